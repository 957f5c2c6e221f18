/*
 * The reply object tree. Fields are filled by reflection, and no class here has setters or checks,
 * so every getter returns exactly what was parsed. Data runs from ExamResponse into RowExamInfo,
 * whose list holds OtUserTestSubjectViewItem subjects. Each subject has a list of OtQuestion, and
 * each question carries an optional UstQuesAnswer and its OtTestLanguageQuestion texts.
 * RowUserSectionTest sits beside RowExamInfo at the top. A key that is absent or null in the JSON
 * leaves an object, String or List field null, and a number or boolean field at 0 or false.
 */
package dorretro.neonclasses.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of exam/examwebservicesnew, read by Gson: the test with its subjects and questions, and the
 * student's attempt row. JSON keys are the snake_case of the getters.
 */
public class ExamResponse {
    /**
     * Null when the reply has no row_exam_info key, so a caller must check it before reading the
     * test or its subjects.
     */
    @SerializedName("row_exam_info")
    private RowExamInfo row_exam_info;
    /**
     * Parsed independently of row_exam_info, so either one can be null while the other is set.
     */
    @SerializedName("row_user_section_test")
    private RowUserSectionTest row_user_section_test;

    /**
     * Returns the parsed object itself, not a copy; changes made through it are seen by every
     * other holder of this response.
     */
    public RowExamInfo getRowExamInfo() {
        return row_exam_info;
    }

    public RowUserSectionTest getRowUserSectionTest() {
        return row_user_section_test;
    }

    /**
     * The test; ot_user_test_subject_view holds its subjects in order.
     */
    public static class RowExamInfo {
        /**
         * An int here, while OtQuestion.que_test_id is a String. Comparing the two needs a
         * conversion, e.g. String.valueOf(12) to get "12".
         */
        @SerializedName("test_id")
        private int test_id;
        @SerializedName("test_admin_id")
        private int test_admin_id;
        /**
         * Kept as the raw String from the JSON, so any arithmetic on the duration needs parsing
         * first, and a missing key gives null rather than 0.
         */
        @SerializedName("test_duration")
        private String test_duration;
        /**
         * A boolean field, so a missing or null key reads as false, the same as an explicit false.
         */
        @SerializedName("test_free_status")
        private boolean test_free_status;
        @SerializedName("test_dpt_id")
        private int test_dpt_id;
        /**
         * File names and paths are stored as sent; nothing in this class joins them to a base
         * address.
         */
        @SerializedName("test_solution_file")
        private String test_solution_file;
        /**
         * Dates and times in this class are plain Strings with no format enforced, so parsing
         * them, and handling a failed parse, is up to the reader.
         */
        @SerializedName("test_datetime")
        private String test_datetime;
        @SerializedName("test_title")
        private String test_title;
        @SerializedName("test_total_marks")
        private int test_total_marks;
        @SerializedName("product_in_stock")
        private int product_in_stock;
        @SerializedName("test_marks")
        private int test_marks;
        @SerializedName("test_series_id")
        private int test_series_id;
        @SerializedName("test_ts_id")
        private int test_ts_id;
        @SerializedName("test_type")
        private int test_type;
        @SerializedName("test_et_id")
        private int test_et_id;
        @SerializedName("test_paper_file")
        private String test_paper_file;
        @SerializedName("test_sub_question")
        private String test_sub_question;
        @SerializedName("test_sectional_status")
        private int test_sectional_status;
        @SerializedName("test_status")
        private int test_status;
        /**
         * An int here, whereas the per-subject count OtUserTestSubjectViewItem.tsd_total_question
         * is a String. Adding subject counts to compare with this total needs parsing.
         */
        @SerializedName("test_total_question")
        private int test_total_question;
        @SerializedName("test_start_date")
        private String test_start_date;
        @SerializedName("ot_test_solution_datetime")
        private String ot_test_solution_datetime;
        @SerializedName("test_subject_stope_time")
        private String test_subject_stope_time;
        @SerializedName("test_live_status")
        private int test_live_status;
        @SerializedName("test_sub_id")
        private String test_sub_id;
        @SerializedName("test_comming_date")
        private String test_comming_date;
        @SerializedName("test_end_date")
        private String test_end_date;
        /**
         * A double, so fractional values such as 0.25 survive. Gson reads a JSON number or a
         * numeric string here; a missing key leaves 0.0.
         */
        @SerializedName("test_negative_marks")
        private double test_negative_marks;
        @SerializedName("test_syllabus_info")
        private String test_syllabus_info;
        @SerializedName("product_publish_date")
        private String product_publish_date;
        @SerializedName("test_number")
        private int test_number;
        /**
         * Null, not an empty list, when the key is absent; an empty JSON array gives an empty list
         * instead. Callers iterating it must handle both.
         */
        @SerializedName("ot_user_test_subject_view")
        private List<OtUserTestSubjectViewItem> ot_user_test_subject_view;

