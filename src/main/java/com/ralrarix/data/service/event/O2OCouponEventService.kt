/*
 * Declares the Retrofit endpoints of the O2O coupon event: listing stores that run it near a
 * location, checking whether a store's coupon can be issued to the user, and issuing it. The check
 * and the issue take the same X-User-Id header and store path and are both tagged ShortTimeout. A
 * caller can therefore query issuability with exactly the arguments it later passes to the issue
 * call.
 */
package com.ralrarix.data.service.event

import com.ralrarix.core.annotation.ShortTimeout
import com.ralrarix.core.annotation.UserAccessToken
import com.ralrarix.data.entity.response.event.GetO2OEventStatusResponse
import com.ralrarix.data.entity.response.event.O2OCouponEventStoreWrapperResponse
import com.ralrarix.data.entity.response.event.PostDownloadO2OCouponResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface O2OCouponEventService {

    /**
     * Kotlin fills in the defaults when callers omit them, so distance is 5000 unless given. A
     * null page or limit is left out of the query.
     */
    @UserAccessToken
    @GET("events/o2o-coupon-event/in-progress-event-stores")
    suspend fun getO2OCouponEventStores(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("distance") distance: Int = 5000,
        @Query("sort") sort: String = "",
        @Query("statuses") statuses: List<String> = emptyList(),
        @Query("page") page: Long? = null,
        @Query("limit") limit: Int? = null,
    ): O2OCouponEventStoreWrapperResponse

    @ShortTimeout
    @UserAccessToken
    @GET("events/o2o-coupon-event/event-stores/{store_identifier}/issuable")
    suspend fun getO2OCouponEventStatus(
        @Header("X-User-Id") userIdentifier: String,
        @Path("store_identifier") storeIdentifier: String,
    ): GetO2OEventStatusResponse


    @ShortTimeout
    @UserAccessToken
    @POST("events/o2o-coupon-event/event-stores/{store_identifier}/issue")
    suspend fun postO2OCouponDownload(
        @Header("X-User-Id") userIdentifier: String,
        @Path("store_identifier") storeIdentifier: String,
    ): PostDownloadO2OCouponResponse
}
