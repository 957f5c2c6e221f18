// Stand-in for Fast Android Networking (com.androidnetworking), written for this project
// (stubs/), with only the members the app calls.
package com.androidnetworking.error;

public class ANError extends Exception {
    public ANError(String message, Throwable cause) {
        super(message, cause);
    }
}
