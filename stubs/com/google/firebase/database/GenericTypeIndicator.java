// Stand-in for com.google.firebase.database.GenericTypeIndicator of Firebase Realtime Database
// (served by no registry here): subclassed anonymously so that DataSnapshot.getValue can read the
// full target type (e.g. List<Integer>) from the subclass's type argument.
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
