/*
 * Click callback for a mileage market summary item, which may be null.
 */
package com.ralrarix.domain.listener

import com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem

interface MileageMarketSummaryItemListener {
    fun onItemClick(item: MileageMarketSummaryItem?)
}
