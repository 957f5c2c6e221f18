/*
 * Wraps the video_px_item_layout view tree so callers reach its one button through a typed field
 * instead of repeated lookups. Inflation always happens detached from any parent, then the root is
 * attached if asked, then bind checks that the button exists and fails with the resource name if
 * it does not.
 */
package dorretro.neonclasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

public final class VideoPxItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button video144;

  private VideoPxItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button video144) {
    this.rootView = rootView;
    this.video144 = video144;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPxItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPxItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, which bind needs. Attaching is then done by hand, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.video_px_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPxItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.video144;
      Button video144 = ViewBindings.findChildViewById(rootView, id);
      if (video144 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new VideoPxItemLayoutBinding((LinearLayout) rootView, video144);
    }
    // The message names the resource, for example a missing button reports its full resource name
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
