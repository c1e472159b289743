/*
 * Hosts the app's main screen: a five-page view pager kept in step with a bottom bar, plus routing
 * for deep links, broadcasts, permission results and a chain of startup popups. The selected tab
 * lives in mainViewModel.selectedTabIndexLiveData. moveTab updates it, and its observer moves both
 * the pager and the bar, so page index and TabType ordinal must stay in the same order. onCreate
 * registers the result launchers, sets up bar and pager and starts the view-model checks.
 * startMainView routes any pending deep link and, once per instance, starts getNotice, whose steps
 * call one another through phone change, promotion, marketing consent and the notice popup, ending
 * in the coupon or point snack bar check. Receivers are registered in onResume and unregistered in
 * onPause, and isCompletedOrder carries a flag from onNewIntent to the snack bar check.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.kakao.sdk.share.ShareClient
import com.ralrarix.coffeegiftevent.ui.eventpromotion.CoffeeGiftEventPromotionActivity
import com.ralrarix.coffeegiftevent.ui.eventpromotion.enumset.CoffeeGiftEventPromotionType
import com.ralrarix.coffeegiftevent.ui.home.CoffeeGiftEventHomeActivity
import com.ralrarix.coffeegiftevent.ui.personalpopup.CoffeeGiftPersonalPopupActivity
import com.ralrarix.coffeegiftevent.ui.present.CoffeeGiftActivity
import com.ralrarix.core.common.ga.GlobalReferralValue
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.core_ui.model.order.together.ui.OrderTogetherUiModel
import com.ralrarix.core_ui.model.store.StoreFilterAndSort
import com.ralrarix.designsystem.compose.views.appbar.model.AppBarMode
import com.ralrarix.domain.enumset.coffeegiftevent.CoffeeGiftEventSegment
import com.ralrarix.domain.enumset.coffeegiftevent.CoffeeGiftPersonalPopupType
import com.ralrarix.domain.enumset.common.AutoBannerType
import com.ralrarix.domain.enumset.common.EnumMainBrandingState
import com.ralrarix.domain.enumset.event.EnumEventStore
import com.ralrarix.domain.enumset.event.EnumShareEventPopup
import com.ralrarix.domain.enumset.giftcard.EnumGiftCardScrollPosition
import com.ralrarix.domain.enumset.giftcard.EnumGiftCardType
import com.ralrarix.domain.enumset.onehundredevent.Store100EventType
import com.ralrarix.domain.enumset.passmoney.EnumPassMoneyReferral
import com.ralrarix.domain.listener.MainNoticeClickListener
import com.ralrarix.domain.model.common.Notice
import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.model.review.ReceiptReviewDeeplinkInfo
import com.ralrarix.domain.model.togethermileage.GiftMileageInfo
import com.ralrarix.feature.onehundredevent.store100.onehundred.Store100OneHundredEventLandingActivity
import com.ralrarix.feature.onehundredevent.store100.pricediscount.Store100PriceDiscountEventLandingActivity
import com.ralrarix.feature.search.StoreSearchActivity
import com.ralrarix.feature.useraction.UserActionUtil
import com.ralrarix.receiptevent.store.ReceiptEventStoresActivity
import com.ralrarix.togetherorder.util.OrderTogetherEntryManager
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.activity.main.common.MainFragmentAdapter
import com.syledex.mkseo.passorder.activity.point.PointActivity
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.common.dialog.MarketingTermAgreeRequestDialog
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.common.static_vars.Response
import com.syledex.mkseo.passorder.common.util.BottomBarManager
import com.syledex.mkseo.passorder.data.PublicVars
import com.syledex.mkseo.passorder.databinding.ActivityMainBinding
import com.syledex.mkseo.passorder.deeplink.DeeplinkActionAnalyzer
import com.syledex.mkseo.passorder.deeplink.DeeplinkActionAnalyzer.DeeplinkAction
import com.syledex.mkseo.passorder.deeplink.DeeplinkActionAnalyzer.DeeplinkAction.CollectingMarket
import com.syledex.mkseo.passorder.deeplink.DeeplinkActionAnalyzer.DeeplinkAction.Notification
import com.syledex.mkseo.passorder.deeplink.DeeplinkActionAnalyzer.DeeplinkAction.SendCoffeeEvent
import com.syledex.mkseo.passorder.deeplink.DeeplinkActionAnalyzer.DeeplinkAction.Stores
import com.syledex.mkseo.passorder.domain.util.checkPermission
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.gateway.KaKaoLoginModuleV2
import com.syledex.mkseo.passorder.model.deeplink.Action
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.broadcastreceiver.MainBrReceiver
import com.syledex.mkseo.passorder.presentation.broadcastreceiver.OrderBrReceiver
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.MainPopupBottomSheet
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.togethermileage.ResendMileageBottomSheet
import com.syledex.mkseo.passorder.presentation.ui.account.AccountConnectListBottomSheet
import com.syledex.mkseo.passorder.presentation.ui.account.PhoneNumberChangeBottomSheet
import com.syledex.mkseo.passorder.presentation.ui.coupon.MyMileageActivity
import com.syledex.mkseo.passorder.presentation.ui.event.CallOrderEventActivity
import com.syledex.mkseo.passorder.presentation.ui.event.share100.Share100EventOnBoardingActivity
import com.syledex.mkseo.passorder.presentation.ui.invite.FriendInviteActivity
import com.syledex.mkseo.passorder.presentation.ui.gift.CODE_MILEAGE_SEND_SUCCESS
import com.syledex.mkseo.passorder.presentation.ui.gift.GiftFriendsActivity
import com.syledex.mkseo.passorder.presentation.ui.gift.TogetherMileageActivity
import com.syledex.mkseo.passorder.presentation.ui.giftcard.GiftCardSplashActivity
import com.syledex.mkseo.passorder.presentation.ui.giftcard.friend.GiftCardFriendViewModel
import com.syledex.mkseo.passorder.presentation.ui.giftcard.mygiftcard.MyGiftCardActivity
import com.syledex.mkseo.passorder.presentation.ui.main.landing.AllEventStoresActivity
import com.syledex.mkseo.passorder.presentation.ui.main.mynotify.MyNotifyActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.SalesMileageActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.home.MileageMarketHomeActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.PassBankbookActivity
import com.syledex.mkseo.passorder.presentation.ui.notice.EventListActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.PrepaymentActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.PrepaymentOnBoardingActivity
import com.syledex.mkseo.passorder.presentation.ui.store.AllStoreActivity
import com.syledex.mkseo.passorder.presentation.ui.store.PayResultActivity
import com.syledex.mkseo.passorder.presentation.ui.store.PreStoreActivity
import com.syledex.mkseo.passorder.presentation.ui.store.StoreActivityKt
import com.syledex.mkseo.passorder.presentation.ui.store.StoreOpenNotificationViewModel
import com.syledex.mkseo.passorder.presentation.ui.store.SubscribeStoreOpenNotificationEvent
import com.syledex.mkseo.passorder.presentation.ui.store.bottomsheet.StoreOpenNotificationBottomSheet
import com.syledex.mkseo.passorder.presentation.ui.web.general.UrlWebViewActivity
import com.syledex.mkseo.passorder.presentation.ui.web.landing.WebLandingActivity
import com.syledex.mkseo.passorder.presentation.ui.web.survey.SurveyWebActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivityKt :
    Hilt_MainActivityKt<ActivityMainBinding>(R.layout.activity_main) {

    /**
     * Time in milliseconds of the last back press on the home tab that only showed the exit toast.
     * A second press within 2000 ms of it finishes the task. Starting at 0 means the first press
     * always shows the toast.
     */
    private var closeTime: Long = 0

    /**
     * Created on the first onResume and reused afterwards. It is registered again on every resume
     * and unregistered on every pause.
     */
    private lateinit var mainBrReceiver: BroadcastReceiver
    /**
     * Same lifecycle as mainBrReceiver. onPause checks isInitialized before unregistering, so a
     * pause before the first resume does not touch it.
     */
    private lateinit var orderBrReceiver: OrderBrReceiver

    /**
     * Used once per onCreate, to update the Kakao user's gender when the module decides it is
     * needed.
     */
    @Inject
    lateinit var kaKaoLoginModuleV2: KaKaoLoginModuleV2

    /**
     * Used by openOrderTogether to move into an order-together session through activityNavigator.
     */
    @Inject
    lateinit var orderTogetherEntryManager: OrderTogetherEntryManager

    /**
     * viewModels() scopes these view models to this activity, so their state survives
     * configuration changes. The internal ones are also reachable from the listener and helper
     * classes this activity creates.
     */
    internal val mainViewModel: MainViewModel by viewModels()
    private val giftCardFriendViewModel: GiftCardFriendViewModel by viewModels()
    private val storeOpenNotificationViewModel: StoreOpenNotificationViewModel by viewModels()
    internal val imPasserViewModel: ImPasserViewModel by viewModels()

    /**
     * Built on first use and handed out by getMainNoticeClickListener, so every caller gets the
     * same instance bound to this activity.
     */
    private val mainNoticeClickListener by lazy {
        MainNoticeBannerClickListener(this@MainActivityKt)
    }

    /**
     * Launchers must be registered before the activity reaches STARTED. All of them are set in
     * onCreate through setActivityResult and initActivityResult.
     */
    private lateinit var resultGiftCardActivityLauncher: ActivityResultLauncher<Intent>

    private lateinit var resultOneHundredDealLandingActivityLauncher: ActivityResultLauncher<Intent>

    private lateinit var resultMenuSharingActivityIntent: ActivityResultLauncher<Intent>

    /**
     * Nullable, unlike the other launchers, so startGiftFriendsActivity calls it through a safe
     * call and does nothing if it was never registered.
     */
    private var collectTogetherSuccessLauncher: ActivityResultLauncher<Intent>? = null

    /** 커피 기프팅 */
    private lateinit var coffeeGiftEventGuestPopupResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Opened from the camera-denied snack bar to reach the app details settings screen. Its
     * callback re-checks the camera permission when the user returns.
     */
    private lateinit var storageRequest: ActivityResultLauncher<Intent>

    /**
     * Lazy, so the bar and its tab listener are created on the first select in
     * initBottomBarManager.
     */
    internal val barManager: BottomBarManager by lazy {
        BottomBarManager(this, MainBottomBarTabListener(this))
    }

    /**
     * Five pages, one per bottom tab. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible
     * page's fragment is resumed, and the others stay at STARTED.
     */
    internal val mainViewPagerAdapter by lazy {
        MainFragmentAdapter(
            supportFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
            5
        )
    }

    private val noProgressMenuSharingDialog: PassOrderOneButtonDialog by lazy {
        PassOrderOneButtonDialog(
            context = this,
            title = "진행중인\n같이 주문이 없어요",
            contents = "",
            btnOkText = "확인"
        ).apply {
            setOnDialogClickListener(NoProgressMenuSharingDialogListener())
        }
    }

    /**
     * Shares this activity's activityNavigator, and the same instance is returned by
     * getOpenNotificationStoreBottomSheet.
     */
    internal val storeOpenNotificationBottomSheet: StoreOpenNotificationBottomSheet by lazy {
        StoreOpenNotificationBottomSheet().apply {
            setActivityNavigator(activityNavigator)
        }
    }

    /**
     * Built from binding.root.context, so it must not be touched before the binding exists. It is
     * built once and reused for every AlreadyOpen event.
     */
    private val alreadyOpenStoreDialog: PassOrderTwoButtonDialog by lazy {
        PassOrderTwoButtonDialog(
            context = binding.root.context,
            title = "조금 전 매장이\n오픈되었어요",
            contents = "메뉴를 주문하러 가볼까요?",
            btnOkText = "매장이동",
            btnCancelText = "취소"
        ).apply {
            setOnDialogClickListener(AlreadyOpenStoreDialogListener(this@MainActivityKt))
        }
    }

    /**
     * Its resend listener is attached in initResendBottomSheet during onCreate, before any resend
     * data can arrive through the observer.
     */
    private val resendableMileageBottomSheet: ResendMileageBottomSheet by lazy {
        ResendMileageBottomSheet()
    }

    /** 첫 로그인 여부 1회만 공지 베너 처리 */
    private var isFirstTimeGetNotice = true

    /**
     * Set to true on every onNewIntent and consumed with getAndSet(false) in
     * checkCouponPointSnackBarConditionThenShow. While the card coupon snack bar is visible, the
     * coupon or point snack bar is therefore shown at most once per new intent.
     */
    private val isCompletedOrder: AtomicBoolean = AtomicBoolean()

    /**
     * Order matters. super.onCreate creates the binding and injects fields, launchers are
     * registered before the activity starts, and bar and pager are set before getIntentData stores
     * the just-registered flag.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is given this activity as lifecycle owner so LiveData bound in the layout
        // updates only while the activity is active.
        binding.lifecycleOwner = this
        binding.viewModel = mainViewModel

        // Starts the restock and reopen check as early as possible. Its results reach the screen
        // through view-model state rather than a return value.
        mainViewModel.checkRestockMenuAndReopenStore()

        // The back callback and the storage-settings launcher come first, since both only wire
        // callbacks and do not depend on the pager.
        setBackPressedDispatcher()
        setActivityResult()

        // Home is selected in both bar and view model before the adapter is attached in
        // initViewPager.
        initBottomBarManager()
        initViewPager()

        // Registers the remaining launchers. openGiftCardSplashActivity checks whether its
        // launcher is initialized and starts the activity directly if it is not.
        initActivityResult()
        initResendBottomSheet()
        // Reads is_just_register from the launching intent. getNotice and two deep link branches
        // read this flag.
        getIntentData()

        // Clears the dismissed state of the price discount snack bar on each creation, so
        // checkCouponPointSnackBarConditionThenShow may show it again.
        mainViewModel.setIsStore100PriceDiscountSnackBarDismissed(false)

        // The three calls run in this order inside one coroutine on lifecycleScope, which is
        // cancelled when the activity is destroyed.
        lifecycleScope.launch {
            mainViewModel.getOrderCountInHistory()
            mainViewModel.checkPresentAvailableRecentOrder()
            mainViewModel.checkShowCoffeeGiftSnackBar()
        }

        mainViewModel.carveIsTutorial()

        mainViewModel.getUserDisturbModeAndSetSharedPref()

        mainViewModel.loadKarrotPromotionStatus()

        // Passes whether READ_CONTACTS is granted right now. The same call is repeated when the
        // gift card screen returns through resultGiftCardActivityLauncher.
        giftCardFriendViewModel.getClosestBirthdayFriend(
            readContactPermission = checkPermission(
                this,
                Manifest.permission.READ_CONTACTS
            )
        )

        // Runs on every onCreate, including recreation after a configuration change.
        kaKaoLoginModuleV2.updateKakaoUserGenderIfNeeded()
    }

    /**
     * Each resume registers both receivers again, pairing with the unregister in onPause.
     */
    override fun onResume() {
        super.onResume()
        startBroadCast()

        // Refreshes the count of presents not yet received every time the screen comes back to the
        // foreground.
        mainViewModel.getNotReceivedPresentCount()
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause; a null receiver skips the call. Both receivers are unregistered
        // here and registered again in onResume.
        mainBrReceiver?.let { unregisterReceiver(it) }
        if (::orderBrReceiver.isInitialized) unregisterReceiver(orderBrReceiver)
    }

    /**
     * Called when the activity is brought back with a new intent. getIntent still returns the
     * launching intent because setIntent is not called, so every extra here is read from the
     * parameter.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Dlog.i("Call MainActivity onNewIntent")
        // Both flags default to false. If both are true, only the disperse toast is shown, because
        // it is checked first.
        val isDisperseOrderTogether = intent.getBooleanExtra(
            "is_disperse_order_together",
            false
        )
        val isExitOrderTogether = intent.getBooleanExtra(
            "is_exit_order_together",
            false
        )

        if (isDisperseOrderTogether) {
            // The bottomElevation of 86 lifts the toast above the bottom bar area.
            showBlackToast("같이주문을 해산했어요", bottomElevation = 86)
        } else if (isExitOrderTogether) {
            showBlackToast("같이주문을 나왔어요", bottomElevation = 86)
        }

        // Any new intent counts as a completed order for the next snack bar check, whatever its
        // extras.
        isCompletedOrder.set(true)

        // Passes this intent's link explicitly. Otherwise startDeeplinkAction would read
        // external_link from the activity's original intent.
        startDeeplinkAction(intent.getStringExtra("external_link"))

        val isOpenMain = intent.getBooleanExtra("openMain", false)
        val isHomeTab = intent.getBooleanExtra("open_home_tab", false)
        val isOpenImPasser = intent.getBooleanExtra("open_im_passer", false)

        // onNewIntent runs before onResume, so launchWhenResumed holds the block until the
        // activity is resumed again.
        lifecycleScope.launchWhenResumed(
            MainNewIntentBlock(
                isOpenMain = isOpenMain,
                activity = this,
                isHomeTab = isHomeTab,
                isOpenImPasser = isOpenImPasser
            )
        )
    }

    /**
     * Collects view-model state. Flows use flowWithLifecycle, which stops collection while the
     * lifecycle is below STARTED, and LiveData observers are likewise tied to this activity's
     * lifecycle.
     */
    override fun setObserve() {
        super.setObserve()

        storeOpenNotificationViewModel.subscribeStoreOpenNotificationEvent
            .flowWithLifecycle(lifecycle)
            .onEach { event ->
                if (event == SubscribeStoreOpenNotificationEvent.AlreadyOpen) {
                    // takeIf keeps an already visible dialog from being shown a second time when
                    // AlreadyOpen arrives again.
                    alreadyOpenStoreDialog.takeIf { it.isShowing.not() }?.show()
                } else if (event is SubscribeStoreOpenNotificationEvent.Success) {
                    // Both fragments are read before the coroutine starts, and
                    // refreshLocalReopenData receives them as arguments.
                    val favoriteFragment = mainViewPagerAdapter.favoriteFragment
                    val mainFragmentKt = mainViewPagerAdapter.mainFragmentKt

                    lifecycleScope.launch {
                        refreshLocalReopenData(this@MainActivityKt, mainFragment = mainFragmentKt, favoriteFragment = favoriteFragment)
                    }
                }
            }
            .launchIn(lifecycleScope)

        // The cancelable loading dialog is dismissed on every emission, including null. The resend
        // sheet opens only for non-null data.
        mainViewModel.resendPresentDataLiveData.observe(this) {
            dismissCancelableLoadingDialog()
            it?.let { data -> resendableMileageBottomSheet.show(supportFragmentManager, data) }
        }

        // The single place where the pager and the bar follow the selected tab. Example: PROFILE
        // with ordinal 3 sets currentItem to 3, then marks the bar.
        mainViewModel.selectedTabIndexLiveData.observe(this) { tab ->
            tab?.let {
                binding.userMainActivityViewpager.currentItem = tab.ordinal
                barManager.select(tab)
            }
        }

        // 주문정보가 바뀌었을 때 주문수를 조회하여 뱃지 표시
        mainViewModel.orderListLiveData.observe(this) {
            // Recomputes the active order count whenever the order list changes. The badge waits
            // for isSuccessActiveOrderCountLiveData.
            mainViewModel.setActiveOrderCount()
        }

        // 주문수를 서버에서 가져온 후 뱃지 표시
        mainViewModel.isSuccessActiveOrderCountLiveData.observe(this) { success ->
            if (success) {
                // A false value leaves the badge as it was.
                displayBadge()
            }
        }

        // Status 200 shows the coupon-granted alert and reloads the user with the store-100 event
        // check. Status 201 shows the not-eligible alert. Any other value is ignored.
        mainViewModel.postBranCollaborationStatus.observe(this) {
            when (it) {
                200 -> {
                    Utils.showAlertDialog(this, "쿠폰지급성공",
                        "'내 쿠폰함'에 쿠폰이 지급되었어요.", null)
                    mainViewModel.getUserFromServerAndCheckStore100EventAvailable()
                }
                201 -> {
                    Utils.showAlertDialog(this, "이벤트 대상자가 아닙니다",
                        "해당 이벤트는 신규가입자 대상으로 진행되는 이벤트입니다.(휴대폰번호 기준)", null)
                }
            }
        }

        // Opens the payment result screen for an order loaded from a deep link. The order is
        // passed as a Serializable extra.
        mainViewModel.deeplinkOrder.observe(this) {
            it?.let {
                val intent = Intent(this, PayResultActivity::class.java)
                intent.putExtra("order", it as Serializable)
                startActivity(intent)
            }
        }

        // A gift order from a deep link opens the friend gift flow in a coroutine, since
        // openGiftFriendsFromDeeplink is called from lifecycleScope.launch.
        mainViewModel.giftDeeplinkOrderLiveData.observe(this) {
            it?.let { order ->
                lifecycleScope.launch {
                    openGiftFriendsFromDeeplink(this@MainActivityKt, order)
                }
            }
        }

        // Null messages are skipped, so clearing the value does not show an empty toast.
        mainViewModel.errorMsg.observe(this) { errorMsg ->
            errorMsg?.let {
                showToast(errorMsg)
            }
        }

        // Unlike errorMsg, a toast message also closes the cancelable loading dialog.
        mainViewModel.toastMsg.observe(this) { msg ->
            msg?.let {
                showToast(msg)
                dismissCancelableLoadingDialog()
            }
        }

        // Every non-null code closes the loading dialog. Only 404 (generic error dialog) and 473
        // (collect-together friend-only dialog) show anything further.
        mainViewModel.errorCode.observe(this) {
            it?.let {
                dismissCancelableLoadingDialog()

                when (it) {
                    404 -> showErrorDialog()

                    473 -> {
                        showErrorDialog(
                            title = "같이적립은 친구만 받을 수 있어요",
                            content = "친구에게 같이적립을 보내보세요",
                            btn = "확인"
                        )
                    }
                }
            }
        }

        // Only an explicit true reacts, so null or false emissions are ignored. This mirrors the
        // CollectTogetherAndScroll deep link path: profile tab, mark presents read, then open the
        // received list.
        mainViewModel.presentReceiveStateLiveData.observe(this) {
            if (it == true) {
                mainViewModel.moveTab(BottomBarManager.TabType.PROFILE)
                mainViewModel.readNotReceivedPresent()
                val intent = Intent(binding.root.context, TogetherMileageActivity::class.java).apply {
                    putExtra(
                        "scroll_deeplink",
                        Action.Type.SHOW_COLLECT_TOGETHER_AND_SCROLL_RECEIVED
                    )
                }
                startActivity(intent)
            }
        }

        // Any target other than NONE only switches to the home tab here. Opening the stores
        // themselves is left to the collector of the same flow.
        mainViewModel.moveToHomeTabAndOpenStores
            .flowWithLifecycle(lifecycle)
            .onEach { type ->
                when (type) {
                    TargetStoreType.NONE -> {}

                    else -> mainViewModel.moveTab(BottomBarManager.TabType.HOME)
                }
            }.launchIn(lifecycleScope)
    }

    /**
     * Public entry for the routing step. With no argument, startDeeplinkAction falls back to the
     * activity's external_link extra or the pending scheme. getNotice then runs its popup chain
     * only once per instance.
     */
    fun startMainView() {
        // intent 로 진입 시 목적 화면 표출
        startDeeplinkAction()
        // 공지사항 api 호출
        getNotice()
    }

    /**
     * Defaults to false when the extra is absent.
     */
    private fun getIntentData() {
        mainViewModel.setJustRegister(intent.getBooleanExtra("is_just_register", false))
    }

    /**
     * Bar and view model are set to the same tab so the first tab observer emission matches what
     * the bar already shows.
     */
    private fun initBottomBarManager() {
        barManager.select(BottomBarManager.TabType.HOME)
        mainViewModel.moveTab(BottomBarManager.TabType.HOME)
    }

    /**
     * Sets up the pager once in onCreate. Pages are never created per tab change.
     */
    private fun initViewPager() {
        binding.userMainActivityViewpager.apply {
            setPagingEnabled(false)
            // Equal to the adapter's five pages, so every page's fragment stays alive while
            // switching tabs.
            offscreenPageLimit = mainViewPagerAdapter.count
            adapter = mainViewPagerAdapter
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Maps a page position back to a tab with values()[position], which relies on
                // pages being in TabType declaration order. The check skips moveTab when the bar
                // index already equals the new position.
                override fun onPageSelected(position: Int) {
                    if (barManager.index != position) {
                        mainViewModel.moveTab(BottomBarManager.TabType.values()[position])
                    }
                }
            })
        }
    }

    /**
     * Reads the count from PublicVars, not from the view model. It is called once
     * isSuccessActiveOrderCountLiveData reports success.
     */
    fun displayBadge() {
        barManager.setBadgeCount(PublicVars.activeOrderCount, BottomBarManager.TabType.ORDER_HISTORY)
    }

    /**
     * Reads the external link or the deeplink scheme, runs the analyzer on a coroutine
     * and routes the resulting action to its screen.
     */
    private fun startDeeplinkAction(mExternalLinkArg: String? = null) {
        // The argument wins, then the activity intent's external_link, then an empty string.
        val mExternalLink = mExternalLinkArg ?: (intent.getStringExtra("external_link") ?: "")
        val deeplinkScheme = PassOrderApplication.DEEPLINK_SCHEME
        UserActionUtil.setAppInstallationId(deeplinkScheme)
        // && binds tighter than ||, so routing starts when the link is non-blank and not "none",
        // or when any scheme is pending. Example: link "none" with an empty scheme does nothing.
        if (mExternalLink.isNotBlank() && mExternalLink != "none" || deeplinkScheme.isNotEmpty()) {
            // Both sources are cleared before the coroutine starts, so a later call finds nothing
            // and the same link is not routed twice.
            intent.removeExtra("external_link")
            PassOrderApplication.DEEPLINK_SCHEME = ""
            // The loading dialog stays up through a fixed 1000 ms delay and the analysis, and is
            // closed after the when.
            lifecycleScope.launch {
                showLoadingDialog()
                delay(1000L)
                // Read once before analysis. Every CollectTogether branch and OrderPresentPoint
                // does nothing when it is false.
                val collectTogether = mainViewModel.checkIsAbleCollectTogether()
                // The scheme takes priority over the external link. Example: scheme "a" with link
                // "b" analyzes "a". A blank scheme uses "b".
                val links = deeplinkScheme.ifBlank { mExternalLink }
                val deeplinkActionAnalyzer = mainViewModel.getDeeplinkActionAnalyzer(
                    this@MainActivityKt,
                    links
                )
                // Each analyzer result maps to one screen or tab. A branch that does nothing
                // simply falls through to the dialog dismissal.
                when (val result = deeplinkActionAnalyzer.analyze()) {
                    is DeeplinkActionAnalyzer.DeeplinkAction.SendCoffeeEvent -> {
                        when (result) {
                            // Mission opens directly. The home variant first touches the profile
                            // tab and passes the roulette identifiers on.
                            SendCoffeeEvent.OpenSendCoffeeMission -> openCoffeeGiftMissionActivity()
                            is SendCoffeeEvent.OpenSendCoffeeHome -> {
                                barManager.touch(BottomBarManager.TabType.PROFILE)
                                openCoffeeGiftHomeActivity(
                                    openMissionActivity = result.goToMission,
                                    referral = "deeplink",
                                    passRouletteHostIdentifier = result.passRouletteHostIdentifier,
                                    passRouletteParticipantIdentifier = result.passRouletteParticipantIdentifier,
                                )
                            }
                        }
                    }
                    // With no recognized action, the brand collaboration check runs only when the
                    // locally stored flag says so.
                    DeeplinkAction.Nothing -> {
                        mainViewModel.takeIf { it.getBrandCollaborationInLocal() }
                            ?.checkBrandCollaboration()
                    }
                    is DeeplinkAction.Stores.Detail -> {
                        // The global order-complete referral is set before starting the store, and
                        // a failure to start shows a black toast instead of crashing.
                        try {
                            PassOrderApplication.ORDER_COMPLETE_REFERRAL = "deeplink"
                            startActivity(
                                Intent(
                                    this@MainActivityKt,
                                    StoreActivityKt::class.java
                                ).apply { putExtra("company_id", result.storeIdentifier) }
                            )
                        } catch (e: Exception) {
                            showBlackToast("\ub9e4\uc7a5\uc744 \ubd88\ub7ec\uc624\ub294\ub370 \ubb38\uc81c\uac00 \uc0dd\uacbc\uc2b5\ub2c8\ub2e4.")
                        }
                    }
                    // Skipped for users who have just registered. The same rule applies to
                    // PassttoStores below.
                    DeeplinkAction.Stores.Store100EventLanding -> if (!mainViewModel.isJustRegister) {
                        startActivity(
                            Intent(
                                this@MainActivityKt,
                                AllEventStoresActivity::class.java
                            ).apply { putExtra("referral", "deeplink") }
                        )
                    }
                    is DeeplinkAction.Stores.Brand100EventStores -> {
                        // The franchise identifiers are copied into an ArrayList because
                        // putStringArrayListExtra requires that type.
                        startActivity(
                            Intent(
                                this@MainActivityKt,
                                AllEventStoresActivity::class.java
                            ).apply {
                                putExtra("show_event_stores", EnumEventStore.BRAND100_EVENT)
                                putStringArrayListExtra(
                                    "franchise_identifiers",
                                    ArrayList(result.franchiseIdentifiers)
                                )
                                putExtra("brand100event_stores_referral", "deeplink")
                            }
                        )
                    }
                    Stores.PassttoStores -> {
                        if (!mainViewModel.isJustRegister) {
                            startActivity(
                                Intent(
                                    this@MainActivityKt,
                                    AllEventStoresActivity::class.java
                                ).apply {
                                    putExtra(
                                        "show_event_stores",
                                        EnumEventStore.RECEIPT
                                    )
                                    putExtra("referral", "deeplink")
                                }
                            )
                        }
                    }
                    // Opens receipt-event stores without the just-registered check used for the
                    // other event-store branches.
                    Stores.ReceiptReviewEventStores -> {
                        startActivity(
                            Intent(
                                this@MainActivityKt,
                                ReceiptEventStoresActivity::class.java
                            ).apply { putExtra("referral", "deeplink") }
                        )
                    }
                    is Stores.O2OCouponEventStores -> {
                        // no action
                    }
                    is Stores.Near -> {
                        // The referral is set globally before the store list opens, as for the
                        // other store-opening branches.
                        PassOrderApplication.ORDER_COMPLETE_REFERRAL = "deeplink"
                        openAllStoresActivity(result.filter)
                    }
                    // Switches to home and opens the map on the main fragment. If the fragment is
                    // not ready, the exception is caught and a toast is shown.
                    Stores.Map -> {
                        try {
                            mainViewModel.moveTab(BottomBarManager.TabType.HOME)
                            mainViewPagerAdapter.mainFragmentKt.mapClick()
                        } catch (e: Exception) {
                            this@MainActivityKt.showToast("\uc9c0\ub3c4\ub97c \ubd88\ub7ec\uc624\ub294\ub370 \uc2e4\ud328\ud558\uc600\uc2b5\ub2c8\ub2e4."
                            )
                        }
                    }
                    is Stores.SearchStore -> {
                        // The search opens with a null referral, so no referral extra is added.
                        PassOrderApplication.ORDER_COMPLETE_REFERRAL = "deeplink"
                        showSearchStore(null, result.searchQuery)
                    }
                    is Stores.MileageMarketTab -> {
                        // Null identifiers become empty strings, which openStoreWithDeeplink
                        // accepts.
                        openStoreWithDeeplink(
                            result.storeIdentifier.orEmpty(),
                            result.postIdentifier.orEmpty()
                        )
                    }
                    is DeeplinkAction.PreStores.Detail -> {
                        // The menu-photo action is passed only when the result asks for it.
                        // Otherwise the action extra is null.
                        val actionType =
                            if (result.moveSubmitMenuPhotoPage) Action.Type.SHOW_PRE_STORE_MENU_PHOTOS else null
                        openPreStoreActivity(result.preStoreIdentifier, actionType = actionType)
                    }
                    is DeeplinkAction.Events.Share100Event -> {
                        // Passes the result's shareKakao flag through to the onboarding screen.
                        startActivity(
                            Intent(this@MainActivityKt, Share100EventOnBoardingActivity::class.java)
                                .putExtra("share_kakao", result.shareKakao)
                        )
                    }
                    is DeeplinkAction.Events.WebViewEventLanding -> {
                        // A null or blank identifier makes showEvent do nothing.
                        showEvent(result.eventLandingIdentifier)
                    }
                    is DeeplinkAction.Events.InviteFriends -> {
                        startActivity(
                            Intent(this@MainActivityKt, FriendInviteActivity::class.java)
                                .putExtra("referral", "deeplink")
                        )
                    }
                    is DeeplinkAction.Events.WebViewBrowser -> {
                        // A null url shows the same black toast as the other event branches. A
                        // non-null one goes to the external browser.
                        result.url?.let { address -> showAddressWebBrowser(address) } ?: run {
                            showBlackToast("\uc774\ubca4\ud2b8 \ud638\ucd9c\uc5d0 \ubb38\uc81c\uac00 \uc0dd\uacbc\uc2b5\ub2c8\ub2e4.")
                        }
                    }
                    is DeeplinkAction.Events.WebViewUrl -> {
                        // Unlike WebViewBrowser, the page opens in the in-app web view with super
                        // URL loading enabled.
                        result.url?.let {
                            startActivity(
                                Intent(
                                    this@MainActivityKt,
                                    UrlWebViewActivity::class.java
                                ).apply {
                                    putExtra("url", it)
                                    putExtra("should_use_super_url_loading", true)
                                }
                            )
                        } ?: run {
                            showBlackToast("\uc774\ubca4\ud2b8 \ud638\ucd9c\uc5d0 \ubb38\uc81c\uac00 \uc0dd\uacbc\uc2b5\ub2c8\ub2e4.")
                        }
                    }
                    is DeeplinkAction.Events.PassRoulette -> {
                        // A null pid shows the toast instead of opening the roulette page.
                        result.pid?.let { id -> showPassRouletteWebBrowser(id) } ?: run {
                            showBlackToast("\uc774\ubca4\ud2b8 \ud638\ucd9c\uc5d0 \ubb38\uc81c\uac00 \uc0dd\uacbc\uc2b5\ub2c8\ub2e4.")
                        }
                    }
                    is DeeplinkAction.Events.PassTto -> {
                        // A null ticket identifier shows the toast instead of opening the page.
                        result.ticketIdentifier?.let { ticketIdentifier ->
                            showPassTtoWebBrowser(ticketIdentifier)
                        } ?: run {
                            showBlackToast("\uc774\ubca4\ud2b8 \ud638\ucd9c\uc5d0 \ubb38\uc81c\uac00 \uc0dd\uacbc\uc2b5\ub2c8\ub2e4.")
                        }
                    }
                    // The coupon box opens with the "deeplink" referral and a slide animation.
                    DeeplinkAction.Coupons.Coupon -> showCouponActivity()
                    // Only switches the tab. No order is loaded.
                    DeeplinkAction.Orders.Order -> mainViewModel.moveTab(BottomBarManager.TabType.ORDER_HISTORY)
                    is DeeplinkAction.Orders.OrderDetail -> {
                        // Loads the order with false. OrderPresentPoint loads it with true, and
                        // only when collect-together is available.
                        mainViewModel.getOrderInfo(result.orderIdentifier, false)
                    }
                    is DeeplinkAction.Orders.OrderPresentPoint -> {
                        if (collectTogether) {
                            mainViewModel.getOrderInfo(result.orderIdentifier, true)
                        }
                    }
                    // Opens the stories screen with the slide animation used by other pushed
                    // screens.
                    DeeplinkAction.Stories.Story -> {
                        startActivity(
                            Intent(
                                this@MainActivityKt,
                                MyStoriesActivity::class.java
                            )
                        )
                        openActivitySlideAnimation()
                    }
                    DeeplinkAction.IamPasser.MainIamPasser -> {
                        mainViewModel.moveTab(BottomBarManager.TabType.PROFILE)
                    }
                    is DeeplinkAction.Landing.MainBranding -> {
                        // The link index is 1-based and compared with 0-based ordinals. Example:
                        // index 1 matches the constant with ordinal 0. An index with no matching
                        // branch does nothing.
                        when (result.index - 1) {
                            EnumMainBrandingState.TIME.ordinal -> {
                                mainViewPagerAdapter.mainFragmentKt.openMainLandingPage(
                                    EnumMainBrandingState.TIME
                                )
                            }
                            EnumMainBrandingState.BENEFIT.ordinal -> {
                                mainViewPagerAdapter.mainFragmentKt.openMainLandingPage(
                                    EnumMainBrandingState.BENEFIT
                                )
                            }
                            EnumMainBrandingState.CORONA.ordinal -> {
                                mainViewPagerAdapter.mainFragmentKt.openMainLandingPage(
                                    EnumMainBrandingState.CORONA
                                )
                            }
                            EnumMainBrandingState.BOSS.ordinal -> {
                                mainViewPagerAdapter.mainFragmentKt.openMainLandingPage(
                                    EnumMainBrandingState.BOSS
                                )
                            }
                            EnumMainBrandingState.UTIL.ordinal -> {
                                mainViewPagerAdapter.mainFragmentKt.openMainLandingPage(
                                    EnumMainBrandingState.UTIL
                                )
                            }
                            EnumMainBrandingState.EASY.ordinal -> {
                                mainViewPagerAdapter.mainFragmentKt.openMainLandingPage(
                                    EnumMainBrandingState.EASY
                                )
                            }
                            EnumMainBrandingState.PASSER.ordinal -> {
                                mainViewPagerAdapter.mainFragmentKt.openMainLandingPage(
                                    EnumMainBrandingState.PASSER
                                )
                            }
                        }
                    }
                    // Opens the point history screen with no extras.
                    DeeplinkAction.PassOrderPoints.History -> {
                        startActivity(Intent(this@MainActivityKt, PointActivity::class.java))
                    }
                    is DeeplinkAction.PointsStamps.MyPointsStamps -> {
                        // The referral is stored globally and the mileage notice dot is cleared
                        // before the mileage screen opens.
                        GlobalReferralValue.VIEW_MY_POINT_STAMP_REF = "deeplink"
                        mainViewModel.removeMileageNoticeDot()
                        startActivity(
                            Intent(
                                this@MainActivityKt,
                                MyMileageActivity::class.java
                            ).apply { putExtra("sort_recent", result.isRecentSort) }
                        )
                        openActivitySlideAnimation()
                    }
                    // First-time visitors get the onboarding screen, others the prepayment screen,
                    // both tagged with the deep link referral.
                    DeeplinkAction.PassMoneys.Home -> {
                        val activityClass =
                            if (mainViewModel.getIsFirstVisitPassMoney()) PrepaymentOnBoardingActivity::class.java else PrepaymentActivity::class.java
                        startActivity(
                            Intent(this@MainActivityKt, activityClass)
                                .apply {
                                    putExtra("referral", EnumPassMoneyReferral.FROM_DEEPLINK.key)
                                }
                        )
                    }
                    // The loading dialog is closed before starting, and again after the when.
                    // After the start, the tab is moved to profile, so that tab shows on return.
                    DeeplinkAction.PassMoneys.AutoCharge -> {
                        dismissLoadingDialog()
                        val activityClass =
                            if (mainViewModel.getIsFirstVisitedPassmoney()) PrepaymentOnBoardingActivity::class.java else PrepaymentActivity::class.java
                        startActivity(
                            Intent(this@MainActivityKt, activityClass)
                                .apply {
                                    putExtra("referral", EnumPassMoneyReferral.FROM_DEEPLINK.key)
                                    putExtra("open_auto_charge", true)
                                }
                        )
                        mainViewModel.moveTab(BottomBarManager.TabType.PROFILE)
                    }
                    is DeeplinkAction.OrderTogether.Home -> {
                        // A null id makes openOrderTogether return without doing anything.
                        openOrderTogether(result.orderTogetherId)
                    }
                    is DeeplinkAction.Survey.WebView -> {
                        // Title and url go through unchanged as extras.
                        startActivity(Intent(this@MainActivityKt, SurveyWebActivity::class.java).apply {
                            putExtra("title", result.title)
                            putExtra("url", result.url)
                        })
                    }
                    DeeplinkAction.ReceiptReviewEvent.CallOrderEvent -> {
                        openCallOrderEventActivity()
                    }
                    // The only difference from the previous branch is the call_order tab shift
                    // extra.
                    DeeplinkAction.ReceiptReviewEvent.CallOrderEventCallOrderTab -> {
                        openCallOrderEventActivity("call_order")
                    }
                    is DeeplinkAction.ReceiptReviewEvent.ReceiptReview -> {
                        // Order identifier and referral are bundled so the pre-store screen
                        // receives them as one extra.
                        val info: ReceiptReviewDeeplinkInfo =
                            ReceiptReviewDeeplinkInfo(result.orderIdentifier, result.referral)
                        openPreStoreActivity(result.storeIdentifier, deeplinkInfo = info)
                    }
                    // The gift branches below differ only in scroll location and extras. A thank
                    // card whose typeName matches no EnumGiftCardType falls back to LOVE, not to
                    // the SEASON default.
                    DeeplinkAction.Gift.GiftHome -> {
                        openGiftCardSplashActivity(referral = "deeplink")
                    }
                    DeeplinkAction.Gift.GiftHomeBirthdayFriend ->
                        openGiftCardSplashActivity(
                            referral = "deeplink",
                            giftCardScrollLocation = EnumGiftCardScrollPosition.GIFT_CARD_TOP
                        )
                    DeeplinkAction.Gift.GiftHomeCaffeineGauge ->
                        openGiftCardSplashActivity(
                            referral = "deeplink",
                            giftCardScrollLocation = EnumGiftCardScrollPosition.GIFT_CARD_GAUGE
                        )
                    DeeplinkAction.Gift.GiftHomeProductGroup ->
                        openGiftCardSplashActivity(
                            referral = "deeplink",
                            giftCardScrollLocation = EnumGiftCardScrollPosition.GIFT_CARD_PRODUCT_GROUP
                        )
                    DeeplinkAction.Gift.GiftHomeRecommendFriend ->
                        openGiftCardSplashActivity(
                            referral = "deeplink",
                            giftCardScrollLocation = EnumGiftCardScrollPosition.GIFT_CARD_RECOMMEND_FRIEND
                        )
                    is DeeplinkAction.Gift.GiftHomeThankCard ->
                        openGiftCardSplashActivity(
                            referral = "deeplink",
                            giftCardScrollLocation = EnumGiftCardScrollPosition.GIFT_CARD_THANK_YOU,
                            selectThanksCardType = EnumGiftCardType.entries.firstOrNull { it.typeName == result.typeName } ?: EnumGiftCardType.LOVE
                        )
                    is DeeplinkAction.Gift.SelectFriend ->
                        openGiftCardSplashActivity(
                            referral = "deeplink",
                            goToSendGiftView = true,
                            friendIdentifier = result.friendIdentifier,
                            friendName = result.friendName,
                            friendPhone = result.friendPhone,
                            friendProfileImage = result.friendProfileImage
                        )
                    // Sends straight to the send-gift view without a preselected friend.
                    DeeplinkAction.Gift.SendGift ->
                        openGiftCardSplashActivity(referral = "deeplink", goToSendGiftView = true)
                    is DeeplinkAction.GiftBox.MyGiftProduct -> {
                        // Each gift box branch maps to its own Action.Type. Only the identifiers
                        // that type needs are passed, and the rest stay null.
                        openMyGiftProductActivity(
                            type = Action.Type.SHOW_MY_GIFT_PRODUCT,
                            giftNumber = result.serialNumber,
                            giftOrderIdentifier = result.giftOrderIdentifier,
                            giftOrderProductIdentifier = result.giftOrderProductIdentifier
                        )
                    }
                    is DeeplinkAction.GiftBox.ReceiveGiftProduct -> openMyGiftProductActivity(
                        type = Action.Type.SHOW_RECEIVE_GIFT_PRODUCT,
                        issuedGiftCertificationId = result.issuedGiftCertificationId
                    )
                    is DeeplinkAction.GiftBox.SendGiftProduct -> openMyGiftProductActivity(
                        type = Action.Type.SHOW_SEND_GIFT_PRODUCT,
                        giftOrderIdentifier = result.giftOrderIdentifier,
                        giftOrderProductIdentifier = result.giftOrderProductIdentifier,
                    )
                    is DeeplinkAction.GiftBox.SendGiftProductThanksCard -> openMyGiftProductActivity(
                        type = Action.Type.SHOW_SEND_GIFT_PRODUCT_THANKS_CARD,
                        giftOrderIdentifier = result.giftOrderIdentifier,
                        giftOrderProductIdentifier = result.giftOrderProductIdentifier
                    )
                    // The referral is stored globally before the bankbook opens.
                    DeeplinkAction.PassBank.PassBank -> {
                        GlobalReferralValue.VIEW_PBANK = "deeplink"
                        openPassBankbookActivity()
                    }
                    is DeeplinkAction.CollectingMarket.MileageMarketHome -> {
                        // Passes the whole result as the deeplink_destination extra.
                        openMileageMarketHomeActivity("deeplink", result)
                    }
                    DeeplinkAction.CollectingMarket.MileageSale -> {
                        openSalesMileageActivity()
                    }
                    DeeplinkAction.CollectingMarket.MileageTradeHistory -> {
                        openMyMileageTradeHistory()
                    }
                    is DeeplinkAction.CollectingMarket.MileageMarketPosts -> {
                        // runCatching discards any failure to start the screen, so no toast
                        // appears for these three mileage market branches.
                        runCatching {
                            startActivity(
                                Intent(
                                    this@MainActivityKt,
                                    MileageMarketHomeActivity::class.java
                                ).apply {
                                    putExtra("sales_post_identifier", result.postIdentifier)
                                    putExtra("deeplink_destination", result)
                                }
                            )
                        }
                    }
                    is DeeplinkAction.CollectingMarket.KarrotShareGuide -> {
                        runCatching {
                            startActivity(
                                Intent(
                                    this@MainActivityKt,
                                    MileageMarketHomeActivity::class.java
                                ).apply {
                                    putExtra("sales_post_identifier", result.postIdentifier)
                                    putExtra("deeplink_destination", result)
                                }
                            )
                        }
                    }
                    is DeeplinkAction.CollectingMarket.MileageUserStore -> {
                        runCatching {
                            startActivity(
                                Intent(
                                    this@MainActivityKt,
                                    MileageMarketHomeActivity::class.java
                                ).apply {
                                    putExtra("deeplink_user_identifier", result.userIdentifier)
                                    putExtra("deeplink_destination", result)
                                }
                            )
                        }
                    }
                    is DeeplinkAction.CollectTogether.CollectTogetherAndScroll -> {
                        // With scrollReceived and a non-blank identifier, the present is received
                        // through the view model instead of opening the screen here.
                        if (collectTogether) {
                            if (result.scrollReceived && result.collectTogetherIdentifier.isNotBlank()) {
                                mainViewModel.postReceivePresent(result.collectTogetherIdentifier)
                            } else {
                                mainViewModel.moveTab(BottomBarManager.TabType.PROFILE)
                                mainViewModel.readNotReceivedPresent()
                                // Sent takes priority over friend. When neither flag is set, the
                                // list scrolls to received.
                                val scrollType = when {
                                    result.scrollSent -> Action.Type.SHOW_COLLECT_TOGETHER_AND_SCROLL_SENT
                                    result.scrollFriend -> Action.Type.SHOW_COLLECT_TOGETHER_AND_SCROLL_FRIEND
                                    else -> Action.Type.SHOW_COLLECT_TOGETHER_AND_SCROLL_RECEIVED
                                }
                                startActivity(Intent(binding.root.context, TogetherMileageActivity::class.java).apply {
                                    putExtra("scroll_deeplink", scrollType)
                                })
                            }
                        }
                    }
                    // Same steps as the scroll branch but without a scroll extra.
                    DeeplinkAction.CollectTogether.Home -> {
                        if (collectTogether) {
                            mainViewModel.moveTab(BottomBarManager.TabType.PROFILE)
                            mainViewModel.readNotReceivedPresent()
                            startActivity(
                                Intent(
                                    this@MainActivityKt,
                                    TogetherMileageActivity::class.java
                                )
                            )
                        }
                    }
                    is DeeplinkAction.CollectTogether.SpecificCollectTogether -> {
                        // Unlike the other collect-together branches, the tab is not moved to
                        // profile.
                        if (collectTogether) {
                            mainViewModel.readNotReceivedPresent()
                            startActivity(Intent(this@MainActivityKt, TogetherMileageActivity::class.java).apply {
                                putExtra("present_identifier", result.collectTogetherIdentifier)
                            })
                        }
                    }
                    // Opens the notification list with the slide animation.
                    Notification.MyPush -> {
                        startActivity(Intent(this@MainActivityKt, MyNotifyActivity::class.java))
                        openActivitySlideAnimation()
                    }
                    // Only shows a toast. No screen is opened for this action.
                    DeeplinkAction.AccountIntegration.OnBoarding -> {
                        this@MainActivityKt.showToast("\uacc4\uc815 \ud1b5\ud569 \uac00\ub2a5 \uae30\uac04\uc774 \uc544\ub2d9\ub2c8\ub2e4."
                        )
                    }
                    is DeeplinkAction.Search.SearchListScreen -> {
                        // List and map search differ only in needToNavigateToMap.
                        showSearchStore(
                            referral = "deeplink",
                            query = result.searchKeyword,
                            isCallStoreActivated = result.isCallStoreActivated,
                            storeFilterSort = result.storeFilterSortList,
                            needToNavigateToMap = false
                        )
                    }
                    is DeeplinkAction.Search.SearchMapScreen -> {
                        showSearchStore(
                            referral = "deeplink",
                            query = result.searchKeyword,
                            isCallStoreActivated = result.isCallStoreActivated,
                            storeFilterSort = result.storeFilterSortList,
                            needToNavigateToMap = true
                        )
                    }
                    is DeeplinkAction.StoreHostedEvent.CoupnPack -> {
                        // Coupon pack and news both open the store screen, each with one flag set
                        // through openOnlyStore.
                        openOnlyStore(
                            storeIdentifier = result.storeId,
                            showCouponPack = true
                        )
                    }
                    is DeeplinkAction.StoreHostedEvent.StoreNews -> {
                        openOnlyStore(
                            storeIdentifier = result.storeId,
                            moveToNewsTab = true
                        )
                    }
                    is DeeplinkAction.ImprovedOrderTogether.Home -> {
                        openOrderTogether(result.orderTogetherId)
                    }
                }
                // Runs after every branch that returns normally, including those that only started
                // another activity.
                dismissLoadingDialog()
            }
        }
    }

    /**
     * Opens the coupon box with the "deeplink" referral and the slide animation. The class is
     * referenced by its full name because it is not imported.
     */
    private fun showCouponActivity() {
        val intent = Intent(
            this,
            com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon.MyCouponActivity::class.java
        )
        intent.putExtra("referral", "deeplink")
        startActivity(intent)
        openActivitySlideAnimation()
    }

    /**
     * The callback ignores the result code and re-checks the camera permission. Granted moves to
     * the QR order tab, otherwise the current tab (or HOME when none) is re-selected.
     */
    private fun setActivityResult() {
        storageRequest =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (mainViewModel.isCheckCameraPermission(this)) {

                    mainViewModel.moveTab(BottomBarManager.TabType.QR_ORDER)

                } else {
                    mainViewModel.moveTab(mainViewModel.selectedTabIndexLiveData.value ?: BottomBarManager.TabType.HOME)
                }
            }
    }

    /**
     * Request codes 111 and 112 are handled. grantResults can be empty when the request was
     * interrupted, and each branch treats that as denied.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            // location permission
            111 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The location retry happens only while the home tab is selected. On any other
                    // tab a grant has no visible effect.
                    when (mainViewModel.selectedTabIndexLiveData.value) {
                        BottomBarManager.TabType.HOME -> {
                            try {
                                mainViewPagerAdapter.mainFragmentKt.retryGetCurrentLocation()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                this.showToast("위치 갱신에 실패하였습니다.")
                            }
                        }

                        else -> {}
                    }
                } else {
                    this.showToast("권한을 허용해야 정확한 내 위치를 찾을 수 있어요.")
                }
            }

            // camera permission
            112 -> {
                // A camera grant shows a toast and moves to the QR order tab.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    this.showToast(Response.MAIN_ONREQUESTPERMISSIONSRESULT_CAMERA_ALLOWED)
                    mainViewModel.moveTab(BottomBarManager.TabType.QR_ORDER)
                } else {
                    // A denial offers a settings action. The action launches the app details
                    // screen through storageRequest, whose callback re-checks the permission on
                    // return.
                    Snackbar.make(
                        binding.mainContainer,
                        Response.MAIN_ONREQUESTPERMISSIONSRESULT_CAMERA_NOT_ALLOWED,
                        Snackbar.LENGTH_SHORT
                    )
                        .setAction(Response.MAIN_ONREQUESTPERMISSIONSRESULT_CAMERA_NOT_ALLOWED_BUTTON) {
                            val intent =
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                    // The package URI makes the settings intent open this app's
                                    // own details page.
                                    data = Uri.parse("package:$packageName")
                                }
                            storageRequest.launch(intent)
                        }
                        .setActionTextColor(ContextCompat.getColor(this, R.color.white)).show()

                    // Touches the currently selected tab again so the bar does not stay on the QR
                    // tab that triggered the request.
                    mainViewModel.selectedTabIndexLiveData.value?.let { barManager.touch(it) }

                }
            }
        }


    }

    /**
     * Back on any tab other than home goes to home. A null tab value is treated like home.
     */
    private fun setBackPressedDispatcher() {
        onBackPressedDispatcher.addCallback {
            if (mainViewModel.selectedTabIndexLiveData.value != null && mainViewModel.selectedTabIndexLiveData.value !=
                BottomBarManager.TabType.HOME
            ) {
                mainViewModel.moveTab(BottomBarManager.TabType.HOME)
            } else {
                // Example: with closeTime at 10,000 ms, a press at 11,500 (at most 12,000) exits.
                // A press at 12,500 shows the toast again and restarts the window.
                if (System.currentTimeMillis() <= closeTime + 2000) {
                    // The access helper contents are cleared before finishAffinity closes every
                    // activity of this task.
                    mainViewModel.clearAccessHelperContents()
                    finishAffinity()
                } else {
                    this@MainActivityKt.showToast(Response.MAIN_ONBACKPRESSED_FINISH_ON_DOUBLE_TAB
                    )
                    closeTime = System.currentTimeMillis()
                }
            }
        }
    }

    /**
     * The callbacks below feed results back into this screen. Each launcher is registered once per
     * onCreate.
     */
    private fun initActivityResult() {
        resultMenuSharingActivityIntent =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Any result, including a cancel, reloads the user with the store-100 event check.
                mainViewModel.getUserFromServerAndCheckStore100EventAvailable()
            }

        resultGiftCardActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Any result refreshes the closest birthday friend with the current contacts
                // permission, then re-checks the gift agreement.
                giftCardFriendViewModel.getClosestBirthdayFriend(
                    checkPermission(
                        this,
                        Manifest.permission.READ_CONTACTS
                    )
                )
                giftCardFriendViewModel.checkGiftAgreement()
            }

        coffeeGiftEventGuestPopupResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Only a cancel from the promotion popup continues the startup chain with the
                // marketing consent dialog.
                if (it.resultCode == Activity.RESULT_CANCELED) {
                    showMarketingAgreeDialog()
                }
            }

        resultOneHundredDealLandingActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Only RESULT_OK from a store-100 landing triggers the snack bar check.
                if (it.resultCode == Activity.RESULT_OK) {
                    checkCouponPointSnackBarConditionThenShow()
                }
            }

        collectTogetherSuccessLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // CODE_MILEAGE_SEND_SUCCESS from the friend gift screen opens the collect-together
                // success popup check.
                if (it.resultCode == CODE_MILEAGE_SEND_SUCCESS) {
                    openCollectTogetherSuccessEventPopup()
                }
            }
    }

    /**
     * Builds the store search intent. isCallStoreActivated travels as a string: null and false
     * become "false", true becomes "true".
     */
    private fun showSearchStore(
        referral: String?,
        query: String?,
        isCallStoreActivated: Boolean? = null,
        storeFilterSort: java.util.HashMap<String, List<String>> = java.util.HashMap(),
        needToNavigateToMap : Boolean = false
    ) {
        // Runs in a coroutine, so the search opens after the current main-thread work finishes.
        lifecycleScope.launch {
            val intent = Intent(
                this@MainActivityKt,
                StoreSearchActivity::class.java
            )
            intent.putExtra("query", query)
            if (isCallStoreActivated == null) {
                intent.putExtra("isCallStoreActivated", "false")
            } else {
                intent.putExtra(
                    "isCallStoreActivated",
                    isCallStoreActivated.toString()
                )
            }
            // The default empty HashMap is still attached, so the extra is always present.
            intent.putExtra("storeFilterSortList", storeFilterSort)
            intent.putExtra("needToNavigateToMap", needToNavigateToMap)
            // The referral extra is added only when non-null.
            referral?.let { intent.putExtra("referral", it) }

            startActivity(intent)
            openActivitySlideAnimation()
        }
    }

    /**
     * A null or blank identifier opens nothing.
     */
    private fun showEvent(landingIdentifier: String?) {
        if (!landingIdentifier.isNullOrBlank()) {
            val intent = Intent(
                this,
                com.syledex.mkseo.passorder.presentation.ui.web.landing.WebLandingActivity::class.java
            )
            intent.putExtra(
                "notice",
                Notice(
                    landingIdentifier
                )
            )
            // Only this one landing identifier adds the collect-together referral extra. Every
            // landing gets the send-coffee referral.
            if(landingIdentifier == "890c94d5-6519-45ba-902d-fc7bc8a6d32e"){
                intent.putExtra("collect_together_referral", "deeplink")
            }
            intent.putExtra("send_coffee_landing_referral", "deeplink")

            startActivity(intent)
        }
    }

    /**
     * A null id returns at once. Otherwise the entry manager moves into the session from a
     * coroutine.
     */
    fun openOrderTogether(orderTogetherId: String?) {
        if (orderTogetherId == null) {
            return
        }
        lifecycleScope.launch {
            orderTogetherEntryManager.move(this@MainActivityKt, orderTogetherId, activityNavigator)
        }
    }

    private fun openAllStoresActivity(filter: String) {
        lifecycleScope.launch {
            val intent = Intent(binding.root.context, AllStoreActivity::class.java)
            // Stores are sorted by distance; the hosted-event filter is added on request
            val storeFilterSortList = hashMapOf(
                StoreFilterAndSort.StoreSort(StoreFilterAndSort.StoreSort.SortKind.NEAREST).transferQueryKey to
                        listOf(StoreFilterAndSort.StoreSort.SortKind.NEAREST.transferQueryKey)
            )
            // Any other filter value keeps only the nearest sort. Example: "STORE_HOSTED_EVENT"
            // yields two keys, sort and event filter.
            if (filter == "STORE_HOSTED_EVENT") {
                storeFilterSortList[StoreFilterAndSort.StoreFilter.QuickFilter.StoreEvent().transferQueryKey] = listOf("true")
            }
            intent.putExtra("storeFilterSortList", storeFilterSortList)
            // The near sort position and current location are sent alongside the filter map, and
            // pre_store_filter is set to true.
            intent.putExtra("position", Config.Sort.near.ordinal)
            intent.putExtra("locationInfo", mainViewModel.getLocationInfo(this@MainActivityKt))
            intent.putExtra("pre_store_filter", true)
            startActivity(intent)
        }
    }

    //=====================Main BroadCast==================
    private fun startBroadCast() {
        // Called from onResume. Both receivers are registered again each time, after the
        // unregister in onPause.
        startMainBrReceiver()
        startOrderBrReceiver()

    }

    private fun startMainBrReceiver() {
        // The isInitialized check keeps the same receiver object across resumes, so the refresh
        // lambdas are set once.
        if(!::mainBrReceiver.isInitialized) {
            mainBrReceiver = MainBrReceiver().apply {
                setRefreshOrderFunction {
                    try {
                        // Page 1 of the view pager is the order history page. If it is visible,
                        // the list is refreshed in place. On any other page the main order status
                        // is refreshed instead.
                        if (binding.userMainActivityViewpager.currentItem == 1) {
                            mainViewPagerAdapter.orderHistoryFragmentNew.refreshOrderHistoryFromAppPush()
                        } else {
                            // launchWhenResumed holds the refresh until the activity is resumed, so
                            // a broadcast received in the background applies it on return.
                            lifecycleScope.launchWhenResumed { checkMainOrderStatus() }
                        }
                    } catch (e: Exception) {
                    }
                }

                // A refresh_user broadcast reloads the user and re-checks the store-100 event.
                setRefreshUserFunction {
                    mainViewModel.getUserFromServerAndCheckStore100EventAvailable()
                }
            }
        }

        // The main receiver listens to the order_history and refresh_user actions only.
        val filters = IntentFilter()
        filters.apply {
            addAction("order_history")
            addAction("refresh_user")
        }

        // The RECEIVER_NOT_EXPORTED flag only exists from API 33 (TIRAMISU). On API 33 and above the
        // receiver is marked not exported so only broadcasts from inside the app can reach it. Older
        // versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mainBrReceiver, filters, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(mainBrReceiver, filters)
        }

    }


    /**
     * Same pattern as the main receiver: create once, then register on every resume with the
     * order_refresh action.
     */
    private fun startOrderBrReceiver(){
        if(!::orderBrReceiver.isInitialized) {
            orderBrReceiver = OrderBrReceiver().apply {
                setOnRefresh { orderIdentifier ->
                    // A canceled order re-checks the first-order promotion snack bar, which is
                    // only shown to users with fewer than two successful orders.
                    lifecycleScope.launch {
                        checkCanceledOrder(orderIdentifier)
                    }
                }
            }
        }

        // Only order_refresh is delivered to this receiver.
        val filters = IntentFilter()
        filters.apply {
            addAction("order_refresh")
        }

        // The not-exported flag is applied on API 33 and above, matching the main receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(orderBrReceiver, filters, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(orderBrReceiver, filters)
        }

    }

    /**
     * The listener gets both the sheet and this activity, so resend actions can use the activity's
     * share methods.
     */
    private fun initResendBottomSheet(){
        resendableMileageBottomSheet.apply {
            setResendListener(ResendMileageBottomSheetListener(this, this@MainActivityKt))
        }
    }

    /**
     * Shares a collect-together gift through KakaoTalk when sharing is available, otherwise shows
     * a not-installed dialog.
     */
    internal fun shareKakaoDirect(giftMileageInfo: GiftMileageInfo) {
       // The pair's first value is parsed with toLong as the template id, and the second is passed
       // as the template arguments.
       val templeteFeed = mainViewModel.getKakaoFeedTemplate(giftMileageInfo)

        // 카카오톡 설치여부 확인
        if (ShareClient.instance.isKakaoTalkSharingAvailable(this)) {
            // 카카오톡으로 카카오톡 공유 가능
            Dlog.i("카카오톡 공유 시작")
            // On success the returned intent is started. On error only a warning is logged and
            // nothing is shown.
            ShareClient.instance.shareCustom(this@MainActivityKt,templeteFeed.first.toLong(),templeteFeed.second) { shareResult, error ->
                if (error != null) {
                    Dlog.w("카카오톡 공유 실패 : ${error.message}")
                } else if (shareResult != null) {
                    Dlog.i("*****카카오톡 공유 성공*****")
                    startActivity(shareResult.intent)
                }
            }
        } else {
            Dlog.i("카카오톡 미설치")

            // The dialog's listener is ShareKakaoDirectDismissListener.
            val dialog = PassOrderOneButtonDialog(this,
                "앱이 설치되어 있지 않아요.",
                "앱 설치 후 다시 시도해 주세요.",
                "확인"
            )
            dialog.setOnDialogClickListener(ShareKakaoDirectDismissListener())
            dialog.show()
        }
    }

    /**
     * Sends the gift text through the system share sheet as plain text. The DEBUG flag goes into
     * the template builder.
     */
    internal fun shareDefaultOS(giftMileageInfo: GiftMileageInfo) {
        val templete = mainViewModel.getPresentDefaultOSTemplate(giftMileageInfo, PassOrderApplication.DEBUG)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, templete)

        val title = "같이적립"
        // The chooser forces a pick each time, titled with the feature name.
        val chooser = Intent.createChooser(intent, title)
        startActivity(chooser)
    }

    //=====================Open Another Intent(Activity)==================
    private fun openMyMileageTradeHistory() {
           // The trade history is not a separate screen. The mileage market home opens with this
           // destination object.
           val intent = Intent(this, MileageMarketHomeActivity::class.java)
           intent.putExtra("deeplink_destination", CollectingMarket.MileageTradeHistory)
           startActivity(intent)
           openActivitySlideAnimation()
    }

    /**
     * Same as above, with the sale destination.
     */
    private fun openSalesMileageActivity() {
           val intent = Intent(this, MileageMarketHomeActivity::class.java)
           intent.putExtra("deeplink_destination", CollectingMarket.MileageSale)
           startActivity(intent)
           openActivitySlideAnimation()
    }

    /**
     * Marks the store as opened from the mileage market with a deep link referral. The post id
     * defaults to an empty string.
     */
    private fun openStoreWithDeeplink(storeIdentifier:String, postIdentifier: String = ""){
        val intent = Intent(this, StoreActivityKt::class.java)
        intent.putExtra("company_id", storeIdentifier)
        intent.putExtra("is_from_mileage_market", true)
        intent.putExtra("mileage_post_identifier", postIdentifier)
        intent.putExtra("mileage_market_refferal", "deeplink")
        startActivity(intent)
        openActivitySlideAnimation()
    }

    /**
     * Both flags default to false, so each deep link branch sets only the one it needs.
     */
    private fun openOnlyStore(storeIdentifier:String, showCouponPack:Boolean = false, moveToNewsTab:Boolean = false){
        val intent = Intent(this, StoreActivityKt::class.java)
        intent.putExtra("company_id", storeIdentifier)
        intent.putExtra("show_coupon_pack", showCouponPack)
        intent.putExtra("move_to_news_tab", moveToNewsTab)
        startActivity(intent)
        openActivitySlideAnimation()
    }

    /**
     * Defaults give an empty referral and a null destination, which is put as a null extra.
     */
    fun openMileageMarketHomeActivity(
        referral:String = "",
        deeplinkAction:CollectingMarket.MileageMarketHome? = null
    )
    {
        val intent = Intent(this, MileageMarketHomeActivity::class.java)
        intent.putExtra("referral", referral)
        intent.putExtra("deeplink_destination", deeplinkAction)
        startActivity(intent)
        openActivitySlideAnimation()
    }

    /**
     * Opens the sales screen directly, without a destination extra or slide animation.
     */
    fun openSellMileageActivity()
    {
        val intent = Intent(this, SalesMileageActivity::class.java)
        startActivity(intent)
    }

    /**
     * Opens the bankbook with the slide animation and no extras.
     */
    fun openPassBankbookActivity() {
        val intent = Intent(this, PassBankbookActivity::class.java)
        startActivity(intent)
        openActivitySlideAnimation()
    }

    /**
     * Every parameter is written as an extra, even when null. Through the launcher, the return
     * refreshes birthday friend and gift agreement. Otherwise the activity is started without that
     * callback.
     */
    fun openGiftCardSplashActivity(
        giftFriend:GiftFriendData? = null,
        referral:String,
        isBirthday:Boolean = false,
        giftCardScrollLocation: EnumGiftCardScrollPosition = EnumGiftCardScrollPosition.GIFT_CARD_TOP,
        friendIdentifier: String? = null,
        friendName: String? = null,
        friendPhone: String? = null,
        friendProfileImage: String? = null,
        selectThanksCardType: EnumGiftCardType = EnumGiftCardType.SEASON,
        goToSendGiftView:Boolean = false
    )
    {
        val intent = Intent(this, GiftCardSplashActivity::class.java)
        intent.putExtra("gift_friend_data", giftFriend)
        intent.putExtra("referral", referral)
        intent.putExtra("is_birthday", isBirthday)
        intent.putExtra("gift_card_scroll_location", giftCardScrollLocation)
        intent.putExtra("friend_identifier", friendIdentifier)
        intent.putExtra("friend_name", friendName)
        intent.putExtra("friend_phone", friendPhone)
        intent.putExtra("friend_profile_image", friendProfileImage)
        intent.putExtra("select_thanks_card_type", selectThanksCardType)
        intent.putExtra("go_to_send_gift_view", goToSendGiftView)
        // The isInitialized check lets calls made before initActivityResult still start the
        // screen.
        if(::resultGiftCardActivityLauncher.isInitialized) resultGiftCardActivityLauncher.launch(intent)
        else startActivity(intent)
    }

    /**
     * Picks one snack bar by priority: order-together tooltip, price discount, coupons above 0,
     * points above 0, otherwise dismiss. Example: no order together, no discount, 0 coupons and
     * 500 points shows the point snack bar.
     */
    private fun showCouponOrPointSnackBar(
        needToShowPriceDiscountSnackBar: Boolean,
        participatedOrderTogether: OrderTogetherUiModel?,
    ) {
        // Coupon count and points are fetched before deciding, even when an earlier branch wins.
        lifecycleScope.launch {
            val couponCount = mainViewModel.getAppAvailableCouponCnt()
            val point = mainViewModel.getUserPassMoneyPoint()
            val mainFragmentKt = mainViewPagerAdapter.mainFragmentKt

            when {
                participatedOrderTogether != null -> {
                    try {
                        // Reading viewLifecycleOwner throws when the fragment has no view yet.
                        // Each branch catches that and records it to Crashlytics instead of
                        // showing anything.
                        mainFragmentKt.viewLifecycleOwner.lifecycleScope.launch {
                            showOrderTogetherTooltipWhenResumed(this@MainActivityKt, mainFragmentKt, participatedOrderTogether)
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                needToShowPriceDiscountSnackBar -> {
                    try {
                        mainFragmentKt.viewLifecycleOwner.lifecycleScope.launch {
                            showStore100DiscountSnackBarWhenResumed(this@MainActivityKt, mainFragmentKt)
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                couponCount > 0 -> {
                    try {
                        mainFragmentKt.viewLifecycleOwner.lifecycleScope.launch {
                            showCouponRewardSnackBarWhenResumed(this@MainActivityKt, mainFragmentKt)
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                point > 0 -> {
                    try {
                        mainFragmentKt.viewLifecycleOwner.lifecycleScope.launch {
                            showPointRewardSnackBarWhenResumed(this@MainActivityKt, mainFragmentKt)
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                else -> dismissCouponPointSnackbar()
            }
        }
    }

    /**
     * runCatching ignores a main fragment that is not ready. The availability flag is cleared in
     * every case.
     */
    private fun dismissCouponPointSnackbar() {
        // Hides the card reward view on the main fragment.
        runCatching { mainViewPagerAdapter.mainFragmentKt.setGoneCardRewardView() }
        mainViewModel.setIsCouponPointDialogAvailable(isCouponPointAvailable = false)
    }

    /**
     * Shows the notice popup when the coupon/point snack bar is needed, otherwise the O2O recommended store.
     */
    private fun handleO2OPopupOrNoticePopup() {
        // Both branches end in showNotice, since showO2ORecommendStore only calls it.
        lifecycleScope.launch {
            when (isCouponPointSnackBarShowNeeded()) {
                true -> showNotice()
                false -> showO2ORecommendStore()
            }
        }
    }

    /**
     * False unless the snack bar is available right after registering. Then true when either
     * coupons or points are above zero. Example: 0 coupons and 100 points gives true.
     */
    private suspend fun isCouponPointSnackBarShowNeeded(): Boolean {
        if (!mainViewModel.getIsCouponPointSnackBarAvailableRightAfterRegister()) return false
        return mainViewModel.getAppAvailableCouponCnt() > 0 || mainViewModel.passOrderPoint > 0
    }

    /**
     * Chooses the store-100 landing screen. Success with PRICE_DISCOUNT_MENU in the list opens the
     * discount landing, any other success or a failure opens the one-hundred landing.
     */
    private fun openOneHundredDealLandingActivity() {
        lifecycleScope.launch {
            // A 100 ms pause precedes the event check.
            delay(100)
            val result = mainViewModel.checkStore100EventTarget()
            if (result.isSuccess) {
                val userStore100EventParticipatedModel = result.getOrThrow()
                val intent = if (userStore100EventParticipatedModel.canParticipateStore100EventTypeList.contains(Store100EventType.PRICE_DISCOUNT_MENU)) {
                    Intent(this@MainActivityKt, Store100PriceDiscountEventLandingActivity::class.java)
                } else {
                    Intent(this@MainActivityKt, Store100OneHundredEventLandingActivity::class.java)
                }
                resultOneHundredDealLandingActivityLauncher.launch(intent)
            }
            // Success and failure are checked separately, and exactly one of them is true, so one
            // screen opens.
            if (result.isFailure) {
                resultOneHundredDealLandingActivityLauncher.launch(
                    Intent(this@MainActivityKt, Store100OneHundredEventLandingActivity::class.java)
                )
            }
        }
    }

    /**
     * Opens the coffee gift mission screen tagged with the deep link referral.
     */
    private fun openCoffeeGiftMissionActivity() {
        val intent = Intent(this, CoffeeGiftActivity::class.java).apply {
            putExtra("send_coffee_mission_referral", "deeplink")
        }
        startActivity(intent)
    }

    /**
     * Roulette identifiers are put even when null.
     */
    fun openCoffeeGiftHomeActivity(
        openMissionActivity: Boolean,
        referral: String = "",
        passRouletteHostIdentifier: String? = null,
        passRouletteParticipantIdentifier: String? = null,
    ) {
        val intent = Intent(this, CoffeeGiftEventHomeActivity::class.java).apply {
            putExtra("open_mission_activity", openMissionActivity)
            putExtra("referral", referral)
            putExtra("pass_roulette_host_identifier", passRouletteHostIdentifier)
            putExtra("pass_roulette_participant_identifier", passRouletteParticipantIdentifier)
        }
        startActivity(intent)
    }


    /**
     * Resets the auto-charge state held by imPasserViewModel.
     */
    fun resetCallPassMoneyAutoChargeCount() {
        imPasserViewModel.resetIsPassMoneyAutoCharge()
    }

    /**
     * Returns the shared lazy sheet, creating it on first call.
     */
    fun getOpenNotificationStoreBottomSheet(): StoreOpenNotificationBottomSheet {
        return storeOpenNotificationBottomSheet
    }

    /**
     * The flag is cleared first, so the chain starts at most once per activity instance however
     * often startMainView runs.
     */
    private fun getNotice() {
        if (isFirstTimeGetNotice) {
            isFirstTimeGetNotice = false
            // A new user skips account integration and goes straight to the promotion popup, with
            // the store-100 landing as fallback.
            if (mainViewModel.isJustRegister) {
                openCoffeeGiftEventPromotionPopup(true)
            } else {
                // Waits for the integration result. Only a non-null result with a non-null account
                // list shows the connect list, otherwise the phone change step follows.
                if (mainViewModel.isShowAccountIntegration) {
                        lifecycleScope.launch {
                            val result = mainViewModel.postIntegrationAccountUseCase()
                            // Each account becomes a sign-in type paired with its login id, and a
                            // null id becomes an empty string.
                            val accounts =
                                result?.accountInformation?.map { it.signInType to it.loginId.orEmpty() }
                            if (result != null && accounts != null) {
                                AccountConnectListBottomSheet(
                                    mainViewModel.integrationReferral,
                                    accounts
                                ).show(supportFragmentManager, "connect_list")
                            } else {
                                showPhoneNumberChangeBottomSheet()
                            }
                        }
                } else {
                    // Here the integration call runs in the background. The phone change step
                    // starts at once without waiting for it.
                    lifecycleScope.launch {
                        mainViewModel.postIntegrationAccountUseCase()
                    }
                    showPhoneNumberChangeBottomSheet()
                }
            }
        }
    }

    /**
     * Pending users get a non-cancelable phone change sheet, and only a verified change continues
     * the chain. Other users continue immediately.
     */
    private fun showPhoneNumberChangeBottomSheet() {
        if (mainViewModel.getUserInfo().is_pending) {
            try {
                val bottomSheet = PhoneNumberChangeBottomSheet()
                bottomSheet.setVerifySuccessListener(object : PhoneNumberChangeBottomSheet.VerifySuccessListener {
                    override fun onSuccess() {
                        showExitUserCoffeeEventPopup()
                    }
                })
                bottomSheet.isCancelable = false
                // commitAllowingStateLoss allows the commit after state has been saved instead of
                // throwing, at the cost of losing it on restore.
                supportFragmentManager
                    .beginTransaction()
                    .add(bottomSheet, "phone_change")
                    .commitAllowingStateLoss()
            } catch (e: Exception) {
                Dlog.w("$e")
            }
        } else {
            showExitUserCoffeeEventPopup()
        }
    }

    /**
     * An exit user's flag is released before the promotion popup, so this branch is taken once.
     * Others go on to marketing consent.
     */
    private fun showExitUserCoffeeEventPopup() {
        if (mainViewModel.getIsExitUser()) {
            mainViewModel.releaseExitUser()
            openCoffeeGiftEventPromotionPopup()
        } else {
            showMarketingAgreeDialog()
        }
    }

    /**
     * Fetches the guest info concurrently with a 100 ms delay and decides the popup. Only the
     * launcher-started cases continue the chain on cancel. A plain start does not.
     */
    private fun openCoffeeGiftEventPromotionPopup(
        isOpenOneHundredDealPopup: Boolean = false
    ) {
        lifecycleScope.launch {
            // async starts the fetch at once, and await then returns after both the fetch and the
            // delay are done.
            val coffeeGiftEventGuestInfoDef = async { fetchCoffeeGiftGuestKakaoSync(this@MainActivityKt) }
            delay(100L)
            val coffeeGiftEventGuestInfo = coffeeGiftEventGuestInfoDef.await()
            // No guest info: new users go to the store-100 landing, others to marketing consent.
            if (coffeeGiftEventGuestInfo == null) {
                if (isOpenOneHundredDealPopup) {
                    openOneHundredDealLandingActivity()
                } else {
                    showMarketingAgreeDialog()
                }
            } else {
                val inviteeSegment = coffeeGiftEventGuestInfo.inviteeSegment
                val intent = Intent(
                    this@MainActivityKt, CoffeeGiftEventPromotionActivity::class.java
                ).apply {
                    // The second await returns the already completed value.
                    putExtra(
                        "host_nickname",
                        coffeeGiftEventGuestInfoDef.await()!!.hostName
                    )
                }
                // Non-user guests start the popup directly. Zero-order users go through the
                // launcher, so a cancel leads to marketing consent.
                when (inviteeSegment) {
                    CoffeeGiftEventSegment.NON_USER, CoffeeGiftEventSegment.USER_WHO_DID_NOT_ORDER -> {
                        intent.putExtra(
                            "promotion_type",
                            if (inviteeSegment == CoffeeGiftEventSegment.USER_WHO_DID_NOT_ORDER) {
                                CoffeeGiftEventPromotionType.ZERO_ORDER_USER
                            } else {
                                CoffeeGiftEventPromotionType.GUEST
                            }
                        )
                        if (inviteeSegment == CoffeeGiftEventSegment.USER_WHO_DID_NOT_ORDER) {
                            coffeeGiftEventGuestPopupResultLauncher.launch(intent)
                        } else {
                            startActivity(intent)
                        }
                    }
                    // Exit-user segments see the popup only without marketing consent. Users who
                    // already agreed go straight to the consent step.
                    CoffeeGiftEventSegment.FIRST_PRIORITY_OF_EXIT_USER, CoffeeGiftEventSegment.SECOND_PRIORITY_OF_EXIT_USER -> {
                        if (!mainViewModel.isMarketingAgree()) {
                            intent.putExtra(
                                "promotion_type",
                                CoffeeGiftEventPromotionType.EXIT_USER
                            )
                            coffeeGiftEventGuestPopupResultLauncher.launch(intent)
                        } else {
                            showMarketingAgreeDialog()
                        }
                    }
                    else -> {
                        // Every other segment skips the popup.
                        showMarketingAgreeDialog()
                    }
                }
            }
        }
    }

    /**
     * Both paths continue with the notice step. The consent dialog only delays it until its
     * callback runs.
     */
    private fun showMarketingAgreeDialog() {
        if ((Utils.isMarketingAgreeDialogValidated(this, mainViewModel.getUserInfo()))
        ) {
            MarketingTermAgreeRequestDialog(this) {
                handleO2OPopupOrNoticePopup()
            }.show()
        } else handleO2OPopupOrNoticePopup()
    }

    /**
     * Only forwards to showNotice.
     */
    private fun showO2ORecommendStore() {
        showNotice()
    }

    private fun showNotice() {
        // The popup is fetched only when no integration modal is pending and the main dialog check
        // passes. Otherwise the chain jumps to the snack bar check.
        if (!mainViewModel.isShowIntegrateModal() && Utils.isMainDialogValidated(this)) {
            lifecycleScope.launch {
                val notice = mainViewModel.getNoticePopUp()
                // An empty list ends the chain here, without the snack bar check.
                if (notice.isNotEmpty()) {
                    showNotice(notice)
                }
            }
        } else {
            checkCouponPointSnackBarConditionThenShow()
        }
    }

    private fun showNotice(notices: List<Notice>) {
        // Returns before setting isMainDialogShowed when the main popup is turned off.
        if (!mainViewModel.isShowMainPopup) return
        try {
            // Both close actions log their own analytics event and then run the snack bar check.
            // The one-week variant also hides the popup for a week.
            val dialog = MainPopupBottomSheet(object : MainPopupBottomSheet.MainPopupClickListener {
                override fun setOnHideOneWeekClick() {
                    mainViewModel.sendEventGAFromBase(this@MainActivityKt, "touch_home_main_popup_close_one_week_btn")
                    mainViewModel.hideMainPopupOneWeek()
                    checkCouponPointSnackBarConditionThenShow()
                }

                override fun setOnClickHide() {
                    mainViewModel.sendEventGAFromBase(this@MainActivityKt, "touch_home_main_popup_close_btn")
                    checkCouponPointSnackBarConditionThenShow()
                }
            }, notices)
            // Added through a transaction with state loss allowed, like the phone change sheet.
            supportFragmentManager.beginTransaction().add(dialog, "main_popup")
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            Dlog.w("$e")
        }
        // Marked as shown whether or not adding the sheet succeeded.
        PublicVars.isMainDialogShowed = true
    }

    /**
     * All extras are written, even when null. The receiving screen decides the view from the
     * action type.
     */
    fun openMyGiftProductActivity(
        type: Action.Type? = null,
        giftNumber: String? = null,
        giftOrderIdentifier: String? = null,
        giftOrderProductIdentifier: String? = null,
        issuedGiftCertificationId: String? = null,
        beforeReferral: String? = null
    ) {

        Intent(this, MyGiftCardActivity::class.java).run {

            putExtra("action", type)
            putExtra("serial_number", giftNumber)
            putExtra("gift_order_identifier", giftOrderIdentifier)
            putExtra("gift_order_product_identifier", giftOrderProductIdentifier)
            putExtra("issued_gift_certificated_identifier", issuedGiftCertificationId)
            putExtra("referral", beforeReferral)

            startActivity(this)
        }

        // The slide animation runs after startActivity.
        openActivitySlideAnimation()
    }

    /**
     * Default empty string means no tab shift extra is added.
     */
    private fun openCallOrderEventActivity(tabShiftExtra: String = "") {

        Intent(this, CallOrderEventActivity::class.java).run {

            if (tabShiftExtra.isNotBlank()) putExtra("call_order_tab_shift", tabShiftExtra)

            startActivity(this)
        }

        openActivitySlideAnimation()
    }


    /**
     * Opens the event list with a close-style app bar.
     */
    fun openEventListActivity() {

        Intent(this, EventListActivity::class.java).run {

            putExtra("app_bar_mode", AppBarMode.Close)

            startActivity(this)
        }
    }

    /**
     * Opens the pre-store screen. Null info and action are still put as extras.
     */
    private fun openPreStoreActivity(
        storeIdentifier: String,
        deeplinkInfo: ReceiptReviewDeeplinkInfo? = null,
        actionType: Action.Type? = null,
    ) {

        Intent(this, PreStoreActivity::class.java).run {

            putExtra("company_id", storeIdentifier)
            putExtra("deeplink_info", deeplinkInfo)
            putExtra("action", actionType)

            startActivity(this)
        }

        openActivitySlideAnimation()
    }

    /**
     * Suspends while the transfer-store check runs. Store-service orders skip the check.
     */
    suspend fun openGiftFriendsActivity(order: Order, referral: String = "order_history") {

        if (order.isStoreService()) {
            startGiftFriendsActivity(order, referral)
        } else {

            // The loading dialog is closed on both outcomes before continuing.
            showCancelableLoadingDialog()

            val available = mainViewModel.checkBusinessTransferStorePresentAvailable(order)
            if (available) {
                dismissCancelableLoadingDialog()
                startGiftFriendsActivity(order, referral)
            } else {
                dismissCancelableLoadingDialog()
                // A refused present shows the string resource as a toast and opens nothing.
                val text = getString(R.string.msg_disable_present_because_store)
                this@MainActivityKt.showToast(text)
            }

        }

    }

    /**
     * Launched through collectTogetherSuccessLauncher so a CODE_MILEAGE_SEND_SUCCESS result opens
     * the success popup.
     */
    private fun startGiftFriendsActivity(order: Order, referral: String) {
        collectTogetherSuccessLauncher?.launch(
            Intent(
                binding.root.context,
                GiftFriendsActivity::class.java
            ).apply {
                putExtra("order", order)
                putExtra("referral", referral)
            })
    }


    /**
     * The popup opens only when the view model's check allows it.
     */
    private fun openCollectTogetherSuccessEventPopup() {

        lifecycleScope.launch {
            if (mainViewModel.checkIsShowCollectTogetherSuccessEventPopup()) {

                Intent(this@MainActivityKt, CoffeeGiftPersonalPopupActivity::class.java).run {

                    putExtra(
                        "popup_type",
                        EnumShareEventPopup.COLLECT_TOGETHER_SUCCESS
                    )

                    putExtra("personal_popup_case", CoffeeGiftPersonalPopupType.CASE_4)

                    startActivity(this)
                }
            }
        }


    }

    /**
     * Exposes the lazy listener as the domain interface.
     */
    fun getMainNoticeClickListener(): MainNoticeClickListener = mainNoticeClickListener

    /**
     * Referral rules: entry banner with MAIN gives home_notice_banner, another type gives
     * bookmark_banner, a null type adds none. Any non-entry call gives home_notice_popup_banner.
     */
    internal fun showGiftCardSplashActivity(
        isEntryBanner: Boolean,
        bannerType: AutoBannerType?
    ) {
        val intent = Intent(binding.root.context, GiftCardSplashActivity::class.java)
        if (isEntryBanner) {
            if (bannerType != null)
                intent.putExtra(
                    "referral",
                    if (bannerType === AutoBannerType.MAIN) "home_notice_banner" else "bookmark_banner"
                )
        } else {
            intent.putExtra(
                "referral",
                "home_notice_popup_banner"
            )
        }
        startActivity(intent)
    }

    /**
     * Opens the web landing for a fixed notice identifier.
     */
    internal fun showGiftLandingPageWebView() {
        val intent = Intent(binding.root.context, WebLandingActivity::class.java).apply {
            putExtra(
                "notice",
                Notice("cf979a92-5000-4bb0-a86c-4d6f08c008ab")
            )
        }
        startActivity(intent)
    }

    //패스룰렛
    private fun showPassRouletteWebBrowser(pid: String) {
        // startActivity throws when no app can handle the view intent. The catch turns that into a
        // toast.
        try {

            val uri =
                Uri.parse("https://events.app.example/raffle/passroulette/entry?pid=${pid}")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)

        } catch (e: Exception) {
            this.showToast("정보를 불러오는데 문제가 생겼어요. 파트너지원팀으로 문의 부탁드립니다.")
        }
    }

    //패스또
    private fun showPassTtoWebBrowser(tid: String) {
        // Same handling as the roulette page, with the ticket id in the path.
        try {

            val uri =
                Uri.parse("https://events.app.example/raffle/passtto/${tid}/entry")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)

        } catch (e: Exception) {
            this.showToast("정보를 불러오는데 문제가 생겼어요. 파트너지원팀으로 문의 부탁드립니다.")
        }
    }

    //일반 주소 빌행
    private fun showAddressWebBrowser(address: String) {
        // Any address string is parsed as-is. Failures to open it end in the toast.
        try {
            val uri =
                Uri.parse(address)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)

        } catch (e: Exception) {
            this.showToast("정보를 불러오는데 문제가 생겼어요. 파트너지원팀으로 문의 부탁드립니다.")
        }
    }

    /**
     * End of the startup chain, also run after store-100 landing and notice popup closes. Decides
     * whether the coupon or point snack bar shows, then hands the choice to
     * showCouponOrPointSnackBar.
     */
    fun checkCouponPointSnackBarConditionThenShow() {

        lifecycleScope.launch {

            // Only users with fewer than two successful orders are checked for store-100 events,
            // and a failed check gives null. Others have the target saved as false. The
            // eligibility flags below are false whenever the model is null.
            val userStore100EventParticipatedModel = if (mainViewModel.getUserInfo().successed_order_count.toInt() < 2) {
                mainViewModel.checkStore100EventTarget().getOrNull()
            } else {
                mainViewModel.saveStore100EventTarget(false)
                null
            }
            // 할인 쿠폰 조건 여부
            val eligibleForCouponPromotion = userStore100EventParticipatedModel
                ?.canParticipateStore100EventTypeList
                ?.contains(Store100EventType.PRICE_DISCOUNT_MENU) == true

            // 100원 적립 조건 여부
            val eligibleForPointPromotion = userStore100EventParticipatedModel
                ?.canParticipateStore100EventTypeList
                ?.contains(Store100EventType.ONE_HUNDRED_WON_MENU) == true

            // Check if the user is currently participating in Order Together
            val participatedOrderTogether = mainViewModel.fetchParticipatedOrderTogether()
            // Order together beats every other case, even when no promotion applies.
            if (participatedOrderTogether != null) {
                showCouponOrPointSnackBar(eligibleForCouponPromotion, participatedOrderTogether)
                return@launch
            }

            // Example: a user with 3 successful orders has a null model, so both flags are false
            // and the snack bar is hidden.
            if (!eligibleForCouponPromotion && !eligibleForPointPromotion) {
                // 조건 불충족 시 기존에 보였을 수 있는 스낵바 감추기
                dismissCouponPointSnackbar()
                return@launch
            }

            // 기프티콘 발행 시 스낵바
            if (mainViewPagerAdapter.getMainFragmentKt()?.isCardCouponRewardSnackBarVisible() == true) {
                // 기프티콘 발행 시 스낵바가 보이는 경우 주문 완료 직후에만 노출
                if (isCompletedOrder.getAndSet(false)) {
                    // participatedOrderTogether is always null here, since a non-null value
                    // returned earlier.
                    showCouponOrPointSnackBar(eligibleForCouponPromotion, participatedOrderTogether)
                }
            } else {
                // 기프티콘 발행 시 스낵바가 안보이는 경우
                if (eligibleForCouponPromotion && mainViewModel.checkStore100PriceDiscountSnackBarDismissed().not()) {
                    // 할인 쿠폰 조건 충족 시 스낵바
                    showCouponOrPointSnackBar(true, participatedOrderTogether)
                } else if (mainViewModel.getIsCouponPointSnackBarAvailableRightAfterRegister()) {
                    // 가입 직후 쿠폰/적립 스낵바 노출이 가능한 경우
                    showCouponOrPointSnackBar(false, participatedOrderTogether)
                } else {
                    // Reached when neither the undismissed price discount nor the
                    // right-after-register case applies.
                    dismissCouponPointSnackbar()
                }
            }
        }
    }
}
