/*
 * Process-wide singleton that turns message data into posted notifications. Both display methods
 * first set Constant.fcm_call and reload Constant.token from token.txt. They log the user out on
 * the message "multiple login", choose what a tap opens (the youtubelink as a VIEW intent, else
 * MainActivity when logged in, else Splash), and post on "my_channel_01" under id 0. Because of
 * that shared id, each new notification replaces the previous one. The SessionManager is static
 * and is created together with the instance on the first getInstance call.
 */
package dorretro.neonclasses.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.MainActivity;
import dorretro.neonclasses.R;
import dorretro.neonclasses.Splash;
import dorretro.neonclasses.session.SessionManager;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class MyNotificationManager {

    /**
     * The context from the first getInstance call is kept for the life of the singleton; contexts
     * passed on later calls are ignored.
     */
    private Context mCtx;
    private static MyNotificationManager mInstance;

    static SessionManager sessionManager;

    private MyNotificationManager(Context context) {
        mCtx = context;
    }

    /**
     * Synchronized so concurrent first calls create only one instance. The first call also sets a
     * permit-all StrictMode policy on the calling thread and builds the shared SessionManager.
     */
    public static synchronized MyNotificationManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new MyNotificationManager(context);
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            sessionManager = new SessionManager(context);
        }
        return mInstance;
    }

    public void displayNotification(String id, String title, String message, String youtubelink) {

        // These are global flags the rest of the app reads; they are set before any branching, so
        // every notification updates them.
        Constant.fcm_call = "Yes";
        Constant.token = readTokenFromFile();

        Intent intent = null;

        // In this method the logout happens before the link check, so it also runs when a
        // youtubelink is present.
        if(message.equals("multiple login")){
            Constant.home = "0";
            sessionManager.logoutUser();
        }

        // A non-empty link opens in whatever app handles its URI, and takes precedence over the
        // login-based choice below.
        if(!youtubelink.equals("")){
             intent = new Intent(
                    Intent.ACTION_VIEW);
            intent.setData(Uri.parse(youtubelink));
        }else {

            if (message.equals("multiple login")) {
                // already logged out above; the tap opens the app from its start
                intent = new Intent(mCtx, Splash.class);
            } else {
                // Cases "1", "5" and default all pick the same target, MainActivity when logged in
                // and Splash otherwise. Receiver messages carry "0" and take the default.
                switch (id) {
                    case "1":
                        if (sessionManager.isLoggedIn()) {
                            intent = new Intent(mCtx, MainActivity.class);
                        } else {
                            intent = new Intent(mCtx, Splash.class);
                        }
                        break;
                    case "5":
                        if (sessionManager.isLoggedIn()) {
                            intent = new Intent(mCtx, MainActivity.class);
                        } else {
                            intent = new Intent(mCtx, Splash.class);
                        }
                        break;
                    default:
                        if (sessionManager.isLoggedIn()) {
                            intent = new Intent(mCtx, MainActivity.class);
                        } else {
                            intent = new Intent(mCtx, Splash.class);
                        }
                }
            }
        }

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent slot, whose intent is
        // updated to the latest one. FLAG_IMMUTABLE stops other apps from changing it.
        PendingIntent contentIntent = PendingIntent.getActivity(mCtx, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(mCtx, "my_channel_01")
                .setSmallIcon(R.drawable.unnamed)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(contentIntent)
                .setAutoCancel(false)
                .setColor(mCtx.getResources().getColor(R.color.red))
                .setFullScreenIntent(contentIntent,false)
                .setStyle(new NotificationCompat.BigTextStyle());

        NotificationManager notificationManager = (NotificationManager) mCtx.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // The fixed id 0 replaces whatever notification this app last posted with that id.
            notificationManager.notify(0, builder.build());
        }
    }

    public void displayNotificationImage(String id, String title, String message, Bitmap bitmap, String youtubelink) {

        Constant.fcm_call = "Yes";
        Constant.token = readTokenFromFile();

        Intent intent = null;

        // Same precedence as displayNotification: the link wins. Here logout also logs the message.
        if(youtubelink.equals("")){

            // Unlike displayNotification, here the logout and its log line happen only when
            // youtubelink is empty.
            if (message.equals("multiple login")) {
                Constant.logPrint("DataDataData", message);
                Constant.home = "0";
                sessionManager.logoutUser();
                intent = new Intent(mCtx, Splash.class);
            } else {
                switch (id) {
                    case "1":
                        if (sessionManager.isLoggedIn()) {
                            intent = new Intent(mCtx, MainActivity.class);
                        } else {
                            intent = new Intent(mCtx, Splash.class);
                        }
                        break;
                    default:
                        if (sessionManager.isLoggedIn()) {
                            intent = new Intent(mCtx, MainActivity.class);
                        } else {
                            intent = new Intent(mCtx, Splash.class);
                        }
                }
            }
        }else{
             // The link branch opens the URI with ACTION_VIEW and leaves the session untouched.
             intent = new Intent(
                    Intent.ACTION_VIEW);
            intent.setData(Uri.parse(youtubelink));
        }



        PendingIntent contentIntent = PendingIntent.getActivity(mCtx, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(mCtx, "my_channel_01")
                .setSmallIcon(R.drawable.unnamed)
                .setLargeIcon(bitmap)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(contentIntent)
                .setAutoCancel(false)
                .setColor(mCtx.getResources().getColor(R.color.red))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setFullScreenIntent(contentIntent,true)
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));

        NotificationManager notificationManager = (NotificationManager) mCtx.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.notify(0, builder.build());
        }
    }

    /**
     * Reads the app-private token.txt and joins its lines with no separator, so "ab\ncd" yields
     * "abcd". A missing or unreadable file is logged and yields "".
     */
    public String readTokenFromFile() {

        String ret = "";

        try {
            InputStream inputStream = mCtx.openFileInput("token.txt");

            if (inputStream != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString = "";
                StringBuilder stringBuilder = new StringBuilder();

                while ((receiveString = bufferedReader.readLine()) != null) {
                    stringBuilder.append(receiveString);
                }

                // The stream is closed only after a full read; the catch paths return "" without
                // closing it.
                inputStream.close();
                ret = stringBuilder.toString();
            }
        } catch (FileNotFoundException e) {
            Log.e("login activity", "File not found: " + e.toString());
        } catch (IOException e) {
            Log.e("login activity", "Can not read file: " + e.toString());
        }

        return ret;
    }

}
