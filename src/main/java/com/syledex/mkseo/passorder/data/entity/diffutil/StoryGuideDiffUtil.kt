/*
 * Holds StoryGuide rows for a RecyclerView adapter and turns each change into fine-grained adapter
 * notifications. Each mutation diffs a new list against the backing list, dispatches the result,
 * then copies the new list into the backing list.
 */
package com.syledex.mkseo.passorder.data.entity.diffutil

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.story.StoryGuide

class StoryGuideDiffUtil(
    val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
) {

    private val storyGuideList: MutableList<StoryGuide> = mutableListOf()

    fun size() = storyGuideList.size
    operator fun get(position: Int): StoryGuide = storyGuideList[position]

    /**
     * 리스트를 셋팅
     */
    fun set(list: List<StoryGuide>) {
        calcDiff(list)
        setNewList(list)
    }

    fun add(item: StoryGuide) {
        val list: MutableList<StoryGuide> = mutableListOf()
        list.addAll(storyGuideList)
        list.add(item)

        calcDiff(list)
        setNewList(list)
    }

    fun removeAt(position: Int) {
        val list: MutableList<StoryGuide> = mutableListOf()
        list.addAll(storyGuideList)
        list.removeAt(position)

        calcDiff(list)
        setNewList(list)
    }

    private fun setNewList(newList: List<StoryGuide>) {
        storyGuideList.clear()
        storyGuideList.addAll(newList)
    }

    private fun calcDiff(newList: List<StoryGuide>) {
        val diff = DiffUtil.calculateDiff(StoryGuideDiffUtilCallback(storyGuideList, newList))
        diff.dispatchUpdatesTo(adapter)
    }

    fun getAll(): List<StoryGuide> = storyGuideList

    class StoryGuideDiffUtilCallback(
        private val oldList: List<StoryGuide>,
        private val newList: List<StoryGuide>
    ) :
        DiffUtil.Callback() {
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
            // Identity is full equality, so a guide that differs in any field counts as a
            // different item. It is removed and reinserted rather than updated in place.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            // Only reached for pairs that already passed the equality check above, so this image
            // comparison decides whether such a pair is rebound.
            return oldList[oldItemPosition].img == newList[newItemPosition].img
        }

    }


}
