/*
 * Shows one store's menu as a RecyclerView of category header rows and menu rows, kept in step
 * with a category TabLayout, a search box, a cart summary bar and floating event buttons. onCreate
 * registers the back handler, toolbar, adapter and tab listener, and setObserve collects flows
 * from StoreMenuViewModel, CartViewModel and the event view models and pushes each value into
 * views. Tapping a menu opens the detail screen through requestMenuDetailLauncher, and its result
 * adds to the cart or marks menus sold out. The bottom button opens payment through
 * requestPaymentLauncher, confirms an order-together menu, or offers a phone call. Scroll
 * callbacks and tab callbacks share isUserScroll, so tab changes caused by dragging never scroll
 * the list back.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import android.app.Dialog
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import coil.request.ImageRequest
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.ralrarix.coffeegiftevent.ui.home.CoffeeGiftEventHomeActivity
import com.ralrarix.core.common.url.S3ImageBaseUrl
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.util.formatMoney
import com.ralrarix.core_ui.base.ToolbarMode
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.core_ui.model.event.StoreHostedEventDiscountedPrice
import com.ralrarix.core_ui.model.menu.CategoryTabUiModel
import com.ralrarix.core_ui.model.menu.MenuDiscountUiModel
import com.ralrarix.core_ui.model.menu.MenuListItem
import com.ralrarix.core_ui.model.menu.MenuUiModel
import com.ralrarix.core_ui.util.anim.Fade
import com.ralrarix.core_ui.util.anim.Slide
import com.ralrarix.core_ui.util.anim.SlideAndFadeAnimation
import com.ralrarix.core_ui.util.ext.format
import com.ralrarix.core_ui.util.ext.launchWithLifecycle
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.compose.util.AnimatedPngDecoder
import com.ralrarix.designsystem.util.dp
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar.Companion.setToolbarTitle
import com.ralrarix.domain.enumset.common.MarketingEventKind
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.domain.model.common.Notice
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.store.ResponseStore
import com.ralrarix.domain.util.ellipsize
import com.ralrarix.event.coupon.StoreHostedEventCouponPackBottomSheet
import com.ralrarix.event.coupon.viewmodel.StoreHostedEventViewModel
import com.ralrarix.feature.useraction.UserActionUtil
import com.ralrarix.togetherorder.util.OrderTogetherEntryManager
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityStoreMenuBinding
import com.syledex.mkseo.passorder.domain.listener.CheckBoxBottomSheetClickListener
import com.syledex.mkseo.passorder.domain.util.setDrawable
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.adapter.store.StoreMenuListAdapter
import com.syledex.mkseo.passorder.presentation.adapter.store.viewHolder.event.StoreHostedAlarmType
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.PhoneOrderNoticeBottomSheet
import com.syledex.mkseo.passorder.presentation.ui.order.PayActivityKt
import com.ralrarix.feature.onehundredevent.store100.pricediscount.ui.badge.StoreMenuPriceDiscountFloating
import com.syledex.mkseo.passorder.presentation.ui.store.bottomsheet.RequestAlarmBottomSheet
import com.syledex.mkseo.passorder.presentation.ui.store.bottomsheet.RequestAlarmType
import com.syledex.mkseo.passorder.presentation.ui.store.bottomsheet.category.SelectMenuCategoryBottomSheet
import com.syledex.mkseo.passorder.presentation.ui.store.cart.CartViewModel
import com.syledex.mkseo.passorder.presentation.ui.store.event.Store100PriceDiscountEventViewModel
import com.syledex.mkseo.passorder.presentation.ui.store.menu.MenuListLinearLayoutManager
import com.syledex.mkseo.passorder.presentation.ui.store.ui.MenuSharingButtonGuideTooltip
import com.syledex.mkseo.passorder.presentation.ui.store.util.MoveToMenuDetailListener
import com.syledex.mkseo.passorder.presentation.ui.store.util.MoveToMenuDetailUtil
import com.syledex.mkseo.passorder.presentation.ui.web.landing.WebLandingActivity
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

/**
 * The activity is itself the tab listener and the adapter's menu and event listener, so taps on
 * rows and tabs all land in methods of this class.
 */
