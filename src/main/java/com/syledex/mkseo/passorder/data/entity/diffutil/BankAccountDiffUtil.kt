/*
 * Holds the bank accounts shown by a RecyclerView adapter and keeps the adapter in step with them.
 * Each change computes a DiffUtil result between the current list and a complete replacement list,
 * dispatches it to the adapter and then points the field at the replacement. The field is
 * reassigned rather than refilled, so set stores the caller's list by reference.
 */
package com.syledex.mkseo.passorder.data.entity.diffutil

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.serialized.passmoney.BankAccount

class BankAccountDiffUtil(val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {

    /**
     * The callback keeps its own reference to the previous list, so reassigning this field after
     * the diff leaves the old side intact.
     */
    private var bankAccountList: List<BankAccount> = mutableListOf()
    val all: List<BankAccount>
        get() = bankAccountList

    /**
     * Diffing must come before storing, because calcDiff reads bankAccountList as the old side;
     * swapping first would compare the new list with itself and notify nothing.
     */
    fun set(list: List<BankAccount>) {
        calcDiff(list)
        setNewList(list)
    }

    fun add(item: BankAccount) {
        val list = mutableListOf<BankAccount>()
        list.addAll(bankAccountList)
        list.add(item)

        calcDiff(list)

        setNewList(list)
    }

    operator fun get(position: Int): BankAccount = bankAccountList[position]

    fun removeAt(position: Int) {
        val list = mutableListOf<BankAccount>()
        list.addAll(bankAccountList)
        list.removeAt(position)

        calcDiff(list)

        setNewList(list)
    }

    fun size(): Int {
        return bankAccountList.size
    }

    private fun setNewList(newList: List<BankAccount>) {
        bankAccountList = newList
    }

    private fun calcDiff(newList: List<BankAccount>) {
        val result = DiffUtil.calculateDiff(BankAccountDiffUtilCallBack(bankAccountList, newList))
        result.dispatchUpdatesTo(adapter)
    }

    class BankAccountDiffUtilCallBack(
        private val oldList: List<BankAccount>,
        private val newList: List<BankAccount>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Both checks compare only identifier, so an account whose other fields change under the
         * same identifier is reported as unchanged and is not rebound.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].identifier == newList[newItemPosition].identifier
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].identifier == newList[newItemPosition].identifier
        }

    }


}
