/*
 * Tracks Menu items for a RecyclerView adapter and turns each edit into DiffUtil notifications.
 * Every mutator copies reorderMenuList, applies its change to the copy and diffs the copy against
 * the field through the nested callback. It dispatches the result and only then copies the new
 * items into the field.
 */
package com.syledex.mkseo.passorder.data.entity.diffutil

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.order.Menu

class ReorderMenuDiffUtil(
    private val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
) {
    /**
     * Old side of each diff and the source for size and get; the adapter's view of the data
     * matches it once each mutator returns.
     */
    private val reorderMenuList: MutableList<Menu> = mutableListOf()

    fun size() = reorderMenuList.size
    fun get(position: Int) = reorderMenuList[position]

    fun set(list: List<Menu>) {
        calcDiff(list)
        setNewList(list)
    }

    fun add(item: Menu) {
        val list = mutableListOf<Menu>()
        list.addAll(reorderMenuList)
        list.add(item)
        calcDiff(list)
        setNewList(list)
    }

    fun removeAt(position: Int) {
        val list = mutableListOf<Menu>()
        list.addAll(reorderMenuList)
        // Throws on a bad index before calcDiff, so a failed removal leaves the adapter untouched.
        list.removeAt(position)
        calcDiff(list)
        setNewList(list)
    }

    private fun setNewList(newList: List<Menu>) {
        reorderMenuList.clear()
        reorderMenuList.addAll(newList)
    }

    private fun calcDiff(newList: List<Menu>) {
        val result = DiffUtil.calculateDiff(
            ReorderMenudiffUtilCallBack(reorderMenuList, newList)
        )
        // The adapter's notifyItem calls are made here, one per inserted, removed, moved or
        // changed range.
        result.dispatchUpdatesTo(adapter)
    }

    class ReorderMenudiffUtilCallBack(
        private val oldList: List<Menu>,
        private val newList: List<Menu>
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
     * Not a copy: it is the same list that setNewList clears and refills.
     */
    fun getAll(): List<Menu> = reorderMenuList

}
