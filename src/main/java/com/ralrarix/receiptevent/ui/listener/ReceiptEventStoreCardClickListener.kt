/*
 * Callbacks a store card raises with its store summary: opening the card, opening reviews, and
 * subscribing to notices.
 */
package com.ralrarix.receiptevent.ui.listener

import com.ralrarix.domain.model.event.receiptevent.store.ReceiptEventStoreSummary

interface ReceiptEventStoreCardClickListener {
    fun onClickCard(store: ReceiptEventStoreSummary)
    fun onClickReview(store: ReceiptEventStoreSummary)
    fun subscribeNotice(store: ReceiptEventStoreSummary)
}
