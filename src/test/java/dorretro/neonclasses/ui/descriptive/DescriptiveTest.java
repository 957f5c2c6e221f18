package dorretro.neonclasses.ui.descriptive;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.AppDriver;
import dorretro.neonclasses.MainActivity;
import dorretro.neonclasses.R;
import dorretro.neonclasses.ShopSteps;
import dorretro.neonclasses.ui.courses.CourseDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DescriptiveTest {

    @Test
    public void openDescriptive() {
        MainActivity home = ShopSteps.home();
        ShopSteps.click(home, R.id.desciptive);
        Descriptive descriptive = AppDriver.follow(Descriptive.class);
        RecyclerView list = descriptive.findViewById(R.id.recycler);
        // only the descriptive packages
        assertEquals(1, ShopSteps.rows(list));
        assertEquals(View.GONE, descriptive.findViewById(R.id.emptyTxt).getVisibility());

        ShopSteps.row(list, 0).performClick();
        CourseDetailActivity detail = AppDriver.follow(CourseDetailActivity.class);
        assertEquals("Account test (lower): descriptive papers",
                ((TextView) detail.findViewById(R.id.txt_hello)).getText().toString());
    }
}
