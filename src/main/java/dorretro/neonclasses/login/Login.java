/*
 * Signs a student in with a username and password. It can also send the user to Loginviaotp,
 * Forgot or Register, finishing itself each time. doLogin posts the credentials with
 * Constant.device_id and Constant.device_info, both set by Intro. If the reply is "ok", it sets
 * Constant.skip and Constant.fragments, stores the "results" object through SessionManager and
 * opens MainActivity. Failures stay on this screen and show a toast. Back leads to Intro.
 */
package dorretro.neonclasses.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.MainActivity;
import dorretro.neonclasses.R;
import dorretro.neonclasses.session.SessionManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Login extends AppCompatActivity {

    TextView welcomtoneon;
    TextView welcomdesc;
    TextView forgotpass;
    TextView loginviaotp;
    TextView registerbutton;
    TextView loginbutton;
    TextInputEditText password_edit;
    TextInputLayout password;
    TextInputEditText username_edit;
    TextInputLayout username;
    ImageView passwordeye;
    /**
     * Tracks whether the password is visible, as "hide" or "show". Each tap on passwordeye flips
     * the value and the field's transformation method together.
     */
    String passwordtext="hide";
    ProgressDialog pDialog;
    AppCompatActivity activity;
    /**
     * Created in onCreate and used only in the success callback to store the returned student
     * data.
     */
    SessionManager session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        Toolbar toolbarr = findViewById(R.id.toolbarr);
        activity =this;
        Constant.setToolbar(this,toolbarr);
        passwordeye = findViewById(R.id.passwordeye);
        welcomtoneon = findViewById(R.id.welcomtoneon);
        welcomdesc = findViewById(R.id.welcomdesc);
        loginbutton = findViewById(R.id.loginbutton);
        forgotpass = findViewById(R.id.forgotpass);
        loginviaotp = findViewById(R.id.loginviaotp);
        registerbutton = findViewById(R.id.registerbutton);

        Constant.adbEnabled(this);
        Constant.checkAdb(this);

        welcomtoneon.setTypeface(Constant.getFontsBold(getApplicationContext()));
        welcomdesc.setTypeface(Constant.getFonts(getApplicationContext()));
        loginbutton.setTypeface(Constant.getsemiFonts(getApplicationContext()));
        forgotpass.setTypeface(Constant.getFontsBold(getApplicationContext()));
        loginviaotp.setTypeface(Constant.getFontsBold(getApplicationContext()));
        registerbutton.setTypeface(Constant.getFontsBold(getApplicationContext()));
        username = findViewById(R.id.username);
        username_edit = findViewById(R.id.username_edit);
        password = findViewById(R.id.password);
        password_edit = findViewById(R.id.password_edit);
        username_edit.setTypeface(Constant.getFonts(getApplicationContext()));
        username_edit.setEnabled(true);
        username_edit.setTextIsSelectable(true);
        username_edit.setFocusable(true);
        username_edit.setFocusableInTouchMode(true);
        username_edit.requestFocus();
        pDialog=Constant.getProgressBar(Login.this);
        session = new SessionManager(getApplicationContext());

        passwordeye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting from "hide", the first tap shows the password as plain text and
                // switches to the closed-eye icon. The second tap masks it again.
                if(passwordtext.equals("hide")){
                    passwordtext="show";
                    password_edit.setTransformationMethod (HideReturnsTransformationMethod.getInstance());
                    passwordeye.setImageResource(R.drawable.passwordeyeclose);
                }else{
                    passwordtext="hide";
                    password_edit.setTransformationMethod (PasswordTransformationMethod.getInstance());
                    passwordeye.setImageResource(R.drawable.passwordeye);
                }
            }
        });
        loginviaotp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These screens are started from the application context rather than the activity,
                // which Android allows only with FLAG_ACTIVITY_NEW_TASK.
                Intent loginviaotp = new Intent(getApplicationContext(), Loginviaotp.class);
                loginviaotp.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                loginviaotp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getApplicationContext().startActivity(loginviaotp);
                finish();
            }
        });
        forgotpass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent forgot = new Intent(getApplicationContext(), Forgot.class);
                forgot.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                forgot.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getApplicationContext().startActivity(forgot);
                finish();
            }
        });
        loginbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String username_string = username_edit.getText().toString();
                String password_string = password_edit.getText().toString();
                // Both empty checks run, so both fields can show an error at once. There is no
                // length or format check here.
                String status="yes";
                if (username_string.equals("")) {
                    username_edit.setError("Please Enter Username");
                    status="no";
                }
                if (password_string.equals("")) {
                    password_edit.setError("Please Enter password");
                    status="no";
                }
                if (status.equals("yes")){
                    doLogin(username_string,password_string);
                }
            }
        });
        registerbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent register = new Intent(getApplicationContext(), Register.class);
                register.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                register.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getApplicationContext().startActivity(register);
                finish();
            }
        });
    }

    private void doLogin(final String username_string, final String password_string) {
        // The guard keeps the dialog from being shown twice when taps come in quickly.
        if (!pDialog.isShowing())
            pDialog.show();
        // The device id and device info are taken from Constant, where Intro stores them when it
        // is created.
        Call<String> call = Constant.getUrl().doLogin (username_string,password_string,Constant.device_id,Constant.device_info).clone();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response_string) {
                // The dialog is dismissed first, so every outcome below hides it.
                pDialog.dismiss();
                String strt = response_string.body();
                if (strt != null) {
                    try {
                        JSONObject obj = new JSONObject(strt);
                        String message=obj.getString("message");
                        // On success, Constant.skip and Constant.fragments are set before
                        // MainActivity is started.
                        if (message.equals("ok")) {
                            Constant.skip="yes";
                            Constant.fragments="main";

                            Toast.makeText(activity, "Login successfully", Toast.LENGTH_SHORT).show();
                            // The "Login successfully" toast is already shown at this point. If
                            // "results" is missing, getJSONObject throws, the catch shows "Login
                            // failed! Please try again." and no session is created.
                            JSONObject student_data=obj.getJSONObject("results");
                            // The session is stored before MainActivity is launched.
                            session.createLoginSession(student_data);
                            Intent home = new Intent(activity, MainActivity.class);
                            home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(home);
                            finish();
                        }else{
                            // Any message other than "ok" is reported as wrong credentials. The
                            // server's own text is not read here.
                            Constant.setToast(Login.this,"Login failed! Please enter correct username or password.");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Constant.setToast(Login.this,"Login failed! Please try again.");
                    }
                } else {
                    // Unlike Forgot and Changepassword, a null body, as for an unsuccessful HTTP
                    // status, still tells the user that login failed.
                    Constant.setToast(Login.this,"Login failed! Please try again.");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pDialog.dismiss();
                Constant.setToast(Login.this,"Server Not Responding");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The other screens are finished when opened from here, so Intro is started explicitly
        // rather than relying on the back stack.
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
