/*
 * Binds the fragment_study_tab layout, a LinearLayout root with one required RecyclerView,
 * recycler_courses. The inflate overloads build the tree and call bind. bind either returns a
 * binding whose recyclerCourses field is set or throws a NullPointerException naming the absent
 * ID.
 */
package dorretro.neonclasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

public final class FragmentStudyTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerCourses;

  private FragmentStudyTabBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerCourses) {
    this.rootView = rootView;
    this.recyclerCourses = recyclerCourses;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only provides layout parameters here. Attaching happens in the next step
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_study_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recycler_courses;
      // With a single check, id at the throw can only be R.id.recycler_courses.
      RecyclerView recyclerCourses = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCourses == null) {
        break missingId;
      }

      // This line is reached only when recyclerCourses was found. The cast then needs the root to
      // be a LinearLayout.
      return new FragmentStudyTabBinding((LinearLayout) rootView, recyclerCourses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
