/*
 * Gives typed access to the views of the item_offers layout: a CardView root holding five
 * TextViews, one of them btn_apply, which is a TextView rather than a Button. The two inflate
 * overloads and a direct bind call all end in bind. bind checks the five ids in a fixed order and
 * throws on the first absent one, so a binding it returns holds all five views.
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

/**
 * Views of R.layout.item_offers.
 */
public final class ItemOffersBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CardView. getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Declared as a TextView, so the view found under btn_apply must be a TextView or one of its
   * subclasses.
   */
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView tvCouponsName;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtTitle;

  private ItemOffersBinding(@NonNull CardView rootView, @NonNull TextView btnApply, @NonNull TextView tvCouponsName, @NonNull TextView tvCouponTime, @NonNull TextView txtDes, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.tvCouponsName = tvCouponsName;
    this.tvCouponTime = tvCouponTime;
    this.txtDes = txtDes;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, and addView below does the attaching. The
    // returned root is therefore always the card. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOffersBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being sought. A break then names the first missing
    // view in the order btn_apply, tv_coupons_name, tv_coupon_time, txt_des, txt_title.
    missingId: {
      id = R.id.btn_apply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.tv_coupons_name;
      TextView tvCouponsName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time;
      TextView tvCouponTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTime == null) {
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

      // The CardView cast comes last, so a root of another type throws ClassCastException only
      // when all five children are present.
      return new ItemOffersBinding((CardView) rootView, btnApply, tvCouponsName, tvCouponTime, txtDes, txtTitle);
    }
    // getResourceName returns package:id/entry. A missing tv_coupon_time gives a message ending in
    // :id/tv_coupon_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
