package com.ralrarix.feature.mileagemarket.ui.home

import com.ralrarix.feature.mileagemarket.ui.sale.autosale.MileageAutoSaleUiEvent

// Suspend adapter that lets a flow collector forward auto-sale UI events to the fragment's handler.
internal suspend fun MileageMarketHomeFragment.collectMileageAutoSaleUiEvent(event: MileageAutoSaleUiEvent) {
    // Only delegates to the handler, with no filtering or reordering of events.
    handleMileageAutoSaleUiEvent(event)
}
