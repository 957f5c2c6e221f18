/*
 * Binds the image_slider_layout_item layout. inflate builds the tree and passes it to bind, which
 * finds the two image views by id and wraps them with the FrameLayout root in one object of final
 * fields. A missing image view makes bind throw a NullPointerException that names its resource.
 */
package dorretro.neonclasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

public final class ImageSliderLayoutItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView gifContainer;

  @NonNull
  public final ImageView image;

  /**
   * Same object as rootView; bind casts the root and stores it in both fields.
   */
  @NonNull
  public final FrameLayout parent;

  private ImageSliderLayoutItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView gifContainer, @NonNull ImageView image, @NonNull FrameLayout parent) {
    this.rootView = rootView;
    this.gifContainer = gifContainer;
    this.image = image;
    this.parent = parent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSliderLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSliderLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it; the
    // manual addView then needs parent to be non-null.
    View root = inflater.inflate(R.layout.image_slider_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSliderLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id always holds the view being looked up, so a break jumps to the throw with the first
      // absent id, checking gif_container before image.
      id = R.id.gif_container;
      ImageView gifContainer = ViewBindings.findChildViewById(rootView, R.id.gif_container);
      if (gifContainer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      FrameLayout parent = (FrameLayout) rootView;

      return new ImageSliderLayoutItemBinding((FrameLayout) rootView, gifContainer, image, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
