/*
 * Starts password recovery from a mobile number. A tap on loginbutton checks the number, and
 * forgotpassword() then posts it through Constant.getUrl().forgotpassword with a progress dialog
 * showing. If the reply is "ok", the "results" object from the reply goes as JSON text to Otp,
 * along with type "FORGOT", and this screen finishes. Back always leads to Intro.
 */
package dorretro.neonclasses.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

public class Forgot extends AppCompatActivity {

    TextView welcomtoneon;
    TextView welcomdesc;
    TextView forgotpass;
    TextView loginviaotp;
    TextView registerbutton;
    TextView loginbutton;
    TextInputEditText username_edit;
    TextInputLayout username;
    ImageView passwordeye;
    ProgressDialog pDialog;
    /**
     * Set from the input on every tap, then passed to forgotpassword() as its argument.
     */
    String username_string;
    AppCompatActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot);
        Toolbar toolbarr = findViewById(R.id.toolbarr);
        activity =this;
        Constant.setToolbar(this,toolbarr);
        welcomtoneon = findViewById(R.id.welcomtoneon);
        welcomdesc = findViewById(R.id.welcomdesc);
        loginbutton = findViewById(R.id.loginbutton);
        pDialog = Constant.getProgressBar(Forgot.this);
        welcomtoneon.setTypeface(Constant.getFontsBold(getApplicationContext()));
        welcomdesc.setTypeface(Constant.getFonts(getApplicationContext()));
        loginbutton.setTypeface(Constant.getFonts(getApplicationContext()));
        username = findViewById(R.id.username);
        username_edit = findViewById(R.id.username_edit);
        username_edit.setTypeface(Constant.getFonts(getApplicationContext()));
        username_edit.setEnabled(true);
        username_edit.setTextIsSelectable(true);
        username_edit.setFocusable(true);
        username_edit.setFocusableInTouchMode(true);
        username_edit.requestFocus();
        Constant.adbEnabled(this);
        Constant.checkAdb(this);
        loginbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                username_string = username_edit.getText().toString();
                // Both checks run. An empty input fails the length check too, so its error
                // replaces the first one and the user sees "Please Enter Valid Mobile number".
                String status="yes";
                if (username_string.equals("")) {
                    username_edit.setError("Please Enter Mobile number");
                    status="no";
                }
                // Only the length is checked: "98765" (5 characters) fails, while any input of 10
                // or more characters passes, digits or not.
                if (username_string.length() < 10) {
                    username_edit.setError("Please Enter Valid Mobile number");
                    status="no";
                }
                if (status.equals("yes")){
                    forgotpassword(username_string);
                }
            }
        });
    }
    private void forgotpassword(final String username_string) {
        // The guard keeps a pending request's dialog from being shown twice.
        if (!pDialog.isShowing())
            pDialog.show();
        // A fresh clone is enqueued, because a Retrofit Call cannot be executed twice.
        Call<String> call = Constant.getUrl().forgotpassword(username_string).clone();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response_string) {
                pDialog.dismiss();
                String strt = response_string.body();
                // A null body, as for an unsuccessful HTTP status, produces no message at all.
                if (strt != null) {
                    try {
                        JSONObject obj = new JSONObject(strt);
                        String message=obj.getString("message");
                        String notification=obj.getString("notification");

                        if (message.equals("ok")) {
                            // "results" is read before the toast. If it is missing or not an
                            // object, the user gets "Server Not Responding" instead of the
                            // server's notification.
                            JSONObject results=obj.getJSONObject("results");
                            Constant.setToast(Forgot.this, notification);
                            Intent intent = new Intent(activity, Otp.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Concatenating with "" turns the object into its JSON text, the same
                            // string form Changepassword parses from its own "results" extra.
                            intent.putExtra("results", results+"");
                            // The "type" extra is sent with the value "FORGOT" next to the
                            // results.
                            intent.putExtra("type","FORGOT");
                            activity.startActivity(intent);
                            finish();
                        }else{
                            Constant.setToast(Forgot.this, notification);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Constant.setToast(Forgot.this, "Server Not Responding");
                    }
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pDialog.dismiss();
                Constant.setToast(Forgot.this, "Server Not Responding");
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Login finishes itself when it opens this screen, so Intro is started explicitly here and
        // this screen is closed.
        Intent intro = new Intent(getApplicationContext(), Intro.class);
        startActivity(intro);
        finish();

    }
    @Override
    protected void onResume() {
        super.onResume();
        Constant.adbEnabled(this);
        Constant.checkAdb(this);
    }
}
