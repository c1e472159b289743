package com.syledex.mkseo.passorder.presentation.adapter.store

import androidx.recyclerview.widget.RecyclerView

import com.syledex.mkseo.passorder.databinding.ItemEmptyFooterBinding

/**
 * The blank footer at the end of the store lists; its layout is shown as inflated.
 */
class EmptyFooterViewHolder(
    binding: ItemEmptyFooterBinding
) : RecyclerView.ViewHolder(binding.root) {

    /** The footer carries no data, so a bind leaves it as inflated. */
    fun onBind() = Unit
}
