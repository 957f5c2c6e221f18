/*
 * Binds the fragment_video_tab layout, rooted at a NestedScrollView, to fourteen required views:
 * one LinearLayout, five RelativeLayouts, five RecyclerViews and three TextViews. Either inflate
 * overload builds the tree and passes it to bind. bind checks the fourteen IDs one after another
 * and stops at the first absent one with a NullPointerException naming it. When all are present,
 * the private constructor stores them in public final fields, so a caller holding the binding can
 * use every field without null checks.
 */
package dorretro.neonclasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

public final class FragmentVideoTabBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout commonhide;

  @NonNull
  public final RelativeLayout freevideolayout;

  @NonNull
  public final RelativeLayout livevideohead;

  @NonNull
  public final RelativeLayout recentvideohead;

  @NonNull
  public final RecyclerView recyclerCourses;

  @NonNull
  public final RecyclerView recyclerFreeVideos;

  @NonNull
  public final RecyclerView recyclerLiveVideos;

  @NonNull
  public final RecyclerView recyclerRecentVideos;

  @NonNull
  public final RelativeLayout videoCategories;

  @NonNull
  public final RecyclerView videoCategoriesRecycler;

  @NonNull
  public final TextView videoCourseClick;

  @NonNull
  public final RelativeLayout videoCourseHead;

  @NonNull
  public final TextView viewAllFreevideo;

  @NonNull
  public final TextView viewalllivevideo;

  /**
   * The parameter order matches the order in which bind resolves the IDs. Adding a view means
   * changing the field, this signature and the constructor call in bind together.
   */
  private FragmentVideoTabBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout commonhide, @NonNull RelativeLayout freevideolayout,
      @NonNull RelativeLayout livevideohead, @NonNull RelativeLayout recentvideohead,
      @NonNull RecyclerView recyclerCourses, @NonNull RecyclerView recyclerFreeVideos,
      @NonNull RecyclerView recyclerLiveVideos, @NonNull RecyclerView recyclerRecentVideos,
      @NonNull RelativeLayout videoCategories, @NonNull RecyclerView videoCategoriesRecycler,
      @NonNull TextView videoCourseClick, @NonNull RelativeLayout videoCourseHead,
      @NonNull TextView viewAllFreevideo, @NonNull TextView viewalllivevideo) {
    this.rootView = rootView;
    this.commonhide = commonhide;
    this.freevideolayout = freevideolayout;
    this.livevideohead = livevideohead;
    this.recentvideohead = recentvideohead;
    this.recyclerCourses = recyclerCourses;
    this.recyclerFreeVideos = recyclerFreeVideos;
    this.recyclerLiveVideos = recyclerLiveVideos;
    this.recyclerRecentVideos = recyclerRecentVideos;
    this.videoCategories = videoCategories;
    this.videoCategoriesRecycler = videoCategoriesRecycler;
    this.videoCourseClick = videoCourseClick;
    this.videoCourseHead = videoCourseHead;
    this.viewAllFreevideo = viewAllFreevideo;
    this.viewalllivevideo = viewalllivevideo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container layout parameters are applied to the NestedScrollView root,
    // and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. If attachToParent is true, the addView below does it, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_video_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: with commonhide and freevideolayout present but livevideohead absent, the third
    // check breaks out with id equal to R.id.livevideohead. The eleven remaining IDs go unchecked,
    // so only livevideohead is reported even if others are absent too.
    missingId: {
      id = R.id.commonhide;
      LinearLayout commonhide = ViewBindings.findChildViewById(rootView, id);
      if (commonhide == null) {
        break missingId;
      }

      id = R.id.freevideolayout;
      RelativeLayout freevideolayout = ViewBindings.findChildViewById(rootView, id);
      if (freevideolayout == null) {
        break missingId;
      }

      id = R.id.livevideohead;
      RelativeLayout livevideohead = ViewBindings.findChildViewById(rootView, id);
      if (livevideohead == null) {
        break missingId;
      }

      id = R.id.recentvideohead;
      RelativeLayout recentvideohead = ViewBindings.findChildViewById(rootView, id);
      if (recentvideohead == null) {
        break missingId;
      }

      // R.id.recycler_courses is also resolved by FragmentStudyTabBinding. Because the search is
      // scoped to rootView's subtree, each binding finds only the view in its own tree.
      id = R.id.recycler_courses;
      RecyclerView recyclerCourses = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCourses == null) {
        break missingId;
      }

      id = R.id.recycler_free_videos;
      RecyclerView recyclerFreeVideos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFreeVideos == null) {
        break missingId;
      }

      id = R.id.recycler_live_videos;
      RecyclerView recyclerLiveVideos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLiveVideos == null) {
        break missingId;
      }

      id = R.id.recycler_recent_videos;
      RecyclerView recyclerRecentVideos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecentVideos == null) {
        break missingId;
      }

      id = R.id.video_categories;
      RelativeLayout videoCategories = ViewBindings.findChildViewById(rootView, id);
      if (videoCategories == null) {
        break missingId;
      }

      id = R.id.video_categories_recycler;
      // A lookup returns the first match among rootView's children in child order. If an ID
      // appeared twice in this tree, the view under the earlier child would be bound.
      RecyclerView videoCategoriesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (videoCategoriesRecycler == null) {
        break missingId;
      }

      id = R.id.video_course_click;
      TextView videoCourseClick = ViewBindings.findChildViewById(rootView, id);
      if (videoCourseClick == null) {
        break missingId;
      }

      id = R.id.video_course_head;
      RelativeLayout videoCourseHead = ViewBindings.findChildViewById(rootView, id);
      if (videoCourseHead == null) {
        break missingId;
      }

      id = R.id.view_all_freevideo;
      TextView viewAllFreevideo = ViewBindings.findChildViewById(rootView, id);
      if (viewAllFreevideo == null) {
        break missingId;
      }

      id = R.id.viewalllivevideo;
      TextView viewalllivevideo = ViewBindings.findChildViewById(rootView, id);
      if (viewalllivevideo == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView. Any other root type throws
      // ClassCastException even after all fourteen lookups succeeded.
      return new FragmentVideoTabBinding((NestedScrollView) rootView, commonhide, freevideolayout,
          livevideohead, recentvideohead, recyclerCourses, recyclerFreeVideos, recyclerLiveVideos,
          recyclerRecentVideos, videoCategories, videoCategoriesRecycler, videoCourseClick,
          videoCourseHead, viewAllFreevideo, viewalllivevideo);
    }
    // id still holds the failing lookup's ID here, because every path to this line comes from a
    // break taken right after a null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
