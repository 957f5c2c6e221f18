/*
 * Keeps a downloaded exam on the device in one SQLite file and moves it between table rows and
 * model objects. The SQLiteOpenHelper base opens the file and runs onCreate to build six tables
 * the first time a getReadableDatabase or getWritableDatabase call finds no file. Each add method
 * inserts one row built from its parameters. Each list getter runs a filtered SELECT, copies every
 * row into a new model object and closes its cursor before returning, while each Cursor getter
 * hands an open cursor to the caller, who must close it. The update and delete methods then change
 * answers, status, language, timer and position in place, keyed mostly by the tlq_id values SQLite
 * assigned on insert and that the getters expose.
 */
package dorretro.neonclasses.examDatabase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import dorretro.neonclasses.model.OtQuestionModel;
import dorretro.neonclasses.model.QuestionModel;
import dorretro.neonclasses.model.RowUserSectionTestModel;
import dorretro.neonclasses.model.SubjectInfoModel;
import dorretro.neonclasses.model.SubjectModel;
import dorretro.neonclasses.model.UstQuesAnswerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * All tables share the one connection held by the helper and are tied together only by matching
 * exam id columns (test_id, tsd_test_id, que_test_id, ustqa_test_id, ust_test_id), with no foreign
 * keys, so clearing one table leaves the rows of the others untouched.
 */
public class SqlDatabase extends SQLiteOpenHelper {

    /**
     * File name handed to SQLiteOpenHelper; the same file is reopened on every run, so stored data
     * persists across app restarts until the delete methods clear it.
     */
    public static final String DATABASE_NAME = "myDB";
    /**
     * Schema version stored in the file. Raising it makes the helper call onUpgrade on devices
     * whose file has a lower version; onCreate only runs for a file that does not yet exist, so
     * edits to the CREATE statements alone never reach existing installs.
     */
    private static final int DB_VERSION = 1;

    /**
     * Opening is lazy: the constructor only records name and version, and the file is created or
     * opened on the first getReadableDatabase or getWritableDatabase call made by one of the
     * methods below.
     */
    public SqlDatabase(Context context) {
        super(context, DATABASE_NAME, null, DB_VERSION);
    }

    /**
     * Runs once, inside the helper's first open, when no database file exists. Declared types set
     * SQLite column affinity: types containing INT get integer affinity, Text gets text affinity
     * and real gets real affinity, and that affinity decides how the bare numbers and bound
     * strings in the WHERE clauses below are compared.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

        // SubjectDetails declares no key, so repeated addRawExam calls for the same test_id store
        // duplicate rows; checkDataExistOrNot can test for an existing row first. test_free_status
        // defaults to 0, which reads back as false.
        sqLiteDatabase.execSQL("create Table SubjectDetails(test_id int,test_language int," +
                "test_admin_id int,test_duration Text,test_pause_on_que_num int," +
                "test_free_status int DEFAULT 0, test_dpt_id int, test_solution_file Text, " +
                "test_datetime Text, test_title Text, test_total_marks int, product_in_stock int, " +
                "test_marks int,test_series_id int, test_ts_id int, test_section_type int, " +
                "test_et_id int, test_paper_file Text, test_sub_question Text, " +
                "test_sectional_status int,test_status int,test_total_question int, " +
                "test_start_date Text, ot_test_solution_datetime Text, " +
                "test_subject_stope_time Text, test_live_status int, test_sub_id Text," +
                "test_comming_date Text,test_type int, test_end_date Text," +
                "test_negative_marks real, test_syllabus_info Text, product_publish_date Text," +
                "test_number int)");

        // Here test_id is the row key that SQLite assigns and never reuses, not the exam id; rows
        // are tied to an exam through tsd_test_id, which getOtUserTestSubjectViewItem filters on.
        sqLiteDatabase.execSQL("create Table SubjectQuestionDetails(test_id INTEGER PRIMARY KEY AUTOINCREMENT, tsd_subject_id Text," +
                "tsd_negative_marks real,tsd_stop_time Text, tsd_test_id int, " +
                "sub_id int, sub_status int, sub_parent_id int, tsd_total_question Text, " +
                "tsd_total_marks Text, sub_name Text)");


        // tlq_id is this table's assigned key, taken by updateQuestionTableWithReview,
        // deleteQuestionsDetails and getSubjectDetailsData. UserSelectedAns and user_que_status
        // keep the learner's state beside the question content, and user_que_review takes its
        // default 0 because addQuestions never sets it.
        sqLiteDatabase.execSQL("create Table QuestionsDetails(tlq_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "tlq_counterid int,que_test_id int,tlq_question_id int," +
                "tlq_unique_id Text,tlq_question_type int, tlq_options Text, " +
                "tlq_option1_attachments Text, tlq_option2_attachments Text, " +
                "tlq_option3_attachments Text, tlq_option4_attachments Text, " +
                "tlq_option5_attachments Text, tlq_lang_id Text, tlq_question_text Text, " +
                "tlq_question_text_hindi Text, tlq_options_hindi Text,tlq_question_attachments Text, " +
                "tlq_option1_attachments_hindi Text, tlq_option2_attachments_hindi Text, " +
                "tlq_option3_attachments_hindi Text, tlq_option4_attachments_hindi Text, " +
                "tlq_option5_attachments_hindi Text, tlq_question_type_hindi int DEFAULT 0, " +
                "tlq_question_attachments_hindi Text, tlq_english_instruction Text," +
                "tlq_hindi_instruction Text, tlq_hindi_solution Text, tlq_english_solution Text, " +
                "tlq_hindi_solution_attach Text, tlq_english_solution_attach Text, " +
                "tlq_option_attach Text,tlq_question_status int DEFAULT 0, " +
                "tlq_question_order int, tlq_user_id int, tlq_option_hindi_attach Text, " +
                "tlq_sub_id int, tlq_correct_option int,UserSelectedAns int,user_que_status int," +
                " user_que_review int DEFAULT 0)");

        // que_test_id and que_sub_id are Text here, unlike the integer exam ids of the other
        // tables, so lookups on them compare text; getOtQuestionData shows the effect.
        sqLiteDatabase.execSQL("create Table OtQuestionDetailsTable(que_test_id Text, " +
                "que_order int, que_correct_option Text, que_area int, que_correct_option_hindi Text, " +
                "que_id int,que_sub_id Text, que_tlq_id int, ot_test_language_question Text, ot_matchword_ques Text)");

        // This tlq_id is a separate auto-assigned key for answer rows and is not the tlq_id of
        // QuestionsDetails; the tlq_counterid column, filled from addUstQuesAnswerTable's
        // counterid, is what lines an answer up with a question of the same exam.
        sqLiteDatabase.execSQL("create Table UstQuesAnswerTable(tlq_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "tlq_counterid int,ustqa_id int, ustqa_que_id int, ustqa_correct Text, " +
                "ustqa_user_ans int, ustqa_mark Text, ustqa_test_id int,ustqa_sub int, " +
                "ustqa_ust_id int, ustqa_user_id Text, ustqa_status int, ustqa_review int)");

        // No key column, so several rows can share one ust_test_id, and
        // updateTimerSubjectDetailTable changes all of them together.
        sqLiteDatabase.execSQL("create Table rowUserSectionTestTable(ust_id int, " +
                "ust_test_id int, ust_user_id int, ust_created Text, ust_remainingtime Text, ust_status int," +
                "ust_question_mark Text, ust_wrong_question Text, ust_correct_question Text, " +
                "ust_dob Text)");

    }

    /**
     * SQLiteOpenHelper calls this when the file's stored version is lower than DB_VERSION. It
     * drops SubjectDetails only; the other five tables keep their rows and their shape.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // "if exists" lets the statement succeed even when the table is already gone, so a second
        // upgrade run does not throw.
        sqLiteDatabase.execSQL("drop Table if exists SubjectDetails");
    }

    /**
     * Inserts one SubjectDetails row holding all 34 values from the arguments. No check for an
     * existing test_id happens here, so a caller that must avoid duplicates can call
     * checkDataExistOrNot first.
     */
    public Boolean addRawExam(int test_id, int test_language, int test_admin_id,
                              String test_duration, int test_pause_on_que_num,
                              boolean test_free_status, int test_dpt_id, String test_solution_file,
                              String test_datetime, String test_title, int test_total_marks,
                              int product_in_stock, int test_marks, int test_series_id,
                              int test_ts_id, int test_section_type, int test_et_id,
                              String test_paper_file, String test_sub_question,
                              int test_sectional_status, int test_status, int test_total_question,
                              String test_start_date, String ot_test_solution_datetime,
                              String test_subject_stope_time, int test_live_status,
                              String test_sub_id, String test_comming_date, int test_type,
                              String test_end_date, double test_negative_marks,
                              String test_syllabus_info, String product_publish_date,
                              int test_number) {
        // getWritableDatabase creates the file and runs onCreate when needed, then returns the
        // helper's cached connection on later calls, so methods here do not close it after each
        // use.
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("test_id", test_id);
        contentValues.put("test_language", test_language);
        contentValues.put("test_admin_id", test_admin_id);
        contentValues.put("test_duration", test_duration);
        contentValues.put("test_pause_on_que_num", test_pause_on_que_num);
        // A boolean put into ContentValues is stored by SQLite as 1 or 0, which is why
        // getRawExamInfo turns this column back into a boolean with a nonzero test.
        contentValues.put("test_free_status", test_free_status);
        contentValues.put("test_dpt_id", test_dpt_id);
        contentValues.put("test_solution_file", test_solution_file);
        contentValues.put("test_datetime", test_datetime);
        contentValues.put("test_title", test_title);
        contentValues.put("test_total_marks", test_total_marks);
        contentValues.put("product_in_stock", product_in_stock);
        contentValues.put("test_marks", test_marks);
        contentValues.put("test_series_id", test_series_id);
        contentValues.put("test_ts_id", test_ts_id);
        contentValues.put("test_section_type", test_section_type);
        contentValues.put("test_et_id", test_et_id);
        contentValues.put("test_paper_file", test_paper_file);
        contentValues.put("test_sub_question", test_sub_question);
        contentValues.put("test_sectional_status", test_sectional_status);
        contentValues.put("test_status", test_status);
        contentValues.put("test_total_question", test_total_question);
        contentValues.put("test_start_date", test_start_date);
        contentValues.put("ot_test_solution_datetime", ot_test_solution_datetime);
        contentValues.put("test_subject_stope_time", test_subject_stope_time);
        contentValues.put("test_live_status", test_live_status);
        contentValues.put("test_sub_id", test_sub_id);
        contentValues.put("test_comming_date", test_comming_date);
        contentValues.put("test_type", test_type);
        contentValues.put("test_end_date", test_end_date);
        // Stored in the real column, so a fractional value such as 0.25 survives the round trip
        // and comes back through getDouble.
        contentValues.put("test_negative_marks", test_negative_marks);
        contentValues.put("test_syllabus_info", test_syllabus_info);
        contentValues.put("product_publish_date", product_publish_date);
        contentValues.put("test_number", test_number);

        // insert returns the rowid of the new row, or -1 when the insert fails.
        long result = MyDatabase.insert("SubjectDetails", null, contentValues);
        // Rowids of this keyless table start at 1, so any successful insert yields a value above 0
        // and only the -1 failure value gives false.
        if (result > 0)
            return true;
        else
            return false;
    }

