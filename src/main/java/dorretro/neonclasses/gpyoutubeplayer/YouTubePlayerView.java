package dorretro.neonclasses.gpyoutubeplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame of the player layouts (activity_player3 "container", youtube_player_view
 * "youtube_player"). The screens only inflate it and put nothing in it: Player3 plays in its
 * YouTubePlayerWebView.
 */
public class YouTubePlayerView extends FrameLayout {

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
