/*
 * Binds a CouponListItem.Title row by passing only its title to the ItemTitleBinding layout, which
 * does the rendering through data binding.
 */
package com.syledex.mkseo.passorder.presentation.adapter.account

import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.user.CouponListItem
import com.syledex.mkseo.passorder.databinding.ItemTitleBinding

class AccountTitleViewHolder(
    private val binding: ItemTitleBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: CouponListItem.Title) {
        binding.setData(item.title)
    }
}
