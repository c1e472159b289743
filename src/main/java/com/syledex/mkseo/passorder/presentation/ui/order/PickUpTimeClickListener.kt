/*
 * Checks a pick-up time index chosen from the bottom sheet against an inclusive range. An index
 * outside the range brings up a one-button warning dialog. An index inside the range is stored in
 * the activity's view model, which then rechecks whether paying is allowed.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.BottomPickUpTimeSheet

internal class PickUpTimeClickListener(
    private val activity: ReorderActivity,
    private val minimumPickUp: Int,
    private val maximumPickUp: Int
) : BottomPickUpTimeSheet.ClickListener {

    override fun setOnClickItem(index: Int) {
        when {
            // Example: with minimumPickUp 2 and maximumPickUp 5, index 1 lands here, index 6 takes
            // the next branch, and 2 through 5 are accepted.
            index < minimumPickUp -> {
                PassOrderOneButtonDialog(
                    activity,
                    activity.getString(R.string.dialog_title_disable_receive_pick_up_time),
                    activity.getString(R.string.dialog_body_disable_select_minimum_pick_up_time)
                ).show()
            }
            index > maximumPickUp -> {
                PassOrderOneButtonDialog(
                    activity,
                    activity.getString(R.string.dialog_title_disable_receive_pick_up_time),
                    activity.getString(R.string.dialog_body_disable_select_maximum_pick_up_time)
                ).show()
            }
            else -> {
                activity.reorderViewModel.setPickUpTime(index)
                activity.reorderViewModel.checkAvailablePayBtn()
            }
        }
    }
}
