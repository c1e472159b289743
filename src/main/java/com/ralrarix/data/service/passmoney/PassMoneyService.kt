/*
 * Declares Retrofit pass money calls that take the token as an explicit Authorization header
 * argument and send the user identifier as a query or form field rather than a path segment,
 * unlike NonV2PassMoneyService. All four are suspend functions marked @GsonData.
 */
package com.ralrarix.data.service.passmoney

import com.ralrarix.core.annotation.GsonData
import com.ralrarix.domain.serialized.passmoney.BankOwner
import com.ralrarix.domain.serialized.passmoney.PassMoneyCancelResult
import com.ralrarix.domain.serialized.passmoney.PassMoneyChargeInfo
import com.ralrarix.domain.serialized.passmoney.PassMoneyInfo

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface PassMoneyService {

    /**
     * page and limit are required, while a null status, start_date or end_date is left out of the
     * URL.
     */
    @GsonData
    @GET("passmoneys")
    suspend fun getPassMoneyInfo(
         @Header("Authorization") userAccessToken: String,
         @Query("user_identifier") userUUID: String,
         @Query("page") page: Int,
         @Query("limit") limit: Int,
         @Query("status") status: Int?,
         @Query("start_date") startDate: String?,
         @Query("end_date") endDate: String?
    ):PassMoneyInfo

    @GsonData
    @POST("passmoneys/auto-charge")
    @FormUrlEncoded
    suspend fun postPassMoneyCharge(
         @Header("Authorization") userAccessToken: String,
         @Field("user_identifier") userUUID: String,
         @Field("base_passmoney") basePassMoney: Int,
         @Field("charge_passmoney") chargePassMoney: Int,
         @Field("account_identifier") bankAccountUUID: String
    ):PassMoneyChargeInfo

    /**
     * The DELETE sends no body, so the user is named in the user_identifier query key.
     */
    @GsonData
    @DELETE("passmoneys/auto-charge")
    suspend fun deletePassMoney(
         @Header("Authorization") userAccessToken: String,
         @Query("user_identifier") userUUID: String
    ):PassMoneyCancelResult

    /**
     * This is the only call here that needs an X-Api-Version header, which the caller must supply
     * along with the token and both bank query values.
     */
    @GsonData
    @GET("helpers/account-name")
    suspend fun getCheckBankOwner(
         @Header("X-Api-Version") apiVersion: String,
         @Header("Authorization") userAccessToken: String,
         @Query("bank_code") bankCode: String,
         @Query("bank_num") bankAccount: String
    ): BankOwner
}
