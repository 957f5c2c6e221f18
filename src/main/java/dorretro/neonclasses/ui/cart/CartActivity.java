/*
 * Shows the stored cart and computes its totals, then sends the order for payment. onCreate loads
 * the cart from examtempsession into the cart field. It clears any coupon before the first
 * showTotals, then fetches the wallet balance, whose reply runs showTotals again. showTotals is
 * the only writer of price, coupon, redeem and payable. The coupon button and placeOrder therefore
 * use the values from its last run. Removing an item rewrites the session's cart, reloads the
 * field, drops the coupon and recomputes. A paid order clears cart and coupon and moves to the
 * purchases screen.
 */
package dorretro.neonclasses.ui.cart;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.R;
import dorretro.neonclasses.databinding.ActivityCartBinding;
import dorretro.neonclasses.databinding.ItemCartBinding;
import dorretro.neonclasses.session.SessionManager;
import dorretro.neonclasses.session.examtempsession;
import dorretro.neonclasses.ui.courses.CoursesActivity;
import dorretro.neonclasses.ui.offer.OfferActivity;
import dorretro.neonclasses.ui.purchase.MyPurchaseActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The cart kept by examtempsession: its packages, price, discount and payable total. A coupon
 * chosen in OfferActivity (type "cart") comes back in Constant.couponDiscount and
 * amountAfterCoupon; the wallet box pays part of the total from the wallet balance. Place order
 * sends the order to the billing service (payment_url) and says whether it was paid.
 */
public class CartActivity extends AppCompatActivity {

    SessionManager session;
    ProgressDialog pDialog;
    /**
     * Holds the stored cart; storedCart, removal and clearing all go through it.
     */
    examtempsession Examtempsession;
    /**
     * Replaced by storedCart in onCreate and by examtempsession.CART_ARRAY after a removal; the
     * adapter reads this field each time.
     */
    JSONArray cart = new JSONArray();
    /**
     * All in rupees. wallet_balance stays 0 until getwallet's reply, so a ticked wallet box
     * redeems nothing before then.
     */
    double wallet_balance = 0, price = 0, coupon = 0, redeem = 0, payable = 0;
    private ActivityCartBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        session = new SessionManager(getApplicationContext());
        pDialog = Constant.getProgressBar(CartActivity.this);
        Examtempsession = new examtempsession(getApplicationContext());

        Constant.adbEnabled(CartActivity.this);
        Constant.checkAdb(CartActivity.this);

        // Runs before the first showTotals, so the opening totals carry no coupon from an earlier
        // visit.
        dropCoupon();

        try {
            // If the stored text does not parse, cart stays the empty array it was created with.
            cart = storedCart(Examtempsession);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        binding.txtHello.setTypeface(Constant.getFontsBold(CartActivity.this));
        binding.imgBack.setOnClickListener(view -> finish());
        binding.recycler.setLayoutManager(new LinearLayoutManager(CartActivity.this));
        binding.recycler.setAdapter(new RecyclerAdapter1());

        binding.txtMyProfile.setOnClickListener(view -> {
            // An empty cart has no total to price a coupon on, so the offer screen is not opened.
            if (cart.length() == 0) {
                Constant.setToast(CartActivity.this, getString(R.string.cart_empty));
                return;
            }
            Intent intent = new Intent(CartActivity.this, OfferActivity.class);
            intent.putExtra("type", "cart");
            // price is the packages' total before any coupon, as computed by the last showTotals.
            intent.putExtra("amount", amount(price));
            intent.putExtra("apply_on", "cart");
            // The comma-joined cart_id list that the coupon applies to.
            intent.putExtra("apply_on_id", packageIds());
            startActivity(intent);
        });
        // Ticking or unticking the box recomputes redeem and payable.
        binding.checkWallet.setOnCheckedChangeListener((button, checked) -> showTotals());
        binding.txtPlaceOrder.setOnClickListener(view -> placeOrder());

        // Shows totals at once with a zero wallet balance; getwallet refreshes them when the
        // balance arrives.
        showTotals();
        getwallet();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Constant.adbEnabled(this);
        Constant.checkAdb(this);
        // back from OfferActivity
        showTotals();
    }

