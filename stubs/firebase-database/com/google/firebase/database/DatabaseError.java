/*
 * Stand-in for Firebase Realtime Database (com.google.firebase.database), written for this
 * project (stubs/). The app only names this type in onCancelled. The in-process database never
 * fails or refuses a listener, so no instance is ever made.
 */
package com.google.firebase.database;

public class DatabaseError {

    private DatabaseError() {
    }
}
