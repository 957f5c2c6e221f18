/*
 * Builds the app's home dashboard from one server response: getdashboard fetches a JSON object, or
 * onCreateView reuses the copy cached in Constant.alldashboarditem, and either path copies its
 * arrays and base URLs into fields before calling init. init wires the shortcut buttons, then
 * builds the banner slider and the course, free-video, book, live-class and expiring-package lists
 * from those fields. The inner adapters read the outer fields for image base URLs, and most read
 * them for item counts too, so the fields must be assigned before init runs. Taps on slides and on
 * the promotional alert turn a redirect code into a fragment or activity. Pull-to-refresh repeats
 * the request and rebuilds every section, and onResume reapplies the HTML dashboard message.
 */
package dorretro.neonclasses.ui.home;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.MainActivity;
import dorretro.neonclasses.R;
import dorretro.neonclasses.databinding.FragmentHomeBinding;
import dorretro.neonclasses.databinding.ItemExpiryPackageListLayoutBinding;
import dorretro.neonclasses.databinding.ItemFreeClassesBinding;
import dorretro.neonclasses.databinding.ItemHomeLiveClassesBinding;
import dorretro.neonclasses.databinding.ItemNeonBooksBinding;
import dorretro.neonclasses.databinding.ItemPopularCoursesBinding;
import dorretro.neonclasses.session.SessionManager;
import dorretro.neonclasses.ui.books.BookDetailActivity;
import dorretro.neonclasses.ui.books.BooksActivity;
import dorretro.neonclasses.ui.cart.CartActivity;
import dorretro.neonclasses.ui.courses.CourseDetailActivity;
import dorretro.neonclasses.ui.courses.CoursesActivity;
import dorretro.neonclasses.ui.descriptive.Descriptive;
import dorretro.neonclasses.ui.download.DownloadsActivity;
import dorretro.neonclasses.ui.news.NewsActivity;
import dorretro.neonclasses.ui.notification.NotificationActivity;
import dorretro.neonclasses.ui.offer.OfferActivity;
import dorretro.neonclasses.ui.purchase.MyPurchaseActivity;
import dorretro.neonclasses.ui.share.ShareActivity;
import dorretro.neonclasses.ui.study.StudyMaterialFragment;
import dorretro.neonclasses.ui.test.TestSeriesFragment;
import dorretro.neonclasses.ui.videos.VideosFragment;
import dorretro.neonclasses.ui.youtube.YoutubeActivity;

import com.bumptech.glide.Glide;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fields below are shared by the fragment and its inner adapter classes, so whatever a load
 * writes here is what the next bind reads.
 */
public class HomeFragment extends Fragment {

    /**
     * Supplies the first name for the greeting and the user id sent with the dashboard request.
     */
    SessionManager session;
    /**
     * Each section array starts empty and is replaced as a whole, not edited in place. An adapter
     * keeps the array object it was given, so a newly assigned array reaches the screen only when
     * init creates new adapters.
     */
    JSONArray slideritem = new JSONArray();
    JSONArray packageitem = new JSONArray();
    JSONArray free_video = new JSONArray();
    JSONArray books = new JSONArray();
    JSONArray liveVideo = new JSONArray();
    JSONArray expiry_package = new JSONArray();
    /**
     * Read by the alert's click handler and by openitem's code "8". getdashboard can set it to
     * null, because optJSONObject returns null when the response has no such object.
     */
    JSONObject promotional_slider = new JSONObject();
    /**
     * One progress dialog for the whole fragment; getdashboard shows it and both request callbacks
     * dismiss it.
     */
    ProgressDialog pDialog;
    private HomeViewModel homeViewModel;

    /**
     * Set in onCreateView and cleared in onDestroyView. The inner adapters declare their own
     * fields named binding, which hide this one inside their bodies.
     */
    private FragmentHomeBinding binding;
    /**
     * Kept as a field because autoScroll reads its item count on each tick.
     */
    RecyclerAdapter1 recyclerAdapter;
    List item = new ArrayList();
    String custommessage = "";
    /**
     * Base URLs that are prefixed to the file names in the items, e.g. slider_url + slider_image
     * gives the full image address of a slide.
     */
    String slider_url = "", package_url = "", free_url = "", book_url = "";
    /**
     * File name of the promotional alert image; customalert treats an empty value as "no alert".
     */
    String alertImage = "";
    int alertPosition;

