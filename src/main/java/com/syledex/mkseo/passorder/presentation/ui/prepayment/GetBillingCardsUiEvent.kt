/*
 * Defines a closed event set whose single member, Complete, signals finished loading.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment

sealed interface GetBillingCardsUiEvent {
    data object Complete : GetBillingCardsUiEvent
}
