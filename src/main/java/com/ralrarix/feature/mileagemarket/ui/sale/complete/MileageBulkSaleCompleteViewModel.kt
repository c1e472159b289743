/*
 * Supplies the completion screen's state: the sale count, read from saved state under KEY_COUNT
 * and defaulting to 0, and whether auto sale mode is on. The mode is fetched once from the
 * repository when the view model is created.
 */
package com.ralrarix.feature.mileagemarket.ui.sale.complete

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.repository.MileageMarketRepository
import com.ralrarix.domain.util.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MileageBulkSaleCompleteViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val mileageMarketRepository: MileageMarketRepository
) : BaseViewModel() {
    val bulkMileageCountState: StateFlow<Int> =
        savedStateHandle.getStateFlow(MileageBulkSaleCompleteActivity.KEY_COUNT, 0)

    /**
     * Starts true, so the auto sale button stays hidden until the repository answers; a failed
     * call leaves it true.
     */
    private val _autoSaleModeState = MutableStateFlow(true)
    val autoSaleModeState: StateFlow<Boolean> = _autoSaleModeState.asStateFlow()

    init {
        getAutoSaleState()
    }

    private fun getAutoSaleState() {
        viewModelScope.launch {
            val result = mileageMarketRepository.isAutoSaleMode()
            if (result is ApiResult.Success) {
                _autoSaleModeState.value = result.value
            }
        }
    }
}
