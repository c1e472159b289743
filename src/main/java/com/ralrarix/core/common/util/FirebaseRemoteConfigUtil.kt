/*
 * Reads Firebase Remote Config values and hands them to callers, either through success and
 * failure callbacks or through suspend functions that return null when a value can't be read.
 * Every read goes through getRemoteConfig, which runs fetchAndActivate on one shared, lazily built
 * instance and reads the key only after that task completes. The typed getters wrap the read in
 * runCatching and route the Result to the callbacks, and getJson adds a kotlinx.serialization
 * decode step. Each Synchronous variant turns one of those callback getters into a cancellable
 * coroutine that resumes at most once.
 */
package com.ralrarix.core.common.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.ralrarix.core.common.R
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

@Suppress("UNUSED")
object FirebaseRemoteConfigUtil {

    /**
     * Built on first access and then shared by every getter; the settings and defaults calls
     * return tasks that are not awaited here.
     */
    private val remoteConfig: FirebaseRemoteConfig by lazy {
        FirebaseRemoteConfig.getInstance().apply {
            // With an 1800-second minimum interval, a fetch within 30 minutes of the last
            // successful one is served from cached values instead of the network.
            setConfigSettingsAsync(
                FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(1800L)
                    .build()
            )
            // Keys absent from the fetched config fall back to the values in this XML resource.
            setDefaultsAsync(R.xml.remote_config_defaults)
        }
    }

