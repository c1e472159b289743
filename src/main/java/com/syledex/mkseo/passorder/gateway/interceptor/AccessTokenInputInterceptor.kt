/*
 * Supplies the Authorization header for Retrofit calls that arrive without one, picking the guest
 * or user token from SharedPrefModule by the annotation on the called method. Any exception raised
 * while preparing or sending the request, including from chain.proceed, is turned into a synthetic
 * plain-text response, so callers get an error status rather than an exception.
 */
package com.syledex.mkseo.passorder.gateway.interceptor

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralrarix.core.annotation.GuestAccessToken
import com.ralrarix.core.annotation.UserAccessToken
import com.ralrarix.core.common.exception.AuthEmptyException
import com.ralrarix.core.common.exception.AuthEmptyType
import com.ralrarix.core.common.exception.InvalidAnnotationCombinationException
import com.ralrarix.data.sharedpreference.SharedPrefModule
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Invocation

class AccessTokenInputInterceptor @Inject constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            var request = chain.request()

            var accessToken =
                request.header("Authorization").orEmpty()

            // A header holding only the scheme word, such as "Bearer " once trimmed, is rejected
            // with the Unknown type instead of being refilled.
            if(accessToken.trim() == "Bearer") {
                throw AuthEmptyException(AuthEmptyType.Unknown)
            }

            // Annotations come from the Retrofit Invocation tag, so requests not built by
            // Retrofit, and methods with neither annotation, proceed without the header.
            if(accessToken.isBlank()) {
                val userAccessToken = request.tag(Invocation::class.java)?.method()?.getAnnotation(
                    UserAccessToken::class.java)

                val guestAccessToken = request.tag(Invocation::class.java)?.method()?.getAnnotation(
                    GuestAccessToken::class.java)


                // A method marked as both user and guest is rejected, since only one token can be
                // chosen.
                if(userAccessToken != null && guestAccessToken != null) {
                    throw InvalidAnnotationCombinationException()
                }

                if(guestAccessToken != null) {
                    //guest
                    if(SharedPrefModule.guestToken.access_token.isNullOrBlank()) {
                        throw AuthEmptyException(AuthEmptyType.GuestAccessTokenEmpty)
                    }
                    accessToken = SharedPrefModule.authGuestAccessToken

                    request = request.newBuilder()
                        .addHeader("Authorization", accessToken)
                        .build()

                } else if(userAccessToken != null) {
                    //user
                    if(SharedPrefModule.token.access_token.isNullOrBlank()) {
                        throw AuthEmptyException(AuthEmptyType.AccessTokenEmpty)
                    }
                    accessToken = SharedPrefModule.authUserToken

                    request = request.newBuilder()
                        .addHeader("Authorization", accessToken)
                        .build()
                }
            }
            chain.proceed(request)
        } catch (e: Exception) {


            // Auth and annotation errors keep their own message and code; anything else, for
            // example an IOException from the network, is also reported to Crashlytics and
            // answered with code 497.
            when(e) {
                is AuthEmptyException -> {
                    createErrorResponse(chain, e.message, e.code)
                }

                is InvalidAnnotationCombinationException -> {
                    createErrorResponse(chain, e.message, e.code)
                }
                else -> {
                    FirebaseCrashlytics.getInstance().recordException(e)

                    createErrorResponse(chain, e.message.orEmpty(), 497)

                }
            }
        }
    }

    /**
     * Builds the response locally without contacting the server, with the message as both status
     * text and body.
     */
    private fun createErrorResponse(chain: Interceptor.Chain, message: String, code: Int): Response {
        val responseBody = message.toResponseBody("text/plain".toMediaTypeOrNull())
        return Response.Builder()
            .request(chain.request())
            .protocol(Protocol.HTTP_1_1)
            .code(code)
            .message(message)
            .body(responseBody)
            .build()
    }
}
