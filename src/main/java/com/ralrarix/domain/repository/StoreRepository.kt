/*
 * Declares the data contract for stores: store lists and details, franchises, stories, favourites,
 * mileage history and sales items, search keywords and filters, call-order stores and coupons, and
 * pre-store submissions and menu photos. Results come in four shapes: plain values from suspend
 * calls, ApiResult wrappers from suspend calls, Flow streams from non-suspend calls, and a few
 * synchronous values. Access and guest tokens are held through the getter and setter pairs at the
 * top, while some request methods take a token string as an explicit argument and others take
 * none. Paged calls pass page and limit, and several wrap results in PageWrapper.
 */
package com.ralrarix.domain.repository

import android.content.Context
import android.net.Uri

import com.ralrarix.domain.enumset.event.EnumEventStore
import com.ralrarix.domain.model.common.PageWrapper
import com.ralrarix.domain.model.coupon.CallOrderEventCoupon
import com.ralrarix.domain.model.menu.StoreMenuInfo
import com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem
import com.ralrarix.domain.model.mileagemarket.MileageMarketUsageStatusTemplate
import com.ralrarix.domain.model.mileagemarket.SalesMileageItem
import com.ralrarix.domain.model.order.RecentCallOrderUiModel
import com.ralrarix.domain.model.store.Franchise
import com.ralrarix.domain.model.store.PreStoreInfo
import com.ralrarix.domain.model.store.menu.photo.MenuPhotosUiModel
import com.ralrarix.domain.serialized.common.ResponseToken
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.mileage.ResponseStoreMileageHistory
import com.ralrarix.domain.serialized.store.ResponseFranchiseInfo
import com.ralrarix.domain.serialized.store.ResponseStore
import com.ralrarix.domain.serialized.store.ResponseStoreSummary
import com.ralrarix.domain.serialized.store.ResponseStoreSummaryCollection
import com.ralrarix.domain.serialized.story.ResponseStoryResult
import com.ralrarix.domain.serialized.story.Story
import com.ralrarix.domain.serialized.user.Token
import com.ralrarix.domain.util.ApiResult

import kotlinx.coroutines.flow.Flow

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

interface StoreRepository {

    /**
     * The setter accepts null.
     */
    fun getUserAccessToken(): Token

    /**
     * Although null may be passed here, getUserAccessToken is still declared to return a non-null
     * Token, so what it returns afterwards is up to the implementation.
     */
    fun setUserAccessToken(token: Token?)

    /**
     * The guest token is read as a plain String but stored from a whole ResponseToken.
     */
    fun getGuestToken(): String

    fun setGuestToken(responseToken: ResponseToken)

    /**
     * Only token is required, and every other filter defaults to null. The result is a bare List,
     * so failures are not part of the return type, unlike the ApiResult methods.
     */
    suspend fun getStoreList(
        token: String,
        page: Int? = null,
        limit: Int? = null,
        sort: Int? = null,
        latitude: Float? = null,
        longitude: Float? = null,
        query: String? = null,
        franchiseUUID: String? = null,
        distance: Int? = null,
        filter: Int? = null,
        storeSearchFilterListDump: String? = null,
    ): List<ResponseStoreSummary>

    /**
     * distance defaults to 5000 when omitted, but page and limit have no default, so callers must
     * pass them explicitly, even if as null.
     */
    suspend fun getNearCallOrderStores(
        latitude: Float?,
        longitude: Float?,
        distance: Int? = 5000,
        page: Int?,
        limit: Int?
    ) : ApiResult<PageWrapper<List<ResponseStoreSummary>>>

    suspend fun getMainStoreList(
        guestToken: String,
        latitude: Float?,
        longitude: Float?,
    ): ResponseStoreSummaryCollection

    suspend fun getStoreInfo(
        uuid: String,
        token: String,
    ): ResponseStore

    suspend fun getFranchiseInfo(
        guestToken: String,
        franchiseUUID: String,
    ): ResponseFranchiseInfo

