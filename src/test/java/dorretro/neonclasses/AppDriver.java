package dorretro.neonclasses;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import neonbackend.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives the app in tests: the stand-in backend, waiting for its answers, following screens. */
public final class AppDriver {

    private AppDriver() {
    }

    /** The stand-in backend at the app's base_url, back to its sample content. */
    public static StandInServer backend() {
        try {
            return StandInServer.start(Uri.parse(Constant.BASE_URL).getPort());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until condition holds (the backend answers on other threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting");
    }

    /** Starts the activity that the app last asked to start, as Android would. */
    public static <T extends Activity> T follow(Class<T> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", next);
        if (!next.getComponent().getClassName().equals(expected.getName())) {
            fail("started " + next.getComponent().getClassName() + ", expected " + expected.getName());
        }
        return Robolectric.buildActivity(expected, next).setup().get();
    }
}
