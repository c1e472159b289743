/*
 * Pages through a store's sales mileage items from StoreRepository and exposes the accumulated
 * list as LiveData. Callers set storeIdentifier first, then call getSalesMileageItemList
 * repeatedly. Page 1 replaces the list and later pages append to it. A short page or any error
 * result stops further paging, and a loading flag keeps requests from overlapping.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.model.mileagemarket.SalesMileageItem
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.StoreRepository
import com.ralrarix.domain.util.ApiResult
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class DeletedMileagePostViewModel @Inject constructor(
    @Named("Store")
    private val storeRepository: StoreRepository,
    @Named("SharedPref")
    private val sharedPrefRepository: SharedPrefRepository
): BaseViewModel()
{
    /**
     * Must be set before the first getSalesMileageItemList call, since each request reads it when
     * it starts.
     */
    var storeIdentifier: String = ""

    val userIdentifier: String
        get()
        {
            return sharedPrefRepository.getSharedPrefUserUUID()
        }

    private var _isEndSalesMileagePage = false
    private var _salesMileagePage = 1
    private var _salesMileagePageLimit = 20
    private var _isLoadingSalesMileagePage = false
    private val _salesItemList = ListLiveData<SalesMileageItem>()
    val salesItemListLiveData: LiveData<List<SalesMileageItem>> = _salesItemList.map { it!! }

    fun getSalesMileageItemList()
    {
        // Stop paging once the last page has been reached or a request failed, and skip while a page is loading
        if (_isEndSalesMileagePage || _isLoadingSalesMileagePage)
            return
        // Set before launching, so a second call made before the coroutine finishes returns early.
        // invokeOnCompletion clears it whether the job completes, fails or is cancelled.
        _isLoadingSalesMileagePage = true

        viewModelScope.launch {
            storeRepository.getStoreSalesMileageItems(storeIdentifier, _salesMileagePage, _salesMileagePageLimit, null).collectLatest {
                if (it is ApiResult.Success)
                {
                    val itemList = it.value

                    withContext(Dispatchers.Main) {
                        if (_salesMileagePage == 1)
                            _salesItemList.postValue(itemList.toMutableList())
                        else
                            _salesItemList.addAll(itemList.toMutableList())
                    }

                    // With a limit of 20, a page of 13 items means there is no further page.
                    if (_salesMileagePageLimit > itemList.size)
                        _isEndSalesMileagePage = true
                }
                if (it is ApiResult.HttpError)
                    _isEndSalesMileagePage = true
                if (it is ApiResult.Error)
                    _isEndSalesMileagePage = true

                // Advances after every emission, errors included. Once the end flag is set, later
                // calls return early anyway.
                _salesMileagePage++
            }
        }.invokeOnCompletion { _isLoadingSalesMileagePage = false }
    }
}
