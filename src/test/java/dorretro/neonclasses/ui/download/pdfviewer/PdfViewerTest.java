package dorretro.neonclasses.ui.download.pdfviewer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import dorretro.neonclasses.AppDriver;
import dorretro.neonclasses.R;
import dorretro.neonclasses.ui.database.DatabaseRepository;
import dorretro.neonclasses.ui.database.entities.DownloadFile;
import dorretro.neonclasses.ui.download.DownloadStatus;
import dorretro.neonclasses.ui.download.DownloadsActivity;
import dorretro.neonclasses.ui.study.StudyMaterialTest;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PdfViewerTest {

    private File pdf;
    private byte[] content;

    /** A downloaded PDF in the user's PDF folder, as a download leaves it. */
    @Before
    public void setUp() throws Exception {
        AppDriver.backend();
        AppDriver.signIn();
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "1001/NeonClasses/PDF");
        dir.mkdirs();
        pdf = new File(dir, "Indian Polity Notes.pdf");
        content = Files.readAllBytes(Paths.get("stubs/server/files/study/polity-notes.pdf"));
        Files.write(pdf.toPath(), content);
    }

    private PdfViewer open(File file) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfViewer.class).putExtra("file", file.getAbsolutePath());
        return Robolectric.buildActivity(PdfViewer.class, intent).setup().get();
    }

    private void choose(PdfViewer viewer, int item) {
        viewer.findViewById(R.id.menudata).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }

    /** What another app reads through uri (left open: Robolectric's close needs java.io opened to it). */
    private byte[] read(Uri uri) throws Exception {
        return RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri).readAllBytes();
    }

    @Test
    public void readsSharesAndOpensWithAnotherApp() throws Exception {
        PdfViewer viewer = open(pdf);
        assertEquals("Indian Polity Notes", ((TextView) viewer.findViewById(R.id.txt_hello)).getText().toString());
        AppDriver.await(() -> "Page : 0".equals(ShadowToast.getTextOfLatestToast()));

        choose(viewer, R.id.delete);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        Uri shared = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("dorretro.neonclasses.provider", shared.getAuthority());
        assertArrayEquals(content, read(shared));

        choose(viewer, R.id.x05);
        AppDriver.await(viewer::isFinishing);
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertArrayEquals(content, read(view.getData()));
    }

    @Test
    public void unreadableFileReportsAnError() throws Exception {
        Files.write(pdf.toPath(), "not a pdf".getBytes());
        open(pdf);
        AppDriver.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Error:"));
    }

    @Test
    public void downloadsScreenDeletesThePdf() {
        DownloadFile row = new DownloadFile();
        row.setId("1");
        row.setDownloadId("1");
        row.setFiletype("1");
        row.setFileName("Indian Polity Notes");
        row.setFilepath(pdf.getParent());
        row.setDownloadStatus(DownloadStatus.DOWNLOADED);
        row.setDownloadComplete(true);
        new DatabaseRepository(RuntimeEnvironment.getApplication()).Insert(row);
        StudyMaterialTest.stored("1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        DownloadsActivity screen = Robolectric.buildActivity(DownloadsActivity.class).setup().get();
        ViewPager pager = screen.findViewById(R.id.view_pager);
        pager.setCurrentItem(1);
        RecyclerView pdfs = pager.findViewById(R.id.recycler);
        AppDriver.await(() -> pdfs.getAdapter() != null);
        pdfs.measure(0, 0);
        pdfs.layout(0, 0, 1080, 2000);
        assertEquals("Indian Polity Notes", ((TextView) pdfs.getChildAt(0).findViewById(R.id.txt_title)).getText().toString());
        pdfs.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deletelayout).performClick();

        assertFalse(pdf.exists());
        TextView empty = ((View) pdfs.getParent()).findViewById(R.id.emptyTxt);
        AppDriver.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(screen.getString(R.string.no_study_found), empty.getText().toString());
        assertEquals(View.GONE, pdfs.getVisibility());
    }
}
