/*
 * Tests the two YouTube player screens and the doubt chat beneath them. Each test takes a video
 * row through VideoRows and starts the player with the same video_detail extra the lists send.
 * Timed updates run only as the main looper's clock is moved on. The chat test writes the Firebase
 * node keyed by the video id directly, both to seed another student's message and to add a
 * teacher's reply.
 */
package dorretro.neonclasses.ui.youtube;

import static dorretro.neonclasses.AppDriver.row;
import static dorretro.neonclasses.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.AppDriver;
import dorretro.neonclasses.R;
import dorretro.neonclasses.session.SessionManager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import neonbackend.StandInServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YoutubeActivityTest {

    private StandInServer server;
    /**
     * Supplies the user fields a stored question must carry.
     */
    private SessionManager session;

    @Before
    public void setUp() {
        server = AppDriver.backend();
        session = AppDriver.signIn();
    }

    /**
     * Moves the paused main looper's clock on by millis and runs each task that falls due, so the
     * player's delayed posts fire.
     */
    private static void pass(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void bothPlayersLoadTheRowsVideoFollowTheirControlsAndCloseWithIt() {
        // Any row whose vid_url yields a YouTube id; find returns a copy, so the sample data stays
        // unchanged.
        JSONObject video = VideoRows.find(server, v -> VideoRows.youtubeId(v) != null);
        // Both players get the same checks, and the last assertion names the class that failed.
        for (Class<? extends Activity> player : List.of(YoutubeActivity.class, YoutubeActivity2.class)) {
            Activity screen = Robolectric.buildActivity(player, VideoRows.play(player, video)).setup().get();
            ViewGroup view = screen.findViewById(R.id.youtube_player_view);
            assertTrue(((TextView) view.getChildAt(0)).getText().toString().endsWith(VideoRows.youtubeId(video)));
            assertEquals(video.optString("vid_title"), text(screen, R.id.tvTitle));

            // Worked through: 3.5 s of play shows 00:03, whole seconds only. While paused, 5 s
            // pass with no change; forward gives 13 s, back gives 3 s, and 2 s more of play shows
            // 00:05, out of 10:00.
            pass(3500);
            assertEquals("00:03", text(screen, R.id.mPlayTimeTextView));
            assertEquals("10:00", text(screen, R.id.totalVideoSize));
            screen.findViewById(R.id.play_pause_btn).performClick();   // pause
            pass(5000);
            screen.findViewById(R.id.forward10Sec).performClick();
            assertEquals("00:13", text(screen, R.id.mPlayTimeTextView));
            screen.findViewById(R.id.back10Sec).performClick();
            assertEquals("00:03", text(screen, R.id.mPlayTimeTextView));
            screen.findViewById(R.id.play_pause_btn).performClick();   // play again
            pass(2000);
            assertEquals("00:05", text(screen, R.id.mPlayTimeTextView));

            SeekBar seekBar = screen.findViewById(R.id.video_seekbar);
            // Progress 50 lands on 05:00, half of 10:00; progress 100 reaches the end, where the
            // screen finishes.
            seekBar.setProgress(50);
            pass(100);
            assertEquals("05:00", text(screen, R.id.mPlayTimeTextView));
            assertFalse(screen.isFinishing());
            seekBar.setProgress(100);
            pass(100);
            assertTrue(player.getSimpleName(), screen.isFinishing());
        }
    }

    /** The children of a chat node by key, each as its fields. */
    private static Map<String, Map<String, Object>> messages(DatabaseReference node) {
        // Keeps keys in the order the snapshot's map yields them; the doubt test reads index 1 of
        // that order as the new message.
        Map<String, Map<String, Object>> found = new LinkedHashMap<>();
        ValueEventListener reader = new ValueEventListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void onDataChange(DataSnapshot snapshot) {
                if (snapshot.getValue() != null) {
                    found.putAll((Map<String, Map<String, Object>>) snapshot.getValue());
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        };
        // Idling delivers the node's current value, and the listener is then removed so later
        // writes do not reach this map.
        node.addValueEventListener(reader);
        shadowOf(Looper.getMainLooper()).idle();
        node.removeEventListener(reader);
        return found;
    }

    @Test
    public void askingADoubtStoresItUnderTheVideoAndListsOnlyTheStudentsOwnWithTheReply() {
        // a recorded video: no start time to parse, and the chat still works
        JSONObject video = VideoRows.with(VideoRows.find(server, v -> true), "vid_start_time", "");
        DatabaseReference node = FirebaseDatabase.getInstance().getReference().child("neonmain/" + video.optString("vid_id"));
        Map<String, Object> other = new HashMap<>();
        // Another student's message, with user_id 2002, that the screen must not list.
        for (String key : new String[]{"doubts_user_name", "doubts_user_email", "doubts_user_phone",
                "video_chat_reply", "video_reply_time", "videochat_created"}) {
            other.put(key, "x");
        }
        other.put("user_id", "2002");
        other.put("videochat_message", "someone else's question");
        node.push().setValue(other);

        YoutubeActivity screen = Robolectric.buildActivity(YoutubeActivity.class,
                VideoRows.play(YoutubeActivity.class, video)).setup().get();
        EditText box = screen.findViewById(R.id.edit_chat_box);
        // An empty box gets an error, and nothing is written, so the node still holds only the
        // seeded message.
        screen.findViewById(R.id.img_send).performClick();
        assertEquals("Please Enter Your Question", box.getError().toString());
        assertEquals(1, messages(node).size());

        box.setText("Why is the sky blue?");
        screen.findViewById(R.id.img_send).performClick();
        // The write and the listener's update land only once the main looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", box.getText().toString());
        Map<String, Map<String, Object>> stored = messages(node);
        assertEquals(2, stored.size());
        // The seeded message comes first, so index 1 is the student's own.
        String key = new ArrayList<>(stored.keySet()).get(1);
        Map<String, Object> mine = stored.get(key);
        // Eight fields: user_id, three session user fields, the message, an empty reply and reply
        // time, and the creation time.
        assertEquals(8, mine.size());
        assertEquals(session.getUserId(), mine.get("user_id"));
        assertEquals(session.getUserName(), mine.get("doubts_user_name"));
        assertEquals(session.getUserEmail(), mine.get("doubts_user_email"));
        assertEquals(session.getUserPhone(), mine.get("doubts_user_phone"));
        assertEquals("Why is the sky blue?", mine.get("videochat_message"));
        assertEquals("", mine.get("video_chat_reply"));
        assertEquals("", mine.get("video_reply_time"));
        assertTrue(mine.get("videochat_created").toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The other student's message is left out of the list.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = row(list, 0);
        assertEquals("Why is the sky blue?", text(row, R.id.txt_des));
        assertEquals(View.GONE, row.findViewById(R.id.txt_reply).getVisibility());

        // the teacher answers from the admin side
        node.child(key + "/video_chat_reply").setValue("Rayleigh scattering.");
        // Idling delivers the change to the screen's listener, and the row is looked up again
        // because the list rebinds.
        shadowOf(Looper.getMainLooper()).idle();
        row = row(screen.findViewById(R.id.recycler_view), 0);
        assertEquals("Why is the sky blue?", text(row, R.id.txt_des));
        assertEquals("Rayleigh scattering.", text(row, R.id.txt_reply));
        assertEquals(View.VISIBLE, row.findViewById(R.id.txt_reply).getVisibility());
    }
}
