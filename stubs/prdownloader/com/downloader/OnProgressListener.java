// Stand-in for PRDownloader (com.downloader), written for this project (stubs/), with only the
// members the app calls.
package com.downloader;

public interface OnProgressListener {
    // Called on the main thread while the body is streamed to the file.
    void onProgress(Progress progress);
}
