/*
 * Runs the splash screen twice in one test: with no session it must open Intro, whose login button
 * reads Login, and after signIn() it must open MainActivity.
 */
package dorretro.neonclasses;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import dorretro.neonclasses.login.Intro;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashLeadsToIntroWhenLoggedOutAndHomeWhenLoggedIn() {
        AppDriver.backend();
        Robolectric.buildActivity(Splash.class).setup();
        // Moves the main looper two seconds ahead so the splash's timed step runs; follow() then
        // takes the screen that step started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intro intro = AppDriver.follow(Intro.class);
        assertEquals("Login", ((TextView) intro.findViewById(R.id.loginbutton)).getText().toString());

        AppDriver.signIn();
        Robolectric.buildActivity(Splash.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppDriver.follow(MainActivity.class);
    }
}
