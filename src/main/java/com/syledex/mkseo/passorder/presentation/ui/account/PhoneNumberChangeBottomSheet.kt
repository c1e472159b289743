/*
 * A bottom sheet shows the user's stored phone number and lets them redo identity certification to
 * change it. Tapping the change button starts CertificationActivity. Its result carries an
 * AccountCertificationInfo, which is passed to the view model's putPhoneChange. The view model's
 * userInfoEvent flow is then collected. A success that reports multiple users with a CI duplicate
 * value opens PhoneChangeFinishActivity. Other successes and validation failures notify the
 * listener and dismiss the sheet, and failures show a toast. Callers hand in a
 * VerifySuccessListener through setVerifySuccessListener.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.datatransfer.auth.RegisterVerifyCertificationType
import com.ralrarix.domain.enumset.user.UserDuplicateEnum
import com.ralrarix.domain.model.auth.AccountCertificationInfo
import com.ralrarix.domain.util.addHypenPhoneNumber
import com.syledex.mkseo.passorder.databinding.BottomSheetPhoneNumberChangeBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class PhoneNumberChangeBottomSheet : Hilt_PhoneNumberChangeBottomSheet() {

    /**
     * Nullable backing field so views can be released in onDestroyView; the binding getter throws
     * IllegalStateException if used before onCreateView or after onDestroyView.
     */
    private var _binding: BottomSheetPhoneNumberChangeBinding? = null
    private val binding get() = _binding ?: error("binding object is not initialized")
    /**
     * Plain field that is not saved, so after recreation it stays null until set again, and every
     * onSuccess call is skipped through the safe call.
     */
    private var verifySuccessListener: VerifySuccessListener? = null

    private val phoneNumberChangeViewModel by viewModels<PhoneNumberChangeViewModel>()

    /**
     * Launchers are created as property initializers so they are registered before the fragment is
     * created, as registerForActivityResult requires. Only RESULT_OK with non-null data and a
     * readable extra reaches putPhoneChange; a cancel or missing extra does nothing.
     */
    private val certificationActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val resultData: Intent? = it.data

                if (resultData != null) {
                    val accountCertificationInfo: AccountCertificationInfo? =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            resultData.getSerializableExtra(
                                "account_certification_info",
                                AccountCertificationInfo::class.java
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            resultData.getSerializableExtra("account_certification_info") as? AccountCertificationInfo
                        }

                    accountCertificationInfo?.let { certificationInfo ->
                       phoneNumberChangeViewModel.putPhoneChange(certificationInfo)
                    }
                }
            }
        }

    /**
     * RESULT_OK from the finish screen counts as a completed change, so the listener is notified
     * and the sheet closes; any other result leaves the sheet open.
     */
    private val phoneChangeFinishActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                verifySuccessListener?.onSuccess()
                dismiss()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetPhoneNumberChangeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sendGAEvent("view_pending_mobile_verification")

        initView()
        initEvent()
        observe()
    }

    private fun initView() {
        // The number is read once from SharedPrefModule when the view is created and is not
        // refreshed later; executePendingBindings applies it immediately instead of on the next
        // frame.
        binding.phoneNumber = SharedPrefModule.userInfo.phone.addHypenPhoneNumber()
        binding.executePendingBindings()
    }

    private fun initEvent() {
        // The single-click listener guards against launching certification twice from quick taps.
        binding.btnChange.setOnSingleClickListener {
            val intent = Intent(requireContext(), CertificationActivity::class.java).apply {
                putExtra("referral", "pending")
                putExtra(
                    "type",
                    RegisterVerifyCertificationType.MEMBER
                )
                putExtra(
                    "REFERRAL_USER_ACTION",
                    "\ubcf4\ub958"
                )
            }

            certificationActivityLauncher.launch(intent)
        }
    }

    private fun observe() {
        // flowWithLifecycle collects only while the view lifecycle is at least STARTED.
        // distinctUntilChanged drops an event equal to the previous one, so a repeat is handled
        // only after a different value arrives.
        phoneNumberChangeViewModel.userInfoEvent
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .distinctUntilChanged()
            .onEach { event ->
                when (event) {
                    is ChangeUserUiEvent.Success -> {
                        // Both conditions must hold. For example, hasMultipleUsers true with any
                        // other duplicateEnum value falls through to the direct-success branch.
                        if (event.validateUserInfo.hasMultipleUsers && listOf(
                                UserDuplicateEnum.CI_DUPLICATE_ONE,
                                UserDuplicateEnum.CI_DUPLICATE_TWO_MORE
                            )
                                .contains(event.validateUserInfo.duplicateEnum)
                        ) {
                            // A failure while building or launching the intent is only printed,
                            // and the sheet stays open.
                            try {
                                Intent(requireContext(), PhoneChangeFinishActivity::class.java).also { intent ->
                                    intent.putExtra(
                                        "referral",
                                        "pending"
                                    )
                                    intent.putExtra(
                                        "accounts",
                                        event.validateUserInfo
                                    )
                                    // Uses the same extra key that certificationActivityLauncher
                                    // reads above.
                                    intent.putExtra(
                                        "account_certification_info",
                                        event.certificationInfo
                                    )

                                    phoneChangeFinishActivityLauncher.launch(intent)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            (activity as? BaseActivity<*>)?.showBlackToast("휴대폰 번호 변경이 완료되었습니다")
                            verifySuccessListener?.onSuccess()
                            dismiss()
                        }
                    }

                    is ChangeUserUiEvent.Failure -> {
                        (activity as? BaseActivity<*>)?.showBlackToast(message = event.msg)
                    }

                    is ChangeUserUiEvent.ValidateFailure -> {
                        (activity as? BaseActivity<*>)?.showBlackToast("휴대폰 번호 변경이 완료되었습니다")
                        verifySuccessListener?.onSuccess()
                        dismiss()
                    }
                    ChangeUserUiEvent.Init -> Unit
                }
                // Runs after every branch, including Init, so each event is consumed once it is
                // handled.
                phoneNumberChangeViewModel.clearUserInfoEvent()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment holds no views once they are destroyed.
        _binding = null
    }

    fun setVerifySuccessListener(verifySuccessListener: VerifySuccessListener) {
        this.verifySuccessListener = verifySuccessListener
    }

    /**
     * Callback invoked after either path that completes the phone change.
     */
    interface VerifySuccessListener {
        fun onSuccess()
    }
}
