/*
 * Exposes suspend functions and Flows over three remote services (store, older store endpoints,
 * events) and two local DataStores (store search state and store info). Most remote calls read the
 * auth token, and often the user identifier, from SharedPrefModule at call time, so each request
 * uses whatever session is current when it runs. getCallOrders is the exception: its caller passes
 * the token and user identifier explicitly. Most calls switch to Dispatchers.IO with withContext.
 * The class holds no state beyond its injected collaborators, so calls need no particular order.
 */
package com.ralrarix.data.datasource

import com.ralrarix.core.common.exception.AuthEmptyException
import com.ralrarix.core.common.exception.AuthEmptyType
import com.ralrarix.data.entity.request.store.RequestFranchiseId
import com.ralrarix.data.entity.request.store.RequestSubmitPreStoreInfo
import com.ralrarix.data.entity.request.store.RequestSubmitPreStorePhoneNum
import com.ralrarix.data.entity.request.store.RequestSubmitPreStorePhotos
import com.ralrarix.data.entity.response.coupon.Brand100EventCouponResponse
import com.ralrarix.data.entity.response.coupon.ResponseCallOrderEventCoupon
import com.ralrarix.data.entity.response.coupon.ResponseCallOrderEventCouponCnt
import com.ralrarix.data.entity.response.event.ReceiptEventResponse
import com.ralrarix.data.entity.response.event.Store100EventResponse
import com.ralrarix.data.entity.response.event.StoreBrand100EventResponse
import com.ralrarix.data.entity.response.menu.ResponseStoreMenuInfo
import com.ralrarix.data.entity.response.order.ResponseCallOrder
import com.ralrarix.data.entity.response.store.ResponseFranchise
import com.ralrarix.data.entity.response.store.ResponseMenuPhotos
import com.ralrarix.data.entity.response.store.ResponsePreStoreHistory
import com.ralrarix.data.entity.response.store.ResponsePreStoreInfo
import com.ralrarix.data.entity.response.store.ResponsePreStoreMenuPhotoExists
import com.ralrarix.data.entity.response.store.StoreTerminationResponse
import com.ralrarix.data.service.NonV2StoreService
import com.ralrarix.data.service.StoreService
import com.ralrarix.data.service.event.EventService
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.datastore.StoreInfoDataStore
import com.ralrarix.datastore.StoreSearchDataStore
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.store.ResponseStoreSummary
import com.ralrarix.domain.util.formatISODateTime

import java.util.Calendar

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody
import okhttp3.ResponseBody

/**
 * One instance per injection component; every method delegates straight to an injected service or
 * DataStore, and the class adds only argument shaping and a few guards.
 */
