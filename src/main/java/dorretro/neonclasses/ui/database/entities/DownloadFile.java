/*
 * A Room row for one download, keyed by id. It records where the file sits, its status, its
 * progress figures and whether it finished, and Room reads and writes each column through the
 * getter and setter pairs.
 */
package dorretro.neonclasses.ui.database.entities;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One downloaded or downloading file: a video part (fileType "0") or a PDF (fileType "1"). filepath
 * is the folder only; the file is filepath + "/" + fileName (PDFs add ".pdf").
 */
@Entity(tableName = "downloadfile")
public class DownloadFile {

    /**
     * Primary key: one row per id. The empty default meets the non-null rule before setId is ever
     * called.
     */
    @PrimaryKey
    @NonNull
    private String id = "";
    private String title;
    private String downloadId;
    private String fileName;
    /**
     * The field is filetype but the stored column is named fileType, so SQL in queries names the
     * column fileType.
     */
    @ColumnInfo(name = "fileType")
    private String filetype;
    private String downloadStatus;
    private String filepath;
    private String thumbPath;
    private String videoUrlOffline;
    /**
     * Percentage, time remaining and speed are kept as display text, so any sorting or arithmetic
     * on them has to parse the string first.
     */
    private String percentage;
    private String timeremain;
    private String downloadspeed;
    /**
     * The byte counts are longs, so files larger than the int range of about 2 GB still fit.
     */
    private long currentBytes;
    private long totalBytes;
    private long startTime;
    /**
     * Room stores this boolean as an INTEGER column, 1 for true and 0 for false.
     */
    private boolean isDownloadComplete;

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(String downloadId) {
        this.downloadId = downloadId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFiletype() {
        return filetype;
    }

    public void setFiletype(String filetype) {
        this.filetype = filetype;
    }

    public String getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(String downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public String getVideoUrlOffline() {
        return videoUrlOffline;
    }

    public void setVideoUrlOffline(String videoUrlOffline) {
        this.videoUrlOffline = videoUrlOffline;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getTimeremain() {
        return timeremain;
    }

    public void setTimeremain(String timeremain) {
        this.timeremain = timeremain;
    }

    public String getDownloadspeed() {
        return downloadspeed;
    }

    public void setDownloadspeed(String downloadspeed) {
        this.downloadspeed = downloadspeed;
    }

    public long getCurrentBytes() {
        return currentBytes;
    }

    public void setCurrentBytes(long currentBytes) {
        this.currentBytes = currentBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public boolean isDownloadComplete() {
        return isDownloadComplete;
    }

    public void setDownloadComplete(boolean downloadComplete) {
        isDownloadComplete = downloadComplete;
    }
}
