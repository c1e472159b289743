/*
 * Lets the user collect menu photos from camera or gallery and submit them through
 * MenuPhotoSubmissionViewModel. Picked images are capped at the view model's selectablePhotoCnt
 * before they are added. The add-photo tap opens the picker only while that count is above zero.
 * Submitting disables the button and asks the view model to upload. Its uiEvent flow then shows a
 * loading dialog, followed by either a completion dialog that closes the screen or a failure toast
 * that re-enables the button.
 */
package com.ralrarix.feature.submission.menu

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.base.BaseCameraGalleryActivity
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.feature.submission.R
import com.ralrarix.feature.submission.databinding.ActivityMenuPhotoSubmissionBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 메뉴판 이미지 제보 Activity
 * */
@AndroidEntryPoint
class MenuPhotoSubmissionActivity :
    Hilt_MenuPhotoSubmissionActivity<ActivityMenuPhotoSubmissionBinding>(
        R.layout.activity_menu_photo_submission,
        BaseCameraGalleryActivity.Mode.CameraAndGallery(true)
    ) {
    private val viewModel: MenuPhotoSubmissionViewModel by viewModels()

    override fun onGetImagesComplete(selectedImages: List<Uri>) {
        // Trims the pick to the remaining capacity: with 2 slots left and 5 images picked, the
        // guide toast shows and only the first 2 URIs are added.
        if (selectedImages.size > viewModel.selectablePhotoCnt) {
            showBlackToast(viewModel.photoLimitGuideMsg)
            viewModel.addPhotoUris(selectedImages.take(viewModel.selectablePhotoCnt))
        } else {
            viewModel.addPhotoUris(selectedImages)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the lifecycle owner lets the layout's bindings observe view model data and
        // refresh as it changes.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        with(binding.toolbarLayout) {
            initBaseToolbar(
                view = this,
                drawableRes = R.drawable.ic_chevron_left_outlined_large,
                clickHome = { onBackPressedDispatcher.onBackPressed() }
            )
        }
    }

    override fun setObserve() {
        super.setObserve()
        viewModel.uiEvent
            .flowWithLifecycle(lifecycle)
            .onEach(::handleUiEvent)
            .launchIn(lifecycleScope)
    }

    private fun handleUiEvent(uiEvent: MenuPhotoSubmissionUiEvent) {
        when (uiEvent) {
            MenuPhotoSubmissionUiEvent.Loading -> {
                showLoadingDialog()
            }

            MenuPhotoSubmissionUiEvent.Success -> {
                dismissLoadingDialog()
                // This dialog cannot be cancelled, so the OK button is the only way out, and it
                // both dismisses the dialog and finishes the activity.
                PassOrderOneButtonDialog(
                    context = this,
                    title = "메뉴판 이미지 제보 완료",
                    contents = "제보해 주신 정보는 패스오더에서\n확인 후 등록될 예정이에요",
                    btnOkText = "확인",
                    cancelable = false
                ).apply {
                    setOnDialogClickListener(object : PassOrderOneButtonDialog.ClickListener {
                        override fun setOnClickOk(dialog: Dialog) {
                            dialog.dismiss()
                            finish()
                        }
                    })
                }.show()
            }

            is MenuPhotoSubmissionUiEvent.Failure -> {
                dismissLoadingDialog()
                // Undoes the disable done on submit, so the user can retry.
                binding.btnSubmission.isEnabled = true
                // Appends the code in parentheses when present, for example "(500)"; a null code
                // appends nothing.
                showBlackToast("매장 정보 제보에 실패했습니다." + (uiEvent.code?.let { "($it)" } ?: ""))
            }
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()

        // 제보하기 버튼 클릭
        binding.btnSubmission.setOnSingleClickListener {
            // Disabled before the request to block repeat submissions; only a Failure event turns
            // it back on.
            binding.btnSubmission.isEnabled = false
            viewModel.submitPreStoreMenuPhotos()
        }

        binding.rcvMenuSubmissionPhoto.setOnItemClickListener(
            onAddPhotoClick = {
                if (viewModel.selectablePhotoCnt > 0) {
                    getImages()
                } else {
                    showBlackToast(viewModel.photoLimitGuideMsg)
                }
            },
            onDeletePhotoClick = {
                viewModel.deletePhotoUri(it)
            }
        )
    }

    override fun finish() {
        super.finish()
        // Runs the slide-out transition after every finish, including the one from the completion
        // dialog.
        closeActivitySlideAnimation()
    }

    override val snackBarAnchorView: (ActivityMenuPhotoSubmissionBinding) -> View = { it.scrollMenuSubmission }
}
