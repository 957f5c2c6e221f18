/*
 * Handles incoming Firebase messages that have no notification part. It reads title, body, image
 * and youtubelink from the data map, and uses the app name when the title is empty. If an image
 * URL is present, a background task downloads the picture and then posts a picture notification;
 * otherwise a text notification is posted straight away. Both paths register the "my_channel_01"
 * channel on API 26+ before MyNotificationManager posts. The message values sit in instance fields
 * and are copied into an array before the download thread starts, so a later message cannot change
 * them.
 */
package dorretro.neonclasses.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import dorretro.neonclasses.R;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONObject;

public class FirebaseMessageReceiver extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Overwritten on each handled message and read right after, when the notification is built or
     * the array for the image task is made.
     */
    String title = "", id = "", message = "", image_url = "", image = "", youtubelink = "";

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Messages that carry a notification part are not handled here at all.
        if (remoteMessage.getNotification() == null) {

            //getting the title, body, image and link from the data payload
            try {
                // getString throws when a key is absent, so a data message missing title, body,
                // image or youtubelink ends in the catch below and shows nothing.
                JSONObject json = new JSONObject(remoteMessage.getData());
                this.title = json.getString("title");
                this.message = json.getString("body");
                this.image = json.getString("image");
                this.image_url = "";
                this.youtubelink = json.getString("youtubelink");
                // Data messages always get id "0", so MyNotificationManager's switch on id falls
                // to its default branch.
                this.id = "0";

                if (this.title == null) {
                    this.title = "";
                }

                // An empty title shows the app_name string instead.
                if (this.title.equals("")) {
                    this.title = getResources().getString(R.string.app_name);
                }

                // A non-empty image value selects the picture path; the text path is used only
                // when it is empty.
                if (this.image != null && !this.image.equals("")) {
                    final String[] notificationArgs = new String[]{id, title, message, image, image_url, youtubelink};
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The fields were copied when the message arrived, not when this
                            // thread runs. Argument order must match doInBackground: id, title,
                            // message, image, image_url, youtubelink.
                            new sendNotification(getApplicationContext()).execute(notificationArgs);
                        }
                    }).start();
                }else{

                    // On API 26 and later a notification only appears on a registered channel, so
                    // the channel is created before posting. Creating it again with the same id
                    // does not add a second channel.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        CharSequence name = "Sample Coding Notification";
                        String Description = "www.sample.example";
                        int importance = NotificationManager.IMPORTANCE_HIGH;
                        NotificationChannel mChannel = new NotificationChannel("my_channel_01", name, importance);
                        mChannel.setDescription(Description);
                        mChannel.enableLights(true);
                        mChannel.setLightColor(Color.RED);
                        mChannel.enableVibration(true);
                        mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                        mNotificationManager.createNotificationChannel(mChannel);
                    }

                    // Text notification. It is posted with the fixed id 0, so it replaces any
                    // earlier one.
                    MyNotificationManager.getInstance(getApplicationContext()).displayNotification(id, title, message, youtubelink);
                }

            } catch (Exception e) {
                // Any failure, including a missing key, is logged and the message is dropped.
                Log.e(TAG, "Failed to handle data message", e);
            }


        }
    }

    /**
     * Takes the six string arguments, downloads the image off the main thread in doInBackground,
     * and posts the notification in onPostExecute with whatever bitmap resulted.
     */
    private class sendNotification extends AsyncTask<String, Void, Bitmap> {

        Context ctx;
        String title = "", id = "", image = "", message = "";
        boolean is_correct_image_path = false;
        String youtubelink = "";

        public sendNotification(Context context) {
            super();
            this.ctx = context;
        }

        @Override
        protected Bitmap doInBackground(String... args) {

            Bitmap bitmap = null;

            // Slot 4, image_url, is not read.
            id = args[0];
            title = args[1];
            message = args[2];
            image = args[3];
            youtubelink = args[5];

            // An empty image value skips the download and leaves the bitmap null.
            if (!image.equals("")) {
                HttpURLConnection connection = null;
                InputStream input = null;
                try {

                    // Only spaces are percent-encoded, so "a b.png" becomes "a%20b.png"; other
                    // characters are left as they are.
                    image = image.replaceAll(" ", "%20");

                    URL url = new URL(image);

                    connection = (HttpURLConnection) url.openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    input = connection.getInputStream();
                    // decodeStream returns null when the bytes are not a decodable image, and that
                    // null is returned as the result.
                    bitmap = BitmapFactory.decodeStream(input);
                    is_correct_image_path = true;
                    // The finally block still runs after this return, closing the stream and
                    // disconnecting.
                    return bitmap;

                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (input != null) {
                        try {
                            input.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                }

                // Reached only after a caught exception, with bitmap still null.
                return bitmap;
            }

            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);

            // Registers the same channel the text path uses, so the picture notification has a
            // channel to post on.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                CharSequence name = "Sample Coding Notification";
                String Description = "www.sample.example";
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel mChannel = new NotificationChannel("my_channel_01", name, importance);
                mChannel.setDescription(Description);
                mChannel.enableLights(true);
                mChannel.setLightColor(Color.RED);
                mChannel.enableVibration(true);
                mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                mNotificationManager.createNotificationChannel(mChannel);
            }

            // The bitmap may be null here when the download or decode failed, and it is passed on
            // as it is.
            MyNotificationManager.getInstance(ctx.getApplicationContext()).displayNotificationImage(id, title, message, bitmap, youtubelink);
        }
    }

}
