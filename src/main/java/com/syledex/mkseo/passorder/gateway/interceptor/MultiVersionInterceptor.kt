/*
 * Stamps every request with version, platform and QA headers, replacing any earlier values under
 * those names.
 */
package com.syledex.mkseo.passorder.gateway.interceptor

import com.ralrarix.core.common.buildenv.Environments
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class MultiVersionInterceptor @Inject constructor(
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        val builder = originRequest.newBuilder().header("X-Version", getMajorMinorVersionName()).header("X-Platform", "AOS")

        // The debug flag becomes "True" or "False", e.g. true gives "True".
        val qa = Environments.isDebugMode.toString().replaceFirstChar(Char::titlecase)
        builder.header("X-QA", qa)
        return chain.proceed(builder.build())
    }

    /**
     * Keeps the first two parts of the version, so "2.92.1" becomes "2.92".
     */
    private fun getMajorMinorVersionName() = "2.92.1".split(".")
        .take(2)
        .joinToString(".")
}
