/*
 * Keeps the list of address search results behind a RecyclerView adapter and turns each change
 * into adapter notifications. Each mutating call builds the complete new list. It then lets
 * DiffUtil compare that list with the current one through the nested callback and dispatches the
 * resulting inserts, removals, moves and changes to the adapter. Only after that does it replace
 * the stored contents, because the callback reads the stored list as the old side.
 */
package com.syledex.mkseo.passorder.data.entity.diffutil

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.kakao.KakaoKeyword

class AddressSearchListDiffUtil(val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {

    /**
     * Backing list that is cleared and refilled in place, so the callback and the all property
     * both hold this same object.
     */
    private val addressList: MutableList<KakaoKeyword.Document> = mutableListOf()
    val all: List<KakaoKeyword.Document>
        get() = addressList

    fun set(list: List<KakaoKeyword.Document>) {
        calcDiff(list)
        setNewList(list)
    }

    /**
     * Works on a copy so the stored list stays untouched while the diff reads it; appending C to
     * [A, B] gives [A, B, C] and a single insertion at position 2.
     */
    fun add(item: KakaoKeyword.Document) {
        val list = mutableListOf<KakaoKeyword.Document>()
        list.addAll(addressList)
        list.add(item)

        calcDiff(list)

        setNewList(list)
    }

    operator fun get(position: Int): KakaoKeyword.Document = addressList[position]

    /**
     * An out-of-range position throws from removeAt on the copy, before any adapter notification
     * is sent.
     */
    fun removeAt(position: Int) {
        val list = mutableListOf<KakaoKeyword.Document>()
        list.addAll(addressList)
        list.removeAt(position)

        calcDiff(list)

        setNewList(list)
    }

    fun size(): Int {
        return addressList.size
    }

    private fun setNewList(newList: List<KakaoKeyword.Document>) {
        addressList.clear()
        addressList.addAll(newList)
    }

    private fun calcDiff(newList: List<KakaoKeyword.Document>) {
        val result = DiffUtil.calculateDiff(AddressSearchListDiffUtilCallBack(addressList, newList))
        result.dispatchUpdatesTo(adapter)
    }

    class AddressSearchListDiffUtilCallBack(
        private val oldList: List<KakaoKeyword.Document>,
        private val newList: List<KakaoKeyword.Document>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Items match only when they are equal by equals, while contents are compared by id.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

    }

}
