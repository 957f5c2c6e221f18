/*
 * Plays one video full screen with ExoPlayer, taking the media URI straight from the
 * "video_detail" intent extra, and sets FLAG_SECURE so the window's content is kept out of
 * screenshots. Five text views show the session's share code. Those views are also stored in
 * Constant's static UserId fields, and a UserIdShowOnPlayer is started. onStart builds a new
 * player and onStop saves the position and playback parameters before releasing it, so each start
 * goes on where the last stop left off. A popup menu changes the playback rate, and onStop's saved
 * parameters carry that rate into the next player.
 */
package dorretro.neonclasses.ui.videos;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.R;
import dorretro.neonclasses.databinding.ActivityOfflineVideoPlayerBinding;
import dorretro.neonclasses.service.UserIdShowOnPlayer;
import dorretro.neonclasses.session.SessionManager;

import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultAllocator;

import java.util.List;

public class OfflineVideoPlayerActivity extends AppCompatActivity {

    /**
     * Static, so the value onCreate reads from the extra is shared by every instance of this
     * activity in the process.
     */
    private static String videoPath = "https://developers.google.com/training/images/tacoma_narrows.mp4";
    private List<MediaItem> mediaItems;
    private VideoView mVideoView;
    private TextView mBufferingTextView;
    private ActivityOfflineVideoPlayerBinding binding;

