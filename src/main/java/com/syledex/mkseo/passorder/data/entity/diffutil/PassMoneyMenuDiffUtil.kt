/*
 * Manages the pass money menu entries for a RecyclerView adapter, turning set, add and removeAt
 * into DiffUtil updates. Every edit builds a new list, compares it with the current backing list
 * through PassMoneyMenuDiffUtilCallBack, sends the result to the adapter and then replaces the
 * backing contents.
 */
package com.syledex.mkseo.passorder.data.entity.diffutil

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.serialized.passmoney.PassMoneyMenu

class PassMoneyMenuDiffUtil(val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
    /**
     * Only setNewList writes here, and it keeps the same object, so the adapter's reads through
     * get and size follow it.
     */
    private val passMoneyMenuList = arrayListOf<PassMoneyMenu>()

    fun getAll(): List<PassMoneyMenu> {
        return passMoneyMenuList
    }
    fun size(): Int {
        return passMoneyMenuList.size
    }
    fun get(position: Int): PassMoneyMenu{
        return passMoneyMenuList[position]
    }

    fun set(list: List<PassMoneyMenu>) {
        // Diff first, swap second: the callback receives the backing list itself as oldList, so
        // swapping first would compare the new list with itself.
        calcDiff(list)
        setNewList(list)
    }

    fun add(item: PassMoneyMenu){
        val list = arrayListOf<PassMoneyMenu>()
        list.addAll(passMoneyMenuList)
        list.add(item)
        calcDiff(list)
        setNewList(list)
    }

    fun removeAt(position: Int){
        val list = arrayListOf<PassMoneyMenu>()
        list.addAll(passMoneyMenuList)
        list.removeAt(position)
        calcDiff(list)
        setNewList(list)
    }

    private fun setNewList(newList: List<PassMoneyMenu>) {
        passMoneyMenuList.clear()
        passMoneyMenuList.addAll(newList)
    }

    private fun calcDiff(newList: List<PassMoneyMenu>) {
        val diffResult = DiffUtil.calculateDiff(PassMoneyMenuDiffUtilCallBack(passMoneyMenuList, newList))
        diffResult.dispatchUpdatesTo(adapter)
    }



    class PassMoneyMenuDiffUtilCallBack(private val oldList: List<PassMoneyMenu>, private val newList: List<PassMoneyMenu>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Pairs are matched by ==, and identifier equality then decides whether a pair counts as
         * unchanged.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =

                oldList[oldItemPosition] == newList[newItemPosition]

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldList[oldItemPosition].identifier == newList[newItemPosition].identifier
    }
}
