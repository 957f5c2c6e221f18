package neonbackend;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in backend (stubs/): study material (dashboard/getstudymaterialfree, video/categorywisestudy).
 * Sample content: data/study.json, whose "material" rows carry pd_id, pd_title, pd_file (a file
 * under files/study/, or "" when it is not available yet), pd_image, and either "free": true or the
 * preparation_category_id of a study category in data/videos.json ("prepration").
 */
class StudyRoutes implements StandInServer.Routes {

    @Override
    public void register(StandInServer server) {
        server.post("dashboard/getstudymaterialfree", form -> {
            if (AuthRoutes.student(server, form.get("student_id")) == null) {
                return StandInServer.answer("fail", "notification", "Please log in again");
            }
            return StandInServer.answer("ok", "notification", "",
                    "study_url", server.fileUrl("study/"),
                    "results", material(server, null));
        });
        server.post("video/categorywisestudy", AuthRoutes.signedIn(server, form -> StandInServer.answer("ok",
                "study_url", server.fileUrl("study/"), "results", material(server, form.get("parent_id")))));
    }

    /** Copies of the free rows (category null) or of the rows of one study category. */
    private static JSONArray material(StandInServer server, String category) {
        JSONArray all = server.data("study").optJSONArray("material");
        JSONArray rows = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject row = all.optJSONObject(i);
            if (category == null ? row.optBoolean("free") : category.equals(row.optString("preparation_category_id"))) {
                rows.put(StandInServer.copy(row));
            }
        }
        return rows;
    }
}
