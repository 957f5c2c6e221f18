/*
 * Covers the study material categories and the PSC tab. A category row opens
 * StudymaterialActivity, whose list either downloads a file, warns that a file is missing, or
 * shows an empty view. The PSC tab's title and page come from the backend's home reply and served
 * files, compared through the server kept from setUp.
 */
package dorretro.neonclasses.ui.videos;

import static dorretro.neonclasses.AppDriver.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.AppDriver;
import dorretro.neonclasses.R;
import dorretro.neonclasses.ui.download.pdfviewer.PdfViewer;

import java.io.File;

import neonbackend.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StudyTabsTest {

    /**
     * Kept so the PSC test can compare the screen with the home data and file URL this server
     * serves.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = AppDriver.backend();
    }

    private StudymaterialActivity openCategory(String title) {
        RecyclerView categories = VideoSteps.tab(1).findViewById(R.id.recycler_courses);
        row(categories, R.id.txt_title, title).findViewById(R.id.parent).performClick();
        StudymaterialActivity material = AppDriver.follow(StudymaterialActivity.class);
        // The material screen's progress dialog closes once its list has loaded, so waiting on it
        // makes the list ready to read.
        AppDriver.await(() -> !material.pDialog.isShowing());
        return material;
    }

    @Test
    public void categoryMaterialDownloadsAndTellsWhatIsMissing() {
        StudymaterialActivity material = openCategory("Kerala PSC");
        assertEquals("Kerala PSC Study Material", ((TextView) material.findViewById(R.id.txt_hello)).getText().toString());
        RecyclerView list = material.findViewById(R.id.recycler_studymaterial);
        assertEquals(2, list.getAdapter().getItemCount());
        AppDriver.bindsItsOwnRow(list, R.id.txt_titles);

        row(list, R.id.txt_titles, "Kerala PSC Syllabus").findViewById(R.id.img_download).performClick();
        // An entry without a file only raises this toast, and no download sheet opens.
        assertEquals("This file is not available", ShadowToast.getTextOfLatestToast());

        row(list, R.id.txt_titles, "Kerala PSC Previous Paper").findViewById(R.id.img_download).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView view = sheet.findViewById(R.id.view_file);
        // The sheet's view button appears only when the download has ended.
        AppDriver.await(() -> view.getVisibility() == View.VISIBLE);
        assertEquals("100%", ((TextView) sheet.findViewById(R.id.speed)).getText().toString());
        // The database row for material 21 is written after the file, so it is awaited separately;
        // this PDF stores filetype 1, while the video in VideoDownloadTest stores 0.
        AppDriver.await(() -> VideoSteps.stored("21") != null);
        assertEquals("1", VideoSteps.stored("21").getFiletype());
        view.performClick();
        PdfViewer viewer = AppDriver.follow(PdfViewer.class);
        File pdf = VideoSteps.pdf("Kerala PSC Previous Paper");
        // PdfViewer receives the absolute path of the saved file, which is named after the
        // material's title.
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
        View psc = VideoSteps.tab(2);
        assertEquals(server.data("home").getString("psc_title"),
                ((TextView) psc.findViewById(R.id.opentelegram)).getText().toString());
        WebView web = psc.findViewById(R.id.pscWeb);
        // The tab loads the served psc.html by URL rather than inline HTML.
        assertEquals(server.fileUrl("psc.html"), shadowOf(web).getLastLoadedUrl());

        // The web client claims the link by returning true instead of loading it in the WebView,
        // and opensLink then checks that the app opened it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://t.me/psc_updates_sample"));
        AppDriver.opensLink("https://t.me/psc_updates_sample");
    }
}
