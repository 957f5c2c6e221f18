/*
 * View binding for the all-downloads screen: it holds typed references to a LinearLayout root and
 * four child views. An instance comes either from inflating activity_all_downloads or from binding
 * a view that was already inflated. Both routes end in bind, which looks up each required view and
 * fails at once if one is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

public final class ActivityAllDownloadsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyTxt;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView txtHello;

  /**
   * Private, so every instance comes from bind after all four views have been found.
   */
  private ActivityAllDownloadsBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyTxt,
      @NonNull ImageView imgBack, @NonNull RecyclerView recycler, @NonNull TextView txtHello) {
    this.rootView = rootView;
    this.emptyTxt = emptyTxt;
    this.imgBack = imgBack;
    this.recycler = recycler;
    this.txtHello = txtHello;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent, which is what
    // bind needs; attaching happens afterwards.
    View root = inflater.inflate(R.layout.activity_all_downloads, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllDownloadsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in declaration order, and id always holds the view being checked, so after a
      // break it names the first missing view.
      id = R.id.emptyTxt;
      TextView emptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyTxt == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.txt_hello;
      TextView txtHello = ViewBindings.findChildViewById(rootView, id);
      if (txtHello == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityAllDownloadsBinding((LinearLayout) rootView, emptyTxt, imgBack, recycler,
          txtHello);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
