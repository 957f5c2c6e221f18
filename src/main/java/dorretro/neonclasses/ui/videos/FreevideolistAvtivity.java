/*
 * Fetches the free video list for the session's user id through Constant.getUrl().freevideolist
 * and shows a progress dialog until the call answers or fails. When the JSON body's "message" is
 * "ok", its "results" array fills a vertical RecyclerView whose rows show image and title, with
 * the download view hidden. Tapping a row opens that row's "vid_url" through Constant.openLink. A
 * different message, a parse error or a failed call each show a "Server Not Responding" toast.
 */
package dorretro.neonclasses.ui.videos;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.databinding.ActivityFreevideolistBinding;
import dorretro.neonclasses.databinding.FreeVideoListBinding;
import dorretro.neonclasses.session.SessionManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FreevideolistAvtivity extends AppCompatActivity {
    private ActivityFreevideolistBinding binding;
    /**
     * Created in onCreate before freevideolist runs, because the request shows and dismisses it.
     */
    ProgressDialog pDialog;
    SessionManager session;

    /**
     * Empty until a successful response replaces it with the "results" array.
     */
    JSONArray videolist = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFreevideolistBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        Constant.adbEnabled(this);
        Constant.checkAdb(this);
        binding.imgBack.setOnClickListener(view1 -> finish());
        binding.txtHello.setTypeface(Constant.getFontsBold(getApplicationContext()));
        pDialog = Constant.getProgressBar(this);
        session = new SessionManager(this);
        // Must come after pDialog and session are set, since the request uses both.
        freevideolist();

    }

    private void freevideolist() {
        // The dialog is only shown if it is not already
        // up.
        if (!pDialog.isShowing()) {
            pDialog.show();
        }
        // A Retrofit Call can be executed only once. clone() gives a fresh call each time.
        Constant.getUrl().freevideolist(session.getUserId()).clone().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                pDialog.dismiss();
                // Retrofit's body() is null for a non-2xx response. In that case only the dialog
                // is closed: no list is shown and no toast appears.
                String body = response.body();
                if (body != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        // The status is read from the "message" key. If the key is missing,
                        // getString throws, and the catch below shows the toast.
                        String status = jsonObject.getString("message");
                        if (status.equals("ok")) {
                            // The adapter is given the new array. getItemCount then counts this
                            // same array.
                            videolist = jsonObject.getJSONArray("results");
                            RecyclerAdapter2 recyclerAdapter = new RecyclerAdapter2(getApplicationContext(),videolist);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                            layoutManager.setOrientation(RecyclerView.VERTICAL);
                            binding.recycler.setLayoutManager(layoutManager);
                            binding.recycler.setAdapter(recyclerAdapter);
                        } else {
                            Constant.setToast(getApplicationContext(),"Server Not Responding");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Constant.setToast(getApplicationContext(),"Server Not Responding");
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // The dialog is closed and a toast is shown. The request is not sent again.
                pDialog.dismiss();
                Constant.setToast(getApplicationContext(),"Server Not Responding");
            }
        });
    }

    /**
     * Binds each object of the "results" array to one row. Click handling is set up once per
     * holder, not in onBindViewHolder.
     */
    public class RecyclerAdapter2 extends RecyclerView.Adapter<RecyclerAdapter2.RecyclerViewHolder>{
        JSONArray listItem;
        Context context;
        FreeVideoListBinding binding;

        public RecyclerAdapter2(Context context, JSONArray listItem){
            this.context = context;
            this.listItem = listItem;
        }

        @Override
        public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            binding = FreeVideoListBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            return new RecyclerViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerViewHolder holder, int position) {
            // This holder's own views: the adapter's binding is the row created last.
            FreeVideoListBinding binding = FreeVideoListBinding.bind(holder.itemView);
            try {
                JSONObject jsonObject = listItem.getJSONObject(position);
                Constant.setImage(jsonObject.getString("vid_image"), binding.image, getApplicationContext());
                binding.txtTitle.setText(jsonObject.getString("vid_title"));
                binding.txtTitle.setTypeface(Constant.getFontsBold(FreevideolistAvtivity.this));
                // The download view is hidden in every row of this list.
                binding.download.setVisibility(View.GONE);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The holder is never reused, so each row shown gets a freshly inflated layout and
            // holder.
            holder.setIsRecyclable(false);
        }

        @Override
        public int getItemCount() {
            return listItem.length();
        }

        public class RecyclerViewHolder extends RecyclerView.ViewHolder{
            public RecyclerViewHolder(FreeVideoListBinding itemView) {
                super(itemView.getRoot());
                // The listener reads getAdapterPosition when the tap happens, not at bind time. If
                // the holder has no position (-1), getJSONObject throws a JSONException, which is
                // only logged.
                itemView.parent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            JSONObject jsonObject = listItem.getJSONObject(getAdapterPosition());
                            // The row's "vid_url" text is parsed as a Uri before being passed to
                            // Constant.openLink.
                            Constant.openLink(FreevideolistAvtivity.this, Uri.parse(jsonObject.getString("vid_url")));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same Constant calls as in onCreate run again on every resume.
        Constant.adbEnabled(this);
        Constant.checkAdb(this);
    }
}
