/*
 * Tests offline video downloads from the current-affairs category screen opened in setUp. Each
 * download goes through the bottom sheet that a row's download mark opens. The test waits for the
 * sheet to report completion, compares the saved bytes with the served file and checks the
 * database row that VideoSteps.stored reads by id. A single-part video downloads directly, a video
 * with several parts first opens a part list, and one without parts only shows a toast.
 */
package dorretro.neonclasses.ui.videos;

import static dorretro.neonclasses.AppDriver.awaitLater;
import static dorretro.neonclasses.AppDriver.row;
import static dorretro.neonclasses.ui.videos.VideoSteps.stored;
import static dorretro.neonclasses.ui.videos.VideoSteps.video;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.AppDriver;
import dorretro.neonclasses.R;
import dorretro.neonclasses.ui.database.entities.DownloadFile;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Downloading a video for offline use from a category's list, and its parts. */
@RunWith(RobolectricTestRunner.class)
public class VideoDownloadTest {

    /**
     * Reopened before each test, so every test starts from the category's video list.
     */
    private CategoryVideosActivity screen;
    private RecyclerView list;

    @Before
    public void setUp() {
        AppDriver.backend();
        screen = VideoSteps.currentAffairs();
        list = screen.findViewById(R.id.recycler);
    }

    /** Taps the download mark of a row and lets the screen's 2 s wait pass: the sheet it opens. */
    private Dialog download(RecyclerView in, int textId, String title, int mark) {
        row(in, textId, title).findViewById(mark).performClick();
        // Only a BottomSheetDialog ends the wait, so a dialog shown earlier cannot be returned by
        // mistake.
        awaitLater(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        return ShadowDialog.getLatestDialog();
    }

    private static void finished(Dialog sheet) {
        // The view button appears on completion; 100% and the hidden tv_go_inside confirm that the
        // sheet reached its finished state.
        awaitLater(() -> sheet.findViewById(R.id.view_file).getVisibility() == View.VISIBLE);
        assertEquals("100%", ((TextView) sheet.findViewById(R.id.speed)).getText().toString());
        assertEquals(View.GONE, sheet.findViewById(R.id.tv_go_inside).getVisibility());
    }

    private static byte[] served(String name) throws Exception {
        // Reads the bytes the backend serves for a video, for a byte-by-byte comparison with the
        // saved file.
        return Files.readAllBytes(Paths.get("stubs/server/files/videos", name));
    }

    @Test
    public void singlePartDownloadsThenPlaysOrDeletes() throws Exception {
        Dialog sheet = download(list, R.id.txt_title, "March current affairs", R.id.download);
        assertEquals("March current affairs", ((TextView) sheet.findViewById(R.id.txt_title)).getText().toString());
        finished(sheet);
        File file = video("march-current-affairs.mp4");
        assertArrayEquals(served("march-current-affairs.mp4"), Files.readAllBytes(file.toPath()));
        // The database row is written after the file completes, so it is awaited rather than read
        // at once.
        awaitLater(() -> stored("501") != null);
        DownloadFile row = stored("501");
        assertEquals("0", row.getFiletype());
        assertTrue(row.isDownloadComplete());
        // Filepath holds the folder and FileName the name; together they locate the saved file.
        assertEquals(file.getParent(), row.getFilepath());
        assertEquals("march-current-affairs.mp4", row.getFileName());

        sheet.findViewById(R.id.view_file).performClick();
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OfflineVideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        // The player receives the full path in video_detail, the same extra OfflinePlayerTest
        // sets.
        assertEquals(file.getAbsolutePath(), play.getStringExtra("video_detail"));

        // Tapping download again on a finished video opens the sheet in its Play state with a
        // delete option.
        Dialog box = download(list, R.id.txt_title, "March current affairs", R.id.download);
        assertEquals("Play", ((TextView) box.findViewById(R.id.title_play)).getText().toString());
        box.findViewById(R.id.deletelayout).performClick();
        assertFalse(file.exists());
        // The file is gone at once after deleting, but the database row goes later, hence the
        // wait.
        awaitLater(() -> stored("501") == null);
    }

    @Test
    public void severalPartsOpenThePartListWhosePartsDownload() throws Exception {
        row(list, R.id.txt_title, "Budget 2026 explained").findViewById(R.id.download).performClick();
        // A video with several parts starts the part list screen instead of a sheet, and the wait
        // covers the delay before it starts.
        awaitLater(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        VideoPartListActivity parts = AppDriver.follow(VideoPartListActivity.class);
        RecyclerView partList = parts.findViewById(R.id.recycler);
        assertEquals(2, partList.getAdapter().getItemCount());
        AppDriver.bindsItsOwnRow(partList, R.id.txt_title);

        finished(download(partList, R.id.txt_title, "Budget 2026 explained PART 2", R.id.download));
        assertArrayEquals(served("budget-part-2.mp4"), Files.readAllBytes(video("budget-part-2.mp4").toPath()));
        // Only part 2 was downloaded, so part 1's file must not exist and no row 502 may be
        // stored.
        assertFalse(video("budget-part-1.mp4").exists());
        awaitLater(() -> stored("503") != null);
        assertEquals("Budget 2026 explained PART 2", stored("503").getTitle());
        assertNull(stored("502"));
    }

    @Test
    public void videoWithoutPartsCannotBeDownloaded() {
        row(list, R.id.txt_title, "Weekly quiz").findViewById(R.id.download).performClick();
        // For a video without parts, the test only waits for this toast to appear after the
        // screen's delay.
        awaitLater(() -> "Download Available in 4-7 Days".equals(ShadowToast.getTextOfLatestToast()));
    }
}
