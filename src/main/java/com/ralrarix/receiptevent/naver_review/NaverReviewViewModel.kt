/*
 * ViewModel for the Naver Place receipt review screen, where the user copies a review template,
 * works in a WebView, captures an image and posts the review. Navigation arguments are read from
 * the SavedStateHandle once at construction, and a remote config callback later replaces the
 * default delay, crawling URL info and paste script. Screen state such as tooltips, the capture
 * button, the web step and the URL is held in StateFlows. One-off results such as template fetch
 * state, posting result and navigation events go out through SharedFlows. The review post attaches
 * whatever template copyContents stored and whatever store name the UI put in crawlingStoreName.
 */
package com.ralrarix.receiptevent.naver_review

import android.net.Uri
import androidx.core.net.toUri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.core.common.util.KotlinSerializationUtil
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.event.receiptevent.EnumReceiptReviewStoreNameCrawlingState
import com.ralrarix.domain.enumset.review.EnumReceiptReviewType
import com.ralrarix.domain.enumset.review.EnumStoreReceiptReviewRewardState
import com.ralrarix.domain.model.review.PostReceiptReviewResult
import com.ralrarix.domain.model.review.ReviewCopyContent
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.review.ReceiptReviewEventRepository
import com.ralrarix.domain.serialized.review.NaverReceiptCrawlingUrlInfo
import com.ralrarix.domain.usecase.coffeegiftevent.personalpopup.CheckIsShowCommonCoffeeGiftEventPopupUseCase
import com.ralrarix.domain.usecase.event.receiptreview.CopyReceiptReviewTemplateUseCase
import com.ralrarix.domain.util.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Hilt builds this ViewModel, supplying the SavedStateHandle with the screen's arguments and the
 * repositories and use cases below.
 */
