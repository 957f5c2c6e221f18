/*
 * Checks the home dashboard in MainActivity against the data StandInServer holds. Each list's item
 * count matches its server array, rows bind their own titles, and the message WebView shows the
 * dashboard_message HTML. Tests edit server.data(...) and then reload by calling the
 * SwipeRefreshLayout listener directly. Further cases are a dashboard without promotional_slider,
 * a load that fails after the session's student id changes, and signing out from the profile tab.
 */
package dorretro.neonclasses.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dorretro.neonclasses.AppDriver;
import dorretro.neonclasses.Constant;
import dorretro.neonclasses.MainActivity;
import dorretro.neonclasses.R;
import dorretro.neonclasses.login.Intro;
import dorretro.neonclasses.session.SessionManager;
import dorretro.neonclasses.ui.profile.ProfileFragment;

import neonbackend.AuthRoutes;
import neonbackend.StandInServer;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private StandInServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = AppDriver.backend();
        main = AppDriver.home();
    }

    private int count(int recycler) {
        // Assumes the adapter is already set, which holds once AppDriver.home() has returned in
        // setUp.
        return ((RecyclerView) main.findViewById(recycler)).getAdapter().getItemCount();
    }

    @Test
    public void dashboardFillsFromTheServerAndPullToRefreshReloads() throws Exception {
        // Packages feed the courses list, books the books list, and the videos data's free and
        // live arrays their two lists.
        assertEquals(server.data("shop").getJSONArray("packages").length(), count(R.id.recycler_courses));
        assertEquals(server.data("shop").getJSONArray("books").length(), count(R.id.recycler_books));
        assertEquals(server.data("videos").getJSONArray("free").length(), count(R.id.recycler_free_videos));
        assertEquals(server.data("videos").getJSONArray("live").length(), count(R.id.recycler_live));
        for (int list : new int[] {R.id.recycler_courses, R.id.recycler_books, R.id.recycler_free_videos, R.id.recycler_live}) {
            AppDriver.bindsItsOwnRow(main.findViewById(list), R.id.txt_title);
        }
        WebView message = main.findViewById(R.id.custom_message_data);
        // The message is loaded as HTML with a base URL, so the test reads the data of the last
        // loadDataWithBaseURL call.
        assertTrue(shadowOf(message).getLastLoadDataWithBaseURL().data.contains("New batch"));

        server.data("home").put("dashboard_message", "<p>Results are out</p>");
        server.data("shop").getJSONArray("packages").getJSONObject(0).put("sub_pack_validity", "10");
        // After a new message, a package validity of "10" and a paid purchase of package 1, the
        // refresh must show the new message and fill expiry_package_recycler.
        AppDriver.buyPaid("1", "999");
        pullToRefresh();
        AppDriver.await(() -> shadowOf(message).getLastLoadDataWithBaseURL().data.contains("Results are out"));
        AppDriver.bindsItsOwnRow(main.findViewById(R.id.expiry_package_recycler), R.id.txt_title);
    }

    /** A dashboard with no promotion still fills home; a failed one is not kept for the next visit. */
    @Test
    public void aDashboardWithoutPromotionFillsAndAFailedOneIsNotKept() throws Exception {
        // JSONObject.NULL sends an explicit null for the slider instead of leaving the key out.
        server.data("home").put("promotional_slider", JSONObject.NULL).put("dashboard_message", "<p>No offer today</p>");
        pullToRefresh();
        WebView message = main.findViewById(R.id.custom_message_data);
        AppDriver.await(() -> shadowOf(message).getLastLoadDataWithBaseURL().data.contains("No offer today"));

        // The session is recreated from the server's student record with student_id "999", and the
        // next refresh for that id ends in the "Server Not Responding" toast.
        AppDriver.signIn().createLoginSession(new JSONObject(AuthRoutes.student(server, AppDriver.STUDENT).toString())
                .put("student_id", "999"));
        pullToRefresh();
        AppDriver.await(() -> "Server Not Responding".equals(ShadowToast.getTextOfLatestToast()));
        main.findViewById(R.id.navigation_video).performClick();
        AppDriver.shown(main);
        // Leaving home for the video tab and coming back rebuilds it; a courses count equal to the
        // server's packages shows the failed response was not used.
        main.findViewById(R.id.navigation_home).performClick();
        AppDriver.shown(main);
        assertEquals(server.data("shop").getJSONArray("packages").length(), count(R.id.recycler_courses));
    }

    private void pullToRefresh() throws Exception {
        SwipeRefreshLayout swipe = main.findViewById(R.id.swip_layout);
        // SwipeRefreshLayout has no public call that fires its listener, so the private mListener
        // field is read by reflection. The test breaks if the library renames that field.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /** Signing out (SessionManager.logoutUser) clears the session and opens Intro. */
    @Test
    public void profileSignsOut() {
        main.findViewById(R.id.navigation_user).performClick();
        assertTrue(AppDriver.shown(main) instanceof ProfileFragment);
        main.findViewById(R.id.txt_sign_out).performClick();
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        assertFalse(session.isLoggedIn());
        assertNull(session.getUserId());
        // the cached dashboard is the signed-out student's: the next sign-in loads its own
        assertEquals("0", Constant.home);
        AppDriver.follow(Intro.class);
        // Intro is started and MainActivity finishes, so back does not return to the signed-in
        // screen.
        assertTrue(main.isFinishing());
    }
}
