/*
 * Opens PdfViewer on a copy of the server's stub PDF placed where VideoSteps.pdf points, then
 * checks the title, the page toast, sharing, opening in another app, and the error for bytes that
 * are not a PDF. Menu actions run through the popup's click listener taken from ShadowPopupMenu,
 * not through a real popup click. Shared content is read back through the content resolver and
 * compared with the bytes written in setUp.
 */
package dorretro.neonclasses.ui.download.pdfviewer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.PopupMenu;
import android.widget.TextView;

import dorretro.neonclasses.AppDriver;
import dorretro.neonclasses.R;
import dorretro.neonclasses.ui.videos.VideoSteps;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PdfViewerTest {

    private File pdf;
    /**
     * Kept so the bytes served through a content URI can be compared with exactly what was
     * written.
     */
    private byte[] content;

    /** A downloaded PDF in the user's PDF folder, as a download leaves it. */
    @Before
    public void setUp() throws Exception {
        // Backend and session are prepared as for the app's other screens; the returned server is
        // not used here.
        AppDriver.backend();
        AppDriver.signIn();
        pdf = VideoSteps.pdf("Indian Polity Notes");
        pdf.getParentFile().mkdirs();
        content = Files.readAllBytes(Paths.get("stubs/server/files/study/polity-notes.pdf"));
        Files.write(pdf.toPath(), content);
    }

    private PdfViewer open(File file) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfViewer.class).putExtra("file", file.getAbsolutePath());
        return Robolectric.buildActivity(PdfViewer.class, intent).setup().get();
    }

    private void choose(PdfViewer viewer, int item) {
        // menudata opens the popup. The item's listener is then called directly with the item
        // found by id.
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
        // Rendering is not finished when setup() returns, so the page toast is awaited.
        AppDriver.await(() -> "Page : 0".equals(ShadowToast.getTextOfLatestToast()));

        // Item ids do not match their actions: R.id.delete leads to a share chooser here, and
        // R.id.x05 to an ACTION_VIEW below.
        choose(viewer, R.id.delete);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        Uri shared = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI comes from the app's own provider authority, and reading it yields the file's
        // exact bytes.
        assertEquals("dorretro.neonclasses.provider", shared.getAuthority());
        assertArrayEquals(content, read(shared));

        choose(viewer, R.id.x05);
        // Opening in another app finishes the viewer. The read-permission flag lets the receiving
        // app open the content URI.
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
        // String.valueOf turns a missing toast into "null", which does not start with "Error:", so
        // the wait keeps polling and does not throw.
        AppDriver.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Error:"));
    }
}
