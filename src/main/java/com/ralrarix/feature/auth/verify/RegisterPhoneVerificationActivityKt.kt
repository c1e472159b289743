/*
 * Runs the registration step that verifies a phone number: the user enters a number, requests a
 * code, types it in, and on success moves on to a pay-password screen or a duplicate-account
 * screen. Button clicks and IME actions call into RegisterPhoneVerificationViewModel, and the
 * activity reacts to its phoneVerifyEvent, codeVerifyEvent, errorMsg and getAccountList streams.
 * Each successful send resets the view model's countdown and starts a one-second loop on a
 * main-thread Handler. That loop updates the timer text and decides what happens when time runs
 * out. The try count and the remaining time live in the view model, and the activity reads them
 * through getTryCount and getVerifyTime.
 */
package com.ralrarix.feature.auth.verify

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.ralrarix.core_ui.base.ToolbarMode
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.util.dp
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.datatransfer.auth.CheckPayPasswordEntryType
import com.ralrarix.domain.datatransfer.auth.CheckPayPasswordUiType
import com.ralrarix.domain.enumset.user.SignInType
import com.ralrarix.domain.enumset.user.UserDuplicateEnum
import com.ralrarix.domain.serialized.user.User
import com.ralrarix.feature.auth.R
import com.ralrarix.feature.auth.databinding.ActivityRegisterPhoneVerificationKtBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RegisterPhoneVerificationActivityKt :
    Hilt_RegisterPhoneVerificationActivityKt<ActivityRegisterPhoneVerificationKtBinding>(R.layout.activity_register_phone_verification_kt) {

    val viewModel by viewModels<RegisterPhoneVerificationViewModel>()
    /**
     * Drives the one-second countdown loop in tick. Its pending callbacks are cleared in timerDone
     * and onDestroy.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Built only the first time a last-try timeout needs it. Pressing OK finishes the activity, so
     * the user must restart the flow.
     */
    private val timerDoneDialog by lazy {
        PassOrderOneButtonDialog(
            this,
            "인증 오류",
            "인증번호 재전송 요청시간이 초과되었어요.\n처음부터 다시 진행해 주세요",
            "확인",
        ).apply {
            setOnDialogClickListener(object : PassOrderOneButtonDialog.ClickListener {
                override fun setOnClickOk(dialog: Dialog) {
                    finish()
                }
            })
        }
    }

    /**
     * The outcomes that verifyDone maps to a toast, a blocking dialog, or the next step of
     * registration.
     */
    private enum class Type {
        TIMER_DONE_TRY_REMAIN,
        TIMER_DONE_LAST_TRY,
        WRONG_CODE,
        CODE_COMPLETE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sendGAEvent("view_mobile_number_confirm")
        initView()
    }

    private fun initView() {
        binding.viewModel = viewModel

        // Swaps the large hint for the small floating hint while the field has focus.
        // setEditTextUi then adjusts padding and may hide the large hint again if the field holds
        // text.
        binding.etPhone.setOnFocusChangeListener { _, isFocus ->
            binding.viewDivision.visibility = if (!isFocus) View.VISIBLE else View.GONE
            binding.tvPhoneHint.visibility = if (!isFocus) View.VISIBLE else View.GONE
            binding.tvPhoneSmallHint.visibility = if (!isFocus) View.GONE else View.VISIBLE
            setEditTextUi(isFocus, binding.tvPhoneSmallHint, binding.tvPhoneHint, binding.etPhone)
        }

        binding.etVerifyNumber.setOnFocusChangeListener { _, isFocus ->
            binding.viewDivision.visibility = if (!isFocus) View.VISIBLE else View.GONE
            binding.tvVerifyNumberHint.visibility = if (!isFocus) View.VISIBLE else View.GONE
            binding.tvVerifyNumberSmallHint.visibility = if (!isFocus) View.GONE else View.VISIBLE
            setEditTextUi(
                isFocus,
                binding.tvVerifyNumberSmallHint,
                binding.tvVerifyNumberHint,
                binding.etVerifyNumber
            )
        }

        // Shows the send button only while the phone field has non-blank text.
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding.tvPhoneVerify.visibility =
                    if (!s.toString().isBlank()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }

        })

        binding.toolbarPhoneVerification.initAsBaseToolbar(ToolbarMode.Cancel)

        // When the view model already has a user, the phone may be prefilled and a send triggered.
        // The delayed block in autoSetDataFromKakao later moves focus from etPhone to the code
        // field.
        viewModel.user?.let {
            autoSetDataFromKakao(it)
            binding.etPhone.requestFocus()
        }
    }

    override fun setObserve() {
        viewModel.run {
            // flowWithLifecycle collects only while the lifecycle is at least STARTED, so events
            // are not handled in the background.
            phoneVerifyEvent.flowWithLifecycle(lifecycle)
                .onEach {
                    sendDone()
                }
                .launchIn(lifecycleScope)

            codeVerifyEvent.flowWithLifecycle(lifecycle)
                .onEach {
                    // The code was accepted, so continue with user validation through verifyDone.
                    verifyDone(Type.CODE_COMPLETE)
                }
                .launchIn(lifecycleScope)

            errorMsg.observe(this@RegisterPhoneVerificationActivityKt) {
                showToastMsg(it)
            }

            // Routes on the duplicate check. NOTHING goes straight to the pay-password check, and
            // any other value opens the duplicate-account screen with the account list and
            // certification info. Both paths pass the same user, password, entry, uitype and
            // external_link extras.
            getAccountList().observe(this@RegisterPhoneVerificationActivityKt) { accountInfo ->
                when (accountInfo.duplicateEnum) {
                    UserDuplicateEnum.NOTHING -> {
                        startActivity(activityNavigator.navigateToCheckPayPasswordActivity().apply {
                            putExtra("user", user)
                            putExtra("password", password)
                            putExtra("entry", CheckPayPasswordEntryType.REGISTER)
                            putExtra("uitype", CheckPayPasswordUiType.REGISTER)
                            putExtra("external_link", externalLink)
                        })
                    }

                    else -> {
                        startActivity(activityNavigator.navigateToAccountDuplicateActivity().apply {
                            putExtra("accounts", accountInfo)
                            putExtra("account_certification_info", getAccountCertificationInfo())
                            putExtra("user", user)
                            putExtra("password", password)
                            putExtra("entry", CheckPayPasswordEntryType.REGISTER)
                            putExtra("uitype", CheckPayPasswordUiType.REGISTER)
                            putExtra("external_link", externalLink)
                        })
                    }
                }
            }
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.run {
            // The keyboard Done key on the code field acts like the confirm button, but without
            // its analytics event. Returning true consumes the action.
            etVerifyNumber.setOnEditorActionListener { editText, actionId, event ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        verifyConfirmClick()
                        return@setOnEditorActionListener true
                    }
                }
                return@setOnEditorActionListener false
            }

            // The Next key on the phone field fires the send button's click, so the same
            // validation and try-limit checks run.
            etPhone.setOnEditorActionListener { editText, actionId, event ->
                when (actionId) {
                    EditorInfo.IME_ACTION_NEXT -> {
                        tvPhoneVerify.performClick()
                        return@setOnEditorActionListener true
                    }
                }
                return@setOnEditorActionListener false
            }

            // Tapping the background clears focus from both fields, which makes their focus
            // listeners restore the unfocused look.
            container.setOnSingleClickListener {
                hideSoftKeyBoard()
                etPhone.clearFocus()
                etVerifyNumber.clearFocus()
            }
            tvPhoneVerify.setOnSingleClickListener {
                sendGAEvent("touch_mobile_number_next_btn")
                // Clears any code typed for an earlier send before a new request.
                this@RegisterPhoneVerificationActivityKt.viewModel.etVerifyNumber.value = ""
                if (this@RegisterPhoneVerificationActivityKt.viewModel.isVerifyPhoneNumber()) {
                    // This activity raises the try count only in sendDone, after phoneVerifyEvent
                    // emits. A request that never emits does not use up a try here.
                    if (this@RegisterPhoneVerificationActivityKt.viewModel.getTryCount() < this@RegisterPhoneVerificationActivityKt.viewModel.retryMaxCount) {
                        this@RegisterPhoneVerificationActivityKt.viewModel.sendVerifyingCodeWithPhone()
                        binding.etVerifyNumber.requestFocus()
                    } else {
                        showToastMsg("인증 요청가능 횟수를 초과했어요")
                    }
                    // The remaining-count label is shown whenever the number is valid, even when
                    // the limit blocks the send.
                    tvVerifyCount.visibility = View.VISIBLE
                } else {
                    showToastMsg("올바른 휴대폰 번호를 입력해 주세요.")
                }
            }

            btnConfirm.setOnSingleClickListener {
                sendGAEvent("touch_mobile_number_confirm_btn")
                verifyConfirmClick()
            }
        }
    }

    private fun setEditTextUi(
        isFocus: Boolean,
        smallHint: TextView,
        hint: TextView,
        editText: EditText
    ) {
        // Vertical padding totals 46 dp in both states (23 + 23 unfocused, 34 + 12 focused). This
        // keeps the field height steady while the text shifts down under the small hint.
        if (!isFocus) {
            smallHint.visibility = View.GONE
            editText.setPadding(16.dp(this), 23.dp(this), 16.dp(this), 23.dp(this))
            // The large hint stays hidden on blur when the field has text, so it does not overlap
            // the entered value.
            if (!editText.text.isBlank()) {
                hint.visibility = View.GONE
            }
        } else {
            showSoftKeyboard(editText.findFocus())
            smallHint.visibility = View.VISIBLE
            editText.setPadding(16.dp(this), 34.dp(this), 16.dp(this), 12.dp(this))
            smallHint.setTextColor(ContextCompat.getColor(this, R.color.orange500))
        }
    }

    /**
     * Order matters here. timerDone cancels any running tick loop before initVerifyTime resets the
     * time and tick starts a new loop. Without the cancel, two loops would each decrement the time
     * every second.
     */
    private fun sendDone() {
        showToastMsg("인증번호가 발송되었어요")
        addCount()
        timerDone()
        viewModel.initVerifyTime()
        tick()
    }

    private fun addCount() {
        viewModel.addCount()
        // Shows the remaining sends over the maximum. For example, with a maximum of 5 and a try
        // count of 1 after the first send, the label reads 4/5.
        binding.tvVerifyCount.text =
            "${viewModel.retryMaxCount - viewModel.getTryCount()}/${viewModel.retryMaxCount}"
        binding.tvPhoneVerify.setBtnText("재전송")
    }

    /**
     * Reads the remaining seconds. While they are non-negative, it renders them and schedules
     * itself again one second later after decrementing the time. The displayed 0 is therefore
     * followed by one more second before the timeout branch runs at -1.
     */
    private fun tick() {
        val tt = viewModel.getVerifyTime()
        if (tt < 0) {
            // Reaching the maximum try count turns the timeout into the finishing dialog. Below
            // the maximum, it only shows a toast.
            if (viewModel.getTryCount() == viewModel.retryMaxCount) {
                verifyDone(Type.TIMER_DONE_LAST_TRY)
            } else {
                verifyDone(Type.TIMER_DONE_TRY_REMAIN)
            }
            timerDone()
        } else {
            tt.let {
                // For 179 seconds: m = 179, min = 179 / 60 = 2 and sec = 179 % 60 = 59, which
                // gives 02 and 59. The % 3600 drops whole hours before minutes are taken.
                val m = it % 3600
                val min = m / 60
                val sec = it % 60
                binding.tvVerifyTime.text = String.format("%02d분 %02d초", min, sec)
            }
            handler.postDelayed({
                viewModel.minusVerifyTime()
                tick()
            }, 1000)
        }
    }

    private fun verifyDone(status: Type) {
        when (status) {
            Type.TIMER_DONE_TRY_REMAIN -> {
                showToastMsg("인증번호를 확인 후 다시 시도해 주세요")
            }

            Type.TIMER_DONE_LAST_TRY -> {
                timerDoneDialog.show()
            }

            Type.WRONG_CODE -> {
                showToastMsg("인증번호가 틀렸습니다. 올바른 인증번호를 입력해 주세요.")
            }

            else -> {
                sendGAEvent("complete_mobile_number_confirm")
                showToastMsg("휴대폰 인증에 성공하였습니다.")
                // Starts the user validation whose result feeds the routing observed in
                // setObserve.
                viewModel.getValidateUserInfo()
            }
        }
    }

    /**
     * Removing all callbacks stops the pending tick, so the countdown freezes at its current
     * value.
     */
    private fun timerDone() {
        handler.removeCallbacksAndMessages(null)
    }

    private fun verifyConfirmClick() {
        // A code is checked only while 1 to 179 seconds remain. Zero, negative values and 180 or
        // more fall to the else branch and show the timeout toast. isVerifyCode is a local check
        // before the view model's verifyCode request.
        when (viewModel.getVerifyTime()) {
            in 1..179 -> {
                if (viewModel.isVerifyCode()) {
                    viewModel.verifyCode()
                } else {
                    showToastMsg("인증번호가 틀렸습니다. 올바른 인증번호를 입력해 주세요.")
                }
            }

            else -> {
                verifyDone(Type.TIMER_DONE_TRY_REMAIN)
            }
        }
    }

    override fun onDestroy() {
        // Stops the countdown so a pending tick cannot run against the destroyed activity's views.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun autoSetDataFromKakao(user: User) = user.run {
        // Prefills only when the user's sign_in_type equals the matching SignInType ordinal and a
        // phone number is present. The number is written to both the EditText and
        // viewModel.etPhone before the send button's click is fired.
        if (sign_in_type == SignInType.KAKAO.ordinal) {
            if (!phone.isNullOrBlank()) {
                binding.etPhone.setText(phone)
                viewModel.etPhone.value = phone

                binding.tvPhoneVerify.performClick()

                // Give the send request a moment before moving focus to the code field
                lifecycleScope.launch {
                    delay(300)
                    // Posting to the view runs the focus change on the UI thread after pending
                    // layout work.
                    binding.etVerifyNumber.post {
                        binding.etVerifyNumber.requestFocus()
                        showSoftKeyboard(binding.etVerifyNumber.findFocus())
                    }
                }
            }
        }
    }
}
