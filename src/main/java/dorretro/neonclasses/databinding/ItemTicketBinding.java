/*
 * Gives typed access to the views of the item_ticket layout: a CardView root holding four
 * TextViews, for date, txt_des, order id and status. inflate builds the layout and hands the root
 * to bind, which can also wrap a view inflated elsewhere. bind resolves the four ids in a fixed
 * order and throws on the first one it cannot find, so every field of a returned binding is
 * non-null.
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
 * Views of R.layout.item_ticket.
 */
public final class ItemTicketBinding implements ViewBinding {
  /**
   * The view bind received, cast to CardView and returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtStatus;

  private ItemTicketBinding(@NonNull CardView rootView, @NonNull TextView txtDate, @NonNull TextView txtDes, @NonNull TextView txtOrderId, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.txtDate = txtDate;
    this.txtDes = txtDes;
    this.txtOrderId = txtOrderId;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params, and the manual addView below does any
    // attaching. A true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up. After a break, it names the first absent one in the
    // order txt_date, txt_des, txt_order_id, txt_status.
    missingId: {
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

      id = R.id.txt_order_id;
      TextView txtOrderId = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderId == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // The CardView cast runs after all four lookups succeed, so a wrong root type throws
      // ClassCastException only when every child exists.
      return new ItemTicketBinding((CardView) rootView, txtDate, txtDes, txtOrderId, txtStatus);
    }
    // getResourceName returns package:id/entry. A missing txt_status produces a message ending in
    // :id/txt_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