@Singleton
class StoreDataSource @Inject constructor(
    private val nonV2storeService: NonV2StoreService,
    private val storeV2Service: StoreService,
    private val eventService: EventService,
    private val storeSearchDataStore: StoreSearchDataStore,
    private val storeInfoDataStore: StoreInfoDataStore
) {
    /**
     * Unlike most methods here, this one has no withContext wrapper, so the request runs on
     * whatever dispatcher the caller uses.
     */
    suspend fun getStoreTerminationResponse(storeIdentifier: String): StoreTerminationResponse {
        return nonV2storeService.getStoreTerminationsInfo(SharedPrefModule.authUserToken, storeIdentifier)
    }

    /**
     * Wraps the identifiers in a RequestFranchiseId body and passes it as is; an empty list is
     * sent unchanged rather than short-circuited. This call also runs on the caller's dispatcher.
     */
    suspend fun postFindFranchiseName(
        franchiseIdentifiers: List<String>
    ): List<ResponseFranchise> {
        return storeV2Service.postFindFranchiseName(
            userAccessToken = SharedPrefModule.authUserToken,
            body = RequestFranchiseId(
                identifiers = franchiseIdentifiers
            )
        )
    }

    suspend fun getPreStoreInfo(
        preStoreIdentifier: String
    ): ResponsePreStoreInfo {
        // Sends the stored user identifier as it is, with no blank check before the request.
        return withContext(Dispatchers.IO) {
            nonV2storeService.getPreStoreInfo(SharedPrefModule.authUserToken, SharedPrefModule.userInfo.identifier, preStoreIdentifier)
        }
    }

    suspend fun getPreStoreCallOrderHistory(
        preStoreIdentifier: String
    ): ResponsePreStoreHistory {
        return withContext(Dispatchers.IO) {
            // Only the token and the pre-store identifier are sent; the user identifier is not
            // part of this request.
            nonV2storeService.getPreStoreCallOrderInfo(SharedPrefModule.authUserToken, preStoreIdentifier)
        }
    }

    suspend fun getCallOrderEventCoupons(
        page: Int?,
        limit: Int?
    ): ResponseCallOrderEventCoupon {
        return withContext(Dispatchers.IO) {
            // page and limit are forwarded as given, including null, so paging defaults are
            // decided by the service.
            nonV2storeService.getCallOrderEventCoupons(SharedPrefModule.authUserToken, SharedPrefModule.userInfo.identifier, page, limit)
        }
    }

    suspend fun getCallOrderEventCouponCount(): ResponseCallOrderEventCouponCnt {
        return withContext(Dispatchers.IO) {
            nonV2storeService.getCallOrderEventCouponCount(SharedPrefModule.authUserToken, SharedPrefModule.userInfo.identifier)
        }
    }

    /**
     * Token and user identifier come from the parameters, not SharedPrefModule, so the caller
     * chooses which session is queried. The four status filters are forwarded as int lists without
     * validation.
     */
    suspend fun getCallOrders(
        userAccessToken: String,
        userIdentifier: String,
        callOrderStatusFilter: List<Int>,
        naverReviewStatusFilter: List<Int>,
        paperReviewStatusFilter: List<Int>,
        advanceStoreStatusFilter: List<Int>,
        searchStartCalendar: Calendar?,
        searchEndCalendar: Calendar?,
        sortCondition: Int?,
        searchKeyword: String?,
        page: Int?,
        limit: Int?
    ): ResponseCallOrder {
        // Each Calendar is converted with formatISODateTime only when present. A null start or end
        // becomes a null date argument, leaving that side of the range open to the service's
        // defaults.
        return withContext(Dispatchers.IO) {
            nonV2storeService.getCallOrders(
                userAccessToken = userAccessToken,
                userIdentifier = userIdentifier,
                callOrderStatusFilter = callOrderStatusFilter,
                naverReviewStatusFilter = naverReviewStatusFilter,
                paperReviewStatusFilter = paperReviewStatusFilter,
                advanceStoreStatusFilter = advanceStoreStatusFilter,
                searchStartDate = searchStartCalendar?.formatISODateTime(),
                searchEndDate = searchEndCalendar?.formatISODateTime(),
                sortCondition = sortCondition,
                searchKeyword = searchKeyword,
                page = page,
                limit = limit
            )
        }
    }

    suspend fun getStoreMenuItem(storeIdentifier: String, menuIdentifier: String): Food {
        return withContext(Dispatchers.IO) {
            storeV2Service.getMenuItem(
                userAccessToken = SharedPrefModule.authUserToken,
                storeIdentifier = storeIdentifier,
                menuIdentifier = menuIdentifier
            )
        }
    }

    suspend fun getStoreMenuListInfo(
        storeIdentifier: String
    ): ResponseStoreMenuInfo {
        return withContext(Dispatchers.IO) {
            storeV2Service.getStoreMenuInfo(
                userAccessToken = SharedPrefModule.authUserToken,
                storeIdentifier = storeIdentifier
            )
        }
    }

    /**
     * Fails fast before any network call. If the stored user identifier is null, empty or
     * whitespace-only, it throws AuthEmptyException(UserIdEmpty). The exception is raised inside
     * withContext and reaches the caller unchanged.
     */
    suspend fun getStore100EventList(
        storeIdentifier: String
    ): List<Store100EventResponse> {
        return withContext(Dispatchers.IO) {
            if (SharedPrefModule.userInfo.identifier.isNullOrBlank()) {
                throw AuthEmptyException(AuthEmptyType.UserIdEmpty)
            } else {
                eventService.getStore100EventList(SharedPrefModule.userInfo.identifier, storeIdentifier)
            }
        }
    }

    suspend fun getStoreBrand100EventList(
        storeIdentifier: String
    ): List<StoreBrand100EventResponse> {
        return withContext(Dispatchers.IO) {
            // Same guard as getStore100EventList. A missing or blank user identifier throws
            // instead of sending an empty path or query value.
            if (SharedPrefModule.userInfo.identifier.isNullOrBlank()) {
                throw AuthEmptyException(AuthEmptyType.UserIdEmpty)
            } else {
                eventService.getStoreBrand100Events(
                    SharedPrefModule.userInfo.identifier,
                    storeIdentifier,
                    filter = listOf("IN_PROGRESS")
                )
            }
        }
    }

    suspend fun getBrand100EventCouponUsedCount(
        couponIdentifiers: List<String>
    ): Brand100EventCouponResponse {
        return withContext(Dispatchers.IO) {
            // Despite the method name, the result is the whole Brand100EventCouponResponse for the
            // given coupon identifiers, returned without extracting a count.
            eventService.getStoreBrand100EventCoupons(
                accessUserToken = SharedPrefModule.authUserToken,
                couponIdentifiers = couponIdentifiers
            )
        }
    }

    suspend fun getBrand100EventStores(
        franchiseIdentifiers: List<String>,
        latitude: Float,
        longitude: Float,
        radius: Int,
        page: Int?,
        limit: Int?
    ): List<ResponseStoreSummary> {
        return withContext(Dispatchers.IO) {
            // Named arguments are used here, so the parameter order differs from get100EventStores
            // without risk of swapping values.
            eventService.getBrand100EventStores(
                accessUserToken = SharedPrefModule.authUserToken,
                franchiseIdentifiers = franchiseIdentifiers,
                latitude = latitude,
                longitude = longitude,
                radius = radius,
                page = page,
                limit = limit
            )
        }
    }

    suspend fun get100EventStores(
        page: Int?,
        limit: Int?,
        latitude: Float,
        longitude: Float,
        radius: Int,
    ): List<ResponseStoreSummary> {
        return withContext(Dispatchers.IO) {
            // Arguments are positional in the order page, limit, latitude, longitude, radius. This
            // order must match the service signature exactly, because latitude and longitude share
            // a type and would silently swap.
            eventService.get100DealEventStores(SharedPrefModule.authUserToken, page, limit, latitude, longitude, radius)
        }
    }

    suspend fun getReceiptEventStores(
        page: Int?,
        limit: Int?,
        latitude: Float,
        longitude: Float,
        radius: Int
    ): ReceiptEventResponse {
        return withContext(Dispatchers.IO) {
            // Also positional, but ordered latitude, longitude, radius, page, limit, which differs
            // from the method's own parameter order. Reordering either list requires checking the
            // other.
            eventService.getReceiptEventStore(SharedPrefModule.authUserToken, latitude, longitude, radius, page, limit)
        }
    }

    suspend fun submitPreStorePhoneNum(
        advanceStoreId: String,
        phoneNum: String
    ): ResponseBody {
        return withContext(Dispatchers.IO) {
            // The request body combines the caller's store id and phone number with the current
            // user identifier read at call time.
            nonV2storeService.submitPreStorePhoneNum(
                SharedPrefModule.authUserToken,
                RequestSubmitPreStorePhoneNum(
                    advanceStoreId = advanceStoreId,
                    userId = SharedPrefModule.userInfo.identifier,
                    phoneNum = phoneNum
                )
            )
        }
    }

    suspend fun submitPreStoreInfo(
        advanceStoreId: String,
        operatingInfoKind: String,
        content: String?
    ): ResponseBody {
        return withContext(Dispatchers.IO) {
            // content may be null and is forwarded as is inside RequestSubmitPreStoreInfo,
            // together with the current user identifier.
            nonV2storeService.submitPreStoreInfo(
                SharedPrefModule.authUserToken,
                RequestSubmitPreStoreInfo(
                    advanceStoreId = advanceStoreId,
                    userId = SharedPrefModule.userInfo.identifier,
                    operatingInfoKind = operatingInfoKind,
                    content = content
                )
            )
        }
    }

    suspend fun submitPreStoreMenuPhotos(
        body: RequestSubmitPreStorePhotos,
        imageMultiParts: List<MultipartBody.Part>
    ): ResponseBody {
        return withContext(Dispatchers.IO) {
            // The caller builds both the request body and the image parts. They are forwarded
            // unchanged alongside the token, so part names and media types are set upstream.
            nonV2storeService.submitPreStorePhotos(
                SharedPrefModule.authUserToken,
                body,
                imageMultiParts
            )
        }
    }

    suspend fun getPreStoreMenuPhotoExists(
        advanceStoreId: String
    ): ResponsePreStoreMenuPhotoExists {
        return withContext(Dispatchers.IO) {
            // The photo state is fixed to ACTIVE here. getMenuPhotos lets the caller choose the
            // state, or pass null.
            nonV2storeService.getPreStoreMenuPhotoExists(
                SharedPrefModule.authUserToken,
                advanceStoreId = advanceStoreId,
                menuPhotoActiveState = "ACTIVE"
            )
        }
    }

    suspend fun getMenuPhotos(
        advanceStoreId: String,
        menuPhotoActiveState: String?,
        page: Int?,
        limit: Int?
    ): ResponseMenuPhotos {
        return withContext(Dispatchers.IO) {
            nonV2storeService.getMenuPhotos(
                SharedPrefModule.authUserToken,
                advanceStoreId = advanceStoreId,
                menuPhotoActiveState = menuPhotoActiveState,
                page = page,
                limit = limit
            )
        }
    }

    /**
     * Returns the DataStore's Flow directly without switching dispatchers, so it runs in whatever
     * context the collector uses. Nothing is read until collection starts.
     */
    fun getStoreSearchRecentKeywordFlow(): Flow<List<String>> {
        return storeSearchDataStore.recentKeywordsFlow
    }

    suspend fun saveStoreSearchKeyword(keyword: String) {
        withContext(Dispatchers.IO) {
            // Blank input is dropped silently. For example, "  " is not stored and no error is
            // raised, while " pizza " is passed to the DataStore untrimmed.
            if (keyword.isNotBlank()) {
                storeSearchDataStore.addRecentKeyword(keyword)
            }
        }
    }

    suspend fun removeStoreSearchKeywordAtIndex(index: Int) {
        withContext(Dispatchers.IO) {
            // The index is forwarded without a bounds check, so out-of-range handling is left to
            // StoreSearchDataStore.
            storeSearchDataStore.removeRecentKeywordAtIndex(index)
        }
    }

    suspend fun clearStoreSearchRecentKeyword() {
        withContext(Dispatchers.IO) {
            // Delegates to the search DataStore's clear, which affects whatever that store holds,
            // including the pre-store filter flag if it lives there.
            storeSearchDataStore.clear()
        }
    }

    fun getStoreSearchFilterPreStoreFlow(): Flow<Boolean> {
        // Exposes the pre-store filter flag as a Flow, so observers receive new values after
        // setStoreSearchFilterPreStore writes.
        return storeSearchDataStore.isFilterPreStoreFlow
    }

    suspend fun setStoreSearchFilterPreStore(isFilter: Boolean) {
        withContext(Dispatchers.IO) {
            storeSearchDataStore.setFilterPreStore(isFilter)
        }
    }

    /**
     * Reads the store identifier last recorded for the 100-price discount check. The result is
     * nullable, presumably when nothing has been saved yet, and no withContext is used.
     */
    suspend fun getStore100PriceDiscountCheckStoreIdentifier(): String? {
        return storeInfoDataStore.getStore100PriceDiscountCheckStoreIdentifier()
    }

    suspend fun setStore100PriceDiscountCheckStoreIdentifier(
        storeIdentifier: String
    ) {
        // Overwrites the stored identifier with the given value, without switching to
        // Dispatchers.IO.
        storeInfoDataStore.setStore100PriceDiscountCheckStoreIdentifier(storeIdentifier)
    }

}
