/*
 * Checks the test series tab's ALL, FREE and MINE lists and what tapping a row opens. Packaged
 * mock tests stay locked until bought, and free tests are routed by their attempt state. The free
 * list must also reload after a test is done. State is prepared through backend calls (buying,
 * fetching a paper, submitting elsewhere) before the tab is opened. Each launch is read from the
 * intent Robolectric records, checking its class and its test_id and examType extras.
 */
package dorretro.neonclasses.ui.test;

import static dorretro.neonclasses.AppDriver.click;
import static dorretro.neonclasses.AppDriver.post;
import static dorretro.neonclasses.AppDriver.row;
import static dorretro.neonclasses.AppDriver.text;
import static dorretro.neonclasses.ui.test.ExamSteps.ALL;
import static dorretro.neonclasses.ui.test.ExamSteps.FREE;
import static dorretro.neonclasses.ui.test.ExamSteps.MINE;
import static dorretro.neonclasses.ui.test.ExamSteps.begin;
import static dorretro.neonclasses.ui.test.ExamSteps.dialogClick;
import static dorretro.neonclasses.ui.test.ExamSteps.drawable;
import static dorretro.neonclasses.ui.test.ExamSteps.later;
import static dorretro.neonclasses.ui.test.ExamSteps.list;
import static dorretro.neonclasses.ui.test.ExamSteps.submittedElsewhere;
import static dorretro.neonclasses.ui.test.ExamSteps.testSeries;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import dorretro.neonclasses.AppDriver;
import dorretro.neonclasses.MainActivity;
import dorretro.neonclasses.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TestSeriesTest {

    /** A package's mock tests stay locked until it is bought; bought ones open from My Test. */
    @Test
    public void packageMockTestsOpenOnlyOnceBought() throws Exception {
        AppDriver.backend();
        ViewPager pager = testSeries();
        View pack = row(list(pager, ALL), 0);
        AppDriver.bindsItsOwnRow(list(pager, ALL), R.id.txt_title);
        assertEquals("LDC mock test series", ((TextView) pack.findViewById(R.id.txt_title)).getText().toString());
        // MINE must start empty because nothing is bought until buyPaid below.
        assertEquals(View.VISIBLE, AppDriver.page(pager, MINE).findViewById(R.id.empty_view).getVisibility());

        pack.performClick();
        DetailsActivity offer = AppDriver.follow(DetailsActivity.class);
        RecyclerView mocks = offer.findViewById(R.id.amt_recycler);
        // The details screen fills its mock list asynchronously, so rows are read only after an
        // adapter is set.
        AppDriver.await(() -> mocks.getAdapter() != null);
        assertEquals("2 Tests", text(offer, R.id.txt));
        assertEquals("₹299", text(offer, R.id.order_price));
        View mock = row(mocks, 0);
        AppDriver.bindsItsOwnRow(mocks, R.id.txt_title);
        AppDriver.bindsItsOwnRow(offer.findViewById(R.id.recycler), R.id.txt_title);
        assertEquals(R.drawable.padlock, drawable(((ImageView) mock.findViewById(R.id.img_lock)).getDrawable()));
        mock.findViewById(R.id.img_status_layout).performClick();
        assertEquals("Please Buy this Course first", ShadowToast.getTextOfLatestToast());
        // A locked mock only shows the purchase toast; the null next activity confirms that
        // nothing was launched.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Buying package 3 for 299 makes it row 0 of MINE; testSeries() is called again so the
        // lists load fresh after the purchase.
        AppDriver.buyPaid("3", "299");
        row(list(testSeries(), MINE), 0).performClick();
        DetailsActivity mine = AppDriver.follow(DetailsActivity.class);
        RecyclerView bought = mine.findViewById(R.id.amt_recycler);
        AppDriver.await(() -> bought.getAdapter() != null);
        // On the bought package's details the bottom bar rel_bottom is gone.
        assertEquals(View.GONE, mine.findViewById(R.id.rel_bottom).getVisibility());
        View test = row(bought, 0);
        assertEquals(R.drawable.play_icon, drawable(((ImageView) test.findViewById(R.id.img_lock)).getDrawable()));
        test.findViewById(R.id.img_status_layout).performClick();
        // The first bought mock starts through the instructions screen with test_id 302.
        assertEquals("302", AppDriver.follow(AttemptInstruction.class).getIntent().getStringExtra("test_id"));
    }

    /** Each free test shows and opens its state: start, resume (started elsewhere), result. */
    @Test
    public void freeTestsShowStartResumeOrResult() throws Exception {
        AppDriver.backend();
        // Fetching test 102's paper without submitting leaves it started, while test 103 is
        // submitted and test 101 is left untouched.
        post("exam/examwebservicesnew", "student_id", AppDriver.STUDENT, "test_id", "102");
        submittedElsewhere("103", "[]", "09:00");

        RecyclerView free = list(testSeries(), FREE);
        AppDriver.bindsItsOwnRow(free, R.id.txt_title);
        // The arrays are indexed by row: row i is test 101+i and opens with examType i, where 0
        // starts, 1 resumes and 2 shows the result.
        int[] icons = {R.drawable.play_icon, R.drawable.pause_icon, R.drawable.analytics};
        Class<?>[] opens = {AttemptInstruction.class, AttemptInstruction.class, ExamActivity.class};
        for (int i = 0; i < 3; i++) {
            View test = row(free, i);
            assertEquals(icons[i], drawable(((ImageView) test.findViewById(R.id.img_lock)).getDrawable()));
            test.findViewById(R.id.img_status_layout).performClick();
            // getNextStartedActivity takes the recorded intent off the queue, so each loop pass
            // reads the one its own tap started.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(opens[i].getName(), next.getComponent().getClassName());
            assertEquals(String.valueOf(101 + i), next.getStringExtra("test_id"));
            assertEquals(i, next.getIntExtra("examType", -1));
        }
    }

    /** Back on the Tests tab after a free test is submitted (Done), the same row opens its review. */
    @Test
    public void afterDoneTheTabOpensTheReview() {
        AppDriver.backend();
        // Holding the controller lets the test drive the main screen's lifecycle while the exam
        // runs in front of it.
        ActivityController<MainActivity> app = AppDriver.app();
        ViewPager pager = testSeries(app.get());
        row(list(pager, FREE), 0).findViewById(R.id.img_status_layout).performClick();
        // Pausing and stopping main matches it going to the background while the instructions and
        // exam screens are shown.
        app.pause().stop();
        ExamActivity exam = begin(0);
        click(exam, R.id.submittest);
        later();
        dialogClick(R.id.btn_submit);
        click(AppDriver.follow(ExamSubmitDone.class), R.id.btn_done);

        PagerAdapter before = pager.getAdapter();
        // Restarting main must replace the pager's adapter, and waiting for a different instance
        // proves the lists were rebuilt rather than reused.
        app.restart().start().resume();
        AppDriver.await(() -> pager.getAdapter() != before);
        row(list(pager, FREE), 0).findViewById(R.id.img_status_layout).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ExamActivity.class.getName(), next.getComponent().getClassName());
        // ExamActivity with examType 2 means the same row now opens the review of the submitted
        // attempt.
        assertEquals(2, next.getIntExtra("examType", -1));
    }
}
