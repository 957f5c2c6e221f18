package dorretro.neonclasses.ui.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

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
        assertEquals("FAQ", ((TextView) faq.findViewById(R.id.txt_hello)).getText().toString());
        assertEquals(faq.getIntent().getStringExtra("url"), shadowOf((android.webkit.WebView) faq.findViewById(R.id.webview)).getLastLoadedUrl());

        help.findViewById(R.id.txt_support).performClick();
        AppDriver.follow(TicketHistoryActivity.class);
    }

    @Test
    public void raisedTicketShowsInTheHistory() {
        CreateTicketActivity create = Robolectric.buildActivity(CreateTicketActivity.class).setup().get();
        create.findViewById(R.id.txt_place_order).performClick();
        assertNotNull(((EditText) create.findViewById(R.id.text_issue)).getError());

        ((EditText) create.findViewById(R.id.text_issue)).setText("The PDF of chapter 2 does not open");
        create.findViewById(R.id.txt_place_order).performClick();
        AppDriver.await(create::isFinishing);

        TicketHistoryActivity history = Robolectric.buildActivity(TicketHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.recycler);
        AppDriver.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        assertEquals("The PDF of chapter 2 does not open",
                ((TextView) list.getChildAt(0).findViewById(R.id.txt_des)).getText().toString());
        history.findViewById(R.id.txt_create_new).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .getComponent().getClassName().endsWith("CreateTicketActivity"));
    }
}
