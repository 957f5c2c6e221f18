/*
 * Fetches the student's purchase records and lists each with its package title, order id, amount,
 * and bought and expiry days. On an "ok" reply getpurchase replaces mypurchaselist and attaches a
 * new RecyclerAdapter1. The adapter reads that field while binding and turns both server dates
 * into display days through date(). Every failure ends in the generic "Server Not Responding"
 * toast, except a null body, which only clears the dialog.
 */
package dorretro.neonclasses.ui.purchase;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.R;
import dorretro.neonclasses.databinding.ItemMyPurchaseBinding;
import dorretro.neonclasses.session.SessionManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The student's bought packages as the server records them (dashboard/purchaselist): order,
 * price, purchase and expiry dates.
 */
public class MyPurchaseActivity extends AppCompatActivity {

    SessionManager session;
    ProgressDialog pDialog;
    /**
     * Starts empty, so the adapter count is zero until a reply arrives.
     */
    JSONArray mypurchaselist = new JSONArray();
    RecyclerView recycler;
    TextView emptyTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_purchase);

        session = new SessionManager(getApplicationContext());
        pDialog = Constant.getProgressBar(MyPurchaseActivity.this);

        Constant.adbEnabled(MyPurchaseActivity.this);
        Constant.checkAdb(MyPurchaseActivity.this);

        recycler = findViewById(R.id.recycler);
        emptyTxt = findViewById(R.id.emptyTxt);
        findViewById(R.id.img_back).setOnClickListener(view -> finish());
        getpurchase();
    }

    private void getpurchase() {
        if (!pDialog.isShowing()) {
            pDialog.show();
        }
        // The call is built once and only its clone is enqueued, since a Retrofit call may run a
        // single time.
        final Call<String> call = Constant.getUrl().getpurchase(session.getUserId());
        call.clone().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response_string) {
                pDialog.dismiss();
                String response = response_string.body();
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Only message "ok" fills the list; any other message gets the generic
                        // toast, not the server's own text.
                        if (jsonObject.getString("message").equals("ok")) {
                            mypurchaselist = jsonObject.getJSONArray("result");
                            emptyTxt.setVisibility(mypurchaselist.length() == 0 ? View.VISIBLE : View.GONE);
                            recycler.setLayoutManager(new LinearLayoutManager(MyPurchaseActivity.this));
                            recycler.setAdapter(new RecyclerAdapter1());
                        } else {
                            Constant.setToast(MyPurchaseActivity.this, "Server Not Responding");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Constant.setToast(MyPurchaseActivity.this, "Server Not Responding");
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pDialog.dismiss();
                Constant.setToast(MyPurchaseActivity.this, "Server Not Responding");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Constant.adbEnabled(this);
        Constant.checkAdb(this);
    }

    /** "yyyy-MM-ddTHH:mm:ss" from the server as "MMM dd, yyyy". */
    private static String date(String serverDate) throws ParseException {
        // parse reads just the leading yyyy-MM-dd and ignores the rest, so a value with a time
        // after the day shows only the day. A string that does not start with that pattern throws
        // ParseException to the caller. The month abbreviation follows the device's default
        // locale.
        return new SimpleDateFormat("MMM dd, yyyy").format(new SimpleDateFormat("yyyy-MM-dd").parse(serverDate));
    }

    public class RecyclerAdapter1 extends RecyclerView.Adapter<RecyclerAdapter1.RecyclerViewHolder> {

        @NonNull
        @Override
        public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerViewHolder(ItemMyPurchaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
            ItemMyPurchaseBinding binding = holder.binding;
            try {
                JSONObject object = mypurchaselist.getJSONObject(position);
                // The title comes from the nested "neon_package" object, not from the purchase
                // record itself.
                binding.txtDes.setText(object.getJSONObject("neon_package").getString("sub_pack_title"));
                binding.txtDes.setTypeface(Constant.getFontsBold(MyPurchaseActivity.this));
                binding.txtOrderId.setText("Order " + object.getString("upd_order_id"));
                // The amount is the server's string placed after the rupee sign, with no number
                // formatting.
                binding.txtPrice.setText("₹" + object.getString("upd_amount"));
                // The bought date is parsed before the expiry date, so if it fails to parse, the
                // expiry line is not set for that row either.
                binding.txtDate.setText("Bought on : " + date(object.getString("upd_created_date")));
                binding.txtDateEx.setText("Expires on : " + date(object.getString("upd_expiry_date")));
            } catch (JSONException | ParseException e) {
                // A missing key or a bad date is only logged, leaving the row filled up to the
                // step that failed.
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // Reads the field live, so the count follows whatever list the latest reply stored.
            return mypurchaselist.length();
        }

        public class RecyclerViewHolder extends RecyclerView.ViewHolder {

            final ItemMyPurchaseBinding binding;

            public RecyclerViewHolder(ItemMyPurchaseBinding itemView) {
                super(itemView.getRoot());
                binding = itemView;
            }
        }
    }
}
