/*
 * Loads one page from the url extra into a WebView and shows the progress bar while each page
 * loads. Back first steps back through the WebView's own history and only closes the activity when
 * there is none left.
 */
package dorretro.neonclasses.ui.webview;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.databinding.ActivityWebBinding;

/**
 * Shows the page of the "url" extra under the "title" extra (the FAQ page of Help).
 */
public class WebActivity extends AppCompatActivity {

    private ActivityWebBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Constant.adbEnabled(this);
        Constant.checkAdb(this);

        // A missing title extra gives setText a null, which leaves the header blank.
        binding.txtHello.setText(getIntent().getStringExtra("title"));
        binding.txtHello.setTypeface(Constant.getFontsBold(getApplicationContext()));
        binding.imgBack.setOnClickListener(view -> finish());

        binding.webview.getSettings().setJavaScriptEnabled(true);
        // These callbacks fire for every page, including links followed inside the view, so the
        // bar shows again on each navigation.
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        binding.webview.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the checks from onCreate again so they also apply when the user comes back to this
        // screen.
        Constant.adbEnabled(this);
        Constant.checkAdb(this);
    }
}
