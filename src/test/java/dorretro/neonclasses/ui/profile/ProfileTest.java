/*
 * Drives the profile tab of MainActivity, held in an ActivityController so the test can stop and
 * restart it around the child screens it opens. The profile test refuses a blank name, then saves
 * a new first name on the server and expects the full name on the profile tab and in the drawer
 * after MainActivity restarts. The subscriptions test expects the empty message first, then after
 * a paid purchase a row whose end date is 180 days from today.
 */
package dorretro.neonclasses.ui.profile;

import static dorretro.neonclasses.AppDriver.click;
import static dorretro.neonclasses.AppDriver.row;
import static dorretro.neonclasses.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;

import dorretro.neonclasses.AppDriver;
import dorretro.neonclasses.MainActivity;
import dorretro.neonclasses.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import neonbackend.AuthRoutes;
import neonbackend.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The profile tab's My profile and My subscriptions. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private StandInServer server;
    /**
     * The controller, not the activity, is kept so the test can drive MainActivity's lifecycle.
     */
    private ActivityController<MainActivity> app;

    @Before
    public void setUp() {
        server = AppDriver.backend();
        app = AppDriver.app();
        click(app.get(), R.id.navigation_user);
    }

    /** An empty name is refused; a new one is saved and shows on the profile tab and in the drawer. */
    @Test
    public void myProfileChangesTheName() throws Exception {
        click(app.get(), R.id.txt_my_profile);
        // Pausing and stopping MainActivity mirrors it going to the background while the profile
        // screen is open; restart().start().resume() later brings it back to show the change.
        app.pause().stop();
        MyProfileActivity profile = AppDriver.follow(MyProfileActivity.class);
        assertEquals("9876543210", text(profile, R.id.edit_phone));
        EditText name = profile.findViewById(R.id.username_edit);
        // A single space is refused like an empty name, so the check ignores surrounding
        // whitespace.
        name.setText(" ");
        click(profile, R.id.update_profile);
        assertNotNull(name.getError());
        assertFalse(profile.isFinishing());

        name.setText("Asha Rani");
        click(profile, R.id.update_profile);
        AppDriver.await(profile::isFinishing);
        // The server's student record holds the new first name.
        assertEquals("Asha Rani", AuthRoutes.student(server, AppDriver.STUDENT).getString("student_first_name"));
        app.restart().start().resume();
        // The shown name is the saved first name followed by the student's existing last name.
        assertEquals("Asha Rani Verma", text(AppDriver.shown(app.get()).requireView(), R.id.txt_name));
        assertEquals("Asha Rani Verma", text(app.get().findViewById(R.id.drawer), R.id.txt_name));
    }

    /** A bought package is listed with the day its subscription ends. */
    @Test
    public void mySubscriptionsListABoughtPackage() throws Exception {
        click(app.get(), R.id.txt_my_subs);
        SubscriptionActivity none = AppDriver.follow(SubscriptionActivity.class);
        View empty = none.findViewById(R.id.emptyTxt);
        // The list loads asynchronously, so the empty message is awaited.
        AppDriver.await(() -> empty.getVisibility() == View.VISIBLE);

        AppDriver.buyPaid("3", "299");
        click(app.get(), R.id.txt_my_subs);
        SubscriptionActivity mine = AppDriver.follow(SubscriptionActivity.class);
        View subscription = row(mine.findViewById(R.id.recycler), 0);
        assertEquals("LDC mock test series", text(subscription, R.id.txt_title));
        Calendar end = Calendar.getInstance();
        // The expected end date is today plus 180 days, formatted as "MMM dd, yyyy" in the default
        // locale, which assumes package 3 runs 180 days from purchase.
        end.add(Calendar.DAY_OF_MONTH, 180);
        assertEquals("This Subscription is expiring on : " + new SimpleDateFormat("MMM dd, yyyy").format(end.getTime()),
                text(subscription, R.id.txt_des));
        // With a subscription listed, the empty message is hidden.
        assertEquals(View.GONE, mine.findViewById(R.id.emptyTxt).getVisibility());
    }
}
