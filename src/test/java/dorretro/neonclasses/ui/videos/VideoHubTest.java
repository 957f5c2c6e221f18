package dorretro.neonclasses.ui.videos;

import static dorretro.neonclasses.AppDriver.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.AppDriver;
import dorretro.neonclasses.R;
import dorretro.neonclasses.gpexoplayer.NewVideoPlayer;
import dorretro.neonclasses.ui.youtube.YoutubeActivity;
import dorretro.neonclasses.ui.youtube.YoutubeActivity2;

import neonbackend.StandInServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The video hub and the lists it leads to, against the stand-in's data/videos.json. */
@RunWith(RobolectricTestRunner.class)
public class VideoHubTest {

    /**
     * Kept so a test can change the sample data before the app fetches it, as
     * liveAndFreeListsOpenTheirVideos does before opening the hub.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = AppDriver.backend();
    }

    /**
     * Robolectric queues every activity the app starts, and each call takes the oldest unread
     * intent off that queue, or null once it is empty. Calls must therefore follow the clicks in
     * order.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The list must already have its adapter; a RecyclerView whose data has not arrived has none,
     * and this throws.
     */
    private static int count(View tab, int list) {
        return ((RecyclerView) tab.findViewById(list)).getAdapter().getItemCount();
    }

    /** Courses, free, live and recent rows and categories; a category opens its tree or its videos. */
    @Test
    public void hubListsEverythingAndOpensCategories() throws Exception {
        View tab = VideoSteps.hub();
        assertEquals(2, count(tab, R.id.recycler_courses));
        assertEquals(2, count(tab, R.id.recycler_free_videos));
        assertEquals(1, count(tab, R.id.recycler_live_videos));
        RecyclerView recent = tab.findViewById(R.id.recycler_recent_videos);
        assertEquals(3, recent.getAdapter().getItemCount());
        row(recent, R.id.txt_title, "Prelims model exam discussion");

        RecyclerView categories = tab.findViewById(R.id.video_categories_recycler);
        assertEquals(3, categories.getAdapter().getItemCount());
        // Kerala PSC leads to a sub-category tree, while Current Affairs below goes straight to
        // its videos.
        row(categories, R.id.txt_title, "Kerala PSC").findViewById(R.id.parent).performClick();
        Intent tree = next();
        assertEquals(VideosubcategoryActivity.class.getName(), tree.getComponent().getClassName());
        assertEquals("1", tree.getStringExtra("parent_id"));
        assertEquals("Kerala PSC", tree.getStringExtra("parent_name"));

        row(categories, R.id.txt_title, "Current Affairs").findViewById(R.id.parent).performClick();
        Intent videos = next();
        assertEquals(CategoryVideosActivity.class.getName(), videos.getComponent().getClassName());
        // parent_category carries the whole category row as JSON text, so it is parsed back to
        // read its bcat_id.
        assertEquals("2", new JSONObject(videos.getStringExtra("parent_category")).getString("bcat_id"));
    }

