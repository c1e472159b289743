// Stand-in for com.google.firebase.auth.FirebaseAuth of Firebase Authentication (not served by
// any registry). Firebase sign-in is not available in this build: signInAnonymously gives a task
// that has failed.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInAnonymously() {
        return Tasks.forException(new FirebaseException("Firebase sign-in is not available"));
    }
}
