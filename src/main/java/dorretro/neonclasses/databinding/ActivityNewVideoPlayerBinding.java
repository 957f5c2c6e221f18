/*
 * Binds the activity_new_video_player layout to typed public fields: a PlayerView inside its
 * containers, a chat area with an EditText, a send image and a RecyclerView, and several text
 * views. Both inflate overloads inflate the layout without attaching, add it to a parent if asked,
 * and hand the tree to bind. bind looks up eighteen child views by id in a fixed order and takes
 * the root itself as relativeLayout. It builds the binding only when every lookup succeeds;
 * otherwise it throws, naming the first missing id. The root must be a RelativeLayout, since bind
 * casts it to one.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityNewVideoPlayerBinding implements ViewBinding {
  /**
   * Top of the tree; the same object is also exposed through the public relativeLayout field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatTxt;

  @NonNull
  public final TextView customMessageData;

  /**
   * Typed as CardView, so the view under custommessage in the layout must be a CardView for bind
   * to succeed.
   */
  @NonNull
  public final CardView custommessage;

  @NonNull
  public final EditText editChatBox;

  @NonNull
  public final FrameLayout framePlayer;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final LinearLayout lyrChatBox;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relChat;

  @NonNull
  public final RelativeLayout relPlayerView;

  /**
   * Not found by id: bind fills it by casting rootView, so it is always the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView txtTitle;

  /**
   * username through username4 are five separate TextViews bound to distinct ids, and bind
   * requires all five to be present.
   */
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
  public final ImageView vidIconImg;

  /**
   * ExoPlayer's PlayerView from com.google.android.exoplayer2.ui; the view declared under
   * video_view must be of this type.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * Private, so instances come only from bind, after all eighteen lookups have returned non-null
   * views.
   */
  private ActivityNewVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chatTxt, @NonNull TextView customMessageData,
      @NonNull CardView custommessage, @NonNull EditText editChatBox,
      @NonNull FrameLayout framePlayer, @NonNull ImageView imgSend,
      @NonNull LinearLayout lyrChatBox, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relChat, @NonNull RelativeLayout relPlayerView,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView txtTitle,
      @NonNull TextView username, @NonNull TextView username1, @NonNull TextView username2,
      @NonNull TextView username3, @NonNull TextView username4, @NonNull ImageView vidIconImg,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.chatTxt = chatTxt;
    this.customMessageData = customMessageData;
    this.custommessage = custommessage;
    this.editChatBox = editChatBox;
    this.framePlayer = framePlayer;
    this.imgSend = imgSend;
    this.lyrChatBox = lyrChatBox;
    this.recyclerView = recyclerView;
    this.relChat = relChat;
    this.relPlayerView = relPlayerView;
    this.relativeLayout = relativeLayout;
    this.txtTitle = txtTitle;
    this.username = username;
    this.username1 = username1;
    this.username2 = username2;
    this.username3 = username3;
    this.username4 = username4;
    this.vidIconImg = vidIconImg;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the tree is returned detached and its root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root; attaching happens below
    // by hand, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_new_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewVideoPlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Order matters for reporting: if edit_chat_box and video_view are both missing, the lookup
    // stops at edit_chat_box and only that id appears in the message.
    missingId: {
      id = R.id.chat_txt;
      // Each result is assigned to a local of the declared type, so a view found under the right
      // id but of another class fails with ClassCastException rather than the missing-view error.
      TextView chatTxt = ViewBindings.findChildViewById(rootView, id);
      if (chatTxt == null) {
        break missingId;
      }

      id = R.id.custom_message_data;
      TextView customMessageData = ViewBindings.findChildViewById(rootView, id);
      if (customMessageData == null) {
        break missingId;
      }

      id = R.id.custommessage;
      CardView custommessage = ViewBindings.findChildViewById(rootView, id);
      if (custommessage == null) {
        break missingId;
      }

      id = R.id.edit_chat_box;
      EditText editChatBox = ViewBindings.findChildViewById(rootView, id);
      if (editChatBox == null) {
        break missingId;
      }

      id = R.id.frame_player;
      FrameLayout framePlayer = ViewBindings.findChildViewById(rootView, id);
      if (framePlayer == null) {
        break missingId;
      }

      id = R.id.img_send;
      ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.lyr_chat_box;
      LinearLayout lyrChatBox = ViewBindings.findChildViewById(rootView, id);
      if (lyrChatBox == null) {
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

      // The root is cast directly rather than searched for, so this step can never take the
      // missing-id exit.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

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

      id = R.id.vidIconImg;
      ImageView vidIconImg = ViewBindings.findChildViewById(rootView, id);
      if (vidIconImg == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as the public relativeLayout
      // field.
      return new ActivityNewVideoPlayerBinding((RelativeLayout) rootView, chatTxt,
          customMessageData, custommessage, editChatBox, framePlayer, imgSend, lyrChatBox,
          recyclerView, relChat, relPlayerView, relativeLayout, txtTitle, username, username1,
          username2, username3, username4, vidIconImg, videoView);
    }
    // The integer id becomes its full resource name so the exception text points at the layout
    // entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
