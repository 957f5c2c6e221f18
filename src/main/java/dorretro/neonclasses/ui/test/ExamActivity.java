/*
 * Runs one test session, either as a timed attempt (examType 0 or 1) or as a review with solutions
 * (examType 2). On start it loads the test from SQLite through SqlDatabase when it is stored
 * there; otherwise examdetails downloads it and writes it into the local tables.
 * HelperFile.ExamQuestions then shows the question at the 1-based position held in counters. Next,
 * Previous, the question grid, the language sheet and the clear button move that position or
 * change stored rows. Submission runs callsubmitdata to build JSON from the tables and counts,
 * then submitTest to post it. Views and the tapped question number are shared through static
 * fields of Constant and of this class, which is how the nested grid adapter reaches the screen.
 */
package dorretro.neonclasses.ui.test;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.R;
import dorretro.neonclasses.api.ApiClient;
import dorretro.neonclasses.api.ApiInterface;
import dorretro.neonclasses.databinding.ActivityExamBinding;
import dorretro.neonclasses.examDatabase.SqlDatabase;
import dorretro.neonclasses.helperclasses.HelperFile;
import dorretro.neonclasses.model.ExamResponse;
import dorretro.neonclasses.model.OtQuestionModel;
import dorretro.neonclasses.model.OtUserTestSubjectViewItem;
import dorretro.neonclasses.model.QuestionModel;
import dorretro.neonclasses.model.RawExamInfoTable;
import dorretro.neonclasses.model.RowUserSectionTestModel;
import dorretro.neonclasses.model.SubjectInfoModel;
import dorretro.neonclasses.model.SubjectModel;
import dorretro.neonclasses.model.SubmitModel.SubmitModel;
import dorretro.neonclasses.model.UstQuesAnswerModel;
import dorretro.neonclasses.session.SessionManager;
import dorretro.neonclasses.ui.test.examAdapters.OnlinePaperAdapter;
import dorretro.neonclasses.ui.test.examAdapters.PaperAdapter;
import dorretro.neonclasses.ui.test.examAdapters.QuestionAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen that holds the session state (exam id, mode, language, current question, timer,
 * submission payload) and routes every button to the database, the helper and the network calls
 * below.
 */
public class ExamActivity extends AppCompatActivity {
    ActivityExamBinding binding;
    /**
     * Mode read from the intent. 0 and 1 take the timed path in onCreate; 2 takes the review path;
     * any other value wires neither set of navigation listeners.
     */
    int examType;
    /**
     * Holds the remaining-time text, such as "45:30", and is then cut to its minutes part, "45",
     * because startTimer parses it with Long.parseLong as whole minutes.
     */
    String examTime = "";
    List<SubjectInfoModel> data = new ArrayList<>();
    List<RowUserSectionTestModel> RowUserSection = new ArrayList<>();
    List<OtQuestionModel> subinfoalldata = new ArrayList<>();
    List<SubjectModel> subData = new ArrayList<>();
    List<RowUserSectionTestModel> ustidData = new ArrayList<>();

    List<SubjectModel> subjectModels = new ArrayList<>();
    List<QuestionModel> questionModels = new ArrayList<>();
    List<UstQuesAnswerModel> ustQuesAnswerModels = new ArrayList<>();

    int langStatus;
    PaperAdapter paperAdapter;
    OnlinePaperAdapter onlinePaperAdapter;
    ExamListAdapter examListAdapter;
    /**
     * Static so the nested ExamListAdapter can reach it; onDestroy clears it only while it still
     * refers to this instance's view.
     */
    static RecyclerView question_recycler;
    static QuestionAdapter questionAdapter;

    String all_question;
    /**
     * Per-question JSON objects rebuilt by callsubmitdata and passed to submitTest as the question
     * array; it starts empty, so submitting before callsubmitdata runs would send an empty array.
     */
    JSONArray all_quesion = new JSONArray();
    String sub_data;
    JSONArray sub_dataArray = new JSONArray();
    List<OtUserTestSubjectViewItem> otUserTestSubjectView = new ArrayList<>();
    String ustid;
    String Exam_id = "";
    String testType = "";
    /**
     * Last "mm:ss" value written by the timer's onTick; exit_exam_box stores it as the paused time
     * and submitTest sends it. It stays empty until the first tick.
     */
    String examResumeTime = "";
    /**
     * Base of the running question number written in examdetails; it moves past each subject's
     * questions, so the numbers run on through the whole test.
     */
    int counter = 1;
    JSONObject alldataq = new JSONObject();
    JSONObject sub_dataObject = new JSONObject();
    JSONObject ustidDataObject = new JSONObject();
    JSONArray ustidArray = new JSONArray();
    /**
     * Ends up as the JSON object of the last user test row built in callsubmitdata and is sent as
     * the ustId argument; it is null until that method has run with at least one row.
     */
    JSONObject ustidjsonObject;
    String ust_id = "";
    TextView next;
    TextView previous;
    static CardView btn_next;
    static CardView btn_previous;
    String ust_dob1;
    /**
     * Written by the grid adapter with the tapped question number; static because the adapter is a
     * static nested class.
     */
    static int clicked;
    LinearLayout ll_review, ll_review1;
    TextView clear;

    LinearLayout button_layout, btn_clear;
    Constant constant;
    String getQueCorrectOption = "null";
    int getQueId = 0;
    int correctQ = 0, wrongQ = 0, skippedQ = 0, correctQ1 = 0, wrongQ1 = 0, skippedQ1 = 0;
    SqlDatabase db;
    HelperFile examHelper;
    Button txt_submit;
    SessionManager session;
    TextView time;
    TextView txt_title, txt_sub_title, total_q;
    ProgressDialog pDialog;
    ApiInterface apiInterface;
    ExamResponse examResponse;
    /**
     * Created only by startTimer, so it is null on the review path and whenever no user test row
     * was found; onDestroy checks for null before cancelling.
     */
    CountDownTimer timer;
    ImageView img_menu, img_pause, img_play, img_lang;
    LinearLayout lyr_img, ll_sub;
    RecyclerView dialog_recycler;
    RecyclerView sub_recyler;
    TextView submittest;
    /**
     * Static for the same reason as question_recycler: the grid adapter closes or opens this
     * drawer after a tap.
     */
    static DrawerLayout drawelayout;
    RawExamInfoTable rawExamInfoTable;
    TextView tvquestion_no, total_marks, negative_marks;
    RelativeLayout rel_bottom, ll_pay;
    TextView review_check, review;
    ViewGroup contentView;
    AlertDialog alertDialogExamsubmit;
    long examTimerTime;
    /**
     * Set to "submit" once a submission has been confirmed in either submit dialog.
     */
    String finalSub = "";
    Cursor getnextprevdataCursor;

    List<QuestionModel> getnextprevdata = new ArrayList<>();
    /**
     * counters is the 1-based running number of the question on screen, the same number stored as
     * tlq_counterid. It starts at 1 and is replaced by the stored pause position
     * (test_pause_on_que_num) when the exam info is read.
     */
    int prevnextid;
    int counters = 1;


    int firstVisible, lastVisible;

