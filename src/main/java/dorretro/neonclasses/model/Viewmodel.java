package dorretro.neonclasses.model;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class Viewmodel {
    /**
     * Gson returns null for empty input, which is then logged as "null".
     */
    public void GetExamDataFromApi(String jsondata) {
        // The anonymous TypeToken subclass carries the full target type to Gson.
        Type examZipListType = new TypeToken<ExamResponse>() {}.getType();
        ExamResponse examResponse = new Gson().fromJson(jsondata, examZipListType);
        Log.e("response123",String.valueOf(examResponse));

    }
}
