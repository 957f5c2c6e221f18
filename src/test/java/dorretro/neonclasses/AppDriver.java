package dorretro.neonclasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import dorretro.neonclasses.api.ApiClient;
import dorretro.neonclasses.fcm.MyNotificationManager;
import dorretro.neonclasses.login.Otp;
import dorretro.neonclasses.session.SessionManager;
import dorretro.neonclasses.session.examtempsession;
import dorretro.neonclasses.ui.database.DownloadDatabase;

import com.google.firebase.database.FirebaseDatabase;

import neonbackend.AuthRoutes;
import neonbackend.StandInServer;

import org.json.JSONException;
import org.json.JSONObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Drives the app in tests: the stand-in backend, waiting for its answers, following screens. */
public final class AppDriver {

    /** The sample student of the stand-in backend, whom signIn() signs in. */
    public static final String STUDENT = "1001";
    /** The stand-in backend, as the running test's backend() left it. */
    private static StandInServer server;

    private AppDriver() {
    }

    /**
     * The app's process-wide (static) state, as a new process has it; see freshProcess(). (The last
     * test's download database is dropped, not closed: its writes may still be running.)
     */
    private static final Class<?>[] PROCESS_STATE = {Constant.class, ApiClient.class, MyNotificationManager.class,
            DownloadDatabase.class, FirebaseDatabase.class, examtempsession.class};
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
            server = StandInServer.start(Uri.parse(Constant.BASE_URL).getPort());
            return server;
        } catch (IOException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs in the sample student of the backend (after backend()), as Login does with its answer. */
    public static SessionManager signIn() {
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        try {
            session.createLoginSession(new JSONObject(AuthRoutes.student(server, STUDENT).toString()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return session;
    }

    /** Types the OTP the backend last sent the student, as they would read it from the SMS, and sends it. */
    public static void enterOtp(Otp otp, String studentId) {
        String code = AuthRoutes.lastOtp(server, studentId);
        int[] boxes = {R.id.otp_edit_box1, R.id.otp_edit_box2, R.id.otp_edit_box3, R.id.otp_edit_box4};
        for (int i = 0; i < 4; i++) {
            ((EditText) otp.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        click(otp, R.id.sign_up);
    }

    /** The app opened by the signed-in sample student: the home screen, its dashboard loaded. */
    public static MainActivity home() {
        return app().get();
    }

    /** The home screen as home() opens it, with its controller, for tests that leave and resume it. */
    public static ActivityController<MainActivity> app() {
        signIn();
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView courses = app.get().findViewById(R.id.recycler_courses);
        await(() -> courses.getAdapter() != null);
        return app;
    }

    /** The fragment the main screen shows, once its pending switch has run. */
    public static Fragment shown(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The view of the pager's page at index, shown. */
    public static View page(ViewPager pager, int index) {
        await(() -> pager.getAdapter() != null);
        pager.setCurrentItem(index);
        Fragment page = pager.getAdapter() instanceof FragmentPagerAdapter
                ? ((FragmentPagerAdapter) pager.getAdapter()).getItem(index)
                : ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(index);
        await(() -> page.getView() != null);
        return page.getView();
    }

    /** The billing stand-in answers that orders are paid, until the next backend(): tests only. */
    public static void billingPays() {
        synchronized (server) {
            server.state("shop_billing_pays", () -> new boolean[1])[0] = true;
        }
    }

    /** The student buys the package on another device and the billing stand-in says paid: tests only. */
    public static void buyPaid(String subPackId, String total) throws Exception {
        billingPays();
        post("webapi/orders/createTransactionOnCartIdpackagenew", "user_id", STUDENT, "sub_pack_id", subPackId,
                "grand_total_amount", total);
    }

    /** The app's next start hands this address to another app (ACTION_VIEW). */
    public static void opensLink(String url) {
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(url, link.getDataString());
    }

    /** Runs the main looper until condition holds (the backend answers on other threads). */
    public static void await(BooleanSupplier condition) {
        await(Duration.ZERO, condition);
    }

    /** Lets time pass on the main looper, 100 ms a step, until condition holds (screens that wait 1 or 2 s). */
    public static void awaitLater(BooleanSupplier condition) {
        await(Duration.ofMillis(100), condition);
    }

    private static void await(Duration step, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(step);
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

    /**
     * Waits until the app asks for one of its own screens (intents to other apps, e.g. the
     * permission dialog, are passed over), then starts it as Android would.
     */
    public static <T extends Activity> ActivityController<T> open(Class<T> expected) {
        await(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) != null
                    && next.getComponent() == null) {
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            return next != null;
        });
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("started", expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup();
    }

    /** The screen the app asks for next, started: see open(). */
    public static <T extends Activity> T follow(Class<T> expected) {
        return open(expected).get();
    }

    /** Clicks the view with this id in the activity, and lets the main looper run what it posted. */
    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of a TextView in the activity or view. */
    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits for the list to show rows, and returns their count. */
    public static int rows(RecyclerView list) {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list.getAdapter().getItemCount();
    }

    /** The view of a list's row, once the list has it, laid out. */
    public static View row(RecyclerView list, int position) {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        layOut(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /**
     * Binds the list's first row into a holder made before another one, as a RecyclerView does
     * with a holder from its pool: the holder's own views show the row, as the first row shows it.
     */
    public static void bindsItsOwnRow(RecyclerView list, int textId) {
        String shown = text(row(list, 0), textId);
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        assertEquals(shown, text(holder.itemView, textId));
    }

    /** The row of list whose view textId reads text, laid out. */
    public static View row(RecyclerView list, int textId, String text) {
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text.equals(text(row, textId))) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Lays the list out on a screen 1080 px wide, tall enough for every row. */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 6000);
    }

    /** A form post to the stand-in backend, as another device of the student would make it. */
    public static JSONObject post(String path, String... pairs) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < pairs.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(pairs[i]).append('=')
                    .append(URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8));
        }
        HttpURLConnection http = (HttpURLConnection) new URL(Constant.BASE_URL + path).openConnection();
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(read(http));
    }

    /** The page a WebView was pointed at, fetched. */
    public static String get(String url) throws Exception {
        return read((HttpURLConnection) new URL(url).openConnection());
    }

    private static String read(HttpURLConnection http) throws Exception {
        try (InputStream in = http.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
