/*
 * Feeds data messages straight into FirebaseMessageReceiver and checks the notification it posts
 * and the intent a tap would fire. receive() builds the message, waits for the notification with
 * id 0 and returns it. tapped() reads the intent saved in its PendingIntent. Each test starts from
 * a fresh backend and process state, so only signIn() creates a session.
 */
package dorretro.neonclasses.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import dorretro.neonclasses.AppDriver;
import dorretro.neonclasses.MainActivity;
import dorretro.neonclasses.Splash;
import dorretro.neonclasses.login.Intro;
import dorretro.neonclasses.session.SessionManager;

import com.google.firebase.messaging.RemoteMessage;

import neonbackend.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = AppDriver.backend();
    }

    private static Notification receive(String body, String image, String link) {
        RemoteMessage message = new RemoteMessage.Builder("app@fcm").addData("title", "Neon")
                .addData("body", body).addData("image", image).addData("youtubelink", link).build();
        Robolectric.buildService(FirebaseMessageReceiver.class).create().get().onMessageReceived(message);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The wait lets a notification that is posted later, such as after an image is fetched,
        // still be found.
        AppDriver.await(() -> shadowOf(manager).getNotification(0) != null);
        return shadowOf(manager).getNotification(0);
    }

    private static Intent tapped(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void dataMessagesShowNotificationsThatOpenTheApp() {
        AppDriver.signIn();
        Notification text = receive("Class at 6", "", "");
        assertEquals("Class at 6", shadowOf(text).getContentText().toString());
        assertEquals(MainActivity.class.getName(), tapped(text).getComponent().getClassName());

        // Reads id 0 again, now holding the later message's notification; a youtubelink makes the
        // tap open the link rather than the app.
        Notification link = receive("Watch", "", "https://video.example/watch?v=abc");
        assertEquals(Intent.ACTION_VIEW, tapped(link).getAction());
    }

    @Test
    public void pictureMessageFetchesTheImage() {
        // No one is signed in here. The image URL points at a file the test backend serves, and
        // the fetched bitmap ends up as the notification's picture.
        Notification picture = receive("New batch", server.fileUrl("notice.png"), "");
        assertNotNull(picture.extras.get(Notification.EXTRA_PICTURE));
        assertEquals(Splash.class.getName(), tapped(picture).getComponent().getClassName());
    }

    @Test
    public void multipleLoginLogsTheStudentOut() {
        SessionManager session = AppDriver.signIn();
        // The body text multiple login ends the session and the app starts Intro, while the
        // notification's tap opens Splash.
        Notification notification = receive("multiple login", "", "");
        assertFalse(session.isLoggedIn());
        AppDriver.follow(Intro.class);
        assertEquals(Splash.class.getName(), tapped(notification).getComponent().getClassName());
    }
}
