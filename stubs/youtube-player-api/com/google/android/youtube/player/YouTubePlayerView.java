/*
 * Stand-in for the YouTube Android Player API (com.google.android.youtube.player), written for
 * this project (stubs/). It holds only the members the app calls. The view shows a black panel
 * with the loaded video id; initialize() always succeeds and hands over a simulated player.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TextView label;
    private StandInYouTubePlayer player;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The developer key is not checked. The listener is called later, on the main thread. */
    @Override
    public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        if (player != null) {
            player.release();
        }
        final StandInYouTubePlayer newPlayer = new StandInYouTubePlayer(this);
        player = newPlayer;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationSuccess(YouTubePlayerView.this, newPlayer, false);
            }
        });
    }

    void showVideoId(String videoId) {
        label.setText(videoId == null ? "" : "YouTube stand-in\n" + videoId);
    }
}
