/*
 * Holds the views of item_menu_ques_subject under a LinearLayout root: a question text, two arrow
 * images, a sub-layout and a RecyclerView. inflate creates the tree and calls bind. bind finds
 * each view by id in order and returns an immutable holder, or throws naming the first id it could
 * not find. There is no parent field, so the root is reached only through getRoot.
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

public final class ItemMenuQuesSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imArrowDown;

  @NonNull
  public final ImageView imArrrowUp;

  @NonNull
  public final LinearLayout subLayout;

  /**
   * bind only finds this RecyclerView. Setting its adapter and layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView subRecyler;

  @NonNull
  public final TextView txtQues;

  private ItemMenuQuesSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imArrowDown, @NonNull ImageView imArrrowUp,
      @NonNull LinearLayout subLayout, @NonNull RecyclerView subRecyler,
      @NonNull TextView txtQues) {
    this.rootView = rootView;
    this.imArrowDown = imArrowDown;
    this.imArrrowUp = imArrrowUp;
    this.subLayout = subLayout;
    this.subRecyler = subRecyler;
    this.txtQues = txtQues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuQuesSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuQuesSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only informs layout parameters. Attachment is decided only by
    // attachToParent through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_menu_ques_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuQuesSubjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order im_arrow_down, im_arrrow_up, sub_layout, sub_recyler, txt_ques sets which
    // id is reported when several are missing.
    missingId: {
      id = R.id.im_arrow_down;
      ImageView imArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imArrowDown == null) {
        break missingId;
      }

      id = R.id.im_arrrow_up;
      ImageView imArrrowUp = ViewBindings.findChildViewById(rootView, id);
      if (imArrrowUp == null) {
        break missingId;
      }

      id = R.id.sub_layout;
      LinearLayout subLayout = ViewBindings.findChildViewById(rootView, id);
      if (subLayout == null) {
        break missingId;
      }

      id = R.id.sub_recyler;
      RecyclerView subRecyler = ViewBindings.findChildViewById(rootView, id);
      if (subRecyler == null) {
        break missingId;
      }

      id = R.id.txt_ques;
      TextView txtQues = ViewBindings.findChildViewById(rootView, id);
      if (txtQues == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemMenuQuesSubjectBinding((LinearLayout) rootView, imArrowDown, imArrrowUp,
          subLayout, subRecyler, txtQues);
    }
    // For example, if only sub_layout is absent, the first two lookups succeed and the message
    // carries the full resource name of sub_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