    /**
     * Returns every SubjectDetails row whose test_id equals the argument as one SubjectInfoModel
     * each; an unknown id gives an empty list, and duplicates from repeated addRawExam calls
     * appear as separate entries.
     */
    public List<SubjectInfoModel> getRawExamInfo(int test_id) {
        // A writable connection serves this read; the helper hands back its one cached connection
        // either way.
        SQLiteDatabase MyDatabase = this.getWritableDatabase();

        // The int is appended as a bare number and == is SQLite's alternative spelling of =, so
        // for test_id 7 the statement ends in WHERE test_id == 7 and compares numerically against
        // the integer column.
        Cursor cursor = MyDatabase.
                rawQuery("Select * from SubjectDetails WHERE test_id == " + test_id, null);
        List<SubjectInfoModel> rowSubjectInfoModel = new ArrayList<SubjectInfoModel>();

        // moveToNext starts before the first row and returns false once past the last, so an empty
        // result skips the loop and an empty list is returned.
        while (cursor.moveToNext()) {
            // getColumnIndex looks each column up by name, so this mapping keeps working if
            // columns are reordered, but a renamed column yields -1 and the getter call then
            // fails.
            int d_test_id = cursor.getInt(cursor.getColumnIndex("test_id"));
            int d_test_language = cursor.getInt(cursor.getColumnIndex("test_language"));
            int d_test_admin_id = cursor.getInt(cursor.getColumnIndex("test_admin_id"));
            String d_test_duration = cursor.getString(cursor.getColumnIndex("test_duration"));
            int d_test_pause_on_que_num = cursor.getInt(cursor.getColumnIndex("test_pause_on_que_num"));
            boolean d_test_free_status;
            // Any nonzero stored value reads as true; addRawExam writes 1 for true and 0 for
            // false.
            if (cursor.getInt(cursor.getColumnIndex("test_free_status")) != 0) {
                d_test_free_status = true;
            } else {
                d_test_free_status = false;
            }
            int d_test_dpt_id = cursor.getInt(cursor.getColumnIndex("test_dpt_id"));
            String d_test_solution_file = cursor.getString(cursor.getColumnIndex("test_solution_file"));
            String d_test_datetime = cursor.getString(cursor.getColumnIndex("test_datetime"));
            String d_test_title = cursor.getString(cursor.getColumnIndex("test_title"));
            int d_test_total_marks = cursor.getInt(cursor.getColumnIndex("test_total_marks"));
            int d_product_in_stock = cursor.getInt(cursor.getColumnIndex("product_in_stock"));
            int d_test_marks = cursor.getInt(cursor.getColumnIndex("test_marks"));
            int d_test_series_id = cursor.getInt(cursor.getColumnIndex("test_series_id"));
            int d_test_ts_id = cursor.getInt(cursor.getColumnIndex("test_ts_id"));
            int d_test_section_type = cursor.getInt(cursor.getColumnIndex("test_section_type"));
            int d_test_et_id = cursor.getInt(cursor.getColumnIndex("test_et_id"));
            String d_test_paper_file = cursor.getString(cursor.getColumnIndex("test_paper_file"));
            String d_test_sub_question = cursor.getString(cursor.getColumnIndex("test_sub_question"));
            int d_test_sectional_status = cursor.getInt(cursor.getColumnIndex("test_sectional_status"));
            int d_test_status = cursor.getInt(cursor.getColumnIndex("test_status"));
            int d_test_total_question = cursor.getInt(cursor.getColumnIndex("test_total_question"));
            String d_test_start_date = cursor.getString(cursor.getColumnIndex("test_start_date"));
            String d_ot_test_solution_datetime = cursor.getString(cursor.getColumnIndex("ot_test_solution_datetime"));
            String d_test_subject_stope_time = cursor.getString(cursor.getColumnIndex("test_subject_stope_time"));
            int d_test_live_status = cursor.getInt(cursor.getColumnIndex("test_live_status"));
            String d_test_sub_id = cursor.getString(cursor.getColumnIndex("test_sub_id"));
            String d_test_comming_date = cursor.getString(cursor.getColumnIndex("test_comming_date"));
            int d_test_type = cursor.getInt(cursor.getColumnIndex("test_type"));
            String d_test_end_date = cursor.getString(cursor.getColumnIndex("test_end_date"));
            // getDouble keeps the fraction stored in the real column, for example 0.33 for a third
            // of a mark.
            double d_test_negative_marks = cursor.getDouble(cursor.getColumnIndex("test_negative_marks"));
            String d_test_syllabus_info = cursor.getString(cursor.getColumnIndex("test_syllabus_info"));
            int d_test_number = cursor.getInt(cursor.getColumnIndex("test_number"));

            // A fresh model is built on each loop pass, so entries in the returned list never
            // share an object.
            SubjectInfoModel infoModel = new SubjectInfoModel();
            infoModel.test_id = d_test_id;
            infoModel.test_language = d_test_language;
            infoModel.test_admin_id = d_test_admin_id;
            infoModel.test_duration = d_test_duration;
            infoModel.test_pause_on_que_num = d_test_pause_on_que_num;
            infoModel.test_free_status = d_test_free_status;
            infoModel.test_dpt_id = d_test_dpt_id;
            infoModel.test_solution_file = d_test_solution_file;
            infoModel.test_datetime = d_test_datetime;
            infoModel.test_title = d_test_title;
            infoModel.test_total_marks = d_test_total_marks;
            infoModel.product_in_stock = d_product_in_stock;
            infoModel.test_marks = d_test_marks;
            infoModel.test_series_id = d_test_series_id;
            infoModel.test_ts_id = d_test_ts_id;
            infoModel.test_section_type = d_test_section_type;
            infoModel.test_et_id = d_test_et_id;
            infoModel.test_paper_file = d_test_paper_file;
            infoModel.test_sub_question = d_test_sub_question;
            infoModel.test_sectional_status = d_test_sectional_status;
            infoModel.test_status = d_test_status;
            infoModel.test_total_question = d_test_total_question;
            infoModel.test_start_date = d_test_start_date;
            infoModel.ot_test_solution_datetime = d_ot_test_solution_datetime;
            infoModel.test_subject_stope_time = d_test_subject_stope_time;
            infoModel.test_live_status = d_test_live_status;
            infoModel.test_sub_id = d_test_sub_id;
            infoModel.test_comming_date = d_test_comming_date;
            infoModel.test_type = d_test_type;
            infoModel.test_end_date = d_test_end_date;
            infoModel.test_negative_marks = d_test_negative_marks;
            infoModel.test_syllabus_info = d_test_syllabus_info;
            infoModel.test_number = d_test_number;
            // Rows are appended in cursor order, which with no ORDER BY is whatever order SQLite
            // scans them in.
            rowSubjectInfoModel.add(infoModel);

        }
        // The cursor is closed here because only the copied models leave this method.
        cursor.close();
        return rowSubjectInfoModel;
    }

