/*
 * Runs a PIN-entry screen that charges pass money once six characters have been typed and reports
 * the outcome to the caller. The keypad in the layout is bound to PassmoneyChargeViewModel, and
 * the activity watches two of its flows. When passwordState reaches six characters, it shows a
 * loading dialog, locks the keypad and calls chargePassmoney. Each passmoneyChargeEvent then
 * dismisses the dialog. A success returns the new total with RESULT_OK, and a failure shows a
 * non-cancelable error dialog whose button either clears the password for another try or closes
 * with RESULT_CANCELED.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.recharge

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityPassmoneyRechargeBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class PassmoneyRechargeActivity : Hilt_PassmoneyRechargeActivity<ActivityPassmoneyRechargeBinding>(R.layout.activity_passmoney_recharge) {
    /**
     * The same view model instance is handed to the binding, so the layout's keypad and this
     * activity share one password state.
     */
    private val passmoneyChargeViewModel : PassmoneyChargeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            // Setting the lifecycle owner lets the layout's bindings observe the view model's
            // observable state.
            lifecycleOwner = this@PassmoneyRechargeActivity
            rechargeViewModel = passmoneyChargeViewModel
        }
        displayUnderLineTextview()
    }

    override fun setObserve() {
        super.setObserve()
        with(passmoneyChargeViewModel) {
            // Because distinctUntilChanged sits after flowWithLifecycle, a six-character value
            // re-emitted when collection restarts is dropped and does not trigger a second charge.
            passwordState.flowWithLifecycle(lifecycle).distinctUntilChanged().onEach { password ->
                if(password.length == 6) {
                    showLoadingDialog()
                    // The keypad stays locked while the request runs and is re-enabled only in the
                    // failure branches, since success finishes the screen.
                    setEnableKeyPad(false)
                    passmoneyChargeViewModel.chargePassmoney()
                }
            }.launchIn(lifecycleScope)

            passmoneyChargeEvent.flowWithLifecycle(lifecycle).onEach { event ->
                dismissLoadingDialog()
                when(event) {
                    is PassmoneyChargeUIEvent.Success -> {
                        val intent = Intent().apply {
                            // The caller reads the new total from this extra key.
                            putExtra("updated_passmoney", event.totalPassmoney)
                        }
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                    is PassmoneyChargeUIEvent.Fail -> {
                        handlingErrorDialog(event)
                        setEnableKeyPad(true)
                    }
                    is PassmoneyChargeUIEvent.FailWithErrorBody -> {
                        handlingErrorDialogWithErrorBody(event)
                        setEnableKeyPad(true)
                    }
                }
            }.launchIn(lifecycleScope)
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()
        binding.txtForgetPassword.setOnSingleClickListener {
            openChangeNicePayPasswordActivity()
        }
        binding.imgClose.setOnSingleClickListener {
            finish()
        }
    }

    private fun openChangeNicePayPasswordActivity() {
        Intent(this@PassmoneyRechargeActivity, NicePayPinChangeWebActivity::class.java).apply {
            startActivity(this)
        }
    }

    private fun displayUnderLineTextview() {
        binding.txtForgetPassword.paintFlags = binding.txtForgetPassword.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    private fun handlingErrorDialog(failEvent: PassmoneyChargeUIEvent.Fail) {
        // The code 472 gets its own title, and every other code gets the generic failure title.
        val errCodeToMessage = if (failEvent.errorCode == 472) {
            "비밀번호 오류"
        } else {
            "충전 실패"
        }

        // A non-blank server message is shown as is; for example, code 503 with a blank message
        // shows the fallback text ending in "[에러 코드:503]".
        val errMessage = if (failEvent.message.isNotBlank()) {
            failEvent.message
        } else {
            "서버 에러로 인해 충전에 실패하였습니다.\n잠시 후 다시 시도해주세요.\n\n[에러 코드:${failEvent.errorCode}]"
        }

        showErrorDialog(
            title = errCodeToMessage,
            content = errMessage,
            btn = "확인",
            cancelable = false
        ) {
            // For example, code 404 is not 472, not -1 and below 500, so it cancels; 503 clears
            // the password and keeps the screen open.
            if (failEvent.errorCode == 472 || failEvent.errorCode == -1 || failEvent.errorCode >= 500) {
                // 비밀번호 오류, 500 이상 서버 에러, 내부 에러(-1)의 경우에는 재시도
                passmoneyChargeViewModel.clearPassword()
            } else {
                // 그 이외의 에러는 바로 종료
                setResult(RESULT_CANCELED)
                finish()
            }
        }
    }

    private fun handlingErrorDialogWithErrorBody(failEvent: PassmoneyChargeUIEvent.FailWithErrorBody) {
        val errCodeToMessage = if (failEvent.errorBody?.code == "PIN_NUMBER_NOT_MATCHED") {
            "비밀번호 오류"
        } else {
            "충전 실패"
        }

        // A null or blank message falls back to the generic text; with a null errorBody, the code
        // in that text prints as "null".
        val errMessage = failEvent.errorBody?.message.takeUnless { it.isNullOrBlank() } ?: "서버 에러로 인해 충전에 실패하였습니다.\n잠시 후 다시 시도해주세요.\n\n[에러 코드:${failEvent.errorBody?.code}]"

        showErrorDialog(
            title = errCodeToMessage,
            content = errMessage,
            btn = "확인",
            cancelable = false
        ) {
            // With a null errorBody, both comparisons are false, so the screen closes with
            // RESULT_CANCELED.
            if (failEvent.errorBody?.code == "PIN_NUMBER_NOT_MATCHED" ||
                failEvent.errorBody?.code == ""
            ) {
                passmoneyChargeViewModel.clearPassword()
            } else {
                // 그 이외의 에러는 바로 종료
                setResult(RESULT_CANCELED)
                finish()
            }
        }
    }

    /**
     * Toggles every digit key and the delete key together, so no input can reach the password
     * while a charge is pending.
     */
    private fun setEnableKeyPad(enable: Boolean) {
        with(binding) {
            txt0.isEnabled = enable
            txt1.isEnabled = enable
            txt2.isEnabled = enable
            txt3.isEnabled = enable
            txt4.isEnabled = enable
            txt5.isEnabled = enable
            txt6.isEnabled = enable
            txt7.isEnabled = enable
            txt8.isEnabled = enable
            txt9.isEnabled = enable
            imgDelete.isEnabled = enable
        }
    }
}
