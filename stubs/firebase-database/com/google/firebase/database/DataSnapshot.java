/*
 * Stand-in for Firebase Realtime Database (com.google.firebase.database), written for this
 * project (stubs/). It holds only the members the app calls. A snapshot is a private copy of one
 * node taken when the event was raised; later writes do not change it.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    /** A LinkedHashMap in child order, a String/Number/Boolean, or null when there is no data. */
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                children.add(new DataSnapshot(entry.getValue()));
            }
        }
        return children;
    }

    /** The child under this key; its value is null if it is missing. */
    @SuppressWarnings("unchecked")
    public DataSnapshot child(String key) {
        return new DataSnapshot(value instanceof Map ? ((Map<String, Object>) value).get(key) : null);
    }

    /** A Map (a fresh copy) for a node with children, the plain value for a leaf, or null. */
    public Object getValue() {
        return Query.copyOf(value);
    }
}
