/*
 * Declares the Retrofit endpoints for store search: keyword suggestions, the filtered and paged
 * store result, a fallback result, a lookup by an id list and a check of whether a store appears
 * in a search. Retrofit generates the implementation. Each suspend method issues one HTTP request
 * and decodes the reply into its declared response type, and a non-2xx status raises an exception
 * instead of returning. Retrofit leaves a null @Query value out of the URL entirely, so callers of
 * these mostly nullable parameters pass null to send nothing for that key.
 */
package com.ralrarix.data.service

import com.ralrarix.data.entity.request.store.RequestCheckIsStoreInSearchResult
import com.ralrarix.data.entity.request.store.RequestSearchStoreByIds
import com.ralrarix.data.entity.response.search.ResponseSearchKeywordRecommendation
import com.ralrarix.data.entity.response.search.ResponseSearchStore
import com.ralrarix.data.entity.response.store.ResponseIsStoreInSearchResult
import com.ralrarix.domain.enumset.search.RewardAvailableFilter
import com.ralrarix.domain.enumset.search.SearchStoreTypeFilter
import javax.inject.Singleton
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

@Singleton
interface SearchService {

    @GET("search/suggestions")
    suspend fun getSearchKeywordRecommendation(
        @Query("keyword")
        keyword: String?,
        @Query("latitude")
        latitude: Float?,
        @Query("longitude")
        longitude: Float?,
        @Query("limit")
        limit: Int?
    ): ResponseSearchKeywordRecommendation

    /**
     * Every filter here is optional, and only the non-null ones reach the query string. The events
     * list is sent as one repeated events parameter per entry, so listOf("a", "b") gives
     * events=a&events=b, and an empty list adds nothing. Retrofit's converters turn the two enum
     * filters into strings before they are appended.
     */
    @GET("search/stores")
    suspend fun getSearchStoresResult(
        @Query("keyword")
        keyword: String?,
        @Query("page")
        page: Int?,
        @Query("first_page_limit")
        firstPageLimit: Int?,
        @Query("limit")
        limit: Int?,
        @Query("user_latitude")
        userLatitude: Float?,
        @Query("user_longitude")
        userLongitude: Float?,
        @Query("map_center_latitude")
        mapCenterLatitude: Float?,
        @Query("map_center_longitude")
        mapCenterLongitude: Float?,
        @Query("search_radius")
        searchRadiusMeter: Int?,
        @Query("user_identifier")
        userIdentifier: String?,
        @Query("sort")
        sort: String?,
        @Query("new")
        isNew: Boolean?,
        @Query("open")
        isOpen: Boolean?,
        @Query("max_travel_time")
        maxTravelTimeMinute: Int?,
        @Query("eat_in")
        isEatInAble: Boolean?,
        @Query("events")
        eventFilter: List<String>?,
        @Query("reward_available")
        rewardAvailableFilter: RewardAvailableFilter?,
        @Query("store_type")
        storeTypeFilter: SearchStoreTypeFilter?
    ): ResponseSearchStore

    @GET("search/fallback-stores")
    suspend fun getSearchStoresSubResult(
        @Query("keyword")
        keyword: String?,
        @Query("limit")
        limit: Int?,
        @Query("latitude")
        latitude: Float?,
        @Query("longitude")
        longitude: Float?
    ): ResponseSearchStore

    @POST("search/stores/by-ids")
    suspend fun getStoresByIds(
        @Body
        body: RequestSearchStoreByIds
    ): ResponseSearchStore

    /**
     * Unlike the other search calls, this one requires the user id and sends it as an X-User-Id
     * header rather than as a query parameter.
     */
    @POST("search/stores/exists")
    suspend fun getIsStoreInSearchResult(
        @Header("X-User-Id")
        userId: String,
        @Body
        body: RequestCheckIsStoreInSearchResult
    ): ResponseIsStoreInSearchResult

}