    // Provide a higher level abstraction for interacting with the player for media operations
    protected SimpleExoPlayer player;
    private DefaultTrackSelector trackSelector;
    /**
     * Only records the last rate picked in the menu. The player's rate comes from
     * playbackParameters, so this field does not set the starting speed.
     */
    private Float speed = 1.25f;
    /** Where playback stood and at what rate when onStop released the player; onStart goes on from there. */
    private long playbackPosition = 0;
    /**
     * DEFAULT is normal speed and pitch, so the first player built in onStart plays at 1x.
     */
    private PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
    private AdsLoader adsLoader;
    /**
     * Buffer values in milliseconds, passed to setBufferDurationsMs as min, max, start and
     * after-rebuffer. The builder requires start and after-rebuffer to be no more than min, and
     * min no more than max; 1000 and 2000 ≤ 2000 ≤ 3000 pass.
     */
    private final int MIN_BUFFER_DURATION = 2000;
    private final int MAX_BUFFER_DURATION = 3000;
    private final int MIN_PLAYBACK_START_BUFFER = 1000;
    private final int MIN_PLAYBACK_RESUME_BUFFER = 2000;
    SessionManager session;
    private DefaultTrackSelector.Parameters trackSelectorParameters;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = new SessionManager(this);
        binding = ActivityOfflineVideoPlayerBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        Constant.adbEnabled(this);
        Constant.checkAdb(this);
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        fullScreen();
        // The extra is used as the media URI text as it is. It must not be null, because Uri.parse
        // throws on null when onStart builds the player.
        videoPath = getIntent().getStringExtra("video_detail");
        Constant.logPrint(videoPath,"VIDEO_SAMPLE");
        // The five labels are kept in Constant's static fields, where code outside this activity
        // can reach them.
        Constant.UserId1 =  findViewById(R.id.username);
        Constant.UserId2 =  findViewById(R.id.username1);
        Constant.UserId3 =  findViewById(R.id.username2);
        Constant.UserId4 =  findViewById(R.id.username3);
        Constant.UserId5 =  findViewById(R.id.username4);
        binding.username.setText(session.getUserShareCode());
        binding.username1.setText(session.getUserShareCode());
        binding.username2.setText(session.getUserShareCode());
        binding.username3.setText(session.getUserShareCode());
        binding.username4.setText(session.getUserShareCode());
        UserIdShowOnPlayer watermarks = new UserIdShowOnPlayer();
        watermarks.start();
        binding.speedlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is anchored to the speed view and built from R.menu.speed each time
                // the speed layout is tapped.
                PopupMenu popup = new PopupMenu(getApplicationContext(), binding.speed);
                popup.inflate(R.menu.speed);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Between onStop and the next onStart, player is null, so a menu choice
                        // then changes nothing. The handler still returns true, marking the click
                        // as handled.
                        if (player!=null) {
                            int id = item.getItemId();
                            switch (id) {
                                case R.id.x05:
                                    if (player != null) {
                                        // The new rate applies at once, and onStop reads it back
                                        // through getPlaybackParameters, so a rebuilt player keeps
                                        // it.
                                        player.setPlaybackParameters(new PlaybackParameters(0.5f));
                                        speed = 0.5f;
                                    }
                                    break;
                                case R.id.normal:
                                    if (player != null) {
                                        player.setPlaybackParameters(new PlaybackParameters(1.0f));
                                        speed = 1.0f;
                                    }
                                    break;
                                case R.id.x125:
                                    if (player != null) {
                                        player.setPlaybackParameters(new PlaybackParameters(1.25f));
                                        speed = 1.25f;
                                    }
                                    break;
                                case R.id.x150:
                                    if (player != null) {
                                        player.setPlaybackParameters(new PlaybackParameters(1.5f));
                                        speed = 1.5f;
                                    }
                                    break;
                                case R.id.x175:
                                    if (player != null) {
                                        player.setPlaybackParameters(new PlaybackParameters(1.75f));
                                        speed = 1.75f;
                                    }
                                    break;
                                case R.id.x2:
                                    if (player != null) {
                                        player.setPlaybackParameters(new PlaybackParameters(2.0f));
                                        speed = 2.0f;
                                    }
                                    break;
                                case R.id.x1:
                                    if (player != null) {
                                        player.setPlaybackParameters(new PlaybackParameters(1.5f));
                                        speed = 1.5f;
                                    }
                                    break;
                            }
                        }
                        return true;
                    }
                });
                popup.show();
            }
        });

    }

    private Uri getMedia(String mediaName) {
        return Uri.parse(mediaName);
    }
    @Override
    protected void onStart() {
        super.onStart();
        // A new player is built on every onStart, and onStop releases it; the new one goes on
        // from the released one's position and rate.
        initializePlayers();
    }

    @Override
    protected void onStop() {
        // The player view is paused before its player is released.
        if (binding.playerView != null) {
            binding.playerView.onPause();
        }
        if (player != null) {
            // Position and parameters must be read before release(). Setting player to null
            // afterwards makes the speed menu ignore choices until onStart builds a new one.
            playbackPosition = player.getCurrentPosition();
            playbackParameters = player.getPlaybackParameters();
            player.release();
            player = null;
        }
        super.onStop();
    }

    @Override
    public void onPause() {
        // onPause runs before onStop, so player here is still the one onStart built.
        super.onPause();
        player.pause();
    }

    private void fullScreen() {
        // hides the status bar
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // SYSTEM_UI_FLAG_FULLSCREEN on the decor view hides the status bar together with the
        // window flag above.
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    protected boolean initializePlayers() {
        Uri media = getMedia(videoPath);
        Constant.logPrint("VIDEO_SAMPLEVIDEO_SAMPLE",videoPath);

        // A target of -1 bytes lets ExoPlayer work out the byte target from the chosen tracks, and
        // time thresholds take priority over size, so the durations above decide buffering.
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                .setAllocator(new DefaultAllocator(true, 16))
                .setBufferDurationsMs(MIN_BUFFER_DURATION,
                        MAX_BUFFER_DURATION,
                        MIN_PLAYBACK_START_BUFFER,
                        MIN_PLAYBACK_RESUME_BUFFER)
                .setTargetBufferBytes(-1)
                .setPrioritizeTimeOverSizeThresholds(true).build();

        // Seek forward and back each move 10 seconds.
        player = new SimpleExoPlayer.Builder(this).setLoadControl(loadControl)
                .setSeekForwardIncrementMs(10000)
                .setSeekBackIncrementMs(10000).build();
        binding.playerView.setPlayer(player);
        MediaItem mediaItem = MediaItem.fromUri(media);
        // Starts at the position saved by the last onStop; on the first start that is 0.
        player.setMediaItem(mediaItem, playbackPosition);
        player.setPlaybackParameters(playbackParameters);
        // prepare() must come before play() for the media to load.
        player.prepare();

        player.play();
        // Always returns true; onStart ignores the result.
        return true;
    }



    @Override
    public void onBackPressed() {

        // The player is released and the activity finished directly; super.onBackPressed is not
        // called.
        player.release();
        finish();

    }
    @Override
    protected void onResume() {
        super.onResume();
        // The same Constant calls as in onCreate run again on every resume.
        Constant.adbEnabled(this);
        Constant.checkAdb(this);
    }

    public boolean onError(MediaPlayer mp, int what, int extra) {
        return true;
    }
}
