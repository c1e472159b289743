/*
 * Fetches the Remote Config boolean that decides whether pass money account management is shown,
 * turning the util's callback API into a single suspend call that returns a Result.
 */
package com.ralrarix.domain.usecase.passmoney

import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil

import javax.inject.Inject
import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

class GetIsShowPassmoneyAccountManagerUseCase @Inject constructor() {
    /**
     * The success callback resumes with the value. The error callback cancels the continuation,
     * which makes the suspension throw, and the catch returns that as a failure.
     */
    suspend operator fun invoke(): Result<Boolean> = try {
        Result.success(
            suspendCancellableCoroutine { cont ->
                FirebaseRemoteConfigUtil.getBoolean(
                    "is_show_passmoney_manage_account",
                    { value: Boolean ->
                        cont.resume(value)
                    },
                    { e: Throwable ->
                        cont.cancel(e)
                    }
                )
            }
        )
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
