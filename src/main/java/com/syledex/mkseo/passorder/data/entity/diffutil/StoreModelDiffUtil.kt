/*
 * Holds StoreModel rows for a RecyclerView adapter and turns each change into fine-grained adapter
 * notifications. Every mutation copies the current rows into a new list and diffs it against the
 * backing list. It then dispatches the result and copies the new list in. A search keyword also
 * takes part in the diff, so changing it makes every row count as new.
 */
package com.syledex.mkseo.passorder.data.entity.diffutil

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.store.StoreModel

class StoreModelDiffUtil(
    val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
) {
    private val storeList: MutableList<StoreModel> = mutableListOf()
    // 현재 검색어와 이전 검색어를 비교하기 위한 속성
    private var searchKeyWord: String? = null

    fun size() = storeList.size
    operator fun get(position: Int): StoreModel = storeList[position]

    /**
     * 리스트를 셋팅
     */
    fun set(list: List<StoreModel>) {
        // Diff first: the callback reads storeList itself, so refilling it beforehand would make
        // old and new identical and dispatch nothing.
        calcDiff(list)
        setNewList(list)
    }

    fun add(item: StoreModel) {
        val list: MutableList<StoreModel> = mutableListOf()
        list.addAll(storeList)
        list.add(item)

        calcDiff(list)
        setNewList(list)
    }

    fun removeAt(position: Int) {
        val list: MutableList<StoreModel> = mutableListOf()
        list.addAll(storeList)
        list.removeAt(position)

        calcDiff(list)
        setNewList(list)
    }

    private fun setNewList(newList: List<StoreModel>) {
        storeList.clear()
        storeList.addAll(newList)
    }

    /**
     * Callers here pass no keyword, so the new one is null. While a keyword is stored, every pair
     * compares unequal and the adapter gets a full remove and reinsert, and the stored keyword is
     * kept.
     */
    private fun calcDiff(newList: List<StoreModel>, newSearchKeyWord: String? = null) {
        val diff = DiffUtil.calculateDiff(
            StoreModelDiffUtilCallBack(storeList, newList, searchKeyWord, newSearchKeyWord)
        )
        diff.dispatchUpdatesTo(adapter)
    }

    /**
     * 검색과 함께 리스트를 셋팅
     */
    fun setWithSearchKeyword(list: List<StoreModel>, newSearchKeyword: String?=null) {
        calcDiffWithSearchKeyWord(list, newSearchKeyword)
        // A null keyword clears the stored one, as the diff above was computed against null.
        searchKeyWord = newSearchKeyword
        setNewList(list)
    }

    /**
     * 검색과 함께 리스트를 셋팅 -> setWithSearchKeyword 내부에서 호출함.
     */
    private fun calcDiffWithSearchKeyWord(newList: List<StoreModel>, newSearchKeyWord: String?=null) {
        val diff = DiffUtil.calculateDiff(
            StoreModelDiffUtilCallBack(storeList, newList, searchKeyWord, newSearchKeyWord)
        )
        diff.dispatchUpdatesTo(adapter)
    }

    fun getAll(): List<StoreModel> = storeList

    class StoreModelDiffUtilCallBack(
        private val oldList: List<StoreModel>,
        private val newList: List<StoreModel>,
        private val oldSearchKeyWord:String? = null,
        private val newSearchKeyWord:String? = null
    ) : DiffUtil.Callback() {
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
            // A differing keyword makes every pair unequal. With old rows [A,B], new rows [A,B,C]
            // and the keyword going from null to "cafe", the adapter gets 2 removals and 3
            // insertions instead of one insertion.
            return (oldList[oldItemPosition].identifier == newList[newItemPosition].identifier)
                && (oldSearchKeyWord== newSearchKeyWord)
        }

        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            return (oldList[oldItemPosition] == newList[newItemPosition])
                    && (oldSearchKeyWord== newSearchKeyWord)
        }

    }
}
