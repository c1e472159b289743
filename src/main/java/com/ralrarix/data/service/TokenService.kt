/*
 * Declares the two token endpoints: a guest login that sends no credentials, and a refresh that
 * passes the refresh token in the Authorization header, both decoding the reply into
 * ResponseToken.
 */
package com.ralrarix.data.service

import com.ralrarix.core.annotation.GsonData
import com.ralrarix.domain.serialized.common.ResponseToken
import javax.inject.Singleton
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

@Singleton
interface TokenService {

    @GsonData
    @POST("users/authentication/guest")
    suspend fun postGuestLogin(): ResponseToken

    @GsonData
    @PUT("users/authentication")
    suspend fun putTokenRefresh(
        @Header("Authorization") refreshToken: String
    ): ResponseToken
}
