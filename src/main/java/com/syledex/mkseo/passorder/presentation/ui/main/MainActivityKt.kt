package com.syledex.mkseo.passorder.presentation.ui.main

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.togetherorder.util.OrderTogetherEntryManager
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.activity.main.common.MainFragmentAdapter
import com.syledex.mkseo.passorder.common.util.BottomBarManager
import com.syledex.mkseo.passorder.databinding.ActivityMainBinding
import com.syledex.mkseo.passorder.domain.util.checkPermission
import com.syledex.mkseo.passorder.gateway.KaKaoLoginModuleV2
import com.syledex.mkseo.passorder.presentation.broadcastreceiver.OrderBrReceiver
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.togethermileage.ResendMileageBottomSheet
import com.syledex.mkseo.passorder.presentation.ui.giftcard.friend.GiftCardFriendViewModel
import com.syledex.mkseo.passorder.presentation.ui.store.StoreOpenNotificationViewModel
import com.syledex.mkseo.passorder.presentation.ui.store.bottomsheet.StoreOpenNotificationBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivityKt :
    Hilt_MainActivityKt<ActivityMainBinding>(R.layout.activity_main) {

    private var closeTime: Long = 0L

    private var mainBrReceiver: BroadcastReceiver? = null
    private var orderBrReceiver: OrderBrReceiver? = null

    @Inject
    lateinit var kaKaoLoginModuleV2: KaKaoLoginModuleV2

    @Inject
    lateinit var orderTogetherEntryManager: OrderTogetherEntryManager

    internal val mainViewModel: MainViewModel by viewModels()
    private val giftCardFriendViewModel: GiftCardFriendViewModel by viewModels()
    private val storeOpenNotificationViewModel: StoreOpenNotificationViewModel by viewModels()
    internal val imPasserViewModel: ImPasserViewModel by viewModels()

    private val mainNoticeClickListener by lazy {
        MainNoticeClickListener(this@MainActivityKt)
    }

    private var resultGiftCardActivityLauncher: ActivityResultLauncher<Intent>? = null

    private var resultOneHundredDealLandingActivityLauncher: ActivityResultLauncher<Intent>? = null

    private var resultMenuSharingActivityIntent: ActivityResultLauncher<Intent>? = null

    private var collectTogetherSuccessLauncher: ActivityResultLauncher<Intent>? = null

    private var coffeeGiftEventGuestPopupResultLauncher: ActivityResultLauncher<Intent>? = null

    private var storageRequest: ActivityResultLauncher<Intent>? = null

    internal val barManager: BottomBarManager by lazy {
        BottomBarManager(this, BarManagerOnTabSelected(this))
    }

    /**
     * Only the visible page's fragment reaches RESUMED. The other pages stay at STARTED at most.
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
            titleText = "진행중인\n같이 주문이 없어요",
            contentText = "",
            buttonText = "확인"
        ).apply {
            setOnDialogClickListener(NoProgressMenuSharingClickListener())
        }
    }

    /**
     * activityNavigator is read on first access, not when the activity is constructed.
     */
    internal val storeOpenNotificationBottomSheet: StoreOpenNotificationBottomSheet by lazy {
        StoreOpenNotificationBottomSheet().apply {
            setActivityNavigator(activityNavigator)
        }
    }

    /**
     * Lazy, and it reads binding.root, so it must not be first used before the binding exists.
     */
    private val alreadyOpenStoreDialog: PassOrderTwoButtonDialog by lazy {
        PassOrderTwoButtonDialog(
            context = binding.root.context,
            titleText = "조금 전 매장이\n오픈되었어요",
            contentText = "메뉴를 주문하러 가볼까요?",
            leftButtonText = "매장이동",
            rightButtonText = "취소"
        ).apply {
            setOnDialogClickListener(AlreadyOpenStoreClickListener(this@MainActivityKt))
        }
    }

    private val resendableMileageBottomSheet: ResendMileageBottomSheet by lazy {
        ResendMileageBottomSheet()
    }

    private var isFirstTimeGetNotice = true

    private val isCompletedOrder = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = mainViewModel

        mainViewModel.checkRestockMenuAndReopenStore()

        setBackPressedDispatcher()
        setActivityResult()

        initBottomBarManager()
        initViewPager()

        initActivityResult()
        initResendBottomSheet()
        getIntentData()

        // The ViewModel outlives configuration changes, so this flag is cleared again each time
        // the activity is recreated.
        mainViewModel.setIsStore100PriceDiscountSnackBarDismissed(false)

        // These calls share one coroutine in order, and it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            mainViewModel.getOrderCountInHistory()
            mainViewModel.checkPresentAvailableRecentOrder()
            mainViewModel.checkShowCoffeeGiftSnackBar()
        }

        mainViewModel.carveIsTutorial()

        mainViewModel.getUserDisturbModeAndSetSharedPref()

        mainViewModel.loadKarrotPromotionStatus()

        // The permission is read only once, at creation. A grant given later is not seen until the
        // activity is created again.
        giftCardFriendViewModel.getClosestBirthdayFriend(
            isContactPermissionGranted = checkPermission(
                this,
                Manifest.permission.READ_CONTACTS
            )
        )

        kaKaoLoginModuleV2.updateKakaoUserGenderIfNeeded()
    }

    override fun onResume() {
        super.onResume()
        startBroadCast()

        mainViewModel.getNotReceivedPresentCount()
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause; a null receiver skips the call. Only mainBrReceiver is unregistered
        // here, and orderBrReceiver is left as it is.
        mainBrReceiver?.let { unregisterReceiver(it) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Dlog.i("Call MainActivity onNewIntent")
        val isDisperseOrderTogether = intent.getBooleanExtra(
            "is_disperse_order_together",
            false
        )
        val isExitOrderTogether = intent.getBooleanExtra(
            "is_exit_order_together",
            false
        )

        // When both extras are true, only the disperse toast is shown.
        if (isDisperseOrderTogether) {
            showBlackToast("같이주문을 해산했어요", bottomMargin = 86)
        } else if (isExitOrderTogether) {
            showBlackToast("같이주문을 나왔어요", bottomMargin = 86)
        }

        // Set for every new intent, whatever extras it carries. This is the only place shown that
        // changes it from its initial false.
        isCompletedOrder.set(true)

        // Passes null when the intent has no "external_link" extra.
        startDeeplinkAction(intent.getStringExtra("external_link"))

        val isOpenMain = intent.getBooleanExtra("openMain", false)
        val isHomeTab = intent.getBooleanExtra("open_home_tab", false)
        val isOpenImPasser = intent.getBooleanExtra("open_im_passer", false)

        // onNewIntent can arrive while the activity is paused, so navigation waits until it is
        // resumed again; if it is never resumed, the block does not run.
        lifecycleScope.launchWhenResumed(
            MainNewIntentBlock(
                isOpenMain = isOpenMain,
                activity = this,
                isHomeTab = isHomeTab,
                isOpenImPasser = isOpenImPasser
            )
        )
    }
}
