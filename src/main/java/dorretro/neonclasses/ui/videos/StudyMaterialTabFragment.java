/*
 * Parses the category array and the image base URL from its arguments once in onCreateView and
 * sets up a vertical list over them. The inner adapter gets its array from the constructor and
 * reads category_url from the fragment. Each row's click handler is set once in the holder and
 * looks up the category by the holder's current adapter position at tap time. If parsing fails,
 * the list gets no adapter and stays empty.
 */
package dorretro.neonclasses.ui.videos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.databinding.FragmentStudyTabBinding;
import dorretro.neonclasses.databinding.ItemCategoryHorizontalBinding;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * "Study Material" tab of the videos screen. It lists the study categories VideosFragment passes
 * as a JSON string ("prepration" of video/testing), and a tap opens that category's material in
 * StudymaterialActivity.
 */
public class StudyMaterialTabFragment extends Fragment {

    private FragmentStudyTabBinding binding;
    /**
     * A non-null default, kept if the argument fails to parse.
     */
    JSONArray study_category = new JSONArray();
    /**
     * Read after the array, so it stays "" if parsing the array throws first.
     */
    String category_url = "";

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentStudyTabBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // The keys must match the Bundle VideosFragment fills for this tab.
        try {
            study_category = new JSONArray(getArguments().getString("study_category_new"));
            category_url = getArguments().getString("category_url_new");
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.recyclerCourses.setLayoutManager(layoutManager);
            // The adapter is given the parsed array itself, so its row count follows that array.
            binding.recyclerCourses.setAdapter(new RecyclerAdapter1(getContext(), study_category));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * One row per study category: its image (category_url + preparation_category_image) and
     * preparation_category_title.
     */
    public class RecyclerAdapter1 extends RecyclerView.Adapter<RecyclerAdapter1.RecyclerViewHolder> {
        JSONArray listItem;
        Context context;

        public RecyclerAdapter1(Context context, JSONArray listItem) {
            this.context = context;
            this.listItem = listItem;
        }

        @Override
        public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerViewHolder(ItemCategoryHorizontalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerViewHolder holder, int position) {
            // Set on every bind because holders are reused: only the first row shows topspace,
            // which gives the list a top gap without spacing every row.
            holder.itemBinding.topspace.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            // The description is always hidden in this list; only the image and the title show.
            holder.itemBinding.txtDes.setVisibility(View.GONE);
            try {
                // The image address is category_url directly followed by
                // preparation_category_image, with no separator added.
                Constant.setImage(category_url + listItem.getJSONObject(position).getString("preparation_category_image"), holder.itemBinding.image, context);
                holder.itemBinding.txtTitle.setText(listItem.getJSONObject(position).getString("preparation_category_title"));
                holder.itemBinding.txtTitle.setTypeface(Constant.getFontsBold(context));
            } catch (JSONException e) {
                // A missing key stops the bind at that field, and the views after it keep what the
                // reused holder had.
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return listItem.length();
        }

        public class RecyclerViewHolder extends RecyclerView.ViewHolder {
            ItemCategoryHorizontalBinding itemBinding;

            public RecyclerViewHolder(ItemCategoryHorizontalBinding itemView) {
                super(itemView.getRoot());
                itemBinding = itemView;
                // StudymaterialActivity reads preparation_category_title and
                // preparation_category_id from this extra.
                itemView.parent.setOnClickListener(v -> {
                    try {
                        Intent intent = new Intent(getContext(), StudymaterialActivity.class);
                        // Concatenating with "" sends the whole category object as JSON text;
                        // because it is looked up by getAdapterPosition at tap time, the holder's
                        // single handler always matches the row it now shows.
                        intent.putExtra("parent_category", "" + listItem.getJSONObject(getAdapterPosition()));
                        startActivity(intent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
            }
        }
    }
}
