/*
 * Lists coupon history entries in a RecyclerView, diffed by an AsyncListDiffer using
 * Share100EventCouponCallback. Callers push new data through setShare100EventCouponHistoryList.
 * The differ works out the changes off the main thread and notifies this adapter, after which
 * getItemCount and onBindViewHolder read its currentList.
 */
package com.syledex.mkseo.passorder.presentation.adapter.coupon.share100

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.coupon.Share100EventCouponHistoryItem
import com.syledex.mkseo.passorder.databinding.ItemShare100EventCouponHistoryBinding
import com.syledex.mkseo.passorder.presentation.diffutil.itemcallback.Share100EventCouponCallback

class Share100EventCouponHistoryAdapter :
    RecyclerView.Adapter<Share100EventCouponHistoryViewHolder>() {

    /**
     * The differ is tied to this adapter at construction and dispatches the item change
     * notifications itself, so no notify call is made here.
     */
    private val couponHistoryList = AsyncListDiffer(this, Share100EventCouponCallback())

    fun setShare100EventCouponHistoryList(list: List<Share100EventCouponHistoryItem>) {
        couponHistoryList.submitList(list)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): Share100EventCouponHistoryViewHolder {
        val binding = ItemShare100EventCouponHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return Share100EventCouponHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: Share100EventCouponHistoryViewHolder, position: Int) {
        // Reads currentList rather than a separate copy, so the index stays in step with the last
        // list the differ applied.
        val couponHistory = couponHistoryList.currentList[position]
        holder.onBind(couponHistory)
    }

    override fun getItemCount(): Int = couponHistoryList.currentList.size
}
