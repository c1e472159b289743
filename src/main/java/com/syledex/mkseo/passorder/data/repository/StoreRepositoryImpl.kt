/*
 * Serves store, franchise, story, mileage, call-order and pre-store data to the domain layer by
 * forwarding each request to an injected HTTP service or data source and shaping the answer into
 * domain models. Credentials are read from shared preferences at call time, through
 * SharedPrefModule, the inherited SharedPrefDao helpers or sharedRepo, and most service calls get
 * a "Bearer " prefix added here. Many calls run inside CoroutineApi, whose ApiBuilder turns the
 * block into an ApiResult, and most of those also receive a refresh step that calls
 * sharedRepo.refreshUserToken(). Flow-returning methods emit one such ApiResult each time they are
 * collected. Suspend methods that skip CoroutineApi return the response directly, so any exception
 * reaches the caller.
 */
package com.syledex.mkseo.passorder.data.repository

import android.content.Context
import android.net.Uri

import com.ralrarix.data.datasource.GiftCardDataSource
import com.ralrarix.data.datasource.MileageMarketDataSource
import com.ralrarix.data.datasource.StoreDataSource
import com.ralrarix.data.datasource.review.ReceiptReviewDataSource
import com.ralrarix.data.entity.request.store.RequestSubmitPreStorePhotos
import com.ralrarix.data.entity.response.mileagemarket.store.EnumMileageAnalysisKind
import com.ralrarix.data.entity.response.mileagemarket.store.makeMileageMarketUsageStatusTemplate
import com.ralrarix.data.service.PointService
import com.ralrarix.data.service.StoreService
import com.ralrarix.data.service.TokenService
import com.ralrarix.data.service.UserService
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.data.util.multipleImageUriToMultipart
import com.ralrarix.domain.enumset.event.EnumEventStore
import com.ralrarix.domain.enumset.order.EnumCallOrderSuccessStatus
import com.ralrarix.domain.enumset.order.EnumNaverReviewWriteCompleteStatus
import com.ralrarix.domain.enumset.order.EnumPaperReviewWriteCompleteStatus
import com.ralrarix.domain.enumset.store.EnumPreStoreStatus
import com.ralrarix.domain.enumset.store.EnumStoreFilter
import com.ralrarix.domain.model.common.PageWrapper
import com.ralrarix.domain.model.coupon.CallOrderEventCoupon
import com.ralrarix.domain.model.menu.StoreMenuInfo
import com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem
import com.ralrarix.domain.model.mileagemarket.MileageMarketUsageStatusTemplate
import com.ralrarix.domain.model.mileagemarket.SalesMileageItem
import com.ralrarix.domain.model.order.RecentCallOrderUiModel
import com.ralrarix.domain.model.store.Franchise
import com.ralrarix.domain.model.store.PreStoreInfo
import com.ralrarix.domain.model.store.menu.photo.MenuPhoto
import com.ralrarix.domain.model.store.menu.photo.MenuPhotosUiModel
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.StoreRepository
import com.ralrarix.domain.serialized.common.GuestToken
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
import com.ralrarix.domain.util.CoroutineApi
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.data.dao.SharedPrefDao

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Calendar
import java.util.GregorianCalendar

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Singleton, so every injection point shares one instance. It has no mutable fields of its own, so
 * all state lives in shared preferences and the data sources. Besides StoreRepository it
 * implements SharedPrefDao, whose getSharedPrefToken, setSharedPrefToken, getSharedPrefUserUUID
 * and clearSharedPassTime are called unqualified below. The injected application context is used
 * only when photo URIs are turned into multipart parts.
 */
