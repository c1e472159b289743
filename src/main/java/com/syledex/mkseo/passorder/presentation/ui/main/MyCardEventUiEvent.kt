/*
 * Declares a closed set of UI events; its one case, CardListInit, carries two nullable lists of
 * ResponseCardInfo.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import com.ralrarix.domain.serialized.card.ResponseCardInfo

sealed interface MyCardEventUiEvent {
    data class CardListInit(
        val normalBillingCards: List<ResponseCardInfo>?,
        val passmoneyBillingCards: List<ResponseCardInfo>?
    ) : MyCardEventUiEvent
}
