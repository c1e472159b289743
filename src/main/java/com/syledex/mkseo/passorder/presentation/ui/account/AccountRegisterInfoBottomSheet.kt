/*
 * Shows a guide for users with no account. When the sheet is set up it logs a view event. Its
 * register button logs a touch event, runs the caller's callback and then closes the sheet.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.core_ui.util.sendGAEvent
import com.syledex.mkseo.passorder.databinding.BottomSheetAccountRegisterInfoBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class AccountRegisterInfoBottomSheet(
    private val registerClick: () -> Unit,
) : BaseBottomSheet<BottomSheetAccountRegisterInfoBinding>({ layoutInflater, group ->
    BottomSheetAccountRegisterInfoBinding.inflate(layoutInflater, group, false)
}, true) {

    override fun setBottomSheetView() {
        super.setBottomSheetView()

        sendGAEvent("view_no_account_guide")
    }

    override fun initSetClickEvent() {
        super.initSetClickEvent()

        binding.btnRegister.setOnSingleClickListener {
            // The touch event is logged before the callback, so it is recorded even if the
            // callback moves to another screen.
            sendGAEvent("touch_no_account_guide_continue_btn")
            // The callback runs before dismiss, while the sheet is still attached.
            registerClick.invoke()
            this@AccountRegisterInfoBottomSheet.dismiss()
        }
    }
}
