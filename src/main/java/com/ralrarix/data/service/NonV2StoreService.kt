/*
 * Declares the Retrofit endpoints for call-order event histories, call orders and advance stores.
 * The read calls return lists, counts, menu photos and store details. The submit calls post
 * operating info, a phone number or menu photos. Every method takes the raw Authorization header
 * value from its caller, so a token must be at hand before any call. Paged calls take nullable
 * page and limit values, and Retrofit leaves any null query value out of the URL.
 */
package com.ralrarix.data.service

import com.ralrarix.core.annotation.GsonData
import com.ralrarix.data.entity.request.store.RequestSubmitPreStoreInfo
import com.ralrarix.data.entity.request.store.RequestSubmitPreStorePhoneNum
import com.ralrarix.data.entity.request.store.RequestSubmitPreStorePhotos
import com.ralrarix.data.entity.response.coupon.ResponseCallOrderEventCoupon
import com.ralrarix.data.entity.response.coupon.ResponseCallOrderEventCouponCnt
import com.ralrarix.data.entity.response.order.ResponseCallOrder
import com.ralrarix.data.entity.response.store.ResponseMenuPhotos
import com.ralrarix.data.entity.response.store.ResponsePreStoreHistory
import com.ralrarix.data.entity.response.store.ResponsePreStoreInfo
import com.ralrarix.data.entity.response.store.ResponsePreStoreMenuPhotoExists
import com.ralrarix.data.entity.response.store.StoreTerminationResponse
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface NonV2StoreService {

    /**
     * The token and user identifier are required. The page and limit arguments are optional and
     * are dropped from the query when null.
     */
    @GsonData
    @GET("stores/users/{user_identifier}/call-order-event-participation-histories")
    suspend fun getCallOrderEventCoupons(
        @Header("Authorization") userAccessToken: String,
        @Path("user_identifier") userIdentifier: String,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): ResponseCallOrderEventCoupon


    @GsonData
    @GET("stores/users/{user_identifier}/call-order-event-participation-histories/count")
    suspend fun getCallOrderEventCouponCount(
        @Header("Authorization") userAccessToken: String,
        @Path("user_identifier") userIdentifier: String,
    ): ResponseCallOrderEventCouponCnt


    /**
     * Each List<Int> filter is sent as a repeated query parameter, one per element. For example,
     * listOf(1, 3) gives statuses=1&statuses=3, and an empty list adds nothing for that key. The
     * nullable date, sort, keyword and paging arguments are left out when null.
     */
    @GsonData
    @GET("stores/advance/call-orders")
    suspend fun getCallOrders(
        @Header("Authorization") userAccessToken: String,
        @Query("user_identifier") userIdentifier: String,
        @Query("statuses") callOrderStatusFilter: List<Int>,
        @Query("naver_place_receipt_review_participation_statuses") naverReviewStatusFilter: List<Int>,
        @Query("paper_receipt_review_participation_statuses") paperReviewStatusFilter: List<Int>,
        @Query("advance_store_statuses") advanceStoreStatusFilter: List<Int>,
        @Query("search_start_date") searchStartDate: String?,
        @Query("search_end_date") searchEndDate: String?,
        @Query("sort_filter") sortCondition: Int?,
        @Query("keyword") searchKeyword: String?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): ResponseCallOrder


    @GET("stores/advance/menu-photos")
    suspend fun getMenuPhotos(
        @Header("Authorization") userAccessToken: String,
        @Query("advance_store_identifier") advanceStoreId: String,
        @Query("status_filter") menuPhotoActiveState: String?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): ResponseMenuPhotos


    /**
     * The store identifier fills the path, while the status filter here is a required query value.
     */
    @GET("stores/advance/{advance-store-identifier}/menu-photos/exists")
    suspend fun getPreStoreMenuPhotoExists(
        @Header("Authorization") userAccessToken: String,
        @Path("advance-store-identifier") advanceStoreId: String,
        @Query("advance_store_menu_photo_status_filter") menuPhotoActiveState: String,
    ): ResponsePreStoreMenuPhotoExists


    @GsonData
    @GET("stores/advance/{advance-store-identifier}/call-order-performance")
    suspend fun getPreStoreCallOrderInfo(
        @Header("Authorization") userAccessToken: String,
        @Path("advance-store-identifier") preStoreIdentifier: String,
    ): ResponsePreStoreHistory


    /**
     * Besides the Authorization header, this call sends the user identifier in an X-User-Id header
     * rather than in the path or query.
     */
    @GsonData
    @GET("stores/advance/{advance-store-identifier}")
    suspend fun getPreStoreInfo(
        @Header("Authorization") userAccessToken: String,
        @Header("X-User-Id") userIdentifier: String,
        @Path("advance-store-identifier") preStoreIdentifier: String,
    ): ResponsePreStoreInfo


    @POST("stores/advance/submissions/operating-info")
    suspend fun submitPreStoreInfo(
        @Header("Authorization") userAccessToken: String,
        @Body requestBody: RequestSubmitPreStoreInfo,
    ): ResponseBody


    @POST("stores/advance/submissions/phone")
    suspend fun submitPreStorePhoneNum(
        @Header("Authorization") userAccessToken: String,
        @Body requestBody: RequestSubmitPreStorePhoneNum,
    ): ResponseBody


    /**
     * Builds a multipart request. The submission object becomes a part named
     * advance_store_menu_submission, and each MultipartBody.Part in files is added as a part of
     * its own. Because files has no part name, every element must already carry its own name and
     * content type.
     */
    @Multipart
    @POST("stores/advance/submissions/menu")
    suspend fun submitPreStorePhotos(
        @Header("Authorization") userAccessToken: String,
        @Part("advance_store_menu_submission")
        requestBody: RequestSubmitPreStorePhotos,
        @Part files: List<MultipartBody.Part>
    ): ResponseBody

    @GsonData
    @GET("stores/{store_identifier}/non-withdrawn-service-terminations/exists")
    suspend fun getStoreTerminationsInfo(
        @Header("Authorization") userAccessToken: String,
        @Path("store_identifier") storeIdentifier: String
    ): StoreTerminationResponse
}
