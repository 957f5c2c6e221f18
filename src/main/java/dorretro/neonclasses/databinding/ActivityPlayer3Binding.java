/*
 * Abstract data-binding class for the activity_player3 layout. It declares a public final field
 * for each view with an id and leaves filling them to a subclass such as
 * ActivityPlayer3BindingImpl. The static inflate and bind methods delegate to ViewDataBinding with
 * R.layout.activity_player3 and cast the result to this type. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(), so every entry point ends in the same internal call.
 */
package dorretro.neonclasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.R;
import dorretro.neonclasses.gpyoutubeplayer.YouTubePlayerView;
import dorretro.neonclasses.gpyoutubeplayer.webview.YouTubePlayerWebView;

public abstract class ActivityPlayer3Binding extends ViewDataBinding {
  /**
   * Typed as the app's YouTubePlayerWebView from the gpyoutubeplayer.webview package.
   */
  @NonNull
  public final YouTubePlayerWebView YoutubeActivity;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView chatTxt;

  /**
   * This is the app's own YouTubePlayerView from the gpyoutubeplayer package, which the import
   * makes the meaning of the simple name in this class.
   */
  @NonNull
  public final YouTubePlayerView container;

  @NonNull
  public final TextView customMessageData;

  @NonNull
  public final CardView custommessage;

  @NonNull
  public final EditText editChatBox;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final ConstraintLayout lay;

  @NonNull
  public final LinearLayout lyrChatBox;

  @NonNull
  public final LinearLayout overLay;

  @NonNull
  public final LinearLayout overLay1;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView play1;

  @NonNull
  public final RelativeLayout playerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relChat;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView username1;

  @NonNull
  public final TextView username2;

  @NonNull
  public final TextView username3;

  @NonNull
  public final TextView username4;

  @NonNull
  public final ImageView viewInFull;

  /**
   * Written fully qualified because this is the library class of the same simple name, which would
   * otherwise clash with the imported YouTubePlayerView used by container.
   */
  @NonNull
  public final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubePlayerView;

  /**
   * Protected, so only subclasses construct it. The view arguments arrive already found and cast,
   * and _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ActivityPlayer3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      YouTubePlayerWebView YoutubeActivity, ImageView back, TextView chatTxt, YouTubePlayerView container,
      TextView customMessageData, CardView custommessage, EditText editChatBox,
      LinearLayout headerLayout, ImageView imgSend, ConstraintLayout lay, LinearLayout lyrChatBox,
      LinearLayout overLay, LinearLayout overLay1, ImageView play, ImageView play1,
      RelativeLayout playerLayout, RecyclerView recyclerView, RelativeLayout relChat, TextView txtTitle,
      TextView txtTitle1, TextView username, TextView username1, TextView username2,
      TextView username3, TextView username4, ImageView viewInFull,
      com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.YoutubeActivity = YoutubeActivity;
    this.back = back;
    this.chatTxt = chatTxt;
    this.container = container;
    this.customMessageData = customMessageData;
    this.custommessage = custommessage;
    this.editChatBox = editChatBox;
    this.headerLayout = headerLayout;
    this.imgSend = imgSend;
    this.lay = lay;
    this.lyrChatBox = lyrChatBox;
    this.overLay = overLay;
    this.overLay1 = overLay1;
    this.play = play;
    this.play1 = play1;
    this.playerLayout = playerLayout;
    this.recyclerView = recyclerView;
    this.relChat = relChat;
    this.txtTitle = txtTitle;
    this.txtTitle1 = txtTitle1;
    this.username = username;
    this.username1 = username1;
    this.username2 = username2;
    this.username3 = username3;
    this.username4 = username4;
    this.viewInFull = viewInFull;
    this.youtubePlayerView = youtubePlayerView;
  }

  @NonNull
  public static ActivityPlayer3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayer3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of inflateInternal to this binding.
    // Attachment to root depends on attachToRoot, as with LayoutInflater.
    return ViewDataBinding.<ActivityPlayer3Binding>inflateInternal(inflater, R.layout.activity_player3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayer3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayer3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityPlayer3Binding>inflateInternal(inflater, R.layout.activity_player3, null, false, component);
  }

  public static ActivityPlayer3Binding bind(@NonNull View view) {
    // Uses the default component; the view is expected to come from activity_player3, whose layout
    // id is passed on below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayer3Binding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with component, view and layout id, then casts the
    // result to this type.
    return (ActivityPlayer3Binding)bind(component, view, R.layout.activity_player3);
  }
}
