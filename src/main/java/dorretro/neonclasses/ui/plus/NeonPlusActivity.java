/*
 * Shows the signed-in user's wallet balance and transaction history. onCreate builds the view and
 * session, then getwallet makes a single request. That request fills the balance text and installs
 * RecyclerAdapter1 over the returned "result" array. Each row shows a remark, a date and a signed,
 * coloured amount chosen by the transaction type.
 */
package dorretro.neonclasses.ui.plus;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.R;
import dorretro.neonclasses.databinding.ActivityNeonPlusBinding;
import dorretro.neonclasses.databinding.ItemTransactionBinding;
import dorretro.neonclasses.session.SessionManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NeonPlusActivity extends AppCompatActivity {

    SessionManager session;
    ProgressDialog pDialog;
    /**
     * Default text kept until a successful reply replaces it with the server's "user_balance".
     */
    String student_balance = "0.00";
    JSONArray wallethistory = new JSONArray();
    private ActivityNeonPlusBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNeonPlusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The session is built from the application context rather than the activity.
        session = new SessionManager(getApplicationContext());
        pDialog = Constant.getProgressBar(NeonPlusActivity.this);

        Constant.adbEnabled(NeonPlusActivity.this);
        Constant.checkAdb(NeonPlusActivity.this);

        binding.imgBack.setOnClickListener(view -> finish());
        getwallet();
    }

    /**
     * Loads balance and history in one request; the progress dialog is shown only if it is not
     * already visible.
     */
    private void getwallet() {
        if (!pDialog.isShowing()) {
            pDialog.show();
        }
        final Call<String> call = Constant.getUrl().neonplus(session.getUserId());
        call.clone().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response_string) {
                pDialog.dismiss();
                String response = response_string.body();
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String message = jsonObject.getString("message");
                        // Read before the status check, so a reply without "notification" throws
                        // even when the message is "ok" and ends in the generic toast.
                        String notification = jsonObject.getString("notification");
                        if (message.equals("ok")) {
                            student_balance = jsonObject.getString("user_balance");
                            // The balance is shown as received, prefixed with the rupee sign.
                            binding.txtBal.setText("\u20b9" + student_balance);
                            wallethistory = jsonObject.getJSONArray("result");

                            RecyclerAdapter1 mAdapter = new RecyclerAdapter1(NeonPlusActivity.this, wallethistory);
                            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(NeonPlusActivity.this);
                            ((LinearLayoutManager) mLayoutManager).setOrientation(RecyclerView.VERTICAL);
                            binding.recycler.setLayoutManager(mLayoutManager);
                            binding.recycler.setAdapter(mAdapter);

                        } else {
                            // On a non-"ok" reply the server's notification text is shown and the
                            // list stays empty.
                            Constant.setToast(NeonPlusActivity.this, notification);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Constant.setToast(NeonPlusActivity.this, "Server Not Responding");
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pDialog.dismiss();
                Constant.setToast(NeonPlusActivity.this, "Server Not Responding");
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        Constant.adbEnabled(this);
        Constant.checkAdb(this);
    }

    public class RecyclerAdapter1 extends RecyclerView.Adapter<RecyclerAdapter1.RecyclerViewHolder> {
        Context context;
        JSONArray listItem;
        ItemTransactionBinding binding;

        public RecyclerAdapter1(Context context, JSONArray listItem) {
            this.context = context;
            this.listItem = listItem;
        }

        @NonNull
        @Override
        public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            binding = ItemTransactionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerViewHolder holder, final int position) {
            // Uses the binding stored on this holder rather than the adapter's field, which only
            // points at the last row inflated.
            ItemTransactionBinding binding = holder.binding;
            JSONObject object;
            try {
                object = listItem.getJSONObject(position);
                binding.txtTitle.setText(object.getString("wtrans_remark"));
                binding.txtTitle.setTypeface(Constant.getsemiFonts(getApplicationContext()));

                binding.txtDate.setText(object.getString("wtrans_date"));
                object.getString("wtrans_date");

                binding.txtDate.setTypeface(Constant.getFonts(getApplicationContext()));
                // Type "P" is shown as a debit, so an amount of 50 reads "- ₹50" in purple_700,
                // and every other type shows "+ ₹50" in teal_700.
                if (object.getString("wtrans_type").equals("P")) {
                    binding.txtPrice.setTextColor(getResources().getColor(R.color.purple_700));
                    binding.txtPrice.setText("- \u20B9" + object.getString("wtrans_amt"));
                } else {
                    binding.txtPrice.setTextColor(getResources().getColor(R.color.teal_700));
                    binding.txtPrice.setText("+ \u20B9" + object.getString("wtrans_amt"));
                }
                binding.txtPrice.setTypeface(Constant.getsemiFonts(getApplicationContext()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Each holder stays tied to the position it was first bound to and is not recycled.
            holder.setIsRecyclable(false);
        }

        @Override
        public int getItemCount() {
            return listItem.length();
        }

        public class RecyclerViewHolder extends RecyclerView.ViewHolder {
            /**
             * Kept so that onBindViewHolder can reach this row's own views.
             */
            ItemTransactionBinding binding;

            public RecyclerViewHolder(@NonNull ItemTransactionBinding itemView) {
                super(itemView.getRoot());
                binding = itemView;
            }
        }
    }
}
