/*
 * Screen where the user types a phone number and submits it through
 * PhoneNumberSubmissionViewModel, which reports progress back as PhoneNumberSubmissionUiEvent
 * values on its uiEvent flow. The submit button starts the request, and setObserve routes each
 * event to handleUiEvent. Loading shows a cancelable loading dialog. Success replaces it with a
 * dialog that returns RESULT_OK and closes the screen. Failure replaces it with a toast. Keyboard
 * visibility and the formatter's overflow flag are pushed into the view model, so bound views can
 * react to them.
 */
package com.ralrarix.feature.submission.phone

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.designsystem.util.setBackgroundByFocused
import com.ralrarix.designsystem.util.setBtnBackgroundByKeyboardShowing
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.designsystem.util.setPhoneNumberFormatter
import com.ralrarix.designsystem.util.setTextDesign
import com.ralrarix.feature.submission.R
import com.ralrarix.feature.submission.databinding.ActivityPhoneNumberSubmissionBinding
import dagger.hilt.android.AndroidEntryPoint
import gun0912.tedkeyboardobserver.TedKeyboardObserver
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class PhoneNumberSubmissionActivity :
    Hilt_PhoneNumberSubmissionActivity<ActivityPhoneNumberSubmissionBinding>(R.layout.activity_phone_number_submission) {

    private val viewModel: PhoneNumberSubmissionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A lifecycle owner lets data-binding expressions that read the view model's observable
        // state update the views automatically.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        initBaseToolbar(binding.toolbarLayout, R.drawable.ic_chevron_left_outlined_large) {
            onBackPressedDispatcher.onBackPressed()
        }
        setEditTextAndActionBtn()
    }

    override fun setClickEvent() {
        super.setClickEvent()
        // The click only starts the request; its outcome arrives solely through uiEvent and
        // handleUiEvent.
        binding.btnSubmission.setOnSingleClickListener { viewModel.submitPreStorePhoneNum() }
    }

    override fun setObserve() {
        super.setObserve()
        // Collection pauses whenever the lifecycle drops below STARTED and resumes when it
        // returns, so no dialog or toast is shown while the screen is stopped.
        viewModel.uiEvent.flowWithLifecycle(lifecycle).onEach { uiEvent ->
            handleUiEvent(uiEvent)
        }.launchIn(lifecycleScope)
    }

    private fun handleUiEvent(uiEvent: PhoneNumberSubmissionUiEvent) {
        when (uiEvent) {
            is PhoneNumberSubmissionUiEvent.Loading -> showCancelableLoadingDialog()
            is PhoneNumberSubmissionUiEvent.Success -> {
                // The loading dialog is closed first so it never sits over the result dialog.
                dismissCancelableLoadingDialog()
                // With cancelable set to false, only the OK button can close this dialog, so the
                // result and finish below always follow a success.
                PassOrderOneButtonDialog(
                    context = this@PhoneNumberSubmissionActivity,
                    title = "전화번호 제보 완료",
                    contents = "제보해 주신 정보는 예시앱에서\n확인 후 등록될 예정이에요",
                    btnOkText = "확인",
                    cancelable = false
                ).apply {
                    setOnDialogClickListener(object :
                        PassOrderOneButtonDialog.ClickListener {
                        override fun setOnClickOk(dialog: Dialog) {
                            dialog.dismiss()
                            // This tells the launching screen that the submission succeeded, and
                            // it is set before finish so the result is delivered.
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    })
                }.show()
            }

            is PhoneNumberSubmissionUiEvent.Failure -> {
                // A code such as 500 gives the suffix "(500)". A null code gives an empty suffix,
                // so the base message is shown alone.
                val errorCode = uiEvent.code?.let {
                    "($it)"
                } ?: ""
                dismissCancelableLoadingDialog()
                showBlackToast("전화번호 제보에 실패했습니다." + errorCode)
            }
        }
    }

    private fun setEditTextAndActionBtn() {
        // Posting defers focus and the keyboard until the view is attached, since requesting them
        // earlier may not open the keyboard.
        binding.edtPhoneNumSubmissionContents.post {
            binding.edtPhoneNumSubmissionContents.requestFocus()
            showSoftKeyboard(binding.edtPhoneNumSubmissionContents)
        }

        // 키보드 이벤트 set
        TedKeyboardObserver(this@PhoneNumberSubmissionActivity).listen { isShown ->
            // 키보드 올라와 있는 경우 btn 컬러 변경
            binding.btnSubmission.setBtnBackgroundByKeyboardShowing(isShown)
            // keyboard 상태 update
            viewModel.updateIsKeyboardShown(isShown)

            // 키보드 내려간 경우
            if (!isShown) {
                // Hiding the keyboard resets the overflow flag. Clearing focus also resets the
                // field background through the focus listener below.
                viewModel.updateNormalPhoneNumOverFlow(false)
                binding.edtPhoneNumSubmissionContents.clearFocus()
            }
        }

        // 입력창 포커스 인지
        binding.edtPhoneNumSubmissionContents.setOnFocusChangeListener { _, hasFocus ->
            binding.edtPhoneNumSubmissionContents.setBackgroundByFocused(hasFocus)
        }

        // 입력창 텍스트 디자인
        binding.edtPhoneNumSubmissionContents.setTextDesign()
        // 입력창 전화번호 포맷 설정, overflow 여부는 ViewModel 에 전달
        binding.edtPhoneNumSubmissionContents.setPhoneNumberFormatter(
            limitMaxLength = true,
            onNormalLimitOverFlow = { isOverflowExceeded ->
                viewModel.updateNormalPhoneNumOverFlow(isOverflowExceeded)
            })
    }

    override fun finish() {
        // The slide animation is applied right after super.finish, so it runs for the success path
        // and for any other call to finish.
        super.finish()
        closeActivitySlideAnimation()
    }
}
