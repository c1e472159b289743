/*
 * Runs the confirmation step of a password reset. Edits in the confirm field go into an
 * activity-scoped view model, and three of its flows drive the error state, the change button and
 * navigation. A tap on the change button first checks `isPasswordConfirmValid()`. If that fails,
 * it emits a validation failure. Otherwise it calls `putPasswordChange()`. A `Success` event from
 * that call opens the login screen and ends the reset activities.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

import com.ralrarix.designsystem.util.setBtnBackgroundByKeyboardShowing
import android.content.Intent
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ralrarix.core_ui.base.BaseFragment
import com.ralrarix.designsystem.util.setInputTypeAndTransformationMethod
import com.ralrarix.designsystem.views.inputfield.PassorderTextField
import com.ralrarix.feature.auth.email.model.PasswordConfirmValidationEvent
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.FragmentPasswordResetConfirmBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.presentation.ui.login.RefactoringLoginActivity
import gun0912.tedkeyboardobserver.TedKeyboardObserver
import java.io.Serializable
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PasswordResetConfirmFragment :
    BaseFragment<FragmentPasswordResetConfirmBinding>(R.layout.fragment_password_reset_confirm) {

    /**
     * Scoped to the host activity, so `email`, `validateUserInfo` and `accountCertificationInfo`,
     * which are read later, belong to state that outlives this fragment's view.
     */
    private val viewModel: PasswordSearchViewModel by activityViewModels()

    override fun onCreateViewFromBase() {
        initView()
    }

    override fun setObserve() {
        super.setObserve()

        // `flowWithLifecycle` collects only while the view lifecycle is at least STARTED.
        // Launching in `viewLifecycleOwner.lifecycleScope` cancels each collector when the view is
        // destroyed.
        viewModel.passwordConfirmValidationEvent
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                when (it) {
                    is PasswordConfirmValidationEvent.Fail -> {
                        // Only Fail sets the error; other events are ignored. Editing the field
                        // clears it (afterTextChanged below).
                        PassorderTextField.setIsError(binding.etPwdConfirm, true)
                        PassorderTextField.setTextFieldGuide(binding.etPwdConfirm, "비밀번호가 일치하지 않습니다")
                    }
                    else -> Unit
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The button's enabled state simply mirrors the view model's flag on every emission.
        viewModel.isPasswordConfirmEnabled
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                binding.btnChange.isEnabled = it
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.passwordChangeEvent
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                when (it) {
                    is PasswordChangeUiEvent.Success -> {
                        // Both objects cast to `Serializable?` must be null or serializable at
                        // runtime; otherwise the cast throws before the activity starts.
                        startActivity(Intent(activity, RefactoringLoginActivity::class.java).apply {
                            putExtra("email_login", true)
                            putExtra("login_id", viewModel.email.value)
                            putExtra("integration_referral", "reset_password")
                            putExtra("is_show_account_integration", true)
                            putExtra("account_duplicate", viewModel.validateUserInfo as Serializable?)
                            putExtra("account_certification_info", viewModel.accountCertificationInfo as Serializable?)
                        })
                        // `finishAffinity` finishes this activity and those below it in the task
                        // with the same affinity. Pressing back on the login screen therefore
                        // cannot return into the reset flow.
                        activity?.finishAffinity()
                    }
                    is PasswordChangeUiEvent.Failure -> {
                        // On failure, a toast is shown and the user stays on this screen with the
                        // field untouched, so they can tap again.
                        baseActivity?.showBlackToast("비밀번호 변경 서버통신에 실패하였습니다.")
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun setClickEvent() {
        super.setClickEvent()
        binding.apply {
            btnChange.setOnSingleClickListener {

                // The match is checked only when the button is tapped, not on each keystroke. A
                // mismatch emits `Different`, which the observer above renders, and no request is
                // sent.
                if (!viewModel.isPasswordConfirmValid()) {
                    viewModel.emitPasswordConfirmValidationEvent(PasswordConfirmValidationEvent.Fail.Different)
                    return@setOnSingleClickListener
                }
                viewModel.putPasswordChange()
            }

            // IME "done" goes through the button's click, so the keyboard and a tap share the same
            // check-then-submit path.
            etPwdConfirm.editText?.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    btnChange.performClick()
                    return@setOnEditorActionListener true
                }
                false
            }

            ivPwdVisible.setOnSingleClickListener {
                togglePasswordVisibility()
            }

            // Back presses pop the nav back stack instead of closing the activity. Tying the
            // callback to `viewLifecycleOwner` removes it when the view is destroyed.
            baseActivity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
                findNavController().popBackStack()
            }
        }
    }

    private fun initView() {
        (activity as? PasswordSearchActivity)?.setToolbarMode(false) {
            findNavController().popBackStack()
        }

        TedKeyboardObserver(requireActivity()).listen { isShow ->
            binding.btnChange.setBtnBackgroundByKeyboardShowing(isShow)
        }

        binding.etPwdConfirm.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Every edit stores the whole text in the view model, so `passwordConfirm.value`
            // follows the field. `togglePasswordVisibility` relies on that for cursor placement.
            override fun afterTextChanged(editable: Editable?) {
                viewModel.setPasswordConfirmText(editable.toString())
                PassorderTextField.setIsError(binding.etPwdConfirm, false)
                PassorderTextField.setTextFieldGuide(binding.etPwdConfirm, null)
            }
        })

        // The field starts focused and masked, which matches `ivPwdVisible` starting unselected.
        binding.etPwdConfirm.editText?.requestFocus()
        binding.etPwdConfirm.editText?.setInputTypeAndTransformationMethod(
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        )
    }

    private fun togglePasswordVisibility() {
        // `isSelected` records whether the password is shown. On the first tap it is false, so the
        // visible variation is applied and the flag flips to true. A second tap masks the field
        // again.
        if (binding.ivPwdVisible.isSelected) {
            binding.etPwdConfirm.editText?.setInputTypeAndTransformationMethod(
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            )
        } else {
            binding.etPwdConfirm.editText?.setInputTypeAndTransformationMethod(
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            )
        }
        binding.ivPwdVisible.isSelected = !binding.ivPwdVisible.isSelected
        // Changing the input type resets the cursor, so it is moved back to the end using the
        // stored text length.
        binding.etPwdConfirm.editText?.setSelection(viewModel.passwordConfirm.value.length)
    }
}
