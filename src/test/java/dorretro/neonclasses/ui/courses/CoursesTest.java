package dorretro.neonclasses.ui.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.AppDriver;
import dorretro.neonclasses.MainActivity;
import dorretro.neonclasses.R;
import dorretro.neonclasses.ShopSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoursesTest {

    @Test
    public void browseCoursesAndOpenOne() {
        MainActivity home = ShopSteps.home();
        ShopSteps.click(home, R.id.viewallcourse);
        CoursesActivity courses = AppDriver.follow(CoursesActivity.class);
        RecyclerView list = courses.findViewById(R.id.recycler);
        assertEquals(4, ShopSteps.rows(list));
        View first = ShopSteps.row(list, 0);
        assertEquals("LDC complete video course", ((TextView) first.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("₹999", ((TextView) first.findViewById(R.id.txt_discounted_price)).getText().toString());
        assertEquals("33%", ((TextView) first.findViewById(R.id.txt_discount)).getText().toString());

        first.performClick();
        CourseDetailActivity detail = AppDriver.follow(CourseDetailActivity.class);
        assertEquals("LDC complete video course", ((TextView) detail.findViewById(R.id.txt_hello)).getText().toString());
        WebView description = detail.findViewById(R.id.webview);
        assertTrue(shadowOf(description).getLastLoadDataWithBaseURL().data.contains("120 recorded classes"));
    }
}
