/*
 * Declares the Retrofit calls for exams: one form-encoded POST fetches an exam for a student and
 * test as ExamResponse, and two others send an attempt and return SubmitModel. Each method only
 * builds a Call, so nothing is sent until the caller executes or enqueues it.
 */
package dorretro.neonclasses.api;

import dorretro.neonclasses.model.ExamResponse;
import dorretro.neonclasses.model.SubmitModel.SubmitModel;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiInterface {


    /**
     * Sends its two arguments as student_id and test_id, in that order.
     */
    @FormUrlEncoded
    @POST("exam/examwebservicesnew")
    Call<ExamResponse> examdetails(
            @Field("student_id") String user,
            @Field("test_id") String password

    );


    /**
     * Takes the same five fields as submitExamDetails but posts them to a different endpoint; the
     * JSON arguments go out as their string form.
     */
    @FormUrlEncoded
    @POST("exam/submitexamwebservicesolution")
    Call<SubmitModel> resumeExamDetails(
            @Field("all_quesion") JSONArray jsonArray,
            @Field("sub_data") JSONArray jsonSubData,
            @Field("test_id") String testId,
            @Field("timer") String timerTime,
            @Field("ustid") JSONObject jsonStdData

    );

    @FormUrlEncoded
    @POST("exam/submitexamwebservice2")
    Call<SubmitModel> submitExamDetails(
            @Field("all_quesion") JSONArray jsonArray,
            @Field("sub_data") JSONArray jsonSubData,
            @Field("test_id") String testId,
            @Field("timer") String timerTime,
            @Field("ustid") JSONObject jsonStdData

    );

}
