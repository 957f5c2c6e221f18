/*
 * Binds the activity_register layout. inflate builds the view tree, and bind fetches each of
 * seventeen required children by id before calling the private constructor. Each text input is
 * held as two separate fields with separate ids, the TextInputLayout wrapper and its
 * TextInputEditText, for example email and emailEdit. The root must be a LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The TextInputLayout wrapper; its edit text is the separate emailEdit field, looked up by
   * R.id.email_edit.
   */
  @NonNull
  public final TextInputLayout email;

  @NonNull
  public final TextInputEditText emailEdit;

  @NonNull
  public final TextView loginbutton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextInputLayout mobile;

  @NonNull
  public final TextInputEditText mobileEdit;

  @NonNull
  public final TextInputLayout password;

  @NonNull
  public final TextInputEditText passwordEdit;

  @NonNull
  public final ImageView passwordeye;

  @NonNull
  public final TextInputEditText refferalEditText;

  @NonNull
  public final TextInputLayout refferalcode;

  @NonNull
  public final CheckBox refferalstatus;

  @NonNull
  public final TextView registerbutton;

  @NonNull
  public final TextInputLayout username;

  @NonNull
  public final TextInputEditText usernameEdit;

  @NonNull
  public final TextView welcomdesc;

  @NonNull
  public final TextView welcomtoneon;

  /**
   * Private, so only bind calls it, passing the views in the same order as this parameter list.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout email,
      @NonNull TextInputEditText emailEdit, @NonNull TextView loginbutton, @NonNull ImageView logo,
      @NonNull TextInputLayout mobile, @NonNull TextInputEditText mobileEdit,
      @NonNull TextInputLayout password, @NonNull TextInputEditText passwordEdit,
      @NonNull ImageView passwordeye, @NonNull TextInputEditText refferalEditText,
      @NonNull TextInputLayout refferalcode, @NonNull CheckBox refferalstatus,
      @NonNull TextView registerbutton, @NonNull TextInputLayout username,
      @NonNull TextInputEditText usernameEdit, @NonNull TextView welcomdesc, @NonNull TextView welcomtoneon) {
    this.rootView = rootView;
    this.email = email;
    this.emailEdit = emailEdit;
    this.loginbutton = loginbutton;
    this.logo = logo;
    this.mobile = mobile;
    this.mobileEdit = mobileEdit;
    this.password = password;
    this.passwordEdit = passwordEdit;
    this.passwordeye = passwordeye;
    this.refferalEditText = refferalEditText;
    this.refferalcode = refferalcode;
    this.refferalstatus = refferalstatus;
    this.registerbutton = registerbutton;
    this.username = username;
    this.usernameEdit = usernameEdit;
    this.welcomdesc = welcomdesc;
    this.welcomtoneon = welcomtoneon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params to the inflater. Attachment happens once
    // below when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on root whether or not it was attached, so the lookup results are the same either
    // way.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id survives the break and reaches the message
    // below.
    int id;
    // The lookups run in this fixed order and stop at the first null. For example, if mobile_edit
    // and welcomdesc are both absent, id ends as R.id.mobile_edit and only that name is reported.
    missingId: {
      id = R.id.email;
      TextInputLayout email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_edit;
      TextInputEditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.loginbutton;
      TextView loginbutton = ViewBindings.findChildViewById(rootView, id);
      if (loginbutton == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextInputLayout mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.mobile_edit;
      TextInputEditText mobileEdit = ViewBindings.findChildViewById(rootView, id);
      if (mobileEdit == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputLayout password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_edit;
      TextInputEditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.passwordeye;
      ImageView passwordeye = ViewBindings.findChildViewById(rootView, id);
      if (passwordeye == null) {
        break missingId;
      }

      id = R.id.refferal_edit_text;
      TextInputEditText refferalEditText = ViewBindings.findChildViewById(rootView, id);
      if (refferalEditText == null) {
        break missingId;
      }

      id = R.id.refferalcode;
      TextInputLayout refferalcode = ViewBindings.findChildViewById(rootView, id);
      if (refferalcode == null) {
        break missingId;
      }

      id = R.id.refferalstatus;
      CheckBox refferalstatus = ViewBindings.findChildViewById(rootView, id);
      if (refferalstatus == null) {
        break missingId;
      }

      id = R.id.registerbutton;
      TextView registerbutton = ViewBindings.findChildViewById(rootView, id);
      if (registerbutton == null) {
        break missingId;
      }

      id = R.id.username;
      TextInputLayout username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.username_edit;
      TextInputEditText usernameEdit = ViewBindings.findChildViewById(rootView, id);
      if (usernameEdit == null) {
        break missingId;
      }

      id = R.id.welcomdesc;
      TextView welcomdesc = ViewBindings.findChildViewById(rootView, id);
      if (welcomdesc == null) {
        break missingId;
      }

      id = R.id.welcomtoneon;
      TextView welcomtoneon = ViewBindings.findChildViewById(rootView, id);
      if (welcomtoneon == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned views. The cast needs the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityRegisterBinding((LinearLayout) rootView, email, emailEdit, loginbutton,
          logo, mobile, mobileEdit, password, passwordEdit, passwordeye, refferalEditText,
          refferalcode, refferalstatus, registerbutton, username, usernameEdit, welcomdesc, welcomtoneon);
    }
    // Resolves the id to its resource name for the message, e.g. "dorretro.neonclasses:id/email". A
    // missing view fails here instead of producing a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
