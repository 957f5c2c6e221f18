/*
 * Gives typed, non-null references to the eight required views of the activity_changepassword
 * layout. These include two TextInputLayout wrappers and two TextInputEditText fields, each held
 * as a separate reference. The inflate overloads create the tree and send its root to bind. bind
 * looks up each child by id in a fixed order and constructs the binding only after all of them are
 * found. The first missing id stops binding with an exception, and the binding only refers to
 * views in the inflated tree.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityChangepasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The text field bound to default_edit_text. It is a separate reference from the password
   * TextInputLayout, so code reads the text from this field rather than from the layout.
   */
  @NonNull
  public final TextInputEditText defaultEditText;

  @NonNull
  public final TextView firsttext;

  @NonNull
  public final ImageView logo;

  /**
   * A TextInputLayout found by the id password. Its type must match, or the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final TextInputLayout password;

  @NonNull
  public final TextInputEditText redefaultEditText;

  @NonNull
  public final TextInputLayout repassword;

  @NonNull
  public final TextView secondtext;

  @NonNull
  public final TextView signUp;

  /**
   * Private, so instances come only from bind, which has null-checked each of the eight views
   * first.
   */
  private ActivityChangepasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText defaultEditText, @NonNull TextView firsttext,
      @NonNull ImageView logo, @NonNull TextInputLayout password,
      @NonNull TextInputEditText redefaultEditText, @NonNull TextInputLayout repassword,
      @NonNull TextView secondtext, @NonNull TextView signUp) {
    this.rootView = rootView;
    this.defaultEditText = defaultEditText;
    this.firsttext = firsttext;
    this.logo = logo;
    this.password = password;
    this.redefaultEditText = redefaultEditText;
    this.repassword = repassword;
    this.secondtext = secondtext;
    this.signUp = signUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns the new root rather than the parent.
    // Attaching to the parent is done by the explicit addView when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_changepassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangepasswordBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies the view that failed.
    int id;
    missingId: {
      // Checks run in this order. If default_edit_text and sign_up were both absent, the message
      // would name default_edit_text only.
      id = R.id.default_edit_text;
      TextInputEditText defaultEditText = ViewBindings.findChildViewById(rootView, id);
      if (defaultEditText == null) {
        break missingId;
      }

      id = R.id.firsttext;
      TextView firsttext = ViewBindings.findChildViewById(rootView, id);
      if (firsttext == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputLayout password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.redefault_edit_text;
      TextInputEditText redefaultEditText = ViewBindings.findChildViewById(rootView, id);
      if (redefaultEditText == null) {
        break missingId;
      }

      id = R.id.repassword;
      TextInputLayout repassword = ViewBindings.findChildViewById(rootView, id);
      if (repassword == null) {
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

      // Reached only when all eight lookups returned a view, and the cast requires the root to be
      // a LinearLayout.
      return new ActivityChangepasswordBinding((LinearLayout) rootView, defaultEditText, firsttext,
          logo, password, redefaultEditText, repassword, secondtext, signUp);
    }
    // A layout without sign_up produces "Missing required view with ID:
    // dorretro.neonclasses:id/sign_up". It is thrown as a NullPointerException even though nothing
    // was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
