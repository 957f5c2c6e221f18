/*
 * Loads the student's subscriptions and shows one row per entry: the package title, its image, and
 * whether it is still expiring or has expired. getsubscription stores the list and package_url in
 * fields that RecyclerAdapter1 reads directly while binding rows. Each row compares its expiry day
 * with today in whole days, so a subscription counts as expiring through its last day.
 */
package dorretro.neonclasses.ui.profile;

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
import dorretro.neonclasses.databinding.ItemExpiryPackageListLayoutBinding;
import dorretro.neonclasses.session.SessionManager;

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

/**
 * The student's subscriptions (dashboard/subscriptionlist), each shown as home shows one that is
 * expiring: the package's title and image and the day it ends or ended.
 */
public class SubscriptionActivity extends AppCompatActivity {

    SessionManager session;
    ProgressDialog pDialog;
    /**
     * Starts empty, so getItemCount returns zero before any reply; a reply replaces the whole
     * array.
     */
    JSONArray subscriptionlist = new JSONArray();
    /**
     * The base URL the server sends with the list; each row appends its own image name to it.
     */
    String package_url = "";
    RecyclerView recycler;
    TextView emptyTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);

        session = new SessionManager(getApplicationContext());
        pDialog = Constant.getProgressBar(SubscriptionActivity.this);

        Constant.adbEnabled(SubscriptionActivity.this);
        Constant.checkAdb(SubscriptionActivity.this);

        recycler = findViewById(R.id.recycler);
        emptyTxt = findViewById(R.id.emptyTxt);
        findViewById(R.id.img_back).setOnClickListener(view -> finish());
        getsubscription();
    }

    private void getsubscription() {
        if (!pDialog.isShowing()) {
            pDialog.show();
        }
        // The clone is enqueued because a Retrofit call may run only once.
        Constant.getUrl().getsubscription(session.getUserId()).clone().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response_string) {
                pDialog.dismiss();
                String response = response_string.body();
                // A null body from a non-2xx reply only clears the dialog, with no toast.
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getString("message").equals("ok")) {
                            subscriptionlist = jsonObject.getJSONArray("result");
                            // getString throws if package_url is absent. That lands in the catch
                            // with the generic toast, even when the list itself arrived.
                            package_url = jsonObject.getString("package_url");
                            // The empty-state text shows only for zero entries.
                            emptyTxt.setVisibility(subscriptionlist.length() == 0 ? View.VISIBLE : View.GONE);
                            recycler.setLayoutManager(new LinearLayoutManager(SubscriptionActivity.this));
                            recycler.setAdapter(new RecyclerAdapter1());
                        } else {
                            Constant.setToast(SubscriptionActivity.this, "Server Not Responding");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Constant.setToast(SubscriptionActivity.this, "Server Not Responding");
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pDialog.dismiss();
                Constant.setToast(SubscriptionActivity.this, "Server Not Responding");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Constant.adbEnabled(this);
        Constant.checkAdb(this);
    }

    public class RecyclerAdapter1 extends RecyclerView.Adapter<RecyclerAdapter1.RecyclerViewHolder> {

        @NonNull
        @Override
        public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerViewHolder(ItemExpiryPackageListLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
            ItemExpiryPackageListLayoutBinding binding = holder.binding;
            try {
                JSONObject object = subscriptionlist.getJSONObject(position);
                // Each entry nests its package under "neon_package", which holds the title and the
                // image name.
                JSONObject pack = object.getJSONObject("neon_package");
                binding.txtTitle.setText(pack.getString("sub_pack_title"));
                binding.txtTitle.setTypeface(Constant.getFontsBold(SubscriptionActivity.this));
                // Plain concatenation with no separator added, so the base URL has to carry its
                // own trailing slash.
                Constant.setImage(package_url + pack.getString("sub_pack_image"), binding.vidIcon, SubscriptionActivity.this);

                // as on home: a subscription ending today is still expiring
                Date end = new SimpleDateFormat("yyyy-MM-dd").parse(object.getString("upd_expiry_date"));
                // parse reads only the leading yyyy-MM-dd and ignores any time after it. The
                // display pattern takes the month abbreviation from the device's default locale.
                String day = new SimpleDateFormat("MMM dd, yyyy").format(end);
                // Both times are cut to whole days since the epoch before comparing. For example,
                // now at 100 days 20 hours becomes 100 and an end at 100 days becomes 100, so 100
                // <= 100 shows "expiring"; a day later 101 > 100 shows "expired".
                if (TimeUnit.MILLISECONDS.toDays(new Date().getTime()) <= TimeUnit.MILLISECONDS.toDays(end.getTime())) {
                    binding.txtDes.setText("This Subscription is expiring on : " + day);
                } else {
                    binding.txtDes.setText("This Subscription is expired on : " + day);
                }
            } catch (JSONException | ParseException e) {
                // A missing key or an unparsable date is only logged, leaving the row filled up to
                // the step that failed.
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // Reads the field live, so the count follows whatever list the latest reply stored.
            return subscriptionlist.length();
        }

        public class RecyclerViewHolder extends RecyclerView.ViewHolder {

            final ItemExpiryPackageListLayoutBinding binding;

            public RecyclerViewHolder(ItemExpiryPackageListLayoutBinding itemView) {
                super(itemView.getRoot());
                binding = itemView;
            }
        }
    }
}
