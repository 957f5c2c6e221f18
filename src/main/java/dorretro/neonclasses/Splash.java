/*
 * Shows a splash layout, sets up the shared image loader and stores device fields on Constant,
 * then after a fixed delay calls the session check and closes itself. In parallel it asks Firebase
 * Cloud Messaging for a registration token; on success the token is written to a private file and
 * stored in Constant. The token callback and the delayed runnable run independently, so the token
 * may or may not be set when checkLogin runs.
 */
package dorretro.neonclasses;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import dorretro.neonclasses.session.SessionManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;
import java.io.OutputStreamWriter;

public class Splash extends AppCompatActivity {

    /**
     * Delay in milliseconds before the session check runs.
     */
    private static int SPLASH_TIME_OUT = 2000;

    AppCompatActivity activity;
    SessionManager session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        activity = this;

        // The singleton is stored first, then configured with settings built from the application
        // context.
        Constant.imageLoader_ = ImageLoader.getInstance();
        ImageLoader.getInstance().init(Constant.getImageLoaderConfig(getApplicationContext()));

        session = new SessionManager(getApplicationContext());

        // A leading space, then the OS release and the brand, separated by a space.
        Constant.device_info = " " + Build.VERSION.RELEASE + " " + Build.BRAND;
        Constant.device_model = Build.MODEL;
        Constant.device_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        // On failure only a warning is logged, so Constant.fcm_token keeps its
                        // earlier value.
                        if (!task.isSuccessful()) {
                            Log.w("ContentValues", "Fetching FCM registration token failed", task.getException());
                            return;
                        }
                        // Get new FCM registration token
                        String token = task.getResult();
                        sendRegistrationToServer(token);
                        Constant.device_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                        Constant.fcm_token = token;

                    }
                });


        // Created on the main thread in onCreate, so the runnable runs there after the delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                session.checkLogin();
                // Called after the session check so the splash is removed from the back stack.
                finish();
            }
        }, SPLASH_TIME_OUT);
    }

    private void sendRegistrationToServer(String token) {
        // save token to file locally
        writeTokenToFile(token);
    }

    public void writeTokenToFile(String token) {
        // MODE_PRIVATE replaces any earlier token.txt with the new token; try-with-resources
        // closes the writer even if the write throws.
        try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(openFileOutput("token.txt", Context.MODE_PRIVATE))) {
            outputStreamWriter.write(token);
        }
        catch (IOException e) {
        }
    }
}
