// Stand-in for com.google.firebase.database.DatabaseReference of Firebase Realtime Database
// (served by no registry here): a path into the local tree of FirebaseDatabase. Reads deliver on
// the main thread, as the real one does.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /** One read of the current value; the task's listeners run on the main thread. */
    public Task<DataSnapshot> get() {
        return Tasks.forResult(new DataSnapshot(database.valueAt(path)));
    }

    /** Delivers the current value (a snapshot without value where nothing is stored). */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(new DataSnapshot(database.valueAt(path))));
        return listener;
    }
}
