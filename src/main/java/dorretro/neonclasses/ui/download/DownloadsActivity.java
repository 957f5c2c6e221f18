/*
 * Hosts two tabs over a ViewPager: position 0 shows the video downloads and position 1 the study
 * material. The tab labels come from the pager's page titles.
 */
package dorretro.neonclasses.ui.download;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import dorretro.neonclasses.R;

import com.google.android.material.tabs.TabLayout;

/**
 * The downloads screen: downloaded videos and downloaded study material in two tabs.
 */
public class DownloadsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloads);
        ImageView imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(view -> finish());

        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(viewPager);
    }

    class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            // Only the page on screen reaches RESUMED; the other stays at STARTED, so work in a
            // fragment's onResume runs when its tab is shown.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter asks for a page only when it holds none for that position yet,
            // so creating a new fragment per call is expected. Any position other than 0 gives
            // study material.
            return position == 0 ? new VideoDownloadsFragment() : new StudyMaterialDownloadsFragment();
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The titles follow the same position order as getItem, so the two have to change
            // together.
            return getString(position == 0 ? R.string.videos_title_videos : R.string.videos_title_study_material);
        }
    }
}
