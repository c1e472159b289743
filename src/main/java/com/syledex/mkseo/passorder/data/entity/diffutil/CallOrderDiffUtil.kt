/*
 * Tracks the call orders shown in a RecyclerView and reports each edit to the adapter as
 * fine-grained notifications, accepting an adapter with any view holder type. Every edit copies
 * the current orders and applies the change to the copy. It then diffs the copy against the stored
 * list through the nested callback, dispatches the result and finally copies the new orders into
 * the stored list.
 */
package com.syledex.mkseo.passorder.data.entity.diffutil

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.order.CallOrder

class CallOrderDiffUtil(val adapter: RecyclerView.Adapter<*>) {

    private val callOrders: MutableList<CallOrder> = mutableListOf()
    val all: List<CallOrder>
        get() = callOrders

    fun set(list: List<CallOrder>) {
        calcDiff(list)
        setNewList(list)
    }

    /**
     * With two stored orders, adding one gives a three-item target list, and DiffUtil dispatches
     * one insertion at position 2.
     */
    fun add(item: CallOrder) {
        val list = mutableListOf<CallOrder>()
        list.addAll(callOrders)
        list.add(item)

        calcDiff(list)

        setNewList(list)
    }

    operator fun get(position: Int): CallOrder = callOrders[position]

    /**
     * Removing position 0 from [A, B, C] yields [B, C]; the diff reports one removal at 0 and the
     * remaining rows shift up.
     */
    fun removeAt(position: Int) {
        val list = mutableListOf<CallOrder>()
        list.addAll(callOrders)
        list.removeAt(position)

        calcDiff(list)

        setNewList(list)
    }

    fun size(): Int {
        return callOrders.size
    }

    private fun setNewList(newList: List<CallOrder>) {
        callOrders.clear()
        callOrders.addAll(newList)
    }

    private fun calcDiff(newList: List<CallOrder>) {
        val result = DiffUtil.calculateDiff(CallOrderDiffUtilCallBack(callOrders, newList))
        result.dispatchUpdatesTo(adapter)
    }

    class CallOrderDiffUtilCallBack(
        private val oldList: List<CallOrder>,
        private val newList: List<CallOrder>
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
         * Once items are paired, rows whose advanceStoreIdentifier values match count as unchanged
         * and are not rebound.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].advanceStoreIdentifier == newList[newItemPosition].advanceStoreIdentifier
        }

    }

}
