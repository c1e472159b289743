package com.syledex.mkseo.passorder.presentation.adapter.account

import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.user.CouponListItem
import com.syledex.mkseo.passorder.databinding.ItemDivisionBinding

class AccountDivisionViewHolder(
    private val binding: ItemDivisionBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The divider row shows a fixed line and takes nothing from the item.
     */
    fun onBind(item: CouponListItem.Division) {
    }
}
