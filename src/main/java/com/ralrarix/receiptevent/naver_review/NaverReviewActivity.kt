/*
 * Runs a receipt-review flow on Naver Place inside a WebView: the user writes a review, the screen
 * captures it, and the screen then submits it for a reward. The WebView client reports each
 * visited URL to the view model, and updateCurrentStepByUrl turns that URL into a Main, Writing or
 * Complete step. The step flow then decides which tooltips appear and which scripts are injected
 * into the page. Copying the required template puts it on the clipboard, and when the keyboard
 * opens a script pastes it into the page. A file-chooser request from the page waits in
 * receiptFileCallback until a camera or gallery result, or a cancel, answers it. The locale is
 * forced to Korean in onCreate and restored in onDestroy.
 */
package com.ralrarix.receiptevent.naver_review

import android.Manifest
import android.app.Dialog
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.bindingadapter.startTooltipAnimation
import com.ralrarix.core_ui.listener.BaseDialogClickListener
import com.ralrarix.core_ui.util.ext.setMultipleStyledText
import com.ralrarix.core_ui.views.CameraGallerySelectBottomSheet
import com.ralrarix.designsystem.util.margin
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.enumset.event.EnumShareEventPopup
import com.ralrarix.domain.enumset.event.receiptevent.EnumReceiptReviewStoreNameCrawlingState
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.feature.receiptevent.R
import com.ralrarix.feature.receiptevent.databinding.ActivityNaverReviewBinding
import com.ralrarix.receiptevent.dialog.ReceiptReviewCheckDialog
import com.ralrarix.receiptevent.dialog.SuccessNaverReviewDialog
import com.ralrarix.receiptevent.naver_review.web.NaverPlaceWebBridge
import com.ralrarix.receiptevent.store.ReceiptEventStoresActivity
import dagger.hilt.android.AndroidEntryPoint
import gun0912.tedkeyboardobserver.TedKeyboardObserver
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Hilt entry point. The generated base receives the layout and supplies binding, the toolbar
 * helpers, the toasts and the hook methods that this class overrides.
 */
