/*
 * Declares the token calls as Retrofit Call objects rather than suspend functions, so they can be
 * executed synchronously. One renews tokens from a refresh token header, and the other requests a
 * guest token.
 */
package com.ralrarix.data.service

import com.ralrarix.core.annotation.GsonData
import com.ralrarix.domain.serialized.common.ResponseToken
import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

interface RefreshAuthenticatorService {

    // AccessToken 리프레시 호출만을 담당하는 API
    @GsonData
    @PUT("users/authentication")
    fun putTokenRefresh(
        @Header("Authorization") refreshToken: String
    ): Call<ResponseToken>

    @GsonData
    @POST("users/authentication/guest")
    fun postGuestLogin(): Call<ResponseToken>

}
