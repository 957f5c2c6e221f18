/*
 * Binds the views of the activity_otp layout to typed, non-null fields: a LinearLayout root
 * holding a logo, text labels and four edit boxes. Either inflate method builds the tree and
 * passes its root to bind, and bind also accepts an existing root. bind looks up twelve required
 * ids in order. It returns the holder, or throws NullPointerException naming the first id it did
 * not find.
 */
package dorretro.neonclasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

public final class ActivityOtpBinding implements ViewBinding {
  /**
   * Outermost LinearLayout of the tree. It is a different object from rootOtpLayout, which is a
   * child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firsttext;

  @NonNull
  public final TextView loginviaotp;

  @NonNull
  public final ImageView logo;

  /**
   * The four edit boxes are stored as separate fields. This class keeps no link between them and
   * reads none of their input.
   */
  @NonNull
  public final EditText otpEditBox1;

  @NonNull
  public final EditText otpEditBox2;

  @NonNull
  public final EditText otpEditBox3;

  @NonNull
  public final EditText otpEditBox4;

  @NonNull
  public final TextView resendotp;

  @NonNull
  public final LinearLayout rootOtpLayout;

  @NonNull
  public final TextView secondtext;

  @NonNull
  public final TextView signUp;

  @NonNull
  public final TextView thirdtext;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ActivityOtpBinding(@NonNull LinearLayout rootView, @NonNull TextView firsttext,
      @NonNull TextView loginviaotp, @NonNull ImageView logo, @NonNull EditText otpEditBox1,
      @NonNull EditText otpEditBox2, @NonNull EditText otpEditBox3, @NonNull EditText otpEditBox4,
      @NonNull TextView resendotp, @NonNull LinearLayout rootOtpLayout,
      @NonNull TextView secondtext, @NonNull TextView signUp, @NonNull TextView thirdtext) {
    this.rootView = rootView;
    this.firsttext = firsttext;
    this.loginviaotp = loginviaotp;
    this.logo = logo;
    this.otpEditBox1 = otpEditBox1;
    this.otpEditBox2 = otpEditBox2;
    this.otpEditBox3 = otpEditBox3;
    this.otpEditBox4 = otpEditBox4;
    this.resendotp = resendotp;
    this.rootOtpLayout = rootOtpLayout;
    this.secondtext = secondtext;
    this.signUp = signUp;
    this.thirdtext = thirdtext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToRoot stays false so that root is the
    // layout's own top view, which bind expects.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout. The cast in the return runs only after all twelve
   * lookups succeed, so a missing id is reported before a wrong root type.
   */
  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.firsttext;
      TextView firsttext = ViewBindings.findChildViewById(rootView, id);
      if (firsttext == null) {
        break missingId;
      }

      id = R.id.loginviaotp;
      TextView loginviaotp = ViewBindings.findChildViewById(rootView, id);
      if (loginviaotp == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.otp_edit_box1;
      EditText otpEditBox1 = ViewBindings.findChildViewById(rootView, id);
      if (otpEditBox1 == null) {
        break missingId;
      }

      id = R.id.otp_edit_box2;
      EditText otpEditBox2 = ViewBindings.findChildViewById(rootView, id);
      if (otpEditBox2 == null) {
        break missingId;
      }

      id = R.id.otp_edit_box3;
      EditText otpEditBox3 = ViewBindings.findChildViewById(rootView, id);
      if (otpEditBox3 == null) {
        break missingId;
      }

      id = R.id.otp_edit_box4;
      EditText otpEditBox4 = ViewBindings.findChildViewById(rootView, id);
      if (otpEditBox4 == null) {
        break missingId;
      }

      id = R.id.resendotp;
      TextView resendotp = ViewBindings.findChildViewById(rootView, id);
      if (resendotp == null) {
        break missingId;
      }

      // root_otp_layout is searched for among the root's descendants like the others. The root
      // itself never matches an id in these lookups.
      id = R.id.root_otp_layout;
      LinearLayout rootOtpLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootOtpLayout == null) {
        break missingId;
      }

      id = R.id.secondtext;
      TextView secondtext = ViewBindings.findChildViewById(rootView, id);
      if (secondtext == null) {
        break missingId;
      }

      id = R.id.sign_up;
      TextView signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.thirdtext;
      TextView thirdtext = ViewBindings.findChildViewById(rootView, id);
      if (thirdtext == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new ActivityOtpBinding((LinearLayout) rootView, firsttext, loginviaotp, logo,
          otpEditBox1, otpEditBox2, otpEditBox3, otpEditBox4, resendotp, rootOtpLayout, secondtext,
          signUp, thirdtext);
    }
    // Example: if otp_edit_box3 is missing, the first six lookups pass, id holds
    // R.id.otp_edit_box3, and the message carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
