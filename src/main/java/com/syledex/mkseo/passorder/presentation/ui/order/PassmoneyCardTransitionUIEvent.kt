/*
 * Passmoney card transition events: Loading, Success, or Failure, whose error code may be null.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

sealed interface PassmoneyCardTransitionUIEvent {
    data object Loading : PassmoneyCardTransitionUIEvent
    data object Success : PassmoneyCardTransitionUIEvent

    data class Failure(val errorCode: Int?) : PassmoneyCardTransitionUIEvent
}
