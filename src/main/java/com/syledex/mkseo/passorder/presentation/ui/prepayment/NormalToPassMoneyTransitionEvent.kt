/*
 * Sealed states of a switch from normal payment to pass money; only Fail carries data, an error
 * code that may be null.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment

sealed interface NormalToPassMoneyTransitionEvent {
    data object Loading : NormalToPassMoneyTransitionEvent
    data object Success : NormalToPassMoneyTransitionEvent

    data class Fail(val errorCode: Int?) : NormalToPassMoneyTransitionEvent
}
