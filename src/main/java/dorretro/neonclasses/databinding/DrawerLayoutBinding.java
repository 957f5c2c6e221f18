/*
 * Holds direct references to the sixteen child views of the drawer_layout resource, which sit
 * under a LinearLayout root, so callers read fields instead of searching the view tree. Either
 * inflate overload builds the tree and hands its root to bind. bind looks up every required child
 * by ID in a fixed order and calls the private constructor only when all of them are found. If any
 * child is absent, bind throws a NullPointerException naming that resource, so a layout that drops
 * or renames a view fails when it is bound rather than later.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class DrawerLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; this is the view a caller attaches to a window
   * or parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the lookup result here without an explicit cast, so a view of another type at
   * image_user makes bind fail with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CircleImageView imageUser;

  @NonNull
  public final TextView txtCurrent;

  @NonNull
  public final TextView txtDownloads;

  @NonNull
  public final TextView txtHelp;

  @NonNull
  public final TextView txtHome;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNews;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtOffer;

  @NonNull
  public final TextView txtPurchase;

  @NonNull
  public final TextView txtRate;

  @NonNull
  public final TextView txtShare;

  @NonNull
  public final TextView txtStudy;

  @NonNull
  public final TextView txtTest;

  @NonNull
  public final TextView txtVersion;

  @NonNull
  public final TextView txtVideo;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; all fields are final and never reassigned.
   */
  private DrawerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageUser, @NonNull TextView txtCurrent,
      @NonNull TextView txtDownloads, @NonNull TextView txtHelp, @NonNull TextView txtHome,
      @NonNull TextView txtName, @NonNull TextView txtNews, @NonNull TextView txtNumber,
      @NonNull TextView txtOffer, @NonNull TextView txtPurchase, @NonNull TextView txtRate,
      @NonNull TextView txtShare, @NonNull TextView txtStudy, @NonNull TextView txtTest,
      @NonNull TextView txtVersion, @NonNull TextView txtVideo) {
    this.rootView = rootView;
    this.imageUser = imageUser;
    this.txtCurrent = txtCurrent;
    this.txtDownloads = txtDownloads;
    this.txtHelp = txtHelp;
    this.txtHome = txtHome;
    this.txtName = txtName;
    this.txtNews = txtNews;
    this.txtNumber = txtNumber;
    this.txtOffer = txtOffer;
    this.txtPurchase = txtPurchase;
    this.txtRate = txtRate;
    this.txtShare = txtShare;
    this.txtStudy = txtStudy;
    this.txtTest = txtTest;
    this.txtVersion = txtVersion;
    this.txtVideo = txtVideo;
  }

  /**
   * Returns the same LinearLayout on every call, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment; with no parent, the root's
   * layout_ attributes cannot be turned into layout params, and the caller must add the view
   * somewhere itself.
   */
  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The inflater still builds layout params
    // from the parent's type, but it returns the layout's own root instead of the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.drawer_layout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must then be non-null despite its
      // @Nullable mark.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so on a break id names exactly the view not found. For
    // example, if txt_help is absent, id holds R.id.txt_help, the twelve later lookups never run,
    // and the message names that resource.
    missingId: {
      id = R.id.image_user;
      CircleImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.txt_current;
      TextView txtCurrent = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrent == null) {
        break missingId;
      }

      id = R.id.txt_downloads;
      TextView txtDownloads = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloads == null) {
        break missingId;
      }

      id = R.id.txt_help;
      TextView txtHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtHelp == null) {
        break missingId;
      }

      id = R.id.txt_home;
      TextView txtHome = ViewBindings.findChildViewById(rootView, id);
      if (txtHome == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_news;
      TextView txtNews = ViewBindings.findChildViewById(rootView, id);
      if (txtNews == null) {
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

      id = R.id.txt_purchase;
      TextView txtPurchase = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchase == null) {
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

      id = R.id.txt_study;
      TextView txtStudy = ViewBindings.findChildViewById(rootView, id);
      if (txtStudy == null) {
        break missingId;
      }

      id = R.id.txt_test;
      TextView txtTest = ViewBindings.findChildViewById(rootView, id);
      if (txtTest == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      id = R.id.txt_video;
      TextView txtVideo = ViewBindings.findChildViewById(rootView, id);
      if (txtVideo == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast requires the passed root to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new DrawerLayoutBinding((LinearLayout) rootView, imageUser, txtCurrent, txtDownloads,
          txtHelp, txtHome, txtName, txtNews, txtNumber, txtOffer, txtPurchase, txtRate, txtShare,
          txtStudy, txtTest, txtVersion, txtVideo);
    }
    // getResourceName turns the numeric ID into its full package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
