/*
 * Turns event data-source responses into domain results for store and brand 100 events, share 100
 * benefits, O2O coupon events, Passtto status and event coupons. Some methods wrap their calls in
 * a CoroutineApi builder with a refresh hook that calls sharedRepo.refreshUserToken and return
 * ApiResult; the rest return plain values and let data-source exceptions reach the caller. Shared
 * preferences carry state between calls. isAbleToParticipateStore100Event stores the
 * price-discount target flag, and getStoreEventInfo reads that flag later. So the order of these
 * two calls decides whether the price-discount menu check is sent.
 */
package com.ralrarix.data.repository

import com.ralrarix.core.common.type.CouponIssuedStatusType
import com.ralrarix.data.datasource.Share100DataSource
import com.ralrarix.data.datasource.StoreDataSource
import com.ralrarix.data.datasource.event.EventDataSource
import com.ralrarix.domain.enumset.coupon.EnumEventCouponType
import com.ralrarix.domain.enumset.event.EnumO2OCouponEventStoreSort
import com.ralrarix.domain.enumset.event.EnumO2OCouponEventStoreStatus
import com.ralrarix.domain.enumset.event.PassttoStatus
import com.ralrarix.domain.enumset.onehundredevent.Store100EventType
import com.ralrarix.domain.model.coupon.EventCouponInfo
import com.ralrarix.domain.model.coupon.Share100EventCouponHistoryItem
import com.ralrarix.domain.model.event.O2OCouponEventDetailInfo
import com.ralrarix.domain.model.event.O2OCouponEventStoresWrapper
import com.ralrarix.domain.model.event.Share100BenefitData
import com.ralrarix.domain.model.event.Store100Event
import com.ralrarix.domain.model.event.StoreEventWrapper
import com.ralrarix.domain.model.event.UserStore100EventParticipatedModel
import com.ralrarix.domain.repository.EventRepository
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.domain.util.CoroutineApi

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class EventRepositoryImpl @Inject constructor(
    private val share100DataSource: Share100DataSource,
    private val storeDataSource: StoreDataSource,
    private val eventDataSource: EventDataSource,
    @Named("SharedPref") private val sharedRepo: SharedPrefRepository
) : EventRepository {
    /**
     * Cold flow: each collection runs the total-info request once and emits a single ApiResult
     * built with the token refresh hook.
     */
    override fun getShare100EventBenefit(): Flow<ApiResult<Share100BenefitData>> {
        return flow {
            emit(
                CoroutineApi {
                    share100DataSource.getShare100EventTotalInfo()
                        .toShare100BenefitData()
                }.ApiBuilder()
                    .refresh { sharedRepo.refreshUserToken() }
                    .build()
            )
        }
    }

    override fun get100ShareEventCouponList(
        page: Int,
        limit: Int
    ): Flow<ApiResult<List<Share100EventCouponHistoryItem>>> {
        return flow {
            emit(
                CoroutineApi {
                    // Page and limit pass through unchanged; only the response's data list is
                    // kept, mapped item by item into history items.
                    share100DataSource.getAfter100CouponHistory(page, limit).data.map {
                        it.toShare100EventCouponHistoryItem()
                    }
                }.ApiBuilder()
                    .refresh { sharedRepo.refreshUserToken() }
                    .build()
            )
        }
    }

    override suspend fun getStoreEventInfo(storeIdentifier: String): ApiResult<StoreEventWrapper> {
        // Runs on the IO dispatcher. The three requests below start together with async and are
        // only awaited when the wrapper is built, so their latencies overlap instead of adding up.
        return withContext(Dispatchers.IO) {
            CoroutineApi {
                // Each branch catches its own failure and falls back to an empty list or false, so
                // one failing request does not fail the whole result. For example, if the brand
                // list call throws, the wrapper still carries the store events, with
                // brand100Events empty.
                val storeBrand100EventListDeferred = async {
                    kotlin.runCatching {
                        storeDataSource.getStoreBrand100EventList(storeIdentifier).map {
                            it.toStoreBrand100Event()
                        }
                    }.getOrElse {
                        emptyList()
                    }
                }
                val store100EventListDeferred = async {
                    kotlin.runCatching {
                        storeDataSource.getStore100EventList(storeIdentifier).map {
                            it.toStore100Event()
                        }
                    }.getOrElse {
                        emptyList()
                    }
                }
                val isContainPriceDiscountEventMenuDeferred = async {
                    kotlin.runCatching {
                        // The flag is read from shared preferences, where
                        // isAbleToParticipateStore100Event writes it. When it is false, no
                        // PRICE_DISCOUNT_MENU request is sent and the answer is false.
                        sharedRepo.getIsPriceDiscountEventTarget().let { isPriceDiscountEventTarget ->
                            if (isPriceDiscountEventTarget) {
                                eventDataSource.getStore100EventMenuExists(
                                    storeIdentifier = storeIdentifier,
                                    store100EventType = Store100EventType.PRICE_DISCOUNT_MENU
                                ).isExist
                            } else {
                                false
                            }
                        }
                    }.getOrElse {
                        false
                    }
                }
                // All three requests have already started, so the await order does not change the
                // result; the wrapper is built once all three have finished.
                StoreEventWrapper(
                    store100Events = store100EventListDeferred.await(),
                    brand100Events = storeBrand100EventListDeferred.await(),
                    storeContainsPriceDiscountEventMenu = isContainPriceDiscountEventMenuDeferred.await()
                )
            }
                .ApiBuilder()
                .refresh { sharedRepo.refreshUserToken() }
                .build()
        }
    }

    /**
     * Unlike getStoreEventInfo, there is no empty-list fallback, ApiResult wrapping or token
     * refresh here: a data-source failure goes straight to the caller.
     */
    override suspend fun getStore100EventInfo(storeIdentifier: String): List<Store100Event> {
        return storeDataSource.getStore100EventList(storeIdentifier).map {
            it.toStore100Event()
        }
    }

    override suspend fun checkUseBrand100EventCoupon(couponIdentifiers: List<String>): ApiResult<Boolean> {
        return CoroutineApi {
            // An empty identifier list gives false without any network call.
            if (couponIdentifiers.isEmpty()) {
                false
            } else {
                val usedCountDTO =
                    storeDataSource.getBrand100EventCouponUsedCount(couponIdentifiers)
                // Any used count above zero counts as used. For example, a count of 0 gives false
                // and a count of 2 gives true.
                usedCountDTO.count > 0
            }
        }
            .ApiBuilder()
            .refresh {
                sharedRepo.refreshUserToken()
            }.build()
    }

    override suspend fun getO2OCouponEventStores(
        latitude: Double,
        longitude: Double,
        distance: Int,
        sort: EnumO2OCouponEventStoreSort,
        statuses: List<EnumO2OCouponEventStoreStatus>,
        page: Long?,
        limit: Int?
    ): O2OCouponEventStoresWrapper {
        // Sort and statuses are sent by their enum names. A null page is sent as null in the
        // request, but the mapper is given 1 as the page in that case.
        return eventDataSource.getO2OCouponEventStores(
            latitude = latitude,
            longitude = longitude,
            distance = distance,
            sort = sort.name,
            statuses = statuses.map { it.name },
            page = page,
            limit = limit
        ).toO2OCouponEventStoreWrapper(page ?: 1L)
    }

    /**
     * Only the response's event field is mapped. downloadO2OCoupon maps its response the same way,
     * so both calls yield the same detail model.
     */
    override suspend fun getStoreO2oCouponEventStatus(storeIdentifier: String): O2OCouponEventDetailInfo {
        return eventDataSource.getStoreO2OCouponEventStatus(
            storeIdentifier = storeIdentifier
        ).event.toO2OCouponEventDetailInfo()
    }

    override suspend fun downloadO2OCoupon(storeIdentifier: String): O2OCouponEventDetailInfo {
        return eventDataSource.postDownloadO2oCoupon(
            storeIdentifier = storeIdentifier
        ).event.toO2OCouponEventDetailInfo()
    }

    override suspend fun saveDownloadedO2OStore(storeIdentifier: String) {
        eventDataSource.saveDownloadedO2OStore(storeIdentifier)
    }

    override suspend fun getSavedDownloadedO2OStores(): List<String> {
        // Takes only the first value of the stored flow, giving a one-shot snapshot rather than
        // following later changes.
        return eventDataSource.getDownloadedO2OStoresFlow().first()
    }

    override suspend fun clearO2OStoreData() {
        eventDataSource.clearO2OStoreDataSource()
    }

    override suspend fun isAbleToParticipateStore100Event(): UserStore100EventParticipatedModel {
        return eventDataSource.getIsAbleParticipate100Event().let {
            // Type strings that fromString does not recognise are dropped by mapNotNull instead of
            // failing the call.
            val canParticipateStore100EventTypes =
                it.canParticipateStore100EventTypes.mapNotNull { type ->
                    Store100EventType.fromString(type)
                }
            // Both preference writes happen before the model is built. getStoreEventInfo reads the
            // price-discount flag later, so this method must run first for that menu check to be
            // made.
            sharedRepo.setIsPriceDiscountEventTarget(
                canParticipateStore100EventTypes.contains(Store100EventType.PRICE_DISCOUNT_MENU)
            )
            sharedRepo.setIsStore100EventAvailable(it.isAbleToParticipate)
            UserStore100EventParticipatedModel(
                canParticipateStore100EventTypeList = canParticipateStore100EventTypes,
                couponIssuedStatus = if (it.isAbleToParticipate) {
                    CouponIssuedStatusType.NONE
                } else {
                    try {
                        CouponIssuedStatusType.getTypeByCode(
                            eventDataSource.getUserStore100EventParticipated().couponIssuedStatus
                        )
                    } catch (e: Exception) {
                        CouponIssuedStatusType.NONE
                    }
                }
            )
        }
    }

    override suspend fun getEventCoupon(): EventCouponInfo {
        // Only the first coupon in the list is used. An empty list gives a NOTHING-typed info with
        // no coupon identifier.
        return eventDataSource.getEventCouponList().firstOrNull()?.toEventCouponInfo()
            ?: EventCouponInfo(couponIdentifier = "", eventCouponType = EnumEventCouponType.NOTHING)
    }

    override suspend fun getStorePassttoEventStatus(storeIdentifier: String): PassttoStatus {
        return eventDataSource.getStorePassttoEventStatus(storeIdentifier).passttoStatus.let {
            // The raw status string is converted through safeValueOf rather than a direct enum
            // lookup.
            PassttoStatus.safeValueOf(it)
        }
    }

    override suspend fun getIsPassttoParticipationHistoryExists(): Boolean {
        // Missing user info, or a null or blank phone number, returns false without a request.
        // Otherwise the phone number is sent as stored.
        val phoneNumber = sharedRepo.sharedPrefUserInfo?.phone
        return if (phoneNumber.isNullOrBlank()) {
            false
        } else {
            eventDataSource.getIsPassttoParticipationHistoryExists(phoneNumber).isExists
        }
    }

    override suspend fun getStore100EventMenuExists(
        storeIdentifier: String,
        store100EventType: Store100EventType
    ): Boolean {
        // This is the same request that getStoreEventInfo makes. Here, though, no
        // shared-preference flag gates it and exceptions are not caught.
        return eventDataSource.getStore100EventMenuExists(
            storeIdentifier = storeIdentifier,
            store100EventType = store100EventType
        ).isExist
    }
}
