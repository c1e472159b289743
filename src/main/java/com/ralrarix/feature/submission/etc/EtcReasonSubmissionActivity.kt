/*
 * Lets the user type a free-text reason and submit it, then turns the view model's event stream
 * into a loading dialog, a completion dialog or a failure toast. Data binding gives the layout
 * this activity's view model, and the submit button calls the view model's submit method.
 * Confirming the completion dialog sets RESULT_OK and closes the screen with a slide animation. A
 * keyboard observer restyles the submit button, and hiding the keyboard clears focus from the text
 * field.
 */
package com.ralrarix.feature.submission.etc

import android.app.Dialog
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.designsystem.util.setBackgroundByFocused
import com.ralrarix.designsystem.util.setBtnBackgroundByKeyboardShowing
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.feature.submission.R
import com.ralrarix.feature.submission.databinding.ActivityEtcReasonSubmissionBinding
import dagger.hilt.android.AndroidEntryPoint
import gun0912.tedkeyboardobserver.TedKeyboardObserver
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class EtcReasonSubmissionActivity :
    Hilt_EtcReasonSubmissionActivity<ActivityEtcReasonSubmissionBinding>(R.layout.activity_etc_reason_submission) {
    private val viewModel by viewModels<EtcReasonSubmissionViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            // The binding needs a lifecycle owner so that flows bound in the layout can update the
            // views.
            lifecycleOwner = this@EtcReasonSubmissionActivity
            viewModel = this@EtcReasonSubmissionActivity.viewModel
        }

        initBaseToolbar(binding.toolbarLayout, R.drawable.ic_chevron_left_outlined_large) {
            onBackPressedDispatcher.onBackPressed()
        }

        setEditTextAndActionBtn()
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.btnSubmission.setOnSingleClickListener {
            viewModel.submitPreStoreEtcReason()
        }
    }

    override fun setObserve() {
        super.setObserve()

        // Collection runs only while the activity is at least started and pauses below that state.
        viewModel.uiEvent.flowWithLifecycle(lifecycle).onEach { uiEvent ->
            handleUiEvent(uiEvent)
        }.launchIn(lifecycleScope)
    }

    private fun handleUiEvent(uiEvent: EtcReasonSubmissionUiEvent) {
        when (uiEvent) {
            EtcReasonSubmissionUiEvent.Loading -> {
                showCancelableLoadingDialog()
            }

            EtcReasonSubmissionUiEvent.Success -> {
                // This closes the loading dialog opened by the Loading event before the completion
                // dialog appears.
                dismissCancelableLoadingDialog()

                val dialog = PassOrderOneButtonDialog(
                    this@EtcReasonSubmissionActivity,
                    "매장 정보 제보 완료",
                    "제보해 주신 정보는 패스오더에서\n확인 후 반영될 예정이에요",
                    "확인",
                    false
                )
                dialog.setOnDialogClickListener(object : PassOrderOneButtonDialog.ClickListener {
                    // setResult and finish run only after the user taps the button, so the caller
                    // gets RESULT_OK only for a completed report.
                    override fun setOnClickOk(dialog: Dialog) {
                        dialog.dismiss()
                        setResult(RESULT_OK)
                        finish()
                    }
                })
                dialog.show()
            }

            is EtcReasonSubmissionUiEvent.Failure -> {
                // A code of 404 becomes "(404)" at the end of the toast text, and a null code adds
                // nothing.
                val errorCode = uiEvent.code?.let { "($it)" } ?: ""
                dismissCancelableLoadingDialog()
                showBlackToast("매장 정보 제보에 실패했습니다.$errorCode")
            }
        }
    }

    private fun setEditTextAndActionBtn() {
        // Posting defers focus until the view has been laid out, and then the keyboard opens on
        // the field.
        binding.edtEtcReasonSubmissionContents.post {
            binding.edtEtcReasonSubmissionContents.requestFocus()
            showSoftKeyboard(binding.edtEtcReasonSubmissionContents)
        }

        TedKeyboardObserver(this).listen { isShow ->
            binding.btnSubmission.setBtnBackgroundByKeyboardShowing(isShow)
            // Dropping focus here also switches the field back to its unfocused background through
            // the focus listener below.
            if (!isShow) binding.edtEtcReasonSubmissionContents.clearFocus()
        }

        binding.edtEtcReasonSubmissionContents.setOnFocusChangeListener { view, isFocus ->
            binding.edtEtcReasonSubmissionContents.setBackgroundByFocused(isFocus)
        }
    }

    /**
     * Every finish ends with the slide animation, including the one after the completion dialog.
     */
    override fun finish() {
        super.finish()
        closeActivitySlideAnimation()
    }
}
