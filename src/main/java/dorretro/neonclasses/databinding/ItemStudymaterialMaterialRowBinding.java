/*
 * Binds the item_studymaterial_material_row layout, whose root is a LinearLayout, to final fields.
 * inflate builds the tree and calls bind. bind looks up five child views by id, takes the root
 * itself as parent, and throws a NullPointerException naming the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

public final class ItemStudymaterialMaterialRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgView;

  /**
   * Holds the same object that getRoot returns, since bind assigns rootView to it; it is unrelated
   * to the parent argument of inflate.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final CardView playerButton;

  @NonNull
  public final TextView topspace;

  @NonNull
  public final TextView txtTitles;

  private ItemStudymaterialMaterialRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDownload, @NonNull ImageView imgView, @NonNull LinearLayout parent,
      @NonNull CardView playerButton, @NonNull TextView topspace, @NonNull TextView txtTitles) {
    this.rootView = rootView;
    this.imgDownload = imgDownload;
    this.imgView = imgView;
    this.parent = parent;
    this.playerButton = playerButton;
    this.topspace = topspace;
    this.txtTitles = txtTitles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudymaterialMaterialRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudymaterialMaterialRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout root comes back; a non-null parent only supplies layout params,
    // and attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_studymaterial_material_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudymaterialMaterialRowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.img_download;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // No lookup or null check here: parent is the root cast to LinearLayout, and id is left at
      // img_view's value, so a missing-view report never names this field. A root of another type
      // fails at this cast with a ClassCastException, before player_button is looked up.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.player_button;
      CardView playerButton = ViewBindings.findChildViewById(rootView, id);
      if (playerButton == null) {
        break missingId;
      }

      id = R.id.topspace;
      TextView topspace = ViewBindings.findChildViewById(rootView, id);
      if (topspace == null) {
        break missingId;
      }

      id = R.id.txt_titles;
      TextView txtTitles = ViewBindings.findChildViewById(rootView, id);
      if (txtTitles == null) {
        break missingId;
      }

      return new ItemStudymaterialMaterialRowBinding((LinearLayout) rootView, imgDownload, imgView,
          parent, playerButton, topspace, txtTitles);
    }
    // Reached only through a break, with id holding the first missing id among img_download,
    // img_view, player_button, topspace and txt_titles, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
