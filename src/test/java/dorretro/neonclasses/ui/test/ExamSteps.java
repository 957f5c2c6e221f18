package dorretro.neonclasses.ui.test;

import static dorretro.neonclasses.AppDriver.click;
import static dorretro.neonclasses.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import dorretro.neonclasses.AppDriver;
import dorretro.neonclasses.Constant;
import dorretro.neonclasses.MainActivity;
import dorretro.neonclasses.R;

import java.time.Duration;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;

/** Steps shared by the test-series and exam tests. */
final class ExamSteps {

    static final int ALL = 0, FREE = 1, MINE = 2;

    private ExamSteps() {
    }

    /** The test series tab of the app opened by the signed-in student, its lists loaded. */
    static ViewPager testSeries() {
        return testSeries(AppDriver.home());
    }

    /** The test series tab of this main screen (its lists load as a page is asked for). */
    static ViewPager testSeries(MainActivity main) {
        main.setselected(R.id.navigation_test);
        shadowOf(Looper.getMainLooper()).idle();
        return main.findViewById(R.id.view_pager);
    }

    /** The list on the tab at index (ALL, FREE, MINE). */
    static RecyclerView list(ViewPager pager, int tab) {
        return AppDriver.page(pager, tab).findViewById(R.id.recycler);
    }

    /** Starts the free test in row position the way the list does, in English or Hindi (1). */
    static ExamActivity startFreeTest(int position, int lang) {
        AppDriver.row(list(testSeries(), FREE), position).findViewById(R.id.img_status_layout).performClick();
        return begin(lang);
    }

    /** From the instructions the list opened, starts the test in English or Hindi (1). */
    static ExamActivity begin(int lang) {
        AttemptInstruction instruction = AppDriver.follow(AttemptInstruction.class);
        if (lang == 1) {
            click(instruction, R.id.btn_select_language);
            dialogClick(R.id.tv_hindi);
        }
        click(instruction, R.id.btn_start_test);
        ExamActivity exam = AppDriver.follow(ExamActivity.class);
        AppDriver.await(() -> text(exam, R.id.tvquestion_no).startsWith("Q. "));
        return exam;
    }

    /** The student starts and submits the test on another device, with these answers (all_quesion). */
    static void submittedElsewhere(String testId, String answers, String timer) throws Exception {
        JSONObject paper = AppDriver.post("exam/examwebservicesnew", "student_id", AppDriver.STUDENT, "test_id", testId);
        AppDriver.post("exam/submitexamwebservice2", "ustid", paper.getJSONObject("row_user_section_test").toString(),
                "all_quesion", answers, "test_id", testId, "timer", timer);
    }

    /** Lets the app's short delays (the 350 ms before its dialogs) pass. */
    static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /** Clicks a view of the dialog shown last. */
    static void dialogClick(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(id).performClick();
    }

    /** The HTML the exam's question (or solution) WebView shows. */
    static String page(Activity activity, int id) {
        return shadowOf((WebView) activity.findViewById(id)).getLastLoadDataWithBaseURL().data;
    }

    static int drawable(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    static int background(Activity activity, int id) {
        return drawable(activity.findViewById(id).getBackground());
    }

    /** Asserts the question shown is number n. */
    static void shows(Activity exam, int n) {
        assertEquals("Q. " + n, text(exam, R.id.tvquestion_no));
    }

    /** The student's result page for a test, as the backend shows it. */
    static String result(String testId) throws Exception {
        return AppDriver.get(Constant.BASE_URL + "exam/analytics?student_id=" + AppDriver.STUDENT + "&test_id=" + testId);
    }
}
