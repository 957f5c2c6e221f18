/*
 * Wraps an inflated web screen layout and hands out typed references to its header, back image,
 * progress bar, text label and web view. Both inflate overloads load the layout and pass its root
 * to bind. bind looks up each child by id in a fixed order, then either builds the holder or
 * throws an exception that names the first view it could not find. The references are final and
 * set once in the private constructor, so a holder always points at the view tree it was built
 * from.
 */
package dorretro.neonclasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

/**
 * A view binding class for the layout activity_web.xml.
 */

public final class ActivityWebBinding implements ViewBinding {

  /**
   * Returned by getRoot, typed as the LinearLayout that bind casts the root to.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final RelativeLayout headerbox;

  @NonNull public final ImageView imgBack;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final TextView txtHello;

  @NonNull public final WebView webview;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout headerbox,
      @NonNull ImageView imgBack, @NonNull ProgressBar progressBar, @NonNull TextView txtHello,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.headerbox = headerbox;
    this.imgBack = imgBack;
    this.progressBar = progressBar;
    this.txtHello = txtHello;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below does the attaching, so bind always receives the
    // layout's own root. An attachToParent of true needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.headerbox;
      RelativeLayout headerbox = ViewBindings.findChildViewById(rootView, id);
      if (headerbox == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_hello;
      TextView txtHello = ViewBindings.findChildViewById(rootView, id);
      if (txtHello == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise a ClassCastException is
      // thrown.
      return new ActivityWebBinding((LinearLayout) rootView, headerbox, imgBack, progressBar,
          txtHello, webview);
    }
    // Reached only through a break, with id still holding the lookup that failed; for example, a
    // missing progressBar puts that view's full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
