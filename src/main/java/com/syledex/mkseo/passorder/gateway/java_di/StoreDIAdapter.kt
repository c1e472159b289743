/*
 * Runs the filtered store search and converts each returned item into a StoreSummary. It returns
 * null when the search fails or carries no data. When pre-stores are included, the converted list
 * then passes through receipt-review enrichment, which falls back to the plain list on failure.
 * The adapter also holds one optional StoreListListener slot.
 */
package com.syledex.mkseo.passorder.gateway.java_di

import com.ralrarix.domain.model.store.StoreFilterAndSortRequestMapperDTO
import com.ralrarix.domain.serialized.store.StoreSummary
import com.ralrarix.domain.usecase.event.receiptreview.store.AddReceiptReviewHostInfoInStoreSummaryListUseCase
import com.ralrarix.domain.usecase.store.GetFilterStoreListUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StoreDIAdapter @Inject constructor(
    private val getFilterStoreListUseCase: GetFilterStoreListUseCase,
    private val addReceiptReviewHostInfoInStoreSummaryListUseCase: AddReceiptReviewHostInfoInStoreSummaryListUseCase
) {

    /**
     * Callback pair for store list outcomes; onSuccess receives a mutable ArrayList.
     */
    interface StoreListListener {
        fun onFailure()
        fun onSuccess(storeList: ArrayList<StoreSummary>)
    }

    /**
     * Single slot: each setOnStoreListListener call replaces the previous listener.
     */
    private var storeListListener: StoreListListener? = null

    fun setOnStoreListListener(listener: StoreListListener) {
        storeListListener = listener
    }

    /**
     * includePreStore searches every store type (isCallStoreFilterActivated); the defaults request
     * page 1 with 50 stores.
     */
    suspend fun getFilterStoreList(
        userLatitude: Double,
        userLongitude: Double,
        mapCenterLatitude: Double,
        mapCenterLongitude: Double,
        distance: Int,
        filterList: List<StoreFilterAndSortRequestMapperDTO>,
        firstPageLimit: Int = 50,
        limit: Int = 1,
        includePreStore: Boolean,
        searchQuery: String? = null
    ): ArrayList<StoreSummary>? {
        // getOrNull turns any failure of the search into null, so no exception reaches the caller.
        val pageInfo = getFilterStoreListUseCase.invoke(
            userLatitude = userLatitude, userLongitude = userLongitude,
            mapCenterLatitude = mapCenterLatitude, mapCenterLongitude = mapCenterLongitude,
            distance = distance, storeFilterSortList = filterList, isCallStoreFilterActivated = includePreStore,
            firstPageLimit = firstPageLimit, limit = limit, query = searchQuery
        ).getOrNull()

        // A failed call and a page with null data both return null. A page with an empty data list
        // returns an empty ArrayList instead.
        val list = pageInfo?.data ?: return null

        // Each item is wrapped through the StoreSummary constructor into a new ArrayList, keeping
        // the search order.
        val originalList = list.mapTo(ArrayList<StoreSummary>()) { StoreSummary(it) }
        // Receipt review host info is only added when pre-stores are included
        if (!includePreStore) {
            return originalList
        }
        // If enrichment fails, the unenriched list is used. toCollection then copies whichever
        // list results into a fresh ArrayList.
        val convertedList =
            addReceiptReviewHostInfoInStoreSummaryListUseCase(originalList).getOrDefault(
                originalList
            ).toCollection(ArrayList())

        return convertedList
    }

}
