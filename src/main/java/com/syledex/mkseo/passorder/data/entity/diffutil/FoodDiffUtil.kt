/*
 * Mirrors the adapter's food list and reports every change to it as item-level notifications. Each
 * mutator copies the current list, applies the edit, and then diffs old against new. Only after
 * the adapter has been notified is the stored list replaced.
 */
package com.syledex.mkseo.passorder.data.entity.diffutil

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.serialized.food.Food

class FoodDiffUtil(val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
    private val foodList:MutableList<Food> = mutableListOf()

    fun size() = foodList.size
    operator fun get(position:Int) = foodList[position]

    /**
     * Elements are copied in, so later edits to the caller's list are not seen here, though the
     * Food objects themselves are shared.
     */
    fun set(list:List<Food>){
        calcDiff(list)
        setNewList(list)
    }

    fun add(item:Food){
        val list = mutableListOf<Food>()
        list.addAll(foodList)
        list.add(item)
        calcDiff(list)
        setNewList(list)
    }

    fun removeAt(position: Int) {
        val list = mutableListOf<Food>()
        list.addAll(foodList)
        list.removeAt(position)
        calcDiff(list)
        setNewList(list)
    }

    private fun setNewList(newList: List<Food>) {
        foodList.clear()
        foodList.addAll(newList)
    }

    private fun calcDiff(newList: List<Food>) {
        val result = DiffUtil.calculateDiff(FoodDiffUtilCallBack(foodList, newList))
        result.dispatchUpdatesTo(adapter)
    }

    fun getAll(): List<Food> = foodList

    class FoodDiffUtilCallBack(
        private val oldList:List<Food>,
        private val newList: List<Food>
    ):DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size

        /**
         * Rows are matched across the two lists by identifier, so a reordered item is reported as
         * a move rather than a removal and insertion.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].identifier == newList[newItemPosition].identifier
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Uses Food's equals, so any difference it detects between two items with the same
            // identifier dispatches a change for that row.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

    }
}
