/*
 * Drives the downloads screen under Robolectric against the StandInServer backend. Its rows go
 * straight in through DatabaseRepository, with matching files written to disk before the activity
 * is built. setUp seeds one complete video, one paused video whose file is 100 zero bytes, and one
 * complete PDF, then builds DownloadsActivity once the rows can be read. Tests tap rows, pick
 * actions on the dialog ShadowDialog reports as latest, and check started intents, files on disk,
 * stored rows and list counts. The resume test runs YourService itself from the intent the screen
 * queued, because Robolectric only records started services.
 */
package dorretro.neonclasses.ui.download;

import static dorretro.neonclasses.AppDriver.awaitLater;
import static dorretro.neonclasses.AppDriver.row;
import static dorretro.neonclasses.ui.videos.VideoSteps.pdf;
import static dorretro.neonclasses.ui.videos.VideoSteps.stored;
import static dorretro.neonclasses.ui.videos.VideoSteps.video;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import dorretro.neonclasses.AppDriver;
import dorretro.neonclasses.R;
import dorretro.neonclasses.ui.database.DatabaseRepository;
import dorretro.neonclasses.ui.database.entities.DownloadFile;
import dorretro.neonclasses.ui.download.pdfviewer.PdfViewer;
import dorretro.neonclasses.ui.videos.OfflineVideoPlayerActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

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
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The downloads screen: its video list (play, delete, resume) and its PDF list (read, delete). */
@RunWith(RobolectricTestRunner.class)
public class DownloadsScreenTest {

    private StandInServer server;
    private DownloadsActivity screen;
    private RecyclerView videos;

    /**
     * Builds a row the way the screen reads it. Filetype is "1" for names ending ".pdf" and "0"
     * otherwise, the stored name has ".pdf" removed, and the path is the parent folder. Example:
     * for notes.pdf it stores filetype "1" and name "notes". The id doubles as the download id. A
     * complete row gets DOWNLOADED, "100" and downloadComplete true; an incomplete one gets PAUSE
     * and "0".
     */
    private static void insert(String id, String title, File file, String url, boolean complete) {
        DownloadFile row = new DownloadFile();
        row.setId(id);
        row.setDownloadId(id);
        row.setTitle(title);
        row.setFiletype(file.getName().endsWith(".pdf") ? "1" : "0");
        row.setFileName(file.getName().replace(".pdf", ""));
        row.setFilepath(file.getParent());
        row.setVideoUrlOffline(url);
        row.setDownloadStatus(complete ? DownloadStatus.DOWNLOADED : DownloadStatus.PAUSE);
        row.setPercentage(complete ? "100" : "0");
        row.setDownloadComplete(complete);
        new DatabaseRepository(RuntimeEnvironment.getApplication()).Insert(row);
    }

    /** One video downloaded, one stopped half way, one PDF downloaded: the files and their rows. */
    @Before
    public void setUp() throws Exception {
        server = AppDriver.backend();
        AppDriver.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File done = video("march-current-affairs.mp4");
        // Files.copy fails when the target's folder is missing, and also when the target already
        // exists, because no REPLACE_EXISTING option is passed.
        done.getParentFile().mkdirs();
        Files.copy(Paths.get("stubs/server/files/videos/march-current-affairs.mp4"), done.toPath());
        insert("501", "March current affairs", done, server.fileUrl("videos/march-current-affairs.mp4"), true);
        // The 100 zero bytes are the partial file. It reuses the folder created above, and the
        // resume test later expects it to end up equal to the server's full copy.
        Files.write(video("indian-constitution.mp4").toPath(), new byte[100]);
        insert("504", "Indian constitution", video("indian-constitution.mp4"), server.fileUrl("videos/indian-constitution.mp4"), false);
        File notes = pdf("Indian Polity Notes");
        notes.getParentFile().mkdirs();
        Files.copy(Paths.get("stubs/server/files/study/polity-notes.pdf"), notes.toPath());
        insert("1", "Indian Polity Notes", notes, server.fileUrl("study/polity-notes.pdf"), true);
        // Waits only on the PDF row, the last of the three inserts, so the screen's first query
        // finds the seeded rows.
        awaitLater(() -> stored("1") != null);

        // setup() takes the activity through create, start and resume, but the adapter arrives
        // later, hence the wait below.
        screen = Robolectric.buildActivity(DownloadsActivity.class).setup().get();
        videos = screen.findViewById(R.id.videosRecycler);
        awaitLater(() -> videos.getAdapter() != null);
    }

    /** The PDF list, on the second tab. */
    private RecyclerView pdfs() {
        // Moving to page 1 makes the PDF page current; the lookup then searches the pager's pages
        // for its recycler.
        ViewPager pager = screen.findViewById(R.id.view_pager);
        pager.setCurrentItem(1);
        RecyclerView pdfs = pager.findViewById(R.id.recycler);
        awaitLater(() -> pdfs.getAdapter() != null);
        return pdfs;
    }

