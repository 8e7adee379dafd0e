// Stand-in for Firebase Realtime Database's DataSnapshot (see FirebaseDatabase.java): the value at a
// path when it was read; children come in key order, or by one child's value for an ordered query.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object value;
    private final String orderBy;

    DataSnapshot(DatabaseReference ref, Object value, String orderBy) {
        this.ref = ref;
        this.value = value;
        this.orderBy = orderBy;
    }

    public String getKey() {
        return ref.getKey();
    }

    public boolean exists() {
        return value != null;
    }

    public Object getValue() {
        return FirebaseDatabase.export(value);
    }

    public <T> T getValue(Class<T> valueType) {
        Object plain = getValue();
        // Conversion here goes through Gson, whereas the real client uses its own class mapper,
        // which rejects classes without a no-argument constructor that Gson still fills.
        return plain == null ? null : FirebaseDatabase.GSON.fromJson(FirebaseDatabase.GSON.toJsonTree(plain), valueType);
    }

    public DataSnapshot child(String path) {
        // Path segments are not validated here, whereas the real client throws a DatabaseException
        // for keys containing '.', '#', '$', '[' or ']'.
        String[] keys = DatabaseReference.join(new String[0], path);
        Object node = value;
        for (String key : keys) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return new DataSnapshot(ref.child(path), node, null);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            List<String> keys = new ArrayList<>(FirebaseDatabase.castMap(value).keySet());
            Comparator<String> byKey = DataSnapshot::compareKeys;
            Collections.sort(keys, orderBy == null ? byKey : Comparator.comparing(
                    (String key) -> child(key).child(orderBy).value, DataSnapshot::compareValues).thenComparing(byKey));
            for (String key : keys) {
                children.add(child(key));
            }
        }
        return children;
    }

    static Integer index(String key) {
        try {
            return key.matches("-?(0|[1-9][0-9]*)") ? Integer.valueOf(key) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // Keys that are 32-bit integers come first, by number; then the others, as strings.
    private static int compareKeys(String a, String b) {
        Integer ia = index(a);
        Integer ib = index(b);
        if (ia != null && ib != null) {
            return ia.compareTo(ib);
        }
        return ia != null ? -1 : ib != null ? 1 : a.compareTo(b);
    }

    // null, false, true, numbers, strings, then objects.
    private static int compareValues(Object a, Object b) {
        int ra = rank(a);
        int rb = rank(b);
        if (ra != rb || ra == 0 || ra == 4) {
            return Integer.compare(ra, rb);
        }
        if (ra == 1) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        if (ra == 2) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((String) a).compareTo((String) b);
    }

    private static int rank(Object v) {
        return v == null ? 0 : v instanceof Boolean ? 1 : v instanceof Number ? 2 : v instanceof String ? 3 : 4;
    }
}
