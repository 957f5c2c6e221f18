/*
 * Holds typed references to the views of the item_expiry_package_list_layout layout, so callers
 * read them as fields instead of looking each one up by id. Either inflate method builds the view
 * tree and passes its root to bind. bind finds each required child by id, stores them with the
 * root in one immutable instance, and throws if any child is absent. The root must be a
 * MaterialCardView. It is exposed both through getRoot and as the parent field, which hold the
 * same object.
 */
package dorretro.neonclasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemExpiryPackageListLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final CardView imgLayout;

  @NonNull
  public final ImageView liveIcon;

  /**
   * Not looked up by id: bind sets it to the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final MaterialCardView parent;

  @NonNull
  public final RelativeLayout relLyt;

  @NonNull
  public final MaterialCardView statusLayout;

  @NonNull
  public final TextView trialStatus;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ImageView vidIcon;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private ItemExpiryPackageListLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout btnLayout, @NonNull CardView imgLayout, @NonNull ImageView liveIcon,
      @NonNull MaterialCardView parent, @NonNull RelativeLayout relLyt,
      @NonNull MaterialCardView statusLayout, @NonNull TextView trialStatus,
      @NonNull TextView txtDes, @NonNull TextView txtTitle, @NonNull ImageView vidIcon) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.imgLayout = imgLayout;
    this.liveIcon = liveIcon;
    this.parent = parent;
    this.relLyt = relLyt;
    this.statusLayout = statusLayout;
    this.trialStatus = trialStatus;
    this.txtDes = txtDes;
    this.txtTitle = txtTitle;
    this.vidIcon = vidIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpiryPackageListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpiryPackageListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand lets the parent still supply layout
    // parameters, while attachment is left to the attachToParent flag. When that flag is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_expiry_package_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpiryPackageListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before testing its result, so on a break id names the missing view. For
    // example, if btn_layout is found but img_layout is not, the block exits with id equal to
    // R.id.img_layout and the later lookups are skipped.
    missingId: {
      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the layout's root is not a MaterialCardView. No id
      // is set here because this step never breaks.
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

      id = R.id.txt_des;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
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

      return new ItemExpiryPackageListLayoutBinding((MaterialCardView) rootView, btnLayout,
          imgLayout, liveIcon, parent, relLyt, statusLayout, trialStatus, txtDes, txtTitle, vidIcon);
    }
    // getResourceName turns the numeric id into its full name in package:id/entry form, so the
    // message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
