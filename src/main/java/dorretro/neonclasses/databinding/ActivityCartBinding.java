/*
 * Gives typed, non-null references to the seventeen required views of the activity_cart layout,
 * whose top view is a RelativeLayout rather than the LinearLayout used by similar bindings. The
 * inflate overloads create the tree and pass its root to bind. bind looks up each child by id in a
 * fixed order and calls the private constructor only once all of them exist. The first missing
 * view turns into an exception naming its resource id. The binding only holds references into the
 * inflated tree, so the views share the lifetime of that tree.
 */
package dorretro.neonclasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

public final class ActivityCartBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, and bind casts the given root to that type, so a
   * layout with a different top view fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A CheckBox, so any checked state is read directly from this reference.
   */
  @NonNull
  public final CheckBox checkWallet;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout lyrTop;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtDiscountPrice;

  @NonNull
  public final TextView txtHello;

  @NonNull
  public final TextView txtMyProfile;

  @NonNull
  public final TextView txtPayablePrice;

  /**
   * Typed as Button despite its name. The lookup in bind must find a Button or a subclass, or the
   * assignment fails with a ClassCastException.
   */
  @NonNull
  public final Button txtPlaceOrder;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotalPrice;

  @NonNull
  public final TextView txtViewPriceDetails;

  @NonNull
  public final TextView txtWallet;

  /**
   * Takes the root plus seventeen children, in the same order bind finds them. It is private, so
   * every argument has already passed a null check in bind.
   */
  private ActivityCartBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkWallet,
      @NonNull ImageView imgBack, @NonNull LinearLayout lyrTop, @NonNull TextView orderPrice,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout relBottom,
      @NonNull TextView txtDiscount, @NonNull TextView txtDiscountPrice,
      @NonNull TextView txtHello, @NonNull TextView txtMyProfile,
      @NonNull TextView txtPayablePrice, @NonNull Button txtPlaceOrder, @NonNull TextView txtPrice,
      @NonNull TextView txtTotal, @NonNull TextView txtTotalPrice,
      @NonNull TextView txtViewPriceDetails, @NonNull TextView txtWallet) {
    this.rootView = rootView;
    this.checkWallet = checkWallet;
    this.imgBack = imgBack;
    this.lyrTop = lyrTop;
    this.orderPrice = orderPrice;
    this.recycler = recycler;
    this.relBottom = relBottom;
    this.txtDiscount = txtDiscount;
    this.txtDiscountPrice = txtDiscountPrice;
    this.txtHello = txtHello;
    this.txtMyProfile = txtMyProfile;
    this.txtPayablePrice = txtPayablePrice;
    this.txtPlaceOrder = txtPlaceOrder;
    this.txtPrice = txtPrice;
    this.txtTotal = txtTotal;
    this.txtTotalPrice = txtTotalPrice;
    this.txtViewPriceDetails = txtViewPriceDetails;
    this.txtWallet = txtWallet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Same object that bind received, now typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, because true would make the call return the parent
    // instead of the new root that bind expects. When attachToParent is set, attaching happens in
    // the addView that follows.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      // Each lookup that returns null jumps past the constructor call. With check_wallet and
      // txt_wallet both missing, only check_wallet would be reported, because it is checked first.
      id = R.id.check_wallet;
      CheckBox checkWallet = ViewBindings.findChildViewById(rootView, id);
      if (checkWallet == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lyr_top;
      LinearLayout lyrTop = ViewBindings.findChildViewById(rootView, id);
      if (lyrTop == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rel_bottom;
      RelativeLayout relBottom = ViewBindings.findChildViewById(rootView, id);
      if (relBottom == null) {
        break missingId;
      }

      id = R.id.txt_discount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txt_discount_price;
      TextView txtDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountPrice == null) {
        break missingId;
      }

      id = R.id.txt_hello;
      TextView txtHello = ViewBindings.findChildViewById(rootView, id);
      if (txtHello == null) {
        break missingId;
      }

      id = R.id.txt_my_profile;
      TextView txtMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtMyProfile == null) {
        break missingId;
      }

      id = R.id.txt_payable_price;
      TextView txtPayablePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPayablePrice == null) {
        break missingId;
      }

      // The generic lookup returns whatever type the assignment asks for, so a view with this id
      // that is not a Button fails here rather than being stored.
      id = R.id.txt_place_order;
      Button txtPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaceOrder == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_total;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.txt_total_price;
      TextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      id = R.id.txt_view_price_details;
      TextView txtViewPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPriceDetails == null) {
        break missingId;
      }

      id = R.id.txt_wallet;
      TextView txtWallet = ViewBindings.findChildViewById(rootView, id);
      if (txtWallet == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view; the cast of rootView is the one
      // step that can still fail here.
      return new ActivityCartBinding((RelativeLayout) rootView, checkWallet, imgBack, lyrTop,
          orderPrice, recycler, relBottom, txtDiscount, txtDiscountPrice, txtHello, txtMyProfile,
          txtPayablePrice, txtPlaceOrder, txtPrice, txtTotal, txtTotalPrice, txtViewPriceDetails,
          txtWallet);
    }
    // Resolves the numeric id to its full name, such as dorretro.neonclasses:id/txt_wallet, so the
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // inflate does not catch this, so a missing view surfaces from either inflate overload as well
    // as from bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
