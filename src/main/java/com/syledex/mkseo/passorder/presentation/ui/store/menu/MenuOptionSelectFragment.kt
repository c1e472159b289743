/*
 * Shows one menu item's detail screen, where the user picks options and a quantity and then sends
 * the chosen food either to a listener or, in group-order mode, to the view model's shared cart.
 * The arguments built by buildDataBundle are read in onViewCreated and getOtherData and pushed
 * into MenuOptionSelectViewModel, which is scoped to the parent fragment or the activity. The
 * fragment then observes that model's LiveData and flows to redraw the price, badges, stock text,
 * option list and toolbar. The menu detail fetch result drives the screen: a sold-out or cart-full
 * result ends in onError, and success leads to getOtherData and initInfoView. Adding to the cart
 * checks required options first and may show a cup caution bottom sheet before
 * onCompleteSelectMenu runs.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.menu

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import coil.ImageLoader
import coil.request.ImageRequest
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrarix.core.common.url.S3ImageBaseUrl
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.core_ui.listener.BottomSheetClickListener
import com.ralrarix.core_ui.util.ext.setMultipleStyledText
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.compose.component.BaseBadge
import com.ralrarix.designsystem.compose.theme.PassOrderTypography
import com.ralrarix.designsystem.compose.theme.Red500
import com.ralrarix.designsystem.compose.theme.White
import com.ralrarix.designsystem.compose.util.AnimatedPngDecoder
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar.Companion.setToolbarTitle
import com.ralrarix.domain.enumset.cup.EnumCupType
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.domain.model.event.Store100Event
import com.ralrarix.domain.model.event.StoreBrand100Event
import com.ralrarix.domain.model.event.StoreEventWrapper
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.food.FoodOptionCategory
import com.ralrarix.domain.serialized.food.MenuDiscountInfo
import com.ralrarix.domain.serialized.store.ResponseStore
import com.ralrarix.domain.util.formatMoney
import com.ralrarix.feature.useraction.UserActionUtil
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.FragmentMenuOptionSelectBinding
import com.syledex.mkseo.passorder.domain.util.DividerItemDecoration
import com.syledex.mkseo.passorder.domain.util.setDrawable
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToastLong
import com.syledex.mkseo.passorder.presentation.adapter.order.MenuOptionListAdapter
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.cup.DisposableCupCautionBottomSheet
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.cup.PersonalCupCautionBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializerOrNull

/**
 * Abstract, so only subclasses are created; they can override onNavigationClick, onAddToCartClick
 * and initInfoView, and they reuse the argument keys and the listener contract defined here.
 */
