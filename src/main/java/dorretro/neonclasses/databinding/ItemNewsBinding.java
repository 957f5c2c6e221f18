/*
 * Gives typed access to the views of the item_news layout: a CardView root with an image, a date,
 * a txt_des and a title TextView. inflate builds the layout and passes its root to bind, while
 * bind can also wrap a view inflated elsewhere. bind checks the four children in a fixed order and
 * throws on the first one that is absent, so every field of a returned binding is set.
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

/**
 * Views of R.layout.item_news.
 */
public final class ItemNewsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CardView. getRoot hands it back.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtTitle;

  private ItemNewsBinding(@NonNull CardView rootView, @NonNull ImageView image, @NonNull TextView txtDate, @NonNull TextView txtDes, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.image = image;
    this.txtDate = txtDate;
    this.txtDes = txtDes;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card's root is inflated without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout params. addView below does any attaching, so
    // root is always the card itself. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the first missing id in the order image,
    // txt_date, txt_des, txt_title.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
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

      // The CardView cast runs after all four children are found. A root of another type only
      // throws ClassCastException when nothing is missing.
      return new ItemNewsBinding((CardView) rootView, image, txtDate, txtDes, txtTitle);
    }
    // getResourceName yields package:id/entry. A missing txt_date gives a message ending in
    // :id/txt_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
