/*
 * Checks the read-only review of a test the backend already holds as submitted. It opens the
 * review from the free list, checks how answers are coloured and the solution pane, and then
 * fetches the Analytics screen's result page from the backend.
 */
package dorretro.neonclasses.ui.test;

import static dorretro.neonclasses.AppDriver.click;
import static dorretro.neonclasses.AppDriver.row;
import static dorretro.neonclasses.AppDriver.text;
import static dorretro.neonclasses.ui.test.ExamSteps.FREE;
import static dorretro.neonclasses.ui.test.ExamSteps.background;
import static dorretro.neonclasses.ui.test.ExamSteps.list;
import static dorretro.neonclasses.ui.test.ExamSteps.page;
import static dorretro.neonclasses.ui.test.ExamSteps.shows;
import static dorretro.neonclasses.ui.test.ExamSteps.submittedElsewhere;
import static dorretro.neonclasses.ui.test.ExamSteps.testSeries;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import dorretro.neonclasses.AppDriver;
import dorretro.neonclasses.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExamReviewTest {

    /**
     * A test submitted (here from another device) opens as its solutions, right options in
     * green and a wrong pick in red; Analytics shows the stored result.
     */
    @Test
    public void reviewSolutionsAndAnalytics() throws Exception {
        AppDriver.backend();
        // Answers for test 101: question 10101 picked option 3 (C) and 10102 picked option 2 (B),
        // and no other question is answered.
        submittedElsewhere("101", "[{\"que_id\":10101,\"ust_ques_answer\":{\"ustqa_user_ans\":3}},"
                + "{\"que_id\":10102,\"ust_ques_answer\":{\"ustqa_user_ans\":2}}]", "12:30");

        // Once the test is submitted, the row's status tap goes straight to ExamActivity with no
        // instructions screen in between.
        row(list(testSeries(), FREE), 0).findViewById(R.id.img_status_layout).performClick();
        ExamActivity review = AppDriver.follow(ExamActivity.class);
        AppDriver.await(() -> text(review, R.id.tvquestion_no).equals("Q. 1"));
        assertEquals(R.drawable.correct_answer_layout, background(review, R.id.ll_optionC));
        assertEquals(View.VISIBLE, review.findViewById(R.id.solution_cardView).getVisibility());
        assertTrue(page(review, R.id.solution_webview).contains("twice"));
        click(review, R.id.btn_next);
        shows(review, 2);
        assertEquals(R.drawable.correct_answer_layout, background(review, R.id.ll_optionA));
        // On question 2 the right option A is green and the student's pick B is red.
        assertEquals(R.drawable.worng_answer_layout, background(review, R.id.ll_optionB));

        assertEquals("Analytics", text(review, R.id.clear));
        // In review mode the clear button, labelled Analytics, opens AnalyticsActivity instead of
        // clearing.
        click(review, R.id.btn_clear);
        AnalyticsActivity analytics = AppDriver.follow(AnalyticsActivity.class);
        String url = shadowOf((WebView) analytics.findViewById(R.id.webview)).getLastLoadedUrl();
        String shown = AppDriver.get(url);
        // Worked score: one right at 2 marks minus 0.5 for one wrong gives 1.5; 8.0 at 2 marks
        // each means four questions, two of them skipped.
        assertTrue(shown, shown.contains("Score: 1.5 of 8.0") && shown.contains("Skipped: 2"));
    }
}
