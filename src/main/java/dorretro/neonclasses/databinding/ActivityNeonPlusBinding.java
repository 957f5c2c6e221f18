/*
 * Binds the views of the activity_neon_plus layout to typed public fields so callers can reach
 * them without their own lookups. Both inflate overloads end in bind. bind finds each required
 * child by id and stops at the first one absent, throwing with that id's resource name; otherwise
 * it builds the binding through the private constructor. The layout's root must be a LinearLayout,
 * since bind casts it to one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

public final class ActivityNeonPlusBinding implements ViewBinding {
  /**
   * Top of the inflated tree; getRoot returns it typed as LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView txtAtService;

  @NonNull
  public final TextView txtBal;

  @NonNull
  public final TextView txtHello;

  /**
   * Private, so every instance comes from bind after all five child lookups have returned non-null
   * views.
   */
  private ActivityNeonPlusBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull RecyclerView recycler, @NonNull TextView txtAtService,
      @NonNull TextView txtBal, @NonNull TextView txtHello) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.recycler = recycler;
    this.txtAtService = txtAtService;
    this.txtBal = txtBal;
    this.txtHello = txtHello;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNeonPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the tree comes back detached and the inflater builds no
    // parent-derived layout params for its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNeonPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_neon_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNeonPlusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first is named;
    // with recycler and txt_bal both absent, the message names recycler.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.txt_at_service;
      TextView txtAtService = ViewBindings.findChildViewById(rootView, id);
      if (txtAtService == null) {
        break missingId;
      }

      id = R.id.txt_bal;
      TextView txtBal = ViewBindings.findChildViewById(rootView, id);
      if (txtBal == null) {
        break missingId;
      }

      id = R.id.txt_hello;
      TextView txtHello = ViewBindings.findChildViewById(rootView, id);
      if (txtHello == null) {
        break missingId;
      }

      return new ActivityNeonPlusBinding((LinearLayout) rootView, imgBack, recycler, txtAtService,
          txtBal, txtHello);
    }
    // The integer id is turned into its full resource name so the exception text identifies the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
