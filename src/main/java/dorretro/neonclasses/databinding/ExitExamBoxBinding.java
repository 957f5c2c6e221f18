/*
 * Gives typed access to the two TextViews, examCancle and examSubmit, inside the exit_exam_box
 * resource under a LinearLayout root. Instances come from inflate, which builds the tree and
 * defers to bind, or from bind alone for a view that is already inflated. Either way both children
 * must be present, or a NullPointerException naming the first absent ID is thrown.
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

public final class ExitExamBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView examCancle;

  @NonNull
  public final TextView examSubmit;

  private ExitExamBoxBinding(@NonNull LinearLayout rootView, @NonNull TextView examCancle,
      @NonNull TextView examSubmit) {
    this.rootView = rootView;
    this.examCancle = examCancle;
    this.examSubmit = examSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitExamBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitExamBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the value passed on to bind is always the layout
    // root, even when a parent is supplied.
    View root = inflater.inflate(R.layout.exit_exam_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitExamBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in field order, so when both views are absent the error names exam_cancle
      // and exam_submit is never searched.
      id = R.id.exam_cancle;
      TextView examCancle = ViewBindings.findChildViewById(rootView, id);
      if (examCancle == null) {
        break missingId;
      }

      id = R.id.exam_submit;
      TextView examSubmit = ViewBindings.findChildViewById(rootView, id);
      if (examSubmit == null) {
        break missingId;
      }

      // The cast assumes the caller passed this layout's LinearLayout root; any other root type
      // throws ClassCastException.
      return new ExitExamBoxBinding((LinearLayout) rootView, examCancle, examSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
