/*
 * Suspends until the Firebase installation ID task completes, then returns the ID converted by
 * UUIDv4Converter to a UUID string. On failure it logs the error, reports it to Crashlytics and
 * returns null.
 */
package com.ralrarix.core.common.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object AppInstallIdentifierUtil {
    suspend fun getAppInstallIdentifier(): String? {
        // Only an active continuation is resumed, so if the caller is cancelled before the task
        // completes, the listener does nothing.
        return suspendCancellableCoroutine { continuation ->
            FirebaseInstallations.getInstance().id.addOnCompleteListener { task ->
                if (continuation.isActive) {
                    if (task.isSuccessful) {
                        val installationId = UUIDv4Converter
                            .installationIdToUUID(task.result)
                            .toString()
                        continuation.resume(installationId)
                    } else {
                        task.exception?.let { exception ->
                            Dlog.e("FirebaseAppInstallIdentifier fetch failed ${exception.message}")
                            FirebaseCrashlytics.getInstance().recordException(exception)
                        } ?: run {
                            Dlog.e("FirebaseAppInstallIdentifier task failed without exception")
                            // A failed task that carries no exception still gets an
                            // IllegalStateException recorded, so both failure branches reach
                            // Crashlytics.
                            FirebaseCrashlytics.getInstance().recordException(
                                IllegalStateException(
                                    "FirebaseAppInstallIdentifier task failed without exception"
                                )
                            )
                        }
                        // Both failure branches fall through to this null result.
                        continuation.resume(null)
                    }
                }
            }
        }
    }

}
