/*
 * Sealed set of five data-object cases for entering the pass money card transition; none carries
 * data, so each is a single shared instance, and an exhaustive when over this type must handle all
 * five.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment

sealed interface PassMoneyCardTransitionEntranceEvent {
    data object PassmoneyBalanceExist : PassMoneyCardTransitionEntranceEvent

    data object PassmoneyBillingCardExist : PassMoneyCardTransitionEntranceEvent

    data object NormalBillingCardExist : PassMoneyCardTransitionEntranceEvent

    data object NeedToShowEmptyCardDialog : PassMoneyCardTransitionEntranceEvent

    data object PassmoneyCardCharge : PassMoneyCardTransitionEntranceEvent
}
