/*
 * Loads one exam question and the user's stored answer for it from the local database, and pushes
 * both onto shared screen widgets held as static fields of Constant. ExamQuestions is the entry
 * point. It copies one question row and one answer row into public fields, records answered state,
 * and sets the previous and next buttons. It then calls setAllQData to fill the question, options
 * and solution for the chosen language, and selectedOption to colour the options for the exam
 * mode. Option and review taps call back into updateQuestionTable and
 * updateQuestionTableWithReview, which write through SqlDatabase and repaint through changecolor.
 * Every rendering method reads the fields ExamQuestions fills, so ExamQuestions must run first for
 * each question.
 */
package dorretro.neonclasses.helperclasses;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.webkit.WebSettings;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.R;
import dorretro.neonclasses.examDatabase.SqlDatabase;
import dorretro.neonclasses.model.QuestionModel;
import dorretro.neonclasses.model.UstQuesAnswerModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One instance is bound to one SqlDatabase and one Context. Its public fields are a snapshot of
 * the current question that every later call reads, and ExamQuestions overwrites them for each new
 * question. All screen output goes through static widget fields on Constant rather than views
 * owned here, so those widgets must be set up before any method below runs. The view calls must
 * run on the Android UI thread, as Android views require.
 */
public class HelperFile {
    /**
     * Source of every question and answer row read here and target of every write, set once in the
     * constructor.
     */
    SqlDatabase db;
    /**
     * Passed to Constant.setImage for each option image and solution image that setAllQData loads.
     */
    Context context;
    /**
     * Open only inside ExamQuestions. It is closed there once its columns are copied, and no later
     * method reads it.
     */
    Cursor answerCursor;
    /**
     * Text copies from the answer row plus the two solution image file names. setAllQData appends
     * those names to Constant.inExamImgUrl to form the image address it loads.
     */
    public String ustqa_user_id, ustqa_mark, tlq_english_solution_attach, tlq_hindi_solution_attach;
    /**
     * Integer answer-row values. ustqa_user_ans drives option highlighting, with 0 meaning no pick
     * and 1 to 5 meaning options A to E. ustqa_review equal to 1 shows llReview1 instead of
     * llReview. ustqa_counterid is filled from the answer row's tlq_counterid column.
     */
    public int ustqa_id, ustqa_que_id, ustqa_user_ans, ustqa_review, ustqa_counterid, ustqa_sub, ustqa_ust_id, ustqa_test_id, ustqa_status;
    /**
     * Question-row integers, except tlq_id, which ExamQuestions takes from the answer cursor. That
     * answer-row tlq_id is the key passed to every update method and stored in
     * Constant.tlqUniqueId, while the question cursor's own tlq_id lands in tlq_id1.
     */
    public int tlq_id, que_test_id1, UserSelectedAns, user_que_status, tlq_correct_option, tlq_sub_id, tlq_user_id, tlq_question_order, tlq_question_id, tlq_question_type;
    /**
     * ustqa_correct holds the correct option as text "1" to "5", compared with equals in
     * selectedOption's result mode. tlq_options is the English option texts joined by the
     * ###OPT### separator. setAllQData takes option images from tlq_option_attach and
     * tlq_option_hindi_attach rather than from the numbered attachment fields.
     */
    public String ustqa_correct, tlq_options, tlq_option1_attachments, tlq_option2_attachments, tlq_option3_attachments, tlq_option4_attachments, tlq_option5_attachments;
    /**
     * HTML for the question, instruction and solution in both languages, plus the
     * ###OPT###-separated Hindi option texts and the two option image lists. For instructions and
     * solutions, both "" and "<p><br></p>" count as blank.
     */
    public String tlq_lang_id, tlq_question_text, tlq_english_solution, tlq_hindi_solution, tlq_options_hindi, tlq_question_attachments, tlq_question_attachments_hindi, tlq_english_instruction, tlq_hindi_instruction, tlq_option_hindi_attach, tlq_option_attach;
    /**
     * Per-option Hindi attachment names and the Hindi question HTML. In setAllQData the Hindi
     * question text wins over the English one whenever it is not blank.
     */
    public String tlq_option1_attachments_hindi, tlq_option2_attachments_hindi, tlq_option3_attachments_hindi, tlq_option4_attachments_hindi, tlq_option5_attachments_hindi, tlq_question_text_hindi;
    /**
     * Decoded from stored integers in ExamQuestions, where 0 gives false and any other value gives
     * true.
     */
    public boolean tlq_question_status, tlq_question_type_hindi;
    /**
     * Lists picked by the last setAllQData call. checkoption and checkoption1 are the English text
     * and image lists, and checkoptionhindi and checkoptionhindi1 are the Hindi ones. They are
     * reassigned on each call, and the three-entry branches compare a text list with an image list
     * to decide whether card D shows.
     */
    ArrayList<String> checkoption, checkoption1, checkoptionhindi, checkoptionhindi1;
    public int langStatus, examType;
    /**
     * tlq_counterid is the question's 1-based position in the exam. It is shown as "Q. n" and
     * decides whether the previous and next buttons appear.
     */
    public int tlq_counterid, tlq_id1;
    public String tlq_unique_id;
    /**
     * Question query cursor, open only while ExamQuestions copies its columns.
     */
    Cursor questionCursor;
    List<QuestionModel> questionModels = new ArrayList<>();

    /**
     * Only stores the two references; no query runs until ExamQuestions is called.
     */
    public HelperFile(SqlDatabase db, Context context) {
        this.db = db;
        this.context = context;
    }

    /**
     * Loads the question at position counters of exam Exam_id together with its answer row, copies
     * every column into fields, then refreshes navigation, content and highlighting in that order.
     * Exam_id must be a decimal integer string, since Integer.parseInt throws
     * NumberFormatException otherwise; for example "12" becomes 12. Calling it again for another
     * position replaces all fields, and the tap handlers then act on the new question.
     */
    public void ExamQuestions(String Exam_id, int counters) {
        // Both queries get the same exam id and position, so the question row and the answer row
        // are read as describing the same question.
        questionCursor = db.getallquestiondataofnewxtprev(Integer.parseInt(Exam_id), counters);
        answerCursor = db.getallUstQueAnswerData(Integer.parseInt(Exam_id), counters);
        // A fresh cursor sits before its first row, so one moveToNext lands on the first row. The
        // result is not checked, so each query is expected to return a row before the get calls
        // below read from it.
        questionCursor.moveToNext();
        answerCursor.moveToNext();
        // Each value is fetched by column name through getColumnIndex, so these names must match
        // the query's column list; a name missing from it gives index -1.
        tlq_id1 = questionCursor.getInt(questionCursor.getColumnIndex("tlq_id"));
        tlq_counterid = questionCursor.getInt(questionCursor.getColumnIndex("tlq_counterid"));
        que_test_id1 = questionCursor.getInt(questionCursor.getColumnIndex("que_test_id"));
        tlq_question_id = questionCursor.getInt(questionCursor.getColumnIndex("tlq_question_id"));
        tlq_unique_id = questionCursor.getString(questionCursor.getColumnIndex("tlq_unique_id"));
        tlq_question_type = questionCursor.getInt(questionCursor.getColumnIndex("tlq_question_type"));
        // The English options arrive as one string, which setAllQData later splits on ###OPT###.
        tlq_options = questionCursor.getString(questionCursor.getColumnIndex("tlq_options"));
        tlq_option1_attachments = questionCursor.getString(questionCursor.getColumnIndex("tlq_option1_attachments"));
        tlq_option2_attachments = questionCursor.getString(questionCursor.getColumnIndex("tlq_option2_attachments"));
        tlq_option3_attachments = questionCursor.getString(questionCursor.getColumnIndex("tlq_option3_attachments"));
        tlq_option4_attachments = questionCursor.getString(questionCursor.getColumnIndex("tlq_option4_attachments"));
        tlq_option5_attachments = questionCursor.getString(questionCursor.getColumnIndex("tlq_option5_attachments"));
        tlq_lang_id = questionCursor.getString(questionCursor.getColumnIndex("tlq_lang_id"));
        tlq_question_text = questionCursor.getString(questionCursor.getColumnIndex("tlq_question_text"));
        tlq_question_text_hindi = questionCursor.getString(questionCursor.getColumnIndex("tlq_question_text_hindi"));
        tlq_options_hindi = questionCursor.getString(questionCursor.getColumnIndex("tlq_options_hindi"));
        // The Hindi counterparts below are held side by side with the English ones, and
        // setAllQData picks between them by language.
        tlq_question_attachments = questionCursor.getString(questionCursor.getColumnIndex("tlq_question_attachments"));
        tlq_option1_attachments_hindi = questionCursor.getString(questionCursor.getColumnIndex("tlq_option1_attachments_hindi"));
        tlq_option2_attachments_hindi = questionCursor.getString(questionCursor.getColumnIndex("tlq_option2_attachments_hindi"));
        tlq_option3_attachments_hindi = questionCursor.getString(questionCursor.getColumnIndex("tlq_option3_attachments_hindi"));
        tlq_option4_attachments_hindi = questionCursor.getString(questionCursor.getColumnIndex("tlq_option4_attachments_hindi"));
        tlq_option5_attachments_hindi = questionCursor.getString(questionCursor.getColumnIndex("tlq_option5_attachments_hindi"));
        // The stored integer becomes a boolean that is true for any value other than 0, as
        // addQuestions stores true as 1.
        tlq_question_type_hindi = questionCursor.getInt(questionCursor.getColumnIndex("tlq_question_type_hindi")) != 0;
        tlq_question_attachments_hindi = questionCursor.getString(questionCursor.getColumnIndex("tlq_question_attachments_hindi"));
        tlq_english_instruction = questionCursor.getString(questionCursor.getColumnIndex("tlq_english_instruction"));
        tlq_hindi_instruction = questionCursor.getString(questionCursor.getColumnIndex("tlq_hindi_instruction"));
        tlq_hindi_solution = questionCursor.getString(questionCursor.getColumnIndex("tlq_hindi_solution"));
        tlq_english_solution = questionCursor.getString(questionCursor.getColumnIndex("tlq_english_solution"));
        tlq_hindi_solution_attach = questionCursor.getString(questionCursor.getColumnIndex("tlq_hindi_solution_attach"));
        tlq_english_solution_attach = questionCursor.getString(questionCursor.getColumnIndex("tlq_english_solution_attach"));
        // tlq_option_attach and tlq_option_hindi_attach are the ###OPT###-separated option image
        // lists that setAllQData turns into image loads.
        tlq_option_attach = questionCursor.getString(questionCursor.getColumnIndex("tlq_option_attach"));
        // Same mapping as tlq_question_type_hindi: a stored 0 gives false and anything else gives
        // true.
        tlq_question_status = questionCursor.getInt(questionCursor.getColumnIndex("tlq_question_status")) != 0;
        tlq_question_order = questionCursor.getInt(questionCursor.getColumnIndex("tlq_question_order"));
        tlq_user_id = questionCursor.getInt(questionCursor.getColumnIndex("tlq_user_id"));
        tlq_option_hindi_attach = questionCursor.getString(questionCursor.getColumnIndex("tlq_option_hindi_attach"));
        tlq_sub_id = questionCursor.getInt(questionCursor.getColumnIndex("tlq_sub_id"));
        tlq_correct_option = questionCursor.getInt(questionCursor.getColumnIndex("tlq_correct_option"));
        // user_que_status and UserSelectedAns come from the question row. Highlighting does not
        // use them; it uses the answer row's ustqa_user_ans.
        user_que_status = questionCursor.getInt(questionCursor.getColumnIndex("user_que_status"));
        UserSelectedAns = questionCursor.getInt(questionCursor.getColumnIndex("UserSelectedAns"));
        // From here values come from the answer cursor. Its tlq_id becomes the key for
        // Constant.tlqUniqueId, for the progress write below and for every write made by the tap
        // handlers.
        tlq_id = answerCursor.getInt(answerCursor.getColumnIndex("tlq_id"));
        // The answer row's tlq_counterid column is stored in ustqa_counterid, kept apart from the
        // question row's tlq_counterid that drives the buttons.
        ustqa_counterid = answerCursor.getInt(answerCursor.getColumnIndex("tlq_counterid"));
        ustqa_id = answerCursor.getInt(answerCursor.getColumnIndex("ustqa_id"));
        ustqa_que_id = answerCursor.getInt(answerCursor.getColumnIndex("ustqa_que_id"));
        // Kept as text because selectedOption compares it with the strings "1" to "5" rather than
        // with numbers.
        ustqa_correct = answerCursor.getString(answerCursor.getColumnIndex("ustqa_correct"));
        ustqa_user_ans = answerCursor.getInt(answerCursor.getColumnIndex("ustqa_user_ans"));
        ustqa_mark = answerCursor.getString(answerCursor.getColumnIndex("ustqa_mark"));
        ustqa_test_id = answerCursor.getInt(answerCursor.getColumnIndex("ustqa_test_id"));
        ustqa_sub = answerCursor.getInt(answerCursor.getColumnIndex("ustqa_sub"));
        ustqa_ust_id = answerCursor.getInt(answerCursor.getColumnIndex("ustqa_ust_id"));
        ustqa_user_id = answerCursor.getString(answerCursor.getColumnIndex("ustqa_user_id"));
        ustqa_status = answerCursor.getInt(answerCursor.getColumnIndex("ustqa_status"));
        // ustqa_review decides which of the two review views selectedOption shows at first.
        ustqa_review = answerCursor.getInt(answerCursor.getColumnIndex("ustqa_review"));
        // Both cursors are closed once every needed column is copied, so every later method works
        // only from the fields and from fresh queries.
        questionCursor.close();
        answerCursor.close();
        // Publishes the answer-row tlq_id on the shared Constant holder as the key of the question
        // now on screen.
        Constant.tlqUniqueId = tlq_id;

        // Writes a progress flag for this question that is derived from the stored answer. An
        // answer other than 0 sends 1 to the database, and 0 sends 0, whatever the second argument
        // here is.
        updateQuestionTableonNextPre(tlq_id, 0);
        // Positions start at 1, so only the first question hides the previous button; every other
        // position shows it.
        if (tlq_counterid == 1) {
            Constant.btnPrevious.setVisibility(View.GONE);
        } else {
            Constant.btnPrevious.setVisibility(View.VISIBLE);
        }

        // The last question hides the next button. With 20 entries in Constant.questionModelList,
        // position 20 hides it and position 19 shows it. This relies on that list being filled for
        // the same exam before this call.
        if (Constant.questionModelList.size() == tlq_counterid) {
            Constant.btnNext.setVisibility(View.GONE);
        } else {
            Constant.btnNext.setVisibility(View.VISIBLE);
        }
        // Content is drawn before highlighting, and both read the fields copied above, so these
        // two calls must follow the copying. They use the shared Constant.exLang and
        // Constant.examTyped rather than parameters.
        setAllQData(Constant.exLang);
        selectedOption(Constant.examTyped);
    }

    /**
     * Wraps an HTML fragment in a full page whose style sets max-width 100% with auto width and
     * height on every image. Images wider than the WebView are scaled down to its width while
     * keeping their proportions. The fragment is inserted as is, without escaping.
     */
    private String getHtmlData(String bodyHTML) {
        return "<html><head><style>img{max-width: 100%; width:auto; height: auto;}</style></head><body>" + bodyHTML + "</body></html>";
    }


