/*
 * Abstract data-binding holder for the activity_youtube2 layout, exposing player, seek, quality,
 * orientation and chat views as nullable final fields. Every static factory ends in the
 * data-binding base class. The inflate overloads go through inflateInternal with this layout id,
 * and bind forwards to the base bind with the same id and casts the result. The overloads without
 * a component argument fill in DataBindingUtil's default component and then delegate to the
 * deprecated Object-typed variants. Subclasses supply the concrete views through the protected
 * constructor in its fixed parameter order.
 */
package dorretro.neonclasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.R;

import com.google.android.youtube.player.YouTubePlayerView;

public abstract class ActivityYoutube2Binding extends ViewDataBinding {
  /**
   * Every view field is nullable, so callers must check a reference before use; none is reassigned
   * after construction.
   */
  @Nullable
  public final ImageView back10Sec;

  @Nullable
  public final TextView chatTxt;

  @Nullable
  public final EditText editChatBox;

  @Nullable
  public final ImageView forward10Sec;

  @Nullable
  public final TextView fullscreen;

  @Nullable
  public final ImageView imgSend;

  @Nullable
  public final LinearLayout linearLayout;

  @Nullable
  public final LinearLayout lyrChatBox;

  @Nullable
  public final TextView mPlayTimeTextView;

  @Nullable
  public final ConstraintLayout mainLay;

  @Nullable
  public final ImageView playPauseBtn;

  @Nullable
  public final LinearLayout playpos;

  @Nullable
  public final TextView quality1;

  @Nullable
  public final TextView quality2;

  @Nullable
  public final TextView quality3;

  @Nullable
  public final RecyclerView recyclerView;

  @Nullable
  public final RelativeLayout relChat;

  @Nullable
  public final LinearLayout screenOrientationBtn;

  @Nullable
  public final LinearLayout seekbardetail;

  @Nullable
  public final LinearLayout setting;

  @Nullable
  public final TextView totalVideoSize;

  @Nullable
  public final TextView tvBeforeStart;

  @Nullable
  public final TextView tvTitle;

  @Nullable
  public final SeekBar videoSeekbar;

  @Nullable
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Each argument is assigned to the field of the same name, so a subclass must pass views in
   * exactly this order. A view in the wrong slot either fails at the subclass's cast or leaves a
   * field pointing at the wrong widget. _localFieldCount is handed to the base class as the number
   * of observed fields it tracks.
   */
  protected ActivityYoutube2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      @Nullable ImageView back10Sec, @Nullable TextView chatTxt, @Nullable EditText editChatBox,
      @Nullable ImageView forward10Sec, @Nullable TextView fullscreen, @Nullable ImageView imgSend,
      @Nullable LinearLayout linearLayout, @Nullable LinearLayout lyrChatBox,
      @Nullable TextView mPlayTimeTextView, @Nullable ConstraintLayout mainLay,
      @Nullable ImageView playPauseBtn, @Nullable LinearLayout playpos,
      @Nullable TextView quality1, @Nullable TextView quality2, @Nullable TextView quality3,
      @Nullable RecyclerView recyclerView, @Nullable RelativeLayout relChat,
      @Nullable LinearLayout screenOrientationBtn, @Nullable LinearLayout seekbardetail,
      @Nullable LinearLayout setting, @Nullable TextView totalVideoSize,
      @Nullable TextView tvBeforeStart, @Nullable TextView tvTitle, @Nullable SeekBar videoSeekbar,
      @Nullable YouTubePlayerView youtubePlayerView) {
    // The base constructor must run first; it records the component and root before any field here
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.back10Sec = back10Sec;
    this.chatTxt = chatTxt;
    this.editChatBox = editChatBox;
    this.forward10Sec = forward10Sec;
    this.fullscreen = fullscreen;
    this.imgSend = imgSend;
    this.linearLayout = linearLayout;
    this.lyrChatBox = lyrChatBox;
    this.mPlayTimeTextView = mPlayTimeTextView;
    this.mainLay = mainLay;
    this.playPauseBtn = playPauseBtn;
    this.playpos = playpos;
    this.quality1 = quality1;
    this.quality2 = quality2;
    this.quality3 = quality3;
    this.recyclerView = recyclerView;
    this.relChat = relChat;
    this.screenOrientationBtn = screenOrientationBtn;
    this.seekbardetail = seekbardetail;
    this.setting = setting;
    this.totalVideoSize = totalVideoSize;
    this.tvBeforeStart = tvBeforeStart;
    this.tvTitle = tvTitle;
    this.videoSeekbar = videoSeekbar;
    this.youtubePlayerView = youtubePlayerView;
  }

  @NonNull
  public static ActivityYoutube2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains to the four-argument overload with the default component, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityYoutube2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_youtube2 into root, attaching it when attachToRoot is
    // true, and returns the binding that the base class creates for that layout.
    return ViewDataBinding.<ActivityYoutube2Binding>inflateInternal(inflater, R.layout.activity_youtube2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYoutube2Binding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the parentless overload, so the inflated view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityYoutube2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and has no parent layout params.
    return ViewDataBinding.<ActivityYoutube2Binding>inflateInternal(inflater, R.layout.activity_youtube2, null, false, component);
  }

  public static ActivityYoutube2Binding bind(@NonNull View view) {
    // Follows the same default-component pattern as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityYoutube2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind checks the view against activity_youtube2; the cast assumes the binding it
    // returns is of this type.
    return (ActivityYoutube2Binding)bind(component, view, R.layout.activity_youtube2);
  }
}
