/*
 * Registration screen: it shows a form, checks each field on the device, and if all checks pass it
 * sends the values plus device details from Constant through a Retrofit call whose reply decides
 * the next screen. onCreate binds the views, fonts and listeners. The view with id loginbutton
 * gathers the fields, validates them and calls doRegister, while the view with id registerbutton
 * opens Login. String fields in the activity carry the password-visibility and referral-checkbox
 * state between listeners. A reply whose message is "ok" moves on to Otp with the results JSON;
 * any other reply or a failure leaves the user on the form with a toast.
 */
package dorretro.neonclasses.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Register extends AppCompatActivity {

    TextInputLayout username,password,mobile,email,refferalcode;
    TextInputEditText username_edit,password_edit,mobile_edit,email_edit,refferal_edit_text;
    TextView welcomtoneon,welcomdesc,registerbutton,loginbutton;
    ImageView passwordeye;
    CheckBox refferalstatus;
    String passwordtext="hide",refferal_status="no",username_string="",password_string="",mobile_string="",
            email_string="",refferal_edit_string="",emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
    /**
     * Keeps a reference to this activity so the Retrofit callback can use it as a context for
     * toasts and for starting Otp.
     */
    AppCompatActivity activity;
    ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        Toolbar toolbar = findViewById(R.id.toolbarr);
        activity = this;
        Constant.setToolbar(Register.this, toolbar);
        passwordeye = findViewById(R.id.passwordeye);
        welcomtoneon = findViewById(R.id.welcomtoneon);
        welcomdesc = findViewById(R.id.welcomdesc);
        loginbutton = findViewById(R.id.loginbutton);
        registerbutton = findViewById(R.id.registerbutton);
        refferalcode = findViewById(R.id.refferalcode);
        refferal_edit_text = findViewById(R.id.refferal_edit_text);
        refferalstatus = findViewById(R.id.refferalstatus);
        Constant.adbEnabled(Register.this);
        Constant.checkAdb(Register.this);

        welcomtoneon.setTypeface(Constant.getFontsBold(getApplicationContext()));
        welcomdesc.setTypeface(Constant.getFonts(getApplicationContext()));
        loginbutton.setTypeface(Constant.getsemiFonts(getApplicationContext()));
        registerbutton.setTypeface(Constant.getFontsBold(getApplicationContext()));
        refferal_edit_text.setTypeface(Constant.getFonts(getApplicationContext()));
        refferalstatus.setTypeface(Constant.getFonts(getApplicationContext()));

        // One dialog from Constant is created here and reused for every submit.
        pDialog = Constant.getProgressBar(Register.this);

        username = findViewById(R.id.username);
        username_edit = findViewById(R.id.username_edit);
        password = findViewById(R.id.password);
        password_edit = findViewById(R.id.password_edit);

        username_edit.setTypeface(Constant.getFonts(getApplicationContext()));
        username_edit.setEnabled(true);
        username_edit.setTextIsSelectable(true);
        username_edit.setFocusable(true);
        username_edit.setFocusableInTouchMode(true);
        // Gives the username field focus when the screen opens.
        username_edit.requestFocus();

        mobile = findViewById(R.id.mobile);
        mobile_edit = findViewById(R.id.mobile_edit);
        email = findViewById(R.id.email);
        email_edit = findViewById(R.id.email_edit);

        passwordeye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the state. HideReturnsTransformationMethod shows the password as
                // plain text, PasswordTransformationMethod masks it, and the eye icon is swapped
                // to match.
                if (passwordtext.equals("hide")){
                    passwordtext="show";
                    password_edit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordeye.setImageResource(R.drawable.passwordeyeclose);
                }else{
                    passwordtext="hide";
                    password_edit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordeye.setImageResource(R.drawable.passwordeye);
                }
            }
        });

        registerbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getApplicationContext(), Login.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Starting an activity from the application context requires
                // FLAG_ACTIVITY_NEW_TASK. CLEAR_TOP removes activities above an existing Login in
                // its task, and finish() removes this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getApplicationContext().startActivity(intent);
                finish();
            }
        });

        loginbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads every field into the activity's string fields at tap time, so edits made
                // after the tap do not change this submit.
                username_string = username_edit.getText().toString();
                password_string = password_edit.getText().toString();
                mobile_string = mobile_edit.getText().toString();
                email_string = email_edit.getText().toString();
                refferal_edit_string = refferal_edit_text.getText().toString();

                // formstatus starts as "yes", and any failed check sets it to "no". Every check
                // still runs, so each bad field gets its own error.
                String formstatus = "yes";
                if (username_string.equals("")){
                    formstatus ="no";
                    username_edit.setError("Please Enter Username");
                }
                if (mobile_string.equals("")){
                    formstatus ="no";
                    mobile_edit.setError("Please Enter Mobile number");
                }if (mobile_string.length()<10){
                    formstatus ="no";
                    mobile_edit.setError("Please Enter Valid Mobile number");
                }
                if (email_string.equals("")){
                    formstatus ="no";
                    email_edit.setError("Please Enter Email Id");
                }
                // An empty email also fails the pattern, so its shown error is this "Valid"
                // message rather than the earlier one.
                if (!email_string.matches(emailPattern) || email_string.length()==0){
                    formstatus ="no";
                    email_edit.setError("Please Enter Valid Email Id");
                }
                if (password_string.equals("")){
                    formstatus ="no";
                    password_edit.setError("Please Enter password");
                }
                // A referral code is required only while the checkbox is on, but the field's text
                // is sent to doRegister either way.
                if (refferal_status.equals("yes")){
                    if (refferal_edit_string.equals("")){
                        formstatus ="no";
                        refferal_edit_text.setError("Please Enter Valid Refferal Code");
                    }
                }
                if (formstatus.equals("yes")){
                    // The request is sent only when no check has failed.
                    doRegister(username_string,password_string,mobile_string,email_string,refferal_edit_string);
                }
            }
        });

        refferalstatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isselect) {
                // GONE hides the referral input and also removes the space it takes, while VISIBLE
                // shows it again.
                if (isselect){
                    refferal_status = "yes";
                    refferalcode.setVisibility(View.VISIBLE);

                }else{
                    refferal_status = "no";
                    refferalcode.setVisibility(View.GONE);
                }
            }
        });
    }

    private void doRegister(final String username_string, final String password_string, final String mobile_string,
                            final String email_string, final String refferal_edit_string) {
        // The dialog is shown only if hidden.
        if (!pDialog.isShowing()){
            pDialog.show();
        }
        // The device id, device info and FCM token are read from static fields on Constant at call
        // time and sent with whatever values they hold.
        String device_id = Constant.device_id;
        String device_info = Constant.device_info;
        String fcm_token = Constant.fcm_token;
        Call<String> loginCall = Constant.getUrl().doRegister(username_string,password_string,mobile_string,email_string,refferal_edit_string,fcm_token,device_id,device_info);

        // Enqueues a clone of the newly built call. Retrofit runs it off the main thread and, on
        // Android, delivers these callbacks on the main thread, so the toasts and activity starts
        // below are allowed.
        loginCall.clone().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response_string) {
                pDialog.dismiss();
                // body() is null for unsuccessful responses, which only dismisses the dialog.
                // Missing keys or bad JSON are caught and shown as a toast.
                String response = response_string.body();
                if (response!=null){
                    try {
                        final JSONObject object=new JSONObject(response);
                        String message = object.getString("message");
                        String notification = object.getString("notification");
                        // Only the exact text "ok" counts as success. Any other message shows the
                        // server's notification and keeps the form open.
                        if (message.equals("ok")){

                            // "results" must be a JSON object. It is turned back into text with ""
                            // + jsonObject and passed as the "results" extra, along with a "type"
                            // extra set to "Register".
                            JSONObject jsonObject = object.getJSONObject("results");
                            Toast.makeText(activity, notification, Toast.LENGTH_SHORT).show();

                            Intent intent=new Intent(activity, Otp.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("results",""+jsonObject);
                            intent.putExtra("type","Register");
                            activity.startActivity(intent);
                            // Because this activity is finished, pressing back from Otp does not
                            // return to this form.
                            finish();
                        }else{
                            Constant.setToast(Register.this, notification);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Constant.setToast(Register.this, "Server Not Responding");
                    }
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Closes the dialog and tells the user; they can submit the form again.
                pDialog.dismiss();
                Constant.setToast(Register.this, "Server Not Responding");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back always starts Intro and closes this screen, instead of returning to whatever was
        // below it in the task.
        startActivity(new Intent(getApplicationContext(), Intro.class));
        finish();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the two Constant adb calls from onCreate, so they also run each time the screen
        // comes back to the foreground.
        Constant.adbEnabled(Register.this);
        Constant.checkAdb(Register.this);
    }
}
