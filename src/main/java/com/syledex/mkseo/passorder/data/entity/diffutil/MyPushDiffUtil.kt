/*
 * Holds the push-notification rows for an adapter and converts each set, add or removeAt into
 * diff-based notifications. The stored list is read as the old side of the diff and is overwritten
 * only after the adapter has been updated.
 */
package com.syledex.mkseo.passorder.data.entity.diffutil

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.serialized.user.MyPush

class MyPushDiffUtil(val adapter:RecyclerView.Adapter<RecyclerView.ViewHolder>) {
    private val myPushList:MutableList<MyPush> = mutableListOf()

    fun size() = myPushList.size
    operator fun get(position:Int) = myPushList[position]

    fun set(list:List<MyPush>){
        calcDiff(list)
        setNewList(list)
    }

    fun add(item:MyPush){
        val list = mutableListOf<MyPush>()
        list.addAll(myPushList)
        list.add(item)
        calcDiff(list)
        setNewList(list)
    }

    /**
     * The copy absorbs an out-of-range position by throwing before any notification, which leaves
     * the stored list intact.
     */
    fun removeAt(position:Int){
        val list = mutableListOf<MyPush>()
        list.addAll(myPushList)
        list.removeAt(position)
        calcDiff(list)
        setNewList(list)
    }

    private fun setNewList(newList:List<MyPush>){
        myPushList.clear()
        myPushList.addAll(newList)
    }

    private fun calcDiff(newList:List<MyPush>){
        val result = DiffUtil.calculateDiff(MyPushDiffUtilCallBack(myPushList, newList))
        result.dispatchUpdatesTo(adapter)

    }

    fun getAll(): List<MyPush>  = myPushList

    class MyPushDiffUtilCallBack(private val oldList:List<MyPush>,
                                 private val newList:List<MyPush>):DiffUtil.Callback(){
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Two entries count as the same item only when they are equal by equals, unlike the
         * callbacks in this package that pair rows by an id field.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        /**
         * Runs only for pairs already found equal by equals, and compares identifier to decide
         * whether the row is redrawn.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].identifier == newList[newItemPosition].identifier
        }
    }
}
