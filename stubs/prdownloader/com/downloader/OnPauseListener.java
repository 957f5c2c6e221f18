// Stand-in for PRDownloader (com.downloader), written for this project (stubs/), with only the
// members the app calls.
package com.downloader;

public interface OnPauseListener {
    // never called: the stand-in has no pause.
    void onPause();
}
