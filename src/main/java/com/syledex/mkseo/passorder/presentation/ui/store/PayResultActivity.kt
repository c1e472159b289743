/*
 * Shows the result screen for a placed order. It loads the order detail and renders the order
 * number, menu, price and status, the store's point or stamp card, the group-order members and
 * ways to navigate to the store. `getIntentDataFromBase` copies the intent extras into
 * `PayResultViewModel` and starts the location lookup that loads nearby stores. `onCreate` then
 * fetches the order detail and may start the popup chain. The observers in `setObserve` turn
 * view-model flows and LiveData into view updates, and the click handlers open related screens.
 * `displayMultipleDialog` shows at most one prioritized popup per pass, and each popup's result
 * launcher or dismiss listener calls it again until the view model's shown-count cap is reached or
 * a final branch calls `afterDialogs`.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import android.app.Dialog
import android.animation.ValueAnimator
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.util.component1
import androidx.core.util.component2
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.kakao.sdk.navi.NaviClient
import com.kakao.sdk.navi.model.CoordType
import com.kakao.sdk.navi.model.NaviOption
import com.ralrarix.coffeegiftevent.ui.home.CoffeeGiftEventHomeActivity
import com.ralrarix.coffeegiftevent.ui.personalpopup.CoffeeGiftPersonalPopupActivity
import com.ralrarix.coffeegiftevent.ui.present.CoffeeGiftActivity
import com.ralrarix.core.common.ga.GlobalReferralValue
import com.ralrarix.core_ui.base.ToolbarMode
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.core_ui.floating.coffeegiftevent.CoffeeGiftEventFloating
import com.ralrarix.core_ui.model.order.together.ui.OrderTogetherUiModel
import com.ralrarix.core_ui.toast.BlackToast
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.core_ui.util.GpsHelper
import com.ralrarix.core_ui.util.anim.Fade
import com.ralrarix.core_ui.util.anim.Slide
import com.ralrarix.core_ui.util.anim.SlideAndFadeAnimation
import com.ralrarix.core_ui.util.ext.setMultipleHighlightedText
import com.ralrarix.data.entity.response.order.OrderSummary
import com.ralrarix.designsystem.util.dp
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.designsystem.util.setVisibleOrGone
import com.ralrarix.domain.datatransfer.auth.CheckPayPasswordEntryType
import com.ralrarix.domain.datatransfer.auth.CheckPayPasswordUiType
import com.ralrarix.domain.enumset.coffeegiftevent.CoffeeGiftPersonalPopupType
import com.ralrarix.domain.enumset.event.EnumShareEventPopup
import com.ralrarix.domain.enumset.location.EnumFindLocationType
import com.ralrarix.domain.enumset.store.EnumStoreMileageStatus
import com.ralrarix.domain.enumset.store.EnumStoreMileageWay
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.serialized.mileage.ResponseStoreMileageData
import com.ralrarix.domain.serialized.store.StoreSummary
import com.ralrarix.domain.util.ellipsize
import com.ralrarix.domain.util.formatMoney
import com.ralrarix.feature.onehundredevent.store100.After100CouponPopupDialog
import com.ralrarix.feature.passmoney.ui.PassmoneyCardTransitionActivity
import com.ralrarix.feature.passmoney.ui.bottomsheet.PassmoneyCardRegisterInducingBottomSheet
import com.ralrarix.feature.passmoney.ui.bottomsheet.PassmoneyCardTransitionInducingBottomSheet
import com.ralrarix.feature.passmoney.ui.dialog.PassmoneyCardTransitionDialog
import com.ralrarix.feature.passmoney.ui.utils.getCardRegisterOneBtnDialog
import com.ralrarix.feature.passmoney.ui.utils.getCardTransitionOneBtnDialog
import com.ralrarix.feature.payment.view.PayResultProgressStatusView
import com.ralrarix.feature.useraction.UserActionUtil
import com.ralrarix.togetherorder.complete.ui.CompleteOrderTogetherActivity
import com.ralrarix.togetherorder.model.type.OrderTogetherPassorType
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.activity.main.fragment.impasser.fragment.setting.activity.card_add.CardAddActivity
import com.syledex.mkseo.passorder.activity.pay.paypassword_check.CheckPayPasswordActivity
import com.syledex.mkseo.passorder.activity.store.fragment.info.activity.map.MapActivity
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.common.util.AccessHelper
import com.syledex.mkseo.passorder.databinding.ActivityPayResultBinding
import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.network.common.NetService
import com.syledex.mkseo.passorder.network.common.NetworkListener
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.broadcastreceiver.OrderBrReceiver
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.location.FindLocationTypesBottomSheet
import com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon.MyCouponActivity
import com.syledex.mkseo.passorder.presentation.ui.event.MoreBenefitPopupActivity
import com.syledex.mkseo.passorder.presentation.ui.event.Not100EventNotCouponActivity
import com.syledex.mkseo.passorder.presentation.ui.event.ShareEventPromotionActivity
import com.syledex.mkseo.passorder.presentation.ui.gift.GiftFriendsActivity
import com.syledex.mkseo.passorder.presentation.ui.giftcard.birthday.BirthdayPeopleCardFragment
import com.syledex.mkseo.passorder.presentation.ui.main.MainActivityKt
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.SalesMileageActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.home.MileageMarketHomeActivity
import com.syledex.mkseo.passorder.presentation.ui.order.FingerPrintDialog
import com.syledex.order.detail.ui.OrderDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Data-binding activity for `activity_pay_result`. The base class supplies `binding` and the hooks
 * overridden here: `getIntentDataFromBase`, `setOnActivityResultFromBase`, `setObserve` and
 * `setClickEvent`. State that must outlive a single popup, such as need-flags, counters and the
 * order, lives in the view model. The activity keeps only launchers, lazily built dialogs and two
 * atomic flags for the collect-together steps.
 */
@AndroidEntryPoint
class PayResultActivity : Hilt_PayResultActivity<ActivityPayResultBinding>(R.layout.activity_pay_result) {

    /**
     * Obtained through `viewModels()`, so it is scoped to this activity and outlives configuration
     * changes. Its dialog shown-count and need-flags therefore persist across recreation.
     */
    val viewModel: PayResultViewModel by viewModels()

