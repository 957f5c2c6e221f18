/*
 * Wraps an inflated app bar layout and holds typed references to its title text and toolbar. Both
 * inflate overloads load app_bar_custom and pass the root to bind. bind looks up title and then
 * toolbarr, and either builds the holder or throws an exception naming the first one that is
 * absent.
 */
package dorretro.neonclasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

/**
 * A view binding class for the layout app_bar_custom.xml.
 */

public final class AppBarCustomBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView title;

  @NonNull public final Toolbar toolbarr;

  private AppBarCustomBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull Toolbar toolbarr) {
    this.rootView = rootView;
    this.title = title;
    this.toolbarr = toolbarr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView below rather than through inflate; an attachToParent of
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.app_bar_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarr;
      Toolbar toolbarr = ViewBindings.findChildViewById(rootView, id);
      if (toolbarr == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, otherwise the cast throws.
      return new AppBarCustomBinding((LinearLayout) rootView, title, toolbarr);
    }
    // Reached only through a break, with id still holding the lookup that failed; for example,
    // toolbarr when the title was found but the toolbar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
