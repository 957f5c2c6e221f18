/*
 * Robolectric tests of the cart: adding a course, removing it, applying coupons, and placing an
 * order that is unpaid or paid with the wallet. cartWithFirstCourse must run first in each test,
 * because it starts the backend, sets the server and detail fields, and returns the cart it opens.
 * applyCoupon goes from the cart to the offer list and back, and checks that the picker closes
 * only when the toast says the coupon was applied. The cart's content is stored as a JSON array in
 * examtempsession, which the tests read directly.
 */
package dorretro.neonclasses.ui.cart;

import static dorretro.neonclasses.AppDriver.click;
import static dorretro.neonclasses.AppDriver.row;
import static dorretro.neonclasses.AppDriver.rows;
import static dorretro.neonclasses.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.AppDriver;
import dorretro.neonclasses.MainActivity;
import dorretro.neonclasses.R;
import dorretro.neonclasses.session.examtempsession;
import dorretro.neonclasses.ui.courses.CourseDetailActivity;
import dorretro.neonclasses.ui.courses.CoursesActivity;
import dorretro.neonclasses.ui.offer.OfferActivity;
import dorretro.neonclasses.ui.purchase.MyPurchaseActivity;

import neonbackend.ShopRoutes;
import neonbackend.StandInServer;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CartTest {

    private StandInServer server;
    private CourseDetailActivity detail;

    /** From the home screen: all courses, the first one, "add to cart": the cart it opens. */
    private ActivityController<CartActivity> cartWithFirstCourse() {
        // The backend is started here and not in a @Before method, so server holds a value only
        // after this helper ran.
        server = AppDriver.backend();
        MainActivity home = AppDriver.home();
        click(home, R.id.viewallcourse);
        CoursesActivity courses = AppDriver.follow(CoursesActivity.class);
        row(courses.findViewById(R.id.recycler), 0).performClick();
        // Kept in a field so that a test can tap add to cart again on the same detail screen.
        detail = AppDriver.follow(CourseDetailActivity.class);
        click(detail, R.id.lyr_bottom_button);
        return AppDriver.open(CartActivity.class);
    }

    /** Applies the coupon of this row of the offers; withdrawn: the server drops it once the list shows. */
    private void applyCoupon(ActivityController<CartActivity> cart, int row, boolean withdrawn, String toast) {
        // This label opens the coupon picker; the cart is paused while the offers screen is in
        // front.
        click(cart.get(), R.id.txt_my_profile);
        cart.pause();
        ActivityController<OfferActivity> offers = AppDriver.open(OfferActivity.class);
        View coupon = row(offers.get().findViewById(R.id.recycler), row);
        if (withdrawn) {
            // Holds the server's lock while dropping the coupon from its home data. The row is
            // already on screen, but the server no longer knows the coupon when it is applied.
            synchronized (server) {
                server.data("home").optJSONArray("coupons").remove(row);
            }
        }
        coupon.findViewById(R.id.btn_apply).performClick();
        AppDriver.await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        // The picker closes itself only after a successful apply, so isFinishing tells whether the
        // coupon was taken.
        boolean applied = offers.get().isFinishing();
        offers.pause().stop().destroy();
        // The offers screen is torn down before the cart resumes, and the totals are read after
        // the resume.
        cart.resume();
        assertEquals(toast.endsWith("applied"), applied);
    }

    @Test
    public void addCourseToCartAndSeeIt() throws Exception {
        CartActivity cart = cartWithFirstCourse().get();
        RecyclerView list = cart.findViewById(R.id.recycler);
        assertEquals(1, rows(list));
        assertEquals("LDC complete video course", text(row(list, 0), R.id.txt_title));
        assertEquals("₹999", text(cart, R.id.txt_payable_price));
        // Payable ₹999 with a ₹500 discount shown for the first course.
        assertEquals("-₹500", text(cart, R.id.txt_discount_price));

        // adding it again keeps one
        click(detail, R.id.lyr_bottom_button);
        JSONArray stored = new JSONArray(new examtempsession(RuntimeEnvironment.getApplication()).getexamsessionjsonarray());
        assertEquals(1, stored.length());
        assertEquals("1", stored.getJSONObject(0).getString("cart_id"));
    }

    @Test
    public void removeIt() {
        CartActivity cart = cartWithFirstCourse().get();
        RecyclerView list = cart.findViewById(R.id.recycler);
        row(list, 0).findViewById(R.id.txt_remove).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("₹0", text(cart, R.id.txt_payable_price));
        // After removal the stored cart is an empty JSON array and the payable total is ₹0.
        assertEquals("[]", new examtempsession(RuntimeEnvironment.getApplication()).getexamsessionjsonarray());
    }

    @Test
    public void applyValidAndUnknownCoupon() {
        ActivityController<CartActivity> cart = cartWithFirstCourse();
        applyCoupon(cart, 0, false, "Coupon NEON10 applied");
        // NEON10 takes 10% off 999, which is 99.9. Payable becomes 899.1, and the discount grows
        // from 500 to 599.9.
        assertEquals("₹899.1", text(cart.get(), R.id.txt_payable_price));
        assertEquals("-₹599.9", text(cart.get(), R.id.txt_discount_price));

        // a coupon the server no longer knows is refused and changes nothing
        applyCoupon(cart, 1, true, "This coupon code is not valid");
        assertEquals("₹899.1", text(cart.get(), R.id.txt_payable_price));
    }

    @Test
    public void placeOrderIsUnpaid() {
        CartActivity cart = cartWithFirstCourse().get();
        click(cart, R.id.txt_place_order);
        // Without the billing step set to pay, the order comes back unpaid: the cart stays open
        // with its item, and the server records no purchase.
        AppDriver.await(() -> "Payment not received: order 1 is unpaid".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(cart.isFinishing());
        assertEquals(1, ((RecyclerView) cart.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertEquals(0, ShopRoutes.purchases(server, AppDriver.STUDENT).length());
    }

    @Test
    public void paidOrderWithWalletBecomesAPurchase() {
        ActivityController<CartActivity> controller = cartWithFirstCourse();
        CartActivity cart = controller.get();
        // Sets the billing step to pay before the order is placed.
        AppDriver.billingPays();
        // The wallet balance arrives asynchronously; ₹120 is the same balance the wallet screen
        // shows.
        AppDriver.await(() -> text(cart, R.id.txt_wallet).equals("₹120"));
        ((CheckBox) cart.findViewById(R.id.check_wallet)).setChecked(true);
        assertEquals("₹999", text(cart, R.id.txt_payable_price));
        // Using the wallet leaves the payable total at ₹999 and lowers the order price by the
        // balance: 999 − 120 = 879.
        assertEquals("₹879", text(cart, R.id.order_price));

        click(cart, R.id.txt_place_order);
        AppDriver.await(() -> "Payment received for order 1".equals(ShadowToast.getTextOfLatestToast()));
        // A paid order closes the cart and opens the purchases screen, whose single row is the
        // course at ₹999.
        assertTrue(cart.isFinishing());
        MyPurchaseActivity purchases = AppDriver.follow(MyPurchaseActivity.class);
        RecyclerView list = purchases.findViewById(R.id.recycler);
        assertEquals(1, rows(list));
        assertEquals("LDC complete video course", text(row(list, 0), R.id.txt_des));
        assertEquals("₹999", text(row(list, 0), R.id.txt_price));
    }
}
