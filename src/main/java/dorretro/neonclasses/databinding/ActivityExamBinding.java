/*
 * Gives typed, final references to the views of the exam screen layout, so callers can use them
 * without repeated id lookups. Both inflate overloads build the tree from R.layout.activity_exam
 * and pass its root to bind. bind resolves each listed child id in a fixed order, then either
 * calls the private constructor with every reference or throws a NullPointerException naming the
 * first id it could not find. The root must be a DrawerLayout because bind casts it, and that same
 * object is returned by getRoot and stored in the public drawelayout field. Nothing re-queries the
 * tree after bind, so the references reflect the views present at bind time.
 */
package dorretro.neonclasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Instances exist only through bind, since the constructor is private. Every public field is final
 * and non-null once bind returns, so holders of a binding never need null checks on these
 * references.
 */
public final class ActivityExamBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as a DrawerLayout; it is the object getRoot returns and the same
   * instance as drawelayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView analytics;

  @NonNull
  public final LinearLayout btnClear;

  @NonNull
  public final CardView btnNext;

  @NonNull
  public final CardView btnPrevious;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * Option A's card is typed MaterialCardView, while the cards for B, C and D and optCardE are
   * plain CardView. MaterialCardView extends CardView, so code handling the five cards together
   * has to use CardView as the shared type.
   */
  @NonNull
  public final MaterialCardView cardOptA;

  @NonNull
  public final CardView cardOptB;

  @NonNull
  public final CardView cardOptC;

  @NonNull
  public final CardView cardOptD;

  @NonNull
  public final TextView clear;

  /**
   * Only located here; this class attaches no adapter or layout manager, so the caller must set
   * both before the list shows anything.
   */
  @NonNull
  public final RecyclerView dialogRecycler;

  /**
   * Not found by id: bind assigns the cast root view, so this field and getRoot refer to one
   * object, and changes made through either affect the same drawer.
   */
  @NonNull
  public final DrawerLayout drawelayout;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imgLang;

  @NonNull
  public final ImageView imgMenu;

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
   * imgPause and imgPause1, like imgPlay and imgPlay1, come from distinct ids and are both
   * required; bind fails if either view of a pair is absent from the layout.
   */
  @NonNull
  public final ImageView imgPause;

  @NonNull
  public final ImageView imgPause1;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgPlay1;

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
  public final RelativeLayout llPay;

  @NonNull
  public final RelativeLayout llPay1;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final LinearLayout llReview1;

  @NonNull
  public final LinearLayout llSolution;

  @NonNull
  public final LinearLayout llSub;

  @NonNull
  public final TextView loopdata;

  @NonNull
  public final LinearLayout lyrImg;

  @NonNull
  public final TextView negativeMarks;

  @NonNull
  public final TextView next;

  /**
   * Looked up by the id opt_card_E, which does not follow the card_opt_ naming used for options A
   * to D, so a search for the card_opt_ prefix will not find it.
   */
  @NonNull
  public final CardView optCardE;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TextView previous;

  /**
   * Typed MaterialCardView like cardOptA, whereas queTextCardView is a plain CardView.
   */
  @NonNull
  public final MaterialCardView queImgCardView;

  @NonNull
  public final CardView queTextCardView;

  /**
   * As with dialogRecycler, bind only finds this list; the adapter and layout manager come from
   * the caller.
   */
  @NonNull
  public final RecyclerView questionRecycler;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final RelativeLayout resumeBtn;

  @NonNull
  public final TextView review;

  @NonNull
  public final TextView reviewCheck;

  @NonNull
  public final CardView solutionCardView;

  @NonNull
  public final ImageView solutionImage;

  /**
   * One of two WebViews in the binding, the other being webQuestion. This class loads nothing into
   * either, so content and settings are left to the caller.
   */
  @NonNull
  public final WebView solutionWebview;

  @NonNull
  public final TextView submittest;

  @NonNull
  public final TextView submittest1;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView totalMarks;

  @NonNull
  public final TextView totalQ;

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
   * Despite its name this is a LinearLayout container, not a TextView, so text has to go into
   * views inside it rather than be set on it directly.
   */
  @NonNull
  public final LinearLayout txtQuestion;

  @NonNull
  public final TextView txtSolution;

  @NonNull
  public final TextView txtSubTitle;

  /**
   * Typed as Button, unlike the other txt-prefixed fields, which are TextViews except txtQuestion.
   */
  @NonNull
  public final Button txtSubmit;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final WebView webQuestion;

  private ActivityExamBinding(@NonNull DrawerLayout rootView, @NonNull TextView analytics,
      @NonNull LinearLayout btnClear, @NonNull CardView btnNext, @NonNull CardView btnPrevious,
      @NonNull LinearLayout buttonLayout, @NonNull MaterialCardView cardOptA,
      @NonNull CardView cardOptB, @NonNull CardView cardOptC, @NonNull CardView cardOptD,
      @NonNull TextView clear, @NonNull RecyclerView dialogRecycler,
      @NonNull DrawerLayout drawelayout, @NonNull LinearLayout header, @NonNull ImageView imgLang,
      @NonNull ImageView imgMenu, @NonNull ImageView imgOptionA, @NonNull ImageView imgOptionB,
      @NonNull ImageView imgOptionC, @NonNull ImageView imgOptionD, @NonNull ImageView imgOptionE,
      @NonNull ImageView imgPause, @NonNull ImageView imgPause1, @NonNull ImageView imgPlay,
      @NonNull ImageView imgPlay1, @NonNull LinearLayout llIndexA, @NonNull LinearLayout llIndexB,
      @NonNull LinearLayout llIndexC, @NonNull LinearLayout llIndexD,
      @NonNull LinearLayout llIndexE, @NonNull LinearLayout llOptionA,
      @NonNull LinearLayout llOptionB, @NonNull LinearLayout llOptionC,
      @NonNull LinearLayout llOptionD, @NonNull LinearLayout llOptionE,
      @NonNull RelativeLayout llPay, @NonNull RelativeLayout llPay1, @NonNull LinearLayout llReview,
      @NonNull LinearLayout llReview1, @NonNull LinearLayout llSolution,
      @NonNull LinearLayout llSub, @NonNull TextView loopdata, @NonNull LinearLayout lyrImg,
      @NonNull TextView negativeMarks, @NonNull TextView next, @NonNull CardView optCardE,
      @NonNull LinearLayout optionsLayout, @NonNull TextView previous,
      @NonNull MaterialCardView queImgCardView, @NonNull CardView queTextCardView,
      @NonNull RecyclerView questionRecycler, @NonNull RelativeLayout relBottom,
      @NonNull RelativeLayout resumeBtn, @NonNull TextView review, @NonNull TextView reviewCheck,
      @NonNull CardView solutionCardView, @NonNull ImageView solutionImage,
      @NonNull WebView solutionWebview, @NonNull TextView submittest, @NonNull TextView submittest1,
      @NonNull TextView time, @NonNull TextView totalMarks, @NonNull TextView totalQ,
      @NonNull TextView tvindexA, @NonNull TextView tvindexB, @NonNull TextView tvindexC,
      @NonNull TextView tvindexD, @NonNull TextView tvindexE, @NonNull TextView tvquestionNo,
      @NonNull TextView txtHeaderTitle, @NonNull TextView txtOptionA,
      @NonNull TextView txtOptionB, @NonNull TextView txtOptionC, @NonNull TextView txtOptionD,
      @NonNull TextView txtOptionE, @NonNull LinearLayout txtQuestion,
      @NonNull TextView txtSolution, @NonNull TextView txtSubTitle, @NonNull Button txtSubmit,
      @NonNull TextView txtTitle, @NonNull WebView webQuestion) {
    // Assignments copy references only; no view is inspected or modified here, and rootView and
    // drawelayout receive the same object from bind.
    this.rootView = rootView;
    this.analytics = analytics;
    this.btnClear = btnClear;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.buttonLayout = buttonLayout;
    this.cardOptA = cardOptA;
    this.cardOptB = cardOptB;
    this.cardOptC = cardOptC;
    this.cardOptD = cardOptD;
    this.clear = clear;
    this.dialogRecycler = dialogRecycler;
    this.drawelayout = drawelayout;
    this.header = header;
    this.imgLang = imgLang;
    this.imgMenu = imgMenu;
    this.imgOptionA = imgOptionA;
    this.imgOptionB = imgOptionB;
    this.imgOptionC = imgOptionC;
    this.imgOptionD = imgOptionD;
    this.imgOptionE = imgOptionE;
    this.imgPause = imgPause;
    this.imgPause1 = imgPause1;
    this.imgPlay = imgPlay;
    this.imgPlay1 = imgPlay1;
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
    this.llPay = llPay;
    this.llPay1 = llPay1;
    this.llReview = llReview;
    this.llReview1 = llReview1;
    this.llSolution = llSolution;
    this.llSub = llSub;
    this.loopdata = loopdata;
    this.lyrImg = lyrImg;
    this.negativeMarks = negativeMarks;
    this.next = next;
    this.optCardE = optCardE;
    this.optionsLayout = optionsLayout;
    this.previous = previous;
    this.queImgCardView = queImgCardView;
    this.queTextCardView = queTextCardView;
    this.questionRecycler = questionRecycler;
    this.relBottom = relBottom;
    this.resumeBtn = resumeBtn;
    this.review = review;
    this.reviewCheck = reviewCheck;
    this.solutionCardView = solutionCardView;
    this.solutionImage = solutionImage;
    this.solutionWebview = solutionWebview;
    this.submittest = submittest;
    this.submittest1 = submittest1;
    this.time = time;
    this.totalMarks = totalMarks;
    this.totalQ = totalQ;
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
    this.txtSubTitle = txtSubTitle;
    this.txtSubmit = txtSubmit;
    this.txtTitle = txtTitle;
    this.webQuestion = webQuestion;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get a DrawerLayout without
   * casting, for example to open or close the drawer or to pass to setContentView.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for an unattached root: a null parent and false mean the inflater has no parent to
   * build the root's layout params from, which suits passing getRoot to setContentView.
   */
  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching and then attaches by hand, so bind receives the layout's own
   * root. Inflating with attachment on would return the parent instead, and bind's cast to
   * DrawerLayout would then depend on the parent's type. A non-null parent is required when
   * attachToParent is true, since addView is called on it directly.
   */
  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even though attach is false lets the inflater build layout params for the
    // root from that parent's type.
    View root = inflater.inflate(R.layout.activity_exam, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind throws for a missing view, the inflated
      // tree stays attached to parent.
      parent.addView(root);
    }
    // The result of bind is returned as is; a missing child id surfaces here as the
    // NullPointerException thrown by bind.
    return bind(root);
  }

  /**
   * Takes a root that must be a DrawerLayout containing every listed id as a descendant of the
   * declared view class. findChildViewById returns null for an absent id, which breaks to the
   * error path. A view whose class does not match its field fails differently, with a
   * ClassCastException at the assignment, because the lookup's generic return type is cast at the
   * call site. Lookups run in field order, so only the first absent id is reported even when
   * several are missing.
   */
  @NonNull
  public static ActivityExamBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block is left only by break, because its successful end is a return, so code
    // after the block can rely on id holding the id whose lookup failed. For example, if the
    // layout lacks R.id.header, the eleven earlier lookups succeed and id is set to R.id.header.
    // The check then breaks out, and the thrown message ends with that id's resource name in the
    // package:type/entry form.
    missingId: {
      id = R.id.analytics;
      TextView analytics = ViewBindings.findChildViewById(rootView, id);
      if (analytics == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      LinearLayout btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_next;
      CardView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      CardView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // MaterialCardView is requested here while cards B to D are read as CardView. The layout
      // must use a MaterialCardView for this id, or the assignment throws ClassCastException
      // instead of reaching the error path.
      id = R.id.card_opt_A;
      MaterialCardView cardOptA = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.dialog_recycler;
      RecyclerView dialogRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecycler == null) {
        break missingId;
      }

      // The drawer is the root itself, so it is cast rather than searched for among children. id
      // is not updated here, so a root that is not a DrawerLayout fails with a ClassCastException
      // at this point, provided the eleven lookups before it succeeded, not with the missing-view
      // message.
      DrawerLayout drawelayout = (DrawerLayout) rootView;

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_lang;
      ImageView imgLang = ViewBindings.findChildViewById(rootView, id);
      if (imgLang == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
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

      id = R.id.img_pause;
      ImageView imgPause = ViewBindings.findChildViewById(rootView, id);
      if (imgPause == null) {
        break missingId;
      }

      id = R.id.img_pause1;
      ImageView imgPause1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPause1 == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_play1;
      ImageView imgPlay1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay1 == null) {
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

      // ll_pay and ll_pay1 are distinct ids and both are required. Both are read as
      // RelativeLayout, unlike every other field whose name starts with ll, which is a
      // LinearLayout.
      id = R.id.ll_pay;
      RelativeLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_pay1;
      RelativeLayout llPay1 = ViewBindings.findChildViewById(rootView, id);
      if (llPay1 == null) {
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

      id = R.id.ll_sub;
      LinearLayout llSub = ViewBindings.findChildViewById(rootView, id);
      if (llSub == null) {
        break missingId;
      }

      id = R.id.loopdata;
      TextView loopdata = ViewBindings.findChildViewById(rootView, id);
      if (loopdata == null) {
        break missingId;
      }

      id = R.id.lyr_img;
      LinearLayout lyrImg = ViewBindings.findChildViewById(rootView, id);
      if (lyrImg == null) {
        break missingId;
      }

      id = R.id.negative_marks;
      TextView negativeMarks = ViewBindings.findChildViewById(rootView, id);
      if (negativeMarks == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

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

      id = R.id.previous;
      TextView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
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

      id = R.id.question_recycler;
      RecyclerView questionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (questionRecycler == null) {
        break missingId;
      }

      id = R.id.rel_bottom;
      RelativeLayout relBottom = ViewBindings.findChildViewById(rootView, id);
      if (relBottom == null) {
        break missingId;
      }

      // Read as a RelativeLayout rather than a Button; any View accepts a click listener, so
      // callers can still attach one to this layout.
      id = R.id.resumeBtn;
      RelativeLayout resumeBtn = ViewBindings.findChildViewById(rootView, id);
      if (resumeBtn == null) {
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

      id = R.id.solution_image;
      ImageView solutionImage = ViewBindings.findChildViewById(rootView, id);
      if (solutionImage == null) {
        break missingId;
      }

      id = R.id.solution_webview;
      WebView solutionWebview = ViewBindings.findChildViewById(rootView, id);
      if (solutionWebview == null) {
        break missingId;
      }

      id = R.id.submittest;
      TextView submittest = ViewBindings.findChildViewById(rootView, id);
      if (submittest == null) {
        break missingId;
      }

      id = R.id.submittest1;
      TextView submittest1 = ViewBindings.findChildViewById(rootView, id);
      if (submittest1 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.total_marks;
      TextView totalMarks = ViewBindings.findChildViewById(rootView, id);
      if (totalMarks == null) {
        break missingId;
      }

      id = R.id.total_q;
      TextView totalQ = ViewBindings.findChildViewById(rootView, id);
      if (totalQ == null) {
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

      // The id txt_question resolves to a LinearLayout, so a layout change that turns it into a
      // TextView would make this assignment throw ClassCastException even though the id is still
      // present.
      id = R.id.txt_question;
      LinearLayout txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txt_solution;
      TextView txtSolution = ViewBindings.findChildViewById(rootView, id);
      if (txtSolution == null) {
        break missingId;
      }

      id = R.id.txt_sub_title;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_submit;
      Button txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the next statement means every listed id was found with a matching
      // class.
      id = R.id.web_question;
      WebView webQuestion = ViewBindings.findChildViewById(rootView, id);
      if (webQuestion == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter, and the argument list mirrors
      // the constructor's parameter order one for one. Adding a view means adding a field, a
      // constructor parameter, an assignment, a lookup above and an argument in the same position
      // here.
      return new ActivityExamBinding((DrawerLayout) rootView, analytics, btnClear, btnNext,
          btnPrevious, buttonLayout, cardOptA, cardOptB, cardOptC, cardOptD, clear, dialogRecycler,
          drawelayout, header, imgLang, imgMenu, imgOptionA, imgOptionB, imgOptionC, imgOptionD,
          imgOptionE, imgPause, imgPause1, imgPlay, imgPlay1, llIndexA, llIndexB, llIndexC,
          llIndexD, llIndexE, llOptionA, llOptionB, llOptionC, llOptionD, llOptionE, llPay, llPay1,
          llReview, llReview1, llSolution, llSub, loopdata, lyrImg, negativeMarks, next, optCardE,
          optionsLayout, previous, queImgCardView, queTextCardView, questionRecycler, relBottom,
          resumeBtn, review, reviewCheck, solutionCardView, solutionImage, solutionWebview,
          submittest, submittest1, time, totalMarks, totalQ, tvindexA, tvindexB, tvindexC,
          tvindexD, tvindexE, tvquestionNo, txtHeaderTitle, txtOptionA, txtOptionB, txtOptionC,
          txtOptionD, txtOptionE, txtQuestion, txtSolution, txtSubTitle, txtSubmit, txtTitle,
          webQuestion);
    }
    // Reached only through a break, so id is the failing one. getResourceName turns it into a
    // readable name, because the raw int would not show which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is caught here, so the caller of bind or inflate receives the exception and never a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
