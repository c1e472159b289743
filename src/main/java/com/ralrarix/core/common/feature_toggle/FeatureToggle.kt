/*
 * Keeps boolean feature flags in sync with values stored at Firebase Realtime Database paths. Each
 * enum entry is a process-wide singleton holding its path, a cached isEnabled that starts from a
 * built-in default, and at most one registered listener. getValueSynchronous does a one-time read,
 * while observe and observeAndGetValue attach a lasting listener that rewrites isEnabled on every
 * change. A null remote value never overwrites the cache.
 */
package com.ralrarix.core.common.feature_toggle

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.ralrarix.core.common.buildenv.Environments
import com.ralrarix.core.common.util.Dlog
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * valueEventListener is set before the listener is attached, and it is the guard that stops
 * observe and observeAndGetValue from registering a second listener for the same entry.
 */
enum class FeatureToggle(
    val path: String,
    var isEnabled: Boolean,
    val featureToggleMode: FeatureToggleMode = FeatureToggleMode.ObserveWhenAppStart,
    private var valueEventListener: ValueEventListener? = null
) {
    /**
     * If no database value exists at this path, isEnabled keeps the default of true.
     */
    SENTRY(
        path = "feature_toggle/sentry/android/is_activated",
        isEnabled = true
    ),
    ;

    /**
     * Turns a one-time database get into a suspend call and returns the raw stored value, so a
     * missing node gives null even though isEnabled keeps its default.
     */
    suspend fun getValueSynchronous(): Boolean? {
        val databaseRef = FirebaseDatabase.getInstance()
            .getReference(path)
        return suspendCancellableCoroutine { cont ->
            val task = databaseRef.get().addOnSuccessListener {
                try {
                    val value = it.getValue(Boolean::class.java)
                    isEnabled = value ?: isEnabled
                    cont.resume(value)
                } catch (e: Exception) {
                    Dlog.e("Feature toggle fetching failed ${e.message}")
                    cont.resume(null)
                }
            }
            // When Environments.isDebugMode is true it only logs; otherwise the exception is
            // recorded in Crashlytics, and in both cases the caller gets null and isEnabled is
            // left unchanged.
            task.addOnFailureListener {
                if (Environments.isDebugMode) {
                    Dlog.e("Feature toggle database error occur.")
                } else {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
                cont.resume(null)
            }
        }
    }

    fun observe() {
        // Returns early if either observing method has already registered a listener for this
        // entry.
        if (valueEventListener != null) return
        // The listener is remembered as soon as it is registered
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                try {
                    valueEventListener = this
                    val value = snapshot.getValue(Boolean::class.java)
                    isEnabled = value ?: isEnabled
                } catch (e: Exception) {
                    Dlog.e("Feature toggle fetching failed ${e.message}")
                }
            }

            override fun onCancelled(error: DatabaseError) {
                if (Environments.isDebugMode) {
                    Dlog.e("Feature toggle database error occur.")
                } else {
                    FirebaseCrashlytics.getInstance().recordException(error.toException())
                }
            }
        }
        valueEventListener = listener
        FirebaseDatabase.getInstance()
            .getReference(path)
            .addValueEventListener(listener)
    }

    /**
     * Returns the cached value at once when a listener already exists; otherwise it suspends until
     * the first snapshot arrives and then keeps observing. For example, SENTRY with no stored
     * value resumes with true, while getValueSynchronous would return null.
     */
    suspend fun observeAndGetValue(): Boolean? {
        if (valueEventListener != null) return isEnabled

        return suspendCancellableCoroutine { cont ->
            val listener = object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    try {
                        valueEventListener = this
                        val value = snapshot.getValue(Boolean::class.java)
                        // A null value resumes with the current isEnabled as the fallback.
                        isEnabled = value ?: isEnabled
                        // The listener keeps observing, so only the first change resumes
                        if (cont.isActive) cont.resume(isEnabled)
                    } catch (e: Exception) {
                        Dlog.e("Feature toggle fetching failed ${e.message}")
                        if (cont.isActive) cont.resume(null)
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                    if (Environments.isDebugMode) {
                        Dlog.e("Feature toggle database error occur.")
                    } else {
                        FirebaseCrashlytics.getInstance().recordException(error.toException())
                    }
                    // A cancelled listener resumes with null, and isEnabled stays at its last
                    // value.
                    if (cont.isActive) cont.resume(null)
                }
            }
            valueEventListener = listener
            FirebaseDatabase.getInstance()
                .getReference(path)
                .addValueEventListener(listener)
        }
    }
}
