/*
 * Runs the request from onResume rather than onCreateView, so it fires on first show and again on
 * each return; onCreateView only sets up the session, the dialog, the title font and the cart
 * button. The callback splits the reply into three arrays and hands each one, with the shared
 * package_url, to a tab fragment through addTab, then swaps in a fresh pager adapter. binding is
 * the state that the view and the callback share; onDestroyView clears it and the callback checks
 * it before touching any view.
 */
package dorretro.neonclasses.ui.test;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.R;
import dorretro.neonclasses.databinding.FragmentTestBinding;
import dorretro.neonclasses.session.SessionManager;
import dorretro.neonclasses.ui.cart.CartActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Test series tab. One exam/ request fetches the packages, the free tests with the student's
 * attempt state and the student's bought packages; each tab fragment gets its part as a JSON
 * string argument. The request is made again whenever the tab resumes; a new adapter replaces
 * the tab fragments (a state adapter, so the old ones go with their arguments).
 */
public class TestSeriesFragment extends Fragment {

    private FragmentTestBinding binding;
    ProgressDialog pDialog;
    SessionManager session;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTestBinding.inflate(inflater, container, false);
        session = new SessionManager(getContext());
        pDialog = Constant.getProgressBar(getContext());

        binding.txtTitle.setTypeface(Constant.getFontsBold(getContext()));
        binding.imgCart.setOnClickListener(view -> startActivity(new Intent(getContext(), CartActivity.class)));

        return binding.getRoot();
    }

    /** Each time the tab shows (again), its tests show the state the backend has now. */
    @Override
    public void onResume() {
        super.onResume();
        getTestSeries();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void getTestSeries() {
        // Keeps a resume during a request in flight from calling show() on a dialog that is
        // already up.
        if (!pDialog.isShowing()) {
            pDialog.show();
        }

        // A clone gives a fresh Call each time because a Retrofit Call runs only once; the user id
        // is read from the session on each request.
        Constant.getTestSeriesUrl().exam(session.getUserId()).clone().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response_string) {
                // Dismissed before any check, so every outcome, including a missing body or a gone
                // view, closes the dialog.
                pDialog.dismiss();
                // The view may be gone when the answer arrives.
                if (response_string.body() == null || binding == null) {
                    return;
                }
                try {
                    JSONObject response = new JSONObject(response_string.body());
                    // Any other message gives the generic toast, not a server text.
                    if (response.getString("message").equals("ok")) {
                        String package_url = response.getString("package_url");
                        JSONArray all_test = response.getJSONArray("all_test");
                        JSONArray free_test = response.getJSONArray("free_test");
                        // All four keys must be present; a missing one throws into the catch and
                        // leaves the current tabs in place.
                        JSONArray my_test = response.getJSONArray("my_test");

                        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
                        addTab(adapter, new AllTestFragment(), R.string.exam_all_test, "all_test_data", all_test, package_url);
                        addTab(adapter, new FreeTestFragment(), R.string.exam_free_test, "free_test_data", free_test, package_url);
                        addTab(adapter, new MyTestFragment(), R.string.exam_my_test, "my_test_data", my_test, package_url);
                        // The page index is read before setAdapter, which on its own would show
                        // the first page again, and set back after it, so a student on My Test
                        // (index 2) stays on it through a refresh.
                        int shown = binding.viewPager.getCurrentItem();
                        binding.viewPager.setAdapter(adapter);
                        binding.viewPager.setCurrentItem(shown);
                        // Rebuilds the tab strip from the new adapter's titles, in the order
                        // addTab was called.
                        binding.tabLayout.setupWithViewPager(binding.viewPager);
                    } else {
                        Constant.setToast(getContext(), "Server Not Responding");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Constant.setToast(getContext(), "Server Not Responding");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pDialog.dismiss();
                Constant.setToast(getContext(), "Server Not Responding");
            }
        });
    }

    /** Adds a tab whose fragment reads its tests under key (a JSON array string) and package_url. */
    private void addTab(ViewPagerAdapter adapter, Fragment fragment, int title, String key, JSONArray tests, String package_url) {
        Bundle bn = new Bundle();
        // Concatenating with "" stores the array's JSON text; MyTestFragment, for one, parses it
        // back into a JSONArray.
        bn.putString(key, "" + tests);
        bn.putString("package_url", package_url);
        fragment.setArguments(bn);
        adapter.addFragment(fragment, getString(title));
    }

    /**
     * Fragments and titles sit in two parallel lists that addFragment fills together, so index i
     * in each belongs to the same tab.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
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
