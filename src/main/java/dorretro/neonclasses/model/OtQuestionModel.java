/*
 * Plain data holder with public mutable fields: integer ids and order, plus string fields for
 * answers, options and language text, all defaulting to zero or null.
 */
package dorretro.neonclasses.model;

public class OtQuestionModel {
    public int que_tlq_id;
    public int que_area;
    public int que_id;
    public String que_test_id;
    public String que_sub_id;
    public int que_order;
    public String ust_ques_answer;
    public String que_correct_option;

    public String que_correct_option_hindi;
    public String ot_test_language_question;
    public String ot_matchword_ques;
}
