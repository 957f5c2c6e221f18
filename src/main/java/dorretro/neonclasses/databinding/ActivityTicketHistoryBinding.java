/*
 * Gives typed access to the views of the activity_ticket_history layout: a LinearLayout root
 * holding a back image, a RecyclerView and a create-new TextView. Both inflate overloads end in
 * bind. bind looks up the three children by id and either returns a binding that holds all of them
 * or throws, so a caller never gets a binding with a null field.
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

/**
 * Views of R.layout.activity_ticket_history.
 */
public final class ActivityTicketHistoryBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to LinearLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView txtCreateNew;

  private ActivityTicketHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull RecyclerView recycler, @NonNull TextView txtCreateNew) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.recycler = recycler;
    this.txtCreateNew = txtCreateNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below, so the returned root
    // stays the inflated view. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_ticket_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id follows the lookup in progress. A break leaves it naming the first missing view, in the
    // order img_back, recycler, txt_create_new.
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

      id = R.id.txt_create_new;
      TextView txtCreateNew = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateNew == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed. A root of the wrong type
      // therefore throws ClassCastException only when no child is missing.
      return new ActivityTicketHistoryBinding((LinearLayout) rootView, imgBack, recycler, txtCreateNew);
    }
    // getResourceName returns the full package:type/entry name. A missing recycler yields a
    // message ending in :id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
