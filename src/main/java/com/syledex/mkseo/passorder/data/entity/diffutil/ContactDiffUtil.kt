/*
 * Keeps the contact rows behind a RecyclerView adapter and turns each replace, append or removal
 * into precise adapter notifications. Every mutator builds a full new list, calcDiff diffs it
 * against the stored list and dispatches the result to the adapter, and setNewList then copies it
 * into storage. size() and get() index that stored list directly.
 */
package com.syledex.mkseo.passorder.data.entity.diffutil

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.serialized.user.ContactInfo

class ContactDiffUtil(val adapter:RecyclerView.Adapter<RecyclerView.ViewHolder>) {

    private var contactList:MutableList<ContactInfo> = mutableListOf()

    fun size() = contactList.size
    operator fun get(position:Int) = contactList[position]

    /**
     * The diff must come before the copy, because the callback reads contactList itself; storing
     * first would compare the new list with itself and send no notifications.
     */
    fun set(list:List<ContactInfo>){
        calcDiff(list)
        setNewList(list)
    }

    fun add(item:ContactInfo){
        val list = mutableListOf<ContactInfo>()
        list.addAll(contactList)
        list.add(item)
        calcDiff(list)
        setNewList(list)
    }

    fun removeAt(position:Int){
        val list = mutableListOf<ContactInfo>()
        list.addAll(contactList)
        list.removeAt(position)
        calcDiff(list)
        setNewList(list)
    }

    private fun setNewList(newList:List<ContactInfo>){
        contactList.clear()
        contactList.addAll(newList)
    }

    private fun calcDiff(newList:List<ContactInfo>){
        val result = DiffUtil.calculateDiff(ContactDiffUtilCallBack(contactList, newList))
        result.dispatchUpdatesTo(adapter)
    }

    fun getAll(): List<ContactInfo> = contactList

    class ContactDiffUtilCallBack(private val oldList:List<ContactInfo>,
                                  private val newList:List<ContactInfo>):DiffUtil.Callback(){
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * A row keeps its identity only when both phoneNumber and id match.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].phoneNumber == newList[newItemPosition].phoneNumber &&
                    oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        /**
         * Only isSelected is compared, so a matched contact whose other fields change is treated
         * as unchanged; toggling isSelected at position 2 dispatches a change for position 2
         * alone.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].isSelected == newList[newItemPosition].isSelected
        }
    }
}
