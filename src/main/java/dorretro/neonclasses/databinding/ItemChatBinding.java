/*
 * Binds the item_chat layout, exposing its two text views beside the CardView root. inflate
 * creates the view and calls bind, which looks up both texts by id and throws a
 * NullPointerException naming the first one that is absent.
 */
package dorretro.neonclasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

public final class ItemChatBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtReply;

  private ItemChatBinding(@NonNull CardView rootView, @NonNull TextView txtDes,
      @NonNull TextView txtReply) {
    this.rootView = rootView;
    this.txtDes = txtDes;
    this.txtReply = txtReply;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params during inflation; addView below attaches when asked and
    // fails with a null parent.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so the throw after the block reports txt_des when both
      // are missing, since the first failure breaks out.
      id = R.id.txt_des;
      TextView txtDes = ViewBindings.findChildViewById(rootView, R.id.txt_des);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txt_reply;
      TextView txtReply = ViewBindings.findChildViewById(rootView, R.id.txt_reply);
      if (txtReply == null) {
        break missingId;
      }

      // The cast happens last; a non-CardView root passes both lookups and then fails with
      // ClassCastException.
      return new ItemChatBinding((CardView) rootView, txtDes, txtReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
