/*
 * Gives typed, non-null references to the twelve required views of the activity_book_detail
 * layout. Either inflate overload builds the view tree and passes its root to bind. bind looks up
 * each child by id in a fixed order and calls the private constructor only after every lookup has
 * succeeded, so no binding can hold a missing view. A missing child stops binding with an
 * exception that names its resource id. The binding keeps references to views in the tree and does
 * not copy them, and getRoot returns the top LinearLayout of that tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

public final class ActivityBookDetailBinding implements ViewBinding {
  /**
   * Top view of the inflated tree. bind casts the given root to LinearLayout, so a root of another
   * type fails there with a ClassCastException and is never stored.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amazonbutton;

  @NonNull
  public final TextView flipkartbutton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgBack;

  /**
   * This is the child view whose id is parent, which has nothing to do with the ViewGroup
   * parameter of inflate that shares the name.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView txtAuthor;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtDiscountedPrice;

  @NonNull
  public final TextView txtHello;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * already found.
   */
  private ActivityBookDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView amazonbutton,
      @NonNull TextView flipkartbutton, @NonNull ImageView image, @NonNull ImageView imgBack,
      @NonNull LinearLayout parent, @NonNull RelativeLayout relTop, @NonNull TextView txtAuthor,
      @NonNull TextView txtDiscount, @NonNull TextView txtDiscountedPrice,
      @NonNull TextView txtHello, @NonNull TextView txtPrice, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.amazonbutton = amazonbutton;
    this.flipkartbutton = flipkartbutton;
    this.image = image;
    this.imgBack = imgBack;
    this.parent = parent;
    this.relTop = relTop;
    this.txtAuthor = txtAuthor;
    this.txtDiscount = txtDiscount;
    this.txtDiscountedPrice = txtDiscountedPrice;
    this.txtHello = txtHello;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the same view that was handed to bind, which is what the ViewBinding contract exposes.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no container to build layout params
    // from, and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because inflating with it true would return the parent instead of
    // the new root. With a non-null parent the inflater still builds the root's layout params from
    // that parent, and any attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the code after the block turns into the error message.
    int id;
    missingId: {
      // Lookups run in this order, and the first null result breaks out. If both image and
      // txt_title were absent, the error would name image only.
      id = R.id.amazonbutton;
      TextView amazonbutton = ViewBindings.findChildViewById(rootView, id);
      if (amazonbutton == null) {
        break missingId;
      }

      id = R.id.flipkartbutton;
      TextView flipkartbutton = ViewBindings.findChildViewById(rootView, id);
      if (flipkartbutton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.txt_author;
      TextView txtAuthor = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthor == null) {
        break missingId;
      }

      id = R.id.txt_discount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txt_discounted_price;
      TextView txtDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.txt_hello;
      TextView txtHello = ViewBindings.findChildViewById(rootView, id);
      if (txtHello == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view; the cast of rootView is the one step
      // that can still fail here.
      return new ActivityBookDetailBinding((LinearLayout) rootView, amazonbutton, flipkartbutton,
          image, imgBack, parent, relTop, txtAuthor, txtDiscount, txtDiscountedPrice, txtHello,
          txtPrice, txtTitle);
    }
    // A layout without img_back gives "Missing required view with ID:
    // dorretro.neonclasses:id/img_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
