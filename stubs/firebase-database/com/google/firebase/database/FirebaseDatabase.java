/*
 * Stand-in for Firebase Realtime Database (com.google.firebase.database), written for this
 * project (stubs/). It holds only the members the app calls. The database lives in the app's
 * process: one tree of nested LinkedHashMaps (leaves are String, Number or Boolean), shared by
 * every reference and guarded by one lock. Nothing is stored on disk or sent anywhere.
 *
 * A value listener gets the current value of its node right after it is added, and again after
 * every write at, beneath or above its node. Callbacks are posted to the main thread; a listener
 * removed before its callback runs is not called.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private final Object lock = new Object();
    private final Map<String, Object> root = new LinkedHashMap<>();
    private final List<Registration> registrations = new ArrayList<>();

    private long pushCount;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.<String>emptyList());
    }

    /** A key that sorts (as a string, see Query) after every key pushed before it. */
    String nextPushKey() {
        synchronized (lock) {
            return String.format("-push%015d", ++pushCount);
        }
    }

    /** value is already converted (see DatabaseReference.setValue); null deletes. */
    void write(List<String> path, Object value) {
        List<Registration> touched = new ArrayList<>();
        List<DataSnapshot> snapshots = new ArrayList<>();
        synchronized (lock) {
            if (path.isEmpty()) {
                root.clear();
                if (value instanceof Map) {
                    putAll(root, value);
                } else if (value != null) {
                    throw new IllegalArgumentException("only a map can be stored at the root");
                }
            } else {
                setAt(root, path, 0, value);
            }
            for (Registration registration : registrations) {
                List<String> listened = registration.query.path;
                if (startsWith(listened, path) || startsWith(path, listened)) {
                    touched.add(registration);
                    snapshots.add(registration.query.snapshotOf(root));
                }
            }
        }
        for (int i = 0; i < touched.size(); i++) {
            deliver(touched.get(i), snapshots.get(i));
        }
    }

    void addListener(Query query, ValueEventListener listener) {
        Registration registration = new Registration(query, listener);
        DataSnapshot snapshot;
        synchronized (lock) {
            registrations.add(registration);
            snapshot = query.snapshotOf(root);
        }
        deliver(registration, snapshot);
    }

    void removeListener(Query query, ValueEventListener listener) {
        synchronized (lock) {
            for (int i = registrations.size() - 1; i >= 0; i--) {
                Registration registration = registrations.get(i);
                if (registration.listener == listener && registration.query.sameQueryAs(query)) {
                    registration.active = false;
                    registrations.remove(i);
                }
            }
        }
    }

    private void deliver(final Registration registration, final DataSnapshot snapshot) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (registration.active) {
                    registration.listener.onDataChange(snapshot);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static void putAll(Map<String, Object> target, Object map) {
        target.putAll((Map<String, Object>) map);
    }

    /** Sets (or with null removes) the value at path[i..] below node, dropping emptied maps. */
    @SuppressWarnings("unchecked")
    private static void setAt(Map<String, Object> node, List<String> path, int i, Object value) {
        String key = path.get(i);
        if (i == path.size() - 1) {
            if (value == null) {
                node.remove(key);
            } else {
                node.put(key, value);
            }
            return;
        }
        Object next = node.get(key);
        if (!(next instanceof Map)) {
            if (value == null) {
                return;
            }
            next = new LinkedHashMap<String, Object>();
            node.put(key, next);
        }
        Map<String, Object> child = (Map<String, Object>) next;
        setAt(child, path, i + 1, value);
        if (child.isEmpty()) {
            node.remove(key);
        }
    }

    private static boolean startsWith(List<String> path, List<String> prefix) {
        return path.size() >= prefix.size() && path.subList(0, prefix.size()).equals(prefix);
    }

    private static final class Registration {
        final Query query;
        final ValueEventListener listener;
        volatile boolean active = true;

        Registration(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }
}
