/*
 * Binds the dialog_box layout: a LinearLayout root holding a title TextView and two LinearLayouts
 * named for delete and view actions. The inflate overloads inflate the layout and hand it to bind.
 * bind finds each child by id in a fixed order and throws a NullPointerException naming the first
 * id not found, so a returned binding always has all three views.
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

public final class DialogBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deletelayout;

  @NonNull
  public final TextView titlePlay;

  @NonNull
  public final LinearLayout viewlayout;

  private DialogBoxBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout deletelayout,
      @NonNull TextView titlePlay, @NonNull LinearLayout viewlayout) {
    this.rootView = rootView;
    this.deletelayout = deletelayout;
    this.titlePlay = titlePlay;
    this.viewlayout = viewlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's root; addView below attaches
    // only when asked, and a null parent works only with attachToParent false.
    View root = inflater.inflate(R.layout.dialog_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The order is deletelayout, title_play, viewlayout; if only viewlayout is absent, id still
    // holds R.id.viewlayout when the block is left.
    missingId: {
      id = R.id.deletelayout;
      LinearLayout deletelayout = ViewBindings.findChildViewById(rootView, id);
      if (deletelayout == null) {
        break missingId;
      }

      id = R.id.title_play;
      TextView titlePlay = ViewBindings.findChildViewById(rootView, id);
      if (titlePlay == null) {
        break missingId;
      }

      id = R.id.viewlayout;
      LinearLayout viewlayout = ViewBindings.findChildViewById(rootView, id);
      if (viewlayout == null) {
        break missingId;
      }

      return new DialogBoxBinding((LinearLayout) rootView, deletelayout, titlePlay, viewlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
