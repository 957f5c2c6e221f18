package neonbackend;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in backend (stubs/): the video hub, categories and video lists (video/*). Sample content:
 * data/videos.json: the category tree as a flat list ("categories", each naming its parent_id, "0"
 * at the top), the videos of the categories ("videos", each naming its bcat_id), the free and live
 * lists, and the study categories ("prepration"). Only a known student gets answers.
 *
 * The media its data names are in stubs/server/files/videos: thumb.png and category.png are plain
 * placeholder pictures, and the *.mp4 files are not videos (none can be fetched or made here) but
 * half a second of a WAV tone under the name the app downloads, 4 KB each.
 */
class VideoRoutes implements StandInServer.Routes {

    @Override
    public void register(StandInServer server) {
        server.post("video/testing", AuthRoutes.signedIn(server, form -> {
            String studentId = form.get("student_id");
            JSONObject videos = server.data("videos");
            return StandInServer.answer("ok", "dashboard_message", videos.optString("dashboard_message"),
                    "category_url", server.fileUrl(""), "package_url", server.fileUrl(""),
                    "allow_test", boughtTests(server, studentId) ? "1" : "0",
                    "video_course", ShopRoutes.packages(server, "video"),
                    "free", StandInServer.copy(videos.optJSONArray("free")),
                    "recent", recent(videos),
                    "live", StandInServer.copy(videos.optJSONArray("live")),
                    "results", children(videos, "0"),
                    "prepration", StandInServer.copy(videos.optJSONArray("prepration")));
        }));
        server.post("video/freevideo", AuthRoutes.signedIn(server, form ->
                StandInServer.answer("ok", "results", StandInServer.copy(server.data("videos").optJSONArray("free")))));
        server.post("video/testvideosubcategory", AuthRoutes.signedIn(server, form -> {
            JSONObject videos = server.data("videos");
            JSONArray results = children(videos, form.get("parent_id"));
            for (int i = 0; i < results.length(); i++) {
                JSONObject category = results.optJSONObject(i);
                StandInServer.put(category, "video", videosOf(videos, category.optString("bcat_id")));
            }
            return StandInServer.answer("ok", "results", results);
        }));
        server.post("video/videolist", AuthRoutes.signedIn(server, form ->
                StandInServer.answer("ok", "results", videosOf(server.data("videos"), form.get("parent_id")))));
    }

    /** The categories under parentId, each with its own sub-categories in "child", to any depth. */
    private static JSONArray children(JSONObject videos, String parentId) {
        JSONArray found = new JSONArray();
        JSONArray all = videos.optJSONArray("categories");
        for (int i = 0; i < all.length(); i++) {
            JSONObject category = all.optJSONObject(i);
            if (category.optString("parent_id").equals(parentId)) {
                JSONObject copy = StandInServer.copy(category);
                StandInServer.put(copy, "child", children(videos, category.optString("bcat_id")));
                found.put(copy);
            }
        }
        return found;
    }

    private static JSONArray videosOf(JSONObject videos, String categoryId) {
        return StandInServer.rows(videos.optJSONArray("videos"), "bcat_id", categoryId);
    }

    /** The newest category videos (by vid_start_time), recent_count of them. */
    private static JSONArray recent(JSONObject videos) {
        List<JSONObject> all = new ArrayList<>();
        JSONArray list = videos.optJSONArray("videos");
        for (int i = 0; i < list.length(); i++) {
            all.add(list.optJSONObject(i));
        }
        all.sort((a, b) -> b.optString("vid_start_time").compareTo(a.optString("vid_start_time")));
        JSONArray found = new JSONArray();
        for (int i = 0; i < Math.min(videos.optInt("recent_count"), all.size()); i++) {
            found.put(StandInServer.copy(all.get(i)));
        }
        return found;
    }

    /** Whether the student has bought a test package. */
    private static boolean boughtTests(StandInServer server, String studentId) {
        JSONArray tests = ShopRoutes.packages(server, "test");
        for (int i = 0; i < tests.length(); i++) {
            if (ShopRoutes.bought(server, studentId, tests.optJSONObject(i).optString("sub_pack_id"))) {
                return true;
            }
        }
        return false;
    }
}
