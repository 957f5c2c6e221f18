/*
 * Shows a vertical list of test packages from a JSON array passed in the fragment arguments. Each
 * row has a title, a struck-through original price, a discounted price, an image and an optional
 * discount label. onCreateView parses the arguments, chooses between the list and an empty view,
 * and attaches AllTestAdapter, which reads rows straight from the fragment's all_test_data field.
 * Tapping a row opens DetailsActivity with that package's sub_pack_id and the type alltest, which
 * DetailsActivity uses to show prices and lock its mock tests.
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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.databinding.FragmentAllTestBinding;
import dorretro.neonclasses.databinding.ItemAllTestBinding;
import dorretro.neonclasses.session.SessionManager;
import dorretro.neonclasses.ui.home.HomeViewModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllTestFragment extends Fragment {

    private HomeViewModel homeViewModel;
    private FragmentAllTestBinding binding;
    /**
     * Base URL joined directly in front of each row's sub_pack_image, with no separator added.
     */
    String package_url = "";
    /**
     * Filled from the arguments in onCreateView. The adapter indexes this field rather than its
     * own listItem, and getItemCount returns its length.
     */
    JSONArray all_test_data = new JSONArray();
    ProgressDialog pDialog;
    SessionManager session;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        homeViewModel =
                new ViewModelProvider(this).get(HomeViewModel.class);

        binding = FragmentAllTestBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        session = new SessionManager(getContext());
        pDialog = Constant.getProgressBar(getContext());

        // Any exception here, such as absent arguments or malformed JSON, is printed, and both
        // views keep the visibility set in the layout.
        try {
            all_test_data = new JSONArray(getArguments().getString("all_test_data"));
            package_url = getArguments().getString("package_url");

            // An empty array shows only emptyView, and no adapter is attached.
            if (all_test_data.length() <= 0) {
                binding.recycler.setVisibility(View.GONE);
                binding.emptyView.setVisibility(View.VISIBLE);
            } else {
                binding.recycler.setVisibility(View.VISIBLE);
                binding.emptyView.setVisibility(View.GONE);

                // The adapter receives the same array object as all_test_data.
                AllTestAdapter adapter = new AllTestAdapter(getContext(), all_test_data);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                binding.recycler.setLayoutManager(linearLayoutManager);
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
        // Drops the view binding because the fragment can outlive its view.
        binding = null;
    }

    public class AllTestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        Context context;
        JSONArray listItem;
        ItemAllTestBinding binding;

        public AllTestAdapter(Context context, JSONArray listItem) {
            this.context = context;
            this.listItem = listItem;
        }

        @Override
        public AllTestAdapter.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The one binding field is replaced on every inflate; onBindViewHolder writes into the
            // holder's own views.
            binding = ItemAllTestBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new AllTestAdapter.RecyclerViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // This holder's own views: the adapter's binding is the row created last.
            ItemAllTestBinding binding = ItemAllTestBinding.bind(holder.itemView);

            try {

                JSONObject jsonObject = all_test_data.getJSONObject(position);
                binding.txtTitle.setText(jsonObject.getString("sub_pack_title"));

                String pack_price = jsonObject.getString("sub_pack_price");
                String actual_price = jsonObject.getString("sub_actual_price");


                // For sub_actual_price 500 and sub_pack_price 300, the row shows ₹500 struck
                // through beside ₹300.
                binding.txtPrice.setText("₹" + actual_price);
                binding.txtPrice.setPaintFlags(binding.txtPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.txtPrice.setTypeface(Constant.getFontsBold(getContext()));

                binding.txtDiscountedPrice.setText("₹" + pack_price);
                binding.txtDiscountedPrice.setTypeface(Constant.getFontsBold(getContext()));


                String image = jsonObject.getString("sub_pack_image");
                Constant.setImage(package_url + image, binding.testImage, getContext());

                // The label is set only when Constant.getdiscount returns a non-empty string;
                // otherwise txtDiscount keeps its layout text.
                String discount = Constant.getdiscount(jsonObject.getString("sub_actual_price"), jsonObject.getString("sub_pack_price"));

                if (!discount.equals("")) {
                    binding.txtDiscount.setText(discount + "% Off");
                    binding.txtDiscount.setTypeface(Constant.getFontsBold(getContext()));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The listener captures position at bind time. It reads sub_pack_id only on click, so
            // a missing id just logs the exception and opens nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String sub_pack_id = all_test_data.getJSONObject(position).getString("sub_pack_id");

                        Intent intent = new Intent(getContext(), DetailsActivity.class);
                        // DetailsActivity reads these two extras in onCreate to fetch the package
                        // and to pick its price layout.
                        intent.putExtra("myTestId", sub_pack_id);
                        intent.putExtra("type", "alltest");
                        startActivity(intent);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

            // The holder is kept out of recycling, so the row keeps the listener and captured
            // position from this bind.
            holder.setIsRecyclable(false);
        }

        @Override
        public int getItemCount() {
            return all_test_data.length();
        }

        /**
         * Only wraps the inflated row's root view; onBindViewHolder recovers the binding from it.
         */
        public class RecyclerViewHolder extends RecyclerView.ViewHolder {

            public RecyclerViewHolder(ItemAllTestBinding itemView) {
                super(itemView.getRoot());
            }
        }
    }
}
