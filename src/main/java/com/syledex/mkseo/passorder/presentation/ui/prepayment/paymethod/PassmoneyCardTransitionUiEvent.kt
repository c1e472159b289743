/*
 * Success event for a card transition, carrying no data.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.paymethod

sealed interface PassmoneyCardTransitionUiEvent {
    data object Success : PassmoneyCardTransitionUiEvent
}
