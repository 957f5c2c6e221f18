// Stand-in for PRDownloader (com.downloader), written for this project (stubs/), with only the
// members the app calls.
package com.downloader;

public interface OnCancelListener {
    // called on the main thread after PRDownloader.cancel(id) stopped the download.
    void onCancel();
}
