/*
 * Runs the screen where a user writes a story about an order, attaching gallery photos and posting
 * through WritingStoryViewModel. Intent extras seed the view model in onCreate, and the activity
 * first reports a cancelled result. Picked images are trimmed to the view model's remaining photo
 * count before being added. LiveData observers push the photo list into the adapter and re-check
 * whether the write button is enabled. The post status code then decides between a point-result
 * screen, a plain finish or an error toast, and on success swaps the result code to
 * RESULT_FIRST_USER.
 */
package com.syledex.mkseo.passorder.presentation.ui.story

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.MotionEvent

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.google.android.material.snackbar.Snackbar
import com.ralrarix.core_ui.base.BaseCameraGalleryActivity
import com.ralrarix.core_ui.decorator.BaseLinearRcvItemDeco
import com.ralrarix.core_ui.rcv.adapter.StoryPhotoAdapter
import com.ralrarix.domain.model.story.StoryGuide
import com.ralrarix.domain.util.getEmojiByUnicode
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityWritingStoryKtBinding
import com.syledex.mkseo.passorder.domain.util.margin
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.adapter.story.StoryGuideAdapter
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.StoryExplainBottomSheet

import dagger.hilt.android.AndroidEntryPoint

import gun0912.tedkeyboardobserver.TedKeyboardObserver

import kotlinx.coroutines.launch

