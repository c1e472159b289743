/*
 * Holds a list of Uri values for a RecyclerView adapter and turns each change into fine-grained
 * adapter notifications. Each mutation diffs a new list against the backing list, dispatches the
 * result, then copies the new list in.
 */
package com.syledex.mkseo.passorder.data.entity.diffutil

import android.net.Uri
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class UriDiffUtil (
    val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
) {

    private val uriList: MutableList<Uri> = mutableListOf()

    fun size() = uriList.size
    operator fun get(position: Int): Uri = uriList[position]

    /**
     * 리스트를 셋팅
     */
    fun set(list: List<Uri>) {
        calcDiff(list)
        setNewList(list)
    }

    fun add(item: Uri) {
        val list: MutableList<Uri> = mutableListOf()
        list.addAll(uriList)
        list.add(item)

        calcDiff(list)
        setNewList(list)
    }

    /**
     * An index outside 0 until size throws from removeAt before any diff, leaving the list and
     * adapter untouched.
     */
    fun removeAt(position: Int) {
        val list: MutableList<Uri> = mutableListOf()
        list.addAll(uriList)
        list.removeAt(position)

        calcDiff(list)
        setNewList(list)
    }

    private fun setNewList(newList: List<Uri>) {
        uriList.clear()
        uriList.addAll(newList)
    }

    private fun calcDiff(newList: List<Uri>) {
        val diff = DiffUtil.calculateDiff(UriDiffUtilCallback(uriList, newList))
        diff.dispatchUpdatesTo(adapter)
    }

    fun getAll(): List<Uri> = uriList

    class UriDiffUtilCallback(
        private val oldList: List<Uri>,
        private val newList: List<Uri>
    ) :
        DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            // Matched Uris are always equal, so contents always match. The adapter only gets
            // insertions, removals and moves, never change notifications; removing index 1 of
            // [a,b,c] gives one removal.
            return areItemsTheSame(oldItemPosition, newItemPosition)
        }
    }
}
