/*
 * Holds the orders shown by a RecyclerView adapter and reports every edit to it as DiffUtil
 * updates. Each mutator copies the current orders, applies its edit to the copy, computes the diff
 * of old against new, sends it to the adapter and then overwrites the backing list, so the adapter
 * is notified while the old contents are still in place. Orders pair up by identifier, status and
 * kind, and the nested callback then uses full equality to decide whether a pair needs a rebind.
 */
package com.syledex.mkseo.passorder.data.entity.diffutil

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.model.order.Order

class OrderDiffUtil(private val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
    private val orders = arrayListOf<Order>()

    fun getAll(): List<Order> {
        return orders
    }

    fun size(): Int {
        return orders.size
    }
    fun get(position: Int): Order {
        return orders[position]
    }

    fun set(items:List<Order>) {
        calcDiff(items)
        setNewList(items)
    }

    /**
     * Replaces the element at position; if the new order differs in status or kind, the diff
     * reports a removal plus an insertion instead of a change.
     */
    fun changeItem(position: Int, item: Order){
        val list = arrayListOf<Order>()
        list.addAll(orders)
        list.removeAt(position)
        list.add(position, item)
        calcDiff(list)
        setNewList(list)
    }

    fun add(item: Order){
        val list = arrayListOf<Order>()
        list.addAll(orders)
        list.add(item)
        calcDiff(list)
        setNewList(list)
    }

    fun addAll(items:List<Order>){
        val list = arrayListOf<Order>()
        list.addAll(orders)
        list.addAll(items)
        calcDiff(list)
        setNewList(list)
    }

    fun removeAt(position: Int){
        val list = arrayListOf<Order>()
        list.addAll(orders)
        list.removeAt(position)
        calcDiff(list)
        setNewList(list)
    }

    /**
     * Diffing against an empty list reports every current order as removed; with three orders,
     * positions 0 through 2 are removed.
     */
    fun clear(){
        val list = arrayListOf<Order>()
        calcDiff(list)
        setNewList(list)
    }

    private fun setNewList(newList: List<Order>) {
        orders.clear()
        orders.addAll(newList)
    }

    private fun calcDiff(newList: List<Order>) {
        val diffResult = DiffUtil.calculateDiff(OrderDiffUtilCallback(orders, newList))
        diffResult.dispatchUpdatesTo(adapter)
    }

    class OrderDiffUtilCallback(private val oldList: List<Order>, private val newList : List<Order>) : DiffUtil.Callback(){
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return oldItem.identifier == newItem.identifier &&
                    oldItem.status == newItem.status &&
                    oldItem.kind == newItem.kind
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            // Passes the equality result to Dlog.i on every comparison, which can happen once for
            // each matched pair.
            Dlog.i("areContentsTheSame : " + (oldItem == newItem).toString() + " ")
            return oldItem == newItem
        }
    }

}
