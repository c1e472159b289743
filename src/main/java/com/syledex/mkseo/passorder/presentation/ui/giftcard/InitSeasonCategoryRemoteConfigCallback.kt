/*
 * Handles a fetched Remote Config by reading the string under key and decoding it as a season
 * category config. A successful decode sets the SEASON type's remote title and resumes cont with
 * the config. If reading or decoding throws, contFailure is resumed with null instead, so a
 * waiting coroutine learns of the failure without receiving an exception.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ralrarix.core.common.util.KotlinSerializationUtil
import com.ralrarix.domain.enumset.giftcard.EnumGiftCardType
import com.ralrarix.domain.serialized.giftcard.GiftCardSeasonCategoryRemoteConfig
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellableContinuation

class InitSeasonCategoryRemoteConfigCallback(
    private val key: String,
    private val cont: CancellableContinuation<GiftCardSeasonCategoryRemoteConfig>,
    private val isCompleted: AtomicBoolean,
    private val contFailure: CancellableContinuation<Any?>,
    private val isFailureCompleted: AtomicBoolean,
): Function1<FirebaseRemoteConfig, Unit> {
    override fun invoke(remoteConfig: FirebaseRemoteConfig) {
        val result = runCatching {
            val jsonString = remoteConfig.getString(key)
            KotlinSerializationUtil.defaultJson.decodeFromString(GiftCardSeasonCategoryRemoteConfig.serializer(), jsonString)
        }
        if (result.isSuccess) {
            val seasonTvCategoryRemoteConfig = result.getOrNull()
            seasonTvCategoryRemoteConfig?.let {
                // The isActive check skips a cancelled waiter, and compareAndSet lets only the
                // first caller sharing this flag resume, since a second resume would throw.
                if (cont.isActive && isCompleted.compareAndSet(false, true)) {
                    try {
                        EnumGiftCardType.SEASON.remoteTitle = it.title
                        cont.resumeWith(Result.success(seasonTvCategoryRemoteConfig))
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        }
        if (result.exceptionOrNull() != null) {
            if (contFailure.isActive && isFailureCompleted.compareAndSet(false, true)) {
                try {
                    // Failure is signalled by a successful null resume, not an exception; anything
                    // thrown while resuming is recorded to Crashlytics instead of escaping the
                    // callback.
                    contFailure.resumeWith(Result.success(null))
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }
}