    /** The tree keeps sub-categories with content; one with children opens the next level. */
    @Test
    public void subCategoryTreeShowsGroupsAndTheirVideos() {
        RecyclerView categories = VideoSteps.hub().findViewById(R.id.video_categories_recycler);
        row(categories, R.id.txt_title, "Kerala PSC").findViewById(R.id.parent).performClick();
        VideosubcategoryActivity screen = AppDriver.follow(VideosubcategoryActivity.class);
        ExpandableListView tree = screen.findViewById(R.id.expandableList);
        // The tree's adapter is set only after the sub-category request answers, so the test waits
        // for it.
        AppDriver.awaitLater(() -> tree.getExpandableListAdapter() != null);
        // The cast is to this package's own ExpandableListAdapter, because android.widget's
        // interface is not imported.
        ExpandableListAdapter adapter = (ExpandableListAdapter) tree.getExpandableListAdapter();
        assertEquals(2, adapter.getGroupCount());
        assertEquals(2, adapter.getChildrenCount(0));

        // Views that are not attached are not laid out on their own. Without this measure and
        // layout on a tall frame, getChildAt returns null and no row can be clicked.
        tree.measure(0, 0);
        tree.layout(0, 0, 1080, 4000);
        // performItemClick takes the row view, its flat position and its id. The second laid-out
        // row opens one level down, with parent id 5.
        tree.performItemClick(tree.getChildAt(1), 1, 1);
        Intent next = next();
        assertEquals(VideosubcategoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5", next.getStringExtra("parent_id"));

        // Child rows are built straight from the adapter with no view to reuse, and each click
        // opens a dialog that is read back as the latest one.
        adapter.getChildView(0, 1, false, null, tree).performClick();
        assertEquals("View all parts", ((Button) ShadowDialog.getLatestDialog().findViewById(R.id.videoDownload)).getText().toString());
        adapter.getChildView(0, 0, false, null, tree).performClick();
        assertEquals("Download", ((Button) ShadowDialog.getLatestDialog().findViewById(R.id.videoDownload)).getText().toString());
    }

    /** A category's videos from video/videolist, and the choice of player for one. */
    @Test
    public void categoryVideosOfferThePlayers() throws Exception {
        CategoryVideosActivity screen = VideoSteps.currentAffairs();
        assertEquals("Current Affairs", ((TextView) screen.findViewById(R.id.txt_hello)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.recycler);
        assertEquals(3, list.getAdapter().getItemCount());
        AppDriver.bindsItsOwnRow(list, R.id.txt_title);

        // A row click opens a player choice: player_1 starts YoutubeActivity2 and player_2 starts
        // NewVideoPlayer, each given the row's JSON as video_detail.
        row(list, R.id.txt_title, "March current affairs").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.player_1).performClick();
        Intent play = next();
        assertEquals(YoutubeActivity2.class.getName(), play.getComponent().getClassName());
        assertEquals("101", new JSONObject(play.getStringExtra("video_detail")).getString("vid_id"));

        // Clicked again so a fresh dialog offers the second player.
        row(list, R.id.txt_title, "March current affairs").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.player_2).performClick();
        assertEquals(NewVideoPlayer.class.getName(), next().getComponent().getClassName());
    }

    /** All live classes with their start, and all free videos, each opening its player. */
    @Test
    public void liveAndFreeListsOpenTheirVideos() throws Exception {
        // The first live row is copied through its JSON text, so the original is left unchanged,
        // and given a new title and a start time. It is added before the hub opens, so the app's
        // fetch includes it.
        JSONArray liveRows = server.data("videos").getJSONArray("live");
        liveRows.put(new JSONObject(liveRows.getJSONObject(0).toString())
                .put("vid_title", "Live: noon class").put("vid_start_time", "2026-03-11T12:30:00+05:30"));
        View tab = VideoSteps.hub();
        tab.findViewById(R.id.viewalllivevideo).performClick();
        AllLiveClasses live = AppDriver.follow(AllLiveClasses.class);
        RecyclerView lives = live.findViewById(R.id.recycler);
        View row = row(lives, R.id.txt_title, "Live: LDC revision");
        AppDriver.bindsItsOwnRow(lives, R.id.vid_start_time);
        // Shown as Start : followed by day, short month, year, @ and a 12-hour time with AM or PM.
        assertEquals("Start : 10 Mar 2026 @07:00 PM", ((TextView) row.findViewById(R.id.vid_start_time)).getText().toString());
        assertEquals("Start : 11 Mar 2026 @12:30 PM", ((TextView) row(lives, R.id.txt_title, "Live: noon class")
                .findViewById(R.id.vid_start_time)).getText().toString());
        row.performClick();
        Intent play = next();
        // A live row opens YoutubeActivity directly, with no player choice.
        assertEquals(YoutubeActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("301", new JSONObject(play.getStringExtra("video_detail")).getString("vid_id"));

        tab.findViewById(R.id.view_all_freevideo).performClick();
        FreevideolistAvtivity free = AppDriver.follow(FreevideolistAvtivity.class);
        RecyclerView frees = free.findViewById(R.id.recycler);
        AppDriver.awaitLater(() -> frees.getAdapter() != null);
        assertEquals(2, frees.getAdapter().getItemCount());
        AppDriver.bindsItsOwnRow(frees, R.id.txt_title);
        row(frees, R.id.txt_title, "Daily current affairs quiz").performClick();
        // A free video opens its embed link rather than a player screen, so it is checked with
        // opensLink instead of next().
        AppDriver.opensLink("https://www.youtube.com/embed/freeQuiz0001");
    }
}
