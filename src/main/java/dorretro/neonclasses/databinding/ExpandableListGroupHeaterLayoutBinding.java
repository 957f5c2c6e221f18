/*
 * Binds the expandable_list_group_heater_layout resource: a LinearLayout root with a
 * CircleImageView, an ImageView, a RelativeLayout named parent and two TextViews. bind searches
 * for all five children by ID in field order and builds the binding only when each one is found.
 * The first miss throws a NullPointerException naming that view. Unlike the child-row binding,
 * parent here is a real descendant looked up by ID, not the root.
 */
package dorretro.neonclasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ExpandableListGroupHeaterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view at ID image must be a CircleImageView; any other view type there makes bind fail with
   * a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView topspace;

  @NonNull
  public final TextView txtTitle;

  private ExpandableListGroupHeaterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView image, @NonNull ImageView imgIcon, @NonNull RelativeLayout parent,
      @NonNull TextView topspace, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.image = image;
    this.imgIcon = imgIcon;
    this.parent = parent;
    this.topspace = topspace;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableListGroupHeaterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableListGroupHeaterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the given parent without attaching supplies layout params, while keeping
    // the returned view as the layout root that bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.expandable_list_group_heater_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableListGroupHeaterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Order matters only for the message: if image and topspace are both absent, id stops at
    // R.id.image and topspace is never checked.
    missingId: {
      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // This local parent is a RelativeLayout found under the root. It is unrelated to the
      // ViewGroup parameter of inflate, which never reaches bind.
      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.topspace;
      TextView topspace = ViewBindings.findChildViewById(rootView, id);
      if (topspace == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Runs only when all five children exist; the root must be a LinearLayout or the cast
      // throws.
      return new ExpandableListGroupHeaterLayoutBinding((LinearLayout) rootView, image, imgIcon,
          parent, topspace, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
