package dorretro.neonclasses.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

    private static RecyclerView listed(android.app.Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recycler);
        AppDriver.await(() -> list.getAdapter() != null);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void notificationsList() {
        RecyclerView list = listed(Robolectric.buildActivity(NotificationActivity.class).setup().get());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Mock test series live", text(list.getChildAt(0), R.id.txt_title));
    }

    @Test
    public void couponsApplyOnlyWhenValid() {
        Intent cart = new Intent(RuntimeEnvironment.getApplication(), OfferActivity.class)
                .putExtra("type", "cart").putExtra("amount", "1500").putExtra("apply_on", "cart").putExtra("apply_on_id", "1");
        OfferActivity offers = Robolectric.buildActivity(OfferActivity.class, cart).setup().get();
        RecyclerView list = listed(offers);
        assertEquals("Ended on : Nov 05, 2025", text(list.getChildAt(2), R.id.tv_coupon_time));

        list.getChildAt(2).findViewById(R.id.btn_apply).performClick();
        AppDriver.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("This coupon has expired", ShadowToast.getTextOfLatestToast());
        assertTrue(!offers.isFinishing());

        list.getChildAt(0).findViewById(R.id.btn_apply).performClick();
        AppDriver.await(offers::isFinishing);
        assertEquals("150.0", Constant.couponDiscount);
        assertEquals("1350.0", Constant.amountAfterCoupon);

        OfferActivity fromHome = Robolectric.buildActivity(OfferActivity.class).setup().get();
        assertEquals(android.view.View.GONE, listed(fromHome).getChildAt(0).findViewById(R.id.btn_apply).getVisibility());
    }

    @Test
    public void walletBalanceComesFromTheTransactions() {
        NeonPlusActivity wallet = Robolectric.buildActivity(NeonPlusActivity.class).setup().get();
        RecyclerView list = listed(wallet);
        assertEquals("\u20b9120.0", ((TextView) wallet.findViewById(R.id.txt_bal)).getText().toString());
        assertEquals("- \u20B930", text(list.getChildAt(2), R.id.txt_price));
    }

    @Test
    public void shareSendsTheTextWithTheStudentsCode() {
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        TextView text = share.findViewById(R.id.txt_des);
        AppDriver.await(() -> text.getText().length() > 0);
        share.findViewById(R.id.img_share).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("I study with Neon Classes"));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(" NEON1001"));
    }

    @Test
    public void newsList() {
        RecyclerView list = listed(Robolectric.buildActivity(NewsActivity.class).setup().get());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Exam calendar published", text(list.getChildAt(0), R.id.txt_title));
    }
}
