/*
 * Declares the Retrofit endpoints for a user's points: totals across stores, per-store history and
 * expiry, and a POST that sends phone numbers and returns ResponseUserCheck entries. Most calls
 * take the token as an explicit Authorization argument. getUserAllMileage instead carries
 * @UserAccessToken and takes no token parameter.
 */
package com.ralrarix.data.service

import com.ralrarix.core.annotation.GsonData
import com.ralrarix.core.annotation.UserAccessToken
import com.ralrarix.data.entity.response.ResponseTotalMileage
import com.ralrarix.domain.serialized.mileage.ResponseMileageExpiry
import com.ralrarix.domain.serialized.mileage.ResponsePasserMileage
import com.ralrarix.domain.serialized.mileage.ResponseStoreMileageHistory
import com.ralrarix.domain.serialized.user.RequestPhoneDump
import com.ralrarix.domain.serialized.user.ResponseUserCheck
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PointService {

    @UserAccessToken
    @GET("points/users/{userUUID}")
    suspend fun getUserAllMileage(
        @Path("userUUID") userUUID: String,
        @Query("sort") sort: Int?,
        @Query("limit") limit: Int?
    ): ResponsePasserMileage


    /**
     * Both dates are required Strings, sent as start_date and end_date. Nothing here checks their
     * format, so callers must match what the server expects. Page and limit drop out of the query
     * when null.
     */
    @GsonData
    @GET("points/users/{userUUID}/stores/{storeUUID}/histories")
    suspend fun getStorePointHistory(
        @Header("Authorization") userAccessToken: String,
        @Path("userUUID") userUUID: String,
        @Path("storeUUID") storeUUID: String,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String
    ): List<ResponseStoreMileageHistory>

    @GsonData
    @GET("points/users/{userUUID}/stores/{storeUUID}/expiry-histories")
    suspend fun getStoreMileageExpiryHistory(
        @Header("Authorization") userAccessToken: String,
        @Path("userUUID") userIdentifier: String,
        @Path("storeUUID") storeIdentifier: String,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): List<ResponseStoreMileageHistory>

    @GsonData
    @GET("points/users/{userUUID}/stores/{storeUUID}/expiry")
    suspend fun getUserStoreMileageExpiry(
        @Header("Authorization") userAccessToken: String,
        @Path("userUUID") userIdentifier: String,
        @Path("storeUUID") storeIdentifier: String
    ): ResponseMileageExpiry

    @GsonData
    @GET("points/users/{userUUID}/total-store-collectings")
    suspend fun getUserMileageTotalPoints(
        @Header("Authorization") userAccessToken: String,
        @Path("userUUID") userIdentifier: String
    ): ResponseTotalMileage


    /**
     * A fixed Content-Type header of application/json is declared next to the Authorization
     * header. The phone numbers travel as the RequestPhoneDump body, and the reply is decoded as a
     * list.
     */
    @GsonData
    @Headers("Content-Type: application/json")
    @POST("points/presents/users/segment/find")
    suspend fun postCheckUserType(
        @Header("Authorization") userAccessToken: String,
        @Body phones: RequestPhoneDump
    ): List<ResponseUserCheck>
}
