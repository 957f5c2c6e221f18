package dorretro.neonclasses.ui.test.examAdapters;

/**
 * Question list adapter; ExamActivity keeps a static field of this type but shows questions one at
 * a time through HelperFile instead.
 */
public class QuestionAdapter {
}
