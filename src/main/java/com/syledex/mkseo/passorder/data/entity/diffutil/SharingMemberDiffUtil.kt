/*
 * Keeps the SharingMember list for a RecyclerView adapter in step with what the adapter displays.
 * Public edits build a complete next list. calcDiff compares it with sharingMemberList using the
 * nested callback and dispatches the changes to the adapter. setNewList then refills
 * sharingMemberList, so the stored list always reflects the last dispatched state. Members are
 * matched by identifier and rebound when equals reports a difference.
 */
package com.syledex.mkseo.passorder.data.entity.diffutil

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.serialized.sharingmenu.SharingMember

class SharingMemberDiffUtil(
    private val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
) {
    /**
     * Read by the diff callback as the old list, so it must not be cleared before calcDiff
     * finishes.
     */
    private val sharingMemberList: MutableList<SharingMember> = mutableListOf()

    fun size() = sharingMemberList.size
    fun get(position: Int) = sharingMemberList[position]

    fun set(list: List<SharingMember>) {
        calcDiff(list)
        setNewList(list)
    }

    fun add(item: SharingMember) {
        val list = mutableListOf<SharingMember>()
        list.addAll(sharingMemberList)
        // Appending to [A] gives [A, B], so the adapter is told of a single insertion at position
        // 1.
        list.add(item)
        calcDiff(list)
        setNewList(list)
    }

    fun removeAt(position: Int) {
        val list = mutableListOf<SharingMember>()
        list.addAll(sharingMemberList)
        // A position outside 0 until size throws here, before the adapter is notified.
        list.removeAt(position)
        calcDiff(list)
        setNewList(list)
    }

    private fun setNewList(newList: List<SharingMember>) {
        sharingMemberList.clear()
        sharingMemberList.addAll(newList)
    }

    private fun calcDiff(newList: List<SharingMember>) {
        val result = DiffUtil.calculateDiff(
            SharingMemberDiffUtilCallBack(sharingMemberList, newList)
        )
        result.dispatchUpdatesTo(adapter)
    }

    class SharingMemberDiffUtilCallBack(
        private val oldList: List<SharingMember>,
        private val newList: List<SharingMember>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size
        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Keeps a member's row in place when only its other fields change, so the adapter gets
            // a change rather than a removal plus an insertion.
            return oldList[oldItemPosition].identifier == newList[newItemPosition].identifier
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    /**
     * Returns the live backing list rather than a snapshot.
     */
    fun getAll(): List<SharingMember> = sharingMemberList

}
