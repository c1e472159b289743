/*
 * Shows the price-discount menu list inside a parent bottom sheet and shares that sheet's view
 * model, so the store, table number and running order list are common to both. Once the view
 * exists, a cancelable loading dialog is shown. onCreateViewFromBase then loads the store menu and
 * either fills the RecyclerView and closes the dialog, or shows a failure toast and dismisses the
 * sheet. Category tabs and the list follow each other both ways: selecting a tab scrolls to its
 * header, and a user drag selects the tab of the first visible row. isUserScrolling stops each
 * direction from re-triggering the other. Tapping a menu checks the order limit, then swaps the
 * sheet content for a detail fragment whose result goes back to the sheet's listener.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.bottomsheet.menu

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ralrarix.core_ui.model.menu.MenuCategoryUiModel
import com.ralrarix.core_ui.model.menu.MenuListItem
import com.ralrarix.core_ui.model.menu.MenuUiModel
import com.ralrarix.core_ui.model.menu.toFood
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.util.dp
import com.ralrarix.domain.enumset.common.MarketingEventKind
import com.ralrarix.domain.serialized.food.Food
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.FragmentStore100PriceDiscountMenuListBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.adapter.store.StoreMenuListAdapter
import com.syledex.mkseo.passorder.presentation.ui.store.BaseStoreMenuUIComponent
import com.syledex.mkseo.passorder.presentation.ui.store.menu.MenuListLinearLayoutManager
import com.syledex.mkseo.passorder.presentation.ui.store.menu.MenuOptionSelectFragment
import com.syledex.mkseo.passorder.presentation.ui.store.model.MenuLimitCheckResult
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class Store100PriceDiscountMenuListFragment :
    Hilt_Store100PriceDiscountMenuListFragment<FragmentStore100PriceDiscountMenuListBinding>(
    R.layout.fragment_store100_price_discount_menu_list
), BaseStoreMenuUIComponent {
    /**
     * Set true when a drag starts and false when the list goes idle. While it is true, tab
     * selection does not scroll the list, so tabs selected from onScrolled never start a
     * programmatic scroll back.
     */
    override var isUserScrolling: Boolean = false

    /**
     * Owned by the parent fragment rather than this one, so this list reads the same store, table
     * number and foodListToOrder that the bottom sheet holds.
     */
    private val viewModel: Store100PriceDiscountMenuBottomSheetViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    /**
     * Lazy because binding is only usable once the view exists; it is first read when the
     * RecyclerView is set up.
     */
    override val menuListLinearLayoutManager: MenuListLinearLayoutManager by lazy {
        MenuListLinearLayoutManager(binding.root.context)
    }

    override val menuListAdapter: StoreMenuListAdapter by lazy {
        // A table number of -1 is treated as take-out and any other value as an in-store order.
        // The discount flag is set before the adapter is attached.
        StoreMenuListAdapter(store = viewModel.store, isTakeOut = viewModel.tableNumber == -1).apply {
            isPriceDiscountActivated = true
        }
    }

    override val onClickMenuListItem: StoreMenuListAdapter.OnClickListener =
        object : StoreMenuListAdapter.OnClickListener {
            // The GA event is sent for every tap. Three checks follow in order: order limit full,
            // store missing, host not the bottom sheet. Each one returns without navigating.
            override fun setOnClickListener(data: MenuUiModel, discountPrice: Int) {
                sendGAEvent(
                    "touch_menu_list_menu", "price_discount_menu_edit_bottom"
                )
                // A null order list counts as empty, and the tapped menu is converted to Food
                // before the limit check.
                val checkMenuCount =
                    viewModel.checkMenuLimit(viewModel.foodListToOrder.value ?: emptyList(), data.toFood())
                val storeInfo = viewModel.store

                if (checkMenuCount == MenuLimitCheckResult.Full) {
                    binding.root.context.showToast(getString(R.string.limit_order_notice))
                    return
                }

                if (storeInfo == null) {
                    binding.root.context.showToast("가게 정보를 불러오는데 실패했어요")
                    return
                }

                // Navigation only happens when this fragment sits inside
                // Store100PriceDiscountMenuBottomSheet; otherwise the tap ends here.
                val parent = parentFragment as? Store100PriceDiscountMenuBottomSheet ?: return
                // The detail screen gets its own copy of the order list through toList. A null
                // menu id is passed as an empty string.
                val menuDetailFragment = Store100PriceDiscountMenuDetailFragment.newInstance(
                    foodListToOrder = viewModel.foodListToOrder.value.orEmpty().toList(),
                    storeInfo = storeInfo,
                    menuIdentifier = data.id ?: "",
                    discountPrice = discountPrice,
                    tableNumber = viewModel.tableNumber,
                    discountInfo = data.discountAndEvent
                ).apply {
                    setMenuOptionSelectListener(object : MenuOptionSelectFragment.MenuOptionSelectScreenListener {
                        // parentFragment here resolves against the detail fragment, which is the
                        // apply receiver, and not against this list fragment.
                        override fun onBackNavigationClick() {
                            (parentFragment as? Store100PriceDiscountMenuBottomSheet)?.handleBackPress()
                        }

                        // Chooses one toast from the intent extras. If menu_count_same is true, it
                        // shows a stock-shortage message. Otherwise a non-blank sold_out_food
                        // shows a menu-status-changed message, and anything else shows a generic
                        // load failure. A null intent shows nothing.
                        override fun onError(intent: Intent?) {
                            // Qualified with this list fragment so the context comes from its
                            // binding and not from anything resolved on the apply receiver.
                            val context = this@Store100PriceDiscountMenuListFragment.binding.root.context
                            intent?.let {
                                val isSameMenuCount = it.getBooleanExtra("menu_count_same", false)
                                if (isSameMenuCount) {
                                    context.showToast("메뉴 재고 수량이 부족해요")
                                } else {
                                    val soldOutMenuName = it.getStringExtra("sold_out_food")
                                    if (soldOutMenuName.isNullOrBlank().not()) {
                                        context.showToast("메뉴 상태 변동이 있어요")
                                    } else {
                                        context.showToast("메뉴 불러오기 실패, 다시 확인해 주세요")
                                    }
                                }
                            }
                        }

                        // Passes the chosen foods to the sheet's listener, then closes the sheet
                        // synchronously with dismissNow.
                        override fun onSelectComplete(menus: List<Food>) {
                            val dialog = parentFragment as? Store100PriceDiscountMenuBottomSheet
                                ?: return
                            dialog.apply {
                                listener?.onSelectComplete(menus)
                                dismissNow()
                            }
                        }
                    })
                }

                // The detail fragment takes this list's place inside the sheet.
                parent.replaceFragment(menuDetailFragment)
            }

            override fun clickEventEarlyCloseBtn() {
            }

            override fun pushRestock(categoryUUID: String, data: Food, view: TextView) {
            }

            override fun onClickCoffeeGiftEvent(eventKind: MarketingEventKind) {
            }
        }

    /**
     * Rebuilds the tabs on each new category list. Collection runs only while the lifecycle is at
     * least STARTED, and equal consecutive lists are skipped.
     */
    override fun setMenuCategoryTab() {
        viewModel.menuCategories.flowWithLifecycle(lifecycle).distinctUntilChanged().onEach { list ->
            //카테고리가 적용되지 않을 땐 기존에 적용된 카테고리 비워줍니다. 1개 이상 있을때만 처리
            if (binding.tablayoutMenu.tabCount > 0) {
                binding.tablayoutMenu.removeAllTabs()
            }

            // An empty category list hides the tab bar entirely.
            binding.tablayoutMenu.visibility = if (list.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }

            list.forEach { item ->
                val temp = item.name ?: ""

                // Names longer than 10 characters keep their first 10 and gain an ellipsis. For
                // example, a 12-character name shows 10 characters plus the ellipsis, while a
                // 10-character name is kept whole. A null name gives an empty tab.
                val categoryName = if (temp.length > 10) {
                    val substring = temp.substring(0, 10)
                    "$substring⋯"
                } else {
                    temp
                }


                // Tabs are added in list order, so a tab's position is what
                // moveToCategoryByPosition matches against categoryIndex.
                binding.tablayoutMenu.newTab().also {
                    it.text = categoryName
                    binding.tablayoutMenu.addTab(it)
                }.view.setOnSingleClickListener {
                    sendGAEvent("touch_menu_list_category_btn")
                }
            }

            // Margins are applied again after each rebuild because the tab views were just
            // recreated.
            initTabPaddings()
        }.launchIn(lifecycleScope)

        // 탭 클릭 시 해당 메뉴 리스트로 스크롤
        binding.tablayoutMenu.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Both selecting and reselecting a tab scroll the list. A null tab falls back to
            // category 0.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (!isUserScrolling) {
                    moveToCategoryByPosition(tab?.position ?: 0)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {
                if (!isUserScrolling) {
                    moveToCategoryByPosition(tab?.position ?: 0)
                }
            }
        })
    }

    override fun initTabPaddings() {
        // The TabLayout's first child is used as the strip holding one view per tab. If it is not
        // a ViewGroup, nothing changes.
        val tabsViewGroup = binding.tablayoutMenu.getChildAt(0) as? ViewGroup ?: return

        for (i in 0 until tabsViewGroup.childCount) {
            val tabView = tabsViewGroup.getChildAt(i)
            // Stops at the first tab whose params are not LinearLayout params, leaving that tab
            // and all later tabs unchanged.
            val layoutParams =
                tabView.layoutParams as? LinearLayout.LayoutParams ?: return
            // Example with three tabs: tab 0 gets a 16dp start margin and an 8dp end margin, tab 1
            // gets an 8dp end margin, and tab 2 gets a 16dp end margin. A single tab gets 16dp on
            // both sides.
            if (i == 0) {
                layoutParams.marginStart = 16.dp(binding.root.context)
            }

            if (i == tabsViewGroup.childCount - 1) {
                layoutParams.marginEnd = 16.dp(binding.root.context)
            } else {
                layoutParams.marginEnd = 8.dp(binding.root.context)
            }

            tabView.layoutParams = layoutParams
        }
        binding.tablayoutMenu.requestLayout()
    }

    override fun moveToCategoryByPosition(position: Int) {
        // Looks for the header row whose categoryIndex equals the tab position. If no header
        // matches, the list does not move.
        val targetIndex = menuListAdapter.currentList.indexOfFirst {
            it is MenuCategoryUiModel && it.categoryIndex == position
        }

        if (targetIndex != -1) {
            binding.rcvMenuList.smoothScrollToPosition(targetIndex)
        }
    }

    /**
     * Runs the menu load in lifecycleScope. A missing store goes straight to the failure path.
     */
    override fun onCreateViewFromBase() {
        lifecycleScope.launch {
            val storeInfo = viewModel.store

            if (storeInfo == null) {
                showGetMenuFailedMessageAndCloseBottomSheet()
                return@launch
            }

            // Suspends until the menu request finishes.
            val result = viewModel.getStoreMenuList(storeInfo)

            if (result.isSuccess) {
                val menuInfo = result.getOrNull()

                // The rows shown come from getPriceDiscountMenuList on the view model after the
                // load.
                setMenuListRcv(viewModel.getPriceDiscountMenuList())

                dismissCancelableLoadingDialog()
            }

            // Any failure shows the error toast and dismisses the parent sheet.
            if (result.exceptionOrNull() != null) {
                showGetMenuFailedMessageAndCloseBottomSheet()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading dialog opened here is closed in onCreateViewFromBase after a successful
        // load.
        showCancelableLoadingDialog()
    }

    private fun showGetMenuFailedMessageAndCloseBottomSheet() {
        binding.root.context.showToast("메뉴 정보를 불러오는데 실패했어요. 잠시 후 다시 시도해주세요")
        (parentFragment as? Store100PriceDiscountMenuBottomSheet)?.dismiss()
    }

    override fun setMenuListRcv(menuList: List<MenuListItem>) {
        // Setup runs as four child coroutines. All four are joined before submitList, so
        // pushedMenu, the click listener, the adapter and layout manager, and the tabs are ready
        // before any rows arrive.
        lifecycleScope.launch(Dispatchers.Main) {
            // The restock list is read on the Default dispatcher.
            val menuListInfoJob = launch(Dispatchers.Default) {
                menuListAdapter.apply {
                    pushedMenu = viewModel.getRestockMenuList()
                }
            }

            val menuListClickActionJob = launch {
                menuListAdapter.setClickListener(onClickMenuListItem)
            }

            val menuListAdapterInfoJob = launch {
                binding.rcvMenuList.apply {
                    itemAnimator = null  // 애니메이션 전체 끄기
                    setHasFixedSize(true)

                    // The view cache matches the item count, so rows that scroll off screen can be
                    // kept instead of rebound.
                    setItemViewCacheSize(menuList.size)

                    adapter = menuListAdapter
                    layoutManager = menuListLinearLayoutManager
                }
            }

            val menuCategoryJob = launch {
                setMenuCategoryTab()
            }

            menuListInfoJob.join()
            menuListClickActionJob.join()
            menuListAdapterInfoJob.join()
            menuCategoryJob.join()

            menuListAdapter.submitList(menuList)
        }

        // Registered in its own coroutine, so attaching the scroll listener does not wait for the
        // setup above.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.rcvMenuList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Only dragging and idle change the flag. Settling after a fling leaves it true
                // until the list stops.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            isUserScrolling = true
                        }

                        RecyclerView.SCROLL_STATE_IDLE -> {
                            isUserScrolling = false
                        }

                        else -> {
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // itemTotalCount is the last adapter index; for example, 20 items gives 19. It
                    // is null when no adapter is set.
                    val lastVisibleItemPosition =
                        (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                    val itemTotalCount = recyclerView.adapter?.itemCount?.minus(1)

                    if (isUserScrolling) {
                        val firstVisibleItemPosition =
                            menuListLinearLayoutManager.findFirstVisibleItemPosition()
                        // Takes the category of the first visible row, whether it is a header or a
                        // menu row. Other row types, or a position outside the list, give -1, and
                        // then no tab is selected.
                        val visibleCategory =
                            menuListAdapter.currentList.getOrNull(firstVisibleItemPosition)
                                .let { item ->
                                    when (item) {
                                        is MenuCategoryUiModel -> item.categoryIndex
                                        is MenuUiModel -> item.categoryIndex
                                        else -> -1
                                    }
                                }

                        if (visibleCategory != -1 && binding.tablayoutMenu.selectedTabPosition != visibleCategory) {
                            binding.tablayoutMenu.getTabAt(visibleCategory)?.select()
                        }

                        // When the last row is fully visible, the last tab is selected, even if
                        // the first visible row belongs to an earlier category.
                        if (lastVisibleItemPosition == itemTotalCount) {
                            binding.tablayoutMenu.getTabAt(binding.tablayoutMenu.tabCount - 1)
                                ?.select()
                        }
                    }
                }
            })
        }
    }
}
