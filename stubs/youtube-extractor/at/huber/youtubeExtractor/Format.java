/*
 * Stand-in for youtubeExtractor (at.huber.youtubeExtractor), written for this project (stubs/).
 * It holds only the members the app calls. A height of -1 means audio only, an audio bitrate of
 * -1 means no audio.
 */
package at.huber.youtubeExtractor;

public class Format {

    private final int itag;
    private final String ext;
    private final int height;
    private final int audioBitrate;

    Format(int itag, String ext, int height, int audioBitrate) {
        this.itag = itag;
        this.ext = ext;
        this.height = height;
        this.audioBitrate = audioBitrate;
    }

    public int getItag() {
        return itag;
    }

    public String getExt() {
        return ext;
    }

    public int getHeight() {
        return height;
    }

    public int getAudioBitrate() {
        return audioBitrate;
    }
}
