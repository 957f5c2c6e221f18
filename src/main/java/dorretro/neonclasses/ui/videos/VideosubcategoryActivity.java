/*
 * Shows the subcategories under one video category and lets the user drill down through them.
 * onCreate reads the parent id and title from the launching intent, then getvideosubcategory
 * requests that parent's subcategories for the session user. The JSON reply is filtered into
 * withVideChild and, 1500 ms later, handed to an ExpandableListAdapter. The inner RecyclerAdapter7
 * draws rows from a JSONArray. Tapping a row that has children overwrites parent_id and the
 * heading and fetches again in this same activity. Tapping any other row opens
 * CategoryVideosActivity with that row's JSON.
 */
package dorretro.neonclasses.ui.videos;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.databinding.ActivityVideosubcategoryBinding;
import dorretro.neonclasses.databinding.ItemCategoryHorizontalBinding;
import dorretro.neonclasses.session.SessionManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideosubcategoryActivity extends AppCompatActivity {

    /**
     * Shown before each request; every branch of the callback, including failure and a null body,
     * dismisses it.
     */
    ProgressDialog pDialog;

    private ActivityVideosubcategoryBinding bindingparent;
    SessionManager session;

    /**
     * Raw "results" array from the last successful reply.
     */
    JSONArray withSubcategory = new JSONArray();
    /**
     * Filtered subset of withSubcategory that the list displays; it is rebuilt from empty on each
     * reply, so entries never pile up across fetches.
     */
    JSONArray withVideChild = new JSONArray();
    /**
     * Set only when a row with children is tapped; it holds that row's whole JSON object.
     */
    JSONObject parent_category= new JSONObject();;
    /**
     * parent_id is the key sent with each request; it comes from the "parent_id" extra first, then
     * from a tapped row's "bcat_id".
     */
    String parent_id="",parent_title="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindingparent = ActivityVideosubcategoryBinding.inflate(getLayoutInflater());
        setContentView(bindingparent.getRoot());
        Constant.adbEnabled(this);
        Constant.checkAdb(this);
        session = new SessionManager(getApplicationContext());
        // Must be created before getvideosubcategory runs, because that method reads pDialog
        // straight away.
        pDialog = Constant.getProgressBar(this);

        bindingparent.imgBack.setOnClickListener(v -> finish());

        setContentView(bindingparent.getRoot());

        parent_id=getIntent().getStringExtra("parent_id");
        parent_title=getIntent().getStringExtra("parent_name");
        bindingparent.txtHello.setText(parent_title);
        bindingparent.txtHello.setTypeface(Constant.getFontsBold(VideosubcategoryActivity.this));


        getvideosubcategory();


    }

    private void getvideosubcategory() {

        // A fetch started from a row tap while the dialog is still up leaves the dialog as it is
        // instead of showing it again.
        if (!pDialog.isShowing())
            pDialog.show();

        // clone() gives a fresh Retrofit call for the same request, so a call that has already
        // been enqueued is not enqueued again.
        Constant.getUrl().getvideosubcategory(session.getUserId(),parent_id).clone().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response_string) {
                // Retrofit returns a null body for non-2xx responses; that case ends in the branch
                // that only dismisses the dialog, with no toast.
                String response = response_string.body();
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // A missing "message" key throws a JSONException, which the catch below
                        // turns into the "Server Not Responding" toast.
                        if (jsonObject.getString("message").equals("ok")) {


                            // A reply that is "ok" but has no "results" hides the list instead of
                            // showing an empty one.
                            if(jsonObject.has("results")) {

                                withSubcategory = jsonObject.getJSONArray("results");

                                // keep only subcategories that have children or videos
                                withVideChild = new JSONArray();
                                int length = withSubcategory.length();
                                // An entry is kept if "child" is non-empty, otherwise if "video"
                                // is non-empty, and server order is preserved. Both keys must be
                                // arrays: if a "child" array is empty and "video" is missing, a
                                // JSONException ends the loop and is caught below.
                                for (int i = 0; i < length; i++) {

                                    // For example, entries {child:[a], video:[]}, {child:[],
                                    // video:[v]} and {child:[], video:[]} keep the first two and
                                    // drop the third.
                                    if(withSubcategory.getJSONObject(i).getJSONArray("child").length() > 0){

                                    withVideChild.put(withSubcategory.getJSONObject(i));
                                     }
                                    else if(withSubcategory.getJSONObject(i).getJSONArray("video").length() > 0){

                                        withVideChild.put(withSubcategory.getJSONObject(i));
                                    }


                                }

                                // The dialog stays up for 1500 ms after parsing, and only then
                                // does the list become visible. This Handler is bound to the main
                                // looper, where Retrofit delivers callbacks on Android.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        pDialog.dismiss();

                                        if(withVideChild.length() > 0) {

                                            bindingparent.expandableList.setVisibility(View.VISIBLE);

                                            // The adapter receives the filtered array and the list
                                            // view itself.
                                            ExpandableListAdapter expandableListAdapter = new ExpandableListAdapter(VideosubcategoryActivity.this, withVideChild, bindingparent.expandableList);
                                            bindingparent.expandableList.setAdapter(expandableListAdapter);
                                        }
                                        else{

                                            bindingparent.expandableList.setVisibility(View.GONE);
                                        }


                                    }
                                }, 1500);

                            }

                            else{
                                pDialog.dismiss();
                                bindingparent.expandableList.setVisibility(View.GONE);

                            }

                        } else {
                            pDialog.dismiss();
                            Constant.setToast(VideosubcategoryActivity.this, "Server Not Responding");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Constant.setToast(VideosubcategoryActivity.this, "Server Not Responding");
                        pDialog.dismiss();
                    }
                } else {
                    // Non-2xx or empty replies end here without any message to the user.
                    pDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pDialog.dismiss();
                Constant.setToast(VideosubcategoryActivity.this, "Server Not Responding");
            }
        });


    }


    @Override
    protected void onResume() {
        super.onResume();
        // These checks run again on every resume, including a return from CategoryVideosActivity,
        // not only at creation.
        Constant.adbEnabled(this);
        Constant.checkAdb(this);
    }



    /**
     * This is a non-static inner class, so its click handler can change the activity's parent_id
     * and heading and call getvideosubcategory directly.
     */
    public class RecyclerAdapter7 extends RecyclerView.Adapter<RecyclerAdapter7.RecyclerViewHolder> {
        Context context;
        JSONArray listItem;
        ItemCategoryHorizontalBinding binding;

        public RecyclerAdapter7(Context myListData, JSONArray listItem) {
            this.context = myListData;
            this.listItem = listItem;
        }

        @Override
        public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            binding = ItemCategoryHorizontalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerViewHolder holder, int position) {
            // This holder's own views: the adapter's binding is the row created last.
            ItemCategoryHorizontalBinding binding = ItemCategoryHorizontalBinding.bind(holder.itemView);

            // Only the first row shows the top spacer, which adds a gap above the list.
            if (position == 0) {
                binding.topspace.setVisibility(View.VISIBLE);
            } else {
                binding.topspace.setVisibility(View.GONE);
            }

            try {
                JSONObject object1 = listItem.getJSONObject(position);
                // Each row needs the keys "bcat_image", "bcat_name" and "bcat_description". If a
                // key is missing, the exception skips the rest of that row's setup.
                Constant.setImage(object1.getString("bcat_image"), binding.image, getApplicationContext());
                binding.txtTitle.setText(object1.getString("bcat_name"));
                binding.txtTitle.setTypeface(Constant.getFontsBold(context.getApplicationContext()));

                binding.txtDes.setText(object1.getString("bcat_description"));
                binding.txtDes.setTypeface(Constant.getFonts(context.getApplicationContext()));

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The holder is marked non-recyclable, so RecyclerView will not reuse its view for
            // another position.
            holder.setIsRecyclable(false);
        }

        @Override
        public int getItemCount() {
            // listItem is held by reference, so the count follows whatever array was passed in.
            return listItem.length();
        }

        public class RecyclerViewHolder extends RecyclerView.ViewHolder {

            public RecyclerViewHolder(ItemCategoryHorizontalBinding itemView) {
                super(itemView.getRoot());

                // The listener is attached once per holder. It reads the holder's current position
                // when clicked, not the position it had when bound.
                itemView.parent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            JSONObject tempobj = listItem.getJSONObject(getAdapterPosition());

                           // Drill-down case: with a tapped row whose "bcat_id" is "7" and which
                           // has one child, parent_id becomes "7", the heading shows that row's
                           // name, and the list reloads with 7's subcategories.
                           if(tempobj.getJSONArray("child").length() > 0)
                            {
                                parent_category=tempobj;
                                parent_id=parent_category.getString("bcat_id");

                                bindingparent.txtHello.setText(parent_category.getString("bcat_name"));
                                Constant.logPrint("parent_id_bcat_name",parent_id+"\n"+parent_category.getString("bcat_name"));
                                bindingparent.txtHello.setTypeface(Constant.getFontsBold(VideosubcategoryActivity.this));

                                getvideosubcategory();

                            }


                            else{


                                // Leaf case: "" + tempobj serializes the row to JSON text, which
                                // CategoryVideosActivity receives under the "parent_category"
                                // extra.
                                Intent intent = new Intent(getApplicationContext(), CategoryVideosActivity.class);
                                intent.putExtra("parent_category", "" + tempobj);
                                startActivity(intent);
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                });

            }
        }
    }

}
