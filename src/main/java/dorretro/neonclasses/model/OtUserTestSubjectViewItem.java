/*
 * One subject of a test, filled by Gson by reflection from each element of RowExamInfo's subject
 * list. It holds per-subject settings and counts, and its questions as ExamResponse.OtQuestion
 * objects. It has no setters or checks: missing keys leave Strings and the list null, and numbers
 * at 0.
 */
package dorretro.neonclasses.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One subject of a test in ExamResponse, with its questions.
 */
public class OtUserTestSubjectViewItem {
    @SerializedName("tsd_negative_marks")
    private double tsd_negative_marks;
    @SerializedName("tsd_stop_time")
    private String tsd_stop_time;
    @SerializedName("tsd_test_id")
    private int tsd_test_id;
    /**
     * An int, while each OtQuestion.que_sub_id is a String, so matching questions to this subject
     * needs a conversion.
     */
    @SerializedName("sub_id")
    private int sub_id;
    @SerializedName("sub_status")
    private int sub_status;
    @SerializedName("sub_parent_id")
    private int sub_parent_id;
    /**
     * Both totals are Strings, unlike the int totals in RowExamInfo, so summing them needs
     * Integer.parseInt, which throws on non-numeric text.
     */
    @SerializedName("tsd_total_question")
    private String tsd_total_question;
    @SerializedName("tsd_total_marks")
    private String tsd_total_marks;
    @SerializedName("sub_name")
    private String sub_name;
    @SerializedName("ot_question")
    private List<ExamResponse.OtQuestion> ot_question;

    public double getTsdNegativeMarks() {
        return tsd_negative_marks;
    }

    public String getTsdStopTime() {
        return tsd_stop_time;
    }

    public int getTsdTestId() {
        return tsd_test_id;
    }

    public int getSubId() {
        return sub_id;
    }

    public int getSubStatus() {
        return sub_status;
    }

    public int getSubParentId() {
        return sub_parent_id;
    }

    public String getTsdTotalQuestion() {
        return tsd_total_question;
    }

    public String getTsdTotalMarks() {
        return tsd_total_marks;
    }

    public String getSubName() {
        return sub_name;
    }

    /**
     * Returns the stored list, or null when the key was absent. A caller's changes to it are seen
     * by all other readers.
     */
    public List<ExamResponse.OtQuestion> getOtQuestion() {
        return ot_question;
    }
}
