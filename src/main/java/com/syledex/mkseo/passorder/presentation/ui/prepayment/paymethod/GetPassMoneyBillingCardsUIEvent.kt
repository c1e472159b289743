/*
 * Result event that carries the loaded billing cards and a selected position, which may be null.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.paymethod

import com.ralrarix.domain.serialized.card.ResponseCardInfo

sealed interface GetPassMoneyBillingCardsUIEvent {
    data class Success(
        val billingCardList: List<ResponseCardInfo>,
        val selectedCardPos: Int?
    ) : GetPassMoneyBillingCardsUIEvent
}
