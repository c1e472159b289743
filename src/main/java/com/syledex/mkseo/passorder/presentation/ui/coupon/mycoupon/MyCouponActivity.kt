/*
 * Shows the user's coupons in a two-tab pager with pull-to-refresh, and sends each coupon tap
 * either to a store screen or to the view model's useCoupon call. Flows and LiveData from
 * MyCouponViewModel drive the tab titles, the loading dialog, error toasts and the store-100 event
 * popup. The popup's confirm button asks the view model for event store info, which comes back
 * through openEventStoreEvent and opens a single store or an event store list. A mileage-market
 * side button expands or collapses from scroll callbacks, and a Compose floating button opens the
 * coffee gift event screen.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.ralrarix.coffeegiftevent.ui.home.CoffeeGiftEventHomeActivity
import com.ralrarix.core.common.ga.GlobalReferralValue
import com.ralrarix.core_ui.floating.coffeegiftevent.CoffeeGiftEventFloating
import com.ralrarix.core_ui.listener.BaseDialogClickListener
import com.ralrarix.domain.enumset.coupon.EnumEventCouponType
import com.ralrarix.domain.enumset.event.EnumEventStore
import com.ralrarix.domain.serialized.coupon.ResponseCoupon
import com.ralrarix.feature.mileagemarket.custom.sidefloating.MileageMarketSideFloatingButton
import com.ralrarix.feature.mileagemarket.ui.MileageMarketSideFloatingViewModel
import com.ralrarix.feature.mileagemarket.util.ScrollChangeListener
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.common.static_vars.Response
import com.syledex.mkseo.passorder.databinding.ActivityMyCouponBinding
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.adapter.coupon.mycoupon.MyCouponRcvAdapter
import com.syledex.mkseo.passorder.presentation.adapter.coupon.mycoupon.MyCouponViewPagerAdapter
import com.syledex.mkseo.passorder.presentation.ui.coupon.CouponAddActivity
import com.syledex.mkseo.passorder.presentation.ui.giftcard.birthday.BirthdayPeopleCardFragment
import com.syledex.mkseo.passorder.presentation.ui.main.landing.AllEventStoresActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.SalesMileageActivity
import com.syledex.mkseo.passorder.presentation.ui.store.StoreActivityKt
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn

@AndroidEntryPoint
class MyCouponActivity : Hilt_MyCouponActivity<ActivityMyCouponBinding>(R.layout.activity_my_coupon),
    ScrollChangeListener {

    private val viewModel: MyCouponViewModel by viewModels()
    private val mileageMarketSideFloatingViewModel: MileageMarketSideFloatingViewModel by viewModels()
    /**
     * Registered in setActivityResult during onCreate; openCouponAddActivity checks isInitialized
     * before launching it.
     */
    private lateinit var activityResultAddCoupon: ActivityResultLauncher<Intent>

    /**
     * Lazy, so the adapter is built on first access in setCouponTabViewPager, after the binding
     * exists.
     */
    private val contentsAdapter by lazy { MyCouponViewPagerAdapter(this) }
    /**
     * Null until the first count emission; kept so setTabItemTitle can detach the old mediator
     * before attaching a new one on the same TabLayout and ViewPager2.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Public read-only access to couponListener, which is otherwise private.
     */
    val couponItemListener get() = couponListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel
        binding.sideFloatingViewModel = mileageMarketSideFloatingViewModel

        // Stays up until successCouponApi emits true or errorMsg emits a message.
        showCancelableLoadingDialog()
        initBaseToolbar(binding.layoutToolbar, R.drawable.ic_back_line_black_24) { finish() }
        // Must run in onCreate because AndroidX requires registerForActivityResult to be called
        // before the activity reaches STARTED.
        setActivityResult()
        setCouponTabViewPager()

        initSwipeRefresh()
        initBirthdayFriendsLayout()
        initCoffeeGiftEventFloating()

        binding.floatingMileageMarket.playCoinAnimation()
    }

    override fun onStop() {
        super.onStop()
        binding.floatingMileageMarket.cancelAllAnimation()
    }

    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()

        // A missing extra becomes an empty string, so the view event is still sent.
        val referral = intent.getStringExtra("referral") ?: ""
        viewModel.sendEventGAParamFromBase("view_my_coupon_list", referral)
    }

    override fun setObserve() {
        super.setObserve()

        viewModel.issuedCouponCountInfoState
            .flowWithLifecycle(lifecycle)
            .onEach { issuedCouponCountInfoModel ->
                val issuedCount = with(issuedCouponCountInfoModel) {
                    // Event coupons count only toward the first tab, and a null participation
                    // counts as 0. For example, 3 available, 2 event and 1 unavailable give the
                    // pair (5, 1).
                    val eventCouponCount = viewModel.getUserStore100EventParticipate()?.couponCount ?: 0
                    availableIssuedCouponCount + eventCouponCount to unavailableIssuedCouponCount
                }
                setTabItemTitle(issuedCount)
            }
            .launchIn(lifecycleScope)

        viewModel.openEventStoreEvent
            .flowWithLifecycle(lifecycle)
            .onEach {
                // Loading shows the dialog; each other state dismisses it and starts an activity.
                startOpen100EventStore(it)
            }
            .launchIn(lifecycleScope)

        // distinctUntilChanged stops a repeated equal state from reopening the popup, and only the
        // Show state opens it.
        viewModel.store100EventUiEvent
            .flowWithLifecycle(lifecycle)
            .distinctUntilChanged()
            .onEach { event ->
                if (event is Store100EventDialogUiState.Show) {
                    showStore100EventPromotionDialog()
                }
            }
            .launchIn(lifecycleScope)

        // True means a load finished, so the refresh spinner stops and the dialog closes. False
        // reopens the dialog, and null is ignored.
        viewModel.successCouponApi.observe(this) {
            it?.let {
                if (it) {
                    binding.swpContainer.isRefreshing = false
                    dismissCancelableLoadingDialog()
                } else {
                    showCancelableLoadingDialog()
                }
            }
        }

        // The loading dialog is dismissed here too, so a failed request does not leave the screen
        // blocked.
        viewModel.errorMsg.observe(this) {
            it?.let {
                dismissCancelableLoadingDialog()
                showToast(it)
            }
        }

        // Closes the dialog shown in setOnClickReceive whatever the result; the alert appears only
        // on success.
        viewModel.isSuccessUseCoupon.observe(this) {
            it?.let { isSuccess ->
                dismissCancelableLoadingDialog()
                if (isSuccess) {
                    Utils.showAlertDialog(this, "포인트 적립 완료", Response.COUPONHOLDER_ONCLICK_ALREADY_USED, null)
                }
            }
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()
        binding.floatingMileageMarket.setFloatingClickListener(object :
                MileageMarketSideFloatingButton.SideFloatingListener {
                override fun onClickExpandedButton() {
                    viewModel.sendEventGAParamFromBase("touch_my_coupon_list_sell_collecting_btn", "expanded")
                    // Set before SalesMileageActivity is started.
                    GlobalReferralValue.SALE_MILEAGE_REF = "my_coupon_list"
                    startActivity(Intent(this@MyCouponActivity, SalesMileageActivity::class.java))
                }

                override fun onExpanded() {
                    super.onExpanded()
                    viewModel.sendEventGAParamFromBase("touch_my_coupon_list_sell_collecting_btn", "collapsed")
                }
            })
    }

    /**
     * Handed out through couponItemListener. A receive tap on a store coupon opens that store's
     * screen with storeIdentifier as company_id. Any other coupon is used in place through
     * viewModel.useCoupon, with the loading dialog up until isSuccessUseCoupon or errorMsg emits.
     */
    private val couponListener: MyCouponRcvAdapter.CouponItemListener = object : MyCouponRcvAdapter.CouponItemListener {
        override fun setOnClickReceive(coupon: ResponseCoupon) {
            if (coupon.isAvailableStoreCoupon) {
                viewModel.sendEventGAParamFromBase("touch_my_coupon_list_store_detail_btn")
                PassOrderApplication.ORDER_COMPLETE_REFERRAL = "my_coupon_list"
                val intent =
                    Intent(this@MyCouponActivity, StoreActivityKt::class.java)
                intent.putExtra("company_id", coupon.storeIdentifier)
                startActivity(intent)
                openActivitySlideAnimation()
            } else {
                showCancelableLoadingDialog()
                viewModel.useCoupon(coupon)
            }
        }

        override fun setOnClickItem(coupon: ResponseCoupon, position: Int, isChecked: Boolean?) {
            coupon ?: return
            // A tap on the item body only opens the detail dialog and never uses the coupon.
            CouponDetailDialog(this@MyCouponActivity, coupon).show()
        }
    }

    private fun initBirthdayFriendsLayout() {
        // After recreation the fragment manager restores the fragment into this container, so
        // adding it again would stack a duplicate.
        if (supportFragmentManager.findFragmentById(R.id.layout_birthday_friends) != null) return
        val fragment = BirthdayPeopleCardFragment.newInstance(BirthdayPeopleCardFragment.Companion.ReferralType.MY_COUPON)
        supportFragmentManager.beginTransaction().apply {
            add(R.id.layout_birthday_friends, fragment)
        }.commit()
    }

    private fun initCoffeeGiftEventFloating() {
        binding.coffeeGiftEventFloatingCompose.setContent {
            // collectAsStateWithLifecycle collects only while the activity is at least STARTED, so
            // visibility follows the view model state on screen.
            val isVisible by viewModel.isVisibleCoffeeGiftEventFloating.collectAsStateWithLifecycle()
            CoffeeGiftEventFloating(
                title = "추가 쿠폰 받기",
                isVisible = isVisible,
                onClickButton = {
                    viewModel.sendEventGAParamFromBase("touch_my_coupon_list_send_coffee_floating_btn")
                    openCoffeeGiftEventHomeActivity(
                        openMissionActivity = true,
                        referral = "my_coupon_list_send_coffee_floating_btn"
                    )
                }
            )
        }
    }

    private fun initSwipeRefresh() {
        binding.swpContainer.setOnRefreshListener {
            // The spinner is cleared by the successCouponApi observer once the reload reports
            // true.
            viewModel.refreshCoupons()
        }
    }

    private fun setCouponTabViewPager() {
        binding.viewpagerContents.apply {
            // Keeps up to two pages on each side of the current one alive, so switching tabs does
            // not rebuild them.
            offscreenPageLimit = 2
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // State 0 is ViewPager2.SCROLL_STATE_IDLE. Pull-to-refresh is off while a page
                    // is dragged or settling, so a sideways swipe cannot start a refresh.
                    binding.swpContainer.isEnabled = state == 0
                }
            })
            adapter = contentsAdapter
        }
    }

    private fun setTabItemTitle(couponCount: Pair<Int, Int>) {
        // Each count update replaces the previous mediator with a new one. The work waits until the activity
        // is started, so titles are never set while stopped.
        lifecycleScope.launchWhenStarted {
            tabLayoutMediator?.detach()
            // The callback runs once per tab when attached. Positions other than 0 and 1 keep no
            // title, and any exception is reported as a GA error event instead of crashing.
            tabLayoutMediator = TabLayoutMediator(binding.tabLayoutCouponState, binding.viewpagerContents) { tab, position ->
                try {
                    tab.text = when (position) {
                        0 -> "사용 가능 ${couponCount.first}"
                        1 -> "사용 불가 ${couponCount.second}"
                        else -> return@TabLayoutMediator
                    }
                } catch (e: Exception) {
                    viewModel.sendEventGAFromBase(
                        this@MyCouponActivity,
                        "aos_passorder_error", Bundle().apply {
                            putString("value", "MyCouponActivity setTabItemTitle() -> ${e.message}")
                        }
                    )
                }
            }.also { it.attach() }
        }
    }

    private fun setActivityResult() {
        activityResultAddCoupon = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only result code 1 reloads; RESULT_OK (-1), cancel (0) and any other code leave the
            // list as it is.
            if (it.resultCode == 1) {
                showCancelableLoadingDialog()
                viewModel.refreshCoupons()
            }
        }
    }

    private fun showStore100EventPromotionDialog() {
        // Any exception while logging, saving state or showing the dialog is caught and dropped,
        // so a failed popup does not crash the screen.
        runCatching {
            viewModel.sendEventGAParamFromBase("view_my_coupon_list_100_popup")
            // Runs before the dialog is built, so it happens even if creating or showing the
            // dialog fails.
            viewModel.saveShowStore100EventDialogInMyCouponState()
            val dialog = OrderCouponPromotionDialog(this).apply {
                setDialogClickListener(object : BaseDialogClickListener {
                    override fun setClickOk(dialog: Dialog) {
                        dialog.dismiss()

                        // Sends the confirm GA event only when a coupon type other than NOTHING is
                        // set. The store info check below runs in every case, and its result
                        // arrives through openEventStoreEvent.
                        if (viewModel.getEventCouponType() != EnumEventCouponType.NOTHING) {
                            viewModel.sendEventGAParamFromBase(
                                "touch_my_coupon_list_100_popup_goto_btn",
                                viewModel.getEventCouponType().gaString
                            )
                        }
                        viewModel.checkEventCouponStoreEventInfo()
                    }

                    override fun setClickCancel(dialog: Dialog) {
                        viewModel.sendEventGAParamFromBase("touch_my_coupon_list_100_popup_close_btn")
                        dialog.dismiss()
                    }

                })
            }
            dialog.show()
        }
    }


    private fun startOpen100EventStore(event: Open100EventStoreUiState) {
        when (event) {
            is Open100EventStoreUiState.Loading -> showCancelableLoadingDialog()
            is Open100EventStoreUiState.OpenStoreMenu -> {
                dismissCancelableLoadingDialog()
                // Set before the store screen starts, tagging orders from this path with the popup
                // referral.
                PassOrderApplication.ORDER_COMPLETE_REFERRAL = "my_coupon_list_100_popup"
                val intent = Intent(this, StoreActivityKt::class.java)
                intent.putExtra("company_id", event.storeIdentifier)
                intent.putExtra("store_eat_in_table", -1)
                startActivity(intent)
            }
            is Open100EventStoreUiState.Open100EventStores -> {
                dismissCancelableLoadingDialog()
                val intent = Intent(this, AllEventStoresActivity::class.java)
                intent.putExtra("referral", "my_coupon_list_100_popup")
                // isPriceDiscountTarget picks which store-100 event list the event stores screen
                // is asked to show.
                if (viewModel.isPriceDiscountTarget) {
                    intent.putExtra("show_event_stores", EnumEventStore.STORE100_PRICE_DISCOUNT_EVENT)
                } else {
                    intent.putExtra("show_event_stores", EnumEventStore.STORE100_100WON_EVENT)
                }
                startActivity(intent)
            }
        }
    }

    fun openCouponAddActivity() {
        // Does nothing if called before setActivityResult has registered the launcher.
        if (::activityResultAddCoupon.isInitialized) {
            activityResultAddCoupon.launch(Intent(this@MyCouponActivity, CouponAddActivity::class.java))
        }
    }

    fun openCoffeeGiftEventHomeActivity(
        openMissionActivity: Boolean = false,
        referral: String = ""
    ) {
        val intent = Intent(this, CoffeeGiftEventHomeActivity::class.java).apply {
            putExtra("open_mission_activity", openMissionActivity)
            putExtra("referral", referral)
        }
        startActivity(intent)
    }

    override fun finish() {
        super.finish()
        // Runs on every exit path, including the toolbar back button that calls finish.
        closeActivitySlideAnimation()
    }

    override fun onScrollChanged(scrollView: View, x: Int, y: Int, oldx: Int, oldy: Int) {
        // canScrollVertically(-1) is false at the top of the content, which expands the button.
        // Below the top it collapses only when y changed, so a horizontal-only scroll leaves it as
        // it is.
        if (!scrollView.canScrollVertically(-1)) {
            binding.floatingMileageMarket.expandMileageMarketSideFloating()
        } else if (y != oldy) {
            binding.floatingMileageMarket.collapseMileageMarketSideFloating()
        }
    }
}
