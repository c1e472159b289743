/*
 * Rewrites 201, 204 and 205 responses to status 200, keeping their headers and body, so callers
 * see one success code; every other status passes through unchanged.
 */
package com.syledex.mkseo.passorder.gateway.interceptor

import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class BodyInterceptor @Inject constructor(
)  : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        return when(response.code) {
            201, 204, 205 -> {
                response.newBuilder()
                    .code(200)
                    .body(response.body)
                    .build()
            }
            else -> {
                response
            }
        }
    }
}
