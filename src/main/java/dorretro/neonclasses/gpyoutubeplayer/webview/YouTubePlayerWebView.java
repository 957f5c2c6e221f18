package dorretro.neonclasses.gpyoutubeplayer.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView that plays a YouTube embed page inside the app.
 */
public class YouTubePlayerWebView extends WebView {

    public YouTubePlayerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the player page; links it opens stay in this view. */
    @SuppressLint("SetJavaScriptEnabled")
    public void initialize(String url) {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setMediaPlaybackRequiresUserGesture(false);
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient());
        loadUrl(url);
    }
}
