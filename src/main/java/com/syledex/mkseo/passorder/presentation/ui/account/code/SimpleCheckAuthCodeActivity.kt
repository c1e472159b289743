/*
 * This screen takes the SMS verification code for the phone number held by the view model. Typed
 * text flows into the view model through changeAuthCode, and the resend and confirm clicks are
 * forwarded to it. The screen then reacts to three of its flows: verifyTimer, authCode and
 * uiEvent. The confirm button is recomputed from both the timer and the code, so a change in
 * either one re-applies the same rule. Server failures are turned into dialogs, and a successful
 * check closes the screen with RESULT_OK.
 */
package com.syledex.mkseo.passorder.presentation.ui.account.code

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.domain.model.error.ResponseError
import com.ralrarix.domain.util.addHypenPhoneNumber
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityRegisterVerifyBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.presentation.ui.giftcard.AccountCertificationErrorDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SimpleCheckAuthCodeActivity :
    Hilt_SimpleCheckAuthCodeActivity<ActivityRegisterVerifyBinding>(R.layout.activity_register_verify) {

    /**
     * Created lazily by viewModels(), scoped to this activity and kept across configuration
     * changes.
     */
    private val authCodeViewModel: SimpleCheckAuthCodeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
    }

    private fun initView() {
        // The phone number is read once at startup and shown with hyphens inserted.
        binding.tvPhone.text = authCodeViewModel.phoneNumber.addHypenPhoneNumber()

        lifecycleScope.launch {
            binding.etVerifyNumber.requestFocus()
            // Focus is requested first, then a short 100 ms pause passes before the keyboard is
            // shown for the view that findFocus returns.
            delay(100)
            showSoftKeyboard(binding.etVerifyNumber.findFocus())
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()

        // 인증 문자 재요청
        binding.tvRequestPhone.setOnSingleClickListener {
            // Only sends the request; the outcome arrives later as a uiEvent, either
            // Success.ResendAuthCode or a failure.
            authCodeViewModel.requestSendAuthCode(true)
        }

        // 인증 문자 일치 여부 확인
        binding.btnOk.setOnSingleClickListener {
            authCodeViewModel.requestCheckAuthCode()
        }

        // click confirm button by done key
        binding.etVerifyNumber.setOnEditorActionListener { _, actionId, _ ->
            val handle = when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    // The click is performed only when the button is enabled, so the Done key
                    // obeys the same six-character and timer rule as tapping. Returning true marks
                    // Done as handled.
                    if (binding.btnOk.isEnabled) binding.btnOk.performClick()
                    true
                }
                else -> {
                    false
                }
            }
            handle
        }

        binding.etVerifyNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(text: Editable?) {
                // Every edit pushes the full current text to the view model, and the authCode
                // observer then re-evaluates the button.
                authCodeViewModel.changeAuthCode(text.toString())
            }
        })

        // EditText FocusChange Event
        binding.etVerifyNumber.setOnFocusChangeListener { _, hasFocus ->
            handleEditTextUiByFocus(hasFocus, authCodeViewModel.authCode.value)
        }
        // Tapping the background hides the keyboard.
        binding.container.setOnSingleClickListener {
            hideSoftKeyBoard()
        }
        binding.ivBack.setOnSingleClickListener {
            finish()
        }
    }

    override fun setObserve() {
        super.setObserve()

        // flowWithLifecycle collects only while the activity is at least STARTED, and collection
        // restarts when it returns.
        authCodeViewModel.verifyTimer.flowWithLifecycle(lifecycle).onEach {
            handleVerifyTimer(it)
        }.launchIn(lifecycleScope)

        authCodeViewModel.authCode.flowWithLifecycle(lifecycle).onEach {
            // The new code is paired with the current timer value, so typing re-checks the button
            // without waiting for the next tick.
            handleEnabledOfConfirmBtn(it, authCodeViewModel.verifyTimer.value.toInt())
        }.launchIn(lifecycleScope)

        // The loading dialog is dismissed before every event, so whatever follows Loading closes
        // the spinner. Loading itself then shows it again.
        authCodeViewModel.uiEvent.flowWithLifecycle(lifecycle).onEach { event ->
            dismissLoadingDialog()

            when (event) {
                SimpleCheckAuthCodeUiEvent.Loading -> showLoadingDialog()
                // 인증문자 재요청 성공
                SimpleCheckAuthCodeUiEvent.Success.ResendAuthCode -> {
                    // Clearing the field also fires afterTextChanged with an empty string, which
                    // disables the confirm button.
                    binding.etVerifyNumber.setText("")
                    showToastMsg("문자가 재전송 되었습니다.")
                }

                // 인증문자 처음전송 성공
                SimpleCheckAuthCodeUiEvent.Success.SendAuthCode -> showToastMsg("인증번호가 발송되었어요")
                // 인증문자 처음전송 실패
                is SimpleCheckAuthCodeUiEvent.Fail.SendAuthCode -> {
                    handleFailSendCode(event.code, event.errorBody)
                }
                // 인증번호 확인 성공 (휴대폰 인증 성공)
                SimpleCheckAuthCodeUiEvent.Success.CheckAuthCode -> {
                    showToastMsg("휴대폰 인증에 성공하였습니다.")
                    // Tells the activity that launched this screen for a result that verification
                    // succeeded.
                    setResult(RESULT_OK)
                    finish()
                }

                // 인증번호 확인 실패 (휴대폰 인증 실패)
                is SimpleCheckAuthCodeUiEvent.Fail.CheckAuthCode -> {
                    handleFailCheckCode(event.code, event.errorBody)
                }

                // message fail
                is SimpleCheckAuthCodeUiEvent.Fail.FailMessage -> {
                    showToastMsg(event.message)
                }

                is SimpleCheckAuthCodeUiEvent.Fail.PhoneNumberBlank -> {
                    val dialog = PassOrderOneButtonDialog(
                        this,
                        "접근 제한 안내",
                        "인증되지 않은 접근입니다.\n앱을 다시 실행해 주세요.",
                        "확인",
                        false
                    )
                    // Closing this dialog also finishes the activity.
                    dialog.setOnDialogClickListener {
                        finish()
                    }
                    dialog.show()
                }
            }
        }.launchIn(lifecycleScope)
    }

    // 남은 시간 변경 될때 마다 시간 표시 & 확인 버튼 활성화 상태 변경
    private fun handleVerifyTimer(extraTime: Int) {
        // For example, 185 seconds gives 185 % 3600 / 60 = 3 and 185 % 60 = 5, shown as "03:05".
        // Whole hours are dropped, so 3725 also shows "02:05".
        val minutes = extraTime % 3600 / 60
        val seconds = extraTime % 60
        val remainTimeText = String.format("%02d:%02d", minutes, seconds)
        binding.tvRemainTime.text = remainTimeText

        // The time-out panel appears once the remaining time reaches zero or less.
        binding.clTimeOut.isVisible = extraTime <= 0

        handleEnabledOfConfirmBtn(authCodeViewModel.authCode.value, extraTime)
    }

    // 정책 : 인증번호 6자리 입력 && 남은 시간이 0보다 클 때
    private fun handleEnabledOfConfirmBtn(authCode: String, extraTime: Int) {
        // Only the length is checked, not the characters. With 100 seconds left, "12345" keeps the
        // button disabled and "123456" enables it.
        val isConditionOk = authCode.length == 6
        binding.btnOk.isEnabled = isConditionOk && extraTime > 0
    }

    // Hint 색상 & VerifyHint Visibility 핸들링
    private fun handleEditTextUiByFocus(isFocus: Boolean, authCode: String) {
        with(binding) {
            // Both texts turn orange while the field has focus and grey when it does not.
            tvVerifySmallHint.setTextColor(ContextCompat.getColor(this@SimpleCheckAuthCodeActivity, if (isFocus) R.color.orange500 else R.color.grey600))
            tvRemainTime.setTextColor(ContextCompat.getColor(this@SimpleCheckAuthCodeActivity, if (!isFocus) R.color.grey600 else R.color.orange500))

            // largeVerifyHint Visibility
            tvVerifyHint.isVisible = !isFocus && authCode.isBlank()
            // Exactly one hint is visible at a time: the large one only when the field is
            // unfocused and empty, the small one otherwise.
            tvVerifySmallHint.isVisible = (isFocus || authCode.isNotBlank())
        }
    }

    // 인증문자 첫 보내기 실패
    private fun handleFailSendCode(code: Int?, errorBody: ResponseError?) {
        // HTTP 400 is checked first, so any error body sent with a 400 is ignored. Without a 400
        // or a body code, the last branch prints the raw code, which may be null.
        when {
            code == 400 -> {
                showOneButtonDialog("발송 실패", "SMS 발송에 실패했어요.\n정확한 정보를 다시 확인해 주세요.")
            }
            errorBody?.code != null -> {
                when (errorBody.code) {
                    "AUTHENTICATION_TIME_OVER" -> {
                        showOneButtonDialog(
                            "인증 오류",
                            "인증번호 요청시간이 초과되었어요.\n처음부터 다시 진행해 주세요."
                        )
                    }
                    "RESEND_LIMIT_COUNT_EXCEEDED" -> {
                        showOneButtonDialog(
                            "인증 오류", "인증 시도 횟수를 초과했어요.\n처음부터 다시 진행해 주세요."
                        ) {
                            // Exceeding the resend limit closes the screen after confirmation. A
                            // time-over error only dismisses the dialog.
                            finish()
                        }
                    }

                    else -> {
                        // Any other server code is shown with its code and message in a separate
                        // error dialog.
                        AccountCertificationErrorDialog(
                            this,
                            """
                            오류 코드 : ${errorBody.code}
                            사유 : ${errorBody.message}
                            로 인증 과정에 오류가 발생하였습니다.
                        """.trimIndent()
                        ).show()
                    }
                }
            }
            else -> {
                showOneButtonDialog("인증 오류", "인증 번호 전송 서버 통신에 실패했습니다. ($code)")
            }
        }
    }

    // 인증번호 확인 실패
    private fun handleFailCheckCode(code: Int?, errorBody: ResponseError?) {
        // Uses the same branch order as handleFailSendCode: 400 first, then the body code, then a
        // generic message.
        when {
            code == 400 -> {
                showOneButtonDialog("인증 오류", "정확한 인증번호를 확인해 주세요.")
            }

            errorBody?.code != null -> {
                when (errorBody.code) {
                    "INVALID_AUTH_NUMBER" -> {
                        showOneButtonDialog("인증 오류", "정확한 인증번호를 확인해 주세요.")
                    }
                    "AUTHENTICATION_ATTEMPT_LIMIT_COUNT_EXCEEDED" -> {
                        showOneButtonDialog(
                            "인증 오류",
                            "인증번호가 3회 이상 불일치하였습니다.\n인증정보를 다시 확인 후 진행해 주세요."
                        ) {
                            // Too many wrong codes closes the screen once the user confirms.
                            // INVALID_AUTH_NUMBER keeps it open for another try.
                            finish()
                        }
                    }

                    else -> {
                        AccountCertificationErrorDialog(
                            this,
                            """
                            오류 코드 : ${errorBody.code}
                            사유 : ${errorBody.message}
                            로 인증 과정에 오류가 발생하였습니다.
                        """.trimIndent()
                        ).show()
                    }
                }
            }
            else -> {
                showOneButtonDialog("인증 오류", "인증 번호 확인 서버 통신에 실패했습니다. ($code)")
            }
        }
    }

    /**
     * The callback defaults to doing nothing. The dialog is dismissed before the callback runs, so
     * a finish() inside it leaves no dialog showing.
     */
    private fun showOneButtonDialog(title: String, content: String, onClickConfirm: () -> Unit = {}) {
        val dialog = PassOrderOneButtonDialog(this, title, content, "확인")
        dialog.setOnDialogClickListener {
            dialog.dismiss()
            onClickConfirm()
        }
        dialog.show()
    }
}
