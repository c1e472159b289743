package com.syledex.mkseo.passorder.presentation.ui.main

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.viewpager2.widget.ViewPager2
import androidx.window.java.layout.WindowInfoTrackerCallbackAdapter
import androidx.window.layout.WindowInfoTracker
import coil.ImageLoader
import coil.request.ImageRequest
import com.airbnb.lottie.LottieDrawable
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.naver.maps.geometry.LatLng
import com.ralrarix.coffeegiftevent.ui.home.CoffeeGiftEventHomeActivity
import com.ralrarix.core.common.ga.GlobalReferralValue
import com.ralrarix.core.common.gps.GpsFailCallbackListener
import com.ralrarix.core.common.url.S3ImageBaseUrl
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.model.location.UpdateLocationBottomSheetRef
import com.ralrarix.core_ui.model.store.StoreFilterAndSort
import com.ralrarix.core_ui.util.GpsHelper
import com.ralrarix.core_ui.util.anim.Fade
import com.ralrarix.core_ui.util.anim.Slide
import com.ralrarix.core_ui.util.anim.SlideAndFadeAnimation
import com.ralrarix.core_ui.util.ext.launchWithLifecycle
import com.ralrarix.core_ui.util.ext.setMultipleHighlightedText
import com.ralrarix.core_ui.util.ext.startActivityWithBundleCheck
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.util.AnimatedPngDecoder
import com.ralrarix.designsystem.util.setFadeInTooltipAnimation
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.enumset.common.EnumMainBrandingState
import com.ralrarix.domain.enumset.giftcard.EnumMainBirthdayType
import com.ralrarix.domain.enumset.store.EnumStoreFilter
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.domain.listener.ContactPermissionListener
import com.ralrarix.domain.model.banner.PrivateBannerModel
import com.ralrarix.domain.model.common.MainBrandingTitleData
import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem
import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.domain.room.RoomReopen
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.domain.serialized.common.ResponseNoticeBanner
import com.ralrarix.domain.util.ellipsize
import com.ralrarix.feature.location.bottomsheet.UpdateLocationBottomSheet
import com.ralrarix.feature.search.StoreSearchActivity
import com.ralrarix.feature.useraction.UserActionUtil
import com.ralrarix.receiptevent.store.ReceiptEventStoresActivity
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.activity.passtime.PasstimeActivity
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.common.util.BottomBarManager
import com.syledex.mkseo.passorder.common.util.StartSnapHelper
import com.syledex.mkseo.passorder.data.location.LocationInfo
import com.syledex.mkseo.passorder.databinding.FragmentMainKtBinding
import com.syledex.mkseo.passorder.domain.listener.MainStoreListClickListener
import com.syledex.mkseo.passorder.domain.util.NetWorkCheckHelper
import com.syledex.mkseo.passorder.domain.util.checkPermission
import com.syledex.mkseo.passorder.domain.util.getDp
import com.syledex.mkseo.passorder.domain.util.margin
import com.syledex.mkseo.passorder.domain.util.setDrawable
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.domain.util.touchControl
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.adapter.giftcard.HomeBirthdayFriendListAdapter
import com.syledex.mkseo.passorder.presentation.adapter.main.EatingStoreListAdapter
import com.syledex.mkseo.passorder.presentation.adapter.main.MainNoticeBannerAdapter
import com.syledex.mkseo.passorder.presentation.adapter.main.NearStoreListAdapter
import com.syledex.mkseo.passorder.presentation.adapter.main.NewStoreListAdapter
import com.syledex.mkseo.passorder.presentation.adapter.main.PopularStoreListAdapter
import com.syledex.mkseo.passorder.presentation.adapter.main.StoreMarketListAdapter
import com.syledex.mkseo.passorder.presentation.custom.DepthDetectionScrollView
import com.syledex.mkseo.passorder.presentation.custom.HomeBirthdayRcvItemDeco
import com.syledex.mkseo.passorder.presentation.custom.HomeRcvItemDeco
import com.syledex.mkseo.passorder.presentation.custom.dialog.BadgeToolTipDialog
import com.syledex.mkseo.passorder.presentation.custom.dialog.ContactPermissionDialog
import com.syledex.mkseo.passorder.presentation.ui.alarm.viewmodel.AlarmViewModel
import com.syledex.mkseo.passorder.presentation.ui.banner.viewmodel.PrivateBannerViewModel
import com.syledex.mkseo.passorder.presentation.ui.coupon.MyMileageActivity
import com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon.MyCouponActivity
import com.syledex.mkseo.passorder.presentation.ui.faq.FaqActivity
import com.syledex.mkseo.passorder.presentation.ui.giftcard.InducingPersonalInfoActivity
import com.syledex.mkseo.passorder.presentation.ui.giftcard.friend.GiftCardFriendViewModel
import com.ralrarix.core.common.gps.PassOrderGps
import com.ralrarix.core_ui.navigator.ActivityNavigator
import com.ralrarix.core_ui.util.FoldingStateChangeCallback
import com.ralrarix.domain.enumset.common.AutoBannerType
import com.ralrarix.togetherorder.util.OrderTogetherEntryManager
import com.syledex.mkseo.passorder.presentation.ui.main.landing.MainEasyThemeLandingActivity
import com.syledex.mkseo.passorder.presentation.ui.main.landing.MainFirstTopicLandingActivity
import com.syledex.mkseo.passorder.presentation.ui.main.landing.MainFourthTopicLandingActivity
import com.syledex.mkseo.passorder.presentation.ui.main.landing.MainPasserStoryThemeLandingActivity
import com.syledex.mkseo.passorder.presentation.ui.main.landing.MainSecondTopicLandingActivity
import com.syledex.mkseo.passorder.presentation.ui.main.landing.MainThirdTopicLandingActivity
import com.syledex.mkseo.passorder.presentation.ui.main.landing.MainUtilThemeLandingActivity
import com.syledex.mkseo.passorder.presentation.ui.main.model.MainSnackBarUiModel
import com.syledex.mkseo.passorder.presentation.ui.main.mynotify.MyNotifyActivity
import com.syledex.mkseo.passorder.presentation.ui.main.ui.banner.MainPrivateBannerContainer
import com.syledex.mkseo.passorder.presentation.ui.store.AllStoreActivity
import com.syledex.mkseo.passorder.presentation.ui.store.PreStoreActivity
import com.syledex.mkseo.passorder.presentation.ui.store.StoreActivityKt
import com.syledex.mkseo.passorder.presentation.ui.store.StoreMapActivity
import com.syledex.mkseo.passorder.presentation.ui.web.general.UrlWebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Random
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/**
 * Home fragment with Hilt field injection; the base class is typed with FragmentMainKtBinding and
 * given the fragment_main_kt layout, and `binding` from that base is used throughout this class.
 */
