/*
 * Holds a passorder coupon row. It hands the wrapped coupon, not the list item itself, to the
 * layout's data variable.
 */
package com.syledex.mkseo.passorder.presentation.adapter.account

import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.user.CouponListItem
import com.syledex.mkseo.passorder.databinding.ItemPassorderCouponBinding

class AccountPassorderCouponViewHolder(private val binding: ItemPassorderCouponBinding): RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: CouponListItem.PassorderCoupon) {
        binding.data = item.coupon
    }

}
