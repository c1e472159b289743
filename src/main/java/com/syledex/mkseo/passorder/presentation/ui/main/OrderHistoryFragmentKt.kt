/*
 * Shows the user's order history as a paged card list in a swipe-to-refresh screen, with a banner
 * pager, a per-store mileage summary and a mileage-market floating button. Lifecycle callbacks set
 * up the views, bind the layout to the view models and register observers, and each resume
 * triggers a full refresh. Card taps either start another screen directly or ask MainViewModel for
 * a check whose answer comes back through LiveData. The observers then open screens, show dialogs
 * or update the adapters. The adapter fields updateTargetOrderIdentifier and
 * updateTargetOrderIndex carry the tapped order between a tap and the later call that acts on it.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.ralrarix.core.common.ga.GlobalReferralValue
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.bottomsheet.datepicker.YearMonthSelectBottomSheet
import com.ralrarix.core_ui.decorator.BaseLinearRcvItemDeco
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.core_ui.rcv.setLinearLimitPagination
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.domain.enumset.mileage.EnumMileageInfoSort
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.domain.listener.PersonInfoListener
import com.ralrarix.domain.model.order.Order
import com.ralrarix.feature.mileagemarket.custom.sidefloating.MileageMarketSideFloatingButton
import com.ralrarix.feature.mileagemarket.ui.MileageMarketSideFloatingViewModel
import com.ralrarix.feature.useraction.UserActionUtil
import com.ralrarix.receiptevent.store.ReceiptEventStoresActivity
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.databinding.FragmentOrderHistoryKtBinding
import com.syledex.mkseo.passorder.domain.util.checkPermission
import com.syledex.mkseo.passorder.domain.util.calculateTodayDistance
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.domain.util.touchControl
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.adapter.banner.OrderTabSmallBannerAdapter
import com.syledex.mkseo.passorder.presentation.adapter.main.OrderCardAdapter
import com.syledex.mkseo.passorder.presentation.adapter.mileage.StoreMileageSummaryAdapter
import com.syledex.mkseo.passorder.presentation.custom.dialog.receiptreview.ReceiptReviewLoadingDialog
import com.syledex.mkseo.passorder.presentation.extension.checkStoryWritable
import com.syledex.mkseo.passorder.presentation.extension.getExpectedPoint
import com.syledex.mkseo.passorder.presentation.ui.coupon.MyMileageActivity
import com.syledex.mkseo.passorder.presentation.ui.giftcard.GiftCardSplashActivity
import com.syledex.mkseo.passorder.presentation.ui.giftcard.GiftCardViewModel
import com.syledex.mkseo.passorder.presentation.ui.giftcard.PersonalInfoCollectBottomSheet
import com.syledex.mkseo.passorder.presentation.ui.giftcard.friend.GiftCardFriendViewModel
import com.syledex.mkseo.passorder.presentation.ui.order.ReorderActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.PrepaymentActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.PrepaymentOnBoardingActivity
import com.syledex.mkseo.passorder.presentation.ui.store.PayResultActivity
import com.syledex.mkseo.passorder.presentation.ui.store.PreStoreActivity
import com.syledex.mkseo.passorder.presentation.ui.store.PreStoreReviewActivity
import com.syledex.mkseo.passorder.presentation.ui.store.StoreActivityKt
import com.syledex.mkseo.passorder.presentation.ui.store.StoreMenuActivity
import com.syledex.mkseo.passorder.presentation.ui.story.WritingStoryActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.GregorianCalendar
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Hilt fragment. Its base class takes the binding type and layout id and calls the override hooks
 * (onCreateViewFromBase, setObserve, setClickEvent) used below.
 */
