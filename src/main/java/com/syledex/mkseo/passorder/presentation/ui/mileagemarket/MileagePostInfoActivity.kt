/*
 * Shows one mileage market sale post and lets the user buy it, share it, delete it or follow the
 * Karrot share guide, depending on whose post it is and its sale state. getIntentDataFromBase
 * reads the post identifier and flag extras, then asks MileagePostInfoViewModel for the post and
 * its store. The observers in setObserve turn each emitted value into UI: image slider, progress
 * animation, remaining-time text, buttons, bottom sheets and dialogs. Click handlers and intent
 * builders read the view model's current post and store values at the moment they run, so they use
 * whatever was last fetched. The one-shot extras KEY_POST_COMPLETE and KEY_RESERVE_COMPLETE are
 * removed from the activity's intent after use, so their bottom sheets show only once.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket

import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.animation.doOnEnd
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrarix.core.common.ga.GlobalReferralValue
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.core_ui.listener.BottomSheetClickListener
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.core_ui.util.ext.setMultipleStyledText
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.designsystem.util.setVisibleOrGone
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketItemKind
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageSaleState
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.domain.model.mileagemarket.MileagePostItem
import com.ralrarix.domain.model.mileagemarket.TransitionToSaleDate
import com.ralrarix.domain.util.formatMoney
import com.ralrarix.domain.util.getEmojiByUnicode
import com.ralrarix.feature.mileagemarket.ui.bottomsheet.KarrotShareGuideBottomSheet
import com.ralrarix.feature.mileagemarket.ui.karrot.KarrotShareGuideActivity
import com.ralrarix.feature.mileagemarket.ui.reservesale.ReserveMileageSaleCompleteBottomSheet
import com.ralrarix.feature.mileagemarket.ui.reservesale.ReservePostInfoViewModel
import com.ralrarix.feature.useraction.UserActionUtil
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityMileagePostInfoBinding
import com.syledex.mkseo.passorder.deeplink.DeeplinkActionAnalyzer
import com.syledex.mkseo.passorder.domain.util.getColorContextCompat
import com.syledex.mkseo.passorder.domain.util.getDp
import com.syledex.mkseo.passorder.domain.util.setSpannable
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.adapter.setDrawableColorTint
import com.syledex.mkseo.passorder.presentation.adapter.store.StoreImageAdapter
import com.syledex.mkseo.passorder.presentation.custom.AppBarStateChangeListener
import com.syledex.mkseo.passorder.presentation.custom.AppBarStateChangeListener.CollapseState
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.mileagemarket.SalesSuccessBottomSheet
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.mileagemarket.StoreTerminationsBottomSheet
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.home.MileageMarketHomeActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.purchase.MileagePurchaseActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.tradehistory.UserMileageTradeHistoryActivity
import com.syledex.mkseo.passorder.presentation.ui.store.StoreActivityKt
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Screen for a single post; layout callbacks can reach the public handlers below because the
 * binding receives this activity in onCreate.
 */
