/*
 * Runs the screen for submitting a paper receipt review for one store order. Store and order
 * identifiers come from the launching intent and go into the view model. The user picks a single
 * receipt image from the gallery, going through a caution bottom sheet and, below Android 13, a
 * permission request first. On confirmation the checked checkbox labels are joined into the review
 * text and posted through the view model. Live-data observers keep the photo list and the submit
 * button in step with the selected image, and close the screen with a result once the post
 * succeeds.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.ralrarix.core_ui.base.BaseCameraGalleryActivity
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.core_ui.listener.BottomSheetClickListener
import com.ralrarix.core_ui.rcv.adapter.StoryPhotoAdapter
import com.ralrarix.domain.util.getEmojiByUnicode
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityPreStoreReviewBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.PreStoreReviewImgCautionBottomSheet
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreStoreReviewActivity: Hilt_PreStoreReviewActivity<ActivityPreStoreReviewBinding>(R.layout.activity_pre_store_review,
    BaseCameraGalleryActivity.Mode.OnlyGallery(false)) {

    /**
     * Lazily created once and reused for every image pick, whether it opens from the add-photo tap
     * or after permissions are granted.
     */
    private val preStoreReviewImgCautionBottomSheet by lazy { PreStoreReviewImgCautionBottomSheet() }
    private val storyPhotoAdapter by lazy { StoryPhotoAdapter(1) }
    private val preStoreReviewViewModel by viewModels<PreStoreReviewViewModel>()
    private var requestConfigure: ActivityResultLauncher<Intent>? = null
    /**
     * Confirmation dialog shown before posting; its OK handler is wired in initBottomSheet.
     */
    private val postInquiryDialog by lazy { PassOrderTwoButtonDialog(this, "영수증을\n제출하시겠어요?", "제출 후에는 내용 수정 및 삭제가 불가능해요", "제출하기", "취소", false) }

    /**
     * Only the first picked image is kept. An empty list leaves the current selection unchanged.
     */
    override fun onGetImagesComplete(selectedImages: List<Uri>) {
        val image = selectedImages.firstOrNull()

        image?.let {
            preStoreReviewViewModel.setSelectedImage(selectedImages.first())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding) {
            lifecycleOwner = this@PreStoreReviewActivity
            viewModel = preStoreReviewViewModel
            initBaseToolbar(toolbarLayout, R.drawable.ic_chevron_left_outlined_large) {
                onBackPressedDispatcher.onBackPressed()
            }
        }

        onBackPressedDispatcher.addCallback(this, false) {
            finish()
            overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right)
        }

        // Store info is pushed into the view model here, so it is already set before any post can
        // be triggered from the dialog.
        getIntentData()
        displayView()
        initPhotoRcv()
        initBottomSheet()
        setOnResultActivity()
    }

    override fun setObserve() {
        super.setObserve()
        with(preStoreReviewViewModel) {
            // Each change re-checks whether the submit button may be enabled, then mirrors the
            // image into the adapter as a one-item list, or an empty list when it was cleared.
            selectedImageLiveData.observe(this@PreStoreReviewActivity) {
                preStoreReviewViewModel.checkPostBtnEnabled()
                if(it != null) {
                    storyPhotoAdapter.setUri(mutableListOf(it))
                } else {
                    storyPhotoAdapter.setUri(mutableListOf())
                }
            }

            postStoryCodeLiveData.observe(this@PreStoreReviewActivity) {
                dismissLoadingDialog()
                // Only a code of exactly 200 counts as success. Any other code just closes the
                // loading dialog and leaves the screen open.
                if(it != null && it == 200) {
                    sendEventGAParamFromBase("complete_write_receipt_review", "paper")
                    showToast("영수증 제출이 완료되었어요 ${getEmojiByUnicode(0x1f44d)}")
                    val intent = Intent()
                    // Returns the "position" extra the caller passed in, defaulting to 0, under
                    // result code 1.
                    intent.putExtra("position", this@PreStoreReviewActivity.intent.getIntExtra("position", 0))
                    setResult(1, intent)
                    onBackPressedDispatcher.onBackPressed()
                }
            }

            // The loading dialog is closed even when the message is null, so a failed post never
            // leaves it spinning.
            errorMsg.observe(this@PreStoreReviewActivity) {
                if (it != null) {
                    showBlackToast(it)
                }
                dismissLoadingDialog()
            }
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()
        with(storyPhotoAdapter) {
            setStoryPhotoListener(object : StoryPhotoAdapter.StoryPhotoListener {
                override fun addPhoto() {
                    // On Android 13 and later the caution sheet opens without a runtime request.
                    // Older versions ask for three permissions with request code 113, and
                    // onRequestPermissionsResult opens the sheet once they are granted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        preStoreReviewImgCautionBottomSheet.show(supportFragmentManager, preStoreReviewImgCautionBottomSheet.tag)
                    } else {
                        ActivityCompat.requestPermissions(this@PreStoreReviewActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA), 113)
                    }
                }

                override fun deletePhoto(position: Int) {
                    // Only one image is held, so any delete clears the selection whatever the
                    // position.
                    preStoreReviewViewModel.setSelectedImage(null)
                }
            })
        }

        binding.btnPostReview.setOnSingleClickListener {
            postInquiryDialog.show()
        }
    }

    private fun getIntentData() {
        // Missing extras become empty strings instead of null.
        val storeName = intent.getStringExtra("store_name") ?: ""
        val storeId = intent.getStringExtra("store_identifier") ?: ""
        val orderId = intent.getStringExtra("order_identifier") ?: ""
        preStoreReviewViewModel.setStoreInfo(storeName, storeId, orderId)
    }

    private fun displayView() {
        val spannableString = SpannableStringBuilder(binding.txtReviewQuestionTitle.text)
        val colorCode = ContextCompat.getColor(this, R.color.orange500)
        val textColor = ForegroundColorSpan(colorCode)
        // Colors only the first character of the question title.
        spannableString.setSpan(textColor, 0, 1, 33)
        binding.txtReviewQuestionTitle.text = spannableString
    }

    private fun initPhotoRcv() {
        binding.rcvPhoto.adapter = storyPhotoAdapter
    }

    private fun initBottomSheet() {
        preStoreReviewImgCautionBottomSheet.setBottomSheetClickListener(object : BottomSheetClickListener {
            override fun setClickOk(bottomSheet: BottomSheetDialogFragment) {
                // Confirming the caution sheet opens the gallery through the base class; the
                // chosen image comes back in onGetImagesComplete.
                getImages()
                bottomSheet.dismiss()
            }

            override fun setClickCancel(bottomSheet: BottomSheetDialogFragment) {
                bottomSheet.dismiss()
            }
        })

        postInquiryDialog.setOnDialogClickListener(object: PassOrderTwoButtonDialog.ClickListener {
            // The loading dialog shown here is closed later by the postStoryCode or errorMsg
            // observer.
            override fun setOnClickOk(dialog: Dialog) {
                dialog.dismiss()
                showLoadingDialog()
                makeStoryContents()
            }

            override fun setOnClickCancel(dialog: Dialog) {
                dialog.dismiss()
            }
        })
    }

    private fun setOnResultActivity() {
        // Registered during onCreate, as result launchers must be. Returning from the settings
        // screen re-requests the permissions, whatever the result.
        requestConfigure = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA), 113)
        }
    }

    private fun makeStoryContents() {
        // Joins the labels of the checked boxes with newlines. For example, checking boxes 2 and 5
        // builds "label2\nlabel5\n", and the trailing newline is trimmed below. Checking no box
        // posts an empty string.
        val str = StringBuilder()

        if(binding.checkbox1.isChecked) {
            str.append(binding.checkbox1.text)
            str.append("\n")
        }
        if(binding.checkbox2.isChecked) {
            str.append(binding.checkbox2.text)
            str.append("\n")
        }
        if(binding.checkbox3.isChecked) {
            str.append(binding.checkbox3.text)
            str.append("\n")
        }
        if(binding.checkbox4.isChecked) {
            str.append(binding.checkbox4.text)
            str.append("\n")
        }
        if(binding.checkbox5.isChecked) {
            str.append(binding.checkbox5.text)
            str.append("\n")
        }
        if(binding.checkbox6.isChecked) {
            str.append(binding.checkbox6.text)
        }

        // Needed only when the last checked box is one of 1 to 5, because box 6 appends no
        // newline.
        val contents = str.removeSuffix("\n")

        preStoreReviewViewModel.postPaperReview(contents.toString())
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            113 -> {
                // Opens the caution sheet only when all three requested permissions were granted,
                // indexed in the order they were requested.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    preStoreReviewImgCautionBottomSheet.show(supportFragmentManager, preStoreReviewImgCautionBottomSheet.tag)
                } else {
                    Snackbar.make(binding.root, "사진을 올리기 위해 저장공간 및 카메라 사용 권한을 꼭 허용해 주세요.", Snackbar.LENGTH_SHORT)
                        .setAction(
                            "설정"
                        ) {
                            // Opens this app's system details page through requestConfigure, so
                            // coming back from it triggers the permission request again.
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri = Uri.parse("package:$packageName")
                            intent.data = uri
                            requestConfigure?.launch(intent)
                        }
                        .setActionTextColor(ContextCompat.getColor(this, R.color.white))
                        .show()
                }
            }
        }
    }
}
