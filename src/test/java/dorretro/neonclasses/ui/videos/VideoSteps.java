package dorretro.neonclasses.ui.videos;

import static dorretro.neonclasses.AppDriver.row;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.AppDriver;
import dorretro.neonclasses.MainActivity;
import dorretro.neonclasses.R;
import dorretro.neonclasses.ui.database.DatabaseRepository;
import dorretro.neonclasses.ui.database.entities.DownloadFile;

import java.io.File;
import java.util.concurrent.CompletableFuture;

import org.robolectric.RuntimeEnvironment;

/** Steps through the video and study screens as a user does, and what their downloads leave. */
public final class VideoSteps {

    private VideoSteps() {
    }

    /** The signed-in app on its Videos tab, once the tab at index has its view (0: the hub, 1: study, 2: PSC). */
    public static View tab(int index) {
        MainActivity main = AppDriver.home();
        AppDriver.click(main, R.id.navigation_video);
        return AppDriver.page(main.findViewById(R.id.view_pager), index);
    }

    /** The video hub: the Videos tab's first page, once video/testing has answered. */
    public static View hub() {
        return tab(0);
    }

    /** The videos of the hub's "Current Affairs" category, once video/videolist has answered. */
    public static CategoryVideosActivity currentAffairs() {
        RecyclerView categories = hub().findViewById(R.id.video_categories_recycler);
        row(categories, R.id.txt_title, "Current Affairs").findViewById(R.id.parent).performClick();
        CategoryVideosActivity screen = AppDriver.follow(CategoryVideosActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler);
        AppDriver.awaitLater(() -> list.getAdapter() != null && !screen.pDialog.isShowing());
        return screen;
    }

    /** The stored download row with this id, or null (read off the main thread, as Room wants). */
    public static DownloadFile stored(String id) {
        return CompletableFuture.supplyAsync(() ->
                new DatabaseRepository(RuntimeEnvironment.getApplication()).getFile(id)).join();
    }

    /** Where the signed-in student's downloaded video of this name is kept. */
    public static File video(String name) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), AppDriver.STUDENT + "/NeonClasses/Video/" + name);
    }

    /** Where the signed-in student's downloaded PDF of this title is kept. */
    public static File pdf(String title) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), AppDriver.STUDENT + "/NeonClasses/PDF/" + title + ".pdf");
    }
}
