/*
 * Mirrors a list of PreStoreCouponHistory entries for a RecyclerView adapter and sends it
 * fine-grained notifications instead of a full refresh. add, removeAt and set each assemble the
 * whole next list. calcDiff diffs that list against historyList via the nested callback and
 * dispatches to the adapter, and then setNewList overwrites historyList. Diff and dispatch
 * therefore happen before the stored list changes. Entries are matched by couponIdentifier and
 * rebound when equals reports a difference.
 */
package com.syledex.mkseo.passorder.data.entity.diffutil

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.serialized.prestore.PreStoreCouponHistory

class PreStoreCouponHistoryDiffUtil(
    private val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
) {
    private val historyList: MutableList<PreStoreCouponHistory> = mutableListOf()

    fun size() = historyList.size
    fun get(position: Int) = historyList[position]

    fun set(list: List<PreStoreCouponHistory>) {
        // historyList must still hold the old entries here, because the callback keeps a reference
        // to it rather than a copy.
        calcDiff(list)
        setNewList(list)
    }

    fun add(item: PreStoreCouponHistory) {
        val list = mutableListOf<PreStoreCouponHistory>()
        list.addAll(historyList)
        list.add(item)
        calcDiff(list)
        setNewList(list)
    }

    fun removeAt(position: Int) {
        val list = mutableListOf<PreStoreCouponHistory>()
        list.addAll(historyList)
        // From [A, B, C], removeAt(0) yields [B, C], and the adapter gets one removal at position
        // 0.
        list.removeAt(position)
        calcDiff(list)
        setNewList(list)
    }

    private fun setNewList(newList: List<PreStoreCouponHistory>) {
        historyList.clear()
        historyList.addAll(newList)
    }

    private fun calcDiff(newList: List<PreStoreCouponHistory>) {
        val result = DiffUtil.calculateDiff(
            PreStoreCouponHistoryDiffUtilCallBack(historyList, newList)
        )
        result.dispatchUpdatesTo(adapter)
    }

    class PreStoreCouponHistoryDiffUtilCallBack(
        private val oldList: List<PreStoreCouponHistory>,
        private val newList: List<PreStoreCouponHistory>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size
        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Two entries with equal couponIdentifier are treated as one row, so a change to
            // another field is sent as a change notification at that position.
            return oldList[oldItemPosition].couponIdentifier == newList[newItemPosition].couponIdentifier
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    /**
     * Live read-only view of the backing list, not a copy.
     */
    fun getAll(): List<PreStoreCouponHistory> = historyList

}
