/*
 * Binds the item_home_live_classes layout, whose MaterialCardView root holds an image card, two
 * icons, a relative layout, a status card and two text views. inflate creates the view tree and
 * passes it to bind. bind resolves each child by id and builds an immutable holder whose fields
 * cannot be null, or throws if any child is absent. The root is returned by getRoot and also
 * stored in the parent field as the same object.
 */
package dorretro.neonclasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemHomeLiveClassesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CardView imgLayout;

  @NonNull
  public final ImageView liveIcon;

  @NonNull
  public final MaterialCardView parent;

  @NonNull
  public final RelativeLayout relLyt;

  /**
   * Looked up by id under the root. It is a MaterialCardView like the root, but a separate view.
   */
  @NonNull
  public final MaterialCardView statusLayout;

  @NonNull
  public final TextView trialStatus;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ImageView vidIcon;

  /**
   * Private: bind is the only way to get an instance, so the non-null guarantee on every field
   * rests on its checks.
   */
  private ItemHomeLiveClassesBinding(@NonNull MaterialCardView rootView,
      @NonNull CardView imgLayout, @NonNull ImageView liveIcon, @NonNull MaterialCardView parent,
      @NonNull RelativeLayout relLyt, @NonNull MaterialCardView statusLayout,
      @NonNull TextView trialStatus, @NonNull TextView txtTitle, @NonNull ImageView vidIcon) {
    this.rootView = rootView;
    this.imgLayout = imgLayout;
    this.liveIcon = liveIcon;
    this.parent = parent;
    this.relLyt = relLyt;
    this.statusLayout = statusLayout;
    this.trialStatus = trialStatus;
    this.txtTitle = txtTitle;
    this.vidIcon = vidIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLiveClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLiveClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching lets the parent's layout parameters apply. The
    // addView below attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_live_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLiveClassesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup stores its id first, so a break carries the missing id out. For example, with
    // img_layout and live_icon present but relLyt missing, id ends as R.id.relLyt and
    // status_layout onward are never searched.
    missingId: {
      id = R.id.img_layout;
      CardView imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.live_icon;
      ImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      // The root is cast, not searched for, so this step can fail only by ClassCastException and
      // never breaks out of the block.
      MaterialCardView parent = (MaterialCardView) rootView;

      id = R.id.relLyt;
      RelativeLayout relLyt = ViewBindings.findChildViewById(rootView, id);
      if (relLyt == null) {
        break missingId;
      }

      id = R.id.status_layout;
      MaterialCardView statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.trial_Status;
      TextView trialStatus = ViewBindings.findChildViewById(rootView, id);
      if (trialStatus == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vid_icon;
      ImageView vidIcon = ViewBindings.findChildViewById(rootView, id);
      if (vidIcon == null) {
        break missingId;
      }

      return new ItemHomeLiveClassesBinding((MaterialCardView) rootView, imgLayout, liveIcon,
          parent, relLyt, statusLayout, trialStatus, txtTitle, vidIcon);
    }
    // The resource name, not the integer id, goes into the message so the absent view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
