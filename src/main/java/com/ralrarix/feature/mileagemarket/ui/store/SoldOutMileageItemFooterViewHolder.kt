/*
 * A footer row in a RecyclerView whose button sends its tap to the given touch listener through
 * setOnSingleClickListener. The handler is set once in init, so the holder needs no bind step.
 */
package com.ralrarix.feature.mileagemarket.ui.store

import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.listener.BasicButtonTouchListener
import com.ralrarix.feature.mileagemarket.databinding.ItemMileageSoldOutButtonFooterBinding

class SoldOutMileageItemFooterViewHolder(
    private val binding: ItemMileageSoldOutButtonFooterBinding,
    private val touchListener: BasicButtonTouchListener
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.btnOpenSoldOutItemList.setOnSingleClickListener {
            touchListener.onClick()
        }
    }
}
