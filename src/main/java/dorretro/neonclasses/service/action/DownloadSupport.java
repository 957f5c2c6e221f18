/*
 * Builds per-user storage folders inside the app's internal files directory. It also offers three
 * small helpers: a relative date label, a directory listing sorted by age and a storage-permission
 * check. Each directory getter reads the user id from SessionManager, so a user id must be stored
 * before any of them is called. Each getter creates any missing level one at a time before
 * returning the absolute path. The date, listing and permission helpers share no state with the
 * directory getters.
 */
package dorretro.neonclasses.service.action;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.format.DateFormat;

import androidx.core.app.ActivityCompat;

import dorretro.neonclasses.session.SessionManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;

public class DownloadSupport {

    /**
     * Returns <filesDir>/<userId>/NeonClasses/Video. mkdir creates a single level, so each parent
     * is created before its child. The result of each mkdir is not checked, and the path is
     * returned either way. If getUserId returns null, the File constructor throws
     * NullPointerException.
     */
    public static String getVideoDirectory(Context mContext, SessionManager sessionManager) {
        File userDir = new File(mContext.getFilesDir().getAbsolutePath(), sessionManager.getUserId());
        if (!userDir.exists()) {
            userDir.mkdir();
        }
        File appDir = new File(userDir, "NeonClasses");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        File targetDir = new File(appDir, "Video");
        if (!targetDir.exists()) {
            targetDir.mkdir();

        }
        return targetDir.getAbsolutePath();
    }

    /**
     * Returns <filesDir>/<userId>/training_videos. This folder sits beside NeonClasses rather than
     * inside it and is created the same way as in the other getters.
     */
    public static String getoldpath(Context mContext, SessionManager sessionManager) {
        File userDir = new File(mContext.getFilesDir().getAbsolutePath(), sessionManager.getUserId());
        if (!userDir.exists()) {
            userDir.mkdir();
        }
        File oldDir = new File(userDir, "training_videos");
        if (!oldDir.exists()) {
            oldDir.mkdir();
        }
        return oldDir.getAbsolutePath();
    }

    /**
     * Same chain as getVideoDirectory, ending in NeonClasses/PDF.
     */
    public static String getPdfDirectory(Context mContext, SessionManager sessionManager) {
        File userDir = new File(mContext.getFilesDir().getAbsolutePath(), sessionManager.getUserId());
        if (!userDir.exists()) {
            userDir.mkdir();
        }
        File appDir = new File(userDir, "NeonClasses");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        File targetDir = new File(appDir, "PDF");
        if (!targetDir.exists()) {
            targetDir.mkdir();

        }
        return targetDir.getAbsolutePath();
    }

    /**
     * Same chain as getVideoDirectory, ending in NeonClasses/Image.
     */
    public static String getImageDirectory(Context mContext, SessionManager sessionManager) {
        File userDir = new File(mContext.getFilesDir().getAbsolutePath(), sessionManager.getUserId());
        if (!userDir.exists()) {
            userDir.mkdir();
        }
        File appDir = new File(userDir, "NeonClasses");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        File targetDir = new File(appDir, "Image");
        if (!targetDir.exists()) {
            targetDir.mkdir();

        }
        return targetDir.getAbsolutePath();
    }

    /**
     * Same chain as getVideoDirectory, ending in NeonClasses/PDFImages.
     */
    public static String getPdfImageDirectory(Context mContext, SessionManager sessionManager) {
        File userDir = new File(mContext.getFilesDir().getAbsolutePath(), sessionManager.getUserId());
        if (!userDir.exists()) {
            userDir.mkdir();
        }
        File appDir = new File(userDir, "NeonClasses");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        File targetDir = new File(appDir, "PDFImages");
        if (!targetDir.exists()) {
            targetDir.mkdir();

        }
        return targetDir.getAbsolutePath();
    }

    /**
     * Picks a label by comparing Calendar fields in the device's default time zone. The same day
     * gives a label such as "Today 3:05 PM" and the previous day gives "Yesterday 3:05 PM". Any
     * other day of the current year gives weekday, month, day and time. A different year gives
     * month, two-digit day, year and time.
     */
    public static String getFormattedDate(Context context, long timeMillis) {
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(timeMillis);

        Calendar now = Calendar.getInstance();

        final String timeFormatString = "h:mm aa";
        final String dateTimeFormatString = "EEEE, MMMM d, h:mm aa";
        boolean sameYear = now.get(Calendar.YEAR) == time.get(Calendar.YEAR);
        if (sameYear && now.get(Calendar.DAY_OF_YEAR) == time.get(Calendar.DAY_OF_YEAR)) {
            return "Today " + DateFormat.format(timeFormatString, time);
        } else if (sameYear && now.get(Calendar.DAY_OF_YEAR) - time.get(Calendar.DAY_OF_YEAR) == 1) {
            return "Yesterday " + DateFormat.format(timeFormatString, time);
        } else if (sameYear) {
            return DateFormat.format(dateTimeFormatString, time).toString();
        } else {
            return DateFormat.format("MMMM dd yyyy, h:mm aa", time).toString();
        }
    }

    /**
     * Lists only the direct children of parentDir, files and folders alike, sorted oldest first by
     * lastModified. listFiles returns null when parentDir is not a directory or cannot be read,
     * and the method then returns an empty list.
     */
    public static ArrayList<File> getListFiles(File parentDir) {
        ArrayList<File> inFiles = new ArrayList<File>();
        File[] files = parentDir.listFiles();
        if (files != null) {
            Arrays.sort(files, new Comparator<File>() {
                public int compare(File f1, File f2) {

                    return Long.compare(f1.lastModified(), f2.lastModified());
                }
            });
            inFiles.addAll(Arrays.asList(files));
        }

        return inFiles;
    }

    /**
     * Before API 23 storage permissions are granted at install time, so it returns true. From API
     * 23 on, both read and write must be granted; otherwise it requests both and returns false at
     * once. The user's answer arrives later in the activity's onRequestPermissionsResult with
     * request code 1, so callers must continue from there.
     */
    public static boolean isStoragePermissionGranted(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (activity.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED && activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                //resume tasks needing this permission
                return true;
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else {

            return true;
        }
    }

}
