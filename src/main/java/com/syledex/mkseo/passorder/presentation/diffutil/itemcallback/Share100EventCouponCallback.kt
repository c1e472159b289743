/*
 * Event coupon history entries are keyed by identifier, and a matched entry rebinds only when
 * equals finds a change.
 */
package com.syledex.mkseo.passorder.presentation.diffutil.itemcallback

import androidx.recyclerview.widget.DiffUtil

import com.ralrarix.domain.model.coupon.Share100EventCouponHistoryItem

class Share100EventCouponCallback : DiffUtil.ItemCallback<Share100EventCouponHistoryItem>() {
    override fun areItemsTheSame(oldItem: Share100EventCouponHistoryItem, newItem: Share100EventCouponHistoryItem): Boolean {
        return oldItem.identifier == newItem.identifier
    }
    override fun areContentsTheSame(oldItem: Share100EventCouponHistoryItem, newItem: Share100EventCouponHistoryItem): Boolean {
        return oldItem == newItem
    }
}
