/*
 * Verifies a four-digit one-time code for the student described by the incoming "results" extra,
 * then acts on the "type" extra. Register and LOGINOTP create a login session and open
 * MainActivity, while FORGOT opens Changepassword with the server's results. The code is read from
 * four single-character boxes joined in order, either typed and submitted with sign_up or filled
 * in from an SMS delivered through SmsReceiver. verifyotp and resendotp share one progress dialog
 * and the student_id read in onCreate. A successful resend starts a 60-second CountDownTimer that
 * blocks further resends through remainingSeconds, and onDestroy cancels it.
 */
package dorretro.neonclasses.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.MainActivity;
import dorretro.neonclasses.R;
import dorretro.neonclasses.session.SessionManager;
import dorretro.neonclasses.smslistener.SmsListener;
import dorretro.neonclasses.smslistener.SmsReceiver;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Otp extends AppCompatActivity {
    TextView firsttext,secondtext,thirdtext,sign_up,resendotp,loginviaotp;
    EditText otp_textbox_one,otp_textbox_two,otp_textbox_three,otp_textbox_four,otp_textbox_five,otp_textbox_six;
    ProgressDialog pDialog;
    /**
     * student_id is sent with every verify and resend request; type picks both the on-screen
     * message and where a verified code leads.
     */
    String student_id,type;
    /**
     * Parsed from the "results" extra in onCreate; its student_id and student_phone keys are read
     * there.
     */
    JSONObject student_data;
    AppCompatActivity activity;
    TextInputEditText default_edit_text;
    TextInputLayout password;
    SessionManager session;
    /**
     * Holds the whole seconds left on the resend timer. It starts at 0, so
     * resend is allowed until the first successful resend.
     */
    long remainingSeconds;
    /**
     * Null until the first successful resend, and replaced by a new timer on each later one; kept
     * in a field so onDestroy can cancel it.
     */
    CountDownTimer cTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        Toolbar toolbar = findViewById(R.id.toolbarr);
        activity = this;
        Constant.adbEnabled(this);
        Constant.checkAdb(this);
        Constant.setToolbar(activity, toolbar);
        firsttext = findViewById(R.id.firsttext);
        secondtext = findViewById(R.id.secondtext);
        sign_up = findViewById(R.id.sign_up);
        password = findViewById(R.id.password);
        thirdtext = findViewById(R.id.thirdtext);
        loginviaotp = findViewById(R.id.loginviaotp);
        resendotp = findViewById(R.id.resendotp);
        pDialog = Constant.getProgressBar(this);
        // The session is used only when a Register or LOGINOTP code is verified.
        session = new SessionManager(getApplicationContext());
        firsttext.setTypeface(Constant.getFontsBold(getApplicationContext()));
        secondtext.setTypeface(Constant.getFonts(getApplicationContext()));
        thirdtext.setTypeface(Constant.getFonts(getApplicationContext()));
        sign_up.setTypeface(Constant.getsemiFonts(getApplicationContext()));
        loginviaotp.setTypeface(Constant.getFontsBold(getApplicationContext()));
        resendotp.setTypeface(Constant.getFonts(getApplicationContext()));
        // A JSONException from unparsable results or a missing key is logged and the screen still
        // opens. If it happens before student_id is assigned, student_id remains null for later
        // requests.
        try {
            type = getIntent().getStringExtra("type");
            student_data = new JSONObject(getIntent().getStringExtra("results"));
            student_id = student_data.getString("student_id");
           // These are three separate checks; a type other than the three listed leaves secondtext
           // as the layout defines it.
           if (type.equals("Register")){
               String message = "Verify your mobile number "+student_data.getString("student_phone")+" \nto complete registration";
               secondtext.setText(message);
           }
           if (type.equals("LOGINOTP")){
               String message = "Verify your mobile number "+student_data.getString("student_phone")+" \nto login";
               secondtext.setText(message);
           }
           if (type.equals("FORGOT")){
               String message = "Verify your mobile number "+student_data.getString("student_phone")+" \nto Reset your password";
               secondtext.setText(message);
           }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        otp_textbox_one = findViewById(R.id.otp_edit_box1);
        otp_textbox_two = findViewById(R.id.otp_edit_box2);
        otp_textbox_three = findViewById(R.id.otp_edit_box3);
        otp_textbox_four = findViewById(R.id.otp_edit_box4);
        // The array order sets the box order, and each watcher gets its own box plus the whole
        // ordered array.
        final EditText[] otpboxes = new EditText[]{otp_textbox_one, otp_textbox_two, otp_textbox_three,otp_textbox_four};
        otp_textbox_one.addTextChangedListener(new GenericTextWatcher(otp_textbox_one,otpboxes));
        otp_textbox_two.addTextChangedListener(new GenericTextWatcher(otp_textbox_two,otpboxes));
        otp_textbox_three.addTextChangedListener(new GenericTextWatcher(otp_textbox_three,otpboxes));
        otp_textbox_four.addTextChangedListener(new GenericTextWatcher(otp_textbox_four,otpboxes));


        // fill in and verify the code automatically when the OTP SMS arrives
        SmsReceiver.bindListener(new SmsListener() {
            @Override
            public void messageReceived(String messageText, String from) {
                // The listener is bound under the tag "otp", and only messages whose from value
                // equals "otp" are handled.
                if (from.equals("otp")) {
                    // Removing every non-letter lets the code's digits sit anywhere in the text;
                    // the remaining letters must match the fixed phrase exactly, case included.
                    String alphabet = messageText.replaceAll("[^a-zA-Z]", "");
                    if (alphabet.equals("YouroneTimePasswordOTPforregistrationtransactionisDONOTSHAREWITHANYBODY")) {
                        // Only digits are kept: text with the digits 4821 gives "4821" and fills
                        // the four boxes. If the text holds more or fewer than four digits in
                        // total, nothing is filled and nothing is sent.
                        String number = messageText.replaceAll("[^0-9]", "");
                        if (number.length()==4){
                            otp_textbox_one.setText(number.charAt(0)+"");
                            otp_textbox_two.setText(number.charAt(1)+"");
                            otp_textbox_three.setText(number.charAt(2)+"");
                            otp_textbox_four.setText(number.charAt(3)+"");
                            // The code is read back from the boxes, so the SMS path builds it the
                            // same way a manual submit does.
                            String code = otp_textbox_one.getText().toString() + otp_textbox_two.getText().toString() + otp_textbox_three.getText().toString() + otp_textbox_four.getText().toString();
                            verifyotp(code);
                        }
                    }
                }
            }
        },"otp");

        sign_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String code_1, code_2, code_3, code_4;
                code_1 = otp_textbox_one.getText().toString();
                code_2 = otp_textbox_two.getText().toString();
                code_3 = otp_textbox_three.getText().toString();
                code_4 = otp_textbox_four.getText().toString();

                // The boxes are checked in order, and only for emptiness. The first empty box gets
                // focus and a toast, and no request is sent.
                if (code_1.equals("")) {
                    otp_textbox_one.requestFocus();
                    Constant.setToast(Otp.this, "Please Enter Valid OTP");
                } else if (code_2.equals("")) {
                    otp_textbox_two.requestFocus();
                    Constant.setToast(Otp.this, "Please Enter Valid OTP");
                } else if (code_3.equals("")) {
                    otp_textbox_three.requestFocus();
                    Constant.setToast(Otp.this, "Please Enter Valid OTP");
                } else if (code_4.equals("")) {
                    otp_textbox_four.requestFocus();
                    Constant.setToast(Otp.this, "Please Enter Valid OTP");
                } else {
                    String code = code_1 + code_2 + code_3 + code_4;
                    verifyotp(code);
                }
            }
        });

        resendotp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // remainingSeconds is 0 before the first resend and after onFinish. While the
                // countdown runs it is positive and taps are ignored without any message.
                if (remainingSeconds<=0) {
                    resendotp();
                }
            }
        });


    }

    private void verifyotp(String code) {
        // This guard prevents a second show() while the dialog is already showing.
        if (!pDialog.isShowing()) {
            pDialog.show();
        }

        // The request sends the student_id parsed in onCreate together with the four joined
        // characters.
        Call<String> call = Constant.getUrl().verifyotp(student_id,code);
        call.clone().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                pDialog.dismiss();
                String responses = response.body();
                // A null body closes the dialog and shows no message.
                if (responses !=null) {
                    try {

                        JSONObject jsonObject = new JSONObject(responses);
                        String message = jsonObject.getString("message");
                        String notification = jsonObject.getString("notification");
                        if (message.equals("ok")) {
                            JSONObject results = jsonObject.getJSONObject("results");

                            // Register and LOGINOTP take the same steps: store the session, open
                            // MainActivity, and finish so Back does not return to this screen.
                            if (type.equals("Register")){
                                session.createLoginSession(results);
                                Intent intent = new Intent(activity, MainActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activity.startActivity(intent);
                                finish();

                            } if (type.equals("LOGINOTP")){
                                session.createLoginSession(results);
                                Intent intent = new Intent(activity, MainActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activity.startActivity(intent);
                                finish();
                            }
                            if (type.equals("FORGOT")){
                                Intent intent = new Intent(activity, Changepassword.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // For FORGOT, no session is created; the server's results are
                                // passed on as a string to Changepassword.
                                intent.putExtra("results",""+results);
                                activity.startActivity(intent);
                                finish();
                            }
                            // The server's notification is shown after success for any type, once
                            // navigation has already started.
                            Constant.setToast(Otp.this, notification);
                        } else {
                            Constant.setToast(Otp.this, notification);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Constant.setToast(Otp.this, "Server Not Responding");
                    }
                }
            }

            // on network failure, close the dialog and let the user try again
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pDialog.dismiss();
                Constant.setToast(Otp.this, "Server Not Responding");
            }
        });
    }

    private void resendotp() {
        if (!pDialog.isShowing()) {
            pDialog.show();
        }

        // Only student_id is sent; the server is asked to issue a new code for that student.
        Call<String> call = Constant.getUrl().resendotp(student_id);
        call.clone().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                pDialog.dismiss();
                String responses = response.body();
                if (responses !=null) {
                    try {

                        JSONObject jsonObject = new JSONObject(responses);
                        String message = jsonObject.getString("message");
                        String notification = jsonObject.getString("notification");
                        if (message.equals("ok")) {
                            Constant.setToast(Otp.this, notification);

                            // block resending for 60 seconds, showing the seconds left
                            cTimer = new CountDownTimer(60000, 1000) {
                                public void onTick(long millisUntilFinished) {
                                    // Integer division drops the fraction: a tick at 59500 ms left
                                    // gives 59, and the button shows "59".
                                    remainingSeconds = millisUntilFinished / 1000;
                                    resendotp.setText(remainingSeconds+"");
                                }
                                public void onFinish() {
                                    // Setting remainingSeconds back to 0 lets the next tap pass
                                    // the check in the resend click handler.
                                    remainingSeconds = 0;
                                    resendotp.setText("Resend Code");
                                }
                            };
                            cTimer.start();

                        } else {
                            Constant.setToast(Otp.this, notification);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Constant.setToast(Otp.this, "Server Not Responding");
                    }
                }
            }

            // on network failure, close the dialog and let the user try again
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pDialog.dismiss();
                Constant.setToast(Otp.this, "Server Not Responding");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the two Constant calls from onCreate each time the activity returns to the
        // foreground.
        Constant.adbEnabled(this);
        Constant.checkAdb(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from writing to the resend label and remainingSeconds
        // after the activity is gone; the null check covers the case where no resend ever
        // succeeded.
        if (cTimer != null) {
            cTimer.cancel();
        }
        super.onDestroy();
    }
}
