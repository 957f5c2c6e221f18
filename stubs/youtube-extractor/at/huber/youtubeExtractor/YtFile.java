/*
 * Stand-in for youtubeExtractor (at.huber.youtubeExtractor), written for this project (stubs/).
 * It holds only the members the app calls: one stream, its format and its URL.
 */
package at.huber.youtubeExtractor;

public class YtFile {

    private final Format format;
    private final String url;

    YtFile(Format format, String url) {
        this.format = format;
        this.url = url;
    }

    public Format getFormat() {
        return format;
    }

    public String getUrl() {
        return url;
    }
}
