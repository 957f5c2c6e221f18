/*
 * Loads the backend's analytics page for one test into a WebView, with the spinner visible from
 * start until the first page finishes. The address is built from BASE_URL, the session's user id
 * and the test_id extra.
 */
package dorretro.neonclasses.ui.test;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.R;
import dorretro.neonclasses.databinding.ActivityAnalyticsBinding;
import dorretro.neonclasses.session.SessionManager;

/**
 * The result of the student's attempt at test_id, as the backend's exam/analytics page shows it.
 */
public class AnalyticsActivity extends AppCompatActivity {

    private ActivityAnalyticsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAnalyticsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // There is no default here; without the extra, string concatenation puts the text "null"
        // into the query.
        String test_id = getIntent().getStringExtra("test_id");
        SessionManager session = new SessionManager(this);

        binding.title.setText(R.string.exam_analytics);
        binding.back.setOnClickListener(view -> finish());

        binding.progressBar.setVisibility(View.VISIBLE);
        // JavaScript is turned on for the page, and setting a WebViewClient keeps followed links
        // inside this WebView.
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        binding.webview.loadUrl(Constant.BASE_URL + "exam/analytics?student_id=" + session.getUserId() + "&test_id=" + test_id);
    }
}
