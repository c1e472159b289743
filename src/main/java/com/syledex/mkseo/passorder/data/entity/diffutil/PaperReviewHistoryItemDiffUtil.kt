/*
 * Keeps the review history items for an adapter bound to PaperReviewEventHistoryViewHolder and
 * mirrors each list change into that adapter. set, add and removeAt each build a new list, run
 * DiffUtil against the backing receiptReviewItems through ReceiptReviewItemDiffUtilCallBack, send
 * the result, and then copy the new list into the backing one.
 */
package com.syledex.mkseo.passorder.data.entity.diffutil

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.review.PaperReviewHistoryItem
import com.syledex.mkseo.passorder.presentation.adapter.review.PaperReviewEventHistoryViewHolder

class PaperReviewHistoryItemDiffUtil(val adapter: RecyclerView.Adapter<PaperReviewEventHistoryViewHolder>) {

    private val receiptReviewItems = arrayListOf<PaperReviewHistoryItem>()

    fun getAll(): List<PaperReviewHistoryItem> {
        return receiptReviewItems
    }

    fun size(): Int {
        return receiptReviewItems.size
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until size.
     */
    fun get(position: Int): PaperReviewHistoryItem {
        return receiptReviewItems[position]
    }

    fun set(list: List<PaperReviewHistoryItem>) {
        calcDiff(list)
        setNewList(list)
    }

    /**
     * Appends at the end: with two items, the diff reports one insertion at position 2.
     */
    fun add(item: PaperReviewHistoryItem){
        val list = arrayListOf<PaperReviewHistoryItem>()
        list.addAll(receiptReviewItems)
        list.add(item)
        calcDiff(list)
        setNewList(list)
    }

    fun removeAt(position: Int){
        val list = arrayListOf<PaperReviewHistoryItem>()
        list.addAll(receiptReviewItems)
        list.removeAt(position)
        calcDiff(list)
        setNewList(list)
    }

    private fun setNewList(newList: List<PaperReviewHistoryItem>) {
        // Clearing and refilling keeps the same list object, so the reference returned by getAll
        // stays current.
        receiptReviewItems.clear()
        receiptReviewItems.addAll(newList)
    }

    private fun calcDiff(newList: List<PaperReviewHistoryItem>) {
        val diffResult = DiffUtil.calculateDiff(ReceiptReviewItemDiffUtilCallBack(receiptReviewItems, newList))
        diffResult.dispatchUpdatesTo(adapter)
    }


    class ReceiptReviewItemDiffUtilCallBack(private val oldList: List<PaperReviewHistoryItem>, private val newList: List<PaperReviewHistoryItem>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Pairs must be equal by ==; identifier is compared only afterwards, to judge whether a
         * matched pair changed.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].identifier == newList[newItemPosition].identifier
    }
}
