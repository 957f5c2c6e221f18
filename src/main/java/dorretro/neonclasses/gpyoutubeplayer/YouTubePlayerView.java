package dorretro.neonclasses.gpyoutubeplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame the player layouts reserve for the web player (activity_player3 "container",
 * youtube_player_view "youtube_player"). The screens only inflate it.
 */
public class YouTubePlayerView extends FrameLayout {

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
