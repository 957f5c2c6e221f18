/*
 * Downloads one video or PDF per queued intent into a directory chosen from the session, and
 * mirrors the download's progress and outcome into the local database. onHandleIntent reads the
 * extras, builds the target path, skips files whose stored row is already complete, and hands the
 * transfer to AndroidNetworking. Its progress listener writes percentage, remaining amount and
 * speed, the completion listener marks the row downloaded, and the error listener deletes it. The
 * session, repository and context fields are set per intent and read later by those listeners.
 * showNotification separately posts a progress notification keyed by the current downloadId.
 */
package dorretro.neonclasses.ui.download;

import android.app.Activity;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import dorretro.neonclasses.R;
import dorretro.neonclasses.service.action.DownloadSupport;
import dorretro.neonclasses.session.SessionManager;
import dorretro.neonclasses.ui.database.DatabaseRepository;
import dorretro.neonclasses.ui.database.entities.DownloadFile;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;

import java.io.File;

/**
 * IntentService runs onHandleIntent on one worker thread, one intent at a time, but the method
 * returns as soon as the asynchronous download starts, so several downloads can run together while
 * sharing the fields below.
 */
public class YourService extends IntentService {
    /**
     * Extra keys the caller fills: urlpath with the source URL, FILENAME with the file name, TYPE
     * with "0" for a video or another value for a PDF, and VIDEO_ID with the id that keys the
     * database row.
     */
    public static final String urlpath = "urlpath";
    public static final String FILENAME = "filename";
    public static final String FILEPATH = "filepath";
    public static final String TYPE = "filetype";
    public static final String VIDEO_ID = "id";
    public static final String RESULT = "result";
    public static final String NOTIFICATION = "Notification";
    /**
     * Last outcome written by any listener or by the setup catch; every intent shares this one
     * field.
     */
    private int result = Activity.RESULT_CANCELED;
    /**
     * Replaced at each intent; showNotification parses it as its notification id, so it must be a
     * decimal integer string or parseInt throws.
     */
    String downloadId = "";
    int id = 0;
    File targetFile = null;
    private DownloadFile file;
    SessionManager session;
    private DatabaseRepository repository;
    private Context context;

