/*
 * Holds the views of download_layout: a LinearLayout root with fifteen identified children, namely
 * eight TextViews, three ImageViews, a CardView named player button, a ProgressBar and two
 * RelativeLayouts named speeder and timer. The inflate overloads inflate the layout and pass its
 * root to bind. bind searches the fifteen ids one after another and builds the binding only when
 * every one is found. Otherwise it throws a NullPointerException carrying the resource name of the
 * first id not found.
 */
package dorretro.neonclasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

public final class DownloadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downloadingtext;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView minuteleft;

  @NonNull
  public final TextView percent;

  @NonNull
  public final CardView playerButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * R.id.speed is also used by the player UI binding; lookups here search only under this layout's
   * root, so that view is not picked up.
   */
  @NonNull
  public final TextView speed;

  @NonNull
  public final RelativeLayout speeder;

  @NonNull
  public final RelativeLayout timer;

  @NonNull
  public final TextView tvGoInside;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitles;

  /**
   * viewFile (a TextView with id view_file) and viewfile (an ImageView with id viewfile) differ in
   * Java only by case but map to two distinct ids.
   */
  @NonNull
  public final TextView viewFile;

  @NonNull
  public final ImageView viewfile;

  private DownloadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView downloadingtext, @NonNull ImageView imgDownload,
      @NonNull ImageView imgView, @NonNull TextView minuteleft, @NonNull TextView percent,
      @NonNull CardView playerButton, @NonNull ProgressBar progressBar, @NonNull TextView speed,
      @NonNull RelativeLayout speeder, @NonNull RelativeLayout timer,
      @NonNull TextView tvGoInside, @NonNull TextView txtTitle, @NonNull TextView txtTitles,
      @NonNull TextView viewFile, @NonNull ImageView viewfile) {
    this.rootView = rootView;
    this.downloadingtext = downloadingtext;
    this.imgDownload = imgDownload;
    this.imgView = imgView;
    this.minuteleft = minuteleft;
    this.percent = percent;
    this.playerButton = playerButton;
    this.progressBar = progressBar;
    this.speed = speed;
    this.speeder = speeder;
    this.timer = timer;
    this.tvGoInside = tvGoInside;
    this.txtTitle = txtTitle;
    this.txtTitles = txtTitles;
    this.viewFile = viewFile;
    this.viewfile = viewfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the layout's root rather than parent; addView
    // then attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.download_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Ids are checked in the order the fields are declared, and id is overwritten before each
    // lookup; leaving early at the seventh check leaves id equal to R.id.progressBar, and the
    // remaining eight ids are not searched.
    missingId: {
      id = R.id.downloadingtext;
      TextView downloadingtext = ViewBindings.findChildViewById(rootView, id);
      if (downloadingtext == null) {
        break missingId;
      }

      id = R.id.img_download;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.minuteleft;
      TextView minuteleft = ViewBindings.findChildViewById(rootView, id);
      if (minuteleft == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.player_button;
      // The lookup is generic, so if the view with id player_button is not a CardView, this
      // assignment throws ClassCastException instead of reporting a missing id.
      CardView playerButton = ViewBindings.findChildViewById(rootView, id);
      if (playerButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.speeder;
      RelativeLayout speeder = ViewBindings.findChildViewById(rootView, id);
      if (speeder == null) {
        break missingId;
      }

      id = R.id.timer;
      RelativeLayout timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.tv_go_inside;
      TextView tvGoInside = ViewBindings.findChildViewById(rootView, id);
      if (tvGoInside == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_titles;
      TextView txtTitles = ViewBindings.findChildViewById(rootView, id);
      if (txtTitles == null) {
        break missingId;
      }

      id = R.id.view_file;
      TextView viewFile = ViewBindings.findChildViewById(rootView, id);
      if (viewFile == null) {
        break missingId;
      }

      id = R.id.viewfile;
      ImageView viewfile = ViewBindings.findChildViewById(rootView, id);
      if (viewfile == null) {
        break missingId;
      }

      // All fifteen lookups have succeeded here; the cast of the root to LinearLayout is the one
      // check not made by id.
      return new DownloadLayoutBinding((LinearLayout) rootView, downloadingtext, imgDownload,
          imgView, minuteleft, percent, playerButton, progressBar, speed, speeder, timer,
          tvGoInside, txtTitle, txtTitles, viewFile, viewfile);
    }
    // Reached only through a break; getResourceName yields the id's full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
