/*
 * Stand-in for Firebase Realtime Database (com.google.firebase.database), written for this
 * project (stubs/). It holds only the members the app calls. A reference is a path in the
 * in-process tree kept by FirebaseDatabase; it also works as a query on its own node.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path, null, false, null);
    }

    /** path may hold several segments and extra slashes, e.g. "/neonmain/42/". */
    public DatabaseReference child(String childPath) {
        List<String> newPath = new ArrayList<>(path);
        for (String segment : childPath.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            if (segment.matches(".*[.#$\\[\\]].*")) {
                throw new IllegalArgumentException("invalid path segment: " + segment);
            }
            newPath.add(segment);
        }
        return new DatabaseReference(database, Collections.unmodifiableList(newPath));
    }

    /** A new child with a unique key that sorts after every key pushed before it. */
    public DatabaseReference push() {
        List<String> newPath = new ArrayList<>(path);
        newPath.add(database.nextPushKey());
        return new DatabaseReference(database, Collections.unmodifiableList(newPath));
    }

    /**
     * Replaces the node's value. Accepts null (deletes), String, Number, Boolean and Maps with
     * String keys of those; null entries and empty maps are dropped, as in the real database.
     */
    public void setValue(Object value) {
        database.write(path, convert(value));
    }

    private static Object convert(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean
                || value instanceof Number) {
            return value;
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw new IllegalArgumentException("map keys must be strings");
                }
                Object converted = convert(entry.getValue());
                if (converted != null) {
                    map.put((String) entry.getKey(), converted);
                }
            }
            return map.isEmpty() ? null : map;
        }
        throw new IllegalArgumentException("unsupported value type: " + value.getClass().getName());
    }
}
