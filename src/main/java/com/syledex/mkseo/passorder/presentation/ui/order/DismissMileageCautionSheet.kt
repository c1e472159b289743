/*
 * Closes a one-button bottom sheet when its OK button is pressed.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.PassOrderOneButtonBottomSheet

class DismissMileageCautionSheet: PassOrderOneButtonBottomSheet.ClickOkListener {
    /**
     * Dismisses whichever sheet the callback hands over, so one instance can serve any sheet.
     */
    override fun clickOk(bottomSheet: BottomSheetDialogFragment) {
        bottomSheet.dismiss()
    }
}
