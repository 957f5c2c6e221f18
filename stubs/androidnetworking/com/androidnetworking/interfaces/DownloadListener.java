// Stand-in for Fast Android Networking (com.androidnetworking), written for this project
// (stubs/), with only the members the app calls.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface DownloadListener {
    // Called on the main thread once the whole file is written.
    void onDownloadComplete();

    // Called on the main thread when the server answers non-2xx or the transfer fails.
    void onError(ANError error);
}
