/*
 * Binds the activity_courses layout, whose root is a LinearLayout, to four typed views: an
 * ImageView, a RecyclerView, a RelativeLayout and a TextView. inflate builds the view tree and
 * hands it to bind, which looks each view up by id and builds the binding only if all four exist.
 * Otherwise it throws with the name of the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

public final class ActivityCoursesBinding implements ViewBinding {
  /**
   * Typed as LinearLayout here, so getRoot returns a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView txtHello;

  private ActivityCoursesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout relTop, @NonNull TextView txtHello) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.recycler = recycler;
    this.relTop = relTop;
    this.txtHello = txtHello;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached and without a container for its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recycler;
      // Assigned as RecyclerView; a view of another type under this id throws ClassCastException
      // here.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.txt_hello;
      TextView txtHello = ViewBindings.findChildViewById(rootView, id);
      if (txtHello == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, not RelativeLayout, so binding a tree with any other
      // root type throws ClassCastException.
      return new ActivityCoursesBinding((LinearLayout) rootView, imgBack, recycler, relTop,
          txtHello);
    }
    // Example: img_back resolves but recycler does not, so id holds recycler, the message names
    // it, and rel_top and txt_hello are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
