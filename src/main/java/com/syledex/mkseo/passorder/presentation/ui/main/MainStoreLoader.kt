/*
 * Loads one home-screen store list, chosen by the sort value, through getFilterStoreListUseCase
 * using the current location and Config.SEARCH_RADIUS, always starting at page 1. Each handled
 * sort posts into its own list field, so loading several lists means one call per sort. A failed
 * call posts an empty list, so observers get an update either way. Sort values without a branch do
 * nothing.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.enumset.search.SearchSortType
import com.ralrarix.domain.enumset.store.EnumStoreFilter
import com.ralrarix.domain.model.store.StoreFilterAndSortRequestMapperDTO
import com.syledex.mkseo.passorder.common.static_vars.Config

internal suspend fun MainViewModel.loadMainStores(sort: Config.Sort, filter: EnumStoreFilter) = when(sort) {

    // The nearest sort sends a single NEAREST sort entry and loads Config.STORE_LOAD_LIMIT stores
    // for both the limit and the first-page limit.
    Config.Sort.near -> {
        Dlog.i("가까운 매장 api 호출")
        // isCallStoreFilterActivated is true only when the filter is ALL; the other sorts always send false.
        val res = getFilterStoreListUseCase(
            userLatitude  = _nowLocation?.latitude,
            userLongitude = _nowLocation?.longitude,
            distance    = Config.SEARCH_RADIUS,
            storeFilterSortList = listOf(StoreFilterAndSortRequestMapperDTO.SortKind(SearchSortType.NEAREST)),
            isCallStoreFilterActivated = filter == EnumStoreFilter.ALL,
                    page  = 1,
                    limit = Config.STORE_LOAD_LIMIT,
                    firstPageLimit = Config.STORE_LOAD_LIMIT
        )
        // The result is copied into a new mutable list before it is posted, so the posted list is
        // not the response's own data list.
        res.onSuccess {
            _nearStoreList.postValue(it.data.toMutableList())
        }.onFailure {
            it.printStackTrace()
            // Posting an empty list on failure replaces any earlier stores, so the screen shows no
            // stores rather than stale ones.
            _nearStoreList.postValue(mutableListOf())
        }
        // This runs after either outcome, so the mileage market list loads even when the
        // nearest-store call fails.
        getMileageMarketStoreList()
    }

    // The most-stories list is capped at 12 stores, not Config.STORE_LOAD_LIMIT.
    Config.Sort.story_like -> {
        Dlog.i("스토리가 많은 매장 api 호출")
        val res = getFilterStoreListUseCase(
            userLatitude  = _nowLocation?.latitude,
            userLongitude = _nowLocation?.longitude,
            distance    = Config.SEARCH_RADIUS,
            storeFilterSortList = listOf(StoreFilterAndSortRequestMapperDTO.SortKind(SearchSortType.MOST_STORIES)),
            isCallStoreFilterActivated = false,
            page  = 1,
            limit = 12,
            firstPageLimit = 12
        )

        // Success and failure handling mirror the nearest branch, but post into the popular list.
        res.onSuccess { _popularStoreList.postValue(it.data.toMutableList()) }
            .onFailure {
                it.printStackTrace()
                _popularStoreList.postValue(mutableListOf())
            }
    }

    // Eat-in sends the EatIn filter entry in place of a SortKind, paged like the nearest list.
    Config.Sort.eat_in -> {
        Dlog.i("먹고 갈게요 매장 api 호출")
        val res = getFilterStoreListUseCase(
            userLatitude  = _nowLocation?.latitude,
            userLongitude = _nowLocation?.longitude,
            distance    = Config.SEARCH_RADIUS,
            storeFilterSortList = listOf(StoreFilterAndSortRequestMapperDTO.EatIn),
            isCallStoreFilterActivated = false,
            page  = 1,
            limit = Config.STORE_LOAD_LIMIT,
            firstPageLimit = Config.STORE_LOAD_LIMIT
        )

        res.onSuccess { _eatingStoreList.postValue(it.data.toMutableList()) }
            .onFailure {
                it.printStackTrace()
                _eatingStoreList.postValue(mutableListOf())
            }
    }

    // New stores use the New filter entry with the same fixed cap of 12 as the most-stories list.
    Config.Sort._new -> {
        Dlog.i("새로운 매장 api 호출")
        val res = getFilterStoreListUseCase(
            userLatitude  = _nowLocation?.latitude,
            userLongitude = _nowLocation?.longitude,
            distance    = Config.SEARCH_RADIUS,
            storeFilterSortList = listOf(StoreFilterAndSortRequestMapperDTO.New),
            isCallStoreFilterActivated = false,
            page  = 1,
            limit = 12,
            firstPageLimit = 12
        )

        res.onSuccess { _newStoreList.postValue(it.data.toMutableList()) }
            .onFailure {
                it.printStackTrace()
                _newStoreList.postValue(mutableListOf())
            }
    }

    else -> Unit
}
