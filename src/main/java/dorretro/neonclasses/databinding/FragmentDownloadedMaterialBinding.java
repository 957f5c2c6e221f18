/*
 * Binds the fragment_downloaded_material resource: a ConstraintLayout root with a TextView
 * emptyTxt and a RecyclerView recycler. inflate builds the tree, optionally adds it to a parent,
 * and hands the root to bind. bind locates both children by ID and either returns the binding or
 * throws a NullPointerException that names the first child it could not find.
 */
package dorretro.neonclasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

public final class FragmentDownloadedMaterialBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, which is also what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyTxt;

  @NonNull
  public final RecyclerView recycler;

  private FragmentDownloadedMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyTxt, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.emptyTxt = emptyTxt;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadedMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadedMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params for the root
    // without adding it, so the later addView is the only attach.
    View root = inflater.inflate(R.layout.fragment_downloaded_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadedMaterialBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // If emptyTxt is missing, the break happens before recycler is searched, and the message names
    // emptyTxt even if both are absent.
    missingId: {
      id = R.id.emptyTxt;
      TextView emptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyTxt == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException instead of returning a binding.
      return new FragmentDownloadedMaterialBinding((ConstraintLayout) rootView, emptyTxt, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
