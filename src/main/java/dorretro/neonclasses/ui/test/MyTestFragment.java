/*
 * Builds the bought-packages list once in onCreateView from its arguments. An empty array shows
 * the empty view; otherwise a vertical list is shown whose adapter reads my_test_data directly.
 * The adapter keeps no copy of its own, so the row count and the row contents both come from the
 * fragment's field and stay aligned. Any parse failure is only logged, which leaves both views at
 * their layout defaults.
 */
package dorretro.neonclasses.ui.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.R;
import dorretro.neonclasses.databinding.FragmentMyTestBinding;
import dorretro.neonclasses.databinding.ItemAllTestBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The student's bought test packages from the "my_test_data" argument (a JSON array string);
 * "package_url" is prefixed to each image path. Tapping a row opens DetailsActivity with type
 * "mytest", where the package's tests can be taken.
 */
public class MyTestFragment extends Fragment {

    private FragmentMyTestBinding binding;
    String package_url = "";
    /**
     * A non-null default, replaced once the argument parses.
     */
    JSONArray my_test_data = new JSONArray();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyTestBinding.inflate(inflater, container, false);

        try {
            my_test_data = new JSONArray(getArguments().getString("my_test_data"));
            // Read after the array, so if the array fails to parse, package_url stays "".
            package_url = getArguments().getString("package_url");

            // length() is never negative, so this branch is exactly the empty-list case.
            if (my_test_data.length() <= 0) {
                binding.recycler.setVisibility(View.GONE);
                binding.emptyView.setVisibility(View.VISIBLE);
            } else {
                binding.recycler.setVisibility(View.VISIBLE);
                binding.emptyView.setVisibility(View.GONE);
                binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.recycler.setAdapter(new MyTestAdapter(getContext()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released with the view because the fragment can outlive its view hierarchy.
        binding = null;
    }

    public class MyTestAdapter extends RecyclerView.Adapter<MyTestAdapter.RecyclerViewHolder> {

        Context context;

        public MyTestAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The holder keeps the row binding, so bind reaches its views without lookups.
            return new RecyclerViewHolder(ItemAllTestBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
            try {
                JSONObject jsonObject = my_test_data.getJSONObject(position);
                holder.item.txtTitle.setText(jsonObject.getString("sub_pack_title"));
                // exam_tests_count is a format string filled with sub_pack_no_test, passed as
                // text.
                holder.item.txt.setText(getString(R.string.exam_tests_count, jsonObject.getString("sub_pack_no_test")));
                // Bought already, so no price is shown.
                holder.item.priceLayout.setVisibility(View.GONE);
                // The image address is package_url directly followed by sub_pack_image, with no
                // separator added.
                Constant.setImage(package_url + jsonObject.getString("sub_pack_image"), holder.item.testImage, context);

                // Captured on each bind, so a reused holder's listener opens the package the row
                // shows now, not an earlier one.
                String sub_pack_id = jsonObject.getString("sub_pack_id");
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(context, DetailsActivity.class);
                    intent.putExtra("myTestId", sub_pack_id);
                    intent.putExtra("type", "mytest");
                    startActivity(intent);
                });
            } catch (JSONException e) {
                // A missing key stops the bind at that field; the views after it, and the click
                // listener, keep whatever the reused holder had.
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // Reads the fragment's field, the same array onBindViewHolder indexes.
            return my_test_data.length();
        }

        public class RecyclerViewHolder extends RecyclerView.ViewHolder {
            ItemAllTestBinding item;

            public RecyclerViewHolder(ItemAllTestBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }
}
