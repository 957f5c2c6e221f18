// Stand-in for PRDownloader (com.downloader), written for this project (stubs/), with only the
// members the app calls. Downloads run over OkHttp on a background thread; every listener is
// called on the main thread.
package com.downloader;

import android.content.Context;

import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;

public final class PRDownloader {
    private PRDownloader() {
    }

    // The stand-in needs no context and keeps no database, so both forms do nothing.
    public static void initialize(Context context) {
    }

    public static void initialize(Context context, PRDownloaderConfig config) {
    }

    // Saves url to dirPath/fileName once the built request is started.
    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    // Stops the download with this id (from DownloadRequest.start), deletes its partial file and
    // calls its cancel listener. Unknown or finished ids are ignored.
    public static void cancel(int downloadId) {
        DownloadRequest.cancel(downloadId);
    }
}
