package neonbackend;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in backend (stubs/): test series, tests, submitting and scoring attempts (exam/*). Sample
 * content: data/exams.json, question banks and the tests made of subjects drawn from them. A test
 * with a pack_id belongs to that shop package (sub_pack_type "test"); a test that is not free
 * opens only once the student has bought its package. Question ids are test_id * 100 + n, n
 * counting through the test. An attempt starts when the student first opens a test (ust_status 0)
 * and is scored when submitted (ust_status 1).
 */
class ExamRoutes implements StandInServer.Routes {

    @Override
    public void register(StandInServer server) {
        server.post("exam/", form -> series(server, form.getOrDefault("student_id", "")));
        server.post("dashboard/getcoursedetail", form ->
                course(server, form.getOrDefault("user_id", ""), form.getOrDefault("pack_id", "")));
        server.post("exam/examwebservicesnew", form ->
                paper(server, form.getOrDefault("student_id", ""), form.getOrDefault("test_id", "")));
        server.post("exam/submitexamwebservice2", form -> submit(server, form));
        server.page("exam/analytics", query ->
                result(server, query.getOrDefault("student_id", ""), query.getOrDefault("test_id", "")));
    }

    /** The test packages, the free tests with the student's attempts, and the packages bought. */
    private static JSONObject series(StandInServer server, String studentId) {
        JSONArray all = ShopRoutes.packages(server, "test");
        JSONArray mine = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject pack = withTestCount(server, all.optJSONObject(i));
            if (ShopRoutes.bought(server, studentId, pack.optString("sub_pack_id"))) {
                mine.put(pack);
            }
        }
        JSONArray free = new JSONArray();
        for (JSONObject test : tests(server)) {
            if (test.optString("pack_id").isEmpty()) {
                free.put(row(server, test, studentId));
            }
        }
        return StandInServer.answer("ok", "package_url", server.fileUrl(""), "all_test", all,
                "free_test", free, "my_test", mine);
    }

    /** One package: its prices and test count, its free tests and its mock tests. */
    private static JSONObject course(StandInServer server, String studentId, String packId) {
        JSONObject pack = ShopRoutes.pack(server, packId);
        if (pack == null) {
            return StandInServer.answer("fail");
        }
        JSONArray free = new JSONArray();
        JSONArray mock = new JSONArray();
        for (JSONObject test : tests(server)) {
            if (test.optString("pack_id").equals(packId)) {
                (test.optBoolean("free") ? free : mock).put(row(server, test, studentId));
            }
        }
        return StandInServer.answer("ok", "results", withTestCount(server, pack),
                "results_freeexam", free, "results_mocexam", mock);
    }

    /** pack with its number of tests, sub_pack_no_test, counted from data/exams.json. */
    private static JSONObject withTestCount(StandInServer server, JSONObject pack) {
        long count = tests(server).stream()
                .filter(test -> test.optString("pack_id").equals(pack.optString("sub_pack_id"))).count();
        return StandInServer.put(pack, "sub_pack_no_test", String.valueOf(count));
    }

    /** A test as the lists show it, with the student's attempt (null before the first start). */
    private static JSONObject row(StandInServer server, JSONObject test, String studentId) {
        int count = count(server, test);
        JSONObject attempt = attempts(server).get(studentId + "/" + test.optInt("test_id"));
        return StandInServer.object("test_id", String.valueOf(test.optInt("test_id")),
                "test_title", test.optString("title"), "test_total_question", String.valueOf(count),
                "test_total_marks", String.valueOf(count * test.optInt("marks")),
                "test_duration", String.valueOf(test.optInt("duration")), "test_end_date", JSONObject.NULL,
                "user_section_test", attempt == null ? JSONObject.NULL
                        : StandInServer.object("ust_status", String.valueOf(attempt.optInt("status"))));
    }

    /**
     * The paper: the test, its subjects and questions, and the student's attempt, started here
     * the first time. Once submitted, each question carries the student's answer and its marks.
     */
    private static JSONObject paper(StandInServer server, String studentId, String testId) {
        JSONObject test = test(server, testId);
        if (test == null
                || !test.optBoolean("free") && !ShopRoutes.bought(server, studentId, test.optString("pack_id"))) {
            return StandInServer.answer("fail"); // no such test, or its package is not bought
        }
        Map<String, JSONObject> attempts = attempts(server);
        JSONObject attempt = attempts.get(studentId + "/" + testId);
        if (attempt == null) {
            attempt = StandInServer.object("ust_id", attempts.size() + 1, "test_id", testId, "status", 0,
                    "created", LocalDateTime.now().withNano(0).toString(), "answers", new JSONObject());
            attempts.put(studentId + "/" + testId, attempt);
        }
        boolean done = attempt.optInt("status") == 1;
        int id = test.optInt("test_id");
        double marks = test.optDouble("marks");
        double negative = test.optDouble("negative_marks");
        JSONArray subjects = test.optJSONArray("subjects");
        List<JSONArray> papers = papers(server, test);
        JSONArray view = new JSONArray();
        StringBuilder subIds = new StringBuilder();
        for (int i = 0; i < subjects.length(); i++) {
            JSONObject subject = subjects.optJSONObject(i);
            JSONArray questions = new JSONArray();
            for (int j = 0; j < papers.get(i).length(); j++) {
                JSONObject q = papers.get(i).optJSONObject(j);
                int queId = q.optInt("que_id");
                String correct = String.valueOf(q.optInt("correct"));
                Object answer = JSONObject.NULL;
                if (done) {
                    int given = attempt.optJSONObject("answers").optInt(String.valueOf(queId));
                    double got = given == 0 ? 0 : given == q.optInt("correct") ? marks : -negative;
                    answer = StandInServer.object("ustqa_id", queId, "ustqa_que_id", queId, "ustqa_correct", correct,
                            "ustqa_user_ans", given, "ustqa_mark", String.valueOf(got),
                            "ustqa_ust_id", attempt.optInt("ust_id"), "ustqa_user_id", studentId,
                            "ustqa_status", given == 0 ? 0 : 1);
                }
                questions.put(StandInServer.object("que_id", queId, "que_test_id", testId,
                        "que_sub_id", String.valueOf(subject.optInt("sub_id")), "que_order", j + 1,
                        "que_tlq_id", queId, "que_correct_option", correct, "que_correct_option_hindi", correct,
                        "ust_ques_answer", answer, "ot_test_language_question", StandInServer.object(
                                "tlq_id", queId, "tlq_unique_id", "Q" + queId, "tlq_question_type", 1,
                                "tlq_lang_id", "1", "tlq_question_order", j + 1, "tlq_correct_option", q.optInt("correct"),
                                "tlq_question_text", q.optString("text"), "tlq_question_text_hindi", q.optString("text_hindi"),
                                "tlq_options", join(q.optJSONArray("options")),
                                "tlq_options_hindi", join(q.optJSONArray("options_hindi")),
                                "tlq_option_attach", "", "tlq_option_hindi_attach", "",
                                "tlq_english_instruction", "", "tlq_hindi_instruction", "",
                                "tlq_english_solution", q.optString("solution"),
                                "tlq_hindi_solution", q.optString("solution_hindi"),
                                "tlq_english_solution_attach", "", "tlq_hindi_solution_attach", "")));
            }
            view.put(StandInServer.object("sub_id", subject.optInt("sub_id"), "sub_name", subject.optString("name"),
                    "sub_status", 1, "tsd_test_id", id, "tsd_negative_marks", negative,
                    "tsd_total_question", String.valueOf(questions.length()),
                    "tsd_total_marks", String.valueOf(questions.length() * marks), "ot_question", questions));
            subIds.append(i == 0 ? "" : ",").append(subject.optInt("sub_id"));
        }
        int count = count(server, test);
        JSONObject info = StandInServer.object("test_id", id, "test_title", test.optString("title"),
                "test_duration", String.valueOf(test.optInt("duration")), "test_free_status", test.optBoolean("free"),
                "test_marks", test.optInt("marks"), "test_negative_marks", negative, "test_total_question", count,
                "test_total_marks", (int) (count * marks), "test_sub_id", subIds.toString(),
                "ot_user_test_subject_view", view);
        JSONObject ust = StandInServer.object("ust_id", attempt.optInt("ust_id"), "ust_test_id", id,
                "ust_user_id", number(studentId), "ust_created", attempt.optString("created"),
                "ust_remainingtime", done ? attempt.optString("timer") : String.valueOf(test.optInt("duration")),
                "ust_status", attempt.optInt("status"), "ust_question_mark", String.valueOf(attempt.optDouble("score", 0)),
                "ust_wrong_question", String.valueOf(attempt.optInt("wrong")),
                "ust_correct_question", String.valueOf(attempt.optInt("correct")), "ust_dob", "");
        return StandInServer.answer("ok", "row_exam_info", info, "row_user_section_test", ust);
    }

    /**
     * Scores the submitted answers (all_quesion) of the attempt named by ustid against the correct
     * options: marks for each right one, minus negative_marks for each wrong one. The list may hold
     * a question twice; its last entry counts.
     */
    private static JSONObject submit(StandInServer server, Map<String, String> form) {
        JSONObject ust;
        JSONArray submitted;
        try {
            ust = new JSONObject(form.getOrDefault("ustid", ""));
            submitted = new JSONArray(form.getOrDefault("all_quesion", ""));
        } catch (JSONException e) {
            return StandInServer.answer("fail");
        }
        JSONObject attempt = null;
        for (JSONObject a : attempts(server).values()) {
            if (a.optInt("ust_id") == ust.optInt("ust_id", -1)) {
                attempt = a;
            }
        }
        if (attempt == null || attempt.optInt("status") == 1) {
            return StandInServer.answer("fail"); // not started, or already submitted
        }
        Map<Integer, Integer> given = new HashMap<>();
        for (int i = 0; i < submitted.length(); i++) {
            JSONObject q = submitted.optJSONObject(i);
            JSONObject answer = q == null ? null : q.optJSONObject("ust_ques_answer");
            if (answer != null) {
                given.put(q.optInt("que_id"), answer.optInt("ustqa_user_ans"));
            }
        }
        JSONObject test = test(server, attempt.optString("test_id"));
        JSONObject answers = new JSONObject();
        int correct = 0, wrong = 0, skipped = 0;
        for (JSONArray questions : papers(server, test)) {
            for (int j = 0; j < questions.length(); j++) {
                JSONObject q = questions.optJSONObject(j);
                int answer = given.getOrDefault(q.optInt("que_id"), 0);
                StandInServer.put(answers, String.valueOf(q.optInt("que_id")), answer);
                if (answer == 0) {
                    skipped++;
                } else if (answer == q.optInt("correct")) {
                    correct++;
                } else {
                    wrong++;
                }
            }
        }
        double score = correct * test.optDouble("marks") - wrong * test.optDouble("negative_marks");
        StandInServer.put(attempt, "status", 1);
        StandInServer.put(attempt, "answers", answers);
        StandInServer.put(attempt, "timer", form.getOrDefault("timer", ""));
        StandInServer.put(attempt, "correct", correct);
        StandInServer.put(attempt, "wrong", wrong);
        StandInServer.put(attempt, "skipped", skipped);
        StandInServer.put(attempt, "score", score);
        return StandInServer.answer("ok");
    }

    /** The result page of a submitted attempt (AnalyticsActivity shows it). */
    private static String result(StandInServer server, String studentId, String testId) {
        JSONObject attempt = attempts(server).get(studentId + "/" + testId);
        if (attempt == null || attempt.optInt("status") != 1) {
            return "<html><body><p>No result yet: the test is not submitted.</p></body></html>";
        }
        JSONObject test = test(server, testId);
        return "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>"
                + "<h3>" + test.optString("title") + "</h3>"
                + "<p>Score: " + attempt.optDouble("score") + " of " + count(server, test) * test.optDouble("marks") + "</p>"
                + "<p>Correct: " + attempt.optInt("correct") + "</p>"
                + "<p>Wrong: " + attempt.optInt("wrong") + "</p>"
                + "<p>Skipped: " + attempt.optInt("skipped") + "</p>"
                + "<p>Time left: " + attempt.optString("timer") + "</p></body></html>";
    }

    /** The test's questions by subject: copies of their bank entries, each with its "que_id". */
    private static List<JSONArray> papers(StandInServer server, JSONObject test) {
        List<JSONArray> papers = new ArrayList<>();
        JSONObject banks = server.data("exams").optJSONObject("banks");
        JSONArray subjects = test.optJSONArray("subjects");
        int n = 0;
        for (int i = 0; i < subjects.length(); i++) {
            JSONArray bank = banks.optJSONArray(subjects.optJSONObject(i).optString("bank"));
            JSONArray questions = new JSONArray();
            for (int j = 0; j < bank.length(); j++) {
                n++;
                questions.put(StandInServer.put(StandInServer.copy(bank.optJSONObject(j)),
                        "que_id", test.optInt("test_id") * 100 + n));
            }
            papers.add(questions);
        }
        return papers;
    }

    /** The number of questions in the test: the sizes of its subjects' banks, as papers() lays them out. */
    private static int count(StandInServer server, JSONObject test) {
        JSONObject banks = server.data("exams").optJSONObject("banks");
        JSONArray subjects = test.optJSONArray("subjects");
        int count = 0;
        for (int i = 0; i < subjects.length(); i++) {
            count += banks.optJSONArray(subjects.optJSONObject(i).optString("bank")).length();
        }
        return count;
    }

    private static List<JSONObject> tests(StandInServer server) {
        List<JSONObject> tests = new ArrayList<>();
        JSONArray all = server.data("exams").optJSONArray("tests");
        for (int i = 0; i < all.length(); i++) {
            tests.add(all.optJSONObject(i));
        }
        return tests;
    }

    private static JSONObject test(StandInServer server, String testId) {
        for (JSONObject test : tests(server)) {
            if (String.valueOf(test.optInt("test_id")).equals(testId)) {
                return test;
            }
        }
        return null;
    }

    /** The attempts, by "studentId/testId". */
    private static Map<String, JSONObject> attempts(StandInServer server) {
        return server.state("exam_attempts", HashMap::new);
    }

    private static String join(JSONArray options) {
        List<String> all = new ArrayList<>();
        for (int i = 0; i < options.length(); i++) {
            all.add(options.optString(i));
        }
        return String.join("###OPT###", all);
    }

    /** The student id as the app's int fields take it (0 when not a number). */
    private static int number(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
