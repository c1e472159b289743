/*
 * One-off UI events for option price complaints, covering the image count limit, loading and the
 * result.
 */
package com.ralrarix.complaint.option

internal sealed interface OptionPriceComplaintUiEvent {

    data object OverImageCount : OptionPriceComplaintUiEvent

    data object Loading : OptionPriceComplaintUiEvent
    data object Success : OptionPriceComplaintUiEvent
    data class Fail(val code: Int?) : OptionPriceComplaintUiEvent
}
