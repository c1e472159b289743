/*
 * Shows the user's per-store mileage list, their total pass money points and two promotional
 * tooltips plus a floating button, with MyMileageViewModel holding all of the state. onCreate sets
 * up the views, starts the first list load and shows a cancelable loading dialog. The observers in
 * setObserve then render each state that the view model emits, and the dialog is dismissed when a
 * combined list state, a toast message or a store-move result arrives. Touches caught in
 * dispatchTouchEvent, and scrolls made while a finger is down, close the coffee gift tooltip and
 * drive the tooltipKarrotPromotion show and hide logic. Animation flags kept on the view model
 * stop the show and hide animations from overlapping.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.RadioGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.ui.Modifier
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.coffeegiftevent.ui.home.CoffeeGiftEventHomeActivity
import com.ralrarix.core.common.ga.GlobalReferralValue
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.floating.coffeegiftevent.CoffeeGiftEventFloating
import com.ralrarix.core_ui.tooltip.coffeegiftevent.CoffeeGiftEventCouponTooltip
import com.ralrarix.core_ui.util.anim.Fade
import com.ralrarix.core_ui.util.anim.Slide
import com.ralrarix.core_ui.util.anim.SlideAndFadeAnimation
import com.ralrarix.designsystem.util.dp
import com.ralrarix.designsystem.util.setFadeInTooltipAnimation
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.enumset.mileage.EnumMileageInfoSort
import com.ralrarix.domain.serialized.mileage.ResponsePasserMileage
import com.ralrarix.core.common.util.formatMoney
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.activity.point.PointActivity
import com.syledex.mkseo.passorder.databinding.ActivityMyMileageBinding
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.adapter.coupon.PasserMileageListAdapter
import com.syledex.mkseo.passorder.presentation.ui.giftcard.birthday.BirthdayPeopleCardFragment
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.SalesMileageActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.home.MileageMarketHomeActivity
import com.syledex.mkseo.passorder.presentation.ui.store.StoreActivityKt
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyMileageActivity : Hilt_MyMileageActivity<ActivityMyMileageBinding>(R.layout.activity_my_mileage) {

    /**
     * Provided by the viewModels delegate, so the same instance survives configuration changes;
     * the animation-running flags and isUserTouching are kept on it rather than on the activity.
     */
    private val mileageViewModel: MyMileageViewModel by viewModels()
    private val mileageListAdapter by lazy { PasserMileageListAdapter() }
    /**
     * Assigned in setActivityResult, which onCreate calls before any click can launch
     * PointActivity.
     */
    private lateinit var requestPointActivityIntent: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = mileageViewModel
        mileageViewModel.sendEventGAParamFromBase("view_my_point_stamp",
            GlobalReferralValue.VIEW_MY_POINT_STAMP_REF
        )
        // The dialog is dismissed later by the combinePasserMileageState, toastMsg or
        // moveStoreResult observer, whichever emits first.
        lifecycleScope.launch {
            showCancelableLoadingDialog()
        }

        initBirthdayFriendsLayout()
        initMileageList()
        setActivityResult()

        // The "sort_recent" extra picks the starting sort, and both the radio button state and the
        // first request must match it; without the extra, sorting is by mileage.
        if (intent.getBooleanExtra("sort_recent", false)) {
            binding.radioRecent.isChecked = true
            mileageViewModel.getPasserMileageList(EnumMileageInfoSort.RECENT)
        } else {
            binding.radioMileage.isChecked = true
            mileageViewModel.getPasserMileageList(EnumMileageInfoSort.MILEAGE)
        }
        // With no item animator, list replacements after a sort change redraw at once instead of
        // running change animations.
        binding.rcvMileage.itemAnimator = null
        initCoffeeGiftEventTooltipAndFloating()
    }

    override fun setObserve() {
        super.setObserve()
        // distinctUntilChanged stops the adapter from being updated again when the same count and
        // agreement pair is emitted twice; the pair is destructured into its two parts.
        mileageViewModel.bulkSaleMileageInfoState
            .flowWithLifecycle(lifecycle)
            .distinctUntilChanged()
            .onEach { (bulkSaleMileageCount, userAgreeBulkSaleMileageBenefit) ->
                mileageListAdapter.setBulkMileageInfo(bulkSaleMileageCount, userAgreeBulkSaleMileageBenefit)
            }.launchIn(lifecycleScope)

        mileageViewModel.totalPassMoneyPointState
            .flowWithLifecycle(lifecycle)
            .distinctUntilChanged()
            .onEach { totalPassMoneyUiState ->
                when (totalPassMoneyUiState) {
                    // An Empty state leaves the current point text untouched.
                    TotalPassMoneyUiState.Empty -> {}
                    is TotalPassMoneyUiState.Error -> {
                        val errorCode = totalPassMoneyUiState.errorCode
                        showBlackToast("$errorCode - 패스머니 포인트 조회에 실패했습니다.")
                    }
                    is TotalPassMoneyUiState.Success -> {
                        // The total is money-formatted and suffixed with "P", so a value of 1500
                        // would be shown in the formatted form followed by P.
                        binding.txtPassorderPoint.text = "${formatMoney(totalPassMoneyUiState.totalPassMoney)}P"
                    }
                }
            }.launchIn(lifecycleScope)

        mileageViewModel.combinePasserMileageState.observe(this) {
            // The swipe spinner stops on every emission, including null, so a failed refresh does
            // not leave it spinning.
            binding.swpContainer.isRefreshing = false
            it?.apply {
                lifecycleScope.launch { dismissCancelableLoadingDialog() }
            }
        }

        // The no-argument call returns the observable list; the calls that take a sort argument
        // only request a reload.
        mileageViewModel.getPasserMileageList().observe(this) {
            mileageListAdapter.setPasserMileageInfo(it.toMutableList())
            // An empty list shows the empty layout and hides the RecyclerView, and a non-empty
            // list does the reverse.
            binding.layoutEmpty.root.visibility = if(it.isEmpty()) View.VISIBLE else View.GONE
            binding.rcvMileage.visibility = if(it.isEmpty()) View.GONE else View.VISIBLE
        }

        mileageViewModel.usableMileageInfo
            .flowWithLifecycle(lifecycle)
            .onEach { usableMileage ->
                binding.layoutUsableAllMileageInfo.run {
                    // Shown when either amount is positive, for example 0 usable coupons with 300
                    // usable points still shows the block.
                    setVisible(usableMileage.usableMileageCoupon > 0 || usableMileage.usablePoints > 0)
                    setData(usableMileage)
                }
            }.launchIn(lifecycleScope)

        mileageViewModel.toastMsg.observe(this) {
            it?.apply {
                dismissCancelableLoadingDialog()
                this@MyMileageActivity.showToast(it)
            }
        }

        mileageViewModel.moveStoreResult.observe(this) {
            dismissCancelableLoadingDialog()

            it?.let {
                Intent(this@MyMileageActivity, StoreActivityKt::class.java).apply {
                    this.putExtra("company_id", it)
                    this.putExtra("is_from_mileage_market", true)
                    this.putExtra("mileage_market_refferal", "my_point_stamp")
                }.run {
                    startActivity(this)
                    openActivitySlideAnimation()
                }
            }
        }

        mileageViewModel.isKarrotPromotionTooltipVisible
            .flowWithLifecycle(lifecycle)
            .onEach { isVisible ->
                if (isVisible) {
                    showKarrotPromotionTooltip()
                    // Each emission of true counts as one showing, so the view model can limit how
                    // often the tooltip appears.
                    mileageViewModel.increaseKarrotPromotionTooltipShownCount()
                } else {
                    hideKarrotPromotionTooltip()
                }
            }.launchIn(lifecycleScope)
    }

    private fun showKarrotPromotionTooltip() {
        // The listener flags let changeKarrotPromotionTooltipVisibilityWhenScrollOrTouch tell
        // whether a fade-in is still in progress, so it does not start hiding the tooltip halfway
        // through.
        binding.tooltipKarrotPromotion.setFadeInTooltipAnimation(
            enableCloseByClick = false,
            translateY = 10,
            durationMs = 800,
            listener = object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    mileageViewModel.isKarrotTooltipShowAnimationRunning = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    mileageViewModel.isKarrotTooltipShowAnimationRunning = false
                }

                override fun onAnimationCancel(animation: Animator) {
                    mileageViewModel.isKarrotTooltipShowAnimationRunning = false
                }

                override fun onAnimationRepeat(animation: Animator) = Unit
            }
        )
    }

    private fun hideKarrotPromotionTooltip() {
        with(binding.tooltipKarrotPromotion) {
            // Skips the hide when the tooltip is already gone or a hide is already running, so
            // repeated touches do not restart the slide-and-fade.
            if (this.visibility == View.VISIBLE && !mileageViewModel.isKarrotTooltipHideAnimationRunning) {
                SlideAndFadeAnimation.slideAndFade(
                    this,
                    slide = Slide(binding.toolbarMileage.translationY, -10.dp(this@MyMileageActivity).toFloat()),
                    fade = Fade.FADE_OUT,
                    onAnimationStart = { mileageViewModel.isKarrotTooltipHideAnimationRunning = true },
                    onAnimationEnd = { mileageViewModel.isKarrotTooltipHideAnimationRunning = false }
                )
            }
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()
        binding.swpContainer.setOnRefreshListener {
            // A refresh reloads using whichever sort radio button is checked at that moment.
            mileageViewModel.refreshMileageInfo(
                if (binding.radioMileage.isChecked) EnumMileageInfoSort.MILEAGE else EnumMileageInfoSort.RECENT
            )
        }

        binding.toolbarMileage.setNavigationOnClickListener {
            finish()
        }

        binding.layoutPassmoneyPoint.setOnSingleClickListener {
            Intent(this, PointActivity::class.java).run {
                // Goes through the registered launcher, not startActivity, so that a move_history
                // result from PointActivity reaches the callback in setActivityResult.
                requestPointActivityIntent.launch(this)
            }
        }

        binding.btnMileageMarket.setOnSingleClickListener {
            Intent(this, MileageMarketHomeActivity::class.java).run {
                putExtra("referral", "my_point_stamp")
                startActivity(this)
                overridePendingTransition(R.anim.slide_in_left, R.anim.anim_nothing)
            }
        }
        binding.tooltipKarrotPromotion.setOnSingleClickListener {
            hideKarrotPromotionTooltip()
        }
    }

    /**
     * Public because it is written as a checked-change handler taking the group and the checked
     * id; it reloads in the chosen sort and bolds only the selected label.
     */
    fun observeStoreMileageSummaryFilter(radioGroup: RadioGroup, id: Int) {
        when (id) {
            R.id.radio_mileage -> {
                mileageViewModel.getPasserMileageList(EnumMileageInfoSort.MILEAGE)
                binding.radioMileage.setTextAppearance(R.style.Nanum_bold_12dp)
                binding.radioRecent.setTextAppearance(R.style.Nanum_regular_12dp)
            }
            R.id.radio_recent -> {
                mileageViewModel.getPasserMileageList(EnumMileageInfoSort.RECENT)
                binding.radioMileage.setTextAppearance(R.style.Nanum_regular_12dp)
                binding.radioRecent.setTextAppearance(R.style.Nanum_bold_12dp)
            }
        }
    }

    private fun initBirthdayFriendsLayout() {
        // After recreation the fragment manager restores the fragment in this container, so adding
        // it again would stack a second copy.
        if (supportFragmentManager.findFragmentById(R.id.layout_birthday_friends) != null) return
        val fragment = BirthdayPeopleCardFragment.newInstance(BirthdayPeopleCardFragment.Companion.ReferralType.MY_MILEAGE)
        supportFragmentManager.run {
            beginTransaction().let {
                it.add(R.id.layout_birthday_friends, fragment)
                it.commit()
            }
        }
    }

    private fun initMileageList() {
        // Only scrolls made while a finger is down (between ACTION_DOWN and ACTION_UP in
        // dispatchTouchEvent) affect the tooltips; scrolls started from code are ignored.
        binding.scrollContainer.setOnScrollChangeListener { v, _, _, _, _ ->
            if(mileageViewModel.isUserTouching) {
                dismissCoffeeGiftTooltipIfVisible()
                changeKarrotPromotionTooltipVisibilityWhenScrollOrTouch()
            }
        }

        mileageListAdapter.setItemListener(object : PasserMileageListAdapter.ItemListener {
            override fun onClickBuyMileage(data: ResponsePasserMileage.MileageInfo) {
                showCancelableLoadingDialog()
                // A missing store identifier is sent as an empty string, and the answer comes back
                // through moveStoreResult, whose observer closes this dialog.
                mileageViewModel.checkStoreHaveMileagePosts(data.storeIdentifier ?: "")
            }

            override fun onClickDetail(data: ResponsePasserMileage.MileageInfo) {
                Intent(this@MyMileageActivity, CouponHistoryActivity::class.java).apply {
                    putExtra("storeUUID", data.storeIdentifier)
                    putExtra("storeName", data.storeName)
                    putExtra("franchiseUUID", data.franchiseIdentifier)
                    putExtra("franchiseName", data.franchiseName)
                }.run {
                    startActivity(this)
                    openActivitySlideAnimation()
                }
            }

            override fun onClickStore(data: ResponsePasserMileage.MileageInfo) {
                Intent(this@MyMileageActivity, StoreActivityKt::class.java).apply {
                    putExtra("company_id", data.storeIdentifier)
                    putExtra("mileage_market_refferal", "my_point_stamp")
                }.run {
                    startActivity(this)
                    openActivitySlideAnimation()
                }
            }

            override fun onClickMileageSale(data: ResponsePasserMileage.MileageInfo) {
                // The referral is set on a global before the launch so that the sale screen can
                // read it; it is not passed as an extra.
                GlobalReferralValue.SALE_MILEAGE_REF = "my_point_stamp_sell_btn"
                Intent(this@MyMileageActivity, SalesMileageActivity::class.java).apply {
                    putExtra("store_identifier", data.storeIdentifier)
                }.run {
                    startActivity(this)
                }
            }

            override fun onClickMileageBulkSale() {
                mileageViewModel.sendEventGAParamFromBase("touch_cmarket_home_bulk_sell_btn")
                GlobalReferralValue.SALE_MILEAGE_REF = "my_point_stamp_bulk_sell_btn"
                // The navigator builds the bulk-sale intent and uses the shared slide animation,
                // unlike the plain bulk-sale listener below.
                startActivity(activityNavigator.navigateToSalesMileageActivity(
                    null,
                    true,
                    false,
                    false,
                ))
                openActivitySlideAnimation()
            }
        })

        mileageListAdapter.setOnClickBulkSaleListener {
            GlobalReferralValue.SALE_MILEAGE_REF = "my_point_stamp_bulk_sell_btn"
             // This path enters the sale screen in bulk mode through the
             // "is_bulk_mode_on_when_entry" extra.
             Intent(this, SalesMileageActivity::class.java).run {
                 putExtra("is_bulk_mode_on_when_entry", true)
                 startActivity(this)
             }
        }

        with(binding.rcvMileage) {
            this.adapter = mileageListAdapter
            this.layoutManager = LinearLayoutManager(this@MyMileageActivity)
        }
    }

    private fun initCoffeeGiftEventTooltipAndFloating() {
        // Both Compose views read their visibility from view-model StateFlows that are collected
        // only while the lifecycle is active, so hiding them means changing those flows and not
        // the views.
        binding.coffeeGiftEventTooltipCompose.setContent {
            CoffeeGiftEventCouponTooltip(
                modifier = Modifier,
                isVisible = mileageViewModel.isCoffeeGiftTooltipVisible.collectAsStateWithLifecycle().value,
                onClickButton = {
                    mileageViewModel.sendEventGAParamFromBase("touch_my_point_stamp_send_coffee_tooltip")
                    dismissCoffeeGiftTooltipIfVisible()
                    changeKarrotPromotionTooltipVisibilityWhenScrollOrTouch()
                    openCoffeeGiftHomeActivity(true, "my_point_stamp_send_coffee_tooltip")
                }
            )
        }

        binding.coffeeGiftEventFloatingCompose.setContent {
            CoffeeGiftEventFloating(
                title = "쿠폰 받기",
                isVisible = mileageViewModel.isCoffeeGiftEventFloatingVisible.collectAsStateWithLifecycle().value,
                onClickButton = {
                    mileageViewModel.sendEventGAParamFromBase("touch_my_point_stamp_send_coffee_floating_btn")
                    openCoffeeGiftHomeActivity(true, "my_point_stamp_send_coffee_floating_btn")
                }
            )
        }
    }

    private fun setActivityResult() {
        // Must be registered during onCreate, because activity result launchers cannot be
        // registered after the activity is started.
        requestPointActivityIntent = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK || result.resultCode == 1) {
                result.data?.let { data ->
                    if(data.getBooleanExtra("move_history", false)) {
                        Dlog.i("패스오더 포인트 화면에서 스토리 이동 감지")
                        // Passes the move_history flag on to this activity's caller and closes
                        // this screen, so the request flows back through more than one screen.
                        Intent().apply {
                            putExtra("move_history", true)
                            setResult(Activity.RESULT_OK, this)
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Both defaults are overridden by every call shown here, which pass true and a referral tied
     * to the tooltip or the floating button.
     */
    private fun openCoffeeGiftHomeActivity(openMissionActivity: Boolean = false, referral: String = "") {
        val intent = Intent(this, CoffeeGiftEventHomeActivity::class.java)
        intent.putExtra("open_mission_activity", openMissionActivity)
        intent.putExtra("referral", referral)
        startActivity(intent)
    }

    /**
     * 터치를 체크하여 tooltip이 보여지는 상태에서 사용자가 다른위치를 터치하면 tooltip이 닫혀야함
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // On ACTION_DOWN, a touch outside the coffee gift tooltip's visible rectangle dismisses
        // it, and every ACTION_DOWN also runs the promotion tooltip logic; ACTION_UP only clears
        // the touching flag.
        ev?.also {
            if (it.action == MotionEvent.ACTION_DOWN) {
                mileageViewModel.isUserTouching = true
                val x = ev.x
                val y = ev.y
                val boundary = Rect()
                binding.coffeeGiftEventTooltipCompose.getGlobalVisibleRect(boundary)
                if (!boundary.contains(x.toInt(), y.toInt())) {
                    dismissCoffeeGiftTooltipIfVisible()
                }
                changeKarrotPromotionTooltipVisibilityWhenScrollOrTouch()
            }else if(it.action == MotionEvent.ACTION_UP) {
                mileageViewModel.isUserTouching = false
            }
        }
        // The event is always passed on, so tooltip handling never swallows a touch meant for the
        // views underneath.
        return super.dispatchTouchEvent(ev)
    }

    private fun changeKarrotPromotionTooltipVisibilityWhenScrollOrTouch() {
        // When the tooltip is hidden, it asks the view model to show it if its rules allow and
        // marks a show as running, so the hide check below is skipped. When it is visible and its
        // fade-in has finished, the same touch hides it instead.
        if (binding.tooltipKarrotPromotion.visibility != View.VISIBLE) {
            mileageViewModel.showKarrotPromotionIfNeeded()
            mileageViewModel.isKarrotTooltipShowAnimationRunning = true
        }
        if (!mileageViewModel.isKarrotTooltipShowAnimationRunning) {
            hideKarrotPromotionTooltip()
        }
    }

    private fun dismissCoffeeGiftTooltipIfVisible() {
        // Only asks the view model to dismiss when the tooltip is visible, so touches while it is
        // hidden cause no state change.
        if (binding.coffeeGiftEventTooltipCompose.visibility == View.VISIBLE) {
            mileageViewModel.dismissCoffeeGiftTooltip()
        }
    }

    override fun finish() {
        // Every exit, including the toolbar back button and the move_history result path, runs the
        // closing slide animation.
        super.finish()
        closeActivitySlideAnimation()
    }
}
