/*
 * Unwraps a Retrofit response, throwing HttpException on a non-2xx status or on a null body, such
 * as a 204.
 */
package com.ralrarix.data.handler

import com.ralrarix.core.common.util.Dlog
import retrofit2.HttpException
import retrofit2.Response

fun <T> Response<T>.getBody(): T {
    if (isSuccessful.not()) {
        throw HttpException(this)
    }

    Dlog.i("Success")

    return body() ?: run {
        throw HttpException(this)
    }
}
