// Stand-in for Firebase Realtime Database's Query (see FirebaseDatabase.java): a path, optionally
// with its children ordered by one child's value.
package com.google.firebase.database;

public class Query {
    final FirebaseDatabase database;
    final String[] path;
    final String orderBy;

    Query(FirebaseDatabase database, String[] path, String orderBy) {
        this.database = database;
        this.path = path;
        this.orderBy = orderBy;
    }

    public Query orderByChild(String path) {
        return new Query(database, this.path, path);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(path, orderBy, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.addListener(path, orderBy, listener, true);
    }

    // Removes the listener from every query on this path, however ordered, as the real client does.
    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(path, listener);
    }
}