    /**
     * Wires the whole screen in a fixed order: views and intent extras, shared views in Constant,
     * question data (local or downloaded), then the mode-specific listeners, then the language
     * sheet that both modes share.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding inflates the layout; the findViewById calls that follow look up views in
        // that same layout, so binding fields and these fields point at the same objects.
        binding = ActivityExamBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        setContentView(rootView);

        ll_pay = findViewById(R.id.ll_pay);
        img_pause = findViewById(R.id.img_pause);
        img_play = findViewById(R.id.img_play);
        ll_sub = findViewById(R.id.ll_sub);
        txt_sub_title = findViewById(R.id.txt_sub_title);
        lyr_img = findViewById(R.id.lyr_img);
        img_lang = findViewById(R.id.img_lang);

        review_check = findViewById(R.id.review_check);

        submittest = findViewById(R.id.submittest);
        tvquestion_no = findViewById(R.id.tvquestion_no);
        total_marks = findViewById(R.id.total_marks);
        negative_marks = findViewById(R.id.negative_marks);
        rel_bottom = findViewById(R.id.rel_bottom);

        btn_previous = findViewById(R.id.btn_previous);

        drawelayout = findViewById(R.id.drawelayout);
        clear = findViewById(R.id.clear);

        previous = findViewById(R.id.previous);
        next = findViewById(R.id.next);
        button_layout = findViewById(R.id.button_layout);
        question_recycler = findViewById(R.id.question_recycler);
        txt_submit = findViewById(R.id.txt_submit);

        session = new SessionManager(this);

        // Exam_id is later passed to Integer.parseInt in many places, so the "test_id" extra must
        // be a numeric string; a missing extra leaves it null and the later parse throws.
        Exam_id = getIntent().getStringExtra("test_id");
        testType = getIntent().getStringExtra("type");
        langStatus = getIntent().getIntExtra("langStatus", 0);
        // Constant.exLang and Constant.examTyped mirror the language and mode so other classes can
        // read them without a reference to this activity.
        Constant.exLang = langStatus;
        examType = getIntent().getIntExtra("examType", 0);
        Constant.examTyped = examType;
        pDialog = Constant.getProgressBar(ExamActivity.this);
        contentView = findViewById(android.R.id.content);
        // Builds the submit waiting dialog with the counts as they stand now; submit_Box builds it
        // again just before submitting, so the dialog shows the counts from the latest
        // callsubmitdata.
        alertDialogExamsubmit = Constant.alertDialog(
                this, contentView,
                String.valueOf(Constant.subCorrect),
                String.valueOf(Constant.subWrong),
                String.valueOf(Constant.subSkipped)
        );

        // The helper receives the same database object, so reads and writes made here and through
        // the helper go to one SqlDatabase instance.
        db = new SqlDatabase(ExamActivity.this);
        constant = new Constant(ExamActivity.this);
        examHelper = new HelperFile(db, ExamActivity.this);

        //Questions
        Constant.tvquestion_no = findViewById(R.id.tvquestion_no);
        Constant.webQuestion = findViewById(R.id.web_question);
        //Options
        Constant.txtOptionA = findViewById(R.id.txt_optionA);
        Constant.txtOptionB = findViewById(R.id.txt_optionB);
        Constant.txtOptionC = findViewById(R.id.txt_optionC);
        Constant.txtOptionD = findViewById(R.id.txt_optionD);
        Constant.txtOptionE = findViewById(R.id.txt_optionE);

        Constant.llReview = findViewById(R.id.ll_review);
        Constant.llReview1 = findViewById(R.id.ll_review1);

        //Options Alpha ID
        Constant.llOptionA = findViewById(R.id.ll_optionA);
        Constant.llOptionB = findViewById(R.id.ll_optionB);
        Constant.llOptionC = findViewById(R.id.ll_optionC);
        Constant.llOptionD = findViewById(R.id.ll_optionD);
        Constant.llOptionE = findViewById(R.id.ll_optionE);

        // Background of option
        Constant.llIndexA = findViewById(R.id.ll_indexA);
        Constant.llIndexB = findViewById(R.id.ll_indexB);
        Constant.llIndexC = findViewById(R.id.ll_indexC);
        Constant.llIndexD = findViewById(R.id.ll_indexD);
        Constant.llIndexE = findViewById(R.id.ll_indexE);

        // ID of question mark
        Constant.cardOptA = findViewById(R.id.card_opt_A);
        Constant.cardOptB = findViewById(R.id.card_opt_B);
        Constant.cardOptC = findViewById(R.id.card_opt_C);
        Constant.cardOptD = findViewById(R.id.card_opt_D);
        Constant.optCardE = findViewById(R.id.opt_card_E);

        // IMAGE OF OPTION
        Constant.imgOptionA = findViewById(R.id.img_optionA);
        Constant.imgOptionB = findViewById(R.id.img_optionB);
        Constant.imgOptionC = findViewById(R.id.img_optionC);
        Constant.imgOptionD = findViewById(R.id.img_optionD);
        Constant.imgOptionE = findViewById(R.id.img_optionE);


        Constant.btnPrevious = findViewById(R.id.btn_previous);
        Constant.btnNext = findViewById(R.id.btn_next);

        // solution
        Constant.webSolution = findViewById(R.id.solution_webview);
        Constant.imgSolution = findViewById(R.id.solution_image);
        Constant.solutionCardView = findViewById(R.id.solution_cardView);

        // The helper's mode must be set before the first ExamQuestions call below, which happens
        // in the next block.
        examHelper.examType = examType;


        // The subject list (dialog recycler) scrolls vertically while the question recycler
        // scrolls horizontally.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.dialogRecycler.setLayoutManager(linearLayoutManager);

        LinearLayoutManager hLayoutManager = new LinearLayoutManager(this);
        hLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.questionRecycler.setLayoutManager(hLayoutManager);

        // Load the questions from the local database if the test is stored, otherwise fetch them from the server
        try {
            // On the stored path counters is still 1 here, so question 1 is shown first and the
            // saved pause position is applied later in the mode branch. On the download path
            // examdetails returns at once and its callback fills the tables later, so the reads in
            // the mode branches below see what the tables held before the download.
            if (db.checkDataExistOrNot("test_id", Exam_id)) {
                getAllQuestionData();
                //call Subject
                fetchSubject();
                examHelper.ExamQuestions(Exam_id, counters);
            } else {
                examdetails(session.getUserId(), Exam_id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Returning true while the list is being dragged makes the RecyclerView keep the gesture,
        // so child views do not receive touch events in the middle of a drag; at rest touches pass
        // through normally.
        binding.questionRecycler.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                if (rv.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
                    return true;
                } else {
                    return false;
                }
            }
        });


        // Review branch: shows the solution card, fills title, duration and question count from
        // the stored exam info, and wires navigation, analytics and the drawer.
        if (examType != 0 && examType != 1) {
            if (examType == 2) {
                binding.solutionCardView.setVisibility(View.VISIBLE);
                // If getRawExamInfo returns several rows the loop leaves the values of the last
                // one; with no rows the title, time and pause position stay as they were.
                data = db.getRawExamInfo(Integer.parseInt(Exam_id));
                for (int i = 0; i < data.size(); i++) {
                    binding.txtTitle.setText(data.get(i).test_title);
                    binding.time.setText(data.get(i).test_duration);
                    binding.totalQ.setText("Total Q: " + data.get(i).test_total_question);
                    examTime = data.get(i).test_duration;
                    langStatus = data.get(i).test_language;
                    counters = data.get(i).test_pause_on_que_num;
                }
                // In this branch RowUserSection is never loaded and keeps its empty initial list,
                // so this loop does not run and the time shows test_duration.
                for (int i = 0; i < RowUserSection.size(); i++) {
                    binding.time.setText(RowUserSection.get(i).ust_remainingtime);
                }
                // Position 1 was already shown by the stored-path call above, so ExamQuestions is
                // only called again for a different saved position.
                if (counters != 1) {
                    examHelper.ExamQuestions(Exam_id, counters);
                }

                binding.next.setText("   Next   ");

                // If a grid tap set Constant.clickedQue, the next question is counted from that
                // tap and the tap is then cleared so later presses step from counters; for example
                // a tap on 7 makes this press show 8. Otherwise counters simply goes up by one.
                binding.btnNext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Constant.clickedQue != 0) {
                            binding.btnPrevious.setVisibility(View.VISIBLE);
                            counters = Constant.clickedQue + 1;
                            examHelper.ExamQuestions(Exam_id, counters);
                            Constant.clickedQue = 0;
                        } else {
                            binding.btnPrevious.setVisibility(View.VISIBLE);
                            counters = counters + 1;
                            examHelper.ExamQuestions(Exam_id, counters);
                        }
                    }
                });

                // Mirror of Next: after a grid tap on 7 this press shows 6, otherwise counters
                // goes down by one. The button is made visible here; only the grid adapter hides
                // it, for question 1.
                binding.btnPrevious.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Constant.clickedQue != 0) {
                            binding.btnPrevious.setVisibility(View.VISIBLE);
                            counters = Constant.clickedQue - 1;
                            examHelper.ExamQuestions(Exam_id, counters);
                            Constant.clickedQue = 0;
                        } else {
                            binding.btnPrevious.setVisibility(View.VISIBLE);
                            counters = counters - 1;
                            examHelper.ExamQuestions(Exam_id, counters);
                        }
                    }
                });

                // In review mode the clear button is relabelled and opens AnalyticsActivity for
                // this test instead of clearing an answer.
                binding.clear.setText("Analytics");
                binding.btnClear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //Redirect on Analytics Activity...
                        Intent intent = new Intent(getApplicationContext(), AnalyticsActivity.class);
                        intent.putExtra("test_id", Exam_id);
                        startActivity(intent);
                    }
                });

                // Submitting does nothing in review mode; the listener is present but empty.
                binding.submittest.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                // The drawer on the end side toggles open or closed; unlike the timed path,
                // opening it here does not reload the subject list.
                binding.imgMenu.setOnClickListener(view -> {
                    if (!binding.drawelayout.isDrawerOpen(GravityCompat.END)) {
                        binding.drawelayout.openDrawer(GravityCompat.END);
                    } else {
                        binding.drawelayout.closeDrawer(GravityCompat.END);
                    }
                });
            }
        } else {
            // Timed branch: hides solutions, reads exam info and the user test row, starts the
            // countdown and wires navigation, clear, exit and submit.
            binding.solutionCardView.setVisibility(View.GONE);

            data = db.getRawExamInfo(Integer.parseInt(Exam_id));
            // The user test row supplies the remaining time; the exam info supplies title,
            // language and the pause position.
            RowUserSection = db.getrowUserSectionTestTable(Integer.parseInt(Exam_id));
            for (int i = 0; i < data.size(); i++) {
                binding.txtTitle.setText(data.get(i).test_title);
                binding.totalQ.setText("Total Q: " + data.get(i).test_total_question);
                langStatus = data.get(i).test_language;
                // The helper's language is set from the stored exam info, so a language chosen
                // earlier and saved with updateSubjectDetailTable is applied when the test is
                // reopened.
                examHelper.langStatus = langStatus;
                counters = data.get(i).test_pause_on_que_num;
            }

            // Each row shows its remaining time and starts a timer; for example "45:30" is split
            // on ":" and becomes "45", so the countdown runs 45 minutes and the 30 seconds are
            // dropped. With more than one row each call creates a new timer and the field keeps
            // only the last one.
            for (int i = 0; i < RowUserSection.size(); i++) {
                binding.time.setText(RowUserSection.get(i).ust_remainingtime);
                examTime = RowUserSection.get(i).ust_remainingtime;
                String[] separated;
                separated = examTime.split(":");
                examTime = separated[0]; // minutes part of the remaining time

                //call timer and others functions....
                startTimer();
            }

            // Same rule as in the review branch: position 1 is already on screen, so only another
            // saved position is shown again.
            if (counters != 1) {
                examHelper.ExamQuestions(Exam_id, counters);
            }

            // Next and Previous behave exactly as in the review branch: a pending grid tap is the
            // base, otherwise counters moves by one.
            binding.btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Constant.clickedQue != 0) {
                        binding.btnPrevious.setVisibility(View.VISIBLE);
                        counters = Constant.clickedQue + 1;
                        examHelper.ExamQuestions(Exam_id, counters);
                        Constant.clickedQue = 0;
                    } else {
                        binding.btnPrevious.setVisibility(View.VISIBLE);
                        counters = counters + 1;
                        examHelper.ExamQuestions(Exam_id, counters);
                    }
                }
            });

            binding.btnPrevious.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Constant.clickedQue != 0) {
                        binding.btnPrevious.setVisibility(View.VISIBLE);
                        counters = Constant.clickedQue - 1;
                        examHelper.ExamQuestions(Exam_id, counters);
                        Constant.clickedQue = 0;
                    } else {
                        binding.btnPrevious.setVisibility(View.VISIBLE);
                        counters = counters - 1;
                        examHelper.ExamQuestions(Exam_id, counters);
                    }
                }
            });


            // Both branches do the same thing: clear the question held in Constant.tlqUniqueId with
            // the values 0, 0.
            binding.btnClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Constant.clickedQue != 0) {
                        examHelper.updateClearQuestionTable(Constant.tlqUniqueId, 0, 0);
                    } else {
                        examHelper.updateClearQuestionTable(Constant.tlqUniqueId, 0, 0);
                    }
                }
            });


            // Swapping ll_pay for ll_pay1 means a second tap only shows a "Please wait" toast
            // instead of opening another exit dialog; the dialog opens 350 ms later, and both exit
            // dialog buttons swap the views back.
            binding.llPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.llPay1.setVisibility(View.VISIBLE);
                    binding.llPay.setVisibility(View.GONE);

                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            //dialog box...
                            exit_exam_box();
                        }
                    }, 350);
                }
            });

            binding.llPay1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Constant.setToast(getApplicationContext(), "Please wait...");
                }
            });

            // callsubmitdata runs synchronously before the dialog is posted, so submit_Box reads
            // counts and JSON built from the current tables; submittest1 takes the place of the
            // button until the dialog restores it.
            binding.submittest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.submittest1.setVisibility(View.VISIBLE);
                    binding.submittest.setVisibility(View.GONE);
                    callsubmitdata(Integer.parseInt(Exam_id));
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            //dialog box...
                            submit_Box();
                        }
                    }, 350);
                }
            });

            binding.submittest1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Constant.setToast(getApplicationContext(), "Please wait...");
                }
            });


            // Opening or closing the drawer also reloads the subject list 350 ms later, so the
            // grid reflects answers given since it was last built.
            try {
                binding.imgMenu.setOnClickListener(view -> {
                    if (!binding.drawelayout.isDrawerOpen(GravityCompat.END)) {
                        binding.drawelayout.openDrawer(GravityCompat.END);
                    } else {
                        binding.drawelayout.closeDrawer(GravityCompat.END);
                    }

                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            fetchSubject();
                        }
                    }, 350);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The icon reflects langStatus, which by now comes from the stored exam info when a row
        // was found, or else from the intent extra.
        if (langStatus == 0) {
            binding.imgLang.setImageResource(R.drawable.translate);
        } else if (langStatus == 1) {
            binding.imgLang.setImageResource(R.drawable.translate_changed);
        }

        // Bottom sheet for choosing the question language; each choice writes the language to the
        // subject detail table, updates langStatus and Constant.exLang, and redraws the question.
        binding.imgLang.setOnClickListener(view -> {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(ExamActivity.this);
            bottomSheetDialog.setContentView(R.layout.lang_layout);
            bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TextView tv_hindi = bottomSheetDialog.findViewById(R.id.tv_hindi);
            TextView tv_english = bottomSheetDialog.findViewById(R.id.tv_english);
            TextView tv_cancle = bottomSheetDialog.findViewById(R.id.tv_Cancle);
            TextView tv_go_inside = bottomSheetDialog.findViewById(R.id.tv_go_inside);

            bottomSheetDialog.show();

            // The current language is shown highlighted and the other in black; values other than
            // 0 and 1 highlight neither.
            if (langStatus == 0) {
                tv_english.setTextColor(this.getResources().getColor(R.color.purple_200));
                tv_hindi.setTextColor(this.getResources().getColor(R.color.black));
            } else if (langStatus == 1) {
                tv_english.setTextColor(this.getResources().getColor(R.color.black));
                tv_hindi.setTextColor(this.getResources().getColor(R.color.purple_200));
            }

            // The Hindi choice stores 1; setAllQData is called after langStatus changes so the
            // question is redrawn in that language.
            tv_hindi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateSubjectDetailTable(Integer.parseInt(Exam_id), 1);
                    bottomSheetDialog.dismiss();
                    langStatus = 1;
                    Constant.exLang = langStatus;
                    binding.imgLang.setImageResource(R.drawable.translate_changed);
                    tv_english.setTextColor(ExamActivity.this.getResources().getColor(R.color.black));
                    tv_hindi.setTextColor(ExamActivity.this.getResources().getColor(R.color.purple_200));
                    examHelper.setAllQData(langStatus);
                }
            });

            // The English choice stores 0 and redraws the same way.
            tv_english.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateSubjectDetailTable(Integer.parseInt(Exam_id), 0);
                    bottomSheetDialog.dismiss();
                    langStatus = 0;
                    Constant.exLang = langStatus;
                    binding.imgLang.setImageResource(R.drawable.translate);
                    tv_english.setTextColor(ExamActivity.this.getResources().getColor(R.color.purple_200));
                    tv_hindi.setTextColor(ExamActivity.this.getResources().getColor(R.color.black));
                    examHelper.setAllQData(langStatus);
                }
            });

            // Cancel only closes the sheet and changes nothing.
            tv_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheetDialog.dismiss();
                }
            });
        });
    }


    /**
     * Rebuilds the subject list from the stored subject rows for this test and hides the list when
     * there are none; a new PaperAdapter is created on every call. Only a non-numeric Exam_id is
     * caught; other failures reach the caller.
     */
    public void fetchSubject() {
        try {
            subjectModels = db.getOtUserTestSubjectViewItem(Integer.parseInt(Exam_id));
            if (subjectModels.size() == 0) {
                binding.dialogRecycler.setVisibility(View.GONE);
            } else {
                binding.dialogRecycler.setVisibility(View.VISIBLE);
                paperAdapter = new PaperAdapter(subjectModels, ExamActivity.this, examType);
                binding.dialogRecycler.setAdapter(paperAdapter);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the questions and the answer rows of this test, and publishes the question list
     * through Constant.questionModelList for code that cannot reach this activity; a non-numeric
     * Exam_id leaves the previous lists in place.
     */
    public void getAllQuestionData() {
        try {
            questionModels = db.getAllQuestionData(Integer.parseInt(Exam_id));
            ustQuesAnswerModels = db.getUstQuesAnswerTable(Integer.parseInt(Exam_id));
            Constant.questionModelList = questionModels;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the stored question rows of one test and reports the outcome with a toast.
     */
    public void deleteQuestionsDetails(int testSeriesID) {
        Boolean checkDeleteData = db.deleteQuestionsDetails(testSeriesID);
        if (checkDeleteData == true)
            Toast.makeText(ExamActivity.this, "Data Deleted", Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(ExamActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
    }

    /**
     * Fetches the test from the server and shows its title and subjects. It then writes the exam
     * info, the user test row, and each subject with its questions and answer rows into the local
     * tables. Any exception is printed, shows a toast and stops the remaining writes.
     */
    public void examdetails(String userId, String testId) {
        // The dialog is shown only if it is not already visible; both callback paths dismiss it.
        if (!pDialog.isShowing()) {
            pDialog.show();
        }
        // A new ApiInterface is created from ApiClient on each call; the request runs
        // asynchronously and the callbacks run on the main thread.
        apiInterface = ApiClient.getApiClient().create(ApiInterface.class);
        apiInterface.examdetails(userId, testId).enqueue(new Callback<ExamResponse>() {
            @Override
            public void onResponse(Call<ExamResponse> call, Response<ExamResponse> response) {
                pDialog.dismiss();
                try {
                    // A non-successful response or an empty body falls through without a message,
                    // leaving the screen with whatever was loaded before.
                    if (response.isSuccessful() && response.body() != null) {
                        examResponse = response.body();

                        binding.txtTitle.setText(examResponse.getRowExamInfo().getTestTitle());
                        binding.totalQ.setText("Total Q: " + examResponse.getRowExamInfo().getTestTotalQuestion());
                        otUserTestSubjectView = examResponse.getRowExamInfo().getOtUserTestSubjectView();
                        binding.dialogRecycler.setVisibility(View.VISIBLE);

                        onlinePaperAdapter = new OnlinePaperAdapter(otUserTestSubjectView, ExamActivity.this);
                        binding.dialogRecycler.setAdapter(onlinePaperAdapter);
                        // writeInsertedData(true) is called before the inserts below, so it is set
                        // even when an exception stops the writes part-way.
                        constant.writeInsertedData(true);

                        // Arguments are positional and must keep addRawExam's parameter order;
                        // langStatus here is the intent value, the fifth value is the literal 1,
                        // and getTestType is passed twice.
                        db.addRawExam(
                                examResponse.getRowExamInfo().getTestId(),
                                langStatus,
                                examResponse.getRowExamInfo().getTestAdminId(),
                                examResponse.getRowExamInfo().getTestDuration(),
                                1,
                                examResponse.getRowExamInfo().isTestFreeStatus(),
                                examResponse.getRowExamInfo().getTestDptId(),
                                examResponse.getRowExamInfo().getTestSolutionFile(),
                                examResponse.getRowExamInfo().getTestDatetime(),
                                examResponse.getRowExamInfo().getTestTitle(),
                                examResponse.getRowExamInfo().getTestTotalMarks(),
                                examResponse.getRowExamInfo().getProductInStock(),
                                examResponse.getRowExamInfo().getTestMarks(),
                                examResponse.getRowExamInfo().getTestSeriesId(),
                                examResponse.getRowExamInfo().getTestTsId(),
                                examResponse.getRowExamInfo().getTestType(),
                                examResponse.getRowExamInfo().getTestEtId(),
                                examResponse.getRowExamInfo().getTestPaperFile(),
                                examResponse.getRowExamInfo().getTestSubQuestion(),
                                examResponse.getRowExamInfo().getTestSectionalStatus(),
                                examResponse.getRowExamInfo().getTestStatus(),
                                examResponse.getRowExamInfo().getTestTotalQuestion(),
                                examResponse.getRowExamInfo().getTestStartDate(),
                                examResponse.getRowExamInfo().getOtTestSolutionDatetime(),
                                examResponse.getRowExamInfo().getTestSubjectStopeTime(),
                                examResponse.getRowExamInfo().getTestLiveStatus(),
                                examResponse.getRowExamInfo().getTestSubId(),
                                examResponse.getRowExamInfo().getTestCommingDate(),
                                examResponse.getRowExamInfo().getTestType(),
                                examResponse.getRowExamInfo().getTestEndDate(),
                                examResponse.getRowExamInfo().getTestNegativeMarks(),
                                examResponse.getRowExamInfo().getTestSyllabusInfo(),
                                examResponse.getRowExamInfo().getProductPublishDate(),
                                examResponse.getRowExamInfo().getTestNumber()

                        );

                        db.addrowUserSectionTestTable(
                                examResponse.getRowUserSectionTest().getUstId(),
                                examResponse.getRowUserSectionTest().getUstTestId(),
                                examResponse.getRowUserSectionTest().getUstUserId(),
                                examResponse.getRowUserSectionTest().getUstCreated(),
                                examResponse.getRowUserSectionTest().getUstRemainingtime(),
                                examResponse.getRowUserSectionTest().getUstStatus(),
                                examResponse.getRowUserSectionTest().getUstQuestionMark(),
                                examResponse.getRowUserSectionTest().getUstWrongQuestion(),
                                examResponse.getRowUserSectionTest().getUstCorrectQuestion(),
                                examResponse.getRowUserSectionTest().getUstDob());

                        // For example a remaining time of "30:00" is shown as is, then cut to "30"
                        // for startTimer.
                        examTime = examResponse.getRowUserSectionTest().getUstRemainingtime();
                        binding.time.setText(examResponse.getRowUserSectionTest().getUstRemainingtime());


                        String[] separated;
                        separated = examTime.split(":");
                        examTime = separated[0]; // minutes part of the remaining time

                        // Only timed modes start the countdown; in review mode the remaining time
                        // is only displayed.
                        if (examType == 0 || examType == 1) {
                            startTimer();
                        } else {
                            binding.time.setText(examResponse.getRowUserSectionTest().getUstRemainingtime());
                        }

                        // Per subject: one subject row, then one answer row and one question row
                        // per question, all numbered counter + index. With subjects of 25 and 20
                        // questions the first gets numbers 1 to 25, counter becomes 26, and the
                        // second gets 26 to 45, so a question and its answer row share a number
                        // across the whole test.
                        for (int i = 0; i < examResponse.getRowExamInfo().getOtUserTestSubjectView().size(); i++) {
                            db.addSubject(
                                    examResponse.getRowExamInfo().getTestSubId(),
                                    examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getTsdNegativeMarks(),
                                    examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getTsdStopTime(),
                                    examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getTsdTestId(),
                                    examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getSubId(),
                                    examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getSubStatus(),
                                    examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getSubParentId(),
                                    examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getTsdTotalQuestion(),
                                    examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getTsdTotalMarks(),
                                    examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getSubName(),
                                    examResponse.getRowExamInfo().getOtUserTestSubjectView().size()
                            );


                            for (int j = 0; j < examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().size(); j++) {
                                // The last two values are passed as null for every question.
                                db.addOtQuestionData(
                                        examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(j).getQueTestId(),
                                        examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(j).getQueOrder(),
                                        examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(j).getQueCorrectOption(),
                                        examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(j).getQueArea(),
                                        examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(j).getQueCorrectOptionHindi(),
                                        examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(j).getQueId(),
                                        examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(j).getQueSubId(),
                                        examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(j).getQueTlqId(),
                                        null,
                                        null
                                );
                                // No saved answer from the server: a blank row is written, with id
                                // 0, user answer 0 and mark "0", the correct option copied from
                                // the question, and 2 in the position where the other branch
                                // passes the server's status.
                                if (examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(j).getUstQuesAnswer() == null) {
                                    db.addUstQuesAnswerTable(
                                            counter + j,
                                            0,
                                            examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(j).getQueId(),
                                            examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(j).getQueCorrectOption(),
                                            0,
                                            "0",
                                            examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getTsdTestId(),
                                            examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getSubId(),
                                            examResponse.getRowUserSectionTest().getUstId(),
                                            session.getUserId(),
                                            2, 0

                                    );
                                } else {
                                    // A saved answer is copied value by value from the server,
                                    // keeping its id, user answer, mark, user test id and status;
                                    // the last value is 0 in both branches.
                                    db.addUstQuesAnswerTable(
                                            counter + j,
                                            examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(j).getUstQuesAnswer().getUstqaId(),
                                            examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(j).getUstQuesAnswer().getUstqaQueId(),
                                            examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(j).getUstQuesAnswer().getUstqaCorrect(),
                                            examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(j).getUstQuesAnswer().getUstqaUserAns(),
                                            examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(j).getUstQuesAnswer().getUstqaMark(),
                                            examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getTsdTestId(),
                                            examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getSubId(),
                                            examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(j).getUstQuesAnswer().getUstqaUstId(),
                                            examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(j).getUstQuesAnswer().getUstqaUserId(),
                                            examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(j).getUstQuesAnswer().getUstqaStatus(),
                                            0);
                                }
                            }

                            // Question text rows get the same counter + k numbers as the answer
                            // rows above, which is what lets the grid find a question's answer row
                            // by its number; the last two values are 0 for every row.
                            for (int k = 0; k < examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().size(); k++) {

                                db.addQuestions(
                                        counter + k,
                                        examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(k).getOtTestLanguageQuestion().getTlqId(),
                                        examResponse.getRowExamInfo().getTestId(),
                                        examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(k).getOtTestLanguageQuestion().getTlqUniqueId(),
                                        examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(k).getOtTestLanguageQuestion().getTlqQuestionType(),
                                        examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(k).getOtTestLanguageQuestion().getTlqOptions(),
                                        examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(k).getOtTestLanguageQuestion().getTlqOption1Attachments(),
                                        examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(k).getOtTestLanguageQuestion().getTlqOption2Attachments(),
                                        examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(k).getOtTestLanguageQuestion().getTlqOption3Attachments(),
                                        examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(k).getOtTestLanguageQuestion().getTlqOption4Attachments(),
                                        examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(k).getOtTestLanguageQuestion().getTlqOption5Attachments(),
                                        examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(k).getOtTestLanguageQuestion().getTlqLangId(),
                                        examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(k).getOtTestLanguageQuestion().getTlqQuestionText(),
                                        examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(k).getOtTestLanguageQuestion().getTlqQuestionTextHindi(),
                                        examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(k).getOtTestLanguageQuestion().getTlqOptionsHindi(),
                                        examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(k).getOtTestLanguageQuestion().getTlqQuestionAttachments(),
                                        examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(k).getOtTestLanguageQuestion().getTlqOption1AttachmentsHindi(),
                                        examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(k).getOtTestLanguageQuestion().getTlqOption2AttachmentsHindi(),
                                        examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(k).getOtTestLanguageQuestion().getTlqOption3AttachmentsHindi(),
                                        examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(k).getOtTestLanguageQuestion().getTlqOption4AttachmentsHindi(),
                                        examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(k).getOtTestLanguageQuestion().getTlqOption5AttachmentsHindi(),
                                        examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(k).getOtTestLanguageQuestion().isTlqQuestionTypeHindi(),
                                        examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(k).getOtTestLanguageQuestion().getTlqQuestionAttachmentsHindi(),
                                        examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(k).getOtTestLanguageQuestion().getTlqEnglishInstruction(),
                                        examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(k).getOtTestLanguageQuestion().getTlqHindiInstruction(),
                                        examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(k).getOtTestLanguageQuestion().getTlqHindiSolution(),
                                        examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(k).getOtTestLanguageQuestion().getTlqEnglishSolution(),
                                        examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(k).getOtTestLanguageQuestion().getTlqHindiSolutionAttach(),
                                        examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(k).getOtTestLanguageQuestion().getTlqEnglishSolutionAttach(),
                                        examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(k).getOtTestLanguageQuestion().getTlqOptionAttach(),
                                        examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(k).getOtTestLanguageQuestion().isTlqQuestionStatus(),
                                        examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(k).getOtTestLanguageQuestion().getTlqQuestionOrder(),
                                        examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(k).getOtTestLanguageQuestion().getTlqUserId(),
                                        examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(k).getOtTestLanguageQuestion().getTlqOptionHindiAttach(),
                                        examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getSubId(),
                                        examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().get(k).getOtTestLanguageQuestion().getTlqCorrectOption(),
                                        0,
                                        0);
                            }
                            // Moves the base past this subject's questions so the next subject's
                            // numbering continues, as in the 25-question example above.
                            counter = counter + examResponse.getRowExamInfo().getOtUserTestSubjectView().get(i).getOtQuestion().size();
                        }
                        // Once all rows are written the lists, the subject list and the first
                        // question are reloaded from the tables; counters is normally still 1 here
                        // on a fresh download.
                        getAllQuestionData();
                        fetchSubject();
                        examHelper.ExamQuestions(Exam_id, counters);
                    }
                } catch (Exception e) {
                    // An exception from any insert stops the remaining writes, so rows already
                    // written stay in the tables.
                    e.printStackTrace();
                    Constant.setToast(getApplicationContext(), "Server Not Responding");
                }
            }

            @Override
            public void onFailure(Call<ExamResponse> call, Throwable t) {
                pDialog.dismiss();
                Constant.setToast(getApplicationContext(), "Server Not Responding");
            }
        });
    }

    /**
     * Stores an answer only if the question has none yet: when the stored user answer is not 0 the
     * stored answer and status are written back unchanged. For example stored answer 3 with status
     * 1 stays 3 even if selectId is 2. The row for tlqUniID must exist, because the cursor is read
     * after moveToFirst without checking it.
     */
    public void updateQuestionTable1(int tlqUniID, int selectId, int status) {
        UstQuesAnswerModel model = new UstQuesAnswerModel();
        Cursor dm;
        dm = db.getquestiondata(tlqUniID);
        dm.moveToFirst();
        int ustqaUserAns = dm.getInt(dm.getColumnIndex("ustqa_user_ans"));
        int ustqaStatus = dm.getInt(dm.getColumnIndex("ustqa_status"));
        int tlqId = dm.getInt(dm.getColumnIndex("tlq_id"));
        dm.close();
        model.ustqa_status = ustqaStatus;
        model.ustqa_user_ans = ustqaUserAns;
        if (ustqaUserAns != 0) {
            db.updateQuestionTable(tlqUniID, model.ustqa_user_ans, model.ustqa_status);
        } else {
            db.updateQuestionTable(tlqUniID, selectId, status);
        }
    }

    /**
     * Stores the chosen language for this test so the next opening reads it back as test_language.
     */
    public void updateSubjectDetailTable(int testId, int langStatus) {
        db.updateSubjectDetailTable(testId, langStatus);
    }

    /**
     * examTime must hold whole minutes; an empty or non-numeric value makes Long.parseLong throw.
     * For "45" the countdown is 2,700,000 ms plus one extra second, so the first ticks start at
     * the full minutes before counting down.
     */
    private void startTimer() {
        long millisInFuture = Long.parseLong(examTime) * 60 * 1000; // convert minutes to milliseconds
        long countDownInterval = 1000; // 1 second

        timer = new CountDownTimer(millisInFuture + 1000, countDownInterval) {
            public void onTick(long millisUntilFinished) {
                // Minutes are not capped at 59; 125,000 ms left formats as "02:05" and 90 minutes
                // as "90:00".
                String time = String.format(
                        "%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                );
                // The label gets a " min" suffix, while examResumeTime keeps the bare "mm:ss" that
                // is stored on exit and sent on submit.
                binding.time.setText(time + " min");
                examResumeTime = time;
            }

            // When time runs out the payload and counts are built first, then the time-over dialog
            // opens 350 ms later and reads them.
            public void onFinish() {
                callsubmitdata(Integer.parseInt(Exam_id));
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        //dialog box...
                        time_end_submit_Box();
                    }
                }, 350);
            }
        }.start();
    }


    /**
     * Builds the submission payload from the local tables and counts answers; both callers pass
     * Exam_id. all_quesion gets one object per question, sub_dataArray one per subject, and
     * ustidArray one per user test row. The counts go to correctQ, wrongQ, skippedQ and the
     * Constant sub counters. Each call starts these arrays and counts afresh.
     */
    public void callsubmitdata(int subId) {
        all_quesion = new JSONArray();
        sub_dataArray = new JSONArray();
        ustidArray = new JSONArray();
        correctQ = 0;
        wrongQ = 0;
        skippedQ = 0;
        correctQ1 = 0;
        wrongQ1 = 0;
        skippedQ1 = 0;
        Constant.subCorrect = 0;
        Constant.subWrong = 0;
        Constant.subSkipped = 0;
        // All three reads are keyed by the test id passed as subId; the user test rows supply
        // ustidArray and ustidjsonObject.
        subinfoalldata = db.getOtQuestionData(subId);
        subData = db.getOtUserTestSubjectViewItem(subId);
        ustidData = db.getrowUserSectionTestTable(subId);
        String que_sub_id = "", que_test_id = "", que_correct_option = "", que_order = "",
                que_correct_option_hindi = "", que_area = "", ust_ques_answer = "", ot_matchword_ques = "";

        String question_id = "";

        for (int m = 0; m < subinfoalldata.size(); m++) {

            // jsonObject is the question, jsonObject1 its language question and jsonObject2 its
            // answer row; the last two are nested into the first below.
            JSONObject jsonObject = new JSONObject();
            JSONObject jsonObject1 = new JSONObject();
            JSONObject jsonObject2 = new JSONObject();

            question_id = String.valueOf(subinfoalldata.get(m).que_id);
            que_sub_id = subinfoalldata.get(m).que_sub_id;
            que_test_id = subinfoalldata.get(m).que_test_id;
            que_correct_option = subinfoalldata.get(m).que_correct_option;
            que_order = String.valueOf(subinfoalldata.get(m).que_order);
            que_correct_option_hindi = subinfoalldata.get(m).que_correct_option_hindi;
            que_area = String.valueOf(subinfoalldata.get(m).que_area);
            String que_tlq_id = String.valueOf(subinfoalldata.get(m).que_tlq_id);
            ust_ques_answer = subinfoalldata.get(m).ust_ques_answer;
            ot_matchword_ques = subinfoalldata.get(m).ot_matchword_ques;

            /*Ot_test_question*/
            Cursor otTestQue = db.getQuestionIdData11(Integer.parseInt(que_tlq_id));
            // If the language-question query returns several rows, each one writes the same keys
            // into jsonObject1, so the last row's values are sent.
            otTestQue.moveToFirst();
            if (otTestQue != null) {
                if (otTestQue.getCount() > 0) {
                    if (otTestQue.moveToFirst()) {
                        do {
                            int tlq_id1 = otTestQue.getInt(otTestQue.getColumnIndex("tlq_id"));
                            int tlq_counterid = otTestQue.getInt(otTestQue.getColumnIndex("tlq_counterid"));
                            int que_test_id1 = otTestQue.getInt(otTestQue.getColumnIndex("que_test_id"));
                            int tlq_question_id = otTestQue.getInt(otTestQue.getColumnIndex("tlq_question_id"));
                            String tlq_unique_id = otTestQue.getString(otTestQue.getColumnIndex("tlq_unique_id"));
                            int tlq_question_type = otTestQue.getInt(otTestQue.getColumnIndex("tlq_question_type"));
                            String tlq_options = otTestQue.getString(otTestQue.getColumnIndex("tlq_options"));
                            String tlq_option1_attachments = otTestQue.getString(otTestQue.getColumnIndex("tlq_option1_attachments"));
                            String tlq_option2_attachments = otTestQue.getString(otTestQue.getColumnIndex("tlq_option2_attachments"));
                            String tlq_option3_attachments = otTestQue.getString(otTestQue.getColumnIndex("tlq_option3_attachments"));
                            String tlq_option4_attachments = otTestQue.getString(otTestQue.getColumnIndex("tlq_option4_attachments"));
                            String tlq_option5_attachments = otTestQue.getString(otTestQue.getColumnIndex("tlq_option5_attachments"));
                            String tlq_lang_id = otTestQue.getString(otTestQue.getColumnIndex("tlq_lang_id"));
                            String tlq_question_text = otTestQue.getString(otTestQue.getColumnIndex("tlq_question_text"));
                            String tlq_question_text_hindi = otTestQue.getString(otTestQue.getColumnIndex("tlq_question_text_hindi"));
                            String tlq_options_hindi = otTestQue.getString(otTestQue.getColumnIndex("tlq_options_hindi"));
                            String tlq_question_attachments = otTestQue.getString(otTestQue.getColumnIndex("tlq_question_attachments"));
                            String tlq_option1_attachments_hindi = otTestQue.getString(otTestQue.getColumnIndex("tlq_option1_attachments_hindi"));
                            String tlq_option2_attachments_hindi = otTestQue.getString(otTestQue.getColumnIndex("tlq_option2_attachments_hindi"));
                            String tlq_option3_attachments_hindi = otTestQue.getString(otTestQue.getColumnIndex("tlq_option3_attachments_hindi"));
                            String tlq_option4_attachments_hindi = otTestQue.getString(otTestQue.getColumnIndex("tlq_option4_attachments_hindi"));
                            String tlq_option5_attachments_hindi = otTestQue.getString(otTestQue.getColumnIndex("tlq_option5_attachments_hindi"));
                            // A stored 0 becomes false and any other value becomes true, as
                            // addQuestions stores true as 1. The same rule applies to
                            // tlq_question_status below.
                            boolean tlq_question_type_hindi = otTestQue.getInt(otTestQue.getColumnIndex("tlq_question_type_hindi")) != 0;
                            String tlq_question_attachments_hindi = otTestQue.getString(otTestQue.getColumnIndex("tlq_question_attachments_hindi"));
                            String tlq_english_instruction = otTestQue.getString(otTestQue.getColumnIndex("tlq_english_instruction"));
                            String tlq_hindi_instruction = otTestQue.getString(otTestQue.getColumnIndex("tlq_hindi_instruction"));
                            String tlq_hindi_solution = otTestQue.getString(otTestQue.getColumnIndex("tlq_hindi_solution"));
                            String tlq_english_solution = otTestQue.getString(otTestQue.getColumnIndex("tlq_english_solution"));
                            String tlq_hindi_solution_attach = otTestQue.getString(otTestQue.getColumnIndex("tlq_hindi_solution_attach"));
                            String tlq_english_solution_attach = otTestQue.getString(otTestQue.getColumnIndex("tlq_english_solution_attach"));
                            String tlq_option_attach = otTestQue.getString(otTestQue.getColumnIndex("tlq_option_attach"));
                            boolean tlq_question_status = otTestQue.getInt(otTestQue.getColumnIndex("tlq_question_status")) != 0;
                            int tlq_question_order = otTestQue.getInt(otTestQue.getColumnIndex("tlq_question_order"));
                            int tlq_user_id = otTestQue.getInt(otTestQue.getColumnIndex("tlq_user_id"));
                            String tlq_option_hindi_attach = otTestQue.getString(otTestQue.getColumnIndex("tlq_option_hindi_attach"));
                            int tlq_sub_id = otTestQue.getInt(otTestQue.getColumnIndex("tlq_sub_id"));
                            int tlq_correct_option = otTestQue.getInt(otTestQue.getColumnIndex("tlq_correct_option"));
                            int user_que_status = otTestQue.getInt(otTestQue.getColumnIndex("user_que_status"));
                            int UserSelectedAns = otTestQue.getInt(otTestQue.getColumnIndex("UserSelectedAns"));


                            try {
                                // The "tlq_id" key carries the tlq_question_id column, while
                                // "tlq_question_id" carries the question id from the question row.
                                jsonObject1.put("tlq_id", tlq_question_id);
                                jsonObject1.put("tlq_question_id", question_id);
                                jsonObject1.put("tlq_unique_id", tlq_unique_id);
                                jsonObject1.put("tlq_question_type", tlq_question_type);
                                jsonObject1.put("tlq_options", tlq_options);
                                jsonObject1.put("tlq_option1_attachments", tlq_option1_attachments);
                                jsonObject1.put("tlq_option2_attachments", tlq_option2_attachments);
                                jsonObject1.put("tlq_option3_attachments", tlq_option3_attachments);
                                jsonObject1.put("tlq_option4_attachments", tlq_option4_attachments);
                                jsonObject1.put("tlq_option5_attachments", tlq_option5_attachments);
                                jsonObject1.put("tlq_lang_id", tlq_lang_id);
                                jsonObject1.put("tlq_question_text", tlq_question_text);
                                jsonObject1.put("tlq_question_text_hindi", tlq_question_text_hindi);
                                jsonObject1.put("tlq_options_hindi", tlq_options_hindi);
                                jsonObject1.put("tlq_question_attachments", tlq_question_attachments);
                                jsonObject1.put("tlq_option1_attachments_hindi", tlq_option1_attachments_hindi);
                                jsonObject1.put("tlq_option2_attachments_hindi", tlq_option2_attachments_hindi);
                                jsonObject1.put("tlq_option3_attachments_hindi", tlq_option3_attachments_hindi);
                                jsonObject1.put("tlq_option4_attachments_hindi", tlq_option4_attachments_hindi);
                                jsonObject1.put("tlq_option5_attachments_hindi", tlq_option5_attachments_hindi);
                                jsonObject1.put("tlq_question_type_hindi", tlq_question_type_hindi);
                                jsonObject1.put("tlq_question_attachments_hindi", tlq_question_attachments_hindi);
                                jsonObject1.put("tlq_english_instruction", tlq_english_instruction);
                                jsonObject1.put("tlq_hindi_instruction", tlq_hindi_instruction);
                                jsonObject1.put("tlq_hindi_solution", tlq_hindi_solution);
                                jsonObject1.put("tlq_english_solution", tlq_english_solution);
                                jsonObject1.put("tlq_hindi_solution_attach", tlq_hindi_solution_attach);
                                jsonObject1.put("tlq_english_solution_attach", tlq_english_solution_attach);
                                jsonObject1.put("tlq_option_attach", tlq_option_attach);
                                jsonObject1.put("tlq_question_status", tlq_question_status);
                                jsonObject1.put("tlq_question_order", tlq_question_order);
                                jsonObject1.put("tlq_user_id", tlq_user_id);
                                jsonObject1.put("tlq_option_hindi_attach", tlq_option_hindi_attach);
                                jsonObject1.put("tlq_sub_id", tlq_sub_id);
                                jsonObject1.put("tlq_correct_option", tlq_correct_option);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } while (otTestQue.moveToNext());
                    }
                }
                otTestQue.close();
            }

            /*Ust_Ques_answer*/
            Cursor ustAns = db.getUstQuesAnswerTableSubmit(question_id);
            // Answer rows are looked up by question id; as with the language question, several
            // matching rows would leave the last one in jsonObject2 but each row is still counted.
            ustAns.moveToFirst();
            if (ustAns != null) {
                if (ustAns.getCount() > 0) {
                    if (ustAns.moveToFirst()) {
                        do {
                            int ustqa_id = ustAns.getInt(ustAns.getColumnIndex("ustqa_id"));
                            int ustqa_que_id = ustAns.getInt(ustAns.getColumnIndex("ustqa_que_id"));
                            String ustqa_correct = ustAns.getString(ustAns.getColumnIndex("ustqa_correct"));
                            int ustqa_user_ans = ustAns.getInt(ustAns.getColumnIndex("ustqa_user_ans"));
                            String ustqa_mark = ustAns.getString(ustAns.getColumnIndex("ustqa_mark"));
                            int ustqa_test_id = ustAns.getInt(ustAns.getColumnIndex("ustqa_test_id"));
                            int ustqa_sub = ustAns.getInt(ustAns.getColumnIndex("ustqa_sub"));
                            int ustqa_ust_id = ustAns.getInt(ustAns.getColumnIndex("ustqa_ust_id"));
                            String ustqa_user_id = ustAns.getString(ustAns.getColumnIndex("ustqa_user_id"));
                            int ustqa_status = ustAns.getInt(ustAns.getColumnIndex("ustqa_status"));
                            int ustqa_review = ustAns.getInt(ustAns.getColumnIndex("ustqa_review"));

                            // ustqa_correct is stored as text and parsed here; a non-numeric value
                            // throws NumberFormatException, which nothing in this method catches.
                            // With correct "2", a user answer of 2 counts as correct, 3 as wrong
                            // and 0 as skipped.
                            int markQ = Integer.parseInt(ustqa_correct);

                            // Each row adds to one count: skipped when unanswered, correct when the
                            // answer equals markQ, wrong otherwise. All counts start at 0 in each
                            // call; the dialogs also reset correctQ, wrongQ and skippedQ. The
                            // Constant counters are set back to 0 when the submit request returns.
                            if (ustqa_user_ans == 0) {
                                skippedQ = skippedQ + 1;
                                Constant.subSkipped = ++skippedQ1;
                            }

                            if (ustqa_user_ans > 0 && ustqa_user_ans == markQ) {
                                correctQ = correctQ + 1;
                                Constant.subCorrect = ++correctQ1;

                            }

                            if (ustqa_user_ans > 0 && ustqa_user_ans != markQ) {
                                wrongQ = wrongQ + 1;
                                Constant.subWrong = ++wrongQ1;
                            }

                            try {
                                jsonObject2.put("ustqa_id", ustqa_id);
                                jsonObject2.put("ustqa_que_id", ustqa_que_id);
                                jsonObject2.put("ustqa_correct", ustqa_correct);
                                jsonObject2.put("ustqa_user_ans", ustqa_user_ans);
                                jsonObject2.put("ustqa_mark", ustqa_mark);
                                jsonObject2.put("ustqa_test_id", ustqa_test_id);
                                jsonObject2.put("ustqa_sub", ustqa_sub);
                                jsonObject2.put("ustqa_ust_id", ustqa_ust_id);
                                jsonObject2.put("ustqa_user_id", ustqa_user_id);
                                jsonObject2.put("ustqa_status", ustqa_status);
                                jsonObject2.put("ustqa_review", ustqa_review);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } while (ustAns.moveToNext());
                    }
                }
                ustAns.close();
            }

            // The payload sends an empty array for ot_matchword_ques rather than the value read
            // from the question row.
            JSONArray ot_matchword_ques1 = new JSONArray();

            try {
                jsonObject.put("que_id", question_id);
                jsonObject.put("que_sub_id", que_sub_id);
                jsonObject.put("que_test_id", que_test_id);
                jsonObject.put("que_correct_option", que_correct_option);
                jsonObject.put("que_order", que_order);
                jsonObject.put("que_correct_option_hindi", que_correct_option_hindi);
                jsonObject.put("que_area", que_area);
                jsonObject.put("que_tlq_id", que_tlq_id);

                // When no rows matched, the empty jsonObject1 or jsonObject2 is sent as is.
                jsonObject.put("ust_ques_answer", jsonObject2);
                jsonObject.put("ot_matchword_ques", ot_matchword_ques1);
                jsonObject.put("ot_test_language_question", jsonObject1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            all_quesion.put(jsonObject);
        }

        String test_id = "", sub_id = "", tsd_subject_id = "", tsd_negative_marks = "", tsd_stop_time = "",
                tsd_test_id = "", subStatus = "", subParentId = "", tsd_total_question = "",
                tsd_total_marks = "", subName = "";
        for (int m = 0; m < subData.size(); m++) {

            JSONObject jsonObject = new JSONObject();

            test_id = String.valueOf(subData.get(m).test_id);
            tsd_subject_id = subData.get(m).tsd_subject_id;
            tsd_negative_marks = String.valueOf(subData.get(m).tsd_negative_marks);
            tsd_stop_time = subData.get(m).tsd_stop_time;
            tsd_test_id = String.valueOf(subData.get(m).tsd_test_id);
            sub_id = String.valueOf(subData.get(m).sub_id);
            subStatus = String.valueOf(subData.get(m).sub_status);
            subParentId = String.valueOf(subData.get(m).sub_parent_id);
            tsd_total_question = subData.get(m).tsd_total_question;
            tsd_total_marks = subData.get(m).tsd_total_marks;
            subName = subData.get(m).sub_name;
            // tsd_id is sent as the test id minus one, so test 5 gives tsd_id 4; a non-numeric
            // test_id throws here.
            int tsd_id = Integer.parseInt(test_id) - 1;

            try {
                jsonObject.put("tsd_id", tsd_id);
                jsonObject.put("tsd_subject_id", tsd_subject_id);
                jsonObject.put("tsd_negative_marks", tsd_negative_marks);
                jsonObject.put("tsd_stop_time", tsd_stop_time);
                jsonObject.put("tsd_test_id", tsd_test_id);
                jsonObject.put("sub_id", sub_id);
                jsonObject.put("sub_status", subStatus);
                jsonObject.put("sub_parent_id", subParentId);
                jsonObject.put("tsd_total_question", tsd_total_question);
                jsonObject.put("tsd_total_marks", tsd_total_marks);
                jsonObject.put("sub_name", subName);
                // Every subject object receives the same whole-test all_quesion array, not only
                // the questions of its own subject.
                jsonObject.put("ot_question", all_quesion);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            sub_dataArray.put(jsonObject);
        }
        // The field ustidjsonObject is reassigned for each row, so after the loop it holds the
        // last row, which is the one submitTest receives.
        for (int m = 0; m < ustidData.size(); m++) {

            ustidjsonObject = new JSONObject();

            ust_id = String.valueOf(ustidData.get(m).ust_id);
            String ust_test_id = String.valueOf(ustidData.get(m).ust_test_id);
            String ust_user_id = String.valueOf(ustidData.get(m).ust_user_id);
            String ust_created = ustidData.get(m).ust_created;
            String ust_remainingtime = String.valueOf(ustidData.get(m).ust_remainingtime);
            String ust_status = String.valueOf(ustidData.get(m).ust_status);
            String ust_question_mark = String.valueOf(ustidData.get(m).ust_question_mark);
            String ust_wrong_question = String.valueOf(ustidData.get(m).ust_wrong_question);
            String ust_correct_question = ustidData.get(m).ust_correct_question;
            String ust_dob = ustidData.get(m).ust_dob;

            try {
                ustidjsonObject.put("ust_id", ust_id);
                ustidjsonObject.put("ust_test_id", ust_test_id);
                ustidjsonObject.put("ust_user_id", ust_user_id);
                ustidjsonObject.put("ust_created", ust_created);
                ustidjsonObject.put("ust_remainingtime", ust_remainingtime);
                ustidjsonObject.put("ust_status", ust_status);
                ustidjsonObject.put("ust_question_mark", ust_question_mark);
                ustidjsonObject.put("ust_wrong_question", ust_wrong_question);
                ustidjsonObject.put("ust_correct_question", ust_correct_question);
                // A null date of birth is sent as the string "null" rather than a JSON null.
                if (ust_dob == null) {
                    ustidjsonObject.put("ust_dob", "null");
                } else {
                    ustidjsonObject.put("ust_dob", ust_dob);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            ustidArray.put(ustidjsonObject);
        }
    }

    /**
     * Confirmation dialog showing the counts from the last callsubmitdata. Cancel zeroes the
     * counts and restores the submit button. Confirm swaps in btn_submit1, which only toasts, so a
     * second tap cannot post twice, then rebuilds the waiting dialog with the current Constant
     * counts and calls submitTest.
     */
    private void submit_Box() {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(ExamActivity.this).inflate(R.layout.test_submit_box, viewGroup, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(ExamActivity.this);

        Button btn_cancle = dialogView.findViewById(R.id.btn_cancle);
        Button btn_submit = dialogView.findViewById(R.id.btn_submit);
        Button btn_submit1 = dialogView.findViewById(R.id.btn_submit1);
        TextView textCorrectQue = dialogView.findViewById(R.id.correctQ);
        TextView textWrongQue = dialogView.findViewById(R.id.wrongQ);
        TextView textSkippedQue = dialogView.findViewById(R.id.skippedQ);

        textCorrectQue.setText(String.valueOf(correctQ));
        textWrongQue.setText(String.valueOf(wrongQ));
        textSkippedQue.setText(String.valueOf(skippedQ));

        builder.setView(dialogView);
        // Not cancelable, so the dialog only closes through its own buttons and the submit button
        // state is always restored.
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        btn_cancle.setOnClickListener(v -> {
            alertDialog.dismiss();
            correctQ = 0;
            wrongQ = 0;
            skippedQ = 0;
            binding.submittest1.setVisibility(View.GONE);
            binding.submittest.setVisibility(View.VISIBLE);
        });

        btn_submit.setOnClickListener(v -> {
            btn_submit1.setVisibility(View.VISIBLE);
            btn_submit.setVisibility(View.GONE);

            alertDialogExamsubmit = Constant.alertDialog(
                    this, contentView,
                    String.valueOf(Constant.subCorrect),
                    String.valueOf(Constant.subWrong),
                    String.valueOf(Constant.subSkipped)
            );

            // The fourth argument is examResumeTime, which submitTest receives in a parameter that
            // happens to be named Exam_id.
            submitTest(all_quesion, sub_dataArray, Exam_id, examResumeTime, ustidjsonObject);

            finalSub = "submit";
            correctQ = 0;
            wrongQ = 0;
            skippedQ = 0;
            alertDialog.dismiss();
            binding.submittest1.setVisibility(View.GONE);
            binding.submittest.setVisibility(View.VISIBLE);
            // The callback runs after this listener returns, so the toast still shows the Constant
            // counts before submitTest's callback resets them to 0.
            Constant.setToast(getApplicationContext(), String.valueOf(Constant.subCorrect) + " " + String.valueOf(Constant.subWrong) + " " + String.valueOf(Constant.subSkipped));
        });

        btn_submit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.setToast(getApplicationContext(), "Please wait....");
            }
        });
    }

    /**
     * Opened from onFinish after callsubmitdata. There is no cancel button and the dialog is not
     * cancelable. Confirming submits the answers, zeroes the counts, sets finalSub and closes the
     * dialog.
     */
    private void time_end_submit_Box() {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(ExamActivity.this).inflate(R.layout.test_submit_box, viewGroup, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(ExamActivity.this);

        Button btn_cancle = dialogView.findViewById(R.id.btn_cancle);
        // The cancel button is hidden, so once time is over the only way out of the dialog is to
        // submit.
        btn_cancle.setVisibility(View.GONE);
        Button btn_submit = dialogView.findViewById(R.id.btn_submit);
        TextView text_tv0 = dialogView.findViewById(R.id.text_tv0);
        TextView text_tv1 = dialogView.findViewById(R.id.text_tv1);
        TextView textCorrectQue = dialogView.findViewById(R.id.correctQ);
        TextView textWrongQue = dialogView.findViewById(R.id.wrongQ);
        TextView textSkippedQue = dialogView.findViewById(R.id.skippedQ);

        textCorrectQue.setText(String.valueOf(correctQ));
        textWrongQue.setText(String.valueOf(wrongQ));
        textSkippedQue.setText(String.valueOf(skippedQ));

        // The layout's first text line is hidden and the second is replaced with the time-over
        // message.
        text_tv0.setVisibility(View.GONE);

        text_tv1.setText("Your test time is over." + "\n" + "You have to submit your test now.");

        builder.setView(dialogView);
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        btn_submit.setOnClickListener(v -> {
            submitTest(all_quesion, sub_dataArray, Exam_id, examResumeTime, ustidjsonObject);
            finalSub = "submit";
            correctQ = 0;
            wrongQ = 0;
            skippedQ = 0;
            alertDialog.dismiss();
        });
    }

    /**
     * Exit dialog: on confirm it stores the remaining time and the question to resume at, cancels
     * the timer and closes the activity; on cancel it restores the exit button. The resume
     * position is the pending grid tap when there is one, otherwise counters. user_id holds the
     * parsed test id, not a user id.
     */
    private void exit_exam_box() {

        int user_id = Integer.parseInt(Exam_id);
        final Dialog dialog = new Dialog(ExamActivity.this);
        dialog.setContentView(R.layout.exit_exam_box);

        TextView exam_cancle = dialog.findViewById(R.id.exam_cancle);
        TextView exam_submit = dialog.findViewById(R.id.exam_submit);

        dialog.setCancelable(false);
        exam_submit.setOnClickListener(v -> {

            binding.llPay1.setVisibility(View.GONE);
            binding.llPay.setVisibility(View.VISIBLE);

            // The time stored is the last tick's "mm:ss"; onCreate later keeps only its minutes
            // part, so the seconds are lost on resume.
            updateTimerSubjectDetailTable(user_id, examResumeTime);

            if (Constant.clickedQue != 0) {
                update_test_pause_on_que_numSubjectDetail(user_id, Constant.clickedQue);
                Constant.clickedQue = 0;
            } else {
                update_test_pause_on_que_numSubjectDetail(user_id, counters);
            }

            // timer is created only by startTimer, so this line depends on the countdown having
            // been started.
            timer.cancel();
            finish();
            dialog.dismiss();
        });

        exam_cancle.setOnClickListener(v -> {
            dialog.dismiss();
            binding.llPay1.setVisibility(View.GONE);
            binding.llPay.setVisibility(View.VISIBLE);
        });
        dialog.show();
    }


    /**
     * Writes the remaining time for a test. The preceding read requires a subject detail row for
     * testId: with none, moveToFirst fails and getString throws. The values read are not used for
     * the update.
     */
    public void updateTimerSubjectDetailTable(int testId, String time) {
        Cursor res;
        res = db.getSubjectDetailsInfoData(testId);
        res.moveToFirst();
        String test_subject_stope_time = res.getString(res.getColumnIndex("test_subject_stope_time"));
        int test_id = res.getInt(res.getColumnIndex("test_id"));
        res.close();

        db.updateTimerSubjectDetailTable(testId, time);
    }

    /**
     * Writes the question number to resume at. The same row precondition as
     * updateTimerSubjectDetailTable applies before the update is made.
     */
    public void update_test_pause_on_que_numSubjectDetail(int testId, int ques_no) {
        Cursor res;
        res = db.getSubjectDetailsInfoData(testId);
        res.moveToFirst();
        String test_subject_stope_time = res.getString(res.getColumnIndex("test_subject_stope_time"));
        int test_id = res.getInt(res.getColumnIndex("test_id"));
        res.close();

        db.updateQuestionNumberSubjectDetailTable(testId, ques_no);
    }

    /**
     * Posts the payload to the resume endpoint; on an "ok" message it cancels the timer and closes
     * the screen, while a failure only dismisses the progress dialog.
     */
    private void resumeTest(JSONArray que, JSONArray sub, String testId, String Exam_id, JSONObject ustId) {
        if (!pDialog.isShowing()) {
            pDialog.show();
        }
        apiInterface = ApiClient.getApiClient().create(ApiInterface.class);
        apiInterface.resumeExamDetails(que, sub, testId, Exam_id, ustId).enqueue(new Callback<SubmitModel>() {

            @Override
            public void onResponse(Call<SubmitModel> call, Response<SubmitModel> response) {
                pDialog.dismiss();
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getMessage().equals("ok")) {
                            timer.cancel();
                            finish();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SubmitModel> call, Throwable t) {
                pDialog.dismiss();
            }
        });
    }

    /**
     * Posts the payload and shows the waiting dialog. Either outcome zeroes the Constant counts.
     * On an "ok" message it cancels the timer, sets the resume position back to 1 so a later
     * attempt starts at the first question, and opens ExamSubmitDone. The Exam_id parameter
     * shadows the field and receives the remaining time from both callers.
     */
    private void submitTest(JSONArray que, JSONArray sub, String testId, String Exam_id, JSONObject ustId) {
        alertDialogExamsubmit.show();
        apiInterface = ApiClient.getApiClient().create(ApiInterface.class);
        apiInterface.submitExamDetails(que, sub, testId, Exam_id, ustId).enqueue(new Callback<SubmitModel>() {

            @Override
            public void onResponse(Call<SubmitModel> call, Response<SubmitModel> response) {
                alertDialogExamsubmit.dismiss();
                Constant.subCorrect = 0;
                Constant.subSkipped = 0;
                Constant.subWrong = 0;
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        // A body with a null message throws here, and the catch turns it into the
                        // "Server Not Responding" toast; any other message leaves the screen open
                        // with no feedback.
                        if (response.body().getMessage().equals("ok")) {
                            timer.cancel();
                            // testId is the field Exam_id passed in by the callers, so it parses
                            // to the test id.
                            int test_id = Integer.parseInt(testId);
                            update_test_pause_on_que_numSubjectDetail(test_id, 1);
                            Intent intent = new Intent(getApplicationContext(), ExamSubmitDone.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Constant.setToast(getApplicationContext(), "Server Not Responding");
                }
            }

            @Override
            public void onFailure(Call<SubmitModel> call, Throwable t) {
                // On failure the screen stays open; the submit dialogs have already restored their
                // buttons, so the user can try again.
                alertDialogExamsubmit.dismiss();
                Constant.setToast(getApplicationContext(), "Server Not Responding");
                Constant.subCorrect = 0;
                Constant.subSkipped = 0;
                Constant.subWrong = 0;
            }
        });
    }

    /**
     * The static view fields are cleared only while they still point at this instance's views; a
     * newer instance may already have replaced them, and clearing them then would break its grid.
     */
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        if (drawelayout == findViewById(R.id.drawelayout)) {
            drawelayout = null;
        }
        if (btn_previous == findViewById(R.id.btn_previous)) {
            btn_previous = null;
        }
        if (question_recycler == findViewById(R.id.question_recycler)) {
            question_recycler = null;
        }
        super.onDestroy();
    }

    /**
     * Review mode saves the current position and leaves. Timed mode vibrates for 100 ms and shows
     * a notice without calling super, so back never leaves a running exam; exiting goes through
     * the exit dialog.
     */
    @Override
    public void onBackPressed() {
        if (examType != 0 && examType != 1) {
            int user_id = Integer.parseInt(Exam_id);
            if (Constant.clickedQue != 0) {
                update_test_pause_on_que_numSubjectDetail(user_id, Constant.clickedQue);
                Constant.clickedQue = 0;
            } else {
                update_test_pause_on_que_numSubjectDetail(user_id, counters);
            }
            super.onBackPressed();
        } else {
            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(100);
            back_pressed_Box();
        }
    }

    /**
     * Notice shown on back during a timed exam; its only button closes it, and the dialog is
     * cancelable by default.
     */
    private void back_pressed_Box() {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(ExamActivity.this).inflate(R.layout.test_back_pressed_box, viewGroup, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(ExamActivity.this);

        Button btn_cancle = dialogView.findViewById(R.id.btn_cancle);

        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        btn_cancle.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
    }


    /**
     * Wraps an HTML fragment in a page whose style scales images to fit the width; for example
     * "<p>x</p>" becomes the head, that fragment and the closing tags.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><style>img{max-width: 100%; width:auto; height: auto;}</style></head><body>";
        String tail = "</body></html>";
        return head + bodyHTML + tail;
    }

    /**
     * One preference file per test, named "ExamId" plus the id, for example "ExamId42". It is
     * private, and commit writes synchronously.
     */
    private void storeAssignment(String status) {

        SharedPreferences.Editor editor;
        SharedPreferences examPrefs = getSharedPreferences("ExamId" + Exam_id, Context.MODE_PRIVATE);
        editor = examPrefs.edit();
        editor.putString("examId", Exam_id);
        editor.putString("submit", status);
        editor.commit();
        // Logs the id under the tag "assignmentpdfSaved" after the write.
        Constant.logPrint("assignmentpdfSaved", Exam_id);
    }

    /**
     * Numbered question grid. questionModels holds one subject's questions; ustQuesAnswerModels
     * holds the answer rows of the whole test in question-number order, so a question's row is the
     * one at its tlq_counterid - 1.
     */
    public static class ExamListAdapter extends RecyclerView.Adapter<ExamListAdapter.RecyclerviewAdapter> {

        /**
         * Held by reference as passed in; the adapter never reloads them, so the grid shows the
         * state at the time it was created.
         */
        List<QuestionModel> questionModels;
        List<UstQuesAnswerModel> ustQuesAnswerModels;
        Context context;
        SqlDatabase db;
        HelperFile examHelper;
        int examType;

        public ExamListAdapter(Context context, List<QuestionModel> questionModels,
                               List<UstQuesAnswerModel> ustQuesAnswerModels, int examType) {
            this.context = context;
            this.questionModels = questionModels;
            this.examType = examType;
            this.ustQuesAnswerModels = ustQuesAnswerModels;
        }

        @NonNull
        @Override
        public RecyclerviewAdapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.exam_list_layout, parent, false);
            RecyclerviewAdapter recyclerviewAdapter = new RecyclerviewAdapter(view);
            return recyclerviewAdapter;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerviewAdapter holder, int position) {
            // A new SqlDatabase and HelperFile are created on every bind, so each tap acts through
            // the helper created at that row's latest bind.
            db = new SqlDatabase(context);
            examHelper = new HelperFile(db, context);
            QuestionModel questionModel = questionModels.get(position);
            // The answer row is found by position: number 26 reads index 25. The answer list must
            // cover every question number of the test, or get throws IndexOutOfBoundsException.
            UstQuesAnswerModel ustQuesAnswerModel = ustQuesAnswerModels.get(questionModel.tlq_counterid - 1);

            // Colours apply only in timed modes. The review flag wins over the status; status 1, 0
            // and 32 each have their own drawable, and any other status keeps whatever background
            // the recycled holder had.
            if (examType == 0 || examType == 1) {
                if (ustQuesAnswerModel.ustqa_review == 1) {
                    holder.exam_ques.setBackgroundResource(R.drawable.review_cricle);
                    holder.exam_ques.setTextColor(Color.WHITE);
                } else if (ustQuesAnswerModel.ustqa_status == 1) {
                    holder.exam_ques.setBackgroundResource(R.drawable.answered_circle);
                    holder.exam_ques.setTextColor(Color.WHITE);
                } else if (ustQuesAnswerModel.ustqa_status == 0) {
                    holder.exam_ques.setBackgroundResource(R.drawable.not_answered_circle);
                    holder.exam_ques.setTextColor(Color.WHITE);
                } else if (ustQuesAnswerModel.ustqa_status == 32) {
                    holder.exam_ques.setBackgroundResource(R.drawable.grey_border);
                    holder.exam_ques.setTextColor(Color.BLACK);
                }
            }


            holder.exam_ques.setText(String.valueOf(questionModel.tlq_counterid));
            // A tap stores the number in Constant.clickedQue so the next Next or Previous counts
            // from it, shows that question, and hides Previous only for question 1. The drawer is
            // then toggled through the static field, which must still point at a live drawer.
            holder.ll_exam_ques.setOnClickListener(view -> {
                Constant.clickedQue = questionModel.tlq_counterid;
                examHelper.ExamQuestions(String.valueOf(questionModel.que_test_id), questionModel.tlq_counterid);
                clicked = questionModels.get(position).tlq_counterid;
                int min = questionModels.get(position).tlq_counterid;
                if (min - 1 == 0) {
                    btn_previous.setVisibility(View.GONE);
                } else {
                    btn_previous.setVisibility(View.VISIBLE);
                }
                if (drawelayout.isDrawerOpen(GravityCompat.END)) {
                    drawelayout.closeDrawer(GravityCompat.END);
                } else {
                    drawelayout.openDrawer(GravityCompat.END);
                }
            });
        }

        @Override
        public int getItemCount() {
            // One cell per question in the list given to the constructor.
            return questionModels.size();
        }

        /**
         * Holds the number text and its clickable container for one grid cell.
         */
        public class RecyclerviewAdapter extends RecyclerView.ViewHolder {
            TextView exam_ques;
            LinearLayout ll_exam_ques;

            public RecyclerviewAdapter(@NonNull View itemView) {
                super(itemView);
                ll_exam_ques = itemView.findViewById(R.id.ll_exam_ques);
                exam_ques = itemView.findViewById(R.id.exam_ques);
            }
        }
    }
}
