/*
 * Selects a target price in the view model and scrolls the price seek bar so that price's item
 * sits near the centre.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket

import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.domain.model.mileagemarket.SalePrice
import com.syledex.mkseo.passorder.domain.util.getDp

internal fun scrollSeekbarToSpecificPrice(
    activity: SalesMileageActivity,
    priceList: List<SalePrice>,
    targetPrice: Int
) {
    val indexToScroll = priceList.map { it.price }.indexOf(targetPrice)

    // If the price is the first item, or the list has one item, index 0 is selected with price 0
    // whatever the target.
    if (indexToScroll == 0 || priceList.size == 1) {
        activity.viewModel.selectSalePriceRange(0, 0)
    } else if (indexToScroll < 0 || indexToScroll >= priceList.size) {
        // A price that is not found picks the middle index but keeps the target price. For
        // example, 5 items give (5-1)/2 = 2.
        val rangePos = (priceList.size - 1) / 2
        activity.viewModel.selectSalePriceRange(rangePos, targetPrice)
    } else {
        activity.viewModel.selectSalePriceRange(indexToScroll, targetPrice)
    }

    // This is the measured offset of the chosen item. It is 0 if measuring throws, including on an
    // empty list.
    val offsetStart = runCatching {
        val priceOffset = if (indexToScroll >= 0 && indexToScroll < priceList.size) {
            priceList[indexToScroll]
        } else {
            priceList[0]
        }

        activity.getSeekBarViewItemOffset(priceOffset)
    }.getOrDefault(0)

    // Posted so it runs after layout, once measuredWidth is set.
    activity.binding.rcvPriceSeek.post {
        activity.binding.rcvPriceSeek.scrollToPosition(0)
        (activity.binding.rcvPriceSeek.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
            if (indexToScroll < 0 || indexToScroll >= priceList.size) (priceList.size - 1) / 2 else indexToScroll,
            (activity.binding.rcvPriceSeek.measuredWidth - offsetStart) / 2 - getDp(18)
        )
        // A one-pixel smooth scroll takes the list through scrolling and back to idle, which fires
        // any attached scroll listener's idle handling.
        activity.binding.rcvPriceSeek.smoothScrollBy(1, 0)
    }
}
