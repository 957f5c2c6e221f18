/*
 * Public-field holder with four int fields and six string fields, and no logic.
 */
package dorretro.neonclasses.model;

public class RowUserSectionTestModel {
    public int ust_id,ust_user_id,ust_test_id,ust_status;
    public String ust_correct_question,ust_question_mark,ust_wrong_question,ust_dob,ust_remainingtime,ust_created;
}
