/*
 * Fetches the course packages and shows them in a two-column grid. getcourses shows a progress
 * dialog and enqueues the request. On an "ok" reply it builds the static RecyclerAdapter1 with the
 * result array and the package_url base address. Any other reply, a parse error or a network
 * failure shows a toast. The adapter keeps its activity, list and base address itself, so it needs
 * no fields of this activity. A tap on a card starts CourseDetailActivity with the package's JSON
 * text and the base address. showPrices is a static helper shared by this adapter, the books grid
 * and the cart rows.
 */
package dorretro.neonclasses.ui.courses;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.databinding.ActivityCoursesBinding;
import dorretro.neonclasses.databinding.ItemPopularCoursesBinding;
import dorretro.neonclasses.session.SessionManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All course packages (dashboard/popularcourse); a tap opens the package's detail screen.
 */
public class CoursesActivity extends AppCompatActivity {

    SessionManager session;
    ProgressDialog pDialog;
    /**
     * Replaced by the server's result array and handed to the adapter; before that nothing is
     * shown.
     */
    JSONArray courses = new JSONArray();
    private ActivityCoursesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCoursesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        session = new SessionManager(getApplicationContext());
        pDialog = Constant.getProgressBar(CoursesActivity.this);

        Constant.adbEnabled(CoursesActivity.this);
        Constant.checkAdb(CoursesActivity.this);

        binding.txtHello.setTypeface(Constant.getFontsBold(CoursesActivity.this));
        binding.imgBack.setOnClickListener(view -> finish());
        getcourses();
    }

    private void getcourses() {
        // Guarded so show is not called on a dialog that is already up.
        if (!pDialog.isShowing()) {
            pDialog.show();
        }
        final Call<String> call = Constant.getUrl().popularcourse(session.getUserId());
        // A Retrofit Call runs only once, so a clone is enqueued.
        call.clone().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response_string) {
                // Dismissed first so every reply path, including a null body, closes the dialog.
                pDialog.dismiss();
                String response = response_string.body();
                // An unsuccessful HTTP reply has a null body in Retrofit; nothing is shown for it.
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getString("message").equals("ok")) {
                            courses = jsonObject.getJSONArray("result");
                            binding.recycler.setLayoutManager(new GridLayoutManager(CoursesActivity.this, 2));
                            // A missing package_url makes getString throw after the layout manager
                            // is set, leaving the grid without an adapter and showing the toast.
                            binding.recycler.setAdapter(new RecyclerAdapter1(CoursesActivity.this, courses, jsonObject.getString("package_url")));
                        } else {
                            Constant.setToast(CoursesActivity.this, "Server Not Responding");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Constant.setToast(CoursesActivity.this, "Server Not Responding");
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pDialog.dismiss();
                Constant.setToast(CoursesActivity.this, "Server Not Responding");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeated on every resume so the checks also run when returning to this screen.
        Constant.adbEnabled(this);
        Constant.checkAdb(this);
    }

    /**
     * The offer price, the actual price struck through, and the discount in whole percent followed
     * by percent ("%" or "% off"), or nothing when there is no discount. For packages and books.
     */
    public static void showPrices(TextView offerPrice, TextView actualPrice, TextView discount,
            String actual, String offer, String percent) {
        // Prices are shown as the strings given, with no formatting: "499" becomes "₹499".
        offerPrice.setText("₹" + offer);
        actualPrice.setText("₹" + actual);
        // OR keeps the view's existing paint flags and adds strike-through; repeating it on a
        // reused view changes nothing.
        actualPrice.setPaintFlags(actualPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        String off = Constant.getdiscount(actual, offer);
        // An empty result clears the text rather than leaving it, so a reused card does not keep
        // an earlier discount. Otherwise the suffix follows the figure, e.g. "20" becomes "20%" or
        // "20% off".
        discount.setText(off.equals("") ? "" : off + percent);
    }

    /**
     * Package cards as on the home screen; each opens CourseDetailActivity with the package and
     * the address its image and description are relative to. Also lists Descriptive's packages.
     */
    public static class RecyclerAdapter1 extends RecyclerView.Adapter<RecyclerAdapter1.RecyclerViewHolder> {

        /**
         * The activity used to load images, set fonts and start the detail screen.
         */
        Activity context;
        JSONArray listItem;
        String package_url;

        /**
         * The array is stored by reference, not copied; the count and binding read it directly.
         */
        public RecyclerAdapter1(Activity context, JSONArray listItem, String package_url) {
            this.context = context;
            this.listItem = listItem;
            this.package_url = package_url;
        }

        @NonNull
        @Override
        public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerViewHolder(ItemPopularCoursesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
            ItemPopularCoursesBinding binding = holder.binding;
            try {
                JSONObject jsonObject = listItem.getJSONObject(position);
                // The image address is base plus file name, as in the books grid.
                Constant.setImage(package_url + jsonObject.getString("sub_pack_image"), binding.image, context);
                binding.txtTitle.setText(jsonObject.getString("sub_pack_title"));
                binding.txtTitle.setTypeface(Constant.getFontsBold(context));
                // Actual price first, then offer price, with "%" after the discount figure.
                showPrices(binding.txtDiscountedPrice, binding.txtPrice, binding.txtDiscount,
                        jsonObject.getString("sub_actual_price"), jsonObject.getString("sub_pack_price"), "%");

                // The listener captures this card's object and the adapter's base address.
                binding.parent.setOnClickListener(v -> {
                    Intent intent = new Intent(context, CourseDetailActivity.class);
                    // Concatenation passes the object's JSON text, which the detail screen parses
                    // back.
                    intent.putExtra("course_detail", "" + jsonObject);
                    intent.putExtra("course_url", "" + package_url);
                    context.startActivity(intent);
                });
            } catch (JSONException e) {
                // A missing key stops binding at that field, and the card keeps what was set
                // before it.
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return listItem.length();
        }

        /**
         * Static, like the adapter, so it holds no reference to an enclosing instance.
         */
        public static class RecyclerViewHolder extends RecyclerView.ViewHolder {

            final ItemPopularCoursesBinding binding;

            public RecyclerViewHolder(ItemPopularCoursesBinding itemView) {
                super(itemView.getRoot());
                binding = itemView;
            }
        }
    }
}
