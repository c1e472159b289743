/*
 * Three outcomes of the withdrawal request. Failure carries an optional code that the error toast
 * shows.
 */
package com.syledex.mkseo.passorder.presentation.ui.account.withdrawal

sealed interface WithdrawalCautionCheckUiEvent {
    data class Failure(val code : Int?) : WithdrawalCautionCheckUiEvent

    object Success : WithdrawalCautionCheckUiEvent

    object Loading : WithdrawalCautionCheckUiEvent
}