@AndroidEntryPoint
abstract class MenuOptionSelectFragment : Hilt_MenuOptionSelectFragment<FragmentMenuOptionSelectBinding>(
    R.layout.fragment_menu_option_select
) {
    /**
     * Receives the back, error and completion outcomes. Every call goes through a safe call, so
     * while this is null those outcomes are dropped without effect.
     */
    var menuOptionSelectScreenListener: MenuOptionSelectScreenListener? = null

    /**
     * The owner lambda picks the parent fragment when there is one and otherwise the activity, so
     * the model outlives this fragment's view and its state is shared with that owner.
     */
    internal val menuOptionViewModel: MenuOptionSelectViewModel by viewModels({ parentFragment ?: requireActivity() })

    /**
     * Lazy, so storeInfo and foodInfo are read only once, at first access. Later changes reach the
     * adapter only through setFoodCategories and resetFoodCategories.
     */
    private val optionRcvAdapter: MenuOptionListAdapter by lazy {
        MenuOptionListAdapter(
            menuOptionViewModel.storeInfo.value,
            menuOptionViewModel.foodInfo.value
        )
    }

    /**
     * One lazy instance, so the click listener attached in setClickEvent is still on the sheet
     * that addToCartBtnClickAction shows later.
     */
    private val disposableCupCautionBottomSheet: DisposableCupCautionBottomSheet by lazy {
        DisposableCupCautionBottomSheet()
    }

    /**
     * Kept as a single instance for the same reason as the disposable cup sheet: its listener is
     * set once and the same object is shown on each add.
     */
    private val personalCupCautionBottomSheet: PersonalCupCautionBottomSheet by lazy {
        PersonalCupCautionBottomSheet()
    }

    /**
     * Registered as a field initializer because Activity Result launchers must be registered
     * before the fragment is started; moveToPriceComplaintScreen launches it.
     */
    private val menuOrOptionPriceComplaintLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            // Only an OK result shows the confirmation toast. A canceled result or any other code
            // is ignored.
            Activity.RESULT_OK -> {
                this@MenuOptionSelectFragment.showBlackToast(
                    "가격 제보가 완료되었습니다.",
                    true,
                    R.drawable.ic_check_circle_green,
                    110
                )
            }

            else -> {}
        }
    }

    /**
     * Binds the layout variables. Setting the lifecycle owner to viewLifecycleOwner lets
     * data-bound LiveData stop updating when the view is destroyed.
     */
    override fun onCreateViewFromBase() {
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = menuOptionViewModel
        }
    }

    /**
     * Reads the arguments and starts the detail fetch. Toolbar navigation and the two event badges
     * are set up here; the rest of the UI waits for the fetch result in setObserve.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.composeViewLoading.setContent {
            MenuDetailLoadingDialog()
        }
        // The overlay stays visible until foodInfoResult emits. Success hides it through
        // dismissLoadingDialog, and failure goes through dismissCancelableLoadingDialog instead.
        showLoadingDialog()

        // On API 33 and above the typed getter is used. Older versions fall back to the deprecated
        // untyped call, with the warning suppressed.
        arguments?.let { args ->
            val foodListToOrder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelableArrayList(TAG_FOOD_LIST_TO_ORDER, Food::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelableArrayList<Food>(TAG_FOOD_LIST_TO_ORDER)
            }
            // The food list is stored only when the argument is present, so a missing list leaves
            // the view model's current value untouched.
            foodListToOrder?.let { foods ->
                menuOptionViewModel.updateOrderToFoodList(foods)
            }
        }

        // This is null when the key is missing or, on older APIs, when the stored value is not a
        // ResponseStore.
        val store = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    TAG_STORE_INFO,
                    ResponseStore::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(
                    TAG_STORE_INFO
                ) as? ResponseStore
            }
        }
        val foodIdentifier = arguments?.getString(TAG_MENU_IDENTIFIER)

        // The discount and event info is optional and is handed to the view model only when it
        // could be read.
        arguments?.let { arguments ->
            val discountEventInfo =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getParcelable(
                        TAG_DISCOUNT_EVENT_INFO,
                        MenuDiscountInfo::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    arguments.getParcelable<MenuDiscountInfo>(
                        TAG_DISCOUNT_EVENT_INFO
                    )
                }
            discountEventInfo?.let {
                menuOptionViewModel.setDiscountAndEventInfo(it)
            }
        }

        // Both the store and the menu identifier are required. If either is missing, the screen
        // ends through onError with no intent and no fetch starts.
        if (store == null || foodIdentifier == null) {
            menuOptionSelectScreenListener?.onError()
        } else {
            // The group-order button is drawn from the argument store before the fetch, so it does
            // not wait for the network.
            setOrderTogetherUI(store)
            lifecycleScope.launch {
                // The analytics and action record below run only after this call returns inside
                // the coroutine, so they read whatever foodInfo holds at that point; each missing
                // field falls back to an empty string or 0.
                menuOptionViewModel.getFoodDetailInfo(store, foodIdentifier)
                sendGAEvent(
                    "view_menu_detail",
                    *arrayOf(
                        store.identifier.orEmpty(),
                        store.name.orEmpty(),
                        menuOptionViewModel.foodInfo.value?.identifier.orEmpty(),
                        menuOptionViewModel.foodInfo.value?.name.orEmpty(),
                        menuOptionViewModel.foodInfo.value?.price?.toString().orEmpty()
                    )
                )

                UserActionUtil.recordAction(
                    recordType = UserActionRecordType.VIEW,
                    actionName = "메뉴 상세",
                    metadata = {
                        string("메뉴명", menuOptionViewModel.foodInfo.value?.name.orEmpty())
                        string("메뉴 식별자", menuOptionViewModel.foodInfo.value?.identifier.orEmpty())
                        number("메뉴 가격", (menuOptionViewModel.foodInfo.value?.price ?: 0))
                        string("매장명", store.name.orEmpty())
                        string("매장 식별자", store.identifier.orEmpty())
                        string("메뉴 코드", menuOptionViewModel.foodInfo.value?.code.orEmpty())
                    },
                    currentPage = "메뉴 상세",
                    referral = when {
                        // The referral label is the host or member text in group-order mode and
                        // null otherwise. The same rule is repeated for the cart button and the
                        // over-limit dialog.
                        menuOptionViewModel.isOrderTogetherMode() -> {
                            if (menuOptionViewModel.isOrderTogetherHost()) {
                                "같이주문 호스트"
                            } else {
                                "같이주문 멤버"
                            }
                        }

                        else -> null
                    }
                )
            }
        }

        // The back arrow routes through the open onNavigationClick hook, so a subclass can change
        // where back goes.
        binding.toolbarMenuOption.setNavigationIcon(R.drawable.ic_chevron_left_outlined_large)
        binding.toolbarMenuOption.setNavigationOnClickListener {
            onNavigationClick()
        }

        // This top badge is identical to the bottom one except for its text style. setBadgeUI
        // toggles its visibility through isAbleToAddPriceDiscountMenu.
        binding.composeViewStore100PriceDiscountBadge.setContent {
            BaseBadge(
                text = stringResource(R.string.badge_store_100_event),
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .background(Red500)
                    .padding(vertical = 2.dp, horizontal = 4.dp),
                textStyle = PassOrderTypography.extraboldCaption02_12dp,
                textColor = White
            )
        }
        // This bottom badge sits inside bottomContainerDiscountBadge, which setBadgeUI shows only
        // when all four discount flags are true.
        binding.bottomStore100PriceDiscountBadge.setContent {
            BaseBadge(
                text = stringResource(R.string.badge_store_100_event),
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .background(Red500)
                    .padding(vertical = 2.dp, horizontal = 4.dp),
                textStyle = PassOrderTypography.extraboldText_13dp,
                textColor = White
            )
        }
    }

    /**
     * A null store counts as closed. A closed store gets a non-clickable button, a static image
     * and grey500 text; an open one gets an animated image and grey800 text.
     */
    private fun setOrderTogetherUI(store: ResponseStore?) {
        // Returns quietly when the fragment is not attached, because both the loader and the color
        // lookup need a context.
        val context = context ?: return
        val binding = this.binding
        val isStoreOpen = store?.isOpen ?: false
        binding.btnOrderTogether.isClickable = isStoreOpen

        // A fresh ImageLoader with the animated PNG decoder is built on each call, since the
        // default loader would draw only a still frame.
        if (isStoreOpen) {
            // Animated PNG needs its own decoder registered on the loader
            val imageLoader = ImageLoader.Builder(context)
                .components { add(AnimatedPngDecoder.Factory()) }
                .build()
            // The request is enqueued asynchronously, and the image lands in imgOrderTogether when
            // it finishes.
            imageLoader.enqueue(
                ImageRequest.Builder(binding.imgOrderTogether.context)
                    .data(S3ImageBaseUrl.default + "group-order/animations/store_detail_menu_list.png")
                    .target(binding.imgOrderTogether)
                    .build()
            )
        } else {
            binding.imgOrderTogether.setDrawable(R.drawable.img_order_together_not_open)
        }
        binding.txtOrderTogether.setTextColor(
            ContextCompat.getColor(context, if (isStoreOpen) R.color.grey800 else R.color.grey500)
        )
    }

    /**
     * Derives four discount flags and places the badges. When all four are true, only the bottom
     * container shows; otherwise the top container shows and each badge inside it follows its own
     * flag. For example, if only the passorder discount is positive, the top container shows just
     * txtDiscountPassorderBadge.
     */
    private fun setBadgeUI(food: Food) {
        binding.apply {
            val isAbleToAddPriceDiscountMenu =
                menuOptionViewModel.isAbleToAddPriceDiscountMenu.value
            val discountList = menuOptionViewModel.discountList
            // A zero or negative off price counts as no passorder discount.
            val passorderDiscountOffPrice = discountList.passorderOffPrice > 0.0f
            val takeoutDiscountOffPrice =
                (menuOptionViewModel.tableNumber < 0) && discountList.takeOutOffPrice > 0.0f
            val ableStoreHostedOffPrice = food.isAbleStoreHostedDiscount

            listOf(
                isAbleToAddPriceDiscountMenu,
                passorderDiscountOffPrice,
                takeoutDiscountOffPrice,
                ableStoreHostedOffPrice
            ).all { boolean -> boolean }.let { isAllTrue ->
                layoutDiscountBadgeContainer.visibility =
                    if (!isAllTrue) View.VISIBLE else View.GONE
                // This is always the opposite of layoutDiscountBadgeContainer, so the two
                // containers are never visible together.
                bottomContainerDiscountBadge.visibility = if (isAllTrue) View.VISIBLE else View.GONE
            }

            composeViewStore100PriceDiscountBadge.visibility =
                if (isAbleToAddPriceDiscountMenu) View.VISIBLE else View.GONE
            badgeStoreHostedDiscountEvent.visibility =
                if (ableStoreHostedOffPrice) View.VISIBLE else View.GONE
            txtDiscountPassorderBadge.visibility =
                if (passorderDiscountOffPrice) View.VISIBLE else View.GONE
            txtDiscountTakeoutBadge.visibility =
                if (takeoutDiscountOffPrice) View.VISIBLE else View.GONE
        }
    }

    /**
     * The default only forwards to the listener; subclasses override this to handle back
     * themselves.
     */
    protected open fun onNavigationClick() {
        menuOptionSelectScreenListener?.onBackNavigationClick()
    }

    /**
     * Runs on every scroll while the menu image is shown. The toolbar turns white and takes the
     * food name once the image bottom reaches the appbar's lower edge. Example: scroll top at y
     * 100 plus an appbar height of 56 gives 156; an image bottom at 150 makes the toolbar white
     * and titled, and one at 200 keeps it transparent and untitled.
     */
    private fun changeToolbarUIWhenMenuImgExists() {
        val menuImgLocation = IntArray(2)
        binding.layoutMenuBackground.getLocationOnScreen(menuImgLocation)
        val scrollViewLocation = IntArray(2)
        binding.scrollContainer.getLocationOnScreen(scrollViewLocation)

        // Screen coordinates are used for both views, so the comparison holds no matter how deep
        // each view is nested.
        val menuImgBottomY = menuImgLocation[1] + binding.layoutMenuBackground.height
        val scrollViewTopY = scrollViewLocation[1] + binding.appbarMenuOption.height
        val foodName = menuOptionViewModel.foodName.value.orEmpty()
        if (menuImgBottomY <= scrollViewTopY) {
            binding.toolbarMenuOption.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.white
                )
            )
            binding.toolbarMenuOption.setToolbarTitle(foodName)
        } else {
            binding.toolbarMenuOption.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.transparent
                )
            )
            binding.toolbarMenuOption.setToolbarTitle("")
        }
    }

    /**
     * Runs on every scroll when there is no image. Only the title changes here, because the
     * isFoodVisible observer has already made the toolbar white. The title appears once the bottom
     * of txtMenuTitle scrolls up to the scroll container's top.
     */
    private fun changeToolbarUIWhenMenuImgEmpty() {
        val menuTitleLocation = IntArray(2)
        binding.txtMenuTitle.getLocationOnScreen(menuTitleLocation)
        val scrollViewLocation = IntArray(2)
        binding.scrollContainer.getLocationOnScreen(scrollViewLocation)

        val menuTitleHeight = menuTitleLocation[1] + binding.txtMenuTitle.height
        val scrollViewTopY = scrollViewLocation[1]
        val foodName = menuOptionViewModel.foodName.value.orEmpty()
        if (menuTitleHeight <= scrollViewTopY) {
            binding.toolbarMenuOption.setToolbarTitle(foodName)
        } else {
            binding.toolbarMenuOption.setToolbarTitle("")
        }
    }

    /**
     * Open for subclasses. It marks the add as a normal cart add rather than an immediate order
     * before the shared validation in addToCartBtnClickAction runs.
     */
    open fun onAddToCartClick() {
        menuOptionViewModel.setImmediateOrder(false)
        sendGAEvent("touch_menu_detail_add_to_cart_btn")
        addToCartBtnClickAction()
    }

    /**
     * Registers all click handlers once. The bottom sheet listeners are attached here, so
     * confirming a cup caution continues to onCompleteSelectMenu.
     */
    override fun setClickEvent() {
        super.setClickEvent()

        binding.apply {
            // The two report buttons differ only in the boolean metadata sent.
            // handlePriceComplaintVisiblity decides which container, and so which button, is
            // visible.
            btnPriceReported.setOnSingleClickListener {
                UserActionUtil.recordAction(
                    recordType = UserActionRecordType.TOUCH,
                    actionName = "제보하기 선택",
                    metadata = {
                        boolean("기존 가격보다 스니핑 가격이 높은지 여부", false)
                        string("매장 식별자", menuOptionViewModel.storeInfo.value?.identifier.orEmpty())
                        string("매장명", menuOptionViewModel.storeInfo.value?.name.orEmpty())
                    },
                    currentPage = "메뉴 상세"
                )
                moveToPriceComplaintScreen()
            }
            // The same record as the reported button but with the flag set to true, followed by
            // the same complaint screen.
            btnPriceUnReported.setOnSingleClickListener {
                UserActionUtil.recordAction(
                    recordType = UserActionRecordType.TOUCH,
                    actionName = "제보하기 선택",
                    metadata = {
                        boolean("기존 가격보다 스니핑 가격이 높은지 여부", true)
                        string("매장 식별자", menuOptionViewModel.storeInfo.value?.identifier.orEmpty())
                        string("매장명", menuOptionViewModel.storeInfo.value?.name.orEmpty())
                    },
                    currentPage = "메뉴 상세"
                )
                moveToPriceComplaintScreen()
            }
            // The minus button acts on the view model directly; the resulting count reaches the UI
            // through data binding or observers.
            btnCountMinus.setOnClickListener {
                menuOptionViewModel.minusOneMenuCount()
            }
            // The plus button goes through addMenuToCart inside lifecycleScope, so the work is
            // tied to the fragment's lifecycle.
            btnCountAdd.setOnClickListener {
                lifecycleScope.launch {
                    addMenuToCart()
                }
            }
            // The option-code list gathers every selected option across all categories. For
            // example, two categories with one selected option each give two codes.
            btnMenuCart.setOnSingleClickListener {
                UserActionUtil.recordAction(
                    recordType = UserActionRecordType.TOUCH,
                    actionName = "메뉴 담기",
                    metadata = {
                        string("매장 식별자", menuOptionViewModel.storeInfo.value?.identifier.orEmpty())
                        string("매장명", menuOptionViewModel.storeInfo.value?.name.orEmpty())
                        string("매뉴명", menuOptionViewModel.foodInfo.value?.name.orEmpty())
                        string("메뉴 식별자", menuOptionViewModel.foodInfo.value?.identifier.orEmpty())
                        string("메뉴 코드", menuOptionViewModel.foodInfo.value?.code.orEmpty())
                        list("옵션 코드", menuOptionViewModel.orderFoodCategoriesState.value
                            .flatMap { it.foodOption.filter { option -> option.isSelected } }
                            .map { it.code })
                    },
                    currentPage = "메뉴 상세",
                    referral = when {
                        menuOptionViewModel.isOrderTogetherMode() -> {
                            if (menuOptionViewModel.isOrderTogetherHost()) {
                                "같이주문 호스트"
                            } else {
                                "같이주문 멤버"
                            }
                        }

                        else -> null
                    }
                )
                onAddToCartClick()
            }
            // Expanding is one-way: the description is shown in full with no ellipsis, and the
            // more button is hidden for the rest of this view.
            txtMoreDescription.setOnSingleClickListener {
                binding.apply {
                    txtMoreDescription.visibility = View.GONE
                    txtMenuDescription.maxLines = Integer.MAX_VALUE
                    txtMenuDescription.ellipsize = null
                    sendGAEvent("touch_menu_detail_info_more_btn")
                }
            }
        }
        // Only the checkbox confirm path continues. The plain OK and cancel callbacks are empty,
        // so they never add the menu.
        disposableCupCautionBottomSheet.setBottomSheetClickListener(object :
            BottomSheetClickListener {
            override fun setClickOk(bottomSheet: BottomSheetDialogFragment) {
            }

            override fun setClickOkWithCheckBox(
                bottomSheet: BottomSheetDialogFragment,
                doNotWatch: Boolean
            ) {
                super.setClickOkWithCheckBox(bottomSheet, doNotWatch)
                // Dismisses first, then stores the do-not-show choice through the view model, then
                // completes the selection.
                disposableCupCautionBottomSheet.dismiss()
                menuOptionViewModel.setShowDisposalCupCaution(doNotWatch)
                onCompleteSelectMenu()
            }

            override fun setClickCancel(bottomSheet: BottomSheetDialogFragment) {
            }
        })

        // Mirrors the disposable cup sheet, but saves the personal cup caution preference.
        personalCupCautionBottomSheet.setBottomSheetClickListener(object : BottomSheetClickListener {
            override fun setClickOk(bottomSheet: BottomSheetDialogFragment) {
            }

            override fun setClickOkWithCheckBox(
                bottomSheet: BottomSheetDialogFragment,
                doNotWatch: Boolean
            ) {
                super.setClickOkWithCheckBox(bottomSheet, doNotWatch)
                personalCupCautionBottomSheet.dismiss()
                menuOptionViewModel.setShowPersonalCupCaution(doNotWatch)
                onCompleteSelectMenu()
            }

            override fun setClickCancel(bottomSheet: BottomSheetDialogFragment) {
            }
        })
    }

    /**
     * Sets up the observers. LiveData is observed with the fragment as owner, while flows are
     * collected in lifecycleScope gated by flowWithLifecycle.
     */
    override fun setObserve() {
        super.setObserve()

        // On each emission the store event and brand event are checked again, and the negation is
        // passed on. So the complaint buttons can appear only when the menu has neither event.
        menuOptionViewModel.isOverPriceComplaint()
            .flowWithLifecycle(lifecycle)
            .onEach { isOverPriceComplaint ->
                val isAblePriceComplaint =
                    menuOptionViewModel.storeEvent != null || menuOptionViewModel.storeBrandEvent != null
                handlePriceComplaintVisiblity(isOverPriceComplaint, !isAblePriceComplaint)
            }
            .launchIn(lifecycleScope)

        // With an image, the scroll content is pinned to the parent top so it runs under a
        // transparent toolbar. Without one, it starts below the appbar and the toolbar is white.
        // Each emission replaces the scroll listener with the matching toolbar handler.
        menuOptionViewModel.isFoodVisible.observe(this) { isFoodVisible ->
            val constraintSet = ConstraintSet()
            // Cloning first copies the current constraints, so only the scroll container's top
            // link changes when the set is applied.
            constraintSet.clone(binding.layoutOuter)
            if (isFoodVisible) {
                constraintSet.connect(
                    binding.scrollContainer.id,
                    ConstraintSet.TOP,
                    binding.layoutOuter.id,
                    ConstraintSet.TOP
                )
                binding.toolbarMenuOption.setBackgroundColor(
                    binding.root.context.getColor(R.color.transparent)
                )

                binding.scrollContainer.setOnScrollChangeListener { _, _, _, _, _ ->
                    changeToolbarUIWhenMenuImgExists()
                }
            } else {
                constraintSet.connect(
                    binding.scrollContainer.id,
                    ConstraintSet.TOP,
                    binding.appbarMenuOption.id,
                    ConstraintSet.BOTTOM
                )
                binding.toolbarMenuOption.setBackgroundColor(
                    binding.root.context.getColor(R.color.white)
                )

                binding.scrollContainer.setOnScrollChangeListener { _, _, _, _, _ ->
                    changeToolbarUIWhenMenuImgEmpty()
                }
            }
            constraintSet.applyTo(binding.layoutOuter)
        }

        // Each emission of the default category list sets up the RecyclerView again and resets the
        // adapter's categories.
        menuOptionViewModel.defaultOptionCategoryList.observe(this) {
            initOptionRcv(it!!)
        }

        // For an open store, the button is enabled for any total of 0 or more and shows the
        // formatted total with the won suffix. For a closed or unknown store it is disabled,
        // greyed and labelled with the cannot-order string, whatever the price.
        menuOptionViewModel.totalPrice.observe(this) {
            if (menuOptionViewModel.storeInfo.value?.isOpen == true) {
                binding.btnMenuCart.isEnabled = it >= 0
                binding.btnMenuCart.setBtnText("${it.formatMoney()}원 담기")
            } else {
                binding.apply {
                    btnMenuCart.isEnabled = false
                    btnMenuCart.setBtnText(getString(R.string.this_store_cannot_order))
                    btnMenuCart.setBtnBackgroundColor(R.color.grey700)
                }
            }
        }

        // Each discounted price recalculates the total before the texts update. The original price
        // is shown only when it differs from the discounted one, with a missing original counted
        // as 0.
        menuOptionViewModel.foodDiscountPrice
            .flowWithLifecycle(this.viewLifecycleOwner.lifecycle)
            .onEach {
                menuOptionViewModel.calculateFoodTotalPrice()
                binding.txtMenuMoney.text = "${it.formatMoney()}원"
                setOriginalPriceUI(it, menuOptionViewModel.foodPrice.value ?: 0)
            }
            .launchIn(lifecycleScope)

        menuOptionViewModel.foodPrice.observe(this) {
            binding.txtMenuOriginalPrice.text = "${it.formatMoney()}원"
        }

        // Collected from CREATED, so the result is handled even before the fragment is started.
        // The bottom buttons are visible only after a successful menu fetch.
        menuOptionViewModel.foodInfoResult
            .flowWithLifecycle(this.lifecycle, Lifecycle.State.CREATED)
            .onEach { event ->
                binding.layoutBottomBtns.isVisible = event is MenuDetailUiEvent.Success.GetMenuInfo
                when (event) {
                    is MenuDetailUiEvent.Success.GetMenuInfo -> {
                        dismissLoadingDialog()
                        event.menu.let { menu ->
                            if (menu.quantity == 0) {
                                menuOptionSelectScreenListener?.onError(
                                    Intent().apply {
                                        putExtra(
                                            "sold_out_food",
                                            menu.identifier
                                        )
                                    }
                                )
                            } else if (menu.quantity == menuOptionViewModel.getSameFoodCountInCart()) {
                                menuOptionSelectScreenListener?.let { listener ->
                                    listener.onError(
                                        Intent().apply {
                                            putExtra("menu_count_same", true)
                                            putExtra("sold_out_food", menu.identifier)
                                        }
                                    )
                                }
                            } else {
                                getOtherData(menu)
                            }
                        }
                    }

                    // A failed fetch dismisses the cancelable loading and ends the screen with a
                    // null intent.
                    MenuDetailUiEvent.Fail.GetMenuInfo -> {
                        dismissCancelableLoadingDialog()
                        menuOptionSelectScreenListener?.onError()
                    }

                    else -> {}
                }
            }
            .launchIn(lifecycleScope)

        menuOptionViewModel.uiEvent
            .flowWithLifecycle(this.lifecycle)
            .onEach { event ->
                handlingMenuOptionUiEvent(event)
            }
            .launchIn(lifecycleScope)

        // The categories are deep-copied through a JSON round trip so the adapter never holds the
        // same objects as the view model state. If no serializer exists or encoding or decoding
        // throws, the adapter receives an empty list.
        menuOptionViewModel.orderFoodCategoriesState
            .flowWithLifecycle(this.lifecycle, Lifecycle.State.CREATED)
            .onEach {
                // Deep copy through a JSON round trip
                val copiedCategories: List<FoodOptionCategory> =
                    if (Json.serializersModule.serializerOrNull(FoodOptionCategory::class.java) == null) {
                        emptyList()
                    } else {
                        runCatching {
                            Json.decodeFromString<List<FoodOptionCategory>>(Json.encodeToString(it))
                        }.getOrDefault(emptyList())
                    }
                optionRcvAdapter.setFoodCategories(copiedCategories.toMutableList())
                binding.dividerCategory.isVisible = it.isNotEmpty()
            }
            .launchIn(lifecycleScope)
    }

    /**
     * A container is visible only when isAblePriceComplaint is true and the host activity is
     * MenuOptionSelectActivity. isOverPriceComplaint picks one of the two containers, so at most
     * one is shown.
     */
    private fun handlePriceComplaintVisiblity(
        isOverPriceComplaint: Boolean,
        isAblePriceComplaint: Boolean
    ) {
        binding.apply {
            val isMenuOptionActivity = activity is MenuOptionSelectActivity
            containerPriceReported.isVisible =
                isOverPriceComplaint && isAblePriceComplaint && isMenuOptionActivity
            containerPriceNonReported.isVisible =
                !isOverPriceComplaint && isAblePriceComplaint && isMenuOptionActivity
        }
    }

    /**
     * Runs in a fixed order: record the touch, check required options, then branch on cup type.
     * Completion happens either directly or later from a caution sheet's confirm.
     */
    protected fun addToCartBtnClickAction() {

        UserActionUtil.recordAction(
            recordType = UserActionRecordType.TOUCH,
            actionName = "메뉴 담기",
            metadata = {
                string("메뉴명", menuOptionViewModel.foodInfo.value?.name.orEmpty())
                string("메뉴 식별자", menuOptionViewModel.foodInfo.value?.identifier.orEmpty())
            },
            currentPage = "메뉴 상세"
        )

        // Returns a category name and a position taken from the adapter's required options. An
        // empty name means nothing required is missing.
        val (mustSelectOptionName, optionPosition) = menuOptionViewModel.checkRequiredOptionsSelected(
            optionRcvAdapter.getMustSelectedOptions()
        )
        if (mustSelectOptionName.isNotEmpty()) {
            moveNotSelectedOptionAndShowToast(mustSelectOptionName, optionPosition)
        } else {
            // Disposable and personal cups may show a caution sheet first, and completion then
            // waits for its checkbox confirm. Any other cup type completes at once.
            when (menuOptionViewModel.disposableCupType) {
                EnumCupType.DISPOSABLE -> {
                    if (menuOptionViewModel.isShowDisposalCupCaution()) {
                        disposableCupCautionBottomSheet.show(
                            childFragmentManager,
                            "disposable_cup"
                        )
                    } else {
                        onCompleteSelectMenu()
                    }
                }

                EnumCupType.PERSONAL -> {
                    if (menuOptionViewModel.isShowPersonalCupCaution()) {
                        personalCupCautionBottomSheet.show(childFragmentManager, "personal_cup")
                    } else {
                        onCompleteSelectMenu()
                    }
                }

                else -> {
                    onCompleteSelectMenu()
                }
            }
        }
    }

    /**
     * Loads the arguments the fetch did not need into the view model, then draws the detail view
     * in a coroutine.
     */
    private fun getOtherData(food: Food) {
        // Bundle.getInt returns 0 for a missing key, so the fallback of 0 matters only when there
        // are no arguments at all.
        val discountPrice = this.arguments?.getInt(TAG_DISCOUNT_PRICE) ?: 0
        this.arguments?.let { arguments ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable(
                    TAG_BRAND100_EVENT,
                    StoreBrand100Event::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<StoreBrand100Event>(
                    TAG_BRAND100_EVENT
                )
            }
        }
        // A missing key gives 0 rather than -1, because getInt's own default is 0; -1 applies only
        // when arguments is null. setBadgeUI treats only negative values as no table.
        val tableNumber = this.arguments?.getInt(TAG_TABLE_NUMBER) ?: -1
        // A missing key likewise gives 0, not -2. In initInfoView, -2 selects the plain stock
        // display, while any other value selects the warning display.
        val eventMenuLeftCount = this.arguments?.getInt(TAG_EVENT_LEFT_COUNT) ?: -2
        val orderTogetherId = this.arguments?.getString(TAG_ORDER_TOGETHER_IDENTIFIER)
        val orderTogetherMemberId = this.arguments?.getString(TAG_ORDER_TOGETHER_MEMBER_IDENTIFIER)
        val isHost = this.arguments?.getBoolean(TAG_IS_ORDER_TOGETHER_HOST) ?: false
        // The group-order identifiers may be null. The view model's isOrderTogetherMode and
        // isOrderTogetherHost, used for referrals and completion, rely on these values.
        menuOptionViewModel.setOrderTogetherInfo(
            orderTogetherId,
            orderTogetherMemberId,
            isHost
        )

        // These must be set before initInfoView, because setBadgeUI and the stock text read the
        // discount flag, the table number and the event count.
        this.menuOptionViewModel.apply {
            updateIsAbleToAddPriceDiscountMenu(
                this@MenuOptionSelectFragment.arguments?.getBoolean(
                    TAG_IS_ABLE_TO_ADD_PRICE_DISCOUNT_MENU
                ) ?: false
            )
            setEventMenuLeftCount(eventMenuLeftCount)
            updateTransferredDiscountPrice(discountPrice)
            setTableNumber(tableNumber)
        }

        lifecycleScope.launch {
            // The option stock check against the cart runs before the view is drawn, and the
            // cancelable loading is dismissed only after drawing.
            menuOptionViewModel.checkOptionQuantityAndCartOptionQuantity(food)
            initInfoView(
                food = food,
                discountPrice = discountPrice,
                store = menuOptionViewModel.storeInfo.value
            )
            dismissCancelableLoadingDialog()
        }
    }

    /**
     * Shows the missing-option toast, then scrolls to that option. post waits for layout so the
     * child's y is measured. Example: list y 800 plus child y 240 gives 1040; with the image
     * shown, a toolbar height of 56 is subtracted, giving 984. A negative target is clamped to 0.
     */
    private fun moveNotSelectedOptionAndShowToast(optionCategoryName: String, position: Int) {
        val context = binding.root.context
        context.showToastLong("$optionCategoryName 옵션을 선택해 주세요")
        binding.rcvOption.run {
            post {
                var childY = binding.rcvOption.y + getChildAt(position).y
                if (menuOptionViewModel.isFoodVisible.value == true) {
                    childY -= binding.toolbarMenuOption.height
                }
                binding.scrollContainer.smoothScrollTo(0, if (childY < 0) 0 else childY.toInt())
            }
        }
    }

    /**
     * Equal prices hide the original price, since nothing is discounted.
     */
    private fun setOriginalPriceUI(discountPrice: Int, originalPrice: Int) {
        binding.txtMenuOriginalPrice.isVisible = discountPrice != originalPrice
    }

    /**
     * Open for subclasses. It draws the mileage badge, price styling, stock text, description and
     * badge row, with the badge row drawn last because it depends on the others.
     */
    open fun initInfoView(food: Food, discountPrice: Int, store: ResponseStore?) {
        // The mileage badge is touched only when the store has mileage data; otherwise it keeps
        // its current visibility. Store-hosted discounts use the discount's own accumulate flag
        // instead of the food's collecting status.
        store?.mileageData?.let {
            binding.imgBadgeMileage.isVisible =
                if (food.isAbleStoreHostedDiscount) {
                    food.discountPrice.isAbleAccumulate
                } else {
                    food.getCollectingStatus()
                }
        }

        when {
            // Branches are checked in order: store event, then brand event, then equal price, then
            // a regular discount. Only the last branch calls setBadgeUI.
            menuOptionViewModel.storeEvent != null -> {
                binding.txtMenuOriginalPrice.paintFlags =
                    binding.txtMenuOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                menuOptionViewModel.setFoodOriginalPrice(menuOptionViewModel.storeEvent?.eventMenuOriginalPrice ?: 0)
            }

            menuOptionViewModel.storeBrandEvent != null -> {
                binding.txtMenuOriginalPrice.paintFlags =
                    binding.txtMenuOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                menuOptionViewModel.setFoodOriginalPriceFromBrandEvent()
            }

            // With no discount, the original price is hidden and the discount badge container is
            // forced off, skipping setBadgeUI.
            discountPrice == food.price -> {
                setOriginalPriceUI(discountPrice, food.price)
                binding.layoutDiscountBadgeContainer.isVisible = false
            }

            else -> {
                binding.txtMenuOriginalPrice.paintFlags =
                    binding.txtMenuOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                setBadgeUI(food)
                menuOptionViewModel.setFoodOriginalPrice(food.price)
            }
        }

        // The stock text depends on the event state. A brand event only makes the text visible, -2
        // uses the tiered display, and any other event count shows stock with a warning. Example:
        // a count of 0 from a missing key with stock 150 shows "150" plus a warning.
        val foodQuantity = food.quantity
        when {
            menuOptionViewModel.storeBrandEvent != null -> {
                binding.txtMenuLeftCount.run {
                    isVisible = true
                }
            }

            menuOptionViewModel.eventMenuLeftCount == -2 -> {
                binding.run {
                    when {
                        // With -2, stock from 10 to 99 shows without a warning, and 1 to 9 adds
                        // the sold-out-soon warning. Stock of 100 or more, or 0 or less, hides the
                        // text.
                        foodQuantity in 10..99 -> {
                            txtMenuLeftCount.setMultipleStyledText(
                                fullText = "재고 $foodQuantity",
                                textsToStyle = arrayOf(foodQuantity.toString()),
                                textAppearance = R.style.Nanum_extraB_12dp
                            )
                            txtMenuLeftCount.isVisible = true
                        }

                        foodQuantity in 1..9 -> {
                            txtMenuLeftCount.setMultipleStyledText(
                                fullText = "재고 $foodQuantity",
                                textsToStyle = arrayOf(foodQuantity.toString()),
                                textAppearance = R.style.Nanum_extraB_12dp
                            )
                            txtMenuLeftCount.isVisible = true
                            txtLeftCountWarning.text = "곧 품절돼요"
                            cardViewLeftCountWarning.isVisible = true
                        }

                        else -> {
                            txtMenuLeftCount.isVisible = false
                        }
                    }
                }
            }

            foodQuantity > 0 -> {
                binding.txtMenuLeftCount.setMultipleStyledText(
                    fullText = "재고 $foodQuantity",
                    textsToStyle = arrayOf(foodQuantity.toString()),
                    textAppearance = R.style.Nanum_extraB_12dp
                )
                binding.txtMenuLeftCount.isVisible = true
                // The warning text depends on whether the store is a partner store, and the
                // warning card is shown either way.
                if (menuOptionViewModel.storeInfo.value?.isPartnerStore == true) {
                    binding.txtLeftCountWarning.text = "소진임박! 혜택이 곧 사라져요"
                    binding.cardViewLeftCountWarning.isVisible = true
                } else {
                    binding.txtLeftCountWarning.text = "서둘러주세요"
                    binding.cardViewLeftCountWarning.isVisible = true
                }
            }

            else -> {
                binding.txtMenuLeftCount.isVisible = false
            }
        }

        // Without a description, both the text and the more button are hidden.
        if (food.description.isNullOrEmpty()) {
            binding.txtMenuDescription.isVisible = false
            binding.txtMoreDescription.isVisible = false
        } else {
            binding.txtMenuDescription.text = food.description
            // The layout is null before the first layout pass, and then the more button keeps its
            // current state. An ellipsis count above zero on the last line means the text was cut,
            // so the button is shown.
            val layout = binding.txtMenuDescription.layout
            if (layout != null) {
                val lines: Int = layout.lineCount
                if (lines <= 0) {
                    binding.txtMoreDescription.isVisible = false
                } else {
                    val needShowMoreButton = layout.getEllipsisCount(lines - 1) > 0
                    binding.txtMoreDescription.isVisible = needShowMoreButton
                }
            }
        }
        // The badge row shows when the discount container or the mileage badge is visible, so it
        // must run after both are set above.
        binding.layoutBadge.visibility =
            if (binding.layoutDiscountBadgeContainer.isVisible ||
                binding.imgBadgeMileage.isVisible
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * Wires the adapter and listener, then loads a deep copy of the categories. The item animator
     * is turned off so option updates redraw without animation.
     */
    private fun initOptionRcv(optionItemList: List<FoodOptionCategory>) {
        binding.rcvOption.apply {
            adapter = optionRcvAdapter
            itemAnimator = null
            layoutManager = LinearLayoutManager(binding.root.context)
            addItemDecoration(DividerItemDecoration(context))
        }
        // Data flows in a loop. The adapter reports option changes to the view model, and the view
        // model's orderFoodCategoriesState comes back to the adapter through setFoodCategories in
        // setObserve.
        optionRcvAdapter.setListener(object : MenuOptionListAdapter.OptionRcvListener {
            override fun onAllRequiredOptionsSelectedChanged(isAllRequiredBtnChecked: Boolean) {
                menuOptionViewModel.updateIsAllRequiredOptionSelected(isAllRequiredBtnChecked)
            }

            override fun observeOptionSetting(data: List<FoodOptionCategory>) {
                menuOptionViewModel.setOrderFoodCategories(data)
            }

            // The adapter's must-select map is ignored here; required-option state arrives through
            // onAllRequiredOptionsSelectedChanged instead.
            override fun checkButton(isMustSelect: Map<String, Boolean>) {
            }
        })

        // Deep copy through a JSON round trip
        val copiedCategories: List<FoodOptionCategory> =
            if (Json.serializersModule.serializerOrNull(FoodOptionCategory::class.java) == null) {
                emptyList()
            } else {
                runCatching {
                    Json.decodeFromString<List<FoodOptionCategory>>(Json.encodeToString(optionItemList))
                }.getOrDefault(emptyList())
            }
        // The first load uses resetFoodCategories, while later state updates use
        // setFoodCategories. The copy uses the same JSON round trip, and any failure yields an
        // empty list.
        optionRcvAdapter.resetFoodCategories(copiedCategories.toMutableList())
        binding.dividerCategory.isVisible = optionItemList.isNotEmpty()
    }

    /**
     * Handles one-off events from the view model. Each case either shows a dialog, shows a toast
     * or finishes the selection through the listener.
     */
    private fun handlingMenuOptionUiEvent(uiEvent: MenuOptionSelectUiEvent) {
        when (uiEvent) {
            MenuOptionSelectUiEvent.Nothing -> {}

            // The dialog cannot be cancelled by the flag passed. OK lowers the menu count to what
            // option stock allows, and Cancel rolls back the last option selection.
            MenuOptionSelectUiEvent.OptionSoldOut -> {
                val context = binding.root.context
                PassOrderTwoButtonDialog(
                    context,
                    "옵션 재고 부족",
                    "선택한 수량보다 옵션 재고가 부족해요.\n주문 가능한 최대 수량으로 변경할까요?",
                    "확인",
                    "취소",
                    false
                ).apply {
                    setOnDialogClickListener(
                        object : PassOrderTwoButtonDialog.ClickListener {
                            override fun setOnClickOk(dialog: Dialog) {
                                dialog.dismiss()
                                menuOptionViewModel.changeMenuCountMinimumOptionQuantity()
                            }

                            override fun setOnClickCancel(dialog: Dialog) {
                                dialog.dismiss()
                                menuOptionViewModel.rollBackPreviousStepOptionSelectInfo()
                            }
                        }
                    )
                }.show()
            }

            MenuOptionSelectUiEvent.CartRefresh -> {
                val context = binding.root.context
                val title = getString(R.string.dialog_cart_menu_change_title)
                val body = getString(R.string.dialog_cart_menu_change_body)
                PassOrderOneButtonDialog(context, title, body).show()
            }

            is MenuOptionSelectUiEvent.Success.AddMenusInOrderTogetherCart -> {
                menuOptionSelectScreenListener?.onSelectComplete(uiEvent.menus)
            }

            is MenuOptionSelectUiEvent.Fail.DisableAddMenusByStatus -> {
                val context = binding.root.context
                val status = uiEvent.status
                val title = status.confirmTitle
                val desc = status.confirmDesc
                PassOrderOneButtonDialog(context, title, desc, "확인").apply {
                    setOnDialogClickListener {
                        it.dismiss()
                        menuOptionSelectScreenListener?.onError(
                            Intent().apply {
                                putExtra("disable_add_order_together_menu", true)
                            }
                        )
                    }
                }.show()
            }

            MenuOptionSelectUiEvent.Fail.AddOrderTogetherMenu -> {
                showBlackToast("메뉴 담는 중 문제 발생")
            }

            // Returns without a dialog when detached. Confirming logs the event with the host or
            // member label, an empty string outside group order, then dismisses.
            MenuOptionSelectUiEvent.Fail.OverLimitCountOfEventMenu -> {
                val context = context ?: return
                PassOrderOneButtonDialog(
                    context,
                    "할인 가능한 수량을 초과했어요",
                    "해당 메뉴는 더 이상 선택할 수 없습니다"
                ).apply {
                    setOnDialogClickListener {
                        val placeInfo = when {
                            menuOptionViewModel.isOrderTogetherMode() -> {
                                if (menuOptionViewModel.isOrderTogetherHost()) {
                                    "같이주문 호스트"
                                } else {
                                    "같이주문 멤버"
                                }
                            }

                            else -> {
                                null
                            }
                        }
                        sendGAEvent(
                            "초과수량 다이얼로그 확인 터치",
                            placeInfo.orEmpty()
                        )
                        UserActionUtil.recordAction(
                            recordType = UserActionRecordType.TOUCH,
                            actionName = "초과수량 다이얼로그 확인 터치",
                            referral = placeInfo,
                            currentPage = "메뉴 상세",
                        )
                        it.dismiss()
                    }
                }.show()
            }
        }
    }

    /**
     * The loading indicator is a Compose view shown by visibility, not a window dialog.
     */
    fun showLoadingDialog() {
        binding.composeViewLoading.visibility = View.VISIBLE
    }

    fun dismissLoadingDialog() {
        binding.composeViewLoading.visibility = View.GONE
    }

    /**
     * Runs only when hosted by a BaseActivity. The intent from its navigator gets the store id and
     * the current food, and the result returns to menuOrOptionPriceComplaintLauncher.
     */
    private fun moveToPriceComplaintScreen() {
        (activity as? BaseActivity<*>)?.let { activity ->
            menuOrOptionPriceComplaintLauncher
                .launch(
                    with(activity) {
                        activityNavigator.navigateToPriceComplaintScreen(
                            this
                        ).apply {
                            putExtra(
                                "store_id",
                                menuOptionViewModel.storeInfo.value?.identifier.orEmpty()
                            )
                            putExtra("food", menuOptionViewModel.foodInfo.value)
                        }
                    }
                )
        }
    }

    /**
     * In group-order mode the food goes to the view model, and completion comes later as
     * Success.AddMenusInOrderTogetherCart. Otherwise the listener is called at once.
     */
    private fun onCompleteSelectMenu() {
        val optionSelectedFoodInfo = menuOptionViewModel.getOptionSelectedFoodInfo()
        if (menuOptionViewModel.isOrderTogetherMode()) {
            menuOptionViewModel.addMenuInOrderTogetherCart(optionSelectedFoodInfo)
        } else {
            menuOptionSelectScreenListener?.onSelectComplete(optionSelectedFoodInfo)
        }
    }

    fun setMenuOptionSelectListener(listener: MenuOptionSelectScreenListener) {
        menuOptionSelectScreenListener = listener
    }

    /**
     * Contract for the host screen. onError receives null for a generic failure, or an intent
     * carrying sold_out_food, menu_count_same or disable_add_order_together_menu.
     */
    interface MenuOptionSelectScreenListener {
        fun onBackNavigationClick()
        fun onError(intent: Intent? = null)
        fun onSelectComplete(menus: List<Food>)
    }

    /**
     * These keys link buildDataBundle to the reads in onViewCreated and getOtherData, so renaming
     * one side alone breaks the handoff.
     */
    companion object {
        const val TAG_FOOD_LIST_TO_ORDER = "foodListToOrder"
        const val TAG_STORE_INFO = "store"
        const val TAG_MENU_IDENTIFIER = "food_identifier"
        const val TAG_DISCOUNT_PRICE = "discountPrice"
        const val TAG_STORE100_EVENT = "storeEvent"
        const val TAG_BRAND100_EVENT = "store_brand_event"
        const val TAG_TABLE_NUMBER = "tableNumber"
        const val TAG_EVENT_LEFT_COUNT = "eventLeftCount"
        const val TAG_STORE_EVENT_WRAPPER = "store_event_all_info"
        const val TAG_IS_ABLE_TO_ADD_PRICE_DISCOUNT_MENU = "isAbleToAddPriceDiscountMenu"
        const val TAG_DISCOUNT_EVENT_INFO = "discount_and_event"
        const val TAG_ORDER_TOGETHER_IDENTIFIER = "order_together_identifier"
        const val TAG_ORDER_TOGETHER_MEMBER_IDENTIFIER = "order_together_member_identifier"
        const val TAG_IS_ORDER_TOGETHER_HOST = "is_order_together_host"
        /**
         * Builds the arguments this fragment expects. The food list is copied into an ArrayList
         * because putParcelableArrayList requires one. The store is stored as Serializable to
         * match getSerializable, and null events or group-order ids are stored as null.
         */
        fun buildDataBundle(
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
        ): Bundle {
            return Bundle().apply {
                putParcelableArrayList(
                    TAG_FOOD_LIST_TO_ORDER,
                    ArrayList(foodListToOrder)
                )
                putSerializable(TAG_STORE_INFO, storeInfo)
                putString(TAG_MENU_IDENTIFIER, menuIdentifier)
                putInt(TAG_DISCOUNT_PRICE, discountPrice)
                putParcelable(TAG_STORE100_EVENT, store100Event)
                putParcelable(TAG_BRAND100_EVENT, brand100Event)
                putInt(TAG_TABLE_NUMBER, tableNumber)
                putInt(TAG_EVENT_LEFT_COUNT, eventLeftCount)
                putParcelable(TAG_STORE_EVENT_WRAPPER, storeEventWrapper)
                putBoolean(TAG_IS_ABLE_TO_ADD_PRICE_DISCOUNT_MENU, isAbleToAddPriceDiscountMenu)
                putParcelable(TAG_DISCOUNT_EVENT_INFO, discountInfo)
                putString(TAG_ORDER_TOGETHER_IDENTIFIER, orderTogetherId)
                putString(TAG_ORDER_TOGETHER_MEMBER_IDENTIFIER, orderTogetherMemberId)
                putBoolean(TAG_IS_ORDER_TOGETHER_HOST, isOrderTogetherHost)
            }
        }
    }
}
