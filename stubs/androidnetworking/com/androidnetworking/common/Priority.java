// Stand-in for Fast Android Networking (com.androidnetworking), written for this project
// (stubs/), with only the members the app calls.
package com.androidnetworking.common;

public enum Priority {
    HIGH
}
