/*
 * Binds the fragment_free_test resource: a LinearLayout root holding a LinearLayout emptyView, a
 * NestedScrollView notiy and a RecyclerView recycler. It uses the same child IDs as the all-test
 * binding, but with a LinearLayout root instead of a FrameLayout. inflate builds the tree and
 * calls bind, which requires all three children and throws a NullPointerException naming the first
 * one it cannot find.
 */
package dorretro.neonclasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

public final class FragmentFreeTestBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, as is the emptyView child, but the two are separate views; only
   * the root is returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final NestedScrollView notiy;

  @NonNull
  public final RecyclerView recycler;

  private FragmentFreeTestBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyView,
      @NonNull NestedScrollView notiy, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.notiy = notiy;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root; passing parent still lets
    // the inflater build layout params from it.
    View root = inflater.inflate(R.layout.fragment_free_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The three lookups run in a fixed order, and the first failure skips the rest, so only one
    // missing ID is ever reported.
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

      // The cast to LinearLayout means the root of fragment_all_test, a FrameLayout, cannot be
      // bound here; it would throw ClassCastException.
      return new FragmentFreeTestBinding((LinearLayout) rootView, emptyView, notiy, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
