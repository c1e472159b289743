/*
 * Looks up the normal-card payment method list for a payment gateway from Firebase Remote Config,
 * using the config key the gateway supplies. The callback-based config fetch is bridged into a
 * suspend call through a cancellable continuation. The string value is decoded as JSON into a
 * list, and a failure while reading or decoding yields null instead of an exception. An active
 * check plus an atomic flag let the continuation resume at most once, and errors thrown while
 * resuming go to Crashlytics.
 */
package com.ralrarix.domain.usecase.pay

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.core.common.util.KotlinSerializationUtil
import com.ralrarix.domain.enumset.pay.EnumPaymentGateway
import com.ralrarix.domain.model.pay.NormalCardPayMethodData
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.decodeFromString

/**
 * 일반결제 카드 리스트
 */
@Singleton
class GetNormalCardListUseCase @Inject constructor() {
    suspend operator fun invoke(paymentGateway: EnumPaymentGateway): List<NormalCardPayMethodData>? {
        val key = paymentGateway.remoteConfigNormalCardKey
        return suspendCancellableCoroutine { continuation ->
            val isCompleted = AtomicBoolean(false)
            FirebaseRemoteConfigUtil.getRemoteConfig { remoteConfig ->
                runCatching {
                    val json = remoteConfig.getString(key)
                    KotlinSerializationUtil.defaultJson.decodeFromString<List<NormalCardPayMethodData>?>(json)
                }.onSuccess {
                    // isActive skips resuming a cancelled caller, and compareAndSet lets only the
                    // first callback resume, since resuming a continuation twice throws
                    // IllegalStateException.
                    if (continuation.isActive && isCompleted.compareAndSet(false, true)) {
                        try {
                            continuation.resume(it)
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                }.onFailure {
                    // A missing or malformed value resolves to null
                    if (continuation.isActive && isCompleted.compareAndSet(false, true)) {
                        try {
                            continuation.resume(null)
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                }
            }
        }
    }
}
