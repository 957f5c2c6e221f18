/*
 * Checks the help screen and the support ticket flow against the backend. The help screen's mail
 * entry raises ACTION_SEND, FAQ opens WebActivity titled "FAQ" that loads the URL it was given,
 * and support opens TicketHistoryActivity. A ticket with an empty issue is refused with a field
 * error, a filled one is sent and finishes its screen, and the history then lists it and can start
 * a new ticket.
 */
package dorretro.neonclasses.ui.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.AppDriver;
import dorretro.neonclasses.R;
import dorretro.neonclasses.ui.webview.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    @Before
    public void setUp() {
        // Each test signs in first, since tickets belong to the signed-in student.
        AppDriver.backend();
        AppDriver.signIn();
    }

    @Test
    public void helpOpensMailFaqAndTickets() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        help.findViewById(R.id.txt_mail).performClick();
        Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());

        help.findViewById(R.id.txt_faq).performClick();
        WebActivity faq = AppDriver.follow(WebActivity.class);
        assertEquals("FAQ", AppDriver.text(faq, R.id.txt_hello));
        // The WebView's last loaded URL equals the intent's "url" extra, so the page loads exactly
        // the address it was passed.
        assertEquals(faq.getIntent().getStringExtra("url"), shadowOf((android.webkit.WebView) faq.findViewById(R.id.webview)).getLastLoadedUrl());

        help.findViewById(R.id.txt_support).performClick();
        AppDriver.follow(TicketHistoryActivity.class);
    }

    @Test
    public void raisedTicketShowsInTheHistory() {
        CreateTicketActivity create = Robolectric.buildActivity(CreateTicketActivity.class).setup().get();
        create.findViewById(R.id.txt_place_order).performClick();
        // An empty issue sets an error on the field, and the screen stays open.
        assertNotNull(((EditText) create.findViewById(R.id.text_issue)).getError());

        ((EditText) create.findViewById(R.id.text_issue)).setText("The PDF of chapter 2 does not open");
        create.findViewById(R.id.txt_place_order).performClick();
        // The screen finishes only after the ticket is sent, so this is awaited.
        AppDriver.await(create::isFinishing);

        TicketHistoryActivity history = Robolectric.buildActivity(TicketHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.recycler);
        assertEquals("The PDF of chapter 2 does not open", AppDriver.text(AppDriver.row(list, 0), R.id.txt_des));
        // Only the ticket raised in this test is listed.
        assertEquals(1, list.getAdapter().getItemCount());
        history.findViewById(R.id.txt_create_new).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .getComponent().getClassName().endsWith("CreateTicketActivity"));
    }
}
