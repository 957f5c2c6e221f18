package dorretro.neonclasses.ui.youtube;

import android.content.Intent;

import java.util.function.Predicate;

import neonbackend.StandInServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import org.robolectric.RuntimeEnvironment;

/** Video rows of the stand-in's sample content (data/videos.json), handed to a player as the video lists do. */
public final class VideoRows {

    private VideoRows() {
    }

    /** A copy of the first video row (an object with a vid_url, at any depth) that matches. */
    public static JSONObject find(StandInServer server, Predicate<JSONObject> which) {
        JSONObject row = find(server.data("videos"), which);
        if (row == null) {
            throw new AssertionError("no such video in data/videos.json");
        }
        return StandInServer.copy(row);
    }

    private static JSONObject find(Object node, Predicate<JSONObject> which) {
        if (node instanceof JSONObject) {
            JSONObject o = (JSONObject) node;
            if (o.has("vid_url") && which.test(o)) {
                return o;
            }
            JSONArray names = o.names();
            for (int i = 0; names != null && i < names.length(); i++) {
                JSONObject found = find(o.opt(names.optString(i)), which);
                if (found != null) {
                    return found;
                }
            }
        } else if (node instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) node).length(); i++) {
                JSONObject found = find(((JSONArray) node).opt(i), which);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The YouTube id in the row's vid_url. */
    public static String youtubeId(JSONObject video) {
        return new YouTubeHelper().extractVideoIdFromUrl(video.optString("vid_url"));
    }

    /** The row's stream list in the sample content, or null when it has none. */
    public static JSONArray streams(StandInServer server, JSONObject video) {
        JSONObject all = server.data("videos").optJSONObject("streams");
        return all == null ? null : all.optJSONArray(youtubeId(video));
    }

    /** What a video row starts: the player with extra video_detail = the row's JSON. */
    public static Intent play(Class<?> player, JSONObject video) {
        return new Intent(RuntimeEnvironment.getApplication(), player).putExtra("video_detail", video.toString());
    }

    /** The row with one value changed. */
    public static JSONObject with(JSONObject video, String key, Object value) {
        try {
            return StandInServer.copy(video).put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
