/*
 * Holds the state of a reserved mileage post as read-only StateFlows: the item, its remaining time
 * to sale, a store name and the auto-sale flag. setReservePostItem stores the item and starts a
 * loop that recomputes the remaining time from it every second. The auto-sale flag is fetched once
 * from the repository when the view model is created.
 */
package com.ralrarix.feature.mileagemarket.ui.reservesale

import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.model.mileagemarket.MileagePostItem
import com.ralrarix.domain.model.mileagemarket.TransitionToSaleDate
import com.ralrarix.domain.repository.MileageMarketRepository
import com.ralrarix.domain.util.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ReservePostInfoViewModel @Inject constructor(
    private val mileageMarketRepository: MileageMarketRepository
) : BaseViewModel() {
    /**
     * Starts as a default MileagePostItem, so observers see that placeholder until
     * setReservePostItem is called.
     */
    private val _reservePostItemState = MutableStateFlow(MileagePostItem())
    val reservePostItemState: StateFlow<MileagePostItem> = _reservePostItemState.asStateFlow()

    private val _reserveRemainTimeState = MutableStateFlow(TransitionToSaleDate())
    val reserveRemainTimeState: StateFlow<TransitionToSaleDate> = _reserveRemainTimeState.asStateFlow()


    private val _storeNameState = MutableStateFlow("")
    val storeNameState: StateFlow<String> = _storeNameState.asStateFlow()

    private val _autoSaleState = MutableStateFlow(false)
    val autoSaleState: StateFlow<Boolean> = _autoSaleState.asStateFlow()

    /**
     * Keeps a handle on the ticking loop so that setReservePostItem can cancel the previous loop
     * and only one runs at a time.
     */
    private var remainTimeJob: Job? = null


    init {
        loadAutoSaleState()
    }

    fun setReservePostItem(item: MileagePostItem) {
        _reservePostItemState.value = item
        // Publishes the new remaining time at once, so observers do not wait for the loop's first
        // tick.
        _reserveRemainTimeState.value = item.getRemainTimeToSale()

        // Re-publish the remaining time every second
        remainTimeJob?.cancel()
        remainTimeJob = viewModelScope.launch {
            // Runs until viewModelScope is cancelled or a later call replaces it. Each tick reads the current item, so a later
            // setReservePostItem changes what this loop publishes.
            while (true) {
                _reserveRemainTimeState.value = _reservePostItemState.value.getRemainTimeToSale().copy()
                delay(1000)
            }
        }
    }

    fun setStoreName(storeName: String) {
        _storeNameState.value = storeName
    }

    private fun loadAutoSaleState() {
        viewModelScope.launch {
            // Only an ApiResult.Success changes the flag; on any other result it stays false.
            val result = mileageMarketRepository.isAutoSaleMode()
            if (result is ApiResult.Success) {
                _autoSaleState.value = result.value
            }
        }
    }

}
