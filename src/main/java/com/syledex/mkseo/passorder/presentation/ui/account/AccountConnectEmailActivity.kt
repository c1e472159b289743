/*
 * Collects an email, a password and a repeated password, and asks the view model to connect an
 * account with them. Focus and text listeners keep the hint labels and the connect button in step
 * with the fields. The connect button checks the email format, then the password rules, then that
 * both passwords match, and only then shows a loading dialog and posts the request. Replies come
 * back through the view model: success returns the email and identifier to the caller, an existing
 * account opens an error dialog, and an error message shows a toast.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.model.auth.password.PasswordValidationState
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityAccountConnectEmailBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast

import dagger.hilt.android.AndroidEntryPoint

import gun0912.tedkeyboardobserver.TedKeyboardObserver

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class AccountConnectEmailActivity : Hilt_AccountConnectEmailActivity<ActivityAccountConnectEmailBinding>(R.layout.activity_account_connect_email) {

    val viewModel by viewModels<AccountConnectEmailViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout gets the view model before initView attaches the field listeners.
        binding.viewModel = viewModel
        initView()
    }

    override fun setObserve() {
        // Closing the keyboard clears focus, so the focus listeners run and restore the unfocused
        // hint layout.
        TedKeyboardObserver(this@AccountConnectEmailActivity).listen {
            if (!it)
                binding.root.clearFocus()
        }

        viewModel.connectAccountResult.observe(this) {
            dismissCancelableLoadingDialog()
            // The launching intent is reused as the result, so any extras it already carried go
            // back with the email and identifier.
            val resultIntent = intent
            resultIntent.putExtra("email", viewModel.etEmail.value)
            resultIntent.putExtra("userId", it.identifier)
            // Result code 1 is also what the back path sends, so the caller can tell a success
            // only by the email and userId extras.
            setResult(1, resultIntent)
            finish()
        }

        // Only a true value acts; a false emission is ignored, and the screen stays open after the
        // dialog.
        viewModel.isAccountAlreadyExist
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .onEach {
                if(it) {
                    dismissCancelableLoadingDialog()
                    dismissLoadingDialog()

                    val title = getString(R.string.dialog_already_account_title)
                    val body = getString(R.string.dialog_already_account_body)
                    showErrorDialog(title, body)
                }
            }.launchIn(lifecycleScope)

        viewModel.errorMsg.observe(this) {
            dismissCancelableLoadingDialog()
            dismissLoadingDialog()
            // A null message still closes the loading dialogs but shows no toast.
            if(it != null)
                showToastMsg(it)
        }
    }

    override fun setClickEvent() {
        binding.ivPwdVisible.setOnSingleClickListener {
            showHidePwd(binding.ivPwdVisible, binding.etPwd)
        }

        binding.ivPwdCheckVisible.setOnSingleClickListener {
            showHidePwd(binding.ivPwdCheckVisible, binding.etPwdCheck)
        }

        binding.btnConnect.setOnSingleClickListener {
            // The password checks in verifyPwd run only when the email passes the view model's
            // format check.
            if(viewModel.isVerifyEmail())
                verifyPwd()
            else
                this.showToast("이메일 형식에 맞게 작성해주세요.")
        }

        binding.ivBack.setOnSingleClickListener {
            setResult(1)
            finish()
        }
    }

    private fun initView() = binding.run {
        etEmail.setOnFocusChangeListener { _, hasFocus ->
            viewEmailDivision.isVisible = !hasFocus
            tvEmailHint.isVisible = !hasFocus
            tvEmailSmallHint.isVisible = hasFocus
            setEditTextUi(hasFocus, tvEmailSmallHint, tvEmailHint, etEmail)
        }
        etPwd.setOnFocusChangeListener { _, hasFocus ->
            viewEmailDivision.isVisible = !hasFocus
            viewPwdDivision.isVisible = !hasFocus
            tvPwdHint.isVisible = !hasFocus
            tvPwdSmallHint.isVisible = hasFocus
            setEditTextUi(hasFocus, tvPwdSmallHint, tvPwdHint, etPwd)
        }
        etPwdCheck.setOnFocusChangeListener { _, hasFocus ->
            viewPwdDivision.isVisible = !hasFocus
            tvPwdCheckHint.isVisible = !hasFocus
            tvPwdCheckSmallHint.isVisible = hasFocus
            setEditTextUi(hasFocus, tvPwdCheckSmallHint, tvPwdCheckHint, etPwdCheck)
        }

        etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) {
                isButtonActive()
            }})

        etPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) {
                isButtonActive()
            }})

        etPwdCheck.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) {
                isButtonActive()
            }})


        // Both password fields start masked, which matches the unselected state that showHidePwd
        // treats as hidden.
        etPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        etPwdCheck.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

    /**
     * The icon's selected flag tracks visibility: when it is unselected the text is masked, so a
     * click shows plain text and marks the icon selected; a second click masks the text again.
     */
    private fun showHidePwd(view: ImageView, editView: EditText) {
        if (view.isSelected) {
            editView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        } else {
            editView.inputType = InputType.TYPE_CLASS_TEXT
        }
        view.isSelected = !view.isSelected
    }

    private fun verifyPwd() {
        when (val verifyNicknameState = viewModel.verifyPwd) {
            is PasswordValidationState.Fail -> {
                // A Fail state with a null message shows nothing.
                val res = verifyNicknameState.toastMessage
                if(res != null)
                    this.showToast(res)
            }
            PasswordValidationState.Success -> {
                // The match check runs only after the password rules pass, so a weak password
                // never reaches this toast.
                if(viewModel.isPasswordCheck()) {
                    showCancelableLoadingDialog()
                    viewModel.postConnectAccount()
                }
                else
                    this.showToast("비밀번호와 비밀번호 확인이 일치하지 않습니다.")
            }
        }
    }

    private fun setEditTextUi(isFocus: Boolean, smallHint: TextView, hint: TextView, editText: EditText) {
        if(!isFocus) {
            smallHint.setTextColor(ContextCompat.getColor(this, R.color.grey600))
            if(editText.text.isNotBlank()) {
                hint.isVisible = false
                smallHint.isVisible = true
            }
        } else
            smallHint.setTextColor(ContextCompat.getColor(this, R.color.orange500))
    }

    /**
     * Runs after every edit to any of the three fields, so the button tracks the view model's
     * blank check at all times.
     */
    private fun isButtonActive() { binding.btnConnect.isEnabled = !viewModel.isInputBlank() }

    override fun onBackPressed() {
        // Back is routed through the back icon, so it also returns result code 1 with no extras.
        binding.ivBack.performClick()
    }

    override fun finish() {
        // The slide animation runs for every finish path, including a successful connect.
        super.finish()
        closeActivitySlideAnimation()
    }
}
