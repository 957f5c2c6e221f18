/*
 * Binds the item_video_part layout to typed fields: an ImageView named download and two TextViews,
 * topspace and txtTitle, under a LinearLayout root. Both inflate overloads end in bind. bind looks
 * the three ids up in a fixed order and reports the first one it cannot find, so a layout edit
 * that drops or renames an id shows up as soon as a row is bound.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

/**
 * Views of R.layout.item_video_part, one part of a video with its download or play icon.
 */
public final class ItemVideoPartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView download;

  @NonNull
  public final TextView topspace;

  @NonNull
  public final TextView txtTitle;

  private ItemVideoPartBinding(@NonNull LinearLayout rootView, @NonNull ImageView download,
      @NonNull TextView topspace, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.download = download;
    this.topspace = topspace;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoPartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until the view is added to
    // some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row itself, not the parent, and bind
    // searches the right view.
    View root = inflater.inflate(R.layout.item_video_part, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in the order download, topspace, txt_title. If both download and txt_title are
      // missing, only download is reported.
      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.topspace;
      TextView topspace = ViewBindings.findChildViewById(rootView, id);
      if (topspace == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the root element of the layout to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ItemVideoPartBinding((LinearLayout) rootView, download, topspace, txtTitle);
    }
    // id still holds the lookup that failed. getResourceName turns it into a name such as
    // "dorretro.neonclasses:id/topspace" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
