package com.syledex.mkseo.passorder.gateway

import com.ralrarix.core.common.buildenv.Environments
import com.ralrarix.core.common.util.KotlinSerializationUtil
import com.ralrarix.domain.model.kicc.KiccConstData
import com.syledex.mkseo.passorder.converter.JsonConverterFactory
import com.syledex.mkseo.passorder.gateway.interceptor.AccessTokenInputInterceptor
import com.syledex.mkseo.passorder.gateway.interceptor.BodyInterceptor
import com.syledex.mkseo.passorder.gateway.interceptor.MultiVersionInterceptor
import com.syledex.mkseo.passorder.gateway.interceptor.NetworkConnectionInterceptor
import com.syledex.mkseo.passorder.gateway.interceptor.TimeoutInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Authenticator
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The HTTP clients and the Retrofit instances the service providers (NetworkServiceModule) take by
 * name. The app server's instances share its base URL (Environments' MainServiceBaseUrl v2, which
 * already ends in "/"); Kakao, Naver and KICC have their own hosts. Bodies are read and written
 * with JsonConverterFactory (Gson for @GsonData methods, kotlinx.serialization otherwise).
 */
@Module
@InstallIn(SingletonComponent::class)
object RetrofitBuilderModule {

    private val mainBaseUrl: String
        get() = Environments.flavor.baseUrl.v2

    // These system properties, when set, point the outside APIs at another host (e.g. the stand-in on this machine),
    // as MainServiceBaseUrl.BASE_URL_PROPERTY does for the app server.
    const val KAKAO_BASE_URL_PROPERTY = "passorder.kakaoBaseUrl"
    const val NAVER_BASE_URL_PROPERTY = "passorder.naverBaseUrl"
    const val KICC_BASE_URL_PROPERTY = "passorder.kiccBaseUrl"

    @Provides
    @Singleton
    fun provideGsonConverterFactory(): GsonConverterFactory = GsonConverterFactory.create()

    /** kotlinx.serialization bodies, with the app's JSON settings (unknown keys ignored). */
    @Provides
    @Singleton
    fun provideKotlinSerializationConverterFactory(): Converter.Factory =
        KotlinSerializationUtil.defaultJson.asConverterFactory("application/json".toMediaType())

    /** Token header, app version headers, per-method timeouts, body codes, connectivity check. */
    private fun appClientBuilder(
        accessTokenInputInterceptor: AccessTokenInputInterceptor,
        multiVersionInterceptor: MultiVersionInterceptor,
        timeoutInterceptor: TimeoutInterceptor,
        bodyInterceptor: BodyInterceptor,
        networkConnectionInterceptor: NetworkConnectionInterceptor
    ): OkHttpClient.Builder = OkHttpClient.Builder()
        .addInterceptor(networkConnectionInterceptor)
        .addInterceptor(accessTokenInputInterceptor)
        .addInterceptor(multiVersionInterceptor)
        .addInterceptor(timeoutInterceptor)
        .addInterceptor(bodyInterceptor)

    /** The app server's client: an expired user token is refreshed (Authenticator) and the call retried. */
    @Provides
    @Singleton
    @Named("authOkHttpClient")
    fun provideAuthOkHttpClient(
        accessTokenInputInterceptor: AccessTokenInputInterceptor,
        multiVersionInterceptor: MultiVersionInterceptor,
        timeoutInterceptor: TimeoutInterceptor,
        bodyInterceptor: BodyInterceptor,
        networkConnectionInterceptor: NetworkConnectionInterceptor,
        authenticator: Authenticator
    ): OkHttpClient = appClientBuilder(accessTokenInputInterceptor, multiVersionInterceptor, timeoutInterceptor,
        bodyInterceptor, networkConnectionInterceptor)
        .authenticator(authenticator)
        .build()

    /** As the app server's client, but a dropped connection is never retried (orders, payments). */
    @Provides
    @Singleton
    @Named("oneShotOkHttpClient")
    fun provideOneShotOkHttpClient(@Named("authOkHttpClient") client: OkHttpClient): OkHttpClient =
        client.newBuilder().retryOnConnectionFailure(false).build()

    /** The app server's client without the token refresh (the refresh call itself goes through it). */
    @Provides
    @Singleton
    @Named("plainOkHttpClient")
    fun providePlainOkHttpClient(
        accessTokenInputInterceptor: AccessTokenInputInterceptor,
        multiVersionInterceptor: MultiVersionInterceptor,
        timeoutInterceptor: TimeoutInterceptor,
        bodyInterceptor: BodyInterceptor,
        networkConnectionInterceptor: NetworkConnectionInterceptor
    ): OkHttpClient = appClientBuilder(accessTokenInputInterceptor, multiVersionInterceptor, timeoutInterceptor,
        bodyInterceptor, networkConnectionInterceptor).build()

