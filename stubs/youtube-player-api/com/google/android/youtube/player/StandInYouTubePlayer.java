/*
 * Stand-in for the YouTube Android Player API (com.google.android.youtube.player), written for
 * this project (stubs/). This package-private class is the simulated player that
 * YouTubePlayerView hands out. It plays nothing: it keeps a position that advances with
 * SystemClock.uptimeMillis() while "playing", over a fixed stand-in length, and reports to the
 * listeners the way the app expects. All calls and callbacks happen on the main thread.
 */
package com.google.android.youtube.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

final class StandInYouTubePlayer implements YouTubePlayer {

    /** Every video lasts this long, since the real length cannot be known here. */
    static final int STAND_IN_DURATION_MILLIS = 10 * 60 * 1000;

    private static final long TICK_MILLIS = 250;

    private final YouTubePlayerView view;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private PlayerStateChangeListener stateListener;
    private PlaybackEventListener playbackListener;

    private String videoId;
    private boolean playing;
    private boolean released;
    /** Position at the moment playback last started, paused or seeked. */
    private int positionMillis;
    /** uptimeMillis() at that moment. */
    private long anchorUptime;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing) {
                return;
            }
            if (getCurrentTimeMillis() >= STAND_IN_DURATION_MILLIS) {
                reachEnd();
            } else {
                handler.postDelayed(this, TICK_MILLIS);
            }
        }
    };

    StandInYouTubePlayer(YouTubePlayerView view) {
        this.view = view;
    }

    /** Not kept: the stand-in has no fullscreen mode of its own to control. */
    @Override
    public void addFullscreenControlFlag(int flag) {
    }

    /** Not kept: the stand-in shows no controls of its own. */
    @Override
    public void setPlayerStyle(PlayerStyle style) {
    }

    @Override
    public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
        stateListener = listener;
    }

    @Override
    public void setPlaybackEventListener(PlaybackEventListener listener) {
        playbackListener = listener;
    }

    @Override
    public void loadVideo(String id) {
        if (released) {
            return;
        }
        stopTicking();
        playing = false;
        if (id == null || id.isEmpty()) {
            videoId = null;
            view.showVideoId(null);
            if (stateListener != null) {
                stateListener.onError(ErrorReason.NOT_PLAYABLE);
            }
            return;
        }
        videoId = id;
        positionMillis = 0;
        view.showVideoId(id);
        if (stateListener != null) {
            stateListener.onLoading();
            stateListener.onLoaded(id);
        }
        startPlaying();
        if (stateListener != null) {
            stateListener.onVideoStarted();
        }
        if (playbackListener != null) {
            playbackListener.onPlaying();
        }
    }

    @Override
    public void play() {
        if (released || videoId == null || playing) {
            return;
        }
        if (positionMillis >= STAND_IN_DURATION_MILLIS) {
            positionMillis = 0;
        }
        startPlaying();
        if (playbackListener != null) {
            playbackListener.onPlaying();
        }
    }

    @Override
    public void pause() {
        if (released || !playing) {
            return;
        }
        positionMillis = getCurrentTimeMillis();
        playing = false;
        stopTicking();
        if (playbackListener != null) {
            playbackListener.onPaused();
        }
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void release() {
        if (released) {
            return;
        }
        positionMillis = getCurrentTimeMillis();
        playing = false;
        released = true;
        stopTicking();
        stateListener = null;
        playbackListener = null;
    }

    /** Does nothing: the stand-in does not turn the screen, and the app sets no fullscreen listener. */
    @Override
    public void setFullscreen(boolean fullscreen) {
    }

    @Override
    public int getCurrentTimeMillis() {
        if (!playing) {
            return positionMillis;
        }
        long now = positionMillis + (SystemClock.uptimeMillis() - anchorUptime);
        return (int) Math.min(now, STAND_IN_DURATION_MILLIS);
    }

    @Override
    public int getDurationMillis() {
        return videoId == null ? 0 : STAND_IN_DURATION_MILLIS;
    }

    @Override
    public void seekToMillis(int millis) {
        if (released || videoId == null) {
            return;
        }
        int target = Math.max(0, Math.min(millis, STAND_IN_DURATION_MILLIS));
        positionMillis = target;
        anchorUptime = SystemClock.uptimeMillis();
        if (playbackListener != null) {
            playbackListener.onSeekTo(target);
        }
        if (target >= STAND_IN_DURATION_MILLIS && !released) {
            reachEnd();
        }
    }

    private void startPlaying() {
        playing = true;
        anchorUptime = SystemClock.uptimeMillis();
        stopTicking();
        handler.postDelayed(tick, TICK_MILLIS);
    }

    private void stopTicking() {
        handler.removeCallbacks(tick);
    }

    private void reachEnd() {
        positionMillis = STAND_IN_DURATION_MILLIS;
        playing = false;
        stopTicking();
        if (playbackListener != null) {
            playbackListener.onStopped();
        }
        if (stateListener != null) {
            stateListener.onVideoEnded();
        }
    }
}
