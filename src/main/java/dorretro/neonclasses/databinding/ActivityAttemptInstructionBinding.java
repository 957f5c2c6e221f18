/*
 * View binding for the test-instructions screen: it holds a LinearLayout root and ten child views,
 * among them a toolbar with back and title, a language selector with its label, a progress bar, a
 * WebView and two start controls. It is built by inflating activity_attempt_instruction or by
 * binding an existing view, and both routes go through bind. Bind checks each of the ten ids in
 * order and throws as soon as one is absent, so callers can use every field without null checks.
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

public final class ActivityAttemptInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout btnLayout;

  @NonNull
  public final LinearLayout btnSelectLanguage;

  /**
   * A TextView, while btnStartTest1 below is a Button; the layout must declare these exact view
   * types or the lookups fail.
   */
  @NonNull
  public final TextView btnStartTest;

  @NonNull
  public final Button btnStartTest1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLang;

  @NonNull
  public final WebView webview;

  /**
   * Private, with ten child views; argument order matches the field order and the order of lookups
   * in bind.
   */
  private ActivityAttemptInstructionBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout btnLayout, @NonNull LinearLayout btnSelectLanguage,
      @NonNull TextView btnStartTest, @NonNull Button btnStartTest1,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlToolbar, @NonNull TextView title,
      @NonNull TextView tvLang, @NonNull WebView webview) {
    this.rootView = rootView;
    this.back = back;
    this.btnLayout = btnLayout;
    this.btnSelectLanguage = btnSelectLanguage;
    this.btnStartTest = btnStartTest;
    this.btnStartTest1 = btnStartTest1;
    this.progressBar = progressBar;
    this.rlToolbar = rlToolbar;
    this.title = title;
    this.tvLang = tvLang;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttemptInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add the root to a container or set
    // it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttemptInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root that bind expects;
    // the parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_attempt_instruction, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true; with a null parent it throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttemptInstructionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Ten lookups follow in fixed order. The first one that returns null breaks out with id
      // still naming that view, and the views after it are never looked up.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      RelativeLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btn_select_language;
      LinearLayout btnSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectLanguage == null) {
        break missingId;
      }

      id = R.id.btn_start_test;
      TextView btnStartTest = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTest == null) {
        break missingId;
      }

      // Looked up separately from btn_start_test; the two ids are different views, and each one is
      // required.
      id = R.id.btn_start_test1;
      Button btnStartTest1 = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTest1 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_lang;
      TextView tvLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      // The WebView is the last required view; once it is found, every field is set and
      // construction can go ahead.
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityAttemptInstructionBinding((LinearLayout) rootView, back, btnLayout,
          btnSelectLanguage, btnStartTest, btnStartTest1, progressBar, rlToolbar, title, tvLang,
          webview);
    }
    // Resolves the failing id to its resource name so that the exception names the missing view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
