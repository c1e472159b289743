/*
 * Hosts a Compose guide screen that walks the user through writing a post in an external app, in
 * two steps. The screen reads everything from the view model's container stateFlow. Each of its
 * click callbacks usually tells the view model which onboarding phase the user reached, then acts:
 * it copies text, downloads the store image, opens the app with package com.towneers.www, or
 * schedules a reminder. Every action is then logged through UserActionUtil and sendGAEvent.
 * Completing the guide returns RESULT_OK to the caller.
 */
package com.ralrarix.feature.mileagemarket.ui.karrot

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core.common.deeplink.DeeplinkCreator
import com.ralrarix.core.common.url.S3ImageBaseUrl
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.R
import com.ralrarix.core_ui.databinding.ComposeContainerBinding
import com.ralrarix.core_ui.util.downloadAndSaveToGallery
import com.ralrarix.core_ui.util.ext.openPlayStore
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.feature.mileagemarket.model.autosale.KarrotShareGuideOnboardingPhase
import com.ralrarix.feature.mileagemarket.model.karrot.KarrotDependentGuide
import com.ralrarix.feature.mileagemarket.ui.bottomsheet.KarrotShareKarrotAppGuideBottomSheet
import com.ralrarix.feature.mileagemarket.ui.karrot.component.KarrotShareGuideScreen
import com.ralrarix.feature.useraction.UserActionUtil
import com.ralrarix.workmanager.WorkManagerHandler
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt injection goes through the generated Hilt_KarrotShareGuideActivity base, which inflates
 * compose_container; its `container` view receives the Compose content.
 */
@AndroidEntryPoint
class KarrotShareGuideActivity : Hilt_KarrotShareGuideActivity<ComposeContainerBinding>(R.layout.compose_container) {
    /**
     * Scoped to this activity, so the state outlives configuration changes while the activity is
     * recreated.
     */
    val viewModel: KarrotShareGuideViewModel by viewModels()

    /**
     * Intent extra keys for this screen; of these, only KEY_STEP is read in this class.
     */
    companion object {
        const val KEY_SALES_QUANTITY = "salesQuantity"
        const val KEY_COUPON_ORIGINAL_PRICE = "couponOriginalPrice"
        const val KEY_SALES_ITEM_FASTEST_EXPIRY_DATE = "salesItemFastestExpiryDate"
        const val KEY_SALES_ITEM_KIND = "salesItemKind"
        const val KEY_POST_IDENTIFIER = "postIdentifier"
        const val KEY_STEP = "step"
        const val KEY_STORE_IMAGE_PATH = "storeImagePath"
        const val KEY_STORE_NAME = "storeName"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every onCreate, including recreation, because savedInstanceState is not checked.
        UserActionUtil.recordAction(
            recordType = UserActionRecordType.VIEW,
            actionName = "당근 나눔글 작성 가이드 페이지",
            currentPage = "당근 게시글 작성 안내 페이지",
        )

        // Everything below is recomposed from viewState; click lambdas capture the viewState of
        // the composition that built them.
        binding.container.setContent {
            PassOrderTheme {
                val viewState by viewModel.container.stateFlow.collectAsState()
                // A missing extra gives step 1; the value is only the screen's initialStep, while
                // progress comes from onboardingPhase.
                val step = intent.getIntExtra(KEY_STEP, 1)

                // Callbacks map to phases as follows: save image, copy title and the first
                // open-app button are Step1, and copy content and the second open-app button are
                // Step2. In onCompleteClick, the logging after finish() still runs, because finish
                // only requests destruction.
                KarrotShareGuideScreen(
                    onBackBtnClick = {
                        onBackPressedDispatcher.onBackPressed()
                    },
                    onSaveImageClick = {
                        viewModel.progressOnBoardingPhase(KarrotShareGuideOnboardingPhase.Step1.SaveImage)
                        lifecycleScope.launch {
                            // saveImage launches its own coroutine, so the download runs there.
                            saveImage(viewState.storeImagePath)
                        }
                        sendGAEvent("touch_daangn_guide_img_save_btn")
                    },
                    isKarrotSharingPromotionOn = viewState.isKarrotSharePromotionOn,
                    descriptionContent = viewState.karrotPostContent,
                    onCopyTitleClick = {
                        viewModel.progressOnBoardingPhase(KarrotShareGuideOnboardingPhase.Step1.CopyTitle)
                        copyTextAndShowToast(viewState.karrotPostTitle)
                        sendGAEvent("touch_daangn_guide_title_copy_btn")
                    },
                    onCopyContentClick = {
                        viewModel.progressOnBoardingPhase(KarrotShareGuideOnboardingPhase.Step2.CopyContent)
                        copyTextAndShowToast(viewState.karrotPostContent)
                        sendGAEvent("touch_daangn_guide_description_copy_btn")
                    },
                    onOpenKarrotAppStep1Click = {
                        viewModel.progressOnBoardingPhase(KarrotShareGuideOnboardingPhase.Step1.OpenKarrotApp)
                        showKarrotDependentGuideAndOpenKarrotApp(karrotDependentGuide = viewState.karrotDependentGuide) {
                            // This reminder is scheduled only from the bottom sheet's confirm
                            // path. When needToShowBottomSheet is false, the app opens without it.
                            // The step-2 button instead always schedules after openKarrotApp. Both
                            // use 10 * 60 = 600 seconds and are skipped when postIdentifier is
                            // null.
                            viewState.postIdentifier?.let { postIdentifier ->
                                WorkManagerHandler.scheduleKarrotReminderNotification(
                                    context = this,
                                    delaySeconds = 10 * 60L,
                                    step = "step1",
                                    deeplink = DeeplinkCreator.getKarrotShareGuideDeeplink(
                                        postIdentifier,
                                        1,
                                    ),
                                )
                            }
                        }
                        UserActionUtil.recordAction(
                            recordType = UserActionRecordType.TOUCH,
                            actionName = "[1단계 - 당근 앱으로 이동하기] 버튼 터치",
                            currentPage = "당근 게시글 작성 안내 페이지",
                        )
                        sendGAEvent("touch_daangn_guide_open_daangn_app_btn", "step1")
                    },
                    onOpenKarrotAppStep2Click = {
                        viewModel.progressOnBoardingPhase(KarrotShareGuideOnboardingPhase.Step2.OpenKarrotApp)
                        openKarrotApp()
                        viewState.postIdentifier?.let { postIdentifier ->
                            WorkManagerHandler.scheduleKarrotReminderNotification(
                                context = this,
                                delaySeconds = 10 * 60L,
                                step = "step2",
                                deeplink = DeeplinkCreator.getKarrotShareGuideDeeplink(
                                    postIdentifier,
                                    2,
                                ),
                            )
                        }
                        UserActionUtil.recordAction(
                            recordType = UserActionRecordType.TOUCH,
                            actionName = "[2단계 - 당근 앱으로 이동하기] 버튼 터치",
                            currentPage = "당근 게시글 작성 안내 페이지",
                        )
                        sendGAEvent("touch_daangn_guide_open_daangn_app_btn", "step2")
                    },
                    onCompleteClick = {
                        setResult(RESULT_OK)
                        finish()
                        UserActionUtil.recordAction(
                            recordType = UserActionRecordType.TOUCH,
                            actionName = "[당근 나눔 게시글 작성 완료] 버튼 터치시",
                            currentPage = "당근 게시글 작성 안내 페이지",
                        )
                        sendGAEvent("touch_complete_daangn_upload_btn")
                    },
                    storeName = viewState.storeName,
                    showOnBoarding = viewState.showOnBoarding,
                    initialStep = step,
                    onboardingPhase = viewState.onboardingPhase,
                )
            }
        }
    }

