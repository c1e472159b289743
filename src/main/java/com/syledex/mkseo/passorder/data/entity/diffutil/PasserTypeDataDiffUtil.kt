/*
 * Keeps the passer type entries shown by a RecyclerView adapter and reports changes to them as
 * DiffUtil updates. Mutators build a modified copy, diff it against the backing passerType list,
 * send the result to the adapter and then replace the backing contents. Entries pair up by ==, and
 * their contents are judged by level alone.
 */
package com.syledex.mkseo.passorder.data.entity.diffutil

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.user.PasserTypeData

class PasserTypeDataDiffUtil(val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
    private val passerType = arrayListOf<PasserTypeData>()

    /**
     * Returns the live backing list rather than a snapshot.
     */
    fun getAll(): List<PasserTypeData> {
        return passerType
    }

    fun size(): Int {
        return passerType.size
    }

    fun get(position: Int): PasserTypeData {
        return passerType[position]
    }

    fun set(list: List<PasserTypeData>) {
        calcDiff(list)
        setNewList(list)
    }

    fun add(item: PasserTypeData){
        val list = arrayListOf<PasserTypeData>()
        list.addAll(passerType)
        list.add(item)
        calcDiff(list)
        setNewList(list)
    }

    /**
     * With three entries, removeAt(1) sends one removal at position 1, and the entry formerly at
     * position 2 moves to position 1.
     */
    fun removeAt(position: Int){
        val list = arrayListOf<PasserTypeData>()
        list.addAll(passerType)
        list.removeAt(position)
        calcDiff(list)
        setNewList(list)
    }

    private fun setNewList(newList: List<PasserTypeData>) {
        passerType.clear()
        passerType.addAll(newList)
    }

    private fun calcDiff(newList: List<PasserTypeData>) {
        val diffResult = DiffUtil.calculateDiff(PasserTypeDataDiffUtilCallBack(passerType, newList))
        diffResult.dispatchUpdatesTo(adapter)
    }

    class PasserTypeDataDiffUtilCallBack(private val oldList: List<PasserTypeData>, private val newList: List<PasserTypeData>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldList[oldItemPosition] == newList[newItemPosition]

        /**
         * Entries that are equal by == count as unchanged only if their level also matches.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldList[oldItemPosition].level == newList[newItemPosition].level
    }
}