    suspend fun getStoreStories(
        page: Int?,
        limit: Int?,
        storeUUID: String,
    ): List<Story>

    /**
     * Favourite changes return the raw ResponseBody, so callers read or close the body themselves.
     */
    suspend fun postFavoriteStore(
        storeUUID: String,
    ): ResponseBody

    suspend fun deleteFavoriteStore(
        storeUUID: String,
    ): ResponseBody

    /**
     * Both token calls may return null, so callers must check before storing the result.
     */
    suspend fun postGuestLogin(): ResponseToken?

    suspend fun putTokenRefresh(refreshToken: String?): ResponseToken?

    suspend fun getStoreExpiryMileageHistory(
        storeUUID: String,
        page: Int?,
        limit: Int?,
        startDate: String? = null,
        endDate: String? = null,
    ): List<ResponseStoreMileageHistory>

    suspend fun postTradePreStoreCoupon(
        userAccessToken: String,
        storeUUID: String,
    ): ResponseBody

    suspend fun postStoryLike(
        userAccessToken: String,
        storyUUID: String,
    ) : ResponseBody

    suspend fun getStoreMenuWithStoreOpenState(
        storeIdentifier: String,
    ): StoreMenuInfo

    suspend fun getStoreMenuItem(
        storeIdentifier: String,
        menuIdentifier: String,
    ): ApiResult<Food>

    suspend fun getStoreMileageHistory(
        userAccessToken: String,
        userUUID: String,
        storeUUID: String,
        page: Int?,
        limit: Int?,
        startDate: String?,
        endDate: String?,
    ): List<ResponseStoreMileageHistory>

    suspend fun postRestockNotification(
        userAccessToken: String,
        userUUID: String,
        storeUUID: String,
        categoryUUID: String,
        foodUUID: String,
    ): ResponseBody

    suspend fun getFranchiseMileageHistory(
        userAccessToken: String,
        userUUID: String,
        franchiseUUID: String,
        page: Int?,
        limit: Int?,
        startDate: String?,
        endDate: String?,
    ): List<ResponseStoreMileageHistory>

    /**
     * A single store identifier is written and read back through these suspend calls; the getter
     * is declared non-null.
     */
    suspend fun setStore100PriceDiscountCheckStoreIdentifier(
        storeIdentifier: String,
    )

    suspend fun getStore100PriceDiscountCheckStoreIdentifier(): String

    /**
     * The post is sent as a multipart request, with text fields as a map of RequestBody values and
     * files as a list of MultipartBody.Part items.
     */
    suspend fun postStory(
        userAccessToken: String,
        body: Map<String, RequestBody>,
        file: List<MultipartBody.Part>,
    ): ResponseStoryResult

    /**
     * Recent keywords are observed as a Flow, while saving, removing by an Int index and clearing
     * are suspend calls.
     */
    fun getStoreSearchRecentKeywordFlow(): Flow<List<String>>

    suspend fun saveStoreSearchKeyword(keyword: String)

    suspend fun removeStoreSearchKeywordAtIndex(index: Int)

    suspend fun clearStoreSearchRecentKeyword()

    /**
     * Not suspend, unlike the keyword and filter writers around it.
     */
    fun clearPassTime()

    /**
     * A Boolean stream paired with a suspend saver for the pre-store search filter.
     */
    fun getStoreSearchFilterPreStoreFlow(): Flow<Boolean>
    suspend fun saveStoreSearchFilterPreStore(isFilter: Boolean)

    /**
     * Not suspend because it returns a Flow. Every argument defaults to null, and coordinates here
     * are Double while most other calls use Float.
     */
    fun getMileageMarketStoreList(
        query: String? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        page: Int? = null,
        limit: Int? = null,
        filter: Int? = null,
        sort: Int? = null,
        maxDistance: Double? = null
    ) : Flow<ApiResult<List<MileageMarketSummaryItem>>>

