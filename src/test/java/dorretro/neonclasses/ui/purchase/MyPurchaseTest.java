package dorretro.neonclasses.ui.purchase;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.AppDriver;
import dorretro.neonclasses.MainActivity;
import dorretro.neonclasses.R;
import dorretro.neonclasses.ShopSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyPurchaseTest {

    @Test
    public void seeMyPurchasesNoneUnlessPaid() {
        MainActivity home = ShopSteps.home();
        ShopSteps.click(home, R.id.txt_purchase);
        MyPurchaseActivity purchases = AppDriver.follow(MyPurchaseActivity.class);
        TextView empty = purchases.findViewById(R.id.emptyTxt);
        AppDriver.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) purchases.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }
}
