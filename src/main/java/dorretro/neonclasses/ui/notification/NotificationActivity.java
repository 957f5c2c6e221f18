/*
 * Shows the user's notifications in a vertical list that is fetched once, when the screen is
 * created. getnotification sends the session's user id. On a reply whose message is ok, it builds
 * RecyclerAdapter1 over the results array; otherwise it toasts the server's notification text.
 * Each row hands its image value to Constant.setImage and fills the title and text using the bold
 * font. Unlike the ticket history, resuming only repeats the Constant checks and does not reload
 * the list.
 */
package dorretro.neonclasses.ui.notification;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.databinding.ActivityNotificationBinding;
import dorretro.neonclasses.databinding.ItemNotificationBinding;
import dorretro.neonclasses.session.SessionManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationActivity extends AppCompatActivity {

    private ActivityNotificationBinding binding;

    ProgressDialog pDialog;
    SessionManager session;

    String notification_url = "";

    /**
     * Holds the most recent results array; it starts empty until the first successful fetch.
     */
    JSONArray notification_list=new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Constant.adbEnabled(this);
        Constant.checkAdb(this);

        binding.txtHello.setTypeface(Constant.getFontsBold(getApplicationContext()));

        binding.imgBack.setOnClickListener(view -> finish());
        session=new SessionManager(getApplicationContext());
        pDialog = Constant.getProgressBar(this);

        getnotification();

    }

    private void getnotification(){
        // One shared dialog; the check avoids stacking a second one if a fetch is already running.
        if (!pDialog.isShowing())
            pDialog.show();

        Call<String> call;

        call = Constant.getUrl().getnotification(session.getUserId());
        call.clone().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                pDialog.dismiss();
                // The body is null for error statuses, in which case only the dialog closes.
                String str_response = response.body();
                if (str_response != null) {
                    try {
                        JSONObject mainobj = new JSONObject(str_response);

                        String success = mainobj.getString("message");
                        // This key is optional, so a reply without "notification" still
                        // renders the list when the status is "ok".
                        String str_notification = mainobj.optString("notification");
                        if(success.equals("ok"))
                        {
                            // The key here is results; a reply missing it throws and falls to the
                            // catch below with a generic toast.
                            notification_list=mainobj.getJSONArray("results");
                            // Both the adapter and the layout manager take the activity as their
                            // context.
                            RecyclerAdapter1 adapter = new RecyclerAdapter1(NotificationActivity.this, notification_list);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(NotificationActivity.this);
                            layoutManager.setOrientation(RecyclerView.VERTICAL);
                            binding.recycler.setLayoutManager(layoutManager);
                            binding.recycler.setAdapter(adapter);
                        }
                        else {
                            // If the optional key was absent, optString returned an empty string,
                            // so this toast carries no text.
                            Constant.setToast(getApplicationContext(), str_notification);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Constant.setToast(getApplicationContext(), "Server Not Responding");
                    }
                }
            }

            // Closes the dialog and tells the user the list could not be loaded.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pDialog.dismiss();
                Constant.setToast(getApplicationContext(), "Server Not Responding");

            }
        });
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        Constant.adbEnabled(this);
        Constant.checkAdb(this);
    }

    /**
     * Adapter over the JSONArray passed in: its length gives the row count, and each position
     * reads the object at that index.
     */
    public class RecyclerAdapter1 extends RecyclerView.Adapter<RecyclerAdapter1.RecyclerViewHolder> {

        Context context;
        JSONArray listItem;
        /**
         * Shared by all rows: it is reassigned on each inflate; onBindViewHolder binds the
         * holder's own views.
         */
        ItemNotificationBinding binding;


        public RecyclerAdapter1(Context context, JSONArray listItem) {
            this.context = context;
            this.listItem = listItem;
        }

        @Override
        public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            binding=ItemNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerViewHolder holder, int position) {
            // This holder's own views: the adapter's binding is the row created last.
            ItemNotificationBinding binding = ItemNotificationBinding.bind(holder.itemView);
            try {
                JSONObject object=listItem.getJSONObject(position);

                // The image value and this row's image view go to Constant.setImage along with the
                // application context.
                Constant.setImage(object.getString("message_image"),binding.image,getApplicationContext());

                binding.txtTitle.setText(object.getString("message_title"));
                // The bold font is applied on every bind, to both the title and the text.
                binding.txtTitle.setTypeface(Constant.getFontsBold(NotificationActivity.this));
                binding.txtDes.setText(object.getString("message_text"));
                binding.txtDes.setTypeface(Constant.getFontsBold(NotificationActivity.this));

            } catch (JSONException e) {
                // A missing key stops filling this row; fields set before it keep their values.
                e.printStackTrace();
            }

            // Rows are never recycled, so each position keeps its own holder.
            holder.setIsRecyclable(false);
        }

        @Override
        public int getItemCount() {
            return listItem.length();
        }

        public class RecyclerViewHolder extends RecyclerView.ViewHolder {

            /**
             * Holds no binding; onBindViewHolder rebuilds one from itemView on each bind.
             */
            public RecyclerViewHolder(ItemNotificationBinding itemView) {
                super(itemView.getRoot());

            }
        }
    }
}
