/*
 * Retrofit interface for account and user endpoints: login checks, logout, terms, linking and
 * editing connected accounts, validation by phone and ci, password and phone changes, Kakao lookup
 * and account integration. Authorization is supplied in two ways. Some methods take the
 * Authorization header as an explicit string parameter, while others carry a UserAccessToken or
 * GuestAccessToken annotation and take no token argument. Multipart methods send form values as a
 * map of RequestBody parts plus an optional file part.
 */
package com.ralrarix.data.service

import com.ralrarix.core.annotation.GsonData
import com.ralrarix.core.annotation.GuestAccessToken
import com.ralrarix.core.annotation.UserAccessToken
import com.ralrarix.data.entity.request.auth.CertificationInfoRequest
import com.ralrarix.data.entity.request.auth.IntegrationRequest
import com.ralrarix.data.entity.request.auth.PasswordChangeRequest
import com.ralrarix.data.entity.request.auth.TermsRequest
import com.ralrarix.data.entity.response.auth.AccountConnectResponse
import com.ralrarix.data.entity.response.auth.AccountInfoResponse
import com.ralrarix.data.entity.response.auth.AccountManageResponse
import com.ralrarix.data.entity.response.auth.AccountResponse
import com.ralrarix.data.entity.response.auth.CheckPasswordResponse
import com.ralrarix.data.entity.response.auth.EmailValidationResponse
import com.ralrarix.data.entity.response.auth.IntegrationUserResponse
import com.ralrarix.data.entity.response.auth.KaKaoAccountResponse
import com.ralrarix.data.entity.response.auth.PhoneChangeResponse
import com.ralrarix.data.entity.response.auth.TermsResponse
import com.ralrarix.data.entity.response.auth.ValidateUserInfoResponse
import com.ralrarix.data.entity.response.msg.MsgResponse
import com.ralrarix.domain.model.common.MsgResp
import com.ralrarix.domain.serialized.user.ResponseLoginCheck
import com.ralrarix.domain.serialized.user.User
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthsService {
    /**
     * Form-encoded: login_id and password go in the body as fields, while the account UUID is a
     * path segment.
     */
    @FormUrlEncoded
    @GsonData
    @POST("users/user-accounts/{accountUUID}/authentication")
    suspend fun postCertificationAccount(
        @Header("Authorization") userAccessToken: String,
        @Path("accountUUID") accountUUID: String,
        @Field("login_id") id: String,
        @Field("password") pw: String
    ): MsgResponse

    /**
     * Takes the refresh token, not the access token, in the Authorization header, and Retrofit
     * sends the string verbatim.
     */
    @GsonData
    @DELETE("users/authentication")
    suspend fun logoutUser(
        @Header("Authorization") refreshToken: String
    ): MsgResp

    @GsonData
    @POST("terms/find")
    suspend fun postTerms(
        @Header("Authorization") userAccessToken: String,
        @Body body: TermsRequest
    ): List<TermsResponse>

    @GsonData
    @DELETE("auths/user-accounts/{accountUUID}")
    suspend fun deleteConnectAccount(
        @Header("Authorization") userAccessToken: String,
        @Path("accountUUID") accountUUID: String
    ): MsgResponse

    /**
     * Each map key becomes a part name; Retrofit omits a null file part, so account info can be
     * updated without an image.
     */
    @GsonData
    @Multipart
    @PUT("auths/user-accounts/{accountUUID}")
    suspend fun putAccountInfo(
        @Header("Authorization") userAccessToken: String,
        @Path("accountUUID") accountUUID: String,
        @PartMap body: HashMap<String, RequestBody>,
        @Part file: MultipartBody.Part?
    ): MsgResponse

    @GsonData
    @GET("auths/users/{userUUID}")
    suspend fun getAccountManage(
        @Header("Authorization") userAccessToken: String,
        @Path("userUUID") userUUID: String
    ): AccountManageResponse

    @GsonData
    @GET("auths/user-accounts/{accountUUID}")
    suspend fun getAccountInfo(
        @Header("Authorization") userAccessToken: String,
        @Path("accountUUID") accountUUID: String
    ): AccountInfoResponse

    /**
     * The phone number is a path segment, which Retrofit URL-encodes; filter is sent as an integer
     * query parameter.
     */
    @GsonData
    @GET("auths/phones/{phone}")
    suspend fun getAccountList(
        @Header("Authorization") userAccessToken: String,
        @Path("phone") phone: String,
        @Query("filter") filter: Int
    ): List<AccountResponse>

    /**
     * Has the same multipart shape as putAccountInfo but posts to the user path and returns an
     * AccountConnectResponse.
     */
    @GsonData
    @Multipart
    @POST("auths/users/{userUUID}")
    suspend fun postConnectAccount(
        @Header("Authorization") userAccessToken: String,
        @Path("userUUID") userUUID: String,
        @PartMap body: HashMap<String, RequestBody>,
        @Part file: MultipartBody.Part?
    ): AccountConnectResponse

    /**
     * phone, ci and verification_hmac all travel as query parameters, so they appear in the
     * request URL.
     */
    @GuestAccessToken
    @GET("users/validation")
    suspend fun getValidateUserInfo(
        @Query("phone") phone: String,
        @Query("ci") ci: String,
        @Query("verification_hmac") verificationHmac: String
    ): ValidateUserInfoResponse

    @GuestAccessToken
    @GET("users/{login_id}/validation")
    suspend fun getEmailValidation(
        @Path("login_id") loginId: String,
        @Query("phone") phone: String,
        @Query("ci") ci: String,
        @Query("verification_hmac") verificationHmac: String
    ): EmailValidationResponse

    /**
     * Returns Response<Unit>, so an HTTP error status comes back as a Response to inspect rather
     * than as a thrown HttpException.
     */
    @GuestAccessToken
    @PUT("auths/accounts/password")
    suspend fun putPasswordChange(
        @Body body: PasswordChangeRequest
    ): Response<Unit>

    /**
     * The Kakao access token is sent as a query parameter rather than in a header.
     */
    @GuestAccessToken
    @GET("users/kakao")
    suspend fun getKaKaoInfo(
        @Query("access_token") accessToken: String,
    ): KaKaoAccountResponse

    @GsonData
    @Multipart
    @PUT("users/{userUUID}")
    suspend fun putUserPhoneInfo(
        @Header("Authorization") userAccessToken: String,
        @Path("userUUID") userUUID: String,
        @PartMap body: HashMap<String, RequestBody>,
        @Part file: MultipartBody.Part?
    ): MsgResponse

    @UserAccessToken
    @PUT("users/{user_identifier}/phone")
    suspend fun putChangePhone(
        @Path("user_identifier") userIdentifier: String,
        @Body body: CertificationInfoRequest
    ): PhoneChangeResponse

    @GsonData
    @GET("users/{userUUID}")
    suspend fun getUserInfo(
        @Header("Authorization") userAccessToken: String,
        @Path("userUUID") userUUID: String
    ): User

    /**
     * Both queries default to null, and Retrofit leaves out null query values, so a check can go
     * by login id, by phone, or by neither. With no token annotation, the guest token is passed
     * explicitly.
     */
    @GET("users/authentication")
    suspend fun checkLogin(
        @Header("Authorization") guestToken: String,
        @Query("login_id") loginId: String? = null,
        @Query("phone") phone: String? = null
    ): ResponseLoginCheck

    /**
     * Retrofit skips null form fields, so a caller can send only the password, only the payment
     * password, or both.
     */
    @UserAccessToken
    @FormUrlEncoded
    @POST("users/{user_uuid}/check")
    suspend fun checkPassword(
        @Path("user_uuid") uuid: String,
        @Field("password") password: String?,
        @Field("payment_password") payPassword: String?
    ): CheckPasswordResponse

    @UserAccessToken
    @POST("users/integrate-user")
    suspend fun postIntegrationAccount(
        @Body body: IntegrationRequest
    ): IntegrationUserResponse
}