    /**
     * Creates the binding, session and progress dialog, shows the greeting, fills the sections
     * from the network or the cache, and installs the refresh handler.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        homeViewModel =
                new ViewModelProvider(this).get(HomeViewModel.class);
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        session = new SessionManager(getContext());
        // Must exist before getdashboard, which may be called a few lines below and calls
        // isShowing on it.
        pDialog = Constant.getProgressBar(getContext());

        binding.userNameHome.setText(session.getFirstName());

        binding.userNameHome.setTypeface(Constant.getFontsBold(getContext()));
        binding.txtHello.setTypeface(Constant.getFontsBold(getContext()));

        // "0" means no dashboard has been cached yet, so the request is made. Otherwise the
        // sections are rebuilt from Constant.alldashboarditem. This path does not read
        // promotional_slider, player_setting or the dashboard message, so alertImage stays empty
        // and the alert is not shown.
        if (Constant.home.equals("0")) {
            getdashboard();
        } else {
            // If any of these keys is missing, the JSONException skips the rest of the block,
            // including init. The sections then stay empty and the buttons stay unwired until a
            // refresh succeeds.
            try {
                slideritem = Constant.alldashboarditem.getJSONArray("slider");
                slider_url = Constant.alldashboarditem.getString("slider_url");

                packageitem = Constant.alldashboarditem.getJSONArray("package");
                package_url = Constant.alldashboarditem.getString("package_url");

                free_video = Constant.alldashboarditem.getJSONArray("total_video");
                free_url = Constant.alldashboarditem.getString("video_url");
                liveVideo = Constant.alldashboarditem.getJSONArray("live");

                expiry_package = Constant.alldashboarditem.getJSONArray("expire_soon_package");

                books = Constant.alldashboarditem.getJSONArray("books");

                // Hides the book column when the list is empty; nothing in this class sets it back
                // to visible.
                if (books.length() <= 0) {
                    binding.neonBookCol.setVisibility(View.GONE);
                }
                book_url = Constant.alldashboarditem.getString("book_url");

                // Called only after every field above is assigned, because the adapters and
                // listeners it creates read those fields.
                init();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The swipe spinner is stopped at once, without waiting for the request; the progress
        // dialog that getdashboard shows covers the wait instead.
        binding.swipLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getdashboard();
                binding.swipLayout.setRefreshing(false);
            }
        });

        binding.swipLayout.setColorSchemeColors(Color.BLACK);

        return root;
    }


    /**
     * Returns true only on API 29 and higher, and only when the active network has a cellular,
     * Wi-Fi or Ethernet transport. On lower API levels, or when the connectivity service is
     * missing, it returns false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // nc is null when there is no active network; that case falls through to false.
                NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (nc != null) {
                    if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                        return true;
                    if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
                        return true;
                    if (nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * Rebuilds every section from the current fields and attaches all listeners. It runs again
     * after each successful load, and setOnClickListener replaces the previous listener rather
     * than adding another one.
     */
    private void init() {

        // Opening a fragment through MainActivity and then calling setselected keeps the
        // bottom-navigation highlight in step with the shown fragment. The viewalllive shortcut
        // further down opens VideosFragment without updating the highlight.
        binding.joinliveclass.setOnClickListener(view -> {
            ((MainActivity) getActivity()).openFragment(new VideosFragment());
            ((MainActivity) getActivity()).setselected(R.id.navigation_video);
        });

        binding.freestudymaterialHome.setOnClickListener(view -> {
            ((MainActivity) getActivity()).openFragment(new StudyMaterialFragment());
            ((MainActivity) getActivity()).setselected(R.id.navigation_study);
        });

        binding.testseriesHome.setOnClickListener(view -> {
            ((MainActivity) getActivity()).openFragment(new TestSeriesFragment());
            ((MainActivity) getActivity()).setselected(R.id.navigation_test);
        });

        binding.bookHome.setOnClickListener(view -> startActivity(new Intent(getContext(), BooksActivity.class)));

        binding.neonBooksDbo.setOnClickListener(view -> startActivity(new Intent(getContext(), BooksActivity.class)));

        binding.viewallbook.setOnClickListener(view -> startActivity(new Intent(getContext(), BooksActivity.class)));

        binding.viewallcourse.setOnClickListener(view -> startActivity(new Intent(getContext(), CoursesActivity.class)));

        binding.viewalllive.setOnClickListener(view -> ((MainActivity) getActivity()).openFragment(new VideosFragment()));

        binding.newsHome.setOnClickListener(view -> startActivity(new Intent(getContext(), NewsActivity.class)));

        binding.testSeries.setOnClickListener(view -> {
            ((MainActivity) getActivity()).openFragment(new TestSeriesFragment());
            ((MainActivity) getActivity()).setselected(R.id.navigation_test);
        });

        binding.videoCourses.setOnClickListener(view -> {
            ((MainActivity) getActivity()).openFragment(new VideosFragment());
            ((MainActivity) getActivity()).setselected(R.id.navigation_video);
        });

        binding.studyMaterial.setOnClickListener(view -> {
            ((MainActivity) getActivity()).openFragment(new StudyMaterialFragment());
            ((MainActivity) getActivity()).setselected(R.id.navigation_study);
        });

        binding.newBlog.setOnClickListener(view -> startActivity(new Intent(getContext(), NewsActivity.class)));

        binding.cuurrentaffair.setOnClickListener(view -> startActivity(new Intent(getContext(), DownloadsActivity.class)));

        // OfferActivity receives the type "Home"; each of the other three extras carries its own
        // key name as its value.
        binding.offers.setOnClickListener(view -> {
            Intent intent = new Intent(requireContext(), OfferActivity.class);
            intent.putExtra("type", "Home");
            intent.putExtra("amount", "amount");
            intent.putExtra("apply_on", "apply_on");
            intent.putExtra("apply_on_id", "apply_on_id");
            startActivity(intent);
        });

        binding.desciptive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), Descriptive.class));
            }
        });

        SliderView sliderView = binding.imageSlider;

        // The adapter keeps this slideritem array, but it reads slider_url only when a page is
        // bound.
        SliderAdapter adapter = new SliderAdapter(getContext(), slideritem);

        sliderView.setSliderAdapter(adapter);
        /////Slider Settings/////
        sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM); //set indicator animation
        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        sliderView.setAutoCycleDirection(2);
        sliderView.setIndicatorSelectedColor(Color.WHITE);
        sliderView.setIndicatorUnselectedColor(Color.GRAY);
        sliderView.setScrollTimeInSec(2); //set scroll delay in seconds
        sliderView.setAutoCycle(true);
        sliderView.startAutoCycle();

        // Only smoothScrollToPosition is overridden, and only autoScroll calls it on this list.
        // The scroller returns 1/densityDpi ms per pixel, lower than LinearSmoothScroller's
        // default of 25/densityDpi. At 320 dpi that is 0.003125 ms per pixel, so a 1000-pixel
        // scroll takes about 3 ms.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(HomeFragment.this.getContext()) {
                    private static final float SPEED = 1f;
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        return SPEED / displayMetrics.densityDpi;
                    }

                };

                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }

        };

        // Stored in the field, not a local, so that autoScroll can read its item count.
        recyclerAdapter = new RecyclerAdapter1(getContext(), packageitem);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerCourses.setLayoutManager(linearLayoutManager);
        binding.recyclerCourses.setAdapter(recyclerAdapter);

        RecyclerAdapter2 adapter2 = new RecyclerAdapter2(getContext(), free_video);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
        linearLayoutManager2.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerFreeVideos.setLayoutManager(linearLayoutManager2);
        binding.recyclerFreeVideos.setAdapter(adapter2);

        RecyclerAdapter3 adapter3 = new RecyclerAdapter3(getContext(), books);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getContext());
        linearLayoutManager3.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerBooks.setLayoutManager(linearLayoutManager3);
        binding.recyclerBooks.setAdapter(adapter3);

        // Both branches set visibility explicitly, because init can run again after a refresh that
        // changes whether the live list is empty.
        if (liveVideo.length() <= 0) {
            binding.liveLayout.setVisibility(View.GONE);
            binding.recyclerLive.setVisibility(View.GONE);
        } else {
            binding.liveLayout.setVisibility(View.VISIBLE);
            binding.recyclerLive.setVisibility(View.VISIBLE);
            LiveClassAdapter liveClassAdapter = new LiveClassAdapter(getContext(), liveVideo);
            LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(getContext());
            linearLayoutManager4.setOrientation(RecyclerView.VERTICAL);
            binding.recyclerLive.setLayoutManager(linearLayoutManager4);
            binding.recyclerLive.setAdapter(liveClassAdapter);
        }

        // Follows the same show-or-hide rule as the live section; this list uses the default
        // vertical orientation.
        if (expiry_package.length() <= 0) {
            binding.expiryPackageRecycler.setVisibility(View.GONE);
        } else {
            binding.expiryPackageRecycler.setVisibility(View.VISIBLE);
            ExpiryPackageAdapter expiryPackageAdapter = new ExpiryPackageAdapter(getContext(), expiry_package);
            LinearLayoutManager linearLayoutManager5 = new LinearLayoutManager(getContext());
            binding.expiryPackageRecycler.setLayoutManager(linearLayoutManager5);
            binding.expiryPackageRecycler.setAdapter(expiryPackageAdapter);
        }

        binding.relUserImage.setOnClickListener(view -> MainActivity.openDrawer());

        binding.imgCart.setOnClickListener(view -> startActivity(new Intent(getContext(), CartActivity.class)));

        binding.imgNotification.setOnClickListener(view -> startActivity(new Intent(getContext(), NotificationActivity.class)));

        // Runs last, after alertImage and promotional_slider have been set by the load that led
        // here.
        customalert(binding.getRoot());
    }

    /**
     * Advances the course list one position per tick, on a Handler bound to the calling thread's
     * looper. count wraps to 0 when it reaches the item count, so with 3 items the targets are 1,
     * 2, 3, 1, 2, 3, and so on. With an empty list count equals 0, is reset, fails the second
     * test, and the runnable stops without posting again.
     */
    public void autoScroll(FragmentHomeBinding binding) {
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            int count = 0;

            @Override
            public void run() {
                if (count == recyclerAdapter.getItemCount()) {
                    count = 0;
                }
                if (count < recyclerAdapter.getItemCount()) {
                    binding.recyclerCourses.smoothScrollToPosition(++count);
                    // Re-posts the same runnable with no delay, so the loop continues for as long
                    // as the second test passes.
                    handler.postDelayed(this, 0);
                }
            }
        };
        handler.postDelayed(runnable, 0);
    }

    /**
     * Rows for packages that expire soon. Each row shows the formatted expiry date with a wording
     * that depends on whether that day has passed, plus the package image and title, and a tap
     * opens the course detail.
     */
    public class ExpiryPackageAdapter extends RecyclerView.Adapter<ExpiryPackageAdapter.RecyclerViewHolder> {
        ItemExpiryPackageListLayoutBinding binding;

        Context context;
        JSONArray listItem;

        public ExpiryPackageAdapter(Context context, JSONArray listItem) {
            this.context = context;
            this.listItem = listItem;
        }

        @NonNull
        @Override
        public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            binding = ItemExpiryPackageListLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerViewHolder(binding);
        }

        @SuppressLint("SetTextI18n")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onBindViewHolder(RecyclerViewHolder holder, int position) {
            // This holder's own views: the adapter's binding is the row created last.
            ItemExpiryPackageListLayoutBinding binding = ItemExpiryPackageListLayoutBinding.bind(holder.itemView);
            try {
                JSONObject jsonObject = listItem.getJSONObject(position);
                // Android's org.json getString returns the text "null" for a JSON null, so that
                // text means there is no expiry date.
                String expiryDate = jsonObject.getString("upd_expiry_date");
                if (!expiryDate.equals("null")) {
                    // A value shaped like yyyy-MM-ddTHH:mm:ss becomes "yyyy-MM-dd HH:mm:ss", and
                    // its first space-separated token is the date alone, which is then reformatted
                    // as "MMM dd, yyyy" for display.
                    String split = expiryDate.replaceAll("T", " ");
                    String date = split.split(" ")[0];
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    Date dt = sdf.parse(date);
                    SimpleDateFormat sdfs = new SimpleDateFormat("MMM dd, yyyy");
                    String data = sdfs.format(dt);

                    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                    // DateFormat.parse(String) reads from the start of the text and ignores what
                    // follows a match, so only the yyyy-MM-dd prefix of the raw value decides
                    // myDate.
                    Date myDate = sdf1.parse(expiryDate);

                    Date currentDate = new Date();
                    long timeItem = myDate.getTime();
                    long timeNow = currentDate.getTime();

                    // Whole day counts since the epoch are compared instead of raw milliseconds,
                    // so the current time of day does not matter. Equal day counts take the
                    // "expiring" wording.
                    long dayNow = TimeUnit.MILLISECONDS.toDays(timeNow);
                    long dayItem = TimeUnit.MILLISECONDS.toDays(timeItem);

                    if (dayNow <= dayItem) {
                        binding.txtDes.setText("" + "This Subscription is expiring on : " + data);
                    } else {
                        binding.txtDes.setText("" + "This Subscription is expired on : " + data);
                    }

                    binding.txtDes.setVisibility(View.VISIBLE);
                } else {
                    binding.txtDes.setVisibility(View.GONE);
                }

                // The image name and the title come from the nested neon_package object; the image
                // address is package_url followed by that name.
                JSONObject jsonObject1 = jsonObject.getJSONObject("neon_package");
                final String url = jsonObject1.getString("sub_pack_image");

                Constant.setImage(package_url + url, binding.vidIcon, getContext());
                binding.txtTitle.setText(jsonObject1.getString("sub_pack_title"));

                binding.txtTitle.setTypeface(Constant.getFontsBold(getContext()));

                Constant.setBlinkAnim(binding.btnLayout);

                // At tap time the row is re-read from listItem by the position captured at bind.
                // The package object is passed as a JSON string, together with package_url as the
                // base.
                binding.parent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            JSONObject jsonObject2 = listItem.getJSONObject(position).getJSONObject("neon_package");
                            Intent intent = new Intent(getContext(), CourseDetailActivity.class);
                            intent.putExtra("course_detail", "" + jsonObject2);
                            intent.putExtra("course_url", "" + package_url);
                            startActivity(intent);
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                });

            } catch (JSONException | ParseException e) {
                e.printStackTrace();
            }
            // Rows that are not recyclable are not reused for other positions, so the position
            // captured by this row's click listener keeps matching its data.
            holder.setIsRecyclable(false);
        }

        @Override
        public int getItemCount() {
            // Counts the outer field rather than listItem. The two are the same object only when
            // init created this adapter after the field was last assigned.
            return expiry_package.length();
        }

        public class RecyclerViewHolder extends RecyclerView.ViewHolder {

            private final StrikethroughSpan STRIKE_THROUGH_SPAN = new StrikethroughSpan();

            public RecyclerViewHolder(ItemExpiryPackageListLayoutBinding itemView) {
                super(itemView.getRoot());
            }
        }
    }

    /**
     * Vertical list of live classes. Unlike the other lists, vid_image is used as a complete image
     * address with no base prefix, and a tap passes the whole video object, as a string, to
     * YoutubeActivity.
     */
    public class LiveClassAdapter extends RecyclerView.Adapter<LiveClassAdapter.RecyclerViewHolder> {
        ItemHomeLiveClassesBinding binding;

        Context context;
        JSONArray listItem;

        public LiveClassAdapter(Context context, JSONArray listItem) {
            this.context = context;
            this.listItem = listItem;
        }

        @NonNull
        @Override
        public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            binding = ItemHomeLiveClassesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerViewHolder(binding);
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onBindViewHolder(RecyclerViewHolder holder, int position) {
            // This holder's own views: the adapter's binding is the row created last.
            ItemHomeLiveClassesBinding binding = ItemHomeLiveClassesBinding.bind(holder.itemView);
            try {
                JSONObject jsonObject = listItem.getJSONObject(position);

                Constant.setImage(jsonObject.getString("vid_image"), binding.vidIcon, getContext());
                binding.txtTitle.setText(jsonObject.getString("vid_title"));

                binding.txtTitle.setTypeface(Constant.getFontsBold(getContext()));

                // The live icon blinks on each bound row, like the button area of the expiry rows.
                Constant.setBlinkAnim(binding.liveIcon);

                binding.parent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            JSONObject jsonObject1 = listItem.getJSONObject(position);
                            Intent intent = new Intent(getContext(), YoutubeActivity.class);
                            intent.putExtra("video_detail", "" + jsonObject1);
                            startActivity(intent);
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                });

            } catch (JSONException e) {
                e.printStackTrace();
            }
            holder.setIsRecyclable(false);
        }

        @Override
        public int getItemCount() {
            // Counts the outer liveVideo field, not listItem; the two match only while init builds
            // this adapter from the current field.
            return liveVideo.length();
        }

        public class RecyclerViewHolder extends RecyclerView.ViewHolder {

            private final StrikethroughSpan STRIKE_THROUGH_SPAN = new StrikethroughSpan();

            public RecyclerViewHolder(ItemHomeLiveClassesBinding itemView) {
                super(itemView.getRoot());
            }
        }
    }

    /**
     * Horizontal list of book cards showing a title, the discounted price, the struck-through
     * original price and a discount percentage. The image address is book_url plus product_image.
     */
    public class RecyclerAdapter3 extends RecyclerView.Adapter<RecyclerAdapter3.RecyclerViewHolder> {

        ItemNeonBooksBinding binding;

        Context context;
        JSONArray listItem;

        public RecyclerAdapter3(Context context, JSONArray listItem) {
            this.context = context;
            this.listItem = listItem;
        }

        @NonNull
        @Override
        public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            binding = ItemNeonBooksBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerViewHolder(binding);
        }

        @SuppressLint("SetTextI18n")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onBindViewHolder(RecyclerViewHolder holder, int position) {
            // This holder's own views: the adapter's binding is the row created last.
            ItemNeonBooksBinding binding = ItemNeonBooksBinding.bind(holder.itemView);
            try {
                JSONObject jsonObject = listItem.getJSONObject(position);

                final String url = jsonObject.getString("product_image");

                Constant.setImage(book_url + url, binding.image, getContext());
                binding.txtTitle.setText(jsonObject.getString("product_title"));

                binding.txtTitle.setTypeface(Constant.getFontsBold(getContext()));

                // Both prices are shown with a rupee sign before the server's text, with no number
                // formatting.
                binding.txtDiscountedPrice.setText("₹" + jsonObject.getString("product_discount_price"));

                binding.txtDiscountedPrice.setTypeface(Constant.getFontsBold(getContext()));
                binding.txtPrice.setText("₹" + jsonObject.getString("product_original_price"));

                binding.txtPrice.setTypeface(Constant.getFontsBold(getContext()));
                // setText above replaced the placeholder text and its span from the holder
                // constructor, so the strike-through here comes from the paint flag, which covers
                // the whole text.
                binding.txtPrice.setPaintFlags(binding.txtPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                // getdiscount takes the original price first, then the discounted one. An empty
                // result leaves txtDiscount with whatever text it already had.
                String discount = Constant.getdiscount(jsonObject.getString("product_original_price"), jsonObject.getString("product_discount_price"));
                if (!discount.equals("")) {
                    binding.txtDiscount.setText(discount + "%");
                    binding.txtDiscount.setTypeface(Constant.getFontsBold(getContext()));
                }

                // Used only to decide whether a tap does anything: an empty product_affurl makes
                // the card ignore taps.
                String bookLink = jsonObject.getString("product_affurl");

                binding.parent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!bookLink.equals("")) {
                            Intent intent = new Intent(getContext(), BookDetailActivity.class);
                            // Passes the object bound to this row, as a JSON string, together with
                            // the book base URL.
                            intent.putExtra("bookdetail", "" + jsonObject);
                            intent.putExtra("book_url", "" + book_url);
                            startActivity(intent);
                        }

                    }
                });

            } catch (JSONException e) {
                e.printStackTrace();
            }
            holder.setIsRecyclable(false);
        }

        @Override
        public int getItemCount() {
            // Counts the outer books field, not listItem; the same condition as in the other
            // adapters applies.
            return books.length();
        }

        public class RecyclerViewHolder extends RecyclerView.ViewHolder {

            private final StrikethroughSpan STRIKE_THROUGH_SPAN = new StrikethroughSpan();

            public RecyclerViewHolder(ItemNeonBooksBinding itemView) {
                super(itemView.getRoot());

                // Placeholder text shown until the first bind. "₹10000" is 6 characters (one rupee
                // sign and five digits), so the span from 0 to 6 strikes through the whole string.
                itemView.txtPrice.setText("₹" + "10000", TextView.BufferType.SPANNABLE);
                ((Spannable) itemView.txtPrice.getText()).setSpan(STRIKE_THROUGH_SPAN, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }
    }

    /**
     * Horizontal list of free videos. Unlike the other adapters, its click listener is set once
     * per holder in the constructor and finds the row by adapter position at tap time, not by a
     * position captured at bind.
     */
    public class RecyclerAdapter2 extends RecyclerView.Adapter<RecyclerAdapter2.RecyclerViewHolder> {

        ItemFreeClassesBinding binding;

        Context context;
        /**
         * The empty array is replaced by the constructor argument straight away.
         */
        JSONArray listItem = new JSONArray();

        public RecyclerAdapter2(Context context, JSONArray free_video) {
            this.context = context;
            this.listItem = free_video;
        }

        @NonNull
        @Override
        public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            binding = ItemFreeClassesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerViewHolder(binding);
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onBindViewHolder(RecyclerViewHolder holder, int position) {
            // This holder's own views: the adapter's binding is the row created last.
            ItemFreeClassesBinding binding = ItemFreeClassesBinding.bind(holder.itemView);
            try {
                JSONObject jsonObject = listItem.getJSONObject(position);

                final String url = jsonObject.getString("vid_image");

                Constant.setImage(free_url + url, binding.image, getContext());

                binding.txtTitle.setText(jsonObject.getString("vid_title"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            holder.setIsRecyclable(false);
        }

        @Override
        public int getItemCount() {
            // Counts the outer free_video field, not listItem.
            return free_video.length();
        }

        public class RecyclerViewHolder extends RecyclerView.ViewHolder {

            public RecyclerViewHolder(ItemFreeClassesBinding itemView) {
                super(itemView.getRoot());

                itemView.parent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            JSONObject jsonObject = listItem.getJSONObject(getAdapterPosition());
                            // Every tap starts a generic VIEW intent for vid_url. When
                            // player_setting is "1", YoutubeActivity is also started right after
                            // it with the same item.
                            Intent viewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(jsonObject.getString("vid_url")));
                            getActivity().startActivity(viewIntent);

                            // player_setting is assigned only by a successful getdashboard in this
                            // class; on the cached path it keeps the value stored in Constant.
                            if (Constant.player_setting.equals("1")) {
                                JSONObject jsonObject1 = listItem.getJSONObject(getAdapterPosition());
                                Intent intent = new Intent(getContext(), YoutubeActivity.class);
                                intent.putExtra("video_detail", "" + jsonObject1);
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

    /**
     * The popular-courses list, with the slowed layout manager that autoScroll drives.
     * sub_pack_price is shown as the price paid, and sub_actual_price is shown struck through,
     * with the discount computed from the two.
     */
    public class RecyclerAdapter1 extends RecyclerView.Adapter<RecyclerAdapter1.RecyclerViewHolder> {

        ItemPopularCoursesBinding binding;

        Context context;
        JSONArray listItem;

        public RecyclerAdapter1(Context context, JSONArray listItem) {
            this.context = context;
            this.listItem = listItem;
        }

        @NonNull
        @Override
        public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            binding = ItemPopularCoursesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerViewHolder(binding);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(RecyclerViewHolder holder, int position) {
            // This holder's own views: the adapter's binding is the row created last.
            ItemPopularCoursesBinding binding = ItemPopularCoursesBinding.bind(holder.itemView);
            try {
                JSONObject jsonObject = listItem.getJSONObject(position);

                final String url = jsonObject.getString("sub_pack_image");

                // imageUrl is empty only when both package_url and the file name are empty; in
                // that case no Glide load starts.
                String imageUrl = package_url + url;

                if (binding != null && !imageUrl.equals("")) {
                    Glide.with(requireContext())
                            .load(imageUrl)
                            .into(binding.image);
                }

                // Title, prices and discount follow the same pattern as the book cards, using the
                // package field names.
                binding.txtTitle.setText(jsonObject.getString("sub_pack_title"));
                binding.txtTitle.setTypeface(Constant.getFontsBold(getContext()));
                binding.txtDiscountedPrice.setText("₹" + jsonObject.getString("sub_pack_price"));
                binding.txtDiscountedPrice.setTypeface(Constant.getFontsBold(getContext()));
                binding.txtPrice.setText("₹" + jsonObject.getString("sub_actual_price"));
                binding.txtPrice.setTypeface(Constant.getFontsBold(getContext()));
                binding.txtPrice.setPaintFlags(binding.txtPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                // As in the book cards, the original price is passed first and an empty result
                // leaves txtDiscount as it was.
                String discount = Constant.getdiscount(jsonObject.getString("sub_actual_price"), jsonObject.getString("sub_pack_price"));

                if (!discount.equals("")) {
                    binding.txtDiscount.setText(discount + "%");
                    binding.txtDiscount.setTypeface(Constant.getFontsBold(getContext()));
                }

                binding.parent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            JSONObject jsonObject1 = listItem.getJSONObject(position);
                            Intent intent = new Intent(getContext(), CourseDetailActivity.class);
                            intent.putExtra("course_detail", "" + jsonObject1);
                            intent.putExtra("course_url", "" + package_url);
                            startActivity(intent);
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                });

            } catch (JSONException e) {
                e.printStackTrace();
            }
            holder.setIsRecyclable(false);
        }

        @Override
        public int getItemCount() {
            // Unlike the other adapters, the count comes from listItem itself.
            return listItem.length();
        }

        public class RecyclerViewHolder extends RecyclerView.ViewHolder {

            private final StrikethroughSpan STRIKE_THROUGH_SPAN = new StrikethroughSpan();

            public RecyclerViewHolder(ItemPopularCoursesBinding itemView) {
                super(itemView.getRoot());

                // The same six-character placeholder and full-length span as the book holder; the
                // first bind replaces both.
                itemView.txtPrice.setText("₹" + "10000", TextView.BufferType.SPANNABLE);

                ((Spannable) itemView.txtPrice.getText()).setSpan(STRIKE_THROUGH_SPAN, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }
    }

    /**
     * Banner pages for the image slider. Each page loads slider_url + slider_image, shows a poster
     * drawable while loading, and passes its slider_redirect_to code to openitem when tapped.
     */
    public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderAdapterVH> {
        private Context context;
        private JSONArray mSliderItems = new JSONArray();

        public SliderAdapter(Context context, JSONArray mSliderItems) {
            this.context = context;
            this.mSliderItems = mSliderItems;
        }

        /**
         * Swaps in a new array reference and asks the slider to rebind all pages.
         */
        public void renewItems(JSONArray sliderItems) {
            this.mSliderItems = sliderItems;
            notifyDataSetChanged();
        }

        @Override
        public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
            // Inflating with a null parent means the layout_* attributes on the root of the item
            // layout are not applied.
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, null);
            return new SliderAdapterVH(inflate);
        }

        @Override
        public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {

            try {
                final JSONObject slide = mSliderItems.getJSONObject(position);
                // slider_url is read when the page is bound, so a page uses whichever base URL is
                // current at that moment.
                String imageUrl = slider_url + slide.getString("slider_image");

                Glide.with(viewHolder.itemView)
                        .load(imageUrl)
                        .fitCenter()
                        .placeholder(R.drawable.poster)
                        .into(viewHolder.imageViewBackground);

                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            openitem(slide.getString("slider_redirect_to"));
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                });

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getCount() {
            return mSliderItems.length();
        }

        class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

            /**
             * This field hides the inherited itemView; the constructor assigns the same view to
             * both.
             */
            View itemView;
            ImageView imageViewBackground;

            public SliderAdapterVH(View itemView) {
                super(itemView);
                imageViewBackground = itemView.findViewById(R.id.image);
                this.itemView = itemView;
            }
        }
    }

    /**
     * From here until the next onCreateView, binding is null, and any code that reaches binding.*
     * in that window would fail.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Builds a new dialog on every call. It shows the promotional image when one is known, and a
     * tap on the image routes by the numeric slider_redirect_to of promotional_slider.
     */
    public void customalert(View view) {
        // Because init calls this after every successful load, each refresh that still has an
        // alert image shows a fresh dialog.
        final Dialog dialog = new Dialog(view.getContext());
        View dialogView = getLayoutInflater().inflate(R.layout.custome_home_alert_layout, null);
        ImageView alimage = dialogView.findViewById(R.id.home_banner);
        ImageView cancelImage = dialogView.findViewById(R.id.cancel_btn);

        // The dialog is shown only when the promotional slider supplied an image name. alertImage
        // is set only by a successful getdashboard. The listeners below are attached either way.
        if (!alertImage.equals("")) {
            Constant.setImage(slider_url + alertImage, alimage, getContext());
            dialog.setContentView(dialogView);
            dialog.setCancelable(true);
            dialog.show();
        }

        alimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String buttonUrl;
                    // Codes 0 to 8 map to the same destinations as openitem, and any other number
                    // opens NewsActivity. Here no case calls setselected, and every case dismisses
                    // the dialog after navigating.
                    switch (Integer.parseInt(promotional_slider.getString("slider_redirect_to"))) {
                        case 0:
                            ((MainActivity) getActivity()).openFragment(new TestSeriesFragment());
                            dialog.dismiss();
                            break;
                        case 1:
                            startActivity(new Intent(getContext(), MyPurchaseActivity.class));
                            dialog.dismiss();
                            break;
                        case 2:
                            startActivity(new Intent(getContext(), Descriptive.class));
                            dialog.dismiss();
                            break;
                        case 3:
                            ((MainActivity) getActivity()).openFragment(new VideosFragment());
                            dialog.dismiss();
                            break;
                        case 4:
                            startActivity(new Intent(getContext(), CoursesActivity.class));
                            dialog.dismiss();
                            break;
                        case 5:
                            startActivity(new Intent(getContext(), BooksActivity.class));
                            dialog.dismiss();
                            break;
                        case 6:
                            startActivity(new Intent(getContext(), ShareActivity.class));
                            dialog.dismiss();
                            break;
                        case 7:
                            ((MainActivity) getActivity()).openFragment(new StudyMaterialFragment());
                            dialog.dismiss();
                            break;
                        case 8:
                            // The link comes from promotional_slider itself, not from a slide.
                            buttonUrl = promotional_slider.getString("slider_button_url");
                            Constant.openLink(getContext(), Uri.parse(buttonUrl));
                            dialog.dismiss();
                            break;
                        default:
                            startActivity(new Intent(getContext(), NewsActivity.class));
                            dialog.dismiss();
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        cancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Maps a slide's redirect code, given as a string, to a destination; any unlisted code opens
     * NewsActivity. Only "0" also updates the bottom-navigation highlight.
     */
    private void openitem(String type) {
        switch (type) {
            case "0":
                ((MainActivity) getActivity()).openFragment(new TestSeriesFragment());
                ((MainActivity) getActivity()).setselected(R.id.navigation_test);
                break;
            case "1":
                startActivity(new Intent(getContext(), MyPurchaseActivity.class));
                break;
            case "2":
                startActivity(new Intent(getContext(), Descriptive.class));
                break;
            case "3":
                ((MainActivity) getActivity()).openFragment(new VideosFragment());
                break;
            case "4":
                startActivity(new Intent(getContext(), CoursesActivity.class));
                break;
            case "5":
                startActivity(new Intent(getContext(), BooksActivity.class));
                break;
            case "6":
                startActivity(new Intent(getContext(), ShareActivity.class));
                break;
            case "7":
                ((MainActivity) getActivity()).openFragment(new StudyMaterialFragment());
                break;
            case "8":
                // Case "8" reads the button URL from promotional_slider, not from the slide that
                // was tapped, so it depends on the promotional object of the last load.
                try {
                    String buttonUrl = promotional_slider.getString("slider_button_url");
                    Constant.openLink(getContext(), Uri.parse(buttonUrl));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                startActivity(new Intent(getContext(), NewsActivity.class));
                break;
        }
    }

    /**
     * Requests the dashboard for the current user, sending the FCM token and device fields held in
     * Constant. On an "ok" reply it caches the response, refreshes every field and calls init.
     */
    private void getdashboard() {
        // This method runs on first load and on pull-to-refresh, so the dialog is only shown when
        // it is not already up.
        if (!pDialog.isShowing())
            pDialog.show();

        // The call is built fresh each time; getUrl supplies the Retrofit service.
        Call<String> call = Constant.getUrl().getdashboard(session.getUserId(), Constant.fcm_token, Constant.device_id, Constant.device_info);

        // Retrofit's Call can be executed only once, and clone gives a new one with the same
        // request. On Android, Retrofit delivers enqueue callbacks on the main thread, so the
        // views can be updated directly in them.
        call.clone().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                pDialog.dismiss();
                // Retrofit gives a null body for non-2xx responses. In that case only the dialog
                // is dismissed: no toast is shown and the old data stays.
                String res = response.body();
                if (res != null) {
                    try {
                        JSONObject main = new JSONObject(res);
                        String message = main.getString("message");

                        if (message.equals("ok")) {
                            // Stored before the remaining keys are read. With home set to "1", the
                            // next onCreateView takes the cached branch instead of making a
                            // request.
                            Constant.alldashboarditem = main;
                            Constant.home = "1";

                            Constant.player_setting = main.getString("player_setting");

                            slideritem = main.getJSONArray("slider");
                            slider_url = main.getString("slider_url");

                            packageitem = main.getJSONArray("package");
                            package_url = main.getString("package_url");

                            free_video = main.getJSONArray("total_video");
                            free_url = main.getString("video_url");
                            books = main.getJSONArray("books");
                            liveVideo = main.getJSONArray("live");
                            expiry_package = main.getJSONArray("expire_soon_package");

                            // When the key is absent, the field becomes null and alertImage keeps
                            // the value from any earlier load.
                            promotional_slider = main.optJSONObject("promotional_slider");

                            if(promotional_slider!=null){
                                alertImage = promotional_slider.getString("slider_image");
                            }

                            // Stored in Constant; this class does not read them back.
                            Constant.PSC_TEXT = main.getString("psc_title");
                            Constant.PSC_URL = main.getString("psc_url");

                            if (books.length() <= 0) {
                                binding.neonBookCol.setVisibility(View.GONE);
                            }
                            book_url = main.getString("book_url");

                            // Saved in Constant so that onResume can re-render it on later visits.
                            Constant.CUSTOM_MESSAGE = main.getString("dashboard_message");

                            if(!Constant.CUSTOM_MESSAGE.equals("")){
                                // Rendered as HTML, in UTF-8, with a null base URL.
                                binding.customMessageData.loadDataWithBaseURL(null, Constant.CUSTOM_MESSAGE,"text/html","UTF-8", null);
                                binding.custommessage.setVisibility(View.VISIBLE);
                            }else {
                                binding.custommessage.setVisibility(View.GONE);
                            }

                            // Rebuilds every section from the fields just assigned; this may also
                            // show the promotional alert.
                            init();
                        } else {
                            Constant.setToast(getContext(), "Server Not Responding");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Constant.setToast(getContext(), "Server Not Responding");
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Reached on a network failure or when the response cannot be turned into a
                // String.
                pDialog.dismiss();
                Constant.setToast(getContext(), "Server Not Responding");
            }
        });
    }


    @Override
    public void onResume() {
        // Re-renders the saved message on every resume. The cached branch of onCreateView does not
        // read dashboard_message, so this is what restores the message after the view is
        // recreated.
        if(!Constant.CUSTOM_MESSAGE.equals("")){
            binding.customMessageData.loadDataWithBaseURL(null, Constant.CUSTOM_MESSAGE,"text/html","UTF-8", null);
            binding.custommessage.setVisibility(View.VISIBLE);
        }else {
            binding.custommessage.setVisibility(View.GONE);
        }

        super.onResume();
    }
}
