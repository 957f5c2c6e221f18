/*
 * Public-field data holder for one question: integer ids, counters, order, type and correct
 * option; many strings for question text, options, solutions, instructions and attachments in
 * plain and _hindi variants; and a few boolean flags. Nothing is validated, so strings start as
 * null and ints as zero until assigned.
 */
package dorretro.neonclasses.model;

public class QuestionModel {
    public int tlq_id;
    public int tlq_counterid;
    public String tlq_options,tlq_unique_id,tlq_question_text,tlq_english_solution,tlq_hindi_solution,tlq_english_instruction,tlq_hindi_instruction,
            tlq_english_solution_attach,tlq_hindi_solution_attach,tlq_option1_attachments,tlq_option2_attachments,
            tlq_option3_attachments,tlq_option4_attachments,tlq_option5_attachments,tlq_lang_id,
            tlq_option_attach,tlq_question_attachments,tlq_question_text_hindi,tlq_options_hindi,tlq_option_hindi_attach,
            tlq_question_attachments_hindi,tlq_option1_attachments_hindi,tlq_option2_attachments_hindi,tlq_option3_attachments_hindi,
            tlq_option4_attachments_hindi,tlq_option5_attachments_hindi;
    public int tlq_correct_option,test_id,que_test_id,tlq_question_id,tlq_question_order,tlq_question_type,tlq_sub_id,UserSelectedAns;

    public int tlq_user_id;
    public boolean tlq_question_status;
    /**
     * Set explicitly to 0, the same as the Java default, so a new instance always starts with this
     * status at zero.
     */
    public int user_que_status=0;

    public boolean user_que_review;
    public boolean tlq_question_type_hindi;

}
