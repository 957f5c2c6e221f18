/*
 * Binds one row built from expandable_list_child_row_layout: a CardView root holding another
 * CardView, two ImageViews and a title TextView. inflate or bind can create it. bind finds each
 * child by ID and stops at the first absent one, throwing a NullPointerException with that view's
 * resource name. The parent field is the root card itself, so getRoot and parent return the same
 * object.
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

public final class ExpandableListChildRowLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardveiwimg;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView nextBtn;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by a child lookup.
   */
  @NonNull
  public final CardView parent;

  @NonNull
  public final TextView txtTitle;

  private ExpandableListChildRowLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView cardveiwimg, @NonNull ImageView image, @NonNull ImageView nextBtn,
      @NonNull CardView parent, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardveiwimg = cardveiwimg;
    this.image = image;
    this.nextBtn = nextBtn;
    this.parent = parent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableListChildRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableListChildRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the card layout params from
    // the parent's type, while bind still receives the card and not the parent.
    View root = inflater.inflate(R.layout.expandable_list_child_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableListChildRowLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardveiwimg;
      CardView cardveiwimg = ViewBindings.findChildViewById(rootView, id);
      if (cardveiwimg == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.next_btn;
      ImageView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // This cast sits between lookups and cannot break out of the block. If rootView is not a
      // CardView, it throws ClassCastException before txt_title is checked.
      CardView parent = (CardView) rootView;

      // Because this check comes after the cast, a missing txt_title is reported only when the
      // root really is a CardView.
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is passed twice: once as the private root and once as parent.
      return new ExpandableListChildRowLayoutBinding((CardView) rootView, cardveiwimg, image,
          nextBtn, parent, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
