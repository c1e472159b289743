/*
 * Sealed results of deleting a pass money auto-charge; Empty and Success carry no data, while Fail
 * holds an error code that may be null.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment

sealed interface PassMoneyAutoChargeDeleteEvent {
    data object Empty : PassMoneyAutoChargeDeleteEvent
    data object Success : PassMoneyAutoChargeDeleteEvent

    data class Fail(val errorCode: Int?) : PassMoneyAutoChargeDeleteEvent
}
