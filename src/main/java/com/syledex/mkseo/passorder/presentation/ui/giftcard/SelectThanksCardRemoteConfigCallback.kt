/*
 * Decodes the Remote Config string under key as a season category config, the same shape the init
 * callback uses. On success it stores the decoded title on the SEASON type and resumes cont with
 * the config. If reading or decoding throws, it resumes contFailure with null instead.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ralrarix.core.common.util.KotlinSerializationUtil
import com.ralrarix.domain.enumset.giftcard.EnumGiftCardType
import com.ralrarix.domain.serialized.giftcard.GiftCardSeasonCategoryRemoteConfig
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellableContinuation

class SelectThanksCardRemoteConfigCallback(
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
            val giftCardThanksRemoteConfig = result.getOrNull()
            giftCardThanksRemoteConfig?.let {
                // Both the isActive check and the shared flag guard against resuming a cancelled
                // or already resumed continuation; only the first caller to flip the flag
                // proceeds.
                if (cont.isActive && isCompleted.compareAndSet(false, true)) {
                    try {
                        EnumGiftCardType.SEASON.remoteTitle = it.title
                        cont.resumeWith(Result.success(giftCardThanksRemoteConfig))
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        }
        // Because of runCatching, a malformed JSON string lands here rather than crashing; the
        // failure waiter gets null, and a resume error goes to Crashlytics.
        if (result.exceptionOrNull() != null) {
            if (contFailure.isActive && isFailureCompleted.compareAndSet(false, true)) {
                try {
                    contFailure.resumeWith(Result.success(null))
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }
}