    @SuppressLint("SetTextI18n")
    private void showTotals() {
        double actual = 0;
        // Reset on each call so repeated calls do not keep adding to the previous sum.
        price = 0;
        try {
            for (int i = 0; i < cart.length(); i++) {
                actual += Double.parseDouble(cart.getJSONObject(i).getString("sub_actual_price"));
                price += Double.parseDouble(cart.getJSONObject(i).getString("sub_pack_price"));
            }
        } catch (JSONException | NumberFormatException e) {
            // A missing key or a non-numeric price stops the sum at that item; items before it
            // stay counted.
            e.printStackTrace();
        }
        // "0" after dropCoupon; OfferActivity leaves the discount here when a coupon is applied.
        coupon = Double.parseDouble(Constant.couponDiscount);
        // An empty string means no coupon was applied, so the after-coupon amount is the plain
        // price.
        double afterCoupon = Constant.amountAfterCoupon.equals("") ? price : Double.parseDouble(Constant.amountAfterCoupon);
        // Capped at the amount due: wallet 150 against 400 redeems 150 and leaves 250 to pay;
        // wallet 500 against 400 redeems 400 and leaves 0.
        redeem = binding.checkWallet.isChecked() ? Math.min(wallet_balance, afterCoupon) : 0;
        payable = afterCoupon - redeem;

        binding.txtMyProfile.setText(coupon > 0 ? "Coupon applied: -₹" + amount(coupon) : getString(R.string.apply_coupon));
        binding.txtWallet.setText("₹" + amount(wallet_balance));
        binding.txtPrice.setText("Price (" + cart.length() + " items)");
        binding.txtTotalPrice.setText("₹" + amount(actual));
        // Package savings plus coupon: actual 1000, price 800 and coupon 100 show "-₹300".
        binding.txtDiscountPrice.setText("-₹" + amount(actual - price + coupon));
        // This line shows the amount after the coupon; orderPrice below also takes off the wallet
        // share.
        binding.txtPayablePrice.setText("₹" + amount(afterCoupon));
        binding.orderPrice.setText("₹" + amount(payable));
    }

