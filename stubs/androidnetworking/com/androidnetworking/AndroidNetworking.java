// Stand-in for Fast Android Networking (com.androidnetworking), written for this project
// (stubs/), with only the members the app calls.
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public final class AndroidNetworking {
    private AndroidNetworking() {
    }

    // Saves url to dirPath/fileName once the built request's startDownload is called.
    public static ANRequest.DownloadBuilder download(String url, String dirPath, String fileName) {
        return new ANRequest.DownloadBuilder(url, dirPath, fileName);
    }
}
