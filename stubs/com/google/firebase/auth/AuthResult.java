// Stand-in for com.google.firebase.auth.AuthResult of Firebase Authentication (not served by any
// registry): the result type of a sign-in task.
package com.google.firebase.auth;

public interface AuthResult {
}
