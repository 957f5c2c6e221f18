package dorretro.neonclasses.api;

import android.os.Handler;
import android.os.Looper;

import dorretro.neonclasses.Constant;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the exam calls (ApiInterface), whose replies Gson turns into the model classes.
 * Same backend as Constant.getUrl(); replies come back on the main thread.
 */
public class ApiClient {

    private static Retrofit retrofit;

    public static Retrofit getApiClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(Constant.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
