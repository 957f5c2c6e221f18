/*
 * Declares the typed data-binding view for the youtube_player_view layout: thirteen public view
 * fields plus static factories that inflate or bind that layout. Every factory funnels into
 * ViewDataBinding, which builds the concrete subclass and fills the fields through the protected
 * constructor. The variants without a component argument pass DataBindingUtil's default component
 * and delegate to the deprecated overloads, so inflate and bind share one path each.
 */
package dorretro.neonclasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorretro.neonclasses.R;
import dorretro.neonclasses.gpyoutubeplayer.YouTubePlayerView;

/**
 * Abstract because the framework supplies the concrete class that maps the layout's views into
 * these fields.
 */
public abstract class YoutubePlayerViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView exoFfwd;

  @NonNull
  public final LinearLayout exoMinimalFullscreen;

  @NonNull
  public final ImageView exoRew;

  @NonNull
  public final TextView fullscreen;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView pauseBtn;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final TextView quality;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final LinearLayout selectTracksButton;

  @NonNull
  public final TextView speed;

  @NonNull
  public final LinearLayout speedlayout;

  @NonNull
  public final YouTubePlayerView youtubePlayer;

  /**
   * The first three arguments go to ViewDataBinding. _localFieldCount is how many observable
   * fields the subclass tracks, and each view argument is stored unchanged in the field of the
   * same name.
   */
  protected YoutubePlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView exoFfwd, LinearLayout exoMinimalFullscreen, ImageView exoRew, TextView fullscreen,
      LinearLayout linearLayout, ImageView pauseBtn, ImageView playBtn, TextView quality,
      AppCompatSeekBar seekBar, LinearLayout selectTracksButton, TextView speed,
      LinearLayout speedlayout, YouTubePlayerView youtubePlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoFfwd = exoFfwd;
    this.exoMinimalFullscreen = exoMinimalFullscreen;
    this.exoRew = exoRew;
    this.fullscreen = fullscreen;
    this.linearLayout = linearLayout;
    this.pauseBtn = pauseBtn;
    this.playBtn = playBtn;
    this.quality = quality;
    this.seekBar = seekBar;
    this.selectTracksButton = selectTracksButton;
    this.speed = speed;
    this.speedlayout = speedlayout;
    this.youtubePlayer = youtubePlayer;
  }

  @NonNull
  public static YoutubePlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload supplies the process-wide default DataBindingComponent, so callers that have
    // none still reach the same inflate path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YoutubePlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.youtube_player_view under root, attaching only when
    // attachToRoot is true, and returns the binding built for it.
    return ViewDataBinding.<YoutubePlayerViewBinding>inflateInternal(inflater, R.layout.youtube_player_view, root, attachToRoot, component);
  }

  @NonNull
  public static YoutubePlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YoutubePlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned binding's root stays unattached until
    // the caller adds it.
    return ViewDataBinding.<YoutubePlayerViewBinding>inflateInternal(inflater, R.layout.youtube_player_view, null, false, component);
  }

  public static YoutubePlayerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YoutubePlayerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind maps the existing view to the binding for the given layout id, and the cast
    // relies on that layout being youtube_player_view.
    return (YoutubePlayerViewBinding)bind(component, view, R.layout.youtube_player_view);
  }
}