    /**
     * Fills the question number, question page, option cards and solution area. lang 0 draws
     * English only, and lang 1 draws Hindi content with English fallbacks wherever the Hindi value
     * is blank. Any other lang value only sets the number and logs list sizes. Options are drawn
     * in two passes, text first and images second. The image pass can override card visibility and
     * hides the text view of any slot that gets an image.
     */
    public void setAllQData(int lang) {
        // Shows the 1-based position, so a counter of 7 gives "Q. 7".
        Constant.tvquestion_no.setText("Q. " + tlq_counterid);

        // String.split keeps leading empty entries but drops trailing ones. So "" gives one empty
        // entry, "a###OPT###b###OPT###" gives "a" and "b", and "###OPT###b" gives "" and "b". A
        // string of separators only, like "###OPT######OPT###", gives no entries at all. The
        // separator holds no regex metacharacters, so it matches literally.
        ArrayList<String> englishOptions = new ArrayList<String>(Arrays.asList(tlq_options.split("###OPT###")));
        ArrayList<String> hindiOptions = new ArrayList<String>(Arrays.asList(tlq_options_hindi.split("###OPT###")));
        ArrayList<String> hindiImageFiles = new ArrayList<String>(Arrays.asList(tlq_option_hindi_attach.split("###OPT###")));
        ArrayList<String> englishImageFiles = new ArrayList<String>(Arrays.asList(tlq_option_attach.split("###OPT###")));

        // Logs the four list sizes under the all_opt_lenth tag so the text and image lists of both
        // languages can be compared for one question.
        Constant.logPrint("all_opt_lenth", "Opt En text :- " + englishOptions.size() + "  Opt Hi text :- " + hindiOptions.size() + "  Opt Hi img :- " + hindiImageFiles.size() + "  Opt Eng img :- " + englishImageFiles.size());

        // Stays empty unless a solution HTML is picked below, and then it is passed through
        // getHtmlData to the solution WebView.
        String solutionText = "";
        // In lang 0 the Hindi lists are split and logged but nothing in this branch reads them.
        if (lang == 0) {
            // English options
            if (!englishOptions.isEmpty() || !englishImageFiles.isEmpty()) {
                // From here checkoption and checkoption1 point at this call's English lists, which
                // the three-entry checks below compare.
                checkoption = englishOptions;
                checkoption1 = englishImageFiles;
                // Text pass. Its branches set card and text visibility by entry count. An empty
                // entry hides that slot's text but leaves its image view as it was, so the image
                // pass decides that view.
                if (!englishOptions.isEmpty()) {
                    // Every pass runs the same body for the same list, so the screen ends as it
                    // would after one pass; a list of n entries runs n+1 passes.
                    for (int i = 0; i <= checkoption.size(); ++i) {
                        // Five entries show cards A to E. Each non-empty entry becomes its card's
                        // text, with that slot's image view hidden. Example:
                        // "p###OPT######OPT###r###OPT###s###OPT###t" splits into five entries with
                        // B empty, so txtOptionB is hidden and imgOptionB keeps its state until
                        // the image pass.
                        if (checkoption.size() == 5) {
                            Constant.cardOptA.setVisibility(View.VISIBLE);
                            Constant.cardOptB.setVisibility(View.VISIBLE);
                            Constant.cardOptC.setVisibility(View.VISIBLE);
                            Constant.cardOptD.setVisibility(View.VISIBLE);
                            Constant.optCardE.setVisibility(View.VISIBLE);
                            // When a slot has text, its image view is hidden first, so a text
                            // option is never shown beside a stale image from an earlier question.
                            if (checkoption.get(0).isEmpty()) {
                                Constant.txtOptionA.setVisibility(View.GONE);
                            } else {
                                Constant.imgOptionA.setVisibility(View.GONE);
                                Constant.txtOptionA.setVisibility(View.VISIBLE);
                                Constant.txtOptionA.setText(checkoption.get(0));
                            }
                            if (checkoption.get(1).isEmpty()) {
                                Constant.txtOptionB.setVisibility(View.GONE);
                            } else {
                                Constant.imgOptionB.setVisibility(View.GONE);
                                Constant.txtOptionB.setVisibility(View.VISIBLE);
                                Constant.txtOptionB.setText(checkoption.get(1));
                            }
                            if (checkoption.get(2).isEmpty()) {
                                Constant.txtOptionC.setVisibility(View.GONE);
                            } else {
                                Constant.imgOptionC.setVisibility(View.GONE);
                                Constant.txtOptionC.setVisibility(View.VISIBLE);
                                Constant.txtOptionC.setText(checkoption.get(2));
                            }
                            if (checkoption.get(3).isEmpty()) {
                                Constant.txtOptionD.setVisibility(View.GONE);
                            } else {
                                Constant.imgOptionD.setVisibility(View.GONE);
                                Constant.txtOptionD.setVisibility(View.VISIBLE);
                                Constant.txtOptionD.setText(checkoption.get(3));
                            }
                            // Entry index 4 maps to option E, following the same order as indexes
                            // 0 to 3 for A to D.
                            if (checkoption.get(4).isEmpty()) {
                                Constant.txtOptionE.setVisibility(View.GONE);
                            } else {
                                Constant.imgOptionE.setVisibility(View.GONE);
                                Constant.txtOptionE.setVisibility(View.VISIBLE);
                                Constant.txtOptionE.setText(checkoption.get(4));
                            }
                        } else {
                            // Four entries show cards A to D and hide card E, then fill the four
                            // texts as in the five-entry case. Example:
                            // "w###OPT###x###OPT###y###OPT###z" shows four text cards and no fifth
                            // card.
                            if (checkoption.size() == 4) {
                                Constant.cardOptA.setVisibility(View.VISIBLE);
                                Constant.cardOptB.setVisibility(View.VISIBLE);
                                Constant.cardOptC.setVisibility(View.VISIBLE);
                                Constant.cardOptD.setVisibility(View.VISIBLE);
                                Constant.optCardE.setVisibility(View.GONE);
                                if (checkoption.get(0).isEmpty()) {
                                    Constant.txtOptionA.setVisibility(View.GONE);
                                } else {
                                    Constant.imgOptionA.setVisibility(View.GONE);
                                    Constant.txtOptionA.setVisibility(View.VISIBLE);
                                    Constant.txtOptionA.setText(checkoption.get(0));
                                }
                                if (checkoption.get(1).isEmpty()) {
                                    Constant.txtOptionB.setVisibility(View.GONE);
                                } else {
                                    Constant.imgOptionB.setVisibility(View.GONE);
                                    Constant.txtOptionB.setVisibility(View.VISIBLE);
                                    Constant.txtOptionB.setText(checkoption.get(1));
                                }
                                if (checkoption.get(2).isEmpty()) {
                                    Constant.txtOptionC.setVisibility(View.GONE);
                                } else {
                                    Constant.imgOptionC.setVisibility(View.GONE);
                                    Constant.txtOptionC.setVisibility(View.VISIBLE);
                                    Constant.txtOptionC.setText(checkoption.get(2));
                                }
                                if (checkoption.get(3).isEmpty()) {
                                    Constant.txtOptionD.setVisibility(View.GONE);
                                } else {
                                    Constant.imgOptionD.setVisibility(View.GONE);
                                    Constant.txtOptionD.setVisibility(View.VISIBLE);
                                    Constant.txtOptionD.setText(checkoption.get(3));
                                }
                            } else {
                                // Three entries fill texts A to C. Card D is hidden only when the
                                // English image list also has exactly three entries; otherwise
                                // cards A to D are all shown. Example: three texts with an empty
                                // image string give an image list of one entry, so card D stays
                                // shown without text from this pass.
                                if (checkoption.size() == 3) {
                                    if (checkoption.size() == 3 && checkoption1.size() == 3) {
                                        Constant.cardOptA.setVisibility(View.VISIBLE);
                                        Constant.cardOptB.setVisibility(View.VISIBLE);
                                        Constant.cardOptC.setVisibility(View.VISIBLE);
                                        Constant.cardOptD.setVisibility(View.GONE);
                                        Constant.optCardE.setVisibility(View.GONE);
                                    } else {
                                        Constant.cardOptA.setVisibility(View.VISIBLE);
                                        Constant.cardOptB.setVisibility(View.VISIBLE);
                                        Constant.cardOptC.setVisibility(View.VISIBLE);
                                        Constant.cardOptD.setVisibility(View.VISIBLE);
                                        Constant.optCardE.setVisibility(View.GONE);
                                    }
                                    if (checkoption.get(0).isEmpty()) {
                                        Constant.txtOptionA.setVisibility(View.GONE);
                                    } else {
                                        Constant.imgOptionA.setVisibility(View.GONE);
                                        Constant.txtOptionA.setVisibility(View.VISIBLE);
                                        Constant.txtOptionA.setText(checkoption.get(0));
                                    }
                                    if (checkoption.get(1).isEmpty()) {
                                        Constant.txtOptionB.setVisibility(View.GONE);
                                    } else {
                                        Constant.imgOptionB.setVisibility(View.GONE);
                                        Constant.txtOptionB.setVisibility(View.VISIBLE);
                                        Constant.txtOptionB.setText(checkoption.get(1));
                                    }
                                    if (checkoption.get(2).isEmpty()) {
                                        Constant.txtOptionC.setVisibility(View.GONE);
                                    } else {
                                        Constant.imgOptionC.setVisibility(View.GONE);
                                        Constant.txtOptionC.setVisibility(View.VISIBLE);
                                        Constant.txtOptionC.setText(checkoption.get(2));
                                    }
                                } else {
                                    // Two entries fill texts A and B. This branch and the
                                    // one-entry branch below change no card visibility and hide no
                                    // image view, so cards keep whatever state an earlier question
                                    // left.
                                    if (checkoption.size() == 2) {
                                        if (checkoption.get(0).isEmpty()) {
                                            Constant.txtOptionA.setVisibility(View.GONE);
                                        } else {
                                            Constant.txtOptionA.setVisibility(View.VISIBLE);
                                            Constant.txtOptionA.setText(checkoption.get(0));
                                        }
                                        if (checkoption.get(1).isEmpty()) {
                                            Constant.txtOptionB.setVisibility(View.GONE);
                                        } else {
                                            Constant.txtOptionB.setVisibility(View.VISIBLE);
                                            Constant.txtOptionB.setText(checkoption.get(1));
                                        }
                                    } else {
                                        // One entry fills only A. An empty option string lands
                                        // here because it splits to one empty entry, and that
                                        // entry hides txtOptionA.
                                        if (checkoption.size() == 1) {
                                            if (checkoption.get(0).isEmpty()) {
                                                Constant.txtOptionA.setVisibility(View.GONE);
                                            } else {
                                                Constant.txtOptionA.setVisibility(View.VISIBLE);
                                                Constant.txtOptionA.setText(checkoption.get(0));
                                            }
                                        } else {
                                            // Inside the non-empty guard this branch is reached
                                            // only with more than five entries. It hides all five
                                            // text views and leaves the cards as they were.
                                            Constant.txtOptionA.setVisibility(View.GONE);
                                            Constant.txtOptionB.setVisibility(View.GONE);
                                            Constant.txtOptionC.setVisibility(View.GONE);
                                            Constant.txtOptionD.setVisibility(View.GONE);
                                            Constant.txtOptionE.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Image pass, run after the text pass so its card choices win wherever both set
                // the same card. Each non-empty file name hides its slot's text, shows the image
                // view and loads Constant.inExamImgUrl plus the name through Constant.setImage.
                if (!englishImageFiles.isEmpty()) {
                    // As in the text pass, each pass repeats the same work, so with four file
                    // names each image load is requested five times with the same arguments.
                    for (int i = 0; i <= checkoption1.size(); i++) {
                        // Five image entries show all cards. Example:
                        // "a.png###OPT###b.png###OPT######OPT######OPT###e.png" splits to five
                        // entries, so A, B and E load images, while C and D hide only their image
                        // views and keep the text from the text pass.
                        if (checkoption1.size() == 5) {
                            Constant.cardOptA.setVisibility(View.VISIBLE);
                            Constant.cardOptB.setVisibility(View.VISIBLE);
                            Constant.cardOptC.setVisibility(View.VISIBLE);
                            Constant.cardOptD.setVisibility(View.VISIBLE);
                            Constant.optCardE.setVisibility(View.VISIBLE);
                            // An empty file name hides only the image view, so a text option set
                            // for the same slot stays visible.
                            if (checkoption1.get(0).isEmpty()) {
                                Constant.imgOptionA.setVisibility(View.GONE);
                            } else {
                                Constant.txtOptionA.setVisibility(View.GONE);
                                Constant.imgOptionA.setVisibility(View.VISIBLE);
                                Constant.setImage(Constant.inExamImgUrl + checkoption1.get(0), Constant.imgOptionA, context);
                            }
                            if (checkoption1.get(1).isEmpty()) {
                                Constant.imgOptionB.setVisibility(View.GONE);
                            } else {
                                Constant.txtOptionB.setVisibility(View.GONE);
                                Constant.imgOptionB.setVisibility(View.VISIBLE);
                                Constant.setImage(Constant.inExamImgUrl + checkoption1.get(1), Constant.imgOptionB, context);
                            }
                            if (checkoption1.get(2).isEmpty()) {
                                Constant.imgOptionC.setVisibility(View.GONE);
                            } else {
                                Constant.txtOptionC.setVisibility(View.GONE);
                                Constant.imgOptionC.setVisibility(View.VISIBLE);
                                Constant.setImage(Constant.inExamImgUrl + checkoption1.get(2), Constant.imgOptionC, context);
                            }
                            if (checkoption1.get(3).isEmpty()) {
                                Constant.imgOptionD.setVisibility(View.GONE);
                            } else {
                                Constant.txtOptionD.setVisibility(View.GONE);
                                Constant.imgOptionD.setVisibility(View.VISIBLE);
                                Constant.setImage(Constant.inExamImgUrl + checkoption1.get(3), Constant.imgOptionD, context);
                            }
                            if (checkoption1.get(4).isEmpty()) {
                                Constant.imgOptionE.setVisibility(View.GONE);
                            } else {
                                Constant.txtOptionE.setVisibility(View.GONE);
                                Constant.imgOptionE.setVisibility(View.VISIBLE);
                                Constant.setImage(Constant.inExamImgUrl + checkoption1.get(4), Constant.imgOptionE, context);
                            }
                        } else {
                            // Four image entries show cards A to D and hide E, overriding the text
                            // pass. With five text options and four images, card E ends hidden.
                            if (checkoption1.size() == 4) {
                                Constant.cardOptA.setVisibility(View.VISIBLE);
                                Constant.cardOptB.setVisibility(View.VISIBLE);
                                Constant.cardOptC.setVisibility(View.VISIBLE);
                                Constant.cardOptD.setVisibility(View.VISIBLE);
                                Constant.optCardE.setVisibility(View.GONE);
                                if (checkoption1.get(0).isEmpty()) {
                                    Constant.imgOptionA.setVisibility(View.GONE);
                                } else {
                                    Constant.txtOptionA.setVisibility(View.GONE);
                                    Constant.imgOptionA.setVisibility(View.VISIBLE);
                                    Constant.setImage(Constant.inExamImgUrl + checkoption1.get(0), Constant.imgOptionA, context);
                                }
                                if (checkoption1.get(1).isEmpty()) {
                                    Constant.imgOptionB.setVisibility(View.GONE);
                                } else {
                                    Constant.txtOptionB.setVisibility(View.GONE);
                                    Constant.imgOptionB.setVisibility(View.VISIBLE);
                                    Constant.setImage(Constant.inExamImgUrl + checkoption1.get(1), Constant.imgOptionB, context);
                                }
                                if (checkoption1.get(2).isEmpty()) {
                                    Constant.imgOptionC.setVisibility(View.GONE);
                                } else {
                                    Constant.txtOptionC.setVisibility(View.GONE);
                                    Constant.imgOptionC.setVisibility(View.VISIBLE);
                                    Constant.setImage(Constant.inExamImgUrl + checkoption1.get(2), Constant.imgOptionC, context);
                                }
                                if (checkoption1.get(3).isEmpty()) {
                                    Constant.imgOptionD.setVisibility(View.GONE);
                                } else {
                                    Constant.txtOptionD.setVisibility(View.GONE);
                                    Constant.imgOptionD.setVisibility(View.VISIBLE);
                                    Constant.setImage(Constant.inExamImgUrl + checkoption1.get(3), Constant.imgOptionD, context);
                                }
                            } else {
                                // Three image entries use the same card D rule as the text pass,
                                // comparing checkoption with checkoption1. So three texts and
                                // three images hide card D, while five texts and three images show
                                // cards A to D and leave E as the text pass set it.
                                if (checkoption1.size() == 3) {
                                    if (checkoption.size() == 3 && checkoption1.size() == 3) {
                                        Constant.cardOptA.setVisibility(View.VISIBLE);
                                        Constant.cardOptB.setVisibility(View.VISIBLE);
                                        Constant.cardOptC.setVisibility(View.VISIBLE);
                                        Constant.cardOptD.setVisibility(View.GONE);
                                        Constant.optCardE.setVisibility(View.GONE);
                                    } else {
                                        Constant.cardOptA.setVisibility(View.VISIBLE);
                                        Constant.cardOptB.setVisibility(View.VISIBLE);
                                        Constant.cardOptC.setVisibility(View.VISIBLE);
                                        Constant.cardOptD.setVisibility(View.VISIBLE);
                                        Constant.optCardE.setVisibility(View.GONE);
                                    }
                                    if (checkoption1.get(0).isEmpty()) {
                                        Constant.imgOptionA.setVisibility(View.GONE);
                                    } else {
                                        Constant.txtOptionA.setVisibility(View.GONE);
                                        Constant.imgOptionA.setVisibility(View.VISIBLE);
                                        Constant.setImage(Constant.inExamImgUrl + checkoption1.get(0), Constant.imgOptionA, context);
                                    }
                                    if (checkoption1.get(1).isEmpty()) {
                                        Constant.imgOptionB.setVisibility(View.GONE);
                                    } else {
                                        Constant.txtOptionB.setVisibility(View.GONE);
                                        Constant.imgOptionB.setVisibility(View.VISIBLE);
                                        Constant.setImage(Constant.inExamImgUrl + checkoption1.get(1), Constant.imgOptionB, context);
                                    }
                                    if (checkoption1.get(2).isEmpty()) {
                                        Constant.imgOptionC.setVisibility(View.GONE);
                                    } else {
                                        Constant.txtOptionC.setVisibility(View.GONE);
                                        Constant.imgOptionC.setVisibility(View.VISIBLE);
                                        Constant.setImage(Constant.inExamImgUrl + checkoption1.get(2), Constant.imgOptionC, context);
                                    }
                                } else {
                                    // Two image entries load A and B. Card visibility is left to
                                    // the text pass and to earlier calls.
                                    if (checkoption1.size() == 2) {
                                        if (checkoption1.get(0).isEmpty()) {
                                            Constant.imgOptionA.setVisibility(View.GONE);
                                        } else {
                                            // The image view is set GONE and then VISIBLE in the
                                            // same call, so only the VISIBLE state takes effect.
                                            // The slot's text view is hidden before the image
                                            // loads.
                                            Constant.imgOptionA.setVisibility(View.GONE);
                                            Constant.txtOptionA.setVisibility(View.GONE);
                                            Constant.imgOptionA.setVisibility(View.VISIBLE);
                                            Constant.setImage(Constant.inExamImgUrl + checkoption1.get(0), Constant.imgOptionA, context);
                                        }
                                        if (checkoption1.get(1).isEmpty()) {
                                            Constant.imgOptionB.setVisibility(View.GONE);
                                        } else {
                                            Constant.imgOptionB.setVisibility(View.GONE);
                                            Constant.txtOptionB.setVisibility(View.GONE);
                                            Constant.imgOptionB.setVisibility(View.VISIBLE);
                                            Constant.setImage(Constant.inExamImgUrl + checkoption1.get(1), Constant.imgOptionB, context);
                                        }
                                    } else {
                                        // One entry: an empty attachment string lands here and
                                        // hides imgOptionA. Example: tlq_option_attach "" gives
                                        // one empty entry, hiding imgOptionA while txtOptionA
                                        // keeps the text from the text pass.
                                        if (checkoption1.size() == 1) {
                                            if (checkoption1.get(0).isEmpty()) {
                                                Constant.imgOptionA.setVisibility(View.GONE);
                                            } else {
                                                Constant.imgOptionA.setVisibility(View.GONE);
                                                Constant.txtOptionA.setVisibility(View.GONE);
                                                Constant.imgOptionA.setVisibility(View.VISIBLE);
                                                Constant.setImage(Constant.inExamImgUrl + checkoption1.get(0), Constant.imgOptionA, context);
                                            }
                                        } else {
                                            // Reached with zero or more than five entries; it
                                            // hides all five image views and leaves text views and
                                            // cards untouched.
                                            Constant.imgOptionA.setVisibility(View.GONE);
                                            Constant.imgOptionB.setVisibility(View.GONE);
                                            Constant.imgOptionC.setVisibility(View.GONE);
                                            Constant.imgOptionD.setVisibility(View.GONE);
                                            Constant.imgOptionE.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }


            // Question WebView setup for the English path: built-in zoom, JavaScript, horizontal
            // scrolling and a hardware layer. The Hindi path sets a cache mode instead of the
            // layer type.
            Constant.webQuestion.getSettings().setBuiltInZoomControls(true);
            Constant.webQuestion.getSettings().setJavaScriptEnabled(true);
            Constant.webQuestion.setHorizontalScrollBarEnabled(true);
            Constant.webQuestion.setLayerType(View.LAYER_TYPE_HARDWARE, null);

            String Instruction_Question = "";
            // The instruction is placed before the question only when it is not blank. "" and
            // "<p><br></p>", a paragraph holding just a line break, both count as blank.
            if (!tlq_english_instruction.equals("") && !tlq_english_instruction.equals("<p><br></p>")) {
                Instruction_Question = tlq_english_instruction;
            } else {
                Instruction_Question = "";
            }
            // Instruction and question are joined with no separator, so spacing comes from their
            // own HTML. Example: instruction "<p>Read:</p>" and question "<p>2+2?</p>" load as
            // "<p>Read:</p><p>2+2?</p>" inside the page wrapper.
            Instruction_Question = Instruction_Question + tlq_question_text;
            // loadDataWithBaseURL resolves relative links in the HTML against the fixed base URL,
            // and the same URL is passed as the history URL. A null encoding leaves the WebView
            // default.
            Constant.webQuestion.loadDataWithBaseURL("https://exam-portal.example/", getHtmlData(Instruction_Question), "text/html", null, "https://exam-portal.example/");

            // Solution HTML wins over the solution image. The solution card is only forced visible
            // in result mode, examTyped 2; in other modes its visibility is left as set elsewhere,
            // while the WebView inside is still filled.
            if (!tlq_english_solution.equals("") && !tlq_english_solution.equals("<p><br></p>")) {
                if (Constant.examTyped == 2) {
                    Constant.solutionCardView.setVisibility(View.VISIBLE);
                }
                Constant.webSolution.setVisibility(View.VISIBLE);
                Constant.imgSolution.setVisibility(View.GONE);
                Constant.webSolution.getSettings().setBuiltInZoomControls(true);
                Constant.webSolution.getSettings().setJavaScriptEnabled(true);
                Constant.webSolution.setHorizontalScrollBarEnabled(true);
                Constant.webSolution.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                // This repeats the outer test, so on this path solutionText always takes the
                // English solution.
                if (!tlq_english_solution.equals("") && !tlq_english_solution.equals("<p><br></p>")) {
                    solutionText = tlq_english_solution;
                }

                // Wrapped like the question so images in the solution also fit the view width.
                Constant.webSolution.loadDataWithBaseURL("https://exam-portal.example/", getHtmlData(solutionText), "text/html", null, "https://exam-portal.example/");
            } else {
                // With no solution HTML, a non-empty image name shows the solution image in place
                // of the WebView. The card's own visibility is not changed here, so it stays as an
                // earlier call left it.
                if (!tlq_english_solution_attach.equals("")) {
                    Constant.webSolution.setVisibility(View.GONE);
                    Constant.imgSolution.setVisibility(View.VISIBLE);
                    Constant.setImage(Constant.inExamImgUrl + tlq_english_solution_attach, Constant.imgSolution, context);
                } else {
                    // With neither HTML nor image, the whole solution card is hidden in every
                    // mode.
                    Constant.solutionCardView.setVisibility(View.GONE);
                }
            }

        } else if (lang == 1) {
            // lang 1 prefers Hindi content and falls back to English wherever the Hindi value is
            // missing. The options use Hindi when either Hindi list has entries. A Hindi option
            // string of separators only gives an empty list, and the English texts or images then
            // take its place below.
            if (hindiOptions.size() > 0 || hindiImageFiles.size() > 0) {
                // The Hindi lists become the fields that the Hindi three-entry checks compare, and
                // the English image fallback later reads checkoptionhindi too.
                checkoptionhindi = hindiOptions;
                checkoptionhindi1 = hindiImageFiles;
                // Hindi text pass, with the same rules as the English one. Five entries show all
                // cards, four hide E, and three hide D only when the Hindi image list also has
                // three entries. Two entries or one leave cards untouched.
                if (hindiOptions.size() > 0) {
                    // Passes repeat the same body, so the screen ends as after one pass; n entries
                    // give n+1 passes.
                    for (int i = 0; i <= checkoptionhindi.size(); i++) {
                        if (checkoptionhindi.size() == 5) {
                            Constant.cardOptA.setVisibility(View.VISIBLE);
                            Constant.cardOptB.setVisibility(View.VISIBLE);
                            Constant.cardOptC.setVisibility(View.VISIBLE);
                            Constant.cardOptD.setVisibility(View.VISIBLE);
                            Constant.optCardE.setVisibility(View.VISIBLE);
                            // A non-empty Hindi text hides the slot's image view and shows the
                            // text; an empty one hides only the text view.
                            if (checkoptionhindi.get(0).isEmpty()) {
                                Constant.txtOptionA.setVisibility(View.GONE);
                            } else {
                                Constant.imgOptionA.setVisibility(View.GONE);
                                Constant.txtOptionA.setVisibility(View.VISIBLE);
                                Constant.txtOptionA.setText(checkoptionhindi.get(0));
                            }
                            if (checkoptionhindi.get(1).isEmpty()) {
                                Constant.txtOptionB.setVisibility(View.GONE);
                            } else {
                                Constant.imgOptionB.setVisibility(View.GONE);
                                Constant.txtOptionB.setVisibility(View.VISIBLE);
                                Constant.txtOptionB.setText(checkoptionhindi.get(1));
                            }
                            if (checkoptionhindi.get(2).isEmpty()) {
                                Constant.txtOptionC.setVisibility(View.GONE);
                            } else {
                                Constant.imgOptionC.setVisibility(View.GONE);
                                Constant.txtOptionC.setVisibility(View.VISIBLE);
                                Constant.txtOptionC.setText(checkoptionhindi.get(2));
                            }
                            if (checkoptionhindi.get(3).isEmpty()) {
                                Constant.txtOptionD.setVisibility(View.GONE);
                            } else {
                                Constant.imgOptionD.setVisibility(View.GONE);
                                Constant.txtOptionD.setVisibility(View.VISIBLE);
                                Constant.txtOptionD.setText(checkoptionhindi.get(3));
                            }
                            if (checkoptionhindi.get(4).isEmpty()) {
                                Constant.txtOptionE.setVisibility(View.GONE);
                            } else {
                                Constant.imgOptionE.setVisibility(View.GONE);
                                Constant.txtOptionE.setVisibility(View.VISIBLE);
                                Constant.txtOptionE.setText(checkoptionhindi.get(4));
                            }
                        } else {
                            // Four Hindi texts show cards A to D, hide card E and fill texts A to
                            // D.
                            if (checkoptionhindi.size() == 4) {
                                Constant.cardOptA.setVisibility(View.VISIBLE);
                                Constant.cardOptB.setVisibility(View.VISIBLE);
                                Constant.cardOptC.setVisibility(View.VISIBLE);
                                Constant.cardOptD.setVisibility(View.VISIBLE);
                                Constant.optCardE.setVisibility(View.GONE);
                                if (checkoptionhindi.get(0).isEmpty()) {
                                    Constant.txtOptionA.setVisibility(View.GONE);
                                } else {
                                    Constant.imgOptionA.setVisibility(View.GONE);
                                    Constant.txtOptionA.setVisibility(View.VISIBLE);
                                    Constant.txtOptionA.setText(checkoptionhindi.get(0));
                                }
                                if (checkoptionhindi.get(1).isEmpty()) {
                                    Constant.txtOptionB.setVisibility(View.GONE);
                                } else {
                                    Constant.imgOptionB.setVisibility(View.GONE);
                                    Constant.txtOptionB.setVisibility(View.VISIBLE);
                                    Constant.txtOptionB.setText(checkoptionhindi.get(1));
                                }
                                if (checkoptionhindi.get(2).isEmpty()) {
                                    Constant.txtOptionC.setVisibility(View.GONE);
                                } else {
                                    Constant.imgOptionC.setVisibility(View.GONE);
                                    Constant.txtOptionC.setVisibility(View.VISIBLE);
                                    Constant.txtOptionC.setText(checkoptionhindi.get(2));
                                }
                                if (checkoptionhindi.get(3).isEmpty()) {
                                    Constant.txtOptionD.setVisibility(View.GONE);
                                } else {
                                    Constant.imgOptionD.setVisibility(View.GONE);
                                    Constant.txtOptionD.setVisibility(View.VISIBLE);
                                    Constant.txtOptionD.setText(checkoptionhindi.get(3));
                                }
                            } else {
                                // Three Hindi texts: card D is hidden only when the Hindi image
                                // list also has three entries. Example: three Hindi texts with an
                                // empty Hindi image string, which splits to one entry, leave card
                                // D shown.
                                if (checkoptionhindi.size() == 3) {
                                    if (checkoptionhindi.size() == 3 && checkoptionhindi1.size() == 3) {
                                        Constant.cardOptA.setVisibility(View.VISIBLE);
                                        Constant.cardOptB.setVisibility(View.VISIBLE);
                                        Constant.cardOptC.setVisibility(View.VISIBLE);
                                        Constant.cardOptD.setVisibility(View.GONE);
                                        Constant.optCardE.setVisibility(View.GONE);
                                    } else {
                                        Constant.cardOptA.setVisibility(View.VISIBLE);
                                        Constant.cardOptB.setVisibility(View.VISIBLE);
                                        Constant.cardOptC.setVisibility(View.VISIBLE);
                                        Constant.cardOptD.setVisibility(View.VISIBLE);
                                        Constant.optCardE.setVisibility(View.GONE);
                                    }
                                    if (checkoptionhindi.get(0).isEmpty()) {
                                        Constant.txtOptionA.setVisibility(View.GONE);
                                    } else {
                                        Constant.imgOptionA.setVisibility(View.GONE);
                                        Constant.txtOptionA.setVisibility(View.VISIBLE);
                                        Constant.txtOptionA.setText(checkoptionhindi.get(0));
                                    }
                                    if (checkoptionhindi.get(1).isEmpty()) {
                                        Constant.txtOptionB.setVisibility(View.GONE);
                                    } else {
                                        Constant.imgOptionB.setVisibility(View.GONE);
                                        Constant.txtOptionB.setVisibility(View.VISIBLE);
                                        Constant.txtOptionB.setText(checkoptionhindi.get(1));
                                    }
                                    if (checkoptionhindi.get(2).isEmpty()) {
                                        Constant.txtOptionC.setVisibility(View.GONE);
                                    } else {
                                        Constant.imgOptionC.setVisibility(View.GONE);
                                        Constant.txtOptionC.setVisibility(View.VISIBLE);
                                        Constant.txtOptionC.setText(checkoptionhindi.get(2));
                                    }
                                } else {
                                    // Two Hindi texts fill A and B only, with no change to cards
                                    // or image views.
                                    if (checkoptionhindi.size() == 2) {
                                        if (checkoptionhindi.get(0).isEmpty()) {
                                            Constant.txtOptionA.setVisibility(View.GONE);
                                        } else {
                                            Constant.txtOptionA.setVisibility(View.VISIBLE);
                                            Constant.txtOptionA.setText(checkoptionhindi.get(0));
                                        }
                                        if (checkoptionhindi.get(1).isEmpty()) {
                                            Constant.txtOptionB.setVisibility(View.GONE);
                                        } else {
                                            Constant.txtOptionB.setVisibility(View.VISIBLE);
                                            Constant.txtOptionB.setText(checkoptionhindi.get(1));
                                        }
                                    } else {
                                        // One Hindi entry fills A; an empty Hindi option string
                                        // reaches here and hides txtOptionA.
                                        if (checkoptionhindi.size() == 1) {
                                            if (checkoptionhindi.get(0).isEmpty()) {
                                                Constant.txtOptionA.setVisibility(View.GONE);
                                            } else {
                                                Constant.txtOptionA.setVisibility(View.VISIBLE);
                                                Constant.txtOptionA.setText(checkoptionhindi.get(0));
                                            }
                                        } else {
                                            // More than five Hindi entries hide all five text
                                            // views.
                                            Constant.txtOptionA.setVisibility(View.GONE);
                                            Constant.txtOptionB.setVisibility(View.GONE);
                                            Constant.txtOptionC.setVisibility(View.GONE);
                                            Constant.txtOptionD.setVisibility(View.GONE);
                                            Constant.txtOptionE.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        }
                    }

                } else {
                    // English text fallback, used when the Hindi text list has no entries but the
                    // English one has. English texts fill the cards with the same size rules as
                    // the English branch. Example: tlq_options_hindi "###OPT###" splits to
                    // nothing, so four English texts show cards A to D.
                    if (hindiOptions.size() <= 0 && englishOptions.size() > 0) {
                        // Passes repeat identical work, as in the other text passes.
                        for (int i1 = 0; i1 <= englishOptions.size(); i1++) {
                            // Five English entries on the Hindi path show every card and fill
                            // every text, hiding the matching image views.
                            if (englishOptions.size() == 5) {
                                Constant.cardOptA.setVisibility(View.VISIBLE);
                                Constant.cardOptB.setVisibility(View.VISIBLE);
                                Constant.cardOptC.setVisibility(View.VISIBLE);
                                Constant.cardOptD.setVisibility(View.VISIBLE);
                                Constant.optCardE.setVisibility(View.VISIBLE);
                                if (englishOptions.get(0).isEmpty()) {
                                    Constant.txtOptionA.setVisibility(View.GONE);
                                } else {
                                    Constant.imgOptionA.setVisibility(View.GONE);
                                    Constant.txtOptionA.setVisibility(View.VISIBLE);
                                    Constant.txtOptionA.setText(englishOptions.get(0));
                                }
                                if (englishOptions.get(1).isEmpty()) {
                                    Constant.txtOptionB.setVisibility(View.GONE);
                                } else {
                                    Constant.imgOptionB.setVisibility(View.GONE);
                                    Constant.txtOptionB.setVisibility(View.VISIBLE);
                                    Constant.txtOptionB.setText(englishOptions.get(1));
                                }
                                if (englishOptions.get(2).isEmpty()) {
                                    Constant.txtOptionC.setVisibility(View.GONE);
                                } else {
                                    Constant.imgOptionC.setVisibility(View.GONE);
                                    Constant.txtOptionC.setVisibility(View.VISIBLE);
                                    Constant.txtOptionC.setText(englishOptions.get(2));
                                }
                                if (englishOptions.get(3).isEmpty()) {
                                    Constant.txtOptionD.setVisibility(View.GONE);
                                } else {
                                    Constant.imgOptionD.setVisibility(View.GONE);
                                    Constant.txtOptionD.setVisibility(View.VISIBLE);
                                    Constant.txtOptionD.setText(englishOptions.get(3));
                                }
                                if (englishOptions.get(4).isEmpty()) {
                                    Constant.txtOptionE.setVisibility(View.GONE);
                                } else {
                                    Constant.imgOptionE.setVisibility(View.GONE);
                                    Constant.txtOptionE.setVisibility(View.VISIBLE);
                                    Constant.txtOptionE.setText(englishOptions.get(4));
                                }
                            } else {
                                // Four English entries show cards A to D, hide E and fill texts A
                                // to D.
                                if (englishOptions.size() == 4) {
                                    Constant.cardOptA.setVisibility(View.VISIBLE);
                                    Constant.cardOptB.setVisibility(View.VISIBLE);
                                    Constant.cardOptC.setVisibility(View.VISIBLE);
                                    Constant.cardOptD.setVisibility(View.VISIBLE);
                                    Constant.optCardE.setVisibility(View.GONE);
                                    if (englishOptions.get(0).isEmpty()) {
                                        Constant.txtOptionA.setVisibility(View.GONE);
                                    } else {
                                        Constant.imgOptionA.setVisibility(View.GONE);
                                        Constant.txtOptionA.setVisibility(View.VISIBLE);
                                        Constant.txtOptionA.setText(englishOptions.get(0));
                                    }
                                    if (englishOptions.get(1).isEmpty()) {
                                        Constant.txtOptionB.setVisibility(View.GONE);
                                    } else {
                                        Constant.imgOptionB.setVisibility(View.GONE);
                                        Constant.txtOptionB.setVisibility(View.VISIBLE);
                                        Constant.txtOptionB.setText(englishOptions.get(1));
                                    }
                                    if (englishOptions.get(2).isEmpty()) {
                                        Constant.txtOptionC.setVisibility(View.GONE);
                                    } else {
                                        Constant.imgOptionC.setVisibility(View.GONE);
                                        Constant.txtOptionC.setVisibility(View.VISIBLE);
                                        Constant.txtOptionC.setText(englishOptions.get(2));
                                    }
                                    if (englishOptions.get(3).isEmpty()) {
                                        Constant.txtOptionD.setVisibility(View.GONE);
                                    } else {
                                        Constant.imgOptionD.setVisibility(View.GONE);
                                        Constant.txtOptionD.setVisibility(View.VISIBLE);
                                        Constant.txtOptionD.setText(englishOptions.get(3));
                                    }
                                } else {
                                    // Three English entries on the Hindi path. The card D test
                                    // reads the English image list built in this call.
                                    if (englishOptions.size() == 3) {
                                        if (englishOptions.size() == 3 && englishImageFiles.size() == 3) {
                                            Constant.cardOptA.setVisibility(View.VISIBLE);
                                            Constant.cardOptB.setVisibility(View.VISIBLE);
                                            Constant.cardOptC.setVisibility(View.VISIBLE);
                                            Constant.cardOptD.setVisibility(View.GONE);
                                            Constant.optCardE.setVisibility(View.GONE);
                                        } else {
                                            Constant.cardOptA.setVisibility(View.VISIBLE);
                                            Constant.cardOptB.setVisibility(View.VISIBLE);
                                            Constant.cardOptC.setVisibility(View.VISIBLE);
                                            Constant.cardOptD.setVisibility(View.VISIBLE);
                                            Constant.optCardE.setVisibility(View.GONE);
                                        }
                                        // Each non-empty English text replaces the slot's image,
                                        // as in the English branch.
                                        if (englishOptions.get(0).isEmpty()) {
                                            Constant.txtOptionA.setVisibility(View.GONE);
                                        } else {
                                            Constant.imgOptionA.setVisibility(View.GONE);
                                            Constant.txtOptionA.setVisibility(View.VISIBLE);
                                            Constant.txtOptionA.setText(englishOptions.get(0));
                                        }
                                        if (englishOptions.get(1).isEmpty()) {
                                            Constant.txtOptionB.setVisibility(View.GONE);
                                        } else {
                                            Constant.imgOptionB.setVisibility(View.GONE);
                                            Constant.txtOptionB.setVisibility(View.VISIBLE);
                                            Constant.txtOptionB.setText(englishOptions.get(1));
                                        }
                                        if (englishOptions.get(2).isEmpty()) {
                                            Constant.txtOptionC.setVisibility(View.GONE);
                                        } else {
                                            Constant.imgOptionC.setVisibility(View.GONE);
                                            Constant.txtOptionC.setVisibility(View.VISIBLE);
                                            Constant.txtOptionC.setText(englishOptions.get(2));
                                        }
                                    } else {
                                        // Two English entries fill A and B and leave cards and
                                        // image views untouched; one entry fills only A.
                                        if (englishOptions.size() == 2) {
                                            if (englishOptions.get(0).isEmpty()) {
                                                Constant.txtOptionA.setVisibility(View.GONE);
                                            } else {
                                                Constant.txtOptionA.setVisibility(View.VISIBLE);
                                                Constant.txtOptionA.setText(englishOptions.get(0));
                                            }
                                            if (englishOptions.get(1).isEmpty()) {
                                                Constant.txtOptionB.setVisibility(View.GONE);
                                            } else {
                                                Constant.txtOptionB.setVisibility(View.VISIBLE);
                                                Constant.txtOptionB.setText(englishOptions.get(1));
                                            }
                                        } else {
                                            if (englishOptions.size() == 1) {
                                                if (englishOptions.get(0).isEmpty()) {
                                                    Constant.txtOptionA.setVisibility(View.GONE);
                                                } else {
                                                    Constant.txtOptionA.setVisibility(View.VISIBLE);
                                                    Constant.txtOptionA.setText(englishOptions.get(0));
                                                }
                                            } else {
                                                // More than five English entries hide all five text
                                                // views.
                                                Constant.txtOptionA.setVisibility(View.GONE);
                                                Constant.txtOptionB.setVisibility(View.GONE);
                                                Constant.txtOptionC.setVisibility(View.GONE);
                                                Constant.txtOptionD.setVisibility(View.GONE);
                                                Constant.txtOptionE.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Hindi image pass, run after the text passes so its card choices win. A non-empty
                // Hindi file name hides the slot's text and loads Constant.inExamImgUrl plus the
                // name into the slot's image view.
                if (hindiImageFiles.size() > 0) {
                    // Each pass repeats the same loads, so n file names each get n+1 identical
                    // setImage calls.
                    for (int i12 = 0; i12 <= checkoptionhindi1.size(); i12++) {
                        // Five Hindi images show all cards. An empty name hides only that slot's
                        // image view, so Hindi or English text set for that slot stays.
                        if (checkoptionhindi1.size() == 5) {
                            Constant.cardOptA.setVisibility(View.VISIBLE);
                            Constant.cardOptB.setVisibility(View.VISIBLE);
                            Constant.cardOptC.setVisibility(View.VISIBLE);
                            Constant.cardOptD.setVisibility(View.VISIBLE);
                            Constant.optCardE.setVisibility(View.VISIBLE);
                            if (checkoptionhindi1.get(0).isEmpty()) {
                                Constant.imgOptionA.setVisibility(View.GONE);
                            } else {
                                Constant.txtOptionA.setVisibility(View.GONE);
                                Constant.imgOptionA.setVisibility(View.VISIBLE);
                                Constant.setImage(Constant.inExamImgUrl + checkoptionhindi1.get(0), Constant.imgOptionA, context);
                            }
                            if (checkoptionhindi1.get(1).isEmpty()) {
                                Constant.imgOptionB.setVisibility(View.GONE);
                            } else {
                                Constant.txtOptionB.setVisibility(View.GONE);
                                Constant.imgOptionB.setVisibility(View.VISIBLE);
                                Constant.setImage(Constant.inExamImgUrl + checkoptionhindi1.get(1), Constant.imgOptionB, context);
                            }
                            if (checkoptionhindi1.get(2).isEmpty()) {
                                Constant.imgOptionC.setVisibility(View.GONE);
                            } else {
                                Constant.txtOptionC.setVisibility(View.GONE);
                                Constant.imgOptionC.setVisibility(View.VISIBLE);
                                Constant.setImage(Constant.inExamImgUrl + checkoptionhindi1.get(2), Constant.imgOptionC, context);
                            }
                            if (checkoptionhindi1.get(3).isEmpty()) {
                                Constant.imgOptionD.setVisibility(View.GONE);
                            } else {
                                Constant.txtOptionD.setVisibility(View.GONE);
                                Constant.imgOptionD.setVisibility(View.VISIBLE);
                                Constant.setImage(Constant.inExamImgUrl + checkoptionhindi1.get(3), Constant.imgOptionD, context);
                            }
                            if (checkoptionhindi1.get(4).isEmpty()) {
                                Constant.imgOptionE.setVisibility(View.GONE);
                            } else {
                                Constant.txtOptionE.setVisibility(View.GONE);
                                Constant.imgOptionE.setVisibility(View.VISIBLE);
                                Constant.setImage(Constant.inExamImgUrl + checkoptionhindi1.get(4), Constant.imgOptionE, context);
                            }
                        } else {
                            // Four Hindi images show cards A to D and hide E, overriding a
                            // five-entry text pass.
                            if (checkoptionhindi1.size() == 4) {
                                Constant.cardOptA.setVisibility(View.VISIBLE);
                                Constant.cardOptB.setVisibility(View.VISIBLE);
                                Constant.cardOptC.setVisibility(View.VISIBLE);
                                Constant.cardOptD.setVisibility(View.VISIBLE);
                                Constant.optCardE.setVisibility(View.GONE);
                                if (checkoptionhindi1.get(0).isEmpty()) {
                                    Constant.imgOptionA.setVisibility(View.GONE);
                                } else {
                                    Constant.txtOptionA.setVisibility(View.GONE);
                                    Constant.imgOptionA.setVisibility(View.VISIBLE);
                                    Constant.setImage(Constant.inExamImgUrl + checkoptionhindi1.get(0), Constant.imgOptionA, context);
                                }
                                if (checkoptionhindi1.get(1).isEmpty()) {
                                    Constant.imgOptionB.setVisibility(View.GONE);
                                } else {
                                    Constant.txtOptionB.setVisibility(View.GONE);
                                    Constant.imgOptionB.setVisibility(View.VISIBLE);
                                    Constant.setImage(Constant.inExamImgUrl + checkoptionhindi1.get(1), Constant.imgOptionB, context);
                                }
                                if (checkoptionhindi1.get(2).isEmpty()) {
                                    Constant.imgOptionC.setVisibility(View.GONE);
                                } else {
                                    Constant.txtOptionC.setVisibility(View.GONE);
                                    Constant.imgOptionC.setVisibility(View.VISIBLE);
                                    Constant.setImage(Constant.inExamImgUrl + checkoptionhindi1.get(2), Constant.imgOptionC, context);
                                }
                                if (checkoptionhindi1.get(3).isEmpty()) {
                                    Constant.imgOptionD.setVisibility(View.GONE);
                                } else {
                                    Constant.txtOptionD.setVisibility(View.GONE);
                                    Constant.imgOptionD.setVisibility(View.VISIBLE);
                                    Constant.setImage(Constant.inExamImgUrl + checkoptionhindi1.get(3), Constant.imgOptionD, context);
                                }
                            } else {
                                if (checkoptionhindi1.size() == 3) {
                                    // Here the card D rule compares the Hindi text list with the
                                    // Hindi image list; three of each hide card D.
                                    if (checkoptionhindi.size() == 3 && checkoptionhindi1.size() == 3) {
                                        Constant.cardOptA.setVisibility(View.VISIBLE);
                                        Constant.cardOptB.setVisibility(View.VISIBLE);
                                        Constant.cardOptC.setVisibility(View.VISIBLE);
                                        Constant.cardOptD.setVisibility(View.GONE);
                                        Constant.optCardE.setVisibility(View.GONE);
                                    } else {
                                        Constant.cardOptA.setVisibility(View.VISIBLE);
                                        Constant.cardOptB.setVisibility(View.VISIBLE);
                                        Constant.cardOptC.setVisibility(View.VISIBLE);
                                        Constant.cardOptD.setVisibility(View.VISIBLE);
                                        Constant.optCardE.setVisibility(View.GONE);
                                    }
                                    if (checkoptionhindi1.get(0).isEmpty()) {
                                        Constant.imgOptionA.setVisibility(View.GONE);
                                    } else {
                                        Constant.txtOptionA.setVisibility(View.GONE);
                                        Constant.imgOptionA.setVisibility(View.VISIBLE);
                                        Constant.setImage(Constant.inExamImgUrl + checkoptionhindi1.get(0), Constant.imgOptionA, context);
                                    }
                                    if (checkoptionhindi1.get(1).isEmpty()) {
                                        Constant.imgOptionB.setVisibility(View.GONE);
                                    } else {
                                        Constant.txtOptionB.setVisibility(View.GONE);
                                        Constant.imgOptionB.setVisibility(View.VISIBLE);
                                        Constant.setImage(Constant.inExamImgUrl + checkoptionhindi1.get(1), Constant.imgOptionB, context);
                                    }
                                    if (checkoptionhindi1.get(2).isEmpty()) {
                                        Constant.imgOptionC.setVisibility(View.GONE);
                                    } else {
                                        Constant.txtOptionC.setVisibility(View.GONE);
                                        Constant.imgOptionC.setVisibility(View.VISIBLE);
                                        Constant.setImage(Constant.inExamImgUrl + checkoptionhindi1.get(2), Constant.imgOptionC, context);
                                    }
                                } else {
                                    // Two Hindi images load A and B; the GONE then VISIBLE pair
                                    // leaves the image view shown, and cards stay as the text pass
                                    // set them.
                                    if (checkoptionhindi1.size() == 2) {
                                        if (checkoptionhindi1.get(0).isEmpty()) {
                                            Constant.imgOptionA.setVisibility(View.GONE);
                                        } else {
                                            Constant.imgOptionA.setVisibility(View.GONE);
                                            Constant.txtOptionA.setVisibility(View.GONE);
                                            Constant.imgOptionA.setVisibility(View.VISIBLE);
                                            Constant.setImage(Constant.inExamImgUrl + checkoptionhindi1.get(0), Constant.imgOptionA, context);
                                        }
                                        if (checkoptionhindi1.get(1).isEmpty()) {
                                            Constant.imgOptionB.setVisibility(View.GONE);
                                        } else {
                                            Constant.imgOptionB.setVisibility(View.GONE);
                                            Constant.txtOptionB.setVisibility(View.GONE);
                                            Constant.imgOptionB.setVisibility(View.VISIBLE);
                                            Constant.setImage(Constant.inExamImgUrl + checkoptionhindi1.get(1), Constant.imgOptionB, context);
                                        }
                                    } else {
                                        // One Hindi image entry. An empty Hindi image string lands
                                        // here and hides only imgOptionA.
                                        if (checkoptionhindi1.size() == 1) {
                                            if (checkoptionhindi1.get(0).isEmpty()) {
                                                Constant.imgOptionA.setVisibility(View.GONE);
                                            } else {
                                                Constant.imgOptionA.setVisibility(View.GONE);
                                                Constant.txtOptionA.setVisibility(View.GONE);
                                                Constant.imgOptionA.setVisibility(View.VISIBLE);
                                                Constant.setImage(Constant.inExamImgUrl + checkoptionhindi1.get(0), Constant.imgOptionA, context);
                                            }
                                        } else {
                                            // Zero or more than five Hindi image entries hide all
                                            // five image views.
                                            Constant.imgOptionA.setVisibility(View.GONE);
                                            Constant.imgOptionB.setVisibility(View.GONE);
                                            Constant.imgOptionC.setVisibility(View.GONE);
                                            Constant.imgOptionD.setVisibility(View.GONE);
                                            Constant.imgOptionE.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        }
                    }

                } else {
                    // English images
                    if (hindiImageFiles.size() <= 0 && englishImageFiles.size() > 0) {
                        // English image fallback, used when the Hindi image list has no entries
                        // and the English one has. English option images then fill the slots with
                        // the same size rules as the English image pass.
                        for (int i13 = 0; i13 <= englishImageFiles.size(); i13++) {
                            // Passes repeat the same loads, so every image load is requested once
                            // more than the list size.
                            if (englishImageFiles.size() == 5) {
                                Constant.cardOptA.setVisibility(View.VISIBLE);
                                Constant.cardOptB.setVisibility(View.VISIBLE);
                                Constant.cardOptC.setVisibility(View.VISIBLE);
                                Constant.cardOptD.setVisibility(View.VISIBLE);
                                Constant.optCardE.setVisibility(View.VISIBLE);
                                // An empty English name hides only the slot's image view, leaving
                                // its text untouched.
                                if (englishImageFiles.get(0).isEmpty()) {
                                    Constant.imgOptionA.setVisibility(View.GONE);
                                } else {
                                    Constant.txtOptionA.setVisibility(View.GONE);
                                    Constant.imgOptionA.setVisibility(View.VISIBLE);
                                    Constant.setImage(Constant.inExamImgUrl + englishImageFiles.get(0), Constant.imgOptionA, context);
                                }
                                if (englishImageFiles.get(1).isEmpty()) {
                                    Constant.imgOptionB.setVisibility(View.GONE);
                                } else {
                                    Constant.txtOptionB.setVisibility(View.GONE);
                                    Constant.imgOptionB.setVisibility(View.VISIBLE);
                                    Constant.setImage(Constant.inExamImgUrl + englishImageFiles.get(1), Constant.imgOptionB, context);
                                }
                                if (englishImageFiles.get(2).isEmpty()) {
                                    Constant.imgOptionC.setVisibility(View.GONE);
                                } else {
                                    Constant.txtOptionC.setVisibility(View.GONE);
                                    Constant.imgOptionC.setVisibility(View.VISIBLE);
                                    Constant.setImage(Constant.inExamImgUrl + englishImageFiles.get(2), Constant.imgOptionC, context);
                                }
                                if (englishImageFiles.get(3).isEmpty()) {
                                    Constant.imgOptionD.setVisibility(View.GONE);
                                } else {
                                    Constant.txtOptionD.setVisibility(View.GONE);
                                    Constant.imgOptionD.setVisibility(View.VISIBLE);
                                    Constant.setImage(Constant.inExamImgUrl + englishImageFiles.get(3), Constant.imgOptionD, context);
                                }
                                if (englishImageFiles.get(4).isEmpty()) {
                                    Constant.imgOptionE.setVisibility(View.GONE);
                                } else {
                                    Constant.txtOptionE.setVisibility(View.GONE);
                                    Constant.imgOptionE.setVisibility(View.VISIBLE);
                                    Constant.setImage(Constant.inExamImgUrl + englishImageFiles.get(4), Constant.imgOptionE, context);
                                }
                            } else {
                                // Four English images show cards A to D and hide E.
                                if (englishImageFiles.size() == 4) {
                                    Constant.cardOptA.setVisibility(View.VISIBLE);
                                    Constant.cardOptB.setVisibility(View.VISIBLE);
                                    Constant.cardOptC.setVisibility(View.VISIBLE);
                                    Constant.cardOptD.setVisibility(View.VISIBLE);
                                    Constant.optCardE.setVisibility(View.GONE);
                                    if (englishImageFiles.get(0).isEmpty()) {
                                        Constant.imgOptionA.setVisibility(View.GONE);
                                    } else {
                                        Constant.txtOptionA.setVisibility(View.GONE);
                                        Constant.imgOptionA.setVisibility(View.VISIBLE);
                                        Constant.setImage(Constant.inExamImgUrl + englishImageFiles.get(0), Constant.imgOptionA, context);
                                    }
                                    if (englishImageFiles.get(1).isEmpty()) {
                                        Constant.imgOptionB.setVisibility(View.GONE);
                                    } else {
                                        Constant.txtOptionB.setVisibility(View.GONE);
                                        Constant.imgOptionB.setVisibility(View.VISIBLE);
                                        Constant.setImage(Constant.inExamImgUrl + englishImageFiles.get(1), Constant.imgOptionB, context);
                                    }
                                    if (englishImageFiles.get(2).isEmpty()) {
                                        Constant.imgOptionC.setVisibility(View.GONE);
                                    } else {
                                        Constant.txtOptionC.setVisibility(View.GONE);
                                        Constant.imgOptionC.setVisibility(View.VISIBLE);
                                        Constant.setImage(Constant.inExamImgUrl + englishImageFiles.get(2), Constant.imgOptionC, context);
                                    }
                                    if (englishImageFiles.get(3).isEmpty()) {
                                        Constant.imgOptionD.setVisibility(View.GONE);
                                    } else {
                                        Constant.txtOptionD.setVisibility(View.GONE);
                                        Constant.imgOptionD.setVisibility(View.VISIBLE);
                                        Constant.setImage(Constant.inExamImgUrl + englishImageFiles.get(3), Constant.imgOptionD, context);
                                    }
                                } else {
                                    if (englishImageFiles.size() == 3) {
                                        // Here the card D rule compares the Hindi text list, set
                                        // earlier in this call, with the English image list. Three
                                        // Hindi texts and three English images hide card D, while
                                        // four Hindi texts and three English images show it.
                                        if (checkoptionhindi.size() == 3 && englishImageFiles.size() == 3) {
                                            Constant.cardOptA.setVisibility(View.VISIBLE);
                                            Constant.cardOptB.setVisibility(View.VISIBLE);
                                            Constant.cardOptC.setVisibility(View.VISIBLE);
                                            Constant.cardOptD.setVisibility(View.GONE);
                                            Constant.optCardE.setVisibility(View.GONE);
                                        } else {
                                            Constant.cardOptA.setVisibility(View.VISIBLE);
                                            Constant.cardOptB.setVisibility(View.VISIBLE);
                                            Constant.cardOptC.setVisibility(View.VISIBLE);
                                            Constant.cardOptD.setVisibility(View.VISIBLE);
                                            Constant.optCardE.setVisibility(View.GONE);
                                        }
                                        if (englishImageFiles.get(0).isEmpty()) {
                                            Constant.imgOptionA.setVisibility(View.GONE);
                                        } else {
                                            Constant.txtOptionA.setVisibility(View.GONE);
                                            Constant.imgOptionA.setVisibility(View.VISIBLE);
                                            Constant.setImage(Constant.inExamImgUrl + englishImageFiles.get(0), Constant.imgOptionA, context);
                                        }
                                        if (englishImageFiles.get(1).isEmpty()) {
                                            Constant.imgOptionB.setVisibility(View.GONE);
                                        } else {
                                            Constant.txtOptionB.setVisibility(View.GONE);
                                            Constant.imgOptionB.setVisibility(View.VISIBLE);
                                            Constant.setImage(Constant.inExamImgUrl + englishImageFiles.get(1), Constant.imgOptionB, context);
                                        }
                                        if (englishImageFiles.get(2).isEmpty()) {
                                            Constant.imgOptionC.setVisibility(View.GONE);
                                        } else {
                                            Constant.txtOptionC.setVisibility(View.GONE);
                                            Constant.imgOptionC.setVisibility(View.VISIBLE);
                                            Constant.setImage(Constant.inExamImgUrl + englishImageFiles.get(2), Constant.imgOptionC, context);
                                        }
                                    } else {
                                        // Two English images load A and B without changing cards.
                                        if (englishImageFiles.size() == 2) {
                                            if (englishImageFiles.get(0).isEmpty()) {
                                                Constant.imgOptionA.setVisibility(View.GONE);
                                            } else {
                                                Constant.imgOptionA.setVisibility(View.GONE);
                                                Constant.txtOptionA.setVisibility(View.GONE);
                                                Constant.imgOptionA.setVisibility(View.VISIBLE);
                                                Constant.setImage(Constant.inExamImgUrl + englishImageFiles.get(0), Constant.imgOptionA, context);
                                            }
                                            if (englishImageFiles.get(1).isEmpty()) {
                                                Constant.imgOptionB.setVisibility(View.GONE);
                                            } else {
                                                Constant.imgOptionB.setVisibility(View.GONE);
                                                Constant.txtOptionB.setVisibility(View.GONE);
                                                Constant.imgOptionB.setVisibility(View.VISIBLE);
                                                Constant.setImage(Constant.inExamImgUrl + englishImageFiles.get(1), Constant.imgOptionB, context);
                                            }
                                        } else {
                                            // One English image entry loads A when its name is not
                                            // empty.
                                            if (englishImageFiles.size() == 1) {
                                                if (englishImageFiles.get(0).isEmpty()) {
                                                    Constant.imgOptionA.setVisibility(View.GONE);
                                                } else {
                                                    Constant.imgOptionA.setVisibility(View.GONE);
                                                    Constant.txtOptionA.setVisibility(View.GONE);
                                                    Constant.imgOptionA.setVisibility(View.VISIBLE);
                                                    Constant.setImage(Constant.inExamImgUrl + englishImageFiles.get(0), Constant.imgOptionA, context);
                                                }
                                            } else {
                                                // Zero or more than five English image entries hide
                                                // all five image views.
                                                Constant.imgOptionA.setVisibility(View.GONE);
                                                Constant.imgOptionB.setVisibility(View.GONE);
                                                Constant.imgOptionC.setVisibility(View.GONE);
                                                Constant.imgOptionD.setVisibility(View.GONE);
                                                Constant.imgOptionE.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // No Hindi options at all: fall back to the English ones
                checkoption = englishOptions;
                // With both Hindi lists empty, the English lists drive the options with the same
                // passes and rules as lang 0, while the question and solution below still prefer
                // Hindi.
                checkoption1 = englishImageFiles;
                if (!englishOptions.isEmpty()) {
                    // Passes repeat the same body, as in the lang 0 text pass.
                    for (int i = 0; i <= checkoption.size(); ++i) {
                        // Five English texts show all cards and fill A to E, hiding their image
                        // views.
                        if (checkoption.size() == 5) {
                            Constant.cardOptA.setVisibility(View.VISIBLE);
                            Constant.cardOptB.setVisibility(View.VISIBLE);
                            Constant.cardOptC.setVisibility(View.VISIBLE);
                            Constant.cardOptD.setVisibility(View.VISIBLE);
                            Constant.optCardE.setVisibility(View.VISIBLE);
                            if (checkoption.get(0).isEmpty()) {
                                Constant.txtOptionA.setVisibility(View.GONE);
                            } else {
                                Constant.imgOptionA.setVisibility(View.GONE);
                                Constant.txtOptionA.setVisibility(View.VISIBLE);
                                Constant.txtOptionA.setText(checkoption.get(0));
                            }
                            if (checkoption.get(1).isEmpty()) {
                                Constant.txtOptionB.setVisibility(View.GONE);
                            } else {
                                Constant.imgOptionB.setVisibility(View.GONE);
                                Constant.txtOptionB.setVisibility(View.VISIBLE);
                                Constant.txtOptionB.setText(checkoption.get(1));
                            }
                            if (checkoption.get(2).isEmpty()) {
                                Constant.txtOptionC.setVisibility(View.GONE);
                            } else {
                                Constant.imgOptionC.setVisibility(View.GONE);
                                Constant.txtOptionC.setVisibility(View.VISIBLE);
                                Constant.txtOptionC.setText(checkoption.get(2));
                            }
                            if (checkoption.get(3).isEmpty()) {
                                Constant.txtOptionD.setVisibility(View.GONE);
                            } else {
                                Constant.imgOptionD.setVisibility(View.GONE);
                                Constant.txtOptionD.setVisibility(View.VISIBLE);
                                Constant.txtOptionD.setText(checkoption.get(3));
                            }
                            if (checkoption.get(4).isEmpty()) {
                                Constant.txtOptionE.setVisibility(View.GONE);
                            } else {
                                Constant.imgOptionE.setVisibility(View.GONE);
                                Constant.txtOptionE.setVisibility(View.VISIBLE);
                                Constant.txtOptionE.setText(checkoption.get(4));
                            }
                        } else {
                            // Four English texts show A to D and hide E.
                            if (checkoption.size() == 4) {
                                Constant.cardOptA.setVisibility(View.VISIBLE);
                                Constant.cardOptB.setVisibility(View.VISIBLE);
                                Constant.cardOptC.setVisibility(View.VISIBLE);
                                Constant.cardOptD.setVisibility(View.VISIBLE);
                                Constant.optCardE.setVisibility(View.GONE);
                                if (checkoption.get(0).isEmpty()) {
                                    Constant.txtOptionA.setVisibility(View.GONE);
                                } else {
                                    Constant.imgOptionA.setVisibility(View.GONE);
                                    Constant.txtOptionA.setVisibility(View.VISIBLE);
                                    Constant.txtOptionA.setText(checkoption.get(0));
                                }
                                if (checkoption.get(1).isEmpty()) {
                                    Constant.txtOptionB.setVisibility(View.GONE);
                                } else {
                                    Constant.imgOptionB.setVisibility(View.GONE);
                                    Constant.txtOptionB.setVisibility(View.VISIBLE);
                                    Constant.txtOptionB.setText(checkoption.get(1));
                                }
                                if (checkoption.get(2).isEmpty()) {
                                    Constant.txtOptionC.setVisibility(View.GONE);
                                } else {
                                    Constant.imgOptionC.setVisibility(View.GONE);
                                    Constant.txtOptionC.setVisibility(View.VISIBLE);
                                    Constant.txtOptionC.setText(checkoption.get(2));
                                }
                                if (checkoption.get(3).isEmpty()) {
                                    Constant.txtOptionD.setVisibility(View.GONE);
                                } else {
                                    Constant.imgOptionD.setVisibility(View.GONE);
                                    Constant.txtOptionD.setVisibility(View.VISIBLE);
                                    Constant.txtOptionD.setText(checkoption.get(3));
                                }
                            } else {
                                // Three English texts hide card D only when the English image list
                                // also has three entries.
                                if (checkoption.size() == 3) {
                                    if (checkoption.size() == 3 && checkoption1.size() == 3) {
                                        Constant.cardOptA.setVisibility(View.VISIBLE);
                                        Constant.cardOptB.setVisibility(View.VISIBLE);
                                        Constant.cardOptC.setVisibility(View.VISIBLE);
                                        Constant.cardOptD.setVisibility(View.GONE);
                                        Constant.optCardE.setVisibility(View.GONE);
                                    } else {
                                        Constant.cardOptA.setVisibility(View.VISIBLE);
                                        Constant.cardOptB.setVisibility(View.VISIBLE);
                                        Constant.cardOptC.setVisibility(View.VISIBLE);
                                        Constant.cardOptD.setVisibility(View.VISIBLE);
                                        Constant.optCardE.setVisibility(View.GONE);
                                    }
                                    if (checkoption.get(0).isEmpty()) {
                                        Constant.txtOptionA.setVisibility(View.GONE);
                                    } else {
                                        Constant.imgOptionA.setVisibility(View.GONE);
                                        Constant.txtOptionA.setVisibility(View.VISIBLE);
                                        Constant.txtOptionA.setText(checkoption.get(0));
                                    }
                                    if (checkoption.get(1).isEmpty()) {
                                        Constant.txtOptionB.setVisibility(View.GONE);
                                    } else {
                                        Constant.imgOptionB.setVisibility(View.GONE);
                                        Constant.txtOptionB.setVisibility(View.VISIBLE);
                                        Constant.txtOptionB.setText(checkoption.get(1));
                                    }
                                    if (checkoption.get(2).isEmpty()) {
                                        Constant.txtOptionC.setVisibility(View.GONE);
                                    } else {
                                        Constant.imgOptionC.setVisibility(View.GONE);
                                        Constant.txtOptionC.setVisibility(View.VISIBLE);
                                        Constant.txtOptionC.setText(checkoption.get(2));
                                    }
                                } else {
                                    // Two entries fill A and B without card changes; one entry
                                    // fills only A.
                                    if (checkoption.size() == 2) {
                                        if (checkoption.get(0).isEmpty()) {
                                            Constant.txtOptionA.setVisibility(View.GONE);
                                        } else {
                                            Constant.txtOptionA.setVisibility(View.VISIBLE);
                                            Constant.txtOptionA.setText(checkoption.get(0));
                                        }
                                        if (checkoption.get(1).isEmpty()) {
                                            Constant.txtOptionB.setVisibility(View.GONE);
                                        } else {
                                            Constant.txtOptionB.setVisibility(View.VISIBLE);
                                            Constant.txtOptionB.setText(checkoption.get(1));
                                        }
                                    } else {
                                        if (checkoption.size() == 1) {
                                            if (checkoption.get(0).isEmpty()) {
                                                Constant.txtOptionA.setVisibility(View.GONE);
                                            } else {
                                                Constant.txtOptionA.setVisibility(View.VISIBLE);
                                                Constant.txtOptionA.setText(checkoption.get(0));
                                            }
                                        } else {
                                            // More than five entries hide every text view.
                                            Constant.txtOptionA.setVisibility(View.GONE);
                                            Constant.txtOptionB.setVisibility(View.GONE);
                                            Constant.txtOptionC.setVisibility(View.GONE);
                                            Constant.txtOptionD.setVisibility(View.GONE);
                                            Constant.txtOptionE.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // English image pass for this fallback, run after the text pass so its card
                // settings win.
                if (!englishImageFiles.isEmpty()) {
                    for (int i = 0; i <= checkoption1.size(); i++) {
                        // Five English images show all cards and load each non-empty name.
                        if (checkoption1.size() == 5) {
                            Constant.cardOptA.setVisibility(View.VISIBLE);
                            Constant.cardOptB.setVisibility(View.VISIBLE);
                            Constant.cardOptC.setVisibility(View.VISIBLE);
                            Constant.cardOptD.setVisibility(View.VISIBLE);
                            Constant.optCardE.setVisibility(View.VISIBLE);
                            if (checkoption1.get(0).isEmpty()) {
                                Constant.imgOptionA.setVisibility(View.GONE);
                            } else {
                                Constant.txtOptionA.setVisibility(View.GONE);
                                Constant.imgOptionA.setVisibility(View.VISIBLE);
                                Constant.setImage(Constant.inExamImgUrl + checkoption1.get(0), Constant.imgOptionA, context);
                            }
                            if (checkoption1.get(1).isEmpty()) {
                                Constant.imgOptionB.setVisibility(View.GONE);
                            } else {
                                Constant.txtOptionB.setVisibility(View.GONE);
                                Constant.imgOptionB.setVisibility(View.VISIBLE);
                                Constant.setImage(Constant.inExamImgUrl + checkoption1.get(1), Constant.imgOptionB, context);
                            }
                            if (checkoption1.get(2).isEmpty()) {
                                Constant.imgOptionC.setVisibility(View.GONE);
                            } else {
                                Constant.txtOptionC.setVisibility(View.GONE);
                                Constant.imgOptionC.setVisibility(View.VISIBLE);
                                Constant.setImage(Constant.inExamImgUrl + checkoption1.get(2), Constant.imgOptionC, context);
                            }
                            if (checkoption1.get(3).isEmpty()) {
                                Constant.imgOptionD.setVisibility(View.GONE);
                            } else {
                                Constant.txtOptionD.setVisibility(View.GONE);
                                Constant.imgOptionD.setVisibility(View.VISIBLE);
                                Constant.setImage(Constant.inExamImgUrl + checkoption1.get(3), Constant.imgOptionD, context);
                            }
                            if (checkoption1.get(4).isEmpty()) {
                                Constant.imgOptionE.setVisibility(View.GONE);
                            } else {
                                Constant.txtOptionE.setVisibility(View.GONE);
                                Constant.imgOptionE.setVisibility(View.VISIBLE);
                                Constant.setImage(Constant.inExamImgUrl + checkoption1.get(4), Constant.imgOptionE, context);
                            }
                        } else {
                            // Four English images show A to D and hide E, overriding the text
                            // pass.
                            if (checkoption1.size() == 4) {
                                Constant.cardOptA.setVisibility(View.VISIBLE);
                                Constant.cardOptB.setVisibility(View.VISIBLE);
                                Constant.cardOptC.setVisibility(View.VISIBLE);
                                Constant.cardOptD.setVisibility(View.VISIBLE);
                                Constant.optCardE.setVisibility(View.GONE);
                                if (checkoption1.get(0).isEmpty()) {
                                    Constant.imgOptionA.setVisibility(View.GONE);
                                } else {
                                    Constant.txtOptionA.setVisibility(View.GONE);
                                    Constant.imgOptionA.setVisibility(View.VISIBLE);
                                    Constant.setImage(Constant.inExamImgUrl + checkoption1.get(0), Constant.imgOptionA, context);
                                }
                                if (checkoption1.get(1).isEmpty()) {
                                    Constant.imgOptionB.setVisibility(View.GONE);
                                } else {
                                    Constant.txtOptionB.setVisibility(View.GONE);
                                    Constant.imgOptionB.setVisibility(View.VISIBLE);
                                    Constant.setImage(Constant.inExamImgUrl + checkoption1.get(1), Constant.imgOptionB, context);
                                }
                                if (checkoption1.get(2).isEmpty()) {
                                    Constant.imgOptionC.setVisibility(View.GONE);
                                } else {
                                    Constant.txtOptionC.setVisibility(View.GONE);
                                    Constant.imgOptionC.setVisibility(View.VISIBLE);
                                    Constant.setImage(Constant.inExamImgUrl + checkoption1.get(2), Constant.imgOptionC, context);
                                }
                                if (checkoption1.get(3).isEmpty()) {
                                    Constant.imgOptionD.setVisibility(View.GONE);
                                } else {
                                    Constant.txtOptionD.setVisibility(View.GONE);
                                    Constant.imgOptionD.setVisibility(View.VISIBLE);
                                    Constant.setImage(Constant.inExamImgUrl + checkoption1.get(3), Constant.imgOptionD, context);
                                }
                            } else {
                                // Three English images hide card D only when the English text list
                                // also has three entries.
                                if (checkoption1.size() == 3) {
                                    if (checkoption.size() == 3 && checkoption1.size() == 3) {
                                        Constant.cardOptA.setVisibility(View.VISIBLE);
                                        Constant.cardOptB.setVisibility(View.VISIBLE);
                                        Constant.cardOptC.setVisibility(View.VISIBLE);
                                        Constant.cardOptD.setVisibility(View.GONE);
                                        Constant.optCardE.setVisibility(View.GONE);
                                    } else {
                                        Constant.cardOptA.setVisibility(View.VISIBLE);
                                        Constant.cardOptB.setVisibility(View.VISIBLE);
                                        Constant.cardOptC.setVisibility(View.VISIBLE);
                                        Constant.cardOptD.setVisibility(View.VISIBLE);
                                        Constant.optCardE.setVisibility(View.GONE);
                                    }
                                    if (checkoption1.get(0).isEmpty()) {
                                        Constant.imgOptionA.setVisibility(View.GONE);
                                    } else {
                                        Constant.txtOptionA.setVisibility(View.GONE);
                                        Constant.imgOptionA.setVisibility(View.VISIBLE);
                                        Constant.setImage(Constant.inExamImgUrl + checkoption1.get(0), Constant.imgOptionA, context);
                                    }
                                    if (checkoption1.get(1).isEmpty()) {
                                        Constant.imgOptionB.setVisibility(View.GONE);
                                    } else {
                                        Constant.txtOptionB.setVisibility(View.GONE);
                                        Constant.imgOptionB.setVisibility(View.VISIBLE);
                                        Constant.setImage(Constant.inExamImgUrl + checkoption1.get(1), Constant.imgOptionB, context);
                                    }
                                    if (checkoption1.get(2).isEmpty()) {
                                        Constant.imgOptionC.setVisibility(View.GONE);
                                    } else {
                                        Constant.txtOptionC.setVisibility(View.GONE);
                                        Constant.imgOptionC.setVisibility(View.VISIBLE);
                                        Constant.setImage(Constant.inExamImgUrl + checkoption1.get(2), Constant.imgOptionC, context);
                                    }
                                } else {
                                    // Two English images load A and B without changing cards.
                                    if (checkoption1.size() == 2) {
                                        if (checkoption1.get(0).isEmpty()) {
                                            Constant.imgOptionA.setVisibility(View.GONE);
                                        } else {
                                            Constant.imgOptionA.setVisibility(View.GONE);
                                            Constant.txtOptionA.setVisibility(View.GONE);
                                            Constant.imgOptionA.setVisibility(View.VISIBLE);
                                            Constant.setImage(Constant.inExamImgUrl + checkoption1.get(0), Constant.imgOptionA, context);
                                        }
                                        if (checkoption1.get(1).isEmpty()) {
                                            Constant.imgOptionB.setVisibility(View.GONE);
                                        } else {
                                            Constant.imgOptionB.setVisibility(View.GONE);
                                            Constant.txtOptionB.setVisibility(View.GONE);
                                            Constant.imgOptionB.setVisibility(View.VISIBLE);
                                            Constant.setImage(Constant.inExamImgUrl + checkoption1.get(1), Constant.imgOptionB, context);
                                        }
                                    } else {
                                        // One English image entry loads A only when its name is
                                        // not empty.
                                        if (checkoption1.size() == 1) {
                                            if (checkoption1.get(0).isEmpty()) {
                                                Constant.imgOptionA.setVisibility(View.GONE);
                                            } else {
                                                Constant.imgOptionA.setVisibility(View.GONE);
                                                Constant.txtOptionA.setVisibility(View.GONE);
                                                Constant.imgOptionA.setVisibility(View.VISIBLE);
                                                Constant.setImage(Constant.inExamImgUrl + checkoption1.get(0), Constant.imgOptionA, context);
                                            }
                                        } else {
                                            // Zero or more than five image entries hide all five
                                            // image views.
                                            Constant.imgOptionA.setVisibility(View.GONE);
                                            Constant.imgOptionB.setVisibility(View.GONE);
                                            Constant.imgOptionC.setVisibility(View.GONE);
                                            Constant.imgOptionD.setVisibility(View.GONE);
                                            Constant.imgOptionE.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }


            // Question WebView setup for the Hindi path. LOAD_CACHE_ELSE_NETWORK makes the view
            // use cached resources whenever present, even expired ones, and fetch from the network
            // only when nothing is cached. No layer type is set on this path.
            Constant.webQuestion.getSettings().setBuiltInZoomControls(true);
            Constant.webQuestion.getSettings().setJavaScriptEnabled(true);
            Constant.webQuestion.setHorizontalScrollBarEnabled(true);
            Constant.webQuestion.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

            String Instruction_Question = "";
            // The instruction is Hindi if not blank, else English if not blank, else nothing.
            // Example: a Hindi "<p><br></p>" and an English "<p>Note</p>" give "<p>Note</p>".
            if (!tlq_hindi_instruction.equals("") && !tlq_hindi_instruction.equals("<p><br></p>")) {
                Instruction_Question = tlq_hindi_instruction;
            } else if (!tlq_english_instruction.equals("") && !tlq_english_instruction.equals("<p><br></p>")) {
                Instruction_Question = tlq_english_instruction;
            } else {
                Instruction_Question = "";
            }
            // Let H mean the Hindi question is not blank. The condition (H or English non-empty)
            // and H reduces to H, so the Hindi text is appended when H holds, else the English
            // text when it is not "", else nothing. English only excludes "", so an English
            // "<p><br></p>" is still appended. Example: Hindi "" and English "<p>Q</p>" append
            // "<p>Q</p>".
            Instruction_Question = Instruction_Question + (((!tlq_question_text_hindi.equals("") && !tlq_question_text_hindi.equals("<p><br></p>")) || !tlq_question_text.equals("")) && ((!tlq_question_text_hindi.equals("") && !tlq_question_text_hindi.equals("<p><br></p>"))) ? tlq_question_text_hindi : (!tlq_question_text.equals("") ? tlq_question_text : ""));

            // Loaded with the same base URL and wrapper as the English path, so relative links and
            // image scaling behave alike.
            Constant.webQuestion.loadDataWithBaseURL("https://exam-portal.example/", getHtmlData(Instruction_Question), "text/html", null, "https://exam-portal.example/");


            // The solution WebView is used when either language has solution HTML. As on the
            // English path, the card is forced visible only in result mode, examTyped 2.
            if ((!tlq_hindi_solution.equals("") && !tlq_hindi_solution.equals("<p><br></p>")) || (!tlq_english_solution.equals("") && !tlq_english_solution.equals("<p><br></p>"))) {
                if (Constant.examTyped == 2) {
                    Constant.solutionCardView.setVisibility(View.VISIBLE);
                }
                Constant.webSolution.setVisibility(View.VISIBLE);
                Constant.imgSolution.setVisibility(View.GONE);
                Constant.webSolution.getSettings().setBuiltInZoomControls(true);
                Constant.webSolution.getSettings().setJavaScriptEnabled(true);
                Constant.webSolution.setHorizontalScrollBarEnabled(true);
                // The solution view gets the same cache mode as the question view on this path.
                Constant.webSolution.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

                // Hindi solution first, then English, and the outer test ensures one of them is
                // set. Example: a blank Hindi solution and an English "<p>Ans</p>" show
                // "<p>Ans</p>".
                if (!tlq_hindi_solution.equals("") && !tlq_hindi_solution.equals("<p><br></p>")) {
                    solutionText = tlq_hindi_solution;
                } else if (!tlq_english_solution.equals("") && !tlq_english_solution.equals("<p><br></p>")) {
                    solutionText = tlq_english_solution;
                }
                Constant.webSolution.loadDataWithBaseURL("https://exam-portal.example/", getHtmlData(solutionText), "text/html", null, "https://exam-portal.example/");

            } else if (!tlq_hindi_solution_attach.equals("")) {
                Constant.webSolution.setVisibility(View.GONE);
                Constant.imgSolution.setVisibility(View.VISIBLE);
                Constant.setImage(Constant.inExamImgUrl + tlq_hindi_solution_attach, Constant.imgSolution, context);
            } else {
                // The first half always holds here, because the previous test failed, so only the
                // English image name decides. With neither image, the card is hidden.
                if (tlq_hindi_solution_attach.equals("") && !tlq_english_solution_attach.equals("")) {
                    Constant.webSolution.setVisibility(View.GONE);
                    Constant.imgSolution.setVisibility(View.VISIBLE);
                    Constant.setImage(Constant.inExamImgUrl + tlq_english_solution_attach, Constant.imgSolution, context);
                } else {
                    Constant.solutionCardView.setVisibility(View.GONE);
                }
            }


        }
    }

    /**
     * Paints option and review state from ustqa_user_ans, ustqa_review and ustqa_correct for the
     * given mode. Modes 0 and 1 show the user's pick in green and attach the tap handlers that
     * save answers and review marks. Mode 2 shows a result view, with the correct option in green
     * and a wrong pick in red, and attaches no handlers, so any set by an earlier call stay. Any
     * other mode changes nothing.
     */
    public void selectedOption(int examType) {
        if (examType == 0 || examType == 1) {
            // A review flag of 1 shows llReview1 and hides llReview; any other value does the
            // reverse. The two views work as a toggle whose handlers are attached below.
            if (ustqa_review == 1) {
                Constant.llReview.setVisibility(View.GONE);
                Constant.llReview1.setVisibility(View.VISIBLE);
            } else {
                Constant.llReview.setVisibility(View.VISIBLE);
                Constant.llReview1.setVisibility(View.GONE);
            }
            // Answers 1 to 5 highlight options A to E, giving the picked option
            // correct_answer_layout and a green_circle badge and every other option a plain layout
            // with a grey badge. changecolor uses the same mapping when taps repaint.
            if (ustqa_user_ans == 1) {
                Constant.llOptionA.setBackgroundResource(R.drawable.correct_answer_layout);
                Constant.llOptionB.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llOptionC.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llOptionD.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llOptionE.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llIndexA.setBackgroundResource(R.drawable.green_circle);
                Constant.llIndexB.setBackgroundResource(R.drawable.grey_circle);
                Constant.llIndexC.setBackgroundResource(R.drawable.grey_circle);
                Constant.llIndexD.setBackgroundResource(R.drawable.grey_circle);
                Constant.llIndexE.setBackgroundResource(R.drawable.grey_circle);
            } else if (ustqa_user_ans == 2) {
                Constant.llOptionA.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llOptionB.setBackgroundResource(R.drawable.correct_answer_layout);
                Constant.llOptionC.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llOptionD.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llOptionE.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llIndexA.setBackgroundResource(R.drawable.grey_circle);
                Constant.llIndexB.setBackgroundResource(R.drawable.green_circle);
                Constant.llIndexC.setBackgroundResource(R.drawable.grey_circle);
                Constant.llIndexD.setBackgroundResource(R.drawable.grey_circle);
                Constant.llIndexE.setBackgroundResource(R.drawable.grey_circle);
            } else if (ustqa_user_ans == 3) {
                Constant.llOptionA.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llOptionB.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llOptionC.setBackgroundResource(R.drawable.correct_answer_layout);
                Constant.llOptionD.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llOptionE.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llIndexA.setBackgroundResource(R.drawable.grey_circle);
                Constant.llIndexB.setBackgroundResource(R.drawable.grey_circle);
                Constant.llIndexC.setBackgroundResource(R.drawable.green_circle);
                Constant.llIndexD.setBackgroundResource(R.drawable.grey_circle);
                Constant.llIndexE.setBackgroundResource(R.drawable.grey_circle);
            } else if (ustqa_user_ans == 4) {
                Constant.llOptionA.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llOptionB.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llOptionC.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llOptionD.setBackgroundResource(R.drawable.correct_answer_layout);
                Constant.llOptionE.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llIndexA.setBackgroundResource(R.drawable.grey_circle);
                Constant.llIndexB.setBackgroundResource(R.drawable.grey_circle);
                Constant.llIndexC.setBackgroundResource(R.drawable.grey_circle);
                Constant.llIndexD.setBackgroundResource(R.drawable.green_circle);
                Constant.llIndexE.setBackgroundResource(R.drawable.grey_circle);
            } else if (ustqa_user_ans == 5) {
                Constant.llOptionA.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llOptionB.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llOptionC.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llOptionD.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llOptionE.setBackgroundResource(R.drawable.correct_answer_layout);
                Constant.llIndexA.setBackgroundResource(R.drawable.grey_circle);
                Constant.llIndexB.setBackgroundResource(R.drawable.grey_circle);
                Constant.llIndexC.setBackgroundResource(R.drawable.grey_circle);
                Constant.llIndexD.setBackgroundResource(R.drawable.grey_circle);
                Constant.llIndexE.setBackgroundResource(R.drawable.green_circle);
            } else {
                Constant.llOptionA.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llOptionB.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llOptionC.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llOptionD.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llOptionE.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llIndexA.setBackgroundResource(R.drawable.grey_circle);
                Constant.llIndexB.setBackgroundResource(R.drawable.grey_circle);
                Constant.llIndexC.setBackgroundResource(R.drawable.grey_circle);
                Constant.llIndexD.setBackgroundResource(R.drawable.grey_circle);
                Constant.llIndexE.setBackgroundResource(R.drawable.grey_circle);
            }


            // Each handler reads the field tlq_id when tapped, not when attached, so it acts on
            // whichever question ExamQuestions loaded last. Option A saves answer 1 with
            // lastprenext 1, and updateQuestionTable then repaints from the saved row.
            Constant.llOptionA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    updateQuestionTable(tlq_id, 1, 1);
                }
            });
            // Option B saves answer 2; C, D and E below save 3, 4 and 5 the same way.
            Constant.llOptionB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    updateQuestionTable(tlq_id, 2, 1);
                }
            });
            Constant.llOptionC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    updateQuestionTable(tlq_id, 3, 1);
                }
            });
            Constant.llOptionD.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    updateQuestionTable(tlq_id, 4, 1);
                }
            });
            // setOnClickListener replaces any handler from an earlier call, so each option view
            // holds one handler however many questions are shown.
            Constant.llOptionE.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    updateQuestionTable(tlq_id, 5, 1);
                }
            });
            // Marking for review swaps to llReview1 at once, then saves with anstatus 0 and
            // lastprenext 1. updateQuestionTableWithReview sends the stored answer instead of that
            // 0 when one exists.
            Constant.llReview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Constant.llReview.setVisibility(View.GONE);
                    Constant.llReview1.setVisibility(View.VISIBLE);
                    updateQuestionTableWithReview(tlq_id, 0, 1);
                }
            });
            // Unmarking swaps back to llReview and saves with lastprenext 0, again keeping any
            // stored answer.
            Constant.llReview1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Constant.llReview1.setVisibility(View.GONE);
                    Constant.llReview.setVisibility(View.VISIBLE);
                    updateQuestionTableWithReview(tlq_id, 0, 0);
                }
            });

        } else {
            // Result mode. ustqa_correct names the right option as text "1" to "5", and
            // ustqa_user_ans is the user's pick, with 0 meaning unanswered.
            if (examType == 2) {
                // The correct option always gets the green layout and badge, and a different pick
                // gets worng_answer_layout with a red_circle badge; the rest stay plain. Example:
                // correct "3" with answer 2 paints C green and B red. A correct value outside "1"
                // to "5", or an answer above 5, matches no branch and leaves the colours from
                // before.
                if (ustqa_correct.equals("1")) {
                    // Unanswered shows only the correct option, A here, in green.
                    if (ustqa_user_ans == 0) {
                        Constant.llOptionA.setBackgroundResource(R.drawable.correct_answer_layout);
                        Constant.llOptionB.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionC.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionD.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionE.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llIndexA.setBackgroundResource(R.drawable.green_circle);
                        Constant.llIndexB.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexC.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexD.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexE.setBackgroundResource(R.drawable.grey_circle);
                    } else if (ustqa_user_ans == 1) {
                        Constant.llOptionA.setBackgroundResource(R.drawable.correct_answer_layout);
                        Constant.llOptionB.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionC.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionD.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionE.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llIndexA.setBackgroundResource(R.drawable.green_circle);
                        Constant.llIndexB.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexC.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexD.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexE.setBackgroundResource(R.drawable.grey_circle);
                    } else if (ustqa_user_ans == 2) {
                        Constant.llOptionA.setBackgroundResource(R.drawable.correct_answer_layout);
                        Constant.llOptionB.setBackgroundResource(R.drawable.worng_answer_layout);
                        Constant.llOptionC.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionD.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionE.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llIndexA.setBackgroundResource(R.drawable.green_circle);
                        Constant.llIndexB.setBackgroundResource(R.drawable.red_circle);
                        Constant.llIndexC.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexD.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexE.setBackgroundResource(R.drawable.grey_circle);
                    } else if (ustqa_user_ans == 3) {
                        Constant.llOptionA.setBackgroundResource(R.drawable.correct_answer_layout);
                        Constant.llOptionB.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionC.setBackgroundResource(R.drawable.worng_answer_layout);
                        Constant.llOptionD.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionE.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llIndexA.setBackgroundResource(R.drawable.green_circle);
                        Constant.llIndexB.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexC.setBackgroundResource(R.drawable.red_circle);
                        Constant.llIndexD.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexE.setBackgroundResource(R.drawable.grey_circle);
                    } else if (ustqa_user_ans == 4) {
                        Constant.llOptionA.setBackgroundResource(R.drawable.correct_answer_layout);
                        Constant.llOptionB.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionC.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionD.setBackgroundResource(R.drawable.worng_answer_layout);
                        Constant.llOptionE.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llIndexA.setBackgroundResource(R.drawable.green_circle);
                        Constant.llIndexB.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexC.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexD.setBackgroundResource(R.drawable.red_circle);
                        Constant.llIndexE.setBackgroundResource(R.drawable.grey_circle);
                    } else if (ustqa_user_ans == 5) {
                        Constant.llOptionA.setBackgroundResource(R.drawable.correct_answer_layout);
                        Constant.llOptionB.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionC.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionD.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionE.setBackgroundResource(R.drawable.worng_answer_layout);
                        Constant.llIndexA.setBackgroundResource(R.drawable.green_circle);
                        Constant.llIndexB.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexC.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexD.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexE.setBackgroundResource(R.drawable.red_circle);
                    }
                } else if (ustqa_correct.equals("2")) {
                    if (ustqa_user_ans == 0) {
                        Constant.llOptionA.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionB.setBackgroundResource(R.drawable.correct_answer_layout);
                        Constant.llOptionC.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionD.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionE.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llIndexA.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexB.setBackgroundResource(R.drawable.green_circle);
                        Constant.llIndexC.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexD.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexE.setBackgroundResource(R.drawable.grey_circle);
                    } else if (ustqa_user_ans == 1) {
                        Constant.llOptionA.setBackgroundResource(R.drawable.worng_answer_layout);
                        Constant.llOptionB.setBackgroundResource(R.drawable.correct_answer_layout);
                        Constant.llOptionC.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionD.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionE.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llIndexA.setBackgroundResource(R.drawable.red_circle);
                        Constant.llIndexB.setBackgroundResource(R.drawable.green_circle);
                        Constant.llIndexC.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexD.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexE.setBackgroundResource(R.drawable.grey_circle);
                    } else if (ustqa_user_ans == 2) {
                        Constant.llOptionA.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionB.setBackgroundResource(R.drawable.correct_answer_layout);
                        Constant.llOptionC.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionD.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionE.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llIndexA.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexB.setBackgroundResource(R.drawable.green_circle);
                        Constant.llIndexC.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexD.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexE.setBackgroundResource(R.drawable.grey_circle);
                    } else if (ustqa_user_ans == 3) {
                        Constant.llOptionA.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionB.setBackgroundResource(R.drawable.correct_answer_layout);
                        Constant.llOptionC.setBackgroundResource(R.drawable.worng_answer_layout);
                        Constant.llOptionD.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionE.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llIndexA.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexB.setBackgroundResource(R.drawable.green_circle);
                        Constant.llIndexC.setBackgroundResource(R.drawable.red_circle);
                        Constant.llIndexD.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexE.setBackgroundResource(R.drawable.grey_circle);
                    } else if (ustqa_user_ans == 4) {
                        Constant.llOptionA.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionB.setBackgroundResource(R.drawable.correct_answer_layout);
                        Constant.llOptionC.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionD.setBackgroundResource(R.drawable.worng_answer_layout);
                        Constant.llOptionE.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llIndexA.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexB.setBackgroundResource(R.drawable.green_circle);
                        Constant.llIndexC.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexD.setBackgroundResource(R.drawable.red_circle);
                        Constant.llIndexE.setBackgroundResource(R.drawable.grey_circle);
                    } else if (ustqa_user_ans == 5) {
                        Constant.llOptionA.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionB.setBackgroundResource(R.drawable.correct_answer_layout);
                        Constant.llOptionC.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionD.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionE.setBackgroundResource(R.drawable.worng_answer_layout);
                        Constant.llIndexA.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexB.setBackgroundResource(R.drawable.green_circle);
                        Constant.llIndexC.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexD.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexE.setBackgroundResource(R.drawable.red_circle);
                    }
                } else if (ustqa_correct.equals("3")) {
                    if (ustqa_user_ans == 0) {
                        Constant.llOptionA.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionB.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionC.setBackgroundResource(R.drawable.correct_answer_layout);
                        Constant.llOptionD.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionE.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llIndexA.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexB.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexC.setBackgroundResource(R.drawable.green_circle);
                        Constant.llIndexD.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexE.setBackgroundResource(R.drawable.grey_circle);
                    } else if (ustqa_user_ans == 1) {
                        Constant.llOptionA.setBackgroundResource(R.drawable.worng_answer_layout);
                        Constant.llOptionB.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionC.setBackgroundResource(R.drawable.correct_answer_layout);
                        Constant.llOptionD.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionE.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llIndexA.setBackgroundResource(R.drawable.red_circle);
                        Constant.llIndexB.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexC.setBackgroundResource(R.drawable.green_circle);
                        Constant.llIndexD.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexE.setBackgroundResource(R.drawable.grey_circle);
                    } else if (ustqa_user_ans == 2) {
                        Constant.llOptionA.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionB.setBackgroundResource(R.drawable.worng_answer_layout);
                        Constant.llOptionC.setBackgroundResource(R.drawable.correct_answer_layout);
                        Constant.llOptionD.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionE.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llIndexA.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexB.setBackgroundResource(R.drawable.red_circle);
                        Constant.llIndexC.setBackgroundResource(R.drawable.green_circle);
                        Constant.llIndexD.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexE.setBackgroundResource(R.drawable.grey_circle);
                    } else if (ustqa_user_ans == 3) {
                        Constant.llOptionA.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionB.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionC.setBackgroundResource(R.drawable.correct_answer_layout);
                        Constant.llOptionD.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionE.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llIndexA.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexB.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexC.setBackgroundResource(R.drawable.green_circle);
                        Constant.llIndexD.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexE.setBackgroundResource(R.drawable.grey_circle);
                    } else if (ustqa_user_ans == 4) {
                        Constant.llOptionA.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionB.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionC.setBackgroundResource(R.drawable.correct_answer_layout);
                        Constant.llOptionD.setBackgroundResource(R.drawable.worng_answer_layout);
                        Constant.llOptionE.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llIndexA.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexB.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexC.setBackgroundResource(R.drawable.green_circle);
                        Constant.llIndexD.setBackgroundResource(R.drawable.red_circle);
                        Constant.llIndexE.setBackgroundResource(R.drawable.grey_circle);
                    } else if (ustqa_user_ans == 5) {
                        Constant.llOptionA.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionB.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionC.setBackgroundResource(R.drawable.correct_answer_layout);
                        Constant.llOptionD.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionE.setBackgroundResource(R.drawable.worng_answer_layout);
                        Constant.llIndexA.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexB.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexC.setBackgroundResource(R.drawable.green_circle);
                        Constant.llIndexD.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexE.setBackgroundResource(R.drawable.red_circle);
                    }
                } else if (ustqa_correct.equals("4")) {
                    if (ustqa_user_ans == 0) {
                        Constant.llOptionA.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionB.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionC.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionD.setBackgroundResource(R.drawable.correct_answer_layout);
                        Constant.llOptionE.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llIndexA.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexB.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexC.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexD.setBackgroundResource(R.drawable.green_circle);
                        Constant.llIndexE.setBackgroundResource(R.drawable.grey_circle);
                    } else if (ustqa_user_ans == 1) {
                        Constant.llOptionA.setBackgroundResource(R.drawable.worng_answer_layout);
                        Constant.llOptionB.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionC.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionD.setBackgroundResource(R.drawable.correct_answer_layout);
                        Constant.llOptionE.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llIndexA.setBackgroundResource(R.drawable.red_circle);
                        Constant.llIndexB.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexC.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexD.setBackgroundResource(R.drawable.green_circle);
                        Constant.llIndexE.setBackgroundResource(R.drawable.grey_circle);
                    } else if (ustqa_user_ans == 2) {
                        Constant.llOptionA.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionB.setBackgroundResource(R.drawable.worng_answer_layout);
                        Constant.llOptionC.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionD.setBackgroundResource(R.drawable.correct_answer_layout);
                        Constant.llOptionE.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llIndexA.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexB.setBackgroundResource(R.drawable.red_circle);
                        Constant.llIndexC.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexD.setBackgroundResource(R.drawable.green_circle);
                        Constant.llIndexE.setBackgroundResource(R.drawable.grey_circle);
                    } else if (ustqa_user_ans == 3) {
                        Constant.llOptionA.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionB.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionC.setBackgroundResource(R.drawable.worng_answer_layout);
                        Constant.llOptionD.setBackgroundResource(R.drawable.correct_answer_layout);
                        Constant.llOptionE.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llIndexA.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexB.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexC.setBackgroundResource(R.drawable.red_circle);
                        Constant.llIndexD.setBackgroundResource(R.drawable.green_circle);
                        Constant.llIndexE.setBackgroundResource(R.drawable.grey_circle);
                    } else if (ustqa_user_ans == 4) {
                        Constant.llOptionA.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionB.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionC.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionD.setBackgroundResource(R.drawable.correct_answer_layout);
                        Constant.llOptionE.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llIndexA.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexB.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexC.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexD.setBackgroundResource(R.drawable.green_circle);
                        Constant.llIndexE.setBackgroundResource(R.drawable.grey_circle);
                    } else if (ustqa_user_ans == 5) {
                        Constant.llOptionA.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionB.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionC.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionD.setBackgroundResource(R.drawable.correct_answer_layout);
                        Constant.llOptionE.setBackgroundResource(R.drawable.worng_answer_layout);
                        Constant.llIndexA.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexB.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexC.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexD.setBackgroundResource(R.drawable.green_circle);
                        Constant.llIndexE.setBackgroundResource(R.drawable.red_circle);
                    }
                } else if (ustqa_correct.equals("5")) {
                    if (ustqa_user_ans == 0) {
                        Constant.llOptionA.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionB.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionC.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionD.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionE.setBackgroundResource(R.drawable.correct_answer_layout);
                        Constant.llIndexA.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexB.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexC.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexD.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexE.setBackgroundResource(R.drawable.green_circle);
                    } else if (ustqa_user_ans == 1) {
                        Constant.llOptionA.setBackgroundResource(R.drawable.worng_answer_layout);
                        Constant.llOptionB.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionC.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionD.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionE.setBackgroundResource(R.drawable.correct_answer_layout);
                        Constant.llIndexA.setBackgroundResource(R.drawable.red_circle);
                        Constant.llIndexB.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexC.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexD.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexE.setBackgroundResource(R.drawable.green_circle);
                    } else if (ustqa_user_ans == 2) {
                        Constant.llOptionA.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionB.setBackgroundResource(R.drawable.worng_answer_layout);
                        Constant.llOptionC.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionD.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionE.setBackgroundResource(R.drawable.correct_answer_layout);
                        Constant.llIndexA.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexB.setBackgroundResource(R.drawable.red_circle);
                        Constant.llIndexC.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexD.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexE.setBackgroundResource(R.drawable.green_circle);
                    } else if (ustqa_user_ans == 3) {
                        Constant.llOptionA.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionB.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionC.setBackgroundResource(R.drawable.worng_answer_layout);
                        Constant.llOptionD.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionE.setBackgroundResource(R.drawable.correct_answer_layout);
                        Constant.llIndexA.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexB.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexC.setBackgroundResource(R.drawable.red_circle);
                        Constant.llIndexD.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexE.setBackgroundResource(R.drawable.green_circle);
                    } else if (ustqa_user_ans == 4) {
                        Constant.llOptionA.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionB.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionC.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionD.setBackgroundResource(R.drawable.worng_answer_layout);
                        Constant.llOptionE.setBackgroundResource(R.drawable.correct_answer_layout);
                        Constant.llIndexA.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexB.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexC.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexD.setBackgroundResource(R.drawable.red_circle);
                        Constant.llIndexE.setBackgroundResource(R.drawable.green_circle);
                    } else if (ustqa_user_ans == 5) {
                        Constant.llOptionA.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionB.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionC.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionD.setBackgroundResource(R.drawable.white_layout_background);
                        Constant.llOptionE.setBackgroundResource(R.drawable.correct_answer_layout);
                        Constant.llIndexA.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexB.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexC.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexD.setBackgroundResource(R.drawable.grey_circle);
                        Constant.llIndexE.setBackgroundResource(R.drawable.green_circle);
                    }
                }
            }
        }
    }

    /**
     * Saves anstatus as the answer for tlq_id through SqlDatabase.updateQuestionTable, then reads
     * the row back and repaints from the stored ustqa_user_ans rather than from anstatus. The
     * colours therefore show what the database holds. Example: tapping option C passes 3, and when
     * the row then holds 3, changecolor paints C green.
     */
    public void updateQuestionTable(int tlq_id, int anstatus, int lastprenext) {
        db.updateQuestionTable(tlq_id, anstatus, lastprenext);
        Cursor answerRow = db.getquestiondata(tlq_id);
        // The moveToFirst result is not checked, so getquestiondata is expected to return the row
        // just written.
        answerRow.moveToFirst();
        int ustqa_user_ans = answerRow.getInt(answerRow.getColumnIndex("ustqa_user_ans"));
        int ustqa_status = answerRow.getInt(answerRow.getColumnIndex("ustqa_status"));
        int ustqa_test_id = answerRow.getInt(answerRow.getColumnIndex("tlq_id"));
        // The cursor is closed before repainting, since only the copied answer is needed.
        answerRow.close();
        changecolor(ustqa_user_ans);
    }

    /**
     * Reads the stored answer for tlq_id and writes a progress flag through the database method of
     * the same name: 1 when an answer is stored, 0 when it is 0. The flag comes from the row
     * alone. Example: a stored answer of 4 leads to db.updateQuestionTableonNextPre(tlq_id, 1).
     */
    public void updateQuestionTableonNextPre(int tlq_id, int lastprenext) {
        Cursor answerRow = db.getquestiondata(tlq_id);
        answerRow.moveToFirst();
        int ustqa_user_ans = answerRow.getInt(answerRow.getColumnIndex("ustqa_user_ans"));
        int ustqa_status = answerRow.getInt(answerRow.getColumnIndex("ustqa_status"));
        int ustqa_test_id = answerRow.getInt(answerRow.getColumnIndex("tlq_id"));
        answerRow.close();
        if (ustqa_user_ans != 0) {
            db.updateQuestionTableonNextPre(tlq_id, 1);
        } else {
            db.updateQuestionTableonNextPre(tlq_id, 0);
        }
    }

    /**
     * Writes anstatus to both the answer record and the review record of tlq_id, then repaints
     * from anstatus without reading back. Passing 0 reaches changecolor's default branch, which
     * clears every highlight and resets the review toggle to llReview.
     */
    public void updateClearQuestionTable(int tlq_id, int anstatus, int lastprenext) {
        db.updateQuestionTable(tlq_id, anstatus, lastprenext);
        db.updateQuestionReviewTable(tlq_id, anstatus, lastprenext);
        changecolor(anstatus);
    }

    /**
     * Repaints the five options for answer 1 to 5, meaning A to E, with the same layouts and
     * badges as selectedOption uses in modes 0 and 1.
     */
    public void changecolor(int ustqa_user_ans) {
        switch (ustqa_user_ans) {
            case 1: {
                Constant.llOptionA.setBackgroundResource(R.drawable.correct_answer_layout);
                Constant.llOptionB.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llOptionC.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llOptionD.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llOptionE.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llIndexA.setBackgroundResource(R.drawable.green_circle);
                Constant.llIndexB.setBackgroundResource(R.drawable.grey_circle);
                Constant.llIndexC.setBackgroundResource(R.drawable.grey_circle);
                Constant.llIndexD.setBackgroundResource(R.drawable.grey_circle);
                Constant.llIndexE.setBackgroundResource(R.drawable.grey_circle);
                break;
            }
            case 2: {
                Constant.llOptionA.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llOptionB.setBackgroundResource(R.drawable.correct_answer_layout);
                Constant.llOptionC.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llOptionD.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llOptionE.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llIndexA.setBackgroundResource(R.drawable.grey_circle);
                Constant.llIndexB.setBackgroundResource(R.drawable.green_circle);
                Constant.llIndexC.setBackgroundResource(R.drawable.grey_circle);
                Constant.llIndexD.setBackgroundResource(R.drawable.grey_circle);
                Constant.llIndexE.setBackgroundResource(R.drawable.grey_circle);
                break;
            }
            case 3: {
                Constant.llOptionA.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llOptionB.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llOptionC.setBackgroundResource(R.drawable.correct_answer_layout);
                Constant.llOptionD.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llOptionE.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llIndexA.setBackgroundResource(R.drawable.grey_circle);
                Constant.llIndexB.setBackgroundResource(R.drawable.grey_circle);
                Constant.llIndexC.setBackgroundResource(R.drawable.green_circle);
                Constant.llIndexD.setBackgroundResource(R.drawable.grey_circle);
                Constant.llIndexE.setBackgroundResource(R.drawable.grey_circle);
                break;
            }
            case 4: {
                Constant.llOptionA.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llOptionB.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llOptionC.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llOptionD.setBackgroundResource(R.drawable.correct_answer_layout);
                Constant.llOptionE.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llIndexA.setBackgroundResource(R.drawable.grey_circle);
                Constant.llIndexB.setBackgroundResource(R.drawable.grey_circle);
                Constant.llIndexC.setBackgroundResource(R.drawable.grey_circle);
                Constant.llIndexD.setBackgroundResource(R.drawable.green_circle);
                Constant.llIndexE.setBackgroundResource(R.drawable.grey_circle);
                break;
            }
            case 5: {
                Constant.llOptionA.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llOptionB.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llOptionC.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llOptionD.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llOptionE.setBackgroundResource(R.drawable.correct_answer_layout);
                Constant.llIndexA.setBackgroundResource(R.drawable.grey_circle);
                Constant.llIndexB.setBackgroundResource(R.drawable.grey_circle);
                Constant.llIndexC.setBackgroundResource(R.drawable.grey_circle);
                Constant.llIndexD.setBackgroundResource(R.drawable.grey_circle);
                Constant.llIndexE.setBackgroundResource(R.drawable.green_circle);
                break;
            }
            // Any value other than 1 to 5, including 0, clears every highlight and also shows
            // llReview and hides llReview1, so clearing an answer resets the review toggle on
            // screen. Cases 1 to 5 leave the toggle alone.
            default: {
                Constant.llOptionA.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llOptionB.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llOptionC.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llOptionD.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llOptionE.setBackgroundResource(R.drawable.white_layout_background);
                Constant.llIndexA.setBackgroundResource(R.drawable.grey_circle);
                Constant.llIndexB.setBackgroundResource(R.drawable.grey_circle);
                Constant.llIndexC.setBackgroundResource(R.drawable.grey_circle);
                Constant.llIndexD.setBackgroundResource(R.drawable.grey_circle);
                Constant.llIndexE.setBackgroundResource(R.drawable.grey_circle);
                Constant.llReview1.setVisibility(View.GONE);
                Constant.llReview.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /**
     * Saves a review change for tlq_id without losing the answer. The stored answer is read first
     * and, when it is not 0, is passed to updateQuestionReviewTable in place of anstatus. Example:
     * a stored answer of 2 with anstatus 0 calls updateQuestionReviewTable(tlq_id, 2,
     * lastprenext), and a stored 0 passes anstatus. From selectedOption, lastprenext is 1 when
     * marking and 0 when unmarking.
     */
    public void updateQuestionTableWithReview(int tlq_id, int anstatus, int lastprenext) {
        Cursor answerRow = db.getquestiondata(tlq_id);
        // The moveToFirst result is not checked, so the query is expected to return the row for
        // tlq_id.
        answerRow.moveToFirst();
        int ustqa_user_ans = answerRow.getInt(answerRow.getColumnIndex("ustqa_user_ans"));
        int ustqa_review = answerRow.getInt(answerRow.getColumnIndex("ustqa_review"));
        answerRow.close();
        // The model collects the answer and review values just read, and only its ustqa_user_ans
        // is passed on below.
        UstQuesAnswerModel ustQuesAnswerModel = new UstQuesAnswerModel();
        ustQuesAnswerModel.ustqa_review = ustqa_review;
        ustQuesAnswerModel.ustqa_user_ans = ustqa_user_ans;
        if (ustqa_user_ans != 0) {
            db.updateQuestionReviewTable(tlq_id, ustQuesAnswerModel.ustqa_user_ans, lastprenext);
        } else {
            db.updateQuestionReviewTable(tlq_id, anstatus, lastprenext);
        }
    }

}
