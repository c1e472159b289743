/*
 * Handles the menu's cancel-auto-charge item. It shows the activity's confirmation dialog when
 * auto charge mode is on, and otherwise shows a toast saying there is nothing to cancel.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment

import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.PrepaymentMenuBottomSheet

class PrepaymentMenuListener(private val activity: PrepaymentActivity) :
    PrepaymentMenuBottomSheet.PrepaymentMenuBottomSheetClickListener {
    override fun onCancelAutoChargeClick() {
        // A null LiveData value counts as off.
        if (activity.prepaymentViewModel.isAutoChargeMode.value == true) {
            activity.checkDialog.show()
        } else activity.showToast("해지하실 내역이 없어요")
    }
}
