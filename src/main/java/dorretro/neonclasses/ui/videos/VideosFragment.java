/*
 * Hosts the Videos screen. It adds three titled tabs, asks the server for the user's video data in
 * one Retrofit call, and on success fills a pager with three child fragments built from that
 * response. The call is kept in a field so onDestroyView can cancel it. Both callbacks return
 * early once binding is null, so no view is touched after it is destroyed. VideoTabFragment
 * receives the video lists. StudyMaterialTabFragment and PscFragment both receive the same
 * category URL, preparation list and allow_test flag, all as text in their argument bundles.
 */
package dorretro.neonclasses.ui.videos;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.databinding.FragmentVideosBinding;
import dorretro.neonclasses.session.SessionManager;
import dorretro.neonclasses.ui.cart.CartActivity;
import dorretro.neonclasses.ui.home.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideosFragment extends Fragment {

    private HomeViewModel homeViewModel;
    private FragmentVideosBinding binding;
    ProgressDialog pDialog;
    SessionManager session;
    /**
     * These fields are filled in onResponse and serve only to write the child fragments' bundles.
     */
    JSONArray free_video = new JSONArray();
    JSONArray recent_video = new JSONArray();
    JSONArray live_video = new JSONArray();
    JSONArray video_course = new JSONArray();
    JSONArray video_category = new JSONArray();
    String category_url="",package_url="";
    JSONArray study_category_new = new JSONArray();
    String allow_test="";
    /**
     * The pending request is kept here so onDestroyView can cancel it while it is still running.
     */
    Call<String> videosCall;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        homeViewModel =
                new ViewModelProvider(this).get(HomeViewModel.class);

        binding = FragmentVideosBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        session = new SessionManager(getContext());
        pDialog = Constant.getProgressBar(getContext());

        binding.txtTitle.setTypeface(Constant.getFontsBold(getContext()));

        // These tabs show while the request loads. Once data arrives, setupWithViewPager replaces
        // them with one tab per adapter page.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Videos"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Study Material"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("PSC"));


        binding.imgCart.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), CartActivity.class);
            startActivity(intent);
        });

        // A new request starts on every onCreateView, so a view recreated after onDestroyView
        // fetches its data again.
        getvideos();

        return root;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (videosCall != null) {
            videosCall.cancel();
        }
        // The dialog is dismissed here because onResponse returns without dismissing it once
        // binding is null.
        pDialog.dismiss();
        binding = null;
    }

    private void getvideos() {
        // The guard keeps the dialog from being shown a second time if it is already up.
        if (!pDialog.isShowing()) {
            pDialog.show();
        }

        // clone() yields a new call that has not yet been executed, so enqueue is allowed even if
        // the call from getvideos was used before.
        videosCall = Constant.getUrl().getvideos(session.getUserId()).clone();
        videosCall.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response_string) {
                        // binding is null after onDestroyView. Returning here keeps the callback
                        // from touching views that are gone.
                        if (binding == null) {
                            return;
                        }
                        pDialog.dismiss();
                        String res = response_string.body();
                        // Retrofit gives a null body for an unsuccessful HTTP status. In that case
                        // the dialog is dismissed and nothing else is shown.
                        if (res != null) {
                            try {
                                JSONObject response = new JSONObject(res);
                                // A missing key throws inside this try. The Exception handler
                                // below catches it and shows the same toast as a reply whose
                                // message is not ok.
                                if (response.getString("message").equals("ok")) {
                                    String dashboard_message=response.getString("dashboard_message");

                                    // A non-empty dashboard_message is rendered as HTML in the
                                    // WebView, and an empty one hides its container.
                                    if (!dashboard_message.equals("")){
                                        binding.customMessageData.loadDataWithBaseURL(null, dashboard_message,"text/html", "UTF-8", null);
                                        binding.custommessage.setVisibility(View.VISIBLE);

                                    }else {
                                        binding.custommessage.setVisibility(View.GONE);
                                    }
                                    // The keys are read in order. If one is missing, the pager is
                                    // never built, though the message box and any fields read
                                    // earlier keep what was already set.
                                    video_course = response.getJSONArray("video_course");
                                    free_video = response.getJSONArray("free");
                                    recent_video = response.getJSONArray("recent");
                                    live_video = response.getJSONArray("live");
                                    study_category_new = response.getJSONArray("prepration");
                                    category_url = response.getString("category_url");
                                    package_url = response.getString("package_url");
                                    video_category = response.getJSONArray("results");
                                    allow_test =  response.getString("allow_test");

                                    // getChildFragmentManager ties the pages to this fragment.
                                    // Fragments are added in tab order, which getItem and
                                    // getPageTitle depend on.
                                    ViewPagerAdapter mViewpagerAdapter = new ViewPagerAdapter(getChildFragmentManager());

                                    VideoTabFragment videoTabFragment = new VideoTabFragment();
                                    Bundle bn = new Bundle();
                                    // Prefixing with an empty string stores each array as its JSON
                                    // text, which VideoTabFragment parses back with new JSONArray.
                                    bn.putString("video_course", "" + video_course);
                                    bn.putString("free_video", "" + free_video);
                                    bn.putString("live_video", "" + live_video);
                                    bn.putString("recent_video", "" + recent_video);
                                    bn.putString("category_url", "" + category_url);
                                    bn.putString("package_url", "" + package_url);
                                    bn.putString("video_category", "" + video_category);
                                    videoTabFragment.setArguments(bn);

                                    mViewpagerAdapter.addFragment(videoTabFragment,"Videos");




                                    StudyMaterialTabFragment studyMaterialTabFragment = new StudyMaterialTabFragment();

                                    // The Study Material and PSC pages receive bundles with
                                    // identical keys and values.
                                    Bundle bn2 = new Bundle();
                                    bn2.putString("category_url_new", "" + category_url);
                                    bn2.putString("study_category_new", "" + study_category_new);
                                    bn2.putString("allow_test", "" + allow_test);
                                    studyMaterialTabFragment.setArguments(bn2);
                                    mViewpagerAdapter.addFragment(studyMaterialTabFragment,"Study Material");


                                    PscFragment pscFragment = new PscFragment();

                                    Bundle bn3 = new Bundle();
                                    bn3.putString("category_url_new", "" + category_url);
                                    bn3.putString("study_category_new", "" + study_category_new);
                                    bn3.putString("allow_test", "" + allow_test);
                                    pscFragment.setArguments(bn3);
                                    mViewpagerAdapter.addFragment(pscFragment,"PSC");



                                    // setupWithViewPager rebuilds the tab strip from the adapter,
                                    // naming each tab with getPageTitle.
                                    binding.viewPager.setAdapter(mViewpagerAdapter);
                                    binding.tabLayout.setupWithViewPager(binding.viewPager);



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
                        // A failed call ends loading and shows a toast; a cancelled call or a
                        // destroyed view is ignored.
                        if (call.isCanceled() || binding == null) {
                            return;
                        }
                        pDialog.dismiss();
                        Constant.setToast(getContext(), "Server Not Responding");
                    }
                });
    }

    /**
     * Keeps fragments and titles in two parallel lists, where index i in one matches index i in
     * the other. Both lists are private and change only through addFragment, which appends to both
     * together.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

}
