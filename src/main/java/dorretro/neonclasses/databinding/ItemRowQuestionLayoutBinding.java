/*
 * Binds the views of the item_row_question_layout layout to typed, final fields, so callers can
 * reach them without doing their own lookups. inflate builds the view tree from that layout,
 * optionally adds it to a parent, and hands the root to bind. bind looks up each required child by
 * id in a fixed order. If all are found, it passes them to the private constructor; at the first
 * one not found, it throws a NullPointerException naming that id. A built object never changes,
 * and getRoot returns the top LinearLayout under which the other fields were found.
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

import dorretro.neonclasses.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * So every public field is non-null and is set exactly once.
 */
public final class ItemRowQuestionLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; its static type is LinearLayout because bind casts
   * the root view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * cardOptA to cardOptD come from ids card_opt_A to card_opt_D; the CardView with an E suffix is
   * optCardE, from opt_card_E, whose name follows a different pattern.
   */
  @NonNull
  public final CardView cardOptA;

  @NonNull
  public final CardView cardOptB;

  @NonNull
  public final CardView cardOptC;

  @NonNull
  public final CardView cardOptD;

  /**
   * imgOptionA to imgOptionE cover five letters, A to E, one more than the cardOpt fields.
   */
  @NonNull
  public final ImageView imgOptionA;

  @NonNull
  public final ImageView imgOptionB;

  @NonNull
  public final ImageView imgOptionC;

  @NonNull
  public final ImageView imgOptionD;

  @NonNull
  public final ImageView imgOptionE;

  /**
   * llIndexA to llIndexE and the llOption fields below are LinearLayouts, five of each, bound from
   * ll_indexA to ll_indexE and ll_optionA to ll_optionE.
   */
  @NonNull
  public final LinearLayout llIndexA;

  @NonNull
  public final LinearLayout llIndexB;

  @NonNull
  public final LinearLayout llIndexC;

  @NonNull
  public final LinearLayout llIndexD;

  @NonNull
  public final LinearLayout llIndexE;

  @NonNull
  public final LinearLayout llOptionA;

  @NonNull
  public final LinearLayout llOptionB;

  @NonNull
  public final LinearLayout llOptionC;

  @NonNull
  public final LinearLayout llOptionD;

  @NonNull
  public final LinearLayout llOptionE;

  @NonNull
  public final LinearLayout llReview;

  /**
   * A separate LinearLayout from llReview, bound from id ll_review1.
   */
  @NonNull
  public final LinearLayout llReview1;

  @NonNull
  public final LinearLayout llSolution;

  @NonNull
  public final TextView negativeMarks;

  @NonNull
  public final CardView optCardE;

  @NonNull
  public final LinearLayout optionsLayout;

  /**
   * The only field typed MaterialCardView. Its lookup in bind assigns to that type, so a view with
   * this id that is a plain CardView fails there with a ClassCastException.
   */
  @NonNull
  public final MaterialCardView queImgCardView;

  @NonNull
  public final CardView queTextCardView;

  @NonNull
  public final TextView review;

  @NonNull
  public final TextView reviewCheck;

  @NonNull
  public final CardView solutionCardView;

  @NonNull
  public final TextView totalMarks;

  /**
   * tvindexA to tvindexE are TextViews, distinct from the llIndex layouts of the same letters.
   */
  @NonNull
  public final TextView tvindexA;

  @NonNull
  public final TextView tvindexB;

  @NonNull
  public final TextView tvindexC;

  @NonNull
  public final TextView tvindexD;

  @NonNull
  public final TextView tvindexE;

  @NonNull
  public final TextView tvquestionNo;

  @NonNull
  public final TextView txtHeaderTitle;

  @NonNull
  public final TextView txtOptionA;

  @NonNull
  public final TextView txtOptionB;

  @NonNull
  public final TextView txtOptionC;

  @NonNull
  public final TextView txtOptionD;

  @NonNull
  public final TextView txtOptionE;

  /**
   * Typed LinearLayout despite its txt prefix, matching the lookup of txt_question in bind, so
   * TextView methods such as setText are not available on it.
   */
  @NonNull
  public final LinearLayout txtQuestion;

  @NonNull
  public final TextView txtSolution;

  /**
   * The one WebView in the row, bound from web_question.
   */
  @NonNull
  public final WebView webQuestion;

  /**
   * Only stores the references it is given; it checks nothing, relying on bind having rejected
   * every null.
   */
  private ItemRowQuestionLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView cardOptA,
      @NonNull CardView cardOptB, @NonNull CardView cardOptC, @NonNull CardView cardOptD,
      @NonNull ImageView imgOptionA, @NonNull ImageView imgOptionB, @NonNull ImageView imgOptionC,
      @NonNull ImageView imgOptionD, @NonNull ImageView imgOptionE,
      @NonNull LinearLayout llIndexA, @NonNull LinearLayout llIndexB,
      @NonNull LinearLayout llIndexC, @NonNull LinearLayout llIndexD,
      @NonNull LinearLayout llIndexE, @NonNull LinearLayout llOptionA,
      @NonNull LinearLayout llOptionB, @NonNull LinearLayout llOptionC,
      @NonNull LinearLayout llOptionD, @NonNull LinearLayout llOptionE,
      @NonNull LinearLayout llReview, @NonNull LinearLayout llReview1,
      @NonNull LinearLayout llSolution, @NonNull TextView negativeMarks,
      @NonNull CardView optCardE, @NonNull LinearLayout optionsLayout,
      @NonNull MaterialCardView queImgCardView, @NonNull CardView queTextCardView,
      @NonNull TextView review, @NonNull TextView reviewCheck,
      @NonNull CardView solutionCardView, @NonNull TextView totalMarks,
      @NonNull TextView tvindexA, @NonNull TextView tvindexB, @NonNull TextView tvindexC,
      @NonNull TextView tvindexD, @NonNull TextView tvindexE, @NonNull TextView tvquestionNo,
      @NonNull TextView txtHeaderTitle, @NonNull TextView txtOptionA, @NonNull TextView txtOptionB,
      @NonNull TextView txtOptionC, @NonNull TextView txtOptionD, @NonNull TextView txtOptionE,
      @NonNull LinearLayout txtQuestion, @NonNull TextView txtSolution,
      @NonNull WebView webQuestion) {
    this.rootView = rootView;
    this.cardOptA = cardOptA;
    this.cardOptB = cardOptB;
    this.cardOptC = cardOptC;
    this.cardOptD = cardOptD;
    this.imgOptionA = imgOptionA;
    this.imgOptionB = imgOptionB;
    this.imgOptionC = imgOptionC;
    this.imgOptionD = imgOptionD;
    this.imgOptionE = imgOptionE;
    this.llIndexA = llIndexA;
    this.llIndexB = llIndexB;
    this.llIndexC = llIndexC;
    this.llIndexD = llIndexD;
    this.llIndexE = llIndexE;
    this.llOptionA = llOptionA;
    this.llOptionB = llOptionB;
    this.llOptionC = llOptionC;
    this.llOptionD = llOptionD;
    this.llOptionE = llOptionE;
    this.llReview = llReview;
    this.llReview1 = llReview1;
    this.llSolution = llSolution;
    this.negativeMarks = negativeMarks;
    this.optCardE = optCardE;
    this.optionsLayout = optionsLayout;
    this.queImgCardView = queImgCardView;
    this.queTextCardView = queTextCardView;
    this.review = review;
    this.reviewCheck = reviewCheck;
    this.solutionCardView = solutionCardView;
    this.totalMarks = totalMarks;
    this.tvindexA = tvindexA;
    this.tvindexB = tvindexB;
    this.tvindexC = tvindexC;
    this.tvindexD = tvindexD;
    this.tvindexE = tvindexE;
    this.tvquestionNo = tvquestionNo;
    this.txtHeaderTitle = txtHeaderTitle;
    this.txtOptionA = txtOptionA;
    this.txtOptionB = txtOptionB;
    this.txtOptionC = txtOptionC;
    this.txtOptionD = txtOptionD;
    this.txtOptionE = txtOptionE;
    this.txtQuestion = txtQuestion;
    this.txtSolution = txtSolution;
    this.webQuestion = webQuestion;
  }

  /**
   * Returns the same LinearLayout that bind received and cast, which is the view to add to or
   * return from a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * ViewGroup.
   */
  @NonNull
  public static ItemRowQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_row_question_layout and binds it. Setting attachToParent to true requires a
   * non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ItemRowQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so that LayoutInflater returns the layout's own root rather than
    // the parent. A non-null parent still lets the root's layout params be generated from it, and
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_row_question_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws from bind even if the root was
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView in field order and builds the binding. rootView
   * must be a LinearLayout, or the cast in the constructor call fails with a ClassCastException
   * once all lookups have passed.
   */
  @NonNull
  public static ItemRowQuestionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Each step first stores the id it is about to look up, so on a break id names exactly the
      // missing view. For example, if card_opt_A is found but card_opt_B is not, the break after
      // the second lookup leaves id at R.id.card_opt_B, and no later id is checked.
      id = R.id.card_opt_A;
      // findChildViewById gives null when no view with the id is found. A view found with an
      // incompatible type fails at this assignment with a ClassCastException rather than giving a
      // null.
      CardView cardOptA = ViewBindings.findChildViewById(rootView, id);
      if (cardOptA == null) {
        break missingId;
      }

      id = R.id.card_opt_B;
      CardView cardOptB = ViewBindings.findChildViewById(rootView, id);
      if (cardOptB == null) {
        break missingId;
      }

      id = R.id.card_opt_C;
      CardView cardOptC = ViewBindings.findChildViewById(rootView, id);
      if (cardOptC == null) {
        break missingId;
      }

      id = R.id.card_opt_D;
      CardView cardOptD = ViewBindings.findChildViewById(rootView, id);
      if (cardOptD == null) {
        break missingId;
      }

      id = R.id.img_optionA;
      ImageView imgOptionA = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionA == null) {
        break missingId;
      }

      id = R.id.img_optionB;
      ImageView imgOptionB = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionB == null) {
        break missingId;
      }

      id = R.id.img_optionC;
      ImageView imgOptionC = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionC == null) {
        break missingId;
      }

      id = R.id.img_optionD;
      ImageView imgOptionD = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionD == null) {
        break missingId;
      }

      id = R.id.img_optionE;
      ImageView imgOptionE = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionE == null) {
        break missingId;
      }

      id = R.id.ll_indexA;
      LinearLayout llIndexA = ViewBindings.findChildViewById(rootView, id);
      if (llIndexA == null) {
        break missingId;
      }

      id = R.id.ll_indexB;
      LinearLayout llIndexB = ViewBindings.findChildViewById(rootView, id);
      if (llIndexB == null) {
        break missingId;
      }

      id = R.id.ll_indexC;
      LinearLayout llIndexC = ViewBindings.findChildViewById(rootView, id);
      if (llIndexC == null) {
        break missingId;
      }

      id = R.id.ll_indexD;
      LinearLayout llIndexD = ViewBindings.findChildViewById(rootView, id);
      if (llIndexD == null) {
        break missingId;
      }

      id = R.id.ll_indexE;
      LinearLayout llIndexE = ViewBindings.findChildViewById(rootView, id);
      if (llIndexE == null) {
        break missingId;
      }

      id = R.id.ll_optionA;
      LinearLayout llOptionA = ViewBindings.findChildViewById(rootView, id);
      if (llOptionA == null) {
        break missingId;
      }

      id = R.id.ll_optionB;
      LinearLayout llOptionB = ViewBindings.findChildViewById(rootView, id);
      if (llOptionB == null) {
        break missingId;
      }

      id = R.id.ll_optionC;
      LinearLayout llOptionC = ViewBindings.findChildViewById(rootView, id);
      if (llOptionC == null) {
        break missingId;
      }

      id = R.id.ll_optionD;
      LinearLayout llOptionD = ViewBindings.findChildViewById(rootView, id);
      if (llOptionD == null) {
        break missingId;
      }

      id = R.id.ll_optionE;
      LinearLayout llOptionE = ViewBindings.findChildViewById(rootView, id);
      if (llOptionE == null) {
        break missingId;
      }

      id = R.id.ll_review;
      LinearLayout llReview = ViewBindings.findChildViewById(rootView, id);
      if (llReview == null) {
        break missingId;
      }

      id = R.id.ll_review1;
      LinearLayout llReview1 = ViewBindings.findChildViewById(rootView, id);
      if (llReview1 == null) {
        break missingId;
      }

      id = R.id.ll_solution;
      LinearLayout llSolution = ViewBindings.findChildViewById(rootView, id);
      if (llSolution == null) {
        break missingId;
      }

      // negativeMarks and totalMarks are plain TextViews; nothing in this class sets their text.
      id = R.id.negative_marks;
      TextView negativeMarks = ViewBindings.findChildViewById(rootView, id);
      if (negativeMarks == null) {
        break missingId;
      }

      // The E card is looked up after llSolution and negativeMarks, not next to card_opt_A to
      // card_opt_D. So a layout missing both card_opt_D and opt_card_E reports card_opt_D.
      id = R.id.opt_card_E;
      CardView optCardE = ViewBindings.findChildViewById(rootView, id);
      if (optCardE == null) {
        break missingId;
      }

      id = R.id.options_layout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.que_img_cardView;
      MaterialCardView queImgCardView = ViewBindings.findChildViewById(rootView, id);
      if (queImgCardView == null) {
        break missingId;
      }

      id = R.id.que_text_cardView;
      CardView queTextCardView = ViewBindings.findChildViewById(rootView, id);
      if (queTextCardView == null) {
        break missingId;
      }

      id = R.id.review;
      TextView review = ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }

      id = R.id.review_check;
      TextView reviewCheck = ViewBindings.findChildViewById(rootView, id);
      if (reviewCheck == null) {
        break missingId;
      }

      id = R.id.solution_cardView;
      CardView solutionCardView = ViewBindings.findChildViewById(rootView, id);
      if (solutionCardView == null) {
        break missingId;
      }

      id = R.id.total_marks;
      TextView totalMarks = ViewBindings.findChildViewById(rootView, id);
      if (totalMarks == null) {
        break missingId;
      }

      id = R.id.tvindexA;
      TextView tvindexA = ViewBindings.findChildViewById(rootView, id);
      if (tvindexA == null) {
        break missingId;
      }

      id = R.id.tvindexB;
      TextView tvindexB = ViewBindings.findChildViewById(rootView, id);
      if (tvindexB == null) {
        break missingId;
      }

      id = R.id.tvindexC;
      TextView tvindexC = ViewBindings.findChildViewById(rootView, id);
      if (tvindexC == null) {
        break missingId;
      }

      id = R.id.tvindexD;
      TextView tvindexD = ViewBindings.findChildViewById(rootView, id);
      if (tvindexD == null) {
        break missingId;
      }

      id = R.id.tvindexE;
      TextView tvindexE = ViewBindings.findChildViewById(rootView, id);
      if (tvindexE == null) {
        break missingId;
      }

      id = R.id.tvquestion_no;
      TextView tvquestionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvquestionNo == null) {
        break missingId;
      }

      id = R.id.txt_headerTitle;
      TextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      id = R.id.txt_optionA;
      TextView txtOptionA = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionA == null) {
        break missingId;
      }

      id = R.id.txt_optionB;
      TextView txtOptionB = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionB == null) {
        break missingId;
      }

      id = R.id.txt_optionC;
      TextView txtOptionC = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionC == null) {
        break missingId;
      }

      id = R.id.txt_optionD;
      TextView txtOptionD = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionD == null) {
        break missingId;
      }

      id = R.id.txt_optionE;
      TextView txtOptionE = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionE == null) {
        break missingId;
      }

      id = R.id.txt_question;
      // txt_question is fetched as a LinearLayout, matching the field; a TextView with this id
      // would fail here with a ClassCastException.
      LinearLayout txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txt_solution;
      TextView txtSolution = ViewBindings.findChildViewById(rootView, id);
      if (txtSolution == null) {
        break missingId;
      }

      id = R.id.web_question;
      // web_question is the last id checked; reaching the return below means all 46 lookups
      // succeeded.
      WebView webQuestion = ViewBindings.findChildViewById(rootView, id);
      if (webQuestion == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, so swapping two TextView arguments would
      // still compile yet bind the wrong views. This order must match the constructor's parameter
      // list.
      return new ItemRowQuestionLayoutBinding((LinearLayout) rootView, cardOptA, cardOptB, cardOptC,
          cardOptD, imgOptionA, imgOptionB, imgOptionC, imgOptionD, imgOptionE, llIndexA, llIndexB,
          llIndexC, llIndexD, llIndexE, llOptionA, llOptionB, llOptionC, llOptionD, llOptionE,
          llReview, llReview1, llSolution, negativeMarks, optCardE, optionsLayout, queImgCardView,
          queTextCardView, review, reviewCheck, solutionCardView, totalMarks, tvindexA, tvindexB,
          tvindexC, tvindexD, tvindexE, tvquestionNo, txtHeaderTitle, txtOptionA, txtOptionB,
          txtOptionC, txtOptionD, txtOptionE, txtQuestion, txtSolution, webQuestion);
    }
    // Reached only through a break. getResourceName turns the stored id into a full name of the
    // form package:id/entry, for example one ending in id/card_opt_B.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException carrying that name, so only the first missing
    // id in lookup order is ever named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
