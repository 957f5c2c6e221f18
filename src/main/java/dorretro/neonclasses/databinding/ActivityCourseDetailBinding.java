/*
 * Binds the activity_course_detail layout to typed references for its seven id-named views under a
 * RelativeLayout root. Callers either use inflate, which inflates the layout and passes the tree
 * to bind, or call bind on a view tree that already exists. bind looks the views up by id in a
 * fixed order and constructs the binding only after every lookup succeeds, so each public field is
 * set once and is never null on an instance. Otherwise it throws, naming the first id it could not
 * find.
 */
package dorretro.neonclasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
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

public final class ActivityCourseDetailBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; it is the view bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout lyrBottom;

  @NonNull
  public final Button lyrBottomButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView txtHello;

  @NonNull
  public final WebView webview;

  private ActivityCourseDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout lyrBottom, @NonNull Button lyrBottomButton,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout relTop,
      @NonNull TextView txtHello, @NonNull WebView webview) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.lyrBottom = lyrBottom;
    this.lyrBottomButton = lyrBottomButton;
    this.progressBar = progressBar;
    this.relTop = relTop;
    this.txtHello = txtHello;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is not attached anywhere, and layout params from its XML
    // have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params for parent and
    // leaves the add to the next step. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_back;
      // The generic result takes the variable's type, so a view under this id that is not an
      // ImageView throws ClassCastException at this assignment.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lyr_bottom;
      LinearLayout lyrBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyrBottom == null) {
        break missingId;
      }

      id = R.id.lyr_bottom_button;
      Button lyrBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (lyrBottomButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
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

      // Reached only after all seven lookups pass; rootView must be a RelativeLayout, or this cast
      // throws ClassCastException.
      return new ActivityCourseDetailBinding((RelativeLayout) rootView, imgBack, lyrBottom,
          lyrBottomButton, progressBar, relTop, txtHello, webview);
    }
    // Reached only by a break. If img_back resolves but lyr_bottom does not, id still holds
    // lyr_bottom, so its name goes into the message and the remaining five lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
