/*
 * Shows the signed-in user's coupon offers in a vertical list and, when opened from the cart, lets
 * the user apply one. onCreate reads the launch extras, then loadOffers fetches the offers and
 * installs RecyclerAdapter1 over the returned array. Each row's apply button calls checkPromoCode
 * with that row's code. A successful check writes the rounded discount and the new total into
 * static fields on Constant and closes the screen. The extras read at launch are the state shared
 * by the network calls and the row binding.
 */
package dorretro.neonclasses.ui.offer;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.databinding.ActivityOfferBinding;
import dorretro.neonclasses.databinding.ItemOffersBinding;
import dorretro.neonclasses.session.SessionManager;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OfferActivity extends AppCompatActivity {

    SessionManager session;
    ProgressDialog pDialog;
    /**
     * Replaced by the server's "result" array on each successful load; the adapter is built on
     * this same array instance.
     */
    JSONArray offers = new JSONArray();
    /**
     * Stays "" when the activity is started without extras, and any value other than "cart" hides
     * the apply buttons.
     */
    String clickType = "";
    /**
     * amount and apply_on_id are sent unchanged with every coupon check; they come only from the
     * launch extras.
     */
    String amount = "";
    String apply_on = "";
    String apply_on_id = "";
    private ActivityOfferBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = new SessionManager(OfferActivity.this);
        pDialog = Constant.getProgressBar(OfferActivity.this);
        binding = ActivityOfferBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // The same two Constant helpers run again in onResume, so they are repeated each time the
        // screen returns to the foreground.
        Constant.adbEnabled(OfferActivity.this);
        Constant.checkAdb(OfferActivity.this);

        // With no extras, all four fields keep their empty-string defaults.
        final Bundle extras = getIntent().getExtras();

        if (extras != null) {
            clickType = extras.getString("type");
            amount = extras.getString("amount");
            apply_on = extras.getString("apply_on");
            apply_on_id = extras.getString("apply_on_id");
        }

        Constant.logPrint("dkdkdkkdkdfkkkmbm", clickType);

        binding.txtHello.setTypeface(Constant.getFontsBold(OfferActivity.this));
        binding.imgBack.setOnClickListener(view -> finish());

        loadOffers();
    }

    /**
     * Validates the tapped coupon against the server for this user, cart target and amount, and
     * shows the progress dialog only if it is not already up.
     */
    private void checkPromoCode(String couponCode, String coupon_apply_on) {
        if (!pDialog.isShowing()) {
            pDialog.show();
        }

        final Call<String> call = Constant.getUrl().getcoupondetail(session.getUserId(), couponCode, apply_on_id, coupon_apply_on, amount);
        // A clone is enqueued, so the call object built above is never executed itself; the
        // response arrives through the callback below.
        call.clone().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response_string) {
                pDialog.dismiss();
                String response = response_string.body();
                // When Retrofit returns no body, for example on a non-2xx status, the dialog is
                // dismissed and nothing else happens.
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String message = jsonObject.getString("message");
                        if (message.equals("ok")) {
                            DecimalFormat decimalformat = new DecimalFormat("#.##");
                            // Rounds to at most two decimals and parses back, so a discount of
                            // 99.999 is formatted "100" and stored as 100.0, and 12.5 stays 12.5.
                            double couponDiscount = Double.parseDouble(decimalformat.format(jsonObject.getDouble("discount")));
                            double amountAfterCoupon = Double.parseDouble(decimalformat.format(jsonObject.getDouble("amount")));
                            // Results are passed on only through these static Constant fields; no
                            // result intent is set before finish().
                            Constant.couponDiscount = String.valueOf(couponDiscount);
                            Constant.amountAfterCoupon = String.valueOf(amountAfterCoupon);

                            Constant.setToast(OfferActivity.this, jsonObject.getString("result"));
                            finish();
                        } else {
                            // A non-"ok" reply shows the server's "result" text and leaves the
                            // screen open, so the user can try another coupon.
                            Constant.setToast(OfferActivity.this, jsonObject.getString("result"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Constant.setToast(OfferActivity.this, "Server Not Responding");
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pDialog.dismiss();
                Constant.setToast(OfferActivity.this, "Server Not Responding");
            }
        });
    }


    /**
     * Fetches every offer for the current user and rebuilds the list with a new adapter and layout
     * manager on each successful reply.
     */
    private void loadOffers() {
        if (!pDialog.isShowing()) {
            pDialog.show();
        }
        final Call<String> call = Constant.getUrl().getoffers(session.getUserId());
        call.clone().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response_string) {
                pDialog.dismiss();
                String response = response_string.body();
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String message = jsonObject.getString("message");
                        if (message.equals("ok")) {

                            offers = jsonObject.getJSONArray("result");
                            RecyclerAdapter1 mAdapter = new RecyclerAdapter1(OfferActivity.this, offers);
                            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(OfferActivity.this);
                            ((LinearLayoutManager) mLayoutManager).setOrientation(RecyclerView.VERTICAL);
                            binding.recycler.setLayoutManager(mLayoutManager);
                            binding.recycler.setAdapter(mAdapter);

                        } else {
                            // Any message other than "ok" gets the generic toast; the reply's own
                            // text is not shown.
                            Constant.setToast(OfferActivity.this, "Server Not Responding");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Constant.setToast(OfferActivity.this, "Server Not Responding");
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pDialog.dismiss();
                Constant.setToast(OfferActivity.this, "Server Not Responding");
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
        /**
         * Overwritten by every onCreateViewHolder call, so it always refers to the most recently
         * inflated row.
         */
        ItemOffersBinding binding;

        public RecyclerAdapter1(Context context, JSONArray listItem) {
            this.context = context;
            this.listItem = listItem;
        }

        @NonNull
        @Override
        public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            binding = ItemOffersBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerViewHolder(binding);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull RecyclerViewHolder holder, final int position) {
            // This holder's own views: the adapter's binding is the row created last.
            ItemOffersBinding binding = ItemOffersBinding.bind(holder.itemView);
            JSONObject object;
            try {
                object = listItem.getJSONObject(position);
                binding.txtTitle.setText(object.getString("coupon_title"));
                binding.tvCouponsName.setText(object.getString("coupon_code"));
                // A JSON null read through getString arrives as the text "null", so both that and
                // an empty description hide the field.
                if (!object.getString("coupon_description").equals("null") && !object.getString("coupon_description").equals(""))
                    binding.txtDes.setText(object.getString("coupon_description"));
                else
                    binding.txtDes.setVisibility(View.GONE);

                String coupon_date = object.getString("coupon_end_date");

                if (!coupon_date.equals("null")) {
                    // Keeps only the date part of a value shaped like yyyy-MM-ddTHH:mm:ss by
                    // turning the T into a space and taking the first token.
                    String cd = coupon_date.replaceAll("T", " ").split(" ")[0];
                    Date date1 = new SimpleDateFormat("yyyy-MM-dd").parse(cd);
                    String coupon_end_date = new SimpleDateFormat("MMM dd, yyyy").format(date1);

                    // DateFormat.parse reads from the start and ignores trailing text, so the full
                    // timestamp yields the same day as date1.
                    Date date2 = new SimpleDateFormat("yyyy-MM-dd").parse(coupon_date);
                    long current_date = new Date().getTime();
                    long end_date = date2.getTime();
                    // Compares whole days since the epoch, so a coupon whose end day is today
                    // still reads "Ends on" and only later days read "Ended on".
                    if (TimeUnit.MILLISECONDS.toDays(current_date) <= TimeUnit.MILLISECONDS.toDays(end_date)) {
                        binding.tvCouponTime.setText("Ends on : " + coupon_end_date);
                    } else{
                        binding.tvCouponTime.setText("Ended on : " + coupon_end_date);
                    }
                    binding.tvCouponTime.setVisibility(View.VISIBLE);
                } else{
                    binding.tvCouponTime.setVisibility(View.GONE);
                }

                try {
                    // The apply button is wired only for "cart"; the "home" and fallback branches
                    // both hide it.
                    if (clickType.equals("cart")) {
                        binding.btnApply.setVisibility(View.VISIBLE);
                        binding.btnApply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    // Re-reads the row by its bound position at tap time to get
                                    // the code and the apply-on target sent to checkPromoCode.
                                    JSONObject object1 = listItem.getJSONObject(position);
                                    String couponCode = object1.getString("coupon_code");
                                    String coupon_apply_on = object1.getString("coupon_apply_on");
                                    checkPromoCode(couponCode,coupon_apply_on);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } else if (clickType.equals("home")) {
                        binding.btnApply.setVisibility(View.GONE);
                    } else{
                        binding.btnApply.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (JSONException | ParseException e) {
                e.printStackTrace();
            }
            // Holders are never reused for other positions, so a description or timer hidden with
            // GONE cannot carry over to another row.
            holder.setIsRecyclable(false);
        }

        @Override
        public int getItemCount() {
            return listItem.length();
        }

        public class RecyclerViewHolder extends RecyclerView.ViewHolder {

            public RecyclerViewHolder(@NonNull ItemOffersBinding itemView) {
                super(itemView.getRoot());
            }
        }
    }
}
