package dorretro.neonclasses.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dorretro.neonclasses.AppDriver;
import dorretro.neonclasses.MainActivity;
import dorretro.neonclasses.R;
import dorretro.neonclasses.login.Intro;
import dorretro.neonclasses.session.SessionManager;
import dorretro.neonclasses.ui.books.BooksActivity;
import dorretro.neonclasses.ui.courses.CoursesActivity;
import dorretro.neonclasses.ui.descriptive.Descriptive;
import dorretro.neonclasses.ui.download.DownloadsActivity;
import dorretro.neonclasses.ui.help.HelpActivity;
import dorretro.neonclasses.ui.news.NewsActivity;
import dorretro.neonclasses.ui.offer.OfferActivity;
import dorretro.neonclasses.ui.plus.NeonPlusActivity;
import dorretro.neonclasses.ui.profile.ProfileFragment;
import dorretro.neonclasses.ui.purchase.MyPurchaseActivity;
import dorretro.neonclasses.ui.share.ShareActivity;
import dorretro.neonclasses.ui.study.StudyMaterialFragment;
import dorretro.neonclasses.ui.test.TestSeriesFragment;
import dorretro.neonclasses.ui.videos.VideosFragment;

import neonbackend.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private StandInServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = AppDriver.backend();
        AppDriver.signIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView courses = main.findViewById(R.id.recycler_courses);
        AppDriver.await(() -> courses.getAdapter() != null);
    }

    private int count(int recycler) {
        return ((RecyclerView) main.findViewById(recycler)).getAdapter().getItemCount();
    }

    private Fragment shown() {
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private void opens(int view, Class<? extends Activity> screen) {
        main.findViewById(view).performClick();
        AppDriver.follow(screen);
    }

    @Test
    public void dashboardFillsFromTheServerAndPullToRefreshReloads() throws Exception {
        assertEquals(server.data("shop").getJSONArray("packages").length(), count(R.id.recycler_courses));
        assertEquals(server.data("shop").getJSONArray("books").length(), count(R.id.recycler_books));
        assertEquals(server.data("videos").getJSONArray("free").length(), count(R.id.recycler_free_videos));
        assertEquals(server.data("videos").getJSONArray("live").length(), count(R.id.recycler_live));
        WebView message = main.findViewById(R.id.custom_message_data);
        assertTrue(shadowOf(message).getLastLoadData().data.contains("New batch"));

        server.data("home").put("dashboard_message", "<p>Results are out</p>");
        SwipeRefreshLayout swipe = main.findViewById(R.id.swip_layout);
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        AppDriver.await(() -> shadowOf(message).getLastLoadData().data.contains("Results are out"));
    }

    @Test
    public void tilesOpenTheirScreens() {
        opens(R.id.book_home, BooksActivity.class);
        opens(R.id.viewallcourse, CoursesActivity.class);
        opens(R.id.news_home, NewsActivity.class);
        opens(R.id.cuurrentaffair, DownloadsActivity.class);
        opens(R.id.offers, OfferActivity.class);
        opens(R.id.desciptive, Descriptive.class);
        main.findViewById(R.id.testseries_home).performClick();
        assertTrue(shown() instanceof TestSeriesFragment);
        assertTrue(((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.bottom_navigation))
                .getMenu().findItem(R.id.navigation_test).isChecked());
    }

    @Test
    public void drawerAndBottomNavigationSwitchScreens() {
        main.findViewById(R.id.rel_user_image).performClick();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        for (int frame = 0; frame < 30; frame++) {
            // the drawer slides in as it is drawn, frame by frame
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(main.findViewById(R.id.drawer)));
        assertEquals("Asha Verma", ((TextView) main.findViewById(R.id.txt_name)).getText().toString());
        opens(R.id.txt_downloads, DownloadsActivity.class);
        opens(R.id.txt_purchase, MyPurchaseActivity.class);
        opens(R.id.txt_share, ShareActivity.class);
        opens(R.id.txt_help, HelpActivity.class);
        main.findViewById(R.id.txt_video).performClick();
        assertTrue(shown() instanceof VideosFragment);

        main.findViewById(R.id.navigation_study).performClick();
        assertTrue(shown() instanceof StudyMaterialFragment);
        main.findViewById(R.id.navigation_user).performClick();
        assertTrue(shown() instanceof ProfileFragment);
        opens(R.id.txt_plus, NeonPlusActivity.class);
        main.findViewById(R.id.navigation_home).performClick();
        assertTrue(shown() instanceof HomeFragment);
    }

    @Test
    public void profileSignsOut() {
        main.findViewById(R.id.navigation_user).performClick();
        assertTrue(shown() instanceof ProfileFragment);
        main.findViewById(R.id.txt_sign_out).performClick();
        assertFalse(new SessionManager(RuntimeEnvironment.getApplication()).isLoggedIn());
        AppDriver.follow(Intro.class);
        assertTrue(main.isFinishing());
    }
}
