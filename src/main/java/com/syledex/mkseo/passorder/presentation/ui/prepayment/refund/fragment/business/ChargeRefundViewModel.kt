/*
 * Loads the charge records once, when the view model is created, and exposes them as a read-only
 * state flow for the screen to observe. On success, the domain summaries are mapped to UI models
 * and replace the flow's value. On failure, the previous value stays in place.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.fragment.business

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.domain.model.passmoney.RefundSummaryModel
import com.ralrarix.domain.usecase.passmoney.GetRefundSummaryPageUseCase
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.model.PassmoneyChargeUiModel
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.model.toUiModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ChargeRefundViewModel @Inject constructor(
    private val getRefundSummaryPageUseCase: GetRefundSummaryPageUseCase
): ViewModel() {

    /**
     * Starts as an empty list, so collectors see nothing until the first successful load.
     */
    private val _chargeHistories = MutableStateFlow<List<PassmoneyChargeUiModel>>(emptyList())
    val chargeHistories: StateFlow<List<PassmoneyChargeUiModel>> = _chargeHistories.asStateFlow()

    init {
        fetchChargeHistories()
    }

    private fun fetchChargeHistories() {
        viewModelScope.launch {
            // Only the success branch is handled, so a failed call leaves the list unchanged.
            getRefundSummaryPageUseCase().onSuccess {
                _chargeHistories.value = it.map(RefundSummaryModel::toUiModel)
            }
        }
    }
}
