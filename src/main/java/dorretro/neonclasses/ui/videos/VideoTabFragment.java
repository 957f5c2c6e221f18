/*
 * Shows the Videos tab. It rebuilds course, free, live, recent and category lists from JSON text
 * passed as fragment arguments, then binds each list to a RecyclerView. The free, live and recent
 * lists share RecyclerAdapter2, each with a type code of 0, 1 or 2. Taps on those rows come back
 * to onClickItem, which picks a player activity from that code and Constant.player_setting and
 * passes the row as JSON text. Course rows open CourseDetailActivity. Category rows open either a
 * subcategory screen or a category video list. onCreateView must assign every array before init
 * runs, because init reads their lengths and hands the arrays to the adapters.
 */
package dorretro.neonclasses.ui.videos;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.R;
import dorretro.neonclasses.databinding.FragmentVideoTabBinding;
import dorretro.neonclasses.databinding.ItemCategoryHorizontalBinding;
import dorretro.neonclasses.databinding.ItemPopularCoursesBinding;
import dorretro.neonclasses.gpexoplayer.NewVideoPlayer;
import dorretro.neonclasses.gpyoutubeplayer.Player3;
import dorretro.neonclasses.session.SessionManager;
import dorretro.neonclasses.ui.courses.CourseDetailActivity;
import dorretro.neonclasses.ui.courses.CoursesActivity;
import dorretro.neonclasses.ui.home.HomeViewModel;
import dorretro.neonclasses.ui.youtube.YoutubeActivity;
import dorretro.neonclasses.ui.youtube.YoutubeActivity2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoTabFragment extends Fragment implements RecyclerAdapter2.ClickListener {

    /**
     * post is the row index within the list named by type: 0 is free_video, 1 is live_video and 2
     * is recent_video, matching the codes given to RecyclerAdapter2 in init. Each branch reads the
     * row with getJSONObject, which throws JSONException for an index outside the array, and this
     * method passes that exception on to its caller.
     */
    @Override
    public void onClickItem(int post, int type) throws JSONException {

        // With player_setting equal to "0", free and live rows go straight to YoutubeActivity,
        // while a recent row first offers a choice of three players. Any other setting sends every
        // type to YoutubeActivity.
        if (Constant.player_setting.equals("0")){
            if (type==1 || type==0){
                Intent intent = new Intent(getContext(), YoutubeActivity.class);
                // The ternary picks free_video for type 0 and live_video for type 1. Concatenating
                // with an empty string turns the JSONObject into its JSON text for the extra.
                intent.putExtra("video_detail", "" + (type == 0 ? free_video : live_video).getJSONObject(post));
                startActivity(intent);
            }
            if (type==2){


                // A new dialog is built on each recent-row tap. Each player button starts its
                // activity and then dismisses the dialog, while the cancel image only dismisses
                // it.
                Dialog dialog = new Dialog(requireContext());
                View view = getLayoutInflater().inflate(R.layout.dialog_player_change, null);

                Button player1 = view.findViewById(R.id.player_1);
                Button player2 = view.findViewById(R.id.player_2);
                Button player3 = view.findViewById(R.id.player_3);
                ImageView dialog_cancel = view.findViewById(R.id.cancel_btn);

                dialog.setContentView(view);
                dialog.setCancelable(true);
                dialog.show();

                // Listeners are attached after show(). No tap can arrive in between, because taps
                // are delivered on the main thread only after this method returns.
                player1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            Intent intent = new Intent(requireContext(), YoutubeActivity2.class);
                            // post is captured from onClickItem, so whichever button is chosen
                            // opens the same recent row that was tapped. A JSONException is only
                            // logged, and the dialog is still dismissed below.
                            intent.putExtra("video_detail", "" + recent_video.getJSONObject(post));
                            startActivity(intent);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        dialog.dismiss();
                    }
                });
                player2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // This button uses the same extra key and payload as the first; only
                            // the target activity differs, and the third button follows the same
                            // pattern.
                            Intent intent = new Intent(requireContext(), NewVideoPlayer.class);
                            intent.putExtra("video_detail", "" + recent_video.getJSONObject(post));
                            startActivity(intent);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                    }
                });
                player3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            Intent intent = new Intent(requireContext(), Player3.class);
                            intent.putExtra("video_detail", "" + recent_video.getJSONObject(post));
                            startActivity(intent);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                    }
                });
                dialog_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        }else {

            // In this branch each type reads its own array, but all three open YoutubeActivity. A
            // type outside 0 to 2 starts nothing.
            if (type==0){
                Intent intent = new Intent(getContext(), YoutubeActivity.class);
                intent.putExtra("video_detail", "" + free_video.getJSONObject(post));
                startActivity(intent);
            }
            if (type==1){
                Intent intent = new Intent(getContext(), YoutubeActivity.class);
                intent.putExtra("video_detail", "" + live_video.getJSONObject(post));
                startActivity(intent);
            }
            if (type==2){
                Intent intent = new Intent(getContext(), YoutubeActivity.class);
                intent.putExtra("video_detail", "" + recent_video.getJSONObject(post));
                startActivity(intent);
            }

        }

    }

    private HomeViewModel homeViewModel;
    private FragmentVideoTabBinding binding;
    ProgressDialog pDialog;
    SessionManager session;
    /**
     * These arrays start empty rather than null, so a length check on any of them works even
     * before onCreateView assigns it.
     */
    JSONArray free_video = new JSONArray();
    JSONArray recent_video = new JSONArray();
    JSONArray live_video = new JSONArray();
    JSONArray video_course = new JSONArray();
    JSONArray video_category = new JSONArray();
    /**
     * package_url is prepended to each course image name in RecyclerAdapter1.
     */
    String category_url="",package_url="";
    JSONArray study_category = new JSONArray();

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        homeViewModel =
                new ViewModelProvider(this).get(HomeViewModel.class);

        binding = FragmentVideoTabBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        session = new SessionManager(getContext());
        pDialog = Constant.getProgressBar(getContext());

        binding.videoCourseClick.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), CoursesActivity.class);
            startActivity(intent);
        });


        binding.viewAllFreevideo.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), FreevideolistAvtivity.class);
            startActivity(intent);
        });
        try {
            // The arguments hold JSON text written by VideosFragment. free_video is parsed first,
            // and its section is shown or hidden at once. If any later parse throws, the remaining
            // fields keep their defaults and init is skipped, so no list gets an adapter.
            free_video = new JSONArray(getArguments().getString("free_video"));

            if (free_video.length()==0){
                binding.freevideolayout.setVisibility(View.GONE);
            }else {
                binding.freevideolayout.setVisibility(View.VISIBLE);
            }


            video_course = new JSONArray(getArguments().getString("video_course"));
            recent_video = new JSONArray(getArguments().getString("recent_video"));
            live_video = new JSONArray(getArguments().getString("live_video"));
            video_category = new JSONArray(getArguments().getString("video_category"));
            category_url = getArguments().getString("category_url");
            package_url = getArguments().getString("package_url");
            // init has to run after every array is assigned, since it sizes the sections from
            // those arrays and gives them to the adapters.
            init();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The live list goes to AllLiveClasses as JSON text under the key live, read from the
        // field when the tap happens.
        binding.viewalllivevideo.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), AllLiveClasses.class);
            intent.putExtra("live", "" + live_video);
            startActivity(intent);

        });

        return root;
    }

    /**
     * Shows or hides each section from the length of its array, then attaches a
     * LinearLayoutManager and an adapter to each list. Course, free, live and recent lists scroll
     * horizontally, and the category list scrolls vertically.
     */
    private void init() {
        // When there are no courses, the heading and the list are hidden and no adapter is set on
        // that list.
        if (video_course.length() > 0) {
            RecyclerAdapter1 recyclerAdapter1 = new RecyclerAdapter1(VideoTabFragment.this.getContext(), video_course);
            LinearLayoutManager my_layout1 = new LinearLayoutManager(VideoTabFragment.this.getContext());
            my_layout1.setOrientation(RecyclerView.HORIZONTAL);
            binding.recyclerCourses.setLayoutManager(my_layout1);
            binding.recyclerCourses.setAdapter(recyclerAdapter1);
        } else {
            binding.videoCourseHead.setVisibility(View.GONE);
            binding.recyclerCourses.setVisibility(View.GONE);
        }


        // count tallies how many of live, recent and categories are empty. For example, empty live
        // and recent arrays with two categories give count 2, so commonhide stays visible. It is
        // hidden only at count 3, when all three are empty.
        int count = 0;
        // The headings are first made visible, so each check below only has to hide one.
        binding.livevideohead.setVisibility(View.VISIBLE);

        binding.recentvideohead.setVisibility(View.VISIBLE);

        binding.videoCategories.setVisibility(View.VISIBLE);

        if (live_video.length() <= 0) {
            binding.livevideohead.setVisibility(View.GONE);
            count++;
        }
        if (recent_video.length() <= 0) {
            binding.recentvideohead.setVisibility(View.GONE);
            count++;
        }
        if (video_category.length() <= 0) {
            binding.videoCategories.setVisibility(View.GONE);
            count++;
        }
        if (count == 3) {
            binding.commonhide.setVisibility(View.GONE);
        } else {
            binding.commonhide.setVisibility(View.VISIBLE);
        }


        // The free, live and recent adapters are attached even when their arrays are empty. The
        // int argument is the type code that onClickItem switches on, and setClickListener(this)
        // routes row taps back to this fragment.
        RecyclerAdapter2 recyclerAdapter = new RecyclerAdapter2(VideoTabFragment.this.getContext(), free_video, 0, "free_video");
        LinearLayoutManager my_layout = new LinearLayoutManager(VideoTabFragment.this.getContext());
        my_layout.setOrientation(RecyclerView.HORIZONTAL);
        recyclerAdapter.setClickListener(this);
        binding.recyclerFreeVideos.setLayoutManager(my_layout);
        binding.recyclerFreeVideos.setAdapter(recyclerAdapter);


        RecyclerAdapter2 recyclerAdapter2 = new RecyclerAdapter2(VideoTabFragment.this.getContext(), live_video, 1, "live_video");
        LinearLayoutManager my_layout2 = new LinearLayoutManager(VideoTabFragment.this.getContext());
        my_layout2.setOrientation(RecyclerView.HORIZONTAL);
        recyclerAdapter2.setClickListener(this);
        binding.recyclerLiveVideos.setLayoutManager(my_layout2);
        binding.recyclerLiveVideos.setAdapter(recyclerAdapter2);


        RecyclerAdapter2 recyclerAdapter3 = new RecyclerAdapter2(VideoTabFragment.this.getContext(), recent_video, 2, "recent_video");
        LinearLayoutManager my_layout3 = new LinearLayoutManager(VideoTabFragment.this.getContext());
        my_layout3.setOrientation(RecyclerView.HORIZONTAL);
        recyclerAdapter3.setClickListener(this);
        binding.recyclerRecentVideos.setLayoutManager(my_layout3);
        binding.recyclerRecentVideos.setAdapter(recyclerAdapter3);

        RecyclerAdapter7 recyclerAdapter0 = new RecyclerAdapter7(VideoTabFragment.this.getContext(), video_category);
        LinearLayoutManager my_layout0 = new LinearLayoutManager(VideoTabFragment.this.getContext());
        my_layout0.setOrientation(RecyclerView.VERTICAL);
        binding.videoCategoriesRecycler.setLayoutManager(my_layout0);
        binding.videoCategoriesRecycler.setAdapter(recyclerAdapter0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing binding releases the destroyed view hierarchy. Code that uses binding must not
        // run after this point.
        binding = null;
    }

    /**
     * Lists the course packages from video_course. Each row shows an image, title, selling price,
     * struck-through actual price and discount, and a tap opens that course.
     */
    public class RecyclerAdapter1 extends RecyclerView.Adapter<RecyclerAdapter1.RecyclerViewHolder> {
        JSONArray listItem;
        Context context;
        /**
         * binding_data is shared by every row and is overwritten on each create and bind. It
         * refers to the correct row only right after onBindViewHolder rebinds it.
         */
        ItemPopularCoursesBinding binding_data;

        public RecyclerAdapter1(Context context, JSONArray listItem) {
            this.context = context;
            this.listItem = listItem;
        }

        @Override
        public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            binding_data = ItemPopularCoursesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerViewHolder(binding_data);
        }

        @Override
        public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
            // Binding holder.itemView points binding_data at this row rather than at whichever row
            // was inflated last.
            binding_data = ItemPopularCoursesBinding.bind(holder.itemView);
            try {
                JSONObject data = listItem.getJSONObject(position);

                Constant.setImage(package_url + data.getString("sub_pack_image"), binding_data.image, getContext());


                binding_data.txtTitle.setText(data.getString("sub_pack_title"));
                binding_data.txtTitle.setTypeface(Constant.getFontsBold(getContext()));

                binding_data.txtDiscountedPrice.setText("\u20B9" + data.getString("sub_pack_price"));
                binding_data.txtDiscountedPrice.setTypeface(Constant.getFontsBold(getContext()));


                binding_data.txtPrice.setText("\u20B9" + data.getString("sub_actual_price"));
                binding_data.txtPrice.setTypeface(Constant.getFontsBold(getContext()));
                // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the view's other paint flags while
                // striking through the actual price.
                binding_data.txtPrice.setPaintFlags(binding_data.txtPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                String discount = Constant.getdiscount(data.getString("sub_actual_price"), data.getString("sub_pack_price"));
                // Constant.getdiscount takes the actual and selling prices as strings. An empty
                // result leaves txtDiscount as the layout inflated it, because this holder is
                // never reused.
                if (!discount.equals("")) {
                    binding_data.txtDiscount.setText(discount + "%");
                    binding_data.txtDiscount.setTypeface(Constant.getFontsBold(getContext()));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A holder marked not recyclable is never rebound to another position, so nothing set
            // above carries over to a different course.
            holder.setIsRecyclable(false);
        }

        @Override
        public int getItemCount() {
            return listItem.length();
        }

        public class RecyclerViewHolder extends RecyclerView.ViewHolder {
            private final StrikethroughSpan STRIKE_THROUGH_SPAN = new StrikethroughSpan();

            public RecyclerViewHolder(ItemPopularCoursesBinding itemView) {
                super(itemView.getRoot());
                itemView.parent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        try {
                            // getAdapterPosition gives the row's index at the moment of the tap.
                            // If it returns NO_POSITION (-1), getJSONObject throws and the
                            // exception is only logged. The whole course object goes to
                            // CourseDetailActivity as JSON text under course_detail.
                            JSONObject jsonObject = listItem.getJSONObject(getAdapterPosition());
                            Intent intent = new Intent(getContext(), CourseDetailActivity.class);
                            intent.putExtra("course_detail", "" + jsonObject);
                            startActivity(intent);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                });

                // This text is struck through with a span covering indexes 0 to 6.
                // onBindViewHolder later replaces the text with the actual price, which the paint
                // flag strikes through instead.
                itemView.txtPrice.setText("\u20B910000", TextView.BufferType.SPANNABLE);
                Spannable spannable = (Spannable) itemView.txtPrice.getText();
                spannable.setSpan(STRIKE_THROUGH_SPAN, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            }
        }
    }

    /**
     * Lists video categories from video_category, one row each, with a title, description and
     * image.
     */
    public class RecyclerAdapter7 extends RecyclerView.Adapter<RecyclerAdapter7.RecyclerViewHolder> {
        JSONArray listItem;
        Context context;
        ItemCategoryHorizontalBinding binding_data;


        public RecyclerAdapter7(Context context, JSONArray listItem) {
            this.context = context;
            this.listItem = listItem;
        }

        @Override
        public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            binding_data = ItemCategoryHorizontalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerViewHolder(binding_data);
        }

        @Override
        public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
            binding_data = ItemCategoryHorizontalBinding.bind(holder.itemView);
            // Only the first row shows topspace, which leaves a gap above the first item of the
            // list.
            if (position == 0) {
                binding_data.topspace.setVisibility(View.VISIBLE);
            } else {
                binding_data.topspace.setVisibility(View.GONE);
            }

            try {
                JSONObject data = listItem.getJSONObject(position);


                // Category images are passed as given, with no URL prefix, unlike the course
                // images.
                Constant.setImage(data.getString("bcat_image"), binding_data.image, getContext());

                binding_data.txtTitle.setText(data.getString("bcat_name"));
                binding_data.txtTitle.setTypeface(Constant.getFontsBold(context.getApplicationContext()));
                binding_data.txtDes.setText(data.getString("bcat_description"));
                binding_data.txtDes.setTypeface(Constant.getFonts(context.getApplicationContext()));


            } catch (JSONException e) {
                e.printStackTrace();
            }
            holder.setIsRecyclable(false);
        }

        @Override
        public int getItemCount() {
            return listItem.length();
        }

        public class RecyclerViewHolder extends RecyclerView.ViewHolder {


            public RecyclerViewHolder(ItemCategoryHorizontalBinding itemView) {
                super(itemView.getRoot());
                itemView.parent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        try {
                            JSONObject ob = listItem.getJSONObject(getAdapterPosition());


                            // child must be present as an array; if the key is missing, a
                            // JSONException is thrown and the tap is only logged. A category with
                            // children sends its name and id to VideosubcategoryActivity; one
                            // without children sends the whole object as JSON text to
                            // CategoryVideosActivity.
                            if (ob.getJSONArray("child").length() > 0) {
                                Intent intent = new Intent(getContext(), VideosubcategoryActivity.class);
                                intent.putExtra("parent_name", "" + ob.getString("bcat_name"));
                                intent.putExtra("parent_id", "" + ob.getString("bcat_id"));
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(getContext(), CategoryVideosActivity.class);
                                intent.putExtra("parent_category", "" + ob);
                                startActivity(intent);
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                });


            }
        }
    }
}
