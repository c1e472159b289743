/*
 * Declares the Retrofit endpoints for a user's passbank account. Read calls fetch its balance,
 * paged history and filtered totals, and write calls post a transfer to passmoney or a remittance
 * reservation. Every call takes the Authorization header value from the caller, and each read call
 * also puts the user identifier in the path.
 */
package com.ralrarix.data.service

import com.ralrarix.core.annotation.GsonData
import com.ralrarix.data.entity.request.bank.ChangePassMoneyRequest
import com.ralrarix.data.entity.request.bank.ReservationRemittanceRequest
import com.ralrarix.data.entity.response.passbank.GetPassbankAmountResponse
import com.ralrarix.data.entity.response.passbank.PassBankBalanceResponse
import com.ralrarix.data.entity.response.passbank.PassBankHistoryResponse
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PassBankService {

    /** 패스뱅크 **/
    @GsonData
    @GET("points/users/{user_identifier}/passbank-accounts")
    suspend fun getPassBankBalance(
        @Header("Authorization") accessToken: String,
        @Path("user_identifier") userIdentifier: String
    ): PassBankBalanceResponse

    /**
     * The filter, page and limit arguments are nullable and left out of the query when null. A
     * non-null filter is sent once per element.
     */
    @GsonData
    @GET("points/users/{user_identifier}/passbank-accounts/histories")
    suspend fun getPassBankHistories(
        @Header("Authorization") accessToken: String,
        @Path("user_identifier") userIdentifier: String,
        @Query("filter") filter: List<Int>?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): List<PassBankHistoryResponse>

    /**
     * The kind filter list is required here, yet an empty list still adds no history_kind_filters
     * parameter to the URL.
     */
    @GET("points/users/{user_identifier}/passbank-accounts/total-amounts")
    suspend fun getPassbankTotalAmount(
        @Header("Authorization") accessToken: String,
        @Path("user_identifier") userIdentifier: String,
        @Query("history_kind_filters") kindFilters: List<Int>,
    ): GetPassbankAmountResponse

    @GsonData
    @POST("points/passbank-accounts/transfer-to-passmoney")
    suspend fun postChangePassMoney(
        @Header("Authorization") accessToken: String,
        @Body requestBody: ChangePassMoneyRequest
    ): ResponseBody

    /**
     * The API version travels in an X-Api-Version header supplied by the caller; no other call in
     * this interface sets that header.
     */
    @GsonData
    @POST("points/passbank-accounts/remittance-reservations")
    suspend fun postReservationRemittance(
        @Header("X-Api-Version") apiVersion: String,
        @Header("Authorization") accessToken: String,
        @Body requestBody: ReservationRemittanceRequest
    ): ResponseBody
}
