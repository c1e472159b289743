/*
 * Tracks the option categories shown by a RecyclerView adapter. Each edit produces a whole new
 * list, DiffUtil compares it with the stored list to find inserts, removals, moves and changes,
 * and the stored list is refilled only after those updates have reached the adapter.
 */
package com.syledex.mkseo.passorder.data.entity.diffutil

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.serialized.food.FoodOptionCategory

class FoodOptionCategoryDiffUtil(val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
    private val foodOptionCategoryList:MutableList<FoodOptionCategory> = mutableListOf()

    fun size() = foodOptionCategoryList.size
    operator fun get(position:Int) = foodOptionCategoryList[position]

    fun set(list:List<FoodOptionCategory>){
        calcDiff(list)
        setNewList(list)
    }

    /**
     * Appending to three stored categories yields a four-item list; the diff finds the first three
     * unchanged and dispatches a single insertion at position 3.
     */
    fun add(item:FoodOptionCategory){
        val list = mutableListOf<FoodOptionCategory>()
        list.addAll(foodOptionCategoryList)
        list.add(item)
        calcDiff(list)
        setNewList(list)
    }

    fun removeAt(position: Int) {
        val list = mutableListOf<FoodOptionCategory>()
        list.addAll(foodOptionCategoryList)
        list.removeAt(position)
        calcDiff(list)
        setNewList(list)
    }

    private fun setNewList(newList: List<FoodOptionCategory>) {
        foodOptionCategoryList.clear()
        foodOptionCategoryList.addAll(newList)
    }

    private fun calcDiff(newList: List<FoodOptionCategory>) {
        val result = DiffUtil.calculateDiff(FoodOptionCategoryDiffUtilCallBack(foodOptionCategoryList, newList))
        result.dispatchUpdatesTo(adapter)
    }

    // get all option
    fun getAll(): List<FoodOptionCategory> = foodOptionCategoryList

    /**
     * Categories are paired by identifier and then compared whole with equals, so any field
     * difference between paired items is reported as a change.
     */
    class FoodOptionCategoryDiffUtilCallBack(
        private val oldList:List<FoodOptionCategory>,
        private val newList: List<FoodOptionCategory>
    ):DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].identifier == newList[newItemPosition].identifier
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

    }
}
