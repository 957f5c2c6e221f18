/*
 * Gives typed, non-null references to the views of activity_details so its screen needs no
 * findViewById calls. Both inflate forms end in bind, which looks up the ten required ids under
 * the root in a fixed order and either returns a complete binding or throws, naming the first id
 * it could not find. getRoot returns the LinearLayout to pass to setContentView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

/**
 * Views of R.layout.activity_details, one test package: its title and test count, the price bar,
 * and the free and mock test lists.
 */
public final class ActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView amtRecycler;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final TextView textAmt;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtFmt;

  @NonNull
  public final TextView txtPriceOriginal;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way in and every field holds a view it found.
   */
  private ActivityDetailsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView amtRecycler,
      @NonNull ImageView imgBack, @NonNull TextView orderPrice, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout relBottom, @NonNull TextView textAmt, @NonNull TextView txt,
      @NonNull TextView txtFmt, @NonNull TextView txtPriceOriginal, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.amtRecycler = amtRecycler;
    this.imgBack = imgBack;
    this.orderPrice = orderPrice;
    this.recycler = recycler;
    this.relBottom = relBottom;
    this.textAmt = textAmt;
    this.txt = txt;
    this.txtFmt = txtFmt;
    this.txtPriceOriginal = txtPriceOriginal;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout params, and attaching
    // is done by addView below, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view it missed, so when several are
    // absent the first in this order is reported, amt_recycler before img_back and so on.
    missingId: {
      id = R.id.amt_recycler;
      // findChildViewById searches the root's descendants, so these views may sit at any depth.
      RecyclerView amtRecycler = ViewBindings.findChildViewById(rootView, id);
      if (amtRecycler == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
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

      id = R.id.text_amt;
      TextView textAmt = ViewBindings.findChildViewById(rootView, id);
      if (textAmt == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt_fmt;
      TextView txtFmt = ViewBindings.findChildViewById(rootView, id);
      if (txtFmt == null) {
        break missingId;
      }

      id = R.id.txt_price_original;
      TextView txtPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceOriginal == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityDetailsBinding((LinearLayout) rootView, amtRecycler, imgBack, orderPrice,
          recycler, relBottom, textAmt, txt, txtFmt, txtPriceOriginal, txtTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