    /**
     * Inserts one subject row linked to an exam by tsd_test_id; SQLite assigns the row's own
     * test_id key.
     */
    public Boolean addSubject(String tsd_subject_id, double tsd_negative_marks,
                              String tsd_stop_time, int tsd_test_id, int sub_id,
                              int sub_status, int sub_parent_id, String tsd_total_question,
                              String tsd_total_marks, String sub_name, int size) {
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        Cursor cursor = MyDatabase.rawQuery("Select * from SubjectQuestionDetails", null);
        cursor.close();

        ContentValues contentValues = new ContentValues();
        contentValues.put("tsd_subject_id", tsd_subject_id);
        contentValues.put("tsd_negative_marks", tsd_negative_marks);
        contentValues.put("tsd_stop_time", tsd_stop_time);
        contentValues.put("tsd_test_id", tsd_test_id);
        contentValues.put("sub_id", sub_id);
        contentValues.put("sub_status", sub_status);
        contentValues.put("sub_parent_id", sub_parent_id);
        contentValues.put("tsd_total_question", tsd_total_question);
        contentValues.put("tsd_total_marks", tsd_total_marks);
        contentValues.put("sub_name", sub_name);
        // No test_id is put, so SQLite fills that AUTOINCREMENT key with a value above every key
        // this table has used before.
        MyDatabase.insert("SubjectQuestionDetails", null, contentValues);

        return true;
    }

    /**
     * Lists the subjects of one exam by matching tsd_test_id; an exam with no stored subjects
     * yields an empty list.
     */
    public List<SubjectModel> getOtUserTestSubjectViewItem(int testid) {

        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        // tsd_test_id is an integer column, so the appended number compares numerically, for
        // example tsd_test_id == 12.
        Cursor cursor = MyDatabase.
                rawQuery("Select * from SubjectQuestionDetails WHERE tsd_test_id == " + testid, null);
        List<SubjectModel> mOtUserTestSubjectList = new ArrayList<SubjectModel>();
        while (cursor.moveToNext()) {
            // This test_id is the auto-assigned row key of SubjectQuestionDetails, not the exam
            // id, which comes from tsd_test_id.
            int d_test_id = cursor.getInt(cursor.getColumnIndex("test_id"));
            String d_tsd_subject_id = cursor.getString(cursor.getColumnIndex("tsd_subject_id"));
            // Read from the real column, so fractional negative marks such as 0.25 keep their
            // fraction.
            double d_tsd_negative_marks = cursor.getDouble(cursor.getColumnIndex("tsd_negative_marks"));
            String d_tsd_stop_time = cursor.getString(cursor.getColumnIndex("tsd_stop_time"));
            int d_tsd_test_id = cursor.getInt(cursor.getColumnIndex("tsd_test_id"));
            int d_sub_id = cursor.getInt(cursor.getColumnIndex("sub_id"));
            int d_sub_status = cursor.getInt(cursor.getColumnIndex("sub_status"));
            int d_sub_parent_id = cursor.getInt(cursor.getColumnIndex("sub_parent_id"));
            String d_tsd_total_question = cursor.getString(cursor.getColumnIndex("tsd_total_question"));
            String d_tsd_total_marks = cursor.getString(cursor.getColumnIndex("tsd_total_marks"));
            String d_sub_name = cursor.getString(cursor.getColumnIndex("sub_name"));

            SubjectModel subjectmodel = new SubjectModel();
            subjectmodel.test_id = d_test_id;
            subjectmodel.tsd_subject_id = d_tsd_subject_id;
            subjectmodel.tsd_negative_marks = d_tsd_negative_marks;
            subjectmodel.tsd_stop_time = d_tsd_stop_time;
            subjectmodel.tsd_test_id = d_tsd_test_id;
            subjectmodel.sub_id = d_sub_id;
            subjectmodel.sub_status = d_sub_status;
            subjectmodel.sub_parent_id = d_sub_parent_id;
            subjectmodel.tsd_total_question = d_tsd_total_question;
            subjectmodel.tsd_total_marks = d_tsd_total_marks;
            subjectmodel.sub_name = d_sub_name;

            mOtUserTestSubjectList.add(subjectmodel);
        }
        cursor.close();
        return mOtUserTestSubjectList;
    }

    /**
     * Inserts one question row; tlq_id is left out so SQLite assigns it, and user_que_review is
     * left out so it takes its default 0. The two boolean parameters are stored as 1 or 0.
     */
    public Boolean addQuestions(int tlq_counterid, int tlq_question_id, int que_test_id,
                                String tlq_unique_id, int tlq_question_type, String tlq_options,
                                String tlq_option1_attachments, String tlq_option2_attachments,
                                String tlq_option3_attachments, String tlq_option4_attachments,
                                String tlq_option5_attachments, String tlq_lang_id,
                                String tlq_question_text, String tlq_question_text_hindi,
                                String tlq_options_hindi, String tlq_question_attachments,
                                String tlq_option1_attachments_hindi, String tlq_option2_attachments_hindi,
                                String tlq_option3_attachments_hindi, String tlq_option4_attachments_hindi,
                                String tlq_option5_attachments_hindi, boolean tlq_question_type_hindi,
                                String tlq_question_attachments_hindi, String tlq_english_instruction,
                                String tlq_hindi_instruction, String tlq_hindi_solution,
                                String tlq_english_solution, String tlq_hindi_solution_attach,
                                String tlq_english_solution_attach, String tlq_option_attach,
                                boolean tlq_question_status, int tlq_question_order,
                                int tlq_user_id, String tlq_option_hindi_attach,
                                int tlq_sub_id, int tlq_correct_option, int UserSelectedAns,
                                int user_que_status) {

        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        Cursor cursor = MyDatabase.rawQuery("Select * from QuestionsDetails", null);
        cursor.close();

        ContentValues contentValues = new ContentValues();
        // tlq_counterid is the counter that getallquestiondataofnewxtprev later looks up together
        // with the exam id.
        contentValues.put("tlq_counterid", tlq_counterid);
        contentValues.put("tlq_question_id", tlq_question_id);
        // que_test_id ties the question to its exam; getQuestionData, getAllQuestionData and
        // getallquestiondataofnewxtprev all filter on it.
        contentValues.put("que_test_id", que_test_id);
        contentValues.put("tlq_unique_id", tlq_unique_id);
        contentValues.put("tlq_question_type", tlq_question_type);
        contentValues.put("tlq_options", tlq_options);
        contentValues.put("tlq_option1_attachments", tlq_option1_attachments);
        contentValues.put("tlq_option2_attachments", tlq_option2_attachments);
        contentValues.put("tlq_option3_attachments", tlq_option3_attachments);
        contentValues.put("tlq_option4_attachments", tlq_option4_attachments);
        contentValues.put("tlq_option5_attachments", tlq_option5_attachments);
        contentValues.put("tlq_lang_id", tlq_lang_id);
        contentValues.put("tlq_question_text", tlq_question_text);
        contentValues.put("tlq_question_text_hindi", tlq_question_text_hindi);
        contentValues.put("tlq_options_hindi", tlq_options_hindi);
        contentValues.put("tlq_question_attachments", tlq_question_attachments);
        contentValues.put("tlq_option1_attachments_hindi", tlq_option1_attachments_hindi);
        contentValues.put("tlq_option2_attachments_hindi", tlq_option2_attachments_hindi);
        contentValues.put("tlq_option3_attachments_hindi", tlq_option3_attachments_hindi);
        contentValues.put("tlq_option4_attachments_hindi", tlq_option4_attachments_hindi);
        contentValues.put("tlq_option5_attachments_hindi", tlq_option5_attachments_hindi);
        contentValues.put("tlq_question_type_hindi", tlq_question_type_hindi);
        contentValues.put("tlq_question_attachments_hindi", tlq_question_attachments_hindi);
        contentValues.put("tlq_english_instruction", tlq_english_instruction);
        contentValues.put("tlq_hindi_instruction", tlq_hindi_instruction);
        contentValues.put("tlq_hindi_solution", tlq_hindi_solution);
        contentValues.put("tlq_english_solution", tlq_english_solution);
        contentValues.put("tlq_hindi_solution_attach", tlq_hindi_solution_attach);
        contentValues.put("tlq_english_solution_attach", tlq_english_solution_attach);
        contentValues.put("tlq_option_attach", tlq_option_attach);
        contentValues.put("tlq_question_status", tlq_question_status);
        contentValues.put("tlq_question_order", tlq_question_order);
        contentValues.put("tlq_user_id", tlq_user_id);
        contentValues.put("tlq_option_hindi_attach", tlq_option_hindi_attach);
        contentValues.put("tlq_sub_id", tlq_sub_id);
        contentValues.put("tlq_correct_option", tlq_correct_option);
        // Initial answer and status for the row; updateQuestionTableWithReview overwrites both
        // later.
        contentValues.put("UserSelectedAns", UserSelectedAns);
        contentValues.put("user_que_status", user_que_status);
        // The tlq_id assigned by this insert is the key the update and delete methods take, so
        // callers obtain it afterwards from a getter such as getAllQuestionData.
        MyDatabase.insert("QuestionsDetails", null, contentValues);

        return true;
    }

