/*
 * Binds one CouponListItem.StoreCoupon row by handing its coupon to the ItemStoreCouponBinding
 * layout's data variable; the holder keeps no other state.
 */
package com.syledex.mkseo.passorder.presentation.adapter.account

import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.user.CouponListItem
import com.syledex.mkseo.passorder.databinding.ItemStoreCouponBinding

class AccountStoreCouponViewHolder(
    private val binding: ItemStoreCouponBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: CouponListItem.StoreCoupon) {
        binding.setData(item.coupon)
    }
}
