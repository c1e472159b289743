/*
 * Declares the Retrofit endpoints for store-hosted events: finding nearby stores that host events
 * of given types, listing a store's events, checking and sending reminders, checking participation
 * and issuing an event coupon. Every method is tagged UserAccessToken. The three store searches
 * page with different cursor parameters, so a caller must send back the cursor fields that match
 * the endpoint it is paging. The remindable check and the remind call take the same event and user
 * path values.
 */
package com.ralrarix.data.service.event

import com.ralrarix.core.annotation.UserAccessToken
import com.ralrarix.data.entity.request.storeevent.IssueCouponRequest
import com.ralrarix.data.entity.response.event.store_hosted.InterestedStoreResponse
import com.ralrarix.data.entity.response.event.store_hosted.SearchRecommendedStoreResponse
import com.ralrarix.data.entity.response.storeevent.CanParticipateEventResponse
import com.ralrarix.data.entity.response.storeevent.RecommendedStoresResponse
import com.ralrarix.data.entity.response.storeevent.RemindableEventResponse
import com.ralrarix.data.entity.response.storeevent.SimpleStoreHostedCouponResponse
import com.ralrarix.data.entity.response.storeevent.StoreHostedEventResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface StoreHostedEventService {


    /**
     * Paging uses interested_date_cursor, which is omitted from the query when null. limit is a
     * non-null Int and is always sent.
     */
    @UserAccessToken
    @GET("events/store-hosted-events/users/{user_uuid}/interested-stores")
    suspend fun getRecommendedStoreHostedEventStores(
        @Path("user_uuid") userId: String,
        @Query("event_types") eventTypes: List<String>,
        @Query("latitude") latitude: Float,
        @Query("longitude") longitude: Float,
        @Query("radius") radius: Int,
        @Query("interested_date_cursor") cursor: String?,
        @Query("limit") limit: Int,
    ): InterestedStoreResponse

    /**
     * This calls the recommended-stores search path and pages by a single cursor. start_date_after
     * and cursor are left out of the query when null.
     */
    @UserAccessToken
    @GET("events/store-hosted-events/users/{user_uuid}/recommended-stores/search")
    suspend fun getStoreHostedEventStores(
        @Path("user_uuid") userId: String,
        @Query("event_types") eventTypes: List<String>,
        @Query("start_date_after") startDateAfter: String?,
        @Query("latitude") latitude: Float,
        @Query("longitude") longitude: Float,
        @Query("radius") radius: Int,
        @Query("cursor") cursor: String?,
        @Query("limit") limit: Int,
    ): SearchRecommendedStoreResponse

    /**
     * Paging uses three cursors at once: started date, distance and store. Each null one is
     * dropped from the query string, while limit is always sent.
     */
    @UserAccessToken
    @GET("events/store-hosted-events/users/{user_identifier}/recommended-stores")
    suspend fun getRecommendedStores(
        @Path("user_identifier") userIdentifier: String,
        @Query("event_types") eventTypes: List<String>,
        @Query("latitude") latitude: Float,
        @Query("longitude") longitude: Float,
        @Query("radius") radius: Int,
        @Query("started_date_cursor") startedDateCursor: String?,
        @Query("distance_cursor") distance: Double?,
        @Query("store_cursor") storeCursor: String?,
        @Query("limit") limit: Int,
    ): RecommendedStoresResponse

    /**
     * status defaults to IN_PROGRESS when a Kotlin caller omits it.
     */
    @UserAccessToken
    @GET("events/stores/{store_identifier}/store-hosted-events")
    suspend fun getStoreHostedEventsByStore(
        @Path("store_identifier") storeIdentifier: String,
        @Query("status") status: String = "IN_PROGRESS",
    ): StoreHostedEventResponse

    @UserAccessToken
    @GET("events/store-hosted-events/{event_uuid}/users/{user_uuid}/remindable")
    suspend fun isRemindableStoreHostedEvent(
        @Path("event_uuid") eventId: String,
        @Path("user_uuid") userId: String,
    ): RemindableEventResponse

    /**
     * There is no return type, so the body is ignored and only a thrown exception signals failure.
     */
    @UserAccessToken
    @POST("events/store-hosted-events/{event_uuid}/users/{user_uuid}/remind")
    suspend fun remindStoreHostedEvent(
        @Path("event_uuid") eventId: String,
        @Path("user_uuid") userId: String,
    )

    /**
     * This sends the IssueCouponRequest as the request body and, like remindStoreHostedEvent,
     * returns nothing.
     */
    @UserAccessToken
    @POST("events/store-hosted-coupon-events/{event_identifier}/users/{user_identifier}/event-coupons/issue")
    suspend fun issueStoreHostedEventCoupon(
        @Path("event_identifier") eventId: String,
        @Path("user_identifier") userId: String,
        @Body body: IssueCouponRequest,
    )

    @UserAccessToken
    @GET("events/stores/{store_uuid}/store-hosted-events/users/{user_uuid}/can-participate")
    suspend fun canParticipateStoreHostedEvent(
        @Path("store_uuid") storeId: String,
        @Path("user_uuid") userId: String,
    ): CanParticipateEventResponse

    /**
     * Each coupon identifier is sent as a repeated issued_coupons parameter, so an empty list
     * sends none.
     */
    @UserAccessToken
    @GET("events/store-hosted-event/users/{user_identifier}/store-hosted-coupon-event-participations")
    suspend fun getStoreHostedEventByCouponId(
        @Path("user_identifier") userId: String,
        @Query("issued_coupons") couponIds: List<String>,
    ): SimpleStoreHostedCouponResponse
}
