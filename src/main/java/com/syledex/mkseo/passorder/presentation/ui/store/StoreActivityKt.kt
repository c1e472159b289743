/*
 * Runs the store detail screen. onCreate binds the layout to several view models and starts the
 * store request. setObserve turns the resulting store, event and error streams into UI updates.
 * The first storeInfoTypeStore emission builds the single content list through initContentsRcv,
 * which wires adapter callbacks back into this activity; later storeInfo emissions only refresh
 * badges, order buttons and the adapter that is already filled. The menu, map, comment and
 * mileage-market screens are opened from here through intents and the ActivityResult launchers
 * created in setOnActivityResultFromBase. Helper objects built with this activity, such as
 * StoryReplaceUpdate or SalesMileageSortAction, run in lifecycleScope.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.asFlow
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.kakao.sdk.navi.NaviClient
import com.kakao.sdk.navi.model.CoordType
import com.kakao.sdk.navi.model.NaviOption
import com.ralrarix.core.common.ga.GlobalReferralValue
import com.ralrarix.core.common.util.AppsFlyerUtil
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.core_ui.model.event.StoreHostedDiscountEventUiModel
import com.ralrarix.core_ui.model.news.event.StoreHostedEventNewsUiModel
import com.ralrarix.core_ui.util.ShareContentUtil
import com.ralrarix.core_ui.util.anim.Fade
import com.ralrarix.core_ui.util.anim.Slide
import com.ralrarix.core_ui.util.anim.SlideAndFadeAnimation
import com.ralrarix.core_ui.util.ext.launchWithLifecycle
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.FillTextButton
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.designsystem.util.setVisibleOrGone
import com.ralrarix.domain.enumset.location.EnumFindLocationType
import com.ralrarix.domain.enumset.mileagemarket.EnumSaleMileageSort
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.domain.listener.BasicButtonTouchListener
import com.ralrarix.domain.listener.EmptyListener
import com.ralrarix.domain.listener.StoreSalesMileageListener
import com.ralrarix.domain.model.mileagemarket.SalesMileageItem
import com.ralrarix.domain.model.useraction.UserActionMetaData
import com.ralrarix.domain.serialized.store.ResponseStore
import com.ralrarix.domain.serialized.story.Story
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.domain.util.formatMoney
import com.ralrarix.domain.util.getPickUpMessage
import com.ralrarix.event.coupon.StoreHostedEventCouponPackBottomSheet
import com.ralrarix.event.coupon.viewmodel.StoreHostedEventType
import com.ralrarix.event.coupon.viewmodel.StoreHostedEventUiEvent
import com.ralrarix.event.coupon.viewmodel.StoreHostedEventViewModel
import com.ralrarix.feature.onehundredevent.store100.pricediscount.ui.bottomsheet.Store100PriceDiscountEventStoreGuideBottomSheet
import com.ralrarix.feature.useraction.UserActionUtil
import com.ralrarix.togetherorder.util.OrderTogetherEntryManager
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.activity.store.fragment.info.activity.map.MapActivity
import com.syledex.mkseo.passorder.activity.store.fragment.story.holder.activity.comment.CommentActivity
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.common.static_vars.Response
import com.syledex.mkseo.passorder.databinding.ActivityStoreKtBinding
import com.syledex.mkseo.passorder.databinding.ItemStoreDetailInfoBinding
import com.syledex.mkseo.passorder.domain.util.checkPermission
import com.syledex.mkseo.passorder.domain.util.getDp
import com.syledex.mkseo.passorder.domain.util.setDrawable
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.network.common.NetService
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.adapter.store.StoreCoordinateListAdapter
import com.syledex.mkseo.passorder.presentation.adapter.store.StoreImageAdapter
import com.syledex.mkseo.passorder.presentation.adapter.store.StoreScheduleAdapter
import com.syledex.mkseo.passorder.presentation.adapter.store.StoreTitleViewHolder
import com.syledex.mkseo.passorder.presentation.custom.AppBarStateChangeListener
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.location.FindLocationTypesBottomSheet
import com.syledex.mkseo.passorder.presentation.ui.giftcard.GiftCardSplashActivity
import com.syledex.mkseo.passorder.presentation.ui.giftcard.friend.GiftCardFriendViewModel
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.DeletedMileagePostActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.MileagePostInfoActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.SalesMileageActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.home.MileageMarketHomeActivity
import com.syledex.mkseo.passorder.presentation.ui.store.bottomsheet.MenuReceiveMethodBottomSheet
import com.syledex.mkseo.passorder.presentation.ui.store.bottomsheet.StoreOpenNotificationBottomSheet
import com.syledex.mkseo.passorder.presentation.ui.store.news.StoreNewsUiEvent
import com.syledex.mkseo.passorder.presentation.ui.store.news.StoreNewsViewModel
import com.syledex.mkseo.passorder.presentation.ui.store.o2o.DownloadO2OCouponState
import com.syledex.mkseo.passorder.presentation.ui.store.o2o.O2OCouponFloatingUiState
import com.syledex.mkseo.passorder.presentation.ui.store.o2o.StoreO2OCouponEventViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Extends Hilt_StoreActivityKt, which receives the binding type and layout id. binding, the
 * loading dialogs, the toasts and the setObserve, setClickEvent and setOnActivityResultFromBase
 * hooks overridden below come from that superclass chain.
 */
