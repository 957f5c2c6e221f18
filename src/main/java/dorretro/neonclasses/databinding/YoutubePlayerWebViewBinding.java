/*
 * Binds the youtube_player_web_view layout, whose root element is itself a YouTubePlayerWebView,
 * so the binding holds only that root and has no child lookups. Inflation happens detached from
 * any parent, the root is attached by hand when asked, and then bind casts it.
 */
package dorretro.neonclasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dorretro.neonclasses.R;
import dorretro.neonclasses.gpyoutubeplayer.webview.YouTubePlayerWebView;

public final class YoutubePlayerWebViewBinding implements ViewBinding {
  @NonNull
  private final YouTubePlayerWebView rootView;

  private YoutubePlayerWebViewBinding(@NonNull YouTubePlayerWebView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public YouTubePlayerWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubePlayerWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubePlayerWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's own root as the result. attachToParent true then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.youtube_player_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubePlayerWebViewBinding bind(@NonNull View rootView) {
    // This explicit null check stands in for the child lookup other bindings do, since there are
    // no children to find.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the view passed in to be a YouTubePlayerWebView, as the layout's root is.
    return new YoutubePlayerWebViewBinding((YouTubePlayerWebView) rootView);
  }
}
