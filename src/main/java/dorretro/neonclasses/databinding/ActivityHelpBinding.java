/*
 * References to the five views of activity_help: the back arrow and the text views txt_faq,
 * txt_hello, txt_mail and txt_support. bind looks them up under the root in that order and builds
 * the binding only when every one is found; the first absent id becomes the message of a
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

/**
 * Views of R.layout.activity_help.
 */
public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView txtFaq;

  @NonNull
  public final TextView txtHello;

  @NonNull
  public final TextView txtMail;

  @NonNull
  public final TextView txtSupport;

  private ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull TextView txtFaq, @NonNull TextView txtHello, @NonNull TextView txtMail, @NonNull TextView txtSupport) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.txtFaq = txtFaq;
    this.txtHello = txtHello;
    this.txtMail = txtMail;
    this.txtSupport = txtSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater itself; the optional addView below does the
    // attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    int id;
    // As soon as a lookup returns null the code breaks out of this labelled block, skipping the
    // constructor, with id naming the absent view.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.txt_faq;
      TextView txtFaq = ViewBindings.findChildViewById(rootView, id);
      if (txtFaq == null) {
        break missingId;
      }

      id = R.id.txt_hello;
      TextView txtHello = ViewBindings.findChildViewById(rootView, id);
      if (txtHello == null) {
        break missingId;
      }

      id = R.id.txt_mail;
      TextView txtMail = ViewBindings.findChildViewById(rootView, id);
      if (txtMail == null) {
        break missingId;
      }

      id = R.id.txt_support;
      TextView txtSupport = ViewBindings.findChildViewById(rootView, id);
      if (txtSupport == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or the cast throws.
      return new ActivityHelpBinding((LinearLayout) rootView, imgBack, txtFaq, txtHello, txtMail, txtSupport);
    }
    // The id left from the failed lookup is turned into its resource name, such as the one for
    // txt_mail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
