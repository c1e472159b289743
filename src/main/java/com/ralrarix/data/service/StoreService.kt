/*
 * Declares the Retrofit endpoints for stores, franchises, favorites, stories and store coupons,
 * each a suspend method that performs one HTTP request. Every call takes the token for the
 * Authorization header as its first argument, and Retrofit writes that string verbatim, so the
 * caller supplies any scheme prefix. Identifiers go into the URL path through @Path, and paging
 * and filter values go into the query string, where a null value is omitted. Methods declared to
 * return ResponseBody get the raw OkHttp body without conversion. A non-2xx status raises an
 * exception rather than returning a body.
 */
package com.ralrarix.data.service

import com.ralrarix.core.annotation.GsonData
import com.ralrarix.core.annotation.UserAccessToken
import com.ralrarix.data.entity.request.store.RequestFranchiseId
import com.ralrarix.data.entity.response.menu.ResponseStoreMenuInfo
import com.ralrarix.data.entity.response.store.ResponseFranchise
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.mileage.ResponseStoreMileageHistory
import com.ralrarix.domain.serialized.store.ResponseFranchiseInfo
import com.ralrarix.domain.serialized.store.ResponseStore
import com.ralrarix.domain.serialized.store.ResponseStoreSummary
import com.ralrarix.domain.serialized.store.ResponseStoreSummaryCollection
import com.ralrarix.domain.serialized.story.ResponseStoryResult
import com.ralrarix.domain.serialized.story.Story
import javax.inject.Singleton
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

@Singleton
interface StoreService {

    /**
     * Removes a favorite. postFavoriteStore uses the same path template with POST, so the two must
     * change together.
     */
    @GsonData
    @DELETE("users/{userUUID}/favorites/stores/{storeUUID}")
    suspend fun deleteFavoriteStore(
        @Header("Authorization")
        userAccessToken: String,
        @Path("userUUID")
        userUUID: String,
        @Path("storeUUID")
        storeUUID: String
    ): ResponseBody

    @GsonData
    @GET("franchises/{franchiseUUID}")
    suspend fun getFranchiseInfo(
        @Header("Authorization")
        guestToken: String,
        @Path("franchiseUUID")
        franchiseUUID: String,
    ): ResponseFranchiseInfo

    /**
     * The page, limit and date range are optional query values, and the reply is decoded directly
     * into a list rather than a wrapper object.
     */
    @GsonData
    @GET("users/{userUUID}/franchise_points/{franchiseUUID}")
    suspend fun getFranchisePointHistory(
        @Header("Authorization")
        userAccessToken: String,
        @Path("userUUID")
        userUUID: String,
        @Path("franchiseUUID")
        franchiseUUID: String,
        @Query("page")
        page: Int?,
        @Query("limit")
        limit: Int?,
        @Query("start_date")
        startDate: String?,
        @Query("end_date")
        endDate: String?
    ): List<ResponseStoreMileageHistory>

    @GsonData
    @GET("stores/main")
    suspend fun getMainStoreList(
        @Header("Authorization")
        guestToken: String,
        @Query("latitude")
        latitude: Float?,
        @Query("longitude")
        longitude: Float?
    ): ResponseStoreSummaryCollection

    @GET("stores/{store_identifier}/menus/{menu_identifier}")
    suspend fun getMenuItem(
        @Header("Authorization")
        userAccessToken: String,
        @Path("store_identifier")
        storeIdentifier: String,
        @Path("menu_identifier")
        menuIdentifier: String
    ): Food

    @GET("stores/{uuid}")
    suspend fun getStoreInfo(
        @Header("Authorization") token: String,
        @Path("uuid") uuid: String
    ): ResponseStore

    /**
     * The last parameter defaults to null, so a caller that omits it sends no
     * store_search_filter_list_dump key at all.
     */
    @UserAccessToken
    @GET("stores")
    suspend fun getStoreList(
        @Header("Authorization")
        token: String,
        @Query("page")
        page: Int?,
        @Query("limit")
        limit: Int?,
        @Query("sort")
        sort: Int?,
        @Query("latitude")
        latitude: Float?,
        @Query("longitude")
        longitude: Float?,
        @Query("query")
        query: String?,
        @Query("franchise_identifier")
        franchiseUUID: String?,
        @Query("distance")
        distance: Int?,
        @Query("filter")
        filter: Int?,
        @Query("store_search_filter_list_dump")
        storeSearchFilterListDump: String? = null
    ): List<ResponseStoreSummary>

    @GET("stores/{store_identifier}/sales-menus")
    suspend fun getStoreMenuInfo(
        @Header("Authorization")
        userAccessToken: String,
        @Path("store_identifier")
        storeIdentifier: String
    ): ResponseStoreMenuInfo

    /**
     * Any of the user, store and text filters may be null, and a null filter is then left out of
     * the request.
     */
    @GsonData
    @GET("stories")
    suspend fun getStoreStories(
        @Header("Authorization") guestToken: String,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("user_identifier") userUUID: String?,
        @Query("store_identifier") storeUUID: String?,
        @Query("query") query: String?
    ): List<Story>

    @GsonData
    @POST("users/{userUUID}/favorites/stores/{storeUUID}")
    suspend fun postFavoriteStore(
        @Header("Authorization") userAccessToken:String,
        @Path("userUUID") userUUID:String,
        @Path("storeUUID") storeUUID:String
    ):ResponseBody

    @GsonData
    @POST("franchises/find")
    suspend fun postFindFranchiseName(
        @Header("Authorization")
        userAccessToken: String,
        @Body
        body: RequestFranchiseId
    ): List<ResponseFranchise>

    /**
     * Sends a POST with no body, carrying only the token header and the store id in the path.
     */
    @GsonData
    @POST("stores/{storeUUID}/visit")
    suspend fun postStoreVisit(
        @Header("Authorization") useAccessToken:String,
        @Path("storeUUID") storeUUID:String
    ): ResponseBody

    @GsonData
    @Multipart
    @POST("stories")
    suspend fun postStory(
        @Header("Authorization") userAccessToken:String,
        @PartMap body:Map<String,@JvmSuppressWildcards RequestBody>,
        @Part file:List<@JvmSuppressWildcards MultipartBody.Part>
    ): ResponseStoryResult

    @GsonData
    @POST("stories/{storyUUID}/like")
    suspend fun postStoryLike(
        @Header("Authorization") userAccessToken:String,
        @Path("storyUUID") storyUUID:String
    ): ResponseBody

    /**
     * Takes only the store id in the path and sends no body, and the reply comes back unparsed.
     */
    @GsonData
    @POST("stores/{storeUUID}/coupon-ticket/coupon")
    suspend fun postTradePreStoreCoupon(
        @Header("Authorization") userAccessToken:String,
        @Path("storeUUID") storeUUID:String
    ):ResponseBody

}