        public int getTestId() {
            return test_id;
        }

        public int getTestAdminId() {
            return test_admin_id;
        }

        public String getTestDuration() {
            return test_duration;
        }

        /**
         * Uses the is-prefix because the field is a boolean; it also returns false when the key
         * was missing.
         */
        public boolean isTestFreeStatus() {
            return test_free_status;
        }

        public int getTestDptId() {
            return test_dpt_id;
        }

        public String getTestSolutionFile() {
            return test_solution_file;
        }

        public String getTestDatetime() {
            return test_datetime;
        }

        public String getTestTitle() {
            return test_title;
        }

        public int getTestTotalMarks() {
            return test_total_marks;
        }

        public int getProductInStock() {
            return product_in_stock;
        }

        public int getTestMarks() {
            return test_marks;
        }

        public int getTestSeriesId() {
            return test_series_id;
        }

        public int getTestTsId() {
            return test_ts_id;
        }

        public int getTestType() {
            return test_type;
        }

        public int getTestEtId() {
            return test_et_id;
        }

        public String getTestPaperFile() {
            return test_paper_file;
        }

        public String getTestSubQuestion() {
            return test_sub_question;
        }

        public int getTestSectionalStatus() {
            return test_sectional_status;
        }

        public int getTestStatus() {
            return test_status;
        }

        public int getTestTotalQuestion() {
            return test_total_question;
        }

        public String getTestStartDate() {
            return test_start_date;
        }

        public String getOtTestSolutionDatetime() {
            return ot_test_solution_datetime;
        }

        public String getTestSubjectStopeTime() {
            return test_subject_stope_time;
        }

        public int getTestLiveStatus() {
            return test_live_status;
        }

        public String getTestSubId() {
            return test_sub_id;
        }

        public String getTestCommingDate() {
            return test_comming_date;
        }

        public String getTestEndDate() {
            return test_end_date;
        }

        public double getTestNegativeMarks() {
            return test_negative_marks;
        }

        public String getTestSyllabusInfo() {
            return test_syllabus_info;
        }

        public String getProductPublishDate() {
            return product_publish_date;
        }

        public int getTestNumber() {
            return test_number;
        }

        /**
         * Returns the stored list itself, so a caller that sorts it or removes from it changes it
         * for every later reader of this response.
         */
        public List<OtUserTestSubjectViewItem> getOtUserTestSubjectView() {
            return ot_user_test_subject_view;
        }
    }

    /**
     * The attempt: ust_remainingtime is "MM" or "MM:SS", ust_status 0 in progress, 1 submitted.
     */
    public static class RowUserSectionTest {
        @SerializedName("ust_id")
        private int ust_id;
        @SerializedName("ust_test_id")
        private int ust_test_id;
        /**
         * An int, while UstQuesAnswer.ustqa_user_id is a String, so matching a user across the two
         * needs a conversion.
         */
        @SerializedName("ust_user_id")
        private int ust_user_id;
        @SerializedName("ust_created")
        private String ust_created;
        /**
         * Kept as a String, so a reader must check for ':' to tell the two forms apart. For
         * example, "45" has no colon, while "45:30" splits into 45 and 30.
         */
        @SerializedName("ust_remainingtime")
        private String ust_remainingtime;
        /**
         * A missing key also leaves 0, which reads the same as the in-progress value.
         */
        @SerializedName("ust_status")
        private int ust_status;
        /**
         * These three result fields are Strings whose content is not parsed or validated here.
         */
        @SerializedName("ust_question_mark")
        private String ust_question_mark;
        @SerializedName("ust_wrong_question")
        private String ust_wrong_question;
        @SerializedName("ust_correct_question")
        private String ust_correct_question;
        @SerializedName("ust_dob")
        private String ust_dob;

