/*
 * Holds five process-wide static QuestionModel slots that any code can read or replace; each
 * starts as null.
 */
package dorretro.neonclasses.model;

public class Common {
    public static QuestionModel currentItem;
    public static QuestionModel currentItem2;
    public static QuestionModel currentItem3;
    public static QuestionModel currentItem4;
    public static QuestionModel currentItem5;
}
