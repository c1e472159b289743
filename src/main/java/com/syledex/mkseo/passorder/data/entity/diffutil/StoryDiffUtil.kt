/*
 * Holds Story rows for a RecyclerView adapter and turns each change into fine-grained adapter
 * notifications. Every mutation works on a copy of the current rows, diffs the copy against the
 * backing list, dispatches the result, then copies it in. The diff therefore always runs before
 * the backing list changes.
 */
package com.syledex.mkseo.passorder.data.entity.diffutil

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.serialized.story.Story

class StoryDiffUtil(
    val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
) {
    
    private val storyList: MutableList<Story> = mutableListOf()

    fun size() = storyList.size

    operator fun get(position: Int): Story = storyList[position]

    fun set(list: List<Story>) {
        calcDiff(list)
        setNewList(list)
    }

    fun changeItem (position: Int, item: Story) {
        val list: MutableList<Story> = mutableListOf()
        list.addAll(storyList)
        list.removeAt(position)
        // Remove-then-insert at the same index swaps in the item. If its identifier matches the
        // old one, the diff reports a single change at that position rather than a removal and an
        // insertion.
        list.add(position, item)

        calcDiff(list)
        setNewList(list)
    }
    fun add(item: Story) {
        val list: MutableList<Story> = mutableListOf()
        list.addAll(storyList)
        list.add(item)

        calcDiff(list)
        setNewList(list)
    }

    fun addAll( addStoryList: List<Story>){
        val list: MutableList<Story> = mutableListOf()
        list.addAll(storyList)
        // Appending [C,D] to [A,B] yields two insertions, at positions 2 and 3.
        list.addAll(addStoryList)
        calcDiff(list)
        setNewList(list)
    }

    fun removeAt(position: Int) {
        val list: MutableList<Story> = mutableListOf()
        list.addAll(storyList)
        list.removeAt(position)

        calcDiff(list)
        setNewList(list)
    }

    private fun setNewList(newList: List<Story>) {
        storyList.clear()
        storyList.addAll(newList)
    }

    private fun calcDiff(newList: List<Story>) {
        val diff = DiffUtil.calculateDiff(StoryDiffUtilCallBack(storyList, newList))
        diff.dispatchUpdatesTo(adapter)
    }

    /**
     * Returns the live backing list, so later mutations show through the returned reference.
     */
    fun getAll(): List<Story> = storyList

    class StoryDiffUtilCallBack(private val oldList: List<Story>, private val newList: List<Story>) : DiffUtil.Callback(){
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            return oldList[oldItemPosition].identifier == newList[newItemPosition].identifier
        }

        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

}