    private val TAG = javaClass.simpleName
    private var mileageMarketTipVisibleAnimationJob: Job? = null
    /**
     * Read by `getLocation` whenever neither a cached location nor a fallback applies. It must be
     * assigned before the base `onCreate` runs.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var requestCardAddActivity: ActivityResultLauncher<Intent>
    private lateinit var requestCheckPasswordActivity: ActivityResultLauncher<Intent>
    private lateinit var passmoneyTransitionLauncher: ActivityResultLauncher<Intent>
    /**
     * Nullable, unlike the other launchers. When it is still null, the GiftFriends step in
     * `displayMultipleDialog` falls back to `startActivity`. A screen started that way returns no
     * result, so the chain does not continue from that callback.
     */
    private var requestGiftFriendsActivity: ActivityResultLauncher<Intent>? = null
    private lateinit var requestShare100EventActivity: ActivityResultLauncher<Intent>
    /**
     * Kept in a field so that `onDestroy` unregisters the same instance that
     * `startOrderRefreshReceiver` registered.
     */
    private var orderBrReceiver: OrderBrReceiver? = null
    private lateinit var coffeeGiftEventActivityResult: ActivityResultLauncher<Intent>
    /**
     * Registered in a property initializer, which runs during construction and so meets the rule
     * that launchers are registered before the activity starts. Only a non-OK result continues the
     * popup chain. An OK result from the collect-together success popup ends the chain here.
     */
    private val collectTogetherSuccessPopupLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != Activity.RESULT_OK) {
                lifecycleScope.launch {
                    displayMultipleDialog()
                }
            }
        }

    /**
     * Built on first use and then reused by both the Kakao Navi branch and the URL-scheme branch
     * of `openOtherMapApplication`. Callers check `isShowing` first, so repeated taps never stack
     * copies.
     */
    private val notInstalledAppDialog by lazy {
        PassOrderOneButtonDialog(
            this,
            getString(R.string.title_not_installed_app),
            getString(R.string.body_retry_after_install_app),
            getString(R.string.string_check),
            false
        ).apply {
            setOnDialogClickListener(NotInstalledAppDialogClickListener())
        }
    }

    /**
     * Lazy, so every emission of `orderDetailResult404Event` shows the same instance. The button
     * listener receives this activity so it can navigate from the dialog.
     */
    private val orderDetail404Dialog by lazy {
        PassOrderOneButtonDialog(
            this,
            "주문이 정상적으로 완료되었습니다.",
            "네트워크가 불안정하여 주문 내역으로 이동 후 주문 결과를 확인해 주세요.",
            getString(R.string.btn_move),
            false
        ).apply {
            setOnDialogClickListener(OrderDetail404DialogClickListener(this@PayResultActivity))
        }
    }

    /**
     * One instance for the lifetime of the activity. Both the show in `setClickEvent` and the
     * dismisses in `openOtherMapApplication` check `isAdded`. Showing a fragment that is already
     * added throws, so the check is required.
     */
    private val findLocationTypesBottomSheet by lazy {
        FindLocationTypesBottomSheet().apply {
            setClickListener(PayResultFindLocationTypesListener(this@PayResultActivity))
        }
    }

    companion object {
        /**
         * Extra key for the order identifier, read in `onCreate` only when no serialized `order`
         * extra is present.
         */
        const val ORDER_IDENTIFIER = "order_identifier"
        const val KEY_IS_EXIT_USER = "is_exit_user"

        /**
         * Longest store name shown in full on the store-name button. Longer names are cut to this
         * many characters followed by "...".
         */
        private const val MAX_STORE_NAME_LENGTH = 14
    }

    /**
     * Set to true once GiftFriendsActivity returns any result. The GiftFriends step in
     * `displayMultipleDialog` checks it, so that screen is offered at most once per activity
     * instance.
     */
    internal val isVisitedCollectTogetherActivity = AtomicBoolean(false)
    /**
     * Set only when GiftFriendsActivity returns result code 1000. It is cleared when the
     * collect-together success popup is launched, so that popup fires at most once per success.
     */
    internal val isSuccessCollectTogether = AtomicBoolean(false)

    @Inject
    lateinit var storeUseCase: StoreUseCase

    /**
     * The base `onCreate` runs `getIntentDataFromBase`, which fills the view model from the intent
     * before the bindings, observers and the first fetch below rely on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before `super.onCreate`, whose `getIntentDataFromBase` reads it in `getLocation`.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        super.onCreate(savedInstanceState)

        // Binds this activity and the view model into the layout, so binding expressions can reach
        // the public methods and LiveData and stay lifecycle-aware.
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel
        // Adds the birthday card fragment before the rest of the UI. The method skips the add when
        // a restored fragment already exists.
        initBirthdayFriendsLayout()
        // Registered before the first fetch so that an `order_refresh` broadcast arriving during
        // loading can still trigger a re-fetch once `orderInfo` is set.
        startOrderRefreshReceiver()

        // The toolbar cancel button and the back callback below both go through `completeAction`.
        // Leaving the screen therefore always follows the same history-or-main rule.
        binding.toolbarPayResult.initAsBaseToolbar(ToolbarMode.Cancel) {
            completeAction()
        }

        // The Compose status view follows `orderStatus`, which `setStatus` updates from the latest
        // order state.
        binding.composeViewOrderStatus.setContent {
            val orderStatus = viewModel.orderStatus.collectAsState().value
            PayResultProgressStatusView(orderStatus)
        }

        AccessHelper.getAccessHelper().register(this)

        Utils.sendEventToFA(this, TAG)

        // Replaces the default back behaviour, so back never simply pops this screen when it was
        // reached from a new order.
        onBackPressedDispatcher.addCallback {
            completeAction()
        }

        // The loading dialog shown here is dismissed by the `orderStateFlow`, `errorMsg` or
        // `toastMsg` observers, depending on how the fetch ends.
        lifecycleScope.launch {
            showCancelableLoadingDialog()

            val orderIdentifier = intent.getStringExtra(ORDER_IDENTIFIER)
            // From API 33 the typed `getSerializableExtra` overload is used. Older versions use
            // the untyped call with a safe cast, so an extra of the wrong type becomes null.
            val order = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("order", Order::class.java)
            } else {
                intent.getSerializableExtra("order") as? Order
            }
            // The identifier comes from the serialized order first, then from the
            // `order_identifier` extra, then from an empty string. For example, with no `order`
            // extra and `order_identifier` set to "abc", the detail for "abc" is requested.
            viewModel.getOrderDetail(order?.identifier ?: orderIdentifier ?: "")

            // Runs after `getOrderDetail` returns within this coroutine, so the popup conditions
            // that read order data are evaluated after the fetch call.
            showPopupWhenNeeded()
        }

        initCoffeeGiftEventFloating()
    }

    /**
     * Cancels the tip animation job and unregisters the refresh receiver. The `let` skips
     * unregistering when no receiver was created.
     */
    override fun onDestroy() {
        super.onDestroy()

        mileageMarketTipVisibleAnimationJob?.cancel()
        orderBrReceiver?.let { unregisterReceiver(it) }
    }

    /**
     * Hides the group-order button when there is no group order, when the user's passor type is
     * DEFAULT, or when the user is the host. A null passor type is not equal to DEFAULT, so it
     * does not hide the button on its own.
     */
    private fun initOrderTogetherPresentFloating(orderTogether: OrderTogetherUiModel?) {
        val passorType = viewModel.orderTogetherUserPassorType
        if (orderTogether == null || passorType == OrderTogetherPassorType.DEFAULT || orderTogether.isHost) {
            binding.btnOrderTogetherPresent.visibility = View.GONE
            return
        }

        // Waits one second and then slides the button in from a 40-pixel offset to 0 while fading
        // it in.
        lifecycleScope.launch {
            delay(1000L)

            binding.btnOrderTogetherPresent.apply {
                visibility = View.VISIBLE
                SlideAndFadeAnimation.slideAndFade(
                    target = this,
                    slide = Slide(40F, 0F),
                    fade = Fade.FADE_IN
                )
            }
        }
    }

    /**
     * The floating button is visible only while the scroll view is at its top, with scrollY equal
     * to 0. A tap logs the event and opens the coffee gift home with the mission screen requested.
     */
    private fun initCoffeeGiftEventFloating() {
        binding.composeCoffeeGiftFloating.setContent {
            val isVisibleCoffeeGiftEventFloating by viewModel.isVisibleCoffeeGiftEventFloating.collectAsStateWithLifecycle()

            CoffeeGiftEventFloating(
                Modifier.padding(end = 16.dp),
                "쿠폰 받기",
                isVisibleCoffeeGiftEventFloating
            ) {
                viewModel.sendEventGAParamFromBase("touch_order_complete_send_coffee_floating_btn")
                openCoffeeGiftHomeActivity(true, "order_complete_send_coffee_floating_btn")
            }
        }

        binding.scrollContainer.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            viewModel.setVisibleCoffeeGiftEventFloating(scrollY == 0)
        }

        // Sets the floating button visible after 500 ms. Any scroll before that point is
        // overridden by this single update.
        lifecycleScope.launch {
            delay(500)
            viewModel.setVisibleCoffeeGiftEventFloating(true)
        }
    }

    /**
     * Skips the whole popup chain when the screen was opened from order history or the shown-count
     * cap is already reached. In either case `afterDialogs` is not called from here.
     */
    private fun showPopupWhenNeeded() {
        if (!viewModel.fromOrderHistory && !viewModel.isMaxDialogShownCntReached()) {
            displayMultipleDialog()
        }
    }

    /**
     * Registers every result launcher the popup chain uses. Each callback decides whether the
     * chain continues with `displayMultipleDialog`. Registration must finish before the activity
     * starts, otherwise `registerForActivityResult` throws.
     */
    override fun setOnActivityResultFromBase() {
        super.setOnActivityResultFromBase()

        // Any result marks GiftFriendsActivity as visited, and only 1000 (collect-together sent)
        // arms the success popup. The chain then continues either way.
        requestGiftFriendsActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                lifecycleScope.launch {
                    isVisitedCollectTogetherActivity.set(true)
                    if (it.resultCode == 1000) {
                        isSuccessCollectTogether.set(true)
                    }
                    displayMultipleDialog()
                }
            }

        // Handles every promotion popup started by `startCoffeeGiftEventActivity`. On RESULT_OK it
        // forwards the returned mission referral to CoffeeGiftActivity, and that screen's result
        // continues the chain. Any other result continues the chain at once.
        requestShare100EventActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                when (it.resultCode) {
                    Activity.RESULT_OK -> {
                        coffeeGiftEventActivityResult.launch(
                            Intent(this, CoffeeGiftActivity::class.java).apply {
                                putExtra(
                                    "send_coffee_mission_referral",
                                    it.data?.getStringExtra("send_coffee_mission_referral")
                                )
                            })
                    }

                    else -> {
                        lifecycleScope.launch {
                            displayMultipleDialog()
                        }
                    }
                }
            }

        // Shows a confirmation snackbar whose action opens the coffee gift home only when the gift
        // was sent. In either case the chain then advances to the next popup.
        coffeeGiftEventActivityResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                showActionSnackBar(
                    "친구에게 커피 쿠폰을 전달해 드렸어요.\n커피 쿠폰을 잘 받았는지 확인해 보세요.",
                    "확인하기"
                ) {
                    openCoffeeGiftHomeActivity(false, "send_coffee_snackbar")
                }
            }

            lifecycleScope.launch {
                displayMultipleDialog()
            }
        }

        // Part of the card-registration path: a password check that returns RESULT_FIRST_USER
        // leads to the card-add screen. The `isInitialized` guard avoids touching
        // `requestCardAddActivity` before it has been assigned.
        requestCheckPasswordActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_FIRST_USER && ::requestCardAddActivity.isInitialized) {
                    openAddPassmoneyBillingCardActivity()
                }
            }

        // When a card was added, this records the passmoney card as the last payment method,
        // stores the returned card identifier if present, and shows the completion dialog. The
        // chain continues whatever the result code.
        requestCardAddActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_FIRST_USER) {
                    viewModel.setLocalLastMethodOfPaymentToPassmoneyCard()
                    it.data?.getStringExtra("card_identifier")?.let { cardIdentifier ->
                        viewModel.setLocalLastCardId(cardIdentifier)
                    }

                    getCardRegisterOneBtnDialog("complete_order").show(
                        supportFragmentManager,
                        "",
                    )
                }

                displayMultipleDialog()
            }

        // On success, only the last payment method is updated and a completion dialog is shown.
        // The chain is continued by the transition bottom sheet's `onDismiss` listener, not by
        // this callback.
        passmoneyTransitionLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            if (it.resultCode == RESULT_OK) {
                viewModel.setLocalLastMethodOfPaymentToPassmoneyCard()

                getCardTransitionOneBtnDialog("complete_order").show(supportFragmentManager, "")
            }
        }
    }

    /**
     * Connects the view-model streams to the views. The flows use `flowWithLifecycle`, so
     * collection pauses while the activity is below STARTED. The LiveData observers follow this
     * activity's lifecycle.
     */
    override fun setObserve() {
        super.setObserve()

        // Each group-order emission updates both the member rows and the floating present button,
        // so the two always reflect the same model.
        viewModel.orderTogether.flowWithLifecycle(lifecycle).onEach { orderTogether ->
            setOrderTogetherInfo(orderTogether)
            initOrderTogetherPresentFloating(orderTogether)
        }.launchIn(lifecycleScope)

        // Fires once per order emission. It logs a page-view action that notes whether the order
        // belongs to a group order, ends the loading dialog from `onCreate`, and passes the
        // group-order id on to the view model.
        viewModel.orderStateFlow
            .flowWithLifecycle(lifecycle)
            .onEach { order ->
                UserActionUtil.recordAction(
                    UserActionRecordType.VIEW,
                    "결제완료 페이지 진입",
                    {
                        string(
                            "같이주문 여부",
                            if (order?.orderTogetherId != null) "같이주문" else ""
                        )
                    },
                    "결제완료"
                )

                dismissCancelableLoadingDialog()

                viewModel.setOrderTogetherId(order?.orderTogetherId)
            }
            .launchIn(lifecycleScope)

        // Each emission pairs the auto-sale setting with the order. The hidden-mileage layout and
        // the two promotion buttons are set to opposite visibilities from that flag. The mileage
        // card is requested and the main fields are filled only when the order has a non-blank
        // identifier.
        viewModel.orderResultStateFlow.flowWithLifecycle(lifecycle)
            .onEach { (isAutoSaleSetting, order) ->
                binding.layoutMileageAutoSaleSettingHide.visibility =
                    if (isAutoSaleSetting) View.VISIBLE else View.GONE

                binding.layoutMileagePointCard.btnAutoSaleSettingPromotion.root.visibility =
                    if (!isAutoSaleSetting) View.VISIBLE else View.GONE
                binding.layoutMileageStampCard.btnAutoSaleSettingPromotion.root.visibility =
                    if (isAutoSaleSetting) View.GONE else View.VISIBLE

                if (order?.identifier.isNullOrBlank().not()) {
                    viewModel.getStoreMileageCard()
                    setDisplay(order, isAutoSaleSetting)
                }
            }.launchIn(lifecycleScope)

        // A null store model is ignored. Mileage data drives the card layout, and a
        // franchise-integrated store also triggers a franchise lookup. A missing franchise
        // identifier ends the observer call early through `return@observe`.
        viewModel.storeInfoLiveData.observe(this) { model ->
            if (model == null) {
                return@observe
            }

            setStoreName(model.name)

            model.mileageData?.let { mileageData ->
                distinguishMileageCard(mileageData)

                if (mileageData.mileageKind == EnumStoreMileageStatus.FRANCHISE_INTEGRATION) {
                    viewModel.getFranchiseInfo(model.franchiseIdentifier ?: return@observe)
                }
            }
        }

        // The result pair supplies the dialog title and body. Confirming the dialog re-evaluates
        // the sharing button, so it can disappear once a gift has been sent.
        viewModel.menuSharingGiftResult.observe(this@PayResultActivity) {
            dismissCancelableLoadingDialog()

            if (it != null) {
                val dialog =
                    PassOrderOneButtonDialog(this, it.first, it.second, "확인", false).apply {
                        setOnDialogClickListener(object : PassOrderOneButtonDialog.ClickListener {
                            override fun setOnClickOk(dialog: Dialog) {
                                dialog.dismiss()
                                displayMenuSharingGiftButton()
                            }
                        })
                    }
                dialog.show()
            }
        }

        // Both message streams end the loading dialog first, so a failed fetch or gift request
        // never leaves the spinner visible. Null messages show nothing.
        viewModel.errorMsg.observe(this@PayResultActivity) {
            dismissCancelableLoadingDialog()

            it?.let { msg ->
                showToast(msg)
            }
        }

        viewModel.toastMsg.observe(this@PayResultActivity) {
            dismissCancelableLoadingDialog()

            it?.let { msg ->
                showToast(msg)
            }
        }

        // Opens the store screen for the returned id with the mileage-market flag set. The
        // referral extra is added only for fresh orders, not for orders opened from history.
        viewModel.moveStoreResult.observe(this) {
            dismissCancelableLoadingDialog()

            it?.let { id ->
                startActivity(Intent(this, StoreActivityKt::class.java).apply {
                    putExtra("company_id", id)
                    putExtra("is_from_mileage_market", true)
                    if (!viewModel.fromOrderHistory) {
                        putExtra(
                            "mileage_market_refferal",
                            "complete_order_point_stamp"
                        )
                    }
                })
                openActivitySlideAnimation()
            }
        }

        // A 404 on the order detail shows the lazily built dialog. That dialog tells the user the
        // order went through and offers to move to order history.
        viewModel.orderDetailResult404Event.flowWithLifecycle(lifecycle).onEach {
            orderDetail404Dialog.show()
        }.launchIn(lifecycleScope)
    }

    /**
     * Wires taps to navigation. The loading dialogs and the `isAdded` guard here pair with the
     * observers and the bottom-sheet handling elsewhere in this class.
     */
    override fun setClickEvent() {
        super.setClickEvent()

        // Sends the user's passor type, the store and the first ordered menu to the group-order
        // completion screen. The GA event and the action log both use the type's button text,
        // falling back to an empty string.
        binding.btnOrderTogetherPresent.setOnSingleClickListener {
            val order = viewModel.orderInfo
            val orderedMenu = order?.menus?.firstOrNull()
            val passorType = viewModel.orderTogetherUserPassorType

            sendGAEvent("스낵바 터치", *arrayOf(passorType?.completeButtonText ?: ""))
            UserActionUtil.recordAction(
                UserActionRecordType.TOUCH,
                "스낵바 터치",
                {
                    string("CTA버튼 구분", viewModel.orderTogetherUserPassorType?.completeButtonText ?: "")
                },
                "결제완료"
            )

            Intent(this, CompleteOrderTogetherActivity::class.java).apply {
                putExtra("passor_type", viewModel.orderTogetherUserPassorType)
                putExtra("store_name", viewModel.storeInfoLiveData.value?.name)
                putExtra("store_identifier", viewModel.storeInfoLiveData.value?.identifier)
                putExtra("ordered_menu_name", orderedMenu?.name)
                putExtra("ordered_menu_identifier", orderedMenu?.food_identifier)
            }.also { intent ->
                startActivity(intent)
            }
        }

        binding.btnOpenMileageMarket.setOnSingleClickListener {
            openMileageMarketHome()
        }

        // Does nothing until `orderInfo` is loaded, so the detail screen never opens without an
        // order.
        binding.btnDetail.setOnSingleClickListener {
            if (viewModel.orderInfo != null) {
                val intent = Intent(this, OrderDetailActivity::class.java)
                intent.putExtra("order", viewModel.orderInfo)
                intent.putExtra("store", viewModel.storeInfoLiveData.value)
                intent.putExtra("order_together_identifier", viewModel.orderTogether.value?.id)
                startActivity(intent)
            }
        }

        // The `isAdded` check guards against a double tap adding the same sheet twice. The GA
        // event is sent only when the sheet is actually shown.
        binding.btnOpenFindLocation.setOnSingleClickListener {
            if (!findLocationTypesBottomSheet.isAdded) {
                findLocationTypesBottomSheet.show(supportFragmentManager, "find_location")
                sendGAEvent("touch_find_route_to_store_btn", "order_complete")
            }
        }

        // The loading dialog shown here is dismissed by the `menuSharingGiftResult`, `errorMsg` or
        // `toastMsg` observer.
        binding.btnMenuSharingGift.setOnSingleClickListener {
            Utils.sendEventToFA(this, "touch_order_complete_menu_share_gift_btn")
            showCancelableLoadingDialog()
            viewModel.giftMenuSharingMember()
        }

        // The close icon only hides the banner. Nothing records the close, so a later
        // `afterDialogs` call can show it again.
        binding.imgAfter100Close.setOnSingleClickListener {
            binding.layoutAfter100.visibility = View.GONE
        }

        binding.layoutAfter100.setOnSingleClickListener {
            sendGAEvent("touch_order_complete_noti_follow_coupon")
            Intent(this, MyCouponActivity::class.java).apply {
                putExtra("referral", "complete_order")
            }.also { intent ->
                startActivity(intent)
                openActivitySlideAnimation()
            }
        }

        // Does nothing while the store model or its identifier is null.
        binding.btnStoreName.setOnSingleClickListener {
            viewModel.storeInfoLiveData.value?.identifier?.let { identifier ->
                startActivity(activityNavigator.navigateToStoreActivity(identifier))
            }
        }

        binding.btnFriendRecommend.setOnSingleClickListener {
            Utils.sendEventToFA(this, "@touch_order_complete_send_coffee_bnr")
            Intent(this, CoffeeGiftEventHomeActivity::class.java).apply {
                putExtra("open_mission_activity", true)
                putExtra("referral", "order_complete")
            }.also { intent ->
                startActivity(intent)
            }
        }
    }

    /**
     * Example: a 20-character name becomes its first 14 characters plus "...", 17 characters in
     * all. A name of exactly 14 characters stays unchanged. A null name leaves the button text
     * untouched.
     */
    private fun setStoreName(name: String?) {
        if (name == null) {
            return
        }

        binding.btnStoreName.setBtnText(
            if (name.length > MAX_STORE_NAME_LENGTH) {
                "${name.take(MAX_STORE_NAME_LENGTH)}..."
            } else {
                name
            }
        )
    }

    /**
     * The birthday card fragment is added on `onCreate` unless a recreated activity already restored it.
     */
    private fun initBirthdayFriendsLayout() {
        if (supportFragmentManager.findFragmentById(R.id.layout_birthday_friends) != null) return
        supportFragmentManager.beginTransaction()
            .add(
                R.id.layout_birthday_friends,
                BirthdayPeopleCardFragment.newInstance(BirthdayPeopleCardFragment.Companion.ReferralType.PAY_RESULT)
            )
            .commit()
    }

    /**
     * End of the popup chain. At present it only reveals the post-order banner.
     */
    private fun afterDialogs() {
        slideInLayoutAfter100WithExpand()
    }

    /**
     * Each call counts as one shown dialog before anything else, so even passes that show nothing
     * move toward the cap. Once the cap is reached the chain ends in `afterDialogs`. Otherwise the
     * branches below are tried in order, and the first match shows its popup and returns. That
     * popup's callback calls this method again, so the chain advances one step per call.
     */
    internal fun displayMultipleDialog() {
        viewModel.increaseShownDialogCnt()
        if (viewModel.isMaxDialogShownCntReached()) {
            afterDialogs()
            return
        }

        // The three lookups start together. Each branch awaits only the result it needs, so a
        // branch that matches early does not wait on the coffee-gift or collect-together checks.
        lifecycleScope.launch {
            val isShowCoffeeGiftEventPopup = async { viewModel.isShowCoffeeGiftEventPopup() }
            val isAbleCollectTogether = async { viewModel.isAbleCollectTogether() }
            val orderTogether = async { fetchOrderTogether() }

            // Continues only when `fetchOrderTogether` yields null. Any non-null result ends this
            // pass without showing a popup or calling `afterDialogs`.
            when (null) {
                orderTogether.await() -> {}
                else -> {
                    return@launch
                }
            }

            // The leading `null ?:` always evaluates the `if`, so each block below acts as a plain
            // `if` whose `else null` value is discarded. Branch order is the priority order.
            null ?: if (viewModel.needToShowTransitionDialog && viewModel.isPassmoneyCardTransitionDialogDismissDatePassed) {
                showPassmoneyCardTransitionDialog()
                return@launch
            } else null

            // The shown flag is set before the dialog opens, so later passes skip this branch.
            // Dismissing the dialog, by the user or by the 3-second timer below, continues the
            // chain.
            null ?: if (viewModel.getContains100Menu() && !viewModel.isAfter100CouponPopupDialogShown) {
                viewModel.updateAfter100CouponPopupDialogShown(true)

                val dialog = After100CouponPopupDialog(this@PayResultActivity)
                dialog.setOnDismissListener { displayMultipleDialog() }
                dialog.show()

                // Closes the coupon dialog after three seconds if it is still open. Its dismiss
                // listener then continues the chain as if the user had closed it.
                lifecycleScope.launch {
                    delay(3000L)
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
                return@launch
            } else null

            // A price-discount 100 event gets its own popup type and referral. Otherwise the
            // 100-won menu popup also carries the store and order identifiers.
            null ?: if (viewModel.isShow100DealEvent() && isShowCoffeeGiftEventPopup.await()) {
                val intent = Intent(this@PayResultActivity, ShareEventPromotionActivity::class.java)
                if (viewModel.contains100PriceDiscountMenu) {
                    intent.putExtra("popup_type", EnumShareEventPopup.ORDER_STORE100_PRICE_DISCOUNT)
                    intent.putExtra("referral", "order_price_discount_menu")
                } else {
                    intent.putExtra("referral", "order_100event")
                    intent.putExtra("popup_type", EnumShareEventPopup.ORDER_100_ONE_HUNDRED_WON_MENU)
                    intent.putExtra("store_identifier", viewModel.orderInfo?.store_identifier)
                    intent.putExtra("order_identifier", viewModel.orderInfo?.identifier)
                }

                startCoffeeGiftEventActivity(intent)
                return@launch
            } else null

            // Both a need flag from the intent and a persisted shown flag must allow it.
            // `showPassmoneyCardRegisterBottomSheet` clears the first and sets the second.
            null ?: if (viewModel.needToShowRegisterBottomSheet && !viewModel.isPassmoneyCardRegisterBottomSheetShown()) {
                showPassmoneyCardRegisterBottomSheet()
                return@launch
            } else null

            null ?: if (viewModel.isShowExitUserCoffeeGiftEventPopup()) {
                val intent = Intent(this@PayResultActivity, CoffeeGiftPersonalPopupActivity::class.java).apply {
                    putExtra("personal_popup_case", CoffeeGiftPersonalPopupType.CASE_2)
                    putExtra("popup_type", EnumShareEventPopup.EXIT_USER_ORDER_SUCCESS)
                }

                startCoffeeGiftEventActivity(intent)
                return@launch
            } else null

            null ?: if (viewModel.isO2OCouponUsed() && isShowCoffeeGiftEventPopup.await()) {
                Intent(this@PayResultActivity, ShareEventPromotionActivity::class.java).apply {
                    putExtra("referral", "use_o2o_coupon")
                    putExtra("popup_type", EnumShareEventPopup.USED_O2O_COUPON)
                }.let {
                    startCoffeeGiftEventActivity(it)
                }
                return@launch
            } else null

            null ?: if (viewModel.getNotUsed100WonEventMenuAtFirstPurchaseCouponUsed() && isShowCoffeeGiftEventPopup.await()) {
                Intent(this@PayResultActivity, ShareEventPromotionActivity::class.java).apply {
                    putExtra("referral", "order1_coupon_not_100event")
                    putExtra("popup_type", EnumShareEventPopup.NOT_ORDER_100_MENU_COUPON_USED_AT_ORDER1)
                }.let {
                    startCoffeeGiftEventActivity(it)
                }
                return@launch
            } else null

            null ?: if (viewModel.getNotUsed100WonEventMenuAtFirstPurchaseCouponUsedAtOrder2() && isShowCoffeeGiftEventPopup.await()) {
                Intent(this@PayResultActivity, MoreBenefitPopupActivity::class.java).apply {
                    putExtra("referral", "order2_coupon_not_100event")
                    putExtra("popup_type", EnumShareEventPopup.NOT_ORDER_100_MENU_COUPON_USED_AT_ORDER2)
                }.let {
                    startCoffeeGiftEventActivity(it)
                }
                return@launch
            } else null

            null ?: if (viewModel.getNotUsed100WonEventMenuAtFirstPurchaseCouponNotUsed() && isShowCoffeeGiftEventPopup.await()) {
                Intent(this@PayResultActivity, ShareEventPromotionActivity::class.java).apply {
                    putExtra("referral", "order1_not_coupon_not_100event")
                    putExtra("popup_type", EnumShareEventPopup.NOT_ORDER_100_MENU_COUPON_NOT_USED_AT_ORDER1)
                }.let {
                    startCoffeeGiftEventActivity(it)
                }
                return@launch
            } else null

            null ?: if (viewModel.getNotUsed100WonEventMenuAtFirstPurchaseCouponNotUsedAtOrder2() && isShowCoffeeGiftEventPopup.await()) {
                Intent(this@PayResultActivity, Not100EventNotCouponActivity::class.java).apply {
                    putExtra("referral", "order2_not_coupon_not_100event")
                    putExtra("popup_type", EnumShareEventPopup.NOT_ORDER_100_MENU_COUPON_NOT_USED_AT_ORDER2)
                }.let {
                    startCoffeeGiftEventActivity(it)
                }
                return@launch
            } else null

            // The outer condition accepts either case. The inner `when` prefers the
            // used-after-coupon case when both hold, so each launch carries exactly one referral
            // and popup type.
            null ?: if ((viewModel.getUsed100AfterCoupon() || viewModel.getUsed100WonEventMenuAtFirstPurchaseNotUsed100AfterCouponAtOrder2()) && isShowCoffeeGiftEventPopup.await()) {
                Intent(this@PayResultActivity, MoreBenefitPopupActivity::class.java).apply {
                    when {
                        viewModel.getUsed100AfterCoupon() -> {
                            putExtra("referral", "use_100event_coupon")
                            putExtra("popup_type", EnumShareEventPopup.USED_100_AFTER_COUPON)
                        }

                        viewModel.getUsed100WonEventMenuAtFirstPurchaseNotUsed100AfterCouponAtOrder2() -> {
                            putExtra("referral", "order2_not_100event_coupon")
                            putExtra("popup_type", EnumShareEventPopup.ORDER_100_MENU_COUPON_NOT_USED_AT_ORDER2)
                        }

                        else -> {}
                    }
                }.let {
                    startCoffeeGiftEventActivity(it)
                }
                return@launch
            } else null

            null ?: if (viewModel.isShowUseBrand100AfterCouponPopup() && isShowCoffeeGiftEventPopup.await()) {
                Intent(this@PayResultActivity, MoreBenefitPopupActivity::class.java).apply {
                    putExtra("referral", "use_brand100event_coupon")
                    putExtra("popup_type", EnumShareEventPopup.USED_BRAND100_AFTER_COUPON)
                }.let {
                    startCoffeeGiftEventActivity(it)
                }
                return@launch
            } else null

            null ?: if (viewModel.isShowBrand100DealPopup() && isShowCoffeeGiftEventPopup.await()) {
                val intent = Intent(this@PayResultActivity, ShareEventPromotionActivity::class.java).apply {
                    putExtra("referral", "order_brand_100event")
                    putExtra("popup_type", EnumShareEventPopup.ORDER_BRAND100_MENU)
                    putExtra("store_identifier", viewModel.orderInfo?.store_identifier)
                    putExtra("order_identifier", viewModel.orderInfo?.identifier)
                }

                startCoffeeGiftEventActivity(intent)
                return@launch
            } else null

            null ?: if (viewModel.isShowFifthOverOrderCoffeeGiftEventPopup()) {
                val intent = Intent(this@PayResultActivity, CoffeeGiftPersonalPopupActivity::class.java).apply {
                    putExtra("personal_popup_case", CoffeeGiftPersonalPopupType.CASE_3)
                    putExtra("popup_type", EnumShareEventPopup.ORDER_FIFTH_OVER_AND_USED_COUPON)
                }

                startCoffeeGiftEventActivity(intent)
                return@launch
            } else null

            // Offered only when the view model allows it, the screen has not been visited yet, and
            // collect-together is possible. That last check is awaited last, so the other two
            // short-circuit it.
            null ?: if (viewModel.checkOpenGiftFriendsActivity() && !isVisitedCollectTogetherActivity.get() && isAbleCollectTogether.await()) {
                val intent = Intent(binding.root.context, GiftFriendsActivity::class.java).apply {
                    putExtra("order", viewModel.orderInfo)
                    putExtra("referral", "order_complete")
                    putExtra("gift_point", viewModel.giftPoint)
                }
                try {
                    // `launch` returns Unit, so the `?:` fallback runs only when the launcher is
                    // null. If `launch` throws, the error is recorded and the screen is started
                    // without a result callback.
                    requestGiftFriendsActivity?.launch(intent) ?: startActivity(intent)
                } catch (ex: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                    startActivity(intent)
                }
                return@launch
            } else null

            // The success flag is cleared before launching, so a later pass cannot show this popup
            // again even if the launch falls back to `startActivity`.
            null ?: if (isSuccessCollectTogether.get() && viewModel.isShowCollectTogetherSuccessEventPopup()) {
                isSuccessCollectTogether.set(false)

                val intent = Intent(this@PayResultActivity, CoffeeGiftPersonalPopupActivity::class.java).apply {
                    putExtra("personal_popup_case", CoffeeGiftPersonalPopupType.CASE_4)
                    putExtra("popup_type", EnumShareEventPopup.COLLECT_TOGETHER_SUCCESS)
                }

                try {
                    collectTogetherSuccessPopupLauncher.launch(intent)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    startActivity(intent)
                }
                return@launch
            } else null

            // The last four cases form one if/else chain. Only the rating branch continues the
            // chain afterwards, through its callback. The transition bottom sheet continues
            // through its own listener. The week popup continues through its launcher result, and
            // the final `else` ends the chain.
            null ?: if (viewModel.isShowCoffeeGiftPart3DeploymentWeekPopup()) {
                val intent = Intent(this@PayResultActivity, CoffeeGiftPersonalPopupActivity::class.java).apply {
                    putExtra("personal_popup_case", CoffeeGiftPersonalPopupType.CASE_3)
                    putExtra("popup_type", EnumShareEventPopup.COFFEE_GIFT_PART3_DEPLOYMENT_WEEK)
                }

                startCoffeeGiftEventActivity(intent)
            } else if (viewModel.needToShowTransitionBottomSheet && viewModel.isPassmoneyCardTransitionBottomSheetDismissDatePassed) {
                showPassmoneyCardTransitionBottomSheet()
            } else if (Utils.checkShowRatingDialog()) {
                Utils.showRatingDialog(this@PayResultActivity) { displayMultipleDialog() }
            } else {
                afterDialogs()
            }
        }
    }

    /**
     * Every promotion popup goes through `requestShare100EventActivity`, so its result handler
     * decides what follows. If `launch` throws, the screen is still shown through `startActivity`,
     * but no result will continue the chain.
     */
    private fun startCoffeeGiftEventActivity(intent: Intent) {
        try {
            requestShare100EventActivity.launch(intent)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            startActivity(intent)
        }
    }

    /**
     * Every listener outcome (failure toast, success toast with a payment-method update, or
     * "dismiss for a while") continues the chain.
     */
    private fun showPassmoneyCardTransitionDialog() {
        PassmoneyCardTransitionDialog.newInstance(viewModel.referral).apply {
            this.setListener(
                object : PassmoneyCardTransitionDialog.Listener {
                    override fun onTransitionFail() {
                        showToast("패스머니 전환에 실패하였어요\n잠시 후 다시 시도해 주세요")
                        displayMultipleDialog()
                    }

                    override fun onTransitionSuccess() {
                        BlackToast(
                            binding.root,
                            "패스머니 카드 전환 완료! 전환한 카드를 기본 결제 수단으로 설정해드렸어요",
                            true,
                            R.drawable.ic_toast_positive,
                            94
                        ).show()

                        viewModel.setLocalLastMethodOfPaymentToPassmoneyCard()
                        displayMultipleDialog()
                    }

                    override fun onDismissForAWhile() {
                        displayMultipleDialog()
                    }
                }
            )
            show(supportFragmentManager, "passmoney_card_transition_dialog")
            // The need flag is cleared right after `show`, so the next pass of
            // `displayMultipleDialog` skips this branch while the dialog is open.
            viewModel.updateNeedToShowTransitionDialog(false)
        }
    }

    private fun showPassmoneyCardTransitionBottomSheet() {
        try {
            PassmoneyCardTransitionInducingBottomSheet.newInstance(viewModel.referral).apply {
                this.setListener(
                    object : PassmoneyCardTransitionInducingBottomSheet.Listener {
                        // The transition screen's result is handled by
                        // `passmoneyTransitionLauncher`. The chain itself resumes from `onDismiss`
                        // below.
                        override fun onTransitionClick() {
                            val intent = Intent(this@PayResultActivity, PassmoneyCardTransitionActivity::class.java)
                                .putExtra("referral", "complete_order")
                            passmoneyTransitionLauncher.launch(intent)
                        }

                        override fun onDismiss() {
                            displayMultipleDialog()
                        }
                    }
                )
                // `showNow` commits synchronously and throws if state is already saved. The catch
                // logs that and ends the chain with `afterDialogs`, leaving the need flag below set.
                showNow(supportFragmentManager, "passmoney_card_transition_bottom_sheet")
                viewModel.updateNeedToShowTransitionBottomSheet(false)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            afterDialogs()
        }
    }

    /**
     * A register tap starts fingerprint or password verification before the card-add screen, and a
     * cancel continues the chain. A failure in `showNow` ends the chain in `afterDialogs`.
     */
    private fun showPassmoneyCardRegisterBottomSheet() {
        try {
            PassmoneyCardRegisterInducingBottomSheet.newInstance(viewModel.referral).apply {
                this.setListener(
                    object : PassmoneyCardRegisterInducingBottomSheet.Listener {
                        override fun onRegisterClick() {
                            showFingerPrintDialogAndOpenCardAddActivity()
                        }

                        override fun onCancel() {
                            displayMultipleDialog()
                        }
                    }
                )
                showNow(supportFragmentManager, "passmoney_card_register_bottom_sheet")
                // Records that the sheet was shown and clears the need flag. The chain condition
                // checks both, so the sheet cannot appear twice.
                viewModel.setPassmoneyCardRegisterBottomSheetShown()
                viewModel.updateNeedToShowRegisterBottomSheet(false)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            afterDialogs()
        }
    }

    /**
     * Opened from order history, this simply finishes and returns to the history screen. Otherwise
     * it brings MainActivityKt to the front with CLEAR_TOP and the `openMain` extra, then finishes
     * with a bottom slide-out.
     */
    fun completeAction() {
        val fromOrderHistory = intent.getBooleanExtra("from_order_history", false)
        if (fromOrderHistory) {
            finish()
        } else {
            Intent(this, MainActivityKt::class.java).apply {
                putExtra("openMain", true)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(this)
            }
            finishAfterTransition()
            overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_bottom)
        }
    }

    /**
     * Copies every intent extra the popup chain and the display logic read into the view model. It
     * must run before `onCreate` fetches the order. Missing booleans default to false, the
     * 100-menu type defaults to NOTHING, and the referral defaults to an empty string.
     */
    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()

        val orderSummary = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("order_summary", OrderSummary::class.java)
        } else {
            intent.getSerializableExtra("order_summary") as? OrderSummary
        }
        viewModel.orderSummary = orderSummary

        viewModel.fromOrderHistory = intent.getBooleanExtra("from_order_history", false)
        val containOneHundredWonEventMenu =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    "contain_100_menu",
                    EnumShareEventPopup::class.java
                )
            } else {
                intent.getSerializableExtra("contain_100_menu")
                        as? EnumShareEventPopup

            }
        viewModel.contain100MenuType = (
            containOneHundredWonEventMenu ?: EnumShareEventPopup.NOTHING
        )

        viewModel.setUsed100AfterCoupon(intent.getBooleanExtra("contain_100_after_coupon", false))
        viewModel.updateIsO2OCouponUsed(intent.getBooleanExtra("contains_o2o_coupon", false))
        // A missing `gift_point` extra is stored as -1.
        viewModel.giftPoint = intent.getIntExtra("gift_point", -1)
        viewModel.setBrand100EventAfterCouponUse(
            intent.getBooleanExtra(
                "contain_brand100_after_coupon",
                false
            )
        )
        viewModel.updateNeedToShowTransitionDialog(
            intent.getBooleanExtra(
                "need_to_show_transition_dialog",
                false
            )
        )
        viewModel.updateNeedToShowTransitionBottomSheet(
            intent.getBooleanExtra(
                "need_to_show_transition_bottom_sheet",
                false
            )
        )
        viewModel.updateNeedToShowRegisterBottomSheet(
            intent.getBooleanExtra(
                "need_to_show_register_bottom_sheet",
                false
            )
        )
        viewModel.updateReferral(intent.getStringExtra("referral") ?: "")
        viewModel.updateContains100PriceDiscountMenu(
            intent.getBooleanExtra("contains_100_price_discount_menu", false)
        )
        // User info refresh, the view event and the gift-mileage snackbar run only for a fresh
        // order, not for a revisit from history.
        if (!viewModel.fromOrderHistory) {
            viewModel.refreshUserInfo()
            Utils.sendEventToFA(this, "view_order_complete")
            viewModel.ableGiftMileageSnackBar()
        }

        // Called last, so the order-derived fields above are already set when nearby stores are
        // loaded.
        getLocation()
    }

    /**
     * Creates the receiver only once, so repeated calls reuse the same instance. Its callback
     * re-fetches the order detail when the broadcast names the current order.
     */
    private fun startOrderRefreshReceiver() {
        if (orderBrReceiver == null) {
            orderBrReceiver = OrderBrReceiver().apply {
                setOnRefresh { changedIdentifierStr ->
                    val identifier = viewModel.orderInfo?.identifier
                    // This is a substring test. A broadcast string "abc,def" refreshes an order
                    // whose identifier is "abc" or "def". Before `orderInfo` loads, the identifier
                    // is null and broadcasts are ignored.
                    if (identifier != null && changedIdentifierStr.contains(identifier)) {
                        lifecycleScope.launch {
                            viewModel.getOrderDetail(identifier)
                        }
                    }
                }
            }
        }

        val intentFilter = IntentFilter()
        intentFilter.addAction("order_refresh")
        // From API 33 the receiver is registered through ContextCompat with an explicit
        // RECEIVER_NOT_EXPORTED flag. Older versions use the unflagged call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.registerReceiver(
                this, orderBrReceiver!!,
                intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED
            )
        } else {
            registerReceiver(orderBrReceiver, intentFilter)
        }
    }

    /**
     * Uses the view model's stored location first, swapping its y and x into a latitude, longitude
     * pair. Without one, it asks the fused client for a high-accuracy fix, but only when GPS is on
     * and location permission is granted. Every failure path, whether the task failed, the result
     * was null, an exception was thrown, or GPS or permission is missing, falls back to the
     * default location.
     */
    private fun getLocation() {
        // `getNearStores` returns Unit, which is non-null, so the `?:` branch runs only when
        // `getCurrentLocation` returns null.
        viewModel.getCurrentLocation()?.let { lastLocation ->
            getNearStores(Pair(lastLocation.y.toFloat(), lastLocation.x.toFloat()))
        } ?: if (GpsHelper.checkBaseGpsOnOff() && GpsHelper.locationPermissionCheck(this)) {
            try {
                fusedLocationClient.getCurrentLocation(
                    Priority.PRIORITY_HIGH_ACCURACY,
                    null
                )
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            val location = task.result
                            if (location != null) {
                                getNearStores(
                                    Pair(
                                        location.latitude.toFloat(),
                                        location.longitude.toFloat()
                                    )
                                )
                            } else {
                                getNearStores(viewModel.getDefaultLocation())
                            }
                        } else {
                            getNearStores(viewModel.getDefaultLocation())
                        }
                    }
            } catch (ex: Exception) {
                ex.printStackTrace()
                getNearStores(viewModel.getDefaultLocation())
            }
        } else {
            getNearStores(viewModel.getDefaultLocation())
        }
    }

    /**
     * The first pair element is latitude and the second is longitude, here named x and y. Each of
     * the three callbacks dismisses the loading dialog, so every outcome ends it.
     */
    private fun getNearStores(locationInfo: Pair<Float, Float>) {
        val (x, y) = locationInfo
        showCancelableLoadingDialog()

        // Requests page 1 sorted by nearness, with the configured page size.
        NetService.getStores(
            1, Config.STORE_LOAD_LIMIT, Config.Sort.near.ordinal,
            x, y, null, null, null, 0, null,
            object : NetworkListener.StoreSummaryListener {
                override fun good(storeSummaries: List<StoreSummary>?) {
                    dismissCancelableLoadingDialog()

                    // Hands the results to the use case together with the ordered store's
                    // identifier, an empty string when unknown. A null list is passed as empty.
                    storeUseCase.setStoreSummaryRemoveItem(
                        storeSummaries ?: emptyList(),
                        viewModel.orderInfo?.store_identifier ?: ""
                    )
                }

                override fun bad(code: Int?) {
                    dismissCancelableLoadingDialog()
                }

                override fun bad(t: Throwable?) {
                    dismissCancelableLoadingDialog()
                }
            }
        )
    }

    private fun setDisplay(order: Order?, mileageAutoSaleOn: Boolean) {
        // Korean locale grouping: an order number of 12345 shows as "12,345" and a price of 4500
        // as "4,500" followed by the won suffix. A missing order shows 0 in both places.
        binding.txtNumberResult.text = String.format(Locale.KOREA, "%,d", order?.number ?: 0)
        binding.txtMenuResult.text = storeUseCase.getMenuName(order)
        binding.txtTotalResult.text = String.format(Locale.KOREA, "%,d원", order?.price ?: 0)

        setStatus(mileageAutoSaleOn = mileageAutoSaleOn)
    }

    /**
     * Shows the four member rows only when a group-order model exists.
     */
    private fun setOrderTogetherInfo(orderTogether: OrderTogetherUiModel?) {
        val visibility = if (orderTogether == null) View.GONE else View.VISIBLE

        with(binding) {
            txtOrderTogetherMemberCountTitle.visibility = visibility
            txtOrderTogetherMemberCount.visibility = visibility
            txtOrderTogetherMemberTitle.visibility = visibility
            txtOrderTogetherMember.visibility = visibility
        }

        // The user's own entry is appended to the other members, so a list of 2 members plus `me`
        // shows a count of 3. With a null model the list is a single null and the hidden count
        // reads 1.
        val members = orderTogether?.members.orEmpty() + listOf(orderTogether?.me)
        binding.txtOrderTogetherMemberCount.text = "${members.size}명"
        binding.txtOrderTogetherMember.text = members.joinToString(", ") { it?.name.orEmpty() }
    }

    /**
     * Does nothing until the order has a non-blank identifier. Any status above 0 counts as
     * success, and a null status counts as 0, so the order shows as cancelled. Success shows the
     * progress and location cards. Otherwise the cancel description and recommend button appear,
     * and the toolbar title switches.
     */
    private fun setStatus(mileageAutoSaleOn: Boolean) {
        if (viewModel.orderInfo?.identifier.isNullOrBlank().not()) {
            // Pushes the latest order status into `orderStatus`, which drives the Compose progress
            // view set up in `onCreate`.
            viewModel.orderStateFlow.value?.status?.let(viewModel::updateOrderStatus)

            val isOrderSuccess = (viewModel.orderInfo?.status ?: 0) > 0
            binding.ctnStatus.visibility = if (isOrderSuccess) View.VISIBLE else View.GONE
            binding.cardViewStoreLocation.visibility = if (isOrderSuccess) View.VISIBLE else View.GONE
            binding.btnFriendRecommend.visibility = if (isOrderSuccess) View.GONE else View.VISIBLE
            binding.ctnCancelDescription.visibility =
                if (isOrderSuccess) View.GONE else View.VISIBLE
            binding.txtDescription.text = if (isOrderSuccess) {
                "매장 상황에 따라 단계 표시 차이가 있을 수 있습니다."
            } else {
                "매장 사정으로 해당 주문이 취소되었습니다."
            }
            binding.toolbarPayResult.titleTextView.text = if (isOrderSuccess) "결제 완료" else "주문 취소"

            // The sharing button is hidden first. Statuses 2 to 4 then let
            // `displayMenuSharingGiftButton` decide, and status 1 or any other value leaves it
            // hidden.
            binding.btnMenuSharingGift.visibility = View.GONE
            when (viewModel.orderInfo?.status) {
                1 -> {
                    binding.btnMenuSharingGift.visibility = View.GONE
                }

                2 -> {
                    binding.layoutMileageHide.visibility = View.GONE
                    displayMenuSharingGiftButton()
                }

                3 -> {
                    binding.layoutMileageHide.visibility = View.GONE
                    displayMenuSharingGiftButton()
                }

                4 -> {
                    binding.layoutMileageHide.visibility = View.GONE
                    displayMenuSharingGiftButton()
                }

                else -> {
                }
            }

            // This final assignment overrides the per-status settings above. For example, status 1
            // with auto-sale off leaves the layout VISIBLE, while status 3 or auto-sale on hides
            // it.
            binding.layoutMileageHide.visibility =
                if (
                    mileageAutoSaleOn ||
                    viewModel.orderInfo?.status in 2..4
                ) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
    }

    /**
     * Shows the card area only for successful orders and picks the point or stamp layout from
     * `pointKind`. Any other kind leaves both layouts as they were.
     */
    private fun distinguishMileageCard(mileageData: ResponseStoreMileageData) {
        val isOrderSuccess = (viewModel.orderInfo?.status ?: 0) > 0

        binding.layoutMileageCard.visibility = if (isOrderSuccess) View.VISIBLE else View.GONE
        binding.viewDivider2.visibility =
            if (isOrderSuccess) View.GONE else View.VISIBLE

        when (mileageData.pointKind) {
            EnumStoreMileageWay.POINT -> {
                binding.layoutMileagePointCard.root.visibility = View.VISIBLE
                binding.layoutMileageStampCard.root.visibility = View.GONE

                displayMileagePointCard(mileageData)
            }

            EnumStoreMileageWay.STAMP -> {
                binding.layoutMileagePointCard.root.visibility = View.GONE
                binding.layoutMileageStampCard.root.visibility = View.VISIBLE

                displayMileageStampCard(mileageData)
            }

            else -> {}
        }
    }

    /**
     * Fills the point card. For example, a minimum of 1000 P and a user total of 300 P gives the
     * label for 700 P remaining. A total at or above the minimum shows the plain "fill more"
     * label.
     */
    private fun displayMileagePointCard(mileageData: ResponseStoreMileageData) {
        with(binding.layoutMileagePointCard) {
            btnAutoSaleSettingPromotion.root.setOnSingleClickListener {
                openMileageMarketHomeAndAutoSaleSetting()
            }

            txtExpiryPoint.visibility = View.GONE
            txtStoreName.setBtnText(
                viewModel.storeInfoLiveData.value?.name.orEmpty().ellipsize(13)
            )
            txtMinPoint.text = "${mileageData.minPoint.formatMoney()}P 부터 사용가능해요"
            txtMyPoint.text = mileageData.userTotalPoint.formatMoney()

            val remainPoint = mileageData.minPoint - mileageData.userTotalPoint
            btnOpenMileageMarket.setBtnText(
                if (remainPoint > 0) "남은 ${remainPoint.formatMoney()}P 채우기" else "더 채우기"
            )

            txtGoToDetail.setOnSingleClickListener {
                startActivity(viewModel.makeCouponActivityIntent(this@PayResultActivity))
                openActivitySlideAnimation()
            }

            // Shows loading and asks the view model whether the store has mileage posts. The
            // `moveStoreResult` observer handles the answer.
            btnOpenMileageMarket.setOnSingleClickListener {
                showCancelableLoadingDialog()
                viewModel.checkStoreHaveMileagePosts()
            }

            btnOpenMileageSale.setOnSingleClickListener {
                openMileageSaleActivity()
            }

            // A zero minimum would make the progress maximum 0, so the bar is simply drawn full at
            // 100 out of 100.
            if (mileageData.minPoint == 0) {
                progressPoint.max = 100
                progressPoint.progress = 100
            } else {
                // The animation job is started lazily, after `max` is set on the next line. The
                // ProgressBar clamps progress to its maximum, so the maximum must be in place
                // before the animated value is applied.
                val progressAnimation =
                    CoroutineScope(Dispatchers.Main).launch(start = CoroutineStart.LAZY) {
                        delay(100)
                        binding.layoutMileagePointCard.progressPoint.setProgressCompat(
                            mileageData.userTotalPoint,
                            true
                        )
                    }

                progressPoint.max = mileageData.minPoint
                progressAnimation.start()
            }

            // Sets the application-wide referral before opening the store screen, so the store
            // screen can attribute the visit to this card.
            txtStoreName.setOnSingleClickListener {
                PassOrderApplication.ORDER_COMPLETE_REFERRAL = "complete_order_point_stamp"

                startActivity(
                    Intent(this@PayResultActivity, StoreActivityKt::class.java).apply {
                        putExtra("company_id", viewModel.storeInfoLiveData.value?.identifier)
                        if (!viewModel.fromOrderHistory) {
                            putExtra(
                                "mileage_market_refferal",
                                "complete_order_point_stamp"
                            )
                        }
                    }
                )

                openActivitySlideAnimation()
            }
        }
    }

    /**
     * Fills the stamp card. The coupon count label appears only when the loaded store has at least
     * one available coupon.
     */
    private fun displayMileageStampCard(mileageData: ResponseStoreMileageData) {
        with(binding.layoutMileageStampCard) {
            btnAutoSaleSettingPromotion.root.setOnSingleClickListener {
                openMileageMarketHomeAndAutoSaleSetting()
            }

            txtExpiryStamp.visibility = View.GONE
            txtStoreName.setBtnText(
                viewModel.storeInfoLiveData.value?.name.orEmpty().ellipsize(13)
            )
            txtCouponCount.apply {
                text = "보유쿠폰 ${viewModel.storeInfoLiveData.value?.availableStoreCouponCount ?: 0}"
                setVisibleOrGone {
                    viewModel.storeInfoLiveData.value != null && viewModel.storeInfoLiveData.value!!.availableStoreCouponCount > 0
                }
            }
            txtGoToDetail.setOnSingleClickListener {
                startActivity(viewModel.makeCouponActivityIntent(this@PayResultActivity))
                openActivitySlideAnimation()
            }

            btnOpenMileageMarket.setOnSingleClickListener {
                showCancelableLoadingDialog()
                viewModel.checkStoreHaveMileagePosts()
            }

            btnOpenMileageSale.setOnSingleClickListener {
                openMileageSaleActivity()
            }

            txtStoreName.setOnSingleClickListener {
                PassOrderApplication.ORDER_COMPLETE_REFERRAL = "complete_order_point_stamp"

                startActivity(
                    Intent(this@PayResultActivity, StoreActivityKt::class.java).apply {
                        putExtra("company_id", viewModel.storeInfoLiveData.value?.identifier)
                        if (!viewModel.fromOrderHistory) {
                            putExtra(
                                "mileage_market_refferal",
                                "complete_order_point_stamp"
                            )
                        }
                    }
                )

                openActivitySlideAnimation()
            }

            // An empty reward list hides the whole mileage card and shows the divider instead. A
            // null list leaves the card as `distinguishMileageCard` set it.
            mileageData.stampRewards?.let { stampRewards ->
                if (stampRewards.isEmpty()) {
                    binding.layoutMileageCard.visibility = View.GONE
                    binding.viewDivider2.visibility = View.VISIBLE
                } else {
                    // The first reward's count is the goal. For example, 3 stamps against a goal
                    // of 10 shows "3/10" with the 3 highlighted, and the button label reports 7
                    // remaining.
                    val minCount = stampRewards[0].count

                    txtStampMinCount.setMultipleHighlightedText(
                        "${mileageData.userTotalPoint}/$minCount",
                        arrayOf(mileageData.userTotalPoint.toString()),
                        color = R.color.grey800,
                    )
                    txtStampNotice.text = "${minCount}개를 모으면 쿠폰으로 사용할 수 있어요"
                    val remainCount = minCount - mileageData.userTotalPoint
                    btnOpenMileageMarket.setBtnText(if (remainCount > 0) "남은 ${remainCount}개 채우기" else "더 채우기")

                    // Created lazily and started only in the nonzero branch. When the goal is 0,
                    // the job is never started and the bar is set full at 100 out of 100.
                    val progressAnimation =
                        CoroutineScope(Dispatchers.Main).launch(start = CoroutineStart.LAZY) {
                            delay(100)
                            progressStamp.setProgressCompat(mileageData.userTotalPoint, true)
                        }

                    if (minCount == 0) {
                        progressStamp.max = 100
                        progressStamp.progress = 100
                    } else {
                        progressStamp.max = minCount
                        progressAnimation.start()
                    }
                }
            }
        }
    }

    private fun openMileageMarketHome() {
        startActivity(Intent(this, MileageMarketHomeActivity::class.java))
        openActivitySlideAnimation()
    }

    /**
     * Sets the global referral first, then opens the mileage market with the auto-sale setting
     * sheet requested.
     */
    private fun openMileageMarketHomeAndAutoSaleSetting() {
        GlobalReferralValue.VIEW_CMARKET_AUTO_SELL_SETTING = "complete_order"

        Intent(this, MileageMarketHomeActivity::class.java).apply {
            putExtra("open_auto_sale_setting_bottom_sheet", true)
            putExtra("referral", "complete_order")
            startActivity(this)
            openActivitySlideAnimation()
        }
    }

    /**
     * The sale referral is recorded only for fresh orders. The store identifier may be null when
     * the store has not loaded.
     */
    private fun openMileageSaleActivity() {
        if (!viewModel.fromOrderHistory) {
            GlobalReferralValue.SALE_MILEAGE_REF = "complete_order_point_stamp"
        }

        Intent(this, SalesMileageActivity::class.java)
            .putExtra("store_identifier", viewModel.storeInfoLiveData.value?.identifier)
            .let { startActivity(it) }
    }

    private fun displayMenuSharingGiftButton() {
        binding.btnMenuSharingGift.visibility =
            if (viewModel.showMenuSharingGiftButton()) View.VISIBLE else View.GONE
    }

    /**
     * Passes the store's coordinates and name to MapActivity. The coordinates may be null before
     * the store loads, and the name then defaults to an empty string.
     */
    fun openStoreLocationMap() {
        val intent = Intent(binding.root.context, MapActivity::class.java).apply {
            putExtra("latitude", viewModel.storeInfoLiveData.value?.latitude)
            putExtra("longitude", viewModel.storeInfoLiveData.value?.longitude)
            putExtra("company_name", viewModel.storeInfoLiveData.value?.name ?: "")
        }

        startActivity(intent)
    }

    /**
     * Uses the full address as both the clip label and its text, then confirms with a toast.
     */
    fun copyStoreAddress() {
        val address = viewModel.getStoreFullAddress()
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText(address, address)
        clipboard.setPrimaryClip(clipData)
        showToast(getString(R.string.msg_success_copy_store_address))
    }

    /**
     * Kakao Navi is checked through its SDK and given the store as the destination in WGS84
     * coordinates. Other map types build a VIEW intent from the view model's URL scheme and open
     * only if some activity resolves it. Otherwise the shared not-installed dialog appears. The
     * location sheet is dismissed only when navigation actually starts.
     */
    fun openOtherMapApplication(type: EnumFindLocationType) {
        if (type == EnumFindLocationType.KAKAO_NAVI) {
            if (NaviClient.instance.isKakaoNaviInstalled(this)) {
                if (findLocationTypesBottomSheet.isAdded) {
                    findLocationTypesBottomSheet.dismiss()
                }

                val kakaoNaviIntent = NaviClient.instance.navigateIntent(
                    viewModel.getKakaoNaviEndLocation(),
                    NaviOption(CoordType.WGS84)
                )

                startActivity(kakaoNaviIntent)
            } else {
                if (notInstalledAppDialog.isShowing.not()) {
                    notInstalledAppDialog.show()
                }
            }
        } else {
            val urlScheme = viewModel.getMapApplicationUrlScheme(type)
            val intent = android.content.Intent("android.intent.action.VIEW", Uri.parse(urlScheme))

            // These two types add both categories. MATCH_DEFAULT_ONLY in the query below only
            // matches activities that declare CATEGORY_DEFAULT.
            if (type == EnumFindLocationType.NAVER_MAP || type == EnumFindLocationType.TMAP) {
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
            }

            // TMAP is also limited to one fixed package and started in a new task, so the query
            // resolves only that app.
            if (type == EnumFindLocationType.TMAP) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.setPackage("com.skt.tmap.ku")
            }

            // An empty result means no installed app can handle the scheme. On Android 11 and
            // later, the query only sees packages that are visible to this app.
            val infos = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            if (infos.isEmpty()) {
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
     * Same navigation as the fresh-order branch of `completeAction`, without the order-history
     * check.
     */
    fun openMainActivityClearTopTask() {
        Intent(this, MainActivityKt::class.java).apply {
            putExtra("openMain", true)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(this)
        }
        finishAfterTransition()
        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_bottom)
    }

    /**
     * The card-add result comes back to `requestCardAddActivity`, which updates the payment method
     * and continues the popup chain.
     */
    private fun openAddPassmoneyBillingCardActivity(priority: Int = 0) {
        Intent(this, CardAddActivity::class.java).apply {
            putExtra("priority", priority)
            putExtra("referral", "complete_order")
            requestCardAddActivity.launch(this)
        }
    }

    /**
     * Successful verification opens card-add directly. A request for password entry goes to
     * CheckPayPasswordActivity, whose RESULT_FIRST_USER result opens card-add.
     */
    private fun showFingerPrintDialogAndOpenCardAddActivity() {
        FingerPrintDialog(
            this, null,
            object : FingerPrintDialog.OnRequestTypePassword {
                override fun onVerified() {
                    openAddPassmoneyBillingCardActivity()
                }

                override fun onRequestTypePassword() {
                    openCheckPasswordActivity()
                }
            }
        ).showAndReturn()
    }

    private fun openCoffeeGiftHomeActivity(
        openMissionActivity: Boolean = false,
        referral: String = ""
    ) {
        Intent(this, CoffeeGiftEventHomeActivity::class.java).apply {
            putExtra("referral", referral)
            putExtra("open_mission_activity", openMissionActivity)
            startActivity(this)
        }
    }

    /**
     * The password check runs in CHECK mode with the normal UI. Its result is handled by
     * `requestCheckPasswordActivity`.
     */
    fun openCheckPasswordActivity() {
        val intent = Intent(this, CheckPayPasswordActivity::class.java)
            .putExtra("entry", CheckPayPasswordEntryType.CHECK)
            .putExtra("uitype", CheckPayPasswordUiType.NORMAL)
            .putExtra("referral", "complete_order")

        requestCheckPasswordActivity.launch(intent)
    }

    /**
     * Runs only for orders with a 100 price-discount or 100-won menu. After an 800 ms pause, the
     * banner becomes visible at height 0 and then expands.
     */
    private fun slideInLayoutAfter100WithExpand() {
        if (viewModel.contains100PriceDiscountMenu || viewModel.getContains100OneHundredWonMenu()) {
            lifecycleScope.launch {
                sendGAEvent("view_order_complete_noti_follow_coupon")
                delay(800L)
                val layoutParams = binding.layoutAfter100.layoutParams.apply {
                    height = 0
                }
                binding.layoutAfter100.apply {
                    visibility = View.VISIBLE
                    this.layoutParams = layoutParams
                }
                // Posting defers the animator until the zero-height layout has been applied. The
                // height then grows from 0 to 108 dp over 300 ms, reassigning the layout params on
                // each frame so the view relayouts.
                binding.layoutAfter100.post {
                    ValueAnimator.ofInt(0, 108.dp(this@PayResultActivity)).apply {
                        duration = 300
                        addUpdateListener { animator ->
                            layoutParams.height =
                                animator.animatedValue as Int
                            binding.layoutAfter100.layoutParams = layoutParams
                        }
                        start()
                    }
                }
                binding.lottieAfter100.apply {
                    setAnimation(R.raw.after_store100_pop_up)
                    playAnimation()
                }
            }
        }
    }
}
