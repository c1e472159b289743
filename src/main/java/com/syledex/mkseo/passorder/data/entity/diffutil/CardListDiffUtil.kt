/*
 * Manages the card list behind a RecyclerView adapter, supporting replacement, in-place change,
 * append, removal by position or by value, clearing and reordering. Each operation builds a new
 * list from a copy of the current one and feeds the old and new lists to DiffUtil through the
 * nested callback. It dispatches the result to the adapter, then reassigns cardList to the new
 * list. Pairing uses identifier while row updates depend on full equality, so a card whose fields
 * change keeps its row but is rebound.
 */
package com.syledex.mkseo.passorder.data.entity.diffutil

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.serialized.card.ResponseCardInfo

class CardListDiffUtil(val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {

    /**
     * Reassigned rather than mutated, so set keeps the caller's list by reference and all returns
     * whichever list was stored last.
     */
    private var cardList: List<ResponseCardInfo> = mutableListOf()
    val all: List<ResponseCardInfo>
        get() = cardList

    fun set(list: List<ResponseCardInfo>) {
        Dlog.i("DiffUtil 매개변수 : $list")
        calcDiff(list)
        setNewList(list)
    }

    /**
     * Replaces the element at index, and an index outside 0 until size throws before any
     * notification. If the card keeps its identifier but differs by equals, the diff yields one
     * change at that index.
     */
    fun changeItem(item: ResponseCardInfo, index: Int) {
        val list = mutableListOf<ResponseCardInfo>()
        list.addAll(cardList)
        list[index] = item

        calcDiff(list)

        setNewList(list)
    }
    fun add(item: ResponseCardInfo) {
        val list = mutableListOf<ResponseCardInfo>()
        list.addAll(cardList)
        list.add(item)

        calcDiff(list)

        setNewList(list)
    }

    fun removeAt(position: Int) {
        val list = mutableListOf<ResponseCardInfo>()
        list.addAll(cardList)
        list.removeAt(position)

        calcDiff(list)

        setNewList(list)
    }

    /**
     * Diffing an empty list against the current one removes every row; when the list is already
     * empty, nothing is dispatched.
     */
    fun clear() {
        val list = mutableListOf<ResponseCardInfo>()
        calcDiff(list)

        setNewList(list)
    }

    /**
     * Moves one card: [A, B, C, D] with fromPosition 0 and toPosition 2 becomes [B, C, A, D],
     * because A is removed first and then inserted at index 2 of the shortened list.
     */
    fun switchPosition(fromPosition: Int, toPosition: Int) {
        val list = mutableListOf<ResponseCardInfo>()
        list.addAll(cardList)

        val cardInfo = list[fromPosition]
        list.removeAt(fromPosition)
        list.add(toPosition, cardInfo)

        calcDiff(list)

        setNewList(list)
    }

    /**
     * list.remove drops only the first element equal to each entry and ignores entries that are
     * not present, so duplicate cards need one matching entry apiece.
     */
    fun removeForItem(deleteItems : List<ResponseCardInfo>) {
        val list = mutableListOf<ResponseCardInfo>()
        list.addAll(cardList)

        Dlog.i("현재 리스트 : $list")
        for (item in deleteItems){
            list.remove(item)
            Dlog.i("지워진 상태 : $list")
        }

        calcDiff(list)

        setNewList(list)
    }
    fun size(): Int {
        return cardList.size
    }

    operator fun get(position: Int): ResponseCardInfo = cardList[position]

    private fun setNewList(newList: List<ResponseCardInfo>) {
        Dlog.i("setNewList 매개변수 : $newList")
        cardList = newList
        Dlog.i("setNewList 완료 후 : $cardList")
    }

    private fun calcDiff(newList: List<ResponseCardInfo>) {
        val result = DiffUtil.calculateDiff(CardListDiffUtilCallBack(cardList, newList))
        result.dispatchUpdatesTo(adapter)
    }

    class CardListDiffUtilCallBack(
        private val oldList: List<ResponseCardInfo>,
        private val newList: List<ResponseCardInfo>
    ) :
        DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].identifier == newList[newItemPosition].identifier
        }

        /**
         * Equality here covers every field compared by the card type's equals, not just
         * identifier.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

    }


}
