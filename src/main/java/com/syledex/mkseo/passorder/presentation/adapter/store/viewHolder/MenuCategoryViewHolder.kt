/*
 * Shows a menu category header with its name and a notice that appears only when it is not blank.
 * The adapter hides the divider for the first position through changeDividerVisibility. The
 * two-argument bind ignores the discount-badge flag and calls the single-argument bind.
 */
package com.syledex.mkseo.passorder.presentation.adapter.store.viewHolder

import androidx.core.view.isVisible
import com.ralrarix.core_ui.model.menu.MenuCategoryUiModel
import com.syledex.mkseo.passorder.databinding.ItemMenuCategoryBinding

class MenuCategoryViewHolder(
    private val binding: ItemMenuCategoryBinding,
) : StoreMenuBaseViewHolder<MenuCategoryUiModel>(binding) {

    fun changeDividerVisibility(isFirstPosition: Boolean) {
        binding.dividerCategory.isVisible = !isFirstPosition
    }

    override fun bind(item: MenuCategoryUiModel) {
        binding.txtCategoryName.text = item.name ?: ""
        binding.txtCategoryNotice.isVisible = !item.notice.isNullOrBlank()
        binding.txtCategoryNotice.text = item.notice ?: ""
    }

    override fun bind(item: MenuCategoryUiModel, isPriceDiscountBadgeShown: Boolean?) {
        bind(item)
    }
}
