/*
 * Wraps the free_video_list layout so callers reach its views through typed final fields instead
 * of repeated id lookups. Either inflate overload creates the view tree and hands it to bind,
 * which finds every required child, casts the root to CardView and builds the instance. bind can
 * also be called directly on a view inflated elsewhere. A missing child stops bind with a
 * NullPointerException naming that id.
 */
package dorretro.neonclasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

import com.google.android.material.card.MaterialCardView;

public final class FreeVideoListBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; the parent field holds the same object,
   * since bind passes the cast root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialCardView download;

  @NonNull
  public final ImageView download1;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView liveIcon;

  @NonNull
  public final CardView parent;

  @NonNull
  public final TextView txtTitle;

  private FreeVideoListBinding(@NonNull CardView rootView, @NonNull MaterialCardView download,
      @NonNull ImageView download1, @NonNull ImageView image, @NonNull ImageView liveIcon,
      @NonNull CardView parent, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.download = download;
    this.download1 = download1;
    this.image = image;
    this.liveIcon = liveIcon;
    this.parent = parent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout params without attaching; the attach is
    // done by hand below, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.free_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeVideoListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first view not found and
    // the message names only that one; if download1 is absent, for example, image, live_icon and
    // txt_title are never checked.
    missingId: {
      id = R.id.download;
      MaterialCardView download = ViewBindings.findChildViewById(rootView, R.id.download);
      if (download == null) {
        break missingId;
      }

      id = R.id.download1;
      ImageView download1 = ViewBindings.findChildViewById(rootView, R.id.download1);
      if (download1 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.live_icon;
      ImageView liveIcon = ViewBindings.findChildViewById(rootView, R.id.live_icon);
      if (liveIcon == null) {
        break missingId;
      }

      // The root itself, not a child, becomes parent; a root of another type fails here with
      // ClassCastException after the first four lookups have already succeeded.
      CardView parent = (CardView) rootView;

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      return new FreeVideoListBinding((CardView) rootView, download, download1, image, liveIcon,
          parent, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
