/*
 * Shows one test-series package. It fetches the package by the myTestId extra, then fills a title,
 * a test count, an optional price bar, a horizontal list of free mock tests and a vertical list of
 * the package's mock tests. The type extra, mytest or alltest, runs through both the screen setup
 * and AMTAdapter, deciding whether prices show and whether mock tests open or stay locked. Both
 * adapters derive a row's state from user_section_test and test_end_date. On tap they start
 * AttemptInstruction or ExamActivity with an examType of 0, 1 or 2 and then finish this activity.
 * The arrays are stored in fields only after a reply with message ok.
 */
package dorretro.neonclasses.ui.test;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.R;
import dorretro.neonclasses.databinding.ActivityDetailsBinding;
import dorretro.neonclasses.databinding.ItemFreeMockTestBinding;
import dorretro.neonclasses.databinding.ItemRowAllMockTestDetailsActivityBinding;
import dorretro.neonclasses.session.SessionManager;
import dorretro.neonclasses.session.examtempsession;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetailsActivity extends AppCompatActivity {

    private ActivityDetailsBinding binding;
    /**
     * Comes from Constant.getProgressBar. getTestSeries shows it only if it is not already
     * visible, so a repeated call does not show it twice.
     */
    ProgressDialog pDialog;
    SessionManager session;
    /**
     * Read from the intent in onCreate and sent as the package id in getcoursedetail.
     */
    String myTestId = "";
    /**
     * Either mytest or alltest from the caller; AllTestFragment sends alltest. Row display and
     * clicks in AMTAdapter branch on it.
     */
    String testType = "";
    /**
     * Stores sub_actual_price from the last ok reply.
     */
    String c_package_selling_price = "";
    examtempsession Examtempsession;

    /**
     * These hold results_freeexam and results_mocexam from the last ok reply; AMTAdapter reads
     * all_mock_test directly.
     */
    JSONArray free_mock_test = new JSONArray();
    JSONArray all_mock_test = new JSONArray();
    JSONArray exam_array = new JSONArray();
    JSONArray free_exam_array = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Called here and again in onResume, so on first start both run twice, and again on every
        // return to the screen.
        Constant.adbEnabled(DetailsActivity.this);
        Constant.checkAdb(DetailsActivity.this);

        binding.imgBack.setOnClickListener(view -> finish());

        session = new SessionManager(DetailsActivity.this);
        pDialog = Constant.getProgressBar(DetailsActivity.this);

        // If the type extra is absent, testType is null. The testType.equals calls in the ok
        // branch then throw, and the catch there turns this into the Server Not Responding toast.
        myTestId = getIntent().getStringExtra("myTestId");
        testType = getIntent().getStringExtra("type");
        Examtempsession = new examtempsession(getApplicationContext());

        // Fires one request; nothing else on the screen is filled until it answers.
        getTestSeries();
    }

    /**
     * The dialog stays up from here until some response arrives.
     */
    private void getTestSeries() {
        if (!pDialog.isShowing())
            pDialog.show();

        // clone gives a fresh Call, because a Retrofit Call can be enqueued only once. On Android
        // the callbacks run on the main thread, so views are updated directly.
        Constant.getTestSeriesUrl().getcoursedetail(session.getUserId(), myTestId).clone().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                pDialog.dismiss();
                // A null body, for example from an error status, only dismisses the dialog and
                // shows no toast.
                if (response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        // Only the message "ok" fills the screen. Any other message shows a toast.
                        // A missing key or malformed JSON is caught and shows a toast.
                        if (jsonObject.getString("message").equals("ok")) {
                            // results holds the package itself; the two test arrays sit beside it
                            // at the top level of the reply.
                            JSONObject object = jsonObject.getJSONObject("results");
                            binding.txtTitle.setText(object.getString("sub_pack_title"));
                            // With sub_pack_no_test 12, this reads 12 Tests.
                            binding.txt.setText(object.getString("sub_pack_no_test") + " Tests");

                            free_mock_test = jsonObject.getJSONArray("results_freeexam");
                            all_mock_test = jsonObject.getJSONArray("results_mocexam");


                            c_package_selling_price = object.getString("sub_actual_price");

                            // mytest hides relBottom, and alltest shows it with the prices. Any
                            // other type leaves relBottom as the layout set it.
                            if (testType.equals("mytest")) {
                                binding.relBottom.setVisibility(View.GONE);
                            } else if (testType.equals("alltest")) {
                                binding.relBottom.setVisibility(View.VISIBLE);
                                // The struck-through value is sub_actual_price and the plain one
                                // is sub_pack_price, the same pairing as AllTestFragment's rows.
                                binding.txtPriceOriginal.setText("₹" + object.getString("sub_actual_price"));//selling price
                                binding.orderPrice.setText("₹" + object.getString("sub_pack_price"));//price
                                binding.txtPriceOriginal.setPaintFlags(binding.txtPriceOriginal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                binding.txtPriceOriginal.setTypeface(Constant.getFontsBold(getApplicationContext()));
                                binding.orderPrice.setTypeface(Constant.getFontsBold(getApplicationContext()));
                            }

                            // Each section and its header are hidden when its array is empty, and
                            // no adapter is attached for it.
                            if (free_mock_test.length() <= 0) {
                                binding.txtFmt.setVisibility(View.GONE);
                                binding.recycler.setVisibility(View.GONE);
                            } else {
                                binding.txtFmt.setVisibility(View.VISIBLE);
                                binding.recycler.setVisibility(View.VISIBLE);

                                // Free mock tests scroll horizontally; the package's mock tests
                                // below scroll vertically.
                                dorretro.neonclasses.ui.test.DetailsActivity.FMTAdapter adapter = new dorretro.neonclasses.ui.test.DetailsActivity.FMTAdapter(getApplicationContext(), free_mock_test);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
                                binding.recycler.setLayoutManager(linearLayoutManager);
                                binding.recycler.setAdapter(adapter);
                            }

                            if (all_mock_test.length() <= 0) {
                                binding.textAmt.setVisibility(View.GONE);
                                binding.amtRecycler.setVisibility(View.GONE);
                            } else {
                                binding.textAmt.setVisibility(View.VISIBLE);
                                binding.amtRecycler.setVisibility(View.VISIBLE);

                                dorretro.neonclasses.ui.test.DetailsActivity.AMTAdapter adapter = new dorretro.neonclasses.ui.test.DetailsActivity.AMTAdapter(getApplicationContext(), all_mock_test);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                                binding.amtRecycler.setLayoutManager(linearLayoutManager);
                                binding.amtRecycler.setAdapter(adapter);
                            }

                        } else {
                            Constant.setToast(getApplicationContext(), "Server Not Responding");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Constant.setToast(getApplicationContext(), "Server Not Responding");
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Network or conversion failures land here. The dialog is dismissed first in both
                // callbacks, so it closes on any answer.
                pDialog.dismiss();
                Constant.setToast(getApplicationContext(), "Server Not Responding");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Constant.adbEnabled(this);
        Constant.checkAdb(this);
    }

    /**
     * Free mock test rows show a title, marks, question count, duration and one txtResult button
     * whose label and target follow the attempt state.
     */
    public class FMTAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        Context context;
        JSONArray listItem;
        ItemFreeMockTestBinding binding;

        public FMTAdapter(Context context, JSONArray listItem) {
            this.context = context;
            this.listItem = listItem;
        }

        @Override
        public FMTAdapter.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            binding = ItemFreeMockTestBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new FMTAdapter.RecyclerViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // This holder's own views: the adapter's binding is the row created last.
            ItemFreeMockTestBinding binding = ItemFreeMockTestBinding.bind(holder.itemView);

            try {

                // Rows come from this adapter's own listItem.
                JSONObject jsonObject = listItem.getJSONObject(position);

                binding.txtTitle.setText(jsonObject.getString("test_title"));
                binding.maxM.setText(jsonObject.getString("test_total_marks"));
                binding.txtNoQues.setText(jsonObject.getString("test_total_question"));
                // For test_duration 30, this shows 30Min, with no space.
                binding.time.setText(jsonObject.getString("test_duration") + "Min");

                JSONObject test_attempt_array = new JSONObject();
                // org.json returns the text null for a JSON null, so the checks below match null
                // values in the reply.
                String user_section_test = jsonObject.getString("user_section_test");
                String test_end_date = jsonObject.getString("test_end_date");
                // When both values are null, the test is not attempted and the button reads Start.
                if (test_end_date.equals("null") && user_section_test.equals("null")) {
                    binding.txtResult.setText("Start");
                    binding.txtResult.setBackgroundDrawable(getResources().getDrawable(R.drawable.gloden_border));
                }

                // When user_section_test is null, getJSONObject throws here and the catch ends
                // this block, so the Start label set above stays. When it is an object, ust_status
                // 0 gives Resume and 1 gives Result.
                test_attempt_array = jsonObject.getJSONObject("user_section_test");
                String ust_status = test_attempt_array.getString("ust_status");
                if (test_attempt_array != null && ust_status.equals("0")) {
                    binding.txtResult.setText("Resume");
                    binding.txtResult.setBackgroundDrawable(getResources().getDrawable(R.drawable.gloden_border));
                }

                if (test_attempt_array != null && ust_status.equals("1")) {
                    binding.txtResult.setText("Result");
                    binding.txtResult.setBackgroundDrawable(getResources().getDrawable(R.drawable.gloden_border));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The listener sits on txtResult, not the whole row, and uses the position captured at
            // bind.
            binding.txtResult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        JSONObject jsonObject = listItem.getJSONObject(position);
                        String test_id = jsonObject.getString("test_id");

                        String user_section_test = jsonObject.getString("user_section_test");
                        String test_end_date = jsonObject.getString("test_end_date");

                        // Start opens AttemptInstruction with examType 0. The getJSONObject below
                        // then throws on the null value, and the catch ends the handler.
                        if (test_end_date.equals("null") && user_section_test.equals("null")) {
                            Intent intent = new Intent(getApplicationContext(), AttemptInstruction.class);
                            intent.putExtra("test_id", test_id);
                            intent.putExtra("type", "mytest");
                            intent.putExtra("examType", 0);
                            startActivity(intent);
                            finish();
                        }


                        JSONObject test_attempt_array = new JSONObject();
                        test_attempt_array = jsonObject.getJSONObject("user_section_test");
                        String ust_status = test_attempt_array.getString("ust_status");
                        // ust_status 0 resumes through AttemptInstruction with examType 1;
                        // ust_status 1 opens ExamActivity with type result and examType 2. Each
                        // branch finishes this activity, so it leaves the back stack.
                        if (test_attempt_array != null && ust_status.equals("0")) {
                            Intent intent = new Intent(getApplicationContext(), AttemptInstruction.class);
                            intent.putExtra("test_id", test_id);
                            intent.putExtra("type", "mytest");
                            intent.putExtra("examType", 1);
                            startActivity(intent);
                            finish();
                        }

                        if (test_attempt_array != null && ust_status.equals("1")) {
                            Intent intent = new Intent(getApplicationContext(), ExamActivity.class);
                            intent.putExtra("test_id", test_id);
                            intent.putExtra("type", "result");
                            intent.putExtra("examType", 2);
                            startActivity(intent);
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

            // The holder is kept out of recycling, so the row's captured position and listener
            // stay fixed.
            holder.setIsRecyclable(false);

        }

        @Override
        public int getItemCount() {
            // Counts listItem, the array passed in.
            return listItem.length();
        }

        public class RecyclerViewHolder extends RecyclerView.ViewHolder {

            public RecyclerViewHolder(ItemFreeMockTestBinding fmt) {
                super(fmt.getRoot());
            }
        }
    }

    /**
     * Rows for the package's mock tests. With mytest, the lock icon shows the attempt state and
     * opens the test. With alltest, each row shows a padlock and a tap only asks the user to buy.
     */
    public class AMTAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        Context context;
        JSONArray listItem;
        ItemRowAllMockTestDetailsActivityBinding binding;

        public AMTAdapter(Context context, JSONArray listItem) {
            this.context = context;
            this.listItem = listItem;
        }

        @Override
        public AMTAdapter.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            binding = ItemRowAllMockTestDetailsActivityBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new AMTAdapter.RecyclerViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // This holder's own views: the adapter's binding is the row created last.
            ItemRowAllMockTestDetailsActivityBinding binding = ItemRowAllMockTestDetailsActivityBinding.bind(holder.itemView);

            try {

                // Reads the activity's all_mock_test field, the same array this adapter received.
                JSONObject jsonObject = all_mock_test.getJSONObject(position);

                binding.txtTitle.setText(jsonObject.getString("test_title"));
                // For 20 questions, 50 marks and 30 minutes, this reads 20 Q | 50 M | 30 Min.
                binding.txt.setText(jsonObject.getString("test_total_question") + " Q | " + jsonObject.getString("test_total_marks") + " M | " + jsonObject.getString("test_duration") + " Min");

                // testType is non-null here, since the adapter is attached only after the ok
                // branch compared it without throwing.
                if (testType.equals("mytest")) {
                    String user_section_test = jsonObject.getString("user_section_test");
                    String test_end_date = jsonObject.getString("test_end_date");
                    // Icons follow the same states as FMTAdapter: play for not attempted, pause
                    // for status 0 and analytics for status 1. A null user_section_test throws at
                    // getJSONObject, and the catch keeps the play icon.
                    if (test_end_date.equals("null") && user_section_test.equals("null")) {
                        binding.imgLock.setImageResource(R.drawable.play_icon);
                    }

                    JSONObject test_attempt_array = new JSONObject();
                    test_attempt_array = jsonObject.getJSONObject("user_section_test");
                    String ust_status = test_attempt_array.getString("ust_status");
                    if (test_attempt_array != null && ust_status.equals("0")) {
                        binding.imgLock.setImageResource(R.drawable.pause_icon);
                    }

                    if (test_attempt_array != null && ust_status.equals("1")) {
                        binding.imgLock.setImageResource(R.drawable.analytics);
                    }

                }

                // For alltest the mytest block is skipped, so the padlock is the only icon set,
                // unless a JSONException on the title line skips it too.
                if (testType.equals("alltest")) {
                    binding.imgLock.setImageResource(R.drawable.padlock);
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Set before the listener is attached, this keeps the holder tied to one position.
            holder.setIsRecyclable(false);


            // imgStatusLayout is the tap target here; no listener is set on the rest of the row.
            binding.imgStatusLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        JSONObject jsonObject = all_mock_test.getJSONObject(position);

                        String test_id = jsonObject.getString("test_id");
                        //check user exam status weather buyed or not
                        if (testType.equals("mytest")) {

                            String user_section_test = jsonObject.getString("user_section_test");
                            String test_end_date = jsonObject.getString("test_end_date");
                            // Same routing as FMTAdapter's button: examType 0 for not attempted, 1
                            // to resume and 2 for the result screen, each followed by finish.
                            if (test_end_date.equals("null") && user_section_test.equals("null")) {
                                Intent intent = new Intent(getApplicationContext(), AttemptInstruction.class);
                                intent.putExtra("test_id", test_id);
                                intent.putExtra("type", "mytest");
                                intent.putExtra("examType", 0);
                                startActivity(intent);
                                finish();
                            }


                            JSONObject test_attempt_array = new JSONObject();
                            // A null user_section_test throws here after the Start branch has
                            // already launched, and the catch ends the handler.
                            test_attempt_array = jsonObject.getJSONObject("user_section_test");
                            String ust_status = test_attempt_array.getString("ust_status");
                            if (test_attempt_array != null && ust_status.equals("0")) {
                                Intent intent = new Intent(getApplicationContext(), AttemptInstruction.class);
                                intent.putExtra("test_id", test_id);
                                intent.putExtra("type", "mytest");
                                intent.putExtra("examType", 1);
                                startActivity(intent);
                                finish();
                            }

                            if (test_attempt_array != null && ust_status.equals("1")) {
                                Intent intent = new Intent(getApplicationContext(), ExamActivity.class);
                                intent.putExtra("test_id", test_id);
                                intent.putExtra("type", "result");
                                intent.putExtra("examType", 2);
                                startActivity(intent);
                                finish();
                            }
                        }

                        // For alltest, a tap only shows a toast and starts nothing.
                        if (testType.equals("alltest")) {
                            Constant.setToast(getApplicationContext(), "Please Buy this Course first");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });

        }

        @Override
        public int getItemCount() {
            // Counts all_mock_test, matching the array onBindViewHolder reads.
            return all_mock_test.length();
        }

        /**
         * Wraps the inflated row's root; onBindViewHolder recovers the binding from itemView.
         */
        public class RecyclerViewHolder extends RecyclerView.ViewHolder {

            public RecyclerViewHolder(ItemRowAllMockTestDetailsActivityBinding amt) {
                super(amt.getRoot());
            }
        }
    }
}
