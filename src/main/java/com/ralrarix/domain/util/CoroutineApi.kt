/*
 * Wraps a suspending API call so that its outcome comes back as an ApiResult rather than as a
 * thrown exception. build() on the inner ApiBuilder runs the call. On a 401 it runs the refresh
 * action, if the builder stored one in the outer instance's field, and then retries the call once.
 */
package com.ralrarix.domain.util

import retrofit2.HttpException

class CoroutineApi<T : Any>(
    private val apiFuc: suspend () -> T
) {
    private var refresh: (suspend () -> Unit)? = null

    inner class ApiBuilder {
        @Deprecated("이제 Api 인증 오류 시 Authenticator 인터페이스를 통해 자동으로 토큰을 갱신해줍니다.")
        fun refresh(refreshAction: suspend () -> Unit): ApiBuilder {
            refresh = refreshAction
            return this

        }

        suspend fun build(): ApiResult<T> {
            runCatching {
                try {
                    return ApiResult.Success(value = apiFuc())
                } catch (e: HttpException) {
                    when (e.code()) {
                        // On an authorization error, refresh once and retry the call
                        401 -> {
                            refresh?.invoke()
                            return ApiResult.Success(value = apiFuc())
                        }
                        else -> throw e
                    }
                }
            }.onFailure {
                // Maps every failure, including one from the retried call. HTTP exceptions keep
                // their status code, and anything else becomes Error.
                return when(it) {
                    is HttpException -> ApiResult.HttpError(code = it.code(), exception = it)
                    else -> ApiResult.Error(exception = it)
                }
            }.onSuccess {
                return ApiResult.Empty
            }
            return ApiResult.Empty
        }
    }
}
