/*
 * Offers no-op hooks: init does nothing, the builder comes back unchanged and the interceptor
 * forwards each request as is.
 */
package com.syledex.mkseo.passorder

import android.app.Application
import okhttp3.Interceptor
import okhttp3.OkHttpClient

object FlipperUtil {
    fun init(app: Application) {}
    fun addFlipperNetworkPlugin(builder:OkHttpClient.Builder) : OkHttpClient.Builder{return builder}

    fun getFlipperInterceptor() = Interceptor { chain ->
        chain.proceed(chain.request())
    }
}
