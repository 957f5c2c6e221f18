/*
 * Public-field data holder for one test's details. Titles, file names and dates are kept as
 * unparsed strings, counts and ids as ints, and there is one free flag and a double for negative
 * marks. Nothing here is checked or converted.
 */
package dorretro.neonclasses.model;

public class SubjectInfoModel {
    public String test_title,test_syllabus_info,test_paper_file,test_datetime,test_duration,test_start_date,test_end_date
            ,test_comming_date,test_subject_stope_time,ot_user_test_subject_view,test_solution_file,ot_test_solution_datetime;
    public int    test_marks,test_id,test_total_marks,test_section_type,test_type,test_sectional_status,
                   test_ts_id=0,test_et_id,test_admin_id,test_series_id,test_total_question,test_status,
                   test_pause_on_que_num,product_in_stock,test_language,test_live_status;
    public boolean    test_free_status;
    public double test_negative_marks;
    public String product_publish_date,test_sub_id,test_sub_question;
    public int test_number,test_dpt_id;
}
