/*
 * Binds the activity_course_purchase layout to typed references for its twenty-nine id-named views
 * under a RelativeLayout root: two CardViews, a CheckBox, two RelativeLayouts, two ImageViews, a
 * LinearLayout, a Button and twenty TextViews. inflate inflates the layout and passes the tree to
 * bind, and bind can also be called directly on an existing tree. bind looks the views up one id
 * at a time and constructs the binding only once all twenty-nine are found, so each public field
 * is non-null and fixed from then on. The first id that fails to resolve stops the lookups and is
 * reported by name in a NullPointerException.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

public final class ActivityCoursePurchaseBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot, which returns it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, assigned once by the private constructor, whose only caller in
   * this class is bind after a successful lookup, so an instance never holds null in any of them.
   */
  @NonNull
  public final CardView applyPromo;

  /**
   * Typed as CheckBox, so callers can read or change its checked state through the CheckBox API
   * without casting.
   */
  @NonNull
  public final CheckBox checkWallet;

  @NonNull
  public final RelativeLayout couponRL;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout lyrTop;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final CardView removePromo;

  @NonNull
  public final TextView tvApplyPromo;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponDis;

  @NonNull
  public final TextView tvRemovePromo;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtDiscountPrice;

  @NonNull
  public final TextView txtDiscountedPrice;

  @NonNull
  public final TextView txtHello;

  @NonNull
  public final TextView txtPayablePrice;

  /**
   * Declared as Button, matching the type bind looks it up as, even though most neighbouring
   * fields are TextViews.
   */
  @NonNull
  public final Button txtPlaceOrder;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtRemove;

  @NonNull
  public final TextView txtSubtotalPrice;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotalDiscount;

  @NonNull
  public final TextView txtTotalPrice;

  @NonNull
  public final TextView txtViewPriceDetails;

  @NonNull
  public final TextView txtWallet;

  /**
   * Arguments arrive in the same order as the fields. Twenty of them share the TextView type, so a
   * swapped pair at the call in bind would still compile and silently bind the wrong views.
   */
  private ActivityCoursePurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView applyPromo, @NonNull CheckBox checkWallet,
      @NonNull RelativeLayout couponRL, @NonNull ImageView image, @NonNull ImageView imgBack,
      @NonNull LinearLayout lyrTop, @NonNull TextView orderPrice,
      @NonNull RelativeLayout relBottom, @NonNull CardView removePromo,
      @NonNull TextView tvApplyPromo, @NonNull TextView tvCoupon, @NonNull TextView tvCouponDis,
      @NonNull TextView tvRemovePromo, @NonNull TextView txt, @NonNull TextView txtDiscount,
      @NonNull TextView txtDiscountPrice, @NonNull TextView txtDiscountedPrice,
      @NonNull TextView txtHello, @NonNull TextView txtPayablePrice, @NonNull Button txtPlaceOrder,
      @NonNull TextView txtPrice, @NonNull TextView txtRemove, @NonNull TextView txtSubtotalPrice,
      @NonNull TextView txtTitle, @NonNull TextView txtTotal, @NonNull TextView txtTotalDiscount,
      @NonNull TextView txtTotalPrice, @NonNull TextView txtViewPriceDetails,
      @NonNull TextView txtWallet) {
    this.rootView = rootView;
    this.applyPromo = applyPromo;
    this.checkWallet = checkWallet;
    this.couponRL = couponRL;
    this.image = image;
    this.imgBack = imgBack;
    this.lyrTop = lyrTop;
    this.orderPrice = orderPrice;
    this.relBottom = relBottom;
    this.removePromo = removePromo;
    this.tvApplyPromo = tvApplyPromo;
    this.tvCoupon = tvCoupon;
    this.tvCouponDis = tvCouponDis;
    this.tvRemovePromo = tvRemovePromo;
    this.txt = txt;
    this.txtDiscount = txtDiscount;
    this.txtDiscountPrice = txtDiscountPrice;
    this.txtDiscountedPrice = txtDiscountedPrice;
    this.txtHello = txtHello;
    this.txtPayablePrice = txtPayablePrice;
    this.txtPlaceOrder = txtPlaceOrder;
    this.txtPrice = txtPrice;
    this.txtRemove = txtRemove;
    this.txtSubtotalPrice = txtSubtotalPrice;
    this.txtTitle = txtTitle;
    this.txtTotal = txtTotal;
    this.txtTotalDiscount = txtTotalDiscount;
    this.txtTotalPrice = txtTotalPrice;
    this.txtViewPriceDetails = txtViewPriceDetails;
    this.txtWallet = txtWallet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, and layout params from its XML have no container to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size layout params for parent while this
    // method decides about adding. With attachToParent true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_course_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursePurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so when a break leaves the block, id names the
      // view that failed, not the last one that succeeded.
      id = R.id.applyPromo;
      // The generic lookup is cast to the declared type, so a view under applyPromo that is not a
      // CardView throws ClassCastException here rather than a missing-view error.
      CardView applyPromo = ViewBindings.findChildViewById(rootView, id);
      if (applyPromo == null) {
        break missingId;
      }

      id = R.id.check_wallet;
      CheckBox checkWallet = ViewBindings.findChildViewById(rootView, id);
      if (checkWallet == null) {
        break missingId;
      }

      id = R.id.couponRL;
      RelativeLayout couponRL = ViewBindings.findChildViewById(rootView, id);
      if (couponRL == null) {
        break missingId;
      }

      // Example: if applyPromo, check_wallet and couponRL resolve but image does not, the break
      // leaves with id set to image, and none of the later twenty-five ids are looked up.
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

      id = R.id.rel_bottom;
      RelativeLayout relBottom = ViewBindings.findChildViewById(rootView, id);
      if (relBottom == null) {
        break missingId;
      }

      id = R.id.removePromo;
      CardView removePromo = ViewBindings.findChildViewById(rootView, id);
      if (removePromo == null) {
        break missingId;
      }

      id = R.id.tvApplyPromo;
      TextView tvApplyPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyPromo == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_dis;
      TextView tvCouponDis = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDis == null) {
        break missingId;
      }

      id = R.id.tvRemovePromo;
      TextView tvRemovePromo = ViewBindings.findChildViewById(rootView, id);
      if (tvRemovePromo == null) {
        break missingId;
      }

      // The lookups keep going through the TextView ids in this order; any one that is null ends
      // the whole bind, so a layout missing a single one of them cannot produce a partial binding.
      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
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

      id = R.id.txt_payable_price;
      TextView txtPayablePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPayablePrice == null) {
        break missingId;
      }

      // The one Button lookup; a view under txt_place_order that is a plain TextView would fail
      // the cast here, because Button is the narrower type.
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

      id = R.id.txt_remove;
      TextView txtRemove = ViewBindings.findChildViewById(rootView, id);
      if (txtRemove == null) {
        break missingId;
      }

      id = R.id.txt_subtotal_price;
      TextView txtSubtotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtotalPrice == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_total;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.txt_total_discount;
      TextView txtTotalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalDiscount == null) {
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

      // Last lookup: only when txt_wallet also resolves does control fall through to the
      // construction below.
      id = R.id.txt_wallet;
      TextView txtWallet = ViewBindings.findChildViewById(rootView, id);
      if (txtWallet == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException even though all
      // twenty-nine children were found.
      return new ActivityCoursePurchaseBinding((RelativeLayout) rootView, applyPromo, checkWallet,
          couponRL, image, imgBack, lyrTop, orderPrice, relBottom, removePromo, tvApplyPromo,
          tvCoupon, tvCouponDis, tvRemovePromo, txt, txtDiscount, txtDiscountPrice,
          txtDiscountedPrice, txtHello, txtPayablePrice, txtPlaceOrder, txtPrice, txtRemove,
          txtSubtotalPrice, txtTitle, txtTotal, txtTotalDiscount, txtTotalPrice, txtViewPriceDetails,
          txtWallet);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, e.g.
    // one ending in id/txt_wallet when that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException carrying the resolved name, so a layout that lacks a
    // view fails at bind time instead of on first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
