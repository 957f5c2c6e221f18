/*
 * Lists the descriptive-paper packages. onCreate wires the views and calls getdescriptive, which
 * asks the department endpoint with the user id and type "descriptive". On an "ok" reply it shows
 * the result in a two-column grid through the courses screen's adapter. A message other than "ok",
 * a parse error or a network failure all end in the same "Server Not Responding" toast. The
 * Constant adb checks run in onCreate and again in every onResume.
 */
package dorretro.neonclasses.ui.descriptive;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.R;
import dorretro.neonclasses.session.SessionManager;
import dorretro.neonclasses.ui.courses.CoursesActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The packages of descriptive (written-answer) papers: package/department with type
 * "descriptive", listed and opened like the courses.
 */
public class Descriptive extends AppCompatActivity {

    SessionManager session;
    ProgressDialog pDialog;
    /**
     * Starts empty, so the field is never null; a reply replaces the whole array.
     */
    JSONArray descriptive = new JSONArray();
    RecyclerView recycler;
    TextView emptyTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_descriptive);

        session = new SessionManager(getApplicationContext());
        pDialog = Constant.getProgressBar(Descriptive.this);

        Constant.adbEnabled(Descriptive.this);
        Constant.checkAdb(Descriptive.this);

        recycler = findViewById(R.id.recycler);
        emptyTxt = findViewById(R.id.emptyTxt);
        findViewById(R.id.img_back).setOnClickListener(view -> finish());
        getdescriptive();
    }

    /**
     * The dialog is shown once here, and both callbacks dismiss it first, so every network outcome
     * clears it.
     */
    private void getdescriptive() {
        if (!pDialog.isShowing()) {
            pDialog.show();
        }
        final Call<String> call = Constant.getUrl().department(session.getUserId(), "descriptive");
        // A Retrofit call can be executed only once, so its clone is what gets enqueued. On
        // Android the callback arrives on the main thread, where the views may be changed.
        call.clone().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response_string) {
                pDialog.dismiss();
                String response = response_string.body();
                // Retrofit's body() is null for a non-2xx reply. That case only dismisses the
                // dialog: no toast and no list.
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getString("message").equals("ok")) {
                            descriptive = jsonObject.getJSONArray("result");
                            // The empty-state text shows only when the result array has zero
                            // entries.
                            emptyTxt.setVisibility(descriptive.length() == 0 ? View.VISIBLE : View.GONE);
                            recycler.setLayoutManager(new GridLayoutManager(Descriptive.this, 2));
                            // The package_url from the same reply goes to the adapter together
                            // with the rows.
                            recycler.setAdapter(new CoursesActivity.RecyclerAdapter1(Descriptive.this, descriptive, jsonObject.getString("package_url")));
                        } else {
                            Constant.setToast(Descriptive.this, "Server Not Responding");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Constant.setToast(Descriptive.this, "Server Not Responding");
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pDialog.dismiss();
                Constant.setToast(Descriptive.this, "Server Not Responding");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the checks each time the screen comes back, not only when it is first created.
        Constant.adbEnabled(this);
        Constant.checkAdb(this);
    }
}
