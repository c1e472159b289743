/*
 * Handles the new-password step of a password reset: each edit in the password field is pushed
 * into a view model that validates it and drives the check icons and the next button. The view
 * model is shared with the hosting activity, and this screen collects its flows only while its
 * view is alive. Tapping next, or the keyboard's next action, first runs the view model's string
 * and personal-info checks. If both pass, the current validation state decides whether to navigate
 * to the confirm screen or show a toast.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

import com.ralrarix.designsystem.util.setBtnBackgroundByKeyboardShowing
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
import com.ralrarix.core_ui.model.auth.password.InValidatePasswordType
import com.ralrarix.core_ui.model.auth.password.PasswordValidationState
import com.ralrarix.designsystem.util.setInputTypeAndTransformationMethod
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.FragmentPasswordResetBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import gun0912.tedkeyboardobserver.TedKeyboardObserver
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PasswordResetFragment :
    BaseFragment<FragmentPasswordResetBinding>(R.layout.fragment_password_reset) {
    /**
     * Scoped to the hosting activity, so the typed password and its validation state stay the same
     * across that activity's fragments.
     */
    private val viewModel: PasswordSearchViewModel by activityViewModels()

    override fun onCreateViewFromBase() {
        initView()
    }

    override fun setObserve() {
        super.setObserve()
        // Each collector runs only while the view lifecycle is at least STARTED and ends with the
        // view scope, so the binding is never touched after the view is gone.
        viewModel.isPasswordLengthValidate.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            binding.ivCheckPwdCount.isSelected = it
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.isPasswordCharsCombinationValidate.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            binding.ivCheckPwdVerify.isSelected = it
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.passwordValidationState.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            // Activation only changes the look; the button still takes clicks in any state, and a
            // Fail state then shows its toast.
            binding.btnNext.isActivated = it == PasswordValidationState.Success
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun setClickEvent() {
        super.setClickEvent()
        binding.btnNext.setOnSingleClickListener {
            // The content checks take priority: the validation state is read only when the result
            // is Validate.
            when (val inValidatePasswordType = viewModel.checkIsInValidatePassword()) {
                is InValidatePasswordType.IncludeInValidateString -> {
                    showBlackToast(inValidatePasswordType.message)
                }

                is InValidatePasswordType.IncludePersonalInfo -> {
                    showBlackToast(inValidatePasswordType.message)
                }

                is InValidatePasswordType.Validate -> {
                    handlePasswordValidationState(viewModel.passwordValidationState.value)
                }
            }
        }

        // Reuses the button's handler; returning true consumes the action, so the keyboard does
        // not move focus on its own.
        binding.etNewPwd.editText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.btnNext.performClick()
                true
            } else false
        }

        binding.ivPwdVisible.setOnSingleClickListener {
            togglePasswordVisibility()
        }

        // Registered with the view lifecycle owner, so the callback is removed along with the
        // view.
        baseActivity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }

    private fun initView() {
        (activity as? PasswordSearchActivity)?.setToolbarMode(true) { findNavController().popBackStack() }

        val rootView = requireActivity()
        TedKeyboardObserver(rootView).listen { isShow ->
            binding.btnNext.setBtnBackgroundByKeyboardShowing(isShow)
        }

        binding.etNewPwd.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            // Sends the whole current text on every change, which keeps the view model's password
            // and flows in step with the field.
            override fun afterTextChanged(it: Editable?) {
                viewModel.setPasswordText(it.toString())
            }
        })

        // The field starts focused and masked, which matches the unselected visibility icon.
        binding.etNewPwd.editText?.apply {
            requestFocus()
            setInputTypeAndTransformationMethod(
                InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_PASSWORD
            )
        }
    }

    private fun handlePasswordValidationState(state: PasswordValidationState) {
        when (state) {
            is PasswordValidationState.Success -> {
                findNavController().navigate(R.id.action_to_passwordResetConfirmFragment)
            }

            is PasswordValidationState.Fail -> {
                // A Fail state with a null message shows nothing.
                state.signUpToastMessage?.let { baseActivity?.showBlackToast(it) }
            }
        }
    }

    private fun togglePasswordVisibility() {
        // A selected icon means the password is currently shown, so this branch masks it;
        // otherwise it is revealed.
        if (binding.ivPwdVisible.isSelected) {
            binding.etNewPwd.editText?.setInputTypeAndTransformationMethod(
                InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_PASSWORD
            )
        } else {
            binding.etNewPwd.editText?.setInputTypeAndTransformationMethod(
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            )
        }
        binding.ivPwdVisible.isSelected = binding.ivPwdVisible.isSelected.not()
        // Moves the cursor to the end after the input type change, using the view model's copy of
        // the text, which the watcher keeps equal to the field.
        binding.etNewPwd.editText?.setSelection(viewModel.password.value.length)
    }
}
