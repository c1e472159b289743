/*
 * Bottom sheet that logs a view event tagged with the referral when shown. On the login button it
 * logs a touch event, runs the caller's loginClick and then dismisses.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.core_ui.util.sendGAEvent
import com.syledex.mkseo.passorder.databinding.BottomSheetAccountIntegrationInfoBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

/**
 * 계정 통합 안내 바텀시트
 */
class AccountIntegrationInfoBottomSheet(
    private val referral: String,
    private val loginClick: () -> Unit
) : BaseBottomSheet<BottomSheetAccountIntegrationInfoBinding>(
    { layoutInflater, group -> BottomSheetAccountIntegrationInfoBinding.inflate(layoutInflater, group, false) },
    true
) {

    override fun setBottomSheetView() {
        super.setBottomSheetView()
        sendGAEvent("view_pre_account_integration_guide", referral)
    }

    override fun initSetClickEvent() {
        super.initSetClickEvent()

        // The event is sent and loginClick runs before dismiss, so the callback runs while the
        // sheet is still showing.
        binding.btnLogin.setOnSingleClickListener {
            sendGAEvent("touch_account_integration_guide_login_btn")
            loginClick()
            dismiss()
        }
    }
}