        public int getUstId() {
            return ust_id;
        }

        public int getUstTestId() {
            return ust_test_id;
        }

        public int getUstUserId() {
            return ust_user_id;
        }

        public String getUstCreated() {
            return ust_created;
        }

        /**
         * Returns the raw String; a null here means the key was absent, not zero time left.
         */
        public String getUstRemainingtime() {
            return ust_remainingtime;
        }

        public int getUstStatus() {
            return ust_status;
        }

        public String getUstQuestionMark() {
            return ust_question_mark;
        }

        public String getUstWrongQuestion() {
            return ust_wrong_question;
        }

        public String getUstCorrectQuestion() {
            return ust_correct_question;
        }

        public String getUstDob() {
            return ust_dob;
        }
    }

    /**
     * One question of a subject; ust_ques_answer is null until the student has a stored answer.
     */
    public static class OtQuestion {
        /**
         * A String, unlike RowExamInfo.test_id, so matching a question to its test needs a
         * conversion.
         */
        @SerializedName("que_test_id")
        private String que_test_id;
        /**
         * The list keeps JSON order. Showing questions by que_order needs an explicit sort on this
         * int.
         */
        @SerializedName("que_order")
        private int que_order;
        /**
         * A String here, whereas OtTestLanguageQuestion.tlq_correct_option is an int. Comparing
         * the two needs a conversion.
         */
        @SerializedName("que_correct_option")
        private String que_correct_option;
        @SerializedName("que_area")
        private int que_area;
        @SerializedName("que_correct_option_hindi")
        private String que_correct_option_hindi;
        @SerializedName("que_id")
        private int que_id;
        /**
         * A String, while OtUserTestSubjectViewItem.sub_id is an int. For example, sub_id 7
         * matches que_sub_id "7" only after String.valueOf or Integer.parseInt.
         */
        @SerializedName("que_sub_id")
        private String que_sub_id;
        /**
         * An int of the same type as OtTestLanguageQuestion.tlq_id, so the two compare directly.
         */
        @SerializedName("que_tlq_id")
        private int que_tlq_id;
        /**
         * Reading getUstQuesAnswer().getUstqaUserAns() on a question with no stored answer throws
         * NullPointerException, so check for null first.
         */
        @SerializedName("ust_ques_answer")
        private UstQuesAnswer ust_ques_answer;
        /**
         * Null when the key is absent. When present it holds both the English and Hindi versions
         * of the question.
         */
        @SerializedName("ot_test_language_question")
        private OtTestLanguageQuestion ot_test_language_question;

        public String getQueTestId() {
            return que_test_id;
        }

        public int getQueOrder() {
            return que_order;
        }

        public String getQueCorrectOption() {
            return que_correct_option;
        }

        public int getQueArea() {
            return que_area;
        }

        public String getQueCorrectOptionHindi() {
            return que_correct_option_hindi;
        }

        public int getQueId() {
            return que_id;
        }

        public String getQueSubId() {
            return que_sub_id;
        }

        public int getQueTlqId() {
            return que_tlq_id;
        }

        /**
         * Returns the parsed answer object or null. No default answer with value 0 is created in
         * its place.
         */
        public UstQuesAnswer getUstQuesAnswer() {
            return ust_ques_answer;
        }

        public OtTestLanguageQuestion getOtTestLanguageQuestion() {
            return ot_test_language_question;
        }
    }

