/*
 * Holds the lock image, status layout and two text views of item_free_test under a CardView root.
 * inflate creates the views and calls bind. bind looks each one up by id and returns an immutable
 * holder, or throws a NullPointerException naming the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

public final class ItemFreeTestBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final LinearLayout imgStatusLayout;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtTitle;

  private ItemFreeTestBinding(@NonNull CardView rootView, @NonNull ImageView imgLock,
      @NonNull LinearLayout imgStatusLayout, @NonNull TextView txt, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgLock = imgLock;
    this.imgStatusLayout = imgStatusLayout;
    this.txt = txt;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view tree with no layout parameters supplied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only supplies layout parameters here. The view is attached below only
    // if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_free_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order img_lock, img_status_layout, txt, txt_title decides which id is reported. If
    // img_lock and txt are both absent, only img_lock is named.
    missingId: {
      id = R.id.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.img_status_layout;
      LinearLayout imgStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusLayout == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new ItemFreeTestBinding((CardView) rootView, imgLock, imgStatusLayout, txt, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
