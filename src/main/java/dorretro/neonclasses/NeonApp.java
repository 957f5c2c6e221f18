package dorretro.neonclasses;

import android.app.Application;

import com.google.firebase.FirebaseApp;

/**
 * Reads the backend's address (the string resources base_url and exam_image_url) for Constant,
 * whose static calls have no Context of their own, and starts Firebase for push messages.
 */
public class NeonApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Constant.BASE_URL = getString(R.string.base_url);
        Constant.inExamImgUrl = getString(R.string.exam_image_url);
        // Firebase's own provider (manifest) starts it on a device; a host that starts no
        // providers, as Robolectric, needs it here. A second call returns the same app.
        FirebaseApp.initializeApp(this);
    }
}
