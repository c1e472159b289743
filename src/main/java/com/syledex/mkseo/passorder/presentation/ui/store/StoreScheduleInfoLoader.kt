/*
 * Fills the schedule item's regular and temporary day-off texts from the view model and calls
 * checkHideDayOff after each one is set. A null regular day off shows as an empty string.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import com.syledex.mkseo.passorder.databinding.ItemStoreDetailInfoBinding

internal suspend fun StoreActivityKt.setScheduleData(scheduleBinding: ItemStoreDetailInfoBinding) {
    scheduleBinding.txtStoreDayOff.text = storeViewModel.getStoreRegularDayOff() ?: ""
    checkHideDayOff(scheduleBinding)

    scheduleBinding.txtStoreTempOff.text = storeViewModel.getStoreTempDayOfF()
    checkHideDayOff(scheduleBinding)
}
