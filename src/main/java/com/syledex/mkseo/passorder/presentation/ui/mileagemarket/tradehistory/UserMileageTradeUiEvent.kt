/*
 * One-shot events for deleting a trade post: loading, success, or failure with an optional code.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.tradehistory

sealed interface UserMileageTradeUiEvent {
    data object Loading : UserMileageTradeUiEvent
    data class FailDelete(val code: Int?) : UserMileageTradeUiEvent
    data object SuccessDelete : UserMileageTradeUiEvent
}