    /**
     * A stored answer: ustqa_user_ans 1..5 for options A..E, 0 for none.
     */
    public static class UstQuesAnswer {
        @SerializedName("ustqa_id")
        private int ustqa_id;
        @SerializedName("ustqa_que_id")
        private int ustqa_que_id;
        /**
         * Correctness and mark arrive as Strings; any scoring arithmetic needs them parsed first.
         */
        @SerializedName("ustqa_correct")
        private String ustqa_correct;
        /**
         * An int, so a missing key also gives 0, the same as no answer. In a zero-based option
         * list, answer 3 is index 3 - 1 = 2, the third option.
         */
        @SerializedName("ustqa_user_ans")
        private int ustqa_user_ans;
        @SerializedName("ustqa_mark")
        private String ustqa_mark;
        @SerializedName("ustqa_ust_id")
        private int ustqa_ust_id;
        /**
         * A String, unlike RowUserSectionTest.ust_user_id, which is an int.
         */
        @SerializedName("ustqa_user_id")
        private String ustqa_user_id;
        @SerializedName("ustqa_status")
        private int ustqa_status;

        public int getUstqaId() {
            return ustqa_id;
        }

        public int getUstqaQueId() {
            return ustqa_que_id;
        }

        public String getUstqaCorrect() {
            return ustqa_correct;
        }

        /**
         * Returns 0 both for "no answer" and for a missing key; the two cannot be told apart here.
         */
        public int getUstqaUserAns() {
            return ustqa_user_ans;
        }

        public String getUstqaMark() {
            return ustqa_mark;
        }

        public int getUstqaUstId() {
            return ustqa_ust_id;
        }

        public String getUstqaUserId() {
            return ustqa_user_id;
        }

        public int getUstqaStatus() {
            return ustqa_status;
        }
    }

    /**
     * Texts of a question in English and Hindi; options are joined by "###OPT###".
     */
    public static class OtTestLanguageQuestion {
        /**
         * An int, the same type as OtQuestion.que_tlq_id, which links a question to this text
         * record by direct comparison.
         */
        @SerializedName("tlq_id")
        private int tlq_id;
        @SerializedName("tlq_unique_id")
        private String tlq_unique_id;
        @SerializedName("tlq_question_type")
        private int tlq_question_type;
        /**
         * Splitting on the separator gives the option texts in order; for example "a###OPT###b"
         * yields "a" and "b". String.split reads the separator as a regex, and '#' needs no
         * escaping there.
         */
        @SerializedName("tlq_options")
        private String tlq_options;
        /**
         * One attachment String per option slot, five in all, matching the five answer values. The
         * _hindi fields below are their Hindi counterparts.
         */
        @SerializedName("tlq_option1_attachments")
        private String tlq_option1_attachments;
        @SerializedName("tlq_option2_attachments")
        private String tlq_option2_attachments;
        @SerializedName("tlq_option3_attachments")
        private String tlq_option3_attachments;
        @SerializedName("tlq_option4_attachments")
        private String tlq_option4_attachments;
        @SerializedName("tlq_option5_attachments")
        private String tlq_option5_attachments;
        @SerializedName("tlq_lang_id")
        private String tlq_lang_id;
        @SerializedName("tlq_question_text")
        private String tlq_question_text;
        @SerializedName("tlq_question_text_hindi")
        private String tlq_question_text_hindi;
        /**
         * The Hindi option list, in the same joined form as tlq_options. It must be split
         * separately, and its option count is not checked against the English one.
         */
        @SerializedName("tlq_options_hindi")
        private String tlq_options_hindi;
        @SerializedName("tlq_question_attachments")
        private String tlq_question_attachments;
        @SerializedName("tlq_option1_attachments_hindi")
        private String tlq_option1_attachments_hindi;
        @SerializedName("tlq_option2_attachments_hindi")
        private String tlq_option2_attachments_hindi;
        @SerializedName("tlq_option3_attachments_hindi")
        private String tlq_option3_attachments_hindi;
        @SerializedName("tlq_option4_attachments_hindi")
        private String tlq_option4_attachments_hindi;
        @SerializedName("tlq_option5_attachments_hindi")
        private String tlq_option5_attachments_hindi;
        /**
         * A boolean, whereas tlq_question_type is an int, so the two cannot be compared directly.
         */
        @SerializedName("tlq_question_type_hindi")
        private boolean tlq_question_type_hindi;
        @SerializedName("tlq_question_attachments_hindi")
        private String tlq_question_attachments_hindi;
        @SerializedName("tlq_english_instruction")
        private String tlq_english_instruction;
        @SerializedName("tlq_hindi_instruction")
        private String tlq_hindi_instruction;
        @SerializedName("tlq_hindi_solution")
        private String tlq_hindi_solution;
        @SerializedName("tlq_english_solution")
        private String tlq_english_solution;
        @SerializedName("tlq_hindi_solution_attach")
        private String tlq_hindi_solution_attach;
        @SerializedName("tlq_english_solution_attach")
        private String tlq_english_solution_attach;
        @SerializedName("tlq_option_attach")
        private String tlq_option_attach;
        /**
         * A missing key leaves false, the same as an explicit false.
         */
        @SerializedName("tlq_question_status")
        private boolean tlq_question_status;
        @SerializedName("tlq_question_order")
        private int tlq_question_order;
        @SerializedName("tlq_user_id")
        private int tlq_user_id;
        @SerializedName("tlq_option_hindi_attach")
        private String tlq_option_hindi_attach;
        /**
         * An int, while OtQuestion.que_correct_option is a String for what the names suggest is
         * the same kind of value.
         */
        @SerializedName("tlq_correct_option")
        private int tlq_correct_option;

