/*
 * Binds the item_my_purchase layout: six text views under a LinearLayout root, which is also
 * exposed as the parent field. inflate creates the views and hands the root to bind. bind casts
 * the root, then looks up each text view by id. It returns an immutable holder, or throws a
 * NullPointerException naming the first id it could not find.
 */
package dorretro.neonclasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

public final class ItemMyPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root and as getRoot's result. bind takes it by casting, not by lookup.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView topspace;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDateEx;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtPrice;

  private ItemMyPurchaseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parent,
      @NonNull TextView topspace, @NonNull TextView txtDate, @NonNull TextView txtDateEx,
      @NonNull TextView txtDes, @NonNull TextView txtOrderId, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.parent = parent;
    this.topspace = topspace;
    this.txtDate = txtDate;
    this.txtDateEx = txtDateEx;
    this.txtDes = txtDes;
    this.txtOrderId = txtOrderId;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attaching, so the root gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent only supplies layout parameters. The addView below does the attaching,
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any id is assigned, which is allowed because it cannot break. It
      // throws ClassCastException if the root is not a LinearLayout. Any new break must follow an
      // assignment to id.
      LinearLayout parent = (LinearLayout) rootView;

      // Lookups go topspace, txt_date, txt_date_ex, txt_des, txt_order_id, txt_price. The first
      // one that returns null ends the block with its id.
      id = R.id.topspace;
      TextView topspace = ViewBindings.findChildViewById(rootView, id);
      if (topspace == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_date_ex;
      TextView txtDateEx = ViewBindings.findChildViewById(rootView, id);
      if (txtDateEx == null) {
        break missingId;
      }

      id = R.id.txt_des;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txt_order_id;
      TextView txtOrderId = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderId == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new ItemMyPurchaseBinding((LinearLayout) rootView, parent, topspace, txtDate, txtDateEx,
          txtDes, txtOrderId, txtPrice);
    }
    // For example, with txt_date found but txt_date_ex missing, the message ends with the full
    // resource name of txt_date_ex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