    /**
     * Lists the questions of one subject within one exam; both filters must match, so subject 3 of
     * exam 10 returns only rows with tlq_sub_id 3 and que_test_id 10. tlq_question_order is copied
     * into the model for callers that need a fixed order, since the query itself has no ORDER BY.
     */
    public List<QuestionModel> getQuestionData(int subject_id, int qtest_id) {

        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        // Both ids are appended as bare integers, giving for example where tlq_sub_id=3 and
        // que_test_id=10.
        Cursor cursor = MyDatabase.rawQuery("Select * from QuestionsDetails where tlq_sub_id=" + subject_id + " and que_test_id=" + qtest_id, null);

        List<QuestionModel> mQuestionModelList = new ArrayList<QuestionModel>();

        while (cursor.moveToNext()) {
            int tlq_id = cursor.getInt(cursor.getColumnIndex("tlq_id"));
            int tlq_counterid = cursor.getInt(cursor.getColumnIndex("tlq_counterid"));
            int que_test_id = cursor.getInt(cursor.getColumnIndex("que_test_id"));
            int tlq_question_id = cursor.getInt(cursor.getColumnIndex("tlq_question_id"));
            String tlq_unique_id = cursor.getString(cursor.getColumnIndex("tlq_unique_id"));
            int tlq_question_type = cursor.getInt(cursor.getColumnIndex("tlq_question_type"));
            String tlq_options = cursor.getString(cursor.getColumnIndex("tlq_options"));
            String tlq_option1_attachments = cursor.getString(cursor.getColumnIndex("tlq_option1_attachments"));
            String tlq_option2_attachments = cursor.getString(cursor.getColumnIndex("tlq_option2_attachments"));
            String tlq_option3_attachments = cursor.getString(cursor.getColumnIndex("tlq_option3_attachments"));
            String tlq_option4_attachments = cursor.getString(cursor.getColumnIndex("tlq_option4_attachments"));
            String tlq_option5_attachments = cursor.getString(cursor.getColumnIndex("tlq_option5_attachments"));
            String tlq_lang_id = cursor.getString(cursor.getColumnIndex("tlq_lang_id"));
            String tlq_question_text = cursor.getString(cursor.getColumnIndex("tlq_question_text"));
            String tlq_question_text_hindi = cursor.getString(cursor.getColumnIndex("tlq_question_text_hindi"));
            String tlq_options_hindi = cursor.getString(cursor.getColumnIndex("tlq_options_hindi"));

            String tlq_question_attachments = cursor.getString(cursor.getColumnIndex("tlq_question_attachments"));
            String tlq_option1_attachments_hindi = cursor.getString(cursor.getColumnIndex("tlq_option1_attachments_hindi"));
            String tlq_option2_attachments_hindi = cursor.getString(cursor.getColumnIndex("tlq_option2_attachments_hindi"));
            String tlq_option3_attachments_hindi = cursor.getString(cursor.getColumnIndex("tlq_option3_attachments_hindi"));
            String tlq_option4_attachments_hindi = cursor.getString(cursor.getColumnIndex("tlq_option4_attachments_hindi"));
            String tlq_option5_attachments_hindi = cursor.getString(cursor.getColumnIndex("tlq_option5_attachments_hindi"));
            boolean tlq_question_type_hindi;
            // Turned back into a boolean from the 1 or 0 that addQuestions stored; any nonzero
            // value means true.
            if (cursor.getInt(cursor.getColumnIndex("tlq_question_type_hindi")) != 0) {
                tlq_question_type_hindi = true;
            } else {
                tlq_question_type_hindi = false;
            }
            String tlq_question_attachments_hindi = cursor.getString(cursor.getColumnIndex("tlq_question_attachments_hindi"));
            String tlq_english_instruction = cursor.getString(cursor.getColumnIndex("tlq_english_instruction"));
            String tlq_hindi_instruction = cursor.getString(cursor.getColumnIndex("tlq_hindi_instruction"));
            String tlq_hindi_solution = cursor.getString(cursor.getColumnIndex("tlq_hindi_solution"));
            String tlq_english_solution = cursor.getString(cursor.getColumnIndex("tlq_english_solution"));
            String tlq_hindi_solution_attach = cursor.getString(cursor.getColumnIndex("tlq_hindi_solution_attach"));
            String tlq_english_solution_attach = cursor.getString(cursor.getColumnIndex("tlq_english_solution_attach"));
            String tlq_option_attach = cursor.getString(cursor.getColumnIndex("tlq_option_attach"));
            boolean tlq_question_status;
            if (cursor.getInt(cursor.getColumnIndex("tlq_question_status")) != 0) {
                tlq_question_status = true;
            } else {
                tlq_question_status = false;
            }
            int tlq_question_order = cursor.getInt(cursor.getColumnIndex("tlq_question_order"));
            int tlq_user_id = cursor.getInt(cursor.getColumnIndex("tlq_user_id"));
            String tlq_option_hindi_attach = cursor.getString(cursor.getColumnIndex("tlq_option_hindi_attach"));
            int tlq_sub_id = cursor.getInt(cursor.getColumnIndex("tlq_sub_id"));
            int tlq_correct_option = cursor.getInt(cursor.getColumnIndex("tlq_correct_option"));
            // UserSelectedAns is not read in this method; getAllQuestionData is the getter that
            // fills it.
            int user_que_status = cursor.getInt(cursor.getColumnIndex("user_que_status"));

            QuestionModel questionModel = new QuestionModel();
            questionModel.tlq_id = tlq_id;
            questionModel.tlq_counterid = tlq_counterid;
            questionModel.que_test_id = que_test_id;
            questionModel.tlq_question_id = tlq_question_id;
            questionModel.tlq_unique_id = tlq_unique_id;
            questionModel.tlq_question_type = tlq_question_type;
            questionModel.tlq_options = tlq_options;
            questionModel.tlq_option1_attachments = tlq_option1_attachments;
            questionModel.tlq_option2_attachments = tlq_option2_attachments;
            questionModel.tlq_option3_attachments = tlq_option3_attachments;
            questionModel.tlq_option4_attachments = tlq_option4_attachments;
            questionModel.tlq_option5_attachments = tlq_option5_attachments;
            questionModel.tlq_lang_id = tlq_lang_id;
            questionModel.tlq_question_text = tlq_question_text;
            questionModel.tlq_question_text_hindi = tlq_question_text_hindi;
            questionModel.tlq_options_hindi = tlq_options_hindi;
            questionModel.tlq_question_attachments = tlq_question_attachments;
            questionModel.tlq_option1_attachments_hindi = tlq_option1_attachments_hindi;
            questionModel.tlq_option2_attachments_hindi = tlq_option2_attachments_hindi;
            questionModel.tlq_option3_attachments_hindi = tlq_option3_attachments_hindi;
            questionModel.tlq_option4_attachments_hindi = tlq_option4_attachments_hindi;
            questionModel.tlq_option5_attachments_hindi = tlq_option5_attachments_hindi;
            questionModel.tlq_question_type_hindi = tlq_question_type_hindi;
            questionModel.tlq_question_attachments_hindi = tlq_question_attachments_hindi;
            questionModel.tlq_english_instruction = tlq_english_instruction;
            questionModel.tlq_hindi_instruction = tlq_hindi_instruction;
            questionModel.tlq_hindi_solution = tlq_hindi_solution;
            questionModel.tlq_english_solution = tlq_english_solution;
            questionModel.tlq_hindi_solution_attach = tlq_hindi_solution_attach;
            questionModel.tlq_english_solution_attach = tlq_english_solution_attach;
            questionModel.tlq_option_attach = tlq_option_attach;
            questionModel.tlq_question_status = tlq_question_status;
            questionModel.tlq_question_order = tlq_question_order;
            questionModel.tlq_user_id = tlq_user_id;
            questionModel.tlq_option_hindi_attach = tlq_option_hindi_attach;
            questionModel.tlq_sub_id = tlq_sub_id;
            questionModel.tlq_correct_option = tlq_correct_option;
            questionModel.user_que_status = user_que_status;
            mQuestionModelList.add(questionModel);
        }
        cursor.close();
        return mQuestionModelList;
    }


