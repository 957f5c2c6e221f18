/*
 * Binds the fragment_all_test resource, a FrameLayout root holding a LinearLayout emptyView, a
 * NestedScrollView notiy and a RecyclerView. inflate creates the tree and passes its root to bind,
 * which requires all three children. The first child it cannot find aborts the bind with a
 * NullPointerException carrying that view's resource name, so a binding never has a null field.
 */
package dorretro.neonclasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

public final class FragmentAllTestBinding implements ViewBinding {
  /**
   * A FrameLayout here, so bind casts the root to FrameLayout; passing the root of another layout
   * type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final NestedScrollView notiy;

  @NonNull
  public final RecyclerView recycler;

  private FragmentAllTestBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout emptyView,
      @NonNull NestedScrollView notiy, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.notiy = notiy;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so inflate always returns the layout's own root, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_all_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Searched in the order empty_view, notiy, recycler; with several missing, the error reports
    // only the earliest in that order.
    missingId: {
      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.notiy;
      NestedScrollView notiy = ViewBindings.findChildViewById(rootView, id);
      if (notiy == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // All three lookups succeeded at this point, so every field passed to the constructor is
      // non-null.
      return new FragmentAllTestBinding((FrameLayout) rootView, emptyView, notiy, recycler);
    }
    // Reached only through a break, so id always holds an ID that was searched for and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
