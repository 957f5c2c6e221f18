package dorretro.neonclasses.ui.study;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.AppDriver;
import dorretro.neonclasses.MainActivity;
import dorretro.neonclasses.R;
import dorretro.neonclasses.ui.database.DatabaseRepository;
import dorretro.neonclasses.ui.database.entities.DownloadFile;
import dorretro.neonclasses.ui.download.pdfviewer.PdfViewer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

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
public class StudyMaterialTest {

    private StandInServer server;
    private MainActivity main;
    private RecyclerView list;

    @Before
    public void setUp() {
        server = AppDriver.backend();
        AppDriver.signIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_study).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list = main.findViewById(R.id.recycler_study);
        AppDriver.await(() -> list.getAdapter() != null);
    }

    /** The row whose title is title, laid out. */
    private View row(String title) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.txt_title)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void freeMaterialSearchesDownloadsAndOpens() throws Exception {
        assertEquals(4, list.getAdapter().getItemCount());
        main.findViewById(R.id.img_search).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.search_layout).getVisibility());
        EditText search = main.findViewById(R.id.search);
        search.setText("no");
        assertEquals(4, list.getAdapter().getItemCount());
        search.setText("NOT");
        assertEquals(2, list.getAdapter().getItemCount());
        main.findViewById(R.id.img_clear).performClick();
        assertEquals(4, list.getAdapter().getItemCount());

        View row = row("Indian Polity Notes");
        assertEquals("Download", text(row, R.id.txt_download));
        row.findViewById(R.id.txt_download).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView view = sheet.findViewById(R.id.view_file);
        AppDriver.await(() -> view.getVisibility() == View.VISIBLE);
        assertEquals("Downloaded", ((TextView) sheet.findViewById(R.id.downloadingtext)).getText().toString());
        assertEquals(100, ((ProgressBar) sheet.findViewById(R.id.progressBar)).getProgress());
        assertEquals("100%", ((TextView) sheet.findViewById(R.id.speed)).getText().toString());

        File pdf = new File(RuntimeEnvironment.getApplication().getFilesDir(), "1001/NeonClasses/PDF/Indian Polity Notes.pdf");
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/files/study/polity-notes.pdf")), Files.readAllBytes(pdf.toPath()));
        DownloadFile stored = stored("1");
        assertEquals("1", stored.getFiletype());
        assertTrue(stored.isDownloadComplete());

        view.performClick();
        PdfViewer viewer = AppDriver.follow(PdfViewer.class);
        assertEquals(pdf.getAbsolutePath(), viewer.getIntent().getStringExtra("file"));
        View downloaded = row("Indian Polity Notes");
        assertEquals("View", text(downloaded, R.id.txt_download));
        downloaded.findViewById(R.id.txt_download).performClick();
        assertEquals(pdf.getAbsolutePath(), AppDriver.follow(PdfViewer.class).getIntent().getStringExtra("file"));
    }

    @Test
    public void failedDownloadIsReportedAndTheSheetCloses() throws Exception {
        server.data("study").getJSONArray("material").getJSONObject(1).put("pd_file", "gone.pdf");
        main.findViewById(R.id.navigation_study).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView reloaded = main.findViewById(R.id.recycler_study);
        AppDriver.await(() -> reloaded != list && reloaded.getAdapter() != null);
        list = reloaded;
        row("Modern History Notes").findViewById(R.id.txt_download).performClick();
        AppDriver.await(() -> "Not Found".equals(ShadowToast.getTextOfLatestToast()));

        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_go_inside).performClick();
        assertFalse(sheet.isShowing());
        assertEquals("Download", text(row("Modern History Notes"), R.id.txt_download));
        assertFalse(new File(RuntimeEnvironment.getApplication().getFilesDir(), "1001/NeonClasses/PDF/Modern History Notes.pdf").exists());
    }

    /** The stored row of this id once the store has written it. */
    public static DownloadFile stored(String id) {
        LiveData<DownloadFile> row = new DatabaseRepository(RuntimeEnvironment.getApplication()).getDownloadTable(id, "1");
        DownloadFile[] seen = new DownloadFile[1];
        row.observeForever(file -> seen[0] = file);
        AppDriver.await(() -> seen[0] != null);
        return seen[0];
    }
}
