/*
 * Binds one `StoreFilterAndSort` chip into `binding.filter`. The click listener is set once, in
 * `init`, and reports whichever item was bound last. `onBind` sets the title, icons and padding
 * according to the subtype, then the text colour and icon tint according to `isSelected`.
 * `animateGradientFilterText` and `animateFilterIcon` change the chip's look after binding.
 */
package com.syledex.mkseo.passorder.presentation.adapter.main

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.core_ui.model.store.StoreFilterAndSort
import com.ralrarix.core_ui.model.store.StoreFilterAndSort.StoreFilter
import com.ralrarix.core_ui.model.store.StoreFilterAndSort.StoreSort
import com.ralrarix.core_ui.util.text.TextGradientAnimation
import com.ralrarix.designsystem.util.getDrawable
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.designsystem.views.filter.SyledexFilter
import com.syledex.mkseo.passorder.databinding.ItemFilterBinding

class StoreFilterAndSortViewHolder(
    private val binding: ItemFilterBinding,
    private val itemClick: (store: StoreFilterAndSort) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Stays null until the first `onBind`; a click before that reports nothing.
     */
    private var filterSort: StoreFilterAndSort? = null

    init {
        binding.filter.setOnSingleClickListener {
            filterSort?.let { filterSort ->
                itemClick.invoke(filterSort)
            }
        }
    }

    fun onBind(filterSort: StoreFilterAndSort) {
        this.filterSort = filterSort

        binding.filter.apply {
            // A `DependentFilter` shows the name of its selected option. It falls back to its own
            // `shownName` when no option is selected or when the option's name is null.
            val title = if (filterSort is StoreFilter.DependentFilter) {
                filterSort.selectedOption?.let {
                    it.shownName ?: filterSort.shownName
                } ?: filterSort.shownName
            } else {
                filterSort.shownName
            }

            setFilterText(title)
            setSelected(filterSort.isSelected)

            // Every branch sets both paddings and both icons, so a recycled holder keeps nothing
            // from its previous item. `Reset` has zero padding and a start icon. `QuickFilter` has
            // a start icon. `StoreSort` and `DependentFilter` have only an end icon.
            when (filterSort) {
                is StoreFilterAndSort.Reset -> {
                    binding.filter.setIconSpaceHorizontalPadding(0)
                    binding.filter.setFilterHorizontalPadding(0)
                    setStartIcon(this.getDrawable(filterSort.icon))
                    setEndIcon(null)
                }
                is StoreFilter.QuickFilter -> {
                    binding.filter.setIconSpaceHorizontalPadding(binding.filter.filterSize.iconSpacePadding)
                    binding.filter.setFilterHorizontalPadding(binding.filter.filterSize.filterHorizontalPadding)
                    setStartIcon(this.getDrawable(filterSort.icon))
                    setEndIcon(null)
                }
                is StoreSort -> {
                    binding.filter.setIconSpaceHorizontalPadding(binding.filter.filterSize.iconSpacePadding)
                    binding.filter.setFilterHorizontalPadding(binding.filter.filterSize.filterHorizontalPadding)
                    setStartIcon(null)
                    setEndIcon(this.getDrawable(filterSort.multipleOptionSelectionIcon))
                }
                is StoreFilter.DependentFilter -> {
                    binding.filter.setIconSpaceHorizontalPadding(binding.filter.filterSize.iconSpacePadding)
                    binding.filter.setFilterHorizontalPadding(binding.filter.filterSize.filterHorizontalPadding)
                    setStartIcon(null)
                    setEndIcon(this.getDrawable(filterSort.multipleOptionSelectionIcon))
                }
            }

            // The same colour resource is reused below for icon tinting, so the text and icons
            // match.
            setFilterTextColor(if (filterSort.isSelected) filterSort.selectedContentColorRes else filterSort.unselectedContentColorRes)

            if (filterSort.isApplyColorToIcon) {
                if (filterSort.isSelected) {
                    setEndIconTintColor(filterSort.selectedContentColorRes)
                    setStartIconTintColor(filterSort.selectedContentColorRes)
                } else {
                    setEndIconTintColor(filterSort.unselectedContentColorRes)
                    setStartIconTintColor(filterSort.unselectedContentColorRes)
                }
            } else {
                // Both tints are cleared explicitly so that a tint from an earlier bind does not
                // carry over.
                setEndIconTintColor(null)
                setStartIconTintColor(null)
            }
        }
    }

    fun animateGradientFilterText(filterGradientAnimation: StoreFilterAndSortGradientAnimation) {
        // The text view may be null; in that case no animation runs.
        binding.filter.txtPassorderFilter?.let {
            TextGradientAnimation.apply(it, filterGradientAnimation.colors, filterGradientAnimation.positions)
        }
    }

    fun animateFilterIcon(@DrawableRes icon: Int) {
        binding.filter.apply {
            // Only a SyledexFilter gets the GIF start icon; any other filter view is left as is.
            if (this is SyledexFilter) {
                setStartGifIcon(icon)
            }
        }
    }
}
