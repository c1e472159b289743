/*
 * Sealed pair of data-object states for pass money terms, Loading and Complete, neither carrying
 * data.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment

sealed interface PassMoneyTermsEvent {
    data object Loading : PassMoneyTermsEvent
    data object Complete : PassMoneyTermsEvent
}
