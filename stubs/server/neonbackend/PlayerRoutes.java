package neonbackend;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in backend (stubs/): the watch page the players' stream extractor asks for
 * (GET youtube/watch?v=&lt;YouTube id&gt;, the app's youtube_watch_url; the answer's shape is in
 * stubs/youtube-extractor's YouTubeExtractor). The video is the one in data/videos.json whose
 * vid_url carries that id; its streams are videos.json's "streams" entry for the id (a list of
 * {itag, ext, height, audioBitrate, url}, urls naming served files), none when it has no entry.
 * It is live when it is listed in videos.json's "live". An id no video carries gets no streams
 * list, which the extractor takes as a failed extraction.
 */
class PlayerRoutes implements StandInServer.Routes {

    /** The id in a watch?v=, /videos/ or embed/ link, as the app reads it. */
    private static final Pattern VIDEO_ID = Pattern.compile("(?<=watch\\?v=|/videos/|embed/)[^#&?]*");

    @Override
    public void register(StandInServer server) {
        server.get("youtube/watch", query -> {
            String id = query.getOrDefault("v", "");
            JSONObject videos = server.data("videos");
            if (id.isEmpty() || find(videos, id) == null) {
                return new JSONObject();
            }
            JSONObject streams = videos.optJSONObject("streams");
            JSONArray list = streams == null ? null : streams.optJSONArray(id);
            return StandInServer.object("isLive", find(videos.optJSONArray("live"), id) != null,
                    "streams", list == null ? new JSONArray() : StandInServer.copy(list));
        });
    }

    /** The first video object, at any depth under node, whose vid_url carries this id. */
    private static JSONObject find(Object node, String id) {
        if (node instanceof JSONObject) {
            JSONObject o = (JSONObject) node;
            Matcher m = VIDEO_ID.matcher(o.optString("vid_url"));
            if (m.find() && m.group().equals(id)) {
                return o;
            }
            for (java.util.Iterator<String> keys = o.keys(); keys.hasNext(); ) {
                JSONObject found = find(o.opt(keys.next()), id);
                if (found != null) {
                    return found;
                }
            }
        } else if (node instanceof JSONArray) {
            JSONArray a = (JSONArray) node;
            for (int i = 0; i < a.length(); i++) {
                JSONObject found = find(a.opt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