    /**
     * Lists every question of one exam across all subjects, with the same field mapping as
     * getQuestionData plus UserSelectedAns, so it is the getter that carries answers saved through
     * updateQuestionTableWithReview.
     */
    public List<QuestionModel> getAllQuestionData(int qtest_id) {

        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        // Only the exam filter is applied, so an exam with three subjects of 25 questions each
        // returns 75 models.
        Cursor cursor = MyDatabase.rawQuery("Select * from QuestionsDetails where que_test_id=" + qtest_id, null);

        List<QuestionModel> mQuestionModelList = new ArrayList<QuestionModel>();

        while (cursor.moveToNext()) {
            int tlq_id = cursor.getInt(cursor.getColumnIndex("tlq_id"));
            int tlq_counterid = cursor.getInt(cursor.getColumnIndex("tlq_counterid"));
            int que_test_id = cursor.getInt(cursor.getColumnIndex("que_test_id"));
            int tlq_question_id = cursor.getInt(cursor.getColumnIndex("tlq_question_id"));
            String tlq_unique_id = cursor.getString(cursor.getColumnIndex("tlq_unique_id"));
            int tlq_question_type = cursor.getInt(cursor.getColumnIndex("tlq_question_type"));
            String tlq_options = cursor.getString(cursor.getColumnIndex("tlq_options"));
            String tlq_option1_attachments = cursor.getString(cursor.getColumnIndex("tlq_option1_attachments"));
            String tlq_option2_attachments = cursor.getString(cursor.getColumnIndex("tlq_option2_attachments"));
            String tlq_option3_attachments = cursor.getString(cursor.getColumnIndex("tlq_option3_attachments"));
            String tlq_option4_attachments = cursor.getString(cursor.getColumnIndex("tlq_option4_attachments"));
            String tlq_option5_attachments = cursor.getString(cursor.getColumnIndex("tlq_option5_attachments"));
            String tlq_lang_id = cursor.getString(cursor.getColumnIndex("tlq_lang_id"));
            String tlq_question_text = cursor.getString(cursor.getColumnIndex("tlq_question_text"));
            String tlq_question_text_hindi = cursor.getString(cursor.getColumnIndex("tlq_question_text_hindi"));
            String tlq_options_hindi = cursor.getString(cursor.getColumnIndex("tlq_options_hindi"));

            String tlq_question_attachments = cursor.getString(cursor.getColumnIndex("tlq_question_attachments"));
            String tlq_option1_attachments_hindi = cursor.getString(cursor.getColumnIndex("tlq_option1_attachments_hindi"));
            String tlq_option2_attachments_hindi = cursor.getString(cursor.getColumnIndex("tlq_option2_attachments_hindi"));
            String tlq_option3_attachments_hindi = cursor.getString(cursor.getColumnIndex("tlq_option3_attachments_hindi"));
            String tlq_option4_attachments_hindi = cursor.getString(cursor.getColumnIndex("tlq_option4_attachments_hindi"));
            String tlq_option5_attachments_hindi = cursor.getString(cursor.getColumnIndex("tlq_option5_attachments_hindi"));
            boolean tlq_question_type_hindi;
            if (cursor.getInt(cursor.getColumnIndex("tlq_question_type_hindi")) != 0) {
                tlq_question_type_hindi = true;
            } else {
                tlq_question_type_hindi = false;
            }
            String tlq_question_attachments_hindi = cursor.getString(cursor.getColumnIndex("tlq_question_attachments_hindi"));
            String tlq_english_instruction = cursor.getString(cursor.getColumnIndex("tlq_english_instruction"));
            String tlq_hindi_instruction = cursor.getString(cursor.getColumnIndex("tlq_hindi_instruction"));
            String tlq_hindi_solution = cursor.getString(cursor.getColumnIndex("tlq_hindi_solution"));
            String tlq_english_solution = cursor.getString(cursor.getColumnIndex("tlq_english_solution"));
            String tlq_hindi_solution_attach = cursor.getString(cursor.getColumnIndex("tlq_hindi_solution_attach"));
            String tlq_english_solution_attach = cursor.getString(cursor.getColumnIndex("tlq_english_solution_attach"));
            String tlq_option_attach = cursor.getString(cursor.getColumnIndex("tlq_option_attach"));
            boolean tlq_question_status;
            if (cursor.getInt(cursor.getColumnIndex("tlq_question_status")) != 0) {
                tlq_question_status = true;
            } else {
                tlq_question_status = false;
            }
            int tlq_question_order = cursor.getInt(cursor.getColumnIndex("tlq_question_order"));
            int tlq_user_id = cursor.getInt(cursor.getColumnIndex("tlq_user_id"));
            String tlq_option_hindi_attach = cursor.getString(cursor.getColumnIndex("tlq_option_hindi_attach"));
            int tlq_sub_id = cursor.getInt(cursor.getColumnIndex("tlq_sub_id"));
            int tlq_correct_option = cursor.getInt(cursor.getColumnIndex("tlq_correct_option"));
            int user_que_status = cursor.getInt(cursor.getColumnIndex("user_que_status"));
            // Holds the answer written by addQuestions or later by updateQuestionTableWithReview.
            int UserSelectedAns = cursor.getInt(cursor.getColumnIndex("UserSelectedAns"));

            QuestionModel questionModel = new QuestionModel();
            questionModel.tlq_id = tlq_id;
            questionModel.tlq_counterid = tlq_counterid;
            questionModel.que_test_id = que_test_id;
            questionModel.tlq_question_id = tlq_question_id;
            questionModel.tlq_unique_id = tlq_unique_id;
            questionModel.tlq_question_type = tlq_question_type;
            questionModel.tlq_options = tlq_options;
            questionModel.tlq_option1_attachments = tlq_option1_attachments;
            questionModel.tlq_option2_attachments = tlq_option2_attachments;
            questionModel.tlq_option3_attachments = tlq_option3_attachments;
            questionModel.tlq_option4_attachments = tlq_option4_attachments;
            questionModel.tlq_option5_attachments = tlq_option5_attachments;
            questionModel.tlq_lang_id = tlq_lang_id;
            questionModel.tlq_question_text = tlq_question_text;
            questionModel.tlq_question_text_hindi = tlq_question_text_hindi;
            questionModel.tlq_options_hindi = tlq_options_hindi;
            questionModel.tlq_question_attachments = tlq_question_attachments;
            questionModel.tlq_option1_attachments_hindi = tlq_option1_attachments_hindi;
            questionModel.tlq_option2_attachments_hindi = tlq_option2_attachments_hindi;
            questionModel.tlq_option3_attachments_hindi = tlq_option3_attachments_hindi;
            questionModel.tlq_option4_attachments_hindi = tlq_option4_attachments_hindi;
            questionModel.tlq_option5_attachments_hindi = tlq_option5_attachments_hindi;
            questionModel.tlq_question_type_hindi = tlq_question_type_hindi;
            questionModel.tlq_question_attachments_hindi = tlq_question_attachments_hindi;
            questionModel.tlq_english_instruction = tlq_english_instruction;
            questionModel.tlq_hindi_instruction = tlq_hindi_instruction;
            questionModel.tlq_hindi_solution = tlq_hindi_solution;
            questionModel.tlq_english_solution = tlq_english_solution;
            questionModel.tlq_hindi_solution_attach = tlq_hindi_solution_attach;
            questionModel.tlq_english_solution_attach = tlq_english_solution_attach;
            questionModel.tlq_option_attach = tlq_option_attach;
            questionModel.tlq_question_status = tlq_question_status;
            questionModel.tlq_question_order = tlq_question_order;
            questionModel.tlq_user_id = tlq_user_id;
            questionModel.tlq_option_hindi_attach = tlq_option_hindi_attach;
            questionModel.tlq_sub_id = tlq_sub_id;
            questionModel.tlq_correct_option = tlq_correct_option;
            questionModel.user_que_status = user_que_status;
            questionModel.UserSelectedAns = UserSelectedAns;
            mQuestionModelList.add(questionModel);
        }
        cursor.close();
        return mQuestionModelList;
    }


