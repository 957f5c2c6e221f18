package dorretro.neonclasses.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import dorretro.neonclasses.AppDriver;
import dorretro.neonclasses.R;
import dorretro.neonclasses.gpyoutubeplayer.Player3;
import dorretro.neonclasses.session.SessionManager;
import dorretro.neonclasses.ui.youtube.VideoRows;

import java.time.Duration;

import neonbackend.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserIdShowOnPlayerTest {

    private static final int[] MARKS = {R.id.username, R.id.username1, R.id.username2, R.id.username3, R.id.username4};

    /** Which of the five marks shows (-1 for none), after the time passes. */
    private static int showing(Activity screen, Duration later) {
        shadowOf(Looper.getMainLooper()).idleFor(later);
        int shown = -1;
        for (int i = 0; i < MARKS.length; i++) {
            if (screen.findViewById(MARKS[i]).getVisibility() == View.VISIBLE) {
                assertEquals("one mark at a time", -1, shown);
                shown = i;
            }
        }
        return shown;
    }

    @Test
    public void theStudentsCodeShowsOnThePlayerInTurnsOnItsSchedule() {
        StandInServer server = AppDriver.backend();
        SessionManager session = AppDriver.signIn();
        Activity screen = Robolectric.buildActivity(Player3.class,
                VideoRows.play(Player3.class, VideoRows.find(server, v -> true))).setup().get();
        for (int mark : MARKS) {
            assertEquals(session.getUserShareCode(), ((TextView) screen.findViewById(mark)).getText().toString());
        }
        assertEquals(0, showing(screen, Duration.ZERO));
        assertEquals(0, showing(screen, Duration.ofSeconds(19)));
        assertEquals(-1, showing(screen, Duration.ofSeconds(1)));
        assertEquals(1, showing(screen, Duration.ofMinutes(10).minusSeconds(20)));
        assertEquals(-1, showing(screen, Duration.ofSeconds(10)));
        assertEquals(2, showing(screen, Duration.ofMinutes(10).minusSeconds(10)));
        assertEquals(0, showing(screen, Duration.ofMinutes(30)));   // 50 min: round again from the first
    }
}
