package com.syledex.mkseo.passorder.presentation.adapter.account

import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.user.Integration
import com.syledex.mkseo.passorder.databinding.ItemStampListBinding

class AccountStampViewHolder(
    private val binding: ItemStampListBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The layout binds the store name and the stamp count from the item.
     */
    fun onBind(item: Integration.StoreSaving) {
        binding.setData(item)
    }
}