@AndroidEntryPoint
class MainFragmentKt :
    Hilt_MainFragmentKt<FragmentMainKtBinding>(R.layout.fragment_main_kt) {

    /**
     * Hilt injects this during the fragment's attach, so it can only be read after onAttach has
     * run.
     */
    @Inject
    lateinit var navigator: ActivityNavigator

    /**
     * Injected by Hilt together with navigator; it is not read anywhere in the code shown here.
     */
    @Inject
    lateinit var orderTogetherEntryManager: OrderTogetherEntryManager

    /**
     * Set in onAttach only when an activity is present; every use below first checks
     * ::passOrderGps.isInitialized, so a missing instance skips the GPS path instead of throwing.
     */
    private lateinit var passOrderGps: PassOrderGps

    // Reloads the nearby stores whenever the store/search screen returns
    // Launches the store and search screens
    internal val requestStoreAndSearchActivityIntent: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Called with no argument, so the near-store adapter gets an empty list together with
            // freshly read reopen data and the current pre-store checkbox state, whatever result
            // code the store or search screen returned.
            refreshNearStore()
        }
    /**
     * Registered in setActivityResult; onClickNotPersonalInfoAgree checks isInitialized before
     * launching it, and a RESULT_OK return re-runs the agreement check and the contact-permission
     * flow.
     */
    private lateinit var requestInducingPersonalInfoActivity: ActivityResultLauncher<Intent>
    //권한 요청후 결과 처리 (전화번호부)
    private lateinit var requestPermissionGrant: ActivityResultLauncher<String>
    /**
     * On RESULT_OK with the boolean extra move_history set, the view model is told to switch to
     * the order-history tab; any other result is ignored.
     */
    private lateinit var requestPointActivityIntent: ActivityResultLauncher<Intent>
    /**
     * Internal so code outside this class can open the location settings screen; on return the
     * home list is refreshed only if checkGpsMode reports permission granted and GPS on.
     */
    internal lateinit var resultLocationConfigure: ActivityResultLauncher<Intent>
    /**
     * activityViewModels scopes this to the host activity, so MainActivityKt and any other
     * fragment of that activity share the same instance and its flags, such as
     * isAutoScrollRunning.
     */
    internal val mainViewModel by activityViewModels<MainViewModel>()
    private val giftCardFriendViewModel by activityViewModels<GiftCardFriendViewModel>()
    private val alarmViewModel by activityViewModels<AlarmViewModel>()
    private val privateBannerViewModel by activityViewModels<PrivateBannerViewModel>()

    /**
     * Created in onCreate when a context exists; the nullable type lets onStart and onStop skip
     * listener registration if creation did not happen.
     */
    private var windowInfoTracker: WindowInfoTrackerCallbackAdapter? = null

    /**
     * Loaded lazily on first use, which happens after the view exists, so `context` is attached by
     * then.
     */
    private val showToastAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            context,
            R.anim.slide_in_top_toast
        )
    }

    /**
     * initAnimation attaches a listener that sets txtNoticeSelectLocation to GONE when this
     * animation ends, so any start of this animation also hides the view.
     */
    private val hideToastAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            context,
            R.anim.slide_out_top_toast
        )
    }

    /**
     * Each store section gets its own Animation instance loaded from the same bottom_up resource,
     * so starting one section's animation does not restart or share state with another's.
     */
    internal val nearStoreAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.bottom_up)
    }

    internal val popularStoreAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.bottom_up)
    }

    internal val eatinStoreAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.bottom_up)
    }

    internal val newStoreAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.bottom_up)
    }

    internal val mileageMarketStoreAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.bottom_up)
    }

    /**
     * Gets `activity`, which may still be null if this is first touched before attach; in practice
     * the first access is from initBannerList after the view is created.
     */
    private val bannerListAdapter by lazy {
        MainNoticeBannerAdapter(activity, AutoBannerType.MAIN)
    }

    /**
     * Lazily built; initStoreList wires its click listeners and attaches it to rcvNearStore before
     * any data arrives.
     */
    private val nearStoreListAdapter by lazy {
        NearStoreListAdapter()
    }
    private val popularStoreListAdapter by lazy {
        PopularStoreListAdapter(activity)
    }

    /**
     * Uses requireActivity, so first access must happen while attached; it happens in
     * initStoreList during view creation.
     */
    private val eatingStoreListAdapter by lazy {
        EatingStoreListAdapter(requireActivity())
    }

    private val newStoreListAdapter by lazy {
        NewStoreListAdapter(activity)
    }

    /**
     * handleFoldingState flips its fold flag, and the saleMileageStoreListLiveData observer feeds
     * it with submitList.
     */
    private val storeMarketListAdapter by lazy {
        StoreMarketListAdapter()
    }
    private val badgeToolTipDialog by lazy {
        BadgeToolTipDialog(binding.root.context)
    }

    /**
     * Set together with unOpenedIndex when the reopen-notice sheet is opened for a store.
     */
    private var unOpenedStore: String = ""
    /**
     * -1 until startPostReopenNotice stores the tapped position; refreshReopenNearStore passes
     * this index so the adapter can refresh that row after the notice is saved.
     */
    private var unOpenedIndex: Int = -1

    /**
     * Its ItemListener is set in initBirthdayFriendRcv; the birthdayFriendListLiveData observer
     * submits either the real friends or a single placeholder item.
     */
    private val birthdayFriendListAdapter: HomeBirthdayFriendListAdapter by lazy {
        HomeBirthdayFriendListAdapter()
    }
    /**
     * Converts the full display width to dp as widthPixels divided by (densityDpi / 160) and
     * treats 900 dp or more as the wide, unfolded layout. Example: 2400 px at 420 dpi gives 2400 /
     * 2.625 ≈ 914 dp, so the shortcut row gets 20 on each side and the three adapters switch to
     * their wide mode; 1080 px at 420 dpi gives ≈ 411 dp, so margins are 0.
     */
    private fun handleFoldingState() {
        val dpWidth = Resources.getSystem().displayMetrics.widthPixels / (resources.displayMetrics.densityDpi.toFloat() / 160)
        val isFoldable = dpWidth >= 900.0f
        val dpValue = if (isFoldable) 20f else 0f
        binding.containerShortcut.margin(left = dpValue, right = dpValue)
        popularStoreListAdapter.setIsFold(isFoldable)
        // notifyDataSetChanged rebinds every row, because the fold flag changes how each existing
        // item is drawn, not which items are present.
        popularStoreListAdapter.notifyDataSetChanged()
        newStoreListAdapter.setIsFlatten(isFoldable)
        newStoreListAdapter.notifyDataSetChanged()
        storeMarketListAdapter.setIsFold(isFoldable)
        storeMarketListAdapter.notifyDataSetChanged()
    }

    /**
     * All three callbacks run handleFoldingState, so any of the reported fold-state changes
     * recomputes the layout from the current display width. It is lazy and uses requireActivity,
     * so it is first built in onStart while the fragment is attached.
     */
    private val foldingStateChangeCallback by lazy {
        FoldingStateChangeCallback(requireActivity(), {
            handleFoldingState()
        }, {
            handleFoldingState()
        }, {
            handleFoldingState()
        })
    }

    /**
     * Caps the width of the location button's text so that long location nicknames do not stretch
     * the button.
     */
    private fun initLocationTextView() {
        binding.btnSearchLocation.setTextMaxWidth(72)
    }

    /**
     * Launchers are registered here because the Activity Result API only allows
     * registerForActivityResult before the fragment reaches CREATED; registering them later, for
     * example in a click handler, would throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        setActivityResult()
        activity?.let {
            // Builds the GPS helper with the host activity; if activity is null the field stays
            // uninitialized and the GPS-based loaders silently do nothing.
            passOrderGps = PassOrderGps(activity = it)
        }

    }

    /**
     * Sets the data-binding variables first so layout expressions can read the view model and call
     * back into this fragment, then starts the banner and branding requests and wires the scroll
     * view, animations, store lists, birthday list and footer.
     */
    override fun onCreateViewFromBase() {
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = mainViewModel
            fragment = this@MainFragmentKt
        }

        // Results come back through noticeBannerList, observed in setObserve, which rebuilds the
        // banner pager.
        mainViewModel.getBannerListApi()
        // The branding info fetched here is what openMainLandingPage requires to be non-null
        // before it opens any landing screen.
        mainViewModel.getMainBrandingInfoApi()

        initScrollContainer()
        initAnimation()
        initStoreList()
        initBirthdayFriendRcv()
        setCompanyInfoFooter()
    }

    /**
     * The window-layout tracker is created once per fragment instance, not per view, since onStart
     * and onStop reuse the same adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            windowInfoTracker = WindowInfoTrackerCallbackAdapter(WindowInfoTracker.getOrCreate(it))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Produces the first branding title; setMainBrandingTitleAutoChange repeats this call
        // every 10 seconds while resumed.
        mainViewModel.setMainTitleAnimationInfo()

        // Runs before the map-order tooltip logic, which gives way while this search tooltip is
        // visible.
        startSearchGuideTooltip()

        setBannerAutoScroll()

        setMainBrandingTitleAutoChange()

        initSnackBarLayout()

        initLocationTextView()

        sendMainHomeViewUserAction()

        // Observes the view state while the view is at least STARTED
        try {
            // repeatOnLifecycle restarts updateOrderTogetherFloatingButton each time the view
            // reaches STARTED and cancels it when the view drops below STARTED, so the floating
            // button only updates while the screen is visible.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    updateOrderTogetherFloatingButton()
                }
            }
        } catch (e: Exception) {
            // Leaves a Crashlytics log line carrying the exception message so the failure appears
            // in later crash reports.
            FirebaseCrashlytics.getInstance().log("\uac19\uc774\uc8fc\ubb38 \uc54c\ub9bc Floating Button Show : ${e.message}")
        }

        // Personalized banner, shown only for order-together banners
        binding.privateBanner.apply {
            // Ties the composition to the view tree's lifecycle so it is torn down with the
            // fragment's view; onDestroyView also disposes it explicitly.
            val currentCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            setViewCompositionStrategy(currentCompositionStrategy)
            setContent {
                // Collection is bound to the view lifecycle, so the Compose state stops updating
                // once the view is below STARTED.
                val privateBanner by privateBannerViewModel.privateBanner.collectAsStateWithLifecycle(
                    lifecycle = viewLifecycleOwner.lifecycle
                )
                // Only the OrderTogether variants draw anything; for every other banner state the
                // composable is empty, and setObserve also sets this view to GONE in those cases.
                when (privateBanner) {
                    is PrivateBannerModel.OrderTogether -> MainPrivateBannerContainer(
                        banner = privateBanner as PrivateBannerModel.OrderTogether,
                        onClickBanner = remember(this@MainFragmentKt) {
                            { orderTogether: PrivateBannerModel.OrderTogether ->
                                val actionPage = when (orderTogether) {
                                    PrivateBannerModel.OrderTogether.New -> "\ubc30\ub108_1"
                                    PrivateBannerModel.OrderTogether.Convenience -> "\ubc30\ub108_2"
                                    is PrivateBannerModel.OrderTogether.Once -> "\ubc30\ub108_3"
                                    is PrivateBannerModel.OrderTogether.Birthday -> "\ubc30\ub108_4"
                                }
                                // The same label goes to both GA and the user-action record before
                                // the landing page opens, so both logs describe the same tap.
                                sendGAEvent("\uac1c\uc778\ud654 \ubc30\ub108 \ud130\uce58", actionPage)
                                UserActionUtil.recordAction(
                                    UserActionRecordType.TOUCH,
                                    "\uac1c\uc778\ud654 \ubc30\ub108 \ud130\uce58",
                                    { string("\uac1c\uc778\ud654 \ubc30\ub108", actionPage) },
                                    "\ud328\uc2a4\uc624\ub354_\ud648"
                                )
                                moveToOrderTogetherLandingPage()
                            }
                        }
                    )

                    else -> {}
                }
            }
        }

        // Animated PNG for the order-together floating image
        context?.let {
            // The image path is appended to the shared S3 base URL.
            val url = "${S3ImageBaseUrl.default}group-order/animations/app_main_introduction_floating.png"
            // A separate ImageLoader is built with AnimatedPngDecoder.Factory registered so this
            // request can use that decoder for the floating image; the loader is created each time
            // the view is created.
            val imageLoader = ImageLoader.Builder(it)
                .components {
                    add(AnimatedPngDecoder.Factory())
                }
                .build()
            val request = ImageRequest.Builder(binding.imgOrderTogether.context)
                .data(url)
                .target(binding.imgOrderTogether)
                .build()
            // enqueue returns at once; Coil decodes in the background and sets the result on
            // imgOrderTogether.
            imageLoader.enqueue(request)
        }
    }

    /**
     * Opens the web view screen with a fixed URL and current_page set to Main; if the fragment is
     * detached (`context` null) nothing happens.
     */
    private fun moveToOrderTogetherLandingPage() {
        context?.let {
            startActivity(
                Intent(it, UrlWebViewActivity::class.java).apply {
                    putExtra("url", "https://events.sample-vendor.example/order-with-me/general")
                    putExtra("current_page", "Main")
                }
            )
        }
    }

    /**
     * Public so the location bottom sheet's listener can log a change; it records the view model's
     * nowLocation as "latitude, longitude", and when nowLocation is null both parts render as the
     * text null.
     */
    fun recordLocationChangeUserAction() {
        UserActionUtil.recordAction(
            recordType = UserActionRecordType.RESPONSE,
            actionName = "\uc704\uce58\uc815\ubcf4 \ubcc0\uacbd",
            metadata = {
                this.string("\uc704\uce58 \uc815\ubcf4(\uc704\ub3c4, \uacbd\ub3c4)","${mainViewModel.nowLocation?.latitude}, ${mainViewModel.nowLocation?.longitude}")
            }
        )
    }

    /**
     * Prepares the coffee-gift snack bar once per view: its title is hidden, and visibility itself
     * is driven by isShowCoffeeGiftEventSnackBar in setObserve.
     */
    private fun initSnackBarLayout() {
        binding.snackbarCoffeeGiftEvent.apply {
            txtTitle.isVisible = false
            txtDescription.text =
                "\uce5c\uad6c\uc5d0\uac8c \ubcf4\ub0b8 \ucee4\ud53c \ud604\ud669\uc744 \ud655\uc778\ud558\uc138\uc694!\n\ub2e4\uc2dc \ud55c \ubc88 \uc54c\ub824\uc8fc\uace0 \ub0a8\uc740 \ud61c\ud0dd \ubc1b\uc73c\uc138\uc694."

            btnSnackbar.setOnSingleClickListener {
                // Hiding the view and calling disableCoffeeGiftSnackBar together keeps it from
                // reappearing on the next emission of the visibility flow.
                binding.snackbarCoffeeGiftEvent.root.isVisible = false
                mainViewModel.disableCoffeeGiftSnackBar()
            }

            snackbarLayout.setOnSingleClickListener {
                // The body tap logs GA, hides and disables the snack bar exactly like the close
                // button, then opens the coffee gift home with false and a referral string.
                mainViewModel.sendEventGAParamFromBase("touch_home_send_coffee_snb")

                binding.snackbarCoffeeGiftEvent.root.isVisible = false
                mainViewModel.disableCoffeeGiftSnackBar()
                (activity as? MainActivityKt)?.openCoffeeGiftHomeActivity(
                    false,
                    "home_send_coffee_snb"
                )
            }
        }
    }

    /**
     * Every coupon-box entry point goes through here so the referral extra is always set; the
     * slide transition only runs when the host is a BaseActivity.
     */
    private fun openMyCouponActivity(referral: String) {
        Intent(binding.root.context, MyCouponActivity::class.java).apply {
            putExtra("referral", referral)
            startActivity(this)
            (activity as? BaseActivity<*>)?.openActivitySlideAnimation()
        }
    }

    /**
     * Consumes a one-time request stored in the view model: NEAR scrolls to the near-store section
     * and opens the full near-store list.
     */
    override fun onStart() {
        super.onStart()

        when (mainViewModel.moveToHomeTabAndOpenStores.value) {
            TargetStoreType.NEAR -> {
                scrollToNearStores()
                openNearStores()
            }

            TargetStoreType.NONE, null -> Unit
        }
        // Reset to NONE right after handling so a later onStart, for example after returning from
        // another app, does not reopen the store list.
        mainViewModel.moveToHomeTabAndOpenStores(TargetStoreType.NONE)

        // Runnable::run executes each layout callback on the thread that delivers it, with no hop
        // to another executor.
        windowInfoTracker?.addWindowLayoutInfoListener(
            requireActivity(),
            Runnable::run,
            foldingStateChangeCallback
        )
    }

    override fun onStop() {
        super.onStop()
        // Must pair with onStart's registration; otherwise the listener would keep a reference to
        // this fragment while stopped.
        windowInfoTracker?.removeWindowLayoutInfoListener(foldingStateChangeCallback)
    }

    /**
     * The footer text starts empty; LaunchedEffect(Unit) runs the loader once per entry into
     * composition, and when it writes companyInfo the footer recomposes with the loaded text.
     */
    private fun setCompanyInfoFooter() {
        binding.footerCompanyInfo.setContent {
            val companyInfo = remember { mutableStateOf("") }
            LaunchedEffect(Unit) {
                CompanyInfoFooterLoader(companyInfo).load()
            }
            PassOrderTheme {
                CompanyInfoFooterContent(
                    companyInfo,
                    this@MainFragmentKt
                )
            }
        }
    }

    /**
     * Wires every flow and LiveData the home screen shows; most collectors are bound to the view
     * lifecycle so they stop when the view is destroyed.
     */
    override fun setObserve() {
        super.setObserve()

        // 1. 카드로 한 번에 모으기 스낵바 조건 확인
        mainViewModel.isAbleCollectTogether
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { isAbleCollect ->
                if (isAbleCollect) {
                    // Only fills the text and click handlers when collect-together is possible; it
                    // does not show the snack bar, whose visibility is set by the
                    // giftSnackbarOrder path, and a false value leaves the view untouched.
                    binding.snackbarCardGiftPointStamp.apply {
                        txtTitle.text = getString(R.string.snackbar_home_gift_title)
                        txtDescription.text = getString(R.string.snackbar_home_gift_sub_title)

                        btnSnackbar.setOnSingleClickListener {
                            disableCardGiftPointStamp()
                        }

                        snackbarLayout.setOnSingleClickListener {
                            openGiftActivity()
                        }
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // 2. 개인 배너 정보 처리 (생일/주문상황 분기)
        privateBannerViewModel.privateBanner.launchWithLifecycle(this) {
            // The birthday container and the personalized banner are shown exclusively by banner
            // type; any other banner state hides both.
            binding.containerBirthdayFriends.visibility = if (it is PrivateBannerModel.BirthdayFriends) {
                View.VISIBLE // 생일 배너
            } else {
                View.GONE
            }

            binding.privateBanner.visibility = if (it is PrivateBannerModel.OrderTogether) {
                View.VISIBLE // 주문 함께 하기 배너
            } else {
                View.GONE
            }
        }

        // 3. 알림 개수 처리
        alarmViewModel.getUnreadAlarmCount().launchWithLifecycle(this) {
            // A null count leaves the badge as it was; 0 hides it, 1 to 99 show the number, and
            // anything above 99 shows 99+, for example 150 becomes 99+.
            it?.let {
                binding.txtAlarmCount.visibility = when (it > 0) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
                binding.txtAlarmCount.text = when (it > 99) {
                    true -> "99+"
                    false -> "$it"
                }
            }
        }

        // 4. 무료나눔 마일리지 개수 조회
        mainViewModel.freeSaleMileageCountFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            // Counts of 10 or more are capped at 9+, so 12 and 10 both show 9+ while 9 shows 9;
            // replaceList holds exactly the part of countStr to highlight in orange300.
            val countStr = if (it >= 10) {
                "무료나눔 9+"
            } else {
                "무료나눔 $it"
            }
            val replaceList: Array<String> = arrayOf(
                if (it >= 10) "9+" else "$it"
            )

            binding.txtFreeSaleMileageCount.apply {
                // A count of zero hides the label completely rather than showing a zero.
                visibility = if (it != 0) View.VISIBLE else View.GONE

                setMultipleHighlightedText(countStr, replaceList, color = R.color.orange300)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // 저장된 쿠폰 갯수
        mainViewModel.appAvailableCouponCnt.flowWithLifecycle(this@MainFragmentKt.lifecycle)
            .onEach {
                // 0 hides the coupon badge; otherwise it shows the count, capped at 99+ for values
                // above 99.
                if (it == 0) {
                    binding.txtCouponCount.visibility = View.GONE
                } else {
                    binding.txtCouponCount.visibility = View.VISIBLE
                    binding.txtCouponCount.text = if (it > 99) "99+" else "$it"
                }
            }.launchIn(this.lifecycleScope)

        // 현재 saveLocalData List
        mainViewModel.saveLocalDataList.observe(viewLifecycleOwner) {
            it?.let {
                // Each saved-location emission restarts location setup, which can trigger new
                // near-store requests and the location toast.
                setLocationConfigure(it.toMutableList())
            }
        }

        // 5. 배너
        mainViewModel.noticeBannerList.observe(viewLifecycleOwner) {
            it?.let {
                // Each new banner list reconfigures the whole pager, including its adapter and
                // starting position.
                initBannerList(it)
            }
        }

        // 6. 배너 position
        mainViewModel.bannerCurrentPosition.observe(viewLifecycleOwner) {
            it?.let {
                // The auto-scroll loop posts position + 1 here, the pager moves, and its
                // onPageSelected writes the same position back into this LiveData.
                binding.homeBannerViewPager.currentItem = it
            }
        }

        // 7. 근처 매장
        mainViewModel.nearStoreList.observe(viewLifecycleOwner) { nearStoreList ->
            binding.swpMain.isRefreshing = false
            // The spinner and loading dialog are cleared on every emission, including null and
            // empty, so a failed lookup does not leave them running.
            callDismissCancelableLoadingDialog()

            nearStoreList?.let {
                if (nearStoreList.isNotEmpty()) {
                    binding.txtNoneNearStore.visibility = View.GONE
                    binding.rcvNearStore.visibility = View.VISIBLE

                    // Fills the adapter with the list and the locally stored reopen data, then
                    // plays the section animation and calls clearStoreApiDepth on the scroll view.
                    refreshNearStore(nearStoreList)
                    showStoreList(Config.Sort.near)
                    binding.scrollMain.clearStoreApiDepth()
                } else {
                    binding.txtNoneNearStore.visibility = View.VISIBLE
                    binding.rcvNearStore.visibility = View.GONE
                }
            } ?: run {
                binding.txtNoneNearStore.visibility = View.VISIBLE
                binding.rcvNearStore.visibility = View.GONE
            }
        }

        // 8. 지금핫한매장
        mainViewModel.popularStoreList.observe(viewLifecycleOwner) { popularStoreList ->
            popularStoreList?.let {
                if (it.isNotEmpty()) {
                    binding.layoutPopularStore.visibility = View.VISIBLE
                    // Popular stores are only fetched when the scroll passes 25 percent, so this
                    // section stays hidden until that request returns a non-empty list.
                    popularStoreListAdapter.popularStoreDiffUtil.set(it)
                    showStoreList(Config.Sort.story_like)
                } else {
                    binding.layoutPopularStore.visibility = View.GONE
                }
            } ?: run {
                binding.layoutPopularStore.visibility = View.GONE
            }
        }

        // 9. 앉아서먹기매장
        mainViewModel.eatingStoreList.observe(viewLifecycleOwner) { eatingStoreList ->
            eatingStoreList?.let {
                if (it.isNotEmpty()) {
                    binding.layoutEatingStore.visibility = View.VISIBLE
                    // Goes through refreshEatingStore so the reopen data from local storage is
                    // merged in before the adapter updates.
                    refreshEatingStore(it)
                    showStoreList(Config.Sort.eat_in)
                } else {
                    binding.layoutEatingStore.visibility = View.GONE
                }
            } ?: run {
                binding.layoutEatingStore.visibility = View.GONE
            }
        }

        // 10. 신규매장
        mainViewModel.newStoreList.observe(viewLifecycleOwner) { newStoreList ->
            newStoreList?.let {
                if (it.isNotEmpty()) {
                    binding.layoutNewStore.visibility = View.VISIBLE
                    // An empty or null list hides the whole new-store block instead of showing an
                    // empty carousel.
                    newStoreListAdapter.newStoreDiffUtil.set(it)
                    showStoreList(Config.Sort._new)
                } else {
                    binding.layoutNewStore.visibility = View.GONE
                }
            } ?: run {
                binding.layoutNewStore.visibility = View.GONE
            }
        }

        // 판매(마일리지 혜택)매장
        mainViewModel.saleMileageStoreListLiveData.observe(viewLifecycleOwner) { storeList ->
            storeList?.let {
                // The list is submitted even when empty so stale items are cleared, but the entry
                // animation only runs for a non-empty list; section visibility is not changed
                // here.
                storeMarketListAdapter.submitList(it)

                if (it.isNotEmpty()) {
                    showStoreList(Config.Sort.sale_mileage)
                }
            }
        }

        // 메인 브랜딩 타이틀
        mainViewModel.mainBrandingTitleInfo.observe(viewLifecycleOwner) { titleData ->
            titleData?.let {
                // Each new title data switches which of the two branding layouts is shown and
                // restarts its Lottie animation.
                changeMainBrandingTitle(it)
            }
        }

        // 11. 스낵바
        mainViewModel.giftSnackbarOrder.observe(viewLifecycleOwner) {
            it?.let {
                viewLifecycleOwner.lifecycleScope.launch {
                    // A non-null order runs the suspend visibility update in the view's scope; a
                    // null order hides the gift snack bar straight away.
                    runGiftSnackbarOrder()
                }
            } ?: run {
                binding.snackbarCardGiftPointStamp.root.visibility = View.GONE
            }
        }

        // 12. 커피기프티콘 이벤트 스낵바
        mainViewModel.isShowCoffeeGiftEventSnackBar
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                // Visibility follows the flow directly; the snack bar's close and body taps also
                // hide it locally and call disableCoffeeGiftSnackBar.
                binding.snackbarCoffeeGiftEvent.root.visibility = if (it) View.VISIBLE else View.GONE
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // 13. 생일친구 리스트
        giftCardFriendViewModel.birthdayFriendListLiveData.observe(viewLifecycleOwner) { list ->
            if (!giftCardFriendViewModel.isPersonalInfoAgree()) {
                // 생일친구 - 개인정보 수집 미동의
                val dummyFriendData = GiftFriendData(
                    identifier = Random().nextInt().toString(),
                    "", "", "", "", "", "", 0,
                    mainBirthdayType = EnumMainBirthdayType.NOT_AGREE_PERSONAL
                )

                // The gradient only appears for the real friend list; every placeholder case hides
                // it.
                binding.groupGradient.visibility = View.GONE
                // The callback runs after the adapter has applied the list, so the header and
                // expansion state change together with the displayed rows; a collapsed list is
                // expanded again.
                birthdayFriendListAdapter.submitList(listOf(dummyFriendData)) {
                    binding.txtBirthdayFriendCount.text = "?명"
                    setBirthdayTopLayoutView(false)

                    if (binding.rcvBirthdayFriends.isGone) {
                        displayBirthdayFriends()
                    }
                }
            } else {
                // Consent is checked before contacts permission, so a user with neither sees only
                // the personal-info placeholder.
                if (!requireActivity().checkPermission(Manifest.permission.READ_CONTACTS)) {
                    // 생일친구 - 연락처 권한 미동의
                    val dummyFriendData = GiftFriendData(
                        identifier = "birth_not_agree_contact",
                        "", "", "", "", "", "", 0,
                        mainBirthdayType = EnumMainBirthdayType.NOT_AGREE_CONTACT
                    )

                    binding.groupGradient.visibility = View.GONE
                    birthdayFriendListAdapter.submitList(listOf(dummyFriendData)) {
                        binding.txtBirthdayFriendCount.text = "?명"
                        setBirthdayTopLayoutView(false)

                        if (binding.rcvBirthdayFriends.isGone) {
                            displayBirthdayFriends()
                        }

                    }
                } else {
                    // With consent and permission granted but no friends found, a single
                    // placeholder row with a fixed identifier is shown and the header switches to
                    // the empty variant.
                    if (list.isEmpty()) {
                        // 생일친구 - 조회된 생일친구가 없는 경우
                        val dummyFriendData = GiftFriendData(
                            identifier = "birth_empty",
                            "", "", "", "", "", "", 0,
                            mainBirthdayType = EnumMainBirthdayType.EMPTY_BIRTHDAY
                        )

                        binding.groupGradient.visibility = View.GONE
                        birthdayFriendListAdapter.submitList(listOf(dummyFriendData)) {
                            binding.txtBirthdayFriendCount.visibility = View.GONE
                            setBirthdayTopLayoutView(true)

                            if (binding.rcvBirthdayFriends.isGone) {
                                displayBirthdayFriends()
                            }
                        }
                    } else {
                        // 생일친구 - 조회된 생일친구가 존재하는 경우
                        binding.groupGradient.visibility = View.VISIBLE
                        // With real friends the header shows list.size followed by a unit suffix,
                        // for example 3 friends give a count label starting with 3.
                        birthdayFriendListAdapter.submitList(list) {
                            binding.txtBirthdayFriendCount.text = "${list.size}명"
                            setBirthdayTopLayoutView(false)

                            if (binding.rcvBirthdayFriends.isGone) {
                                displayBirthdayFriends()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()
        // 1. 아래로 스크롤시 다시 가져오기
        binding.swpMain.setOnRefreshListener {
            // Pull-to-refresh reloads user data and near stores, resets the host's auto-charge
            // counter, then refreshes the alarm count and the personalized banner.
            refreshDisplay()
            (activity as? MainActivityKt)?.resetCallPassMoneyAutoChargeCount()
            alarmViewModel.refreshUnReadAlarmCount()
            privateBannerViewModel.refreshBanner()
        }

        // 쿠폰함
        binding.btnCoupon.setOnSingleClickListener {
            mainViewModel.sendEventGAFromBase(
                binding.root.context,
                "touch_home_my_coupon_btn"
            )

            openMyCouponActivity("home")
        }

        // 포인트 적립
        binding.btnPoint.setOnSingleClickListener {

            // Clears the notice dot before opening the screen so it is gone on return.
            mainViewModel.removeMileageNoticeDot()

            mainViewModel.sendEventGAFromBase(
                binding.root.context,
                "touch_home_my_pointstamp_btn"
            )

            // This global must be set before launch because the point screen reads it when it
            // opens.
            GlobalReferralValue.VIEW_MY_POINT_STAMP_REF = "home"
            // Launched through requestPointActivityIntent so a RESULT_OK with move_history can
            // switch to the order-history tab.
            requestPointActivityIntent.launch(
                Intent(
                    binding.root.context,
                    MyMileageActivity::class.java
                )
            )
            (activity as? BaseActivity<*>)?.openActivitySlideAnimation()

        }

        // 알림함
        binding.btnAlarm.setOnSingleClickListener {
            mainViewModel.sendEventGAFromBase(
                binding.root.context,
                "touch_home_my_noti_btn"
            )
            startActivity(Intent(binding.root.context, MyNotifyActivity::class.java))
            // Replaces the default transition with a left slide-in while the home screen stays in
            // place.
            activity?.overridePendingTransition(
                R.anim.slide_in_left, R.anim.anim_nothing
            )
        }

        // 주소 바꾸기
        binding.btnSearchLocation.setOnClickListener {

            // A fresh bottom sheet is made on each tap; its listener gets both this fragment and
            // the sheet so it can update the home screen and close the sheet.
            val updateLocationBottomSheet = UpdateLocationBottomSheet.newInstance(
                UpdateLocationBottomSheetRef.Home
            )

            updateLocationBottomSheet.setListener(
                LocationSheetListener(this@MainFragmentKt, updateLocationBottomSheet)
            )
            updateLocationBottomSheet.show(childFragmentManager, "")
        }

        // 지도로 주문
        binding.btnMap.setOnSingleClickListener {
            mainViewModel.sendEventGAFromBase(
                binding.root.context,
                "touch_home_map_order_btn"
            )

            mapClick()
        }

        // 근처매장보기
        binding.btnAllNearStore.setOnSingleClickListener {
            openNearStores()
        }

        // 이런가게 어때요? 자세히보기
        binding.btnAllPopularStore.setOnSingleClickListener {

            mainViewModel.sendEventGAFromBase(
                binding.root.context,
                "touch_home_story_more_btn"
            )

            // The referral global is set before launch so the order flow started from the next
            // screen can read it.
            PassOrderApplication.ORDER_COMPLETE_REFERRAL = "home_story_more"
            lifecycleScope.launch {
                // Runs in the fragment's lifecycleScope, so the launch is cancelled if the
                // fragment is destroyed first.
                MostStoriesStoreLauncher(this@MainFragmentKt).launch()
            }
        }

        // 오늘뭐먹지? 자세히보기
        binding.btnAllEatingStore.setOnSingleClickListener {

            mainViewModel.sendEventGAFromBase(
                binding.root.context,
                "touch_home_eat_more_btn"
            )

            PassOrderApplication.ORDER_COMPLETE_REFERRAL = "home_eat_more"
            lifecycleScope.launch {
                NearestStoreLauncher(this@MainFragmentKt).launch()
            }
        }

        // 신규매장 자세히보기
        binding.btnAllNewStore.setOnSingleClickListener {

            mainViewModel.sendEventGAFromBase(
                binding.root.context,
                "touch_home_new_more_btn"
            )

            PassOrderApplication.ORDER_COMPLETE_REFERRAL = "home_new_more"
            lifecycleScope.launch {
                openAllStoreSearch()
            }

        }

        // 매장 검색 - 검색창
        binding.btnSearchQuery.setOnSingleClickListener {
            // Records the tap before GA and the search launch, so the action is logged even if
            // opening search fails.
            UserActionUtil.recordAction(UserActionRecordType.TOUCH, "검색바 터치", currentPage = "패스오더_홈")

            mainViewModel.sendEventGAFromBase(
                binding.root.context,
                "touch_home_search_btn"
            )

            PassOrderApplication.ORDER_COMPLETE_REFERRAL = "search"
            Utils.sendEventToFA(binding.root.context, "store_search")

            // Search location is taken in order: the view model's current location, then the
            // location saved in shared preferences, then the default location.
            val location: LatLng? = mainViewModel.nowLocation
            if (null != location) {
                lifecycleScope.launch {
                    openStoreSearchAt(location)
                }
            } else {
                val locationInfo: LocationInfo? =
                    Utils.getCurrentLocationOnSP(binding.root.context)
                if (null != locationInfo) {
                    lifecycleScope.launch {
                        openStoreSearchAt(locationInfo)
                    }
                } else {
                    lifecycleScope.launch {
                        openStoreSearchAtDefaultLocation()
                    }
                }
            }
        }

        // 위치 선택 안내 문구 숨기기
        binding.txtNoticeSelectLocation.setOnSingleClickListener {
            // The listener from initAnimation sets the notice to GONE when this animation ends, so
            // a tap hides it early and the 4-second timer in startLocationToastAnimation then
            // skips its own hide.
            binding.txtNoticeSelectLocation.startAnimation(hideToastAnimation)
        }

        // 메인 브랜딩 배너
        binding.layoutMainBranding2.setOnSingleClickListener { openMainLandingPage() }

        // 메인 브랜딩 배너
        binding.layoutMainBranding.setOnSingleClickListener { openMainLandingPage() }

        // 패스타임 화면
        binding.ctnClock.setOnSingleClickListener {
            startActivity(Intent(binding.root.context, PasstimeActivity::class.java))
        }

        // 전화 가능한 매장
        binding.checkBoxMainNearFilterPreStore.setOnCheckedChangeListener { _, isChecked ->
            mainViewModel.sendEventGAParamFromBase(
                "touch_home_callstore_toggle",
                if (isChecked) "on" else "off"
            )

            mainViewModel.getMainStoreApi(
                config = Config.Sort.near,
                filter = if (isChecked) EnumStoreFilter.ALL else EnumStoreFilter.STORE
            )
        }

        // 같이주문하기
        binding.btnOrderTogether.setOnSingleClickListener {
            // Host and member taps are logged under different labels; the order id may be null and
            // is passed to openOrderTogether as is.
            val orderTogether = mainViewModel.participatedOrderTogether
            val gaEvent = if (orderTogether?.isHost == true) {
                "호스트 같이주문 플로팅 터치"
            } else {
                "멤버 같이주문 플로팅 터치"
            }

            sendGAEvent(gaEvent)
            UserActionUtil.recordAction(UserActionRecordType.TOUCH, gaEvent, currentPage = "패스오더_홈")

            (activity as? MainActivityKt)?.openOrderTogether(orderTogether?.id)
        }

        // 패스오더 사용방법
        binding.layoutMainFaq.setOnSingleClickListener {
            context?.let {
                val intent = Intent(binding.root.context, FaqActivity::class.java).apply {
                    putExtra("referral", "home_footer")
                }
                it.startActivityWithBundleCheck(intent)
            }
            (activity as? BaseActivity<*>)?.openActivitySlideAnimation()
        }

        // 친구초대 이벤트
        binding.layoutFriendInvite.setOnSingleClickListener {
            val intent = Intent(
                binding.root.context,
                CoffeeGiftEventHomeActivity::class.java
            ).apply {
                putExtra("open_mission_activity", true)
                putExtra("referral", "main")
            }

            this.startActivity(intent)
        }

        // 적립가게 바로가기
        binding.btnMileageMarket.setOnSingleClickListener {

            mainViewModel.sendEventGAParamFromBase(
                "touch_home_collecting_market_btn",
                mainViewModel.freeSaleMileageCountFlow.value.toString()
            )

            (activity as? MainActivityKt)?.openMileageMarketHomeActivity("home")
        }

        // 적립가게 전체보기
        binding.btnAllMileageStore.setOnSingleClickListener {
            (activity as? MainActivityKt)?.openMileageMarketHomeActivity("home")
        }

        // 선물하기 바로가기
        binding.btnPresent.setOnSingleClickListener {
            mainViewModel.sendEventGAParamFromBase(
                "touch_home_gift_btn"
            )
            (activity as? MainActivityKt)?.openGiftCardSplashActivity(referral = "home_gift")
        }

        // 이벤트 기획전-전체보기
        binding.layoutMainBannerIndicator.setOnSingleClickListener {
            sendGAEvent(
                "touch_banner_all_events_btn", "home"
            )
            (activity as? MainActivityKt)?.openEventListActivity()
        }

        // 쿠폰함 100원 리워드 스낵바
        binding.cardCouponPointReward.setOnSingleClickListener {
            // With no snack-bar model set nothing happens and the card stays; coupon and point
            // rewards share the same GA value and coupon referral, while the 100-price discount
            // uses its own labels and also marks itself dismissed.
            mainViewModel.mainSnackBarUiModel?.let { snackbar ->
                when (snackbar) {
                    is MainSnackBarUiModel.CouponReward -> {
                        sendGAEvent("touch_home_event_reward_snackbar", "100won")
                        openMyCouponActivity("snackbar_100won")
                    }

                    is MainSnackBarUiModel.PointReward -> {
                        sendGAEvent("touch_home_event_reward_snackbar", "100won")
                        openMyCouponActivity("snackbar_100won")
                    }

                    is MainSnackBarUiModel.Store100PriceDiscount -> {
                        sendGAEvent("touch_home_event_reward_snackbar", "price_discount_menu")
                        openMyCouponActivity("snackbar_price_discount_menu")
                        mainViewModel.setIsStore100PriceDiscountSnackBarDismissed(true)
                    }
                }

                // 스낵바 클릭 후 바로 숨기기
                binding.cardCouponPointReward.visibility = View.GONE
            }
        }
    }

    /**
     * The latlng extra is added only when both coordinates are present, as a two-element array of
     * latitude then longitude; referral is always main.
     */
    fun getStoreSearchActivityIntent(latitude: Double?, longitude: Double?): Intent =
        Intent(binding.root.context, StoreSearchActivity::class.java).apply {
            if (latitude != null && longitude != null)
                putExtra("latlng", doubleArrayOf(latitude, longitude))
            putExtra("referral", "main")
        }

    /**
     * Picks the map's start point in order: nowLocation, then the location saved in shared
     * preferences, then the default location, where y is latitude and x is longitude; each
     * successful start returns early from the coroutine when an activity is attached.
     */
    fun mapClick() {
        lifecycleScope.launch {
            try {
                val nowLocation = mainViewModel.nowLocation
                if (nowLocation != null) {
                    val intent = Intent(binding.root.context, StoreMapActivity::class.java)
                    intent.putExtra("referral", "map_order")
                    intent.putExtra("latitude", nowLocation.latitude)
                    intent.putExtra("longitude", nowLocation.longitude)
                    intent.putExtra("is_new_map", mainViewModel.isNewMapView)
                    startActivity(intent)
                    activity?.let {
                        it.overridePendingTransition(0, 0)
                        return@launch
                    }
                }

                val intent = Intent(binding.root.context, StoreMapActivity::class.java)
                val currentSavedLocation = Utils.getCurrentLocationOnSP(binding.root.context)
                if (currentSavedLocation != null) {
                    intent.putExtra("referral", "map_order")
                    intent.putExtra("latitude", currentSavedLocation.latitude)
                    intent.putExtra("longitude", currentSavedLocation.longitude)
                    intent.putExtra("is_new_map", mainViewModel.isNewMapView)
                    startActivity(intent)
                    activity?.let {
                        it.overridePendingTransition(0, 0)
                        return@launch
                    }
                }

                intent.putExtra("referral", "map_order")
                intent.putExtra("latitude", mainViewModel.getDefaultLocationFromSharedPref().y)
                intent.putExtra("longitude", mainViewModel.getDefaultLocationFromSharedPref().x)
                intent.putExtra("is_new_map", mainViewModel.isNewMapView)
                startActivity(intent)
                activity?.overridePendingTransition(0, 0)
            } catch (e: Exception) {
                // Any exception while building or starting the map is logged and reported to
                // Crashlytics instead of crashing the tap.
                Dlog.e(e.localizedMessage.toString())
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Hooks the birthday carousel's taps to gift flows, the consent screen and the
     * contact-permission flow, and stops the parent scroll view and pull-to-refresh from reacting
     * while the carousel is touched.
     */
    private fun initBirthdayFriendRcv() {
        birthdayFriendListAdapter.apply {
            setItemListener(object : HomeBirthdayFriendListAdapter.ItemListener {
                override fun onClickItem(data: GiftFriendData, index: Int) {
                    // The GA value is 1-based, so the first friend is reported as 1.
                    mainViewModel.sendEventGAParamFromBase("touch_home_birthday_friend", (index + 1).toString())
                    (activity as? MainActivityKt)?.openGiftCardSplashActivity(
                        data,
                        "home_birthday_gift",
                        true)
                }

                override fun onClickNotPersonalInfoAgree() {
                    // The consent launcher is only used once setActivityResult has registered it;
                    // the title embeds the user's nickname shortened with ellipsize(6).
                    if (::requestInducingPersonalInfoActivity.isInitialized) {
                        val intent =
                            InducingPersonalInfoActivity.getIntent(
                                context = requireContext(),
                                title = "${mainViewModel.getUserNickname().ellipsize(6)}님\n생일인 친구가 있어요",
                                subTitle = "커피 한 잔과 함께 축하 인사를 전해 보세요",
                                content = "원하는 카드 이미지를 선택하고\n축하 메시지를 보낼 수 있어요",
                                btnText = "생일인 친구 보기",
                                imageResource = R.drawable.img_agreement_main_birthday,
                                referral = "home")
                        requestInducingPersonalInfoActivity.launch(intent)
                        openActivitySlideAnimation()
                    }
                }

                // isFirstCheck false skips the explanation dialog, so this tap goes straight to
                // app settings when no rationale is due, or to the system permission prompt when
                // one is.
                override fun onClickNotContactAgree() { checkPermission(true, false) }

                override fun onClickEmptyBirthdayItem() {
                    (activity as? MainActivityKt)?.openGiftCardSplashActivity(referral = "home_gift")
                }
            })
        }
        binding.rcvBirthdayFriends.apply {
            adapter = birthdayFriendListAdapter
            // No item animator, so submitting a placeholder in place of the real list does not
            // play change animations.
            itemAnimator = null
            // Spacing values for the horizontal birthday cards.
            addItemDecoration(HomeBirthdayRcvItemDeco(12, 12, 16, 16))
            // While a finger is on the carousel, smooth scrolling of the parent and
            // pull-to-refresh are off so horizontal swipes are not taken as vertical ones; both
            // are restored when the touch ends.
            touchControl({
                binding.scrollMain.isSmoothScrollingEnabled = false
                binding.swpMain.isEnabled = false
            }, {
                binding.scrollMain.isSmoothScrollingEnabled = true
                binding.swpMain.isEnabled = true
            })
        }
    }

    /**
     * Shows the map-order tooltip at most once: only when the view model still allows it, the
     * search tooltip has already been shown once, and that tooltip is not on screen now; showing
     * it clears the allowance.
     */
    private fun startMapOrderTooltip() {
        lifecycleScope.launch {
            if (mainViewModel.getVisibleMapOrderTooltip() &&
                mainViewModel.getIsSearchGuideTooltipShown() &&
                // 우선순위를 searchGuideTooltip에 양보
                !binding.tooltipSearchGuide.isVisible
            ) {
                sendGAEvent("view_home_map_info_tooltip")
                binding.tooltipMapOrder.visibility = View.VISIBLE
                mainViewModel.setVisibleMapOrderTooltip(false)
            }
        }
    }

    /**
     * Shows the search tooltip only the first time and only if the map tooltip is not visible,
     * marks it as shown at once, and hides it after 5 seconds.
     */
    private fun startSearchGuideTooltip() {
        lifecycleScope.launch {
            val searchGuideShown = mainViewModel.getIsSearchGuideTooltipShown()
            if (!searchGuideShown && !binding.tooltipMapOrder.isVisible) {
                binding.tooltipSearchGuide.setFadeInTooltipAnimation(true, -10)
                mainViewModel.setIsSearchGuideTooltipShown(true)
                delay(5000L)
                binding.tooltipSearchGuide.visibility = View.GONE
            }
        }
    }

    /**
     * true switches the header to the empty-state title and gift-box icon and hides the count;
     * false shows the count with the cake icon.
     */
    private fun setBirthdayTopLayoutView(isBirthdayFriendEmpty: Boolean) {
        with(binding) {
            txtBirthdayFriendCount.isGone = isBirthdayFriendEmpty
            txtBirthdayFriendTitle.text = if (isBirthdayFriendEmpty) "마음을 전해보세요" else "생일 축하해주세요!"
            imgBirthdayFriend.setImageResource(if (isBirthdayFriendEmpty) R.drawable.ic_present_box_color_version_2 else R.drawable.ic_birthday_cake)
        }
    }

    /**
     * Depth events lazy-load the lower sections: exactly 25 percent loads popular stores, 50
     * eat-in and 75 new stores; other values, such as 30, do nothing because the match is by
     * equality.
     */
    private fun initScrollContainer() {
        binding.scrollMain.setDepthDetectListener(object : DepthDetectionScrollView.ScrollDepthDetectListener {
            // Any touch on the scroll view removes the map-order tooltip.
            override fun onTouch() { setGoneMapOrderTooltip() }

            override fun detectDepth(percent: Int) {
                when (percent) {
                    25 -> mainViewModel.getMainStoreApi(Config.Sort.story_like)
                    50 -> mainViewModel.getMainStoreApi(Config.Sort.eat_in)
                    75 -> mainViewModel.getMainStoreApi(Config.Sort._new)
                }
            }

            override fun movePassTimeClock(depth: Float) {
                setGoneMapOrderTooltip()
                if (binding.ctnClock.visibility == View.VISIBLE)
                    // The clock's top margin shrinks as the user scrolls, 180 minus depth; for
                    // example depth 60 gives 120, and depth above 180 gives a negative margin.
                    binding.ctnClock.margin(null, 180 - depth, null, null)
            }
        })
    }

    /**
     * Only the end callback matters: it hides the location notice once its slide-out finishes.
     */
    private fun initAnimation() {
        hideToastAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.txtNoticeSelectLocation.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
    }


    /**
     * Returns true only when location permission is granted and GPS is on, setting the location
     * button text for each of the three cases; showConfigure adds a toast when GPS is off or a
     * permission request when permission is missing.
     */
    internal fun checkGpsMode(showConfigure: Boolean = false): Boolean {
        var locationFlag = false
        if (GpsHelper.locationPermissionCheck(binding.root.context)) {
            if (GpsHelper.checkBaseGpsOnOff()) {
                locationFlag = true
                binding.btnSearchLocation.setBtnText("현재 위치")
            } else {
                binding.btnSearchLocation.setBtnText("GPS가 꺼져있어요")
                binding.swpMain.isRefreshing = false
                if (showConfigure) {
                    // The toast only appears when the user asked for configuration, so a
                    // background check stays quiet.
                    binding.root.context.showToast("GPS를 켜주세요")
                }
                viewLifecycleOwner.lifecycleScope.launch {
                    checkGpsModeSuspend(showConfigure)
                }
            }
        } else {
            binding.btnSearchLocation.setBtnText("위치 권한이 필요해요.")
            binding.swpMain.isRefreshing = false
            if (showConfigure) {
                // Request code 111 is sent through the host activity, so the result arrives in the
                // activity's callback, not in this fragment.
                ActivityCompat.requestPermissions(
                    activity as MainActivityKt,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    111
                )
            }
        }
        // Runs in every branch, so each call clears the view model's current location whatever the
        // result.
        mainViewModel.setCurrentLocation(null)
        return locationFlag

    }

    /**
     * Sends the location-settings GA event once per view model, with the number of saved locations
     * and whether none is current, then loads stores from GPS, the default location or the saved
     * location.
     */
    private fun setLocationConfigure(listData: List<SaveLocalData>) {
        val currentLocation = mainViewModel.getPassiveCurrentLocation()
        if (!mainViewModel.callSettingLocationEvent) {
            mainViewModel.sendEventGAParamFromBase(
                "complete_load_location_settings",
                listData.size.toString(),
                (currentLocation == null).toString()
            )
            mainViewModel.callSettingLocationEvent = true
        }
        if (currentLocation == null) {
            Dlog.i("최근 로케이션 저장 정보가 없습니다.")
            if (checkGpsMode()) {
                Dlog.i("현재 위치 모드 입니다.")
                // With no argument the list is loaded from a fresh GPS fix.
                callAndDisplayStoreList()
            } else {
                // When GPS is unavailable, a placeholder location with id 0 and fixed label text
                // uses the default coordinates, x as longitude and y as latitude, so the home list
                // still loads.
                callAndDisplayStoreList(
                    SaveLocalData(
                        0,
                        "gps를 켜주세요",
                        "gps를 켜주세요",
                        "gps를 켜주세요",
                        mainViewModel.getDefaultLocationFromSharedPref().x,
                        mainViewModel.getDefaultLocationFromSharedPref().y
                    ))
            }
            // The map tooltip is tried here only for the no-saved-location path; the saved path
            // reaches it at the end of the toast animation.
            startMapOrderTooltip()

        } else {
            binding.btnSearchLocation.setBtnText(currentLocation.localNickName)
            callAndDisplayStoreList(currentLocation)
            // Shows the notice for the chosen saved location, and that routine then tries the map
            // tooltip.
            startLocationToastAnimation()
        }
    }

    /**
     * Logs the home-screen view once per view creation: with no saved location and GPS available
     * it waits for a fresh fix, otherwise it logs the saved location's y and x as latitude and
     * longitude; runCatching swallows any failure.
     */
    private fun sendMainHomeViewUserAction() {
        runCatching {
            val currentLocation = mainViewModel.getPassiveCurrentLocation()
            if (currentLocation == null && checkGpsMode() && this@MainFragmentKt::passOrderGps.isInitialized) {
                // A new PassOrderGps is built for this one fix, so its success callback does not
                // replace the one that callAndDisplayStoreList sets on the shared field.
                PassOrderGps(requireActivity()).setOnGpsSuccess { lat, lng ->
                    UserActionUtil.recordAction(
                        UserActionRecordType.VIEW,
                        "메인홈 진입",
                        { string("위치 정보(위도, 경도)", "$lat, $lng") },
                        "패스오더_홈"
                    )
                }.run()
            } else {
                UserActionUtil.recordAction(
                    UserActionRecordType.VIEW,
                    "메인홈 진입",
                    { string("위치 정보(위도, 경도)", "${currentLocation?.y}, ${currentLocation?.x}") },
                    "패스오더_홈"
                )
            }
        }
    }

    /**
     * Timeline: after 1 s the notice slides in, after 4 s more it slides out unless a tap already
     * hid it, and 0.3 s later the map tooltip is tried, about 5.3 s in total.
     */
    internal fun startLocationToastAnimation() {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(1000)
            binding.txtNoticeSelectLocation.visibility = View.VISIBLE
            binding.txtNoticeSelectLocation.startAnimation(showToastAnimation)
            delay(4000)
            if (binding.txtNoticeSelectLocation.visibility == View.VISIBLE) {
                binding.txtNoticeSelectLocation.startAnimation(hideToastAnimation)
            }
            delay(300)
            startMapOrderTooltip()
        }
    }

    /**
     * Loads near stores either from a fresh GPS fix (saveLocalData null) or from the given
     * location; a request is sent only when calculateDistance reports true for the coordinates or
     * isRefresh is set, otherwise the loading dialog is just dismissed.
     */
    internal fun callAndDisplayStoreList(
        saveLocalData: SaveLocalData? = null, isRefresh: Boolean = false,
        onGpsSuccess : (() -> Unit)? = null
    ) {
        if (saveLocalData == null) {
            runCatching {
                if (this@MainFragmentKt::passOrderGps.isInitialized) {
                    // The success callback first stores the fix as the default location, then
                    // decides whether to reload, calls startMainView on the host, and finally runs
                    // onGpsSuccess.
                    passOrderGps.setOnGpsSuccess { lat, lng ->
                        mainViewModel.initDefaultLocation(lat, lng)
                        if (mainViewModel.calculateDistance(
                                lat,
                                lng
                            ) || isRefresh
                        ) {
                            mainViewModel.getMainStoreApi(
                                Config.Sort.near,
                                if (binding.checkBoxMainNearFilterPreStore.isChecked) EnumStoreFilter.ALL else EnumStoreFilter.STORE
                            )
                            mainViewModel.getFreeSaleMileageCount()
                        } else {
                            callDismissCancelableLoadingDialog()
                        }
                        (activity as? MainActivityKt)?.startMainView()
                        onGpsSuccess?.invoke()
                    }.setOnGpsFail(object : GpsFailCallbackListener {
                        // Each of the three failures only dismisses the loading dialog; the
                        // location button text was already set by checkGpsMode.
                        override fun onLocationPermissionDenied() {
                            callDismissCancelableLoadingDialog()
                        }

                        override fun onGpsOff() {
                            callDismissCancelableLoadingDialog()
                        }

                        override fun onFailGpsLocation() {
                            callDismissCancelableLoadingDialog()
                        }
                    }).run()
                }
            }
        } else {
            // y is passed as latitude and x as longitude, the same order used for the GPS fix
            // above.
            if (mainViewModel.calculateDistance(
                    saveLocalData.y,
                    saveLocalData.x
                ) || isRefresh
            ) {
                mainViewModel.getMainStoreApi(
                    Config.Sort.near,
                    if (binding.checkBoxMainNearFilterPreStore.isChecked) EnumStoreFilter.ALL else EnumStoreFilter.STORE
                )
                mainViewModel.getFreeSaleMileageCount()
            } else {
                callDismissCancelableLoadingDialog()
            }

            (activity as? MainActivityKt)?.startMainView()
        }
    }


    /**
     * Rebuilds the banner pager: the click listener comes from the host activity, the data goes
     * into the adapter's diff list, and a page-change callback keeps the position label and the
     * auto-scroll flag in step.
     */
    private fun initBannerList(bannerList: List<ResponseNoticeBanner>) {
        (activity as? MainActivityKt)?.getMainNoticeClickListener()?.let { it ->
            bannerListAdapter.setMainNoticeClickListener(it)
        }
        bannerListAdapter.noticeBannerDiffUtil.set(bannerList.toMutableList())
        binding.homeBannerViewPager.apply {
            adapter = bannerListAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Any page selection, manual or automatic, turns auto-scroll back on and
                    // writes the position into the shared LiveData.
                    mainViewModel.isAutoScrollRunning = true
                    mainViewModel.bannerCurrentPosition.value = position
                    // The label wraps the large pager position onto the real banner count; with 5
                    // banners, position 1073741820 gives 1073741820 % 5 + 1 = 1.
                    binding.txtBannerPosition.text =
                        if(bannerList.isNotEmpty()) "${position % bannerList.size + 1}" else "${position + 1}"
                }

                override fun onPageScrollStateChanged(state: Int) {
                    when (state) {
                        // Once the pager settles, auto-scroll, the parent's smooth scrolling and
                        // pull-to-refresh come back on.
                        ViewPager2.SCROLL_STATE_IDLE -> {
                            mainViewModel.isAutoScrollRunning = true
                            binding.scrollMain.setSmoothScrollingEnabled(true)
                            binding.swpMain.isEnabled = true
                        }

                        // While the user drags the banner, auto-scroll and the parent scroll view
                        // are paused and any refresh in progress is stopped so the horizontal drag
                        // is not taken as a pull.
                        ViewPager2.SCROLL_STATE_DRAGGING -> {
                            mainViewModel.isAutoScrollRunning = false
                            binding.scrollMain.setSmoothScrollingEnabled(false)
                            binding.swpMain.apply {
                                isEnabled = false
                                isRefreshing = false
                            }
                        }
                        else -> super.onPageScrollStateChanged(state)
                    }
                }
            })
            // With 5 banners: Integer.MAX_VALUE / 2 = 1073741823, / 5 = 214748364, × 5 =
            // 1073741820, a multiple of 5, so the pager starts on the first banner with room to
            // scroll both ways; a single banner keeps position 0.
            if (bannerList.size > 1) {
                // Start near the middle, aligned to the first banner, so the pager can scroll both ways
                currentItem =
                    (Integer.MAX_VALUE / 2 / bannerList.size) * bannerList.size
            }
        }
    }

    /**
     * launchWhenResumed suspends the loop while the fragment is not resumed; after a first
     * 10-second wait it advances the banner by one position every 10 seconds while
     * isAutoScrollRunning is true.
     */
    private fun setBannerAutoScroll() {
        lifecycleScope.launchWhenResumed {
            delay(10 * 1000)
            while (true) {
                if (mainViewModel.isAutoScrollRunning) {
                    try {
                        mainViewModel.bannerCurrentPosition.value?.let { position ->
                            if (position == Int.MAX_VALUE)
                                // Wraps to 0 at Int.MAX_VALUE so position + 1 cannot overflow.
                                mainViewModel.bannerCurrentPosition.postValue(0)
                            else
                                mainViewModel.bannerCurrentPosition.postValue(position + 1)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Any exception while advancing stops the whole auto-scroll loop for this
                        // fragment's lifecycle.
                        cancel()
                    }
                }
                delay(10 * 1000)
            }
        }

    }

    /**
     * While resumed and isAutoChangeMainBranding is true, asks the view model for a new branding
     * title every 10 seconds.
     */
    private fun setMainBrandingTitleAutoChange() {
        lifecycleScope.launchWhenResumed {
            while (true) {
                if (mainViewModel.isAutoChangeMainBranding) {
                    delay(10 * 1000)
                    mainViewModel.setMainTitleAnimationInfo()
                }
            }

        }
    }

    /**
     * Two branding layouts share the slot: the BOSS type uses layout 2 with a plain title, all
     * other types use layout 1 with the styled by-text.
     */
    private fun changeMainBrandingTitle(brandingTitleData: MainBrandingTitleData) {
        //타이틀 애니메이션 멈춤
        binding.lottieMainBranding.cancelAnimation()
        // Both animations are stopped and any visible layout is set to INVISIBLE, which keeps its
        // space, before exactly one layout is filled and shown.
        binding.lottieMainBranding2.cancelAnimation()

        //메인 타이틀 뷰 초기화
        if (binding.layoutMainBranding.isVisible)
            binding.layoutMainBranding.visibility = View.INVISIBLE

        if (binding.layoutMainBranding2.isVisible)
            binding.layoutMainBranding2.visibility = View.INVISIBLE

        // Only the visible layout is left enabled, so taps reach the layout that matches the
        // current title type.
        if (brandingTitleData.type == EnumMainBrandingState.BOSS) {
            with(binding.lottieMainBranding2) {
                setAnimation(brandingTitleData.jsonString)
                repeatMode = if (brandingTitleData.isReverse) LottieDrawable.REVERSE else LottieDrawable.RESTART
                repeatCount = LottieDrawable.INFINITE
                // playAnimation is posted so it starts after the new composition has been set and
                // laid out.
                post { binding.lottieMainBranding2.playAnimation() }
            }

            binding.txtMainBranding2TopText.text = brandingTitleData.topText
            binding.txtMainBranding2Title.text = brandingTitleData.title
            binding.txtMainBranding2BottomText.text = brandingTitleData.bottomText

            binding.layoutMainBranding2.isEnabled = true
            binding.layoutMainBranding.isEnabled = false

            binding.layoutMainBranding2.visibility = View.VISIBLE
        } else {
            with(binding.lottieMainBranding) {
                setAnimation(brandingTitleData.jsonString)
                repeatMode = if (brandingTitleData.isReverse) LottieDrawable.REVERSE else LottieDrawable.RESTART
                repeatCount = LottieDrawable.INFINITE
                post { binding.lottieMainBranding.playAnimation() }
            }

            binding.txtMainBrandingTopText.text = brandingTitleData.topText
            binding.txtMainBrandingTitle.text = makeTextSpannable(brandingTitleData.title, brandingTitleData.by)
            binding.txtMainBrandingBottomText.text = brandingTitleData.bottomText

            binding.layoutMainBranding.isEnabled = true
            binding.layoutMainBranding2.isEnabled = false

            binding.layoutMainBranding.visibility = View.VISIBLE
        }
    }

    /**
     * Returns the title unchanged when by is null; otherwise joins title and by with a space and
     * applies the shining-star text style from the first occurrence of by to the end, for example
     * "Hello" and "team" give "Hello team" styled from index 6 to 10.
     */
    private fun makeTextSpannable(title: String, by: String?): SpannableString {
        if (by == null)
            return SpannableString(title)

        var title = "${title} ${by}"

        val str = SpannableString(title)
        val start = title.indexOf(by)
        val end = title.length
        try {
            str.setSpan(
                TextAppearanceSpan(
                    binding.root.context,
                    R.style.Cafe24_shining_star_12dp
                ),
                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return str
    }

    /**
     * Public variant taking the state explicitly; it does nothing until mainBrandingInfo is
     * loaded, and for each of the seven states it opens the matching landing screen with
     * brandingInfo as an extra.
     */
    fun openMainLandingPage(pos: EnumMainBrandingState) {
        if (mainViewModel.mainBrandingInfo != null) {
            when (pos) {
                EnumMainBrandingState.TIME -> {
                    startActivity(
                        Intent(
                            binding.root.context,
                            MainFirstTopicLandingActivity::class.java
                        ).apply {
                            this.putExtra("brandingInfo", mainViewModel.mainBrandingInfo)
                        }
                    )
                }
                EnumMainBrandingState.BENEFIT -> {
                    startActivity(
                        Intent(
                            binding.root.context,
                            MainSecondTopicLandingActivity::class.java
                        ).apply {
                            this.putExtra("brandingInfo", mainViewModel.mainBrandingInfo)
                        }
                    )
                }
                EnumMainBrandingState.BOSS -> {
                    startActivity(
                        Intent(
                            binding.root.context,
                            MainFourthTopicLandingActivity::class.java
                        ).apply {
                            this.putExtra("brandingInfo", mainViewModel.mainBrandingInfo)
                        }
                    )
                }
                EnumMainBrandingState.CORONA -> {
                    startActivity(
                        Intent(
                            binding.root.context,
                            MainThirdTopicLandingActivity::class.java
                        ).apply {
                            this.putExtra("brandingInfo", mainViewModel.mainBrandingInfo)
                        }
                    )
                }
                EnumMainBrandingState.UTIL -> {
                    startActivity(
                        Intent(
                            binding.root.context,
                            MainUtilThemeLandingActivity::class.java
                        ).apply {
                            this.putExtra("brandingInfo", mainViewModel.mainBrandingInfo)
                        }
                    )
                }
                EnumMainBrandingState.EASY -> {
                    startActivity(
                        Intent(
                            binding.root.context,
                            MainEasyThemeLandingActivity::class.java
                        ).apply {
                            this.putExtra("brandingInfo", mainViewModel.mainBrandingInfo)
                        }
                    )
                }
                EnumMainBrandingState.PASSER -> {
                    startActivity(
                        Intent(
                            binding.root.context,
                            MainPasserStoryThemeLandingActivity::class.java
                        ).apply {
                            this.putExtra("brandingInfo", mainViewModel.mainBrandingInfo)
                        }
                    )
                }
            }
        }
    }

    /**
     * Opens the landing screen for the branding title currently shown; both the title info and
     * mainBrandingInfo must be present, and BENEFIT, BOSS and CORONA also send an FA view event.
     */
    private fun openMainLandingPage() {
        val brandingTitleInfo = mainViewModel.mainBrandingTitleInfo.value
        if (brandingTitleInfo != null && mainViewModel.mainBrandingInfo != null) {
            when (brandingTitleInfo.type) {
                EnumMainBrandingState.TIME -> {
                    startActivity(
                        Intent(
                            binding.root.context,
                            MainFirstTopicLandingActivity::class.java
                        ).apply {
                            this.putExtra("brandingInfo", mainViewModel.mainBrandingInfo)
                        })
                }
                EnumMainBrandingState.BENEFIT -> {
                    Utils.sendEventToFA(binding.root.context, "view_landing_benefit")
                    startActivity(
                        Intent(
                            binding.root.context,
                            MainSecondTopicLandingActivity::class.java
                        ).apply {
                            this.putExtra("brandingInfo", mainViewModel.mainBrandingInfo)
                        }
                    )
                }
                EnumMainBrandingState.BOSS -> {
                    Utils.sendEventToFA(binding.root.context, "view_landing_boss")
                    startActivity(
                        Intent(
                            binding.root.context,
                            MainFourthTopicLandingActivity::class.java
                        ).apply {
                            this.putExtra("brandingInfo", mainViewModel.mainBrandingInfo)
                        }
                    )
                }
                EnumMainBrandingState.CORONA -> {
                    Utils.sendEventToFA(binding.root.context, "view_landing_covid")
                    startActivity(
                        Intent(
                            binding.root.context,
                            MainThirdTopicLandingActivity::class.java
                        ).apply {
                            this.putExtra("brandingInfo", mainViewModel.mainBrandingInfo)
                        }
                    )
                }
                EnumMainBrandingState.UTIL -> {
                    startActivity(
                        Intent(
                            binding.root.context,
                            MainUtilThemeLandingActivity::class.java
                        ).apply {
                            this.putExtra("brandingInfo", mainViewModel.mainBrandingInfo)
                        }
                    )
                }
                EnumMainBrandingState.EASY -> {
                    startActivity(
                        Intent(
                            binding.root.context,
                            MainEasyThemeLandingActivity::class.java
                        ).apply {
                            this.putExtra("brandingInfo", mainViewModel.mainBrandingInfo)
                        }
                    )
                }

                EnumMainBrandingState.PASSER -> {
                    startActivity(
                        Intent(
                            binding.root.context,
                            MainPasserStoryThemeLandingActivity::class.java
                        ).apply {
                            this.putExtra("brandingInfo", mainViewModel.mainBrandingInfo)
                        }
                    )
                }
            }
        }
    }

    /**
     * Sets up the four store carousels and the near-store list: adapters, click handlers, spacing,
     * snapping, and touch handling that pauses the parent scroll view and pull-to-refresh during
     * horizontal swipes.
     */
    private fun initStoreList() {
        binding.rcvNearStore.apply {
            // The pre-store banner row in the near list opens the receipt-event store list.
            nearStoreListAdapter.setOnClickPreStoreBanner {
                startActivity(
                        Intent(
                                binding.root.context,
                                ReceiptEventStoresActivity::class.java
                        ).apply {
                            putExtra("referral", "naver_review_list_bnr")
                        }
                )
            }
            nearStoreListAdapter.setOnNearStoreClickListener(object : MainStoreListClickListener {
                override fun clickStoreListItem(
                        storeUUID: String,
                        storeInfo: StoreModel
                ) {
                    // The global referral is set before launch so the order flow inside the store
                    // screen can read it.
                    PassOrderApplication.ORDER_COMPLETE_REFERRAL = "home_near"
                    // Pre-stores open PreStoreActivity and regular stores StoreActivityKt; only
                    // regular stores get the mileage referral extra, and the result launcher
                    // refreshes near stores on return.
                    requestStoreAndSearchActivityIntent.launch(
                            Intent(
                                    binding.root.context,
                                    if (storeInfo.isPreStore) {
                                        PreStoreActivity::class.java
                                    } else {
                                        StoreActivityKt::class.java
                                    }
                            ).apply {
                                putExtra("company_id", storeUUID)
                                if (storeInfo.isPreStore.not()) {
                                    putExtra("mileage_market_refferal", "store_detail")
                                }
                            }
                    )
                    (activity as? BaseActivity<*>)?.openActivitySlideAnimation()
                }

                override fun clickBookMarkIcon(
                        storeInfo: StoreModel,
                        position: Int
                ) {
                }

                override fun clickReopenNotification(
                        view: TextView,
                        storeUUID: String,
                        position: Int
                ) {
                    // Hands the tap to startPostReopenNotice, which remembers the position for the
                    // later refresh.
                    this@MainFragmentKt.startPostReopenNotice(storeUUID, position)
                }
            })
            adapter = nearStoreListAdapter
            addItemDecoration(
                    HomeRcvItemDeco(
                            binding.root.context,
                            left = 0,
                            right = 0,
                            top = 12,
                            bottom = 12
                    )
            )
            touchControl({
                binding.scrollMain.isSmoothScrollingEnabled = false
                binding.swpMain.isEnabled = false
            }, {
                binding.scrollMain.isSmoothScrollingEnabled = true
                binding.swpMain.isEnabled = true
            })
            // Snaps cards to the start edge, allowing 16 dp of horizontal content padding.
            StartSnapHelper(
                    horizontalContentPadding = 16.getDp()
            )
                    .attachToRecyclerView(this)
        }

        binding.rcvSaleMileageStore.apply {
            storeMarketListAdapter.setItemListener(object : StoreMarketListAdapter.ItemListener {
                override fun onClickItem(item: MileageMarketSummaryItem) {
                    // Mileage-market items always open the regular store screen, flagged as coming
                    // from the mileage market with their own referral.
                    requestStoreAndSearchActivityIntent.launch(
                            Intent(
                                    binding.root.context,
                                    StoreActivityKt::class.java,

                                    ).apply {
                                putExtra("company_id", item.storeIdentifier)
                                putExtra("is_from_mileage_market", true)
                                putExtra("mileage_market_refferal", "home_collecting_market_list")
                            }
                    )
                    (activity as? BaseActivity<*>)?.openActivitySlideAnimation()
                }

            })
            adapter = storeMarketListAdapter
            addItemDecoration(
                    HomeRcvItemDeco(
                            binding.root.context,
                            left = 12,
                            right = 12,
                            top = 12,
                            bottom = 0,
                            isHorizontal = true
                    )
            )
            touchControl({
                binding.scrollMain.isSmoothScrollingEnabled = false
                binding.swpMain.isEnabled = false
            }, {
                binding.scrollMain.isSmoothScrollingEnabled = true
                binding.swpMain.isEnabled = true
            })
        }

        binding.rcvPopularStore.apply {
            adapter = popularStoreListAdapter
            addItemDecoration(
                    HomeRcvItemDeco(
                            binding.root.context,
                            left = 12,
                            right = 12,
                            top = 12,
                            bottom = 0,
                            isHorizontal = true
                    )
            )
            touchControl({
                binding.scrollMain.isSmoothScrollingEnabled = false
                binding.swpMain.isEnabled = false
            }, {
                binding.scrollMain.isSmoothScrollingEnabled = true
                binding.swpMain.isEnabled = true
            })
        }

        binding.rcvEatingStore.apply {
            adapter = eatingStoreListAdapter
            addItemDecoration(
                    HomeRcvItemDeco(
                            binding.root.context,
                            left = 0,
                            right = 0,
                            top = 12,
                            bottom = 12
                    )
            )
            eatingStoreListAdapter.setEatingStoreClickListener(object : MainStoreListClickListener {
                override fun clickStoreListItem(
                        storeUUID: String,
                        storeInfo: StoreModel
                ) {
                    // Eat-in taps use the same home_near referral and the same store-screen choice
                    // as the near list.
                    PassOrderApplication.ORDER_COMPLETE_REFERRAL = "home_near"
                    requestStoreAndSearchActivityIntent.launch(
                            Intent(
                                    binding.root.context,
                                    if (storeInfo.isPreStore) {
                                        PreStoreActivity::class.java
                                    } else {
                                        StoreActivityKt::class.java
                                    }
                            ).apply {
                                putExtra("company_id", storeUUID)
                                if (storeInfo.isPreStore.not()) {
                                    putExtra("mileage_market_refferal", "store_detail")
                                }
                            }
                    )
                    (activity as? BaseActivity<*>)?.openActivitySlideAnimation()
                }

                override fun clickBookMarkIcon(
                        storeInfo: StoreModel,
                        position: Int
                ) {
                }

                override fun clickReopenNotification(
                        view: TextView,
                        storeUUID: String,
                        position: Int
                ) {
                    this@MainFragmentKt.startPostReopenNotice(storeUUID, position)
                }
            })
            touchControl({
                binding.scrollMain.isSmoothScrollingEnabled = false
                binding.swpMain.isEnabled = false
            }, {
                binding.scrollMain.isSmoothScrollingEnabled = true
                binding.swpMain.isEnabled = true
            })
            // The eat-in list snaps like the near list, with the same 16 dp padding.
            StartSnapHelper(
                    horizontalContentPadding = 16.getDp()
            )
                    .attachToRecyclerView(this)
        }

        binding.rcvNewStore.apply {
            adapter = newStoreListAdapter
            addItemDecoration(
                    HomeRcvItemDeco(
                            binding.root.context,
                            left = 12,
                            right = 12,
                            top = 12,
                            bottom = 0,
                            isHorizontal = true
                    )
            )
            touchControl({
                binding.scrollMain.isSmoothScrollingEnabled = false
                binding.swpMain.isEnabled = false
            }, {
                binding.scrollMain.isSmoothScrollingEnabled = true
                binding.swpMain.isEnabled = true
            })
        }
    }

    private fun showStoreList(config: Config.Sort) {
        // showStoreListAnimation is a suspend call run in the view's scope, so it is cancelled if
        // the view is destroyed mid-animation.
        viewLifecycleOwner.lifecycleScope.launch {
            showStoreListAnimation(config)
        }
        // launch returns at once, so the refresh spinner is cleared before showStoreListAnimation has
        // finished, not after the list is shown.
        binding.swpMain.isRefreshing = false
    }

    /**
     * Clearing the two flags makes the banner and branding loops skip their work until onResume
     * sets them again.
     */
    override fun onPause() {
        super.onPause()
        mainViewModel.isAutoScrollRunning = false
        mainViewModel.isAutoChangeMainBranding = false
        setGoneMapOrderTooltip()
    }

    /**
     * Each resume sends the home view event, turns the timers back on, shows the cancelable
     * loading dialog and restarts the location chain through getSavedLocalListAndUpdate; the
     * dialog is closed later by the near-store observer or the GPS callbacks.
     */
    override fun onResume() {
        super.onResume()
        mainViewModel.sendEventGAFromBase(binding.root.context, "view_home")
        mainViewModel.isAutoScrollRunning = true
        mainViewModel.isAutoChangeMainBranding = true
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                (activity as MainActivityKt).showCancelableLoadingDialog()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        mainViewModel.getAccountInfo()

        mainViewModel.getSavedLocalListAndUpdate()

        // goToOSSetting is set when the user was sent to the system settings; if contacts
        // permission is granted on return, friend data is refreshed and the flag is cleared so
        // this runs once.
        if (requireActivity().checkPermission(Manifest.permission.READ_CONTACTS) && mainViewModel.goToOSSetting) {
            giftCardFriendViewModel.updateFriendContact()
            giftCardFriendViewModel.updateAutoFriendRefresh()
            giftCardFriendViewModel.getClosestBirthdayFriend(readContactPermission = true)
            mainViewModel.goToOSSetting = false
        }

        // With no points and no available coupons there is nothing for the reward card to show, so
        // it is hidden.
        if (mainViewModel.passOrderPoint == 0 && mainViewModel.appAvailableCouponCnt.value == 0) {
            setGoneCardRewardView()
        }
    }

    /**
     * Scrolls the home screen to the top only while resumed and only when it can still scroll up;
     * canScrollVertically(-1) is false when it is already at the top. Any exception is swallowed.
     */
    fun fullUpScreen() {
        try {
            if (isResumed) {
                viewLifecycleOwner.lifecycleScope.launch {
                    if (binding.scrollMain.canScrollVertically(-1)) {
                        binding.scrollMain.fullScroll(View.FOCUS_UP)
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Registers all four result launchers; called from onAttach, which is early enough for the
     * Activity Result API.
     */
    private fun setActivityResult() {
        requestPointActivityIntent =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it?.resultCode == Activity.RESULT_OK) {
                    if (it.data?.getBooleanExtra("move_history", false) == true) {
                        mainViewModel.moveTab(BottomBarManager.TabType.ORDER_HISTORY)
                    }
                }
            }

        resultLocationConfigure =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (checkGpsMode()) {
                    // Posting lets the swipe layout show its spinner on the next frame before
                    // refreshDisplay runs.
                    binding.swpMain.post {
                        binding.swpMain.isRefreshing = true
                        refreshDisplay()
                    }
                }
            }

        // Granting reloads friend contacts and the nearest birthday friend; both outcomes are
        // logged with the home source.
        requestPermissionGrant =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    giftCardFriendViewModel.updateFriendContact()
                    giftCardFriendViewModel.updateAutoFriendRefresh()
                    giftCardFriendViewModel.getClosestBirthdayFriend(readContactPermission = true)
                    giftCardFriendViewModel.sendEventGAParamFromBase("request_contacts_permission", "home", "granted")
                } else {
                    giftCardFriendViewModel.sendEventGAParamFromBase("request_contacts_permission", "home", "denied")
                }
            }

        requestInducingPersonalInfoActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it?.resultCode == Activity.RESULT_OK) {
                    // After consent is given, the agreement state and birthday friend are
                    // reloaded, then the contact-permission flow runs as if from a button tap,
                    // which may show the explanation dialog.
                    giftCardFriendViewModel.checkGiftAgreement()
                    giftCardFriendViewModel.getClosestBirthdayFriend(readContactPermission = true)
                    checkPermission(fromTouchButton = true)
                }
            }
    }

    /**
     * Public entry for retrying the location lookup: shows the spinner, then runs the same refresh
     * as pull-to-refresh.
     */
    fun retryGetCurrentLocation() {
        binding.swpMain.isRefreshing = true
        refreshDisplay()
    }

    /**
     * Reads reopen records from local storage in a coroutine before updating the adapter, so each
     * row can show whether its reopen notice is set.
     */
    private fun refreshNearStore(list: List<StoreModel> = arrayListOf()) {
        viewLifecycleOwner.lifecycleScope.launch {
            val reOpenStores = mainViewModel.getLocalReopenData()
            nearStoreListAdapter.setNearStoreList(
                list,
                reOpenStores,
                binding.checkBoxMainNearFilterPreStore.isChecked
            )
        }
    }

    /**
     * Same merge as refreshNearStore for the eat-in list, without the pre-store filter flag.
     */
    private fun refreshEatingStore(list: List<StoreModel> = arrayListOf()) {
        viewLifecycleOwner.lifecycleScope.launch {
            val reOpenStores = mainViewModel.getLocalReopenData()
            eatingStoreListAdapter.setEatInStoreList(list, reOpenStores)
        }
    }

    /**
     * Without a network connection it shows a toast, stops the spinner and returns; otherwise it
     * reloads user and account data, then order and gift data, then resolves a location on
     * Dispatchers.IO.
     */
    private fun refreshDisplay() {
        if (!NetWorkCheckHelper.isConnected(binding.root.context)) {
            binding.root.context.showToast("인터넷 연결이 불안정해요. 연결 상태를 확인 후 다시 시도해주세요."
            )
            binding.swpMain.isRefreshing = false
            return
        }

        mainViewModel.getUserFromServerAndCheckStore100EventAvailable()
        mainViewModel.getAccountInfo()

        viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.getOrderCountInHistory()
            mainViewModel.checkPresentAvailableRecentOrder()

            withContext(Dispatchers.IO) { currentLocation() }.also {
                if (it != null) {
                    // A stored location becomes nowLocation as LatLng(y, x), y being latitude, and
                    // the near list reloads with the checkbox filter.
                    mainViewModel.nowLocation = LatLng(it.y, it.x)
                    val storeFilter = if (binding.checkBoxMainNearFilterPreStore.isChecked) {
                        EnumStoreFilter.ALL
                    } else {
                        EnumStoreFilter.STORE
                    }

                    mainViewModel.getMainStoreApi(Config.Sort.near, storeFilter)
                } else if (checkGpsMode()) {
                    // Without a stored location, a GPS refresh runs with isRefresh true, so the
                    // distance check is bypassed and the list always reloads; when GPS is
                    // unavailable checkGpsMode has already stopped the spinner.
                    callAndDisplayStoreList(null, true)
                }
            }
        }
    }

    /**
     * Remembers the store and its list position so refreshReopenNearStore can update that row,
     * then shows the host's reopen-notice sheet for this store.
     */
    private fun startPostReopenNotice(storeUUID: String, index: Int) {
        unOpenedStore = storeUUID
        unOpenedIndex = index

        (activity as? MainActivityKt)?.getOpenNotificationStoreBottomSheet()?.apply {
            setStoreIdentifier(storeUUID, "store_open_noti")
            show(this@MainFragmentKt.childFragmentManager, "")
        }
    }

    fun hideOrderTogetherTooltip() {
        binding.cardOrderTogether.visibility = View.GONE
    }

    /**
     * The title prefix depends on whether the user hosts the order; the card slides from 40 to 0
     * while fading in.
     */
    fun showOrderTogetherTooltip(isHost: Boolean) {
        binding.cardOrderTogether.isVisible = true
        binding.txtOrderTogetherTitle.text = if (isHost) "내가 만든 " else "내가 참여 중인 "
        SlideAndFadeAnimation.slideAndFade(binding.cardOrderTogether, slide = Slide(40f, 0f), fade = Fade.FADE_IN)
    }

    /**
     * The cast fails when the host is not MainActivityKt or the fragment is detached; the
     * exception is printed and ignored.
     */
    internal fun callDismissCancelableLoadingDialog() {
        try {
            (activity as MainActivityKt).dismissCancelableLoadingDialog()
        } catch (e:Exception){
            e.printStackTrace()
        }
    }



    /**
     * 연락처 접근 권한 요청 및 처리
     */
    private fun checkPermission(fromTouchButton: Boolean = false, isFirstCheck: Boolean = true) {
        // Four outcomes: permission already granted loads the birthday friend; a first tap with no
        // rationale due shows the explanation dialog; a later tap with no rationale due opens the
        // app's settings page; all other cases ask the system.
        if (!requireActivity().checkPermission(Manifest.permission.READ_CONTACTS)) {

            // shouldShowRequestPermissionRationale is false both before the first request and
            // after a permanent denial, so this dialog covers both cases on the first tap.
            if (fromTouchButton && isFirstCheck && !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.READ_CONTACTS)) {
                mainViewModel.sendEventGAParamFromBase("view_contact_rerequest", "home")

                val dialog = ContactPermissionDialog(
                    "혜택을 놓치지 않도록\n연락처를 허용해 주세요",
                    "패스오더의 다양한 이벤트를\n함께할 친구를 확인하세요."
                )

                dialog.setOnContactPermissionListener(object : ContactPermissionListener {
                    override fun settingClickEvent() {
                        // Setting goToOSSetting lets onResume reload friend data when the user
                        // comes back with the permission granted.
                        mainViewModel.goToOSSetting = true
                        mainViewModel.sendEventGAParamFromBase("touch_contact_rerequest_setting_btn", "home")
                        dialog.dismiss()
                    }

                    override fun closeClickEvent() {
                    }

                })
                // Not cancelable, so only the dialog's own buttons close it.
                dialog.isCancelable = false
                dialog.show(childFragmentManager, "contact_dialog")
            } else {
                if(fromTouchButton && !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.READ_CONTACTS)) {
                    mainViewModel.goToOSSetting = true
                    // Opens this app's details page in system settings through a package: URI
                    // built from the package name.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireActivity().packageName, null)).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }

                    startActivity(intent)
                } else {
                    requestPermission()
                }
            }
        } else {
            giftCardFriendViewModel.getClosestBirthdayFriend(readContactPermission = true)
        }
    }

    private fun requestPermission() {
        // The launcher only exists after setActivityResult has run.
        if (::requestPermissionGrant.isInitialized) {
            requestPermissionGrant.launch(Manifest.permission.READ_CONTACTS)
        }
    }

    /**
     * Shows or hides the card/gift/point/stamp snack bar for the gift order the view model posted
     * (PointStampVisibilityUpdater: shown only when collect-together is available and no menu
     * sharing is under way).
     */
    private suspend fun runGiftSnackbarOrder() {
        // Runs as a suspend call in the caller's coroutine, launched by the giftSnackbarOrder
        // observer.
        PointStampVisibilityUpdater(this).update()
    }

    /**
     * Disables the snack bar in the view model as well as hiding it locally, so it is not shown
     * again from that state.
     */
    private fun disableCardGiftPointStamp() {
        mainViewModel.disableGiftMileageHomeSnackBar()
        binding.snackbarCardGiftPointStamp.root.visibility = View.GONE
    }

    /**
     * Opens the gift-friends screen only when a gift order is present; the snack bar is hidden in
     * either case.
     */
    private fun openGiftActivity() {
        mainViewModel.giftSnackbarOrder.value?.let { order ->
            viewLifecycleOwner.lifecycleScope.launch {
                (activity as? MainActivityKt)?.openGiftFriendsActivity(
                    order,
                    "home_collect_x2_nudge"
                )
            } ?: Dlog.d("같이적립 정보 없음")
        } ?: Dlog.d("같이적립 정보 없음")
        binding.snackbarCardGiftPointStamp.root.visibility = View.GONE
    }

    /**
     * Toggles the birthday list: hiding it turns the arrow to 180 degrees, showing it resets the
     * arrow to 0.
     */
    fun displayBirthdayFriends() {
        if (binding.rcvBirthdayFriends.visibility == View.VISIBLE) {
            binding.rcvBirthdayFriends.visibility = View.GONE
            binding.imgBirthdayFriendToggle.rotation = 180f
        } else {
            binding.rcvBirthdayFriends.visibility = View.VISIBLE
            binding.imgBirthdayFriendToggle.rotation = 0f
        }
    }

    /**
     * Uses the index saved by startPostReopenNotice, -1 if none was saved, to refresh the matching
     * near-store row.
     */
    fun refreshReopenNearStore(reopenStores: List<RoomReopen>) {
        nearStoreListAdapter.setReopenListAndRefresh(reopenStores, unOpenedIndex)
    }

    /**
     * Fills the reward card from the model, logs the matching view event, stores the model for the
     * click handler and turns off the coupon-point dialog; the card only animates in when menu
     * sharing is not visible.
     */
    fun startCouponPointRewardSnackBar(
        mainSnackBarUiModel: MainSnackBarUiModel,
        snackBarMoveDelay: Long
    ) {
        binding.ivReward.setDrawable(mainSnackBarUiModel.icDrawableRes)

        binding.tvRewardTitle.text = mainSnackBarUiModel.title
        binding.tvRewardMove.text = mainSnackBarUiModel.btnText

        binding.cardCouponPointReward.setStrokeColor(
            ContextCompat.getColor(
                binding.root.context,
                mainSnackBarUiModel.snackBarCardStrokeColor
            )
        )

        // A null subtitle hides its line rather than showing an empty one.
        binding.tvRewardSubtitle.visibility =
            if (mainSnackBarUiModel.subtitle != null) View.VISIBLE else View.GONE
        binding.tvRewardSubtitle.text = mainSnackBarUiModel.subtitle
        binding.tvRewardMove.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                mainSnackBarUiModel.btnTextColor
            )
        )

        // 아래는 GA 이벤트 커플링
        when (mainSnackBarUiModel) {
            // Each model type maps to one GA value for the view event.
            MainSnackBarUiModel.CouponReward ->
                sendGAEvent("view_home_event_reward_snackbar", "coupon")
            MainSnackBarUiModel.PointReward ->
                sendGAEvent("view_home_event_reward_snackbar", "point")
            is MainSnackBarUiModel.Store100PriceDiscount ->
                sendGAEvent("view_home_event_reward_snackbar", "price_discount_menu")
        }

        mainViewModel.updateMainSnackBarUiModel(mainSnackBarUiModel)

        // Turned off once the snack bar has been used, before any animation starts.
        mainViewModel.setIsCouponPointDialogAvailable(false)

        if (!mainViewModel.checkUserMenuSharing().isVisible) {
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    // Waits the caller-given delay, slides the card in, then starts the firework
                    // 800 ms later; errors during the delays are only logged.
                    delay(snackBarMoveDelay)
                    startRewardSnackBarMoveAnimation()
                    delay(800)
                    startRewardSnackBarFireWorkAnimation()
                } catch (e: Exception) {
                    Dlog.d(e.message.toString())
                }
            }
        }
    }

    /**
     * Keeps the card's current translationY as the end point, moves the card to screen height so
     * it starts off-screen below, then animates back over 500 ms with a slight overshoot; for
     * example an end point of 0 and a screen 2400 px tall gives 2400 to 0.
     */
    internal fun startRewardSnackBarMoveAnimation() {
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val targetPosition = binding.cardCouponPointReward.translationY

        binding.cardCouponPointReward.translationY = screenHeight.toFloat()
        binding.cardCouponPointReward.visibility = View.VISIBLE

        ObjectAnimator.ofFloat(
            binding.cardCouponPointReward,
            "translationY",
            targetPosition
        ).apply {
            duration = 500
            interpolator = OvershootInterpolator(0.7f)
            start()
        }
    }

    /**
     * Grows the firecracker from 1.0 to about 1.81 times its width and 1.83 times its height while
     * fading in from 0.2 to 1.0, all over 300 ms with overshoot.
     */
    internal fun startRewardSnackBarFireWorkAnimation() {
        val firecrackerScaleXAnim =
            ObjectAnimator.ofFloat(binding.ivFirecracker, "scaleX", 1.0f, 1.8125f)
        val firecrackerScaleYAnim =
            ObjectAnimator.ofFloat(binding.ivFirecracker, "scaleY", 1.0f, 1.8333f)
        val firecrackerAlpha = ObjectAnimator.ofFloat(binding.ivFirecracker, "alpha", 0.2f, 1.0f)

        binding.ivFirecracker.pivotX = binding.ivFirecracker.width * 0.5f
        // Pivot at bottom centre, so the image grows upward and outward from its base.
        binding.ivFirecracker.pivotY = binding.ivFirecracker.height.toFloat()

        val animatorSet = AnimatorSet().apply {
            playTogether(
                firecrackerScaleXAnim,
                firecrackerScaleYAnim,
                firecrackerAlpha
            )
            interpolator = OvershootInterpolator()
            duration = 300
        }
        animatorSet.start()
    }

    fun setGoneCardRewardView() {
        binding.cardCouponPointReward.visibility = View.GONE
    }

    /**
     * Returns false before CREATED or if reading the binding throws, so callers can ask safely
     * whether the view exists.
     */
    fun isCardCouponRewardSnackBarVisible(): Boolean {
        return if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            runCatching {
                binding.cardCouponPointReward.visibility == View.VISIBLE
            }.getOrElse {
                false
            }
        } else {
            false
        }
    }

    /**
     * The try keeps tooltip hiding from failing when called while the binding is not available.
     */
    private fun setGoneMapOrderTooltip() {
        try {
            if (binding.tooltipMapOrder.visibility == View.VISIBLE) {
                binding.tooltipMapOrder.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the full store list sorted by nearest, with the current location info and the
     * pre-store filter state; on return the result launcher refreshes the near list.
     */
    private fun openNearStores() {
        sendGAEvent("touch_home_near_more_btn")
        PassOrderApplication.ORDER_COMPLETE_REFERRAL = "home_near_more"
        lifecycleScope.launch {
            val startStoreActivityIntent =
                Intent(binding.root.context, AllStoreActivity::class.java)

            // The sort map uses the nearest sort kind's query key as the map key and as the only
            // value in its list.
            val filterSortList = hashMapOf(
                StoreFilterAndSort.StoreSort(StoreFilterAndSort.StoreSort.SortKind.NEAREST).transferQueryKey to
                        listOf(StoreFilterAndSort.StoreSort.SortKind.NEAREST.transferQueryKey)
            )
            startStoreActivityIntent.putExtra("storeFilterSortList", filterSortList)
            startStoreActivityIntent.putExtra(
                "locationInfo",
                mainViewModel.getLocationInfo(binding.root.context)
            )
            startStoreActivityIntent.putExtra(
                "pre_store_filter",
                binding.checkBoxMainNearFilterPreStore.isChecked
            )

            requestStoreAndSearchActivityIntent.launch(startStoreActivityIntent)
            baseActivity?.openActivitySlideAnimation()
        }
    }


    /**
     * Only scrolls when the binding exists; any failure is reported to Crashlytics and otherwise
     * ignored.
     */
    private fun scrollToNearStores() {
        try {
            if (isBindingInitialized()) {
                smoothScrollToView(binding.txtNearStoreTitle)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Converts the view's drawing rect into the scroll view's coordinates with
     * offsetDescendantRectToMyCoords, then scrolls so the view's top edge meets the top of the
     * scroll area.
     */
    private fun smoothScrollToView(view: View) {
        val childOffset = Rect()
        view.getDrawingRect(childOffset)
        binding.scrollMain.offsetDescendantRectToMyCoords(view, childOffset)
        binding.scrollMain.smoothScrollTo(0, childOffset.top)
    }


    override fun onDestroyView() {
        kotlin.runCatching {
            // Disposes the Compose banner before the base class handles view destruction;
            // runCatching ignores a failure if the binding is already gone.
            binding.privateBanner.disposeComposition()
        }
        super.onDestroyView()
    }
}
