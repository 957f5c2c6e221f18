/*
 * Binds the activity_psc_ask_question layout, which exposes no child views, so the binding holds
 * only its ConstraintLayout root.
 */
package dorretro.neonclasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dorretro.neonclasses.R;

public final class ActivityPscAskQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPscAskQuestionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPscAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPscAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches afterwards only when asked; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_psc_ask_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPscAskQuestionBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only place a null root is rejected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a ConstraintLayout.
    return new ActivityPscAskQuestionBinding((ConstraintLayout) rootView);
  }
}
