/*
 * Status texts stored in downloadStatus; DOWNLOADED holds the text COMPLETED, not DOWNLOADED.
 */
package dorretro.neonclasses.ui.download;

public class DownloadStatus {

    public static String FAILED = "FAILED";
    public static String DOWNLOADED = "COMPLETED";
    public static String PAUSE = "PAUSE";
    public static String START = "START";
    public static String CONTINUE = "CONTINUE";
}
