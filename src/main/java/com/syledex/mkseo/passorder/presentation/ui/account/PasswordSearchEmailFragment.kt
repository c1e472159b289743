/*
 * Runs the email step of a password search: typed text goes to the activity-scoped
 * PasswordSearchViewModel, and a button tap acts on the view model's current email validation
 * state. A valid email shows a loading dialog and calls checkEmail. The resulting email event
 * either launches CertificationActivity or reports a failure. The certification result's extras
 * are stored in the view model before getEmailValidation runs. A certification Success event
 * navigates to the password reset screen. Back press and the toolbar close action both finish the
 * whole activity.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

import com.ralrarix.designsystem.util.setBtnBackgroundByKeyboardShowing
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ralrarix.core_ui.base.BaseFragment
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.designsystem.views.inputfield.PassorderTextField
import com.ralrarix.domain.datatransfer.auth.RegisterVerifyCertificationType
import com.ralrarix.domain.model.auth.AccountCertificationInfo
import com.ralrarix.domain.model.user.ValidateUserInfo
import com.ralrarix.domain.serialized.user.User
import com.ralrarix.feature.auth.email.login.EmailLoginUiEvent
import com.ralrarix.feature.auth.email.model.EmailValidationState
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.FragmentPasswordSearchEmailBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import gun0912.tedkeyboardobserver.TedKeyboardObserver
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PasswordSearchEmailFragment :
    BaseFragment<FragmentPasswordSearchEmailBinding>(R.layout.fragment_password_search_email) {

    /**
     * Scoped to the host activity, so every fragment of that activity that uses activityViewModels
     * gets this same instance.
     */
    private val viewModel: PasswordSearchViewModel by activityViewModels()

    override fun onCreateViewFromBase() {
        initView()
    }

    override fun setClickEvent() {
        super.setClickEvent()

        // Reads the state value at tap time instead of relying on isActivated, so tapping while
        // the email is invalid still runs the Fail branch and can show the guide message.
        binding.btnEmailCheck.setOnSingleClickListener {
            handleEmailValidationState(viewModel.emailValidationState.value)
        }

        // The keyboard's Next action goes through the same click path; returning true consumes the
        // action, and other actions fall through to default handling.
        binding.etEmail.editText?.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.btnEmailCheck.performClick()
                true
            } else {
                false
            }
        }

        // Tied to viewLifecycleOwner, so the callback is removed with this view; back finishes the
        // activity instead of popping a back stack entry.
        baseActivity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            activity?.finish()
        }
    }

    override fun setObserve() {
        super.setObserve()
        //이메일 유효성 여부
        viewModel.emailValidationState.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            // Only changes the button's look; the click listener runs whatever the state is.
            binding.btnEmailCheck.isActivated = (it == EmailValidationState.Success)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        //이메일 계정 및 실명인증 여부
        viewModel.emailUiEvent.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            // Closes the loading dialog opened before checkEmail, whatever the event turns out to
            // be.
            baseActivity?.dismissCancelableLoadingDialog()
            handleEmailUiEvent(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        //본인인증 여부
        viewModel.certificationUiEvent.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            handleCertificationUiEvent(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Registered as a property initializer so registration happens during construction, before the
     * fragment is created, as the Activity Result API requires.
     */
    private val certificationActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Only RESULT_OK with non-null data updates the view model; a cancelled or empty
                // result leaves it unchanged.
                result.data?.let { data ->
                    viewModel.setAccountCertificationInfoData(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getSerializableExtra(
                                "account_certification_info", AccountCertificationInfo::class.java
                            )
                        } else {
                            data.getSerializableExtra(
                                "account_certification_info"
                            ) as? AccountCertificationInfo
                        })
                    viewModel.setValidateUserInfoData(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getSerializableExtra(
                                "accounts",
                                ValidateUserInfo::class.java
                            )
                        } else {
                            data.getSerializableExtra(
                                "accounts"
                            ) as? ValidateUserInfo
                        })
                    viewModel.setUser(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getSerializableExtra(
                            "user",
                            User::class.java
                        )
                    } else {
                        data.getSerializableExtra(
                            "user"
                        ) as? User
                    })

                    // Runs after all three setters so the validation can work with the stored
                    // certification, accounts and user data.
                    viewModel.getEmailValidation()
                }
            }
        }

    /**
     * Toolbar mode is set only when the host is PasswordSearchActivity; under any other host the
     * cast gives null and nothing happens.
     */
    private fun initView() {
        (activity as? PasswordSearchActivity)?.setToolbarMode(true) { activity?.finish() }

        // 키보드가 보이는지 확인하는 리스너
        TedKeyboardObserver(requireActivity()).listen { isKeyboardVisible ->
            binding.btnEmailCheck.setBtnBackgroundByKeyboardShowing(isKeyboardVisible)
        }

        //이메일 입력
        binding.etEmail.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each edit first clears the error state and guide text, so a stale message disappears
            // while the user types. Then the new text is pushed to the view model.
            override fun afterTextChanged(s: Editable?) {
                setEmailTextField(false)
                viewModel.setEmailText(s.toString())
            }
        })

        binding.etEmail.editText?.requestFocus()
    }

    //이메일 및 실명인증 여부
    private fun handleEmailUiEvent(uiEvent: EmailLoginUiEvent) {
        // Any of these three events launches the same certification screen. Email events not
        // listed in this when are ignored.
        when (uiEvent) {
            is EmailLoginUiEvent.Success.CheckLogin,
            EmailLoginUiEvent.Failure.OrderProcessing,
            EmailLoginUiEvent.Failure.AlreadyLoggedIn -> {
                val intent = Intent(requireContext(), CertificationActivity::class.java)
                // Marks the certification as part of a password reset for MEMBER-type verification
                // and passes the view model's userActionReferral along.
                intent.putExtra("referral", "reset_password")
                intent.putExtra(
                    "type",
                    RegisterVerifyCertificationType.MEMBER
                )
                intent.putExtra("REFERRAL_USER_ACTION", viewModel.userActionReferral)
                certificationActivityResult.launch(intent)
            }
            is EmailLoginUiEvent.Failure.EmailNotFound -> {
                // Shows a one-button dialog whose OK only dismisses it; the user stays on this
                // screen to retry.
                PassOrderOneButtonDialog(
                    requireContext(), "이메일 확인 실패", "일치하는 이메일이 없습니다"
                ).apply {
                    setOnDialogClickListener(object : PassOrderOneButtonDialog.ClickListener {
                        override fun setOnClickOk(dialog: Dialog) {
                            dialog.dismiss()
                        }
                    })
                }.show()
            }
            is EmailLoginUiEvent.Failure.ServerError -> {
                // Appends the server error code to the toast so the failure can be identified.
                baseActivity?.showBlackToast("서버와의 연결 상태가 좋지 않습니다.\n잠시 후 다시 시도해 주세요.(${uiEvent.code})")
            }
            is EmailLoginUiEvent.Failure.CheckLoginEtc -> {
                // Puts the unexpected error code at the top of the dialog message.
                PassOrderOneButtonDialog(
                    requireContext(), "이메일 확인 실패",
                    "error:${uiEvent.code}\n화면을 캡처하신 후\n[1500-0000]에 문의 주시면\n확인 후 안내 도와드리겠습니다"
                ).apply {
                    setOnDialogClickListener(object : PassOrderOneButtonDialog.ClickListener {
                        override fun setOnClickOk(dialog: Dialog) {
                            dialog.dismiss()
                        }
                    })
                }.show()
            }
            else -> {}
        }
    }

    /**
     * 실명인증 여부
     */
    private fun handleCertificationUiEvent(uiEvent: CertificationUiEvent) {
        // Success leaves this screen for the reset fragment. Each Failure subtype gets its own
        // dialog or toast.
        when (uiEvent) {
            is CertificationUiEvent.Success -> {
                //간편번호 재설정
                findNavController().navigate(R.id.action_to_passwordResetFragment);
            }

            is CertificationUiEvent.Failure -> {
                when (uiEvent) {
                    is CertificationUiEvent.Failure.CertificationMisMatch -> {
                        // The certification result did not match the entered email account; OK
                        // only dismisses the dialog.
                        PassOrderOneButtonDialog(
                            requireContext(), "본인인증 실패", "인증한 내역이 입력한 이메일 계정과 일치하지 않습니다.",
                        ).apply {
                            setOnDialogClickListener(object :
                                PassOrderOneButtonDialog.ClickListener {
                                override fun setOnClickOk(dialog: Dialog) {
                                    dialog.dismiss()
                                }
                            })
                        }.show()
                    }

                    is CertificationUiEvent.Failure.ServerError -> {
                        baseActivity?.showBlackToast("서버와의 연결 상태가 좋지 않습니다.\n잠시 후 다시 시도해 주세요.(${uiEvent.code})")
                    }

                    is CertificationUiEvent.Failure.Etc -> {
                        // Shows the same connection message as ServerError but without a code.
                        baseActivity?.showBlackToast("서버와의 연결 상태가 좋지 않습니다.\n잠시 후 다시 시도해 주세요.")
                    }
                }
            }
        }
    }

    private fun handleEmailValidationState(state: EmailValidationState) {
        when (state) {
            is EmailValidationState.Success -> {
                baseActivity?.showCancelableLoadingDialog()
                viewModel.checkEmail()
            }

            is EmailValidationState.Fail -> {
                // The error is shown only for non-blank input. A tap with an empty field gives
                // isError false, which clears the guide text, so no message appears.
                setEmailTextField(isError = !viewModel.email.value.isBlank(), msg = state.message)
            }
        }
    }

    /**
     * Shared by the text watcher, which clears errors, and by the Fail branch, which sets them;
     * the error flag and guide text always change together.
     */
    private fun setEmailTextField(isError: Boolean, msg: String? = null) {
        PassorderTextField.setIsError(binding.etEmail, isError)
        // With no error the guide text is set to an empty string, so msg is ignored even when it
        // is passed.
        PassorderTextField.setTextFieldGuide(binding.etEmail, if (isError) msg else "")
    }
}