@AndroidEntryPoint
class OrderHistoryFragmentKt :
    Hilt_OrderHistoryFragmentKt<FragmentOrderHistoryKtBinding>(R.layout.fragment_order_history_kt) {
    /**
     * activityViewModels scopes this to the host activity, so the order list, paging counter and
     * reorder results are shared with the activity and any other fragment that asks for the same
     * type.
     */
    internal val viewModel: MainViewModel by activityViewModels()
    /**
     * Also activity-scoped, so the birthday-friend data seen by the banner is the same instance
     * the activity holds.
     */
    private val giftCardFriendViewModel: GiftCardFriendViewModel by activityViewModels()
    /**
     * Fragment-scoped with viewModels; its agreeInfoData observer drives the refresh and gift card
     * screen after a personal-info agreement.
     */
    private val giftCardViewModel: GiftCardViewModel by viewModels()
    private val mileageMarketSideFloatingViewModel: MileageMarketSideFloatingViewModel by viewModels()
    /**
     * Kept in a field, not in saved state, so the coin animation plays on the first onResume of
     * this fragment instance only.
     */
    private var startedSideFloatingLottieOnce = false

    private val orderAdapter: OrderCardAdapter by lazy { OrderCardAdapter() }
    private val mileageStoresSummaryAdapter by lazy { StoreMileageSummaryAdapter() }
    private val bannerAdapter: OrderTabSmallBannerAdapter by lazy { OrderTabSmallBannerAdapter() }
    /**
     * Created lazily on first show, using binding.root.context, so it must not be touched before
     * the binding exists. OK only dismisses it.
     */
    private val noServiceDialog by lazy {
        PassOrderOneButtonDialog(
            binding.root.context,
            "해당 주문 건은 매장 사정으로 인해 재주문하기로 이용이 불가해요",
            "", "확인", false
        ).apply {
            setOnDialogClickListener(object : PassOrderOneButtonDialog.ClickListener {
                override fun setOnClickOk(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
        }
    }
    /**
     * Its click listener is attached in initDialog, not here, so initDialog must run before the
     * dialog can act on OK.
     */
    private val directAcceptDialog: PassOrderTwoButtonDialog by lazy {
        PassOrderTwoButtonDialog(
            binding.root.context,
            "메뉴 수령을\n완료하셨나요?",
            "확인을 누르면 수령 완료 상태로 변경돼요",
            "확인", "취소", false
        )
    }

    /**
     * Runs the view setup once per view. initDialog forces the lazy directAcceptDialog to be
     * built, so the binding is already in place at that point.
     */
    override fun onCreateViewFromBase() {
        initAppbarConfigure()
        initOrderList()
        initSwipeBehavior()
        initDialog()
        initMileageStoresSummaryList()
        initBanner()
    }

    /**
     * Layout data binding gets both view models and the fragment itself, so layout expressions can
     * call public members such as fullScroll, openMyPointActivity and
     * observeStoreMileageSummaryFilter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.sideFloatingViewModel = mileageMarketSideFloatingViewModel
        binding.fragment = this
        // Sends a view event with two states: agreement gives "granted" or "undefined", and the
        // READ_CONTACTS check gives "granted" or "denied".
        viewModel.sendEventGAParamFromBase(
            "view_order_history",
            if (viewModel.isPersonalInfoAgree()) "granted" else "undefined",
            if (!requireActivity().checkPermission(Manifest.permission.READ_CONTACTS))
                "denied" else "granted",
        )
    }

    override fun setObserve() {
        super.setObserve()
        // flowWithLifecycle collects only while the view lifecycle is at least STARTED and stops
        // when it drops below, so the adapter is never updated for a stopped view.
        viewModel.isAbleCollectTogether
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                orderAdapter.setIsAbleCollectTogether(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Each delivery ends a load. It stops the swipe spinner, clears the pending update target,
        // replaces the adapter data and closes the cancelable loading dialog.
        viewModel.allOrders.observe(viewLifecycleOwner) {
            binding.swpMain.isRefreshing = false
            // 업데이트하고자 하는 주문 정보 초기화
            orderAdapter.updateTargetOrderIdentifier = null
            orderAdapter.updateTargetOrderIndex = null
            orderAdapter.orders.set(it!!)
            // A full rebind happens only on page 1. Example: the first delivery sees page 1,
            // rebinds and moves the counter to 2. The next delivery sees 2, skips the rebind and
            // moves it to 3.
            if (viewModel.orderHistoryPage == 1) {
                orderAdapter.notifyDataSetChanged()
            }
            // The page counter advances once per delivery, whichever call produced it.
            viewModel.orderHistoryPage++
            (activity as? BaseActivity<*>)?.dismissCancelableLoadingDialog()
        }

        // After each closest-friend update the dot indicator is re-attached to the pager, so its
        // dot count follows the adapter.
        giftCardFriendViewModel.closestBirthdayFriend.observe(viewLifecycleOwner) { data ->
            bannerAdapter.updateBirthdayFriendBanner(
                if (data != null) data else null,
                giftCardFriendViewModel.isPersonalInfoAgree()
            )
            binding.dotIndicator.setViewPager(binding.vpBanner)
        }

        // Only a true value changes the banner. It shows the no-friend state and re-attaches the
        // indicator. False is ignored.
        giftCardFriendViewModel.emptyBirthdayFriend.observe(viewLifecycleOwner) { data ->
            if (data) {
                bannerAdapter.updateBirthdayFriendBanner(
                    null,
                    giftCardFriendViewModel.isPersonalInfoAgree()
                )
                binding.dotIndicator.setViewPager(binding.vpBanner)
            }
        }

        // Answer to checkAvailableReorder. True opens the store menu. False opens ReorderActivity
        // with the saved reorderInfo and its store id. Null does nothing, but the loading dialog
        // is always closed.
        viewModel.availableReorderStoreLiveData.observe(viewLifecycleOwner) { it ->
            (activity as? BaseActivity<*>)?.dismissCancelableLoadingDialog()
            it?.let {
                if (it) {
                    openStoreMenuActivity()
                } else {
                    // The order is passed twice: once whole as "order", and its store id
                    // separately as "company_id".
                    Intent(binding.root.context, ReorderActivity::class.java).apply {
                        putExtra("order", viewModel.reorderInfo)
                        putExtra("company_id", viewModel.reorderInfo?.store_identifier)
                    }.also { intent ->
                        startActivity(intent)
                    }
                }
            }
        }

        // Second answer path for a reorder check: a numeric code that picks the reaction. Any code
        // not matched below shows a retry toast that includes the code, e.g. "(500)...".
        viewModel.notAvailableReorderCode.observe(viewLifecycleOwner) {
            (activity as? BaseActivity<*>)?.dismissCancelableLoadingDialog()
            it?.let {
                when (it) {
                    423 ->
                        binding.root.context.showToast("영업시간이 아니면 주문을 못해요.")
                    // Below, "472 until 477" covers 472 to 476 only. 477 has its own alert, and
                    // 481 and 482 reuse the store-menu path with its default message.
                    424 ->
                        noServiceDialog.show()
                    in 472 until 477 ->
                        openStoreMenuActivity()
                    477 ->
                        Utils.showAlertDialog(
                            binding.root.context,
                            "주문 알림",
                            "이벤트 메뉴는 재주문이 불가능합니다.",
                        ) {}
                    481 ->
                        openStoreMenuActivity()
                    482 ->
                        openStoreMenuActivity()
                    else ->
                        binding.root.context.showToast("($it)주문정보를 불러오지 못했어요. 잠시 후 다시 시도해주세요.")
                }
            }
        }

        viewModel.storeMileageSummaryList.observe(viewLifecycleOwner) {
            it?.let {
                // Passes a fresh mutable copy of the list, never the LiveData's own instance. A
                // null value leaves the current summary untouched.
                mileageStoresSummaryAdapter.stores.submitList(it.toMutableList())
            }
        }

        // Result of the personal-info agreement. On success it refreshes the history before
        // opening the gift card screen. On failure it only shows a toast.
        giftCardViewModel.agreeInfoData.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess) {
                refreshOrderHistory()
                startActivity(Intent(requireContext(), GiftCardSplashActivity::class.java))
            } else {
                requireActivity().showToast("개인 정보 수집 이용 동의에 실패했습니다.")
            }
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()

        // The floating button reports two events. Tapping the expanded button opens the
        // sell-mileage screen, and onExpanded only logs.
        binding.floatingMileageMarket.setFloatingClickListener(object :
            MileageMarketSideFloatingButton.SideFloatingListener {
            override fun onClickExpandedButton() {
                viewModel.sendEventGAParamFromBase(
                    "touch_order_history_sell_collecting_btn",
                    "expanded",
                )
                // The referral is stored in a global before the screen opens, so the opened screen
                // can read where it came from.
                GlobalReferralValue.SALE_MILEAGE_REF = "order_history"
                (activity as? MainActivityKt)?.openSellMileageActivity()
            }

            override fun onExpanded() {
                super.onExpanded()
                viewModel.sendEventGAParamFromBase(
                    "touch_order_history_sell_collecting_btn",
                    "collapsed",
                )
            }
        })

        // Card taps. Each override starts a screen directly, or sets the update target and waits
        // for a dialog or a view-model answer.
        orderAdapter.setOrderCardListener(object : OrderCardAdapter.OrderCardTouchListener {
            override fun setOnOpenOfficialStore(order: Order, position: Int) {
                // Set for every tap, even when the store is unavailable and no screen opens.
                PassOrderApplication.ORDER_COMPLETE_REFERRAL = "order_history"
                // Only an explicit true opens the store. False and null both give the unavailable
                // toast.
                if (order.isStoreService == true) {
                    Intent(binding.root.context, StoreActivityKt::class.java).apply {
                        putExtra("company_id", order.store_identifier)
                        putExtra("mileage_market_refferal", "store_detail")
                    }.also { intent ->
                        startActivity(intent)
                        (activity as? BaseActivity<*>)?.openActivitySlideAnimation()
                    }
                } else {
                    binding.root.context.showToast("해당 매장은 매장의 사정으로 이용이 불가해요")
                }
            }

            // checkStoryWritable picks the branch. Only WRITABLE and ALREADY_WRITTEN_DELETED open
            // the writing screen. The two deadline states share one message, and any other state
            // gets the generic toast.
            override fun setOnOrderReview(order: Order, position: Int) {
                sendGAEvent("스토리 작성 터치")
                UserActionUtil.recordAction(UserActionRecordType.TOUCH, "스토리 작성 터치", referral = "주문내역")
                // 스토리 작성이 가능한지 여부 체크
                val storyWritable = order.checkStoryWritable()
                when (storyWritable) {
                    Config.StoryWritable.WRITABLE,
                    Config.StoryWritable.ALREADY_WRITTEN_DELETED -> {
                        // 적립 예상 패스포인트값
                        val expectedPoint = order.getExpectedPoint(storyWritable)
                        viewModel.sendEventGA(binding.root.context, "touch_order_history_writing_story_btn")
                        // Only the identifier is stored for the story path. The index is left as
                        // it was, unlike setOnDirectReceive.
                        orderAdapter.updateTargetOrderIdentifier = order.identifier
                        val intent = Intent(binding.root.context, WritingStoryActivity::class.java).apply {
                            putExtra("store_name", order.store_name)
                            putExtra("store_image", order.store_image)
                            putExtra("company_id", order.store_identifier)
                            putExtra("order_id", order.identifier)
                            putExtra("position", position)
                            putExtra("expected_passorder_point", expectedPoint)
                        }
                        startActivity(intent)
                        (activity as? BaseActivity<*>)?.openActivitySlideAnimation()
                    }
                    Config.StoryWritable.ALREADY_WRITTEN -> {
                        context?.showToast("스토리가 이미 작성되었어요")
                    }
                    Config.StoryWritable.PASSED_VALIDATE_DATE,
                    Config.StoryWritable.PASSED_SAVING_DATE -> {
                        context?.showToast("스토리 작성 기한이 만료되었어요")
                    }
                    else -> {
                        context?.showToast("스토리를 작성할 수 없어요")
                    }
                }
            }

            // Both identifier and index are stored before the confirm dialog opens, because the
            // dialog's OK handler reads them back from the adapter.
            override fun setOnDirectReceive(order: Order, position: Int) {
                orderAdapter.updateTargetOrderIdentifier = order.identifier
                orderAdapter.updateTargetOrderIndex = position
                directAcceptDialog.show()
            }

            override fun setOnReorder(order: Order) {
                // A table number of zero or more counts as eat-in and a negative one as take-out.
                // Example: 3 gives "eat_in", -1 gives "take_out".
                val tableNum = if (order.table_number.toInt() >= 0) "eat_in" else "take_out"
                sendGAEvent(
                    "touch_order_history_reorder_btn",
                    order.store_identifier,
                    order.store_name,
                    tableNum
                )
                (activity as? BaseActivity<*>)?.showCancelableLoadingDialog()
                // The answer comes back through availableReorderStoreLiveData or
                // notAvailableReorderCode, and both observers close the loading dialog opened just
                // above.
                viewModel.checkAvailableReorder(order)
            }

            // Gift and resend run in the view lifecycle scope, so the coroutine is cancelled when
            // the view is destroyed.
            override fun setOnGift(order: Order, position: Int) {
                viewLifecycleOwner.lifecycleScope.launch {
                    openGiftFriends(order)
                }
            }

            override fun setOnGiftResend(order: Order, position: Int) {
                viewLifecycleOwner.lifecycleScope.launch {
                    resendGift(order)
                }
            }

            // Does nothing when the fragment has no context. Otherwise it logs and opens the
            // result screen flagged as coming from order history.
            override fun moveToPayResultScreen(order: Order) {
                context?.let {
                    Utils.sendEventToFA(it, "touch_order_history_more_btn")
                    Intent(it, PayResultActivity::class.java).apply {
                        putExtra("order", order)
                        putExtra("from_order_history", true)
                    }.also { intent -> startActivity(intent) }
                }
            }
        })

        orderAdapter.setCallOrderClickListener(object : OrderCardAdapter.CallOrderCardClickListener {

            // The global NAVER_REVIEW_EVENT_ENABLE chooses between two missions. The event mission
            // checks only whether the store is active. The receipt mission also checks for a prior
            // review and an age limit.
            override fun onClickPostReview(order: Order, position: Int) {

                // 네이버 리뷰 이벤트 활성화 시 네이버 리뷰 미션, 비활성화 시 기존 영수증 인증 미션
                if (PassOrderApplication.NAVER_REVIEW_EVENT_ENABLE) {
                    // 1. 네이버 리뷰 이벤트 미션
                    viewModel.sendEventGAParamFromBase("touch_order_history_naver_review_btn")
                    // Returns early, so an inactive store never reaches the loading dialog.
                    if (!order.isPreStoreActive) {
                        (activity as? BaseActivity<*>)?.showBlackToast("해당 매장은 매장의 사정으로 이용이 불가해요.")
                        return
                    }

                    // The dialog is shown with childFragmentManager, so it is tied to this
                    // fragment. The review state is passed as the enum's name string.
                    ReceiptReviewLoadingDialog.newInstance(
                        order.store_identifier,
                        order.store_name,
                        order.identifier,
                        "order_history",
                        order.receiptReviewHostIdentifier,
                        order.receiptReviewState.name,
                    ).also {
                        it.show(childFragmentManager, "")
                    }

                } else {
                    // 2. 기존 영수증 인증 미션
                    when {
                        // The checks run in order, and the first match wins: inactive store, then
                        // already reviewed, then deadline. So an inactive store gets the first
                        // message even if it was also reviewed.
                        !order.isPreStoreActive ->
                            (activity as? BaseActivity<*>)?.showBlackToast("해당 매장은 매장의 사정으로 이용이 불가해요.")
                        order.completedPaperReview ->
                            (activity as? BaseActivity<*>)?.showBlackToast("이미 영수증 인증에 참여한 매장입니다.")
                        // An order two or more days old, as counted by calculateTodayDistance, has
                        // expired. Example: 1 still opens the review screen, and 2 shows the
                        // expiry toast.
                        calculateTodayDistance(order.created_date) >= 2 ->
                            (activity as? BaseActivity<*>)?.showBlackToast("영수증 인증 참여 가능한 기한이 만료되었습니다.")
                        else -> {
                            orderAdapter.updateTargetOrderIdentifier = order.identifier
                            openPaperReviewActivity(order, position)
                        }
                    }
                }
            }

            // Opens the store's pre-store screen only when isPreStoreActive is true. Otherwise
            // only a toast is shown.
            override fun onClickOpenPreStore(order: Order, position: Int) {
                if (order.isPreStoreActive) {
                    Intent(binding.root.context, PreStoreActivity::class.java).apply {
                        putExtra("company_id", order.store_identifier)
                    }.also { intent ->
                        startActivity(intent)
                        (activity as? BaseActivity<*>)?.openActivitySlideAnimation()
                    }
                } else {
                    (activity as? BaseActivity<*>)?.showBlackToast("해당 매장은 매장 사정으로 이용이 불가해요")
                }
            }

            // Always opens the event stores list, tagged with the order-history referral.
            override fun onClickOpenReceiptEventStores() {
                viewModel.sendEventGAParamFromBase("touch_order_history_naver_review_stores")
                Intent(binding.root.context, ReceiptEventStoresActivity::class.java).apply {
                    putExtra("referral", "order_history")
                }.also {
                    startActivity(it)
                }
            }
        })

        binding.cardViewSelectPeriod.setOnSingleClickListener {
            context?.let {
                // In recent mode the picker gets null. Otherwise it gets the calendar already
                // selected, so it opens on the current choice.
                YearMonthSelectBottomSheet.newInstance(
                    if (viewModel.isRecentMode.value == true) null else viewModel.orderHistoryCalendar
                ).apply {
                    setOnClickListener(object :
                        YearMonthSelectBottomSheet.OnClickListener {
                        // Scrolls to the top first, then stores the month, leaves recent mode and
                        // reloads with callOrders(true).
                        override fun onApplyClick(calendar: GregorianCalendar) {
                            fullScroll()
                            viewModel.orderHistoryCalendar = calendar
                            viewModel.updateIsRecentModeAndPeriodText(false)
                            viewModel.callOrders(true)
                            sendGAEvent("touch_set_period_btn", "select")
                        }
                    })
                }.show(childFragmentManager, "")
            }
        }

        // The recent button uses the same reload steps as applying a month, except that it scrolls
        // after the reload request.
        binding.cardViewRecent.setOnSingleClickListener {
            viewModel.updateIsRecentModeAndPeriodText(true)
            viewModel.callOrders(true)
            fullScroll()
            sendGAEvent("touch_order_history_set_period_btn", "recent")
        }
    }

    /**
     * The coin animation runs once per fragment instance, but the history is refreshed on every
     * resume, including the return from each screen opened here.
     */
    override fun onResume() {
        super.onResume()
        if (!startedSideFloatingLottieOnce) {
            binding.floatingMileageMarket.playCoinAnimation()
            startedSideFloatingLottieOnce = true
        }
        refreshOrderHistory()
    }

    /**
     * Animations are cancelled on every stop. A later resume does not replay them, because the
     * once-flag stays true.
     */
    override fun onStop() {
        super.onStop()
        binding.floatingMileageMarket.cancelAllAnimation()
    }

    /**
     * Receipt review screen. The order's position is passed along with the store and order ids.
     */
    private fun openPaperReviewActivity(order: Order, position: Int) {
        Intent(binding.root.context, PreStoreReviewActivity::class.java).apply {
            putExtra("store_name", order.store_name)
            putExtra("store_identifier", order.store_identifier)
            putExtra("order_identifier", order.identifier)
            putExtra("position", position)
        }.also { intent ->
            startActivity(intent)
            (activity as? BaseActivity<*>)?.openActivitySlideAnimation()
        }
    }

    /**
     * Pagination calls callOrders() with no argument when the threshold is reached. The refresh
     * and period paths call callOrders(true) instead.
     */
    private fun initOrderList() {
        binding.rcvOrder.apply {
            adapter = orderAdapter
            addItemDecoration(BaseLinearRcvItemDeco(20, 20, 16, 16, 8))
            setLinearLimitPagination(10) {
                viewModel.callOrders()
            }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    //  마켓 화살표 UI 접기
                    if (recyclerView.canScrollVertically(-1)) {
                        // Collapses the side button as soon as the list has any scroll offset
                        // above it, i.e. it can still scroll up.
                        binding.floatingMileageMarket.collapseMileageMarketSideFloating()
                    }
                }
            })
        }
    }

    /**
     * Pull-to-refresh is enabled only at offset 0. Any collapse of the app bar gives a negative
     * offset and turns it off.
     */
    private fun initAppbarConfigure() {
        binding.apply {
            ablMain.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                    // 앱바가 완전히 펼쳐진 상태에서만 당겨서 새로고침 허용
                    swpMain.isEnabled = verticalOffset == 0
                }
            })
        }
    }

    /**
     * A manual pull shows the loading dialog and runs the same refresh as onResume. The allOrders
     * observer later clears the spinner.
     */
    private fun initSwipeBehavior() {
        binding.swpMain.setOnRefreshListener {
            (activity as? BaseActivity<*>)?.showCancelableLoadingDialog()
            refreshOrderHistory()
        }
    }

    /**
     * Attaches the confirm dialog's buttons. Only OK acts on the stored update target.
     */
    private fun initDialog() {
        directAcceptDialog.setOnDialogClickListener(object :
            PassOrderTwoButtonDialog.ClickListener {
            override fun onCheckedChange(isChecked: Boolean) {
                super.onCheckedChange(isChecked)
            }

            override fun setOnClickOk(dialog: Dialog) {
                (activity as? BaseActivity<*>)?.showCancelableLoadingDialog()
                viewModel.sendEventGAFromBase(
                    binding.root.context,
                    "touch_order_history_menu_received_btn",
                )
                // Sends the identifier and index stored by setOnDirectReceive. Either may be null
                // if a list delivery cleared them after the tap.
                viewModel.directAcceptOrder(
                    orderAdapter.updateTargetOrderIdentifier,
                    orderAdapter.updateTargetOrderIndex
                )

                dialog.dismiss()
            }

            override fun setOnClickCancel(dialog: Dialog) {
                dialog.dismiss()
            }
        })
    }

    /**
     * A tap on a summary row opens that store's detail screen by its identifier.
     */
    private fun initMileageStoresSummaryList() {
        binding.rcvMileageStores.apply {
            mileageStoresSummaryAdapter.setOnClickItem { identifier ->
                Intent(binding.root.context, StoreActivityKt::class.java).apply {
                    putExtra("company_id", identifier)
                }.also { intent ->
                    startActivity(intent)
                    (activity as? BaseActivity<*>)?.openActivitySlideAnimation()
                }
            }
            adapter = mileageStoresSummaryAdapter
            addItemDecoration(BaseLinearRcvItemDeco(12, 12, 0, 0, 0, 0, 0))
        }
    }

    /**
     * Wires the four banner kinds, then attaches the pager and its indicator.
     */
    private fun initBanner() {
        bannerAdapter.setBannerClickListener(object : OrderTabSmallBannerAdapter.ItemListener {
            override fun onClickPersonalAgreeBanner() {
                PersonalInfoCollectBottomSheet.newInstance(
                    "친구 취향 확인하고\n내 취향의 선물 받으세요",
                    "order_history"
                ).also {
                    it.setOnPersonalInfoListener(PersonInfoAgreeListener(this@OrderHistoryFragmentKt, it))
                }.show(childFragmentManager, "personal_info")
            }

            override fun onClickPresentBanner(isBirthday: Boolean) {
                // Any value other than true counts as having a birthday friend, including null
                // before the first load.
                val hasBirthdayFriend = giftCardFriendViewModel.let {
                    it.emptyBirthdayFriend.value != true
                }
                (activity as? MainActivityKt)?.openGiftCardSplashActivity(
                    if (hasBirthdayFriend) {
                        giftCardFriendViewModel.closestBirthdayFriend.value
                    } else null,
                    if (isBirthday) "order_history_birthday_gift" else "order_history",
                    hasBirthdayFriend
                )
            }

            override fun onClickPassMoneyBanner() {
                startPassMoneyMarketing()
            }

            override fun onClickMileageMarketBanner() {
                (activity as? MainActivityKt)?.openMileageMarketHomeActivity(
                    "order_history"
                )
            }
        })

        binding.vpBanner.apply {
            adapter = bannerAdapter
            // The two touchControl callbacks turn swipe-refresh off and back on, so horizontal
            // banner drags are not taken as a pull to refresh.
            touchControl(
                {
                    binding.swpMain.isEnabled = false
                },
                {
                    binding.swpMain.isEnabled = true
                }
            )
        }
        binding.dotIndicator.setViewPager(binding.vpBanner)
    }

    /**
     * Builds the store menu intent from viewModel.reorderStore, which may be null. The logged flag
     * shows which case happened.
     */
    private fun openStoreMenuActivity(
        message: String = "변동 사항이 있어요. 메뉴를 다시 선택해 주세요!"
    ) {
        Dlog.i("reorderStore is null : ${viewModel.reorderStore == null}")
        Intent(binding.root.context, StoreMenuActivity::class.java).apply {
            putExtra("store", viewModel.reorderStore)
            // Passes -1, the same value that setOnReorder counts as take-out.
            putExtra("tableNumber", -1)
            putExtra("toast_message", message)
        }.also(::startActivity)
    }

    // 주문내역 새로고침 함수
    fun refreshOrderHistory() {
        // Scrolls to the top first, then reloads gift data, orders, mileage, the store summary and
        // the order counters.
        fullScroll()
        giftCardFriendViewModel.checkGiftAgreement()
        // The contacts permission is checked at call time, so granting it later takes effect on
        // the next refresh.
        giftCardFriendViewModel.getClosestBirthdayFriend(
            requireContext().checkPermission(
                Manifest.permission.READ_CONTACTS
            )
        )
        (activity as? BaseActivity<*>)?.showCancelableLoadingDialog()
        // Reloads orders with callOrders(true). The paging counter in the allOrders observer then
        // decides whether to rebind.
        viewModel.callOrders(true)
        viewModel.getUserUsableMileageData()
        binding.apply {
            // When the mileage radio is already checked, the summary is requested here. Otherwise
            // the radio is only set checked and no request is made in this method.
            if (radioMileage.isChecked) {
                this@OrderHistoryFragmentKt.viewModel.getMileageStoresSummary(EnumMileageInfoSort.MILEAGE)
            } else {
                radioMileage.isChecked = true
            }
        }
        // These two calls run in order inside one coroutine in the view lifecycle scope, so the
        // second starts only after the first returns.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getOrderCountInHistory()
            viewModel.checkPresentAvailableRecentOrder()
        }
    }

    /**
     * The log event runs in a coroutine. The screen choice after it is made at once, without
     * waiting for the log.
     */
    private fun startPassMoneyMarketing() {
        lifecycleScope.launch {
            viewModel.sendEventGAParamFromBase(
                "touch_order_history_passmoney_banner",
                viewModel.getIsPassMoneyAutoChargeInLocal().toString()
            )
        }
        // A first visit opens the onboarding screen. Later visits open the prepayment screen
        // directly.
        Intent(
            binding.root.context,
            if (viewModel.getIsFirstVisitPassMoney()) PrepaymentOnBoardingActivity::class.java
            else PrepaymentActivity::class.java
        ).apply {
            putExtra("referral", "order_history")
        }.also { intent ->
            startActivity(intent)
        }
    }

    /**
     * Refresh used for a push. It resets the period to the current month and reloads through
     * refreshRecentOrderFromAppPush instead of callOrders(true).
     */
    fun refreshOrderHistoryFromAppPush() {
        viewLifecycleOwner.lifecycleScope.launch {
            (activity as? BaseActivity<*>)?.showCancelableLoadingDialog()
            fullScroll()
            viewModel.apply {
                orderHistoryCalendar = GregorianCalendar()
                refreshRecentOrderFromAppPush()
                getOrderCountInHistory()
                getUserUsableMileageData()
                // Unlike refreshOrderHistory, this keeps the user's radio choice and requests the
                // matching sort order.
                getMileageStoresSummary(
                    if (binding.radioMileage.isChecked) EnumMileageInfoSort.MILEAGE
                    else EnumMileageInfoSort.RECENT
                )
            }
        }
    }

    /**
     * Animates the app bar open and jumps the list to its first item, which also makes
     * pull-to-refresh available again.
     */
    fun fullScroll() {
        binding.ablMain.setExpanded(true, true)
        binding.rcvOrder.scrollToPosition(0)
    }

    /**
     * Its signature fits a radio-group change callback. The checked id picks the sort, and any
     * other id makes no request.
     */
    fun observeStoreMileageSummaryFilter(radioGroup: RadioGroup, id: Int) {
        Dlog.i("감지 : $id")
        when (id) {
            R.id.radio_mileage -> viewModel.getMileageStoresSummary(EnumMileageInfoSort.MILEAGE)
            R.id.radio_recent -> viewModel.getMileageStoresSummary(EnumMileageInfoSort.RECENT)
        }
    }

    /**
     * Sets the global referral before the point screen opens, then applies the slide animation.
     */
    fun openMyPointActivity() {
        GlobalReferralValue.VIEW_MY_POINT_STAMP_REF = "order_history"
        startActivity(Intent(binding.root.context, MyMileageActivity::class.java))
        (activity as? BaseActivity<*>)?.openActivitySlideAnimation()
    }

}
