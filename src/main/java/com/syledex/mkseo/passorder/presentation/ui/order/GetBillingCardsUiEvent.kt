/*
 * Sealed event type with one data-free case, Complete.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

sealed interface GetBillingCardsUiEvent {
    data object Complete :GetBillingCardsUiEvent
}
