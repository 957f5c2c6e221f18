/*
 * Drives a custom overlay of controls for an embedded YouTube player. It finds the overlay's
 * views, turns taps and seek-bar moves into player commands, and updates the time labels, play
 * icon and spinner from player callbacks. The controller is itself a player listener. A separate
 * tracker registered on the same player supplies the state, position and duration that the click
 * handlers and seek bar read on demand. The callbacks assume initViews has already filled the view
 * fields.
 */
package dorretro.neonclasses.ui.youtube.customController;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import dorretro.neonclasses.R;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Custom player controls for a {@link YouTubePlayerView}
 */
public class CustomPlayerUiController extends AbstractYouTubePlayerListener {

    /**
     * Holds the player's most recently reported state, second and duration, so the button and seek
     * handlers can read them without waiting for a callback.
     */
    private final YouTubePlayerTracker playerTracker;

    private final View playerUi;
    private SeekBar currentSeekbar;
    private View panel;
    private View progressbar;
    private TextView videoCurrentTimeTextView;
    private TextView videoDurationTextView;
    private ImageView playPauseButton;
    private ImageView enterExitFullscreenButton;
    private ImageView setting;
    private TextView title;

    private YouTubePlayer youTubePlayer;
    private YouTubePlayerView youTubePlayerView;

    /**
     * Changed only by the fullscreen button, so it records only the toggles made through that
     * button.
     */
    private boolean fullscreen = false;

    private float duration;

    private Context context;

    private String titleString;

    private ImageView forward10Sec,back10Sec;

    public CustomPlayerUiController(Context context, final View customPlayerUi, final YouTubePlayer youTubePlayer, final YouTubePlayerView youTubePlayerView, String title) {
        this.playerUi = customPlayerUi;
        this.context = context;
        this.youTubePlayer = youTubePlayer;
        this.youTubePlayerView = youTubePlayerView;
        this.titleString = title;


        // The tracker is registered before initViews, so the handlers wired there can query it
        // from the first tap.
        playerTracker = new YouTubePlayerTracker();
        youTubePlayer.addListener(playerTracker);

        initViews(customPlayerUi);
    }