@AndroidEntryPoint
class NaverReviewActivity :
    Hilt_NaverReviewActivity<ActivityNaverReviewBinding>(R.layout.activity_naver_review) {

    /**
     * Intent extra keys. KEY_REFERRAL is read from the incoming intent. The other keys label the
     * state handed to NaverReceiptReviewCheckActivity when the review cannot be verified on this
     * screen.
     */
    companion object {
        const val KEY_IMAGE_URI = "image_uri"
        const val KEY_ORDER_IDENTIFIER = "order_identifier"
        const val KEY_STORE_IDENTIFIER = "store_identifier"
        const val KEY_STORE_NAME = "store_name"
        const val KEY_COPIED_CONTENTS = "copied_contents"
        const val KEY_REFERRAL = "referral"
        const val KEY_STORE_NAME_MATCHED = "store_name_matched"
        const val KEY_REVIEW_TICKET_IDENTIFIER = "review_ticket_identifier"
        const val KEY_STORE_REWARD_STATE = "store_reward_state"
    }

    internal val reviewViewModel: NaverReviewViewModel by viewModels()
    /**
     * This class only ever sets the flag to true, on a copy button tap, and passes it to the view
     * model's copy mode before the template is requested.
     */
    var isCopiedContents = false
    /**
     * Becomes true once the check activity returns with any result. From then on, the Writing and
     * Complete steps only clear the guides and do not restart the polling, the scripts or the
     * capture tooltip.
     */
    private var isReturnNaverReviewCheckActivity = false

    /**
     * Built lazily on first use. Template fetching and review posting share this one dialog, so
     * each failure path checks isShowing before it dismisses it.
     */
    internal val loadingDialog by lazy { ReceiptReviewCheckDialog(this) }

    /**
     * Sets the process default locale and this activity's resource configuration to Korean. Any
     * exception is sent to Crashlytics and the screen carries on in its current locale.
     */
    private fun setLocaleToKorean() {
        try {
            val locale = Locale("ko")
            Locale.setDefault(locale)
            val config: Configuration = this.resources.configuration
            config.setLocale(locale)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                createConfigurationContext(config)
            }
            this.resources.updateConfiguration(config, this.resources.displayMetrics)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Undoes setLocaleToKorean with the locale kept in the view model. If no original locale is
     * held there, it returns early and leaves Korean in place.
     */
    private fun setLocaleToOriginalLocale() {
        try {
            val originalLocale = reviewViewModel.originalLocale ?: return
            Locale.setDefault(originalLocale)
            val config: Configuration = this.resources.configuration
            config.setLocale(originalLocale)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                createConfigurationContext(config)
            }
            this.resources.updateConfiguration(config, this.resources.displayMetrics)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.naverReviewViewModel = reviewViewModel

        initBaseToolbar(
            binding.layoutToolbar,
            drawableRes = R.drawable.ic_chevron_left_outlined_large,
            clickHome = { finish() }
        )
        // The locale switch happens before initNaverReviewWebView, which ends by loading the
        // review home page.
        setLocaleToKorean()
        initNaverReviewWebView()
        /* 글자에 서식 추가 */
        displayTextMultiSpannable()
    }

    /**
     * An analytics event is sent only when the caller supplied a referral extra. Without one,
     * nothing beyond the base handling happens.
     */
    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()
        intent.getStringExtra(KEY_REFERRAL)?.let {
            reviewViewModel.sendEventGAParamFromBase("view_write_naver_review", it)
        }
    }

    /**
     * 1. WebView에서 카메라 접근 권한 요청 진행, 카메라 촬영 진행
     * 2. 콜백으로 받은 파일 업로드 진행(filePathCallback.onReceiveValue(uri))
     */

    private lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    /**
     * A FileProvider URI for the temp file that the camera writes into through EXTRA_OUTPUT. It is
     * cleared each time the picker sheet opens, so a failure to create the file leaves it null and
     * the camera result then cancels the web request.
     */
    private var capturePhotoUri: Uri? = null
    private lateinit var pickSingleImageLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var naverReviewCheckActivityLauncher: ActivityResultLauncher<Intent>
    /**
     * All three launchers are registered inside this hook. The activity result API only accepts
     * registration before the activity reaches STARTED, so moving these calls into click handlers
     * would throw.
     */
    override fun setOnActivityResultFromBase() {
        super.setOnActivityResultFromBase()
        // Only an OK result with a known output URI is forwarded to the page. Every other outcome
        // answers the pending chooser with null, so the page's file input is released and can be
        // opened again.
        cameraLauncher = this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == RESULT_OK) {
                if (this.capturePhotoUri != null) {
                    capturePhotoUri?.let { uri -> sendImageToNaver(uri) } ?: resetWebFileCallback()
                } else {
                    resetWebFileCallback()
                }
            } else {
                resetWebFileCallback()
            }
        }

        // The photo picker returns a null URI when the user backs out. That case is treated as a
        // cancel of the web request.
        pickSingleImageLauncher = this.registerForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { uri ->
            uri?.let { sendImageToNaver(it) } ?: resetWebFileCallback()
        }

        // The result code is ignored here. Any return from the check screen marks the return flag
        // and hides every guide.
        naverReviewCheckActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                isReturnNaverReviewCheckActivity = true
                disableAllGuideStep()
            }
    }

    override fun setObserve() {
        super.setObserve()
        // When the keyboard appears, the paste script is sent with its {TemplateText} placeholder
        // replaced by the copied template, or by an empty string if nothing was copied. The
        // capture button is hidden while the keyboard is up and shown again when it closes.
        TedKeyboardObserver(this).listen { isShow ->
            if (isShow) {
                /* 키보드 등장 시 붙여넣기 */
                val script = reviewViewModel.naverReceiptReviewPasteScript
                val templateContent = reviewViewModel.copiedContents?.templateContent ?: ""
                binding.webNaverReview.evaluateJavascript(
                    script.replace("{TemplateText}", templateContent)
                ) {
                    visibilityPastToolTip(false)

                    // The option tooltip is offered only on the writing page, and only after the
                    // paste script has finished.
                    if (reviewViewModel.naverReceiptStep.value == NaverReceiptWebStepState.Writing) {
                        showNaverReviewOptionTooltip()
                    }
                }
            }

            binding.btnCapture.isVisible = !isShow
        }

        // The only UI event handled here leads to the call-order screen, which also finishes this
        // activity.
        reviewViewModel.naverReviewUIEvent.flowWithLifecycle(lifecycle).onEach { event ->
            when (event) {
                is NaverReviewUIEvent.OpenCallOrderEventActivity -> {
                    openCallOrderActivity(
                        reward = event.reward,
                        isShowCoffeeGiftEventPopup = event.isShowCoffeeGiftEventPopup
                    )
                }
            }
        }.launchIn(lifecycleScope)

        // Every URL the WebView reports is reduced to a step here. URLs that match no step leave
        // the current step as it is.
        reviewViewModel.webViewUrl.flowWithLifecycle(lifecycle).onEach { url ->
            updateCurrentStepByUrl(url)
        }.launchIn(lifecycleScope)

        // Each step change hides the copy-text area first. Only the web bridge callback shows it
        // again, so the area stays hidden until the page signals through the bridge.
        reviewViewModel.naverReceiptStep.flowWithLifecycle(lifecycle).onEach { state ->
            setVisibilityCopyTextButtonLayout(false)

            when (state) {
                NaverReceiptWebStepState.Main -> {
                    disableAllGuideStep()
                }

                NaverReceiptWebStepState.Writing -> {
                    // On a fresh arrival at the writing page, two things start: a store-name poll
                    // that repeats every second, and the navigation script, sent once after one
                    // second.
                    if (isReturnNaverReviewCheckActivity) {
                        disableAllGuideStep()
                    } else {
                        /* 1초 간격으로 매장 이름 체크 */
                        checkStoreNameIsSame()

                        /* 1초 딜레이 후 스크립트 전송 */
                        sendWritingPageNavigateScript()
                    }
                }

                NaverReceiptWebStepState.Complete -> {
                    if (isReturnNaverReviewCheckActivity) {
                        disableAllGuideStep()
                    } else {
                        // On the completion page the capture tooltip is shown, the capture button
                        // is enabled, and the question bubble is closed so it does not cover the
                        // page.
                        reviewViewModel.sendEventGAParamFromBase("view_write_naver_review_tooltip_3")
                        reviewViewModel.changeVisibleCaptureTooltip(true)
                        reviewViewModel.changeCaptureBtnActivation(true)
                        binding.groupAlterQuestion.isGone = true

                    }
                }
            }

        }.launchIn(lifecycleScope)

        // Collection runs from CREATED rather than the default STARTED, so state changes are still
        // handled while the activity is stopped but not destroyed. distinctUntilChanged drops
        // consecutive equal states, so the dialog and the clipboard copy do not run twice for the
        // same state.
        reviewViewModel.fetchingTemplateContentState.flowWithLifecycle(
            this@NaverReviewActivity.lifecycle,
            Lifecycle.State.CREATED
        ).distinctUntilChanged().onEach { state ->
            when (state) {
                FetchingTemplateContentState.InProgress -> {
                    showLoadingDialog()
                }

                FetchingTemplateContentState.Done -> {
                    // The clipboard is written before the dialog closes. The paste tooltip that
                    // follows is hidden again by the keyboard handler once the paste script has
                    // run.
                    saveContentsToClipboard()
                    dismissLoadingDialog()
                    reviewViewModel.sendEventGAParamFromBase("view_write_naver_review_tooltip_2")
                    visibilityPastToolTip(true)
                }

                is FetchingTemplateContentState.Fail -> {
                    // A failed fetch closes the dialog and shows the server's error code in a
                    // black toast, so the user can report the failure.
                    dismissLoadingDialog()
                    showBlackToast(
                        "${state.errorCode} - 문구 복사 카피에 실패했습니다.",
                        bottomElevation = blackToastElevation
                    )
                }

                FetchingTemplateContentState.Empty -> {
                    dismissLoadingDialog()
                }
            }
        }.launchIn(lifecycleScope)

        // The touch listener is replaced on every emission. Returning true consumes each touch, so
        // while the view is disabled the page ignores input and the capture button cannot be
        // clicked.
        reviewViewModel.webViewEnableState.flowWithLifecycle(lifecycle).onEach { isEnable ->
            binding.webNaverReview.setOnTouchListener { _, _ ->
                !isEnable
            }

            binding.btnCapture.isClickable = isEnable
        }.launchIn(lifecycleScope)

        // A success is logged as a completed crawled review, and the reward is shown from a
        // separate coroutine. HTTP errors and other errors each close the loading dialog before
        // they tell the user what went wrong.
        reviewViewModel.reviewPostingEventResult.flowWithLifecycle(lifecycle)
            .onEach { eventResult ->
                if (eventResult is ApiResult.Success) {
                    val data = eventResult.value
                    reviewViewModel.sendEventGAParamFromBase(
                        "complete_write_receipt_review",
                        "naver_place",
                        "크롤링O"
                    )
                    lifecycleScope.launch {
                        showRewardAfterDelay(data)
                    }
                }

                if (eventResult is ApiResult.HttpError) {
                    val httpCode = eventResult.code
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }

                    // 403 leads to the non-cancelable blacklist dialog. 471 and 472 have their own
                    // messages. Any other code, for example 500, shows "(500)" in front of the
                    // generic failure text.
                    when (httpCode) {
                        403 -> {
                            showBlackListDialog()
                        }

                        471 -> {
                            /** 이미 영수증 인증에 참여한 매장입니다. */
                            showToastMsg("이미 영수증 인증에 참여한 매장입니다.")
                        }

                        472 -> {
                            /** 해당 매장은 매장의 사정으로 이용이 불가해요. */
                            showToastMsg("해당 매장은 매장의 사정으로 이용이 불가해요.")
                        }

                        else -> {
                            showToastMsg("(${httpCode})영수증 등록에 실패했어요.")
                        }
                    }
                }

                // For a non-HTTP failure the exception may be null. When present it is only
                // printed, and the user sees a retry-later toast.
                if (eventResult is ApiResult.Error) {
                    val throwable = eventResult.exception
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }

                    showToastMsg("영수증 등록에 실패했어요. 잠시 후 다시 시도해주세요.")
                    throwable?.printStackTrace()
                }
            }.launchIn(lifecycleScope)

    }


    /**
     * The dialog cannot be cancelled. Its button opens the main screen with CLEAR_TOP and asks
     * that screen to show the home tab.
     */
    private fun showBlackListDialog() {
        showErrorDialog(
            "이벤트 참여에 문제가 발생했어요.",
            "지속적인 이벤트 비정상 참여로 리뷰 작성 이벤트에 참여하실 수 없습니다.",
            cancelable = false
        ) {
            startActivity(
                activityNavigator.navigateToMain().apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    putExtra("open_home_tab", true)
                }
            )
        }
    }

    /**
     * The checks run in order and the first match wins. A URL containing the home path is Main
     * even if it also contains the writing path, and the completion test runs only when neither
     * path matches.
     */
    private fun updateCurrentStepByUrl(url: String) {
        when {
            url.contains(reviewViewModel.naverReceiptCrawlingUrlInfo.receiptReviewHomeUrlPath) -> {
                reviewViewModel.changeNaverWebStep(NaverReceiptWebStepState.Main)
            }

            url.contains(reviewViewModel.naverReceiptCrawlingUrlInfo.receiptReviewWritingUrlPath) -> {
                reviewViewModel.changeNaverWebStep(NaverReceiptWebStepState.Writing)
            }

            reviewViewModel.naverReceiptCrawlingUrlInfo.isNowCompleteStep(url) -> {
                // Analytics for the completion URL fire only when the URL differs from the last
                // one logged. Reloading the same completion URL logs once, while moving to a
                // different completion URL logs again.
                if (nowCompleteUrlPath != url) {
                    reviewViewModel.sendEventGAParamFromBase("write_receipt_review_complete_url", url)
                    nowCompleteUrlPath = url
                }

                reviewViewModel.changeNaverWebStep(NaverReceiptWebStepState.Complete)
            }

            else -> {  }
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()

        // The onboarding screen is opened with a flag that limits it to the event guide.
        binding.imgNotice.setOnSingleClickListener {
            reviewViewModel.sendEventGAParamFromBase("touch_write_naver_review_info_btn")
            val intent = Intent(this, NaverReviewOnboardingActivity::class.java)
            intent.putExtra("show_only_event_guide", true)
            startActivity(intent)
        }

        binding.imgQuestion.setOnSingleClickListener {
            toggleAlertQuestionTooltip()
        }

        binding.cardAlterQuestion.setOnSingleClickListener {
            toggleAlertQuestionTooltip()
        }

        // The copy mode flag is set before copyContents is called. The loading dialog, the
        // clipboard copy and the paste tooltip follow from the template state observed in
        // setObserve.
        binding.btnCopyContents.setOnSingleClickListener {
            isCopiedContents = true
            reviewViewModel.changeCopyContentsMode(isCopiedContents)
            reviewViewModel.copyContents()
        }

        // The click handler starts a coroutine because handleReviewButtonClick is a suspend
        // function.
        binding.btnCapture.setOnSingleClickListener {
            lifecycleScope.launch {
                handleReviewButtonClick()
            }
        }

        binding.cardNaverReviewWriteOptionTooltip.setOnSingleClickListener {
            dismissNaverReviewOptionTooltip()
        }

        // This overlay appears once the completion page is detected. Any tap on it is taken as an
        // attempt to leave and is answered with a request to capture.
        binding.viewBlockingTouch.setOnSingleClickListener {
            showBlackToast(
                "작성한 리뷰를 캡처해 주세요!",
                bottomElevation = blackToastElevation
            )
        }
    }
    /**
     * The same request code is sent with the camera permission request and checked again in
     * onRequestPermissionsResult.
     */
    private val PERMISSION_CODE = 100
    /**
     * Holds the page's chooser callback from onShowFileChooser until an image or a cancel answers
     * it. The reset path also clears the field.
     */
    private var receiptFileCallback: ValueCallback<Array<Uri>>? = null
    /**
     * The last completion URL sent to analytics. It starts empty, so the first completion URL
     * always gets logged.
     */
    private var nowCompleteUrlPath = ""
    /**
     * Starts true. getAndSet(false) lets the option tooltip show on the first call only, for the
     * whole life of the activity.
     */
    private val isShowOptionToolTip = AtomicBoolean(true)
    /**
     * Starts false. The first completion URL flips it to true, so the overlay and the retry script
     * loop start only once per activity.
     */
    private val isRunningNaverReviewCompleteScript = AtomicBoolean(false)
    /**
     * The bottom elevation passed to every black toast on this screen.
     */
    internal val blackToastElevation = 96

    private fun initNaverReviewWebView() {
        binding.webNaverReview.apply {
            // An initial scale of 1, together with a wide viewport and overview mode, makes the
            // page load zoomed out to fit the screen width.
            this.setInitialScale(1)
            this.settings.run {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
            }
            // Page scripts reach the bridge under the name naverPlaceNavigateHandler. The UI
            // changes in the callback are posted to lifecycleScope because JavaScript interface
            // calls arrive on a background thread. The apply-button script is then scheduled to
            // run after one second.
            this.addJavascriptInterface(
                NaverPlaceWebBridge {
                    lifecycleScope.launch {
                        setVisibilityCopyTextButtonLayout(true)
                        reviewViewModel.changeVisibleCopyTooltip(true)
                    }
                    sendScriptNaverReviewApplyButtonEnable()
                },
                "naverPlaceNavigateHandler"
            )
            this.webViewClient = object : WebViewClient() {

                // This runs on a background thread, so the goBack for a blocked URL is posted to
                // the main-bound lifecycleScope. Both branches hand back a null or default
                // response, so the WebView still loads the resource itself.
                override fun shouldInterceptRequest(
                    view: WebView?,
                    request: WebResourceRequest?
                ): WebResourceResponse? {
                    val url = request?.url?.toString() ?: ""
                    return if (BlockEtcUrlPath.isBlockNaverReviewUrl(url)) {
                        lifecycleScope.launch {
                            view?.goBack()
                        }
                        return null
                    } else {
                        super.shouldInterceptRequest(view, request)
                    }
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    val url = request?.url?.toString() ?: ""
                    val blockCommand = "intent://"
                    Dlog.i(url)
                    try {
                        if (url.startsWith(blockCommand)) {
                            /**
                             * 인코딩된 경로로 허용 목록을 우회하지 못하도록 디코딩한 URL로 확인
                             */
                            val decodeUrl = runCatching {
                                URLDecoder.decode(url, "UTF-8")
                            }.getOrDefault(url)

                            // Matching uses the decoded text, so a path written with %2F
                            // separators is compared after they become slashes. If decoding
                            // throws, the raw URL is used instead.
                            val allowedUrlPath =
                                reviewViewModel.naverReceiptCrawlingUrlInfo.allowedUrlPathList
                            val matchPath = allowedUrlPath.find { behavior ->
                                decodeUrl.contains(behavior)
                            }
                            if (allowedUrlPath.isEmpty() || matchPath == null) {
                                showBlackToast(
                                    "다른 화면으로 이동이 어려워요",
                                    bottomElevation = blackToastElevation
                                )
                                return true
                            }
                            // Adding CATEGORY_BROWSABLE and clearing the component and selector
                            // means only activities that accept browsable intents can receive the
                            // parsed intent.
                            val urlParsing = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                            urlParsing.addCategory(Intent.CATEGORY_BROWSABLE)
                            urlParsing.component = null
                            urlParsing.selector = null
                            if (urlParsing.resolveActivity(packageManager) != null) {
                                startActivity(urlParsing)
                            } else {
                                showBlackToast(
                                    "다른 화면으로 이동이 어려워요",
                                    bottomElevation = blackToastElevation
                                )
                            }
                            return true
                        } else {
                            // This branch checks the raw URL without decoding it. The return
                            // inside forEach leaves shouldOverrideUrlLoading at the first matching
                            // entry.
                            reviewViewModel.naverReceiptCrawlingUrlInfo.allowedUrlPathList.forEach { behavior ->
                                if (url.contains(behavior)) {
                                    val urlParsing = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                                    if (urlParsing.resolveActivity(packageManager) != null) {
                                        startActivity(urlParsing)
                                    } else {
                                        showBlackToast(
                                            "다른 화면으로 이동이 어려워요",
                                            bottomElevation = blackToastElevation
                                        )
                                    }
                                    return true
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return false
                }

                // A blank page, about:blank, a null URL or the mobile portal home sends the view
                // back to the review home URL. The portal home case also shows a toast first.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    Dlog.i(url ?: "")
                    when (url) {
                        "" -> {
                            // 리뷰 작성 카테고리로 이동
                            view?.loadUrl(reviewViewModel.naverReceiptCrawlingUrlInfo.receiptReviewHomeUrl)
                        }

                        "about:blank" -> {
                            // 리뷰 작성 카테고리로 이동
                            view?.loadUrl(reviewViewModel.naverReceiptCrawlingUrlInfo.receiptReviewHomeUrl)
                        }

                        null -> {
                            // 리뷰 작성 카테고리로 이동
                            view?.loadUrl(reviewViewModel.naverReceiptCrawlingUrlInfo.receiptReviewHomeUrl)
                        }

                        "https://m.naver.com/" -> {
                            // 리뷰 작성 카테고리로 이동
                            showBlackToast(
                                "영수증 작성 화면으로 이동합니다",
                                bottomElevation = blackToastElevation
                            )
                            view?.loadUrl(reviewViewModel.naverReceiptCrawlingUrlInfo.receiptReviewHomeUrl)
                        }
                    }

                    // This test reads the URL stored in the view model, which
                    // doUpdateVisitedHistory updates, and not the url argument. On the home page,
                    // the highlight and verification scripts are scheduled.
                    if (reviewViewModel.webViewUrl.value.contains(reviewViewModel.naverReceiptCrawlingUrlInfo.receiptReviewHomeUrlPath)) {
                        highlightNaverReviewHomeButton()
                        runParticipationCheatWayBlock()
                    }
                }

                // A blocked URL triggers a posted goBack and is never stored, so the step logic
                // never sees it. Every other URL updates the view model and is checked for the
                // completion page.
                override fun doUpdateVisitedHistory(
                    view: WebView?,
                    url: String?,
                    isReload: Boolean
                ) {
                    Dlog.i(url ?: "")

                    if (BlockEtcUrlPath.isBlockNaverReviewUrl(url ?: "")) {
                        lifecycleScope.launch {
                            view?.goBack()
                        }
                    } else {
                        super.doUpdateVisitedHistory(view, url, isReload)
                        reviewViewModel.updateWebViewUrl(url)
                        deleteCloseBtnByUrl(url)
                    }
                }
            }

            // Returning true tells the WebView that the app owns this chooser request. It must
            // later be answered through sendImageToNaver or resetWebFileCallback.
            this.webChromeClient = object : WebChromeClient() {
                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    // Asking for the camera permission leads to the picker sheet or, when denied,
                    // to a null answer for this callback.
                    receiptFileCallback = filePathCallback
                    requestReceiptReviewPermission()
                    return true
                }
            }

            // This first load goes to the review home. Every later navigation is steered by the
            // client above.
            this.loadUrl(reviewViewModel.naverReceiptCrawlingUrlInfo.receiptReviewHomeUrl)
        }
    }

    /**
     * Only the substring "필수 문구" gets the orange extra-bold style. The rest of the line keeps the
     * layout's style.
     */
    private fun displayTextMultiSpannable() {
        binding.txtContents1.setMultipleStyledText(
            "필수 문구를 복사해 리뷰 작성 시",
            arrayOf("필수 문구"),
            color = R.color.orange500,
            textAppearance = R.style.Nanum_extraB_16dp
        )
    }

    /**
     * Hides the capture, copy and paste guides together. This is used when the page returns to
     * Main and after the check screen returns.
     */
    private fun disableAllGuideStep() {
        reviewViewModel.changeVisibleCaptureTooltip(false)
        reviewViewModel.changeVisibleCopyTooltip(false)
        visibilityPastToolTip(false)
    }

    /**
     * Visibility is set before the animation is started, in both directions.
     */
    private fun visibilityPastToolTip(isVisible: Boolean) {
        binding.layoutPasteContentsTooltip.isVisible = isVisible
        binding.layoutPasteContentsTooltip.startTooltipAnimation(isVisible)
    }

    /**
     * 4초 후에 자동으로 닫히는 툴팁
     */

    private var naverReviewOptionTipJob: Job? = null

    /**
     * Any pending auto-dismiss job is cancelled before the once-only check. On the first call the
     * card is shown and closes itself after 4000 ms.
     */
    private fun showNaverReviewOptionTooltip() {
        cancelNaverReviewOptionToolTipJob()

        if (!isShowOptionToolTip.getAndSet(false)) {
            /** 최초 출력 후는 더 이상 보여지지 않음 */
            return
        }
        reviewViewModel.sendEventGAParamFromBase("view_write_naver_review_photo_toast")
        naverReviewOptionTipJob = lifecycleScope.launch {
            binding.cardNaverReviewWriteOptionTooltip.isVisible = true
            binding.cardNaverReviewWriteOptionTooltip.startTooltipAnimation(true)
            delay(4000)
            dismissNaverReviewOptionTooltip()
        }
    }

    /**
     * When the timer coroutine itself calls this, cancel only marks that job. The lines that
     * follow do not suspend, so the card is still hidden.
     */
    private fun dismissNaverReviewOptionTooltip() {
        cancelNaverReviewOptionToolTipJob()

        binding.cardNaverReviewWriteOptionTooltip.isVisible = false
        binding.cardNaverReviewWriteOptionTooltip.startTooltipAnimation(false)
    }

    private fun cancelNaverReviewOptionToolTipJob() {
        naverReviewOptionTipJob?.cancel()
        naverReviewOptionTipJob = null
    }

    /**
     * The analytics label is auto_payment when the crawled store name matched and manual_payment
     * otherwise. The same crawl state is passed to the dialog.
     */
    internal fun showReviewSuccessRewardDialog(reward: Int) {
        reviewViewModel.sendEventGAParamFromBase(
            "view_complete_naver_review_popup",
            if (reviewViewModel.receiptReviewStoreNameCrawlingState == EnumReceiptReviewStoreNameCrawlingState.MATCHED) {
                "auto_payment"
            } else {
                "manual_payment"
            }
        )

        // Confirming leads to the store list and finishes this screen. Cancelling asks the view
        // model to check whether the coffee gift popup should be shown for this reward.
        SuccessNaverReviewDialog(
            this,
            reward,
            reviewViewModel.receiptReviewStoreNameCrawlingState
        ).apply {
            setDialogClickListener(object : BaseDialogClickListener {
                override fun setClickOk(dlg: Dialog) {
                    reviewViewModel.sendEventGAParamFromBase("touch_complete_naver_review_btn")
                    openReceiptEventStoresActivity("naver_review_complete_popup")
                }

                override fun setClickCancel(dlg: Dialog) {
                    reviewViewModel.checkIsShowCoffeeGiftEventPopup(reward)
                }

            })
            show()
        }
    }

    /**
     * The reward, the popup flag and the popup type are passed on as extras. CLEAR_TOP is set and
     * this screen finishes, so back navigation does not return here.
     */
    private fun openCallOrderActivity(reward: Int, isShowCoffeeGiftEventPopup: Boolean) {
        startActivity(
            activityNavigator.navigateToCallOrderEventActivity().apply {
                putExtra("review_write_completed", true)
                putExtra("review_complete_reward", reward)
                putExtra("is_show_coffee_gift_event_popup", isShowCoffeeGiftEventPopup)
                putExtra("coffee_gift_event_popup_type", EnumShareEventPopup.NAVER_REVIEW_SUCCESS)
                this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        )
        finish()
    }

    /**
     * Opens the store list with CLEAR_TOP and a referral extra, then finishes this activity.
     */
    internal fun openReceiptEventStoresActivity(referral: String) {
        startActivity(
            Intent(this, ReceiptEventStoresActivity::class.java).apply {
                this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("referral", referral)
            }
        )
        finish()
    }

    /**
     * Flips the group: gone becomes visible and visible becomes gone. A view that is INVISIBLE
     * counts as not gone, so it becomes gone.
     */
    private fun toggleAlertQuestionTooltip() {
        binding.groupAlterQuestion.isVisible = binding.groupAlterQuestion.isGone
    }

    /**
     * Only the camera permission is requested, even though the sheet that follows also offers the
     * gallery.
     */
    private fun requestReceiptReviewPermission() {
        val permissions = mutableListOf(Manifest.permission.CAMERA)
        ActivityCompat.requestPermissions(
            this,
            permissions.toTypedArray(),
            PERMISSION_CODE
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_CODE) {
            // An empty result array, which happens when the request is interrupted, is handled the
            // same way as a denial.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                openCameraGallerySelectBottomSheet()
            } else {
                Snackbar.make(
                    binding.root,
                    "사진을 올리기 위해 저장공간을 꼭 허용해 주세요.",
                    Snackbar.LENGTH_SHORT
                )
                    .setAction("설정") {
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            data = Uri.parse("package:" + this@NaverReviewActivity.packageName)
                        }.also {
                            startActivity(it)
                        }
                    }
                    .setActionTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.white
                        )
                    ).show()

                // On denial, the pending page request is answered with null right away. The
                // snackbar offers a shortcut to the app's system settings page.
                resetWebFileCallback()
            }
        }
    }

    /**
     * The camera intent and its output file are prepared before the sheet opens, so a camera tap
     * can launch at once. The sheet is shown even when no camera app resolves.
     */
    private fun openCameraGallerySelectBottomSheet() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        capturePhotoUri = null

        // The file and URI are only created when an app can take the capture intent. Any failure
        // leaves capturePhotoUri null, and the camera result is then treated as a cancel.
        if (cameraIntent.resolveActivity(packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                try {
                    capturePhotoUri = FileProvider.getUriForFile(
                        this,
                        "com.example.passorder.provider",
                        photoFile
                    )
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, capturePhotoUri)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Each sheet action ends in a launcher result or a reset, so the page's chooser callback
        // always gets an answer.
        CameraGallerySelectBottomSheet().apply {
            setOnClickListener(object : CameraGallerySelectBottomSheet.OnClickListener {
                override fun onCameraClick() {
                    cameraLauncher.launch(cameraIntent)
                }

                override fun onGalleryClick() {
                    pickSingleImageLauncher.launch(
                        PickVisualMediaRequest(
                            ActivityResultContracts.PickVisualMedia.ImageOnly
                        )
                    )
                }

                override fun onCancel() {
                    resetWebFileCallback()
                }

            })
        }.show(this.supportFragmentManager, "")
    }

    /**
     * The file name is JPEG_ plus a yyyyMMdd_HHmmss stamp, and createTempFile adds a unique suffix
     * and the .jpg extension, so two captures in the same second do not collide.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat(
            "yyyyMMdd_HHmmss",
            Locale.getDefault()
        ).format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        // This is the app-specific Pictures directory. If it is null, createTempFile falls back to
        // the system temp directory.
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            imageFileName, /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        )
    }

    /**
     * parseResult with RESULT_OK and an intent whose data is the URI produces a one-element array
     * for the page's file input.
     */
    private fun sendImageToNaver(imageUri: Uri) {
        var results: Array<Uri>? = null

        /* Uri 설정 작업 */
        Intent().apply {
            data = imageUri
        }.also { intent ->
            results = WebChromeClient.FileChooserParams.parseResult(RESULT_OK, intent)
        }

        // The callback is not cleared here, so a later resetWebFileCallback would still answer it
        // with null.
        receiptFileCallback?.onReceiveValue(results)
    }

    /**
     * Answers the pending request with null at most once, then drops it. When nothing is pending,
     * nothing happens.
     */
    private fun resetWebFileCallback() {
        receiptFileCallback?.let {
            it.onReceiveValue(null)
            receiptFileCallback = null
        }
    }

    /**
     * The text is stored under the label naver_receipt_review. A null template puts null text on
     * the clipboard.
     */
    private fun saveContentsToClipboard() {
        val clipboard =
            getSystemService(CLIPBOARD_SERVICE) as android.content.ClipboardManager
        val clip =
            ClipData.newPlainText(
                "naver_receipt_review",
                reviewViewModel.copiedContents?.templateContent
            )
        clipboard.setPrimaryClip(clip)

        // android 13 이상은 시스템이 복사 알림을 직접 표시하므로 토스트 출력 제외
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            // The toast shows only up to API 32. Newer systems show their own copy confirmation.
            showToastMsg("필수 문구가 복사되었어요.")
        }
    }

    /**
     * The screenshot is taken before the page HTML is read. The review counts as valid only if the
     * HTML contains the copied template and the WebView is still on a completion URL. Otherwise
     * the screenshot and the review state go to the check activity, whose return clears the
     * guides.
     */
    internal fun startPostNaverReview() {
        lifecycleScope.launch {
            /* 0. 작성된 컨텐츠를 포함하고 있는 스크린샷 생성 */
            val imageUri = captureWebView()

            /* 1. 작성된 컨텐츠가 맞는지 확인 */
            binding.webNaverReview.evaluateJavascript("document.documentElement.outerHTML") { htmlString ->
                if (reviewViewModel.copiedContents == null) {
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                    showBlackToast(
                        "이벤트 참여에 문제가 발생했어요. 패써지원팀에 문의해 주세요.",
                        bottomElevation = blackToastElevation
                    )
                    return@evaluateJavascript
                }

                if (
                    htmlString.contains(reviewViewModel.copiedContents?.templateContent ?: "") &&
                    reviewViewModel.naverReceiptCrawlingUrlInfo.isNowCompleteStep(binding.webNaverReview.url ?: "")
                ) {
                    /** 유효한 리뷰 작성가 확인되었을 경우 */
                    reviewViewModel.postNaverReviewEvent(imageUri, contentsContainInReview = true)
                } else {
                    /** 리뷰 작성 실패 하여 네이버 플레이스 영수증 리뷰 확인 화면으로 이동 */
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                    // The screenshot URI and the view model's identifiers, store name, template,
                    // match state, ticket and reward state travel as extras under the companion
                    // keys.
                    naverReviewCheckActivityLauncher.launch(
                        Intent(this@NaverReviewActivity, NaverReceiptReviewCheckActivity::class.java).apply {
                            putExtra(KEY_IMAGE_URI, imageUri)
                            putExtra(KEY_ORDER_IDENTIFIER, reviewViewModel.orderIdentifier)
                            putExtra(KEY_STORE_IDENTIFIER, reviewViewModel.storeIdentifier)
                            putExtra(KEY_STORE_NAME, reviewViewModel.storeName.value)
                            putExtra(KEY_COPIED_CONTENTS, reviewViewModel.copiedContents)
                            putExtra(KEY_STORE_NAME_MATCHED, reviewViewModel.receiptReviewStoreNameCrawlingState)
                            putExtra(KEY_REVIEW_TICKET_IDENTIFIER, reviewViewModel.reviewTicketIdentifier)
                            putExtra(KEY_STORE_REWARD_STATE, reviewViewModel.storeRewardState)
                        }
                    )
                    openActivitySlideAnimation()
                }
            }
        }
    }

    /**
     * Measuring with UNSPECIFIED gives the WebView's full content size, and the whole content is
     * drawn. The visible window is then cut out starting at scrollY. For example, with scrollY
     * 1200 and height 1800, rows 1200 to 2999 are kept.
     */
    private suspend fun captureWebView(): Uri {
        binding.webNaverReview.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        // The bitmap has the measured full-content size, not the on-screen size, so a long page
        // uses a large ARGB_8888 allocation.
        val bitmap = Bitmap.createBitmap(
            binding.webNaverReview.measuredWidth,
            binding.webNaverReview.measuredHeight, Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)
        binding.webNaverReview.draw(canvas)

        // The crop keeps the full width and a band as tall as the on-screen view, starting at the
        // current scroll offset.
        val fullBitmap = Bitmap.createBitmap(
            bitmap,
            0,
            binding.webNaverReview.scrollY,
            bitmap.width,
            binding.webNaverReview.height
        )

        // The file is written on the IO dispatcher. The name holds a second-resolution stamp plus
        // the raw milliseconds, the file lives in cacheDir, and a file-scheme URI is returned.
        return withContext(Dispatchers.IO) {
            val now = System.currentTimeMillis()
            val imageFile = File.createTempFile(
                "JPEG_${SimpleDateFormat("yyyyMMddHHmmss").format(Date(now))}_$now",
                null,
                cacheDir
            )

            // The JPEG is written at quality 100, and use closes the stream even when compress
            // fails.
            FileOutputStream(imageFile).use {
                fullBitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                it.flush()
            }
            /** Uri return **/
            imageFile.toUri()
        }
    }

    /**
     * On the first completion URL, the touch-blocking overlay is shown and the completion script
     * runs four times, with the store name filled into its {매장명} placeholder.
     */
    private fun deleteCloseBtnByUrl(url: String?) {
        if (url == null) {
            Dlog.d("url is Null")
            return
        }

        // getAndSet(true) returns false only on the first call, so only that call passes and shows
        // the overlay.
        if (reviewViewModel.naverReceiptCrawlingUrlInfo.isNowCompleteStep(url)) {
            /** 이미 1회 동작 했으면 작동하지 않음 */
            if (isRunningNaverReviewCompleteScript.getAndSet(true)) {
                return
            }
            else binding.viewBlockingTouch.isVisible = true
            /** 1초, 2초, 4초, 8초의 딜레이 후 같은 작업을 4번 반복한다. */
            lifecycleScope.launch {
                // The first run comes after 1 s. Each later wait is double the one before, so the
                // runs happen at about 1, 3, 7 and 15 seconds.
                var delayTime = 1000L
                delay(delayTime)

                // The keyword is re-read on each pass, so a crawled store name found between runs
                // is used from then on. When none has been found, the store name minus the
                // characters in the regex is used.
                repeat(4) {
                    val crawlingStoreName = reviewViewModel.crawlingStoreName ?: ""
                    /* 크롤링한 매장명이 없으면 전화 기호를 제거한 매장명 사용 */
                    val keyword = crawlingStoreName.ifBlank {
                        reviewViewModel.storeName.value.replace(Regex("[\u260e\ufe0e\u260f]"), "")
                    }
                    val script = reviewViewModel.naverReceiptCrawlingUrlInfo.receiptReviewCompleteScript
                        .replace("{매장명}", keyword)

                    binding.webNaverReview.evaluateJavascript(script, null)

                    // delayTime doubles before each wait: 2000, then 4000, then 8000 ms.
                    delayTime += delayTime

                    // The index runs from 0 to 3, so there is no wait after the fourth run.
                    if (it < 3) {
                        delay(delayTime)
                    }
                }
            }
        }
    }

    /**
     * The highlight script from the view model is sent 500 ms after a home page finishes loading.
     */
    private fun highlightNaverReviewHomeButton() {
        lifecycleScope.launch {
            delay(500)
            binding.webNaverReview.evaluateJavascript(
                reviewViewModel.getHighlightScript(),
                null
            )
        }
    }

    /**
     * Shows or hides the copy prompt, its texts and the question icon together. The divider's top
     * margin is set to 18 when the prompt is visible and 8 when it is hidden.
     */
    internal fun setVisibilityCopyTextButtonLayout(isVisible: Boolean) {
        binding.apply {
            this.txtContents1.isVisible = isVisible
            this.txtContents2.isVisible = isVisible
            this.imgQuestion.isVisible = isVisible
            this.btnCopyContents.isGone = !isVisible
            this.viewDivider.margin(
                top = if (isVisible) 18f else 8f
            )
        }
    }

    /**
     * 1초 딜레이 후 1회 호출
     */
    private fun runParticipationCheatWayBlock() {
        // The verification script is sent once, one second after a home page finishes loading.
        lifecycleScope.launch {
            delay(1000)

            binding.webNaverReview.evaluateJavascript(
                reviewViewModel.naverReceiptCrawlingUrlInfo.naverPlaceReceiptReviewVerificationScript,
                null
            )
        }
    }

    /**
     * Every second, the crawling script runs, and StoreNameCrawlingCallback resumes the coroutine
     * with a Boolean. The loop repeats while that value is true and stops at the first false. Each
     * Writing step starts its own loop, and all loops end with lifecycleScope.
     */
    private fun checkStoreNameIsSame() {
        lifecycleScope.launch {
            do {
                delay(1000)

                val activity = this@NaverReviewActivity
                val script =
                    reviewViewModel.naverReceiptCrawlingUrlInfo.naverPlaceRecipeReviewCrawlingStoreNameScript

                // suspendCancellableCoroutine turns the JavaScript result callback into a suspend
                // call, so the next one-second delay only starts after the page has answered.
                val isStop = suspendCancellableCoroutine<Boolean> { continuation ->
                    binding.webNaverReview.evaluateJavascript(script, StoreNameCrawlingCallback<Boolean>(continuation, activity))
                }

                if (!isStop) {
                    break
                }
            } while (true)
        }
    }

    /**
     * The navigation handler script is sent once, one second after the Writing step begins.
     */
    private fun sendWritingPageNavigateScript() {
        lifecycleScope.launch {
            delay(1000)

            binding.webNaverReview.evaluateJavascript(
                reviewViewModel.naverReceiptCrawlingUrlInfo.naverPlaceReviewNavigateHandlerScript,
                null
            )
        }
    }

    /**
     * The script that enables the apply button is sent one second after the bridge callback, from
     * lifecycleScope, so it runs on the main thread whatever thread the bridge used.
     */
    private fun sendScriptNaverReviewApplyButtonEnable() {
        lifecycleScope.launch {
            delay(1000)

            binding.webNaverReview.evaluateJavascript(
                reviewViewModel.naverReceiptCrawlingUrlInfo.naverPlaceReviewApplyButtonEnableScript,
                null
            )
        }
    }


    /**
     * The slide animation is applied after super.finish, on every finish path, including the
     * toolbar back button and hand-offs to other screens.
     */
    override fun finish() {
        super.finish()
        closeActivitySlideAnimation()
    }

    /**
     * The saved locale is restored after the base destroy work, so the next screens use the user's
     * original language.
     */
    override fun onDestroy() {
        super.onDestroy()
        setLocaleToOriginalLocale()
    }
}
