package com.syledex.mkseo.passorder.presentation.adapter.coupon.share100

import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.coupon.Share100EventCouponHistoryItem
import com.syledex.mkseo.passorder.databinding.ItemShare100EventCouponHistoryBinding

/**
 * One row of the Share100 event coupon history. The layout binds title, nickname, price and date
 * from the item.
 */
class Share100EventCouponHistoryViewHolder(
    private val binding: ItemShare100EventCouponHistoryBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(couponHistory: Share100EventCouponHistoryItem) {
        binding.item = couponHistory
        binding.executePendingBindings()
    }
}
