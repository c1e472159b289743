/*
 * Defines the screen states for the mileage market: an initial state and a server error state
 * carrying a flag and a description.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.purchase

sealed interface MileageMarketUiState {
    object Init : MileageMarketUiState
    data class ServerErrorState(
        val isError: Boolean,
        val description: String
    ) : MileageMarketUiState
}
