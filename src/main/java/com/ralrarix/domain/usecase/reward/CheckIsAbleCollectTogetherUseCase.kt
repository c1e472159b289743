package com.ralrarix.domain.usecase.reward

import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class CheckIsAbleCollectTogetherUseCase @Inject constructor() {

    suspend operator fun invoke(): Result<Boolean> {
        return runCatching {
            // Suspends until the remote-config callback fires. onFail cancels the continuation,
            // so the error ends up as a failed Result, not a thrown exception.
            suspendCancellableCoroutine { continuation ->
                FirebaseRemoteConfigUtil.getBoolean(
                    "can_apply_collect_together",
                    onSuccess = { result ->
                        continuation.resume(result)
                    },
                    onFail = { e ->
                        continuation.cancel(e)
                    }
                )
            }
        }
    }
}