    /** Other companies' APIs: no app headers. */
    @Provides
    @Singleton
    @Named("externalOkHttpClient")
    fun provideExternalOkHttpClient(networkConnectionInterceptor: NetworkConnectionInterceptor): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(networkConnectionInterceptor).build()

    private fun retrofit(baseUrl: String, client: OkHttpClient, jsonConverterFactory: JsonConverterFactory): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(jsonConverterFactory)
            .build()

    @Provides
    @Singleton
    @Named("v2Retrofit")
    fun provideV2Retrofit(@Named("authOkHttpClient") client: OkHttpClient, jsonConverterFactory: JsonConverterFactory): Retrofit =
        retrofit(mainBaseUrl, client, jsonConverterFactory)

    @Provides
    @Singleton
    @Named("nonV2Retrofit")
    fun provideNonV2Retrofit(@Named("authOkHttpClient") client: OkHttpClient, jsonConverterFactory: JsonConverterFactory): Retrofit =
        retrofit(mainBaseUrl, client, jsonConverterFactory)

    @Provides
    @Singleton
    @Named("statusV2Retrofit")
    fun provideStatusV2Retrofit(@Named("authOkHttpClient") client: OkHttpClient, jsonConverterFactory: JsonConverterFactory): Retrofit =
        retrofit(mainBaseUrl, client, jsonConverterFactory)

    @Provides
    @Singleton
    @Named("smsRetrofit")
    fun provideSmsRetrofit(@Named("authOkHttpClient") client: OkHttpClient, jsonConverterFactory: JsonConverterFactory): Retrofit =
        retrofit(mainBaseUrl, client, jsonConverterFactory)

    @Provides
    @Singleton
    @Named("orderPollingRetrofit")
    fun provideOrderPollingRetrofit(@Named("authOkHttpClient") client: OkHttpClient, jsonConverterFactory: JsonConverterFactory): Retrofit =
        retrofit(mainBaseUrl, client, jsonConverterFactory)

    @Provides
    @Singleton
    @Named("orderRetrofit")
    fun provideOrderRetrofit(@Named("oneShotOkHttpClient") client: OkHttpClient, jsonConverterFactory: JsonConverterFactory): Retrofit =
        retrofit(mainBaseUrl, client, jsonConverterFactory)

    @Provides
    @Singleton
    @Named("nonV2OneShotRetrofit")
    fun provideNonV2OneShotRetrofit(@Named("oneShotOkHttpClient") client: OkHttpClient, jsonConverterFactory: JsonConverterFactory): Retrofit =
        retrofit(mainBaseUrl, client, jsonConverterFactory)

    @Provides
    @Singleton
    @Named("retrofit")
    fun provideRetrofit(@Named("plainOkHttpClient") client: OkHttpClient, jsonConverterFactory: JsonConverterFactory): Retrofit =
        retrofit(mainBaseUrl, client, jsonConverterFactory)

    /** Kakao Local API (address and place search). */
    @Provides
    @Singleton
    @Named("kakaoRetrofit")
    fun provideKakaoRetrofit(@Named("externalOkHttpClient") client: OkHttpClient, jsonConverterFactory: JsonConverterFactory): Retrofit =
        retrofit((System.getProperty(KAKAO_BASE_URL_PROPERTY) ?: "https://dapi.kakao.com") + "/v2/", client, jsonConverterFactory)

    /** Naver Cloud Maps API (geocoding). */
    @Provides
    @Singleton
    @Named("naverRetrofit")
    fun provideNaverRetrofit(@Named("externalOkHttpClient") client: OkHttpClient, jsonConverterFactory: JsonConverterFactory): Retrofit =
        retrofit((System.getProperty(NAVER_BASE_URL_PROPERTY) ?: "https://naveropenapi.apigw.ntruss.com") + "/", client, jsonConverterFactory)

    /** KICC EasyPay payment API (test or live host). */
    @Provides
    @Singleton
    @Named("kiccRetrofit")
    fun provideKiccRetrofit(@Named("externalOkHttpClient") client: OkHttpClient, jsonConverterFactory: JsonConverterFactory): Retrofit =
        retrofit((System.getProperty(KICC_BASE_URL_PROPERTY) ?: "https://${KiccConstData.kiccDomain}") + "/", client, jsonConverterFactory)
}
