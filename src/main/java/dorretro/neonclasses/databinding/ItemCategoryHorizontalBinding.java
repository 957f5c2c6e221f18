/*
 * Binds item_category_horizontal, whose LinearLayout root contains a round image, text views, a
 * nested RecyclerView and further layouts. The inflate overloads produce the tree and pass it to
 * bind, which requires all seven child views to exist and returns them as final fields. parent
 * here is a child looked up by id, not the root.
 */
package dorretro.neonclasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCategoryHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only locates this list view; it attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView childRv;

  @NonNull
  public final LinearLayout childViewLl;

  @NonNull
  public final CircleImageView image;

  /**
   * Found by R.id.parent under the root, so it may be a different object from rootView; a layout
   * without that id makes bind throw.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView topspace;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtTitle;

  private ItemCategoryHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView childRv, @NonNull LinearLayout childViewLl,
      @NonNull CircleImageView image, @NonNull LinearLayout parent, @NonNull TextView topspace,
      @NonNull TextView txtDes, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.childRv = childRv;
    this.childViewLl = childViewLl;
    this.image = image;
    this.parent = parent;
    this.topspace = topspace;
    this.txtDes = txtDes;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; the explicit addView below attaches when asked and
    // fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_category_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks here with id still set to that view's id, so the error names
    // the first missing child in the order child_rv, childViewLl, image, parent, topspace,
    // txt_des, txt_title.
    missingId: {
      id = R.id.child_rv;
      RecyclerView childRv = ViewBindings.findChildViewById(rootView, R.id.child_rv);
      if (childRv == null) {
        break missingId;
      }

      id = R.id.childViewLl;
      LinearLayout childViewLl = ViewBindings.findChildViewById(rootView, R.id.childViewLl);
      if (childViewLl == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, R.id.parent);
      if (parent == null) {
        break missingId;
      }

      id = R.id.topspace;
      TextView topspace = ViewBindings.findChildViewById(rootView, R.id.topspace);
      if (topspace == null) {
        break missingId;
      }

      id = R.id.txt_des;
      TextView txtDes = ViewBindings.findChildViewById(rootView, R.id.txt_des);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child was found; any other root
      // type throws ClassCastException at this point.
      return new ItemCategoryHorizontalBinding((LinearLayout) rootView, childRv, childViewLl, image,
          parent, topspace, txtDes, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
