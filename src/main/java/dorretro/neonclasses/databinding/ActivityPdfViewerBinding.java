/*
 * Binds the activity_pdf_viewer layout to typed fields. inflate builds the view tree from the
 * layout resource, and bind looks up each required child by id and passes them all to the private
 * constructor. All fields are final and marked non-null, so an instance holds the root plus the
 * full set of fifteen child views. Callers reach the children through the public fields instead of
 * repeated findViewById calls.
 */
package dorretro.neonclasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

import com.github.barteksc.pdfviewer.PDFView;

public final class ActivityPdfViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PDFView PDFView;

  @NonNull
  public final CheckBox checkWallet;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout lyrTop;

  @NonNull
  public final ImageView menudata;

  @NonNull
  public final RecyclerView recycler;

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

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotalPrice;

  @NonNull
  public final TextView txtWallet;

  /**
   * Private, so only bind can create instances, after it has checked every view. The argument
   * order must match the call in bind one for one.
   */
  private ActivityPdfViewerBinding(@NonNull LinearLayout rootView, @NonNull PDFView PDFView,
      @NonNull CheckBox checkWallet, @NonNull ImageView imgBack, @NonNull LinearLayout lyrTop,
      @NonNull ImageView menudata, @NonNull RecyclerView recycler, @NonNull TextView txtDiscount,
      @NonNull TextView txtDiscountPrice, @NonNull TextView txtHello, @NonNull TextView txtMyProfile,
      @NonNull TextView txtPayablePrice, @NonNull TextView txtPrice, @NonNull TextView txtTotal,
      @NonNull TextView txtTotalPrice, @NonNull TextView txtWallet) {
    this.rootView = rootView;
    this.PDFView = PDFView;
    this.checkWallet = checkWallet;
    this.imgBack = imgBack;
    this.lyrTop = lyrTop;
    this.menudata = menudata;
    this.recycler = recycler;
    this.txtDiscount = txtDiscount;
    this.txtDiscountPrice = txtDiscountPrice;
    this.txtHello = txtHello;
    this.txtMyProfile = txtMyProfile;
    this.txtPayablePrice = txtPayablePrice;
    this.txtPrice = txtPrice;
    this.txtTotal = txtTotal;
    this.txtTotalPrice = txtTotalPrice;
    this.txtWallet = txtWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params from a container for the root, and the
    // root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater never attaches the view itself, but a non-null parent
    // still lets it build layout params for root. Attaching happens only below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same root whether or not it was attached, so the lookups give the same
    // views either way.
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each step sets id first and breaks out on null, so the first absent view in this order is
    // the one reported. For example, if both img_back and recycler are absent, the checks stop at
    // img_back and the message names only that id.
    missingId: {
      id = R.id.PDFView;
      PDFView PDFView = ViewBindings.findChildViewById(rootView, id);
      if (PDFView == null) {
        break missingId;
      }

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

      id = R.id.menudata;
      ImageView menudata = ViewBindings.findChildViewById(rootView, id);
      if (menudata == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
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

      id = R.id.txt_wallet;
      TextView txtWallet = ViewBindings.findChildViewById(rootView, id);
      if (txtWallet == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view. The cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityPdfViewerBinding((LinearLayout) rootView, PDFView, checkWallet, imgBack,
          lyrTop, menudata, recycler, txtDiscount, txtDiscountPrice, txtHello, txtMyProfile,
          txtPayablePrice, txtPrice, txtTotal, txtTotalPrice, txtWallet);
    }
    // Turns the numeric id into its full resource name for the message, e.g.
    // "dorretro.neonclasses:id/recycler". Callers always get a complete binding or an exception,
    // never null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
