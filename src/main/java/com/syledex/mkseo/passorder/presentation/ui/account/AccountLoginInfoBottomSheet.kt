/*
 * Shows a guide sheet after a simple-login attempt fails. When the sheet is set up it logs a view
 * event tagged with the caller's referral and fills the notice text, with its closing sentence
 * styled bold. The login button runs the caller's callback and then closes the sheet. The close
 * button only closes it.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.core_ui.util.ext.setMultipleStyledText
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.BottomSheetAccountLoginInfoBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class AccountLoginInfoBottomSheet(
    private val referral: String,
    private val loginClick: () -> Unit,
) : BaseBottomSheet<BottomSheetAccountLoginInfoBinding>({ layoutInflater, group ->
    BottomSheetAccountLoginInfoBinding.inflate(layoutInflater, group, false)
}, true) {

    override fun setBottomSheetView() {
        super.setBottomSheetView()

        // The referral given to the constructor is sent as the event's second argument, so each
        // caller chooses its own tag.
        sendGAEvent("view_login_fail_guide", referral)

        val content = "간편 로그인 이용 시, 연동된 정보에 변경사항이 있을 경우 기존 계정으로 로그인이 어려울 수 있습니다. 다른 로그인 수단으로 진행해 주세요.\n\n만약 다른 계정이 없다면 아래와 같이 진행해 주세요!"
        // The phrase to style repeats the last sentence of content word for word, so both strings
        // must be edited together.
        binding.tvContent.setMultipleStyledText(
            fullText = content,
            textsToStyle = arrayOf("만약 다른 계정이 없다면 아래와 같이 진행해 주세요!"),
            textAppearance = R.style.Nanum_bold_14dp
        )
    }

    override fun initSetClickEvent() {
        super.initSetClickEvent()

        with(binding) {
            btnLogin.setOnSingleClickListener {
                // The callback runs before dismiss, while the sheet is still attached.
                loginClick.invoke()
                this@AccountLoginInfoBottomSheet.dismiss()
            }

            btnClose.setOnSingleClickListener {
                this@AccountLoginInfoBottomSheet.dismiss()
            }
        }
    }
}
