package dorretro.neonclasses.ui;

import static dorretro.neonclasses.AppDriver.click;
import static dorretro.neonclasses.AppDriver.row;
import static dorretro.neonclasses.AppDriver.rows;
import static dorretro.neonclasses.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.AppDriver;
import dorretro.neonclasses.MainActivity;
import dorretro.neonclasses.R;
import dorretro.neonclasses.ui.books.BookDetailActivity;
import dorretro.neonclasses.ui.books.BooksActivity;
import dorretro.neonclasses.ui.courses.CourseDetailActivity;
import dorretro.neonclasses.ui.courses.CoursesActivity;
import dorretro.neonclasses.ui.descriptive.Descriptive;
import dorretro.neonclasses.ui.purchase.MyPurchaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Courses, books, descriptive papers and my purchases, from the home screen (the cart: CartTest). */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    private MainActivity home;

    @Before
    public void setUp() {
        AppDriver.backend();
        home = AppDriver.home();
    }

    @Test
    public void browseCoursesAndOpenOne() {
        // The view-all button opens the full course list, which holds four courses.
        click(home, R.id.viewallcourse);
        CoursesActivity courses = AppDriver.follow(CoursesActivity.class);
        RecyclerView list = courses.findViewById(R.id.recycler);
        assertEquals(4, rows(list));
        View first = row(list, 0);
        assertEquals("LDC complete video course", text(first, R.id.txt_title));
        // The first course shows a ₹999 discounted price and a 33% discount label.
        assertEquals("₹999", text(first, R.id.txt_discounted_price));
        assertEquals("33%", text(first, R.id.txt_discount));

        first.performClick();
        CourseDetailActivity detail = AppDriver.follow(CourseDetailActivity.class);
        assertEquals("LDC complete video course", text(detail, R.id.txt_hello));
        WebView description = detail.findViewById(R.id.webview);
        // The course description is loaded into the web view as HTML through loadDataWithBaseURL,
        // so the check looks in the loaded data.
        assertTrue(shadowOf(description).getLastLoadDataWithBaseURL().data.contains("120 recorded classes"));
    }

    @Test
    public void browseBooksAndOpenOne() {
        click(home, R.id.viewallbook);
        BooksActivity books = AppDriver.follow(BooksActivity.class);
        RecyclerView list = books.findViewById(R.id.recycler);
        assertEquals(2, rows(list));

        // a book without a shop link has no detail screen
        row(list, 1).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        row(list, 0).performClick();
        BookDetailActivity detail = AppDriver.follow(BookDetailActivity.class);
        assertEquals("LDC rank file", text(detail, R.id.txt_title));
        assertEquals("Editorial team", text(detail, R.id.txt_author));
        assertEquals("25% off", text(detail, R.id.txt_discount));

        // The shop button opens the first book's link.
        click(detail, R.id.amazonbutton);
        AppDriver.opensLink("https://books.example/ldc-rank-file");
    }

    @Test
    public void openDescriptive() {
        click(home, R.id.desciptive);
        Descriptive descriptive = AppDriver.follow(Descriptive.class);
        RecyclerView list = descriptive.findViewById(R.id.recycler);
        // only the descriptive packages
        assertEquals(1, rows(list));
        assertEquals(View.GONE, descriptive.findViewById(R.id.emptyTxt).getVisibility());

        // A descriptive package opens the same course detail screen as a course.
        row(list, 0).performClick();
        CourseDetailActivity detail = AppDriver.follow(CourseDetailActivity.class);
        assertEquals("Account test (lower): descriptive papers", text(detail, R.id.txt_hello));
    }

    @Test
    public void seeMyPurchasesNoneUnlessPaid() {
        click(home, R.id.txt_purchase);
        MyPurchaseActivity purchases = AppDriver.follow(MyPurchaseActivity.class);
        TextView empty = purchases.findViewById(R.id.emptyTxt);
        // The purchases load asynchronously; the empty label appears once the list has come back
        // with no items.
        AppDriver.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) purchases.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }
}
