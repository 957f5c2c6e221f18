// Stand-in for PRDownloader (com.downloader), written for this project (stubs/), with only the
// members the app calls.
package com.downloader;

public interface OnStartOrResumeListener {
    // called on the main thread when the download starts.
    void onStartOrResume();
}
