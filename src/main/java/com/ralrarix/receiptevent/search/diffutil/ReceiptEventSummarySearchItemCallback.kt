package com.ralrarix.receiptevent.search.diffutil

import androidx.recyclerview.widget.DiffUtil

import com.ralrarix.domain.model.event.receiptevent.store.ReceiptEventStoreSummary

/**
 * Diffs search results and holds the keyword they were searched with. While a new keyword is
 * diffed, every row counts as changed so its highlight is drawn again.
 */
class ReceiptEventSummarySearchItemCallback : DiffUtil.ItemCallback<ReceiptEventStoreSummary>() {

    private var keyword: String = ""
    private var isKeywordChanged: Boolean = false

    fun setKeyword(searchKeyword: String) {
        isKeywordChanged = keyword != searchKeyword
        keyword = searchKeyword
    }

    fun getKeyword(): String = keyword

    fun isChangeKeyword(): Boolean = isKeywordChanged

    override fun areItemsTheSame(
        oldItem: ReceiptEventStoreSummary,
        newItem: ReceiptEventStoreSummary
    ): Boolean {
        return oldItem.storeIdentifier == newItem.storeIdentifier
    }

    override fun areContentsTheSame(
        oldItem: ReceiptEventStoreSummary,
        newItem: ReceiptEventStoreSummary
    ): Boolean {
        return !isKeywordChanged && oldItem == newItem
    }
}
