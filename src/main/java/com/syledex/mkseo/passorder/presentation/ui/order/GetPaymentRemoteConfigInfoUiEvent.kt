/*
 * Event interface with one data-free case, Complete; it is not sealed, so a `when` over it needs
 * an else branch.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

interface GetPaymentRemoteConfigInfoUiEvent {

    data object Complete : GetPaymentRemoteConfigInfoUiEvent
}