        public int getTlqId() {
            return tlq_id;
        }

        public String getTlqUniqueId() {
            return tlq_unique_id;
        }

        public int getTlqQuestionType() {
            return tlq_question_type;
        }

        /**
         * Returns the joined String as parsed, or null when absent; splitting it is left to the
         * caller.
         */
        public String getTlqOptions() {
            return tlq_options;
        }

        public String getTlqOption1Attachments() {
            return tlq_option1_attachments;
        }

        public String getTlqOption2Attachments() {
            return tlq_option2_attachments;
        }

        public String getTlqOption3Attachments() {
            return tlq_option3_attachments;
        }

        public String getTlqOption4Attachments() {
            return tlq_option4_attachments;
        }

        public String getTlqOption5Attachments() {
            return tlq_option5_attachments;
        }

        public String getTlqLangId() {
            return tlq_lang_id;
        }

        public String getTlqQuestionText() {
            return tlq_question_text;
        }

        public String getTlqQuestionTextHindi() {
            return tlq_question_text_hindi;
        }

        public String getTlqOptionsHindi() {
            return tlq_options_hindi;
        }

        public String getTlqQuestionAttachments() {
            return tlq_question_attachments;
        }

        public String getTlqOption1AttachmentsHindi() {
            return tlq_option1_attachments_hindi;
        }

        public String getTlqOption2AttachmentsHindi() {
            return tlq_option2_attachments_hindi;
        }

        public String getTlqOption3AttachmentsHindi() {
            return tlq_option3_attachments_hindi;
        }

        public String getTlqOption4AttachmentsHindi() {
            return tlq_option4_attachments_hindi;
        }

        public String getTlqOption5AttachmentsHindi() {
            return tlq_option5_attachments_hindi;
        }

        public boolean isTlqQuestionTypeHindi() {
            return tlq_question_type_hindi;
        }

        public String getTlqQuestionAttachmentsHindi() {
            return tlq_question_attachments_hindi;
        }

        public String getTlqEnglishInstruction() {
            return tlq_english_instruction;
        }

        public String getTlqHindiInstruction() {
            return tlq_hindi_instruction;
        }

        public String getTlqHindiSolution() {
            return tlq_hindi_solution;
        }

        public String getTlqEnglishSolution() {
            return tlq_english_solution;
        }

        public String getTlqHindiSolutionAttach() {
            return tlq_hindi_solution_attach;
        }

        public String getTlqEnglishSolutionAttach() {
            return tlq_english_solution_attach;
        }

        public String getTlqOptionAttach() {
            return tlq_option_attach;
        }

        public boolean isTlqQuestionStatus() {
            return tlq_question_status;
        }

        public int getTlqQuestionOrder() {
            return tlq_question_order;
        }

        public int getTlqUserId() {
            return tlq_user_id;
        }

        public String getTlqOptionHindiAttach() {
            return tlq_option_hindi_attach;
        }

        public int getTlqCorrectOption() {
            return tlq_correct_option;
        }
    }
}
