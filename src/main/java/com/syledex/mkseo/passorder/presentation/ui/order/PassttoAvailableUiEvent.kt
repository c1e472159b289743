/*
 * Passtto availability events: Loading and Complete, both payload-free singletons.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

sealed interface PassttoAvailableUiEvent {
    data object Loading : PassttoAvailableUiEvent
    data object Complete : PassttoAvailableUiEvent
}