    private void initViews(View playerUi) {
        panel = playerUi.findViewById(R.id.panel);
        progressbar = playerUi.findViewById(R.id.progressbar);
        videoCurrentTimeTextView = playerUi.findViewById(R.id.video_current_time);
        videoDurationTextView = playerUi.findViewById(R.id.video_duration);
        playPauseButton = playerUi.findViewById(R.id.play_pause_button);
        enterExitFullscreenButton = playerUi.findViewById(R.id.enter_exit_fullscreen_button);
        back10Sec = playerUi.findViewById(R.id.back10Sec);
        forward10Sec = playerUi.findViewById(R.id.forward10Sec);
        currentSeekbar = playerUi.findViewById(R.id.video_seekbar);
        // The listener field is set by its initializer before the constructor body runs, so it is
        // already non-null here.
        currentSeekbar.setOnSeekBarChangeListener(mVideoSeekBarChangeListener);
        setting = playerUi.findViewById(R.id.setting);
        title = playerUi.findViewById(R.id.tvTitle);
        title.setText(titleString);

        playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any state other than PLAYING, such as paused, buffering or ended, leads to
                // play().
                if (playerTracker.getState() == PlayerConstants.PlayerState.PLAYING)
                    youTubePlayer.pause();
                else
                    youTubePlayer.play();
            }
        });

        enterExitFullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fullscreen)
                    youTubePlayerView.exitFullScreen();
                else
                    youTubePlayerView.enterFullScreen();
                fullscreen = !fullscreen;
            }
        });

        back10Sec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: at 25.4 s the target is 15.4 s. At 7 s the target of -3 is not
                // positive, so the tap does nothing and does not jump to the start.
                float targetDuration=new Float(playerTracker.getCurrentSecond())-10;
                if(targetDuration>0){
                    youTubePlayer.seekTo(targetDuration);
                }
            }
        });

        forward10Sec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                float targetDuration=new Float(playerTracker.getCurrentSecond())+10;
                // Example: with a 300 s video at 295 s, the target of 305 is not below the
                // duration, so the tap is ignored.
                if ( targetDuration<playerTracker.getVideoDuration()){
                    youTubePlayer.seekTo(targetDuration);
                }
            }
        });
    }

    @Override
    public void onReady(@NonNull YouTubePlayer youTubePlayer) {
        // The spinner shown while the player loads is hidden once it reports ready.
        progressbar.setVisibility(View.GONE);
    }

    @Override
    public void onStateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerState state) {
        // Each handled state sets a transparent panel background. PLAYING also hides the spinner
        // that BUFFERING shows. States not listed leave the UI unchanged.
        switch (state) {
            case PLAYING:
                playPauseButton.setImageResource(R.drawable.pause_icon);
                panel.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
                progressbar.setVisibility(View.GONE);
                break;
            case PAUSED:
                playPauseButton.setImageResource(R.drawable.play_icon);
                panel.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
                break;
            case BUFFERING:
                progressbar.setVisibility(View.VISIBLE);
                panel.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
                break;
            case ENDED:
                panel.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
                break;
        }
    }


    /**
     * Takes milliseconds and truncates them to whole seconds. Hours appear only when nonzero and
     * are not padded. Example: 3725000 ms gives 3725 s, which is 5 s, 62 % 60 = 2 min and 1 h, so
     * "1:02:05". 65000 ms gives "01:05".
     */
    private String formatTime(long time) {

        time = time / 1000;

        long seconds = time % 60;
        long minutes = time / 60%60;
        long hours = time / (60 * 60);

        String hoursString = (hours == 0)? "" :  hours+":";
        String minutesString = String.format("%02d:%02d",minutes,seconds);
        return hoursString+minutesString;
    }


    @Override
    public void onCurrentSecond(@NonNull YouTubePlayer youTubePlayer, float second) {
        Float f = new Float(second);
        // longValue drops the fraction, so 12.9 s becomes 12, then 12000 ms, and is shown as
        // "00:12".
        long timeMilli = f.longValue();
        timeMilli = timeMilli * 1000;
        String time = formatTime(timeMilli);
        videoCurrentTimeTextView.setText(time);
    }

    @Override
    public void onVideoDuration(@NonNull YouTubePlayer youTubePlayer, float duration) {
        // Same truncate-and-scale step as for the current second, applied to the total length
        // shown in the duration label.
        Float f = new Float(duration);
        long timeMilli = f.longValue();
        timeMilli = timeMilli * 1000;
        String time = formatTime(timeMilli);
        videoDurationTextView.setText(time);
    }

    SeekBar.OnSeekBarChangeListener mVideoSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress is read as a percentage of the tracked duration. Example: with a 200 s
            // video, progress 25 gives 200 * 25 / 100 = 50 s.
            float pos=(playerTracker.getVideoDuration() * progress) / 100;
            youTubePlayer.seekTo(pos);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };


    /**
     * The change is passed to the base listener. No case in the switch changes the UI.
     */
    @Override
    public void onPlaybackQualityChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlaybackQuality playbackQuality) {
        super.onPlaybackQualityChange(youTubePlayer, playbackQuality);

        switch (playbackQuality) {
            case SMALL:
                break;
            case MEDIUM:
                break;
            case LARGE:
                break;
            case HD720:
                break;
            case HD1080:
                break;
            case HIGH_RES:
                break;
            case DEFAULT:
                break;
            case UNKNOWN:
                break;
        }

    }

    @Override
    public void onPlaybackRateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlaybackRate playbackRate) {
        // As with quality, the rate change goes to the base listener and each case leaves the
        // controls as they are.
        super.onPlaybackRateChange(youTubePlayer, playbackRate);

        switch (playbackRate) {
            case RATE_0_25:
                break;
            case RATE_0_5:
                break;
            case RATE_1:
                break;
            case RATE_1_5:
                break;
            case RATE_2:
                break;
            case UNKNOWN:
                break;
        }
    }
}
