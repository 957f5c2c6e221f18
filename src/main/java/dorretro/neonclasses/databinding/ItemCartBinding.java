/*
 * Holds the views of one item_cart row: six TextViews inside a CardView root. inflate builds the
 * row and calls bind, which finds each text view by id in a fixed sequence before calling the
 * private constructor, so every field is non-null once an instance exists. A lookup that returns
 * null ends bind with a NullPointerException naming that id's resource.
 */
package dorretro.neonclasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

public final class ItemCartBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to CardView only when building the instance,
   * after all six lookups passed.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtDiscountedPrice;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtRemove;

  @NonNull
  public final TextView txtTitle;

  private ItemCartBinding(@NonNull CardView rootView, @NonNull TextView txt,
      @NonNull TextView txtDiscount, @NonNull TextView txtDiscountedPrice,
      @NonNull TextView txtPrice, @NonNull TextView txtRemove, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txt = txt;
    this.txtDiscount = txtDiscount;
    this.txtDiscountedPrice = txtDiscountedPrice;
    this.txtPrice = txtPrice;
    this.txtRemove = txtRemove;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching; when attachToParent is true the row is added explicitly,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so leaving the block by break carries the id of the missing
    // view, e.g. txt_remove when it is the first absent one in the order shown.
    missingId: {
      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, R.id.txt);
      if (txt == null) {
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

      id = R.id.txt_remove;
      TextView txtRemove = ViewBindings.findChildViewById(rootView, R.id.txt_remove);
      if (txtRemove == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemCartBinding((CardView) rootView, txt, txtDiscount, txtDiscountedPrice,
          txtPrice, txtRemove, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
