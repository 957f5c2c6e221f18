// Stand-in for Fast Android Networking (com.androidnetworking), written for this project
// (stubs/), with only the members the app calls.
// startDownload fetches the url with OkHttp on a background thread and writes the body to
// dirPath/fileName; the listeners run on the main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ANRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final long PROGRESS_INTERVAL_MS = 100;

    private final String url;
    private final File dir;
    private final File file;
    private final Object tag;
    private final Priority priority;
    private DownloadProgressListener progressListener;

    private ANRequest(DownloadBuilder builder) {
        url = builder.url;
        dir = new File(builder.dirPath);
        file = new File(builder.dirPath, builder.fileName);
        // The tag here only names the worker thread; in the library a tag also lets
        // AndroidNetworking.cancel stop requests, which this stub cannot do.
        tag = builder.tag;
        priority = builder.priority;
    }

    public ANRequest setDownloadProgressListener(DownloadProgressListener listener) {
        progressListener = listener;
        return this;
    }

    public void startDownload(DownloadListener listener) {
        Thread worker = new Thread(() -> {
            ANError error = null;
            try {
                download();
            } catch (IOException | RuntimeException e) {
                error = new ANError(String.valueOf(e.getMessage()), e);
            }
            ANError result = error;
            MAIN.post(() -> {
                if (result == null) {
                    listener.onDownloadComplete();
                } else {
                    listener.onError(result);
                }
            });
        }, "AndroidNetworking-" + tag);
        // Fast Android Networking queues requests on its own executor ordered by Priority, whereas
        // this stub starts one thread per request and only raises that thread's priority.
        if (priority == Priority.HIGH) {
            worker.setPriority(Thread.NORM_PRIORITY + 1);
        }
        worker.start();
    }

    private void download() throws IOException {
        Request request = new Request.Builder().url(url).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + response.message());
            }
            ResponseBody body = response.body();
            long total = body.contentLength();
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create directory " + dir);
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                long lastReport = System.nanoTime() / 1_000_000 - PROGRESS_INTERVAL_MS;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    long now = System.nanoTime() / 1_000_000;
                    if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                        lastReport = now;
                        reportProgress(done, total);
                    }
                }
                reportProgress(done, total);
            } catch (IOException | RuntimeException e) {
                file.delete(); // no partial file is left behind
                throw e;
            }
        }
    }

    private void reportProgress(long done, long total) {
        if (progressListener != null) {
            DownloadProgressListener listener = progressListener;
            MAIN.post(() -> listener.onProgress(done, total));
        }
    }

    public static class DownloadBuilder {
        private final String url;
        private final String dirPath;
        private final String fileName;
        private Object tag;
        private Priority priority;

        public DownloadBuilder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public DownloadBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public DownloadBuilder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
