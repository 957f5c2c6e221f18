/*
 * Puts a video file where downloads are kept and plays it through OfflineVideoPlayerActivity. It
 * checks the player's media item, autoplay and the speed menu, and that item and speed both
 * survive a pause, stop, start and resume cycle.
 */
package dorretro.neonclasses.ui.videos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.PopupMenu;

import dorretro.neonclasses.AppDriver;
import dorretro.neonclasses.R;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

/** The offline player plays a downloaded file in ExoPlayer; its menu sets the speed, kept on coming back. */
@RunWith(RobolectricTestRunner.class)
public class OfflinePlayerTest {

    @Test
    public void playsTheDownloadedFileAtTheChosenSpeed() throws Exception {
        AppDriver.backend();
        AppDriver.signIn();
        File file = VideoSteps.video("march-current-affairs.mp4");
        file.getParentFile().mkdirs();
        // Files.copy throws if the target already exists; mkdirs above creates the download folder
        // first.
        Files.copy(Paths.get("stubs/server/files/videos/march-current-affairs.mp4"), file.toPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfflineVideoPlayerActivity.class)
                .putExtra("video_detail", file.getAbsolutePath());
        ActivityController<OfflineVideoPlayerActivity> controller =
                Robolectric.buildActivity(OfflineVideoPlayerActivity.class, intent).setup();
        OfflineVideoPlayerActivity player = controller.get();

        // The media item's URI is the extra's absolute path parsed as it stands, with no file
        // scheme added.
        assertEquals(Uri.parse(file.getAbsolutePath()), player.player.getCurrentMediaItem().localConfiguration.uri);
        assertEquals(true, player.player.getPlayWhenReady());

        player.findViewById(R.id.speedlayout).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The speed menu has six items, and two of them are picked to check that each change
        // applies at once.
        assertEquals(6, menu.getMenu().size());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.x125));
        assertEquals(1.25f, player.player.getPlaybackParameters().speed, 0f);
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.x05));
        assertEquals(0.5f, player.player.getPlaybackParameters().speed, 0f);

        // Going to the background and back must keep the same item and the last chosen speed, 0.5.
        controller.pause().stop().start().resume();
        assertEquals(Uri.parse(file.getAbsolutePath()), player.player.getCurrentMediaItem().localConfiguration.uri);
        assertEquals(0.5f, player.player.getPlaybackParameters().speed, 0f);
    }
}
