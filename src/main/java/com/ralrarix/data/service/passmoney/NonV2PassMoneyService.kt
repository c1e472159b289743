/*
 * Declares the Retrofit suspend calls for a user's pass money account: sign-up and views, balance,
 * charge and cancel, auto-charge, linked charge accounts, history, rewards and refunds. Most paths
 * are scoped by a user identifier in {user_identifier}, while sign-up carries it in an X-User-Id
 * header instead. Every method is marked @UserAccessToken and none takes an Authorization
 * argument, so callers pass no token here. Return types vary: parsed response classes, raw
 * ResponseBody where the caller reads the body itself, and Response<Unit> for ending auto charge.
 */
package com.ralrarix.data.service.passmoney

import com.ralrarix.core.annotation.UserAccessToken
import com.ralrarix.data.entity.request.passmoney.PassMoneyChargeCancelRequestBody
import com.ralrarix.data.entity.request.passmoney.PassMoneyChargeRequestBody
import com.ralrarix.data.entity.request.passmoney.PassMoneyRefundRequestBody
import com.ralrarix.data.entity.request.passmoney.PassMoneySetAutoChargeRequestBody
import com.ralrarix.data.entity.request.passmoney.PassMoneyUserSignUpRequestBody
import com.ralrarix.data.entity.response.passmoney.AccumulatedPassMoneyRewardResponse
import com.ralrarix.data.entity.response.passmoney.GetPassMoneyHistoryResponse
import com.ralrarix.data.entity.response.passmoney.PassMoneyAutoChargeResultResponse
import com.ralrarix.data.entity.response.passmoney.PassMoneyBankAccountResponse
import com.ralrarix.data.entity.response.passmoney.PassMoneyChargeCancelResponse
import com.ralrarix.data.entity.response.passmoney.PassMoneyPolicyResponse
import com.ralrarix.data.entity.response.passmoney.PassMoneyRefundHistoryResponse
import com.ralrarix.data.entity.response.passmoney.PassMoneyRefundResponse
import com.ralrarix.data.entity.response.passmoney.PassMoneyRefundableResponse
import com.ralrarix.data.entity.response.passmoney.PassMoneyRemainPriceResponse
import com.ralrarix.data.entity.response.passmoney.PassMoneyUserResponse
import com.ralrarix.data.entity.response.passmoney.PostPassMoneyChargeResponse
import com.ralrarix.data.entity.response.passmoney.RefundSummaryBody
import com.ralrarix.domain.serialized.passmoney.PassMoneyMenu