@HiltViewModel
class NaverReviewViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val receiptReviewEventRepository: ReceiptReviewEventRepository,
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository,
    private val copyReceiptReviewTemplateUseCase: CopyReceiptReviewTemplateUseCase,
    private val checkIsShowCommonCoffeeGiftEventPopupUseCase: CheckIsShowCommonCoffeeGiftEventPopupUseCase
) : BaseViewModel() {

    // Store name obtained by the crawling script, sent along with the review
    var crawlingStoreName: String? = null

    /**
     * With no replay and no buffer, an event emitted while nothing is collecting is dropped. With
     * a collector, emit suspends until the collector receives it.
     */
    private val _naverReviewUIEvent = MutableSharedFlow<NaverReviewUIEvent>()
    val naverReviewUIEvent = _naverReviewUIEvent.asSharedFlow()

    /**
     * Read once from the arguments and may be null. It is passed unchanged to the template use
     * case in copyContents.
     */
    val storeRewardState =
        savedStateHandle.get<EnumStoreReceiptReviewRewardState>("store_reward_state")

    /**
     * Sent with the posted review and stays null when the argument is absent.
     */
    val reviewTicketIdentifier = savedStateHandle.get<String>("review_ticket_identifier")

    /**
     * getStateFlow keeps this tied to the saved-state entry, so it survives process recreation and
     * defaults to an empty string.
     */
    val storeName = savedStateHandle.getStateFlow("store_name", "")
    /**
     * Defaults to an empty Uri. postNaverReviewEvent falls back to this value when it is given no
     * image.
     */
    val capturedImage = savedStateHandle.getStateFlow(
        "image_uri",
        "".toUri()
    )

    private val _userName = MutableStateFlow("")
    val userName = _userName.asStateFlow()

    private val _isCaptureBtnActivated = MutableStateFlow(false)
    val isCaptureBtnActivated = _isCaptureBtnActivated.asStateFlow()

    /**
     * Assigned only in init, and is an empty string when the "store_identifier" argument is
     * missing.
     */
    var storeIdentifier: String = ""
        private set

    //region Naver WebView
    private val _webViewUrl = MutableStateFlow("")
    val webViewUrl = _webViewUrl.asStateFlow()

    /**
     * Starts enabled and is toggled only through changeCopyContentsMode.
     */
    private val _webViewEnableState = MutableStateFlow(true)
    val webViewEnableState = _webViewEnableState.asStateFlow()
    //endregion

    //region Tooltip

    private val _copyTooltipVisible = MutableStateFlow(false)
    val copyTooltipVisible = _copyTooltipVisible.asStateFlow()

    private val _captureTooltipVisible = MutableStateFlow(false)
    val captureTooltipVisible = _captureTooltipVisible.asStateFlow()
    //endregion

    //region Naver crawling
    private val _naverReceiptStep =
        MutableStateFlow<NaverReceiptWebStepState>(NaverReceiptWebStepState.Main)
    val naverReceiptStep = _naverReceiptStep.asStateFlow()
    //endregion

    private val _fetchingTemplateContentState =
        MutableSharedFlow<FetchingTemplateContentState>(1, 0, BufferOverflow.DROP_OLDEST)
    /**
     * With replay 1 and DROP_OLDEST, emit never suspends and replayCache always holds the latest
     * state. copyContents relies on that cache to detect a fetch already in progress.
     */
    val fetchingTemplateContentState = _fetchingTemplateContentState.asSharedFlow()

    private val _reviewPostingEventResult =
        MutableSharedFlow<ApiResult<PostReceiptReviewResult>>()
    /**
     * Emitted with no replay, so a result arrives only at collectors that are active when the post
     * completes.
     */
    val reviewPostingEventResult = _reviewPostingEventResult.asSharedFlow()

    //firebase config
    var delayAfterSuccessReview = 1000L
        private set
    /**
     * This delay is publicly settable and is not updated by the remote config callback in init.
     */
    var delayReviewLoadingDialog = 2000L

    // Replaced by the remote config values once they are loaded
    var naverReceiptCrawlingUrlInfo: NaverReceiptCrawlingUrlInfo =
        NaverReceiptCrawlingUrlInfo()
        private set
    /**
     * Stays empty until the remote config callback in init has run.
     */
    var naverReceiptReviewPasteScript = ""
        private set

    /**
     * Initialised from saved state in init and sent with the review, so whatever value the screen
     * last set is the one posted.
     */
    var receiptReviewStoreNameCrawlingState = EnumReceiptReviewStoreNameCrawlingState.UNKNOWN

    /**
     * Captured when the ViewModel is created, so later locale changes do not affect this value.
     */
    val originalLocale = Locale.getDefault()

    var orderIdentifier: String? = null
        private set

    var copiedContents: ReviewCopyContent? = null
        private set

    init {
        // Falls back to UNKNOWN when the "store_name_matched" argument was not passed.
        this.receiptReviewStoreNameCrawlingState =
            savedStateHandle.get<EnumReceiptReviewStoreNameCrawlingState>(
                "store_name_matched"
            )
                ?: EnumReceiptReviewStoreNameCrawlingState.UNKNOWN

        // The nickname is read once here and is not refreshed if the stored user info changes
        // later.
        _userName.value = sharedPrefRepository.sharedPrefUserInfo.nickname
        storeIdentifier = savedStateHandle.get<String>("store_identifier") ?: ""

        this.orderIdentifier = savedStateHandle.get<String>("order_identifier")
        this.copiedContents = savedStateHandle.get<ReviewCopyContent>("copied_contents")

        // Until this callback runs, the fields keep their defaults: a 1000 ms delay, an empty
        // NaverReceiptCrawlingUrlInfo and an empty paste script.
        FirebaseRemoteConfigUtil.getRemoteConfig { remoteConfig ->
            delayAfterSuccessReview =
                remoteConfig.getLong("post_receipt_review_delay")
            this.naverReceiptCrawlingUrlInfo =
                KotlinSerializationUtil.defaultJson.decodeFromString(
                    NaverReceiptCrawlingUrlInfo.serializer(),
                    remoteConfig.getString("naver_place_receipt_review_crawling_info")
                )
            this.naverReceiptReviewPasteScript =
                remoteConfig.getString("naver_place_receipt_review_paste_script")
        }
    }

    /**
     * Reads the current info, so it reflects the default object until remote config has been
     * applied.
     */
    fun isCrawlingStoreNameActivated() =
        naverReceiptCrawlingUrlInfo.isCrawlingStoreNameActivated


    /**
     * Suspends until a script is available. A non-blank cached script is returned at once.
     * Otherwise config is fetched again and decoded into a temporary object, and the
     * naverReceiptCrawlingUrlInfo field is left unchanged.
     */
    suspend fun getHighlightScript(): String {
        return suspendCoroutine { continuation ->
            // Loads the script from remote config when it is not available yet
            if (naverReceiptCrawlingUrlInfo.naverPlaceReceiptReviewHomeHighlightScript.isBlank()) {
                FirebaseRemoteConfigUtil.getRemoteConfig { remoteConfig ->
                    val tempNaverReceiptCrawlingUrlInfo: NaverReceiptCrawlingUrlInfo =
                        KotlinSerializationUtil.defaultJson.decodeFromString(
                            NaverReceiptCrawlingUrlInfo.serializer(),
                            remoteConfig.getString("naver_place_receipt_review_crawling_info")
                        )
                    continuation.resume(tempNaverReceiptCrawlingUrlInfo.naverPlaceReceiptReviewHomeHighlightScript)
                }
            } else {
                continuation.resume(naverReceiptCrawlingUrlInfo.naverPlaceReceiptReviewHomeHighlightScript)
            }
        }
    }

    //region stateFlow action func
    fun changeVisibleCopyTooltip(visible: Boolean) {
        _copyTooltipVisible.value = visible
    }

    /**
     * The two settings move in opposite directions. For example, true hides the copy tooltip and
     * enables the WebView, while false shows the tooltip and disables the WebView.
     */
    fun changeCopyContentsMode(isCopiedContents: Boolean) {
        changeVisibleCopyTooltip(!isCopiedContents)
        _webViewEnableState.value = isCopiedContents
    }

    fun changeVisibleCaptureTooltip(visible: Boolean) {
        _captureTooltipVisible.value = visible
    }

    fun changeCaptureBtnActivation(isActivated: Boolean) {
        _isCaptureBtnActivated.value = isActivated
    }

    fun changeNaverWebStep(step: NaverReceiptWebStepState) {
        _naverReceiptStep.value = step
    }
    //endregion

    /**
     * View Model Event
     * Fetches the review template content
     */
    fun copyContents() {
        viewModelScope.launch {
            // A non-blank template from saved state or an earlier fetch is reused, so Done is
            // emitted without calling the use case.
            if (isCopiedContentsExist()) {
                _fetchingTemplateContentState.emit(FetchingTemplateContentState.Done)
                return@launch
            }

            // This stops a second call from starting a duplicate fetch while the last emitted
            // state is still InProgress.
            if (fetchingTemplateContentState.replayCache.firstOrNull() == FetchingTemplateContentState.InProgress) {
                return@launch
            }

            _fetchingTemplateContentState.emit(FetchingTemplateContentState.InProgress)
            val copyResult = copyReceiptReviewTemplateUseCase(storeRewardState)
            copyResult.onSuccess {
                copiedContents = it

                // A blank template is still stored but emits Empty. Because isCopiedContentsExist
                // is then false, the next copyContents call fetches again.
                _fetchingTemplateContentState.emit(
                    if (it.templateContent.isBlank()) FetchingTemplateContentState.Empty else FetchingTemplateContentState.Done
                )
            }
            // The failure carries the HTTP status code when the error is an HttpException, for
            // example 404. For any other exception the code is null.
            copyResult.exceptionOrNull()?.let { e ->
                _fetchingTemplateContentState.emit(FetchingTemplateContentState.Fail(if (e is HttpException) e.code() else null))
            }
        }
    }

    private fun isCopiedContentsExist(): Boolean {
        // The safe call yields null when copiedContents is null, so both a missing object and a
        // blank template count as not existing.
        return !this.copiedContents?.templateContent.isNullOrBlank()
    }

    /**
     * View Model Event
     * */
    fun postNaverReviewEvent(imageUri: Uri?, contentsContainInReview: Boolean) {
        viewModelScope.launch {
            // An explicit image takes precedence. Otherwise the saved-state image is used, which
            // may be the empty default Uri.
            val capture = imageUri ?: capturedImage.value
            // The template identifier is null when no template was fetched or restored, and the
            // store name is whatever the UI last set in crawlingStoreName.
            val postReceiptReviewEventResult =
                receiptReviewEventRepository.postReceiptReview(
                    storeIdentifier,
                    EnumReceiptReviewType.NAVER_PLACE_RECEIPT_REVIEW,
                    contentsContainInReview,
                    capture,
                    orderIdentifier,
                    copiedContents?.templateIdentifier,
                    null,
                    true,
                    receiptReviewStoreNameCrawlingState,
                    crawlingStoreName,
                    reviewTicketIdentifier
                )
            // Both success and error results are emitted, so collectors must handle either
            // outcome.
            _reviewPostingEventResult.emit(postReceiptReviewEventResult)
        }
    }

    fun updateWebViewUrl(url: String?) {
        // A null URL is stored as an empty string.
        this._webViewUrl.value = url.orEmpty()
    }

    /**
     * Emits the event that opens the call order event screen,
     * telling whether the common coffee gift event popup should be shown
     * */
    fun checkIsShowCoffeeGiftEventPopup(reward: Int) {
        // Exactly one navigation event is emitted. On success it carries the use case's flag, and
        // on failure the popup flag is false so navigation still proceeds.
        viewModelScope.launch {
            val isShowCommonCoffeeGiftEventPopupResult =
                checkIsShowCommonCoffeeGiftEventPopupUseCase()

            isShowCommonCoffeeGiftEventPopupResult.onSuccess { isShowCommonCoffeeGiftEventPopup ->
                _naverReviewUIEvent.emit(
                    NaverReviewUIEvent.OpenCallOrderEventActivity(
                        reward,
                        isShowCommonCoffeeGiftEventPopup
                    )
                )
            }

            isShowCommonCoffeeGiftEventPopupResult.onFailure {
                _naverReviewUIEvent.emit(
                    NaverReviewUIEvent.OpenCallOrderEventActivity(
                        reward,
                        false
                    )
                )
            }
        }
    }
}
