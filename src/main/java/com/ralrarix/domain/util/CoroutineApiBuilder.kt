/*
 * Extension callbacks that branch on an ApiResult's case: each one runs its action only for the
 * matching kind and does nothing otherwise. Callers can call several in a row to handle success,
 * HTTP errors, other errors or either kind of error.
 */
package com.ralrarix.domain.util

import com.ralrarix.domain.model.error.ResponseError
import kotlinx.serialization.json.Json
import retrofit2.HttpException

fun <T : Any> ApiResult<T>.onSuccess(action: (body: T) -> Unit) {
    if (this is ApiResult.Success<T>) action(value)
}

fun <T : Any> ApiResult<T>.onHttpError(action: (code: Int?, exception: Throwable?) -> Unit) {
    if (this is ApiResult.HttpError) {
        action(code, exception)
    }
}

fun <T : Any> ApiResult<T>.onHttpErrorBody(action: (body: ResponseError?, code: Int?) -> Unit) {
    if (this is ApiResult.HttpError) {
        if (exception is HttpException) {
            kotlin.runCatching {
                // checkNotNull throws when there is no response or body. That case, and a body
                // that fails to decode as ResponseError, both end in action(null, null), which
                // drops the status code as well.
                checkNotNull(this.exception.response()?.errorBody()?.string()).let {
                    Json.decodeFromString<ResponseError>(string = it)
                }
            }.onSuccess {
                action(it, code)
            }.onFailure {
                action(null, null)
            }
        } else action(null, null)

    }
}

fun <T : Any> ApiResult<T>.onEtc(action: (exception: Throwable?) -> Unit) {
    if(this is ApiResult.Error) {
        action(exception)
    }
}

fun <T : Any> ApiResult<T>.onAnyError(action: (exception: Throwable?) -> Unit) {
    if (this is ApiResult.HttpError) {
        action(exception)
    } else if(this is ApiResult.Error) {
        action(exception)
    }
}
