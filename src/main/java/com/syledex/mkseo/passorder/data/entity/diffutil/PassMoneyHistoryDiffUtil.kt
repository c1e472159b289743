/*
 * Holds the pass money history entries that a RecyclerView adapter displays and converts edits
 * into adapter notifications. Each change is made on a fresh copy, diffed against the backing list
 * with the nested callback and sent to the adapter, and only then written back, so the callback
 * always sees the list from before the change as its old side.
 */
package com.syledex.mkseo.passorder.data.entity.diffutil

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.serialized.passmoney.PassMoneyHistory

class PassMoneyHistoryDiffUtil(val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
    private val passMoneyHistoryList = arrayListOf<PassMoneyHistory>()

    fun getAll(): List<PassMoneyHistory> {
        return passMoneyHistoryList
    }
    fun size(): Int {
        return passMoneyHistoryList.size
    }
    fun get(position: Int): PassMoneyHistory{
        return passMoneyHistoryList[position]
    }

    /**
     * The incoming list's elements are copied in, so later changes to the caller's list reach
     * neither this list nor the adapter.
     */
    fun set(list: List<PassMoneyHistory>) {
        calcDiff(list)
        setNewList(list)
    }

    fun add(item: PassMoneyHistory){
        val list = arrayListOf<PassMoneyHistory>()
        list.addAll(passMoneyHistoryList)
        list.add(item)
        calcDiff(list)
        setNewList(list)
    }

    /**
     * An invalid position throws from the copy before calcDiff runs, so neither the backing list
     * nor the adapter changes.
     */
    fun removeAt(position: Int){
        val list = arrayListOf<PassMoneyHistory>()
        list.addAll(passMoneyHistoryList)
        list.removeAt(position)
        calcDiff(list)
        setNewList(list)
    }

    private fun setNewList(newList: List<PassMoneyHistory>) {
        passMoneyHistoryList.clear()
        passMoneyHistoryList.addAll(newList)
    }

    private fun calcDiff(newList: List<PassMoneyHistory>) {
        // calculateDiff runs synchronously on the caller's thread, so large lists cost time there
        // before the updates are sent.
        val diffResult = DiffUtil.calculateDiff(PassMoneyHistoryDiffUtilCallBack(passMoneyHistoryList, newList))
        diffResult.dispatchUpdatesTo(adapter)
    }



    class PassMoneyHistoryDiffUtilCallBack(private val oldList: List<PassMoneyHistory>, private val newList: List<PassMoneyHistory>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =

                oldList[oldItemPosition] == newList[newItemPosition]

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldList[oldItemPosition].identifier == newList[newItemPosition].identifier
    }
}
