/*
 * Snaps the price seek RecyclerView to the item nearest its horizontal centre once scrolling
 * stops, then reports that item's index and price to the view model. On idle it measures how far
 * each visible item is from the centre, keeps the nearest one, and smooth-scrolls by that
 * distance.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

internal class SalesMileageSalePriceScrollListener(
    private val rcv: RecyclerView,
    private val activity: SalesMileageActivity
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // Only the idle state is handled, so the snap runs once per gesture and never mid-fling.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            (rcv.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                val firstVisibleItemPos = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPos = layoutManager.findLastVisibleItemPosition()

                // On equal distance the later item wins
                val itemPosAndAdvanceOffset: Pair<Int, Int>? =
                    (firstVisibleItemPos..lastVisibleItemPos).mapNotNull {
                        val itemAtPos = (activity.binding.rcvPriceSeek.layoutManager as LinearLayoutManager).findViewByPosition(
                            it
                        )

                        if (itemAtPos != null) {
                            // The offset is how far the item is from centred. For example, a list
                            // 300 wide and an item 60 wide at x 100 give (300-60)/2-100 = 20.
                            val advanceOffset =
                                (activity.binding.rcvPriceSeek.measuredWidth - itemAtPos.measuredWidth) / 2 - itemAtPos.x.toInt()

                            it to advanceOffset
                        } else {
                            // A position without an attached view is dropped, so a range with no
                            // views yields null and nothing happens.
                            null
                        }
                    }.reduceOrNull { selected, candidate ->
                        if (abs(selected.second) >= abs(candidate.second)) candidate else selected
                    }


                itemPosAndAdvanceOffset?.let {
                    // Gaps of one pixel or less are not scrolled. After a snap, the next idle
                    // finds the offset near zero and only selects, which ends the cycle.
                    if (kotlin.math.abs(it.second) > 1) {
                        activity.binding.rcvPriceSeek.smoothScrollBy(
                            -it.second,
                            0
                        )
                    }

                    // If the index is outside the adapter's current list, the index is still
                    // selected, with price 0.
                    runCatching {
                        activity.priceSeekAdapter.currentList[it.first].price
                    }.onSuccess { price ->
                        activity.viewModel.selectSalePriceRange(it.first, price)
                    }.onFailure { _ ->
                        activity.viewModel.selectSalePriceRange(it.first, 0)
                    }
                }
            }
        }
    }
}
