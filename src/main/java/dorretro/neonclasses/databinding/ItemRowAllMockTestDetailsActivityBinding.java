/*
 * Gives typed access to the views of the item_row_all_mock_test_details_activity layout: a
 * CardView root with a lock image, an img_status_layout LinearLayout and two TextViews, txt and
 * txt_title. Both inflate methods pass the inflated root to bind. bind can also wrap an already
 * inflated view. bind looks up the four children in a fixed order and throws NullPointerException
 * for the first one missing, so a returned binding never has an unset field.
 */
package dorretro.neonclasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

/**
 * Views of R.layout.item_row_all_mock_test_details_activity, one mock test row of a package. The
 * root CardView is reached through getRoot.
 */
public final class ItemRowAllMockTestDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The view found under img_lock.
   */
  @NonNull
  public final ImageView imgLock;

  /**
   * Despite its id, this is a LinearLayout container rather than an image view, and bind requires
   * a LinearLayout under img_status_layout.
   */
  @NonNull
  public final LinearLayout imgStatusLayout;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtTitle;

  private ItemRowAllMockTestDetailsActivityBinding(@NonNull CardView rootView,
      @NonNull ImageView imgLock, @NonNull LinearLayout imgStatusLayout, @NonNull TextView txt,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgLock = imgLock;
    this.imgStatusLayout = imgStatusLayout;
    this.txt = txt;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowAllMockTestDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the card gets no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowAllMockTestDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only, and attaching happens in the next step. A null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_row_all_mock_test_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowAllMockTestDetailsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup. A break therefore leaves the first missing id in the
    // order img_lock, img_status_layout, txt, txt_title.
    missingId: {
      id = R.id.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.img_status_layout;
      LinearLayout imgStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusLayout == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The CardView cast runs only after all four children are found. A root of another type
      // raises ClassCastException only when nothing is missing.
      return new ItemRowAllMockTestDetailsActivityBinding((CardView) rootView, imgLock,
          imgStatusLayout, txt, txtTitle);
    }
    // A layout without img_status_layout gives a message ending in :id/img_status_layout, because
    // getResourceName returns package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
