package neonbackend;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in backend (stubs/): registration, sign-in with password or OTP, password reset and the
 * student's name (register/*). Students start from data/students.json; registrations add to
 * them. Each OTP is a random 4-digit code, printed here in place of the SMS the real service sends.
 */
public class AuthRoutes implements StandInServer.Routes {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String[] PUBLIC_KEYS = {"student_id", "student_first_name", "student_last_name",
            "student_phone", "student_email", "student_registration_id"};

    @Override
    public void register(StandInServer server) {
        server.post("register/loginWithpassword", form -> {
            JSONObject student = find(server, form.get("user_email"));
            if (student == null || !student.optString("student_password").equals(form.get("user_password"))) {
                return StandInServer.answer("fail");
            }
            return StandInServer.answer("ok", "results", publicView(student));
        });
        // sign-in with an OTP and the password reset both start with an OTP to a known number
        for (String path : new String[]{"register/loginWithMobile", "register/forgot"}) {
            server.post(path, form -> {
                JSONObject student = find(server, form.get("student_phone"));
                if (student == null) {
                    return StandInServer.answer("fail", "notification", "This number is not registered");
                }
                sendOtp(server, student);
                return StandInServer.answer("ok", "notification", "OTP sent to your number", "results", idAndPhone(student));
            });
        }
        server.post("register/resendotp", form -> {
            JSONObject student = students(server).get(form.get("student_id"));
            if (student == null) {
                return StandInServer.answer("fail", "notification", "Unknown student");
            }
            sendOtp(server, student);
            return StandInServer.answer("ok", "notification", "OTP sent again");
        });
        server.post("register/verifyotp", form -> {
            String id = form.get("student_id");
            Map<String, String> otps = otps(server);
            JSONObject student = students(server).get(id);
            if (student == null || otps.get(id) == null || !otps.get(id).equals(form.get("student_otp"))) {
                return StandInServer.answer("fail", "notification", "Wrong OTP");
            }
            otps.remove(id);
            StandInServer.put(student, "verified", true);
            return StandInServer.answer("ok", "notification", "Verified", "results", publicView(student));
        });
        server.post("register/finalregister", form -> {
            String phone = form.getOrDefault("student_phone", "");
            JSONObject known = find(server, phone);
            if (known != null && known.optBoolean("verified")) {
                return StandInServer.answer("fail", "notification", "This number is already registered");
            }
            Map<String, JSONObject> students = students(server);
            String referral = form.getOrDefault("student_ref_id", "");
            if (!referral.isEmpty() && students.values().stream()
                    .noneMatch(s -> referral.equals(s.optString("student_registration_id")))) {
                return StandInServer.answer("fail", "notification", "Invalid referral code");
            }
            String id = known != null ? known.optString("student_id") : String.valueOf(1 + students.keySet().stream()
                    .mapToInt(Integer::parseInt).max().orElse(1000));
            JSONObject student = StandInServer.object("student_id", id,
                    "student_first_name", form.getOrDefault("student_first_name", ""), "student_last_name", "",
                    "student_phone", phone, "student_email", form.getOrDefault("student_email", ""),
                    "student_password", form.getOrDefault("student_password", ""),
                    "student_registration_id", "NEON" + id, "verified", false);
            students.put(id, student);
            sendOtp(server, student);
            return StandInServer.answer("ok", "notification", "OTP sent to your number", "results", idAndPhone(student));
        });
        server.post("register/updateuserprofile", form -> {
            JSONObject student = students(server).get(form.get("student_id"));
            String name = form.getOrDefault("student_first_name", "").trim();
            if (student == null || name.isEmpty()) {
                return StandInServer.answer("fail", "notification", "Profile not updated");
            }
            StandInServer.put(student, "student_first_name", name);
            return StandInServer.answer("ok", "notification", "Profile updated");
        });
        server.post("register/changepassword", form -> {
            JSONObject student = students(server).get(form.get("student_id"));
            String password = form.getOrDefault("student_password", "");
            if (student == null || password.isEmpty()) {
                return StandInServer.answer("fail", "notification", "Password not changed");
            }
            StandInServer.put(student, "student_password", password);
            return StandInServer.answer("ok", "notification", "Password changed, please log in");
        });
    }

    /** The route, answered for a known student_id only: anyone else gets "fail". */
    static Function<Map<String, String>, JSONObject> signedIn(StandInServer server,
            Function<Map<String, String>, JSONObject> route) {
        return form -> student(server, form.get("student_id")) == null
                ? StandInServer.answer("fail") : route.apply(form);
    }

    /** The student with this id, or null. */
    public static JSONObject student(StandInServer server, String studentId) {
        return students(server).get(studentId);
    }

    /** The OTP last sent to a student, or null (tests read it as a student would read the SMS). */
    public static String lastOtp(StandInServer server, String studentId) {
        return otps(server).get(studentId);
    }

    private static Map<String, JSONObject> students(StandInServer server) {
        return server.state("students", () -> {
            Map<String, JSONObject> all = new LinkedHashMap<>();
            JSONArray seed = server.data("students").optJSONArray("students");
            for (int i = 0; seed != null && i < seed.length(); i++) {
                JSONObject s = StandInServer.copy(seed.optJSONObject(i));
                all.put(s.optString("student_id"), s);
            }
            return all;
        });
    }

    private static Map<String, String> otps(StandInServer server) {
        return server.state("otps", HashMap::new);
    }

    /** The student whose phone or e-mail this is. */
    private static JSONObject find(StandInServer server, String phoneOrEmail) {
        if (phoneOrEmail == null || phoneOrEmail.isEmpty()) {
            return null;
        }
        for (JSONObject s : students(server).values()) {
            if (phoneOrEmail.equals(s.optString("student_phone")) || phoneOrEmail.equalsIgnoreCase(s.optString("student_email"))) {
                return s;
            }
        }
        return null;
    }

    private static void sendOtp(StandInServer server, JSONObject student) {
        String otp = String.format("%04d", RANDOM.nextInt(10000));
        otps(server).put(student.optString("student_id"), otp);
        // the SMS gateway's stand-in: the text the OTP screen's SMS reader expects
        System.out.println("SMS to " + student.optString("student_phone") + ": Your one Time Password (OTP) for "
                + "registration/transaction is " + otp + ". DO NOT SHARE WITH ANYBODY");
    }

    private static JSONObject publicView(JSONObject student) {
        JSONObject view = new JSONObject();
        for (String key : PUBLIC_KEYS) {
            StandInServer.put(view, key, student.optString(key));
        }
        return view;
    }

    private static JSONObject idAndPhone(JSONObject student) {
        return StandInServer.object("student_id", student.optString("student_id"),
                "student_phone", student.optString("student_phone"));
    }
}
