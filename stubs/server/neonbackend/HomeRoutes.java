package neonbackend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in backend (stubs/): the home dashboard, notifications, offers and coupons, wallet, news,
 * share text, help tickets (dashboard/*, issue*, register/sharetext). Sample content:
 * data/home.json; courses and books come from data/shop.json, free and live videos from
 * data/videos.json.
 */
class HomeRoutes implements StandInServer.Routes {

    @Override
    public void register(StandInServer server) {
        server.post("dashboard/", AuthRoutes.signedIn(server, form -> {
            JSONObject home = server.data("home");
            JSONObject shop = server.data("shop");
            JSONObject videos = server.data("videos");
            JSONArray expiring = new JSONArray();
            JSONArray bought = ShopRoutes.purchases(server, form.get("student_id"));
            LocalDate soon = LocalDate.now().plusDays(home.optInt("expiry_warning_days"));
            for (int i = 0; i < bought.length(); i++) {
                JSONObject purchase = bought.optJSONObject(i);
                LocalDate expiry = LocalDate.parse(purchase.optString("upd_expiry_date").substring(0, 10));
                if (!expiry.isAfter(soon) && !expiry.isBefore(LocalDate.now())) {
                    expiring.put(StandInServer.object("upd_expiry_date", purchase.optString("upd_expiry_date"),
                            "neon_package", purchase.optJSONObject("neon_package")));
                }
            }
            return StandInServer.answer("ok",
                    "player_setting", home.optString("player_setting"),
                    "slider", StandInServer.copy(home.optJSONArray("slider")),
                    "slider_url", server.fileUrl(""),
                    "package", StandInServer.copy(shop.optJSONArray("packages")),
                    "package_url", server.fileUrl(""),
                    "total_video", StandInServer.copy(videos.optJSONArray("free")),
                    "video_url", "",
                    "books", StandInServer.copy(shop.optJSONArray("books")),
                    "book_url", server.fileUrl(""),
                    "live", StandInServer.copy(videos.optJSONArray("live")),
                    "expire_soon_package", expiring,
                    "promotional_slider", home.opt("promotional_slider"),
                    "psc_title", home.optString("psc_title"),
                    "psc_url", home.optString("psc_url"),
                    "dashboard_message", home.optString("dashboard_message"));
        }));
        server.post("dashboard/notification", form -> StandInServer.answer("ok", "notification", "",
                "results", StandInServer.copy(server.data("home").optJSONArray("notifications"))));
        server.post("dashboard/getnews", form -> StandInServer.answer("ok",
                "results", StandInServer.copy(server.data("home").optJSONArray("news"))));
        server.post("register/sharetext", form -> {
            JSONObject student = AuthRoutes.student(server, form.get("student_id"));
            if (student == null) {
                return StandInServer.answer("fail", "notification", "Please log in again");
            }
            return StandInServer.answer("ok", "result", server.data("home").optString("share_text"));
        });
        server.post("dashboard/getoffers", form -> StandInServer.answer("ok",
                "result", StandInServer.copy(server.data("home").optJSONArray("coupons"))));
        server.post("dashboard/getcoupondetail", form -> applyCoupon(server, form));
        server.post("dashboard/getWalletHistory", form -> {
            String id = form.get("student_id");
            return StandInServer.answer("ok", "notification", "",
                    "user_balance", String.valueOf(walletBalance(server, id)),
                    "result", new JSONArray(wallet(server, id)));
        });
        server.post("issue", form -> StandInServer.answer("ok",
                "result", new JSONArray(tickets(server, form.get("user_id")))));
        server.post("issue/uploadwork", form -> {
            String text = form.getOrDefault("user_message", "").trim();
            if (text.isEmpty() || AuthRoutes.student(server, form.get("user_id")) == null) {
                return StandInServer.answer("fail");
            }
            // tickets are numbered across all students
            int id = 1 + tickets(server).values().stream().mapToInt(List::size).sum();
            tickets(server, form.get("user_id")).add(0, StandInServer.object(
                    "issue_id", String.valueOf(id),
                    "issue_description", text,
                    "issue_status", "0",
                    "issue_created_time", LocalDateTime.now().withNano(0)
                            .format(DateTimeFormatter.ISO_LOCAL_DATE_TIME) + "+05:30"));
            return StandInServer.answer("ok", "notification", "Ticket " + id + " raised, we will get back to you");
        });
    }

    /** Checks a coupon against its end date, what it applies to and the amount, and prices it. */
    private static JSONObject applyCoupon(StandInServer server, Map<String, String> form) {
        JSONArray coupons = server.data("home").optJSONArray("coupons");
        JSONObject coupon = null;
        for (int i = 0; i < coupons.length(); i++) {
            if (coupons.optJSONObject(i).optString("coupon_code").equalsIgnoreCase(form.getOrDefault("coupon_code", ""))) {
                coupon = coupons.optJSONObject(i);
            }
        }
        if (coupon == null) {
            return StandInServer.answer("fail", "result", "This coupon code is not valid");
        }
        if (LocalDate.parse(coupon.optString("coupon_end_date").substring(0, 10)).isBefore(LocalDate.now())) {
            return StandInServer.answer("fail", "result", "This coupon has expired");
        }
        String appliesTo = coupon.optString("coupon_apply_on");
        if (!appliesTo.equals("all") && !appliesTo.equals(form.get("apply_on_id"))) {
            return StandInServer.answer("fail", "result", "This coupon is not valid for this course");
        }
        double amount;
        try {
            amount = Double.parseDouble(form.getOrDefault("amount", ""));
        } catch (NumberFormatException e) {
            return StandInServer.answer("fail", "result", "No amount to apply the coupon to");
        }
        if (amount < coupon.optDouble("coupon_min_amount", 0)) {
            return StandInServer.answer("fail", "result", "Add courses worth " + coupon.optString("coupon_min_amount") + " to use this coupon");
        }
        double discount = coupon.optString("coupon_type").equals("percent")
                ? amount * coupon.optDouble("coupon_value") / 100
                : Math.min(coupon.optDouble("coupon_value"), amount);
        return StandInServer.answer("ok", "discount", discount, "amount", amount - discount,
                "result", "Coupon " + coupon.optString("coupon_code") + " applied");
    }

    /** The wallet's balance: credits less payments. */
    static double walletBalance(StandInServer server, String studentId) {
        double balance = 0;
        for (JSONObject t : wallet(server, studentId)) {
            balance += (t.optString("wtrans_type").equals("P") ? -1 : 1) * t.optDouble("wtrans_amt");
        }
        return balance;
    }

    /** Adds a transaction to a student's wallet: type "P" pays from it, "C" credits it. */
    static void addTransaction(StandInServer server, String studentId, String type, double amount, String remark) {
        wallet(server, studentId).add(0, StandInServer.object("wtrans_remark", remark,
                "wtrans_date", LocalDate.now().toString(), "wtrans_type", type, "wtrans_amt", String.valueOf(amount)));
    }

    private static List<JSONObject> wallet(StandInServer server, String studentId) {
        Map<String, List<JSONObject>> wallets = server.state("wallets", HashMap::new);
        return wallets.computeIfAbsent(String.valueOf(studentId), id -> {
            List<JSONObject> list = new ArrayList<>();
            JSONArray seed = server.data("home").optJSONObject("wallets").optJSONArray(id);
            for (int i = 0; seed != null && i < seed.length(); i++) {
                list.add(StandInServer.copy(seed.optJSONObject(i)));
            }
            return list;
        });
    }

    /** Every student's tickets, newest first, by student id. */
    private static Map<String, List<JSONObject>> tickets(StandInServer server) {
        return server.state("tickets", HashMap::new);
    }

    private static List<JSONObject> tickets(StandInServer server, String studentId) {
        return tickets(server).computeIfAbsent(String.valueOf(studentId), id -> new ArrayList<>());
    }
}
