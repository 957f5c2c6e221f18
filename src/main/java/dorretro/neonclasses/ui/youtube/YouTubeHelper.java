package dorretro.neonclasses.ui.youtube;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class YouTubeHelper {

    /**
     * Returns the text after "watch?v=", "/videos/" or "embed/", up to the first '#', '&' or '?'
     * (the same rule as NewVideoPlayer). Returns null when none of these markers occurs.
     */
    public String extractVideoIdFromUrl(String url) {
        String vId = null;
        Pattern pattern = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*");
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            vId = matcher.group();
        }
        return vId;
    }
}