@Singleton
class StoreRepositoryImpl @Inject constructor(
    private val storeService: StoreService,
    private val tokenService: TokenService,
    private val userService: UserService,
    private val newPointService: PointService,
    @Named("SharedPref") private val sharedRepo: SharedPrefRepository,
    internal val mileageMarketDataSource: MileageMarketDataSource,
    private val giftCardDataSource: GiftCardDataSource,
    internal val storeDataSource: StoreDataSource,
    private val receiptReviewDataSource: ReceiptReviewDataSource,
    @ApplicationContext private val context: Context
) : StoreRepository, SharedPrefDao {

    /**
     * Reads the access token of the guest token held in SharedPrefModule. No prefix is added here,
     * unlike in the service calls below.
     */
    override fun getGuestToken(): String {
        return SharedPrefModule.guestToken.access_token
    }

    /**
     * Copies only the access and refresh tokens of the server response into a new GuestToken
     * before handing it to carveGuestToken.
     */
    override fun setGuestToken(responseToken: ResponseToken) {
        SharedPrefModule.carveGuestToken(
            GuestToken().apply {
                access_token = responseToken.accessToken
                refresh_token = responseToken.refreshToken
            }
        )
    }

    override fun getUserAccessToken(): Token {
        return getSharedPrefToken()
    }

    /**
     * A null token is ignored, so whatever token is already stored stays in place.
     */
    override fun setUserAccessToken(token: Token?) {
        token?.let { setSharedPrefToken(it) }
    }

    override fun clearPassTime() {
        clearSharedPassTime()
    }

    /**
     * The guest token is sent as a Bearer credential. Null coordinates are passed to the service
     * unchanged.
     */
    override suspend fun getMainStoreList(
        guestToken: String,
        latitude: Float?,
        longitude: Float?,
    ): ResponseStoreSummaryCollection {
        return storeService.getMainStoreList("Bearer $guestToken", latitude, longitude)
    }

    override suspend fun getStoreList(
        token: String,
        page: Int?,
        limit: Int?,
        sort: Int?,
        latitude: Float?,
        longitude: Float?,
        query: String?,
        franchiseUUID: String?,
        distance: Int?,
        filter: Int?,
        storeSearchFilterListDump: String?
    ): List<ResponseStoreSummary> {
        // Arguments are forwarded by position, so their order must match StoreService.getStoreList
        // exactly. searchCallOrderStores and getNearCallOrderStores call the same endpoint with a
        // fixed sort and filter.
        return storeService.getStoreList(
            "Bearer $token",
            page,
            limit,
            sort,
            latitude,
            longitude,
            query,
            franchiseUUID,
            distance,
            filter,
            storeSearchFilterListDump
        )
    }

    /**
     * The token is passed exactly as given. The argument order is swapped relative to this
     * method's own parameters, so the service receives the token first and the uuid second.
     */
    override suspend fun getStoreInfo(
        uuid: String,
        token: String
    ): ResponseStore {
        return storeService.getStoreInfo(token, uuid)
    }

    /**
     * Keeps only the open flag and the menus from the data source result.
     */
    override suspend fun getStoreMenuWithStoreOpenState(storeIdentifier: String): StoreMenuInfo {
        val storeMenuListInfo = storeDataSource.getStoreMenuListInfo(storeIdentifier)
        return StoreMenuInfo(storeMenuListInfo.isStoreOpen, storeMenuListInfo.menus)
    }

    override suspend fun getStoreMenuItem(
        storeIdentifier: String,
        menuIdentifier: String
    ): ApiResult<Food> {
        // The data source call is wrapped in CoroutineApi with sharedRepo.refreshUserToken() as
        // the refresh step. The later ApiResult methods follow the same pattern.
        return CoroutineApi {
            storeDataSource.getStoreMenuItem(storeIdentifier, menuIdentifier)
        }.ApiBuilder()
            .refresh {
                sharedRepo.refreshUserToken()
            }
            .build()
    }

    override suspend fun postGuestLogin(): ResponseToken {
        return tokenService.postGuestLogin()
    }

    override suspend fun putTokenRefresh(refreshToken: String?): ResponseToken {
        // The refresh token, not the access token, is sent in the Bearer header.
        return tokenService.putTokenRefresh("Bearer $refreshToken")
    }

    override suspend fun postFavoriteStore(storeUUID: String): ResponseBody {
        // The token and the user UUID are not parameters. They are read from shared preferences
        // through the SharedPrefDao helpers at the moment of the call.
        return storeService.postFavoriteStore(
            "Bearer ${getSharedPrefToken()?.access_token}",
            getSharedPrefUserUUID(),
            storeUUID
        )
    }

    override suspend fun deleteFavoriteStore(storeUUID: String): ResponseBody {
        // Uses the same credentials as postFavoriteStore, but calls the delete endpoint.
        return storeService.deleteFavoriteStore(
            "Bearer ${getSharedPrefToken()?.access_token}",
            getSharedPrefUserUUID(),
            storeUUID
        )
    }

    override suspend fun getStoreStories(
        page: Int?, limit: Int?, storeUUID: String
    ): List<Story> {
        // Two service parameters are passed as null. Only the paging values and the store UUID are
        // supplied.
        return storeService.getStoreStories(
            "Bearer ${getSharedPrefToken()?.access_token}",
            page,
            limit,
            null,
            storeUUID,
            null
        )
    }

    override suspend fun getStoreMileageHistory(
        userAccessToken: String, userUUID: String, storeUUID: String, page: Int?, limit: Int?, startDate: String?, endDate: String?
    ): List<ResponseStoreMileageHistory> {
        // A null start or end date becomes an empty string through orEmpty.
        // getFranchiseMileageHistory instead forwards null dates as they are.
        return newPointService.getStorePointHistory(
            "Bearer $userAccessToken",
            userUUID,
            storeUUID,
            page,
            limit,
            startDate.orEmpty(),
            endDate.orEmpty()
        )
    }

    override suspend fun getFranchiseMileageHistory(
        userAccessToken: String,
        userUUID: String,
        franchiseUUID: String,
        page: Int?,
        limit: Int?,
        startDate: String?,
        endDate: String?
    ): List<ResponseStoreMileageHistory> {
        return storeService.getFranchisePointHistory(
            "Bearer $userAccessToken",
            userUUID,
            franchiseUUID,
            page,
            limit,
            startDate,
            endDate
        )
    }

    override suspend fun getFranchiseInfo(
        guestToken: String, franchiseUUID: String
    ): ResponseFranchiseInfo {
        return storeService.getFranchiseInfo("Bearer $guestToken", franchiseUUID)
    }

    override suspend fun postStory(
        userAccessToken: String, body: Map<String, RequestBody>, file: List<MultipartBody.Part>
    ): ResponseStoryResult {
        // The text fields and file parts are built by the caller. This method only adds the Bearer
        // prefix.
        return storeService.postStory("Bearer $userAccessToken", body, file)
    }

    override suspend fun postRestockNotification(
        userAccessToken: String, userUUID: String, storeUUID: String, categoryUUID: String, foodUUID: String
    ): ResponseBody {
        return userService.postRestockNotification(
            "Bearer $userAccessToken",
            userUUID,
            storeUUID,
            categoryUUID,
            foodUUID
        )
    }

    override suspend fun postStoreVisit(userAccessToken: String, storeUUID: String): ResponseBody {
        return storeService.postStoreVisit("Bearer $userAccessToken", storeUUID)
    }

    override suspend fun postStoryLike(userAccessToken: String, storyUUID: String): ResponseBody {
        return storeService.postStoryLike("Bearer $userAccessToken", storyUUID)
    }

    override fun getPreStoreReviewList(
        group: Int, context: Context
    ): List<String> {
        // Groups 1 to 6 each select one string-array resource; for example, group 3 reads
        // pre_store_review_group3. Any other number, including 0 or a negative one, yields an
        // empty list. The context parameter shadows the injected field, so the resources come from
        // whatever context the caller passes.
        return when (group) {
            1 -> context.resources.getStringArray(R.array.pre_store_review_group1).toList()
            2 -> context.resources.getStringArray(R.array.pre_store_review_group2).toList()
            3 -> context.resources.getStringArray(R.array.pre_store_review_group3).toList()
            4 -> context.resources.getStringArray(R.array.pre_store_review_group4).toList()
            5 -> context.resources.getStringArray(R.array.pre_store_review_group5).toList()
            6 -> context.resources.getStringArray(R.array.pre_store_review_group6).toList()
            else -> emptyList()
        }
    }

    override suspend fun postTradePreStoreCoupon(
        userAccessToken: String,
        storeUUID: String
    ): ResponseBody {
        return storeService.postTradePreStoreCoupon("Bearer $userAccessToken", storeUUID)
    }

    override suspend fun getStoreExpiryMileageHistory(
        storeUUID: String,
        page: Int?,
        limit: Int?,
        startDate: String?,
        endDate: String?
    ): List<ResponseStoreMileageHistory> {
        // Credentials come from sharedRepo here, not from the SharedPrefDao helpers used by the
        // favorite calls.
        return newPointService.getStoreMileageExpiryHistory(
            "Bearer ${sharedRepo.sharedPrefToken?.access_token}",
            sharedRepo.getSharedPrefUserUUID(),
            storeUUID,
            page,
            limit
        )
    }

    override fun getStoreSalesMileageItems(
        storeIdentifier: String,
        page: Int?,
        limit: Int?,
        sort: Int?,
        filters: List<Int>?,
    ): Flow<ApiResult<List<SalesMileageItem>>> = flow {
        // The flow builder is cold: each collector triggers a new request, and the flow emits
        // exactly one ApiResult. This builder is given no refresh step, unlike the suspend
        // ApiResult methods.
        emit(
            CoroutineApi {
                mileageMarketDataSource.getStoreSalesMileageItems(
                    storeIdentifier,
                    page,
                    limit,
                    sort,
                    filters
                ).map {
                    // The conversion to the domain SalesMileageItem runs inside the CoroutineApi
                    // block, after the list arrives.
                    it.toSalesMileageItem()
                }
            }
                .ApiBuilder()
                .build()
        )
    }

    override fun getStoreSalesMileageItemCount(storeIdentifier: String): Flow<ApiResult<Int>> = flow {
        // Emits a single ApiResult holding the count for each collection. As with the other flows
        // here, no refresh step is set.
        emit(
            CoroutineApi {
                loadStoreSalesMileageItemCount(storeIdentifier)
            }
                .ApiBuilder()
                .build()
        )
    }

    override fun getMileageMarketStoreList(
        query: String?,
        latitude: Double?,
        longitude: Double?,
        page: Int?,
        limit: Int?,
        filter: Int?,
        sort: Int?,
        maxDistance: Double?
    ): Flow<ApiResult<List<MileageMarketSummaryItem>>> = flow {
        emit(
            CoroutineApi {
                // All eight nullable filters are forwarded in the same order, and each may be
                // null.
                loadMileageMarketStoreList(
                    query,
                    latitude,
                    longitude,
                    page,
                    limit,
                    filter,
                    sort,
                    maxDistance
                )
            }
                .ApiBuilder()
                .build()
        )
    }

    override suspend fun visibleGiftProductTooltip(): Boolean {
        // The tooltip is visible while the stored count is below 3. Counts 0, 1 and 2 give true,
        // and a count of 3 or more gives false.
        return giftCardDataSource.getGiftProductTooltipCount() < 3
    }

    override suspend fun addGiftProductTooltipCount() {
        giftCardDataSource.appendGiftProductTooltipCount()
    }

    override suspend fun findFranchiseName(franchiseIdentifiers: List<String>): ApiResult<List<Franchise>> {
        return CoroutineApi {
            // distinct removes repeated identifiers before the request, so [a, a, b] is sent as
            // [a, b]. The result can therefore have fewer entries than the input list.
            storeDataSource.postFindFranchiseName(franchiseIdentifiers.distinct()).map {
                it.toFranchise()
            }
        }.ApiBuilder().build()
    }

    override suspend fun getPreStoreInfo(preStoreIdentifier: String): PreStoreInfo {
        val totalCount = storeDataSource.getPreStoreCallOrderHistory(preStoreIdentifier).totalCount
        val preStoreReceiptEventInfo = receiptReviewDataSource.getPreStoreReceiptEventInfo(preStoreIdentifier)
        return storeDataSource.getPreStoreInfo(preStoreIdentifier).toDomain(totalCount, preStoreReceiptEventInfo)
    }

    override suspend fun getCallOrderEventCoupons(page: Int, limit: Int): ApiResult<PageWrapper<List<CallOrderEventCoupon>>> {
        return CoroutineApi {
            val result = storeDataSource.getCallOrderEventCoupons(page, limit)
            // The requested page number is echoed into the wrapper alongside the server's maxPage
            // and data.
            PageWrapper(
                page,
                result.maxPage,
                result.data
            )
        }.ApiBuilder()
            .refresh {
                sharedRepo.refreshUserToken()
            }.build()
    }

    override suspend fun getCallOrderEventCouponCount(): ApiResult<Int> {
        return CoroutineApi {
            // Only the count field of the response is kept.
            storeDataSource.getCallOrderEventCouponCount().callOrderEventCouponCnt
        }.ApiBuilder()
            .refresh {
                sharedRepo.refreshUserToken()
            }.build()
    }

    override suspend fun getRecentCallOrders(page: Int, limit: Int): ApiResult<PageWrapper<RecentCallOrderUiModel>> {
        return CoroutineApi {
            // The window runs from three months before the current instant up to that instant.
            // Calendar.add carries into the year, so a request made in February starts in November
            // of the previous year.
            val startCalendar = GregorianCalendar().apply { add(Calendar.MONTH, -3) }
            val endCalendar = GregorianCalendar()

            // The user token and identifier come straight from SharedPrefModule. The fixed lists
            // ask only for successful call orders at active pre-stores whose two review kinds are
            // both marked not written. The two nulls leave the remaining filters unset.
            val result = storeDataSource.getCallOrders(
                SharedPrefModule.authUserToken,
                SharedPrefModule.userInfo.getIdentifier(),
                listOf(EnumCallOrderSuccessStatus.SUCCESS.value),
                listOf(EnumNaverReviewWriteCompleteStatus.NOT_WRITTEN.value),
                listOf(EnumPaperReviewWriteCompleteStatus.NOT_WRITTEN.value),
                listOf(EnumPreStoreStatus.ACTIVE.code),
                startCalendar,
                endCalendar,
                null,
                null,
                page,
                limit,
            ).toRecentCallUiModel()

            // The whole converted model goes into the wrapper, and its maxPage is read from that
            // same model.
            PageWrapper(
                page,
                result.maxPage,
                result
            )
        }.ApiBuilder()
            .refresh {
                sharedRepo.refreshUserToken()
            }
            .build()
    }

    override suspend fun searchCallOrderStores(
        searchKeyword: String, latitude: Float?, longitude: Float?, page: Int, limit: Int
    ): ApiResult<PageWrapper<List<ResponseStoreSummary>>> {
        return CoroutineApi {
            // Sort is fixed to the ordinal of Config.Sort.near and the filter to the pre-store
            // filter, so only the keyword, coordinates and paging vary between calls.
            val result = storeService.getStoreList(
                SharedPrefModule.authUserToken,
                page,
                limit,
                Config.Sort.near.ordinal,
                latitude,
                longitude,
                searchKeyword,
                null,
                null,
                EnumStoreFilter.PRE_STORE.filter
            )

            // The flag is true whenever the result count differs from limit. With limit 20, seven
            // stores give true and twenty stores give false.
            PageWrapper(
                result.size != limit,
                result
            )
        }.ApiBuilder()
            .refresh {
                sharedRepo.refreshUserToken()
            }
            .build()
    }

    override suspend fun getNearCallOrderStores(
        latitude: Float?, longitude: Float?, distance: Int?, page: Int?, limit: Int?
    ): ApiResult<PageWrapper<List<ResponseStoreSummary>>> {
        return CoroutineApi {
            val result = storeService.getStoreList(
                SharedPrefModule.authUserToken,
                page,
                limit,
                Config.Sort.near.ordinal,
                latitude,
                longitude,
                null,
                null,
                distance,
                EnumStoreFilter.PRE_STORE.filter
            )

            // This uses the same flag as searchCallOrderStores. Because limit is nullable here, a
            // null limit makes the comparison true for any result.
            PageWrapper(
                result.size != limit,
                result
            )
        }.ApiBuilder()
            .refresh {
                sharedRepo.refreshUserToken()
            }
            .build()
    }

    override suspend fun get100EventStores(
        enumEventStore: EnumEventStore,
        franchiseIdentifiers: List<String>,
        latitude: Float,
        longitude: Float,
        page: Int?,
        limit: Int?,
        distance: Int,
    ): ApiResult<PageWrapper<List<ResponseStoreSummary>>> {
        return CoroutineApi {
            // Distance is forwarded ahead of page and limit, which differs from this method's own
            // parameter order.
            loadEventStores100(
                enumEventStore,
                franchiseIdentifiers,
                latitude,
                longitude,
                distance,
                page,
                limit
            )
        }.ApiBuilder()
            .refresh {
                sharedRepo.refreshUserToken()
            }
            .build()
    }

    override suspend fun submitPreStorePhoneNum(advanceStoreId: String, phoneNum: String): ApiResult<ResponseBody> {
        return CoroutineApi {
            storeDataSource.submitPreStorePhoneNum(advanceStoreId, phoneNum)
        }.ApiBuilder()
            .refresh {
                sharedRepo.refreshUserToken()
            }
            .build()
    }

    override suspend fun submitPreStoreInfo(advanceStoreId: String, operatingInfoKind: String, content: String?): ApiResult<ResponseBody> {
        return CoroutineApi {
            storeDataSource.submitPreStoreInfo(advanceStoreId, operatingInfoKind, content)
        }.ApiBuilder()
            .refresh {
                sharedRepo.refreshUserToken()
            }
            .build()
    }

    override suspend fun submitPreStoreMenuPhotos(advanceStoreId: String, photoList: List<Uri>): ApiResult<ResponseBody> {
        return CoroutineApi {
            // The request body pairs the store id with the user UUID from sharedRepo. The images
            // travel separately as multipart parts.
            val body = RequestSubmitPreStorePhotos(
                advanceStoreId,
                sharedRepo.getSharedPrefUserUUID()
            )
            // The conversion uses the injected application context and the part name menu_images.
            // Only the parts of the result are sent.
            val multipart = multipleImageUriToMultipart(
                context,
                photoList,
                "menu_images",
                false
            )

            storeDataSource.submitPreStoreMenuPhotos(
                body,
                multipart.parts
            )
        }.ApiBuilder()
            .refresh {
                sharedRepo.refreshUserToken()
            }
            .build()
    }

    override suspend fun getPreStoreMenuPhotoExists(advanceStoreId: String): ApiResult<Boolean> {
        return CoroutineApi {
            // The response is reduced to its isExist flag.
            storeDataSource.getPreStoreMenuPhotoExists(advanceStoreId).isExist
        }.ApiBuilder()
            .refresh {
                sharedRepo.refreshUserToken()
            }
            .build()
    }

    override suspend fun getMenuPhotos(advanceStoreId: String, page: Int, limit: Int, originalTotalDataCnt: Int?): ApiResult<PageWrapper<MenuPhotosUiModel>> {
        return CoroutineApi {
            // Only photos with status ACTIVE are requested.
            var result = storeDataSource.getMenuPhotos(
                advanceStoreId,
                "ACTIVE",
                page,
                limit
            ).toMenuPhotosUiModel()

            // 사용자가 신고한 메뉴사진은 메뉴사진 목록에서 제외
            val filteredMenuPhotos = mutableListOf<MenuPhoto>()
            var filterOutCount = 0

            // getReportMenuPhoto() is read again for every photo. A photo is dropped when its id
            // appears in that collection, and each drop is counted.
            result.menuPhotos.forEach { photo ->
                if(sharedRepo.getReportMenuPhoto().contains(photo.id)) {
                    filterOutCount++
                } else filteredMenuPhotos += photo
            }

            // The total starts from originalTotalDataCnt when the caller supplies one, and from
            // the server total otherwise; the drop count is then subtracted. For example, a server
            // total of 50 with no original and 2 drops gives 48, and passing 48 back with 1 more
            // drop gives 47.
            result = result.copy(
                menuPhotos = filteredMenuPhotos,
                totalDataCnt = (originalTotalDataCnt ?: result.totalDataCnt) - filterOutCount
            )

            PageWrapper(
                page,
                result.maxPage,
                result
            )
        }.ApiBuilder()
            .refresh {
                sharedRepo.refreshUserToken()
            }
            .build()
    }

    override fun getStoreSearchRecentKeywordFlow(): Flow<List<String>> {
        // The keyword history is kept by the store data source. This method and the three below
        // only delegate to it.
        return storeDataSource.getStoreSearchRecentKeywordFlow()
    }

    override suspend fun saveStoreSearchKeyword(keyword: String) {
        storeDataSource.saveStoreSearchKeyword(keyword)
    }

    override suspend fun removeStoreSearchKeywordAtIndex(index: Int) {
        storeDataSource.removeStoreSearchKeywordAtIndex(index)
    }

    override suspend fun clearStoreSearchRecentKeyword() {
        storeDataSource.clearStoreSearchRecentKeyword()
    }

    override fun getStoreSearchFilterPreStoreFlow(): Flow<Boolean> {
        return storeDataSource.getStoreSearchFilterPreStoreFlow()
    }

    override suspend fun saveStoreSearchFilterPreStore(isFilter: Boolean) {
        storeDataSource.setStoreSearchFilterPreStore(isFilter)
    }

    override suspend fun getStoreSoldOutMileageItems(
        storeIdentifier: String,
        page: Int?,
        limit: Int?,
        sort: Int?,
    ): ApiResult<List<SalesMileageItem>> {
        // This calls the same source as getStoreSalesMileageItems but returns the ApiResult
        // directly. It adds the refresh step and fixes the filter list to a single value.
        return CoroutineApi {
            // 2 = 품절 상품
            mileageMarketDataSource.getStoreSalesMileageItems(
                storeIdentifier,
                page,
                limit,
                sort,
                listOf(2)
            ).map {
                it.toSalesMileageItem()
            }
        }.ApiBuilder()
            .refresh {
                sharedRepo.refreshUserToken()
            }
            .build()
    }

    override suspend fun getStoreMileageMarketUsageAnalysis(storeIdentifier: String): ApiResult<MileageMarketUsageStatusTemplate> {
        return CoroutineApi {
            // The name of every EnumMileageAnalysisKind constant is requested, so adding a
            // constant to that enum adds it to the request. The response is shaped by
            // makeMileageMarketUsageStatusTemplate.
            mileageMarketDataSource.getStoreMileageAnalysis(
                storeIdentifier,
                EnumMileageAnalysisKind.values().map { it.name }
            ).makeMileageMarketUsageStatusTemplate()
        }.ApiBuilder()
            .refresh {
                sharedRepo.refreshUserToken()
            }
            .build()
    }

    override suspend fun getStore100PriceDiscountCheckStoreIdentifier(): String {
        // An identifier never saved is read as the empty string.
        return storeDataSource.getStore100PriceDiscountCheckStoreIdentifier().orEmpty()
    }

    override suspend fun setStore100PriceDiscountCheckStoreIdentifier(storeIdentifier: String) {
        // Returns the Unit result of the data source, so the value is stored and nothing else is
        // produced.
        return storeDataSource.setStore100PriceDiscountCheckStoreIdentifier(storeIdentifier)
    }

}
