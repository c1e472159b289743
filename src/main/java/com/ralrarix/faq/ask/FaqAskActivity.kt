/*
 * Screen where the user writes a FAQ question and attaches at most ten images, sent through
 * FaqAskViewModel. Each text edit is pushed into the view model. Three view-model flows are
 * collected only while the activity is at least started: the event flow drives the loading dialog,
 * toasts and success screen, the content flow enables the post button, and the image flow fills
 * the attachment list. Images picked through the base camera/gallery flow come back in
 * onGetImagesComplete and are trimmed to the remaining room before being added.
 */
package com.ralrarix.faq.ask

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralrarix.core_ui.base.BaseCameraGalleryActivity
import com.ralrarix.core_ui.base.ToolbarMode
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.designsystem.views.imageattach.ImageAttachmentView.Companion.setImageUriList
import com.ralrarix.designsystem.views.imageattach.ImageAttachmentView.Companion.setMaxImageCnt
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar.Companion.setToolbarTitle
import com.ralrarix.faq.R
import com.ralrarix.faq.databinding.ActivityPostFaqAskBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class FaqAskActivity :
    Hilt_FaqAskActivity<ActivityPostFaqAskBinding>(
        R.layout.activity_post_faq_ask,
        BaseCameraGalleryActivity.Mode.CameraAndGallery(isMultipleImageAllow = false),
    ) {
    private val faqAskViewModel: FaqAskViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindView()
        binding.toolbar.initAsBaseToolbar(toolbarMode = ToolbarMode.Back)
    }

    private fun bindView() {
        binding.rcvFaqAskImages.setMaxImageCnt(MAX_SELECTABLE_IMAGES_COUNT)
        binding.editFaqAskContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // do nothing.
                }

                override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // do nothing.
                }

                // The whole text is copied on every edit. A null Editable becomes an empty string,
                // which is blank and so keeps the post button disabled.
                override fun afterTextChanged(e: Editable?) {
                    faqAskViewModel.setFaqContent(e?.toString() ?: "")
                }
            })
        binding.btnPostFaqAsk.setOnSingleClickListener {
            // After Success the form is hidden behind the success view, so the same button closes
            // the screen instead of sending the question again.
            if (faqAskViewModel.faqAskUiEvent.value == FaqAskUiEvent.Success) {
                finish()
                closeActivitySlideAnimation()
            } else {
                faqAskViewModel.sendFaqAsk()
            }
        }
        binding.root.setOnSingleClickListener { hideSoftKeyBoard() }
    }

    override fun setObserve() {
        super.setObserve()
        faqAskViewModel.faqAskUiEvent
            .flowWithLifecycle(lifecycle)
            .onEach { faqAskUiEvent ->
                dismissCancelableLoadingDialog()
                when (faqAskUiEvent) {
                    FaqAskUiEvent.Loading -> showCancelableLoadingDialog()
                    FaqAskUiEvent.Success -> showSuccessUploadFaqAsk()
                    FaqAskUiEvent.NeedEditContent -> showToastMsg(getString(R.string.faq_ask_need_content))
                    is FaqAskUiEvent.Fail -> {
                        showToastMsg(getString(R.string.faq_ask_fail, faqAskUiEvent.code))
                        // The optional code is passed to the message as is, so it may be null,
                        // while the exception is always present and is recorded.
                        FirebaseCrashlytics.getInstance().recordException(faqAskUiEvent.exception)
                    }

                    else -> {
                        // do nothing.
                    }
                }
            }.launchIn(lifecycleScope)
        faqAskViewModel.faqContent.flowWithLifecycle(lifecycle)
            .onEach { faqContent -> binding.btnPostFaqAsk.isEnabled = faqContent.isNotBlank() }
            .launchIn(lifecycleScope)
        faqAskViewModel.selectedImages.flowWithLifecycle(lifecycle)
            .onEach { images -> binding.rcvFaqAskImages.setImageUriList(images) }
            .launchIn(lifecycleScope)
    }

    override fun setClickEvent() {
        super.setClickEvent()
        binding.rcvFaqAskImages.setOnItemClickListener(onAddPhotoClick = {
            when {
                // Adding a photo is refused once the current list already holds the maximum, so
                // the picker never opens with no room left.
                calculateExtraSelectableImageCount(faqAskViewModel.selectedImages.value) <= 0 ->
                    showBlackToast("최대 ${MAX_SELECTABLE_IMAGES_COUNT}장까지 첨부할 수 있습니다.")
                else -> getImages()
            }
        }, onDeletePhotoClick = faqAskViewModel::deleteImage)
    }

    private fun calculateExtraSelectableImageCount(images: List<Uri>) =
        MAX_SELECTABLE_IMAGES_COUNT - images.size

    override fun onGetImagesComplete(selectedImages: List<Uri>) {
        val extraSelectableImagesCount = calculateExtraSelectableImageCount(faqAskViewModel.selectedImages.value)
        // Worked example: with 7 images attached, 3 more fit. Picking 5 shows the limit toast and
        // adds only the first 3.
        if (extraSelectableImagesCount < selectedImages.size) {
            showBlackToast("최대 ${MAX_SELECTABLE_IMAGES_COUNT}장까지 첨부할 수 있습니다.")
            faqAskViewModel.addImages(selectedImages.take(extraSelectableImagesCount))
        } else {
            faqAskViewModel.addImages(selectedImages)
        }
    }

    private fun showSuccessUploadFaqAsk() {
        binding.toolbar.setToolbarTitle("작성 완료")
        // Swaps the form container for the success container, leaving the toolbar visible with its
        // new title.
        binding.container.visibility = View.GONE
        binding.containerForSuccess.visibility = View.VISIBLE
    }

    companion object {
        /**
         * The one cap shared by the attachment view, the add-photo check and the trimming in
         * onGetImagesComplete.
         */
        private const val MAX_SELECTABLE_IMAGES_COUNT: Int = 10
    }
}
