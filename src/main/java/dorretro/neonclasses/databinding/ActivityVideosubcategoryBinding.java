/*
 * Gives typed access to the views of the activity_videosubcategory layout: a LinearLayout root
 * containing an ExpandableListView, a back image and the txt_hello TextView. Callers either
 * inflate the layout through one of the two inflate methods or bind an existing view. Both paths
 * meet in bind, which resolves the three children by id and throws NullPointerException naming the
 * first that is absent, so a returned binding always holds all of them.
 */
package dorretro.neonclasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

/**
 * Views of R.layout.activity_videosubcategory: the back arrow, the category name and its tree.
 */
public final class ActivityVideosubcategoryBinding implements ViewBinding {
  /**
   * The exact view bind was given, cast to LinearLayout and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandableList;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView txtHello;

  private ActivityVideosubcategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandableList, @NonNull ImageView imgBack,
      @NonNull TextView txtHello) {
    this.rootView = rootView;
    this.expandableList = expandableList;
    this.imgBack = imgBack;
    this.txtHello = txtHello;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideosubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideosubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params are built for it. Attaching is left to
    // the next step, so root is always the inflated view. When attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_videosubcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideosubcategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so on a break it holds the first missing id in the order
    // expandableList, img_back, txt_hello.
    missingId: {
      id = R.id.expandableList;
      ExpandableListView expandableList = ViewBindings.findChildViewById(rootView, id);
      if (expandableList == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.txt_hello;
      TextView txtHello = ViewBindings.findChildViewById(rootView, id);
      if (txtHello == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups. A root of another type fails with
      // ClassCastException only if every child was found.
      return new ActivityVideosubcategoryBinding((LinearLayout) rootView, expandableList, imgBack,
          txtHello);
    }
    // For example, a layout lacking the expandable list produces a message ending in
    // :id/expandableList, since getResourceName returns package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
