/*
 * Fetches the order payment method list from Firebase Remote Config under a fixed key and exposes
 * it as a suspend call. The config callback is bridged through a cancellable continuation, and the
 * stored string is decoded as JSON into OrderPaymentMethodPGList. A failure while reading or
 * decoding resumes with null, so callers see null instead of an exception. An active check and an
 * atomic flag make the continuation resume at most once, with resume errors recorded in
 * Crashlytics.
 */
package com.ralrarix.domain.usecase.pay

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.core.common.util.KotlinSerializationUtil
import com.ralrarix.domain.model.pay.OrderPaymentMethodPGList
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.decodeFromString

/**
 * 결제 수단 목록
 */
@Singleton
class GetOrderPaymentMethodPGListUseCase @Inject constructor() {
    suspend operator fun invoke(): OrderPaymentMethodPGList? {
        return suspendCancellableCoroutine { continuation ->
            val isCompleted = AtomicBoolean(false)
            FirebaseRemoteConfigUtil.getRemoteConfig { remoteConfig ->
                runCatching {
                    val json = remoteConfig.getString("order_payment_method_pg_list")
                    KotlinSerializationUtil.defaultJson.decodeFromString<OrderPaymentMethodPGList?>(json)
                }.onSuccess {
                    // compareAndSet lets only the first callback resume, because resuming the same
                    // continuation twice throws IllegalStateException.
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