    /**
     * Returns an open cursor on the question rows of one exam whose tlq_counterid equals the given
     * counter; the caller reads it and must close it. getallUstQueAnswerData uses the same exam
     * and counter pair on UstQuesAnswerTable, so the two together give a question and its answer
     * row.
     */
    public Cursor getallquestiondataofnewxtprev(int test_id, int tlq_counterid) {

        // getReadableDatabase returns the same helper-owned connection the writers use unless the
        // file can only be opened read-only.
        SQLiteDatabase MyDatabase = this.getReadableDatabase();
        Cursor cursor = MyDatabase.rawQuery("Select * from QuestionsDetails where que_test_id=" +
                test_id + " and tlq_counterid=" + tlq_counterid, null);
        return cursor;
    }

    /**
     * Its que_id argument is compared with tlq_counterid, the counter stored from
     * addUstQuesAnswerTable's counterid, not with ustqa_que_id; the caller closes the returned
     * cursor.
     */
    public Cursor getallUstQueAnswerData(int test_id, int que_id) {
        SQLiteDatabase MyDatabase = this.getReadableDatabase();
        // Both values are appended as bare integers, for example where ustqa_test_id=10 and
        // tlq_counterid=4.
        Cursor cursor = MyDatabase.rawQuery("Select * from UstQuesAnswerTable where ustqa_test_id="
                + test_id + " and tlq_counterid=" + que_id, null);
        return cursor;
    }


    /**
     * Inserts one row into the keyless OtQuestionDetailsTable, so repeating a call stores a
     * duplicate. que_test_id and que_sub_id arrive as strings and are stored as text.
     */
    public Boolean addOtQuestionData(String que_test_id, int que_order, String que_correct_option,
                                     int que_area, String que_correct_option_hindi, int que_id,
                                     String que_sub_id, int que_tlq_id,
                                     String ot_test_language_question, String ot_matchword_ques) {

        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        Cursor cursor = MyDatabase.rawQuery("Select * from OtQuestionDetailsTable", null);
        cursor.close();

        ContentValues contentValues = new ContentValues();
        contentValues.put("que_test_id", que_test_id);
        contentValues.put("que_order", que_order);
        contentValues.put("que_correct_option", que_correct_option);
        contentValues.put("que_area", que_area);
        contentValues.put("que_correct_option_hindi", que_correct_option_hindi);
        contentValues.put("que_id", que_id);
        contentValues.put("que_sub_id", que_sub_id);
        contentValues.put("que_tlq_id", que_tlq_id);
        contentValues.put("ot_test_language_question", ot_test_language_question);
        contentValues.put("ot_matchword_ques", ot_matchword_ques);
        MyDatabase.insert("OtQuestionDetailsTable", null, contentValues);

        return true;
    }

    /**
     * Lists OtQuestionDetailsTable rows for one exam. The int filter meets a text column: SQLite
     * applies text affinity to the 42 in que_test_id=42, so only rows saved with que_test_id
     * exactly "42" match, and "042" does not.
     */
    public List<OtQuestionModel> getOtQuestionData(int qtest_id) {
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        Cursor cursor = MyDatabase.
                rawQuery("Select * from OtQuestionDetailsTable where que_test_id=" + qtest_id, null);

        List<OtQuestionModel> mOtQuestionModelList = new ArrayList<OtQuestionModel>();

        while (cursor.moveToNext()) {
            String que_test_id = cursor.getString(cursor.getColumnIndex("que_test_id"));
            int que_order = cursor.getInt(cursor.getColumnIndex("que_order"));
            String que_correct_option = cursor.getString(cursor.getColumnIndex("que_correct_option"));
            int que_area = cursor.getInt(cursor.getColumnIndex("que_area"));
            String que_correct_option_hindi = cursor.getString(cursor.getColumnIndex("que_correct_option_hindi"));
            int que_id = cursor.getInt(cursor.getColumnIndex("que_id"));
            String que_sub_id = cursor.getString(cursor.getColumnIndex("que_sub_id"));
            int que_tlq_id = cursor.getInt(cursor.getColumnIndex("que_tlq_id"));
            String ot_test_language_question = cursor.getString(cursor.getColumnIndex("ot_test_language_question"));
            String ot_matchword_ques = cursor.getString(cursor.getColumnIndex("ot_matchword_ques"));


            OtQuestionModel otQuestionModel = new OtQuestionModel();
            otQuestionModel.que_test_id = que_test_id;
            otQuestionModel.que_order = que_order;
            otQuestionModel.que_correct_option = que_correct_option;
            otQuestionModel.que_area = que_area;
            otQuestionModel.que_correct_option_hindi = que_correct_option_hindi;
            otQuestionModel.que_id = que_id;
            otQuestionModel.que_sub_id = que_sub_id;
            otQuestionModel.que_tlq_id = que_tlq_id;
            otQuestionModel.ot_test_language_question = ot_test_language_question;
            otQuestionModel.ot_matchword_ques = ot_matchword_ques;

            mOtQuestionModelList.add(otQuestionModel);
        }
        cursor.close();
        return mOtQuestionModelList;
    }

    /**
     * Inserts one answer row; counterid goes into tlq_counterid, which getallUstQueAnswerData
     * later matches, and tlq_id is assigned by SQLite. ustqa_user_id is stored as text, while
     * ust_user_id in rowUserSectionTestTable is an integer.
     */
    public Boolean addUstQuesAnswerTable(int counterid, int ustqa_id, int ustqa_que_id,
                                         String ustqa_correct, int ustqa_user_ans,
                                         String ustqa_mark, int ustqa_test_id,
                                         int ustqa_sub, int ustqa_ust_id, String ustqa_user_id,
                                         int ustqa_status, int ustqa_review) {

        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        Cursor cursor = MyDatabase.rawQuery("Select * from UstQuesAnswerTable", null);
        cursor.close();

        ContentValues contentValues = new ContentValues();
        contentValues.put("tlq_counterid", counterid);
        contentValues.put("ustqa_id", ustqa_id);
        contentValues.put("ustqa_que_id", ustqa_que_id);
        contentValues.put("ustqa_correct", ustqa_correct);
        contentValues.put("ustqa_user_ans", ustqa_user_ans);
        contentValues.put("ustqa_mark", ustqa_mark);
        contentValues.put("ustqa_test_id", ustqa_test_id);
        contentValues.put("ustqa_sub", ustqa_sub);
        contentValues.put("ustqa_ust_id", ustqa_ust_id);
        contentValues.put("ustqa_user_id", ustqa_user_id);
        contentValues.put("ustqa_status", ustqa_status);
        contentValues.put("ustqa_review", ustqa_review);
        // The tlq_id assigned here is the key taken by updateQuestionTable,
        // updateQuestionTableonNextPre, updateQuestionReviewTable and getquestiondata.
        MyDatabase.insert("UstQuesAnswerTable", null, contentValues);

        return true;
    }

