/*
 * Events the view model emits to drive the loading dialog and navigation.
 */
package com.syledex.mkseo.passorder.presentation.ui.account.withdrawal

sealed interface WithdrawalReasonUiEvent {
    object Loading : WithdrawalReasonUiEvent
    object Finished : WithdrawalReasonUiEvent
}
