/*
 * Binds the fragment_video_downloads layout, whose root is a ConstraintLayout, to two required
 * views: the TextView emptyTxt and the RecyclerView videosRecycler. The inflate overloads create
 * the tree and pass it to bind. bind looks both IDs up and throws a NullPointerException naming
 * the first absent one; otherwise the private constructor stores them.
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

public final class FragmentVideoDownloadsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyTxt;

  @NonNull
  public final RecyclerView videosRecycler;

  private FragmentVideoDownloadsBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentVideoDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below, not by the inflater, and it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_downloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDownloadsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      // Unlike the LinearLayout-rooted bindings in this package, this cast needs rootView to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new FragmentVideoDownloadsBinding((ConstraintLayout) rootView, emptyTxt,
          videosRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
