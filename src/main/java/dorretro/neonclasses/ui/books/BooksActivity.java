/*
 * Fetches the user's books from the server, shows them in a two-column grid, and opens a book's
 * detail screen on tap. getbooks shows a progress dialog and enqueues the request. On an "ok"
 * reply it stores the result array and the image base address in the books and book_url fields,
 * then installs the grid and RecyclerAdapter1, which reads both fields by position. A reply
 * without "ok", a parse error or a network failure shows a toast. A null body only dismisses the
 * dialog.
 */
package dorretro.neonclasses.ui.books;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.databinding.ActivityBooksBinding;
import dorretro.neonclasses.databinding.ItemNeonBooksBinding;
import dorretro.neonclasses.session.SessionManager;
import dorretro.neonclasses.ui.courses.CoursesActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All books (dashboard/neonbooks); as on the home screen, a book with a shop link opens its
 * detail screen.
 */
public class BooksActivity extends AppCompatActivity {

    SessionManager session;
    ProgressDialog pDialog;
    /**
     * Starts empty and is replaced by the server's result array; the adapter reads items from it
     * by position.
     */
    JSONArray books = new JSONArray();
    /**
     * Base address put in front of each product_image name and passed on to the detail screen;
     * empty until the reply arrives.
     */
    String book_url = "";
    private ActivityBooksBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBooksBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        session = new SessionManager(getApplicationContext());
        pDialog = Constant.getProgressBar(BooksActivity.this);

        Constant.adbEnabled(BooksActivity.this);
        Constant.checkAdb(BooksActivity.this);

        binding.txtHello.setTypeface(Constant.getFontsBold(BooksActivity.this));
        binding.imgBack.setOnClickListener(view -> finish());
        getbooks();
    }

    private void getbooks() {
        // Guarded so show is not called on a dialog that is already up.
        if (!pDialog.isShowing()) {
            pDialog.show();
        }
        final Call<String> call = Constant.getUrl().neonbooks(session.getUserId());
        // A Retrofit Call can run only once, so a clone is enqueued and the original stays
        // unexecuted.
        call.clone().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response_string) {
                // Dismissed first, so the dialog goes away on every reply path, including a null
                // body.
                pDialog.dismiss();
                String response = response_string.body();
                // Retrofit gives a null body for an unsuccessful HTTP reply; that case shows no
                // toast.
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // getString throws when a key is missing, which ends in the catch and its
                        // toast.
                        if (jsonObject.getString("message").equals("ok")) {
                            books = jsonObject.getJSONArray("result");
                            book_url = jsonObject.getString("book_url");
                            // The layout manager and adapter are set only after both fields are
                            // filled, so the adapter's first bind sees the loaded list.
                            binding.recycler.setLayoutManager(new GridLayoutManager(BooksActivity.this, 2));
                            binding.recycler.setAdapter(new RecyclerAdapter1());
                        } else {
                            Constant.setToast(BooksActivity.this, "Server Not Responding");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Constant.setToast(BooksActivity.this, "Server Not Responding");
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pDialog.dismiss();
                Constant.setToast(BooksActivity.this, "Server Not Responding");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeated on every resume, so the same checks also run when the user returns to this
        // screen.
        Constant.adbEnabled(this);
        Constant.checkAdb(this);
    }

    /**
     * Non-static so it can read the activity's books and book_url fields directly.
     */
    public class RecyclerAdapter1 extends RecyclerView.Adapter<RecyclerAdapter1.RecyclerViewHolder> {

        @NonNull
        @Override
        public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerViewHolder(ItemNeonBooksBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
            // This local binding is the card's and hides the activity's binding of the same name.
            ItemNeonBooksBinding binding = holder.binding;
            try {
                JSONObject jsonObject = books.getJSONObject(position);
                // The image address is base plus file name, e.g. "img/" + "a.jpg" loads
                // "img/a.jpg".
                Constant.setImage(book_url + jsonObject.getString("product_image"), binding.image, BooksActivity.this);
                binding.txtTitle.setText(jsonObject.getString("product_title"));
                binding.txtTitle.setTypeface(Constant.getFontsBold(BooksActivity.this));
                // Original price first, then discounted price, with "%" after the discount figure.
                CoursesActivity.showPrices(binding.txtDiscountedPrice, binding.txtPrice, binding.txtDiscount,
                        jsonObject.getString("product_original_price"), jsonObject.getString("product_discount_price"), "%");

                // Read once at bind time and captured by the click listener below.
                String url = jsonObject.getString("product_affurl");
                binding.parent.setOnClickListener(v -> {
                    // A book with an empty link gets a click listener that does nothing.
                    if (!url.equals("")) {
                        Intent intent = new Intent(BooksActivity.this, BookDetailActivity.class);
                        // Concatenation turns the object into its JSON text, which the detail
                        // screen receives as a string extra.
                        intent.putExtra("bookdetail", "" + jsonObject);
                        intent.putExtra("book_url", "" + book_url);
                        startActivity(intent);
                    }
                });
            } catch (JSONException e) {
                // A missing key stops binding at that field, and the card keeps whatever was set
                // before it.
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return books.length();
        }

        public class RecyclerViewHolder extends RecyclerView.ViewHolder {

            /**
             * Kept so onBindViewHolder reaches the card's views without looking them up.
             */
            final ItemNeonBooksBinding binding;

            public RecyclerViewHolder(ItemNeonBooksBinding itemView) {
                super(itemView.getRoot());
                binding = itemView;
            }
        }
    }
}
