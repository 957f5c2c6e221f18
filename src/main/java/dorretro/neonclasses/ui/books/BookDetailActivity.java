/*
 * Fills the book detail screen from JSON passed in the intent. onCreate parses the "bookdetail"
 * text, prefixes product_image with the "book_url" extra, shows the title, author and prices, and
 * wires both shop buttons to one parsed link. A JSONException stops filling at the key that threw
 * and is only printed. Views after that point stay empty, and the buttons get no listeners.
 */
package dorretro.neonclasses.ui.books;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.databinding.ActivityBookDetailBinding;
import dorretro.neonclasses.ui.courses.CoursesActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One book, given as the "bookdetail" extra (its JSON text) with "book_url", the address its
 * image is relative to. Both shop buttons open the book's link (product_affurl).
 */
public class BookDetailActivity extends AppCompatActivity {

    private ActivityBookDetailBinding binding;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflate before setContentView so the root of this binding is the view that gets shown.
        binding = ActivityBookDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Run here and again in onResume. Since onResume follows onCreate, both calls run twice on
        // first start, and only the onResume pair runs when the user returns.
        Constant.adbEnabled(BookDetailActivity.this);
        Constant.checkAdb(BookDetailActivity.this);

        binding.imgBack.setOnClickListener(view -> finish());
        binding.txtHello.setTypeface(Constant.getFontsBold(BookDetailActivity.this));

        try {
            JSONObject book = new JSONObject(getIntent().getStringExtra("bookdetail"));
            // The two parts are joined with no separator. A prefix "img/" and image name "b1.jpg"
            // give "img/b1.jpg", so one of them must carry the slash.
            Constant.setImage(getIntent().getStringExtra("book_url") + book.getString("product_image"), binding.image, BookDetailActivity.this);
            binding.txtTitle.setText(book.getString("product_title"));
            binding.txtTitle.setTypeface(Constant.getFontsBold(BookDetailActivity.this));
            // optString does not throw when the author key is absent, so a book without an author
            // still shows its other fields.
            binding.txtAuthor.setText(book.optString("product_author"));
            // Passes the raw price Strings from the JSON and the suffix text to the helper shared
            // with CoursesActivity; a missing price key throws before the call.
            CoursesActivity.showPrices(binding.txtDiscountedPrice, binding.txtPrice, binding.txtDiscount,
                    book.getString("product_original_price"), book.getString("product_discount_price"), "% off");

            // Parsed once and captured by both listeners, so both buttons open the same address.
            // The listeners are set only if every earlier getString succeeded.
            Uri link = Uri.parse(book.getString("product_affurl"));
            binding.amazonbutton.setOnClickListener(view -> Constant.openLink(this, link));
            binding.flipkartbutton.setOnClickListener(view -> Constant.openLink(this, link));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        // Repeats the two checks each time the screen comes back to the foreground, not just when
        // it is first created.
        super.onResume();
        Constant.adbEnabled(this);
        Constant.checkAdb(this);
    }
}
