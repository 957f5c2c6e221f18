// Stand-in for Fast Android Networking (com.androidnetworking), written for this project
// (stubs/), with only the members the app calls.
package com.androidnetworking.interfaces;

public interface DownloadProgressListener {
    // Called on the main thread while the body is written; totalBytes is -1 when unknown.
    void onProgress(long bytesDownloaded, long totalBytes);
}
