// Stand-in for com.google.firebase.database.DatabaseError of Firebase Realtime Database (served by
// no registry here). Reads of the local tree never fail, so nothing makes one yet.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }
}
