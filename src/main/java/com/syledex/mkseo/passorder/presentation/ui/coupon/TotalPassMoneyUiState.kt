/*
 * Models the total pass money result as a loaded amount, empty, or an error with an optional code.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon

sealed interface TotalPassMoneyUiState {
    data class Success(val totalPassMoney: Int) : TotalPassMoneyUiState
    data object Empty : TotalPassMoneyUiState
    data class Error(val errorCode :Int?): TotalPassMoneyUiState
}
