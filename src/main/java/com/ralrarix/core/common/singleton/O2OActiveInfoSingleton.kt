/*
 * Reads the O2O coupon event flag from Firebase Remote Config and exposes it as a suspending call.
 * The callback-based FirebaseRemoteConfigUtil.getBoolean is wrapped in
 * suspendCancellableCoroutine. An AtomicBoolean shared by the success, failure and cancellation
 * paths lets only the first of them to arrive resume the caller. A failed fetch yields false.
 */
package com.ralrarix.core.common.singleton

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object O2OActiveInfoSingleton {
    private const val KEY = "is_o2o_coupon_event_active"
    private const val DEFAULT_VALUE = false

    /**
     * Suspends until one path claims the shared flag, then returns the remote value or false.
     */
    suspend fun getIsO2OCouponEventActiveSynchronous(): Boolean = suspendCancellableCoroutine<Boolean> { continuation ->
        val isCompleted = AtomicBoolean(false)

        FirebaseRemoteConfigUtil.getBoolean(
            key = KEY,
            onSuccess = { value ->
                if (continuation.isActive && isCompleted.compareAndSet(false, true)) {
                    try {
                        continuation.resume(value)
                    } catch (e: Exception) {
                        // Exceptions from resume are recorded to Crashlytics instead of being
                        // thrown back into the callback.
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            },
            onFail = {
                if (continuation.isActive && isCompleted.compareAndSet(false, true)) {
                    try {
                        continuation.resume(DEFAULT_VALUE)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        )

        continuation.invokeOnCancellation {
            // compareAndSet stops this path from resuming after a callback already has.
            if (isCompleted.compareAndSet(false, true)) {
                try {
                    continuation.resume(DEFAULT_VALUE)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }
}
