// Stand-in for com.google.firebase.database.DatabaseException of Firebase Realtime Database
// (served by no registry here): what DatabaseError.toException gives and a failed conversion throws.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    DatabaseException(String message) {
        super(message);
    }
}
