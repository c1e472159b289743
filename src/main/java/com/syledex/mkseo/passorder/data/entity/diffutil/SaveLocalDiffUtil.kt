/*
 * Maintains the SaveLocalData list behind a RecyclerView adapter and supports appending,
 * inserting, moving and removing, by position or by value. Every mutator works on a fresh copy of
 * saveLocalList and passes it to calcDiff, which diffs it against the field through the nested
 * callback and dispatches to the adapter. setNewList then overwrites the field. Two getters differ
 * in ownership: getAll hands out the live mutable list, while getAllCopy hands out an independent
 * one.
 */
package com.syledex.mkseo.passorder.data.entity.diffutil

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.room.SaveLocalData

class SaveLocalDiffUtil(
    private val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
) {
    /**
     * Old side of every diff; it must keep its previous contents until calcDiff has dispatched.
     */
    private val saveLocalList: MutableList<SaveLocalData> = mutableListOf()

    fun size() = saveLocalList.size
    fun get(position: Int) = saveLocalList[position]

    fun getAll(): MutableList<SaveLocalData> {
        // Logs the whole list on every call, so the cost grows with list size.
        Dlog.i("현재 로컬 리스트 : $saveLocalList")

        // Callers can mutate this list directly, but such edits bypass calcDiff and reach the
        // adapter with no notification.
        return saveLocalList
    }

    fun getAllCopy() : MutableList<SaveLocalData> {
        // Edits to the returned list do not affect the stored rows or the adapter.
        return saveLocalList.toMutableList()
    }

    fun set(list: MutableList<SaveLocalData>) {
        calcDiff(list)
        setNewList(list)
    }

    fun add(item: SaveLocalData) {
        val list = mutableListOf<SaveLocalData>()
        list.addAll(saveLocalList)
        list.add(item)
        calcDiff(list)
        setNewList(list)
    }

    fun addAt(position: Int, item: SaveLocalData) {
        val list = mutableListOf<SaveLocalData>()
        list.addAll(saveLocalList)
        // position may range from 0 to size inclusive; anything else throws before any diff.
        list.add(position, item)
        calcDiff(list)
        setNewList(list)
    }

    /**
     * Moves one row rather than swapping two: from [A, B, C, D], switchPosition(0, 2) removes A to
     * get [B, C, D] and then inserts it at 2, giving [B, C, A, D].
     */
    fun switchPosition(fromPosition: Int, toPosition: Int) {
        val list = mutableListOf<SaveLocalData>()
        list.addAll(saveLocalList)
        val fromData = list[fromPosition]
        list.removeAt(fromPosition)
        // toPosition is an index into the shortened list, so it may range from 0 to size − 1 of
        // the original list.
        list.add(toPosition, fromData)
        calcDiff(list)
        setNewList(list)
    }

    fun removeAt(position: Int) {
        val list = mutableListOf<SaveLocalData>()
        list.addAll(saveLocalList)
        list.removeAt(position)
        calcDiff(list)
        setNewList(list)
    }

    /**
     * Removes rows by equality rather than by index, then runs a single diff for the whole batch.
     */
    fun removeForItem(deleteItems: List<SaveLocalData>) {
        val list = mutableListOf<SaveLocalData>()
        list.addAll(saveLocalList)
        Dlog.i("현재 리스트 : $list")
        deleteItems.forEach { deleteItem ->
            list.remove(deleteItem)
            Dlog.i("지워진 상태 : $list")
        }
        calcDiff(list)
        setNewList(list)
    }

    private fun setNewList(newList: MutableList<SaveLocalData>) {
        saveLocalList.clear()
        saveLocalList.addAll(newList)
    }

    private fun calcDiff(newList: MutableList<SaveLocalData>) {
        val result = DiffUtil.calculateDiff(
            SaveLocalDiffUtilCallBack(saveLocalList, newList)
        )
        result.dispatchUpdatesTo(adapter)
    }

    class SaveLocalDiffUtilCallBack(
        private val oldList: MutableList<SaveLocalData>,
        private val newList: MutableList<SaveLocalData>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size
        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].localNickName == newList[newItemPosition].localNickName &&
                    oldList[oldItemPosition].localAddress == newList[newItemPosition].localAddress &&
                    oldList[oldItemPosition].x == newList[newItemPosition].x &&
                    oldList[oldItemPosition].y == newList[newItemPosition].y
        }
    }

}
