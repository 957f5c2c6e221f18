package neonbackend;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in backend (stubs/): courses (packages), books, the cart's order and its payment, and
 * purchases, also listed as the student's subscriptions. Sample content: data/shop.json; no one
 * has bought anything at first.
 *
 * The payment call goes to the billing service, not to this backend: its stand-in is the route
 * PAYMENT below, reached through the app's payment_url resource. It numbers the order and
 * answers that it was not paid; only a test can make it answer paid, by setting the state
 * "shop_billing_pays" (nothing here sets it).
 */
public class ShopRoutes implements StandInServer.Routes {

    static final String PAYMENT = "webapi/orders/createTransactionOnCartIdpackagenew";
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ISO_LOCAL_DATE_TIME;

    @Override
    public void register(StandInServer server) {
        server.post("dashboard/popularcourse", form -> StandInServer.answer("ok",
                "package_url", server.fileUrl(""), "result", StandInServer.copy(packages(server))));
        server.post("package/department", form -> StandInServer.answer("ok", "package_url", server.fileUrl(""),
                "result", packages(server, form.get("type"))));
        server.post("dashboard/neonbooks", form -> StandInServer.answer("ok",
                "book_url", server.fileUrl(""), "result", StandInServer.copy(server.data("shop").optJSONArray("books"))));
        server.post("dashboard/purchaselist", form -> StandInServer.answer("ok",
                "result", purchases(server, form.get("student_id"))));
        server.post("dashboard/subscriptionlist", AuthRoutes.signedIn(server, form -> StandInServer.answer("ok",
                "package_url", server.fileUrl(""), "result", purchases(server, form.get("student_id")))));
        server.post(PAYMENT, form -> order(server, form));
    }

    /**
     * Checks the order against the packages' prices, the discount and the wallet, numbers it, and
     * answers whether it was paid. Only a paid order makes the packages the student's.
     */
    private static JSONObject order(StandInServer server, Map<String, String> form) {
        String studentId = form.get("user_id");
        if (AuthRoutes.student(server, studentId) == null) {
            return StandInServer.answer("fail", "result", "Please log in again");
        }
        List<JSONObject> items = new ArrayList<>();
        double price = 0;
        for (String id : form.getOrDefault("sub_pack_id", "").split(",")) {
            JSONObject pack = pack(server, id.trim());
            if (pack == null) {
                return StandInServer.answer("fail", "result", "This course is not available");
            }
            items.add(pack);
            price += pack.optDouble("sub_pack_price");
        }
        double total, discount, redeem, referral;
        try {
            total = Double.parseDouble(form.getOrDefault("grand_total_amount", ""));
            discount = Double.parseDouble(form.getOrDefault("discount_amount", "0"));
            redeem = Double.parseDouble(form.getOrDefault("redeem_amount", "0"));
            referral = Double.parseDouble(form.getOrDefault("refferal_off", "0"));
        } catch (NumberFormatException e) {
            return StandInServer.answer("fail", "result", "The order's amounts are not valid");
        }
        if (redeem > HomeRoutes.walletBalance(server, studentId) + 0.005) {
            return StandInServer.answer("fail", "result", "Your wallet balance is too low");
        }
        if (discount < 0 || redeem < 0 || referral < 0 || Math.abs(price - discount - redeem - referral - total) > 0.01) {
            return StandInServer.answer("fail", "result", "The order total does not match the prices");
        }
        int[] orders = server.state("shop_orders", () -> new int[1]);
        String orderId = String.valueOf(++orders[0]);
        if (!server.state("shop_billing_pays", () -> new boolean[1])[0]) {
            return StandInServer.answer("ok", "payment_status", "unpaid",
                    "result", "Payment not received: order " + orderId + " is unpaid");
        }
        if (redeem > 0) {
            HomeRoutes.addTransaction(server, studentId, "P", redeem, "Paid for order " + orderId);
        }
        LocalDateTime now = LocalDateTime.now().withNano(0);
        for (JSONObject pack : items) {
            records(server).add(StandInServer.object(
                    "upd_order_id", orderId,
                    "student_id", studentId,
                    "sub_pack_id", pack.optString("sub_pack_id"),
                    "upd_created_date", now.format(DATE_TIME),
                    "upd_expiry_date", now.plusDays(pack.optLong("sub_pack_validity")).format(DATE_TIME),
                    "upd_amount", pack.optString("sub_pack_price"),
                    "neon_package", pack));
        }
        return StandInServer.answer("ok", "payment_status", "paid",
                "result", "Payment received for order " + orderId);
    }

    /** The student's bought packages, newest first, each with its "neon_package" (a copy). */
    public static JSONArray purchases(StandInServer server, String studentId) {
        JSONArray mine = new JSONArray();
        List<JSONObject> all = records(server);
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).optString("student_id").equals(studentId)) {
                mine.put(StandInServer.copy(all.get(i)));
            }
        }
        return mine;
    }

    /** Whether the student has bought the package. */
    public static boolean bought(StandInServer server, String studentId, String subPackId) {
        return records(server).stream().anyMatch(record -> record.optString("student_id").equals(studentId)
                && record.optString("sub_pack_id").equals(subPackId));
    }

    private static JSONArray packages(StandInServer server) {
        return server.data("shop").optJSONArray("packages");
    }

    /** Copies of the packages of this sub_pack_type ("video", "test", "descriptive"). */
    static JSONArray packages(StandInServer server, String type) {
        return StandInServer.rows(packages(server), "sub_pack_type", type);
    }

    /** A copy of the package with this sub_pack_id, or null. */
    public static JSONObject pack(StandInServer server, String subPackId) {
        return StandInServer.rows(packages(server), "sub_pack_id", subPackId).optJSONObject(0);
    }

    private static List<JSONObject> records(StandInServer server) {
        return server.state("shop_purchases", ArrayList::new);
    }
}
