/*
 * Binds the fragment_videos layout, a LinearLayout root, to six required views, including a
 * WebView, a CardView, a TabLayout and a ViewPager. The inflate overloads build the tree and pass
 * it to bind. bind resolves the IDs in a fixed order and throws a NullPointerException naming the
 * first one that is absent; otherwise it hands all six to the private constructor. The resulting
 * fields are public, final and non-null for the binding's lifetime.
 */
package dorretro.neonclasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import dorretro.neonclasses.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentVideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView customMessageData;

  @NonNull
  public final CardView custommessage;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager viewPager;

  private FragmentVideosBinding(@NonNull LinearLayout rootView,
      @NonNull WebView customMessageData, @NonNull CardView custommessage,
      @NonNull ImageView imgCart, @NonNull TabLayout tabLayout, @NonNull TextView txtTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.customMessageData = customMessageData;
    this.custommessage = custommessage;
    this.imgCart = imgCart;
    this.tabLayout = tabLayout;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still shapes the
    // root's layout parameters. Attaching is done by addView only when attachToParent is true, and
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // custom_message_data is checked first, so a layout lacking both it and custommessage reports
    // custom_message_data.
    missingId: {
      id = R.id.custom_message_data;
      WebView customMessageData = ViewBindings.findChildViewById(rootView, id);
      if (customMessageData == null) {
        break missingId;
      }

      id = R.id.custommessage;
      CardView custommessage = ViewBindings.findChildViewById(rootView, id);
      if (custommessage == null) {
        break missingId;
      }

      // img_cart, tab_layout, txt_title and view_pager are the same IDs that FragmentTestBinding
      // resolves. Lookups here see only this rootView's subtree.
      id = R.id.img_cart;
      ImageView imgCart = ViewBindings.findChildViewById(rootView, id);
      if (imgCart == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentVideosBinding((LinearLayout) rootView, customMessageData, custommessage,
          imgCart, tabLayout, txtTitle, viewPager);
    }
    // The name comes from the app's resources, so the message shows the package-qualified ID name
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