    /**
     * filters defaults to null, while page, limit and sort must be passed even though each may be
     * null.
     */
    fun getStoreSalesMileageItems(
        storeIdentifier: String,
        page: Int?,
        limit: Int?,
        sort: Int?,
        filters: List<Int>? = null,
    ) : Flow<ApiResult<List<SalesMileageItem>>>
    fun getStoreSalesMileageItemCount(storeIdentifier: String) : Flow<ApiResult<Int>>

    /**
     * Unlike the sales items, sold-out items come from a single suspend call in an ApiResult
     * instead of a Flow.
     */
    suspend fun getStoreSoldOutMileageItems(
        storeIdentifier: String,
        page: Int?,
        limit: Int?,
        sort: Int?,
    )  : ApiResult<List<SalesMileageItem>>

    suspend fun visibleGiftProductTooltip() : Boolean
    suspend fun addGiftProductTooltipCount()

    // CallOrderEventStore
    suspend fun getCallOrderEventCoupons(
        page: Int,
        limit: Int = 20
    ): ApiResult<PageWrapper<List<CallOrderEventCoupon>>>

    suspend fun getCallOrderEventCouponCount(): ApiResult<Int>

    suspend fun postStoreVisit(
        userAccessToken: String,
        storeUUID: String
    ): ResponseBody

    /**
     * Synchronous and takes an Android Context along with an Int group, returning a plain list of
     * strings.
     */
    fun getPreStoreReviewList(
        group: Int,
        context: Context,
    ): List<String>

    suspend fun findFranchiseName(
        franchiseIdentifiers: List<String>
    ): ApiResult<List<Franchise>>

    /**
     * Coordinates and distance are required and non-null here, while page and limit may be null.
     */
    suspend fun get100EventStores(
        enumEventStore: EnumEventStore,
        franchiseIdentifiers: List<String>,
        latitude: Float,
        longitude: Float,
        page: Int?,
        limit: Int?,
        distance: Int,
    ): ApiResult<PageWrapper<List<ResponseStoreSummary>>>

    /**
     * limit defaults to 20, and the coordinates may be null.
     */
    suspend fun searchCallOrderStores(
        searchKeyword: String,
        latitude: Float?,
        longitude: Float?,
        page: Int,
        limit: Int = 20
    ): ApiResult<PageWrapper<List<ResponseStoreSummary>>>

    suspend fun getStoreMileageMarketUsageAnalysis(
        storeIdentifier: String,
    ): ApiResult<MileageMarketUsageStatusTemplate>

    suspend fun getPreStoreInfo(
        preStoreIdentifier: String
    ): PreStoreInfo

    /**
     * The pre-store calls below are keyed by advanceStoreId, and each result is wrapped in
     * ApiResult.
     */
    suspend fun getPreStoreMenuPhotoExists(
        advanceStoreId: String
    ): ApiResult<Boolean>

    suspend fun submitPreStorePhoneNum(
        advanceStoreId: String,
        phoneNum: String,
    ): ApiResult<ResponseBody>

    /**
     * content is nullable, while operatingInfoKind must be given.
     */
    suspend fun submitPreStoreInfo(
        advanceStoreId: String,
        operatingInfoKind: String,
        content: String?,
    ): ApiResult<ResponseBody>

    /**
     * Photos are passed as Android Uri values.
     */
    suspend fun submitPreStoreMenuPhotos(
        advanceStoreId: String,
        photoList: List<Uri>,
    ): ApiResult<ResponseBody>

    // PassMealPlan
    suspend fun getMenuPhotos(
        advanceStoreId: String,
        page: Int,
        limit: Int = 10,
        originalTotalDataCnt: Int? = null,
    ): ApiResult<PageWrapper<MenuPhotosUiModel>>

    /**
     * page and limit are both required, with no defaults.
     */
    suspend fun getRecentCallOrders(
        page: Int,
        limit: Int
    ): ApiResult<PageWrapper<RecentCallOrderUiModel>>
}