    // must create a default constructor
    public YourService() {
        // used to name the worker thread, important only for debugging.
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // These fields are reassigned on every intent, and listeners of downloads still running
        // read the fields, not copies, so they use the objects from the newest intent.
        session = new SessionManager(getApplicationContext());
        repository = new DatabaseRepository(this);
        context = this;
        // The completion and error listeners read the id and file captured for this intent, so a
        // later intent does not change them. The progress listeners read VIDEO_ID from their own
        // captured intent.
        downloadId = intent.getStringExtra(VIDEO_ID);
        final String requestId = downloadId;
        // Null when no row exists yet for this id, which counts as not downloaded.
        DownloadFile downloadFile = repository.getFile(downloadId);

        try {
            String url = intent.getStringExtra(urlpath);
            String fileName = intent.getStringExtra(FILENAME);
            String type = intent.getStringExtra(TYPE);

            File parent;
            // Any TYPE other than "0", compared ignoring case, is treated as a PDF; a null TYPE
            // throws NullPointerException here and ends in the catch below.
            if (type.equalsIgnoreCase("0")) {
                parent = new File(DownloadSupport.getVideoDirectory(YourService.this, session));
                targetFile = new File(DownloadSupport.getVideoDirectory(YourService.this, session) + "/" + File.separator
                        + fileName);
            } else {
                // PDFs get ".pdf" appended, so FILENAME "Unit1" is saved as "Unit1.pdf"; videos
                // keep the name exactly as sent.
                fileName = fileName + ".pdf";
                parent = new File(DownloadSupport.getPdfDirectory(YourService.this, session));
                targetFile = new File(DownloadSupport.getPdfDirectory(YourService.this, session), fileName);
            }

            // Final copy of the target so the completion listeners publish this intent's path even
            // after targetFile is replaced by a later intent.
            final File requestFile = targetFile;
            // A row marked complete means nothing is started and the intent ends with no database
            // change; a missing or unfinished row starts the download.
            if ((downloadFile == null) || (!downloadFile.isDownloadComplete())) {
                // Only exactly "1" takes this branch, whose rows are tagged "1"; every other TYPE,
                // including "0", takes the else branch tagged "0", so a TYPE such as "2" saves
                // into the PDF directory but under tag "0".
                if (type.equals("1")) {
                    AndroidNetworking.download(url, parent.getAbsolutePath(), fileName)
                            .setTag("downloadTest")
                            .setPriority(Priority.HIGH)
                            .build()
                            .setDownloadProgressListener(new DownloadProgressListener() {
                                @Override
                                public void onProgress(long bytesDownloaded, long totalBytes) {
                                    // Progress with an unknown or zero total is skipped, which
                                    // also keeps the percentage from dividing by zero. The
                                    // percentage uses integer division, so 512 of 2048 bytes gives
                                    // "25".
                                    if (totalBytes > 0) {
                                        String percentages = String.valueOf((bytesDownloaded * 100) / totalBytes);
                                        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
                                        connectivityManager.getActiveNetworkInfo();
                                        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                                        // Kbps become whole Mbps by integer division, e.g. 25000
                                        // gives 25 and 800 gives 0; with no active network the
                                        // capabilities are null and the value is 0.
                                        Long downMbps = capabilities == null ? 0L : capabilities.getLinkDownstreamBandwidthKbps() / 1000;
                                        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                                        // WifiManager reports the current Wi-Fi link speed in
                                        // Mbps.
                                        Integer linkSpeed = wifiManager.getConnectionInfo().getLinkSpeed();
                                        // This is the remaining bytes divided by downMbps, taken as
                                        // at least 1 (a link under 1 Mbps gives 0). For example,
                                        // (2048 - 512) / 25 = 61.
                                        Long remaining = (totalBytes - bytesDownloaded) / Math.max(downMbps, 1);
                                        Long lastupdate = System.currentTimeMillis();
                                        // This branch stores the Wi-Fi link speed as its speed
                                        // value, while the other branch stores downMbps.
                                        repository.Updatewithper(bytesDownloaded, totalBytes,
                                                intent.getStringExtra(VIDEO_ID),
                                                percentages, remaining + "", linkSpeed + "", DownloadStatus.CONTINUE,
                                                "1", lastupdate);
                                    }
                                }
                            })
                            .startDownload(new DownloadListener() {
                                @Override
                                public void onDownloadComplete() {
                                    result = Activity.RESULT_OK;
                                    Long lastupdate = System.currentTimeMillis();
                                    // Marks the row downloaded, then publishes the absolute path
                                    // captured in requestFile with RESULT_OK.
                                    repository.Update(DownloadStatus.DOWNLOADED, true, requestId, lastupdate);
                                    publishResults(requestFile.getAbsolutePath(), result);

                                }

                                @Override
                                public void onError(ANError error) {
                                    result = Activity.RESULT_CANCELED;
                                    // Deletes the row for this id with the same "1" tag its
                                    // progress updates used.
                                    repository.Delete(requestId, "1");
                                    Toast.makeText(context, "Downloaded Failed", Toast.LENGTH_SHORT).show();
                                }
                            });
                } else {
                    AndroidNetworking.download(url, parent.getAbsolutePath(), fileName)
                            .setTag("downloadTest")
                            .setPriority(Priority.HIGH)
                            .build()
                            .setDownloadProgressListener(new DownloadProgressListener() {
                                @Override
                                public void onProgress(long bytesDownloaded, long totalBytes) {
                                    if (totalBytes > 0) {
                                        String percentages = String.valueOf((bytesDownloaded * 100) / totalBytes);
                                        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
                                        connectivityManager.getActiveNetworkInfo();
                                        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                                        Long downMbps = capabilities == null ? 0L : capabilities.getLinkDownstreamBandwidthKbps() / 1000;
                                        Long remaining = (totalBytes - bytesDownloaded) / Math.max(downMbps, 1);
                                        Long lastupdate = System.currentTimeMillis();
                                        // This branch stores downMbps as the speed value and tags
                                        // the row with "0".
                                        repository.Updatewithper(bytesDownloaded, totalBytes, intent.getStringExtra(VIDEO_ID), percentages, remaining + "", downMbps + "", DownloadStatus.CONTINUE, "0", lastupdate);
                                    }
                                }
                            })
                            .startDownload(new DownloadListener() {
                                @Override
                                public void onDownloadComplete() {
                                    result = Activity.RESULT_OK;
                                    Long lastupdate = System.currentTimeMillis();
                                    repository.Update(DownloadStatus.DOWNLOADED, true, requestId, lastupdate);
                                    publishResults(requestFile.getAbsolutePath(), result);
                                }

                                @Override
                                public void onError(ANError error) {
                                    result = Activity.RESULT_CANCELED;
                                    // Uses tag "0" to match this branch's progress rows.
                                    repository.Delete(requestId, "0");
                                    Toast.makeText(context, "Downloaded Failed", Toast.LENGTH_SHORT).show();
                                }
                            });
                }
            }
        } catch (Exception e) {
            // Only failures while preparing the request reach here, such as a null TYPE; the
            // transfer itself reports errors through onError, since startDownload returns before
            // it finishes.
            result = Activity.RESULT_CANCELED;
        }
    }