    private void getwallet() {
        // No progress dialog here; the balance loads in the background while the cart is already
        // shown.
        Constant.getUrl().neonplus(session.getUserId()).clone().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response_string) {
                String response = response_string.body();
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getString("message").equals("ok")) {
                            // The balance arrives as text and is parsed before showTotals runs
                            // again with it.
                            wallet_balance = Double.parseDouble(jsonObject.getString("user_balance"));
                            showTotals();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A reply without "ok" changes nothing; only a parse failure shows this
                        // toast.
                        Constant.setToast(CartActivity.this, "Server Not Responding");
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Constant.setToast(CartActivity.this, "Server Not Responding");
            }
        });
    }

    /**
     * Not retried on failure: a second post could pay twice. An unpaid order leaves the cart as
     * it is.
     */
    private void placeOrder() {
        // Nothing is sent for an empty cart.
        if (cart.length() == 0) {
            Constant.setToast(CartActivity.this, getString(R.string.cart_empty));
            return;
        }
        // The request sends payable, coupon and redeem from the last showTotals, each formatted by
        // amount, plus the packageIds list.
        if (!pDialog.isShowing()) {
            pDialog.show();
        }
        // OfferActivity hands back only the discount, so no coupon_id (null leaves it out)
        Constant.getUrl().getweburl(getString(R.string.payment_url), amount(payable), session.getUserId(), "0", null,
                null, packageIds(), amount(coupon), amount(redeem)).clone().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response_string) {
                // Dismissed on every reply path before the body is checked.
                pDialog.dismiss();
                String response = response_string.body();
                if (response == null) {
                    Constant.setToast(CartActivity.this, "Server Not Responding");
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The server's result text is shown for every parsed reply, paid or not.
                    Constant.setToast(CartActivity.this, jsonObject.getString("result"));
                    // Both conditions are required. A missing payment_status makes getString
                    // throw, which ends in the catch and its toast.
                    if (jsonObject.getString("message").equals("ok") && jsonObject.getString("payment_status").equals("paid")) {
                        // The cart and coupon are cleared before leaving. finish takes this screen
                        // off the back stack so Back does not return to the emptied cart.
                        Examtempsession.clearcart();
                        dropCoupon();
                        startActivity(new Intent(CartActivity.this, MyPurchaseActivity.class));
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Constant.setToast(CartActivity.this, "Server Not Responding");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pDialog.dismiss();
                Constant.setToast(CartActivity.this, "Server Not Responding");
            }
        });
    }

    /**
     * The cart examtempsession has stored, made its in-memory cart as well (isInExamSession reads
     * that one).
     */
    public static JSONArray storedCart(examtempsession session) throws JSONException {
        String stored = session.getexamsessionjsonarray();
        // A missing stored cart counts as an empty array.
        JSONArray cart = new JSONArray(stored == null ? "[]" : stored);
        session.createExamSession(cart);
        return cart;
    }

    /** A coupon is priced on one total: it holds for one visit of the cart, until the cart changes. */
    private static void dropCoupon() {
        Constant.couponDiscount = "0";
        Constant.amountAfterCoupon = "";
    }

    private String packageIds() {
        // Cart ids "12" and "7" give "12,7"; an empty cart gives "". optString gives "" for a
        // missing cart_id, leaving an empty entry.
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < cart.length(); i++) {
            ids.append(i == 0 ? "" : ",").append(cart.optJSONObject(i).optString("cart_id"));
        }
        return ids.toString();
    }

    /** Amounts as shown and as sent: the server reads them with a point for the decimals. */
    private static String amount(double value) {
        // At most two decimals, trailing zeros dropped, no grouping, point as separator: 499.0
        // gives "499", 1234.5 gives "1234.5", 1.0/3 gives "0.33".
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    /**
     * Non-static, so it always reads the activity's current cart field, including after a removal
     * reassigns it.
     */
    public class RecyclerAdapter1 extends RecyclerView.Adapter<RecyclerAdapter1.RecyclerViewHolder> {

        @NonNull
        @Override
        public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerViewHolder(ItemCartBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
            ItemCartBinding binding = holder.binding;
            try {
                JSONObject jsonObject = cart.getJSONObject(position);
                binding.txtTitle.setText(jsonObject.getString("sub_pack_title"));
                binding.txtTitle.setTypeface(Constant.getFontsBold(CartActivity.this));
                // sub_pack_validity is shown as a count of days.
                binding.txt.setText("Validity: " + jsonObject.getString("sub_pack_validity") + " days");
                // Same price display as the package cards, with "% off" after the discount figure.
                CoursesActivity.showPrices(binding.txtDiscountedPrice, binding.txtPrice, binding.txtDiscount,
                        jsonObject.getString("sub_actual_price"), jsonObject.getString("sub_pack_price"), "% off");

                binding.txtRemove.setOnClickListener(v -> {
                    try {
                        // The session removes the item by cart_id and cart_type, and its static
                        // CART_ARRAY is then read back as the new cart.
                        Examtempsession.removeexamsessionitems(cart, jsonObject.getString("cart_id"), jsonObject.getString("cart_type"));
                        cart = examtempsession.CART_ARRAY;
                        // The total has changed, so a coupon priced on the old total no longer
                        // applies.
                        dropCoupon();
                        // Every row is rebound because positions after the removed item shift.
                        notifyDataSetChanged();
                        // Totals, item count and the coupon button text are recomputed for the
                        // smaller cart.
                        showTotals();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // Read from the field, so the count follows a removal at once.
            return cart.length();
        }

        public class RecyclerViewHolder extends RecyclerView.ViewHolder {

            final ItemCartBinding binding;

            public RecyclerViewHolder(ItemCartBinding itemView) {
                super(itemView.getRoot());
                binding = itemView;
            }
        }
    }
}
