package com.syledex.mkseo.passorder.presentation.custom.bottomsheet.mileagemarket

import android.view.View
import kotlinx.coroutines.delay

// The tooltip is passed in because the sheet's binding is not reachable from outside the class.
suspend fun SelectSalesMileageBottomSheet.showBulkModeTooltipThenDismiss(boxTooltipBulkMode: View) {
    boxTooltipBulkMode.visibility = View.VISIBLE
    // If the calling scope is cancelled during these 5 seconds, dismissBulkModeTooltip is never
    // called and the tooltip stays shown.
    delay(5000L)
    dismissBulkModeTooltip()
}