    /**
     * Lists every answer row stored for one exam, one model each, including the auto-assigned
     * tlq_id that the answer update methods need; with no ORDER BY, row order is whatever SQLite
     * returns.
     */
    public List<UstQuesAnswerModel> getUstQuesAnswerTable(int testId) {
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        Cursor cursor = MyDatabase.
                rawQuery("Select * from UstQuesAnswerTable where ustqa_test_id=" + testId, null);

        List<UstQuesAnswerModel> rowUstQuesAnswerModel = new ArrayList<UstQuesAnswerModel>();

        while (cursor.moveToNext()) {
            int tlq_id = cursor.getInt(cursor.getColumnIndex("tlq_id"));
            int tlq_counterid = cursor.getInt(cursor.getColumnIndex("tlq_counterid"));
            int ustqa_id = cursor.getInt(cursor.getColumnIndex("ustqa_id"));
            int ustqa_que_id = cursor.getInt(cursor.getColumnIndex("ustqa_que_id"));

            String ustqa_correct = cursor.getString(cursor.getColumnIndex("ustqa_correct"));
            int ustqa_user_ans = cursor.getInt(cursor.getColumnIndex("ustqa_user_ans"));
            String ustqa_mark = cursor.getString(cursor.getColumnIndex("ustqa_mark"));

            int ustqa_test_id = cursor.getInt(cursor.getColumnIndex("ustqa_test_id"));
            int ustqa_sub = cursor.getInt(cursor.getColumnIndex("ustqa_sub"));
            int ustqa_ust_id = cursor.getInt(cursor.getColumnIndex("ustqa_ust_id"));
            String ustqa_user_id = cursor.getString(cursor.getColumnIndex("ustqa_user_id"));
            int ustqa_status = cursor.getInt(cursor.getColumnIndex("ustqa_status"));
            int ustqa_review = cursor.getInt(cursor.getColumnIndex("ustqa_review"));


            UstQuesAnswerModel ustQuesAnswerModel = new UstQuesAnswerModel();
            ustQuesAnswerModel.tlq_id = tlq_id;
            ustQuesAnswerModel.tlq_counterid = tlq_counterid;
            ustQuesAnswerModel.ustqa_id = ustqa_id;
            ustQuesAnswerModel.ustqa_que_id = ustqa_que_id;
            ustQuesAnswerModel.ustqa_correct = ustqa_correct;
            ustQuesAnswerModel.ustqa_user_ans = ustqa_user_ans;
            ustQuesAnswerModel.ustqa_mark = ustqa_mark;
            ustQuesAnswerModel.ustqa_test_id = ustqa_test_id;
            ustQuesAnswerModel.ustqa_sub = ustqa_sub;
            ustQuesAnswerModel.ustqa_ust_id = ustqa_ust_id;
            ustQuesAnswerModel.ustqa_user_id = ustqa_user_id;
            ustQuesAnswerModel.ustqa_status = ustqa_status;
            ustQuesAnswerModel.ustqa_review = ustqa_review;

            rowUstQuesAnswerModel.add(ustQuesAnswerModel);
        }
        cursor.close();
        return rowUstQuesAnswerModel;
    }

    /**
     * Inserts one row per call into the keyless rowUserSectionTestTable; ust_id is stored as the
     * caller gives it, not assigned by SQLite, and no uniqueness is enforced.
     */
    public Boolean addrowUserSectionTestTable(int ust_id, int ust_test_id, int ust_user_id,
                                              String ust_created, String ust_remainingtime,
                                              int ust_status, String ust_question_mark,
                                              String ust_wrong_question,
                                              String ust_correct_question, String ust_dob) {
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        Cursor cursor = MyDatabase.
                rawQuery("Select * from rowUserSectionTestTable", null);
        cursor.close();

        ContentValues contentValues = new ContentValues();
        contentValues.put("ust_id", ust_id);
        contentValues.put("ust_test_id", ust_test_id);
        contentValues.put("ust_user_id", ust_user_id);
        contentValues.put("ust_created", ust_created);
        // Remaining time is kept as text; updateTimerSubjectDetailTable later overwrites it for
        // every row of the exam.
        contentValues.put("ust_remainingtime", ust_remainingtime);
        contentValues.put("ust_status", ust_status);
        contentValues.put("ust_question_mark", ust_question_mark);
        contentValues.put("ust_wrong_question", ust_wrong_question);
        contentValues.put("ust_correct_question", ust_correct_question);
        contentValues.put("ust_dob", ust_dob);
        MyDatabase.insert("rowUserSectionTestTable", null, contentValues);

        return true;
    }

    /**
     * Lists the rows of one exam matched on ust_test_id; more than one comes back if
     * addrowUserSectionTestTable ran more than once for that exam.
     */
    public List<RowUserSectionTestModel> getrowUserSectionTestTable(int testId) {
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        Cursor cursor = MyDatabase.
                rawQuery("Select * from rowUserSectionTestTable where ust_test_id=" + testId, null);

        List<RowUserSectionTestModel> rowUserSectionTestModelsList =
                new ArrayList<RowUserSectionTestModel>();

        while (cursor.moveToNext()) {
            int rowust_id = cursor.getInt(cursor.getColumnIndex("ust_id"));
            int rowust_test_id = cursor.getInt(cursor.getColumnIndex("ust_test_id"));
            int rowust_user_id = cursor.getInt(cursor.getColumnIndex("ust_user_id"));
            String rowust_created = cursor.getString(cursor.getColumnIndex("ust_created"));
            String rowust_remainingtime = cursor.getString(cursor.getColumnIndex("ust_remainingtime"));
            int rowust_status = cursor.getInt(cursor.getColumnIndex("ust_status"));
            String rowust_question_mark = cursor.getString(cursor.getColumnIndex("ust_question_mark"));
            String rowust_wrong_question = cursor.getString(cursor.getColumnIndex("ust_wrong_question"));
            String rowust_correct_question = cursor.getString(cursor.getColumnIndex("ust_correct_question"));
            String rowust_dob = cursor.getString(cursor.getColumnIndex("ust_dob"));

            RowUserSectionTestModel rowUserSectionTestModelsClass =
                    new RowUserSectionTestModel();
            rowUserSectionTestModelsClass.ust_id = rowust_id;
            rowUserSectionTestModelsClass.ust_test_id = rowust_test_id;
            rowUserSectionTestModelsClass.ust_user_id = rowust_user_id;
            rowUserSectionTestModelsClass.ust_created = rowust_created;
            rowUserSectionTestModelsClass.ust_remainingtime = rowust_remainingtime;
            rowUserSectionTestModelsClass.ust_status = rowust_status;
            rowUserSectionTestModelsClass.ust_question_mark = rowust_question_mark;
            rowUserSectionTestModelsClass.ust_wrong_question = rowust_wrong_question;
            rowUserSectionTestModelsClass.ust_correct_question = rowust_correct_question;
            rowUserSectionTestModelsClass.ust_dob = rowust_dob;

            rowUserSectionTestModelsList.add(rowUserSectionTestModelsClass);
        }
        cursor.close();
        return rowUserSectionTestModelsList;
    }

