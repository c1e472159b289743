/*
 * Shows a menu's detail screen on top of a shared base fragment and adds order-together entry,
 * immediate ordering, a timed sharing tooltip and a guard against ordering a second store-100
 * event item. Click listeners and flow observers read state from the inherited menuOptionViewModel
 * and the activity-scoped event view model, and from the cart list, then show dialogs, log
 * analytics or hand off to the base class's add-to-cart path. The tooltip runs in two Main-thread
 * coroutine scopes the fragment owns, which stay alive until onDestroy cancels them.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.menu

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.core_ui.navigator.ActivityNavigator
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.core_ui.util.ext.setMultipleStyledText
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.domain.model.event.Store100Event
import com.ralrarix.domain.model.event.StoreBrand100Event
import com.ralrarix.domain.model.event.StoreEventWrapper
import com.ralrarix.domain.model.useraction.ListField
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.food.MenuDiscountInfo
import com.ralrarix.domain.serialized.store.ResponseStore
import com.ralrarix.event.coupon.viewmodel.StoreHostedEventViewModel
import com.ralrarix.feature.useraction.UserActionUtil
import com.ralrarix.togetherorder.util.OrderTogetherEntryManager
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.presentation.ui.store.DetailMenuImgActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.serializer

@AndroidEntryPoint
class MenuDetailFragment : Hilt_MenuDetailFragment() {

    companion object {
        /**
         * Creates the fragment with every input packed into its arguments through buildDataBundle.
         * The three order-together values default to no group and non-host, so callers outside
         * that flow can leave them out.
         */
        fun newInstance(
            foodListToOrder: List<Food>,
            storeInfo: ResponseStore,
            menuIdentifier: String,
            discountPrice: Int,
            store100Event: Store100Event?,
            brand100Event: StoreBrand100Event?,
            tableNumber: Int,
            eventLeftCount: Int,
            storeEventWrapper: StoreEventWrapper?,
            isAbleToAddPriceDiscountMenu: Boolean,
            discountInfo: MenuDiscountInfo,
            orderTogetherId: String? = null,
            orderTogetherMemberId: String? = null,
            isOrderTogetherHost: Boolean = false,
        ): MenuDetailFragment {
            return MenuDetailFragment().apply {
                arguments = buildDataBundle(
                    foodListToOrder,
                    storeInfo,
                    menuIdentifier,
                    discountPrice,
                    store100Event,
                    brand100Event,
                    tableNumber,
                    eventLeftCount,
                    storeEventWrapper,
                    isAbleToAddPriceDiscountMenu,
                    discountInfo,
                    orderTogetherId,
                    orderTogetherMemberId,
                    isOrderTogetherHost,
                )
            }
        }
    }

    @Inject
    lateinit var navigator: ActivityNavigator

    @Inject
    lateinit var orderTogetherEntryManager: OrderTogetherEntryManager


    private val storeHostedEventViewModel : StoreHostedEventViewModel by activityViewModels()

    /**
     * Built on first use and then kept, so every tap on a closed store shows the same
     * non-cancelable notice.
     */
    private val notOpenSharingDialog by lazy {
        PassOrderOneButtonDialog(
            binding.root.context,
            "매장문이\n닫혀있어요",
            "매장 오픈 시간에 사용 가능해요",
            "확인",
            false
        ).apply {
            setOnDialogClickListener { dialog ->
                dialog.dismiss()
            }
        }
    }

    private val showTipAnimation by lazy {
        AnimationUtils.loadAnimation(
            binding.root.context,
            R.anim.anim_scale_up_from_below
        )
    }
    /**
     * Only the end of this animation sets the tooltip to GONE, so the view stays visible while it
     * shrinks and disappears once the animation finishes.
     */
    private val hideTipAnimation by lazy {
        AnimationUtils.loadAnimation(
            binding.root.context,
            R.anim.anim_scale_down_from_below
        ).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) = Unit

                override fun onAnimationEnd(animation: Animation?) {
                    binding.layoutMenuSharingMarketing.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation?) = Unit
            })
        }
    }

    /**
     * A plain scope not tied to the view lifecycle, used for the show, wait and hide sequence; the
     * hide path cancels its children to stop a pending auto-hide.
     */
    private val startAnimationJob =
        CoroutineScope(Dispatchers.Main)

    /**
     * Separate scope for manual hides, so cancelling the show sequence does not also cancel the
     * hide request.
     */
    private val endAnimationJob =
        CoroutineScope(Dispatchers.Main)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Highlights the word "같이주문" inside the tooltip text in orange with an extra-bold style.
        binding.layoutMenuSharingMarketing.setMultipleStyledText(
            "친구와 같이 주문하시나요?\n같이주문 버튼을 눌러 사용해 보세요!",
            arrayOf("같이주문"),
            color = R.color.orange400,
            textAppearance = R.style.Nanum_extraB_12dp,
        )
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.btnOrderTogether.setOnSingleClickListener {
            sendGAEvent("touch_menu_share_button")
            sendGAEvent("같이주문 버튼 터치")
            UserActionUtil.recordAction(
                UserActionRecordType.TOUCH,
                "같이주문 버튼 터치",
                currentPage = "메뉴 상세"
            )

            // Only an explicit isOpen of false counts as closed; a missing store or a null isOpen
            // lets the order-together flow go on.
            val isStoreOpened = (menuOptionViewModel.storeInfo.value as? ResponseStore).let { storeInfo ->
                storeInfo?.isOpen != false
            }
            if (isStoreOpened) {
                val cartFoodListToOrder = menuOptionViewModel.cartFoodList
                // A non-empty cart needs the user to confirm first, because moving into
                // order-together mode resets the cart; an empty cart skips the dialog.
                if (cartFoodListToOrder.isNotEmpty()) {
                    context?.let { context ->
                        PassOrderTwoButtonDialog(
                            context,
                            "장바구니 초기화 안내",
                            "같이주문으로 진행 시,\n장바구니 메뉴는 초기화됩니다.",
                            "확인",
                            "취소"
                        ).apply {
                            setOnDialogClickListener(object : PassOrderTwoButtonDialog.ClickListener {
                                override fun setOnClickOk(dialog: Dialog) {
                                    // The move is launched in lifecycleScope and the dialog is
                                    // dismissed right away, without waiting for the move to
                                    // finish.
                                    lifecycleScope.launch {
                                        orderTogetherEntryManager.move(
                                            context,
                                            store = menuOptionViewModel.storeInfo.value as? ResponseStore,
                                            isTakeOut = menuOptionViewModel.tableNumber == -1,
                                            activityNavigator = navigator,
                                            referral = "메뉴 상세"
                                        )
                                    }
                                    dialog.dismiss()
                                }

                                override fun setOnClickCancel(dialog: Dialog) {
                                    dialog.dismiss()
                                }
                            })
                        }.show()
                    }
                } else {
                    lifecycleScope.launch {
                        context?.let { context ->
                            orderTogetherEntryManager.move(
                                context,
                                store = menuOptionViewModel.storeInfo.value as? ResponseStore,
                                isTakeOut = menuOptionViewModel.tableNumber == -1,
                                activityNavigator = navigator,
                                referral = "메뉴 상세"
                            )
                        }
                    }
                }
            } else {
                notOpenSharingDialog.show()
            }
        }

        binding.layoutMenuSharingMarketing.setOnSingleClickListener {
            startMenuSharingTipAnimation(View.GONE)
        }

        binding.btnImmediateOrder.setOnSingleClickListener {
            val storeInfo = menuOptionViewModel.storeInfo.value as? ResponseStore
            val foodInfo = menuOptionViewModel.foodInfo.value as? Food
            // Collects the codes of selected options across all categories, e.g. a size option and
            // a shot option both chosen give two codes; this is null when the food or its category
            // list is missing, and the metadata then uses an empty list.
            val optionCodeList = foodInfo?.run {
                foodOptionCategory?.flatMap { category -> category.foodOption.filter { it.isSelected }.map { it.code } }
            }

            // The analytics event and action record are sent only in order-together mode; the
            // ordering logic below runs in both modes.
            if (menuOptionViewModel.isOrderTogetherMode()) {
                sendGAEvent(
                    "바로주문 버튼 터치",
                    storeInfo?.name ?: "",
                    storeInfo?.identifier ?: "",
                    foodInfo?.name ?: "",
                    foodInfo?.code ?: ""
                )

                UserActionUtil.recordAction(
                    UserActionRecordType.TOUCH,
                    actionName = "바로주문 버튼 터치",
                    currentPage = "메뉴 상세",
                    metadata = {
                        string("매장 식별자", storeInfo?.identifier ?: "")
                        string("매장명", storeInfo?.name ?: "")
                        string("메뉴명", foodInfo?.name ?: "")
                        string("메뉴 코드", foodInfo?.code ?: "")
                        fields.add(ListField("옵션 코드", optionCodeList ?: emptyList(), String::class.serializer()))
                    },
                    referral = if (menuOptionViewModel.isOrderTogetherMode()) {
                        if (menuOptionViewModel.isOrderTogetherHost()) "같이주문 호스트"
                        else "같이주문 멤버"
                    } else null
                )
            }

            val cartFoodListToOrder = menuOptionViewModel.cartFoodList
            if (cartFoodListToOrder.isNotEmpty()) {
                // An item counts as an event item when its discount price carries a store-100
                // discount; together with the current menu being the store-100 event menu, this
                // blocks ordering a duplicate.
                val orderIsEventMenu = cartFoodListToOrder.any { it.discountPrice.getStore100PriceDiscount() != null }
                if (orderIsEventMenu && menuOptionViewModel.isStore100OneHundredWonEventMenu) {
                    if (menuOptionViewModel.isOrderTogetherMode()) {
                        PassOrderOneButtonDialog(
                            context = binding.root.context,
                            title = "첫 주문 할인, 1잔 적용 안내",
                            contents = "첫 주문 할인’ 메뉴가 이미 담겨있어요!\n이벤트 메뉴는 중복 구매가 불가능해요",
                            btnOkText = "확인",
                        ).apply {
                            setOnDialogClickListener { dialog -> dialog.dismiss() }
                        }.show()
                    }
                } else {
                    // The immediate-order flag is set before the add action is triggered, the same
                    // way as in the empty-cart branch.
                    menuOptionViewModel.setImmediateOrder(true)
                    addToCartBtnClickAction()
                    sendGAEvent("touch_menu_detail_add_to_cart_now_btn")
                }
            } else {
                menuOptionViewModel.setImmediateOrder(true)
                addToCartBtnClickAction()
                sendGAEvent("touch_menu_detail_add_to_cart_now_btn")
            }
        }


        binding.layoutMenuBackground.setOnSingleClickListener {
                sendGAEvent("touch_menu_detail_menu_image", "menu_list")
                // Opens the full-size image screen and passes the current image value under the
                // "menu_img" key.
                val intent = Intent(binding.root.context, DetailMenuImgActivity::class.java)
                intent.putExtra("menu_img", menuOptionViewModel.foodImg.value)
                startActivity(intent)
        }
    }

    /**
     * Shows or hides the sharing tooltip; it never runs in order-together mode, where that button
     * is hidden. Values other than VISIBLE and GONE are ignored.
     */
    private fun startMenuSharingTipAnimation(visibility: Int) {
        if (menuOptionViewModel.isOrderTogetherMode()) return
        when (visibility) {
            View.VISIBLE -> {
                startAnimationJob.launch {
                    // Skips when the tooltip is already up, so repeated count changes do not
                    // restart the animation or stack another five-second timer.
                    if (binding.layoutMenuSharingMarketing.visibility == View.VISIBLE) return@launch
                    // Visibility changes and animation starts are posted to the view so they run
                    // on its message queue after the current layout pass.
                    binding.layoutMenuSharingMarketing.post {
                        binding.layoutMenuSharingMarketing.startAnimation(showTipAnimation)
                        binding.layoutMenuSharingMarketing.visibility = View.VISIBLE
                    }
                    // After five seconds the hide animation runs, and its listener sets GONE; a
                    // manual hide before then cancels this delay.
                    delay(5000L)
                    binding.layoutMenuSharingMarketing.post {
                        binding.layoutMenuSharingMarketing.startAnimation(hideTipAnimation)
                    }
                }
            }
            View.GONE -> {
                // Cancels only the children, so the scope can still be used for later shows,
                // unlike the full cancel in onDestroy.
                startAnimationJob.coroutineContext.cancelChildren()
                endAnimationJob.launch {
                    // Nothing to hide when the tooltip is already gone, which avoids playing a
                    // shrink animation on an invisible view.
                    if (binding.layoutMenuSharingMarketing.visibility == View.GONE) return@launch
                    binding.layoutMenuSharingMarketing.post {
                        binding.layoutMenuSharingMarketing.startAnimation(hideTipAnimation)
                    }
                }
            }
        }
    }

    override fun setObserve() {
        super.setObserve()

        // Each flow is collected only while the lifecycle is at least STARTED, so the view is not
        // touched while the fragment is stopped.
        menuOptionViewModel.isImmediateBtnEnable
            .flowWithLifecycle(lifecycle)
            .onEach { binding.btnImmediateOrder.isEnabled = it }
            .launchIn(lifecycleScope)

        menuOptionViewModel.isImmediateBtnVisible
            .flowWithLifecycle(lifecycle)
            .onEach { binding.btnImmediateOrder.visibility = if (it) View.VISIBLE else View.GONE }
            .launchIn(lifecycleScope)

        // Any change in the minimum-quantity state re-evaluates the count buttons and the tooltip.
        menuOptionViewModel.optionMinimumQuantityState
            .flowWithLifecycle(lifecycle)
            .onEach { displayMenuCountButtonEnable() }
            .launchIn(lifecycleScope)


    }

    override fun initInfoView(food: Food, discountPrice: Int, store: ResponseStore?) {
        super.initInfoView(food, discountPrice, store)
        lifecycleScope.launch {
            // Hides the order-together button when the screen is already in order-together mode,
            // so a group cannot be started from inside one.
            binding.btnOrderTogether.visibility = if (menuOptionViewModel.isOrderTogetherMode()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Recomputes the plus and minus button states from the current count and does nothing when the
     * count is null. The minus button is disabled and inactive at a count of 1.
     */
    private fun displayMenuCountButtonEnable() {
        menuOptionViewModel.menuCount.value?.let { menuCount ->
            binding.btnCountMinus.isEnabled = menuCount != 1
            binding.btnCountMinus.isActivated = menuCount != 1
            val isUnlimitedQuantity = -1
            // Adding is allowed when the count has not reached the event limit or the menu stock
            // and the expected next quantity is above -1. With count 3, event left 5, stock 10 and
            // next 4, the plus button is activated; with count 5 and event left 5, it is not.
            val shouldLimitQuantity = menuOptionViewModel.eventMenuLeftCount != menuCount &&
                    menuOptionViewModel.menuLeftCount != menuCount && menuOptionViewModel.optionMinimumQuantityInfo.expectedNextQuantity > isUnlimitedQuantity
            if (shouldLimitQuantity) {
                // At a count of 1 the tooltip is hidden; above 1 it is shown only when the view
                // model's tooltip flag is set.
                if (menuCount == 1) startMenuSharingTipAnimation(View.GONE)
                else if(menuOptionViewModel.isShowMenuSharingToolTip) startMenuSharingTipAnimation(View.VISIBLE)
                binding.btnCountAdd.isActivated = true
            } else {
                binding.btnCountAdd.isActivated = false
            }
        }
    }

    /**
     * The two animation scopes are not tied to the lifecycle, so they are cancelled here to stop
     * pending posts to the binding; once cancelled they cannot launch again.
     */
    override fun onDestroy() {
        super.onDestroy()
        startAnimationJob.cancel()
        endAnimationJob.cancel()
    }

    /**
     * Puts a duplicate check for the store-100 event in front of the base class's add-to-cart
     * logic. The check applies only when the cart already holds an event item and the current menu
     * is the store-100 event menu; otherwise the base method runs directly.
     */
    override fun onAddToCartClick() {
        val cartFoodListToOrder = menuOptionViewModel.cartFoodList
        if (cartFoodListToOrder.isNotEmpty()) {
            val orderIsEventMenu = cartFoodListToOrder.any { it.discountPrice.getStore100PriceDiscount() != null }
            if (orderIsEventMenu && menuOptionViewModel.isStore100OneHundredWonEventMenu) {
                // In order-together mode the duplicate is only explained and never added, because
                // that dialog has no path to the base add.
                if (menuOptionViewModel.isOrderTogetherMode()) {
                    PassOrderOneButtonDialog(
                        context = binding.root.context,
                        title = "첫 주문 할인, 1잔 적용 안내",
                        contents = "첫 주문 할인’ 메뉴가 이미 담겨있어요!\n이벤트 메뉴는 중복 구매가 불가능해요",
                        btnOkText = "확인",
                    ).apply {
                        setOnDialogClickListener { dialog -> dialog.dismiss() }
                    }.show()
                } else {
                    val twoButtonDialog = PassOrderTwoButtonDialog(
                        context = binding.root.context,
                        title = "첫 주문 할인, 1잔 적용 안내",
                        contents = "‘첫 주문 할인’ 메뉴가 이미 담겨있어요! 첫 주문 할인 메뉴를 제외하고 100원 아메리카노를 담을까요? ",
                        btnOkText = "네 변경할게요",
                        btnCancelText = "닫기"
                    )
                    // Confirming calls the base class's method directly, so the add goes ahead
                    // without running this override's check again; cancelling closes the screen
                    // through the host activity's back handling when that host is
                    // MenuOptionSelectActivity.
                    twoButtonDialog.setOnDialogClickListener(object : PassOrderTwoButtonDialog.ClickListener {
                        override fun setOnClickOk(dialog: Dialog) {
                            twoButtonDialog.dismiss()
                            super@MenuDetailFragment.onAddToCartClick()
                        }

                        override fun setOnClickCancel(dialog: Dialog) {
                            twoButtonDialog.dismiss()
                            (activity as? MenuOptionSelectActivity)?.setBackPressed()
                        }
                    })
                    twoButtonDialog.show()
                }
            } else super.onAddToCartClick()
        } else super.onAddToCartClick()
    }
}
