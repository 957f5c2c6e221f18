/*
 * Lists the user's support tickets and offers a button that opens CreateTicketActivity.
 * tickethistory fetches the list for the session's user id. On a reply whose message is ok, it
 * builds a fresh RecyclerAdapter1 over the result array and attaches it with a vertical layout.
 * Because onResume also calls tickethistory, the list is fetched again whenever the screen returns
 * to the front, such as after a new ticket is sent. Each row shows the ticket id, the description
 * with tags removed, a Pending or Completed status and the date part of the creation time.
 */
package dorretro.neonclasses.ui.help;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.R;
import dorretro.neonclasses.databinding.ActivityTicketHistoryBinding;
import dorretro.neonclasses.databinding.ItemTicketBinding;
import dorretro.neonclasses.session.SessionManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TicketHistoryActivity extends AppCompatActivity {

    private ActivityTicketHistoryBinding binding;

    SessionManager session;
    ProgressDialog pDialog;
    /**
     * Latest result array; it starts empty and is replaced on each successful fetch.
     */
    JSONArray ticket_list=new JSONArray();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTicketHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Constant.adbEnabled(this);
        Constant.checkAdb(this);

        binding.imgBack.setOnClickListener(view -> finish());
        pDialog = Constant.getProgressBar(this);
        session=new SessionManager(this);

        binding.txtCreateNew.setOnClickListener(view -> {
            Intent intent=new Intent(this, CreateTicketActivity.class);
            startActivity(intent);
        });
        tickethistory();
    }

    @Override
    public void onResume() {
        super.onResume();
        tickethistory();
        Constant.adbEnabled(this);
        Constant.checkAdb(this);
    }

    private void tickethistory(){
        // One dialog is shared by all fetches; the check avoids stacking it, and whichever
        // response arrives first dismisses it.
        if (!pDialog.isShowing())
            pDialog.show();

        Call<String> call;

        call = Constant.getUrl().getTicketHistory(session.getUserId());
        call.clone().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                pDialog.dismiss();
                // A null body, as on an error status, just closes the dialog with no message.
                String str_response = response.body();
                if (str_response != null) {
                    try {
                        JSONObject mainobj = new JSONObject(str_response);

                        String success = mainobj.getString("message");
                        if(success.equals("ok"))
                        {
                            // A new adapter and layout manager replace the old ones on every
                            // success, so the list shows only the latest reply.
                            ticket_list=mainobj.getJSONArray("result");
                            RecyclerAdapter1 adapter = new RecyclerAdapter1(getApplicationContext(), ticket_list);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                            layoutManager.setOrientation(RecyclerView.VERTICAL);
                            binding.recycler.setLayoutManager(layoutManager);
                            binding.recycler.setAdapter(adapter);
                        }
                        else {
                            Constant.setToast(getApplicationContext(), "Server Not Responding");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Constant.setToast(getApplicationContext(), "Server Not Responding");
                    }
                }
            }

            // On failure the dialog closes and a toast shows; the next resume fetches again.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pDialog.dismiss();
                Constant.setToast(getApplicationContext(), "Server Not Responding");

            }
        });
    }

    /**
     * Adapter that reads tickets straight from a JSONArray: the item count is the array length,
     * and each position maps to the object at that index. Being an inner class, it uses the
     * activity's resources for the status colours.
     */
    public class RecyclerAdapter1 extends RecyclerView.Adapter<RecyclerAdapter1.RecyclerViewHolder> {

        Context context;
        JSONArray listItem=new JSONArray();
        /**
         * Reassigned on each inflate; onBindViewHolder writes to the holder's own binding.
         */
        ItemTicketBinding binding;

        public RecyclerAdapter1(Context context, JSONArray listItem) {
            this.context = context;
            this.listItem = listItem;
        }

        @Override
        public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            binding= ItemTicketBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerViewHolder holder, int position) {
            ItemTicketBinding binding = holder.binding;
            try {
                JSONObject object = listItem.getJSONObject(position);
                // A missing key throws JSONException; the catch below then leaves the rest of this
                // row unset.
                binding.txtOrderId.setText("Ticket ID :-" +object.getString("issue_id"));

                // Strip HTML tags from the description
                String issue_desc = (object.getString("issue_description")).replaceAll("\\<.*?\\>", "");

                // The lazy match stops at the first closing bracket, so only tags are removed; for
                // example, <b>Login</b> fails is shown as Login fails.
                binding.txtDes.setText(issue_desc);
                // Status 0 shows Pending in red; any other value, not only 1, shows Completed in
                // green.
                if(object.getString("issue_status").equals("0"))
                {
                    binding.txtStatus.setText("Pending");
                    binding.txtStatus.setTextColor(getResources().getColor(R.color.red));

                }
                else {
                    binding.txtStatus.setText("Completed");
                    binding.txtStatus.setTextColor(getResources().getColor(R.color.green));
                }
                // Turns the T separator into a space and drops the fixed offset suffix, then keeps
                // the text before the first space, which is the date alone. A value with no T or
                // space is shown whole.
                String str_date = object.getString("issue_created_time").replaceAll("T"," ").replace("+05:30","");
                String[] parts = str_date.split(" ");
                binding.txtDate.setText("Date : "+parts[0]);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Rows are not recycled, so each position keeps its own holder and views.
            holder.setIsRecyclable(false);
        }

        @Override
        public int getItemCount() {
            return listItem.length();
        }
        public class RecyclerViewHolder extends RecyclerView.ViewHolder {
            ItemTicketBinding binding;
            /**
             * Keeps the row binding so onBindViewHolder can reach the row's views directly.
             */
            public RecyclerViewHolder(ItemTicketBinding itemView) {
                super(itemView.getRoot());
                this.binding = itemView;

            }
        }
    }
}
