/*
 * Opens the study tab of MainActivity, loaded from the server's material list, and works its
 * search, download and open actions. A download goes through a sheet that shows progress, saves
 * the PDF and stores a complete row, and the row's button then changes from "Download" to "View".
 * The failure case points one entry at a file the server does not have, then expects a "Not Found"
 * toast, a sheet that can be closed, and no file left.
 */
package dorretro.neonclasses.ui.study;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.AppDriver;
import dorretro.neonclasses.MainActivity;
import dorretro.neonclasses.R;
import dorretro.neonclasses.ui.database.entities.DownloadFile;
import dorretro.neonclasses.ui.download.pdfviewer.PdfViewer;
import dorretro.neonclasses.ui.videos.VideoSteps;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import neonbackend.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StudyMaterialTest {

    private StandInServer server;
    private MainActivity main;
    private RecyclerView list;

    @Before
    public void setUp() {
        server = AppDriver.backend();
        main = AppDriver.home();
        AppDriver.click(main, R.id.navigation_study);
        list = main.findViewById(R.id.recycler_study);
        // The adapter is set only after the material loads.
        AppDriver.await(() -> list.getAdapter() != null);
    }

    private View row(String title) {
        return AppDriver.row(list, R.id.txt_title, title);
    }

    @Test
    public void freeMaterialSearchesDownloadsAndOpens() throws Exception {
        assertEquals(4, list.getAdapter().getItemCount());
        AppDriver.bindsItsOwnRow(list, R.id.txt_title);
        main.findViewById(R.id.img_search).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.search_layout).getVisibility());
        EditText search = main.findViewById(R.id.search);
        search.setText("no");
        // The list filters on each text change: "no" keeps all four rows, "NOT" keeps two, and
        // img_clear restores all four.
        assertEquals(4, list.getAdapter().getItemCount());
        search.setText("NOT");
        assertEquals(2, list.getAdapter().getItemCount());
        main.findViewById(R.id.img_clear).performClick();
        assertEquals(4, list.getAdapter().getItemCount());

        View row = row("Indian Polity Notes");
        assertEquals("Download", AppDriver.text(row, R.id.txt_download));
        row.findViewById(R.id.txt_download).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView view = sheet.findViewById(R.id.view_file);
        // view_file becomes visible when the download ends, and by then the sheet shows
        // "Downloaded", progress 100 and "100%" in the speed text.
        AppDriver.await(() -> view.getVisibility() == View.VISIBLE);
        assertEquals("Downloaded", ((TextView) sheet.findViewById(R.id.downloadingtext)).getText().toString());
        assertEquals(100, ((ProgressBar) sheet.findViewById(R.id.progressBar)).getProgress());
        assertEquals("100%", ((TextView) sheet.findViewById(R.id.speed)).getText().toString());

        File pdf = VideoSteps.pdf("Indian Polity Notes");
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/files/study/polity-notes.pdf")), Files.readAllBytes(pdf.toPath()));
        // The row is written after the sheet updates, so it is awaited; filetype "1" marks a PDF.
        AppDriver.await(() -> VideoSteps.stored("1") != null);
        DownloadFile stored = VideoSteps.stored("1");
        assertEquals("1", stored.getFiletype());
        assertTrue(stored.isDownloadComplete());

        view.performClick();
        PdfViewer viewer = AppDriver.follow(PdfViewer.class);
        assertEquals(pdf.getAbsolutePath(), viewer.getIntent().getStringExtra("file"));
        View downloaded = row("Indian Polity Notes");
        assertEquals("View", AppDriver.text(downloaded, R.id.txt_download));
        // Once downloaded, the row's own button opens the viewer on the same path without a sheet.
        downloaded.findViewById(R.id.txt_download).performClick();
        assertEquals(pdf.getAbsolutePath(), AppDriver.follow(PdfViewer.class).getIntent().getStringExtra("file"));
    }

    @Test
    public void failedDownloadIsReportedAndTheSheetCloses() throws Exception {
        // Changes the second material entry, which the test then finds as "Modern History Notes",
        // to a file the server does not serve.
        server.data("study").getJSONArray("material").getJSONObject(1).put("pd_file", "gone.pdf");
        AppDriver.click(main, R.id.navigation_study);
        RecyclerView reloaded = main.findViewById(R.id.recycler_study);
        // Tapping the tab again rebuilds the study list, so the test waits for a different
        // recycler with its adapter before using the new data.
        AppDriver.await(() -> reloaded != list && reloaded.getAdapter() != null);
        list = reloaded;
        row("Modern History Notes").findViewById(R.id.txt_download).performClick();
        AppDriver.await(() -> "Not Found".equals(ShadowToast.getTextOfLatestToast()));

        Dialog sheet = ShadowDialog.getLatestDialog();
        // tv_go_inside closes the sheet after the failure.
        sheet.findViewById(R.id.tv_go_inside).performClick();
        assertFalse(sheet.isShowing());
        assertEquals("Download", AppDriver.text(row("Modern History Notes"), R.id.txt_download));
        // After the failure the row still offers "Download", and no file is left on disk.
        assertFalse(VideoSteps.pdf("Modern History Notes").exists());
    }
}
