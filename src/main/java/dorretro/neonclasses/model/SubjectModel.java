/*
 * Public-field holder for a subject entry: totals, ids and stop time are strings, and negative
 * marks is a double.
 */
package dorretro.neonclasses.model;

public class SubjectModel {
    public int tsd_test_id;
    public double tsd_negative_marks;
    public String  sub_name,tsd_total_marks,tsd_total_question,tsd_subject_id,tsd_stop_time;
    public int sub_parent_id,sub_id;
    public int test_id;
    public int sub_status;
}
