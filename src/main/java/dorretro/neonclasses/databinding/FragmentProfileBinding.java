/*
 * Holds a CircleImageView and twelve TextViews from the fragment_profile layout in final fields,
 * under a NestedScrollView root rather than the LinearLayout root the other bindings here use.
 * Either inflate overload inflates the layout and passes its root to bind. bind finds each child
 * by id in a fixed order and reports the first absent one by resource name in a
 * NullPointerException. Only with all thirteen present does it call the private constructor, and
 * getRoot returns the scroll view itself.
 */
package dorretro.neonclasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns that type and bind casts the given view to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CircleImageView imageUser;

  @NonNull
  public final TextView txtChangeImg;

  @NonNull
  public final TextView txtHelp;

  @NonNull
  public final TextView txtMyProfile;

  @NonNull
  public final TextView txtMyPurchases;

  @NonNull
  public final TextView txtMySubs;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtOffer;

  @NonNull
  public final TextView txtPlus;

  @NonNull
  public final TextView txtRate;

  @NonNull
  public final TextView txtShare;

  @NonNull
  public final TextView txtSignOut;

  /**
   * Twelve parameters share the TextView type, so the compiler cannot catch two of them being
   * swapped; the argument order in bind must follow this list.
   */
  private FragmentProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull CircleImageView imageUser, @NonNull TextView txtChangeImg, @NonNull TextView txtHelp,
      @NonNull TextView txtMyProfile, @NonNull TextView txtMyPurchases, @NonNull TextView txtMySubs,
      @NonNull TextView txtName, @NonNull TextView txtNumber, @NonNull TextView txtOffer,
      @NonNull TextView txtPlus, @NonNull TextView txtRate, @NonNull TextView txtShare,
      @NonNull TextView txtSignOut) {
    this.rootView = rootView;
    this.imageUser = imageUser;
    this.txtChangeImg = txtChangeImg;
    this.txtHelp = txtHelp;
    this.txtMyProfile = txtMyProfile;
    this.txtMyPurchases = txtMyPurchases;
    this.txtMySubs = txtMySubs;
    this.txtName = txtName;
    this.txtNumber = txtNumber;
    this.txtOffer = txtOffer;
    this.txtPlus = txtPlus;
    this.txtRate = txtRate;
    this.txtShare = txtShare;
    this.txtSignOut = txtSignOut;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from parent while
    // keeping the returned view the layout root, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A child whose view class differs from its variable's type throws ClassCastException at that
   * assignment, because the lookup's generic result type is taken from the variable.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // image_user is checked first, so a layout missing both it and later ids reports image_user,
      // and no later lookups run after a miss.
      id = R.id.image_user;
      CircleImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.txt_change_img;
      TextView txtChangeImg = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeImg == null) {
        break missingId;
      }

      id = R.id.txt_help;
      TextView txtHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtHelp == null) {
        break missingId;
      }

      id = R.id.txt_my_profile;
      TextView txtMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtMyProfile == null) {
        break missingId;
      }

      id = R.id.txt_my_purchases;
      TextView txtMyPurchases = ViewBindings.findChildViewById(rootView, id);
      if (txtMyPurchases == null) {
        break missingId;
      }

      id = R.id.txt_my_subs;
      TextView txtMySubs = ViewBindings.findChildViewById(rootView, id);
      if (txtMySubs == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_number;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txt_offer;
      TextView txtOffer = ViewBindings.findChildViewById(rootView, id);
      if (txtOffer == null) {
        break missingId;
      }

      id = R.id.txt_plus;
      TextView txtPlus = ViewBindings.findChildViewById(rootView, id);
      if (txtPlus == null) {
        break missingId;
      }

      id = R.id.txt_rate;
      TextView txtRate = ViewBindings.findChildViewById(rootView, id);
      if (txtRate == null) {
        break missingId;
      }

      id = R.id.txt_share;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.txt_sign_out;
      TextView txtSignOut = ViewBindings.findChildViewById(rootView, id);
      if (txtSignOut == null) {
        break missingId;
      }

      // This cast comes after all thirteen lookups succeed; a root that is not a NestedScrollView
      // throws ClassCastException here instead of producing the missing-view message.
      return new FragmentProfileBinding((NestedScrollView) rootView, imageUser, txtChangeImg,
          txtHelp, txtMyProfile, txtMyPurchases, txtMySubs, txtName, txtNumber, txtOffer, txtPlus,
          txtRate, txtShare, txtSignOut);
    }
    // For example, with txt_rate absent, id holds txt_rate's value when the block is left, and the
    // message ends in id/txt_rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
