/*
 * Binds the custom_player_ui layout to typed, final references for its fourteen identified views:
 * image buttons, title and time text, a seek bar, a progress bar, two linear layouts and a plain
 * panel view. Callers get an instance only through the static inflate and bind overloads. Each of
 * them routes to the data binding library with R.layout.custom_player_ui, so the library builds
 * the concrete binding for that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), which keeps every entry point on the same path.
 */
package dorretro.neonclasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorretro.neonclasses.R;

public abstract class CustomPlayerUiBinding extends ViewDataBinding {
  /**
   * The view fields are final and set only in the constructor, so they stay tied to the views
   * found when this binding was created; binding another view tree needs a new instance.
   */
  @NonNull
  public final ImageView back10Sec;

  @NonNull
  public final ImageView enterExitFullscreenButton;

  @NonNull
  public final ImageView forward10Sec;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final View panel;

  @NonNull
  public final ImageView playPauseButton;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final ImageView speed;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView videoCurrentTime;

  @NonNull
  public final TextView videoDuration;

  @NonNull
  public final SeekBar videoSeekbar;

  /**
   * Receives views already located in the inflated tree and stores them as given; _localFieldCount
   * goes to the superclass, which sizes its tracking of observed fields from it.
   */
  protected CustomPlayerUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back10Sec, ImageView enterExitFullscreenButton, ImageView forward10Sec,
      LinearLayout linearLayout, LinearLayout linearLayout2, View panel, ImageView playPauseButton,
      ProgressBar progressbar, ImageView setting, ImageView speed, TextView tvTitle,
      TextView videoCurrentTime, TextView videoDuration, SeekBar videoSeekbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back10Sec = back10Sec;
    this.enterExitFullscreenButton = enterExitFullscreenButton;
    this.forward10Sec = forward10Sec;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.panel = panel;
    this.playPauseButton = playPauseButton;
    this.progressbar = progressbar;
    this.setting = setting;
    this.speed = speed;
    this.tvTitle = tvTitle;
    this.videoCurrentTime = videoCurrentTime;
    this.videoDuration = videoDuration;
    this.videoSeekbar = videoSeekbar;
  }

  @NonNull
  public static CustomPlayerUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates; root supplies layout parameters and, when
    // attachToRoot is true, becomes the parent of the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.custom_player_ui, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CustomPlayerUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.custom_player_ui and returns the binding the library
    // builds for it; component may be null.
    return ViewDataBinding.<CustomPlayerUiBinding>inflateInternal(inflater, R.layout.custom_player_ui, root, attachToRoot, component);
  }

  @NonNull
  public static CustomPlayerUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.custom_player_ui, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CustomPlayerUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root gets no layout parameters from a container until it is added
    // somewhere.
    return ViewDataBinding.<CustomPlayerUiBinding>inflateInternal(inflater, R.layout.custom_player_ui, null, false, component);
  }

  public static CustomPlayerUiBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CustomPlayerUiBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up or creates the binding for view by layout id; the cast assumes view
    // came from custom_player_ui.
    return (CustomPlayerUiBinding)bind(component, view, R.layout.custom_player_ui);
  }
}
