/*
 * Public-field holder with ten int fields and three string fields, and no logic.
 */
package dorretro.neonclasses.model;

public class UstQuesAnswerModel {
    public int ustqa_id,ustqa_ust_id,ustqa_user_ans,ustqa_que_id,ustqa_sub,tlq_id,ustqa_review,ustqa_status,tlq_counterid,ustqa_test_id;
    public String ustqa_user_id,ustqa_mark,ustqa_correct;
}
