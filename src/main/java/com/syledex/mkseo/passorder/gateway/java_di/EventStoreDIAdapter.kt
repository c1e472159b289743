/*
 * Fetches event store lists for a map screen and reports them to one registered listener instead
 * of returning them. Callers register a listener with setEventStoresCallbackListener first, then
 * call one of the two fetch methods. Each fetch runs in a coroutine on the Main dispatcher, so the
 * listener's onSuccess or onFailure runs on the main thread. The 100-won and price-discount events
 * go through the filter use case. Every other EnumEventStore value goes through the store
 * repository. Both paths deliver a List<StoreModel>. If no listener is set, results are dropped.
 */
package com.syledex.mkseo.passorder.gateway.java_di

import com.ralrarix.domain.enumset.event.EnumEventStore
import com.ralrarix.domain.model.store.StoreFilterAndSortRequestMapperDTO
import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.domain.repository.StoreRepository
import com.ralrarix.domain.usecase.event.o2o.GetO2OCouponEventStoreListUseCase
import com.ralrarix.domain.usecase.store.GetFilterStoreListUseCase
import com.ralrarix.domain.util.ApiResult

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Singleton
class EventStoreDIAdapter @Inject constructor(
    @Named("Store") private val storeRepository: StoreRepository,
    private val getFilterStoreListUseCase: GetFilterStoreListUseCase,
    private val getO2OCouponEventStoreListUseCase: GetO2OCouponEventStoreListUseCase,
) {

    /**
     * Shared by both fetch methods; setting a new listener replaces the old one, so only the
     * latest receives results.
     */
    private var eventStoresApiCallListener: EventStoresCallbackListener? = null

    interface EventStoresCallbackListener {
        fun onSuccess(stores: List<StoreModel>)
        fun onFailure()
    }

    fun setEventStoresCallbackListener(l: EventStoresCallbackListener) {
        eventStoresApiCallListener = l
    }

    /**
     * franchiseIdentifiers is only used by the repository branch, where null becomes an empty
     * list. The Float coordinates are widened to Double only for the use case branch.
     */
    fun get100EventStoresInMap(
        call100EventStores: EnumEventStore,
        franchiseIdentifiers: List<String>?,
        latitude: Float,
        longitude: Float,
        page: Int,
        limit: Int,
        distance: Int,
    ) {
        // Each call starts an independent coroutine, so overlapping calls can finish in any order
        // and report to the same listener.
        CoroutineScope(Dispatchers.Main).launch {
            // These two event kinds ignore franchiseIdentifiers and call the filter use case with
            // only the Store100Event filter.
            if (call100EventStores == EnumEventStore.STORE100_100WON_EVENT ||
                call100EventStores == EnumEventStore.STORE100_PRICE_DISCOUNT_EVENT) {
                val response = getFilterStoreListUseCase.invoke(
                    userLatitude = latitude.toDouble(),
                    userLongitude = longitude.toDouble(),
                    distance = distance,
                    storeFilterSortList = listOf(StoreFilterAndSortRequestMapperDTO.Store100Event),
                    isCallStoreFilterActivated = false,
                    page = page,
                    limit = limit,
                )
                // For a Result, exactly one of isSuccess and isFailure is true, so the listener
                // gets one callback.
                if(response.isSuccess) {
                    val result = response.getOrThrow()
                    eventStoresApiCallListener?.onSuccess(result.data)
                }
                if(response.isFailure) {
                    eventStoresApiCallListener?.onFailure()
                }
            }else{
                // Success passes the page's data to the listener, and HttpError and Error report
                // failure. Any other ApiResult variant triggers no callback at all.
                when (val result = storeRepository.get100EventStores(
                    enumEventStore = call100EventStores,
                    franchiseIdentifiers = franchiseIdentifiers.orEmpty(),
                    latitude = latitude,
                    longitude = longitude,
                    page = page,
                    limit = limit,
                    distance = distance
                )) {
                    is ApiResult.Success -> { eventStoresApiCallListener?.onSuccess(result.value.data) }
                    is ApiResult.HttpError -> { result.exception; eventStoresApiCallListener?.onFailure() }
                    is ApiResult.Error -> { result.exception; eventStoresApiCallListener?.onFailure() }
                    else -> {}
                }
            }
        }
    }

    /**
     * Page is fixed at 1. A null limit becomes 10, for example limit = null gives page 1 with 10
     * stores within 5000.
     */
    fun getO2OCouponEventStoresInMap(
        latitude: Double,
        longitude: Double,
        limit: Int?,
        distance: Int = 5000,
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            val result = getO2OCouponEventStoreListUseCase.invoke(latitude = latitude, longitude = longitude, distance = distance, page = 1, limit = limit ?: 10)
            if(result.isSuccess) {
                // Each entry is unwrapped to its storeInfo so the listener receives the same
                // List<StoreModel> type as the other fetch.
                val storeList = result.getOrThrow().stores.map { it.storeInfo }
                eventStoresApiCallListener?.onSuccess(storeList)
            }
            if(result.isFailure) {
                eventStoresApiCallListener?.onFailure()
            }
        }
    }
}
