/*
 * Robolectric tests for Player3: the URL the web video page is loaded with, the off-message box,
 * and the student's share code drawn as a watermark. showing() moves the main looper's clock
 * forward and reports which of the five mark views is visible. Because time adds up across calls,
 * the schedule test reads as one timeline that starts when the screen opens. Each test signs in
 * first, so the marks have a share code to show.
 */
package dorretro.neonclasses.gpyoutubeplayer;

import static dorretro.neonclasses.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import dorretro.neonclasses.AppDriver;
import dorretro.neonclasses.R;
import dorretro.neonclasses.session.SessionManager;
import dorretro.neonclasses.ui.youtube.VideoRows;

import java.time.Duration;

import neonbackend.StandInServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Player3: the video page, its off-message, and the watermark (service.UserIdShowOnPlayer) on it. */
@RunWith(RobolectricTestRunner.class)
public class Player3Test {

    private StandInServer server;
    private SessionManager session;

    @Before
    public void setUp() {
        server = AppDriver.backend();
        session = AppDriver.signIn();
    }

    /**
     * The five watermark views, in the order the schedule shows them; showing() returns indexes
     * into this array.
     */
    private static final int[] MARKS = {R.id.username, R.id.username1, R.id.username2, R.id.username3, R.id.username4};

    /** Which of the five marks shows (-1 for none), after the time passes. */
    private static int showing(Activity screen, Duration later) {
        // Runs every main-looper task due within the given time. The clock is not reset between
        // calls, so later checks measure from the screen's start.
        shadowOf(Looper.getMainLooper()).idleFor(later);
        int shown = -1;
        for (int i = 0; i < MARKS.length; i++) {
            if (screen.findViewById(MARKS[i]).getVisibility() == View.VISIBLE) {
                // Fails if a second mark is visible at the same moment, so at most one mark shows
                // at any time.
                assertEquals("one mark at a time", -1, shown);
                shown = i;
            }
        }
        return shown;
    }

    @Test
    public void loadsTheRowsVideoPageAndShowsItsOffMessageOnlyWhenThereIsOne() {
        // optString gives "" for a missing key, so only rows with a real off-message qualify here.
        JSONObject video = VideoRows.find(server, v -> !v.optString("vid_off_message").isEmpty());

        Player3 screen = Robolectric.buildActivity(Player3.class, VideoRows.play(Player3.class, video)).setup().get();
        // The web view's id is R.id.YoutubeActivity; this is the last URL it was told to load.
        String page = shadowOf((WebView) screen.findViewById(R.id.YoutubeActivity)).getLastLoadedUrl();
        // The page is the row's own vid_url with the player parameters added as a query string.
        assertTrue(page.startsWith(video.optString("vid_url") + "?"));
        Uri uri = Uri.parse(page);
        assertEquals(VideoRows.youtubeId(video), uri.getLastPathSegment());   // the row's embed/<id> page
        assertEquals("https://plyr.io", uri.getQueryParameter("origin"));
        assertEquals("3", uri.getQueryParameter("iv_load_policy"));
        assertEquals("1", uri.getQueryParameter("modestbranding"));
        assertEquals("1", uri.getQueryParameter("playsinline"));
        assertEquals("0", uri.getQueryParameter("fs"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.custommessage).getVisibility());
        assertEquals(video.optString("vid_off_message"), text(screen, R.id.custom_message_data));

        // A row without an off-message, which includes rows missing the key, must keep the message
        // box hidden.
        Player3 plain = Robolectric.buildActivity(Player3.class, VideoRows.play(Player3.class,
                VideoRows.find(server, v -> v.optString("vid_off_message").isEmpty()))).setup().get();
        assertEquals(View.GONE, plain.findViewById(R.id.custommessage).getVisibility());
    }

    @Test
    public void theStudentsCodeShowsOnThePlayerInTurnsOnItsSchedule() {
        // Any row will do; the watermark does not depend on the video.
        Activity screen = Robolectric.buildActivity(Player3.class,
                VideoRows.play(Player3.class, VideoRows.find(server, v -> true))).setup().get();
        for (int mark : MARKS) {
            // All five marks hold the share code even while they are hidden; only their visibility
            // changes over time.
            assertEquals(session.getUserShareCode(), text(screen, mark));
        }
        assertEquals(0, showing(screen, Duration.ZERO));
        // Still at 19 s the first mark shows; one more second, at 20 s, hides it.
        assertEquals(0, showing(screen, Duration.ofSeconds(19)));
        assertEquals(-1, showing(screen, Duration.ofSeconds(1)));
        // 20 s plus 9 min 40 s puts the clock at exactly 10 min, when the second mark appears; by
        // 10 min 10 s nothing shows.
        assertEquals(1, showing(screen, Duration.ofMinutes(10).minusSeconds(20)));
        assertEquals(-1, showing(screen, Duration.ofSeconds(10)));
        // 10 min 10 s plus 9 min 50 s is 20 min, the third mark's turn.
        assertEquals(2, showing(screen, Duration.ofMinutes(10).minusSeconds(10)));
        assertEquals(0, showing(screen, Duration.ofMinutes(30)));   // 50 min: round again from the first
        assertEquals(-1, showing(screen, Duration.ofMinutes(157))); // 207 min: no slot
        assertEquals(1, showing(screen, Duration.ofMinutes(58)));   // 265 min: the second, after the first at 260
    }
}