@AndroidEntryPoint
class MileagePostInfoActivity :
    Hilt_MileagePostInfoActivity<ActivityMileagePostInfoBinding>(R.layout.activity_mileage_post_info) {

    /**
     * Source of the post, store, termination, sharing and purchase state that almost every
     * observer and handler here reads.
     */
    private val mileagePostInfoViewModel: MileagePostInfoViewModel by viewModels()
    /**
     * Used for the sales-success "do not show again" setting and for deciding whether the Karrot
     * guide bottom sheet should appear.
     */
    private val salesMileageViewModel: SalesMileageViewModel by viewModels()
    /**
     * Receives the store name and the reserved post, so the reserve-complete bottom sheet has data
     * to show.
     */
    private val reservePostInfoViewModel: ReservePostInfoViewModel by viewModels()

    /**
     * Result of the Karrot share guide opened from getIntentDataFromBase. The guide bottom sheet
     * check runs on every result. On a non-OK result the inducing tooltip is requested with true,
     * which skips the ownership check but still honours the three-showings limit in
     * initKarrotShareInducingTooltip.
     */
    private val karrotShareGuideLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        showKarrotShareGuideBottomSheetIfNeeded()
        if (it.resultCode != RESULT_OK) {
            initKarrotShareInducingTooltip(true)
        }
    }

    /**
     * Lazy single instances, so the isAdded check and the listeners set in
     * initSaleSuccessBottomSheet and setClickEvent all apply to the same sheet objects that are
     * later shown.
     */
    private val postingSuccessBottomSheet by lazy { SalesSuccessBottomSheet() }
    private val reserveSuccessBottomSheet by lazy { ReserveMileageSaleCompleteBottomSheet() }
    private val imgSlideAdapter by lazy { StoreImageAdapter() }

    /**
     * Binds the layout to this activity and view model, sets up the slider, success sheet, app bar
     * and tooltip text, then sends the view GA event. Data loading is left to
     * getIntentDataFromBase.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = mileagePostInfoViewModel

        initStoreImageSlide()
        initSaleSuccessBottomSheet()
        setAppbarCollapseState()
        initKarrotShareGuideTooltipUi()

        // Adds the strike-through flag on top of the existing paint flags, so the original price
        // shows crossed out.
        binding.txtOriginalPrice.paintFlags = binding.txtOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // The view event is sent only when the shared referral value is set; a blank value sends
        // nothing.
        if (PassOrderApplication.MILEAGE_MARKET_REF.isNotBlank()) mileagePostInfoViewModel.sendEventGAParamFromBase(
            "view_collecting_post_detail",
            PassOrderApplication.MILEAGE_MARKET_REF,
        )
    }

    /**
     * Loads the post named by KEY_POST_IDENTIFIER and picks which Karrot share guide entry to
     * show, based on the deeplink action and extras.
     */
    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()
        lifecycleScope.launch {
            // From TIRAMISU on, the typed getSerializableExtra overload is used. Older versions
            // use the untyped call, and both results go through the same safe cast, so a missing
            // or different action becomes null.
            val deeplinkAction = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(KEY_DEEPLINK_ACTION, DeeplinkActionAnalyzer.DeeplinkAction.CollectingMarket::class.java)
            } else {
                intent.getSerializableExtra(KEY_DEEPLINK_ACTION)
            }) as? DeeplinkActionAnalyzer.DeeplinkAction.CollectingMarket

            // Only a MileageMarketPosts deeplink that asks for it scrolls to the caution.
            // scrollToKarrotShareCaution does nothing if that layout is not visible when it runs.
            if (deeplinkAction is DeeplinkActionAnalyzer.DeeplinkAction.CollectingMarket.MileageMarketPosts
                && deeplinkAction.isScrollToCollectingTransferCaution
            ) lifecycleScope.launch {
                scrollToKarrotShareCaution()
            }

            // A missing identifier is passed as an empty string rather than skipping the request.
            mileagePostInfoViewModel.getMileagePostInfo(intent.getStringExtra(KEY_POST_IDENTIFIER) ?: "")
            // Reads the post value after getMileagePostInfo returns. If the post is not yet in the
            // live data, no store request is made here.
            mileagePostInfoViewModel.mileagePostItemLiveData.value?.storeIdentifier?.let {
                mileagePostInfoViewModel.getStoreInfo(it)
            }
            // The KarrotShareGuide deeplink opens the guide at the step it carries. The intent's
            // post identifier is passed on, and the view model's identifier is used when that is
            // null.
            if (deeplinkAction is DeeplinkActionAnalyzer.DeeplinkAction.CollectingMarket.KarrotShareGuide) {
                openKarrotShareGuideActivity(
                    postIdentifier = intent.getStringExtra(KEY_POST_IDENTIFIER),
                    step = deeplinkAction.step,
                )
            }
            // After a Karrot sales item is posted, the guide is opened for a result so that the
            // launcher callback can follow up. Otherwise the guide bottom sheet is offered only
            // for the user's own Karrot post that is not sold out.
            if (intent.getBooleanExtra(KEY_IS_POST_KARROT_SALES_ITEM_COMPLETED, false)) {
                val intent = getKarrotShareGuideActivityIntent()
                karrotShareGuideLauncher.launch(intent)
                openActivitySlideAnimation()
            } else if (mileagePostInfoViewModel.isMyPostAndKarrot.value == true && !(mileagePostInfoViewModel.mileagePostItemLiveData.value?.isSoldOut() == true)) {
                showKarrotShareGuideBottomSheetIfNeeded()
            }
        }
    }

    override fun setObserve() {
        super.setObserve()
        // Any toast closes both loading dialogs first, so a failed request does not leave a
        // spinner up. A null message shows nothing.
        mileagePostInfoViewModel.toastMsg.observe(this) {
            dismissCancelableLoadingDialog()
            dismissLoadingDialog()
            it?.let { e ->
                showToastMsg(e)
            }
        }

        // Error dialogs also close both loading dialogs. A null notice stops after dismissing
        // them.
        mileagePostInfoViewModel.errorNotice.observe(this) { data ->
            dismissCancelableLoadingDialog()
            dismissLoadingDialog()
            data ?: return@observe
            showErrorDialog(data.title, data.contents, data.btn)
        }

        // Each store emission ends the pull-to-refresh spinner, passes the store name on, and asks
        // for the store's termination info that onTouchBuyButton checks later.
        mileagePostInfoViewModel.storeLiveData.observe(this) { data ->
            binding.swpContainer.isRefreshing = false
            data?.let {
                reservePostInfoViewModel.setStoreName(it.name.orEmpty())
                mileagePostInfoViewModel.getStoreTerminationsInfo(it.identifier.orEmpty())
                // Removing the extra from the activity's intent keeps later store emissions, such
                // as after a refresh, from showing the posting-success sheet again. The isAdded
                // check stops a second add while the sheet is already up.
                if (intent.getBooleanExtra(KEY_POST_COMPLETE, false)) {
                    if (!postingSuccessBottomSheet.isAdded) postingSuccessBottomSheet.show(supportFragmentManager, "")
                    intent.removeExtra(KEY_POST_COMPLETE)
                }
            }
        }

        mileagePostInfoViewModel.mileagePostItemLiveData.observe(this) { data ->
            binding.swpContainer.isRefreshing = false
            data ?: return@observe

            // runCatching drops any failure in setting the reserved post or showing the sheet. The
            // extra is removed either way, so the reserve sheet is tried once.
            if (intent.getBooleanExtra(KEY_RESERVE_COMPLETE, false)) {
                runCatching {
                    reservePostInfoViewModel.setReservePostItem(data)
                    reserveSuccessBottomSheet.show(supportFragmentManager, null)
                }
                intent.removeExtra(KEY_RESERVE_COMPLETE)
            }

            setStoreImageList(data.imageList)
            // A deleted post redirects to DeletedMileagePostActivity and finishes. The lines after
            // this still run on this emission.
            if (data.isPostDelete()) openDeletePostActivityEmergency(data.storeIdentifier)
            else {
                setDisplayedViewDistance(data.isSoldOut())
            }

            // Remaining time is always formatted, but setRemainTimeTextUi shows it only for
            // reserved posts with non-blank text.
            val remainDateString = getTransitionToSaleRemainText(data.getRemainTimeToSale())
            setRemainTimeTextUi(data.isReserveState(), remainDateString)

            // The buy button appears only while the post is in NOW_SALE state.
            binding.btnBuy.isVisible = data.salesState == EnumMileageSaleState.NOW_SALE
        }

        // A negative percentage updates only the badge. Zero and above also start the progress
        // animation.
        mileagePostInfoViewModel.saveMileagePercentageLiveData.observe(this) {
            if (it != null) {
                if (it >= 0) startProgressBarAndToolTipAnimation(it)
                displayMileagePercentageBadge(it)
            }
        }

        // setSaveMileageInfoData needs both store and post, and it returns early if either value
        // is missing.
        mileagePostInfoViewModel.isCalledStoreAndPost.observe(this) {
            if (it == true) setSaveMileageInfoData()
        }

        // On a successful delete, the activity's own intent is returned with the post identifier
        // and RESULT_OK, and the screen closes. A false result only dismisses the loading dialog.
        mileagePostInfoViewModel.isSuccessDeletePostLiveData.observe(this) {
            it ?: return@observe
            dismissCancelableLoadingDialog()
            if (it) {
                val intent = intent
                intent.putExtra(KEY_POST_IDENTIFIER, mileagePostInfoViewModel.postIdentifier)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        // The sharing text produced by makePostSharingLink arrives here and opens the system share
        // chooser.
        mileagePostInfoViewModel.sharingContentsLiveData.observe(this) {
            it?.let { e -> shareMileagePost(e) }
        }

        // Answers checkAvailablePurchase. A post still in wait state shows the "still registering"
        // dialog even when purchase is available. Otherwise it either opens
        // MileagePurchaseActivity or shows the unavailable dialog.
        mileagePostInfoViewModel.availablePurchaseState.observe(this) { isAvailable ->
            dismissCancelableLoadingDialog()
            if (mileagePostInfoViewModel.mileagePostItemLiveData.value?.isPostWait() == true) showErrorDialog(
                title = "판매글이 아직 등록 중이에요",
                content = "새로고침 후 다시 시도해 주세요.",
            ) else if (isAvailable) {
                startPurchaseActivity()
            } else {
                showErrorDialog(getString(R.string.title_not_available_purchase_mileage), getString(R.string.contents_not_available_purchase_mileage))
            }
        }

        // Collected only while the lifecycle is at least STARTED. When the Karrot-item-completed
        // extra is set, the tooltip is left to the guide launcher result instead.
        mileagePostInfoViewModel.isMyPostAndKarrot
            .flowWithLifecycle(lifecycle)
            .onEach { isMyPostAndKarrot ->
                if (!intent.getBooleanExtra(KEY_IS_POST_KARROT_SALES_ITEM_COMPLETED, false)) {
                    initKarrotShareInducingTooltip(isMyPostAndKarrot)
                }
            }.launchIn(lifecycleScope)

        // Every event first dismisses the cancelable loading dialog, so Loading re-shows it and
        // Success or Fail leave it closed.
        mileagePostInfoViewModel.uiEvent.flowWithLifecycle(lifecycle).onEach { event ->
            dismissCancelableLoadingDialog()
            when (event) {
                is MileagePostInfoUiEvent.Loading -> showCancelableLoadingDialog()
                is MileagePostInfoUiEvent.Success -> {
                    when(event) {
                        is MileagePostInfoUiEvent.Success.GetCollectingMarketSharingLink -> {
                            // The sharing text built from the link is copied to the clipboard. A
                            // null result from getKarrotPostSharingContents copies nothing and
                            // shows no toast.
                            mileagePostInfoViewModel.getKarrotPostSharingContents(event.getCollectingMarketSharingLinkUiModel)
                                ?.let {
                                    copyTextAndShowToast(
                                        contentToCopy = it,
                                        toastMessage = "적립 전달 링크가 복사되었어요!",
                                    )
                                }
                        }
                    }
                }
                is MileagePostInfoUiEvent.Fail -> {
                    when (event) {
                        is MileagePostInfoUiEvent.Fail.GetCollectingMarketSharingLink.GeneralError -> {
                            // A non-null code is appended in parentheses. For example, code 500
                            // adds " (500)" to the retry message, and a null code adds nothing.
                            val code = event.code?.let { " ($it)" } ?: ""
                            showToastMsg("잠시 후 다시 시도해주세요$code")
                        }
                        is MileagePostInfoUiEvent.Fail.GetCollectingMarketSharingLink.AlreadyShared -> {
                            showToastMsg("이미 나눔 완료된 판매글 입니다")
                        }
                    }
                }
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Any touch anywhere hides both Karrot tooltips before it is dispatched. A tap on
     * imgInfoKarrotShareGuide therefore hides the guide tooltip and then its click listener shows
     * it again.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        binding.tooltipKarrotShareInducing.isVisible = false
        binding.tooltipKarrotShareGuide.isVisible = false
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The inducing tooltip appears only for the user's own Karrot post and only while the view
     * model's shown count is below 3. Each showing increments the count, so counts 0, 1 and 2 show
     * it and 3 hides it.
     */
    private fun initKarrotShareInducingTooltip(isMyPostAndKarrot: Boolean) {
        if (mileagePostInfoViewModel.karrotShareInducingTooltipShownCnt < 3 && isMyPostAndKarrot) {
            binding.tooltipKarrotShareInducing.isVisible = true
            mileagePostInfoViewModel.increaseKarrotShareInducingTooltipShownCnt()
        } else {
            binding.tooltipKarrotShareInducing.isVisible = false
        }
    }

    private fun copyTextAndShowToast(
        contentToCopy: String, // 클립보드에 복사할 내용
        toastMessage: String,  // 성공 시 보여줄 토스트 메시지
    ) {
        // Any exception from the clipboard service or setPrimaryClip is caught and turned into the
        // failure toast, so the success toast appears only after the clip is set.
        try {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("clip_content", contentToCopy)
            clipboard.setPrimaryClip(clip)

            showToastMsg(toastMessage)
        } catch (e: Exception) {
            showToastMsg("클립보드 복사에 실패했습니다. 잠시 후 다시 시도해주세요.")
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()

        // Post and store reload in separate coroutines. The store reload reads the post already
        // held, so it uses the store identifier from the previous fetch.
        binding.swpContainer.setOnRefreshListener {
            lifecycleScope.launch { mileagePostInfoViewModel.getMileagePostInfo(mileagePostInfoViewModel.postIdentifier) }
            lifecycleScope.launch {
                mileagePostInfoViewModel.mileagePostItemLiveData.value?.storeIdentifier?.let {
                    mileagePostInfoViewModel.getStoreInfo(it)
                }
            }
        }

        // Tapping the content area hides the info tooltip card. The info icon and the card itself
        // toggle it instead.
        binding.layoutContainer.setOnSingleClickListener {
            binding.cardToolTip.visibility = View.GONE
        }

        binding.imgInfo.setOnSingleClickListener {
            toggleInfoToolTipCard()
        }

        binding.cardToolTip.setOnSingleClickListener {
            toggleInfoToolTipCard()
        }

        binding.layoutTitle.setOnSingleClickListener {
            openStoreActivity()
        }

        // A reserved post gets the reserve-cancel dialog, and any other post gets the delete
        // dialog. Both end in the same deletePost call.
        binding.btnDelete.setOnSingleClickListener {
            if (mileagePostInfoViewModel.mileagePostItemLiveData.value?.isReserveState() == true) {
                deleteMyReservePost()
            } else {
                deleteMyPost()
            }
        }

        binding.imgInfoKarrotShareGuide.setOnSingleClickListener {
            binding.tooltipKarrotShareGuide.isVisible = true
        }

        binding.tooltipKarrotShareGuide.setOnSingleClickListener {
            binding.tooltipKarrotShareGuide.isVisible = false
        }

        binding.tooltipKarrotShareInducing.setOnSingleClickListener {
            binding.tooltipKarrotShareInducing.isVisible = false
        }

        // Opens the guide with no step, using the view model's post identifier.
        binding.btnSub.setOnSingleClickListener {
            sendGAEvent("touch_upload_daangn_free_collecting_btn")
            openKarrotShareGuideActivity()
        }

        // Touching the lazy reserveSuccessBottomSheet here creates the instance that the post
        // observer later shows, so the auto-sale callback is already attached.
        reserveSuccessBottomSheet.setOnClickApplyAutoSale {
            applyAutoSale()
        }
    }


    /**
     * Fire-and-forget start, unlike the launcher path in getIntentDataFromBase; the guide's result
     * is not handled here.
     */
    private fun openKarrotShareGuideActivity(
        postIdentifier: String? = null,
        step: Int? = null,
    ) {
        startActivity(getKarrotShareGuideActivityIntent(postIdentifier, step))
        openActivitySlideAnimation()
    }

    /**
     * Builds the guide intent from the current store and post values. Any of them can be null when
     * not yet loaded. itemKind is sent only if it is Parcelable and null otherwise, and the store
     * image is the first media entry or null.
     */
    private fun getKarrotShareGuideActivityIntent(
        postIdentifier: String? = null,
        step: Int? = null,
    ): Intent {
        return Intent(this, KarrotShareGuideActivity::class.java).apply {
            putExtra("postIdentifier", postIdentifier ?: mileagePostInfoViewModel.postIdentifier)
            putExtra("storeName", mileagePostInfoViewModel.storeLiveData.value?.name)
            putExtra("storeImagePath", mileagePostInfoViewModel.storeLiveData.value?.mediaList?.getOrNull(0))
            putExtra("salesQuantity", mileagePostInfoViewModel.mileagePostItemLiveData.value?.salesQuantity)
            putExtra("salesItemKind", mileagePostInfoViewModel.mileagePostItemLiveData.value?.itemKind as? Parcelable)
            putExtra("couponOriginalPrice", mileagePostInfoViewModel.mileagePostItemLiveData.value?.originalPrice)
            putExtra("salesItemFastestExpiryDate", mileagePostInfoViewModel.mileagePostItemLiveData.value?.fastestExpiryDate)
            putExtra("step", step)
        }
    }

    /**
     * Passes the current post item, whatever its state, under "mileage_post".
     */
    private fun startPurchaseActivity() {
        startActivity(
            Intent(this, MileagePurchaseActivity::class.java).putExtra(
                "mileage_post", mileagePostInfoViewModel.mileagePostItemLiveData.value
            )
        )
        openActivitySlideAnimation()
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP makes an existing StoreActivityKt in the task come to the top, with
     * the activities above it cleared, instead of stacking another copy.
     */
    private fun openStoreActivity() {
        Intent(this, StoreActivityKt::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("company_id", mileagePostInfoViewModel.storeLiveData.value?.identifier)
            putExtra("is_from_mileage_market", true)
        }.also {
            startActivity(it)
            openActivitySlideAnimation()
        }
    }

    /**
     * Every finish, including after delete and the back navigation icon, runs the close slide
     * animation.
     */
    override fun finish() {
        super.finish()
        closeActivitySlideAnimation()
    }

    /**
     * Formats the remaining time as day, hour and minute parts, leaving out zero parts. For
     * example, 0 days, 23 hours, 59 minutes and 10 seconds becomes 60 minutes. That carries to 24
     * hours, then to 1 day, giving only the day part. An all-zero time gives an empty string.
     */
    private fun getTransitionToSaleRemainText(remainDate: TransitionToSaleDate): String {
        val remainDateString = StringBuilder()
        // Remaining seconds round the minutes up, then minutes and hours carry over
        val totalMinute = remainDate.minute + (if (remainDate.second > 0) 1 else 0)
        val minute = totalMinute % 60
        val totalHour = remainDate.hour + totalMinute / 60
        val hour = totalHour % 24
        val day = remainDate.day + totalHour / 24
        if (day > 0) remainDateString.append("${day.toInt()}일")
        if (hour > 0) remainDateString.append("${hour.toInt()}시")
        if (minute > 0) remainDateString.append("${minute.toInt()}분")
        return remainDateString.toString().trim()
    }

    /**
     * The text is always set with the remaining part styled bold. Visibility alone decides whether
     * it is seen.
     */
    private fun setRemainTimeTextUi(isReserveMileage: Boolean, remainDateString: String) {
        binding.txtRemainDateToSale.isVisible = isReserveMileage && remainDateString.isNotBlank()
        binding.txtRemainDateToSale.setMultipleStyledText(
            "판매까지\n${remainDateString} 남음",
            arrayOf(remainDateString),
            textAppearance = R.style.Nanum_bold_12dp
        )
    }

    /**
     * Above 100 percent the badge uses the "break-through" wording plus an emoji from
     * getEmojiByUnicode. Up to and including 100 it uses the "achieved" wording.
     */
    private fun displayMileagePercentageBadge(percentage: Int) {
        binding.txtMileagePercentageBadge.text = if (percentage > 100) "${percentage.formatMoney()}% 돌파${getEmojiByUnicode(0x1F680)}"
        else "${percentage.formatMoney()}% 적립 달성"
    }

    /**
     * The lambda yields true when the card is not currently visible, so each tap flips it between
     * visible and gone.
     */
    private fun toggleInfoToolTipCard() {
        binding.cardToolTip.setVisibleOrGone {
            binding.cardToolTip.visibility != View.VISIBLE
        }
    }

    /**
     * Wires the posting-success sheet. OK does nothing, cancel records the referral value, and
     * OK-with-checkbox may turn the sheet off for good, then always creates a sharing link.
     */
    private fun initSaleSuccessBottomSheet() {
        postingSuccessBottomSheet.run {
            setBottomSheetClickListener(object : BottomSheetClickListener {
                override fun setClickOk(bottomSheet: BottomSheetDialogFragment) {
                }

                override fun setClickCancel(bottomSheet: BottomSheetDialogFragment) {
                    PassOrderApplication.MILEAGE_MARKET_REF = "complete_sell_collecting"
                }

                override fun setClickOkWithCheckBox(bottomSheet: BottomSheetDialogFragment, isDoNotWatch: Boolean) {
                    super.setClickOkWithCheckBox(bottomSheet, isDoNotWatch)
                    // The permanent opt-out applies only when the box is ticked. The sharing link
                    // is made in both cases.
                    if (isDoNotWatch) salesMileageViewModel.disableForeverSaleSuccessBottomSheet()
                    mileagePostInfoViewModel.makePostSharingLink()
                }
            })

            // Sets the global auto-sell referral before opening the market home with its auto-sale
            // setting sheet requested.
            setOnMileageAutoSaleClickListener {
                GlobalReferralValue.VIEW_CMARKET_AUTO_SELL_SETTING = "sell_collecting"
                startActivity(Intent(this@MileagePostInfoActivity, MileageMarketHomeActivity::class.java).apply {
                    putExtra("open_auto_sale_setting_bottom_sheet", true)
                })
            }
        }
    }

    /**
     * Opens the system notification settings for this app. It is used when the buy flow finds
     * notifications disabled.
     */
    private fun openNotificationSetting() {
        Intent().run {
            // Above N_MR1 (API 26 and up) the app notification screen takes
            // EXTRA_APP_PACKAGE. Older versions are given "app_package" and "app_uid" extras.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            } else {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra("app_package", packageName)
                putExtra("app_uid", applicationInfo.uid)
            }
            startActivity(this)
        }
    }

    private fun initStoreImageSlide() {
        binding.viewpagerStoreImage.adapter = imgSlideAdapter
    }

    /**
     * A null list is shown as empty. The dot indicator is re-attached after each update so it
     * matches the new page count.
     */
    private fun setStoreImageList(imageList: List<String>?) {
        imgSlideAdapter.setImgList(imageList ?: emptyList())
        binding.dotIndicator.setViewPager(binding.viewpagerStoreImage)
    }

    /**
     * The back icon finishes the screen. Pull-to-refresh works only when the app bar is fully
     * expanded, and IDLE uses the same transparent, white-icon styling as EXPANDED.
     */
    private fun setAppbarCollapseState() {
        binding.layoutToolbar.setNavigationOnClickListener { finish() }

        binding.layoutAppbar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, collapseState: CollapseState) {
                binding.swpContainer.isEnabled = collapseState == CollapseState.EXPANDED

                when (collapseState) {
                    CollapseState.EXPANDED, CollapseState.IDLE -> binding.layoutToolbar.run {
                        setBackgroundColor(getColorContextCompat(R.color.transparent))
                        navigationIcon = ContextCompat.getDrawable(this@MileagePostInfoActivity, R.drawable.ic_chevron_left_outlined_large_white)
                        setDrawableColorTint(binding.btnDelete, ContextCompat.getColor(this@MileagePostInfoActivity, R.color.white))
                    }

                    CollapseState.COLLAPSED -> binding.layoutToolbar.run {
                        setBackgroundColor(getColorContextCompat(R.color.white))
                        navigationIcon = ContextCompat.getDrawable(this@MileagePostInfoActivity, R.drawable.ic_chevron_left_outlined_large)
                        setDrawableColorTint(binding.btnDelete, ContextCompat.getColor(this@MileagePostInfoActivity, R.color.grey800))
                    }

                    else -> {}
                }
            }
        })

        // Reads the theme's actionBarSize and recycles the typed array before returning it. If
        // reading fails, runCatching skips the update and the scrim trigger keeps its current
        // value.
        runCatching {
            obtainStyledAttributes(TypedValue().data, intArrayOf(android.R.attr.actionBarSize)).run {
                val actionBarSize = getDimensionPixelSize(0, 0)
                recycle()
                actionBarSize
            }
        }.onSuccess {
            // The scrim appears once the visible height drops to one dp above the action bar size.
            binding.toolbarCollapsing.scrimVisibleHeightTrigger = it + 1.getDp
        }
    }

    /**
     * Fills the user's balance row for the post's item kind. Kinds other than POINT, STAMP and
     * COUPON leave the row unchanged.
     */
    private fun setSaveMileageInfoData() {
        val store = mileagePostInfoViewModel.storeLiveData.value ?: return
        val post = mileagePostInfoViewModel.mileagePostItemLiveData.value ?: return
        when (post.itemKind) {
            EnumMileageMarketItemKind.POINT -> {
                val myTotalMileagePoint = store.mileageData?.userTotalPoint
                binding.txtMileagePoint.text = myTotalMileagePoint.formatMoney()
                Glide.with(this)
                    .load(R.drawable.vector_mileage_point)
                    .into(binding.imgMileagePoint)
            }

            EnumMileageMarketItemKind.STAMP -> {
                val myTotalStampCount = store.mileageData?.userTotalPoint
                val totalStampCountFromSingleTake = store.mileageData?.stampRewards?.firstOrNull()?.count ?: 0
                // Shows "mine / reward count" and greys everything after the user's count. For
                // example, "7 / 10" greys from index 1 to 6, covering " / 10". A missing first
                // reward counts as 0.
                val storeStampCountText = "${myTotalStampCount} / ${totalStampCountFromSingleTake}"
                binding.txtMileagePoint.text = storeStampCountText
                binding.txtMileagePoint.setSpannable(
                    myTotalStampCount.toString().length,
                    storeStampCountText.length,
                    getColorContextCompat(R.color.grey600)
                )
                Glide.with(this)
                    .load(R.drawable.vector_mileage_stamp)
                    .into(binding.imgMileagePoint)
            }

            EnumMileageMarketItemKind.COUPON -> {
                val myTotalCouponCount = store.availableStoreCouponCount
                binding.txtMileagePoint.text = myTotalCouponCount.formatMoney()
                Glide.with(this)
                    .load(R.drawable.vector_ic_coupon_fill_oragne400_stroke_orange500_16dp)
                    .into(binding.imgMileagePoint)
            }

            else -> {}
        }
    }

    /**
     * The bar is set to the saved percentage right away. The expected-purchase animation and
     * tooltip are skipped for the user's own, sold-out or reserved posts.
     */
    private fun startProgressBarAndToolTipAnimation(savedMileagePercentage: Int) {
        binding.progressMileage.progress = savedMileagePercentage

        mileagePostInfoViewModel.run {
            if (isMyPost.value == true ||
                (mileagePostInfoViewModel.mileagePostItemLiveData.value?.isSoldOut() == true) ||
                (mileagePostInfoViewModel.mileagePostItemLiveData.value?.isReserveState() == true)
            ) return
            val expectSaveMileagePercentage = mileagePostInfoViewModel.getExpectSaveMileagePercentage()
            // The target is capped at 100, and coupons always target 100. For example, saved 40
            // with expected 130 animates from 40 to 100.
            val expectSaveMileagePercentageResult = if (
                mileagePostInfoViewModel.mileagePostItemLiveData.value?.itemKind == EnumMileageMarketItemKind.COUPON ||
                expectSaveMileagePercentage > 100
            ) 100
            else expectSaveMileagePercentage

            lifecycleScope.launch {
                val progressMargin = 36f
                val correctionValue = 20f
                binding.txtMileageBuyTooltip.text = mileagePostInfoViewModel.getBuyMileageToolTipText()
                // Waits 800 ms before the 550 ms animation. The tooltip text is set first, but it
                // stays hidden until the animation ends.
                delay(800)
                ObjectAnimator.ofInt(binding.progressMileage, "progress", *intArrayOf(savedMileagePercentage, expectSaveMileagePercentageResult)).apply {
                    interpolator = AccelerateDecelerateInterpolator()
                    duration = 550
                    doOnEnd {
                        // Move the tooltip to the expected progress position
                        val progressWidth = binding.progressMileage.width - progressMargin.getDp
                        // The offset is the share of the bar width minus the 36 dp margin, shifted
                        // left by 20 dp. With a bar 436 units wide, dp taken as one unit and a
                        // target of 50, it is 400 × 0.5 − 20 = 180.
                        binding.txtMileageBuyTooltip.translationX =
                            progressWidth * expectSaveMileagePercentageResult / 100f - correctionValue.getDp
                        binding.txtMileageBuyTooltip.isVisible = true
                    }
                }.start()
            }
        }
    }

    /**
     * Sold-out posts get no bottom padding. Other posts get 80 dp of bottom padding on the scroll
     * content.
     */
    private fun setDisplayedViewDistance(isSoldOut: Boolean) {
        val bottomDistance = if(isSoldOut) 0 else 80.getDp
        binding.layoutScrollContainer.setPadding(0, 0, 0, bottomDistance)
    }

    /**
     * Replaces this screen with the deleted-post screen, passing the store identifier and
     * suppressing the pending transition.
     */
    private fun openDeletePostActivityEmergency(storeIdentifier: String?) {
        Intent(this, DeletedMileagePostActivity::class.java).run {
            putExtra("store_identifier", storeIdentifier)
            startActivity(this)
            overridePendingTransition(0, 0)
            finish()
        }
    }

    /**
     * Plain-text share through the system chooser, titled with the market name.
     */
    private fun shareMileagePost(contents: String) {
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, contents)
        }.also {
            startActivity(Intent.createChooser(it, "적립마켓"))
        }
    }

    private fun applyAutoSale() {
        GlobalReferralValue.VIEW_CMARKET_AUTO_SELL_SETTING = "complete_reserve_sell_collecting"
        startActivity(Intent(this, MileageMarketHomeActivity::class.java).apply {
            putExtra("open_auto_sale_setting_bottom_sheet", true)
        })
    }

    /**
     * Toggles the caution section. The arrow is rotated -180 degrees while open and 0 while
     * closed.
     */
    fun startCautionContentsAnimation() {
        if (binding.layoutCaution.visibility == View.VISIBLE) {
            binding.imgCautionArrow.rotation = 0F
            binding.layoutCaution.visibility = View.GONE
        } else {
            binding.imgCautionArrow.rotation = -180F
            binding.layoutCaution.visibility = View.VISIBLE
        }
    }

    /**
     * Same toggle as startCautionContentsAnimation, applied to the Karrot share caution text and
     * its arrow.
     */
    fun startKarrotShareCautionContentsAnimation() {
        if (binding.txtKarrotShareCaution.visibility == View.VISIBLE) {
            binding.imgKarrotShareCautionArrow.rotation = 0F
            binding.txtKarrotShareCaution.visibility = View.GONE
        } else {
            binding.imgKarrotShareCautionArrow.rotation = -180F
            binding.txtKarrotShareCaution.visibility = View.VISIBLE
        }
    }

    /**
     * Skips the dialog when the activity is finishing. Confirming shows the loading dialog and
     * deletes. The outcome arrives through isSuccessDeletePostLiveData, or toast and error
     * observers that dismiss the loader.
     */
    fun deleteMyPost() {
        if (isFinishing) return
        PassOrderTwoButtonDialog(
            context = this,
            title = "판매글 삭제",
            contents = "판매글을 삭제하시겠습니까?\n삭제된 판매글은 복구되지 않습니다",
            btnOkText = "확인",
            btnCancelText = "취소",
        ).apply {
            setOnDialogClickListener(object : PassOrderTwoButtonDialog.ClickListener {
                override fun setOnClickOk(dialog: Dialog) {
                    showCancelableLoadingDialog()
                    mileagePostInfoViewModel.deletePost()
                    dialog.dismiss()
                }

                override fun setOnClickCancel(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
        }.show()
    }

    /**
     * Same confirm-then-delete flow with reserve-cancel wording. runCatching drops any failure in
     * building or showing the dialog.
     */
    private fun deleteMyReservePost() {
        runCatching {
            PassOrderTwoButtonDialog(
                context = this,
                title = "예약판매 취소",
                contents = "예약판매를 취소하시겠습니까?\n취소된 판매글은 복구되지 않습니다",
                btnOkText = "확인",
                btnCancelText = "취소",
            ).apply {
                setOnDialogClickListener(object : PassOrderTwoButtonDialog.ClickListener {
                    override fun setOnClickOk(dialog: Dialog) {
                        showCancelableLoadingDialog()
                        mileagePostInfoViewModel.deletePost()
                        dialog.dismiss()
                    }

                    override fun setOnClickCancel(dialog: Dialog) {
                        dialog.dismiss()
                    }
                })
            }.show()
        }
    }

    /**
     * An active seller opens their trade history with the seller and this post's store identifier.
     * A withdrawn seller gets a one-button notice, unless the activity is finishing.
     */
    fun openSalesUserAnotherPost() {
        val postItem = mileagePostInfoViewModel.mileagePostItemLiveData.value ?: return
        if (postItem.salesUser.isActive) {
            GlobalReferralValue.VIEW_MILEAGE_USER_STORE_REF = "collecting_post_detail"
            startActivity(Intent(this, UserMileageTradeHistoryActivity::class.java).apply {
                putExtra(
                    "sales_user",
                    postItem.salesUser
                )
                putExtra("recent_store_identifier", postItem.storeIdentifier)
            })
        } else {
            if (isFinishing) return
            PassOrderOneButtonDialog(this, "탈퇴한 회원입니다", "판매글 리스트를 불러올 수 없습니다", "확인").apply {
                setOnDialogClickListener(object : PassOrderOneButtonDialog.ClickListener {
                    override fun setOnClickOk(dialog: Dialog) {
                        dialog.dismiss()
                    }
                })
            }.show()
        }
    }


    /**
     * Copies the sales items into an ArrayList, as putParcelableArrayListExtra requires. An
     * unloaded post sends an empty list.
     */
    fun openMileageValidityActivity() {
        val mileageItems: ArrayList<MileagePostItem.SalesItem> =
            ArrayList(mileagePostInfoViewModel.mileagePostItemLiveData.value?.salesItemList ?: emptyList())
        startActivity(Intent(this, PostMileageValidityActivity::class.java).apply {
            putParcelableArrayListExtra("mileage_items", mileageItems)
        })
    }

    /**
     * The user's own Karrot post requests a sharing link, copied later by the uiEvent observer.
     * The user's own regular post builds a share text for the chooser.
     */
    fun onTouchBuyButton() {
        if (mileagePostInfoViewModel.isMyPostAndKarrot.value == true) {
            mileagePostInfoViewModel.getKarrotPostSharingLink()
            UserActionUtil.recordAction(
                recordType = UserActionRecordType.TOUCH,
                actionName = "[적립 전달하기] 버튼 터치",
                currentPage = "당근 나눔글 상세 페이지",
            )
            sendGAEvent("touch_collecting_post_send_btn")
        } else if (mileagePostInfoViewModel.isMyPost.value == true) {
            mileagePostInfoViewModel.sendEventGAParamFromBase(
                "touch_collecting_post_share_btn",
                "collecting_post_detail",
                "seller",
            )
            mileagePostInfoViewModel.makePostSharingLink()
        } else {
            // Buyers with notifications off get a prompt to open settings and do not continue to
            // purchase. Otherwise purchase availability is checked, and the answer arrives in the
            // availablePurchaseState observer.
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                PassOrderTwoButtonDialog(
                    context = this,
                    title = getString(R.string.title_setting_notification),
                    contents = getString(R.string.contents_setting_notification_buy_mileage),
                    btnOkText = "확인",
                    btnCancelText = "취소"
                ).apply {
                    setOnDialogClickListener(object : PassOrderTwoButtonDialog.ClickListener {
                        override fun setOnClickOk(dialog: Dialog) {
                            dialog.dismiss()
                            openNotificationSetting()
                        }

                        override fun setOnClickCancel(dialog: Dialog) {
                            dialog.dismiss()
                        }
                    })
                }.show()
            } else {
                // When a termination guide is needed, purchase is checked only after the user
                // confirms the sheet, and this path sends no purchase GA event. Cancel does
                // nothing.
                if (mileagePostInfoViewModel.storeTerminationsInfo.needToShowTerminationGuideBottomSheet) {
                    StoreTerminationsBottomSheet
                        .newInstance(mileagePostInfoViewModel.storeTerminationsInfo)
                        .apply {
                            setBottomSheetClickListener(object : BottomSheetClickListener {
                                override fun setClickOk(bottomSheet: BottomSheetDialogFragment) {
                                    bottomSheet.dismiss()
                                    mileagePostInfoViewModel.checkAvailablePurchase()
                                    showCancelableLoadingDialog()
                                }
                                override fun setClickCancel(bottomSheet: BottomSheetDialogFragment) {}
                            })
                        }.show(supportFragmentManager, "")
                } else {
                    mileagePostInfoViewModel.checkAvailablePurchase()
                    showCancelableLoadingDialog()
                    mileagePostInfoViewModel.sendEventGAParamFromBase(
                        "touch_purchase_collecting_btn",
                        PassOrderApplication.MILEAGE_MARKET_REF,
                    )
                }
            }
        }
    }

    /**
     * Highlights the Karrot post phrase in orange500 within the inducing tooltip text.
     */
    private fun initKarrotShareGuideTooltipUi() {
        binding.tooltipKarrotShareInducing.setMultipleStyledText(
            "아직 당근 적립 나눔글을 업로드하지 않았나요?",
            arrayOf("당근 적립 나눔글"),
            color = R.color.orange500,
        )
    }

    /**
     * Shown only when salesMileageViewModel reports it is needed. The promotion flag is passed in,
     * and a fixed tag is used.
     */
    private fun showKarrotShareGuideBottomSheetIfNeeded() {
        if (salesMileageViewModel.getNeedToShowKarrotGuideBottomSheet()) {
            KarrotShareGuideBottomSheet
                .newInstance(salesMileageViewModel.isKarrotSharingPromotionOn)
                .show(supportFragmentManager, "KarrotShareGuideBottomSheet")
        }
    }

    /**
     * Collapses the app bar with animation and then, 300 ms later, scrolls to 100 dp above the
     * caution. A negative target is clamped to 0, and any failure is logged through Dlog.
     */
    private fun scrollToKarrotShareCaution() {
        runCatching {
            if (binding.layoutKarrotShareCaution.isVisible) {
                binding.layoutAppbar.setExpanded(false, true)
                binding.scrollContainer.postDelayed({
                    val targetY = binding.layoutKarrotShareCaution.top - 100.getDp
                    binding.scrollContainer.scrollTo(0, targetY.coerceAtLeast(0))
                }, 300)
            }
        }.onFailure(Dlog::e)
    }

    /**
     * The buyer's share path sends the share GA event with the "purchaser" role and builds the
     * sharing text.
     */
    fun onTouchShareImage() {
        mileagePostInfoViewModel.sendEventGAParamFromBase(
            "touch_collecting_post_share_btn",
            "collecting_post_detail",
            "purchaser",
        )
        mileagePostInfoViewModel.makePostSharingLink()
    }

    /**
     * Intent extra keys read in getIntentDataFromBase and the observers. KEY_POST_COMPLETE and
     * KEY_RESERVE_COMPLETE are removed once handled.
     */
    companion object {
        const val KEY_DEEPLINK_ACTION = "deeplink_action"
        const val KEY_POST_IDENTIFIER = "post_identifier"
        const val KEY_POST_COMPLETE = "post_complete"
        const val KEY_RESERVE_COMPLETE = "reserve_complete"
        const val KEY_IS_POST_KARROT_SALES_ITEM_COMPLETED = "is_post_karrot_sales_item_completed"
    }

    /**
     * Forwards to getMileagePostInfo with an empty identifier and suspends until it returns.
     */
    suspend fun requestMileagePostInfo(){
        mileagePostInfoViewModel.getMileagePostInfo("")
    }

    /**
     * Forwards to getStoreInfo with an empty identifier and suspends until it returns.
     */
    suspend fun requestStoreInfo(){
        mileagePostInfoViewModel.getStoreInfo("")
    }

    /**
     * Waits 500 ms and then runs the caution scroll, which still acts only if that layout is
     * visible.
     */
    suspend fun scrollToKarrotShareCautionAfterDelay() {
        delay(500)
        scrollToKarrotShareCaution()
    }
}
