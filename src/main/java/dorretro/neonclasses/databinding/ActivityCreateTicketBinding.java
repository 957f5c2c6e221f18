/*
 * Binds the activity_create_ticket layout to typed references for its ten id-named views under a
 * RelativeLayout root: two ImageViews, three LinearLayouts, a RelativeLayout, an EditText, two
 * TextViews and a Button. inflate inflates the layout and forwards the tree to bind, and bind also
 * works on a tree built elsewhere. bind looks each view up by id in a fixed order and constructs
 * the binding only when all ten are present, so each public field is set once and never null. A
 * missing id stops the lookups and is reported by name in a NullPointerException.
 */
package dorretro.neonclasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

public final class ActivityCreateTicketBinding implements ViewBinding {
  /**
   * Private and returned through getRoot as the RelativeLayout that bind was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout imgAddLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout lyrBottom;

  @NonNull
  public final LinearLayout lyrForm;

  @NonNull
  public final RelativeLayout relTop;

  /**
   * Typed as EditText, so callers can read or replace the entered text through the EditText API.
   */
  @NonNull
  public final EditText textIssue;

  @NonNull
  public final TextView txtAtService;

  @NonNull
  public final TextView txtHello;

  @NonNull
  public final Button txtPlaceOrder;

  /**
   * Parameters follow the field order. Several share LinearLayout or TextView, so an argument swap
   * in bind would compile and mix up the views.
   */
  private ActivityCreateTicketBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout imgAddLayout, @NonNull ImageView imgBack,
      @NonNull LinearLayout lyrBottom, @NonNull LinearLayout lyrForm,
      @NonNull RelativeLayout relTop, @NonNull EditText textIssue,
      @NonNull TextView txtAtService, @NonNull TextView txtHello, @NonNull Button txtPlaceOrder) {
    this.rootView = rootView;
    this.image = image;
    this.imgAddLayout = imgAddLayout;
    this.imgBack = imgBack;
    this.lyrBottom = lyrBottom;
    this.lyrForm = lyrForm;
    this.relTop = relTop;
    this.textIssue = textIssue;
    this.txtAtService = txtAtService;
    this.txtHello = txtHello;
    this.txtPlaceOrder = txtPlaceOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached, and its XML layout params have no container to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for parent. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_create_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateTicketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The id is stored before the lookup so that a break leaves it naming this view. For
      // instance, a tree with image but no img_addLayout exits here, and the remaining eight ids
      // are never looked up.
      id = R.id.img_addLayout;
      LinearLayout imgAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgAddLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lyr_bottom;
      LinearLayout lyrBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyrBottom == null) {
        break missingId;
      }

      id = R.id.lyr_form;
      LinearLayout lyrForm = ViewBindings.findChildViewById(rootView, id);
      if (lyrForm == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.text_issue;
      // The lookup is cast to EditText, so a view under text_issue of another type throws
      // ClassCastException at this assignment, not the missing-view error below.
      EditText textIssue = ViewBindings.findChildViewById(rootView, id);
      if (textIssue == null) {
        break missingId;
      }

      id = R.id.txt_at_service;
      TextView txtAtService = ViewBindings.findChildViewById(rootView, id);
      if (txtAtService == null) {
        break missingId;
      }

      id = R.id.txt_hello;
      TextView txtHello = ViewBindings.findChildViewById(rootView, id);
      if (txtHello == null) {
        break missingId;
      }

      id = R.id.txt_place_order;
      // Last lookup: only when txt_place_order resolves as a Button does control reach the
      // construction.
      Button txtPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaceOrder == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException after all ten
      // lookups have passed.
      return new ActivityCreateTicketBinding((RelativeLayout) rootView, image, imgAddLayout,
          imgBack, lyrBottom, lyrForm, relTop, textIssue, txtAtService, txtHello, txtPlaceOrder);
    }
    // Reached only through a break; getResourceName turns the stored id into its readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
