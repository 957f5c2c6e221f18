/*
 * Stand-in for youtubeExtractor (at.huber.youtubeExtractor), written for this project (stubs/).
 * It holds only the members the app calls: whether the video is a live stream.
 */
package at.huber.youtubeExtractor;

public class VideoMeta {

    private final boolean liveStream;

    VideoMeta(boolean liveStream) {
        this.liveStream = liveStream;
    }

    public boolean isLiveStream() {
        return liveStream;
    }
}
