/*
 * Declares the Retrofit endpoints for the store and brand 100-won deal events, the shared 100-won
 * benefit and its coupons, receipt raffle events and a user's event coupons. Some methods are
 * tagged UserAccessToken. Others instead take the raw Authorization header value as an argument,
 * so their callers must supply the token string themselves. The store-level eligibility checks
 * also pass the user identifier in an X-User-Id header and are tagged ShortTimeout. Several store
 * lists take latitude, longitude and radius with optional page and limit, which Retrofit drops
 * from the query when null.
 */
package com.ralrarix.data.service.event

import com.ralrarix.core.annotation.GsonData
import com.ralrarix.core.annotation.ShortTimeout
import com.ralrarix.core.annotation.UserAccessToken
import com.ralrarix.data.entity.response.coupon.Brand100EventCouponResponse
import com.ralrarix.data.entity.response.event.After100CouponResponse
import com.ralrarix.data.entity.response.event.GetEventCouponResponse
import com.ralrarix.data.entity.response.event.GetIsAbleParticipate100EventResponse
import com.ralrarix.data.entity.response.event.GetIsPassttoAvailableStoreResponse
import com.ralrarix.data.entity.response.event.GetIsPassttoParticipationHistoryExistsResponse
import com.ralrarix.data.entity.response.event.GetUserStore100EventParticipatedResponse
import com.ralrarix.data.entity.response.event.ReceiptEventResponse
import com.ralrarix.data.entity.response.event.Share100EventTotalResponse
import com.ralrarix.data.entity.response.event.Store100EventMenuExistInStoreResponse
import com.ralrarix.data.entity.response.event.Store100EventResponse
import com.ralrarix.data.entity.response.event.StoreBrand100EventResponse
import com.ralrarix.domain.serialized.store.ResponseStoreSummary
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface EventService {

    @UserAccessToken
    @GET("events/stores/{store_identifier}/store-100won-deal/event-menus/exists")
    suspend fun getStore100EventMenuExists(
        @Path("store_identifier") storeIdentifier: String,
        @Query("type")
        store100EventType: String,
    ): Store100EventMenuExistInStoreResponse

    @UserAccessToken
    @GET("events/store-100won-deal/users/{user_uuid}/can-participate")
    suspend fun getIsAbleParticipate100wonDeal(@Path("user_uuid") userId: String): GetIsAbleParticipate100EventResponse

    /**
     * Unlike the tagged endpoints, the caller passes the Authorization header value directly. This
     * endpoint and the next are also tagged GsonData.
     */
    @GsonData
    @GET("events/invitees/{user_identifier}/one-hundred-wons/total-info")
    suspend fun getShare100BenefitInfo(
        @Header("Authorization") token: String,
        @Path("user_identifier") userIdentifier: String,
    ): Share100EventTotalResponse

    @GsonData
    @GET("events/invitees/{user_identifier}/one-hundred-wons/coupons")
    suspend fun getAfter100CouponList(
        @Header("Authorization") token: String,
        @Path("user_identifier") userIdentifier: String,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ) : After100CouponResponse

    @UserAccessToken
    @GET("events/store-100won-deal/users/{user_identifier}/event-participations")
    suspend fun getUserStore100EventParticipated(@Path("user_identifier") userIdentifier: String) : GetUserStore100EventParticipatedResponse

    /**
     * This has no annotation besides the HTTP method, so the Authorization header comes only from
     * the accessUserToken argument. Each franchise identifier becomes its own repeated
     * franchise_identifiers parameter.
     */
    @GET("events/brand-100won-deal/in-progress-event-stores")
    suspend fun getBrand100EventStores(
        @Header("Authorization") accessUserToken: String,
        @Query("franchise_identifiers") franchiseIdentifiers: List<String>,
        @Query("latitude") latitude: Float,
        @Query("longitude") longitude: Float,
        @Query("radius") radius: Int,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): List<ResponseStoreSummary>

    @GET("events/brand-100won-deal/event-coupons/count")
    suspend fun getStoreBrand100EventCoupons(
        @Header("Authorization") accessUserToken: String,
        @Query("coupon_identifiers") couponIdentifiers: List<String>,
    ): Brand100EventCouponResponse

    /**
     * The radius argument is sent as radius_in_meters here, whereas the other store searches in
     * this interface send it as radius.
     */
    @GET("events/receipt-raffle-event/in-progress-hosts")
    suspend fun getReceiptEventStore(
        @Header("Authorization") accessUserToken: String,
        @Query("latitude") latitude: Float,
        @Query("longitude") longitude: Float,
        @Query("radius_in_meters") radius: Int,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): ReceiptEventResponse

    /**
     * This is keyed by both the X-User-Id header and the store path. The reply is a list rather
     * than a single object, so callers must handle several events or an empty list.
     */
    @ShortTimeout
    @UserAccessToken
    @GET("events/store-100won-deal/stores/{store_identifier}/is-participable")
    suspend fun getStore100EventList(
        @Header("X-User-Id") userIdentifier: String,
        @Path("store_identifier") storeUUID: String
    ): List<Store100EventResponse>

    /**
     * The phone number goes into the query string, where Retrofit URL-encodes it.
     */
    @UserAccessToken
    @GET("events/receipt-raffle-event/participants/exists")
    suspend fun getIsPassttoParticipationHistoryExists(
        @Query("phone_number") phoneNum: String,
    ): GetIsPassttoParticipationHistoryExistsResponse

    @UserAccessToken
    @GET("events/stores/{store_identifier}/receipt-raffle-event-hosts")
    suspend fun getStorePassttoEventStatus(
        @Path("store_identifier") storeIdentifier: String
    ): GetIsPassttoAvailableStoreResponse


    /**
     * This is the same location search as getBrand100EventStores, but for the store-level deal and
     * without a franchise filter. It is likewise authorised only by the explicit Authorization
     * argument.
     */
    @GET("events/store-100won-deal/in-progress-event-stores")
    suspend fun get100DealEventStores(
        @Header("Authorization") userAccessToken: String,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("latitude") latitude : Float,
        @Query("longitude") longitude : Float,
        @Query("radius") radius : Int
    ): List<ResponseStoreSummary>

    /**
     * status_filter is sent once per list element, so an empty list sends no filter parameter at
     * all.
     */
    @ShortTimeout
    @UserAccessToken
    @GET("events/brand-100won-deal/event-stores")
    suspend fun getStoreBrand100Events(@Header("X-User-Id") userIdentifier: String,
                                       @Query("store_identifier") storeIdentifier: String,
                                       @Query("status_filter") filter: List<String>
    ): List<StoreBrand100EventResponse>

    /**
     * Each requested coupon type is sent as a repeated event_coupon_types parameter, and the reply
     * is a list that may be empty.
     */
    @UserAccessToken
    @GET("events/users/{user_identifier}/event-coupons")
    suspend fun getEventCouponList(@Path("user_identifier") userIdentifier: String, @Query("event_coupon_types") eventCouponTypes: List<String>): List<GetEventCouponResponse>
}
