/*
 * Maps five interceptor implementations to OkHttp's Interceptor type in Hilt's singleton graph.
 * Each @Binds method only aliases a type, so it needs no body, and Dagger builds each
 * implementation through that class's own injectable constructor.
 */
package com.syledex.mkseo.passorder.gateway

import com.syledex.mkseo.passorder.gateway.interceptor.AccessTokenInputInterceptor
import com.syledex.mkseo.passorder.gateway.interceptor.BodyInterceptor
import com.syledex.mkseo.passorder.gateway.interceptor.MultiVersionInterceptor
import com.syledex.mkseo.passorder.gateway.interceptor.NetworkConnectionInterceptor
import com.syledex.mkseo.passorder.gateway.interceptor.TimeoutInterceptor
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.Interceptor

@Module
@InstallIn(SingletonComponent::class)
abstract class InterceptorModule {

    @Binds
    @Singleton
    abstract fun bindAccessTokenHeaderInterceptor(
        interceptor: AccessTokenInputInterceptor
    ): Interceptor

    @Binds
    @Singleton
    abstract fun bindMultiVersionInterceptor(
        interceptor: MultiVersionInterceptor
    ): Interceptor

    @Binds
    @Singleton
    abstract fun bindTimeoutHeaderInterceptor(
        interceptor: TimeoutInterceptor
    ): Interceptor

    @Binds
    @Singleton
    abstract fun bindBodyInterceptor(
        interceptor: BodyInterceptor
    ): Interceptor

    @Binds
    @Singleton
    abstract fun bindNetworkConnectionInterceptor(
        interceptor: NetworkConnectionInterceptor
    ): Interceptor
}
