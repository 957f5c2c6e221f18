/*
 * Binds the three required child views of the item_study_material layout, whose root is a
 * CardView, to final fields. inflate builds the tree from that layout and passes its root to bind,
 * which looks the children up by id and throws a NullPointerException naming the first one
 * missing.
 */
package dorretro.neonclasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

public final class ItemStudyMaterialBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView pdfImage;

  @NonNull
  public final TextView txtDownload;

  @NonNull
  public final TextView txtTitle;

  private ItemStudyMaterialBinding(@NonNull CardView rootView, @NonNull ImageView pdfImage,
      @NonNull TextView txtDownload, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.pdfImage = pdfImage;
    this.txtDownload = txtDownload;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; parent only supplies layout
    // params, and attachToParent set to true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_study_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyMaterialBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookup order is pdf_image, txt_download, txt_title, so if both txt_download and txt_title
      // are missing, only txt_download is reported.
      id = R.id.pdf_image;
      ImageView pdfImage = ViewBindings.findChildViewById(rootView, id);
      if (pdfImage == null) {
        break missingId;
      }

      id = R.id.txt_download;
      TextView txtDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtDownload == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView must be a CardView, or this cast throws a ClassCastException after all three
      // lookups pass.
      return new ItemStudyMaterialBinding((CardView) rootView, pdfImage, txtDownload, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