    /** Taps a video row and chooses the first action of its sheet (Play or Resume Download). */
    private Dialog choose(String title, String action) {
        // Video rows open their sheet from player_button, not from a row click. The label check
        // shows that the same viewlayout entry plays a complete video and resumes a paused one.
        row(videos, R.id.txt_title, title).findViewById(R.id.player_button).performClick();
        Dialog box = ShadowDialog.getLatestDialog();
        assertEquals(action, ((TextView) box.findViewById(R.id.title_play)).getText().toString());
        return box;
    }

    @Test
    public void listsPlaysDeletesAndShowsThePdfs() {
        // Two, because the PDF row is listed on the other tab.
        assertEquals(2, videos.getAdapter().getItemCount());
        // Inserted while the screen is open, with no file on disk; the count reaching 3 shows the
        // list follows the database without a reload.
        insert("505", "Prelims model exam discussion", video("prelims-discussion.mp4"),
                server.fileUrl("videos/prelims-discussion.mp4"), true);
        awaitLater(() -> videos.getAdapter().getItemCount() == 3);
        choose("March current affairs", "Play").findViewById(R.id.viewlayout).performClick();
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OfflineVideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        // The player gets the absolute file path in the "video_detail" extra.
        assertEquals(video("march-current-affairs.mp4").getAbsolutePath(), play.getStringExtra("video_detail"));

        choose("March current affairs", "Play").findViewById(R.id.deletelayout).performClick();
        // The file is gone as soon as the click returns, while the row and the list line go later,
        // which is why only those two are awaited.
        assertFalse(video("march-current-affairs.mp4").exists());
        awaitLater(() -> stored("501") == null && videos.getAdapter().getItemCount() == 2);

        // PDF rows open their sheet from a click on the row itself, unlike video rows.
        row(pdfs(), R.id.txt_title, "Indian Polity Notes").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.viewlayout).performClick();
        Intent read = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PdfViewer.class.getName(), read.getComponent().getClassName());
        // The viewer takes the absolute path in the "file" extra.
        assertEquals(pdf("Indian Polity Notes").getAbsolutePath(), read.getStringExtra("file"));
    }

    @Test
    public void pdfListDeletesThePdf() {
        RecyclerView pdfs = pdfs();
        row(pdfs, R.id.txt_title, "Indian Polity Notes").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deletelayout).performClick();

        assertFalse(pdf("Indian Polity Notes").exists());
        // The empty message is a sibling of the recycler, so it is looked up through the
        // recycler's parent.
        TextView empty = ((View) pdfs.getParent()).findViewById(R.id.emptyTxt);
        awaitLater(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(screen.getString(R.string.no_study_found), empty.getText().toString());
        // Removing the only PDF hides the list and shows the no_study_found text in its place.
        assertEquals(View.GONE, pdfs.getVisibility());
    }

    /**
     * Resume starts YourService, which fetches the file and reports progress and completion to the sheet,
     * also on a link slower than 1 Mbps.
     */
    @Test
    public void resumeFinishesTheDownloadThroughTheService() throws Exception {
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities link = ShadowNetworkCapabilities.newInstance();
        // 500 Kbps is half of 1 Mbps, the slow-link case the test's own comment refers to.
        shadowOf(link).setLinkDownstreamBandwidthKbps(500);
        // Gives these capabilities to the active network, so whatever the app reads from the
        // connectivity service sees the slow link.
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), link);

        choose("Indian constitution", "Resume Download").findViewById(R.id.viewlayout).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The screen only asks to start the service; the recorded intent carries the file name and
        // "0", the video filetype.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("indian-constitution.mp4", start.getStringExtra("filename"));
        assertEquals("0", start.getStringExtra("filetype"));
        // startCommand(0, 1) passes no flags and start id 1, running the download the screen
        // requested.
        Robolectric.buildService(YourService.class, start).create().startCommand(0, 1);

        // view_file becomes visible when the download ends, and by then the percent text reads
        // "100%".
        awaitLater(() -> sheet.findViewById(R.id.view_file).getVisibility() == View.VISIBLE);
        assertEquals("100%", ((TextView) sheet.findViewById(R.id.percent)).getText().toString());
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/files/videos/indian-constitution.mp4")),
                Files.readAllBytes(video("indian-constitution.mp4").toPath()));
        // The row is updated after the sheet, so completion is awaited before the status is read.
        awaitLater(() -> stored("504").isDownloadComplete());
        assertEquals(DownloadStatus.DOWNLOADED, stored("504").getDownloadStatus());
    }

    /** Cancelling a resumed download removes the part on disk, the row and its line in the list. */
    @Test
    public void cancelRemovesThePartialFile() {
        choose("Indian constitution", "Resume Download").findViewById(R.id.viewlayout).performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        // tv_go_inside is the sheet's cancel control here.
        sheet.findViewById(R.id.tv_go_inside).performClick();
        assertFalse(video("indian-constitution.mp4").exists());
        awaitLater(() -> stored("504") == null);
        // One line remains, the complete March video.
        awaitLater(() -> videos.getAdapter().getItemCount() == 1);
    }
}
