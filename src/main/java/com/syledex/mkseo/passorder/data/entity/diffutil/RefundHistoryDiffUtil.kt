/*
 * Holds the RefundHistory rows shown by a RecyclerView adapter and pushes DiffUtil-computed
 * changes to it. set, add and removeAt create the full replacement list. calcDiff runs
 * DiffUtil.calculateDiff with the nested callback, comparing refundHistoryList to the replacement,
 * and dispatches the result to the adapter. setNewList then copies the replacement into
 * refundHistoryList. The field is therefore the diff's old side and must not be updated before
 * calcDiff returns.
 */
package com.syledex.mkseo.passorder.data.entity.diffutil

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.serialized.passmoney.RefundHistory

class RefundHistoryDiffUtil(
    private val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
) {
    /**
     * Emptied and refilled in place by setNewList rather than reassigned, so the same list object
     * lives as long as this instance.
     */
    private val refundHistoryList: MutableList<RefundHistory> = mutableListOf()

    fun size() = refundHistoryList.size
    fun get(position: Int) = refundHistoryList[position]

    fun set(list: List<RefundHistory>) {
        calcDiff(list)
        setNewList(list)
    }

    fun add(item: RefundHistory) {
        // Copying first leaves the field untouched as the old list while the diff runs.
        val list = mutableListOf<RefundHistory>()
        list.addAll(refundHistoryList)
        list.add(item)
        calcDiff(list)
        setNewList(list)
    }

    fun removeAt(position: Int) {
        val list = mutableListOf<RefundHistory>()
        list.addAll(refundHistoryList)
        list.removeAt(position)
        calcDiff(list)
        setNewList(list)
    }

    private fun setNewList(newList: List<RefundHistory>) {
        refundHistoryList.clear()
        refundHistoryList.addAll(newList)
    }

    private fun calcDiff(newList: List<RefundHistory>) {
        // calculateDiff runs synchronously on the calling thread, and its cost grows with the
        // sizes of both lists.
        val result = DiffUtil.calculateDiff(
            RefundHistoryDiffUtilCallBack(refundHistoryList, newList)
        )
        result.dispatchUpdatesTo(adapter)
    }

    class RefundHistoryDiffUtilCallBack(
        private val oldList: List<RefundHistory>,
        private val newList: List<RefundHistory>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size
        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].identifier == newList[newItemPosition].identifier
        }
    }

    /**
     * Returns the live field, so the caller sees every later replacement.
     */
    fun getAll(): List<RefundHistory> = refundHistoryList

}
