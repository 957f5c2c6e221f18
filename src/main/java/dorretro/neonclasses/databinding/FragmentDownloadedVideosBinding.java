/*
 * Binds the fragment_downloaded_videos resource: a ConstraintLayout root with a TextView emptyTxt
 * and a RecyclerView videosRecycler. inflate creates the views and forwards the root to bind. bind
 * searches for both children by ID and only then calls the private constructor. A missing child
 * ends the bind with a NullPointerException carrying its resource name, so a returned binding
 * never holds a null field.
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

public final class FragmentDownloadedVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyTxt;

  /**
   * Found by the ID videosRecycler, so a layout that names its list recycler, as the material
   * layout does, fails here.
   */
  @NonNull
  public final RecyclerView videosRecycler;

  private FragmentDownloadedVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyTxt, @NonNull RecyclerView videosRecycler) {
    this.rootView = rootView;
    this.emptyTxt = emptyTxt;
    this.videosRecycler = videosRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadedVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadedVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached here; the addView below does the attaching, so bind
    // gets the root itself and not the parent.
    View root = inflater.inflate(R.layout.fragment_downloaded_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadedVideosBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id tracks each lookup in turn, so a break leaves it at the first absent ID, either emptyTxt
    // or videosRecycler.
    missingId: {
      id = R.id.emptyTxt;
      TextView emptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyTxt == null) {
        break missingId;
      }

      id = R.id.videosRecycler;
      RecyclerView videosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (videosRecycler == null) {
        break missingId;
      }

      // Reached only when both children were found; the cast expects a ConstraintLayout root.
      return new FragmentDownloadedVideosBinding((ConstraintLayout) rootView, emptyTxt,
          videosRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
