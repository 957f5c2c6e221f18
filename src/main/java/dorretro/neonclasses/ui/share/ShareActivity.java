/*
 * Shows the student's share code and fetches the invite text once in onCreate. The share button
 * builds a plain-text send intent from whatever shareText holds at the moment of the tap, then a
 * space and the share code. shareText is the only state the network callback and the click handler
 * share, so a tap before the reply arrives, or after a failed one, sends just a space and the
 * code.
 */
package dorretro.neonclasses.ui.share;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.databinding.ActivityShareBinding;
import dorretro.neonclasses.session.SessionManager;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Invites a friend: the server's share text (register/sharetext) with the student's own code,
 * handed to any app that sends text.
 */
public class ShareActivity extends AppCompatActivity {

    private ActivityShareBinding binding;
    ProgressDialog pDialog;
    SessionManager session;
    /**
     * Starts empty and is filled only by a reply whose message is "ok".
     */
    String shareText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Constant.adbEnabled(this);
        Constant.checkAdb(this);

        session = new SessionManager(getApplicationContext());
        pDialog = Constant.getProgressBar(this);
        binding.imgBack.setOnClickListener(view -> finish());
        binding.txtShareCode.setText(session.getUserShareCode());
        binding.imgShare.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, shareText + " " + session.getUserShareCode());
            // The chooser's title is the text of txtHello, so the share sheet carries this
            // screen's heading.
            startActivity(Intent.createChooser(intent, binding.txtHello.getText()));
        });
        getShareText();
    }

    private void getShareText() {
        if (!pDialog.isShowing())
            pDialog.show();
        // Enqueues a clone because a Retrofit Call can run only once; the request carries the
        // session's user id.
        Constant.getUrl().getsharecontent(session.getUserId()).clone().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                pDialog.dismiss();
                // A reply with no body leaves shareText and txtDes unchanged and shows no message.
                if (response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        if (jsonObject.getString("message").equals("ok")) {
                            shareText = jsonObject.getString("result");
                            binding.txtDes.setText(shareText);
                        } else {
                            // For any message other than "ok", the server's own notification text
                            // is shown instead of the generic one.
                            Constant.setToast(ShareActivity.this, jsonObject.getString("notification"));
                        }
                    } catch (Exception e) {
                        // A body that isn't JSON, or lacks message, result or notification, ends
                        // here with the generic toast.
                        e.printStackTrace();
                        Constant.setToast(ShareActivity.this, "Server Not Responding");
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pDialog.dismiss();
                Constant.setToast(ShareActivity.this, "Server Not Responding");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the checks from onCreate so they also run each time the activity returns to the
        // foreground.
        Constant.adbEnabled(this);
        Constant.checkAdb(this);
    }
}
