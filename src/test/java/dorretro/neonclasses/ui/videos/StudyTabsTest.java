package dorretro.neonclasses.ui.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import dorretro.neonclasses.AppDriver;
import dorretro.neonclasses.MainActivity;
import dorretro.neonclasses.R;
import dorretro.neonclasses.ui.download.pdfviewer.PdfViewer;

import java.io.File;

import neonbackend.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StudyTabsTest {

    private StandInServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = AppDriver.backend();
        AppDriver.signIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView courses = main.findViewById(R.id.recycler_courses);
        AppDriver.await(() -> courses.getAdapter() != null);
        main.findViewById(R.id.navigation_video).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = main.findViewById(R.id.view_pager);
        AppDriver.await(() -> pager.getAdapter() != null);
    }

    /** The view of the videos screen's page at index, once shown. */
    private View tab(int index) {
        ViewPager pager = main.findViewById(R.id.view_pager);
        pager.setCurrentItem(index);
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        AppDriver.await(() -> page.getView() != null);
        return page.getView();
    }

    /** The row of list whose view textId reads title, laid out. */
    private static View row(RecyclerView list, int textId, String title) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(textId)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    private StudymaterialActivity openCategory(String title) {
        RecyclerView categories = tab(1).findViewById(R.id.recycler_courses);
        row(categories, R.id.txt_title, title).findViewById(R.id.parent).performClick();
        StudymaterialActivity material = AppDriver.follow(StudymaterialActivity.class);
        AppDriver.await(() -> !material.pDialog.isShowing());
        return material;
    }

    @Test
    public void categoryMaterialDownloadsAndTellsWhatIsMissing() {
        StudymaterialActivity material = openCategory("Kerala PSC");
        assertEquals("Kerala PSC Study Material", ((TextView) material.findViewById(R.id.txt_hello)).getText().toString());
        RecyclerView list = material.findViewById(R.id.recycler_studymaterial);
        assertEquals(2, list.getAdapter().getItemCount());

        row(list, R.id.txt_titles, "Kerala PSC Syllabus").findViewById(R.id.img_download).performClick();
        assertEquals("This file is not available", ShadowToast.getTextOfLatestToast());

        row(list, R.id.txt_titles, "Kerala PSC Previous Paper").findViewById(R.id.img_download).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView view = sheet.findViewById(R.id.view_file);
        AppDriver.await(() -> view.getVisibility() == View.VISIBLE);
        assertEquals("100%", ((TextView) sheet.findViewById(R.id.speed)).getText().toString());
        assertEquals("1", dorretro.neonclasses.ui.study.StudyMaterialTest.stored("21").getFiletype());
        view.performClick();
        PdfViewer viewer = AppDriver.follow(PdfViewer.class);
        File pdf = new File(RuntimeEnvironment.getApplication().getFilesDir(), "1001/NeonClasses/PDF/Kerala PSC Previous Paper.pdf");
        assertEquals(pdf.getAbsolutePath(), viewer.getIntent().getStringExtra("file"));
        assertTrue(pdf.isFile());
    }

    @Test
    public void categoryWithoutMaterialShowsTheEmptyView() {
        StudymaterialActivity material = openCategory("Banking");
        assertEquals(View.VISIBLE, material.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, material.findViewById(R.id.recycler_studymaterial).getVisibility());
    }

    @Test
    public void pscTabShowsThePageTheHomeReplyNames() throws Exception {
        View psc = tab(2);
        assertEquals(server.data("home").getString("psc_title"),
                ((TextView) psc.findViewById(R.id.opentelegram)).getText().toString());
        WebView web = psc.findViewById(R.id.pscWeb);
        assertEquals(server.fileUrl("psc.html"), shadowOf(web).getLastLoadedUrl());

        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://t.me/psc_updates_sample"));
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://t.me/psc_updates_sample", link.getDataString());
    }
}
