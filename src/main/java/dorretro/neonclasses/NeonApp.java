package dorretro.neonclasses;

import android.app.Application;

/**
 * Reads the backend's address (the string resources base_url and exam_image_url) for Constant,
 * whose static calls have no Context of their own.
 */
public class NeonApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Constant.BASE_URL = getString(R.string.base_url);
        Constant.inExamImgUrl = getString(R.string.exam_image_url);
    }
}