@AndroidEntryPoint
class StoreMenuActivity : Hilt_StoreMenuActivity<ActivityStoreMenuBinding>(R.layout.activity_store_menu),
    TabLayout.OnTabSelectedListener, StoreMenuListAdapter.OnClickListener, StoreMenuListAdapter.OnEventClickListener {

    /**
     * Hilt fills this field during super.onCreate, so it must not be read before that call.
     */
    @Inject lateinit var orderTogetherEntryManager: OrderTogetherEntryManager

    /**
     * Holds the store, menu list, categories, search keyword and order-together flags that most
     * methods of this activity read.
     */
    internal val storeMenuViewModel by viewModels<StoreMenuViewModel>()
    private val store100PriceDiscountEventViewModel by viewModels<Store100PriceDiscountEventViewModel>()
    private val menuOpenNotificationViewModel by viewModels<MenuOpenNotificationViewModel>()
    /**
     * Owns the cart contents, totals, discount and item count that drive the bottom bar and the
     * floating buttons.
     */
    private val cartViewModel by viewModels<CartViewModel>()
    private val storeHostedEventViewModel by viewModels<StoreHostedEventViewModel>()

    /**
     * Decides which floating view showOrHideBottomTooltip animates. It is null until
     * setBottomTooltipVisibility picks a type, and it keeps its last value when neither condition
     * there holds.
     */
    private var bottomTooltipType: StoreMenuBottomTooltip? = null
    /**
     * Built on first access only; onDestroy calls stopAnimation on it, so it is created there even
     * if the guide never ran.
     */
    private val menuSharingButtonGuideTooltip by lazy {
        MenuSharingButtonGuideTooltip(
            this@StoreMenuActivity,
            lifecycleScope,
            binding.toggleMenuSharing
        )
    }

    /**
     * Each lambda is run when MoveToMenuDetailUtil calls it, so it reads the view models' current
     * state at tap time rather than the state when this lazy value was first built.
     */
    private val moveToMenuDetailUtil by lazy {
        // Lets the util ask this activity to scroll to the Store100 menu and highlight it, through
        // moveToStore100EventMenuAndHighlight.
        val moveToMenuDetailListener = object : MoveToMenuDetailListener {
            override fun highlightStore100EventMenu() {
                moveToStore100EventMenuAndHighlight()
            }
        }

        MoveToMenuDetailUtil(
            this@StoreMenuActivity,
            {
                // Store100 원 할인 메뉴
                storeMenuViewModel.getStore100OneHundredWonEventMenu()
            },
            {
                // Store100 원 할인이 진행 중인지 체크
                storeMenuViewModel.isInProgressStore100PriceDiscountInStore
            },
            { menu ->
                // 장바구니와 메뉴의 이벤트 상태 비교
                cartViewModel.compareMenuEventStateWithCart(
                    menu,
                    storeMenuViewModel.storeEventInfo.store100Events
                )
            },
            {
                // Store100 이벤트 유도 메뉴인지 체크
                storeMenuViewModel.isInductionStore100EventMenu(cartViewModel.getCartValue())
            },
            { menu ->
                // 장바구니에 메뉴를 담을 수 있는지 체크
                cartViewModel.checkIsAbleToAddMenu(menu)
            },
            moveToMenuDetailListener
        )
    }

    // 메뉴 어뎁터 초기화
    internal val menuListAdapter: StoreMenuListAdapter by lazy {
        // originalStore must be non-null the first time this is read, because of the !! here; the
        // adapter is created once and keeps that store and the take-out flag for the life of the
        // activity.
        StoreMenuListAdapter(
            storeMenuViewModel.originalStore!!,
            storeMenuViewModel.isTakeOut
        )
    }
    // 사용자가 직접 스크롤 중인지 여부
    private var isUserScroll = false
    // 스크롤이 끝난 뒤 Store100 이벤트 메뉴 강조가 필요한지 여부
    private var isAlreadyHighlightStore100Event = false
    // 메뉴 이동 linear layout manager
    private val menuListLinearLayoutManager: MenuListLinearLayoutManager by lazy {
        // The same instance is set on the list in initMenuListAdapter and queried in onScrolled
        // for the first visible row.
        MenuListLinearLayoutManager(this@StoreMenuActivity)
    }
    // 메뉴 리스트 스크롤 리스터.
    private val menuListScrollListener = object : RecyclerView.OnScrollListener() {
        // Tracks whether the user is dragging and hides or shows the floating button around
        // scrolls; isUserScroll, set here, is what onTabSelected checks before it moves the list.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

            when(newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    // Clearing the flag once the list stops lets later tab taps scroll the list
                    // again.
                    isUserScroll = false

                    // This flag is set by moveToStore100EventMenuAndHighlight when it first had to
                    // scroll to the top, so the highlight waits until that scroll settles here.
                    if(isAlreadyHighlightStore100Event) {
                        highlightStore100EventMenu()
                    }

                    // floatingButtonEvent is debounced by 300 ms in setObserve, so a hide sent on
                    // drag and a show sent on idle 200 ms later reach the animation only as the
                    // final show.
                    lifecycleScope.launch { storeMenuViewModel.showOrHideFloatingButton(isShow = true) }
                }
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    // From here until IDLE, scrolling drives tab selection and tab callbacks do
                    // not scroll the list.
                    isUserScroll = true
                    storeMenuViewModel.showOrHideFloatingButton(isShow = false)
                }
                // A fling after a drag passes through SETTLING, so isUserScroll stays true and
                // tabs keep following the list until IDLE.
                RecyclerView.SCROLL_STATE_SETTLING -> { /** 특별한 작업 없음 **/ }
                else -> { /** 특별한 작업 없음 **/ }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // This is null when the layout manager is not a LinearLayoutManager, and
            // RecyclerView.NO_POSITION (-1) when no row is fully visible.
            val lastCompletelyVisibleItemPosition = (recyclerView.layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition()
            // This is itemCount - 1, so an empty adapter gives -1 and a missing adapter gives
            // null.
            val lastItemPosition = recyclerView.adapter?.itemCount?.minus(1)

            // Only drags move the tabs; smoothScrollToPosition from moveToCategoryByPosition
            // leaves isUserScroll false, so the tab the user picked stays selected.
            if (isUserScroll) {
                // Any drag on the list also closes the soft keyboard opened by the search box.
                hideSoftKeyBoard()
                val firstVisibleItemPosition = menuListLinearLayoutManager.findFirstVisibleItemPosition()
                // Both header rows and menu rows carry categoryIndex. For example, if the first
                // visible row is a menu with categoryIndex 2, tab 2 is chosen; any other row type,
                // or a position outside currentList, gives -1.
                val currentCategoryTabIndex = menuListAdapter.currentList.getOrNull(firstVisibleItemPosition)?.run {
                    when(this) {
                        is CategoryTabUiModel -> categoryIndex
                        is MenuUiModel -> categoryIndex
                        else -> -1
                    }
                } ?: -1

                // A result of -1 leaves the current tab unchanged.
                if (currentCategoryTabIndex != -1) {
                    // select() fires onTabSelected, which does nothing while isUserScroll is true,
                    // so this call moves only the tab indicator.
                    if (binding.tablayoutMenu.selectedTabPosition != currentCategoryTabIndex) {
                        binding.tablayoutMenu.getTabAt(currentCategoryTabIndex)?.select()
                    }
                }
                // Once the last row is fully visible, the last tab is forced even if the first
                // visible row belongs to an earlier category. For example, with 5 tabs and
                // category 3 at the top of the screen, tab 4 ends up selected.
                if (lastCompletelyVisibleItemPosition == lastItemPosition) {
                    binding.tablayoutMenu.getTabAt(binding.tablayoutMenu.tabCount - 1)?.select()
                }
            }
        }
    }

    // 메뉴 상세화면 결과 처리용 activity launcher
    // 메뉴 상세화면으로 들어갔다가 마지막 데이터를 가지고 StoreMenuActivity 로 들어올때
    private val requestMenuDetailLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        // 같이주문 메뉴 추가가 불가능하면 종료
        if(result.resultCode == RESULT_CANCELED) {
            // A cancelled detail result can ask to close this screen. finish() only requests
            // closing, so the rest of this callback still runs.
            result.data?.getBooleanExtra("disable_add_order_together_menu", false)?.let { disableAddOrderTogetherMenu ->
                if(disableAddOrderTogetherMenu) {
                    finish()
                }
            }
        }
        // The search is cleared on every return from the detail screen, whatever the result code.
        stopSearchMode()

        // 장바구니에 담을 데이터가 돌아오고
        val cartMenus = result.data?.let { intent ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On Android 13 (API 33) and later the class-typed overload is used; older
                // versions only have the generic call.
                intent.getParcelableArrayListExtra(
                    "cart_food",
                    Food::class.java
                )
            } else {
                intent.getParcelableArrayListExtra<Food>("cart_food")
            }
        }?.toList() ?: emptyList()

        // 장바구니 개수가 이전 값과 다르면 갱신
        if(cartMenus.size != cartViewModel.getCartValue().size) {
            // Only sizes are compared. For example, 2 foods returned against 3 in the cart
            // triggers refreshCart, while an equal count does not. A missing extra counts as an
            // empty list.
            cartViewModel.refreshCart(cartMenus)
        }

        // On success, foodOrder holds the foods to add, and isImmediateOrder says whether to go
        // straight on to payment.
        if(result.resultCode == RESULT_OK) {
            // 메뉴 설정이 있으면 처리.
            val menu = result.data?.let { intent ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableArrayListExtra(
                        "foodOrder",
                        Food::class.java
                    )
                } else {
                    intent.getParcelableArrayListExtra<Food>("foodOrder")
                }
            }
            // A missing extra, or no result data at all, means no immediate order.
            val isImmediateOrder = result.data?.getBooleanExtra("isImmediateOrder", false) ?: false
            handleAddedMenuInCart(menu, isImmediateOrder)
        } else if(result.resultCode == RESULT_CANCELED) {
            // A RESULT_CANCELED without a sold_out_food extra gives a null id, and
            // handleFailAddedMenu then shows its load-failure toast.
            val soldOutMenuId = result.data?.getStringExtra("sold_out_food")
            val isMenuCountSame = result.data?.getBooleanExtra("menu_count_same", false) ?: false
            // menu_count_same picks between the stock-shortage path and the sold-out path in
            // handleFailAddedMenu.
            handleFailAddedMenu(soldOutMenuId, isMenuCountSame)
        }
    }

    // 결제용 activty launcher
    private val requestPaymentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()){
        // As with the detail result, the search is reset whenever payment returns.
        stopSearchMode()

        if (it.resultCode == RESULT_OK) {
            // The payment screen sends back the cart that remains, and this list replaces the
            // local cart.
            val foods = it.data?.let { intent ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableArrayListExtra("foods", Food::class.java)
                } else {
                    intent.getParcelableArrayListExtra<Food>("foods")
                }
            }?.toList() ?: emptyList()

            Dlog.i("cart size : ${foods.size}")
            // Unlike the detail callback, the cart is refreshed here on every RESULT_OK, even when
            // the size has not changed. A missing extra refreshes with an empty list.
            cartViewModel.refreshCart(foods)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs one analytics view event on each creation, recreation included.
        sendGAEvent("view_menu_list")
        // A caller can pass a message to show as soon as the screen opens.
        intent.getStringExtra("toast_message")?.let { showBlackToast(it) }

        // Registered before the toolbar so that the toolbar's cancel action, which forwards to the
        // dispatcher, goes through the same confirm-or-finish logic as the system back button.
        initBackPressedHandler()
        binding.toolbarMenu.initAsBaseToolbar(ToolbarMode.Cancel) { onBackPressedDispatcher.onBackPressed() }
        // Setup of the list happens in a launched coroutine, so it may finish after the lines
        // below have run.
        initMenuListAdapter()
        initCategoryTab()
        initView()
        // The entry action is recorded only when the store passed in exists; otherwise a toast is
        // shown and the screen stays open.
        storeMenuViewModel.originalStore?.let { store ->
            // 가져갈게요 메뉴 / 먹고갈게요 메뉴 진입 행동 체크용 로그
            UserActionUtil.recordAction(
                UserActionRecordType.VIEW,
                if (storeMenuViewModel.isTakeOut) "가져갈게요 메뉴 진입" else "먹고갈게요 메뉴 진입",
                {
                    // A null identifier or name is recorded as an empty string.
                    string("매장 식별자", store.identifier ?: "")
                    string("매장명", store.name ?: "")
                },
                if (storeMenuViewModel.isTakeOut) "가져갈게요 메뉴보기" else "먹고갈게요 메뉴보기",
                if (storeMenuViewModel.orderTogetherId != null) {
                    if (storeMenuViewModel.isOrderTogetherHost) "같이주문 호스트" else "같이주문 멤버"
                } else {
                    null
                }
            )
        } ?: run {
            showToast("메뉴 정보를 불러오는데 실패했어요. 잠시 후 다시 시도해주세요")
        }
    }

    /**
     * The checkbox state isNeverShow is not read here; confirming always goes on to dial the
     * store.
     */
    private fun showPhoneOrderNoticeBottomSheet() {
        PhoneOrderNoticeBottomSheet().apply {
            setBottomListener(object : CheckBoxBottomSheetClickListener {
                override fun setClickOk(isNeverShow: Boolean) {
                    // The number is read when OK is tapped, so it reflects the latest store value.
                    val virtualNumber = storeMenuViewModel.store.value?.virtualNumber
                    callToVirtualNumberOfStore(virtualNumber)
                }
            })
        }.show(supportFragmentManager, "call_order_notice")
    }

    private fun callToVirtualNumberOfStore(virtualNumber: String?) {
        // A null or blank number shows a toast instead of opening the dialer.
        if (!virtualNumber.isNullOrBlank()) {
            // Dashes are removed before building the tel: URI, for example "02-123-4567" becomes
            // tel:021234567. ACTION_DIAL only opens the dialer with the number filled in and does
            // not place the call.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${virtualNumber.replace("-", "")}")))
        } else {
            showToast("매장의 번호가 존재하지 않습니다.")
        }
    }

    /**
     * Each collector below maps one view-model stream onto views. Several of them call
     * setBottomTooltipVisibility, so the floating buttons are recomputed whenever eligibility,
     * coupon or cart changes.
     */
    override fun setObserve() {
        super.setObserve()
        menuOpenNotificationViewModel.subscribeMenuOpenNotificationEvent.launchWithLifecycle(this@StoreMenuActivity) {
            // The loading dialog is dismissed on every event, so only Loading leaves one showing.
            dismissCancelableLoadingDialog()

            when(it) {
                // The marketing-agreement case prefixes today's date formatted as yyyy-MM-dd, and
                // failure shows the server error code.
                SubscribeMenuOpenNotificationEvent.Loading -> showCancelableLoadingDialog()
                is SubscribeMenuOpenNotificationEvent.Success.SuccessSubscribe -> showBlackToast("알림 신청이 완료되었습니다.")
                is SubscribeMenuOpenNotificationEvent.Success.SuccessSubscribeAndMarketingAgreement -> showBlackToast("${LocalDate.now().format("yyyy-MM-dd")}, 마케팅 및 앱 푸시 수신에 동의하셨습니다.")
                is SubscribeMenuOpenNotificationEvent.Failure -> showBlackToast("${it.errorCode} - 알림 설정에 실패했습니다.")
            }
        }

        // Menu observe
        storeMenuViewModel.menus
            .distinctUntilChanged { old, new -> old == new }
            .launchWithLifecycle(this@StoreMenuActivity) { menus ->
                handleMenus(menus)
            }

        // 검색 키워드 observe
        storeMenuViewModel.keyword.launchWithLifecycle(
            this@StoreMenuActivity,
            Lifecycle.State.CREATED
        ) {
            // While a query is present the collapsing header is pinned; clearing the query makes
            // it collapse on scroll again.
            setCollapseScrollFlag(it.isNotEmpty())
            // keyword 입력시 맨위로 스크롤 이동
            if(it.isNotEmpty()) {
                // Posted to the list's message queue so the jump to the top runs after work
                // already queued there, not inside this collector.
                binding.rcvMenuList.post { menuListLinearLayoutManager.scrollToPosition(0) }
            }
        }

        // 매장 observe
        storeMenuViewModel.store.launchWithLifecycle(this@StoreMenuActivity) { store ->
            setStoreInfo(store)
        }

        // 장바구니 observe
        cartViewModel.totalPrice.launchWithLifecycle(this@StoreMenuActivity) { totalPrice ->
            binding.txtOriginalPrice.visibility = if (totalPrice.isDiscounted) View.VISIBLE else View.GONE
            // The original price is shown only for a discounted total, and initView has already
            // given it a strike-through.
            binding.txtOriginalPrice.text = totalPrice.originalPrice.formatMoney()
            binding.txtMoneyTotal.text = "${totalPrice.discountedPrice.formatMoney()}원"
        }
        cartViewModel.totalMenuCount.launchWithLifecycle(this@StoreMenuActivity) { totalCount ->
            binding.txtMenuCount.setTextAppearance(if (totalCount < 100) R.style.Nanum_extraB_12dp else R.style.Nanum_extraB_9dp)
            // Counts of 100 or more show "99+" in a smaller text style; 99 still shows as "99".
            binding.txtMenuCount.text = if (totalCount < 100) totalCount.toString() else "99+"
        }
        // The coupon is read as its current value, since this stream only reports Store100
        // eligibility.
        storeMenuViewModel.isAbleParticipateStore100EventAndDiscount.launchWithLifecycle(this@StoreMenuActivity) {
            val coupon = storeHostedEventViewModel.storeHostedEventCoupon.value
            setBottomTooltipVisibility(
                maxStoreHostedCouponPrice = coupon?.maxCouponPrice,
                isDownloadableStoreHostedEventCoupon = coupon?.isDownloadableCoupon
            )
        }

        // This passes the negation of isInCart, so the menu list is told true while no Store100
        // discounted menu is in the cart.
        cartViewModel.isStore100PriceDiscountInCart.launchWithLifecycle(this@StoreMenuActivity) { isInCart ->
            storeMenuViewModel.setDisabledFlagStore100PriceDiscountInMenus(!isInCart)
        }
        // Only the last value in each 300 ms quiet window reaches the animation, which keeps rapid
        // drag and idle changes from flickering the buttons.
        storeMenuViewModel.floatingButtonEvent.debounce(timeoutMillis = 300).launchWithLifecycle(this@StoreMenuActivity) { isShow ->
            showOrHideBottomTooltip(isShow)
        }
        // 스토어 주최 이벤트(쿠폰)
        storeHostedEventViewModel.storeHostedEventCoupon.launchWithLifecycle(this@StoreMenuActivity) { coupon ->
            setBottomTooltipVisibility(
                maxStoreHostedCouponPrice = coupon?.maxCouponPrice,
                isDownloadableStoreHostedEventCoupon = coupon?.isDownloadableCoupon
            )
        }

        // 카테고리 observe
        storeMenuViewModel.categories
            .distinctUntilChanged { old, new -> old.map { it.name } == new.map { it.name } }
            .launchWithLifecycle(
                this@StoreMenuActivity,
                Lifecycle.State.CREATED,
            ) { categories ->
                setCategories(categories)
            }

        // 할인 정보 observe
        cartViewModel.totalDiscountPrice.launchWithLifecycle(this@StoreMenuActivity) { discount ->
            binding.layoutDiscountInfo!!.root.visibility = if (discount != null) View.VISIBLE else View.GONE
            // The panel is filled only for a non-null discount; when null it is hidden and keeps
            // its earlier contents.
            if(discount != null) handleTotalDiscountPrice(discount)
        }

        // Loading, failures and order-together results from the view model are handled in
        // handleUiEvent.
        storeMenuViewModel.uiEvent.launchWithLifecycle(this@StoreMenuActivity) { uiEvent ->
            handleUiEvent(uiEvent)
        }

        // The cart is a LiveData here, unlike the flows above, and each change recomputes the
        // floating buttons.
        cartViewModel.cart.observe(this@StoreMenuActivity) { cartMenus ->
            // 장바구니가 바뀔때마다 하단 버튼 노출 갱신
            storeHostedEventViewModel.storeHostedEventCoupon.value.let { coupon ->
                setBottomTooltipVisibility(
                    maxStoreHostedCouponPrice = coupon?.maxCouponPrice,
                    isDownloadableStoreHostedEventCoupon = coupon?.isDownloadableCoupon
                )
            }
            // This visibility follows only whether the cart is empty. setStoreInfo also sets it
            // for phone-order and closed stores, and whichever runs last decides.
            binding.layoutBtnMenu.visibility = if (cartMenus.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.btnExpandCategory.setOnSingleClickListener {
            // The sheet opens with the currently selected tab marked.
            val bottomSheet = SelectMenuCategoryBottomSheet()
            bottomSheet.setSelectedCategoryIndex(binding.tablayoutMenu.selectedTabPosition)
            bottomSheet.show(
                supportFragmentManager,
                "select_menu_category_bottom_sheet"
            )
        }

        // handleAddedMenuInCart also triggers this button through performClick for immediate
        // orders.
        binding.layoutBtnMenuPayment.setOnSingleClickListener {
            // 화면이동하여 결제 진행
            moveToCartScreen()
        }

        // There are three outcomes: a closed store shows a notice, a non-empty cart asks to reset
        // it first, and otherwise order-together starts at once.
        binding.btnOrderTogether.setOnSingleClickListener {

            sendGAEvent("touch_menu_share_button")
            sendGAEvent("같이주문 버튼 터치")

            UserActionUtil.recordAction(
                recordType = UserActionRecordType.TOUCH,
                actionName = "같이주문 버튼 터치",
                currentPage = if (storeMenuViewModel.isTakeOut) "가져갈게요 메뉴보기" else "먹고갈게요 메뉴보기",
            )

            // The check is == false, so a null store or unknown open state falls through to the
            // cart check.
            if (storeMenuViewModel.store.value?.isOpen == false) {
                // 1. 가게 마감
                showIsNotAbleMenuSharingByClosedStore()
            } else if (cartViewModel.cart.value?.isNotEmpty() == true) {
                // 2. 이전에 담아 놓은 메뉴가 있다면
                // 장바구니 초기화 후 메뉴 담기가 시작된다는 알럿 노출
                PassOrderTwoButtonDialog(
                    this@StoreMenuActivity,
                    "장바구니 초기화 안내",
                    "같이주문으로 진행 시,\n장바구니 메뉴는 초기화됩니다.",
                    "확인",
                    "취소"
                ).apply {
                    setOnDialogClickListener(SetClickEventClickListener(this@StoreMenuActivity))
                }.show()
            } else {
                // 3. 이전에 메뉴를 담아두지 않았다면 바로
                lifecycleScope.launch {
                    // The action object is built with this activity and invoked at once inside
                    // lifecycleScope, so it stops if the activity is destroyed.
                    MoveToOrderTogetherAction(this@StoreMenuActivity)()
                }
            }
        }

        // This tap only logs an analytics event.
        binding.composeViewStore100PriceDiscountFloating.setOnSingleClickListener {
            sendGAEvent("touch_price_discount_menu_floating_btn")
        }

        // Any tap on the sharing toggle ends the first-visit guide animation.
        binding.toggleMenuSharing.setOnSingleClickListener {
            menuSharingButtonGuideTooltip.stopAnimation()
        }

        binding.btnSearch.setOnSingleClickListener {

            sendGAEvent("touch_menu_list_search_btn")

            binding.layoutSearchBox.visibility = View.VISIBLE
            // Focus is requested first, and the keyboard is posted so it opens after the box
            // becomes visible and focused.
            binding.searchBoxMenu.editText?.requestFocus()

            binding.searchBoxMenu.editText?.post {
                showSoftKeyboard(binding.searchBoxMenu.editText?.findFocus())
            }
        }

        binding.btnSearchBoxCancel.setOnSingleClickListener {
            sendGAEvent("touch_menu_list_search_cancel_btn")
            stopSearchMode()
        }

        // Returning false leaves the touch to the RecyclerView; the listener only closes the
        // keyboard.
        binding.rcvMenuList.setOnTouchListener { v, event ->

            hideSoftKeyBoard()
            false
        }

        binding.searchBoxMenu.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit sends the new keyword, and a null Editable becomes an empty string.
            // stopSearchMode's setText("") comes back through here too.
            override fun afterTextChanged(s: Editable?) {
                // change menu content
                storeMenuViewModel.changeKeyword(s?.toString() ?: "")
            }
        })

        // The coupon pack sheet gets the store name, or an empty string while no store has loaded.
        binding.btnOpenStoreHostedEventCouponPack.setOnClickListener {
            val storeName = storeMenuViewModel.store.value?.name ?: ""
            StoreHostedEventCouponPackBottomSheet.build(storeName)
                .show(supportFragmentManager, "store_hosted_event_coupon_pack_sheet")
        }
    }

    private fun initView() {
        // OR keeps the existing paint flags and adds strike-through for the original price.
        binding.txtOriginalPrice.paintFlags = binding.txtOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // The floating badge is Compose content hosted in this view; its click is handled in
        // setClickEvent.
        binding.composeViewStore100PriceDiscountFloating.setContent {
            StoreMenuPriceDiscountFloating()
        }
    }

    private fun initBackPressedHandler() {
        onBackPressedDispatcher.addCallback {

            // With items in the cart the user must confirm, using a different dialog in
            // menu-sharing mode; with an empty cart the screen closes at once.
            if (cartViewModel.totalMenuCount.value > 0) {
                if (storeMenuViewModel.isMenuSharingMode) {
                    PassOrderTwoButtonDialog(
                        this@StoreMenuActivity,
                        "메뉴 담기를 취소하시겠어요?",
                        "",
                        "확인",
                        "취소"
                    ).apply {
                        setOnDialogClickListener(BackPressedClickListener(this@StoreMenuActivity))
                    }.show()

                } else {
                    // 일반 체크아웃 케이스
                    showIsCancelOrderOrNot()
                }
            } else {
                // Cleared only on the empty-cart path, right before finishing.
                store100PriceDiscountEventViewModel.clearStore100PriceDiscountCheckStoreIdentifier()
                finish()
            }
        }
    }

    /**
     * Confirming closes the dialog and the activity; outside menu-sharing mode the finish override
     * then sets the canceled result.
     */
    private fun showIsCancelOrderOrNot() {
        PassOrderTwoButtonDialog(
            this,
            "주문을\n취소하시겠어요?",
            "",
            "주문 취소",
            "아니요"
        ).apply {
            setOnDialogClickListener(object: PassOrderTwoButtonDialog.ClickListener {
                override fun setOnClickOk(dialog: Dialog) {
                    dialog.dismiss()
                    finish()
                }

                override fun setOnClickCancel(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
        }.show()
    }

    /**
     * The returned Job is not kept by onCreate. The adapter settings wait for
     * get100EventRandomName to finish, and the first list is the menus value at that moment.
     */
    private fun initMenuListAdapter(): Job {
        return with(binding.rcvMenuList) {
            lifecycleScope.launch {
                menuListAdapter.share100EventRandomName = store100PriceDiscountEventViewModel.get100EventRandomName()
                menuListAdapter.setClickListener(this@StoreMenuActivity)
                menuListAdapter.setOnEventListener(this@StoreMenuActivity)
                // With no item animator, list updates such as search filtering redraw without
                // change animations.
                itemAnimator = null
                setHasFixedSize(true)
                layoutManager = menuListLinearLayoutManager
                adapter = menuListAdapter
                addOnScrollListener(menuListScrollListener)

                // This seeds the list; later changes arrive through the menus collector in
                // setObserve.
                setMenusWithCategory(storeMenuViewModel.menus.value)
            }
        }
    }

    // 카테고리 탭 초기화
    private fun initCategoryTab() {
        // This activity handles selection and reselection to scroll the list to a category.
        binding.tablayoutMenu.addOnTabSelectedListener(this)
    }

    private fun handleTotalDiscountPrice(discount: MenuDiscountUiModel) {
        binding.layoutDiscountInfo!!.apply {
            // The icon is Compose content built from the discount model.
            imgDiscountIcon.setContent(HandleTotalDiscountPriceContent(discount))
            txtDiscountInfoTitle.text = discount.title
            // titleTextColor is a color resource id, resolved here.
            txtDiscountInfoTitle.setTextColor(getColor(discount.titleTextColor))
            // The menu name row is hidden when the discount names no menu.
            txtDiscountMenuName.visibility = if (discount.discountMenuName != null) View.VISIBLE else View.GONE
            txtDiscountMenuName.text = discount.discountMenuName
            txtDiscountPrice.text = "${discount.discountPrice.formatMoney()}원"
        }
    }

    private fun checkIsAbleApplyStore100PriceDiscount(): Boolean {
        // This is true only when no Store100 event and discount menu is in the cart yet and the
        // view model flag is true; a null flag counts as false. For example, a true flag with such
        // a menu already in the cart gives false.
        return !cartViewModel.isStore100EventAndDiscountMenuInCart() && (storeMenuViewModel.isAbleParticipateStore100EventAndDiscount.value == true)
    }

    private fun setStorePriceDiscountVisibility() {
        // Nothing is pushed to the adapter until a store has loaded.
        if (storeMenuViewModel.store.value != null) {
            menuListAdapter.isPriceDiscountActivated = checkIsAbleApplyStore100PriceDiscount()
        }
    }

    private fun setBottomTooltipVisibility(
        maxStoreHostedCouponPrice: StoreHostedEventDiscountedPrice?,
        isDownloadableStoreHostedEventCoupon: Boolean?
    ) {
        // This value is computed once and used for the badge, the coupon button and the tooltip
        // type below.
        val isAbleApplyStore100PriceDiscount = checkIsAbleApplyStore100PriceDiscount()

        setStorePriceDiscountVisibility()

        binding.composeViewStore100PriceDiscountFloating.visibility = if (isAbleApplyStore100PriceDiscount) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The coupon button shows only when Store100 pricing does not apply and the coupon can be
        // downloaded; a null flag counts as not downloadable.
        binding.btnOpenStoreHostedEventCouponPack.visibility = if (
            isAbleApplyStore100PriceDiscount == false && isDownloadableStoreHostedEventCoupon == true
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Store100 takes priority; the coupon becomes the target only when Store100 does not
        // apply.
        if (isAbleApplyStore100PriceDiscount) {
            bottomTooltipType = StoreMenuBottomTooltip.STORE_100_PRICE_DISCOUNT
        } else if (
            isDownloadableStoreHostedEventCoupon == true
            && (storeMenuViewModel.orderTogetherId == null || storeMenuViewModel.isOrderTogetherHost)
        ) {
            // 같이주문 멤버가 아닐 때만 쿠폰 다운로드 버튼 대상으로 설정

            UserActionUtil.recordAction(
                UserActionRecordType.VIEW,
                "메뉴판 쿠폰 다운로드 버튼",
                {
                    string("매장식별자", storeMenuViewModel.originalStore?.identifier ?: "")
                },
                if (storeMenuViewModel.isTakeOut) "가져갈게요 메뉴보기" else "먹고갈게요 메뉴보기"
            )

            sendGAEvent("view_menu_list_coupon_floating_btn")
            // The text is the price object's string form followed by its postFix, or empty when
            // there is no max price.
            binding.txtStoreHostedCouponEventMaxPrice.text = maxStoreHostedCouponPrice?.run {
                "$this${postFix}"
            } ?: ""
            bottomTooltipType = StoreMenuBottomTooltip.STORE_HOSTED_EVENT_DISCOUNT
        }
        // This always asks to show, and the request goes through the 300 ms debounce in
        // setObserve.
        storeMenuViewModel.showOrHideFloatingButton(isShow = true)
    }

    private fun showOrHideBottomTooltip(isShow: Boolean) {
        // With no type chosen yet there is nothing to animate, so the method returns.
        val target: ViewGroup = bottomTooltipType?.run {
            when (this) {
                StoreMenuBottomTooltip.STORE_100_PRICE_DISCOUNT -> {
                    binding.composeViewStore100PriceDiscountFloating
                }

                StoreMenuBottomTooltip.STORE_HOSTED_EVENT_DISCOUNT -> {
                    binding.btnOpenStoreHostedEventCouponPack
                }
            }
        } ?: return

        // GONE views are skipped. A visible target slides from its current translationY to 0 when
        // shown, or to 20F when hidden, and fades to match.
        if (target.visibility != View.GONE) {
            SlideAndFadeAnimation.slideAndFade(
                target = target,
                slide = Slide(target.translationY, if (isShow) 0F else 20F),
                fade = if (isShow) Fade.FADE_IN else Fade.FADE_OUT
            )
        }
    }

    internal fun handleMenus(menus: List<MenuListItem>) {
        // The list and empty views are updated first; the lines below only adjust the
        // order-together button.
        setMenusWithCategory(menus)

        if (menus.isNotEmpty()) {
            // With menus, the button shows except in menu-sharing mode.
            binding.btnOrderTogether.visibility = if (!storeMenuViewModel.isMenuSharingMode) View.VISIBLE else View.GONE
        } else {
            // 검색결과가 없다면
            if (storeMenuViewModel.keyword.value.isNotEmpty()) {
                binding.btnOrderTogether.visibility = View.GONE
            }
        }
    }

    internal fun handleUiEvent(uiEvent: StoreMenuUiEvent) {
        // The loading dialog is closed on every event, so it stays open only after Loading.
        dismissCancelableLoadingDialog()

        when(uiEvent) {
            StoreMenuUiEvent.Loading -> showCancelableLoadingDialog()
            // A failed store load closes the screen, since the menu has nothing to show.
            StoreMenuUiEvent.Fail.GetStoreInfo -> {
                showToast("메뉴 불러오기 실패, 다시 확인해주세요")
                finish()
            }
            StoreMenuUiEvent.Fail.ReqStoreHostedEventStartAlarm -> {
                showBlackToast("알림 설정에 실패했습니다.")
            }
            StoreMenuUiEvent.Success.ReqStoreHostedEventStartAlarm -> {
                showBlackToast("알림 신청이 완료되었습니다.")
            }
            StoreMenuUiEvent.Success.ReqMarketingAndStoreHostdEventStartAlarm -> {
                showBlackToast("${LocalDate.now().format("yyyy-MM-dd")}, 마케팅 및 앱 푸시 수신에 동의하셨습니다.")
            }
            StoreMenuUiEvent.Success.ConfirmOrderTogether -> {
                // finish() replaces the result only outside menu-sharing mode, so this RESULT_OK
                // reaches the caller only when isMenuSharingMode is true.
                setResult(RESULT_OK)
                finish()
            }
            is StoreMenuUiEvent.Fail.ConfirmOrderTogetherByStatus -> {
                // The dialog's title and text come from the status carried by the event, and the
                // screen closes only after it is dismissed.
                PassOrderOneButtonDialog(binding.root.context, uiEvent.status.confirmTitle, uiEvent.status.confirmDesc).apply {
                    setOnDialogClickListener { dialog ->
                        dialog.dismiss()
                        setResult(RESULT_CANCELED)
                        finish()
                    }
                }.show()
            }
            StoreMenuUiEvent.Fail.ConfirmOrderTogether -> {
                showBlackToast("메뉴 확정 중 문제 발생")
            }
            StoreMenuUiEvent.Success.InitMenuInOrderTogether -> {
                setResult(RESULT_OK)
                finish()
            }
            StoreMenuUiEvent.Fail.InitMenuInOrderTogether -> {
                setResult(RESULT_CANCELED)
                finish()
            }
            else -> { /** Nothing **/ }
        }
    }

    suspend fun setStoreInfo(store: ResponseStore?) {
        // A null store value is ignored, so the earlier title and buttons stay in place.
        store ?: return

        binding.toolbarMenu.setToolbarTitle(store.name ?: "")

        // This suspends, which is why setStoreInfo is a suspend function.
        handleMenuSharingUI(store)

        // 전화주문 매장
        if (store.isPreStore()) {
            // Phone-order stores turn the bottom bar into a call button with no total or count.
            binding.txtMenuCart.text = "전화주문 하기"
            binding.txtMoneyTotal.visibility = View.GONE
            binding.imgCircle.visibility = View.GONE
            binding.txtMenuCount.visibility = View.GONE
            binding.layoutBtnMenu.visibility = View.VISIBLE
        } else {
            // isOpen has three states. When true the list container's bottom is tied to the top of
            // the bottom bar, when false the bar shows a disabled cannot-order message, and when
            // null nothing changes.
            when (store.isOpen) {
                true -> {
                    // Any exception from the constraint change is printed and the layout is left
                    // as it was.
                    try {
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(binding.layoutOuter)
                        constraintSet.connect(
                            binding.layoutCoordinate.id,
                            ConstraintSet.BOTTOM,
                            binding.layoutBtnMenu.id,
                            ConstraintSet.TOP
                        )
                        constraintSet.applyTo(binding.layoutOuter)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                false -> {
                    binding.layoutBtnMenu.visibility = View.VISIBLE
                    binding.txtMenuCart.text = getString(R.string.this_store_cannot_order)

                    binding.imgCircle.visibility = View.GONE
                    binding.txtMoneyTotal.visibility = View.GONE
                    binding.txtMenuCount.visibility = View.GONE
                    binding.viewDividerBtnMenuPayment.visibility = View.GONE

                    // Both flags are cleared so the bar looks inactive and ignores taps.
                    binding.layoutBtnMenuPayment.isActivated = false
                    binding.layoutBtnMenuPayment.isEnabled = false
                }
                else -> { /** Nothing **/ }
            }
        }
    }

    /**
     * setObserve calls this only when the list of category names changes. All tabs are rebuilt,
     * and adding the first one selects it, which fires onTabSelected and, unless the user is
     * dragging, scrolls to category 0.
     */
    internal fun setCategories(categories: List<CategoryTabUiModel>) {
        val tabLayout = binding.tablayoutMenu
        if (tabLayout.tabCount > 0) { tabLayout.removeAllTabs() }

        if(categories.isNotEmpty()) {
            tabLayout.visibility = View.VISIBLE

            for (category in categories) {
                // Long names are shortened with ellipsize(10) before becoming tab text.
                val textOfMenu = category.name.ellipsize(10)
                val tab: TabLayout.Tab = tabLayout.newTab()
                tab.text = textOfMenu

                tabLayout.addTab(tab)

                // Tab taps are logged to analytics.
                tab.view.setOnSingleClickListener {
                    sendGAEvent("touch_menu_list_category_btn")
                }
            }
        } else {
            tabLayout.visibility = View.GONE
        }
        // Margins are set after every tab exists, because they depend on each tab's position.
        setCategoriesMargin()
    }

    private fun stopSearchMode() {
        // The keyword is cleared in the view model first, and the text reset below sends "" once
        // more through the text watcher.
        storeMenuViewModel.changeKeyword("")
        binding.searchBoxMenu.editText?.setText("")

        // The search box is hidden and the keyboard closed.
        binding.layoutSearchBox.visibility = View.GONE
        hideSoftKeyBoard()
    }

    private fun showIsNotAbleMenuSharingByClosedStore() {
        PassOrderOneButtonDialog(
            this@StoreMenuActivity,
            "매장문이\n닫혀있어요",
            "매장 오픈 시간에 사용 가능해요",
            "확인"
        ).apply {
            setOnDialogClickListener { dialog ->
                dialog.dismiss()
            }
        }.show()
    }

    /*
        카테고리 탭에 margin 을 부여.
        첫 아이템은 start 16, 중간 아이템은 end 8, 마지막 아이템은 end 16.
     */
    private fun setCategoriesMargin() {
        // For example, 3 tabs get tab 0 start 16dp, tab 1 end 8dp and tab 2 end 16dp. With one tab
        // only the first branch runs, so it gets a start margin and no end margin.
        val tabLayout = binding.tablayoutMenu
        (tabLayout.getChildAt(0) as? ViewGroup)?.run {
            for (i in 0 until childCount) {
                // child margin 설정.
                (getChildAt(i).layoutParams as? LinearLayout.LayoutParams)?.let { layoutParams ->
                    tabLayout.layoutParams.also {
                        when (i) {
                            0 -> { // 첫번째 아이템
                                layoutParams.marginStart = 16.dp(this@StoreMenuActivity)
                            }
                            childCount - 1 ->  { // 마지막 아이템
                                layoutParams.marginEnd = 16.dp(this@StoreMenuActivity)
                            }
                            else -> { // 중간 아이템
                                layoutParams.marginEnd = 8.dp(this@StoreMenuActivity)
                            }
                        }
                        tabLayout.layoutParams = it
                    }
                }
            }
            // One layout pass applies all the margin changes.
            tabLayout.requestLayout()
        }
    }

    // 메뉴 목록 표시 및 빈 화면 처리.
    private fun setMenusWithCategory(menus: List<MenuListItem>) {
        // submitList compares the new list with the old one, so only rows that changed are
        // rebound.
        menuListAdapter.submitList(menus)

        binding.rcvMenuList.visibility = if (menus.isNotEmpty()) View.VISIBLE else View.GONE

        val isMenuListNull: Boolean = menus.isEmpty()
        // isNotBlank counts a keyword of spaces as no search. For example, keyword "  " with no
        // results shows the menu-empty view, while handleMenus, which uses isNotEmpty, still
        // treats it as a search.
        val isQuerySearchMode = storeMenuViewModel.keyword.value.isNotBlank()
        // Exactly one empty view can show: no menus and no query gives menu-empty, and no menus
        // with a query gives search-empty.
        binding.emptyViewMenuEmpty.visibility = if (isMenuListNull && !isQuerySearchMode) View.VISIBLE else View.GONE
        binding.emptyViewSearchResultEmpty.visibility = if (isMenuListNull && isQuerySearchMode) View.VISIBLE else View.GONE
    }

    private suspend fun handleMenuSharingUI(store: ResponseStore) {
        // Phone-order stores skip the order-together UI entirely.
        if (!store.isPreStore()) {
            if (storeMenuViewModel.isMenuSharingMode) {
                handleMenuSharingModeUI()
            } else {
                val isStoreOpen = store.isOpen == true
                // A closed store, or an unknown open state, makes the order-together button ignore
                // taps and shows it greyed.
                binding.btnOrderTogether.isClickable = isStoreOpen

                if (isStoreOpen) {
                    // The animated PNG is loaded with Coil through a loader that has the animated
                    // PNG decoder added.
                    val url = S3ImageBaseUrl.default + "group-order/animations/store_detail_menu_list.png"
                    ImageLoader.Builder(this)
                        .components { add(AnimatedPngDecoder.Factory()) }
                        .build()
                        .enqueue(
                            ImageRequest.Builder(binding.imgOrderTogether.context)
                                .data(url)
                                .target(binding.imgOrderTogether)
                                .build()
                        )
                } else {
                    binding.imgOrderTogether.setDrawable(R.drawable.img_order_together_not_open)
                }
                binding.txtOrderTogether.setTextColor(ContextCompat.getColor(this, if (isStoreOpen) R.color.grey800 else R.color.grey500))

                // The guide animation runs only on the first visit to a store's menu.
                if (storeMenuViewModel.isFirstVisitStoreMenu) {
                    menuSharingButtonGuideTooltip.startAnimation()
                }
            }
        }
    }

    private fun handleMenuSharingModeUI() {
        // In sharing mode the bottom button confirms the member's picks instead of paying, and the
        // order-together button is hidden.
        binding.txtMenuCart.text = "내 메뉴 담기 완료"
        binding.btnOrderTogether.visibility = View.GONE
        binding.toolbarMenu.setToolbarTitle("내 음료 선택")

        // The toolbar changes to back mode but still goes through the same back dispatcher logic.
        binding.toolbarMenu.initAsBaseToolbar(ToolbarMode.Back) { onBackPressedDispatcher.onBackPressed() }
    }

    fun selectTab(index: Int) {
        val tabLayout = binding.tablayoutMenu
        // An index with no tab gives null, and nothing is selected.
        val tab = tabLayout.getTabAt(index)
        tab?.run { select() }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Tabs selected by onScrolled during a drag are ignored here; a null tab scrolls to
        // category 0.
        if (!isUserScroll) {
            moveToCategoryByPosition(tab?.position ?: 0)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Reselecting scrolls to the category again, for example after the user has scrolled away
        // within the same category.
        if (!isUserScroll) {
            moveToCategoryByPosition(tab?.position ?: 0)
        }
    }

    private fun moveToCategoryByPosition(position: Int) {
        // The search uses the view model's current menus, which are what the adapter was last
        // given.
        val menus = storeMenuViewModel.menus.value
        // Only header rows match. For example, tab 2 whose header sits at index 14 scrolls the
        // list to 14.
        val foundIndex: Int = menus.indexOfFirst {
            if (it is CategoryTabUiModel) {
                return@indexOfFirst it.categoryIndex == position
            } else {
                return@indexOfFirst false
            }
        }
        // A category with no header row in the list, as after a search filter, leaves the list
        // where it is.
        if(foundIndex != -1) {
            // A smooth scroll leaves isUserScroll false, so onScrolled does not move the tabs
            // while it runs.
            binding.rcvMenuList.smoothScrollToPosition(foundIndex)
        }
    }


    private fun setCollapseScrollFlag(isHaveQuery: Boolean) {
        // Only AppBarLayout.LayoutParams carry scroll flags; other params are left alone.
        val layoutParams = binding.layoutCollapse.layoutParams
        (layoutParams as? AppBarLayout.LayoutParams)?.let { params ->
            if (isHaveQuery) {
                params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
            } else {
                params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            }
            // The params are assigned back so the new flags are applied.
            binding.layoutCollapse.layoutParams = params
        }
    }

    override fun setOnClickListener(menu: MenuUiModel, discountPrice: Int) {
        sendGAEvent("touch_menu_list_menu", "menu_list")

        // Store100 pricing applies only when the menu is flagged for it and the activity-level
        // eligibility still holds.
        val isStore100WonEvent = menu.isStore100PriceDiscount && checkIsAbleApplyStore100PriceDiscount()
        // Results come back through requestMenuDetailLauncher, which updates the cart or handles
        // sold-out menus.
        moveToMenuDetailUtil.move(
            requestMenuDetailLauncher,
            storeMenuViewModel.store.value,
            storeMenuViewModel.tableNumber,
            menu,
            cartViewModel.getCartValue(),
            storeMenuViewModel.storeEventInfo,
            isStore100WonEvent,
            storeMenuViewModel.orderTogetherId,
            storeMenuViewModel.orderTogetherMemberId,
            storeMenuViewModel.isOrderTogetherHost
        )
    }

    override fun pushRestock(categoryUUID: String, data: Food, view: TextView) {
        // The callback's marketing flag is not passed on; the restock request uses the store id,
        // or "" before the store loads.
        showRequestAlarmBottomSheet(RequestAlarmType.MENU_SOLD_OUT) { marketingAgree ->
            menuOpenNotificationViewModel.agreeMenuOpenNotification(
                storeMenuViewModel.store.value?.identifier ?: "",
                categoryUUID,
                data,
                "menu_open_noti"
            )
        }
    }

    override fun onClickCoffeeGiftEvent(eventKind: MarketingEventKind) {
        // Only the store and brand 100-deal kinds get an analytics label; other kinds skip the
        // event but still open the screen.
        val gaAction = when (eventKind) {
            MarketingEventKind.STORE_100DEAL -> "store_100won_event"
            MarketingEventKind.BRAND_100DEAL -> "brand_100won_event"
            else -> null
        }
        gaAction?.let {
            sendGAEvent("touch_menu_list_100won_menu_share_btn", it)
        }

        val intent = Intent(
            this,
            CoffeeGiftEventHomeActivity::class.java
        )
        // The extras ask the gift event screen to open its mission view and record this list as
        // the referral.
        intent.putExtra("open_mission_activity", true)
        intent.putExtra("referral", "menu_list")
        startActivity(intent)
    }

    override fun clickEventEarlyCloseBtn() {
        // The notice id is a fixed value passed to the web landing screen.
        val intent = Intent(this, WebLandingActivity::class.java).apply {
            putExtra("notice", Notice("4b811638-fb4f-409a-9f60-32d4237beb5e"))
        }
        startActivity(intent)
    }

    override fun expandEventCategory(eventId: String) {
        // Expanding and collapsing are delegated to the view model, which then sends a new menus
        // list.
        storeMenuViewModel.expandEventCategory(eventId)
    }

    override fun collapseEventCategory(eventId: String) {
        storeMenuViewModel.collapseEventCategory(eventId)
    }

    override fun requestAlarm(eventId: String, alarmType: StoreHostedAlarmType) {
        // The logged action name and the analytics event both depend on the alarm type:
        // CAN_PARTICIPATE_TOMORROW has its own, and every other type shares one.
        UserActionUtil.recordAction(
            recordType = UserActionRecordType.VIEW,
            actionName = when (alarmType) {
                StoreHostedAlarmType.CAN_PARTICIPATE_TOMORROW -> "메뉴할인 내일 참여 가능 시 마수동 바텀시트"
                else -> "메뉴할인 진행 시간 아닐 시 마수동 바텀시트"
            },
            currentPage = if (storeMenuViewModel.isTakeOut) "가져갈게요 메뉴보기" else "먹고갈게요 메뉴보기"
        )
        val gaEventName = when (alarmType) {
            StoreHostedAlarmType.CAN_PARTICIPATE_TOMORROW -> {
                "view_tomorrow_noti_hevent_marketing_bts"
            }
            else -> {
                "view_offtime_noti_hevent_marketing_bts"
            }
        }
        sendGAEvent(gaEventName)

        // The marketing choice from the sheet is passed to the view model, whose reply arrives
        // through handleUiEvent.
        showRequestAlarmBottomSheet(RequestAlarmType.STORE_HOSTED_EVENT_ALARM) { marketingAgree ->
            storeMenuViewModel.requestStoreHostedEventStartAlarm(
                marketingAgree,
                eventId,
                alarmType
            )
        }
    }

    private fun showRequestAlarmBottomSheet(target: RequestAlarmType, onReqAlarm: (Boolean) -> Unit) {
        RequestAlarmBottomSheet().apply {
            // The sheet gets this activity's navigator, so it can open other screens itself.
            setActivityNavigator(this@StoreMenuActivity.activityNavigator)
            show(
                target,
                this@StoreMenuActivity.supportFragmentManager,
                "",
                object : RequestAlarmBottomSheet.OnSuccessCallback {
                    // Only the marketing-agreement choice is forwarded to the caller's handler.
                    override fun onClickReqAlarm(isMarketingAgree: Boolean) { onReqAlarm(isMarketingAgree) }
                }
            )
        }
    }

    private fun handleAddedMenuInCart(addedMenu: List<Food>?, isImmediateOrder: Boolean) {
        // A null list, for example when the extra is missing, adds nothing and skips the immediate
        // order.
        addedMenu?.run {
            forEach { food -> cartViewModel.addMenuToCart(food) }
            if (isImmediateOrder) {
                // The click is posted to the main looper, so it runs after this result callback
                // returns and goes through moveToCartScreen like a user tap.
                Handler(Looper.getMainLooper()).post {
                    binding.layoutBtnMenuPayment.performClick()
                }
            }
        }
    }

    private fun showIsRemovedInCartBySoldOut() {
        PassOrderOneButtonDialog(
            this,
            getString(R.string.dialog_cart_menu_change_title),
            getString(R.string.dialog_cart_menu_change_body)
        ).run {
            show()
        }
    }

    private fun handleFailAddedMenu(foodId: String?, isSameCount: Boolean) {
        // There are three cases: no id shows a load failure; same count means stock ran short and
        // counts are fetched again; otherwise the menu is removed from the cart and marked sold
        // out.
        if (!foodId.isNullOrBlank()) {
            if (isSameCount) {
                showBlackToast("메뉴 재고 수량이 부족해요")
                // The current cart goes along with the id so the view model can work from the
                // cart's counts.
                storeMenuViewModel.fetchMenuCountOnCart(
                    foodId,
                    cartViewModel.getCartValue()
                )
            } else {
                showBlackToast("메뉴 상태 변동이 있어요")
                // This must be read before removeMenuInCart, since removal would make it false.
                val isMenuInCart = cartViewModel.checkIsMenuInCart(foodId)
                cartViewModel.removeMenuInCart(foodId)
                storeMenuViewModel.makeMenuIsSoldOut(foodId)

                // The dialog appears only if the menu was in the cart before removeMenuInCart.
                if (isMenuInCart) {
                    showIsRemovedInCartBySoldOut()
                }
            }
        } else {
            showBlackToast("메뉴 불러오기 실패, 다시 확인해 주세요")
        }
    }

    private fun moveToCartScreen() {
        // Without a loaded store the tap does nothing.
        val store = storeMenuViewModel.store.value ?: return

        if (store.isPreStore()) {
            // 전화 주문 매장
            sendGAEvent("touch_callstore_call_btn", "menu_list")
            // Phone-order stores show the notice sheet and then the dialer, with no payment
            // screen.
            showPhoneOrderNoticeBottomSheet()
        } else {
            if (storeMenuViewModel.isMenuSharingMode) {
                // 같이주문 내 메뉴 담기 화면
                sendGAEvent("touch_menu_share_choose_my_menu_ok_btn")
                sendGAEvent("내 메뉴 담기 완료 버튼 터치", if (storeMenuViewModel.isOrderTogetherHost) "같이주문 호스트" else "같이주문 멤버")
                UserActionUtil.recordAction(
                    recordType = UserActionRecordType.TOUCH,
                    actionName = "내 메뉴 담기 완료 버튼 터치",
                    currentPage = if (storeMenuViewModel.isOrderTogetherHost) "같이주문 호스트" else "같이주문 멤버",
                    referral = if (storeMenuViewModel.isTakeOut) "가져갈게요 메뉴보기" else "먹고갈게요 메뉴보기",
                )
                // The outcome comes back as a ConfirmOrderTogether UI event, which closes the
                // screen on success.
                storeMenuViewModel.confirmOrderTogetherMenu()
            } else {
                // 일반 매장 시나리오
                requestPaymentLauncher.launch(
                    Intent(this, PayActivityKt::class.java).apply {
                        // The cart is copied into an ArrayList so it can be put in the intent as a
                        // parcelable list.
                        putExtra("foods", ArrayList(cartViewModel.cart.value))
                        putExtra("store", store)
                        putExtra("tableNumber", storeMenuViewModel.tableNumber)
                        putExtra("store_event_all_info", storeMenuViewModel.storeEventInfo)
                    }
                )
                // The payment screen slides in from the bottom while this screen stays still.
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.anim_nothing)
            }
        }
    }

    // Store100 이벤트 메뉴로 이동 후 강조
    fun moveToStore100EventMenuAndHighlight() {

        // This marks a pending highlight, which the IDLE branch of the scroll listener runs once
        // the scroll to the top ends.
        isAlreadyHighlightStore100Event = true

        // The app bar is expanded with animation so the top of the list is in view.
        binding.appbarMenuContainer.setExpanded(true, true)

        val firstVisibleItemPosition =
            (binding.rcvMenuList.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()

        // visible item이 first position이 아닌 경우 먼저 맨위로 올려버린다.
        if(firstVisibleItemPosition == null || firstVisibleItemPosition != 0) {
            // Selecting tab 0 scrolls to the first category through onTabSelected; if tab 0 is
            // already selected, onTabReselected does the same.
            binding.tablayoutMenu.getTabAt(0)?.select()
        } else {
            // With row 0 already fully visible no scroll happens, so the highlight runs now.
            highlightStore100EventMenu()
        }
    }

    private fun highlightStore100EventMenu() {
        // Cleared first so a later IDLE state does not run the highlight again.
        isAlreadyHighlightStore100Event = false

        binding.rcvMenuList.post {
            // Posted so the action starts after pending layout work, then run in lifecycleScope
            // with this activity.
            lifecycleScope.launch { HighlightStore100EventMenuAction(this@StoreMenuActivity)() }
        }
    }

    override fun finish() {
        // Outside menu-sharing mode every finish reports RESULT_CANCELED with the open-state flag,
        // replacing any result set earlier; in sharing mode the result set before finish is kept.
        if (!storeMenuViewModel.isMenuSharingMode) {
            val intent = Intent().apply {
                putExtra(
                    "is_different_store_open_state",
                    storeMenuViewModel.isDifferentStoreOpenStateWithServer
                )
            }
            setResult(RESULT_CANCELED, intent)
        }
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guide animation is stopped after the base class has torn down.
        menuSharingButtonGuideTooltip.stopAnimation()
    }

    companion object {
        /**
         * Keys for the intent extras that carry the order-together id, the host flag and the
         * member id.
         */
        const val ORDER_TOGETHER_ID = "order_together_id"
        const val ORDER_TOGETHER_IS_HOST_FLAG = "order_together_is_host"
        const val ORDER_TOGETHER_MEMBER_ID = "order_together_member_id"
    }
}
