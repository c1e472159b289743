/*
 * Gift card payment screen states: initial, or a server error with its description.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.pay

sealed interface GiftCardUiState {
    object Init : GiftCardUiState
    data class ServerErrorState(val isError: Boolean, val description: String) : GiftCardUiState
}
