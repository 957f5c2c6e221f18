/*
 * Fetches the four views of activity_studymaterial by id and keeps them as final fields. inflate
 * builds the layout and passes it to bind; bind checks empty_view, img_back,
 * recycler_studymaterial and txt_hello in that order and returns a binding only when every one is
 * present, and otherwise throws with the first missing name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

/**
 * References for activity_studymaterial: the back arrow, the title, the material list and the
 * view shown instead of the list when a category has no material.
 */
public final class ActivityStudymaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view with id empty_view must be one in the layout, or assigning
   * the lookup's result fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerStudymaterial;

  @NonNull
  public final TextView txtHello;

  /**
   * Called only from bind after all four views were found, so every field is set and non-null.
   */
  private ActivityStudymaterialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull ImageView imgBack,
      @NonNull RecyclerView recyclerStudymaterial, @NonNull TextView txtHello) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imgBack = imgBack;
    this.recyclerStudymaterial = recyclerStudymaterial;
    this.txtHello = txtHello;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudymaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudymaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the root is added by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_studymaterial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudymaterialBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that finds nothing breaks out with id naming that view.
    missingId: {
      // The order of these checks decides the message: with both empty_view and txt_hello absent,
      // empty_view is the one named.
      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recycler_studymaterial;
      RecyclerView recyclerStudymaterial = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStudymaterial == null) {
        break missingId;
      }

      id = R.id.txt_hello;
      TextView txtHello = ViewBindings.findChildViewById(rootView, id);
      if (txtHello == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new ActivityStudymaterialBinding((LinearLayout) rootView, emptyView, imgBack,
          recyclerStudymaterial, txtHello);
    }
    // The id left by the failed lookup becomes its full resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
