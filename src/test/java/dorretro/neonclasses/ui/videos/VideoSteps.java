package dorretro.neonclasses.ui.videos;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import dorretro.neonclasses.AppDriver;
import dorretro.neonclasses.MainActivity;
import dorretro.neonclasses.R;
import dorretro.neonclasses.ui.database.DatabaseRepository;
import dorretro.neonclasses.ui.database.entities.DownloadFile;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.CompletableFuture;
import java.util.function.BooleanSupplier;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Steps through the video screens as a user does: the hub, rows of lists, waiting for delays. */
public final class VideoSteps {

    private VideoSteps() {
    }

    /** The signed-in app on its video hub, once video/testing has answered: the Videos tab's view. */
    public static View hub() {
        AppDriver.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_video).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = main.findViewById(R.id.view_pager);
        until(() -> pager.getAdapter() != null && tab(pager) != null);
        return tab(pager);
    }

    private static View tab(ViewPager pager) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
    }

    /** The videos of the hub's "Current Affairs" category, once video/videolist has answered. */
    public static CategoryVideosActivity currentAffairs() {
        RecyclerView categories = hub().findViewById(R.id.video_categories_recycler);
        row(categories, R.id.txt_title, "Current Affairs").findViewById(R.id.parent).performClick();
        CategoryVideosActivity screen = AppDriver.follow(CategoryVideosActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler);
        until(() -> list.getAdapter() != null && !screen.pDialog.isShowing());
        return screen;
    }

    /** Lets time pass on the main thread (the screens wait 1.5 s or 2 s) until condition holds. */
    public static void until(BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        Assert.fail("timed out waiting");
    }

    /** The row of list whose view textId reads text, after laying the list out. */
    public static View row(RecyclerView list, int textId, String text) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 6000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text.equals(((TextView) row.findViewById(textId)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The stored download row with this id, or null (read off the main thread, as Room wants). */
    public static DownloadFile stored(String id) {
        return CompletableFuture.supplyAsync(() ->
                new DatabaseRepository(RuntimeEnvironment.getApplication()).getFile(id)).join();
    }

    /** Where the signed-in student's downloaded video of this name is kept. */
    public static File video(String name) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "1001/NeonClasses/Video/" + name);
    }
}
