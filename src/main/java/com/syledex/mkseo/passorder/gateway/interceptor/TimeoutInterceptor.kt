/*
 * Sets per-call connect and read timeouts: 5 seconds for Retrofit methods annotated with
 * ShortTimeout, and 60 seconds otherwise.
 */
package com.syledex.mkseo.passorder.gateway.interceptor

import com.ralrarix.core.annotation.ShortTimeout
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

class TimeoutInterceptor @Inject constructor(
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Requests without a Retrofit Invocation tag give null here and so get the 60-second
        // timeouts.
        val shortTimeout = request.tag(Invocation::class.java)?.let {
            it.method().getAnnotation(
                ShortTimeout::class.java
            )
        }


        val connectTimeOut = if(shortTimeout != null)  5 else 60
        val readntTimeOut = if(shortTimeout != null)  5 else 60

        // The adjusted chain applies these timeouts to this call only, leaving the client's
        // defaults unchanged.
        return chain
            .withConnectTimeout(connectTimeOut, TimeUnit.SECONDS)
            .withReadTimeout(readntTimeOut, TimeUnit.SECONDS)
            .proceed(request)
    }
}
