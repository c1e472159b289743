/*
 * Collects a free-text reason for leaving the account and then opens
 * WithdrawalCautionCheckActivity. onCreate binds the layout to the view model, logs a screen-view
 * event and fills in the texts. The setObserve and setClickEvent overrides wire the input and
 * buttons. Tapping post hides the keyboard, shows a loading dialog and asks the view model to send
 * the reason. The Finished event closes the dialog and moves to the next screen.
 */
package com.syledex.mkseo.passorder.presentation.ui.account.withdrawal

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.base.ToolbarMode
import com.ralrarix.core_ui.util.ext.setMultipleHighlightedText
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityWithdrawalReasonBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import gun0912.tedkeyboardobserver.TedKeyboardObserver
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class WithdrawalReasonActivity : Hilt_WithdrawalReasonActivity<ActivityWithdrawalReasonBinding>(R.layout.activity_withdrawal_reason) {
    private val withdrawalReasonViewModel: WithdrawalReasonViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            lifecycleOwner = this@WithdrawalReasonActivity
            activity = this@WithdrawalReasonActivity
            viewModel = withdrawalReasonViewModel
            toolbar.initAsBaseToolbar(ToolbarMode.Back)

            // Runs on every onCreate, so the view event is logged again when the activity is
            // recreated.
            withdrawalReasonViewModel.sendEventGAFromBase(this@WithdrawalReasonActivity, "view_leave_reason")

            initTopContentText()

            // The post button starts disabled. The edtContents observer in setObserve enables it
            // once text is entered.
            btnPost.isEnabled = false

            // Only the given substring of the two-line title is drawn in orange500.
            txtTitle.setMultipleHighlightedText(
                fullText = "패스오더와의 여정을 마무리하시게 된\n진짜 이유를 공유해주실 수 있나요?",
                textsToHighlight = arrayOf("이유를 공유"),
                color = R.color.orange500
            )

        }

    }

    override fun setObserve() {
        super.setObserve()

        binding.apply {

            //키보드 감지.
            TedKeyboardObserver(this@WithdrawalReasonActivity).listen { isShow ->
                if (!isShow) {
                    // Drops focus from the free-text field when the keyboard closes, so no cursor
                    // stays in it.
                    edtEtcContents.clearFocus()
                }
            }

            //edtText 자동 수집.
            withdrawalReasonViewModel.edtContents.observe(this@WithdrawalReasonActivity) {
                // Whitespace-only input such as "  " counts as blank and keeps the button
                // disabled.
                btnPost.isEnabled = it.isNotBlank()
            }


            //ui이벤트
            withdrawalReasonViewModel.uiEvent
                .flowWithLifecycle(lifecycle)
                .onEach {
                    // flowWithLifecycle collects these events only while the activity is at least
                    // STARTED.
                    when (it) {
                        WithdrawalReasonUiEvent.Loading -> {
                            showCancelableLoadingDialog()
                        }

                        WithdrawalReasonUiEvent.Finished -> {
                            dismissCancelableLoadingDialog()
                            // This screen is not finished, so the next screen opens on top of it
                            // in the back stack.
                            startActivity(Intent(this@WithdrawalReasonActivity,WithdrawalCautionCheckActivity::class.java))
                            openActivitySlideAnimation()
                        }
                    }
                }.launchIn(lifecycleScope)

        }

    }

    //문구 2개 중 랜덤으로 보여줌.
    private fun initTopContentText() {
        val str1 = "패스오더 개발자 "
        // A new pick is made each time onCreate runs, so the text can change when the activity is
        // recreated.
        val str2 = listOf("도윤\uD83D\uDC27", "하람\uD83E\uDD16").random()
        val str3 = "에요.\n떠나신다니 너무 아쉬워요."

        val result = str1 + str2 + str3

        binding.txtWithdrawalReasonWithdrawalReasonTopContent.text = result
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.apply {

            btnPost.setOnSingleClickListener {
                // The click is logged before the reason is sent.
                withdrawalReasonViewModel.sendEventGAFromBase(this@WithdrawalReasonActivity, "touch_leave_reason_complete_btn")
                sendWithdrawalReason()
            }

            btnCancel.setOnSingleClickListener {
                // Goes through the back dispatcher, so it behaves like the system back action.
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }


    //탈퇴 사유 전송하기.
    private fun sendWithdrawalReason() {

        hideSoftKeyBoard()

        //로딩 다이어로그 보여주기.
        showCancelableLoadingDialog()

        // The result comes back through uiEvent, not as a return value.
        withdrawalReasonViewModel.sendAccountWithdrawalReason()
    }
}