@AndroidEntryPoint
class StoreActivityKt :
    Hilt_StoreActivityKt<ActivityStoreKtBinding>(R.layout.activity_store_kt) {

    /**
     * Opens the system notification settings. When the user comes back, the registered callback
     * checks notifications again and, if they are still off, shows a snackbar that relaunches this
     * same launcher. Being lateinit, it must be registered before onRequestNotificationScope runs.
     */
    private lateinit var requestNotification: ActivityResultLauncher<Intent>
    /**
     * Opens CommentActivity for a story. An OK result carries that story's list position, which is
     * then refreshed in place.
     */
    private lateinit var requestStoryComment: ActivityResultLauncher<Intent>

    /**
     * Holds the store info, favorite state and error streams. Its storeUUID keys the coupon,
     * mileage and menu requests made below.
     */
    internal val storeViewModel: StoreKtViewModel by viewModels()
    private val giftCardFriendViewModel: GiftCardFriendViewModel by viewModels()
    private val storeOpenNotificationViewModel: StoreOpenNotificationViewModel by viewModels()
    internal val storeNewsViewModel: StoreNewsViewModel by viewModels()
    private val storeHostedEventViewModel: StoreHostedEventViewModel by viewModels()
    private val storeO2OCouponEventViewModel: StoreO2OCouponEventViewModel by viewModels()
    /**
     * Feeds the header image pager; it is attached and filled in setStoreImageSlide.
     */
    private val imgSlideAdapter: StoreImageAdapter by lazy {
        StoreImageAdapter()
    }
    /**
     * Display height read from the system resources, not from this activity's window or
     * configuration.
     */
    private val screenHeight = Resources.getSystem().displayMetrics.heightPixels

    /**
     * Created on first access. When the activity was opened with move_to_news_tab, the adapter
     * receives the CRM variant of the share-guide tooltip flag; otherwise it receives the regular
     * flag. The info, story, sales-mileage and news tabs all render through this one adapter, and
     * contentsType selects which one is shown.
     */
    internal val contentsRcvAdapter: StoreCoordinateListAdapter by lazy {
        val isStoreNewsBadgeVisible = if (intent.getBooleanExtra("move_to_news_tab", false)) {
            storeNewsViewModel.isShowShareGuideTooltipInCRM
        } else {
            storeNewsViewModel.isShowShareGuidTooltip
        }
        StoreCoordinateListAdapter(this, isStoreNewsBadgeVisible)
    }

    /**
     * One instance is shared by every bind of the info row. setData replaces its lists and
     * reattaches it to whichever row binding is being bound.
     */
    private val newScheduleListAdapter by lazy {
        StoreScheduleAdapter()
    }

    /**
     * One sheet is reused for every tap on the out-of-hours push button. Its navigator is set
     * once, when the sheet is created.
     */
    private val storeOpenNotificationBottomSheet by lazy {
        StoreOpenNotificationBottomSheet().apply {
            setActivityNavigator(this@StoreActivityKt.activityNavigator)
        }
    }

    /**
     * One dialog is reused whenever the chosen map app cannot be launched. Both callers check
     * isShowing first, so a second show is skipped while the dialog is already up.
     */
    private val notInstalledAppDialog by lazy {
        PassOrderOneButtonDialog(
            this, getString(R.string.title_not_installed_app),
            getString(R.string.body_retry_after_install_app),
            getString(R.string.string_check), false
        ).also {
            it.setOnDialogClickListener(StoreNotInstalledAppDialogClickListener())
        }
    }

    /**
     * One sheet instance whose listener gets both this activity and the sheet itself. Callers
     * check isAdded before they show or dismiss it, because a fragment instance can be added only
     * once.
     */
    private val findLocationTypesBottomSheet by lazy {
        FindLocationTypesBottomSheet().also {
            it.setClickListener(StoreFindLocationTypesListener(this, it))
        }
    }

    /**
     * Despite its name, this is the activity's lifecycleScope itself. Bookmark toast animations
     * are launched in it, and onDestroy cancels it.
     */
    private val bookmarkAnimationJob = lifecycleScope

    /**
     * The toast animation that is currently running. It is kept so the next favorite change can
     * cancel it before starting a new one.
     */
    private var bookmarkToastAnimation: Job? = null

    /**
     * Fade-in animation loaded on first use and reused after that.
     */
    internal val showEmptyStateAnim: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.fade_in)
    }

    /**
     * Fade-out animation whose callbacks go to a StoreHideEmptyStateAnimationListener built with
     * this activity.
     */
    internal val hideEmptyStateAnim: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.fade_out).apply {
            setAnimationListener(StoreHideEmptyStateAnimationListener(this@StoreActivityKt))
        }
    }

    /**
     * Slides the discount tooltip away whenever the screen stops, so it is not still on screen
     * when the user returns.
     */
    override fun onStop() {
        super.onStop()
        hideStoreHostedEventGuideTooltip()
    }

    /**
     * Field-injected by Hilt. Activity injection happens inside super.onCreate, so this field must
     * not be read before that call.
     */
    @Inject
    lateinit var orderTogetherEntryManager: OrderTogetherEntryManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A disperse flag in the launching intent shows a notice toast with bottomElevation 86.
        if (intent.getBooleanExtra("is_disperse_order_together", false)) {
            showBlackToast("같이주문을 해산했어요", bottomElevation = 86)
        }
        // Data binding needs a lifecycle owner for the layout's LiveData expressions to update.
        // The activity and both view models are exposed to the layout as variables.
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = storeViewModel
        binding.giftCardFriendViewModel = giftCardFriendViewModel

        // This cancelable loading dialog stays up until a storeInfo, errorNotice or errorMsg
        // emission dismisses it.
        lifecycleScope.launch {
            showCancelableLoadingDialog()
        }
        setAppBarCollapseListener()
        // getIntentData starts the store request that most of the observers in setObserve wait on.
        getIntentData()
        // The O2O coupon lookup and the birthday-friend lookup start alongside the store request.
        // The friend lookup is told whether contacts permission is already granted.
        storeO2OCouponEventViewModel.getO2OCouponInfo(storeViewModel.storeUUID)
        giftCardFriendViewModel.getBirthdayFriends(checkPermission(this, android.Manifest.permission.READ_CONTACTS))

        // Plays the coin animation 600 ms after creation. If the screen is destroyed first,
        // lifecycleScope cancels the coroutine and the animation never starts.
        lifecycleScope.launch {
            delay(600)
            binding.lottieCoinAnimation.playAnimation()
        }

        binding.btnSaleMileage.setOnSingleClickListener {
            openSellableMileageActivity()
        }
        initScrollForStoreInfo()
    }

    /**
     * Opens the screen with the app bar already scrolled up by a third of the collapsing toolbar's
     * height. Both posts wait for layout so that the measured height is not zero. For example, a
     * toolbar 300 px tall gives an offset of -100. If the app bar's behavior is not an
     * AppBarLayout.Behavior, nothing happens.
     */
    private fun initScrollForStoreInfo() {
        binding.appbarStore.post {
            val mCoordinatorLayoutParams = binding.appbarStore.layoutParams as (CoordinatorLayout.LayoutParams)
            val behavior = mCoordinatorLayoutParams.behavior
            if (behavior is AppBarLayout.Behavior) {
                val appBarLayoutBehavior =
                    behavior as AppBarLayout.Behavior?
                binding.viewpagerStoreImage.post {
                    appBarLayoutBehavior!!.setTopAndBottomOffset(-(binding.collapsingToolbar.height / 3))
                }
            }
        }

    }

    /**
     * registerForActivityResult must be called before the activity is started, so all three
     * launchers are created in this hook.
     */
    override fun setOnActivityResultFromBase() {
        super.setOnActivityResultFromBase()
        requestNotification =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                with(this) {
                    // Acts only when the user returns with notifications still disabled; any other
                    // return is ignored.
                    if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                        Snackbar.make(
                            window.decorView.rootView,
                            Response.ACTIVITYHELPER_ONACTIVITYRESULT,
                            Snackbar.LENGTH_SHORT
                        )
                            .setAction(Response.ACTIVITYHELPER_ONACTIVITYRESULT_BUTTON) {
                                // The snackbar action opens app notification settings with the
                                // app_package and app_uid extras. It goes through the same
                                // launcher, so the check runs again when the user comes back.
                                val newIntent = Intent()
                                newIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                                newIntent.putExtra("app_package", packageName)
                                newIntent.putExtra("app_uid", applicationInfo.uid)
                                requestNotification.launch(newIntent)
                            }
                            .setActionTextColor(ContextCompat.getColor(this, R.color.white))
                            .show()
                    }
                }
            }
        requestStoryComment =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Results other than OK are ignored. If the result has no data, nothing runs; if
                // it has data but no position extra, position 0 is used.
                if (it.resultCode == Activity.RESULT_OK) {
                    val position = it.data?.getIntExtra("position", 0)
                    position?.let { pos ->
                        lifecycleScope.launch {
                            StoryReplaceUpdate(pos, this@StoreActivityKt, pos).run()
                        }
                    }
                }
            }

        // Returning from StoreMenuActivity reloads the store only when the menu screen reports
        // that the open state changed. A missing result or a missing extra counts as false.
        storeMenuActivityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            val isDifferentStoreOpenState = it.data?.getBooleanExtra("is_different_store_open_state", false) ?: false
            if (isDifferentStoreOpenState) {
                storeViewModel.getStoreInfoApi()
            }
        }
    }

    /**
     * Nullable because openMenuActivity falls back to a plain startActivity when this launcher is
     * not set.
     */
    private var storeMenuActivityLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Fills the discount tooltip with the event name and the discounted price followed by its
     * postFix. It slides the tooltip up from 20 to 0 while fading it in, then hides it after 5 s.
     * The coroutine belongs to lifecycleScope, so destroying the screen before the 5 s pass
     * cancels the delayed hide; onStop hides the tooltip on its own.
     */
    private fun showStoreHostedEventGuideTooltip(storeHostedEventDiscount: StoreHostedDiscountEventUiModel) {
        lifecycleScope.launch {
            binding.txtStoreHostedEventDiscountNameInGuideTooltip.text = storeHostedEventDiscount.name
            binding.txtStoreHostedEventDiscountPriceInGuideTooltip.text = getString(
                R.string.desc_store_hosted_event_discount_guide,
                storeHostedEventDiscount.discountedPrice.toString() + storeHostedEventDiscount.discountedPrice.postFix,
            )
            sendGAEvent("view_store_detail_menu_discount_toast")

            SlideAndFadeAnimation.slideAndFade(
                binding.tooltipStoreHostedEventDiscount,
                slide = Slide(
                    startValue = 20F,
                    endValue = 0F,
                ),
                fade = Fade.FADE_IN,
            )

            delay(5000L)
            hideStoreHostedEventGuideTooltip()
        }
    }

    /**
     * Slides from the view's current translationY down to 20 while fading out. A hide that starts
     * in the middle of the show animation therefore continues from wherever the view is.
     */
    private fun hideStoreHostedEventGuideTooltip() {
        SlideAndFadeAnimation.slideAndFade(
            binding.tooltipStoreHostedEventDiscount,
            slide = Slide(
                startValue = binding.tooltipStoreHostedEventDiscount.translationY,
                endValue = 20F,
            ),
            fade = Fade.FADE_OUT,
        )
    }

    /**
     * Wires every view-model stream to the screen. Flows go through launchWithLifecycle, LiveData
     * through observe, and the badge combine and the one-time tooltip wait are plain
     * lifecycleScope launches.
     */
    override fun setObserve() {
        super.setObserve()
        // Shows or hides the title row's order-together tooltip whenever the view model's flag
        // changes.
        storeViewModel.isNeedShowOrderTogetherMarketingTooltip.launchWithLifecycle(this) {
            showOrHideOrderTogetherMarketingTooltip(it)
        }
        // Only the all-download success event is handled here. The toast helper is an extension
        // declared in the bottom sheet's companion, so with brings it into scope for this
        // activity.
        storeHostedEventViewModel.uiEvent
            .launchWithLifecycle(this) { event ->
                if (event == StoreHostedEventUiEvent.Success.AllDownload) {
                    with(StoreHostedEventCouponPackBottomSheet.Companion) { this@StoreActivityKt.showAllEventCouponDownloadToast() }
                }
            }

        // combine emits only after each of its three sources has emitted at least once, so nothing
        // happens until the first non-null store arrives. After that, any change recomputes the
        // badge visibility through CouponBadgeVisibility::isVisible, and BadgeVisibilityCollector
        // applies the result.
        lifecycleScope.launch {
            combine(
                storeViewModel.storeInfo.asFlow().filterNotNull(),
                storeHostedEventViewModel.storeHostedEventDiscounts,
                storeHostedEventViewModel.storeHostedEventCoupon,
                CouponBadgeVisibility::isVisible,
            ).collect(BadgeVisibilityCollector(this@StoreActivityKt))
        }

        subscribeStoreOpenNotificationEventFlow()

        // The store's O2O coupon (an event in progress) floats in layout_floating; its button downloads the coupon,
        // and the download's end refreshes the store's coupon count or tells why it failed.
        binding.layoutFloating.addView(ComposeView(this).apply {
            // Recomposes whenever o2oCouponUiState changes. Every state other than Success draws
            // nothing.
            setContent {
                val coupon = storeO2OCouponEventViewModel.o2oCouponUiState.collectAsState().value
                // The label is the coupon title followed by the button text. While
                // downloadActivated is false the button is still drawn, but clicks are ignored.
                if (coupon is O2OCouponFloatingUiState.Success) FillTextButton(
                    text = "${coupon.couponTitle} ${coupon.buttonText}",
                    fillBtnColorStyle = FillBtnColorStyle.Primary,
                    fillTextBtnSize = FillTextBtnSize.MEDIUM,
                    isActivated = coupon.downloadActivated,
                    iconStart = coupon.couponIconId,
                    onSingleClick = {
                        if (coupon.downloadActivated) storeO2OCouponEventViewModel.downloadO2OCoupon(storeViewModel.storeUUID)
                    }
                )
            }
        })
        // Loading shows the blocking dialog. Both end states dismiss it first; Success then
        // reloads the store through the view model, and Fail shows the error dialog.
        storeO2OCouponEventViewModel.downloadO2OCouponEventState.launchWithLifecycle(this) { state ->
            when (state) {
                DownloadO2OCouponState.Loading -> showLoadingDialog()
                DownloadO2OCouponState.Success -> {
                    dismissLoadingDialog()
                    storeViewModel.refreshStoreAfterDownloadO2OCoupon()
                }
                is DownloadO2OCouponState.Fail -> {
                    dismissLoadingDialog()
                    showDownloadCouponFailDialog(state)
                }
            }
        }

        // Any error notice ends the initial loading dialog. A null notice only dismisses the
        // dialog and shows nothing.
        storeViewModel.errorNotice.observe(this) {
            dismissCancelableLoadingDialog()
            it?.apply {
                showErrorDialog(title, contents, btn)
            }
        }
        // Coupon event data is passed straight to the adapter rows.
        storeHostedEventViewModel.storeHostedEventCoupon.launchWithLifecycle(this) {
            contentsRcvAdapter.setStoreHostedCouponEvent(it)
        }

        // Waits for the first emission that DiscountEventPresence::isPresent accepts, shows the
        // tooltip for it, and stops collecting. Later emissions never show the tooltip again.
        lifecycleScope.launch {
            val discount = storeHostedEventViewModel.isShowStoreHostedEventDiscountGuideTooltip
                .first(DiscountEventPresence::isPresent)
            if (discount != null) {
                showStoreHostedEventGuideTooltip(discount)
            }
        }
        // Discount events are passed straight to the adapter rows on every emission.
        storeHostedEventViewModel.storeHostedEventDiscounts.launchWithLifecycle(this) {
            contentsRcvAdapter.setStoreHostedDiscountEvents(it)
        }

        storeNewsViewModel.storeNewsSetting.launchWithLifecycle(this) {
            contentsRcvAdapter.setStoreNewsSetting(it)
        }

        // Every news event dismisses the loading dialog first. A Loading event therefore dismisses
        // and reshows it, and every end state leaves it closed.
        storeNewsViewModel.storeUiEvent.launchWithLifecycle(this) { event ->
            dismissLoadingDialog()

            when (event) {
                StoreNewsUiEvent.Loading -> {
                    showLoadingDialog()
                }

                is StoreNewsUiEvent.Success.ShareStoreNews -> {
                    // The share link comes with the event; sharing bumps the local share count and
                    // opens the share message.
                    sharedStoreNewsInfo(
                        position = event.position,
                        news = event.news,
                        link = event.link,
                    )
                }

                is StoreNewsUiEvent.Success.LikeOrUnStoreNews -> {
                    // Updates only the like state and count of the row at that position; the list
                    // is not reloaded.
                    contentsRcvAdapter.modifyLikedCountOfStoreNews(
                        position = event.position,
                        isLiked = event.isLiked,
                    )
                }
                is StoreNewsUiEvent.Fail -> {
                    // Failures are reported as a toast carrying the event's message.
                    showToast(event.message)
                }
            }
        }

        // Precondition: only non-null messages may be posted here, because the !! throws on null.
        storeViewModel.errorMsg.observe(this) {
            dismissCancelableLoadingDialog()
            showToast(it!!)
        }
        storeViewModel.isFavoriteStore.observe(this) {
            // isSelected picks the state of the selector bookmark drawable that the expanded and
            // collapsed app bar states set.
            binding.imgFavoriteBadge.isSelected = it
        }
        // Runs on every storeInfo change, including null values.
        storeViewModel.storeInfo.observe(this) {
            // The flag is cleared before the coupon pack is shown, so one set of the flag opens
            // the pack only once.
            if (storeViewModel.isNeedShowCouponPack) {
                storeViewModel.isNeedShowCouponPack = false
                showStoreHostedEventCoupnPack()
            }

            // Stops the pull-to-refresh spinner even when the store is null.
            binding.swpContainer.isRefreshing = false
            it?.let { store ->
                val ref = intent.getStringExtra("store_ref").orEmpty().ifBlank {
                    PassOrderApplication.ORDER_COMPLETE_REFERRAL
                }
                // A label naming which owner events are running. It is sent with the view event
                // and also recorded in the user-action metadata.
                val eventVisibilityGA = when (storeHostedEventViewModel.storeHostedEventType.value) {
                    StoreHostedEventType.STORE_HOSTED_DISCOUNT_EVENT -> "메뉴할인"
                    StoreHostedEventType.STORE_HOSTED_COUPON_EVENT -> "매장쿠폰"
                    StoreHostedEventType.ALL -> "모두"
                    StoreHostedEventType.NOTHING -> "없음"
                }

                // Null identifier and name are sent as empty strings. The open label depends only
                // on isOpen being exactly true, so null counts as not open.
                sendGAEvent(
                    "view_store_detail",
                    ref,
                    store.storeServiceStatus.toString(),
                    store.identifier ?: "",
                    store.name ?: "",
                    if (store.isOpen == true) "영업중" else "미오픈",
                    eventVisibilityGA,
                )

                // The lambda runs with a metadata builder as its receiver, and
                // recordStoreDetailAction fills that builder.
                UserActionUtil.recordAction(
                    UserActionRecordType.VIEW,
                    "매장 상세",
                    {
                        recordStoreDetailAction(
                            store = store,
                            storeHostedEvent = eventVisibilityGA,
                            builder = this,
                        )
                    },
                    "매장 상세",
                    ref,
                )

                // Null store fields are sent as empty strings.
                AppsFlyerUtil.sendAppsFlyerEvent(
                    "af_store_view",
                    mapOf(
                        "af_customer_user_id" to storeViewModel.getUserIdentifier(),
                        "af_store_identifier" to store.identifier.orEmpty(),
                        "af_store_name" to store.name.orEmpty(),
                        "af_store_address" to store.address.orEmpty(),
                    )
                )

                // A store without service shows a notice and finishes. finish() does not leave
                // this block, so the steps below still run for such a store.
                if (!store.isStoreService()) {
                    showToast("해당 매장은 매장의 사정으로 이용이 불가해요")
                    dismissCancelableLoadingDialog()
                    finish()
                }

                lifecycleScope.launch {
                    EatInTableExtraHandler(this@StoreActivityKt).run()
                }

                // Copies the server's favorite flag into the LiveData that the bookmark button
                // observes and toggles.
                storeViewModel.isFavoriteStore.value = store.isFavorite
                setStoreImageSlide()
                setBadge()
                checkOpenState()

                // Refreshes only an adapter that initContentsRcv has already filled; the first
                // fill comes from storeInfoTypeStore.
                if (contentsRcvAdapter.responseStore != null) {
                    lifecycleScope.launch {
                        StoreSetResponseRefresh(this@StoreActivityKt, store).run()
                    }
                }
                dismissCancelableLoadingDialog()
            }

        }
        // Builds the list only once. After initContentsRcv has set responseStore, later emissions
        // skip this.
        storeViewModel.storeInfoTypeStore.observe(this) {
            if (it != null && contentsRcvAdapter.responseStore == null) {
                initContentsRcv()
            }
        }
        // -1 means the store failed to load, and the screen closes. Any non-zero code is reset
        // afterwards, so each code is handled only once.
        storeViewModel.errorCode.observe(this) {
            if (it != 0) {
                if (it == -1) {
                    showToast("매장 정보를 불러오는데 실패했어요.\n잠시 후 다시 시도해주세요.")
                    finish()
                }
                storeViewModel.resetErrorCode()
            }
        }
        storeViewModel.bookmarkToastVisibleState.observe(this) {
            // 즐겨찾기 추가/삭제시에는 과거의 애니메이션 인터럽트
            bookmarkToastAnimation?.cancel()
            // 이후 즐겨찾기 토스트 메세지 업데이트 및 애니메이션 재시작
            binding.txtBookmarkToast.text = it
            // Runs in bookmarkAnimationJob, which is lifecycleScope. The animation therefore stops
            // when the screen is destroyed and also when the next favorite change cancels it.
            bookmarkToastAnimation = bookmarkAnimationJob.launch {
                CardBookmarkToastAnimator(this@StoreActivityKt).run()
            }
        }
    }

    /**
     * flowWithLifecycle pauses collection while the screen is below STARTED. Loading shows the
     * cancelable dialog. Success dismisses it and marks the reopen subscription as done in the
     * adapter. Every other event only dismisses the dialog.
     */
    private fun subscribeStoreOpenNotificationEventFlow() {
        storeOpenNotificationViewModel.subscribeStoreOpenNotificationEvent
            .flowWithLifecycle(lifecycle)
            .onEach { event ->
                when (event) {
                    SubscribeStoreOpenNotificationEvent.Loading -> {
                        showCancelableLoadingDialog()
                    }

                    is SubscribeStoreOpenNotificationEvent.Success -> {
                        dismissCancelableLoadingDialog()
                        contentsRcvAdapter.updateReopenSuccess()
                    }

                    else -> {
                        dismissCancelableLoadingDialog()
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Fills the user-action metadata. toString on a null name or identifier records the text null,
     * whereas the AppsFlyer event uses empty strings for them. A null isOpen is recorded as false.
     */
    private fun recordStoreDetailAction(
        store: ResponseStore,
        storeHostedEvent: String,
        builder: UserActionMetaData.Builder,
    ) {
        builder.apply {
            string("매장명", store.name.toString())
            string("매장 식별자", store.identifier.toString())
            number("서비스 상태", store.storeServiceStatus)
            boolean("매장 열림 상태", store.isOpen ?: false)
            string("진행 중인 사장님이벤트", storeHostedEvent)
        }
    }

    /**
     * A touch anywhere on the screen hides the order-together tooltip before normal dispatch.
     * Hiding it also tells the view model not to show it again.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        showOrHideOrderTogetherMarketingTooltip(isVisible = false)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Posts to the list so it has been laid out before the first row is looked up. If adapter
     * position 0 is not a bound StoreTitleViewHolder, nothing happens, including the view-model
     * update.
     */
    private fun showOrHideOrderTogetherMarketingTooltip(isVisible: Boolean) {
        binding.rcvContainer.post {
            val orderTogetherTooltipTarget = binding.rcvContainer.findViewHolderForAdapterPosition(0) as? StoreTitleViewHolder
            if (orderTogetherTooltipTarget != null) {
                if (isVisible) {
                    orderTogetherTooltipTarget.showOrderTogetherTooltip()
                } else {
                    orderTogetherTooltipTarget.hideOrderTogetherTooltip()
                    storeViewModel.setIsNotNeedShowOrderTogetherMarketingTooltip()
                }
            }
        }
    }

    /**
     * Shows the load-failure toast and closes the screen.
     */
    private fun closeActivityWithToast() {
        showToast("매장 정보를 불러오는데 실패했어요.\n잠시 후 다시 시도해주세요.")
        finish()
    }

    /**
     * Builds the content list once. The mileage count and the mileage-market status load in
     * parallel while the adapter receives the user id, the reopen list, the store and the
     * story-store info. Both loads are awaited before the listeners are set and the adapter is
     * attached. The start tab then comes from the intent: sales mileage, store news, or story when
     * fromStory is set. The Job is returned, and the trailing run adds the scroll listener as soon
     * as the launch is made, before the coroutine finishes.
     */
    private fun initContentsRcv() = lifecycleScope.launch {
        val mileageInfoJob = async {
            loadSalesMileageItemCount()
        }
        val mileageMarketInfoJob = async {
            loadMileageMarketUsageStatusInfo()
        }

        // The price-discount view is shown only when the store is both a discount-event target and
        // currently running the event.
        if (storeViewModel.isPriceDiscountEventTarget &&
            storeViewModel.isStore100PriceDiscountEventProgressing(storeViewModel.storeUUID)) {
            contentsRcvAdapter.needToShowPriceDiscountView = true
        }
        val isFromStory = intent.getBooleanExtra("fromStory", false)
        val isFromSalesMileage = intent.getBooleanExtra("is_from_mileage_market", false)
        val isMoveToNewsTab = intent.getBooleanExtra("move_to_news_tab", false)
        val reopenStoreList = storeViewModel.getReopenStoreInRoom()
        contentsRcvAdapter.setUserIdentifier(storeViewModel.getUserIdentifier())
        contentsRcvAdapter.reopenStoreList = reopenStoreList

        // A missing store or missing story-store info shows the failure toast and finishes the
        // activity. Both values are checked.
        storeViewModel.storeInfo.value?.let {
            contentsRcvAdapter.responseStore = it
        } ?: run {
            closeActivityWithToast()
        }
        storeViewModel.storeInfoTypeStore.value?.let {
            contentsRcvAdapter.storyStoreInfo = it
        } ?: run {
            closeActivityWithToast()
        }
        // Both loads must finish before the listeners are registered and the adapter is attached.
        mileageInfoJob.await()
        mileageMarketInfoJob.await()
        setContentsRcv()

        binding.rcvContainer.apply {
            adapter = contentsRcvAdapter
            layoutManager = LinearLayoutManager(this@StoreActivityKt)
            // Item animations are turned off; every tab switch here redraws the list with
            // notifyDataSetChanged.
            itemAnimator = null
        }
        // When the user did not come from a story, the list opens on sales mileage, on news, or on
        // the default tab. Every branch ends by re-evaluating the order-together tooltip.
        if (!isFromStory) {
            if (isFromSalesMileage) {
                changeSalesMileageTab()
                // A named post is opened on top of the sales tab right away; a blank or missing
                // identifier skips this.
                val mileagePostIdentifier = intent.getStringExtra("mileage_post_identifier").orEmpty()
                if (mileagePostIdentifier.isNotBlank()) {
                    openSaleMileagePostDetail(mileagePostIdentifier)
                }
                contentsRcvAdapter.notifyDataSetChanged()
                showOrHideOrderTogetherMarketingTooltip(
                    isVisible = storeViewModel.isNeedShowOrderTogetherMarketingTooltip.value,
                )
                return@launch
            } else {
                if (isMoveToNewsTab) {
                    changeStoreNewsTab()
                }
                contentsRcvAdapter.notifyDataSetChanged()
                showOrHideOrderTogetherMarketingTooltip(
                    isVisible = storeViewModel.isNeedShowOrderTogetherMarketingTooltip.value,
                )
                return@launch
            }
        }
        // When opened from a story, the list starts on the story tab with page 1 loaded.
        contentsRcvAdapter.contentsType = StoreCoordinateListAdapter.Position.STORY
        contentsRcvAdapter.storeStoryDiffUtil = storeViewModel.getStoreStories(1).toMutableList()
        contentsRcvAdapter.notifyDataSetChanged()
        showOrHideOrderTogetherMarketingTooltip(
            isVisible = storeViewModel.isNeedShowOrderTogetherMarketingTooltip.value,
        )
    }
        .run {
            // Starts a loadMoreContents call on every onScrolled callback, including the callback
            // with dy 0 that follows a layout change. Any paging guard has to live in
            // loadMoreContents.
            binding.rcvContainer.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    lifecycleScope.launch {
                        loadMoreContents()
                    }
                }
            })
        }

    /**
     * Registers every adapter callback. It runs before the adapter is attached, so the first bind
     * already has all of them.
     */
    private suspend fun setContentsRcv() {
        setMainContentsItemListener()
        setInfoItemListener()
        setStoryItemListener()
        setSalesMileageItemListener()
        setMileageMarketItemFooterListener()
        setStoreHostedEventNewsListener()
    }

    private fun setMileageMarketItemFooterListener() {
        // Tapping the sold-out footer swaps it for the empty footer and lists the first page of
        // sold-out items.
        contentsRcvAdapter.setOnClickShowSoldOutMileageItemList(object : BasicButtonTouchListener {
            override fun onClick() {
                contentsRcvAdapter.changeMileageMarketFooterToEmptyFooter(
                    soldOutMileageFirstPageItemList = storeViewModel.soldOutMileageFirstPageItemList
                )
            }
        })
    }

    /**
     * Sharing is logged and then asks the news view model for a share link; the reply comes back
     * through storeUiEvent. Like and unlike take the same route.
     */
    private fun setStoreHostedEventNewsListener() = contentsRcvAdapter.setStoreHostedEventNewsListener(
        object : StoreCoordinateListAdapter.StoreHostedEventNewsListener {
            override fun onShare(position: Int, news: StoreHostedEventNewsUiModel) {
                sendGAEvent("touch_store_detail_news_share_btn")
                UserActionUtil.recordAction(
                    recordType = UserActionRecordType.TOUCH,
                    actionName = "매장 소식 공유하기 터치",
                    currentPage = "매장 상세",
                )
                storeNewsViewModel.requestStoreNewsShareInfo(position, news)
            }

            override fun onLikedOrUn(position: Int, news: StoreHostedEventNewsUiModel) {
                storeNewsViewModel.requestLikeOrUnStoreNews(position, news)
            }
        },
    )

    /**
     * Raises the row's share count in the adapter before handing the message to ShareContentUtil.
     * The message is filled with the nickname, store name, event name and link; any null among
     * them is printed as the text null by string formatting.
     */
    private fun sharedStoreNewsInfo(
        position: Int,
        news: StoreHostedEventNewsUiModel,
        link: String,
    ) {
        contentsRcvAdapter.plusSharedCountOfStoreNews(position)
        ShareContentUtil(this).send(
            getString(
                R.string.message_store_hosted_event_news_share,
                storeViewModel.getUserNickname(),
                storeViewModel.storeInfo.value?.name,
                news.storeHostedEvent?.name,
                link,
            ),
        )
    }

    /**
     * Tab indices shift with the store. Tab 0 is always info. For a mileage store, tab 1 is sales
     * mileage and tab 2 is news. For other stores, tab 1 is news when isStoreNews is true and
     * story otherwise, and tabs 2 and 3 are story. For example, tab 2 on a mileage store loads
     * news. The tab must not be null, because of the !!.
     */
    private suspend fun setMainContentsItemListener() {
        contentsRcvAdapter.apply {
            setStoreMainListener(object : StoreCoordinateListAdapter.StoreMainListener {
                override fun setOnTabClick(
                    tab: TabLayout.Tab?,
                    isMileageStore: Boolean,
                    isStoreNews: Boolean,
                ) {
                    when (tab!!.position) {
                        0 -> {
                            // Resets story paging, so the next story visit starts again at page 1.
                            contentsType = StoreCoordinateListAdapter.Position.INFO
                            isStoryEndPage = false
                            storyPage = 1
                            notifyDataSetChanged()
                        }
                        2 -> {
                            if (isMileageStore) {
                                changeStoreNewsTab()
                            } else if (isStoreNews) {
                                changeStoryTab()
                            } else {
                                changeStoryTab()
                            }
                        }
                        1 -> {
                            if (isMileageStore) {
                                changeSalesMileageTab()
                            } else if (isStoreNews) {
                                changeStoreNewsTab()
                            } else {
                                changeStoryTab()
                            }
                        }
                        3 -> {
                            changeStoryTab()
                        }
                    }
                }

                override fun clickPushOutOfTimeUnOpenStore(store: ResponseStore, view: TextView?) {
                    // Sets the store id and the referral before each show on the reused sheet.
                    storeOpenNotificationBottomSheet
                        .also {
                            it.setStoreIdentifier(storeViewModel.storeUUID, "store_open_noti")
                            it.show(supportFragmentManager, "store_open_notification")
                        }
                }

                override fun clickUsableMileageCard() {
                    // Reloads the sales-mileage tab sorted by discount rate.
                    refreshSalesMileageTab()
                }

                override fun clickStorePriceDiscountView() {
                    // A new guide sheet is created on each tap.
                    Store100PriceDiscountEventStoreGuideBottomSheet()
                        .apply {
                            show(supportFragmentManager, "price_discount_event_guide")
                        }
                }

                override fun onClickStoreHostedEventCoupon() {
                    showStoreHostedEventCoupnPack()
                }

                override fun onClickOrderTogether() {
                    sendGAEvent(eventTitle = "같이주문 버튼 터치")
                    UserActionUtil.recordAction(
                        recordType = UserActionRecordType.TOUCH,
                        actionName = "같이주문 버튼 터치",
                        currentPage = "매장 상세",
                    )
                    // Opens order-together only when both the store and its feature value are
                    // loaded; otherwise the tap is only logged.
                    storeViewModel.storeInfo.value?.let {
                        it.feature?.let {
                            lifecycleScope.launch {
                                MainContentsOrderTogetherMove(this@StoreActivityKt, it).run()
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Builds a new coupon-pack sheet on each call. The store name is empty when the store is not
     * loaded yet.
     */
    private fun showStoreHostedEventCoupnPack() {
        StoreHostedEventCouponPackBottomSheet.build(
            storeName = storeViewModel.storeInfo.value?.name.orEmpty()
        ).apply {
            show(referral = "매장 상세", supportFragmentManager)
        }
    }

    /**
     * Records the visit, then loads the news with true as the argument. A null result leaves the
     * adapter unchanged.
     */
    private fun changeStoreNewsTab() {
        lifecycleScope.launch {
            UserActionUtil.recordAction(
                recordType = UserActionRecordType.VIEW,
                actionName = "매장 소식 탭 진입",
                currentPage = "매장 상세",
            )
            sendGAEvent("view_store_detail_news_tab")
            val items = storeNewsViewModel.getStoreNews(true)
            if (items != null) {
                contentsRcvAdapter.setStoreNews(items)
            }
        }
    }

    private fun changeStoryTab() {
        storeViewModel.sendEventGAFromBase(this, "touch_store_detail_story_tab")
        refreshStoryTab()
    }

    /**
     * Replaces the story list with page 1 and redraws the list as the story tab.
     */
    private fun refreshStoryTab() {
        lifecycleScope.launch {
            contentsRcvAdapter.run {
                contentsType = StoreCoordinateListAdapter.Position.STORY
                storeStoryDiffUtil = storeViewModel.getStoreStories(1).toMutableList()
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The referral from the intent is logged and stored in the global MILEAGE_MARKET_REF only when
     * it is not blank. The tab reloads in either case.
     */
    private fun changeSalesMileageTab() {
        val mileageRef = intent.getStringExtra("mileage_market_refferal").orEmpty()
        if (mileageRef.isNotBlank()) {
            storeViewModel.sendEventGAParamFromBase("touch_store_detail_collecting_market_tab", mileageRef)
            PassOrderApplication.MILEAGE_MARKET_REF = mileageRef
        }
        refreshSalesMileageTab()
    }

    /**
     * Always reloads sorted by discount rate, whatever sort was chosen before.
     */
    private fun refreshSalesMileageTab() {
        lifecycleScope.launch {
            setSalesMileageItem(EnumSaleMileageSort.DISCOUNT_RATE)
        }
    }

    private suspend fun setInfoItemListener() = contentsRcvAdapter.setStoreInfoListener(
        object : StoreCoordinateListAdapter.StoreInfoListener {
            override fun setData(
                scheduleBinding: ItemStoreDetailInfoBinding,
                position: Int,
            ) {
                // When the store has schedules, the list comes from getNewStoreSchedule. Otherwise
                // the new list is emptied and the single businessHours text (empty if missing)
                // goes into oldScheduleList.
                storeViewModel.storeInfo.value?.storeSchedules.let {
                    if (it.isNullOrEmpty().not()) {
                        newScheduleListAdapter.scheduleList = (storeViewModel.getNewStoreSchedule().orEmpty())
                    } else {
                        newScheduleListAdapter.scheduleList = (listOf())
                        newScheduleListAdapter.oldScheduleList = (listOf(storeViewModel.storeInfo.value?.businessHours ?: ""))
                    }
                }
                scheduleBinding.rcvBusinessHours.adapter = newScheduleListAdapter
                newScheduleListAdapter.notifyDataSetChanged()

                lifecycleScope.launch {
                    // Fills the rest of the schedule row asynchronously, after the hours list has
                    // been drawn.
                    setScheduleData(scheduleBinding)
                }
            }

            override fun openFindLocationTypeBottomSheet(address: String) {
                // Stores the address on the sheet for its listener, and shows the sheet only when
                // it is not already added.
                if (findLocationTypesBottomSheet.isAdded.not()) {
                    findLocationTypesBottomSheet.address = address
                    findLocationTypesBottomSheet.show(supportFragmentManager, "find_location")
                }
            }

            override fun openStoreLocationMap(
                latitude: Float?,
                longitude: Float?,
                storeName: String?,
            ) {
                openMapActivity(latitude, longitude, storeName)
            }
        },
    )

    /**
     * Opens MapActivity with the coordinates passed in. A null store name becomes an empty company
     * name.
     */
    private fun openMapActivity(latitude: Float?, longitude: Float?, storeName: String?) {
        val intent = Intent(this, MapActivity::class.java)
        intent.putExtra("latitude", latitude)
        intent.putExtra("longitude", longitude)
        intent.putExtra("company_name", storeName.orEmpty())
        startActivity(intent)
    }

    private suspend fun setStoryItemListener() = contentsRcvAdapter.setStoreStoryListener(
        object : StoreCoordinateListAdapter.StoreStoryListener {
            override fun deleteStory(story: Story, position: Int) {
                // Deletes the story on the server. The listener gets the position so it can update
                // that row.
                NetService.deleteStory(story.identifier, StoryDeleteListener(this@StoreActivityKt, position))
            }

            override fun callCommentActivity(story: Story, position: Int) {
                val intent = Intent(this@StoreActivityKt, CommentActivity::class.java)
                intent.putExtra("review_id", story.identifier)
                intent.putExtra("position", position)
                // The result callback of requestStoryComment later refreshes this position.
                requestStoryComment.launch(intent)
                openActivitySlideAnimation()
            }

            override fun reportStory(story: Story, position: Int) {
                // Removes the story locally, then notifies adapter position position + 1, one slot
                // after its index in storeStoryDiffUtil. After that, the report is saved.
                contentsRcvAdapter.storeStoryDiffUtil.removeAt(position)
                contentsRcvAdapter.notifyItemRemoved(position + 1)
                storeViewModel.saveReportStory(story)
            }

            override fun reportUser(story: Story, position: Int) {
                // Saves the reported user, then runs the suspend reportUser in lifecycleScope.
                storeViewModel.saveReportUser(story)
                lifecycleScope.launch {
                    reportUser()
                }
            }
        },
    )

    private suspend fun setSalesMileageItemListener() {
        contentsRcvAdapter.setStoreMileageSalesListener(object : StoreSalesMileageListener {
            override fun onTouchMileageSalesItem(item: SalesMileageItem?) {
                // The item must not be null. A post marked as deleted opens
                // DeletedMileagePostActivity instead of the post detail screen.
                openSaleMileagePostDetail(item!!.identifier, item.isPostDelete())
            }
        })
        contentsRcvAdapter.setStoreMileageSortListener(object : StoreCoordinateListAdapter.StoreSalesMileageSortListener {
            override fun onTouchSort(sort: EnumSaleMileageSort) {
                lifecycleScope.launch {
                    // A sort tap reloads through SalesMileageSortAction with the chosen sort.
                    SalesMileageSortAction(this@StoreActivityKt, sort).run()
                }
            }
        })
        contentsRcvAdapter.setStoreSalesMileageEmptyListener(object : EmptyListener {
            override fun onTouchEmptyButton() {
                openMileageMarketHome()
            }
        })
    }

    /**
     * CLEAR_TOP reuses an existing market home in the task and closes the screens above it, this
     * one included.
     */
    private fun openMileageMarketHome() {
        val intent = Intent(this, MileageMarketHomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("referral", "store_detail")
        startActivity(intent)
        openActivitySlideAnimation()
    }

    /**
     * Only a successful count updates the adapter; any other result leaves the old count in place.
     */
    internal suspend fun refreshSalesMileageCount() {
        when (val countResult = storeViewModel.getSalesMileageItemCount()) {
            is ApiResult.Success -> {
                val count = countResult.value.toInt()
                contentsRcvAdapter.refreshMileagePostCount(mileagePostCount = count)
            }
            else -> {}
        }
    }

    /**
     * Requests the count, the first page sorted by filter, and the first sold-out page one after
     * another. A failed count leaves the old count in place.
     */
    internal suspend fun setSalesMileageItem(filter: EnumSaleMileageSort) {
        Dlog.i("새로운 적립마켓 판매글 조회")
        val countResult = storeViewModel.getSalesMileageItemCount()
        val itemListResult = storeViewModel.getSalesMileageItemList(refresh = true, sort = filter)
        // Its result is not kept. The code below reads
        // storeViewModel.soldOutMileageFirstPageItemList after this call returns.
        storeViewModel.getSoldOutMileageItemList(refresh = true)
        when (countResult) {
            is ApiResult.Success -> {
                val count = countResult.value.toInt()
                contentsRcvAdapter.setSalesMileageCount(count)
            }
            else -> {}
        }

        // 판매글이 없으면 품절 목록의 첫 페이지를 대신 보여준다
        val itemList: Collection<SalesMileageItem> =
            when (itemListResult) {
                is ApiResult.Success -> itemListResult.value.ifEmpty { storeViewModel.soldOutMileageFirstPageItemList }
                else -> emptyList()
            }
        // The sold-out button appears only when both lists have items. For example, 3 items on
        // sale and 2 sold out shows the button. 0 on sale lists the sold-out items with the button
        // hidden. A failed list request gives an empty list with the button hidden.
        val isSoldOutButtonVisible = when (itemListResult) {
            is ApiResult.Success -> {
                if (itemListResult.value.isEmpty() || storeViewModel.soldOutMileageFirstPageItemList.isEmpty()) {
                    false
                } else {
                    true
                }
            }
            else -> false
        }
        contentsRcvAdapter.setSalesMileageItemList(
            salesMileageItemList = itemList.toMutableList(),
            salesMileageSort = filter,
            isShowMileageItemMoreFooter = isSoldOutButtonVisible,
        )

    }

    /**
     * Only when both the day-off and the temporary-off texts read 없음 are those four views replaced
     * by the single closed-day row. Otherwise the visibility is left unchanged.
     */
    internal fun checkHideDayOff(scheduleBinding: ItemStoreDetailInfoBinding) {
        if (scheduleBinding.txtStoreDayOff.text == "없음" && scheduleBinding.txtStoreTempOff.text == "없음") {
            scheduleBinding.txtStoreDayOffTitle.visibility = View.GONE
            scheduleBinding.txtStoreDayOff.visibility = View.GONE
            scheduleBinding.txtStoreTempOffTitle.visibility = View.GONE
            scheduleBinding.txtStoreTempOff.visibility = View.GONE
            scheduleBinding.txtClosedDayTitle.visibility = View.VISIBLE
            scheduleBinding.txtClosedDay.visibility = View.VISIBLE
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()

        // Tapping the discount tooltip is only logged.
        binding.tooltipStoreHostedEventDiscount.setOnSingleClickListener {
            sendGAEvent("touch_store_detail_menu_discount_toast")
        }

        // Reloads the store and then the active tab. The info tab relies on the store reload
        // alone. The swipe is enabled only while the app bar is expanded.
        binding.swpContainer.setOnRefreshListener {
            storeViewModel.getStoreInfoApi()
            when (contentsRcvAdapter.contentsType) {
                StoreCoordinateListAdapter.Position.STORY -> refreshStoryTab()
                StoreCoordinateListAdapter.Position.SALES_MILEAGE -> refreshSalesMileageTab()
                StoreCoordinateListAdapter.Position.STORE_NEWS -> changeStoreNewsTab()
                else -> {
                }
            }
        }

        binding.imgFavoriteBadge.setOnSingleClickListener {
            // The logged value is the state after the toggle, so adding a favorite logs true.
            storeViewModel.sendEventGAParamFromBase(
                "touch_store_bookmark_btn",
                (storeViewModel.isFavoriteStore.value != true).toString(),
            )

            // Precondition: isFavoriteStore must have a value, which the storeInfo observer sets;
            // the !! throws before that.
            if (storeViewModel.isFavoriteStore.value!!) {
                storeViewModel.cancelFavoriteStore()
            } else {
                storeViewModel.registerFavoriteStore()
            }
        }

        binding.toolbarStore.setNavigationOnClickListener {
            finish()
        }

        // Eat-in asks for notifications first. It passes table 0, whereas take-out uses the
        // default of -1. openMenuActivity checks notifications again.
        binding.btnEatStore.setOnSingleClickListener {
            Utils.sendEventToFA(this, "touch_store_detail_dining_in_btn")
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                Utils.showAlertDialog(
                    this,
                    Response.COMPANY_INITSERVICES_NOTIFICATION_NOT_ALLOWED_TITLE,
                    Response.COMPANY_INITSERVICES_NOTIFICATION_NOT_ALLOWED
                ) { onRequestNotificationScope() }
            } else {
                openMenuActivity(tableNum = 0)
            }
        }

        binding.btnTakeOut.setOnSingleClickListener {
            Utils.sendEventToFA(this, "touch_store_detail_takeout_btn")
            openMenuActivity()
        }

        binding.btnPresent.setOnSingleClickListener {
            // Opens the gift-card splash screen with store_detail as the referral.
            val intent = Intent(this, GiftCardSplashActivity::class.java)
            intent.putExtra("referral", "store_detail")
            startActivity(intent)
        }
    }

    /**
     * Blocks the menu while notifications are off and offers the settings screen instead. It
     * passes the whole store and its identifier under KEY_STORE_IDENTIFIER, and tableNum -1 is the
     * value used for take-out. When the result launcher is set it is used, so the open-state check
     * runs on return. Any exception while building or launching the intent shows a toast.
     */
    internal fun openMenuActivity(tableNum: Int = -1) {
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            Utils.showAlertDialog(
                this,
                Response.COMPANY_INITSERVICES_NOTIFICATION_NOT_ALLOWED_TITLE,
                Response.COMPANY_INITSERVICES_NOTIFICATION_NOT_ALLOWED
            ) { onRequestNotificationScope() }
        } else {
            try {
                val intent = Intent(this, StoreMenuActivity::class.java)
                intent.putExtra("store", storeViewModel.storeInfo.value)
                intent.putExtra(KEY_STORE_IDENTIFIER, storeViewModel.storeInfo.value?.identifier)
                intent.putExtra("tableNumber", tableNum)
                storeMenuActivityLauncher?.launch(intent) ?: startActivity(intent)
            } catch (e: Exception) {
                showToast("메뉴를 불러오는데 실패했습니다. 잠시 후 다시 시도해주세요.")
            }
        }
    }

    /**
     * Newer than API 25, the public app-package extra is used; older versions use the app_package
     * and app_uid extras. Either way the result returns through requestNotification, which
     * rechecks notifications.
     */
    private fun onRequestNotificationScope() {
        val newIntent = Intent()
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            newIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            newIntent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
        } else {
            newIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            newIntent.putExtra("app_package", packageName)
            newIntent.putExtra("app_uid", applicationInfo.uid)
        }
        requestNotification.launch(newIntent)
    }

    private fun getIntentData() {
        // Starts the store request, and shows an optional toast_msg passed by the launching
        // screen.
        storeViewModel.getStoreInfoApi()
        intent.getStringExtra("toast_msg")?.let {
            showBlackToast(it, bottomElevation = 94)
        }
    }

    /**
     * Precondition: storeInfo must not be null. A null mediaList becomes a single empty entry, so
     * the pager still shows one page.
     */
    private fun setStoreImageSlide() {
        binding.viewpagerStoreImage.adapter = imgSlideAdapter
        imgSlideAdapter.setImgList(storeViewModel.storeInfo.value!!.mediaList ?: listOf(""))
        binding.indicatorStoreImg.setViewPager2(binding.viewpagerStoreImage)
    }

    /**
     * Reads storeInfo inside a coroutine and returns early when it is null. All badge and pickup
     * views are set from the same snapshot.
     */
    private fun setBadge() {
        lifecycleScope.launch {
            val info = storeViewModel.storeInfo.value ?: return@launch
            info.feature?.let {
                // 매장 식사 기능은 feature의 첫 번째 비트
                binding.imgBadgeEatin.visibility = if ((it and 1) > 0) View.VISIBLE else View.GONE
            } ?: run {
                binding.imgBadgeEatin.visibility = View.GONE
            }

            // A null isNew hides the badge, the same as false.
            info.isNew?.apply {
                binding.imgBadgeNew.visibility = if (this == true) View.VISIBLE else View.GONE
            } ?: run {
                binding.imgBadgeNew.visibility = View.GONE
            }

            binding.imgBadgeMileage.setVisibleOrGone { info.mileageData != null }
            binding.imgBadgeMileage.setDrawable(R.drawable.vector_badge_mileage_big)
            binding.txtMenuCount.text = info.salesMenuCount.formatMoney()
            binding.imgClock.setImageDrawable(
                ContextCompat.getDrawable(
                    this@StoreActivityKt,
                    if (info.isOpen == true) R.drawable.ic_clock_half_filled_small else R.drawable.ic_time_quarter_outlined_small,
                ),
            )
            binding.txtClockSub.visibility = if (info.isOpen == true) View.VISIBLE else View.GONE
            // A null minimumPickUpTime counts as 0. The card is hidden when the pickup message is
            // empty.
            binding.cardViewReceiveTime.visibility =
                if ((info.minimumPickUpTime ?: 0).getPickUpMessage().isEmpty()) View.GONE else View.VISIBLE
            if ((info.minimumPickUpTime?: 0).getPickUpMessage().isNotEmpty()) {
                // While open, the last three characters of the pickup message are dropped; a
                // 10-character message shows its first 7. While closed, a fixed preparing text is
                // shown instead.
                binding.txtClock.text = if (info.isOpen == true) {
                    (info.minimumPickUpTime ?: 0).getPickUpMessage()
                        .substring(0, (info.minimumPickUpTime ?: 0).getPickUpMessage().length - 3)
                } else {
                    "준비 중이에요"
                }
            }
        }
    }

    /**
     * feature selects the order buttons. 0 hides both, 1 shows only eat-in, 2 shows only take-out,
     * and every other value (3 included) shows both. A null feature shows both, and a null store
     * changes nothing.
     */
    private fun checkOpenState() {
        storeViewModel.storeInfo.value?.let {
            it.feature?.let {
                when (it) {
                    0 -> {
                        binding.btnTakeOut.visibility = View.GONE
                        binding.btnEatStore.visibility = View.GONE
                    }
                    1 -> {
                        binding.btnTakeOut.visibility = View.GONE
                        binding.btnEatStore.visibility = View.VISIBLE
                    }
                    2 -> {
                        binding.btnTakeOut.visibility = View.VISIBLE
                        binding.btnEatStore.visibility = View.GONE
                    }
                    else -> {
                        binding.btnTakeOut.visibility = View.VISIBLE
                        binding.btnEatStore.visibility = View.VISIBLE
                    }
                }
            } ?: run {
                binding.btnTakeOut.visibility = View.VISIBLE
                binding.btnEatStore.visibility = View.VISIBLE
            }
        }
    }

    private fun setAppBarCollapseListener() {
        binding.appbarStore.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, collapseState: CollapseState?) {
                // Pull-to-refresh works only while the app bar is fully expanded, so a downward
                // swipe in a collapsed state scrolls the app bar instead.
                binding.swpContainer.isEnabled = collapseState == CollapseState.EXPANDED
                when (collapseState) {
                    // IDLE, which is partway through a scroll, keeps the expanded look. Any
                    // unlisted state only hides the title.
                    CollapseState.EXPANDED, CollapseState.IDLE -> setExpandedAppbarState()
                    CollapseState.COLLAPSED -> setCollapsedAppbarState()
                    else -> binding.txtStoreTitle.visibility = View.INVISIBLE
                }
            }
        })
        // Reads the theme's action bar size. The scrim shows once the visible toolbar height drops
        // to that size plus 1 dp. A failure inside runCatching leaves the default trigger in
        // place.
        runCatching {
            val typedValue = TypedValue()
            val attrs = intArrayOf(android.R.attr.actionBarSize)
            val array = obtainStyledAttributes(typedValue.data, attrs)
            val result = array.getDimensionPixelSize(0, 0)
            array.recycle()
            result
        }.onSuccess {
            binding.collapsingToolbar.setScrimVisibleHeightTrigger(it + getDp(1))
        }
    }

    /**
     * Uses white icons, which sit over the header image, and hides the title.
     */
    private fun setExpandedAppbarState() {
        binding.toolbarStore.navigationIcon =
            ContextCompat.getDrawable(this, R.drawable.ic_chevron_left_outlined_large_white)
        binding.imgFavoriteBadge.setImageDrawable(
            ContextCompat.getDrawable(
                this, R.drawable.ic_selector_bookmark_white_24dp,
            ),
        )
        binding.btnPresent.setDrawable(R.drawable.ic_gift_box_stroke_white)
        binding.txtStoreTitle.visibility = View.INVISIBLE
    }

    /**
     * Uses dark icons and shows the title. clipChildren is set to true here and is not changed
     * back in the expanded state.
     */
    private fun setCollapsedAppbarState() {
        binding.toolbarStore.navigationIcon =
            ContextCompat.getDrawable(this, R.drawable.ic_chevron_left_outlined_large)
        binding.imgFavoriteBadge.setImageDrawable(
            ContextCompat.getDrawable(
                this, R.drawable.ic_selector_bookmark_black_24dp,
            ),
        )
        binding.btnPresent.setDrawable(R.drawable.ic_gift_outlined_large)
        binding.txtStoreTitle.visibility = View.VISIBLE
        binding.container.setClipChildren(true)
    }

    /**
     * Takes the coordinates and name from the loaded store rather than from parameters; a null
     * name becomes empty.
     */
    internal fun openStoreLocationMap() {
        val intent = Intent(binding.root.context, MapActivity::class.java)
        intent.putExtra("latitude", storeViewModel.storeInfo.value?.latitude)
        intent.putExtra("longitude", storeViewModel.storeInfo.value?.longitude)
        intent.putExtra("company_name", storeViewModel.storeInfo.value?.name.orEmpty())
        startActivity(intent)
    }

    /**
     * Both the clip label and the clip text are the address. A toast confirms the copy.
     */
    internal fun copyStoreAddress(address: String) {
        val clipboard = (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        clipboard.setPrimaryClip(ClipData.newPlainText(address, address))
        showToast(getString(R.string.msg_success_copy_store_address))
    }

    /**
     * Kakao Navi is checked and launched through its SDK with WGS84 coordinates. Other map apps
     * are opened with a URL scheme from the view model and are resolved through the package
     * manager first. The TMAP intent is also pinned to a fixed package and gets NEW_TASK. In every
     * branch the find-location sheet is dismissed only when an app will actually launch; otherwise
     * the not-installed dialog appears.
     */
    internal fun openOtherMapApplication(type: EnumFindLocationType) {
        if (type == EnumFindLocationType.KAKAO_NAVI) {
            if (NaviClient.instance.isKakaoNaviInstalled(this)) {
                if (findLocationTypesBottomSheet.isAdded) {
                    findLocationTypesBottomSheet.dismiss()
                }
                this.startActivity(
                    NaviClient.instance.navigateIntent(
                        storeViewModel.getKakaoNaviEndLocation(),
                        NaviOption(coordType = CoordType.WGS84),
                    ),
                )
            } else {
                if (notInstalledAppDialog.isShowing.not()) {
                    notInstalledAppDialog.show()
                }
            }
        } else {
            val mapApplicationStringUri = storeViewModel.getMapApplicationUrlScheme(type)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(mapApplicationStringUri))
            if (type == EnumFindLocationType.NAVER_MAP) {
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
            } else if (type == EnumFindLocationType.TMAP) {
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
            }
            if (type == EnumFindLocationType.TMAP) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.setPackage("com.skt.tmap.ku")
            }
            // MATCH_DEFAULT_ONLY matches only activities declaring CATEGORY_DEFAULT. An empty
            // result means no app can take the link.
            val list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            if (list.isEmpty()) {
                if (notInstalledAppDialog.isShowing.not()) {
                    notInstalledAppDialog.show()
                }
            } else {
                if (findLocationTypesBottomSheet.isAdded) {
                    findLocationTypesBottomSheet.dismiss()
                }
                startActivity(intent)
            }
        }
    }

    /**
     * Deleted posts open DeletedMileagePostActivity, all others open MileagePostInfoActivity.
     * CLEAR_TOP reuses an instance that is already in the task.
     */
    private fun openSaleMileagePostDetail(postIdentifier: String, isDeleted: Boolean = false) {
        val intent = Intent(
            this,
            if(isDeleted) DeletedMileagePostActivity::class.java
            else MileagePostInfoActivity::class.java,
        )
        intent.putExtra("post_identifier", postIdentifier)
        intent.putExtra("store_identifier", storeViewModel.storeUUID)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        this.startActivity(intent)
        openActivitySlideAnimation()
    }

    /**
     * Sets the global sale-mileage referral to store_detail before opening the sell screen for
     * this store.
     */
    fun openSellableMileageActivity(){
        GlobalReferralValue.SALE_MILEAGE_REF = "store_detail"
        val intent = Intent(this, SalesMileageActivity::class.java)
        intent.putExtra("store_identifier", storeViewModel.storeUUID)
        startActivity(intent)
    }

    /**
     * Prefixes the code when there is one. For example, code 404 with message X gives 404 - X; a
     * null code gives X alone. The dialog cannot be cancelled.
     */
    private fun showDownloadCouponFailDialog(errorState: DownloadO2OCouponState.Fail) {
        val error = buildString {
            errorState.errorCode?.also { append("$it - ") }
            append(errorState.errorMsg)
        }
        showErrorDialog("쿠폰 다운로드 실패", error, cancelable = false)
    }

    /**
     * EAT_IN keeps the given table number and TAKE_OUT switches to -1 before the menu opens. A
     * failure while opening shows a toast. Any failure while building or showing the sheet is
     * swallowed by the outer runCatching.
     */
    internal fun showDirectMoveMenuBottomSheet(tableNumber: Int) {
        runCatching {
            MenuReceiveMethodBottomSheet(object : MenuReceiveMethodBottomSheet.ReceiveMethodListener {
              override fun onClickButton(method: MenuReceiveMethodBottomSheet.ReceiveMethod) {
                var _tableNumber = tableNumber
                val result = runCatching {
                    when (method) {
                        MenuReceiveMethodBottomSheet.ReceiveMethod.EAT_IN -> {}
                        MenuReceiveMethodBottomSheet.ReceiveMethod.TAKE_OUT -> _tableNumber = -1
                    }
                    openMenuActivity(tableNum = _tableNumber)
                }
                if (result.isFailure) {
                    showBlackToast("메뉴판을 불러오지 못했습니다.")
                }
              }
            })
                .show(supportFragmentManager, "receive_method")

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels bookmarkAnimationJob, which is lifecycleScope, and so stops every coroutine this
        // activity launched in that scope.
        bookmarkAnimationJob.cancel()
    }

    /**
     * Every finish path, including the error exits, plays the closing slide animation.
     */
    override fun finish() {
        super.finish()
        closeActivitySlideAnimation()
    }

    companion object {
        const val KEY_STORE_EAT_IN_TABLE = "store_eat_in_table"
        /**
         * Extra key under which openMenuActivity passes the store identifier.
         */
        const val KEY_STORE_IDENTIFIER = "company_id"
        const val KEY_IS_NEED_DOWNLOAD_ALL_EVENT_COUPON = "is_need_download_all_coupon"
    }

    /**
     * Reads the disperse flag from the new intent. setIntent is not called here, so other reads of
     * intent still see the original launching intent.
     */
    override fun onNewIntent(intent: Intent) {
        if (intent.getBooleanExtra("is_disperse_order_together", false)) {
            showBlackToast("같이주문을 해산했어요", bottomElevation = 86)
        }
        super.onNewIntent(intent)
    }
}
