/*
 * Declares the Retrofit calls for SMS phone verification: one sends a code to a phone number as a
 * form field, the other posts the entered code with a token, so sendVerifyingCodeWithPhone runs
 * before verifyCode.
 */
package com.ralrarix.data.service

import com.ralrarix.core.annotation.GsonData
import com.ralrarix.core.annotation.GuestAccessToken
import com.ralrarix.data.entity.request.message.VerifySMSRequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface MsgService {

    @GuestAccessToken
    @GsonData
    @FormUrlEncoded
    @POST("users/sms-auth-code")
    suspend fun sendVerifyingCodeWithPhone(@Field("phone") phone: String): ResponseBody

    @GsonData
    @POST("users/sms-verification/verify-code")
    suspend fun verifyCode(
        @Header("Authorization") token: String,
        @Body body: VerifySMSRequestBody
    ): ResponseBody
}
