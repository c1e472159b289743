/*
 * Mirrors the list of bank types displayed by a RecyclerView adapter. The add, remove and set
 * calls each assemble the full target list and run DiffUtil against the stored list on the calling
 * thread. They then push the computed notifications to the adapter and copy the target into the
 * stored list.
 */
package com.syledex.mkseo.passorder.data.entity.diffutil

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.serialized.passmoney.BankType

class BankTypeDiffUtil(val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {

    /**
     * Mutable backing store refilled in place; all exposes this same object, so a caller holding
     * it sees later updates.
     */
    private val bankTypeList: MutableList<BankType> = mutableListOf()
    val all: List<BankType>
        get() = bankTypeList

    fun set(list: List<BankType>) {
        calcDiff(list)
        setNewList(list)
    }

    fun add(item: BankType) {
        val list = mutableListOf<BankType>()
        list.addAll(bankTypeList)
        list.add(item)

        calcDiff(list)

        setNewList(list)
    }

    operator fun get(position: Int): BankType = bankTypeList[position]

    fun removeAt(position: Int) {
        val list = mutableListOf<BankType>()
        list.addAll(bankTypeList)
        list.removeAt(position)

        calcDiff(list)

        setNewList(list)
    }

    fun size(): Int {
        return bankTypeList.size
    }

    /**
     * Runs only after dispatch, since the callback built in calcDiff reads this same list and it
     * must not change while the diff runs.
     */
    private fun setNewList(newList: List<BankType>) {
        bankTypeList.clear()
        bankTypeList.addAll(newList)
    }

    private fun calcDiff(newList: List<BankType>) {
        val result = DiffUtil.calculateDiff(BankTypeDiffUtilCallBack(bankTypeList, newList))
        result.dispatchUpdatesTo(adapter)
    }

    class BankTypeDiffUtilCallBack(
        private val oldList: List<BankType>,
        private val newList: List<BankType>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        /**
         * After areItemsTheSame pairs two entries, a matching bankCode means no change
         * notification is sent for that row.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].bankCode == newList[newItemPosition].bankCode
        }

    }

}
