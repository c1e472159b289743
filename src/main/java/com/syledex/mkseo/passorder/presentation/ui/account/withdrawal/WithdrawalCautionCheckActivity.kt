/*
 * Runs the final withdrawal confirmation. On creation it starts checkUserAllGoods and logs a view
 * event. The withdraw button logs its own event and asks the view model to withdraw the account.
 * The outcome comes back as WithdrawalCautionCheckUiEvent values on uiEvent. Loading shows a
 * dialog, Failure and Success dismiss it, and Success restarts the app at SplashActivity in a
 * fresh task. finish is overridden so that every exit, including the toolbar back icon, plays the
 * closing slide animation.
 */
package com.syledex.mkseo.passorder.presentation.ui.account.withdrawal

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.base.BaseActivity
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.activity.splash.SplashActivity
import com.syledex.mkseo.passorder.databinding.ActivityWithdrawalCautionCheckBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class WithdrawalCautionCheckActivity :
    Hilt_WithdrawalCautionCheckActivity<ActivityWithdrawalCautionCheckBinding>(R.layout.activity_withdrawal_caution_check) {

    val viewModel : WithdrawalCautionCheckViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            lifecycleOwner = this@WithdrawalCautionCheckActivity
            withdrawalCautionViewModel = viewModel
            initBaseToolbar(
                layoutToolbar,
                R.drawable.ic_back_line_black_24
            ) {
                this@WithdrawalCautionCheckActivity.finish()
            }
        }
        // Runs on every onCreate, so it runs again when the activity is recreated.
        viewModel.checkUserAllGoods()
        viewModel.sendEventGAParamFromBase("view_leave_notice")
    }

    override fun setClickEvent() {
        super.setClickEvent()
        binding.btnWithdrawal.setOnSingleClickListener {
            viewModel.sendEventGAParamFromBase("touch_leave_notice_withdraw_btn")
            viewModel.withdrawalAccount()
        }
    }

    override fun setObserve() {
        super.setObserve()
        // flowWithLifecycle collects only while the activity is at least STARTED.
        // launchIn(lifecycleScope) cancels collection when the activity is destroyed.
        viewModel.uiEvent.flowWithLifecycle(lifecycle).onEach { event ->
            when (event) {
                is WithdrawalCautionCheckUiEvent.Failure -> {
                    dismissLoadingDialog()
                    // With a null code the toast shows only the base message. With code 500 the
                    // base message is followed by "(500)".
                    this@WithdrawalCautionCheckActivity.showToast(StringBuilder("회원탈퇴에 실패하였습니다.").append("${if(event.code == null) "" else "(${event.code})"}").toString()
                    )
                }

                WithdrawalCautionCheckUiEvent.Loading -> {
                    showLoadingDialog()
                }

                WithdrawalCautionCheckUiEvent.Success -> {
                    dismissLoadingDialog()
                    this@WithdrawalCautionCheckActivity.showToast("회원 탈퇴가 완료되었어요"
                    )
                    Intent(
                        this@WithdrawalCautionCheckActivity,
                        SplashActivity::class.java
                    ).apply {
                        // CLEAR_TASK takes effect only together with NEW_TASK. It removes every
                        // activity in the task, so back cannot return to screens from before the
                        // withdrawal.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                        startActivity(this)
                    }
                }
            }
        }.launchIn(lifecycleScope)
    }

    override fun finish() {
        super.finish()
        // The animation is applied after super.finish so that it replaces the default closing
        // transition.
        closeActivitySlideAnimation()
    }
}
