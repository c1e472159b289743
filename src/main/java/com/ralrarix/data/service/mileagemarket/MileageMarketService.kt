/*
 * Retrofit declarations for the points collecting market. They cover store listings and store
 * usage analysis, per-user trade counts and histories, sellable items, and sales posts (create,
 * read, delete, purchasability check, sharing links). They also cover per-user auto-sell settings,
 * with POST to create, PUT to change and DELETE to remove under the same user path. All but the
 * two sharing calls take the Authorization header as an explicit string argument. Several calls
 * also send the caller's own id as X-User-Id, apart from the user named in the path.
 */
package com.ralrarix.data.service.mileagemarket

import com.ralrarix.core.annotation.GsonData
import com.ralrarix.core.annotation.UserAccessToken
import com.ralrarix.data.entity.request.mileagemarket.PostSaleMileageRequest
import com.ralrarix.data.entity.request.mileagemarket.autosale.PostAutoSaleRequest
import com.ralrarix.data.entity.request.mileagemarket.autosale.PutAutoSaleRequest
import com.ralrarix.data.entity.response.mileagemarket.GetMileageFreeSaleCountResponse
import com.ralrarix.data.entity.response.mileagemarket.GetSellingMileageItemResponse
import com.ralrarix.data.entity.response.mileagemarket.GetUserMileageMarketMaxRevenueResponse
import com.ralrarix.data.entity.response.mileagemarket.MileageMarketSummaryResponse
import com.ralrarix.data.entity.response.mileagemarket.MileagePostInfoResponse
import com.ralrarix.data.entity.response.mileagemarket.MileageTradeCountResponse
import com.ralrarix.data.entity.response.mileagemarket.MileageTradeItemResponse
import com.ralrarix.data.entity.response.mileagemarket.PostSaleMileageResponse
import com.ralrarix.data.entity.response.mileagemarket.ResponseAvailablePurchase
import com.ralrarix.data.entity.response.mileagemarket.SalesMileageItemCountResponse
import com.ralrarix.data.entity.response.mileagemarket.SalesMileageItemResponse
import com.ralrarix.data.entity.response.mileagemarket.autosale.AutoSaleStateResponse
import com.ralrarix.data.entity.response.mileagemarket.autosale.PostAutoSaleResponse
import com.ralrarix.data.entity.response.mileagemarket.sale.GetUserMileageItemResponse
import com.ralrarix.data.entity.response.mileagemarket.sharing.GetCollectingMarketSharingLinkResponse
import com.ralrarix.data.entity.response.mileagemarket.sharing.GetCollectingMarketSharingPromotionExistResponse
import com.ralrarix.data.entity.response.mileagemarket.store.GetRecentVisitStoreResponse
import com.ralrarix.data.entity.response.mileagemarket.store.StoreMileageAnalysisResponse
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface MileageMarketService {

    //마일리지 시장 가게 리스트
    @GsonData
    @GET("points/collecting-markets/stores")
    suspend fun getMileageMarketList(
        @Header("Authorization") accessToken: String,
        @Header("X-User-Id") userIdentifier: String,
        @Query("keyword") query: String?,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("filter") filter: Int?,
        @Query("sort") sort: Int?,
        @Query("max_distance") maxDistance: Double?
    ): List<MileageMarketSummaryResponse>

    //유저 마일리지 예상 최대 수익
    @GET("points/collecting-markets/users/{user_identifier}/expected-max-revenue")
    suspend fun getUserMileageMarketMaxRevenue(
        @Header("Authorization") accessToken: String,
        @Path("user_identifier") userIdentifier: String
    ): GetUserMileageMarketMaxRevenueResponse

    //유저 거래 내역 개수 ( 판매, 구매 ) 
    @GET("points/collecting-markets/users/{user_identifier}/sales-posts/count")
    suspend fun getUserMileageTradeCount(
        @Header("Authorization") accessToken: String,
        @Header("X-User-Id") myUserIdentifier: String,
        @Path("user_identifier") userIdentifier: String,
    ): MileageTradeCountResponse

    //유저 판매 내역
    @GsonData
    @GET("points/collecting-markets/users/{user_identifier}/sales-posts/sales-histories")
    suspend fun getUserMileageTradeItems(
        @Header("Authorization") accessToken: String,
        @Path("user_identifier") userIdentifier: String,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("sales_statuses") salesStatuses: List<Int>?,
        @Header("X-User-Id") myUserIdentifier: String
    ): List<MileageTradeItemResponse>

    //유저 구매 내역
    @GsonData
    @GET("points/collecting-markets/users/{user_identifier}/sales-posts/purchase-histories")
    suspend fun getUserPurchaseMileageItems(
        @Header("Authorization") accessToken: String,
        @Path("user_identifier") userIdentifier: String,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
    ): List<MileageTradeItemResponse>
    
    //유저가 방문한 모아수금 가게 리스트
    @GET("points/collecting-markets/users/{user_identifier}/recently-visited-stores")
    suspend fun getRecentVisitStoreList(
        @Header("Authorization") accessToken:String,
        @Path("user_identifier") userIdentifier:String,
        @Query("limit") limit: Int?
    ): List<GetRecentVisitStoreResponse>
    
    //유저 판매 가능 마일리지 내역
    @GET("points/collecting-markets/users/{user_identifier}/sellable-items")
    suspend fun getUserSaleableMileageItemList(
        @Header("Authorization") accessToken: String,
        @Path("user_identifier") userIdentifier: String,
        @Query("item_kind_filters") itemKindFilters: List<Int>,
    ): List<GetUserMileageItemResponse>

    //판매 게시글 삭제
    @GsonData
    @DELETE("points/collecting-markets/sales-posts/{post_identifier}")
    suspend fun deletePost(
        @Header("Authorization") accessToken: String,
        @Path("post_identifier") postIdentifier: String,
    ):ResponseBody

    //유저가 모아수금 판매 게시글을 등록
    @GsonData
    @POST("points/collecting-markets/sales-posts")
    suspend fun postSalePost(
        @Header("Authorization") accessToken: String,
        @Body requestBody: PostSaleMileageRequest
    ): PostSaleMileageResponse

    //유저 모아수금 시장 게시글 정보
    @GET("points/collecting-markets/sales-posts/{post_identifier}")
    suspend fun getSalePostInfo(
        @Header("Authorization") accessToken: String,
        @Path("post_identifier") postIdentifier: String
    ):MileagePostInfoResponse

    //유저 판매 중 마일리지 아이템 전체
    @GET("points/collecting-markets/sales-posts")
    suspend fun getSellingMileageItemList(
        @Header("Authorization") accessToken: String,
        @Header("X-User-Id") userIdentifier: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("max_distance") distance: Double,
        @Query("sort") sorts: List<Int>?,
        @Query("sales_status_filters") filter: List<Int>?,
        @Query("cursor") cursor: String?,
        @Query("limit") limit: Int?
    ): GetSellingMileageItemResponse

    //구매 가능 유무 확인 
    @GsonData
    @GET("points/collecting-markets/sales-posts/{sales_post_identifier}/is-purchasable")
    suspend fun getAvailablePurchaseMileage(
        @Header("Authorization") accessToken: String,
        @Path("sales_post_identifier") salesPostIdentifier: String,
        @Query("user_identifier") userIdentifier: String
    ):ResponseAvailablePurchase

    /**
     * Count of sales posts for one store, from only the token and the store path id; unlike the
     * list call below, it takes no sort, paging or status filter.
     */
    @GsonData
    @GET("points/collecting-markets/stores/{store_identifier}/sales-posts/count")
    suspend fun getSalesMileageItemCount(
        @Header("Authorization") accessToken: String,
        @Path("store_identifier") storeIdentifier: String,
    ): SalesMileageItemCountResponse

    /**
     * Page-based listing of a store's sales posts, whereas getSellingMileageItemList pages by a
     * cursor string. Here sort is a single Int, while that call takes a list of sorts. Any of
     * sort, page, limit or filters passed as null is dropped from the query string.
     */
    @GsonData
    @GET("points/collecting-markets/stores/{store_identifier}/sales-posts")
    suspend fun getSalesMileageItemList(
        @Header("Authorization") accessToken: String,
        @Path("store_identifier") storeIdentifier: String,
        @Query("sort") sort: Int?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("sales_status_filters") filters: List<Int>?
    ): List<SalesMileageItemResponse>

    //마일리지 시장 자동판매 상태 조회
    @GET("points/collecting-markets/users/{user_identifier}/auto-sell-settings")
    suspend fun getAutoSaleState(
        @Header("Authorization") accessToken: String,
        @Path("user_identifier") userIdentifier: String
    ):AutoSaleStateResponse

    //마일리지 시장 자동판매 상태 설정
    @POST("points/collecting-markets/users/{user_identifier}/auto-sell-settings")
    suspend fun postAutoSaleState(
        @Header("Authorization") accessToken: String,
        @Path("user_identifier") userIdentifier: String,
        @Body body: PostAutoSaleRequest
    ):PostAutoSaleResponse

    //마일리지 시장 자동판매 상태 수정
    @PUT("points/collecting-markets/users/{user_identifier}/auto-sell-settings")
    suspend fun putAutoSaleState(
        @Header("Authorization") accessToken: String,
        @Path("user_identifier") userIdentifier: String,
        @Body body: PutAutoSaleRequest
    ): ResponseBody

    //마일리지 시장 자동판매 상태 삭제
    @DELETE("points/collecting-markets/users/{user_identifier}/auto-sell-settings")
    suspend fun deleteAutoSaleState(
        @Header("Authorization") accessToken:String,
        @Path("user_identifier") userIdentifier: String
    ): ResponseBody

    /**
     * usageAnalysisKinds is a non-null List<String>, like itemKindFilters, so it cannot be dropped
     * by passing null; each element becomes its own usage_analysis_kinds value. With no paging
     * parameters, the whole list comes back in one response.
     */
    @GET("points/collecting-markets/stores/{store_identifier}/usage-analysis")
    suspend fun getStoreMileageAnalysis(
        @Header("Authorization") accessToken: String,
        @Path("store_identifier") storeIdentifier:String,
        @Query("usage_analysis_kinds") usageAnalysisKinds: List<String>
    ): List<StoreMileageAnalysisResponse>

    // 판매 게시글 공유 링크 생성
    @UserAccessToken
    @POST("points/collecting-markets/sales-posts/{sales_post_identifier}/sharing-links")
    suspend fun getCollectingMarketSharingLink(
        @Path("sales_post_identifier") salesPostIdentifier: String
    ): GetCollectingMarketSharingLinkResponse

    @UserAccessToken
    @GET("points/collecting-markets/sharing-promotions/exists")
    suspend fun getSharingPromotionExists(): GetCollectingMarketSharingPromotionExistResponse

    /**
     * Requests the free-shared-count of sales posts around a location. Latitude, longitude and
     * maxDistance are non-null Doubles, unlike in getMileageMarketList, so every request carries
     * all three along with the caller's id in X-User-Id.
     */
    @GET("points/collecting-markets/sales-posts/free-shared-count")
    suspend fun getMileageFreeSaleCount(
        @Header("Authorization") accessToken: String,
        @Header("X-User-Id") userIdentifier: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("max_distance") maxDistance: Double
    ): GetMileageFreeSaleCountResponse
}
