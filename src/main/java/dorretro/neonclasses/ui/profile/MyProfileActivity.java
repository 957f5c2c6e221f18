/*
 * Shows the student's phone and e-mail and lets them change their first name. onCreate fills the
 * fields from SessionManager. Tapping update trims the name and, if it is not empty, sends it with
 * the user id through updateprofile. On an "ok" reply the session is rewritten with the new first
 * and full name and the screen closes; the server's "notification" text is shown in either case.
 */
package dorretro.neonclasses.ui.profile;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.R;
import dorretro.neonclasses.session.SessionManager;

import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * My profile: the student's name, number and e-mail from the session. The name can be changed
 * (register/updateuserprofile); once the server accepts it, the session carries the new name.
 */
public class MyProfileActivity extends AppCompatActivity {

    SessionManager session;
    ProgressDialog pDialog;
    EditText username_edit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile);

        session = new SessionManager(getApplicationContext());
        pDialog = Constant.getProgressBar(MyProfileActivity.this);

        Constant.adbEnabled(MyProfileActivity.this);
        Constant.checkAdb(MyProfileActivity.this);

        username_edit = findViewById(R.id.username_edit);
        // Only the first name is editable, and the field starts with it rather than the full user
        // name.
        username_edit.setText(session.getFirstName());
        ((TextView) findViewById(R.id.edit_phone)).setText(session.getUserPhone());
        ((TextView) findViewById(R.id.edit_email)).setText(session.getUserEmail());
        findViewById(R.id.img_back).setOnClickListener(view -> finish());
        findViewById(R.id.update_profile).setOnClickListener(view -> {
            // Because of trim, a name made only of spaces counts as empty and gets the field error
            // instead of a request.
            String name = username_edit.getText().toString().trim();
            if (name.isEmpty()) {
                username_edit.setError("Please Enter Username");
                return;
            }
            updateprofile(name);
        });
    }

    /**
     * The callback captures firstName and uses it to rebuild the session once the server accepts
     * it.
     */
    private void updateprofile(String firstName) {
        if (!pDialog.isShowing()) {
            pDialog.show();
        }
        Constant.getUrl().updateprofile(session.getUserId(), firstName).clone().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response_string) {
                pDialog.dismiss();
                String response = response_string.body();
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getString("message").equals("ok")) {
                            // All five values go into the map. Last name, phone and e-mail are
                            // copied from the session, so they pass through unchanged.
                            HashMap<String, String> user = new HashMap<>();
                            // The full name is the first name, a space, then the stored last name;
                            // for example, first "X" and last "Y" give "X Y".
                            user.put(SessionManager.USER_NAME, firstName + " " + session.getLastName());
                            user.put(SessionManager.FIRST_NAME, firstName);
                            user.put(SessionManager.LAST_NAME, session.getLastName());
                            user.put(SessionManager.USER_PHONE, session.getUserPhone());
                            user.put(SessionManager.USER_EMAIL, session.getUserEmail());
                            session.updateUserDetails(user);
                            // finish is called before the toast line below, which still runs in
                            // this same callback.
                            finish();
                        }
                        // Shown for accepted and refused names alike. If "notification" is
                        // missing, getString throws after the session was already updated, and the
                        // catch shows the generic toast.
                        Constant.setToast(MyProfileActivity.this, jsonObject.getString("notification"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        Constant.setToast(MyProfileActivity.this, "Server Not Responding");
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A network failure leaves both the session and the field as they were.
                pDialog.dismiss();
                Constant.setToast(MyProfileActivity.this, "Server Not Responding");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Constant.adbEnabled(this);
        Constant.checkAdb(this);
    }
}
