/*
 * Gives direct field access to the eight text views of item_free_mock_test, all TextViews under a
 * CardView root. The two inflate overloads create the layout and pass the root to bind. bind
 * resolves every view by id in a fixed order and either returns a holder whose fields are non-null
 * or throws with the name of the first absent id. The root is exposed only through getRoot, with
 * no separate parent field.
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

public final class ItemFreeMockTestBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView maxM;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView txtMax;

  @NonNull
  public final TextView txtNoQues;

  @NonNull
  public final TextView txtQues;

  @NonNull
  public final TextView txtResult;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  /**
   * All arguments come from bind, which has already checked each one for null.
   */
  private ItemFreeMockTestBinding(@NonNull CardView rootView, @NonNull TextView maxM,
      @NonNull TextView time, @NonNull TextView txtMax, @NonNull TextView txtNoQues,
      @NonNull TextView txtQues, @NonNull TextView txtResult, @NonNull TextView txtTime,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.maxM = maxM;
    this.time = time;
    this.txtMax = txtMax;
    this.txtNoQues = txtNoQues;
    this.txtQues = txtQues;
    this.txtResult = txtResult;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeMockTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the result is detached and has no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeMockTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_free_mock_test, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeMockTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so every break leaves it holding a valid resource id. A
    // new check added without first assigning id would not compile, because id must be definitely
    // assigned where it is read after the block.
    missingId: {
      id = R.id.maxM;
      TextView maxM = ViewBindings.findChildViewById(rootView, id);
      if (maxM == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.txt_max;
      TextView txtMax = ViewBindings.findChildViewById(rootView, id);
      if (txtMax == null) {
        break missingId;
      }

      id = R.id.txt_no_ques;
      TextView txtNoQues = ViewBindings.findChildViewById(rootView, id);
      if (txtNoQues == null) {
        break missingId;
      }

      id = R.id.txt_ques;
      TextView txtQues = ViewBindings.findChildViewById(rootView, id);
      if (txtQues == null) {
        break missingId;
      }

      id = R.id.txt_result;
      TextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast to CardView throws
      // ClassCastException for any other root type.
      return new ItemFreeMockTestBinding((CardView) rootView, maxM, time, txtMax, txtNoQues, txtQues,
          txtResult, txtTime, txtTitle);
    }
    // Reached only by a break. For example, if maxM and time are found but txt_max is not, the
    // message ends with the resource name of txt_max.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
