/*
 * Results the agreement view model sends to the bottom sheet: one success object, or a failure
 * that carries an optional error code.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet.electronic_financial

sealed interface ElectronicFinancialTermEvent {
    sealed interface Success : ElectronicFinancialTermEvent {
        data object TermAgreeSuccess : Success
    }

    sealed interface Fail : ElectronicFinancialTermEvent {
        data class TermAgreeFail(val errorCode: Int?) : Fail
    }
}
