/*
 * Drives the app through AppDriver against the test backend. The OTP flow assigns main, and every
 * later step clicks a view on main and checks what comes up. Tiles and rows are tables of view id
 * and expected class. Ids that start a screen go through visit(), and tab ids go through
 * opensTab(), which checks the container's fragment instead. opensTab() and fromDrawer() read
 * main, so they only work after the OTP step has set it.
 */
package dorretro.neonclasses;

import static dorretro.neonclasses.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.login.Intro;
import dorretro.neonclasses.login.Otp;
import dorretro.neonclasses.login.Register;
import dorretro.neonclasses.ui.books.BookDetailActivity;
import dorretro.neonclasses.ui.books.BooksActivity;
import dorretro.neonclasses.ui.cart.CartActivity;
import dorretro.neonclasses.ui.courses.CourseDetailActivity;
import dorretro.neonclasses.ui.courses.CoursesActivity;
import dorretro.neonclasses.ui.descriptive.Descriptive;
import dorretro.neonclasses.ui.download.DownloadsActivity;
import dorretro.neonclasses.ui.help.HelpActivity;
import dorretro.neonclasses.ui.home.HomeFragment;
import dorretro.neonclasses.ui.news.NewsActivity;
import dorretro.neonclasses.ui.notification.NotificationActivity;
import dorretro.neonclasses.ui.offer.OfferActivity;
import dorretro.neonclasses.ui.plus.NeonPlusActivity;
import dorretro.neonclasses.ui.profile.MyProfileActivity;
import dorretro.neonclasses.ui.profile.ProfileFragment;
import dorretro.neonclasses.ui.profile.SubscriptionActivity;
import dorretro.neonclasses.ui.purchase.MyPurchaseActivity;
import dorretro.neonclasses.ui.share.ShareActivity;
import dorretro.neonclasses.ui.study.StudyMaterialFragment;
import dorretro.neonclasses.ui.test.TestSeriesFragment;
import dorretro.neonclasses.ui.videos.VideosFragment;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A new student's first visit, from the launcher: register, verify the OTP, land on home, open
 * every tile, drawer row and tab, and come back from each screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WalkTest {

    /** "Rate us" hands the app's own page in the store to the store app. */
    private static final String STORE_PAGE = "market://details?id=dorretro.neonclasses";

    /**
     * The home screen reached after the OTP step. It is null until then, and every helper below
     * clicks on it.
     */
    private MainActivity main;

    /** Opens the screen the app asked for, lets its calls come back, then leaves it with Back. */
    private void visit(Class<? extends Activity> expected) {
        // Waits for an intent naming one of the app's own classes, fails unless it names expected,
        // and creates that screen.
        ActivityController<? extends Activity> screen = AppDriver.open(expected);
        // Ten steps of 100 ms give the screen one second of main-looper time for its backend
        // answers before it is left.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        screen.get().onBackPressed();
        // A screen that ignores Back fails here, with its class name in the message.
        assertTrue(expected.getSimpleName() + " stays after Back", screen.get().isFinishing());
        screen.pause().stop().destroy();
        // a screen may open another on leaving; the student comes back home
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // Each intent a screen started while leaving is dropped, and the looper runs what it
            // posted. The next visit() then sees only what the next click asks for.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Clicks a tile, checks the container holds tab, then returns to the home tab and waits for
     * course rows so the next click finds home's views.
     */
    private void opensTab(int id, Class<? extends Fragment> tab) {
        click(main, id);
        assertEquals(tab, AppDriver.shown(main).getClass());
        click(main, R.id.navigation_home);
        assertEquals(HomeFragment.class, AppDriver.shown(main).getClass());
        RecyclerView courses = main.findViewById(R.id.recycler_courses);
        AppDriver.await(() -> courses.getAdapter() != null && courses.getChildCount() > 0);
    }

    /**
     * Opens the side drawer from the user image, waits for it to finish sliding in, then clicks
     * row inside it.
     */
    private void fromDrawer(int row) {
        click(main, R.id.rel_user_image);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Thirty frames of 20 ms, 600 ms in all, with computeScroll() standing in for the draw
        // pass that moves the drawer.
        for (int frame = 0; frame < 30; frame++) {
            // the drawer slides in as it is drawn, frame by frame
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(main.findViewById(R.id.drawer)));
        click(main, row);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void newStudentRegistersAndOpensEveryScreen() throws Exception {
        // A fresh backend and process state, then the splash with no session, so the walk starts
        // logged out.
        AppDriver.backend();
        Robolectric.buildActivity(Splash.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intro intro = AppDriver.follow(Intro.class);
        click(intro, R.id.registerbutton);
        Register register = AppDriver.follow(Register.class);
        ((EditText) register.findViewById(R.id.username_edit)).setText("Meera");
        ((EditText) register.findViewById(R.id.email_edit)).setText("meera@mail.com");
        ((EditText) register.findViewById(R.id.mobile_edit)).setText("9000000001");
        ((EditText) register.findViewById(R.id.password_edit)).setText("meera1");
        click(register, R.id.loginbutton);
        Otp otp = AppDriver.follow(Otp.class);
        // The student id comes from the JSON that Register passed to Otp in its results extra.
        // enterOtp() types the code the backend last sent to that id.
        AppDriver.enterOtp(otp, new JSONObject(otp.getIntent().getStringExtra("results")).getString("student_id"));
        main = AppDriver.follow(MainActivity.class);
        RecyclerView courses = main.findViewById(R.id.recycler_courses);
        // The dashboard counts as loaded once the course list shows a row; the tile loops below
        // click views of that home.
        AppDriver.await(() -> courses.getAdapter() != null && courses.getChildCount() > 0);

        // Pairs of home tile id and the activity it must start; several tiles share a destination,
        // such as BooksActivity.
        Object[][] tiles = {
                {R.id.book_home, BooksActivity.class}, {R.id.neon_books_dbo, BooksActivity.class},
                {R.id.viewallbook, BooksActivity.class}, {R.id.viewallcourse, CoursesActivity.class},
                {R.id.news_home, NewsActivity.class}, {R.id.new_blog, NewsActivity.class},
                {R.id.cuurrentaffair, DownloadsActivity.class}, {R.id.offers, OfferActivity.class},
                {R.id.desciptive, Descriptive.class}, {R.id.img_cart, CartActivity.class},
                {R.id.img_notification, NotificationActivity.class}};
        for (Object[] tile : tiles) {
            click(main, (Integer) tile[0]);
            visit((Class<? extends Activity>) tile[1]);
        }
        // The first course row and the first book row open their detail screens through each row's
        // parent view.
        courses.getChildAt(0).findViewById(R.id.parent).performClick();
        visit(CourseDetailActivity.class);
        RecyclerView books = main.findViewById(R.id.recycler_books);
        books.getChildAt(0).findViewById(R.id.parent).performClick();
        visit(BookDetailActivity.class);

        // Home tiles that switch main's tab rather than start an activity. Each is checked with
        // opensTab(), which ends back on home.
        Object[][] tabTiles = {
                {R.id.joinliveclass, VideosFragment.class}, {R.id.video_courses, VideosFragment.class},
                {R.id.viewalllive, VideosFragment.class}, {R.id.freestudymaterial_home, StudyMaterialFragment.class},
                {R.id.study_material, StudyMaterialFragment.class}, {R.id.testseries_home, TestSeriesFragment.class},
                {R.id.test_series, TestSeriesFragment.class}};
        for (Object[] tile : tabTiles) {
            opensTab((Integer) tile[0], (Class<? extends Fragment>) tile[1]);
        }

        // Drawer rows and their screens; txt_downloads and txt_current both lead to
        // DownloadsActivity.
        Object[][] rows = {
                {R.id.txt_downloads, DownloadsActivity.class}, {R.id.txt_purchase, MyPurchaseActivity.class},
                {R.id.txt_offer, OfferActivity.class}, {R.id.txt_news, NewsActivity.class},
                {R.id.txt_share, ShareActivity.class}, {R.id.txt_help, HelpActivity.class},
                {R.id.txt_current, DownloadsActivity.class}};
        for (Object[] row : rows) {
            fromDrawer((Integer) row[0]);
            visit((Class<? extends Activity>) row[1]);
        }
        // Rate us starts no screen of the app, so its intent is read with opensLink() instead of
        // visit().
        fromDrawer(R.id.txt_rate);
        AppDriver.opensLink(STORE_PAGE);
        // The test series row switches main's fragment instead of starting an activity, and the
        // drawer header shows the registered name.
        fromDrawer(R.id.txt_test);
        assertEquals(TestSeriesFragment.class, AppDriver.shown(main).getClass());
        assertEquals("Meera", ((TextView) main.findViewById(R.id.txt_name)).getText().toString().trim());

        opensTab(R.id.navigation_video, VideosFragment.class);
        opensTab(R.id.navigation_study, StudyMaterialFragment.class);
        opensTab(R.id.navigation_test, TestSeriesFragment.class);
        // The user tab is not left again: the profile rows below are clicked while ProfileFragment
        // is shown.
        click(main, R.id.navigation_user);
        assertEquals(ProfileFragment.class, AppDriver.shown(main).getClass());
        Object[][] profile = {
                {R.id.txt_plus, NeonPlusActivity.class}, {R.id.txt_help, HelpActivity.class},
                {R.id.txt_offer, OfferActivity.class}, {R.id.txt_my_purchases, MyPurchaseActivity.class},
                {R.id.txt_share, ShareActivity.class}, {R.id.txt_my_profile, MyProfileActivity.class},
                {R.id.txt_my_subs, SubscriptionActivity.class}};
        for (Object[] row : profile) {
            click(main, (Integer) row[0]);
            visit((Class<? extends Activity>) row[1]);
        }
        click(main, R.id.txt_rate);
        AppDriver.opensLink(STORE_PAGE);
    }
}
