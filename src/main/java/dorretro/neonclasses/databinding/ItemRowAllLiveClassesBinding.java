/*
 * Gives typed access to the views of the item_row_all_live_classes layout: a CardView root with a
 * live icon, a title, a vid_icon image and a vid_start_time TextView. inflate builds the layout
 * and passes it to bind. bind resolves the children by id and assigns the root itself to parent.
 * It either returns a complete binding or throws on the first problem found.
 */
package dorretro.neonclasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

/**
 * Views of R.layout.item_row_all_live_classes. parent and getRoot() are one CardView.
 */
public final class ItemRowAllLiveClassesBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CardView. It is the same object as parent.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView liveIcon;

  /**
   * Not a child lookup: bind casts the root itself into this field, so parent == getRoot() always
   * holds.
   */
  @NonNull
  public final CardView parent;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ImageView vidIcon;

  @NonNull
  public final TextView vidStartTime;

  private ItemRowAllLiveClassesBinding(@NonNull CardView rootView, @NonNull ImageView liveIcon,
      @NonNull CardView parent, @NonNull TextView txtTitle, @NonNull ImageView vidIcon,
      @NonNull TextView vidStartTime) {
    this.rootView = rootView;
    this.liveIcon = liveIcon;
    this.parent = parent;
    this.txtTitle = txtTitle;
    this.vidIcon = vidIcon;
    this.vidStartTime = vidStartTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowAllLiveClassesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowAllLiveClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only yields layout params, and attaching is done manually below. A true
    // attachToParent with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_row_all_live_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowAllLiveClassesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id records the view being looked up. A break leaves the first missing id in the order
    // live_icon, txt_title, vid_icon, vid_start_time.
    missingId: {
      id = R.id.live_icon;
      ImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      // The cast sits after the live_icon lookup and before the rest. A root lacking live_icon
      // throws NullPointerException even if the root is the wrong type. A root of the wrong type
      // that does have live_icon throws ClassCastException here, before txt_title is checked.
      CardView parent = (CardView) rootView;

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vid_icon;
      ImageView vidIcon = ViewBindings.findChildViewById(rootView, id);
      if (vidIcon == null) {
        break missingId;
      }

      id = R.id.vid_start_time;
      TextView vidStartTime = ViewBindings.findChildViewById(rootView, id);
      if (vidStartTime == null) {
        break missingId;
      }

      // rootView is cast again here, so the rootView field and parent end up referring to the same
      // card.
      return new ItemRowAllLiveClassesBinding((CardView) rootView, liveIcon, parent, txtTitle,
          vidIcon, vidStartTime);
    }
    // getResourceName gives package:id/entry. A missing vid_icon yields a message ending in
    // :id/vid_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
