/*
 * Shows a screen that makes the user confirm they want to withdraw before continuing, and lets
 * them either go on or back out. onCreate binds the layout to this activity's lifecycle and view
 * model, sets the toolbar close icon to finish the screen, and logs "view_leave". setClickEvent
 * gives each of the two buttons its own handler, and each handler logs a different event name
 * before it acts. One button opens WithdrawalReasonActivity with a slide animation and leaves this
 * screen on the stack. The other shows a toast and finishes.
 */
package com.syledex.mkseo.passorder.presentation.ui.account.withdrawal

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.ralrarix.core_ui.base.BaseActivity
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityWithdrawalBenefitGuideBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.ui.account.WithdrawalBenefitGuideViewModel
import com.ralrarix.domain.util.getEmojiByUnicode
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WithdrawalBenefitGuideActivity :
    Hilt_WithdrawalBenefitGuideActivity<ActivityWithdrawalBenefitGuideBinding>(R.layout.activity_withdrawal_benefit_guide) {

    private val viewModel: WithdrawalBenefitGuideViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            // The lifecycle owner lets observable values bound in the layout refresh while this
            // screen is active.
            lifecycleOwner = this@WithdrawalBenefitGuideActivity
            // Inside binding.apply, a plain viewModel means the binding's variable, so the
            // qualified receiver is needed to reach the activity's field.
            viewModel = this@WithdrawalBenefitGuideActivity.viewModel
            initBaseToolbar(
                toolbar,
                R.drawable.ic_close_line_black_24
            ) {
                finish()
            }
        }
        viewModel.sendEventGAFromBase(
            this@WithdrawalBenefitGuideActivity, "view_leave"
        )
    }

    override fun setClickEvent() {
        super.setClickEvent()
        binding.btnWithdrawal.setOnSingleClickListener {
            openWithdrawalReasonActivity()
        }
        binding.btnKeepUsing.setOnSingleClickListener {
            clickKeepUsing()
        }
    }

    private fun clickKeepUsing(){
        viewModel.sendEventGAFromBase(
            this@WithdrawalBenefitGuideActivity, "touch_leave_use_btn"
        )
        // Code points passed to getEmojiByUnicode; clapEmoji appears twice in the message.
        val clapEmoji = getEmojiByUnicode(0x1F44F)
        // Both emojis are built before the toast string is assembled, and clapEmoji is reused.
        val thumbsUpEmoji = getEmojiByUnicode(0x1F44D)
        this@WithdrawalBenefitGuideActivity.showToast("짝짝짝$clapEmoji$clapEmoji 절대 후회하지 않을 거예요 $thumbsUpEmoji"
        )
        // Finishing right after the toast means keeping the account leaves this guide screen.
        finish()
    }

    private fun openWithdrawalReasonActivity() {
        viewModel.sendEventGAFromBase(
            this@WithdrawalBenefitGuideActivity, "touch_leave_btn"
        )
        // This screen is not finished here, so pressing back on the reason screen returns to it.
        startActivity(
            Intent(
                this@WithdrawalBenefitGuideActivity,
                WithdrawalReasonActivity::class.java
            )
        )
        openActivitySlideAnimation()
    }
}
