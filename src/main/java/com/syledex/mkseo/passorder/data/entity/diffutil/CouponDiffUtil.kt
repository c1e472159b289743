/*
 * Holds the coupon rows for a RecyclerView adapter and applies each replacement, append or removal
 * by diffing a freshly built list against the stored one. The adapter is notified synchronously,
 * and then the stored list is cleared and refilled.
 */
package com.syledex.mkseo.passorder.data.entity.diffutil

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.serialized.coupon.ResponseCoupon

class CouponDiffUtil(val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {

    private val couponList:MutableList<ResponseCoupon> = mutableListOf()

    fun size() = couponList.size
    operator fun get(position:Int) = couponList[position]

    fun set(list:List<ResponseCoupon>){
        calcDiff(list)
        setNewList(list)
    }

    fun add(item:ResponseCoupon){
        val list = mutableListOf<ResponseCoupon>()
        list.addAll(couponList)
        list.add(item)
        calcDiff(list)
        setNewList(list)
    }

    /**
     * An out-of-range position throws from the copy's removeAt before any diff is dispatched, so
     * the stored list and the adapter stay unchanged.
     */
    fun removeAt(position:Int){
        val list = mutableListOf<ResponseCoupon>()
        list.addAll(couponList)
        list.removeAt(position)
        calcDiff(list)
        setNewList(list)
    }

    private fun setNewList(newList:List<ResponseCoupon>){
        couponList.clear()
        couponList.addAll(newList)
    }

    private fun calcDiff(newList:List<ResponseCoupon>){
        val result = DiffUtil.calculateDiff(CouponDiffUtilCallBack(couponList, newList))
        result.dispatchUpdatesTo(adapter)

    }

    /**
     * Returns the stored list object, not a copy, so a caller holding it sees later set, add or
     * removeAt calls, since setNewList clears and refills that same object.
     */
    fun getAll(): List<ResponseCoupon>  = couponList

    class CouponDiffUtilCallBack(private val oldList:List<ResponseCoupon>,
                                      private val newList:List<ResponseCoupon>):DiffUtil.Callback(){
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].identifier == newList[newItemPosition].identifier
        }

        /**
         * Only isChecked decides whether a matched row is rebound; a coupon with the same
         * identifier but other changed fields counts as unchanged.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].isChecked == newList[newItemPosition].isChecked
        }
    }
}
