/*
 * Runs a paged store search for the mileage market. searchMileageMarketList sends the current
 * query and saved location to the store repository and publishes each page through a list
 * LiveData. The page number, page size and end flag are shared state that every response updates.
 * Call resetStorePagination before a new query, because a set end flag makes each later search
 * return at once.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.core_ui.model.ErrorNotice
import com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.StoreRepository
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.domain.util.ApiResult

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class MileageMarketSearchViewModel @Inject constructor(
    @Named("Store") private val storeRepository: StoreRepository,
    @Named("SharedPref") private val sharedPrefRepo: SharedPrefRepository
) : BaseViewModel() {

    /**
     * Set by a short page or by any error; once set, searches do nothing until a reset.
     */
    private var isStoreListEnd = false

    private var searchJob: Job? = null

    val searchQueryLiveData = MutableLiveData<String>()

    private val _searchMileageMarketListLiveData = ListLiveData<MileageMarketSummaryItem>()
    val searchMileageMarketListLiveData: LiveData<List<MileageMarketSummaryItem>> =
        _searchMileageMarketListLiveData.map { it!! }

    private var storeListPage = 1
    private var storeAmountLimit = 20

    /**
     * Read when each request starts, so a later setLocalData call only affects requests made after
     * it.
     */
    private var _locationData: SaveLocalData = sharedPrefRepo.defaultLocation

    suspend fun resetStorePagination() {
        // Cancelling the running job also clears the isActive guard below, so the next search is
        // not dropped.
        searchJob?.cancel()
        storeListPage = 1
        storeAmountLimit = 20
        isStoreListEnd = false
    }

    fun searchMileageMarketList() {

        if(isStoreListEnd) return

        // A blank query posts an empty list and leaves the page counter as it is.
        if(searchQueryLiveData.value.isNullOrBlank()) {
            _searchMileageMarketListLiveData.postValue(ArrayList())
            return
        }

        // A call made while a page is loading is dropped, not queued.
        if (searchJob?.isActive == true) return

        searchJob = viewModelScope.launch {
            storeRepository.getMileageMarketStoreList(
                query = searchQueryLiveData.value,
                latitude = _locationData.y,
                longitude = _locationData.x,
                page = storeListPage,
                limit = storeAmountLimit
            ).collectLatest {
                if(it is ApiResult.Success) {

                    withContext(Dispatchers.Main) {
                        // Page 1 replaces the list, and later pages are appended to it.
                        if (storeListPage == 1) {
                            _searchMileageMarketListLiveData.postValue(it.value.toMutableList())
                        } else {
                            _searchMileageMarketListLiveData.addAll(it.value.toMutableList())
                        }
                    }

                    // With the limit at 20, a page of 13 items marks the end, and so does a page
                    // of exactly 0.
                    if(it.value.size < storeAmountLimit) {
                        isStoreListEnd = true
                    }
                }

                if(it is ApiResult.HttpError) {
                    baseErrorNotice.postValue(
                        ErrorNotice(
                            "매장을 불러오는데 실패했어요",
                            "error code : ${it.code}"
                        )
                    )
                    isStoreListEnd = true
                }

                if(it is ApiResult.Error) {
                    baseErrorMsg.postValue("매장을 불러오는데 실패했어요. 잠시 후 다시 시도해주세요.")
                    isStoreListEnd = true
                }

                // This runs on every emission, error results included.
                storeListPage += 1
            }
        }
    }

    fun setLocalData(localData: SaveLocalData) {
        _locationData = localData
    }

}
