package com.syledex.mkseo.passorder.presentation.adapter.account

import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.user.Integration
import com.syledex.mkseo.passorder.databinding.ItemPointListBinding

class AccountPointViewHolder(
    private val binding: ItemPointListBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The layout binds the store name and the point count from the item.
     */
    fun onBind(item: Integration.StoreSaving) {
        binding.setData(item)
    }
}
