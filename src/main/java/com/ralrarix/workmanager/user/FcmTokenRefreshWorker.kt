/*
 * Fetches the current Firebase Cloud Messaging token and compares it with the one saved in shared
 * preferences. A new, non-blank token is sent to the user repository and saved locally only if
 * that call succeeds. Every path returns success, so WorkManager never retries.
 */
package com.ralrarix.workmanager.user

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.messaging.FirebaseMessaging
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.UserRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Named
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class FcmTokenRefreshWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    @Named("User") private val userRepository: UserRepository,
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        try {
            val newFcmToken = suspendCancellableCoroutine<String?> {
                FirebaseMessaging.getInstance().token
                    .addOnSuccessListener { token ->
                        if (token == sharedPrefRepository.sharedPrefUserInfo?.fcm_token) {
                            Dlog.d("FCM 토큰 동일. 갱신 로직 스킵")
                            // Cancelling makes the suspended call throw, so an unchanged token
                            // skips the update and ends in the empty catch below.
                            it.cancel()
                        }

                        // Skips resuming after the cancel above.
                        if (it.isActive) it.resume(token)
                    }
                    .addOnFailureListener { _ -> if (it.isActive) it.resume(null) }
            }

            if (newFcmToken.isNullOrBlank()) {
                Dlog.d("FCM 토큰이 비어있습니다.")
            } else {
                // Saving only on success keeps the old local token after a failed upload, so the
                // next run sees a difference and tries again.
                if (userRepository.updateUserFcmToken(newFcmToken).isSuccess) {
                    sharedPrefRepository.saveNewFcmToken(newFcmToken)
                }
            }
        } catch (_: Throwable) {
        }

        return Result.success()
    }
}
