package dorretro.neonclasses.ui.courses;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.databinding.ActivityCourseDetailBinding;
import dorretro.neonclasses.session.examtempsession;
import dorretro.neonclasses.ui.cart.CartActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One package, given as the "course_detail" extra (its JSON text): its title, and its description
 * in the web view, with "course_url" (may be absent) as the base of relative addresses in it. The
 * bottom button puts the package into the cart kept by examtempsession and opens the cart.
 */
public class CourseDetailActivity extends AppCompatActivity {

    /** cart_type of the packages this screen puts into the cart. */
    public static final String CART_TYPE = "course";

    examtempsession Examtempsession;
    JSONObject course = new JSONObject();
    private ActivityCourseDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCourseDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Constant.adbEnabled(CourseDetailActivity.this);
        Constant.checkAdb(CourseDetailActivity.this);

        Examtempsession = new examtempsession(getApplicationContext());
        binding.imgBack.setOnClickListener(view -> finish());
        binding.txtHello.setTypeface(Constant.getFontsBold(CourseDetailActivity.this));

        try {
            course = new JSONObject(getIntent().getStringExtra("course_detail"));
            binding.txtHello.setText(course.getString("sub_pack_title"));
            binding.webview.loadDataWithBaseURL(getIntent().getStringExtra("course_url"),
                    course.optString("sub_pack_description"), "text/html", "utf-8", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        binding.lyrBottomButton.setOnClickListener(view -> {
            try {
                addToCart();
                startActivity(new Intent(CourseDetailActivity.this, CartActivity.class));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /** Adds the package to the stored cart unless it is there already. */
    private void addToCart() throws JSONException {
        JSONArray cart = CartActivity.storedCart(Examtempsession);
        String id = course.getString("sub_pack_id");
        if (!Examtempsession.isInExamSession(id, CART_TYPE)) {
            JSONObject item = new JSONObject(course.toString());
            item.put("cart_id", id);
            item.put("cart_type", CART_TYPE);
            cart.put(item);
            Examtempsession.createExamSession(cart);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Constant.adbEnabled(this);
        Constant.checkAdb(this);
    }
}
