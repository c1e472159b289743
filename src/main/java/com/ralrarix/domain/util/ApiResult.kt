/*
 * Outcome of an API call: a value, an HTTP failure with a status code, another failure, or
 * nothing.
 */
package com.ralrarix.domain.util

sealed class ApiResult<out T : Any> {
    object Empty : ApiResult<Nothing>()
    data class Success<out T: Any>(val value: T): ApiResult<T>()
    data class HttpError(val code: Int? = null, val exception: Throwable? = null) : ApiResult<Nothing>()
    data class Error(val exception: Throwable? = null) : ApiResult<Nothing>()
}
