/*
 * Declares the app's form-encoded POST calls for accounts, OTP login, support tickets, video and
 * study catalogs, dashboard content, coupons, courses, exams and payment. Every method carries a
 * Cache-Control: no-cache header and returns Call<String>, so the caller gets the raw body as text
 * and parses it itself, and the Retrofit instance must have a converter that can produce String.
 * Paths resolve against the Retrofit base URL, except in getweburl. Retrofit leaves a field out of
 * the form when its argument is null.
 */
package dorretro.neonclasses.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface GetResponse {


    /**
     * Sends the typed OTP with the student id; resendotp sends the same id to a different path.
     */
    @Headers("Cache-Control: no-cache")
    @FormUrlEncoded
    @POST("register/verifyotp")
    Call<String> verifyotp(
            @Field("student_id") String user,
            @Field("student_otp") String otp
    );

    /**
     * Keys the user as user_id, as do getTicketHistory, uploadTicket and getcoursedetail; most
     * other calls here use student_id.
     */
    @Headers("Cache-Control: no-cache")
    @FormUrlEncoded
    @POST("package/department")
    Call<String> department(
            @Field("user_id") String user,
            @Field("type") String type
    );

    @Headers("Cache-Control: no-cache")
    @FormUrlEncoded
    @POST("issue")
    Call<String> getTicketHistory(
            @Field("user_id") String user
    );


    /**
     * Form bodies carry only text, so the caller must already have turned the screenshot into a
     * string before it is passed as changeproffimage.
     */
    @Headers("Cache-Control: no-cache")
    @FormUrlEncoded
    @POST("issue/uploadwork")
    Call<String> uploadTicket(
            @Field("user_message") String message,
            @Field("changeproffimage") String screenshot,
            @Field("user_id") String userId,
            @Field("user_name") String userName,
            @Field("user_phone") String userPhone
    );



    /**
     * Login sends the device id and device description along with the credentials on every
     * sign-in.
     */
    @Headers("Cache-Control: no-cache")
    @FormUrlEncoded
    @POST("register/loginWithpassword")
    Call<String> doLogin(
            @Field("user_email") String user,
            @Field("user_password") String password,
            @Field("device_id") String deviceId,
            @Field("device_info") String deviceInfo
    );

    /**
     * Registration sends eight fields; the last three use the same field names as the device
     * fields of getdashboard.
     */
    @Headers("Cache-Control: no-cache")
    @FormUrlEncoded
    @POST("register/finalregister")
    Call<String> doRegister(
            @Field("student_first_name") String firstName,
            @Field("student_password") String password,
            @Field("student_phone") String phone,
            @Field("student_email") String email,
            @Field("student_ref_id") String referralId,
            @Field("userFirebaseToken") String token,
            @Field("userDeviceId") String deviceId,
            @Field("userdeviceos")String deviceOs
    );

    @Headers("Cache-Control: no-cache")
    @FormUrlEncoded
    @POST("register/resendotp")
    Call<String> resendotp(
            @Field("student_id") String user
    );

    /**
     * Sends only the phone number; forgotpassword posts the same single field to another path.
     */
    @Headers("Cache-Control: no-cache")
    @FormUrlEncoded
    @POST("register/loginWithMobile")
    Call<String> loginviaotp(
            @Field("student_phone") String user
    );

    @Headers("Cache-Control: no-cache")
    @FormUrlEncoded
    @POST("register/forgot")
    Call<String> forgotpassword(
            @Field("student_phone") String user
    );

    /**
     * Takes the same two fields as categorywisevideo, getvideosubcategory and gtestudysubcategory;
     * only the path differs between them.
     */
    @Headers("Cache-Control: no-cache")
    @FormUrlEncoded
    @POST("video/categorywisestudy")
    Call<String> categorywisestudy(
            @Field("student_id") String user,
            @Field("parent_id") String pack
    );

    @Headers("Cache-Control: no-cache")
    @FormUrlEncoded
    @POST("video/freevideo")
    Call<String> freevideolist(
            @Field("student_id") String user
    );


    @Headers("Cache-Control: no-cache")
    @FormUrlEncoded
    @POST("video/videolist")
    Call<String> categorywisevideo(
            @Field("student_id") String user,
            @Field("parent_id") String pack
    );

    /**
     * Updates the first name alone; no other profile field is part of this call.
     */
    @Headers("Cache-Control: no-cache")
    @FormUrlEncoded
    @POST("register/updateuserprofile")
    Call<String> updateprofile(
            @Field("student_id") String user,
            @Field("student_first_name") String firstName
    );

    /**
     * Sends only the student id and the new password; the call has no field for the current
     * password.
     */
    @Headers("Cache-Control: no-cache")
    @FormUrlEncoded
    @POST("register/changepassword")
    Call<String> changepassword(
            @Field("student_id") String user,
            @Field("student_password") String newPassword
    );

    @Headers("Cache-Control: no-cache")
    @FormUrlEncoded
    @POST("register/sharetext")
    Call<String> getsharecontent(
            @Field("student_id") String user
    );

    /**
     * The trailing slash belongs to the path, so the request goes to dashboard/ under the base
     * URL.
     */
    @Headers("Cache-Control: no-cache")
    @FormUrlEncoded
    @POST("dashboard/")
    Call<String> getdashboard(
            @Field("student_id") String user,
            @Field("userFirebaseToken")String token,
            @Field("userDeviceId")String deviceId,
            @Field("userdeviceos")String deviceOs
    );

    /**
     * The billing service's order call: its address is the url argument (the payment_url
     * resource), not the Retrofit base URL. grand_total_amount follows it. All amounts are strings
     * formatted by the caller.
     */
    @Headers("Cache-Control: no-cache")
    @FormUrlEncoded
    @POST
    Call<String> getweburl(
            @Url String url,
            @Field("grand_total_amount") String googletest,
            @Field("user_id") String userID,
            @Field("refferal_off") String refferaloff,
            @Field("refferal_user_id") String refferaluserid,
            @Field("coupon_id") String couponid,
            @Field("sub_pack_id") String subpackid,
            @Field("discount_amount") String discountsamount,
            @Field("redeem_amount") String redeemamount
    );

    /**
     * This call and every one after it up to getvideos sends only student_id, so the path alone
     * decides which data comes back.
     */
    @Headers("Cache-Control: no-cache")
    @FormUrlEncoded
    @POST("dashboard/getstudymaterialfree")
    Call<String> getfreestudymaterial(
            @Field("student_id") String user
    );

    @Headers("Cache-Control: no-cache")
    @FormUrlEncoded
    @POST("dashboard/getnews")
    Call<String> getnewsserver(
            @Field("student_id") String user
    );

    @Headers("Cache-Control: no-cache")
    @FormUrlEncoded
    @POST("dashboard/getoffers")
    Call<String> getoffers(
            @Field("student_id") String user
    );

    @Headers("Cache-Control: no-cache")
    @FormUrlEncoded
    @POST("dashboard/notification")
    Call<String> getnotification(
            @Field("student_id") String user
    );

    @Headers("Cache-Control: no-cache")
    @FormUrlEncoded
    @POST("dashboard/popularcourse")
    Call<String> popularcourse(
            @Field("student_id") String user
    );

    /**
     * The method is named neonplus, but it posts to the wallet history path.
     */
    @Headers("Cache-Control: no-cache")
    @FormUrlEncoded
    @POST("dashboard/getWalletHistory")
    Call<String> neonplus(
            @Field("student_id") String user
    );

    @Headers("Cache-Control: no-cache")
    @FormUrlEncoded
    @POST("dashboard/neonbooks")
    Call<String> neonbooks(
            @Field("student_id") String user
    );

    @Headers("Cache-Control: no-cache")
    @FormUrlEncoded
    @POST("dashboard/purchaselist")
    Call<String> getpurchase(
            @Field("student_id") String user
    );

    @Headers("Cache-Control: no-cache")
    @FormUrlEncoded
    @POST("video/testing")
    Call<String> getvideos(
            @Field("student_id") String user
    );

    @Headers("Cache-Control: no-cache")
    @FormUrlEncoded
    @POST("video/testvideosubcategory")
    Call<String> getvideosubcategory(
            @Field("student_id") String user,
            @Field("parent_id") String pack
    );

    @Headers("Cache-Control: no-cache")
    @FormUrlEncoded
    @POST("video/studysubcategoryupdated")
    Call<String> gtestudysubcategory(
            @Field("student_id") String user,
            @Field("parent_id") String pack
    );

    @Headers("Cache-Control: no-cache")
    @FormUrlEncoded
    @POST("dashboard/subscriptionlist")
    Call<String> getsubscription(
            @Field("student_id") String user
    );
    /**
     * Every coupon input, the amount included, travels as a string, so the caller formats the
     * amount before the call.
     */
    @Headers("Cache-Control: no-cache")
    @FormUrlEncoded
    @POST("dashboard/getcoupondetail")
    Call<String> getcoupondetail(
            @Field("student_id") String user,
            @Field("coupon_code") String couponcode,
            @Field("apply_on_id") String applyonid,
            @Field("coupon_apply_on") String couponapplyon,
            @Field("amount") String amount


    );

    /**
     * Course details are keyed by user_id and pack_id.
     */
    @Headers("Cache-Control: no-cache")
    @FormUrlEncoded
    @POST("dashboard/getcoursedetail")
    Call<String> getcoursedetail(
            @Field("user_id") String user,
            @Field("pack_id") String pack
    );
    /**
     * Keeps the trailing slash in exam/, and returns the body as plain text, unlike
     * ApiInterface.examdetails, which returns a typed ExamResponse.
     */
    @Headers("Cache-Control: no-cache")
    @FormUrlEncoded
    @POST("exam/")
    Call<String> exam(
            @Field("student_id") String user
    );

}
