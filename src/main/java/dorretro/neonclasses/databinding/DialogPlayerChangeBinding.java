/*
 * Wraps the dialog_player_change layout: a LinearLayout root with a cancel ImageView and four
 * Buttons, three named player_1 to player_3 and one named for video download. An instance comes
 * from inflate, which inflates the layout and calls bind, or from bind on an existing tree. bind
 * resolves the five ids in order. It either returns a binding whose fields are all non-null or
 * throws a NullPointerException naming the first id it could not resolve.
 */
package dorretro.neonclasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

public final class DialogPlayerChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final Button player1;

  @NonNull
  public final Button player2;

  @NonNull
  public final Button player3;

  @NonNull
  public final Button videoDownload;

  private DialogPlayerChangeBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelBtn,
      @NonNull Button player1, @NonNull Button player2, @NonNull Button player3,
      @NonNull Button videoDownload) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.player1 = player1;
    this.player2 = player2;
    this.player3 = player3;
    this.videoDownload = videoDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayerChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayerChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's root because it does not attach; parent only supplies
    // layout parameters, and the next step attaches it, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_player_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayerChangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is assigned before each lookup so the code after the block knows which view failed; with
    // player_1 and player_2 present but player_3 absent, the message names player_3 and
    // videoDownload is never searched.
    missingId: {
      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.player_1;
      Button player1 = ViewBindings.findChildViewById(rootView, id);
      if (player1 == null) {
        break missingId;
      }

      id = R.id.player_2;
      Button player2 = ViewBindings.findChildViewById(rootView, id);
      if (player2 == null) {
        break missingId;
      }

      id = R.id.player_3;
      Button player3 = ViewBindings.findChildViewById(rootView, id);
      if (player3 == null) {
        break missingId;
      }

      id = R.id.videoDownload;
      Button videoDownload = ViewBindings.findChildViewById(rootView, id);
      if (videoDownload == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogPlayerChangeBinding((LinearLayout) rootView, cancelBtn, player1, player2,
          player3, videoDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
