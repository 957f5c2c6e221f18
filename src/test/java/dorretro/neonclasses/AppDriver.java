package dorretro.neonclasses;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import dorretro.neonclasses.api.ApiClient;
import dorretro.neonclasses.fcm.MyNotificationManager;
import dorretro.neonclasses.session.SessionManager;
import dorretro.neonclasses.ui.database.DownloadDatabase;

import com.google.firebase.database.FirebaseDatabase;

import neonbackend.AuthRoutes;
import neonbackend.StandInServer;

import org.json.JSONException;
import org.json.JSONObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives the app in tests: the stand-in backend, waiting for its answers, following screens. */
public final class AppDriver {

    private AppDriver() {
    }

    /**
     * The app's process-wide (static) state, as a new process has it; see freshProcess(). (The last
     * test's download database is dropped, not closed: its writes may still be running.)
     */
    private static final Class<?>[] PROCESS_STATE = {Constant.class, ApiClient.class, MyNotificationManager.class,
            DownloadDatabase.class, FirebaseDatabase.class};
    private static final Map<Field, Object> FIRST_VALUES = new HashMap<>();

    static {
        for (Class<?> owner : PROCESS_STATE) {
            for (Field f : owner.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
                    f.setAccessible(true);
                    try {
                        FIRST_VALUES.put(f, f.get(null));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    /**
     * Each test runs as a new start of the app: Robolectric keeps static fields between the tests
     * of one run, so the app's process-wide values go back to what a new process has.
     */
    private static void freshProcess() throws IllegalAccessException {
        for (Map.Entry<Field, Object> first : FIRST_VALUES.entrySet()) {
            first.getKey().set(null, first.getValue());
        }
    }

    /** The stand-in backend at the app's base_url, back to its sample content; a fresh app process. */
    public static StandInServer backend() {
        try {
            freshProcess();
            return StandInServer.start(Uri.parse(Constant.BASE_URL).getPort());
        } catch (IOException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs in the sample student of the stand-in backend, as Login does with its answer. */
    public static SessionManager signIn() {
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        try {
            session.createLoginSession(new JSONObject(AuthRoutes.student(backend(), "1001").toString()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return session;
    }

    /** The billing stand-in answers that orders are paid, until the next backend(): tests only. */
    public static void billingPays(StandInServer server) {
        synchronized (server) {
            server.state("shop_billing_pays", () -> new boolean[1])[0] = true;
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

    /** Waits until the app asks for one of its own screens (the backend answered), then starts it. */
    public static <T extends Activity> T awaitScreen(Class<T> expected) {
        await(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) != null
                    && next.getComponent() == null) {
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            return next != null;
        });
        return follow(expected);
    }

    /** Starts the activity that the app last asked to start, as Android would. */
    public static <T extends Activity> T follow(Class<T> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            // another app's screen (e.g. the permission dialog): not one of the app's own
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("no activity was started", next);
        if (!next.getComponent().getClassName().equals(expected.getName())) {
            fail("started " + next.getComponent().getClassName() + ", expected " + expected.getName());
        }
        return Robolectric.buildActivity(expected, next).setup().get();
    }
}
