/*
 * Keeps an in-memory list of PreStoreCouponSummary rows for a RecyclerView adapter and tells that
 * adapter exactly what changed on every edit. Each public mutator builds the complete next list.
 * calcDiff then compares it with the current field through the nested callback and dispatches the
 * result. Only after that does setNewList replace the field's contents. Rows count as the same row
 * when storeIdentifier matches, and they are rebound when equals reports a difference.
 */
package com.syledex.mkseo.passorder.data.entity.diffutil

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.serialized.prestore.PreStoreCouponSummary

class PreStoreCouponDiffUtil(
    private val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
) {
    /**
     * Old side of every diff; the callback reads this object directly, so it is only refilled
     * after the diff has been dispatched.
     */
    private val preStoreCouponList: MutableList<PreStoreCouponSummary> = mutableListOf()

    fun size() = preStoreCouponList.size
    fun get(position: Int) = preStoreCouponList[position]

    fun set(list: List<PreStoreCouponSummary>) {
        // Order matters: swapping these calls would diff the new list against itself, and the
        // adapter would receive no updates.
        calcDiff(list)
        setNewList(list)
    }

    fun add(item: PreStoreCouponSummary) {
        val list = mutableListOf<PreStoreCouponSummary>()
        list.addAll(preStoreCouponList)
        // With [A, B] the next list is [A, B, C], and the adapter receives one insertion at
        // position 2.
        list.add(item)
        calcDiff(list)
        setNewList(list)
    }

    fun removeAt(position: Int) {
        val list = mutableListOf<PreStoreCouponSummary>()
        list.addAll(preStoreCouponList)
        // A position outside 0 until size throws here, before any diff, so neither the field nor
        // the adapter changes.
        list.removeAt(position)
        calcDiff(list)
        setNewList(list)
    }

    private fun setNewList(newList: List<PreStoreCouponSummary>) {
        preStoreCouponList.clear()
        preStoreCouponList.addAll(newList)
    }

    private fun calcDiff(newList: List<PreStoreCouponSummary>) {
        val result = DiffUtil.calculateDiff(
            PreStoreCouponDiffUtilCallBack(preStoreCouponList, newList)
        )
        result.dispatchUpdatesTo(adapter)
    }

    class PreStoreCouponDiffUtilCallBack(
        private val oldList: List<PreStoreCouponSummary>,
        private val newList: List<PreStoreCouponSummary>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size
        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // A row whose storeIdentifier is unchanged but whose other fields differ becomes a
            // change at its position, not a removal plus an insertion.
            return oldList[oldItemPosition].storeIdentifier == newList[newItemPosition].storeIdentifier
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    /**
     * Returns the backing list itself, not a snapshot, so later set, add or removeAt calls alter
     * what the caller holds.
     */
    fun getAll(): List<PreStoreCouponSummary> = preStoreCouponList

}
