/*
 * Swaps one fragment at a time into R.id.container: the bottom navigation's listener asks
 * tabFragment for a fresh fragment and hands it to openFragment, which records its class in
 * opened. Drawer entries either pick a tab through setselected, which compares that class so it
 * can skip reopening the tab already shown, or start another activity. The drawer sits in a static
 * field so openDrawer can be called without an instance. onResume reloads the drawer's name and
 * number from the session each time the screen comes back.
 */
package dorretro.neonclasses;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import dorretro.neonclasses.databinding.DrawerLayoutBinding;
import dorretro.neonclasses.session.SessionManager;
import dorretro.neonclasses.ui.download.DownloadsActivity;
import dorretro.neonclasses.ui.help.HelpActivity;
import dorretro.neonclasses.ui.home.HomeFragment;
import dorretro.neonclasses.ui.news.NewsActivity;
import dorretro.neonclasses.ui.offer.OfferActivity;
import dorretro.neonclasses.ui.profile.ProfileFragment;
import dorretro.neonclasses.ui.purchase.MyPurchaseActivity;
import dorretro.neonclasses.ui.share.ShareActivity;
import dorretro.neonclasses.ui.study.StudyMaterialFragment;
import dorretro.neonclasses.ui.test.TestSeriesFragment;
import dorretro.neonclasses.ui.videos.VideosFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The screen a signed-in student lands on: the home, videos, study, tests and profile tabs under
 * a bottom navigation, and the side drawer.
 */
public class MainActivity extends AppCompatActivity {

    /** The drawer of the MainActivity shown last, for openDrawer(). */
    private static DrawerLayout drawer;
    private BottomNavigationView bottomNavigation;
    /** The kind of fragment last opened, shown once the transaction runs. */
    private Class<? extends Fragment> opened;
    private DrawerLayoutBinding drawerBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Assigned on every onCreate, so the static field follows the MainActivity created last;
        // openDrawer and onBackPressed both act on it.
        drawer = findViewById(R.id.drawer_layout);
        bottomNavigation = findViewById(R.id.bottom_navigation);
        // Returns true even when tabFragment gives null, so the tapped item still shows as
        // selected; setSelectedItemId also lands here, which is how setselected opens a tab.
        bottomNavigation.setOnItemSelectedListener(item -> {
            Fragment fragment = tabFragment(item.getItemId());
            if (fragment != null) {
                openFragment(fragment);
            }
            return true;
        });
        drawerBinding = DrawerLayoutBinding.bind(findViewById(R.id.drawer));
        setupDrawer(drawerBinding);
        // Only on a fresh start: after a recreation the fragment manager puts back the fragment
        // that was shown, and opened stays null until a tab is opened again.
        if (savedInstanceState == null) {
            openFragment(new HomeFragment());
        }
    }

    /** The drawer's name and number follow the session (My profile may change the name). */
    @Override
    protected void onResume() {
        super.onResume();
        SessionManager session = new SessionManager(getApplicationContext());
        drawerBinding.txtName.setText(session.getUserName());
        drawerBinding.txtNumber.setText(session.getUserPhone());
    }

    /**
     * A new instance per call, or null for an id outside the five tabs; setselected builds one
     * only to compare its class.
     */
    private static Fragment tabFragment(int itemId) {
        if (itemId == R.id.navigation_home) {
            return new HomeFragment();
        } else if (itemId == R.id.navigation_video) {
            return new VideosFragment();
        } else if (itemId == R.id.navigation_study) {
            return new StudyMaterialFragment();
        } else if (itemId == R.id.navigation_test) {
            return new TestSeriesFragment();
        } else if (itemId == R.id.navigation_user) {
            return new ProfileFragment();
        }
        return null;
    }

    private void setupDrawer(DrawerLayoutBinding binding) {
        binding.txtVersion.setText(getString(R.string.version, BuildConfig.VERSION_NAME));
        // Tabs go through setselected rather than openFragment, so the bottom bar's checked item
        // matches the content.
        binding.txtHome.setOnClickListener(v -> fromDrawer(() -> setselected(R.id.navigation_home)));
        binding.txtVideo.setOnClickListener(v -> fromDrawer(() -> setselected(R.id.navigation_video)));
        binding.txtStudy.setOnClickListener(v -> fromDrawer(() -> setselected(R.id.navigation_study)));
        binding.txtTest.setOnClickListener(v -> fromDrawer(() -> setselected(R.id.navigation_test)));
        binding.txtDownloads.setOnClickListener(v -> fromDrawer(() -> startActivity(new Intent(this, DownloadsActivity.class))));
        binding.txtCurrent.setOnClickListener(v -> fromDrawer(() -> startActivity(new Intent(this, DownloadsActivity.class))));
        binding.txtPurchase.setOnClickListener(v -> fromDrawer(() -> startActivity(new Intent(this, MyPurchaseActivity.class))));
        binding.txtOffer.setOnClickListener(v -> fromDrawer(() -> startActivity(
                new Intent(this, OfferActivity.class).putExtra("type", "Home"))));
        binding.txtNews.setOnClickListener(v -> fromDrawer(() -> startActivity(new Intent(this, NewsActivity.class))));
        binding.txtShare.setOnClickListener(v -> fromDrawer(() -> startActivity(new Intent(this, ShareActivity.class))));
        binding.txtHelp.setOnClickListener(v -> fromDrawer(() -> startActivity(new Intent(this, HelpActivity.class))));
        // The market: link names this app's own package; openLink shows a toast when no app takes
        // it.
        binding.txtRate.setOnClickListener(v -> fromDrawer(() -> Constant.openLink(this,
                Uri.parse("market://details?id=" + getPackageName()))));
    }

    /**
     * The drawer starts closing and the action runs at once, without waiting for the close to
     * finish.
     */
    private void fromDrawer(Runnable open) {
        drawer.closeDrawer(GravityCompat.START);
        open.run();
    }

    /** Shows fragment in the content area. */
    public void openFragment(Fragment fragment) {
        // Set before commit, which runs the replace later, so setselected already sees the new
        // class.
        opened = fragment.getClass();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commit();
    }

    /** Selects a bottom-navigation item; its tab opens unless it is already open. */
    public void setselected(int itemId) {
        // Example: with VideosFragment shown, setselected(R.id.navigation_video) finds the same
        // class and only checks the item; with HomeFragment shown it calls setSelectedItemId,
        // whose listener creates and opens a VideosFragment.
        Fragment tab = tabFragment(itemId);
        if (tab != null && tab.getClass() == opened) {
            bottomNavigation.getMenu().findItem(itemId).setChecked(true);
        } else {
            bottomNavigation.setSelectedItemId(itemId);
        }
    }

    public static void openDrawer() {
        if (drawer != null) {
            drawer.openDrawer(GravityCompat.START);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and leaves the activity only when the drawer is already
        // closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
