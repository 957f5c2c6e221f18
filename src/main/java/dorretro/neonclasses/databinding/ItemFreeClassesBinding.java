/*
 * Binds the views of item_free_classes: an image, a title text and a start-time text inside a
 * CardView root. inflate builds the view tree and defers to bind. bind finds each child by id and
 * returns one immutable holder, or throws naming the first child it could not find.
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

public final class ItemFreeClassesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  /**
   * Same object as the root: bind casts the root rather than searching for it.
   */
  @NonNull
  public final CardView parent;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView vidStartTime;

  private ItemFreeClassesBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull CardView parent, @NonNull TextView txtTitle, @NonNull TextView vidStartTime) {
    this.rootView = rootView;
    this.image = image;
    this.parent = parent;
    this.txtTitle = txtTitle;
    this.vidStartTime = vidStartTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters taken from the
    // parent. Attachment happens only below, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_free_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeClassesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order image, txt_title, vid_start_time, so the exception reports the
    // first absent one in that order even if several are missing.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a CardView.
      CardView parent = (CardView) rootView;

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vid_start_time;
      TextView vidStartTime = ViewBindings.findChildViewById(rootView, id);
      if (vidStartTime == null) {
        break missingId;
      }

      return new ItemFreeClassesBinding((CardView) rootView, image, parent, txtTitle,
          vidStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
