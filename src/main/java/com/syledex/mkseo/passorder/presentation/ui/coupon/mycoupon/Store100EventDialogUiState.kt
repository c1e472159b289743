/*
 * Tells the UI to show the 100-won event dialog or not.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon

sealed interface Store100EventDialogUiState {
    data object Show: Store100EventDialogUiState
    data object Nothing: Store100EventDialogUiState
}
