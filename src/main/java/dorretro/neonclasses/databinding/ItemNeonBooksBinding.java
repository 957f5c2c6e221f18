/*
 * Wraps the views of one book card so adapters can reach them without repeated lookups. The two
 * inflate calls build the card from its layout and pass the root to bind. bind searches the root's
 * descendants for each child id in a fixed order and builds the holder only when every one is
 * found. The first absent child ends the search and throws a NullPointerException, so a layout
 * edit that drops or renames one of these ids fails here, at bind time.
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
 * Views of R.layout.item_neon_books, a book card. Five are required children, and parent is
 * the CardView root itself.
 */
public final class ItemNeonBooksBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView parent;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtDiscountedPrice;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  private ItemNeonBooksBinding(@NonNull CardView rootView, @NonNull CardView parent,
      @NonNull ImageView image, @NonNull TextView txtDiscount, @NonNull TextView txtDiscountedPrice,
      @NonNull TextView txtPrice, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.parent = parent;
    this.image = image;
    this.txtDiscount = txtDiscount;
    this.txtDiscountedPrice = txtDiscountedPrice;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNeonBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNeonBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the card itself rather than the
    // parent, which is what bind needs. When attachToParent is true, the card is then added
    // explicitly, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_neon_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNeonBooksBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it still names the view that was
    // missing.
    int id;
    missingId: {
      // The root must be a CardView, or this cast throws before any child is checked.
      CardView parent = (CardView) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.txt_discount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, R.id.txt_discount);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txt_discounted_price;
      TextView txtDiscountedPrice = ViewBindings.findChildViewById(rootView, R.id.txt_discounted_price);
      if (txtDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, R.id.txt_price);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; rootView and parent are the same object.
      return new ItemNeonBooksBinding((CardView) rootView, parent, image, txtDiscount,
          txtDiscountedPrice, txtPrice, txtTitle);
    }
    // getResourceName gives the full package:type/entry name, so a layout without txt_price
    // produces a message ending in id/txt_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
