/*
 * Stand-in for the YouTube Android Player API (com.google.android.youtube.player), written for
 * this project (stubs/). It holds only the members the app calls. The real player needs the
 * YouTube app on the device; this one only simulates playback (see YouTubePlayerView).
 */
package com.google.android.youtube.player;

public interface YouTubePlayer {

    /** Lets the player change the screen orientation when it goes fullscreen. */
    int FULLSCREEN_FLAG_CONTROL_ORIENTATION = 1;

    void addFullscreenControlFlag(int flag);

    void setPlayerStyle(PlayerStyle style);

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    void setPlaybackEventListener(PlaybackEventListener listener);

    /** Loads the video and starts playing it from the beginning. */
    void loadVideo(String videoId);

    void play();

    void pause();

    boolean isPlaying();

    /** Stops playback; the player ignores every later call. */
    void release();

    void setFullscreen(boolean fullscreen);

    int getCurrentTimeMillis();

    int getDurationMillis();

    void seekToMillis(int millis);

    enum PlayerStyle {
        CHROMELESS
    }

    enum ErrorReason {
        NETWORK_ERROR,
        PLAYER_VIEW_TOO_SMALL,
        UNAUTHORIZED_OVERLAY,
        AUTOPLAY_DISABLED,
        NOT_PLAYABLE
    }

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface OnFullscreenListener {
        void onFullscreen(boolean fullscreen);
    }

    interface PlaybackEventListener {
        void onPlaying();

        void onPaused();

        void onStopped();

        void onBuffering(boolean isBuffering);

        void onSeekTo(int newPositionMillis);
    }

    interface PlayerStateChangeListener {
        void onLoading();

        void onLoaded(String videoId);

        void onAdStarted();

        void onVideoStarted();

        void onVideoEnded();

        void onError(ErrorReason reason);
    }
}
