/*
 * Shows the free tests passed as a JSON array string in the fragment arguments, either as a
 * vertical list or, when the array has no entries, as an empty view. The inner adapter reads the
 * fragment's free_test_data for both the item count and the row data. Each row's icon and click
 * target follow from test_end_date and user_section_test. When both are null, the row gets a play
 * icon and opens the instructions screen with examType 0. Attempt status "0" gives a pause icon
 * and examType 1, and status "1" gives an analytics icon and opens ExamActivity results with
 * examType 2.
 */
package dorretro.neonclasses.ui.test;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.R;
import dorretro.neonclasses.databinding.FragmentFreeTestBinding;
import dorretro.neonclasses.databinding.ItemFreeTestBinding;
import dorretro.neonclasses.session.SessionManager;
import dorretro.neonclasses.ui.home.HomeViewModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FreeTestFragment extends Fragment {

    private HomeViewModel homeViewModel;
    private FragmentFreeTestBinding binding;
    SessionManager session;
    ProgressDialog pDialog;
    String package_url = "";
    JSONArray free_test_data = new JSONArray();
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        homeViewModel =
                new ViewModelProvider(this).get(HomeViewModel.class);

        binding = FragmentFreeTestBinding.inflate(inflater, container, false);
        LinearLayout root = binding.getRoot();

        session = new SessionManager(getContext());
        pDialog = Constant.getProgressBar(getContext());
        try {
            // Malformed JSON throws a JSONException, which is caught below; in that case neither
            // view's visibility is switched and no adapter is set.
            free_test_data = new JSONArray(getArguments().getString("free_test_data"));
            package_url = getArguments().getString("package_url");

            if(free_test_data.length() <= 0)
            {
                binding.recycler.setVisibility(View.GONE);
                binding.emptyView.setVisibility(View.VISIBLE);
            }
            else {
                binding.recycler.setVisibility(View.VISIBLE);
                binding.emptyView.setVisibility(View.GONE);

                FreeTestAdapter adapter = new FreeTestAdapter(getContext(), free_test_data);
                LinearLayoutManager llm = new LinearLayoutManager(getContext());
                llm.setOrientation(LinearLayoutManager.VERTICAL);
                binding.recycler.setLayoutManager(llm);
                binding.recycler.setAdapter(adapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }



        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // instance lives on; binding cannot be used again until the next onCreateView.
        binding = null;
    }
    public class FreeTestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        JSONArray listItem;
        Context context;
        /**
         * This field shadows the fragment's own binding; the bind and click code in this adapter
         * use the holder's own views under the same name.
         */
        ItemFreeTestBinding binding;
        public FreeTestAdapter(Context context, JSONArray listItem) {
            this.context = context;
            this.listItem = listItem;
        }

        @Override
        public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each new row overwrites this field, so it refers only to the most recently inflated
            // row, not to the row being bound.
            binding = ItemFreeTestBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // This holder's own views: the adapter's binding is the row created last.
            ItemFreeTestBinding binding = ItemFreeTestBinding.bind(holder.itemView);
            try {
                JSONObject jsonObject;
                jsonObject = free_test_data.getJSONObject(position);

                String totalQuestion = jsonObject.getString("test_total_question");
                String totalMarks = jsonObject.getString("test_total_marks");
                String duration = jsonObject.getString("test_duration");
                binding.txtTitle.setText(jsonObject.getString("test_title"));
                // For example "25", "100" and "60" give "25 Q | 100 M | 60 Min"; the values are
                // shown exactly as stored, with no number parsing.
                binding.txt.setText(totalQuestion + " Q | " + totalMarks + " M | " + duration + " Min");
                String userSectionTest = jsonObject.getString("user_section_test");

                // org.json returns the text "null" for a JSON null, so this matches a test with no
                // end date and no attempt. A test with an end date but no attempt matches none of
                // the cases here and keeps the layout's default icon.
                if(jsonObject.getString("test_end_date").equals("null") && userSectionTest.equals("null"))
                {
                    binding.imgLock.setImageResource(R.drawable.play_icon);
                }

                // When user_section_test is JSON null this throws, and the catch ends the bind
                // with the play icon already set.
                JSONObject attempt = jsonObject.getJSONObject("user_section_test");
                String ust_status = attempt.getString("ust_status");
                // Only status "0" and "1" change the icon; any other status keeps the layout's
                // default icon.
                if (attempt != null && ust_status.equals("0")) {
                    binding.imgLock.setImageResource(R.drawable.pause_icon);
                }

                if (attempt != null && ust_status.equals("1")) {
                    binding.imgLock.setImageResource(R.drawable.analytics);
                }
            }
            catch (JSONException e){
                e.printStackTrace();
            }

            // The listener captures this bind's position, re-reads that entry at click time and
            // repeats the icon's three checks, so the screen it opens matches the icon shown.
            binding.imgStatusLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        JSONObject jsonObject;
                        jsonObject = free_test_data.getJSONObject(position);

                        String test_id = jsonObject.getString("test_id");
                        String userSectionTest = jsonObject.getString("user_section_test");

                        if(jsonObject.getString("test_end_date").equals("null") && userSectionTest.equals("null"))
                        {
                            Intent intent = new Intent(getContext(), AttemptInstruction.class);
                            intent.putExtra("test_id", test_id);
                            intent.putExtra("type","mytest");
                            intent.putExtra("examType",0);
                            startActivity(intent);
                        }

                        // For a null attempt this throws after any activity started above, and the
                        // catch skips the remaining checks.
                        JSONObject attempt = jsonObject.getJSONObject("user_section_test");
                        String ust_status = attempt.getString("ust_status");
                        if (attempt != null && ust_status.equals("0")) {
                            Intent intent = new Intent(getContext(), AttemptInstruction.class);
                            intent.putExtra("test_id", test_id);
                            intent.putExtra("type","mytest");
                            intent.putExtra("examType",1);
                            startActivity(intent);
                        }

                        if (attempt != null && ust_status.equals("1")) {
                            Intent intent = new Intent(getContext(), ExamActivity.class);
                            intent.putExtra("test_id", test_id);
                            intent.putExtra("type","result");
                            intent.putExtra("examType",2);
                            startActivity(intent);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

            // A non-recyclable holder is not reused for another position, so the captured position
            // and the icon stay with this row, at the cost of a new view per row.
            holder.setIsRecyclable(false);
        }

        @Override
        public int getItemCount() {
            // listItem holds the same array, passed in at construction, so either one gives the
            // same count.
            return free_test_data.length();
        }

        /**
         * Holds no view references; onBindViewHolder reaches the row's views by binding itemView
         * again.
         */
        public class RecyclerViewHolder extends RecyclerView.ViewHolder {

            public RecyclerViewHolder(ItemFreeTestBinding binding) {
                super(binding.getRoot());


            }
        }
    }
}
