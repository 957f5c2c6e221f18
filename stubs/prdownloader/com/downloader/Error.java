// Stand-in for PRDownloader (com.downloader), written for this project (stubs/), with only the
// members the app calls.
package com.downloader;

public class Error {
    private final String serverErrorMessage;

    public Error(String serverErrorMessage) {
        this.serverErrorMessage = serverErrorMessage;
    }

    // For a non-2xx answer, the HTTP status text (or "HTTP <code>" when the server sends none).
    // For a connection or file error, the exception's message.
    public String getServerErrorMessage() {
        return serverErrorMessage;
    }
}
