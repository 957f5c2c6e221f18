package dorretro.neonclasses.ui.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.AppDriver;
import dorretro.neonclasses.MainActivity;
import dorretro.neonclasses.R;
import dorretro.neonclasses.ShopSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BooksTest {

    @Test
    public void browseBooksAndOpenOne() {
        MainActivity home = ShopSteps.home();
        ShopSteps.click(home, R.id.viewallbook);
        BooksActivity books = AppDriver.follow(BooksActivity.class);
        RecyclerView list = books.findViewById(R.id.recycler);
        assertEquals(2, ShopSteps.rows(list));

        // a book without a shop link has no detail screen
        ShopSteps.row(list, 1).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        ShopSteps.row(list, 0).performClick();
        BookDetailActivity detail = AppDriver.follow(BookDetailActivity.class);
        assertEquals("LDC rank file", ((TextView) detail.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("Editorial team", ((TextView) detail.findViewById(R.id.txt_author)).getText().toString());
        assertEquals("25% off", ((TextView) detail.findViewById(R.id.txt_discount)).getText().toString());

        ShopSteps.click(detail, R.id.amazonbutton);
        Intent shop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, shop.getAction());
        assertEquals("https://books.example/ldc-rank-file", shop.getDataString());
    }
}
