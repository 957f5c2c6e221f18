/*
 * Collects a mobile number, asks the server to send a one-time code to it, and on an "ok" reply
 * opens Otp with the server's results and type LOGINOTP. onCreate wires three text buttons: one
 * opens Login, one opens Register, and the login button checks the field and calls loginviaotp.
 * That method shows the shared progress dialog and enqueues the request. Each callback path
 * dismisses the dialog before it toasts or navigates. Back always leads to Intro and finishes this
 * screen.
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

public class Loginviaotp extends AppCompatActivity {

    TextView welcomtoneon,welcomdesc,loginbutton,loginviaotp,registerbutton;
    /**
     * Holds this activity so the anonymous Retrofit callback can start Otp through it.
     */
    AppCompatActivity activity;
    TextInputLayout username;
    TextInputEditText username_edit;
    ProgressDialog pDialog;
    /**
     * Refreshed from the field on every login tap; the loginviaotp method takes it as a parameter
     * of the same name, which hides this field inside that method.
     */
    String username_string;
    ImageView passwordeye;
    TextView forgotpass;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loginviaotp);
        Toolbar toolbar = findViewById(R.id.toolbarr);
        activity = this;
        Constant.setToolbar(this, toolbar);
        welcomtoneon = findViewById(R.id.welcomtoneon);
        welcomdesc = findViewById(R.id.welcomdesc);
        loginbutton = findViewById(R.id.loginbutton);
        loginviaotp = findViewById(R.id.loginviaotp);
        registerbutton = findViewById(R.id.registerbutton);
        Constant.adbEnabled(this);
        Constant.checkAdb(this);
        welcomtoneon.setTypeface(Constant.getFontsBold(getApplicationContext()));
        welcomdesc.setTypeface(Constant.getFonts(getApplicationContext()));
        loginbutton.setTypeface(Constant.getFonts(getApplicationContext()));
        loginviaotp.setTypeface(Constant.getFontsBold(getApplicationContext()));
        registerbutton.setTypeface(Constant.getFontsBold(getApplicationContext()));
        // Built once and shared by every request: loginviaotp shows it and each callback dismisses
        // it.
        pDialog = Constant.getProgressBar(this);
        username = findViewById(R.id.username);
        username_edit = findViewById(R.id.username_edit);
        username_edit.setTypeface(Constant.getFonts(getApplicationContext()));
        // These calls make the number field editable and give it focus, so typing goes there as
        // soon as the screen opens.
        username_edit.setEnabled(true);
        username_edit.setTextIsSelectable(true);
        username_edit.setFocusable(true);
        username_edit.setFocusableInTouchMode(true);
        username_edit.requestFocus();
        // The button held in the loginviaotp field opens Login. NEW_TASK is set because the
        // activity is started from the application context, which is not an activity.
        loginviaotp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(),Login.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getApplicationContext().startActivity(intent);
            }
        });


        loginbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is read again on each tap, so an edit made after an earlier error is
                // picked up.
                username_string = username_edit.getText().toString();
                String valid = "no";
                if (username_string.equals("")){
                    username_edit.setError("Please Enter Mobile number");
                    valid = "no";
                }else {
                    valid  = "yes";
                }

                // This check runs after the empty check and sets valid on its own, so only length
                // decides. Empty input has length 0 and fails here too. Any input of 10 or more
                // characters passes, including non-digits.
                if (username_string.length()<10){
                    username_edit.setError("Please Enter Valid Mobile number");
                    valid = "no";
                }else {
                    valid = "yes";
                }

                // This is the only way to reach the network. For example, "98765" has length 5,
                // fails the length check and sends nothing, while "9876543210" has length 10 and
                // is sent.
                if (valid.equals("yes")){
                    loginviaotp(username_string);
                }

            }
        });

        registerbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(),Register.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getApplicationContext().startActivity(intent);
            }
        });

    }

    private void loginviaotp(String username_string) {

        // The guard stops show() being called on an already visible dialog.
        if (!pDialog.isShowing()) {
            pDialog.show();
        }

        // The request carries only the entered number and returns its body as a String.
        Call<String> call = Constant.getUrl().loginviaotp(username_string);
        // clone gives a fresh copy that has not been executed, so enqueue is never called twice on
        // the same Call; on Android, Retrofit runs these callbacks on the main thread, which lets
        // them touch the dialog and views.
        call.clone().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                pDialog.dismiss();
                String responses = response.body();
                // A null body, as for a non-2xx response, only closes the dialog and shows no
                // message.
                if (responses !=null) {
                    try {

                        JSONObject jsonObject = new JSONObject(responses);
                        // getString throws if the key is absent. That is caught below with a
                        // toast, and the user stays on this screen.
                        String message = jsonObject.getString("message");
                        String notification = jsonObject.getString("notification");

                        if (message.equals("ok")) {
                            // results must be a JSON object. Its string form goes to Otp, which
                            // reads student_id and student_phone from it.
                            JSONObject results = jsonObject.getJSONObject("results");
                            Constant.setToast(Loginviaotp.this, notification);
                            Intent intent = new Intent(activity,Otp.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("results",""+results);
                            // The LOGINOTP type makes Otp show the login message and create a
                            // login session once the code is verified.
                            intent.putExtra("type","LOGINOTP");
                            activity.startActivity(intent);

                        } else {
                            Constant.setToast(Loginviaotp.this, notification);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Constant.setToast(Loginviaotp.this, "Server Not Responding");
                    }
                }
            }

            // On network failure the dialog is closed and the user can tap again.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pDialog.dismiss();
                Constant.setToast(Loginviaotp.this, "Server Not Responding");
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Intro is started and this screen finished, so Back does not return here.
        startActivity(new Intent(getApplicationContext(),Intro.class));
        finish();

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the two Constant calls from onCreate each time the activity comes back to the
        // foreground.
        Constant.adbEnabled(this);
        Constant.checkAdb(this);
    }
}
