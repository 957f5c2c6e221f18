/*
 * Binds the views of the activity_offline_video_player layout to typed, non-null fields, so
 * callers reach the player controls, chat box, list and labels without their own lookups. Either
 * inflate method inflates the layout and hands the new root to bind, or a caller can pass an
 * existing root to bind directly. bind looks up every required child id in a fixed order. It then
 * either builds one holder of final references or throws, naming the first id it could not find.
 * The holder keeps no state beyond those references.
 */
package dorretro.neonclasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Holds final references to the layout's root and thirty public view fields, one of which is the
 * root again. Every field is set once in the private constructor, so an instance can only come
 * from bind.
 */
public final class ActivityOfflineVideoPlayerBinding implements ViewBinding {
  /**
   * The outermost RelativeLayout of the tree. It is private and is exposed through getRoot as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatTxt;

  @NonNull
  public final EditText editChatBox;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoFfwd;

  @NonNull
  public final LinearLayout exoMinimalFullscreen;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView exoRew;

  @NonNull
  public final FrameLayout framePlayer;

  @NonNull
  public final TextView fullscreen;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout lyrChatBox;

  /**
   * ExoPlayer UI view found under the root. This class only stores the reference and attaches no
   * player to it.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView quality;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relChat;

  @NonNull
  public final RelativeLayout relPlayerView;

  /**
   * Public alias of the private rootView: bind sets it by casting the root rather than by an id
   * lookup, so both fields hold the same object.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout selectTracksButton;

  @NonNull
  public final TextView speed;

  @NonNull
  public final LinearLayout speedlayout;

  @NonNull
  public final TextView txtTitle;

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

  private ActivityOfflineVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chatTxt, @NonNull EditText editChatBox, @NonNull TextView exoDuration,
      @NonNull ImageView exoFfwd, @NonNull LinearLayout exoMinimalFullscreen,
      @NonNull ImageView exoPause, @NonNull ImageView exoPlay, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageView exoRew,
      @NonNull FrameLayout framePlayer, @NonNull TextView fullscreen, @NonNull ImageView imgSend,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout lyrChatBox,
      @NonNull PlayerView playerView, @NonNull TextView quality, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relChat, @NonNull RelativeLayout relPlayerView,
      @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout selectTracksButton,
      @NonNull TextView speed, @NonNull LinearLayout speedlayout, @NonNull TextView txtTitle,
      @NonNull TextView username, @NonNull TextView username1, @NonNull TextView username2,
      @NonNull TextView username3, @NonNull TextView username4) {
    this.rootView = rootView;
    this.chatTxt = chatTxt;
    this.editChatBox = editChatBox;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoMinimalFullscreen = exoMinimalFullscreen;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.framePlayer = framePlayer;
    this.fullscreen = fullscreen;
    this.imgSend = imgSend;
    this.linearLayout = linearLayout;
    this.lyrChatBox = lyrChatBox;
    this.playerView = playerView;
    this.quality = quality;
    this.recyclerView = recyclerView;
    this.relChat = relChat;
    this.relPlayerView = relPlayerView;
    this.relativeLayout = relativeLayout;
    this.selectTracksButton = selectTracksButton;
    this.speed = speed;
    this.speedlayout = speedlayout;
    this.txtTitle = txtTitle;
    this.username = username;
    this.username1 = username1;
    this.username2 = username2;
    this.username3 = username3;
    this.username4 = username4;
  }

  /**
   * Returns the top view of the bound tree, the same object as relativeLayout; placing it on
   * screen shows the whole layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the layout is inflated without parent layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityOfflineVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityOfflineVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so the inflater returns the layout's own root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_offline_video_player, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating has the same effect as letting the inflater attach,
      // while root still points at the layout's own top view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be this layout's RelativeLayout root. A different root type fails with
   * ClassCastException at the cast before select_tracks_button, while a missing child fails with
   * NullPointerException.
   */
  @NonNull
  public static ActivityOfflineVideoPlayerBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and only a complete set of
    // non-null views reaches the return.
    missingId: {
      id = R.id.chat_txt;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and returns null when nothing matches.
      TextView chatTxt = ViewBindings.findChildViewById(rootView, id);
      if (chatTxt == null) {
        break missingId;
      }

      id = R.id.edit_chat_box;
      EditText editChatBox = ViewBindings.findChildViewById(rootView, id);
      if (editChatBox == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageView exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exoMinimalFullscreen;
      LinearLayout exoMinimalFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (exoMinimalFullscreen == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageView exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageView exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.frame_player;
      FrameLayout framePlayer = ViewBindings.findChildViewById(rootView, id);
      if (framePlayer == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      TextView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.img_send;
      ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lyr_chat_box;
      LinearLayout lyrChatBox = ViewBindings.findChildViewById(rootView, id);
      if (lyrChatBox == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.quality;
      TextView quality = ViewBindings.findChildViewById(rootView, id);
      if (quality == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_chat;
      RelativeLayout relChat = ViewBindings.findChildViewById(rootView, id);
      if (relChat == null) {
        break missingId;
      }

      id = R.id.rel_player_view;
      RelativeLayout relPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (relPlayerView == null) {
        break missingId;
      }

      // The root cannot match its own id in these lookups, so it is taken by a cast. The cast runs
      // before the remaining lookups, so a root that is not a RelativeLayout throws
      // ClassCastException even if later ids are also missing.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.select_tracks_button;
      LinearLayout selectTracksButton = ViewBindings.findChildViewById(rootView, id);
      if (selectTracksButton == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.speedlayout;
      LinearLayout speedlayout = ViewBindings.findChildViewById(rootView, id);
      if (speedlayout == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.username1;
      TextView username1 = ViewBindings.findChildViewById(rootView, id);
      if (username1 == null) {
        break missingId;
      }

      id = R.id.username2;
      TextView username2 = ViewBindings.findChildViewById(rootView, id);
      if (username2 == null) {
        break missingId;
      }

      id = R.id.username3;
      TextView username3 = ViewBindings.findChildViewById(rootView, id);
      if (username3 == null) {
        break missingId;
      }

      id = R.id.username4;
      TextView username4 = ViewBindings.findChildViewById(rootView, id);
      if (username4 == null) {
        break missingId;
      }

      // Reached only after all twenty-nine id lookups succeed. The root is cast once more here for
      // the private rootView field.
      return new ActivityOfflineVideoPlayerBinding((RelativeLayout) rootView, chatTxt, editChatBox,
          exoDuration, exoFfwd, exoMinimalFullscreen, exoPause, exoPlay, exoPosition, exoProgress,
          exoRew, framePlayer, fullscreen, imgSend, linearLayout, lyrChatBox, playerView, quality,
          recyclerView, relChat, relPlayerView, relativeLayout, selectTracksButton, speed,
          speedlayout, txtTitle, username, username1, username2, username3, username4);
    }
    // Example: if chat_txt through exo_pause are found but exo_play is not, id still holds
    // R.id.exo_play, and getResourceName turns it into that resource's package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first missing id, so only that one is reported even when several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
