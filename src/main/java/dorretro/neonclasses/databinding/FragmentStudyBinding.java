/*
 * Binds the fragment_study layout to nine typed, non-null view fields under a LinearLayout root.
 * An inflate overload builds the tree and passes it to bind, or bind is called on an existing
 * tree. bind checks the nine IDs in a fixed order and either throws a NullPointerException naming
 * the first absent one or constructs the binding. Instances come only from bind, because the
 * constructor is private.
 */
package dorretro.neonclasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

public final class FragmentStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RecyclerView recyclerStudy;

  @NonNull
  public final EditText search;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView txtTitle;

  private FragmentStudyBinding(@NonNull LinearLayout rootView, @NonNull EditText editTextSearch,
      @NonNull ImageView imgCart, @NonNull ImageView imgClear, @NonNull ImageView imgSearch,
      @NonNull RecyclerView recyclerStudy, @NonNull EditText search,
      @NonNull RelativeLayout searchLayout, @NonNull RelativeLayout titleLayout,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.editTextSearch = editTextSearch;
    this.imgCart = imgCart;
    this.imgClear = imgClear;
    this.imgSearch = imgSearch;
    this.recyclerStudy = recyclerStudy;
    this.search = search;
    this.searchLayout = searchLayout;
    this.titleLayout = titleLayout;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever attachToParent says, so parent only supplies layout
    // parameters. The addView below does the attaching, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Worked case: if img_clear is absent, id holds R.id.img_clear when the break runs. img_search
    // and the later IDs are never searched, and the message names img_clear.
    missingId: {
      id = R.id.editTextSearch;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself. A view with the right ID but the wrong class fails the implicit cast at this
      // assignment with ClassCastException rather than taking the break.
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.img_cart;
      ImageView imgCart = ViewBindings.findChildViewById(rootView, id);
      if (imgCart == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.recycler_study;
      RecyclerView recyclerStudy = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStudy == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentStudyBinding((LinearLayout) rootView, editTextSearch, imgCart, imgClear,
          imgSearch, recyclerStudy, search, searchLayout, titleLayout, txtTitle);
    }
    // getResourceName yields the package:type/entry form, so the message shows the ID by name
    // rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
