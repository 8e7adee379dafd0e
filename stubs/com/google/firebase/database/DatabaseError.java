// Stand-in for Firebase Realtime Database's DatabaseError (see FirebaseDatabase.java): the in-process
// database never fails, so none is ever made.
package com.google.firebase.database;

public final class DatabaseError {
    private DatabaseError() {
    }
}
