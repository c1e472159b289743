/*
 * Keeps the cash receipts shown by a RecyclerView adapter in step with the data. Each edit forms
 * the complete next list and compares it with the stored list via DiffUtil, using the nested
 * callback. It sends the resulting notifications to the adapter and afterwards copies the next
 * list into the stored one. Because the comparison comes first, the adapter is told the difference
 * between what it showed and what it will show.
 */
package com.syledex.mkseo.passorder.data.entity.diffutil

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.serialized.passmoney.CashReceipt

class CashReceiptDiffUtil(val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {

    private val cashReceiptList: MutableList<CashReceipt> = mutableListOf()
    val all: List<CashReceipt>
        get() = cashReceiptList

    fun set(list: List<CashReceipt>) {
        calcDiff(list)
        setNewList(list)
    }

    /**
     * The copy keeps cashReceiptList unchanged while calculateDiff reads it as the old side.
     */
    fun add(item: CashReceipt) {
        val list = mutableListOf<CashReceipt>()
        list.addAll(cashReceiptList)
        list.add(item)

        calcDiff(list)

        setNewList(list)
    }

    operator fun get(position: Int): CashReceipt = cashReceiptList[position]

    fun removeAt(position: Int) {
        val list = mutableListOf<CashReceipt>()
        list.addAll(cashReceiptList)
        list.removeAt(position)

        calcDiff(list)

        setNewList(list)
    }

    fun size(): Int {
        return cashReceiptList.size
    }

    /**
     * Refilled in place after dispatch; the callback from calcDiff holds this same list object.
     */
    private fun setNewList(newList: List<CashReceipt>) {
        cashReceiptList.clear()
        cashReceiptList.addAll(newList)
    }

    private fun calcDiff(newList: List<CashReceipt>) {
        val result = DiffUtil.calculateDiff(CashReceiptDiffUtilCallBack(cashReceiptList, newList))
        result.dispatchUpdatesTo(adapter)
    }

    class CashReceiptDiffUtilCallBack(
        private val oldList: List<CashReceipt>,
        private val newList: List<CashReceipt>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        /**
         * Paired receipts with the same authorizedNumber are reported as unchanged, so edits to
         * other fields do not rebind the row.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].authorizedNumber == newList[newItemPosition].authorizedNumber
        }

    }

}