@AndroidEntryPoint
class WritingStoryActivity :
    Hilt_WritingStoryActivity<ActivityWritingStoryKtBinding>(
        R.layout.activity_writing_story_kt,
        BaseCameraGalleryActivity.Mode.OnlyGallery(true)
    ) {
    private val storyViewModel: WritingStoryViewModel by viewModels()

    /**
     * Assigned in setOnResultActivity from onCreate, so the settings action at the permission
     * snackbar checks isInitialized before launching it.
     */
    private lateinit var requestConfigure: ActivityResultLauncher<Intent>

    /**
     * Holds the three fixed guide cards in order; built lazily because AppCompatResources needs
     * the activity context, which is only usable once the activity is attached.
     */
    private val storyGuideAdapter: StoryGuideAdapter by lazy {
        StoryGuideAdapter().apply {
            this.storyGuideDiffUtil.set(
                mutableListOf(
                    StoryGuide(
                        AppCompatResources.getDrawable(this@WritingStoryActivity, R.drawable.img_story_guide_1),
                        "음료를 한 손에\n들고 찍어보세요"
                    ),
                    StoryGuide(
                        AppCompatResources.getDrawable(this@WritingStoryActivity, R.drawable.img_story_guide_2),
                        "음료를 어딘가에\n올려두고 찍어도 좋아요"
                    ),
                    StoryGuide(
                        AppCompatResources.getDrawable(this@WritingStoryActivity, R.drawable.img_story_guide_3),
                        "픽업하러 온 친구와\n함께 찍을 수도 있겠죠?"
                    )
                )
            )
        }
    }

    private val storyExplainBottomSheet: StoryExplainBottomSheet by lazy {
        StoryExplainBottomSheet()
    }

    private val storyPhotoAdapter: StoryPhotoAdapter by lazy {
        StoryPhotoAdapter()
    }

    /**
     * Echoes the caller's "position" extra back (0 if absent), so the caller can tell which item
     * the result belongs to whether it receives RESULT_CANCELED or RESULT_FIRST_USER.
     */
    private val resultIntent: Intent by lazy {
        Intent().apply {
            putExtra("position", intent.getIntExtra("position", 0))
        }
    }

    /**
     * Caps the pick at what the view model still allows: with 2 slots left and 5 images chosen,
     * subList(0, 2) keeps the first two; with 0 slots an empty list is still passed to
     * addPhotoUri. An empty pick adds nothing.
     */
    override fun onGetImagesComplete(selectedImages: List<Uri>) {
        if (selectedImages.isNotEmpty()) {
            val selectedUri = mutableListOf<Uri>()
            val selectablePhotoCount = storyViewModel.checkSelectablePhotoCount()

            if (selectedImages.size > selectablePhotoCount) {
                selectedUri.addAll(selectedImages.subList(0, selectablePhotoCount))
            } else {
                selectedUri.addAll(selectedImages)
            }

            storyViewModel.addPhotoUri(selectedUri)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding) {
            with(this@WritingStoryActivity) {
                lifecycleOwner = this
                viewModel = storyViewModel
            }
        }

        // lifecycleScope dispatches on Main.immediate, so this block runs before onCreate returns,
        // which keeps registerForActivityResult in setOnResultActivity ahead of the activity
        // reaching STARTED.
        with(lifecycleScope) {
            launch {
                initGuideRcv()
                initPhotoRcv()
                setOnResultActivity()
            }
        }

        getIntentData()
        // Default outcome for every exit path; only a 200 post status later replaces it with
        // RESULT_FIRST_USER.
        setResult(Activity.RESULT_CANCELED, resultIntent)
    }

    override fun setObserve() {
        super.setObserve()

        // The keyboard state is stored on the view model so the toolbar back button can close the
        // keyboard instead of finishing; dropping focus when it hides stops the text field from
        // staying active.
        TedKeyboardObserver(this).listen {
            changeWritingBtnDesign(it)
            storyViewModel.isKeyboardShow = it
            if (!it) binding.edtStoryContents.clearFocus()
        }

        // Both the photo list and the text feed checkBtnClickAble, so the write button
        // re-evaluates whenever either input changes.
        storyViewModel.photoList.observe(this) {
            it?.let { storyPhotoAdapter.setUri(it) }
            storyViewModel.checkBtnClickAble()
        }

        storyViewModel.storyContents.observe(this) {
            storyViewModel.checkBtnClickAble()
        }

        // A null status is ignored; any non-null value ends the loading dialog opened by the write
        // button, then 200 means success, 500 gets a connection message and every other code a
        // retry-later message.
        storyViewModel.postStoryApiStatus.observe(this) {
            it?.let {
                dismissLoadingDialog()

                when (it) {
                    200 -> {
                        setResult(Activity.RESULT_FIRST_USER, resultIntent)
                        // expectedPassOrderPoint comes from the intent with default 0, so a
                        // missing extra still takes this branch and opens the result screen; only
                        // a negative value takes the other path.
                        if (storyViewModel.expectedPassOrderPoint >= 0) {
                            this.showToast("스토리 작성이 완료되었습니다.")

                            startActivity(
                                Intent(
                                    this,
                                    WritingStoryResultActivity::class.java
                                ).apply {
                                    putExtra(
                                        "expected_passorder_point",
                                        storyViewModel.expectedPassOrderPoint
                                    )
                                    putExtra("storeUUID", storyViewModel.storeUUID)
                                }
                            )
                            overridePendingTransition(R.anim.slide_in_bottom, R.anim.anim_nothing)
                            finish()
                        } else {
                            // Without a point screen to show, the view model's like request for
                            // the new story is triggered and the activity closes immediately with
                            // a slide-out.
                            storyViewModel.postMyStoryLike()

                            this.showToast("스토리 작성이 완료 되었어요 ${getEmojiByUnicode(0x1F60D)}")
                            finish()
                            overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right)
                        }
                    }
                    500 -> {
                        this.showToast("스토리 업로드에 실패하였습니다.\n인터넷 연결상태를 확인해 주세요.")
                    }
                    else -> {
                        this.showToast("스토리 업로드에 실패하였습니다.\n조금 있다가 다시 시도해 주세요.")
                    }
                }
            }
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()

        with(binding) {
            // Back in the toolbar first only hides an open keyboard; a second tap, with the
            // keyboard gone, leaves the screen.
            toolbarLayout.setNavigationOnClickListener {
                if (storyViewModel.isKeyboardShow) {
                    PassOrderApplication.mImm.hideSoftInputFromWindow(root.windowToken, 0)
                } else {
                    finish()
                    overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right)
                }
            }

            // Asks the parent not to steal touches while the finger is on the text field, so the
            // field can scroll inside a scrolling container; on release the parent gets them back.
            // Masking with ACTION_MASK strips pointer-index bits so multi-touch UP events are
            // matched too. Returning false keeps the field's own touch handling.
            edtStoryContents.setOnTouchListener { v, event ->
                val action = event.action

                v!!.parent.requestDisallowInterceptTouchEvent(true)

                if (action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }

                return@setOnTouchListener false
            }

            btnExplainStory.setOnSingleClickListener {
                storyExplainBottomSheet.show(
                    supportFragmentManager,
                    ""
                )
            }

            btnGuide.setOnSingleClickListener {
                startActivity(Intent(this@WritingStoryActivity, GuideStoryActivity::class.java))
                overridePendingTransition(R.anim.slide_in_left, R.anim.anim_nothing)
            }

            // The dialog shown here is dismissed by the postStoryApiStatus observer; the flag
            // tells postStory whether the device is on API 33 or later.
            btnWriting.setOnSingleClickListener {
                showLoadingDialog()
                storyViewModel.postStory(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            }

            // Tapping outside inputs hides the keyboard only when some view currently holds focus.
            layoutContainer.setOnSingleClickListener {
                currentFocus?.let { view ->
                    PassOrderApplication.mImm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }
    }

    /**
     * With the keyboard up the button stretches edge to edge with the square drawable; when hidden
     * it returns to 16/16/32 margins and the rounded drawable.
     */
    private fun changeWritingBtnDesign(keyboardShowingState: Boolean) {
        binding.btnWriting.apply {
            if (keyboardShowingState) {
                margin(left = 0f, right = 0f, bottom = 0f)
                background = ContextCompat.getDrawable(
                    this@WritingStoryActivity,
                    R.drawable.component_btn_fill_orange500_disable_orange400_0dp
                )
            } else {
                margin(left = 16f, right = 16f, bottom = 32f)
                background = ContextCompat.getDrawable(
                    this@WritingStoryActivity,
                    R.drawable.component_btn_fill_orange_14dp
                )
            }
        }
    }

    private fun initGuideRcv() {
        binding.rcvStoryGuide.apply {
            adapter = storyGuideAdapter
            addItemDecoration(
                BaseLinearRcvItemDeco(0, 0, 22, 22, 0, 0)
            )
        }
    }

    /**
     * addPhoto opens the gallery straight away on API 33 and later; below that it requires the
     * photo permissions checked by the view model, otherwise requests storage and camera
     * permissions and continues in onRequestPermissionsResult.
     */
    private fun initPhotoRcv() {
        storyPhotoAdapter.setStoryPhotoListener(object : StoryPhotoAdapter.StoryPhotoListener {
            override fun addPhoto() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getImages()
                } else {
                    if (storyViewModel.checkPhotoRelatedPermission(this@WritingStoryActivity)) {
                        getImages()
                    } else {
                        ActivityCompat.requestPermissions(
                            this@WritingStoryActivity,
                            arrayOf(
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.CAMERA"
                            ),
                            PHOTO_PERMISSION_REQUEST_CODE
                        )
                    }
                }
            }

            override fun deletePhoto(position: Int) {
                storyViewModel.deletePhotoUri(position)
            }
        })

        binding.rcvPhoto.apply {
            adapter = storyPhotoAdapter
            addItemDecoration(
                BaseLinearRcvItemDeco(0, 0, 0, 0, 16, 0)
            )
        }
    }

    /**
     * Each missing extra falls back to an empty string, or 0 for the expected points, so the view
     * model never receives null.
     */
    private fun getIntentData() {
        storyViewModel.storeUUID =
            intent.getStringExtra("company_id") ?: ""
        storyViewModel.orderUUID =
            intent.getStringExtra("order_id") ?: ""
        storyViewModel.setStoreName(
            intent.getStringExtra("store_name") ?: "")
        storyViewModel.setStoreImgUrl(
            intent.getStringExtra("store_image") ?: "")
        storyViewModel.expectedPassOrderPoint =
            intent.getIntExtra("expected_passorder_point", 0)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            PHOTO_PERMISSION_REQUEST_CODE -> {
                // An interrupted request yields an empty grantResults, and all on an empty array
                // is true, so the size check stops that case from opening the gallery; every
                // requested permission must be granted.
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    getImages()
                } else {
                    Snackbar
                        .make(binding.btnWriting,
                            "사진을 올리기 위해 저장공간 및 카메라 사용 권한을 꼭 허용해 주세요.",
                            Snackbar.LENGTH_SHORT)
                        .setAction("설정") {
                            // Opens this app's system settings page; when the user comes back, the
                            // callback registered in setOnResultActivity re-checks permissions.
                            if (::requestConfigure.isInitialized) {
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                    data = Uri.parse("package:$packageName")
                                    requestConfigure.launch(this)
                                }
                            }
                        }
                        .setActionTextColor(ContextCompat.getColor(this, R.color.white))
                        .show()
                }
            }
        }
    }

    private fun setOnResultActivity() {
        // After returning from settings, the gallery opens only if the permissions are now
        // granted; otherwise nothing happens and addPhoto must be tapped again.
        requestConfigure = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (storyViewModel.checkPhotoRelatedPermission(this)) getImages()
        }
    }

    /**
     * The slide-out transition is applied after super so it overrides the default exit animation
     * of the finishing activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right)
    }

    companion object {
        /**
         * Only this code is handled in onRequestPermissionsResult; results for other codes fall
         * through with no action.
         */
        private const val PHOTO_PERMISSION_REQUEST_CODE = 113
    }
}
