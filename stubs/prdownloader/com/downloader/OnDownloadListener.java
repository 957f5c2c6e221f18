// Stand-in for PRDownloader (com.downloader), written for this project (stubs/), with only the
// members the app calls.
package com.downloader;

public interface OnDownloadListener {
    // Called on the main thread once the whole file is written.
    void onDownloadComplete();

    // Called on the main thread when the server answers non-2xx or the transfer fails.
    void onError(Error error);
}
