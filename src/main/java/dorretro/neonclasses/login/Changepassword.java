/*
 * Lets a student set a new password. onCreate reads the student_id from the JSON "results" extra
 * and checks both password fields when sign_up is tapped. changepassword() then sends student_id
 * and newpass through Constant.getUrl().changepassword with a progress dialog showing. If the
 * server replies "ok", Intro opens and this screen finishes; any other reply only shows a toast.
 * The click handler writes newpass into a field before changepassword() runs, and that method
 * reads it from there.
 */
package dorretro.neonclasses.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.R;
import dorretro.neonclasses.databinding.ActivityChangepasswordBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Changepassword extends AppCompatActivity {
    ProgressDialog pDialog;
    TextView firsttext,secondtext;
    TextView sign_up;
    TextInputLayout password,repassword;
    TextInputEditText default_edit_text,redefault_edit_text;
    /**
     * newpass and confpass are overwritten on every tap and read later by changepassword().
     * student_id stays "0" when the extra cannot be parsed, and that "0" is then sent with the
     * request.
     */
    String newpass="",confpass="",student_id="0";
    JSONObject student_data;
    AppCompatActivity activity;
    ActivityChangepasswordBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepassword);
        Toolbar toolbarr = findViewById(R.id.toolbarr);
        activity =this;
        Constant.setToolbar(this,toolbarr);
        // The one dialog shared by changepassword(): it is shown before the request and dismissed
        // in both callbacks.
        pDialog = Constant.getProgressBar(Changepassword.this);
        Constant.adbEnabled(this);
        Constant.checkAdb(this);
        firsttext = findViewById(R.id.firsttext);
        secondtext = findViewById(R.id.secondtext);
        sign_up = findViewById(R.id.sign_up);
        password = findViewById(R.id.password);
        repassword = findViewById(R.id.repassword);
        default_edit_text =  findViewById(R.id.default_edit_text);
        redefault_edit_text = findViewById(R.id.redefault_edit_text);
        default_edit_text.setTypeface(Constant.getFonts(getApplicationContext()));
        redefault_edit_text.setTypeface(Constant.getFonts(getApplicationContext()));
        default_edit_text.setEnabled(true);
        default_edit_text.setTextIsSelectable(true);
        default_edit_text.setFocusable(true);
        default_edit_text.setFocusableInTouchMode(true);
        default_edit_text.requestFocus();
        firsttext.setTypeface(Constant.getFontsBold(getApplicationContext()));
        secondtext.setTypeface(Constant.getFonts(getApplicationContext()));
        sign_up.setTypeface(Constant.getsemiFonts(getApplicationContext()));
        try {
            // The "results" extra must be a JSON object string with a "student_id" key. On a
            // JSONException the stack trace is printed and the screen still works with the default
            // id.
            student_data=new JSONObject(getIntent().getStringExtra("results"));
            student_id=student_data.getString("student_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sign_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newpass=default_edit_text.getText().toString();
                confpass=redefault_edit_text.getText().toString();
                // All three checks run instead of stopping at the first failure. The mismatch
                // error can replace an earlier one: with newpass "abc" and confpass "", the
                // re-enter error is set and then overwritten by "Confirm Password does not match".
                String status="yes";

                if (newpass.equals("")){
                    default_edit_text.setError("Please Enter New Password");
                    status="no";
                }
                if (confpass.equals("")){
                    redefault_edit_text.setError ("Please Re-enter Password");
                    status="no";
                }
                if (!confpass.equals(newpass)){
                    redefault_edit_text.setError ("Confirm Password does not match");
                    status="no";
                }

                // Reached only when every check passed, for example when both fields hold "abc".
                // Any failed check leaves status "no" and sends nothing.
                if (status.equals("yes")){
                    changepassword();
                }
            }
        });
    }

    private void changepassword() {
        // The guard avoids calling show() again while a previous request still has the dialog up.
        if (!pDialog.isShowing())
            pDialog.show();
        // clone() gives a fresh Call on each tap, because a Retrofit Call can be enqueued only
        // once.
        Call<String> call = Constant.getUrl().changepassword(student_id,newpass).clone();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response_string) {
                // The dialog is dismissed before parsing, so every response path hides it.
                pDialog.dismiss();
                String strt = response_string.body();
                // A null body, as Retrofit gives for an unsuccessful HTTP status, shows nothing
                // and leaves the user on this screen.
                if (strt != null) {
                    try {
                        JSONObject obj = new JSONObject(strt);
                        // getString throws if "message" or "notification" is missing. The catch
                        // below reports that as "Server Not Responding".
                        String message=obj.getString("message");
                        String notification=obj.getString("notification");
                        if (message.equals("ok")) {
                            Constant.setToast(Changepassword.this, notification);
                            // CLEAR_TOP with SINGLE_TOP reuses an Intro already in the task and
                            // drops the activities above it. finish() then removes this screen as
                            // well.
                            Intent login_page = new Intent(activity, Intro.class);
                            login_page.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            login_page.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            login_page.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(login_page);
                            finish();
                        }else{
                            // Any message other than "ok" shows the server's notification and
                            // keeps the fields, so the user can try again.
                            Constant.setToast(Changepassword.this, notification);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Constant.setToast(Changepassword.this, "Server Not Responding");
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pDialog.dismiss();
                Constant.setToast(Changepassword.this, "Server Not Responding");
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Both checks run again on every resume, not only at creation.
        Constant.adbEnabled(this);
        Constant.checkAdb(this);
    }

}
