// Stand-in for Firebase Realtime Database (com.google.firebase.database; no registry here serves it):
// one in-process tree of values the whole app shares. Writes apply at once; value listeners get the
// current value when added and again after each change at or below their path, on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    static final Gson GSON = new Gson();

    private Object root;
    private final List<Registration> registrations = new CopyOnWriteArrayList<>();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new String[0]);
    }

    static final class Registration {
        final String[] path;
        final String orderBy;
        final ValueEventListener listener;
        final boolean once;
        boolean delivered;
        Object last;

        Registration(String[] path, String orderBy, ValueEventListener listener, boolean once) {
            this.path = path;
            this.orderBy = orderBy;
            this.listener = listener;
            this.once = once;
        }
    }

    static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    synchronized Object read(String[] path) {
        Object node = root;
        for (String key : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    synchronized void write(String[] path, Object value) {
        root = with(root, path, 0, normalize(value));
    }

    // Copy-on-write: stored maps are never changed after they are stored, so snapshots can share them.
    private static Object with(Object node, String[] path, int i, Object value) {
        if (i == path.length) {
            return value;
        }
        Map<String, Object> copy = node instanceof Map ? new HashMap<>(castMap(node)) : new HashMap<>();
        Object child = with(copy.get(path[i]), path, i + 1, value);
        if (child == null) {
            copy.remove(path[i]);
        } else {
            copy.put(path[i], child);
        }
        return copy.isEmpty() ? null : copy;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> castMap(Object node) {
        return (Map<String, Object>) node;
    }

    // Values are kept as the real client keeps them: String, Boolean, Long, Double (whole numbers as Long),
    // maps of these; lists become maps keyed "0", "1", ...; other objects are stored by their properties.
    static Object normalize(Object v) {
        if (v == null || v instanceof String || v instanceof Boolean) {
            return v;
        }
        if (v instanceof Number) {
            if (v instanceof Double || v instanceof Float) {
                double d = ((Number) v).doubleValue();
                return d == Math.rint(d) && Math.abs(d) < 9.007199254740992E15 ? (Object) (long) d : (Object) d;
            }
            return ((Number) v).longValue();
        }
        if (v instanceof Map || v instanceof Collection) {
            Map<String, Object> map = new HashMap<>();
            if (v instanceof Map) {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    map.put(String.valueOf(e.getKey()), normalize(e.getValue()));
                }
            } else {
                int i = 0;
                for (Object item : (Collection<?>) v) {
                    map.put(String.valueOf(i++), normalize(item));
                }
            }
            map.values().removeIf(Objects::isNull);
            return map.isEmpty() ? null : map;
        }
        return normalize(GSON.fromJson(GSON.toJsonTree(v), Object.class));
    }

    void addListener(String[] path, String orderBy, ValueEventListener listener, boolean once) {
        registrations.add(new Registration(path, orderBy, listener, once));
        onMain(this::dispatch);
    }

    void removeListener(String[] path, ValueEventListener listener) {
        for (Registration r : registrations) {
            if (r.listener == listener && java.util.Arrays.equals(r.path, path)) {
                registrations.remove(r);
            }
        }
    }

    // Runs on the main thread: each listener whose value is new to it gets a snapshot.
    void dispatch() {
        for (Registration r : registrations) {
            if (!registrations.contains(r)) {
                continue;
            }
            Object value = read(r.path);
            if (r.delivered && Objects.equals(value, r.last)) {
                continue;
            }
            r.delivered = true;
            r.last = value;
            if (r.once) {
                registrations.remove(r);
            }
            r.listener.onDataChange(new DataSnapshot(new DatabaseReference(this, r.path), value, r.orderBy));
        }
    }

    // The value as the real client hands it out: HashMap, or ArrayList where the keys are 0..n.
    static Object export(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> map = castMap(node);
        int max = -1;
        for (String key : map.keySet()) {
            Integer index = DataSnapshot.index(key);
            max = index == null || index < 0 ? Integer.MAX_VALUE : Math.max(max, index);
        }
        if (max < 2 * map.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) {
                list.add(export(map.get(String.valueOf(i))));
            }
            return list;
        }
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<String, Object> e : map.entrySet()) {
            out.put(e.getKey(), export(e.getValue()));
        }
        return out;
    }
}