import kotlin.Unit

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface NonV2PassMoneyService {

    @UserAccessToken
    @GET("passmoneys/passmoney-purchases")
    suspend fun getPassMoneyPurchases(): List<PassMoneyMenu>

    /**
     * This call issues a PUT to the terminate-auto-charge path. The Response<Unit> wrapper means
     * Retrofit does not throw on an error status, so the caller must check the status code itself.
     */
    @UserAccessToken
    @PUT("passmoneys/users/{user_identifier}/terminate-auto-charge")
    suspend fun deleteAutoCharge(
        @Path("user_identifier") userIdentifier: String
    ): Response<Unit>

    /**
     * requestBody is serialised by the configured converter as the request body, and the reply is
     * parsed into PassMoneyAutoChargeResultResponse.
     */
    @UserAccessToken
    @POST("passmoneys/users/{user_identifier}/set-auto-charge")
    suspend fun postSetAutoCharge(
        @Path("user_identifier") userIdentifier: String,
        @Body requestBody: PassMoneySetAutoChargeRequestBody
    ): PassMoneyAutoChargeResultResponse

    /**
     * This call sends no body or query, only the user path segment.
     */
    @UserAccessToken
    @GET("passmoneys/users/{user_identifier}/current-passmoney-purchase-policy")
    suspend fun getPassMoneyAutoChargePolicy(
        @Path("user_identifier") userIdentifier: String
    ): PassMoneyPolicyResponse

    /**
     * A non-2xx reply is thrown as an exception instead of being parsed into
     * PassMoneyChargeCancelResponse.
     */
    @UserAccessToken
    @POST("passmoneys/users/{user_identifier}/cancel-charge")
    suspend fun postPassMoneyChargeCancel(
        @Path("user_identifier") userIdentifier: String,
        @Body requestBody: PassMoneyChargeCancelRequestBody,
    ): PassMoneyChargeCancelResponse

    @UserAccessToken
    @GET("passmoneys/users/{user_identifier}/passmoney-users")
    suspend fun getPassMoneyUserInfo(
        @Path("user_identifier") userIdentifier: String,
    ): PassMoneyUserResponse

    /**
     * Unlike the other user-scoped calls, this path has no placeholder and the user travels in the
     * X-User-Id header. The raw ResponseBody is returned unconverted.
     */
    @UserAccessToken
    @POST("passmoneys/passmoney-users")
    suspend fun postPassMoneyUserSignUp(
        @Header("X-User-Id") userIdentifier: String,
        @Body body: PassMoneyUserSignUpRequestBody
    ): ResponseBody

    /**
     * This call and getChangePinPassWordHtml below both return ResponseBody without conversion, so
     * reading and interpreting the content is left to the caller.
     */
    @UserAccessToken
    @GET("passmoneys/users/{user_identifier}/update-authentication-view")
    suspend fun getUpdatePassMoneyUserInfo(
        @Path("user_identifier") userIdentifier: String,
    ): ResponseBody

    @UserAccessToken
    @GET("passmoneys/users/{user_identifier}/change-password-view")
    suspend fun getChangePinPassWordHtml(
        @Path("user_identifier") userIdentifier: String,
    ): ResponseBody

    @UserAccessToken
    @GET("passmoneys/users/{user_identifier}/balance")
    suspend fun getPassMoneyBalance(
        @Path("user_identifier") userIdentifier: String,
    ): PassMoneyRemainPriceResponse

    /**
     * This listing path is registered-passmoney-charge-accounts, while the add and delete calls
     * below use passmoney-charge-accounts.
     */
    @UserAccessToken
    @GET("passmoneys/users/{user_identifier}/registered-passmoney-charge-accounts")
    suspend fun getPassMoneyBankAccountList(
        @Path("user_identifier") userIdentifier: String,
    ): List<PassMoneyBankAccountResponse>

    /**
     * This POST has no body and no query, and the reply comes back as an unconverted ResponseBody.
     */
    @UserAccessToken
    @POST("passmoneys/users/{user_identifier}/passmoney-charge-accounts")
    suspend fun postPassMoneyChargeAccount(
        @Path("user_identifier") userIdentifier: String,
    ): ResponseBody

    /**
     * Both placeholders must be filled. Retrofit URL-encodes each value, so an identifier
     * containing '/' stays within a single path segment.
     */
    @UserAccessToken
    @DELETE("passmoneys/users/{user_identifier}/passmoney-charge-accounts/{passmoney_charge_account_identifier}")
    suspend fun deletePassMoneyChargeAccount(
        @Path("user_identifier") userIdentifier: String,
        @Path("passmoney_charge_account_identifier") bankAccountIdentifier: String
    ): ResponseBody

    /**
     * Null arguments are omitted, and statusFilterList repeats status_filter once per element. For
     * example, ["A","B"] with page 1 and everything else null yields
     * ?status_filter=A&status_filter=B&page=1.
     */
    @UserAccessToken
    @GET("passmoneys/users/{user_identifier}")
    suspend fun getPassMoneyHistories(
        @Path("user_identifier") userIdentifier: String,
        @Query("status_filter") statusFilterList: List<String>?,
        @Query("search_start_date") startDate: String?,
        @Query("search_end_date") endDate: String?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
    ): GetPassMoneyHistoryResponse

    /**
     * Amounts and account go in a converted body here, unlike
     * PassMoneyService.postPassMoneyCharge, which posts form fields to passmoneys/auto-charge.
     */
    @UserAccessToken
    @POST("passmoneys/users/{user_identifier}/charge")
    suspend fun postPassMoneyCharge(
        @Path("user_identifier") userIdentifier: String,
        @Body body: PassMoneyChargeRequestBody
    ): PostPassMoneyChargeResponse

    /**
     * Either end of the date range may be null, which drops that query key, so the request then
     * carries no bound on that side.
     */
    @UserAccessToken
    @GET("passmoneys/users/{user_identifier}/total-reward-amount")
    suspend fun getAccumulatedPassMoneyReward(
        @Path("user_identifier") userIdentifier: String,
        @Query("search_start_date") startDate: String?,
        @Query("search_end_date") endDate: String?,
    ): AccumulatedPassMoneyRewardResponse

    /**
     * Only the user path segment is sent, and the eligibility reply is parsed into
     * PassMoneyRefundableResponse.
     */
    @UserAccessToken
    @GET("passmoneys/users/{user_identifier}/check-refundable")
    suspend fun getCheckRefundable(
        @Path("user_identifier") userIdentifier: String,
    ): PassMoneyRefundableResponse

    @UserAccessToken
    @GET("passmoneys/users/{user_identifier}/refunds")
    suspend fun getPassMoneyRefundHistory(
        @Path("user_identifier") userIdentifier: String,
    ): List<PassMoneyRefundHistoryResponse>

    /**
     * Retrofit binds path arguments by placeholder name, not by position. So userIdentifier fills
     * the second segment even though it is declared first.
     */
    @UserAccessToken
    @POST("passmoneys/{passmoney_identifier}/users/{user_identifier}/refunds")
    suspend fun postRefund(
        @Path("user_identifier") userIdentifier: String,
        @Path("passmoney_identifier") passmoneyIdentifier: String,
        @Body requestBody: PassMoneyRefundRequestBody
    ): PassMoneyRefundResponse

    /**
     * This placeholder is named user_uuid, but it is filled from the same userIdentifier value the
     * other user paths use.
     */
    @UserAccessToken
    @GET("passmoneys/users/{user_uuid}/refunds/summary")
    suspend fun getRefundSummary(
        @Path("user_uuid")
        userIdentifier: String,
    ): List<RefundSummaryBody>

}
