package dorretro.neonclasses.gpexoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.AppDriver;
import dorretro.neonclasses.R;
import dorretro.neonclasses.ui.youtube.VideoRows;
import dorretro.neonclasses.ui.youtube.YoutubeActivity2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import neonbackend.StandInServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class NewVideoPlayerTest {

    /**
     * Kept from setUp so that the tests can look up rows and their streams in the backend's data.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = AppDriver.backend();
        AppDriver.signIn();
    }

    @Test
    public void offersTheVideoOnlyStreamsAndPlaysTheChosenOneWithTheLightestAudioAtTheChosenSpeed() throws Exception {
        // Needs a row whose stream list exists and is non-empty; the null check comes first, so
        // length() never runs on a null list.
        JSONObject video = VideoRows.find(server, v -> VideoRows.streams(server, v) != null
                && VideoRows.streams(server, v).length() > 0);
        JSONArray streams = VideoRows.streams(server, video);
        List<JSONObject> byItag = new ArrayList<>();
        for (int i = 0; i < streams.length(); i++) {
            byItag.add(streams.getJSONObject(i));
        }
        // Sorted by itag so that the expected labels come out in the same order as the dialog's
        // rows. optInt counts a missing itag as 0.
        byItag.sort(Comparator.comparingInt(s -> s.optInt("itag")));
        List<String> qualities = new ArrayList<>();
        String audio = null;
        int lightest = Integer.MAX_VALUE;
        for (JSONObject s : byItag) {
            // An mp4 stream with no audioBitrate counts as video-only and becomes a label: height
            // 360 gives "360p (recommended)", and any other height, such as 720, gives "720p".
            if (s.getString("ext").equals("mp4") && s.optInt("audioBitrate", -1) == -1) {
                qualities.add(s.getInt("height") == 360 ? "360p (recommended)" : s.getInt("height") + "p");
            } else if (s.optInt("height", -1) == -1 && s.optInt("audioBitrate", -1) != -1 && s.getInt("audioBitrate") < lightest) {
                lightest = s.getInt("audioBitrate");
                audio = s.getString("url");
            }
        }

        ActivityController<NewVideoPlayer> controller =
                Robolectric.buildActivity(NewVideoPlayer.class, VideoRows.play(NewVideoPlayer.class, video)).setup();
        NewVideoPlayer screen = controller.get();
        // The dialog is built asynchronously, so the test waits for it. By then audURL must
        // already hold the lightest audio stream.
        AppDriver.await(() -> screen.dialog != null && screen.dialog.isShowing());
        assertEquals(audio, screen.audURL);

        RecyclerView list = screen.dialog.findViewById(R.id.recyclerView);
        assertEquals(qualities.size(), list.getAdapter().getItemCount());
        for (int i = 0; i < qualities.size(); i++) {
            // Row i of the dialog must carry label i, so the screen's order has to match the itag
            // order worked out above.
            assertEquals(qualities.get(i), AppDriver.text(AppDriver.row(list, i), R.id.video144));
        }
        AppDriver.bindsItsOwnRow(list, R.id.video144);
        // Plays the last row; viddata is indexed like the list, so the same index gives the URL
        // that row should play.
        Button chosen = AppDriver.row(list, qualities.size() - 1).findViewById(R.id.video144);
        String chosenUrl = screen.viddata.getJSONObject(qualities.size() - 1).getString("videoSource");
        chosen.performClick();
        assertFalse(screen.dialog.isShowing());
        // The player's current media item must point at the chosen row's videoSource.
        assertEquals(chosenUrl, screen.player.getCurrentMediaItem().playbackProperties.uri.toString());
        assertEquals(View.GONE, screen.findViewById(R.id.vidIconImg).getVisibility());

        screen.findViewById(R.id.speedlayout).performClick();
        PopupMenu speeds = ShadowPopupMenu.getLatestPopupMenu();
        // The speed popup offers eight entries; choosing x2 has to set the playback speed to
        // exactly 2.
        assertEquals(8, speeds.getMenu().size());
        shadowOf(speeds).getOnMenuItemClickListener().onMenuItemClick(speeds.getMenu().findItem(R.id.x2));
        assertEquals(2f, screen.player.getPlaybackParameters().speed, 0f);

        // A full pause, stop, start and resume cycle must leave the player on the same URL.
        controller.pause().stop().start().resume();
        assertEquals(chosenUrl, screen.player.getCurrentMediaItem().playbackProperties.uri.toString());
        controller.pause().stop().destroy();
    }

    @Test
    public void aVideoWithoutStreamsOpensTheYouTubePlayerInstead() throws Exception {
        // Needs a YouTube id plus either no stream list or an empty one, which is the case where
        // the screen hands the row over instead of playing it.
        JSONObject video = VideoRows.find(server, v -> VideoRows.youtubeId(v) != null
                && (VideoRows.streams(server, v) == null || VideoRows.streams(server, v).length() == 0));
        ActivityController<NewVideoPlayer> controller =
                Robolectric.buildActivity(NewVideoPlayer.class, VideoRows.play(NewVideoPlayer.class, video)).setup();
        AppDriver.await(() -> controller.get().isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(YoutubeActivity2.class.getName(), next.getComponent().getClassName());
        // The extra is parsed and printed again, so both sides go through the same JSONObject
        // rendering before they are compared.
        assertEquals(video.toString(), new JSONObject(next.getStringExtra("video_detail")).toString());
        controller.pause().stop().destroy();
    }
}
