package dorretro.neonclasses.ui;

import static dorretro.neonclasses.AppDriver.row;
import static dorretro.neonclasses.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.AppDriver;
import dorretro.neonclasses.Constant;
import dorretro.neonclasses.R;
import dorretro.neonclasses.ui.news.NewsActivity;
import dorretro.neonclasses.ui.notification.NotificationActivity;
import dorretro.neonclasses.ui.offer.OfferActivity;
import dorretro.neonclasses.ui.plus.NeonPlusActivity;
import dorretro.neonclasses.ui.share.ShareActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Notifications, offers and coupons, wallet, share and news. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    @Before
    public void setUp() {
        AppDriver.backend();
        AppDriver.signIn();
    }

    @Test
    public void notificationsList() {
        // The notification list fills from the backend; its first row carries the first
        // notification's title.
        RecyclerView list = Robolectric.buildActivity(NotificationActivity.class).setup().get().findViewById(R.id.recycler);
        assertEquals("Mock test series live", text(row(list, 0), R.id.txt_title));
        AppDriver.bindsItsOwnRow(list, R.id.txt_title);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** Offers from home can't be applied; from the cart an expired one is refused (valid and unknown: CartTest). */
    @Test
    public void offersListAndAnExpiredCoupon() {
        OfferActivity fromHome = Robolectric.buildActivity(OfferActivity.class).setup().get();
        // Opened from home, the offer rows hide their apply button.
        assertEquals(View.GONE, row(fromHome.findViewById(R.id.recycler), 0).findViewById(R.id.btn_apply).getVisibility());
        AppDriver.bindsItsOwnRow(fromHome.findViewById(R.id.recycler), R.id.txt_title);

        // These extras open the list as the cart's coupon picker, for an amount of 1500 applied to
        // cart 1.
        Intent cart = new Intent(RuntimeEnvironment.getApplication(), OfferActivity.class)
                .putExtra("type", "cart").putExtra("amount", "1500").putExtra("apply_on", "cart").putExtra("apply_on_id", "1");
        OfferActivity offers = Robolectric.buildActivity(OfferActivity.class, cart).setup().get();
        // The third row is the expired coupon; its end date is shown in the row.
        View expired = row(offers.findViewById(R.id.recycler), 2);
        assertEquals("Ended on : Nov 05, 2025", text(expired, R.id.tv_coupon_time));
        expired.findViewById(R.id.btn_apply).performClick();
        AppDriver.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("This coupon has expired", ShadowToast.getTextOfLatestToast());
        // A refused coupon keeps the picker open, and the static Constant.couponDiscount stays
        // "0".
        assertFalse(offers.isFinishing());
        assertEquals("0", Constant.couponDiscount);
    }

    @Test
    public void walletBalanceComesFromTheTransactions() {
        NeonPlusActivity wallet = Robolectric.buildActivity(NeonPlusActivity.class).setup().get();
        View third = row(wallet.findViewById(R.id.recycler), 2);
        // The balance label reads ₹120.0, and the third transaction row shows a ₹30 debit.
        assertEquals("\u20b9120.0", text(wallet, R.id.txt_bal));
        assertEquals("- \u20B930", text(third, R.id.txt_price));
    }

    @Test
    public void shareSendsTheTextWithTheStudentsCode() {
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        TextView text = share.findViewById(R.id.txt_des);
        // The share text comes from the server, so the test waits for it before tapping share.
        AppDriver.await(() -> text.getText().length() > 0);
        share.findViewById(R.id.img_share).performClick();
        // The share button starts a chooser; the actual send intent travels inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("I study with Neon Classes"));
        // The text ends with the signed-in student's share code, NEON1001.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(" NEON1001"));
    }

    @Test
    public void newsList() {
        RecyclerView list = Robolectric.buildActivity(NewsActivity.class).setup().get().findViewById(R.id.recycler);
        assertEquals("Exam calendar published", text(row(list, 0), R.id.txt_title));
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
