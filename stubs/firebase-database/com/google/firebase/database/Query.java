/*
 * Stand-in for Firebase Realtime Database (com.google.firebase.database), written for this
 * project (stubs/). It holds only the members the app calls. A query names a node and may keep
 * only the children whose child orderByChild equals a value (equalTo). Children come in key order:
 * keys that are 32-bit integers first, by number, then the rest as strings (so push() keys come in
 * the order they were made). orderByChild does not reorder them: the app only uses it before
 * equalTo, after which every child kept has the same value there.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {

    final FirebaseDatabase database;
    final List<String> path;
    private final String orderByChildKey;
    private final boolean filtered;
    private final String equalToValue;

    Query(FirebaseDatabase database, List<String> path, String orderByChildKey,
          boolean filtered, String equalToValue) {
        this.database = database;
        this.path = path;
        this.orderByChildKey = orderByChildKey;
        this.filtered = filtered;
        this.equalToValue = equalToValue;
    }

    public Query orderByChild(String childKey) {
        if (childKey == null || childKey.isEmpty()) {
            throw new IllegalArgumentException("orderByChild needs a child key");
        }
        return new Query(database, path, childKey, false, null);
    }

    /** Keeps the children whose orderByChild child is exactly this string. */
    public Query equalTo(String value) {
        if (orderByChildKey == null) {
            throw new IllegalArgumentException("this stand-in supports equalTo only after orderByChild");
        }
        return new Query(database, path, orderByChildKey, true, value);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(this, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(this, listener);
    }

    boolean sameQueryAs(Query other) {
        return path.equals(other.path)
                && Objects.equals(orderByChildKey, other.orderByChildKey)
                && filtered == other.filtered
                && Objects.equals(equalToValue, other.equalToValue);
    }

    /** A snapshot of what this query sees in the tree; called with the database lock held. */
    @SuppressWarnings("unchecked")
    DataSnapshot snapshotOf(Map<String, Object> root) {
        Object node = root;
        for (String segment : path) {
            node = node instanceof Map ? ((Map<String, Object>) node).get(segment) : null;
        }
        if (filtered && node instanceof Map) {
            Map<String, Object> kept = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) node).entrySet()) {
                Object child = entry.getValue();
                Object value = child instanceof Map ? ((Map<String, Object>) child).get(orderByChildKey) : null;
                if (Objects.equals(value, equalToValue)) {
                    kept.put(entry.getKey(), child);
                }
            }
            node = kept;
        }
        if (node instanceof Map && ((Map<String, Object>) node).isEmpty()) {
            node = null;
        }
        return new DataSnapshot(copyOf(node));
    }

    /** A deep copy whose maps list their keys in key order. */
    @SuppressWarnings("unchecked")
    static Object copyOf(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> map = (Map<String, Object>) value;
        List<String> keys = new ArrayList<>(map.keySet());
        Collections.sort(keys, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                return compareKeys(a, b);
            }
        });
        Map<String, Object> copy = new LinkedHashMap<>();
        for (String key : keys) {
            copy.put(key, copyOf(map.get(key)));
        }
        return copy;
    }

    private static int compareKeys(String a, String b) {
        Integer intA = asInt(a);
        Integer intB = asInt(b);
        if (intA != null && intB != null) {
            return Integer.compare(intA, intB);
        }
        if (intA != null) {
            return -1;
        }
        if (intB != null) {
            return 1;
        }
        return a.compareTo(b);
    }

    private static Integer asInt(String key) {
        if (!key.matches("0|-?[1-9][0-9]{0,9}")) {
            return null;
        }
        long value = Long.parseLong(key);
        return value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE ? Integer.valueOf((int) value) : null;
    }
}