    /**
     * Either opens the app at once or first shows a guide bottom sheet built from
     * karrotDependentGuide.
     */
    fun showKarrotDependentGuideAndOpenKarrotApp(
        karrotDependentGuide: KarrotDependentGuide,
        onConfirmClick: () -> Unit,
    ) {
        // On this path onConfirmClick runs only if the user confirms the sheet. Dismissing the
        // sheet opens nothing and schedules nothing.
        if (karrotDependentGuide.needToShowBottomSheet) {
            KarrotShareKarrotAppGuideBottomSheet.newInstance(karrotDependentGuide = karrotDependentGuide)
                .apply {
                    setOnClickListener(object : KarrotShareKarrotAppGuideBottomSheet.ClickListener {
                        // The caller's callback runs before the app is launched, so its work
                        // happens before this activity goes to the background.
                        override fun onConfirmClick() {
                            onConfirmClick.invoke()
                            openKarrotApp()
                        }
                    })
                }
                .show(supportFragmentManager, "KarrotShareKarrotAppGuideBottomSheet")
        } else {
            openKarrotApp()
        }
    }

    /**
     * A blank path is rejected before any coroutine starts. Otherwise the download and the result
     * toast run in lifecycleScope and stop if the activity is destroyed.
     */
    fun saveImage(imagePath: String?) {
        // Covers null, "" and whitespace-only paths alike.
        if (imagePath.isNullOrBlank()) {
            showToastMsg("해당 매장의 이미지가 없습니다.")
            return
        }
        lifecycleScope.launch {
            // trimStart removes every leading slash, e.g. "//img/a.png" becomes "img/a.png"
            // appended directly to S3ImageBaseUrl.
            val imageUrl = "$S3ImageBaseUrl${imagePath.trimStart('/')}"
            val result = downloadAndSaveToGallery(
                context = this@KarrotShareGuideActivity,
                imageUrl = imageUrl,
            )
            // downloadAndSaveToGallery returns a Result; the saved uri is not used beyond the
            // success toast.
            result.onSuccess { uri ->
                showToastMsg("이미지 다운로드를 완료했어요")
            }.onFailure { exception ->
                Dlog.e("Failed to download image: $exception")
                showToastMsg("이미지 다운로드에 실패했어요")
            }
        }
    }

    /**
     * Launches the installed app by package name, falling back to openPlayStore for the same
     * package.
     */
    fun openKarrotApp() {
        try {
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher activity.
            val intent = packageManager.getLaunchIntentForPackage("com.towneers.www")
            if (intent != null) {
                startActivity(intent)
            } else {
                openPlayStore("com.towneers.www")
            }
        } catch (e: Exception) {
            // Any exception, such as startActivity failing to find an activity, takes the same
            // fallback as a null intent.
            openPlayStore("com.towneers.www")
        }
    }

    /**
     * Puts text on the system clipboard as plain text and reports the outcome with a toast.
     */
    fun copyTextAndShowToast(text: String) {
        try {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // "clip_content" is only the clip's label; the copied content is text.
            val clip = ClipData.newPlainText("clip_content", text)
            clipboard.setPrimaryClip(clip)

            // Reached only if setPrimaryClip returned without throwing.
            showToastMsg("복사가 완료되었어요")
        } catch (e: Exception) {
            // Covers a failed cast or a clipboard call that throws; nothing is retried.
            showToastMsg("클립보드 복사에 실패했습니다. 잠시 후 다시 시도해주세요.")
        }
    }
}
