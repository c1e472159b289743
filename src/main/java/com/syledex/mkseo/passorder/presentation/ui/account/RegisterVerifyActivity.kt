/*
 * Runs the SMS code step of sign-up. It loads the verification request, user, type, password and
 * agreements from the launching intent into RegisterVerifyViewModel, shows the phone number and
 * counts down the time left, and passes resend and confirm taps to the view model. Results come
 * back through LiveData observers. A resend restarts the countdown, server errors become dialogs
 * that may close the screen, and a passed check either returns a result intent or opens
 * GiftCardSplashActivity. The countdown coroutine in job and viewModel.verifyTime are shared
 * state: the timer lowers verifyTime, and both the OK button rule and the keyboard Done action
 * read it.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

import com.ralrarix.domain.model.user.AgreementDump
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.data.entity.request.auth.VerificationRequest
import com.ralrarix.domain.datatransfer.auth.CheckPayPasswordEntryType
import com.ralrarix.domain.datatransfer.auth.CheckPayPasswordUiType
import com.ralrarix.domain.datatransfer.auth.RegisterVerifyCertificationType
import com.ralrarix.domain.serialized.user.User
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityRegisterVerifyBinding
import com.syledex.mkseo.passorder.domain.util.checkPermission
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.ui.giftcard.AccountCertificationErrorDialog
import com.syledex.mkseo.passorder.presentation.ui.giftcard.GiftCardSplashActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RegisterVerifyActivity : Hilt_RegisterVerifyActivity<ActivityRegisterVerifyBinding>(R.layout.activity_register_verify) {

    private val viewModel: RegisterVerifyViewModel by viewModels()

    /**
     * Holds the running countdown coroutine and is replaced on each startVerifyTimer call. Being
     * lateinit, it must be assigned (initView does this from onCreate) before the resend observer
     * calls cancel on it.
     */
    private lateinit var job: Job
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands the view model to the data-bound layout; the code field is read back through
        // viewModel.etAuthCode.
        binding.viewModel = viewModel

        initView()
    }

    /**
     * Each extra is optional: a missing or wrongly typed one leaves that view model field
     * untouched. Serializable extras use the typed getter on API 33+ and a safe cast below that.
     */
    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()

        intent.getStringExtra("validation_code")?.let {
            viewModel.setValidationCodeData(it)
        }
        ((if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "requestVerification",
                VerificationRequest::class.java
            )
        } else {
            intent.getSerializableExtra("requestVerification") as? VerificationRequest
        }))?.let {
            viewModel.setRequestVerification(it)
        }

        ((if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "user",
                User::class.java
            )
        } else {
            intent.getSerializableExtra("user") as? User
        }))?.let {
            viewModel.setUserData(it)
        }

        ((if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "type",
                RegisterVerifyCertificationType::class.java
            )
        } else {
            intent.getSerializableExtra("type") as? RegisterVerifyCertificationType
        }))?.let {
            viewModel.setType(it)
        }

        intent.getStringExtra("password")?.let {
            viewModel.setPasswordData(it)
        }

        ((if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Agreements are read as a plain Serializable and cast to a list; a missing extra
            // becomes an empty list, so setAgreementsData always gets a value.
            intent.getSerializableExtra(
                "agreements",
                Serializable::class.java
            )
        } else {
            intent.getSerializableExtra("agreements")
        })).let { agreements ->
            viewModel.setAgreementsData((agreements as List<AgreementDump>?) ?: emptyList())
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()

        // Clears the typed code before asking for a new SMS, which also disables OK through the
        // etAuthCode observer. The loading dialog is dismissed by the verificationData or
        // verificationErrorState observer.
        binding.tvRequestPhone.setOnSingleClickListener {
            showCancelableLoadingDialog()
            viewModel.etAuthCode.value = ""
            viewModel.postRequestVerification()
        }

        binding.btnOk.setOnSingleClickListener {
            showCancelableLoadingDialog()
            viewModel.sendEventGAParamFromBase(
                "aos_passorder_event",
                "[RegisterVerifyActivity] 인증 버튼 터치"
            )
            viewModel.postAuthVerify()
        }
        // Done submits only with exactly 6 characters and time left, the same rule that enables
        // btnOk. It returns true for Done even when nothing is sent, so that action counts as
        // handled; other actions return false.
        binding.etVerifyNumber.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (binding.etVerifyNumber.text.length == 6 && viewModel.verifyTime > 0) {
                    binding.btnOk.performClick()
                }
                true
            } else {
                false
            }
        }
        binding.container.setOnSingleClickListener {
            hideKeyboard()
        }
        binding.ivBack.setOnSingleClickListener {
            finish()
        }
    }

    override fun setObserve() {
        super.setObserve()

        // Fires after a successful resend. The time is reset and the time-out banner hidden, then
        // the old coroutine is cancelled before a new one starts, so two loops never lower
        // verifyTime in the same second.
        viewModel.verificationData.observe(this) {
            dismissCancelableLoadingDialog()
            this.showToast("문자가 재전송 되었습니다.")
            viewModel.initVerifyTime()
            binding.clTimeOut.visibility = View.GONE
            job.cancel()
            startVerifyTimer()
        }

        viewModel.etAuthCode.observe(this) {
            // Example: "12345" keeps OK disabled, while "123456" with 30 seconds left enables it.
            // Once the timer reaches 0 it disables OK itself, because this observer only runs when
            // the text changes.
            binding.btnOk.isEnabled = it.length == 6 && viewModel.verifyTime > 0
        }

        viewModel.verificationErrorState.observe(this) {
            dismissCancelableLoadingDialog()
            val errorCode = it.first
            val errorMessage = it.second
            // Errors from the resend request. HTTP 400 shows a send-failure dialog and keeps the
            // screen open. Otherwise the server code decides: the time-over and resend-limit codes
            // close the screen after OK, and any other code shows its code and message in
            // AccountCertificationErrorDialog.
            if (errorCode == 400) {
                showVerificationErrorDialog(
                    title = "발송 실패",
                    content = "SMS 발송에 실패했어요.\n정확한 정보를 다시 확인해 주세요."
                )
            } else {
                when (errorMessage.code) {
                    "AUTHENTICATION_TIME_OVER" -> {
                        showVerificationErrorDialog(
                            title = "인증 오류",
                            content = "인증번호 요청시간이 초과되었어요.\n처음부터 다시 진행해 주세요.",
                            isFinish = true
                        )
                    }
                    "RESEND_LIMIT_COUNT_EXCEEDED" -> {
                        showVerificationErrorDialog(
                            title = "인증 오류",
                            content = "인증 시도 횟수를 초과했어요.\n처음부터 다시 진행해 주세요.",
                            isFinish = true
                        )
                    }
                    else -> {
                        val dialog = AccountCertificationErrorDialog(
                            this,
                            "오류 코드: ${errorMessage.code}\n사유: ${errorMessage.message}\n로 인증 과정에 오류가 발생하였습니다."
                        )
                        dialog.show()
                    }
                }
            }
        }

        viewModel.authVerifyErrorState.observe(this) {
            dismissCancelableLoadingDialog()
            val errorCode = it.first
            val errorMessage = it.second
            // Errors from checking the code. Both 400 and INVALID_AUTH_NUMBER keep the screen open
            // so the user can retry. The attempt-limit code closes it after OK.
            if (errorCode == 400) {
                showVerificationErrorDialog(
                    title = "인증 오류",
                    content = "정확한 인증번호를 확인해 주세요.",
                    isFinish = false
                )
            } else {
                when (errorMessage.code) {
                    "INVALID_AUTH_NUMBER" -> {
                        showVerificationErrorDialog(
                            title = "인증 오류",
                            content = "정확한 인증번호를 확인해 주세요.",
                            isFinish = false
                        )
                    }
                    "AUTHENTICATION_ATTEMPT_LIMIT_COUNT_EXCEEDED" -> {
                        showVerificationErrorDialog(
                            title = "인증 오류",
                            content = "인증번호가 3회 이상 불일치하였습니다.\n인증정보를 다시 확인 후 진행해 주세요.",
                            isFinish = true
                        )
                    }
                    else -> {
                        val dialog = AccountCertificationErrorDialog(
                            this,
                            "오류 코드: ${errorMessage.code}\n사유: ${errorMessage.message}\n로 인증 과정에 오류가 발생하였습니다."
                        )
                        dialog.show()
                    }
                }
            }
        }

        // Success path for callers that expect a result. The incoming intent is reused as the
        // result, so its original extras travel back too. The password is added only when the view
        // model has set it. Agreements go back as a Gson JSON string rather than a list, and the
        // emitted value goes under "accounts".
        viewModel.checkAccount.observe(this) {
            dismissCancelableLoadingDialog()
            this.showToast("휴대폰 본인 인증이 완료되었습니다.")
            intent.putExtra("user", viewModel.user)
            intent.putExtra("account_certification_info", viewModel.accountCertificationInfo)
            if (viewModel.isPasswordInitialized()) {
                intent.putExtra("password", viewModel.password)
            }
            intent.putExtra("entry", CheckPayPasswordEntryType.REGISTER)
            intent.putExtra("uitype", CheckPayPasswordUiType.REGISTER)
            intent.putExtra("is_new_certification", true)
            intent.putExtra("agreements", Gson().toJson(viewModel.agreements))
            intent.putExtra("accounts", it)
            intent.putExtra("external_link", viewModel.externalLink)
            setResult(RESULT_OK, intent)
            finish()
        }

        // A true value reports whether READ_CONTACTS is granted, then opens GiftCardSplashActivity
        // with FLAG_ACTIVITY_CLEAR_TOP. A false value only shows a failure toast and leaves this
        // screen open.
        viewModel.agreeInfoData.observe(this) {
            dismissCancelableLoadingDialog()
            if (it) {
                viewModel.updateFriendContact(
                    checkPermission(
                        this,
                        android.Manifest.permission.READ_CONTACTS
                    )
                )
                this.showToast("휴대폰 본인 인증이 완료되었습니다.")
                Intent(this, GiftCardSplashActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(this)
                }
            } else {
                this.showToast("휴대폰 약관동의 서버통신에 실패했습니다.")
            }
        }

        // This observer and the errorMsg one both dismiss the loading dialog first, so a generic
        // failure does not leave it spinning.
        viewModel.toastMsg.observe(this) {
            dismissCancelableLoadingDialog()
            this.showToast(it)
        }

        viewModel.errorMsg.observe(this) {
            dismissCancelableLoadingDialog()
            this.showToast(it)
        }
    }

    private fun initView() {
        // The email sign-up path swaps the back icon and the title text. The rest of the flow is
        // the same.
        if (viewModel.isFromEmailRegister) {
            binding.ivBack.setImageResource(R.drawable.ic_action_arrow_left)
            binding.tvTitle.text = "이메일 회원가입"
        }
        viewModel.verificationRequest?.phone.toString().let {
            binding.tvPhone.text = it
        }

        // Starts the first countdown; this also assigns job before any resend result can arrive.
        startVerifyTimer()

        // Focus swaps the large hint for the small one; setEditTextUi then colours the hint and
        // timer and can override the swap.
        binding.etVerifyNumber.setOnFocusChangeListener { view, isFocus ->
            binding.tvVerifyHint.visibility = if (isFocus) View.GONE else View.VISIBLE
            binding.tvVerifySmallHint.visibility = if (isFocus) View.VISIBLE else View.GONE
            setEditTextUi(
                isFocus,
                binding.tvVerifySmallHint,
                binding.tvVerifyHint,
                binding.etVerifyNumber
            )
        }

        // Requests focus, waits 100 ms, then asks for the soft keyboard on whichever view holds
        // focus at that point.
        lifecycleScope.launch {
            binding.etVerifyNumber.requestFocus()
            delay(100)
            showSoftKeyboard(binding.etVerifyNumber.findFocus())
        }
    }

    /**
     * Returns at once if no time is left. Otherwise it waits a second, then on each tick lowers
     * verifyTime and shows it as mm:ss. Example: 180 becomes 179, so min = 179 % 3600 / 60 = 2 and
     * sec = 179 % 60 = 59, giving "02:59". Minutes are taken modulo an hour, so 3660 would show
     * "01:00".
     */
    private fun startVerifyTimer() {
        job = lifecycleScope.launch {
            if (viewModel.verifyTime <= 0) return@launch
            delay(1000)
            while (true) {
                viewModel.minusVerifyTime()

                val min = viewModel.verifyTime % 3600 / 60
                val sec = viewModel.verifyTime % 60

                binding.tvRemainTime.text = String.format("%02d:%02d", min, sec)

                // At exactly 0 it shows the time-out banner and disables OK; the check that
                // follows then ends the loop.
                if (viewModel.verifyTime == 0) {
                    binding.clTimeOut.visibility = View.VISIBLE
                    binding.btnOk.isEnabled = false
                }

                if (viewModel.verifyTime <= 0) break

                delay(1000)
            }
        }
        job.start()
    }

    /**
     * Unfocused, the small hint and the remaining-time text turn grey600. If text was typed, the
     * small hint stays visible and the large hint hidden, reversing the swap the focus listener
     * just made, so the label does not cover the code. Focused, both turn orange500.
     */
    private fun setEditTextUi(
        isFocus: Boolean,
        smallHint: TextView,
        hint: TextView,
        editText: EditText
    ) {
        if (isFocus.not()) {
            smallHint.setTextColor(ContextCompat.getColor(this, R.color.grey600))
            binding.tvRemainTime.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.grey600
                )
            )
            if (editText.text.isNotBlank()) {
                hint.visibility = View.GONE
                smallHint.visibility = View.VISIBLE
            }
        } else {
            smallHint.setTextColor(ContextCompat.getColor(this, R.color.orange500))
            binding.tvRemainTime.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.orange500
                )
            )
        }
    }

    /**
     * Does nothing when no view has focus. Clearing focus triggers the field's focus listener,
     * which restores the unfocused hint layout.
     */
    private fun hideKeyboard() {
        val inputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val view = currentFocus
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            view.clearFocus()
        }
    }

    /**
     * With isFinish true, tapping OK also closes this activity, which ends the verification
     * attempt.
     */
    private fun showVerificationErrorDialog(title: String, content: String, isFinish: Boolean = false){
        val dialog = PassOrderOneButtonDialog(this, title, content, "확인")
        dialog.setOnDialogClickListener(object : PassOrderOneButtonDialog.ClickListener {
            override fun setOnClickOk(clickedDialog: Dialog) {
                dialog.dismiss()
                if(isFinish) finish()
            }

        })
        dialog.show()
    }
}
