/*
 * Gives typed, non-null references to the five required views of the activity_category_videos
 * layout, among them a RecyclerView and an empty_view container. The inflate overloads build the
 * tree and pass its root to bind. bind finds each child by id in a fixed order and constructs the
 * binding only when every one exists, otherwise it throws an exception naming the first missing
 * id. The fields refer to views inside the tree and are not copies of them.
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

public final class ActivityCategoryVideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every other field it must be present in the layout; bind offers no optional variant, so a
   * layout without empty_view cannot be bound.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView txtHello;

  private ActivityCategoryVideosBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull ImageView imgBack, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout relTop, @NonNull TextView txtHello) {
    this.rootView = rootView;
    this.emptyView = emptyView;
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
  public static ActivityCategoryVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the new root and not the parent; addView
    // below attaches it only on request.
    View root = inflater.inflate(R.layout.activity_category_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryVideosBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that the code after the block can name the missing
    // view.
    int id;
    missingId: {
      // empty_view is checked first, so if it and recycler were both absent the error would name
      // empty_view.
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

      id = R.id.recycler;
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

      // Reached only when all five lookups succeeded. The cast requires the layout's top view to
      // be a LinearLayout.
      return new ActivityCategoryVideosBinding((LinearLayout) rootView, emptyView, imgBack,
          recycler, relTop, txtHello);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
