/*
 * Binds item_downloaded_material, a LinearLayout row whose fields include a progress bar, several
 * text views, images, a card and nested layouts. inflate builds the row and hands it to bind,
 * which checks fourteen child ids in a fixed order and casts the root to LinearLayout partway
 * through to fill parent. The private constructor runs only when every lookup succeeds, so callers
 * never get a binding with a null view; otherwise bind throws a NullPointerException naming the
 * first missing id.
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

public final class ItemDownloadedMaterialBinding implements ViewBinding {
  /**
   * rootView and parent are the same LinearLayout; bind passes the cast root for both.
   */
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
  public final LinearLayout parent;

  @NonNull
  public final TextView percent;

  /**
   * Held as a CardView, so the layout must declare player_button as a CardView or a subclass; the
   * generic result of findChildViewById is cast on assignment, and a wrong type surfaces there as
   * ClassCastException.
   */
  @NonNull
  public final CardView playerButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView speed;

  @NonNull
  public final RelativeLayout speeder;

  @NonNull
  public final RelativeLayout timer;

  @NonNull
  public final TextView topspace;

  @NonNull
  public final TextView txtTitle;

  /**
   * A separate view from txtTitle; the two ids differ by one letter and each must exist in the
   * layout.
   */
  @NonNull
  public final TextView txtTitles;

  @NonNull
  public final ImageView viewfile;

  private ItemDownloadedMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull TextView downloadingtext, @NonNull ImageView imgDownload,
      @NonNull ImageView imgView, @NonNull TextView minuteleft, @NonNull LinearLayout parent,
      @NonNull TextView percent, @NonNull CardView playerButton, @NonNull ProgressBar progressBar,
      @NonNull TextView speed, @NonNull RelativeLayout speeder, @NonNull RelativeLayout timer,
      @NonNull TextView topspace, @NonNull TextView txtTitle, @NonNull TextView txtTitles,
      @NonNull ImageView viewfile) {
    this.rootView = rootView;
    this.downloadingtext = downloadingtext;
    this.imgDownload = imgDownload;
    this.imgView = imgView;
    this.minuteleft = minuteleft;
    this.parent = parent;
    this.percent = percent;
    this.playerButton = playerButton;
    this.progressBar = progressBar;
    this.speed = speed;
    this.speeder = speeder;
    this.timer = timer;
    this.topspace = topspace;
    this.txtTitle = txtTitle;
    this.txtTitles = txtTitles;
    this.viewfile = viewfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadedMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadedMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate; parent only supplies layout params, and the
    // explicit addView below needs a non-null parent when attaching.
    View root = inflater.inflate(R.layout.item_downloaded_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadedMaterialBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its lookup, so a break leaves id naming the view that was
    // absent; with speed missing, for instance, the message names speed and speeder through
    // viewfile are never checked.
    missingId: {
      id = R.id.downloadingtext;
      TextView downloadingtext = ViewBindings.findChildViewById(rootView, R.id.downloadingtext);
      if (downloadingtext == null) {
        break missingId;
      }

      id = R.id.img_download;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, R.id.img_download);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = ViewBindings.findChildViewById(rootView, R.id.img_view);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.minuteleft;
      TextView minuteleft = ViewBindings.findChildViewById(rootView, R.id.minuteleft);
      if (minuteleft == null) {
        break missingId;
      }

      // parent is the root itself, not a lookup; it comes after minuteleft, so a root of the wrong
      // type throws ClassCastException only once the first four children were found.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, R.id.percent);
      if (percent == null) {
        break missingId;
      }

      id = R.id.player_button;
      CardView playerButton = ViewBindings.findChildViewById(rootView, R.id.player_button);
      if (playerButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, R.id.speed);
      if (speed == null) {
        break missingId;
      }

      id = R.id.speeder;
      RelativeLayout speeder = ViewBindings.findChildViewById(rootView, R.id.speeder);
      if (speeder == null) {
        break missingId;
      }

      id = R.id.timer;
      RelativeLayout timer = ViewBindings.findChildViewById(rootView, R.id.timer);
      if (timer == null) {
        break missingId;
      }

      id = R.id.topspace;
      TextView topspace = ViewBindings.findChildViewById(rootView, R.id.topspace);
      if (topspace == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_titles;
      TextView txtTitles = ViewBindings.findChildViewById(rootView, R.id.txt_titles);
      if (txtTitles == null) {
        break missingId;
      }

      id = R.id.viewfile;
      ImageView viewfile = ViewBindings.findChildViewById(rootView, R.id.viewfile);
      if (viewfile == null) {
        break missingId;
      }

      return new ItemDownloadedMaterialBinding((LinearLayout) rootView, downloadingtext,
          imgDownload, imgView, minuteleft, parent, percent, playerButton, progressBar, speed,
          speeder, timer, topspace, txtTitle, txtTitles, viewfile);
    }
    // getResourceName maps the numeric id back to its package:type/entry string for the message;
    // the failure is reported as a NullPointerException rather than a lookup-specific exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
