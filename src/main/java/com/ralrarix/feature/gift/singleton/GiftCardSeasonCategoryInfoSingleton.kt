/*
 * Turns the callback-based Remote Config fetch into a suspend call that decodes the season gift
 * card category JSON. On success it also writes the title onto EnumGiftCardType.SEASON and resumes
 * with the config. On a read or decode failure it resumes with null. An AtomicBoolean shared by
 * the callback and the cancellation handler lets only the first of them resume.
 */
package com.ralrarix.feature.gift.singleton

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.core.common.util.KotlinSerializationUtil
import com.ralrarix.domain.enumset.giftcard.EnumGiftCardType
import com.ralrarix.domain.serialized.giftcard.GiftCardSeasonCategoryRemoteConfig
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 시즌 기프트카드의 카테고리 정보를 관리하는 싱글톤
 */
object GiftCardSeasonCategoryInfoSingleton {

    /**
     * Remote Config key whose string value must be JSON matching
     * GiftCardSeasonCategoryRemoteConfig.
     */
    const val KEY = "gift_card_season_category_info"

    suspend fun getGiftCardSeasonCategoryInfoSynchronous(): GiftCardSeasonCategoryRemoteConfig? =
        suspendCancellableCoroutine { continuation ->
            // Continuation이 이미 완료되었는지 추적하는 플래그 (Thread-Safe)
            val isCompleted = AtomicBoolean(false)

            // The result arrives in a callback, possibly on another thread, which is why
            // completion is guarded by compareAndSet.
            FirebaseRemoteConfigUtil.getRemoteConfig { firebaseRemoteConfig ->
                firebaseRemoteConfig.apply {
                    // Remote Config의 JSON 문자열을 읽어 역직렬화
                    val result = runCatching {
                        val resultJsonInfo = getString(KEY)
                        // A value that does not decode into the config throws here, and
                        // runCatching turns that into the failure branch.
                        KotlinSerializationUtil.defaultJson.decodeFromString<GiftCardSeasonCategoryRemoteConfig>(resultJsonInfo)
                    }

                    result
                        .onSuccess { remoteConfig ->
                            // 성공적으로 값을 얻었을 때 처리
                            if (continuation.isActive && isCompleted.compareAndSet(false, true)) {
                                try {
                                    // The title is set before resuming, so a caller already sees
                                    // remoteTitle updated when the config is returned.
                                    EnumGiftCardType.SEASON.remoteTitle = remoteConfig.title
                                    continuation.resume(remoteConfig)
                                } catch (e: Exception) {
                                    // Continuation이 이미 완료되었거나 취소된 상태에서 resume을 호출했을 때의 예외 방어
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                }
                            }
                        }
                        .onFailure {
                            // 실패했을 때 처리
                            if (continuation.isActive && isCompleted.compareAndSet(false, true)) {
                                try {
                                    // A failure is not rethrown; callers only get null and cannot
                                    // tell a decode error from a missing config.
                                    continuation.resume(null)
                                } catch (e: Exception) {
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                }
                            }
                        }
                }
            }

            // Continuation이 취소될 때 호출되어 리소스를 정리하거나 콜백을 중단할 수 있습니다.
            continuation.invokeOnCancellation {
                // 아직 완료되지 않았다면 null로 재개
                if (isCompleted.compareAndSet(false, true)) {
                    try {
                        // Claiming the flag here means a fetch result that arrives after
                        // cancellation is dropped and does not update remoteTitle.
                        continuation.resume(null)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        }
}