    /**
     * Receives the downloaded file's absolute path and RESULT_OK from both completion listeners.
     */
    private void publishResults(String outputPath, int result) {
    }

    /**
     * Builds and posts a silent, auto-cancelling progress notification out of 100 for the current
     * downloadId, creating the channel first on Android O and above; progress 100 posts it and
     * removes it at once.
     */
    public void showNotification(String title, String message, int progress) {
        // The channel id is the app_name string, the same id given to the channel created below,
        // so posts on O and above go to that channel.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, getString(R.string.app_name));

        // Both branches set the same download icon; the accent colour is applied only from
        // Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setSmallIcon(android.R.drawable.stat_sys_download);
            builder.setColor(getResources().getColor(R.color.black));
        } else {
            builder.setSmallIcon(android.R.drawable.stat_sys_download);
        }
        Bitmap icon = BitmapFactory.decodeResource(getResources(),
                R.mipmap.ic_launcher);

        // setPriority is called twice and the later DEFAULT value is the one kept; setProgress
        // draws a determinate bar where progress is read out of 100, e.g. 40 fills 40%.
        builder.setContentTitle(title)
                .setContentText(message)
                .setLargeIcon(icon)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setColorized(true)
                .setAutoCancel(true)
                .setSound(null)
                .setNotificationSilent()
                .setProgress(100, progress, false)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                .setLights(1, 1, 1)
                .setOngoing(false)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(message));

        // Create a notification channel for Android Oreo and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence channelName = getString(R.string.app_name);
            String channelDescription = getString(R.string.app_name);

            // Created on each call; creating a channel whose id already exists keeps its
            // importance and sound, so changes to those here do not reach an existing channel.
            NotificationChannel notificationChannel = new NotificationChannel(getString(R.string.app_name), channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription(channelDescription);
            notificationChannel.enableVibration(true);
            notificationChannel.setSound(null, null);

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);

            // At 100 the notification is posted and cancelled straight away, so a finished
            // download leaves nothing shown; below 100 the same id is updated in place.
            if (progress == 100) {
                // Cancel the notification when the progress is 100
                notificationManager.notify(Integer.parseInt(downloadId), builder.build());
                notificationManager.cancel(Integer.parseInt(downloadId));
            } else {
                notificationManager.notify(Integer.parseInt(downloadId), builder.build());
            }
        } else {
            // Before O no channel is created; both compat managers post and cancel under the same
            // parsed downloadId.
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
            Notification notification = builder.build();

            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);

            if (progress == 100) {
                // Cancel the notification when the progress is 100
                notificationManagerCompat.notify(Integer.parseInt(downloadId), notification);
                notificationManager.cancel(Integer.parseInt(downloadId));
            } else {
                // Update the notification with the current progress
                notificationManagerCompat.notify(Integer.parseInt(downloadId), notification);
            }
        }
    }
}
