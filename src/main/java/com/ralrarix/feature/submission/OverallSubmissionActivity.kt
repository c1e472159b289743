/*
 * Lets the user pick one of five kinds of store-information report and send it. Each type row only
 * records the choice in the view model. The submit button then either opens a follow-up screen for
 * phone-number or other-reason reports, passing the store name and id, or asks the view model to
 * submit directly. The view model's uiEvent flow drives a loading dialog, a completion dialog that
 * closes the screen, or a failure toast. When a follow-up screen returns RESULT_OK this screen
 * finishes too, and every finish plays the closing slide animation.
 */
package com.ralrarix.feature.submission

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.feature.submission.databinding.ActivityOverallSubmissionBinding
import com.ralrarix.feature.submission.etc.EtcReasonSubmissionActivity
import com.ralrarix.feature.submission.phone.PhoneNumberSubmissionActivity

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class OverallSubmissionActivity :
    Hilt_OverallSubmissionActivity<ActivityOverallSubmissionBinding>(R.layout.activity_overall_submission) {

    private val viewModel by viewModels<OverallSubmissionViewModel>()
    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity reaches STARTED. Only RESULT_OK closes this screen, so backing out of a
     * follow-up screen leaves the user here to choose again.
     */
    private val needResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets layout expressions that observe view-model values update with this activity's
        // lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        initBaseToolbar(
            view = binding.toolbarLayout,
            drawableRes = R.drawable.ic_chevron_left_outlined_large,
        ) {
            // Sends the toolbar back icon through the dispatcher so it behaves like the system
            // back action.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()

        // These clicks only change the selected type; nothing is sent until btnSubmission is
        // pressed.
        binding.layoutOverallSubmissionType1.setOnClickListener {
            viewModel.updateSubmissionType(OverallSubmissionViewModel.SubmissionType.PhoneNum)
        }
        binding.layoutOverallSubmissionType2.setOnClickListener {
            viewModel.updateSubmissionType(OverallSubmissionViewModel.SubmissionType.Closure)
        }
        binding.layoutOverallSubmissionType3.setOnClickListener {
            viewModel.updateSubmissionType(OverallSubmissionViewModel.SubmissionType.Relocation)
        }
        binding.layoutOverallSubmissionType4.setOnClickListener {
            viewModel.updateSubmissionType(OverallSubmissionViewModel.SubmissionType.CallOrder)
        }
        binding.layoutOverallSubmissionType5.setOnClickListener {
            viewModel.updateSubmissionType(OverallSubmissionViewModel.SubmissionType.Etc)
        }

        binding.btnSubmission.setOnSingleClickListener {
            // Phone-number and other-reason reports need more input on a separate screen, while
            // any other selected value, such as Closure, Relocation or CallOrder, is submitted
            // from here at once.
            when (viewModel.selectedSubmissionType.value) {
                OverallSubmissionViewModel.SubmissionType.PhoneNum -> {
                    val intent = Intent(this, PhoneNumberSubmissionActivity::class.java).apply {
                        putExtra("advance_store_name", viewModel.advanceStoreName.value)
                        putExtra("advance_store_id", viewModel.advanceStoreId)
                    }
                    needResultLauncher.launch(intent)
                    // Called right after launching so the new screen slides in.
                    openActivitySlideAnimation()
                }

                OverallSubmissionViewModel.SubmissionType.Etc -> {
                    val intent = Intent(this, EtcReasonSubmissionActivity::class.java).apply {
                        putExtra("advance_store_name", viewModel.advanceStoreName.value)
                        putExtra("advance_store_id", viewModel.advanceStoreId)
                    }
                    needResultLauncher.launch(intent)
                    openActivitySlideAnimation()
                }

                else -> {
                    viewModel.submitPreStoreInfo()
                }
            }
        }
    }

    override fun setObserve() {
        super.setObserve()

        // flowWithLifecycle collects only while the activity is at least STARTED, so events are
        // handled only while the screen is visible.
        viewModel.uiEvent
            .flowWithLifecycle(lifecycle)
            .onEach {
                handleUiEvent(it)
            }.launchIn(lifecycleScope)
    }

    private fun handleUiEvent(uiEvent: OverallSubmissionUiEvent) {
        when (uiEvent) {
            OverallSubmissionUiEvent.Loading -> {
                // Both Success and Failure dismiss this dialog before showing their result.
                showCancelableLoadingDialog()
            }

            OverallSubmissionUiEvent.Success -> {
                dismissCancelableLoadingDialog()
                val dialog = PassOrderOneButtonDialog(
                    context = this,
                    title = "매장 정보 제보 완료",
                    contents = "제보해 주신 정보는 패스오더에서\n확인 후 등록될 예정이에요",
                    btnOkText = "확인",
                    cancelable = false
                )
                // The dialog is not cancelable, so OK is the only way out, and it closes this
                // screen as well.
                dialog.setOnDialogClickListener(object : PassOrderOneButtonDialog.ClickListener {
                    override fun setOnClickOk(dialog: Dialog) {
                        dialog.dismiss()
                        this@OverallSubmissionActivity.finish()
                    }
                })
                dialog.show()
            }

            is OverallSubmissionUiEvent.Failure -> {
                dismissCancelableLoadingDialog()
                // A code of 404 adds "(404)" to the toast, and a null code adds nothing.
                val errorMessage = uiEvent.code?.let { "($it)" } ?: ""
                this.showBlackToast("매장 정보 제보에 실패했습니다.$errorMessage")
            }
        }

    }

    /**
     * Because every close goes through finish, including back, a RESULT_OK return and the success
     * dialog, each one plays the closing animation.
     */
    override fun finish() {
        super.finish()

        closeActivitySlideAnimation()
    }

}
