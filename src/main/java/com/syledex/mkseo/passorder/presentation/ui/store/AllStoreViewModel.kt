/*
 * Loads a paged list of stores near the user's saved location, filtered, sorted and optionally
 * narrowed by a search query, and keeps the pages in LiveData for the screen. Each call to
 * getStoreList requests the current page and advances page until a short page or a failure sets
 * isEnd. resetStoreList must be called to clear that state and start again from page 1. Each
 * page-1 load also starts a separate check of whether the results contain a store hosting an
 * event. On creation, the stores with reopen requests are read from the local database.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.core_ui.model.store.StoreFilterAndSort
import com.ralrarix.data.room.database.LocalDatabase
import com.ralrarix.domain.model.store.StoreFilterAndSortRequestMapperDTO
import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.domain.room.RoomReopen
import com.ralrarix.domain.usecase.event.store.CheckIsClickedStoreHostedEventFilterInAllStoresUseCase
import com.ralrarix.domain.usecase.event.store.SetIsClickedStoreHostedEventFilterInAllStoresUseCase
import com.ralrarix.domain.usecase.store.CheckIsStoreHostedEventInSearchResultUseCase
import com.ralrarix.domain.usecase.store.GetFilterStoreListUseCase
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.data.location.LocationInfo

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import retrofit2.HttpException

class AllStoreViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val localDatabase: LocalDatabase,
    private val getFilterStoreListUseCase: GetFilterStoreListUseCase,
    private val getIsClickedStoreHostedEventFilterInAllStoresUseCase: CheckIsClickedStoreHostedEventFilterInAllStoresUseCase,
    private val setIsClickedStoreHostedEventFilterInAllStoresUseCase: SetIsClickedStoreHostedEventFilterInAllStoresUseCase,
    private val checkIsStoreHostedEventInSearchResultUseCase: CheckIsStoreHostedEventInSearchResultUseCase
) : BaseViewModel() {
    /**
     * Holds a sort ordinal set by updateFilterSelectionByLegacySortStatus, where the legacy "new"
     * value is stored as "near".
     */
    var storeStatus = 0

    var isShowStoreHostedEventGuideButton = false

    /**
     * Read once at construction, and a failed result counts as false.
     */
    val hasBeenClickedStoreHostEventFilter =
        getIsClickedStoreHostedEventFilterInAllStoresUseCase().getOrDefault(false)

    val initStoreFilterAndSort =
        savedStateHandle.get<HashMap<String, List<String>>>("storeFilterSortList")

    /**
     * True only when the saved filter map holds the store-event query key and its first value is
     * exactly the string "true". A missing map or key gives false.
     */
    val isDefaultStoreHostedEventFilter =
        initStoreFilterAndSort?.get(StoreFilterAndSort.StoreFilter.QuickFilter.StoreEvent().transferQueryKey)
            ?.first() == "true"


    /**
     * Holds whether a store hosting an event appears in the current results, and is rewritten on
     * every page-1 load.
     */
    private val _isInProgressStoreHostedEventStore: MutableStateFlow<Boolean> =
        MutableStateFlow<Boolean>(false)
    internal val isInProgressStoreHostedEventStore: StateFlow<Boolean> =
        _isInProgressStoreHostedEventStore.asStateFlow()

    /**
     * Restored from saved state. When it is null, the latitude and longitude sent to the use cases
     * are null.
     */
    var locationInfo: LocationInfo? = savedStateHandle["locationInfo"]
    var searchQuery: String? = null

    var isPreStoreFilter: Boolean =
        savedStateHandle["pre_store_filter"] ?: false

    /**
     * Set once a page comes back shorter than the limit or a request fails. After that,
     * getStoreList does nothing until resetStoreList clears it.
     */
    private var isEnd = false
    /**
     * The next page to request. It starts at 1 and goes up only after a full page arrives.
     */
    var page = 1
        private set

    private val _stores = ListLiveData<StoreModel>()
    val stores: LiveData<List<StoreModel>> = _stores.map { it!! }


    private val _reopenSentStores = ListLiveData<RoomReopen>()
    val reopenSentStores: LiveData<List<RoomReopen>> =
        _reopenSentStores.map { it!! }
    var reopenNoticeTargetStore: String = ""

    /**
     * The title is the search query when it has non-blank text, and a fixed label otherwise.
     */
    fun getToolbarTitle(): String {
        if (searchQuery.isNullOrBlank().not()) return requireNotNull(searchQuery)
        return "더보기"
    }

    private val _isNewMapView = MutableStateFlow<Boolean>(true)
    val isNewMapView = _isNewMapView.asStateFlow()

    /**
     * The map is offered only when there is no search text.
     */
    fun isMapViewVisible() = searchQuery.isNullOrBlank()


    private val defaultFilterList = mutableListOf<String>()
    /**
     * The copy of defaultFilterList is taken on first access, so later changes to
     * defaultFilterList don't reach it.
     */
    val selectFilterList by lazy { mutableListOf<String>().apply { addAll(defaultFilterList) } }


    init {
        callReopenStores()
    }

    fun setIsClickedStoreHostedEventFilter(isSelected: Boolean) {
        viewModelScope.launch {
            setIsClickedStoreHostedEventFilterInAllStoresUseCase()
        }
    }


    /**
     * For example, a status equal to Config.Sort._new.ordinal is stored as
     * Config.Sort.near.ordinal. The load then continues from the current page and does not reset
     * it.
     */
    fun updateFilterSelectionByLegacySortStatus(
        status: Int,
        storeFilterSortList: List<StoreFilterAndSortRequestMapperDTO>,
    ) {
        // The legacy "new" sort is treated as "near"
        storeStatus = if (status == Config.Sort._new.ordinal) {
            Config.Sort.near.ordinal
        } else {
            status
        }
        getStoreList(storeFilterSortList)
    }


    fun callReopenStores() {
        // postValue is used because this runs on the IO dispatcher and not on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            _reopenSentStores.postValue(localDatabase.reopenDao().loadAllReopenStore().toMutableList())
        }
    }

    /**
     * Both fields are cleared before loading, so the request is for page 1 and its results replace
     * the old list.
     */
    fun resetStoreList(storeFilterSortList: List<StoreFilterAndSortRequestMapperDTO>) {
        isEnd = false
        page = 1
        getStoreList(storeFilterSortList)
    }


    fun getStoreList(storeFilterSortList: List<StoreFilterAndSortRequestMapperDTO>) {
        if (isEnd) return

        viewModelScope.launch {
            getFilterStoreListUseCase(
                userLatitude = locationInfo?.latitude,
                userLongitude = locationInfo?.longitude,
                distance = Config.SEARCH_RADIUS,
                storeFilterSortList = storeFilterSortList,
                isCallStoreFilterActivated = isPreStoreFilter,
                page = page,
                limit = Config.STORE_LOAD_LIMIT,
                firstPageLimit = Config.STORE_LOAD_LIMIT,
                query = searchQuery
            ).onSuccess { response ->
                val result = response.data
                // Page 1 replaces the list and later pages append to it. If the limit were 20, a
                // page of 20 moves page from 1 to 2, while a page of 13 sets isEnd.
                if (page == 1) {
                    // Runs in its own coroutine, so the list update does not wait for this check.
                    checkIsStoreInSearchResult(
                        storeFilterSortList = storeFilterSortList
                    )
                    _stores.clear()
                    _stores.addAll(result.toMutableList())
                } else {
                    _stores.addAll(result.toMutableList())
                }
                if (result.size < Config.STORE_LOAD_LIMIT) {
                    isEnd = true
                } else {
                    page++
                }
            }.onFailure {
                // HTTP errors add their status code to the message and other failures post the
                // plain message. Either way, paging stops until resetStoreList is called.
                if (it is HttpException) {
                    baseErrorMsg.postValue("매장 정보를 불러오는데 실패했습니다.err:${it.code()}")
                } else {
                    baseErrorMsg.postValue("매장 정보를 불러오는데 실패했습니다.")
                }
                isEnd = true
            }
        }
    }

    private fun checkIsStoreInSearchResult(storeFilterSortList: List<StoreFilterAndSortRequestMapperDTO>) {
        viewModelScope.launch {
            // If the check fails, the flag falls back to false.
            _isInProgressStoreHostedEventStore.value =
                checkIsStoreHostedEventInSearchResultUseCase(
                    locationInfo?.latitude,
                    locationInfo?.longitude,
                    distance = Config.SEARCH_RADIUS,
                    storeFilterSortList = storeFilterSortList,
                    isCallStoreFilterActivated = isPreStoreFilter,
                    query = searchQuery
                ).getOrDefault(false)
        }
    }


}
