/*
 * Bottom sheet that logs a view event tagged with the referral, lists the given accounts as
 * numbered rows, and closes when confirm is pressed. Each row shows a login-type label in brackets
 * followed by the account text. Rows are added in setBottomSheetView after the base set-up call,
 * and the confirm handler is attached in initSetClickEvent.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.core_ui.util.sendGAEvent
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.databinding.BottomSheetAccountConnectListBinding
import com.syledex.mkseo.passorder.databinding.ItemAccountIntegrationBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class AccountConnectListBottomSheet(
    private val referral: String,
    private val accountList: List<Pair<Int, String>>?
) : BaseBottomSheet<BottomSheetAccountConnectListBinding>(
    { layoutInflater, group -> BottomSheetAccountConnectListBinding.inflate(layoutInflater, group, false) },
    true
) {

    override fun setBottomSheetView() {
        super.setBottomSheetView()
        sendGAEvent("view_post_account_integration_guide", referral)
        val linearContainer = binding.linearContainer
        // A null list adds no rows. For a single pair whose first value is the kakao ordinal, the
        // row reads "1." and "[카카오] " followed by the second value, because the number is index +
        // 1.
        accountList
            ?.mapIndexed { index, pair ->
                ItemAccountIntegrationBinding.inflate(layoutInflater).apply {
                    tvAccountNumber.text = "${index + 1}."
                    tvAccount.text = "[${setLoginTypeText(pair.first)}] ${pair.second}"
                }
            }
            ?.forEach { itemBinding -> linearContainer.addView(itemBinding.root) }
    }

    override fun initSetClickEvent() {
        super.initSetClickEvent()

        binding.btnConfirm.setOnSingleClickListener {
            dismiss()
        }
    }

    // Compares the int against Config.SigninType ordinals, so reordering that enum changes the
    // labels. Kakao and apple get their own labels, and any other value falls back to the email
    // label.
    private fun setLoginTypeText(signInType: Int): String {
        return when (signInType) {
            Config.SigninType.kakao.ordinal -> "카카오"
            Config.SigninType.apple.ordinal -> "애플"
            else -> "이메일"
        }
    }

}