    /**
     * Only task success is checked, so onSuccess also receives the instance when the fetch
     * activated nothing new and the previously active values remain.
     */
    fun getRemoteConfig(
        onFailure: (Exception) -> Unit = {},
        onSuccess: (FirebaseRemoteConfig) -> Unit
    ) {
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    onSuccess(remoteConfig)
                } else {
                    onFailure(task.exception!!)
                }
            }.addOnFailureListener {
                // On a failed task, both this listener and the complete listener above call
                // onFailure, so one fetch can reach a caller's failure handler twice.
                onFailure(it)
            }
    }

    /**
     * Only getBoolean passes onFail to getRemoteConfig as its fetch-failure handler; the other
     * typed getters keep the default there, so their onFail hears only exceptions from reading the
     * key.
     */
    fun getBoolean(key: String, onSuccess: (Boolean) -> Unit, onFail: (Throwable) -> Unit = {}) {
        getRemoteConfig(
            onFailure = onFail,
            onSuccess = { remoteConfig ->

                val data: Result<Boolean> = runCatching {
                    // runCatching catches exceptions from the read and delivers them to onFail, so
                    // they don't escape into the Task listener.
                    remoteConfig.getBoolean(key)
                }

                data.onSuccess(onSuccess)
                data.onFailure(onFail)
            }
        )
    }

    /**
     * Same read-and-route flow as getBoolean, for a String value.
     */
    fun getString(key: String, onSuccess: (String) -> Unit, onFail: (Throwable) -> Unit = {}) {
        getRemoteConfig(
            onSuccess = { remoteConfig ->

                val data: Result<String> = runCatching {
                    remoteConfig.getString(key)
                }

                data.onSuccess(onSuccess)
                data.onFailure(onFail)
            }
        )
    }

    /**
     * Same read-and-route flow, for a Double value.
     */
    fun getDouble(key: String, onSuccess: (Double) -> Unit, onFail: (Throwable) -> Unit = {}) {
        getRemoteConfig(
            onSuccess = { remoteConfig ->

                val data: Result<Double> = runCatching {
                    remoteConfig.getDouble(key)
                }

                data.onSuccess(onSuccess)
                data.onFailure(onFail)
            }
        )
    }

    /**
     * Same read-and-route flow, for a Long value.
     */
    fun getLong(key: String, onSuccess: (Long) -> Unit, onFail: (Throwable) -> Unit = {}) {
        getRemoteConfig(
            onSuccess = { remoteConfig ->

                val data: Result<Long> = runCatching {
                    remoteConfig.getLong(key)
                }

                data.onSuccess(onSuccess)
                data.onFailure(onFail)
            }
        )
    }

    /**
     * Hands back the raw FirebaseRemoteConfigValue, leaving conversion to the caller.
     */
    fun getValue(key: String, onSuccess: (FirebaseRemoteConfigValue) -> Unit, onFail: (Throwable) -> Unit = {}) {
        getRemoteConfig(
            onSuccess = { remoteConfig ->

                val data: Result<FirebaseRemoteConfigValue> = runCatching {
                    remoteConfig.getValue(key)
                }

                data.onSuccess(onSuccess)
                data.onFailure(onFail)
            }
        )
    }

    /**
     * reified T lets decodeFromString find T's serializer at each call site. The callbacks must be
     * crossinline because they are called inside the non-inline lambda passed to getRemoteConfig.
     * A public inline body may touch only public members, so it goes through getRemoteConfig
     * instead of the private field.
     */
    inline fun <reified T> getJson(
        key: String,
        crossinline onSuccess: (T) -> Unit,
        crossinline onFail: (Throwable) -> Unit = {}
    ) {
        getRemoteConfig(
            onSuccess = { remoteConfig ->
                runCatching {
                    val jsonData = remoteConfig.getString(key)
                    // Decode settings come from KotlinSerializationUtil.defaultJson; text that
                    // does not decode as T throws inside runCatching and reaches onFail.
                    KotlinSerializationUtil.defaultJson.decodeFromString<T>(jsonData)
                }.onSuccess(onSuccess).onFailure(onFail)
            }
        )
    }

    /**
     * Suspends until the decoded value is ready and returns it, or returns null when reading or
     * decoding fails. If the caller is cancelled, the isActive checks make a late result get
     * dropped.
     */
    suspend inline fun <reified T> getJsonSynchronous(key: String): T? = suspendCancellableCoroutine { continuation ->
            val ab = AtomicBoolean(false)

            getRemoteConfig(
                onSuccess = { remoteConfig ->
                    runCatching {
                        val jsonData = remoteConfig.getString(key)
                        KotlinSerializationUtil.defaultJson.decodeFromString<T>(jsonData)
                    }.onSuccess { data ->
                        if (continuation.isActive) {
                            // The flag makes resume one-shot, so any later callback for the same
                            // call does nothing.
                            if (ab.compareAndSet(false, true)) {
                                try {
                                    continuation.resume(data)
                                } catch (ex: Exception) {
                                    // An exception from resume is recorded to Crashlytics rather
                                    // than thrown back into the Firebase listener.
                                    FirebaseCrashlytics.getInstance().recordException(ex)
                                }
                            }
                        }
                    }.onFailure {
                        if (continuation.isActive) {
                            if (ab.compareAndSet(false, true)) {
                                try {
                                    // Read and decode failures both come back as null; the cause
                                    // is not passed on.
                                    continuation.resume(null)
                                } catch (ex: Exception) {
                                    FirebaseCrashlytics.getInstance().recordException(ex)
                                }
                            }
                        }
                    }
                }
            )
        }

    /**
     * Bridges getBoolean into a suspend call that returns the flag, or null when the fetch or the
     * read fails.
     */
    suspend fun getBooleanSynchronous(key: String): Boolean? = suspendCancellableCoroutine { continuation ->
        val ab = AtomicBoolean(false)
        getBoolean(
            key = key,
            onSuccess = { data ->
                if (continuation.isActive) {
                    // getBoolean forwards fetch failures from both listeners in getRemoteConfig,
                    // so onFail can fire twice; the compare-and-set lets only the first call
                    // resume.
                    if (ab.compareAndSet(false, true)) {
                        try {
                            continuation.resume(data)
                        } catch (ex: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(ex)
                        }
                    }
                }
            },
            onFail = {
                if (continuation.isActive) {
                    if (ab.compareAndSet(false, true)) {
                        try {
                            // A failure resumes with null, so callers get null rather than an
                            // exception; Crashlytics sees only exceptions thrown by resume itself.
                            continuation.resume(null)
                        } catch (ex: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(ex)
                        }
                    }
                }
            }
        )
    }

    /**
     * Bridges getString into a suspend call that returns the string, or null when reading the key
     * throws.
     */
    suspend fun getStringSynchronous(key: String): String? = suspendCancellableCoroutine { continuation ->
        val ab = AtomicBoolean(false)
        getString(
            key = key,
            onSuccess = { data ->
                if (continuation.isActive) {
                    if (ab.compareAndSet(false, true)) {
                        try {
                            continuation.resume(data)
                        } catch (ex: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(ex)
                        }
                    }
                }
            },
            onFail = {
                if (continuation.isActive) {
                    if (ab.compareAndSet(false, true)) {
                        try {
                            continuation.resume(null)
                        } catch (ex: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(ex)
                        }
                    }
                }
            }
        )
    }

    /**
     * Bridges getDouble the same way, resuming once with the value or null.
     */
    suspend fun getDoubleSynchronous(key: String): Double? = suspendCancellableCoroutine { continuation ->
        val ab = AtomicBoolean(false)
        getDouble(
            key = key,
            onSuccess = { data ->
                if (continuation.isActive) {
                    if (ab.compareAndSet(false, true)) {
                        try {
                            continuation.resume(data)
                        } catch (ex: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(ex)
                        }
                    }
                }
            },
            onFail = {
                if (continuation.isActive) {
                    if (ab.compareAndSet(false, true)) {
                        try {
                            continuation.resume(null)
                        } catch (ex: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(ex)
                        }
                    }
                }
            }
        )
    }

    /**
     * Bridges getLong the same way, resuming once with the value or null.
     */
    suspend fun getLongSynchronous(key: String): Long? = suspendCancellableCoroutine { continuation ->
        val ab = AtomicBoolean(false)
        getLong(
            key = key,
            onSuccess = { data ->
                if (continuation.isActive) {
                    if (ab.compareAndSet(false, true)) {
                        try {
                            continuation.resume(data)
                        } catch (ex: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(ex)
                        }
                    }
                }
            },
            onFail = {
                if (continuation.isActive) {
                    if (ab.compareAndSet(false, true)) {
                        try {
                            continuation.resume(null)
                        } catch (ex: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(ex)
                        }
                    }
                }
            }
        )
    }

    /**
     * Bridges getValue the same way; the result is the raw value object, or null when reading it
     * throws.
     */
    suspend fun getValueSynchronous(key: String): FirebaseRemoteConfigValue? = suspendCancellableCoroutine { continuation ->
        val ab = AtomicBoolean(false)
        getValue(
            key = key,
            onSuccess = { data ->
                if (continuation.isActive) {
                    if (ab.compareAndSet(false, true)) {
                        try {
                            continuation.resume(data)
                        } catch (ex: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(ex)
                        }
                    }
                }
            },
            onFail = {
                if (continuation.isActive) {
                    if (ab.compareAndSet(false, true)) {
                        try {
                            continuation.resume(null)
                        } catch (ex: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(ex)
                        }
                    }
                }
            }
        )
    }
}
