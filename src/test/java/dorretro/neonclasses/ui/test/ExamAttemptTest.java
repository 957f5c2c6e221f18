/*
 * Drives free tests end to end through the exam screen on Robolectric, against the backend
 * AppDriver sets up before each test. It covers answering, marking for review, palette jumps,
 * switching language, pausing, running out of time and submitting. Each test enters through
 * ExamSteps.startFreeTest, which taps a free-list row and passes the instructions screen. Results
 * are checked both on screen (question label, option backgrounds, palette circles) and as the
 * backend scores them through ExamSteps.result.
 */
package dorretro.neonclasses.ui.test;

import static dorretro.neonclasses.AppDriver.click;
import static dorretro.neonclasses.AppDriver.row;
import static dorretro.neonclasses.AppDriver.text;
import static dorretro.neonclasses.ui.test.ExamSteps.FREE;
import static dorretro.neonclasses.ui.test.ExamSteps.background;
import static dorretro.neonclasses.ui.test.ExamSteps.dialogClick;
import static dorretro.neonclasses.ui.test.ExamSteps.drawable;
import static dorretro.neonclasses.ui.test.ExamSteps.later;
import static dorretro.neonclasses.ui.test.ExamSteps.list;
import static dorretro.neonclasses.ui.test.ExamSteps.page;
import static dorretro.neonclasses.ui.test.ExamSteps.result;
import static dorretro.neonclasses.ui.test.ExamSteps.shows;
import static dorretro.neonclasses.ui.test.ExamSteps.submittedElsewhere;
import static dorretro.neonclasses.ui.test.ExamSteps.startFreeTest;
import static dorretro.neonclasses.ui.test.ExamSteps.testSeries;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.AppDriver;
import dorretro.neonclasses.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExamAttemptTest {

    @Before
    public void setUp() {
        // Runs before every test, so each one starts from a newly set-up backend that later steps
        // read papers from and post submissions to.
        AppDriver.backend();
    }

    /** The palette cell of question n (the drawer lists the subjects, each with its questions). */
    private static View cell(ExamActivity exam, int n) {
        // The drawer nests one RecyclerView of cells inside each subject row, so the search walks
        // subjects and then their cells, binding every row through AppDriver.row on the way.
        RecyclerView subjects = exam.findViewById(R.id.dialog_recycler);
        for (int s = 0; s < subjects.getAdapter().getItemCount(); s++) {
            RecyclerView cells = row(subjects, s).findViewById(R.id.sub_recyler);
            for (int c = 0; c < cells.getAdapter().getItemCount(); c++) {
                View cell = row(cells, c);
                // Cells are matched by their shown number rather than by position, so question 3
                // is found even when it is the first cell of a later subject.
                if (((TextView) cell.findViewById(R.id.exam_ques)).getText().toString().equals(String.valueOf(n))) {
                    return cell;
                }
            }
        }
        // Reached only when no subject lists a cell labelled n; it fails the calling test instead
        // of returning null.
        throw new AssertionError("no palette cell " + n);
    }

    /**
     * A two-subject test in Hindi: answer, mark for review, clear, move by next, previous
     * and the palette into the second subject, switch to English, submit (a cancelled first try
     * counts nothing twice); the backend scores it (2 marks a right answer, 0.5 off a wrong one)
     * and the list shows it done.
     */
    @Test
    public void takeATestAndSubmitIt() throws Exception {
        // Row 0 of the free list is started in Hindi (lang 1), which is why the question page is
        // checked for Hindi text next.
        ExamActivity exam = startFreeTest(0, 1);
        shows(exam, 1);
        assertTrue(page(exam, R.id.web_question).contains("श्रृंखला"));
        click(exam, R.id.ll_optionC);
        assertEquals(R.drawable.correct_answer_layout, background(exam, R.id.ll_optionC));
        click(exam, R.id.btn_next);
        shows(exam, 2);
        click(exam, R.id.ll_optionB);
        // Marking for review keeps the chosen option B and makes the extra ll_review1 marker
        // visible.
        click(exam, R.id.ll_review);
        assertEquals(View.VISIBLE, exam.findViewById(R.id.ll_review1).getVisibility());

        click(exam, R.id.img_menu);
        // The drawer fills after the app's short delay, so later() must run before the palette
        // cells can be looked up.
        later();
        // Expected palette state at this point: question 1 answered, question 2 marked for review,
        // question 3 not yet answered.
        assertEquals(R.drawable.answered_circle, drawable(cell(exam, 1).findViewById(R.id.exam_ques).getBackground()));
        assertEquals(R.drawable.review_cricle, drawable(cell(exam, 2).findViewById(R.id.exam_ques).getBackground()));
        assertEquals(R.drawable.grey_border, drawable(cell(exam, 3).findViewById(R.id.exam_ques).getBackground()));
        cell(exam, 3).performClick();
        shows(exam, 3);
        assertTrue(page(exam, R.id.web_question).contains("पर्यायवाची"));
        click(exam, R.id.ll_optionB);
        // Clearing removes the pick, so question 3 counts as skipped when the test is submitted.
        click(exam, R.id.btn_clear);
        assertEquals(R.drawable.white_layout_background, background(exam, R.id.ll_optionB));
        click(exam, R.id.btn_next);
        shows(exam, 4);
        click(exam, R.id.ll_optionA);
        // Question 4 keeps option A; moving back to question 3 must not lose it.
        click(exam, R.id.btn_previous);
        shows(exam, 3);

        click(exam, R.id.img_lang);
        dialogClick(R.id.tv_english);
        // Switching language reloads question 3 in English instead of moving to another question.
        assertTrue(page(exam, R.id.web_question).contains("Choose the synonym"));

        click(exam, R.id.submittest);
        later();
        // The confirmation dialog opens after the delay and shows 2 in its correctQ field before
        // anything is sent.
        assertEquals("2", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.correctQ)).getText().toString());
        dialogClick(R.id.btn_cancle);
        click(exam, R.id.submittest);
        later();
        dialogClick(R.id.btn_submit);
        // Worked counts: questions 1, 2 and 4 are answered and question 3 was cleared, giving 2
        // right, 1 wrong and 1 skipped.
        assertEquals("Correct: 2\nWrong: 1\nSkipped: 1",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // Submission runs asynchronously, so the test waits for the exam screen to finish before
        // following to ExamSubmitDone.
        AppDriver.await(() -> exam.isFinishing());
        AppDriver.follow(ExamSubmitDone.class);

        String score = result("101");
        // Score check: four questions at 2 marks each give 8.0, and 2 right (4.0) minus 0.5 for 1
        // wrong leaves 3.5.
        assertTrue(score, score.contains("Score: 3.5 of 8.0") && score.contains("Correct: 2")
                && score.contains("Wrong: 1") && score.contains("Skipped: 1"));
        View done = row(list(testSeries(), FREE), 0);
        assertEquals(R.drawable.analytics, drawable(((ImageView) done.findViewById(R.id.img_lock)).getDrawable()));
    }

    /** Pausing keeps the time left and the question; starting again resumes there. */
    @Test
    public void pauseAndResume() {
        // Row 1 is started in English; pausing and then reopening the same row must land on the
        // saved state.
        ExamActivity exam = startFreeTest(1, 0);
        click(exam, R.id.ll_optionC);
        click(exam, R.id.btn_next);
        // Advancing the main looper by 65 s ticks the countdown, after which the clock must read
        // 08:5x.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        assertTrue(text(exam, R.id.time).startsWith("08:5"));
        // ll_pay opens the pause confirmation after the delay, and exam_submit in that dialog
        // confirms it and closes the screen.
        click(exam, R.id.ll_pay);
        later();
        dialogClick(R.id.exam_submit);
        assertTrue(exam.isFinishing());

        ExamActivity again = startFreeTest(1, 0);
        // examType 1 shows that the list now starts this row as a resumed attempt.
        assertEquals(1, again.getIntent().getIntExtra("examType", -1));
        shows(again, 2);
        // Only the minute prefix is compared, because the resumed clock carries the saved time on.
        assertTrue(text(again, R.id.time).startsWith("08:"));
        click(again, R.id.btn_previous);
        shows(again, 1);
        assertEquals(R.drawable.correct_answer_layout, background(again, R.id.ll_optionC));
    }

    /** When the time runs out the answers are submitted. */
    @Test
    public void timeOutSubmits() throws Exception {
        ExamActivity exam = startFreeTest(2, 0);
        click(exam, R.id.ll_optionB);
        // Eleven minutes of looper time use up the clock, after which a submit dialog is showing
        // and its btn_submit sends the single answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11));
        dialogClick(R.id.btn_submit);
        AppDriver.await(() -> exam.isFinishing());
        AppDriver.follow(ExamSubmitDone.class);
        String score = result("103");
        assertTrue(score, score.contains("Correct: 1") && score.contains("Skipped: 1"));
    }

    /** A submission the backend refuses (the attempt was submitted elsewhere) keeps the test open. */
    @Test
    public void refusedSubmissionKeepsTheTestOpen() throws Exception {
        ExamActivity exam = startFreeTest(1, 0);
        // While this device still has test 102 open, the backend records it as already submitted
        // with no answers and a 05:00 timer.
        submittedElsewhere("102", "[]", "05:00");
        click(exam, R.id.submittest);
        later();
        dialogClick(R.id.btn_submit);
        // Waits for the submit dialog to close, which happens once the refusing reply has been
        // handled.
        AppDriver.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(exam.isFinishing());
        // No result screen or any other activity was started after the refusal.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
