// Stand-in for Firebase Realtime Database's DatabaseReference (see FirebaseDatabase.java). A write is
// applied at once; listeners, then the completion listener / Task, are told on the main thread.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    DatabaseReference(FirebaseDatabase database, String[] path) {
        super(database, path, null);
    }

    static String[] join(String[] path, String child) {
        List<String> keys = new ArrayList<>(Arrays.asList(path));
        for (String key : child.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return keys.toArray(new String[0]);
    }

    public String getKey() {
        return path.length == 0 ? null : path[path.length - 1];
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, join(path, pathString));
    }

    public Task<Void> setValue(Object value) {
        database.write(path, value);
        return done(null);
    }

    public void setValue(Object value, CompletionListener listener) {
        database.write(path, value);
        done(listener);
    }

    public Task<Void> updateChildren(Map<String, Object> update) {
        update(update);
        return done(null);
    }

    public void updateChildren(Map<String, Object> update, CompletionListener listener) {
        update(update);
        done(listener);
    }

    /**
     * Entries are written one at a time in map order, and overlapping paths are accepted here,
     * whereas the real client rejects an update in which one path is an ancestor of another,
     * throwing a DatabaseException.
     */
    private void update(Map<String, Object> update) {
        for (Map.Entry<String, Object> e : update.entrySet()) {
            database.write(join(path, e.getKey()), e.getValue());
        }
    }

    public Task<Void> removeValue() {
        database.write(path, null);
        return done(null);
    }

    public void removeValue(CompletionListener listener) {
        database.write(path, null);
        done(listener);
    }

    private Task<Void> done(CompletionListener listener) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        FirebaseDatabase.onMain(() -> {
            database.dispatch();
            if (listener != null) {
                listener.onComplete(null, this);
            }
            source.setResult(null);
        });
        return source.getTask();
    }
}
