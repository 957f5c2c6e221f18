// Stand-in for PRDownloader (com.downloader), written for this project (stubs/), with only the
// members the app calls. start() fetches the url with OkHttp on a background thread and writes
// the body to dirPath/fileName; all listeners run on the main thread.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final Map<Integer, DownloadRequest> RUNNING = new ConcurrentHashMap<>();
    private static final long PROGRESS_INTERVAL_MS = 100;

    private final String url;
    private final File dir;
    private final File file;
    // The body is written here and renamed to file once complete, so file only ever exists whole.
    private final File temp;
    private OnStartOrResumeListener startListener;
    private OnCancelListener cancelListener;
    private OnProgressListener progressListener;
    private int id;
    private Call call;
    private volatile boolean cancelled;
    private boolean finished;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dir = new File(dirPath);
        this.file = new File(dirPath, fileName);
        this.temp = new File(dirPath, fileName + ".temp");
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        startListener = listener;
        return this;
    }

    // The listener is not kept: the stand-in never pauses.
    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        // PRDownloader itself keeps this listener and calls it when PRDownloader.pause(id) pauses
        // the running download.
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        cancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        progressListener = listener;
        return this;
    }

    // Starts the download and returns its id for PRDownloader.cancel(int).
    public int start(OnDownloadListener listener) {
        // The id comes from a counter, so each start() gets a new one, even for the same url and
        // file. PRDownloader itself derives the id from url, dirPath and fileName, so the same
        // download always gets the same id there.
        id = NEXT_ID.getAndIncrement();
        RUNNING.put(id, this);
        MAIN.post(() -> {
            if (startListener != null && isActive()) {
                startListener.onStartOrResume();
            }
        });
        new Thread(() -> transfer(listener), "PRDownloader-" + id).start();
        return id;
    }

    // Used by PRDownloader.cancel(int). The cancel listener runs once; completion and error are
    // no longer delivered.
    public static void cancel(int downloadId) {
        DownloadRequest request = RUNNING.remove(downloadId);
        if (request == null) {
            return;
        }
        Call running;
        synchronized (request) {
            if (request.cancelled || request.finished) {
                return;
            }
            request.cancelled = true;
            running = request.call;
        }
        if (running != null) {
            running.cancel();
        }
        MAIN.post(() -> {
            if (request.cancelListener != null) {
                request.cancelListener.onCancel();
            }
        });
    }

    private synchronized boolean isActive() {
        return !cancelled && !finished;
    }

    private void transfer(OnDownloadListener listener) {
        try {
            Call c = CLIENT.newCall(new Request.Builder().url(url).build());
            synchronized (this) {
                if (cancelled) {
                    return;
                }
                call = c;
            }
            try (Response response = c.execute()) {
                if (!response.isSuccessful()) {
                    String status = response.message();
                    if (status == null || status.isEmpty()) {
                        status = "HTTP " + response.code();
                    }
                    finish(listener, new Error(status));
                    return;
                }
                writeBody(response.body());
            }
            if (!temp.renameTo(file)) {
                throw new IOException("Cannot write " + file);
            }
            finish(listener, null);
        } catch (IOException | RuntimeException e) {
            String message = e.getMessage() != null ? e.getMessage() : e.toString();
            finish(listener, new Error(message));
        }
    }

    private void writeBody(ResponseBody body) throws IOException {
        long total = body.contentLength();
        long done = 0;
        long lastReport = System.nanoTime() / 1_000_000 - PROGRESS_INTERVAL_MS;
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create directory " + dir);
        }
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                if (cancelled) {
                    throw new IOException("Canceled");
                }
                out.write(buffer, 0, n);
                done += n;
                long now = System.nanoTime() / 1_000_000;
                if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                    lastReport = now;
                    reportProgress(done, total);
                }
            }
        } catch (IOException | RuntimeException e) {
            // A partial file is never left behind (this includes a cancelled download).
            temp.delete();
            throw e;
        }
        reportProgress(done, total);
    }

    private void reportProgress(long done, long total) {
        MAIN.post(() -> {
            if (progressListener != null && isActive()) {
                progressListener.onProgress(new Progress(done, total));
            }
        });
    }

    // Delivers completion (error == null) or the error, unless the download was cancelled first;
    // a file finished just before the cancel is deleted too.
    private void finish(OnDownloadListener listener, Error error) {
        MAIN.post(() -> {
            synchronized (this) {
                if (cancelled) {
                    if (error == null) {
                        file.delete();
                    }
                    return;
                }
                finished = true;
            }
            RUNNING.remove(id);
            if (error == null) {
                listener.onDownloadComplete();
            } else {
                listener.onError(error);
            }
        });
    }
}
