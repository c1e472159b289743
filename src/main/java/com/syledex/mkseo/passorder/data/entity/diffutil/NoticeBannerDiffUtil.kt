/*
 * Keeps the list of notice banners that a RecyclerView adapter shows, and turns each change into
 * fine-grained adapter notifications. Every mutator builds the new list it wants, has DiffUtil
 * compare it with the current backing list through the nested callback, sends the result to the
 * adapter, and only then replaces the backing contents.
 */
package com.syledex.mkseo.passorder.data.entity.diffutil

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.serialized.common.ResponseNoticeBanner

class NoticeBannerDiffUtil(val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {

    /**
     * Backing list that the adapter reads through get and size; only setNewList changes it.
     */
    private val bannerNotice = arrayListOf<ResponseNoticeBanner>()

    /**
     * Returns the backing list itself, so the caller sees later updates.
     */
    fun getAll(): List<ResponseNoticeBanner> {
        return bannerNotice
    }
    fun size(): Int {
        return bannerNotice.size
    }
    fun get(position: Int): ResponseNoticeBanner {
        return bannerNotice[position]
    }

    fun set(list: List<ResponseNoticeBanner>){
        // The diff must run before the swap, because the callback holds this same backing list as
        // its old side.
        calcDiff(list)
        setNewList(list)
    }

    fun add(item: ResponseNoticeBanner){
        val list = arrayListOf<ResponseNoticeBanner>()
        list.addAll(bannerNotice)
        list.add(item)
        calcDiff(list)
        setNewList(list)
    }

    fun removeAt(position: Int){
        val list = arrayListOf<ResponseNoticeBanner>()
        list.addAll(bannerNotice)
        // An out-of-range position throws here, before any notification is sent, so the state
        // stays unchanged.
        list.removeAt(position)
        calcDiff(list)
        setNewList(list)
    }

    private fun setNewList(newList: List<ResponseNoticeBanner>) {
        bannerNotice.clear()
        bannerNotice.addAll(newList)
    }

    private fun calcDiff(newList: List<ResponseNoticeBanner>) {
        val diffResult = DiffUtil.calculateDiff(NoticeBannerDiffUtilCallBack(bannerNotice, newList))
        diffResult.dispatchUpdatesTo(adapter)
    }



    class NoticeBannerDiffUtilCallBack(private val oldList: List<ResponseNoticeBanner>, private val newList: List<ResponseNoticeBanner>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Positions pair up only when the banners are equal by ==; identifier is checked only
         * afterwards, to judge the contents.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldList[oldItemPosition] == newList[newItemPosition]

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldList[oldItemPosition].identifier == newList[newItemPosition].identifier
    }
}
