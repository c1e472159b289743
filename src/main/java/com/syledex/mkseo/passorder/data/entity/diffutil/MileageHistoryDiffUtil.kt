/*
 * Keeps the mileage history rows for an adapter, including batch appends and a full clear. All
 * edits follow one path: build the next list, diff it against the stored history, dispatch the
 * updates, and then copy the next list into history. Because history is both the diff's old list
 * and the storage, that order must hold.
 */
package com.syledex.mkseo.passorder.data.entity.diffutil

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.serialized.mileage.ResponseStoreMileageHistory

class MileageHistoryDiffUtil(val adapter:RecyclerView.Adapter<RecyclerView.ViewHolder>) {

    private val history:MutableList<ResponseStoreMileageHistory> = mutableListOf()

    fun size() = history.size
    operator fun get(position:Int) = history[position]

    fun set(list:List<ResponseStoreMileageHistory>){
        calcDiff(list)
        setNewList(list)
    }

    fun add(item:ResponseStoreMileageHistory){
        val list = mutableListOf<ResponseStoreMileageHistory>()
        list.addAll(history)
        list.add(item)
        calcDiff(list)
        setNewList(list)
    }

    /**
     * Appends a batch after the stored entries; with 20 stored and 10 new entries whose
     * pointIdentifiers match none of the stored ones, the adapter gets an insertion of 10 rows
     * starting at position 20.
     */
    fun addAll(itemList:List<ResponseStoreMileageHistory>){
        val list = mutableListOf<ResponseStoreMileageHistory>()
        list.addAll(history)
        list.addAll(itemList)
        calcDiff(list)
        setNewList(list)
    }

    fun removeAt(position:Int){
        val list = mutableListOf<ResponseStoreMileageHistory>()
        list.addAll(history)
        list.removeAt(position)
        calcDiff(list)
        setNewList(list)
    }

    /**
     * Diffing against an empty list dispatches the removal of every current row, for example
     * positions 0 to 4 when 5 are stored, before storage is emptied.
     */
    fun clear(){
        val list = mutableListOf<ResponseStoreMileageHistory>()
        calcDiff(list)
        setNewList(list)
    }

    private fun setNewList(newList:List<ResponseStoreMileageHistory>){
        history.clear()
        history.addAll(newList)
    }

    private fun calcDiff(newList:List<ResponseStoreMileageHistory>){
        val result = DiffUtil.calculateDiff(MileageHistoryDiffUtilCallBack(history, newList))
        result.dispatchUpdatesTo(adapter)
    }

    fun getAll(): List<ResponseStoreMileageHistory> = history

    class MileageHistoryDiffUtilCallBack(private val oldList:List<ResponseStoreMileageHistory>,
                                  private val newList:List<ResponseStoreMileageHistory>):DiffUtil.Callback(){

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Entries are paired by pointIdentifier, and a pair is then redrawn only when equals
         * reports a difference.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].pointIdentifier == newList[newItemPosition].pointIdentifier
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].equals(newList[newItemPosition])
        }
    }
}