    /**
     * Reports whether SubjectDetails holds at least one row where column col equals vl. col must
     * name a real SubjectDetails column or rawQuery throws an SQLiteException. The bound value is
     * text, but SQLite applies the column's integer affinity to it, so
     * checkDataExistOrNot("test_id", "7") finds a row stored with test_id 7.
     */
    public boolean checkDataExistOrNot(String col, String vl) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        // The value is bound as an argument; only the column name is concatenated
        Cursor cursor = sqLiteDatabase.
                rawQuery("SELECT * FROM SubjectDetails WHERE " + col + " = ?",
                        new String[]{String.valueOf(vl)});
        // getCount runs the query to the end; zero rows gives false, and the cursor is closed on
        // both paths.
        if (cursor.getCount() <= 0) {
            cursor.close();
            return false;
        }
        cursor.close();
        return true;
    }


    /**
     * Returns an open cursor on every question row whose tlq_question_id equals the argument; the
     * same value stored under several exams gives several rows. The caller closes it.
     */
    public Cursor getQuestionIdData1(int question_id) {
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        Cursor cursor = MyDatabase.
                rawQuery("Select * from QuestionsDetails where " +
                        "tlq_question_id=" + question_id, null);
        return cursor;
    }

    /**
     * Runs the same query as getQuestionIdData1; the extra space before = changes nothing in SQL.
     */
    public Cursor getQuestionIdData11(int question_id) {
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        Cursor cursor = MyDatabase.
                rawQuery("Select * from QuestionsDetails where tlq_question_id =" +
                        question_id, null);
        return cursor;
    }


    /**
     * The string is bound and compared with the integer ustqa_que_id; SQLite converts a bound "12"
     * to 12 before comparing, so it matches, while "12a" stays text and matches nothing. The
     * caller closes the cursor.
     */
    public Cursor getUstQuesAnswerTableSubmit(String tlq_id) {
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        Cursor cursor = MyDatabase.
                rawQuery("Select * from UstQuesAnswerTable where ustqa_que_id =?",
                        new String[]{String.valueOf(tlq_id)});
        return cursor;
    }

    /**
     * testId is matched against SubjectDetails.test_id, so it returns every row of that exam.
     * The caller closes the cursor.
     */
    public Cursor getSubjectDetailsInfoData(int testId) {
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        Cursor cursor = MyDatabase.
                rawQuery("Select * from SubjectDetails where test_id =" +
                        testId, null);
        return cursor;
    }

    /**
     * Returns an open cursor on the answer row whose own auto-assigned tlq_id matches, so at most
     * one row; this key is unrelated to QuestionsDetails.tlq_id. The caller closes it.
     */
    public Cursor getquestiondata(int tlqId) {
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        Cursor cursor = MyDatabase.
                rawQuery("Select * from UstQuesAnswerTable where tlq_id =" +
                        tlqId, null);
        return cursor;
    }

    /**
     * tlqId is matched against the QuestionsDetails tlq_id key, so the cursor holds at most one
     * row. The caller closes it.
     */
    public Cursor getSubjectDetailsData(int tlqId) {
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        Cursor cursor = MyDatabase.
                rawQuery("Select * from QuestionsDetails where tlq_id =" +
                        tlqId, null);
        return cursor;
    }

    /**
     * Writes the chosen answer and status into one answer row found by its own tlq_id;
     * ustqa_review is left as it was.
     */
    public Boolean updateQuestionTable(int tlq_id, int ustqa_user_ans, int ustqa_status) {
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("ustqa_user_ans", ustqa_user_ans);
        contentValues.put("ustqa_status", ustqa_status);
        // update returns how many rows matched the where clause; because tlq_id is this table's
        // key, that count is 0 or 1.
        long result = MyDatabase.update("UstQuesAnswerTable", contentValues,
                "tlq_id=?", new String[]{String.valueOf(tlq_id)});
        if (result == 1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Changes only ustqa_status of one answer row, leaving the stored answer and review flag as
     * they were.
     */
    public Boolean updateQuestionTableonNextPre(int tlq_id, int ustqa_status) {
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("ustqa_status", ustqa_status);
        long result = MyDatabase.update("UstQuesAnswerTable", contentValues,
                "tlq_id=?", new String[]{String.valueOf(tlq_id)});
        if (result == 1) {
            return false;
        } else {
            return true;
        }

    }

    /**
     * Writes the answer and the review flag of one answer row and leaves ustqa_status alone, so
     * status and review can change independently.
     */
    public Boolean updateQuestionReviewTable(int tlq_id, int ustqa_user_ans, int ustqa_review) {
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("ustqa_user_ans", ustqa_user_ans);
        contentValues.put("ustqa_review", ustqa_review);
        long result = MyDatabase.update("UstQuesAnswerTable", contentValues,
                "tlq_id=?", new String[]{String.valueOf(tlq_id)});
        if (result == 1) {
            return false;
        } else {
            return true;
        }

    }

    /**
     * Sets test_language on every SubjectDetails row with the given test_id; duplicates from
     * repeated addRawExam calls all change together.
     */
    public Boolean updateSubjectDetailTable(int test_id, int test_language) {
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("test_language", test_language);
        // String.valueOf turns the id into a bound string, and the integer affinity of test_id
        // turns it back into a number for the comparison.
        long result = MyDatabase.update("SubjectDetails", contentValues,
                "test_id=?", new String[]{String.valueOf(test_id)});
        if (result == 1) {
            return false;
        } else {
            return true;
        }

    }

    /**
     * Overwrites ust_remainingtime in rowUserSectionTestTable for every row of the exam, since
     * that table has no key to single one out.
     */
    public Boolean updateTimerSubjectDetailTable(int ust_test_id, String ust_remainingtime) {
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("ust_remainingtime", ust_remainingtime);
        long result = MyDatabase.update("rowUserSectionTestTable", contentValues,
                "ust_test_id=?", new String[]{String.valueOf(ust_test_id)});
        if (result == 1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Stores test_pause_on_que_num on every SubjectDetails row of the exam; getRawExamInfo reads
     * the value back into the model.
     */
    public Boolean updateQuestionNumberSubjectDetailTable(int ust_test_id, int test_pause_on_que_num) {
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("test_pause_on_que_num", test_pause_on_que_num);
        long result = MyDatabase.update("SubjectDetails", contentValues,
                "test_id=?", new String[]{String.valueOf(ust_test_id)});
        if (result == 1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Writes the answer and status into the QuestionsDetails row itself, keyed by that table's
     * tlq_id, so getAllQuestionData returns them later; UstQuesAnswerTable is not touched and
     * user_que_review keeps its value.
     */
    public Boolean updateQuestionTableWithReview
            (int tlq_id, int UserSelectedAns, int user_que_status) {
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("UserSelectedAns", UserSelectedAns);
        contentValues.put("user_que_status", user_que_status);
        // tlq_id is the AUTOINCREMENT key of QuestionsDetails, so at most one row changes.
        long result = MyDatabase.update("QuestionsDetails", contentValues,
                "tlq_id=?", new String[]{String.valueOf(tlq_id)});
        if (result == 1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Clears SubjectDetails only when it has rows; an empty table gives false without issuing a
     * delete. Rows in the other tables that belong to the cleared exams stay.
     */
    public Boolean deleteSubjectDetails() {
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        Cursor cursor = MyDatabase.
                rawQuery("Select * from SubjectDetails", null);
        // The count is taken only to decide whether any row exists before deleting.
        int count = cursor.getCount();
        cursor.close();
        if (count > 0) {
            // A null where clause deletes every row, and delete then returns how many were
            // removed.
            long deletedRows = MyDatabase.delete("SubjectDetails", null, null);
            // Closing the helper's connection here means the next method call reopens it through
            // getWritableDatabase or getReadableDatabase.
            MyDatabase.close();
            if (deletedRows == -1) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Same pattern as deleteSubjectDetails, applied to SubjectQuestionDetails; the AUTOINCREMENT
     * counter survives the delete, so subjects added later get keys above the removed ones.
     */
    public Boolean deleteSubjectQuestionDetails() {
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        Cursor cursor = MyDatabase.
                rawQuery("Select * from SubjectQuestionDetails", null);
        int count = cursor.getCount();
        cursor.close();
        if (count > 0) {
            long deletedRows = MyDatabase.
                    delete("SubjectQuestionDetails", null, null);
            MyDatabase.close();
            if (deletedRows == -1) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Removes a single question by its tlq_id after checking that the row exists; a missing id
     * gives false and nothing is deleted. Answer rows in UstQuesAnswerTable are not removed with
     * it.
     */
    public Boolean deleteQuestionsDetails(int tlqid) {
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        Cursor cursor = MyDatabase.
                rawQuery("Select * from QuestionsDetails where tlq_id=" + tlqid, null);
        int count = cursor.getCount();
        cursor.close();
        if (count > 0) {
            // The id is bound here while the existence check appended it; both reach the same row
            // because tlq_id has integer affinity and a bound "15" is converted to 15.
            long deletedRows = MyDatabase.delete("QuestionsDetails",
                    "tlq_id=?", new String[]{String.valueOf(tlqid)});
            MyDatabase.close();
            if (deletedRows == -1) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }
}
