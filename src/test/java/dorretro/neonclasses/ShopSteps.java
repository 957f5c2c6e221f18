package dorretro.neonclasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import neonbackend.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Steps shared by the shop's tests (courses, books, cart, purchases, descriptive). */
public final class ShopSteps {

    public static final String STUDENT = "1001";
    /** The stand-in backend of the running test, as home() started it. */
    public static StandInServer server;

    private ShopSteps() {
    }

    /** The app opened by a signed-in student: the home screen, its dashboard loaded. */
    public static MainActivity home() {
        server = AppDriver.backend();
        AppDriver.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView courses = main.findViewById(R.id.recycler_courses);
        AppDriver.await(() -> courses.getAdapter() != null);
        return main;
    }

    /** Like AppDriver.follow, keeping the controller to pause and resume the screen. */
    public static <T extends Activity> ActivityController<T> open(Class<T> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup();
    }

    /** Clicks the view with this id in the activity. */
    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
    }

    /** Waits for the list to show rows, and returns their count. */
    public static int rows(RecyclerView list) {
        AppDriver.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list.getAdapter().getItemCount();
    }

    /** The view of a list's row, laid out. */
    public static View row(RecyclerView list, int position) {
        rows(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }
}
