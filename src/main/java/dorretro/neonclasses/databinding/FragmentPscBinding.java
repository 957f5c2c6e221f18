/*
 * Gives typed access to the fragment_psc layout's views: a LinearLayout root plus five required
 * children, among them a WebView and a MaterialCardView. The inflate overloads build the tree and
 * pass it to bind, or a caller can hand bind a tree that already exists. bind resolves each child
 * ID in turn and throws a NullPointerException naming the first absent one. Otherwise the private
 * constructor stores all five, so no public field is ever null.
 */
package dorretro.neonclasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentPscBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout askQueLayout;

  @NonNull
  public final CircleImageView imageUser;

  @NonNull
  public final TextView opentelegram;

  @NonNull
  public final MaterialCardView pscRl;

  @NonNull
  public final WebView pscWeb;

  private FragmentPscBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout askQueLayout,
      @NonNull CircleImageView imageUser, @NonNull TextView opentelegram,
      @NonNull MaterialCardView pscRl, @NonNull WebView pscWeb) {
    this.rootView = rootView;
    this.askQueLayout = askQueLayout;
    this.imageUser = imageUser;
    this.opentelegram = opentelegram;
    this.pscRl = pscRl;
    this.pscWeb = pscWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPscBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets a non-null parent supply the root's layout parameters without
    // attaching it. Attaching is done only by the addView below, so when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_psc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPscBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. When a view is null, the break leaves id
    // naming that view, and the lookups after it are skipped.
    missingId: {
      id = R.id.ask_que_layout;
      LinearLayout askQueLayout = ViewBindings.findChildViewById(rootView, id);
      if (askQueLayout == null) {
        break missingId;
      }

      id = R.id.image_user;
      CircleImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.opentelegram;
      TextView opentelegram = ViewBindings.findChildViewById(rootView, id);
      if (opentelegram == null) {
        break missingId;
      }

      id = R.id.psc_rl;
      MaterialCardView pscRl = ViewBindings.findChildViewById(rootView, id);
      if (pscRl == null) {
        break missingId;
      }

      id = R.id.pscWeb;
      WebView pscWeb = ViewBindings.findChildViewById(rootView, id);
      if (pscWeb == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout. A different root type throws
      // ClassCastException here, and only after all five children were found.
      return new FragmentPscBinding((LinearLayout) rootView, askQueLayout, imageUser, opentelegram,
          pscRl, pscWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
