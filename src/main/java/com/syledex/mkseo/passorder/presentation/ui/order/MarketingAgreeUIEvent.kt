/*
 * Sealed event set: Loading, Success, and Failure with an optional error code that defaults to
 * null.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

sealed interface MarketingAgreeUIEvent {
    data object Loading : MarketingAgreeUIEvent
    data object Success : MarketingAgreeUIEvent
    data class Failure(val errorCode: Int? = null) : MarketingAgreeUIEvent
}
