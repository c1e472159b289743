package com.ralrarix.data

import backend.BackendServer
import com.ralrarix.core.annotation.GsonData
import com.ralrarix.core.annotation.GuestAccessToken
import com.ralrarix.core.annotation.UserAccessToken
import com.ralrarix.core.common.util.KotlinSerializationUtil
import com.ralrarix.data.service.TokenService
import com.ralrarix.data.service.UserService
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.serialized.common.GuestToken
import com.ralrarix.domain.serialized.user.Token
import com.ralrarix.domain.util.EncryptHelperKt
import java.lang.reflect.Type
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.serializer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.robolectric.RuntimeEnvironment
import retrofit2.Converter
import retrofit2.Invocation
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The backend stand-in with the app's Retrofit over it (needs Robolectric: SharedPrefModule).
 * As in the app: the converter is picked per call (Gson for @GsonData calls, kotlinx-serialization
 * with KotlinSerializationUtil.defaultJson for the others, as JsonConverterFactory takes both);
 * a blank Authorization on a @UserAccessToken / @GuestAccessToken call gets the stored token
 * (AccessTokenInputInterceptor); signIn stores the tokens and the user as the app's login does.
 */
class AppBackend(val server: BackendServer = BackendServer.start(0)) {
    val retrofit: Retrofit = Retrofit.Builder().baseUrl("${server.baseUrl()}/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            val method = request.tag(Invocation::class.java)?.method()
            val token = when {
                request.header("Authorization").orEmpty().isNotBlank() -> null
                method?.isAnnotationPresent(UserAccessToken::class.java) == true -> SharedPrefModule.authUserToken
                method?.isAnnotationPresent(GuestAccessToken::class.java) == true -> SharedPrefModule.authGuestAccessToken
                else -> null
            }
            chain.proceed(if (token == null) request else request.newBuilder().header("Authorization", token).build())
        }.build())
        .addConverterFactory(object : Converter.Factory() {
            val gson = GsonConverterFactory.create()
            val json = KotlinSerializationUtil.defaultJson

            override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> =
                if (annotations.any { it is GsonData }) gson.responseBodyConverter(type, annotations, retrofit)!!
                else json.serializersModule.serializer(type).let { serializer -> Converter<ResponseBody, Any?> { json.decodeFromString(serializer, it.string()) } }

            override fun requestBodyConverter(type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, RequestBody> =
                if (methodAnnotations.any { it is GsonData }) gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)!!
                else json.serializersModule.serializer(type).let { serializer -> Converter<Any?, RequestBody> { json.encodeToString(serializer, it).toRequestBody("application/json; charset=UTF-8".toMediaType()) } }
        })
        .build()

    init {
        SharedPrefModule.init(RuntimeEnvironment.getApplication())
        EncryptHelperKt.init()
    }

    inline fun <reified T> service(): T = retrofit.create(T::class.java)

    /** Guest token, then the e-mail login with the encrypted password, then the user's info, each stored. */
    fun signIn(loginId: String, password: String) = runBlocking {
        val guest = service<TokenService>().postGuestLogin()
        SharedPrefModule.carveGuestToken(GuestToken().apply { access_token = guest.accessToken; refresh_token = guest.refreshToken })
        val login = service<UserService>().postEmailLogin(SharedPrefModule.authGuestAccessToken, loginId, EncryptHelperKt.get().encrypt(password)!!)
        SharedPrefModule.carveToken(Token().apply {
            access_token = login.accessToken; refresh_token = login.refreshToken
            identifier = login.userIdentifier; user_account_identifier = login.userAccountIdentifier
        })
        SharedPrefModule.carveUserInfo(service<UserService>().getUserInfo(SharedPrefModule.authUserToken, login.userIdentifier))
    }

    fun stop() = server.stop()
}
