/*
 * After a short delay, either shows the sale coach mark dialog, whose dismissal disables it for
 * good, or opens the selection bottom sheet when no sale item is chosen.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket

import com.ralrarix.feature.mileagemarket.ui.coachmark.SaleMileageCoachMarkDialog
import kotlinx.coroutines.delay

internal suspend fun SalesMileageActivity.showCoachMarkOrSelectBottomSheet() {
    // The 200 ms pause is a suspend delay, so the caller's coroutine waits without blocking the
    // thread.
    delay(200L)

    if (viewModel.isShowCoachMarkState && !viewModel.showSharingGuideWhenSelectItem) {
        // Any exception from showing the dialog is swallowed by runCatching.
        runCatching {
            SaleMileageCoachMarkDialog().apply {
                setOnDialogDismiss {
                    viewModel.disableShowCoachMarkForever()
                }
            }.show(supportFragmentManager, null)
        }
    } else if (viewModel.getSelectSaleItem() == null) {
        showSelectBottomSheet()
    }
}
