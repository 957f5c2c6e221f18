/*
 * Binds the exam_list_layout resource, whose LinearLayout root holds one required TextView,
 * examQues. inflate builds the tree and passes its root to bind, which checks for that child and
 * throws a NullPointerException naming the ID if it is absent.
 */
package dorretro.neonclasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

public final class ExamListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView examQues;

  /**
   * Points to the same object as the private root, because bind fills it from rootView rather than
   * from a lookup.
   */
  @NonNull
  public final LinearLayout llExamQues;

  private ExamListLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView examQues,
      @NonNull LinearLayout llExamQues) {
    this.rootView = rootView;
    this.examQues = examQues;
    this.llExamQues = llExamQues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exam_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Unlike the other bindings, id is assigned only on the failure path, since exam_ques is the
    // only view that can be missing here.
    missingId: {
      TextView examQues = ViewBindings.findChildViewById(rootView, R.id.exam_ques);
      if (examQues == null) {
        id = R.id.exam_ques;
        break missingId;
      }

      // The root itself stands for llExamQues, so it is cast rather than searched for and can
      // never be reported missing; a root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout llExamQues = (LinearLayout) rootView;

      return new ExamListLayoutBinding((LinearLayout) rootView, examQues, llExamQues);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
