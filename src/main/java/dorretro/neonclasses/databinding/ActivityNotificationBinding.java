/*
 * Binds the activity_notification layout's img_back ImageView, recycler RecyclerView, rel_top
 * RelativeLayout and txt_hello TextView to typed public fields. The inflate overloads inflate the
 * layout, attach it to a parent only on request, and then call bind. bind looks up each of the
 * four ids in turn. It returns a binding when all four are found, or throws with the first missing
 * id's resource name. A root that is not a RelativeLayout fails at bind's cast.
 */
package dorretro.neonclasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

public final class ActivityNotificationBinding implements ViewBinding {
  /**
   * Top of the tree; getRoot hands it back typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView txtHello;

  /**
   * Private: instances exist only through bind, after every one of the four lookups returned a
   * view.
   */
  private ActivityNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull RecyclerView recycler, @NonNull RelativeLayout relTop,
      @NonNull TextView txtHello) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.recycler = recycler;
    this.relTop = relTop;
    this.txtHello = txtHello;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false gives a detached tree with no parent-derived layout params
    // on its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching is done by the addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // The first failed lookup ends the search, so if img_back and rel_top are both absent, only
    // img_back is named.
    missingId: {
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

      return new ActivityNotificationBinding((RelativeLayout) rootView, imgBack, recycler, relTop,
          txtHello);
    }
    // Converting the id to its full resource name makes the exception text name the missing layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
