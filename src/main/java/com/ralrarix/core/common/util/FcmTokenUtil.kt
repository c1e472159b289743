/*
 * Turns the Firebase Messaging token task into a suspend call that returns the token, or null
 * after recording the failure in Crashlytics.
 */
package com.ralrarix.core.common.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

object FcmTokenUtil {

    suspend fun getFcmToken(): String? = suspendCancellableCoroutine { continuation ->
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { token ->
                if (continuation.isActive) {
                    // The isActive checks skip resuming once the caller has been cancelled;
                    // cancelling does not stop the Firebase task itself.
                    continuation.resume(token)
                }
            }
            .addOnFailureListener { exception ->
                FirebaseCrashlytics.getInstance().recordException(exception)
                if (continuation.isActive) {
                    continuation.resume(null)
                }
            }
    }
}
