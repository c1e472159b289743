/*
 * Shows a paginated list of every store, with a horizontal filter and sort chip row, a pre-store
 * toggle, a map button and a guide button for store-hosted events. onCreate logs the visit, then
 * builds the toolbar and both lists; the filter view model is initialised from the intent's
 * "storeFilterSortList" map. Its AfterInitialization side effect scrolls the chip row and applies
 * the remaining intent extras, and every later filter or sort change restarts the store list in
 * AllStoreViewModel. Reopen-notification requests go through a separate view model, whose events
 * drive a loading dialog, an already-open dialog or a reload of reopen state. The target store id
 * is kept in viewModel.reopenNoticeTargetStore between the bottom sheet, the dialog and the
 * observer.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralrarix.core_ui.base.ToolbarMode
import com.ralrarix.core_ui.component.button.event.StoreHostedEventGuideButton
import com.ralrarix.core_ui.component.button.event.StoreHostedEventGuideTooltip
import com.ralrarix.core_ui.decorator.BaseLinearRcvItemDeco
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.core_ui.model.store.StoreFilterAndSort
import com.ralrarix.core_ui.model.store.StoreFilterAndSortList
import com.ralrarix.core_ui.model.store.toTransferQueryMap
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.core_ui.util.ext.launchWithLifecycle
import com.ralrarix.designsystem.util.dp
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar.Companion.setToolbarTitle
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.feature.search.ui.bottomsheet.MaxTravelTimeBottomSheet
import com.ralrarix.feature.search.ui.bottomsheet.SortOptionsBottomSheet
import com.ralrarix.feature.search.ui.filtersort.FilterSortSideEffect
import com.ralrarix.feature.search.ui.filtersort.FilterSortState
import com.ralrarix.feature.search.ui.filtersort.StoreFilterAndSortViewModel
import com.ralrarix.feature.useraction.UserActionUtil
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityAllStoreBinding
import com.syledex.mkseo.passorder.domain.listener.MainStoreListClickListener
import com.syledex.mkseo.passorder.domain.util.dp
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.adapter.main.StoreFilterAndSortAdapter
import com.syledex.mkseo.passorder.presentation.adapter.main.StoreFilterAndSortGradientAnimation
import com.syledex.mkseo.passorder.presentation.adapter.main.StoreFilterAndSortViewHolder
import com.syledex.mkseo.passorder.presentation.adapter.store.PreviewStoreAdapter
import com.syledex.mkseo.passorder.presentation.custom.BaseGridRcvItemDeco
import com.syledex.mkseo.passorder.presentation.ui.store.bottomsheet.StoreOpenNotificationBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

/**
 * 가게 전부 모아보기
 */
@AndroidEntryPoint
class AllStoreActivity : Hilt_AllStoreActivity<ActivityAllStoreBinding>(R.layout.activity_all_store) {
    /**
     * Assigned in initStoreFilterAdapter, which runs from onCreate through initView. render,
     * handleSideEffect and the guide button click all read it, so any of them running earlier
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var filterSortAdapter: StoreFilterAndSortAdapter

    /**
     * Built lazily on the first reopen-notice tap, so one sheet instance is reused for every
     * store, and the navigator is attached only once.
     */
    private val storeOpenNotificationBottomSheet by lazy {
        StoreOpenNotificationBottomSheet().apply {
            setActivityNavigator(this@AllStoreActivity.activityNavigator)
        }
    }

    /**
     * Its subscribeStoreOpenNotificationEvent flow is collected in setObserve, where the Loading,
     * AlreadyOpen, Success and Failure events are turned into UI changes.
     */
    private val storeOpenNotificationViewModel: StoreOpenNotificationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        UserActionUtil.recordAction(
            recordType = UserActionRecordType.VIEW,
            actionName = "더보기 페이지 진입",
            currentPage = "더보기 페이지"
        )

        // A null initial map becomes empty, so every containsKey check below is false and the
        // label falls through to "".
        val storeFilterSortMap = viewModel.initStoreFilterAndSort ?: emptyMap()
        try {
            // The label comes from the first branch that matches, in the order hevent, collect,
            // dining, new. For example, a map holding both the Collecting and New keys gives
            // "collect". Any exception is sent to Crashlytics so that analytics cannot stop
            // onCreate.
            sendGAEvent(
                "view_store_list_more",
                "store_list_more",
                when {
                    viewModel.isDefaultStoreHostedEventFilter -> "hevent"
                    storeFilterSortMap.containsKey(StoreFilterAndSort.StoreFilter.QuickFilter.Collecting().transferQueryKey) -> "collect"
                    storeFilterSortMap.containsKey(StoreFilterAndSort.StoreFilter.QuickFilter.EatIn().transferQueryKey) -> "dining"
                    storeFilterSortMap.containsKey(StoreFilterAndSort.StoreFilter.QuickFilter.New().transferQueryKey) -> "new"
                    else -> ""
                }
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // Lets LiveData used in the layout's binding expressions update with this activity's
        // lifecycle.
        binding.lifecycleOwner = this

        initToolbar()
        initView()
    }

    override fun setObserve() {
        super.setObserve()
        // The emitted value only matters while all three view model flags are false; otherwise the
        // button is hidden. For example, an emission of true with all flags false makes the button
        // visible. Because that case then sets isShowStoreHostedEventGuideButton, any later
        // emission takes the else branch and sets the button to GONE.
        viewModel.isInProgressStoreHostedEventStore.launchWithLifecycle(this) {
            // 안내 버튼 노출 조건 확인 및 해당 조건 만족 시 유저 액션 로깅
            val shouldShowGuideButton = if (
                !viewModel.isShowStoreHostedEventGuideButton &&
                !viewModel.hasBeenClickedStoreHostEventFilter &&
                !viewModel.isDefaultStoreHostedEventFilter
            ) {
                it
            } else {
                false
            }
            binding.btnStoreHostedEventGuide.visibility = if (shouldShowGuideButton) View.VISIBLE else View.GONE

            if (shouldShowGuideButton) {
                // Marking the button as shown makes the view logging and GA event below fire at
                // most once for as long as the view model flag stays true.
                viewModel.isShowStoreHostedEventGuideButton = true
                UserActionUtil.recordAction(
                    recordType = UserActionRecordType.VIEW,
                    actionName = "더보기-매장이벤트 안내 영역 노출",
                    currentPage = "더보기 페이지"
                )
                sendGAEvent("view_store_list_more_hevent_guide")

                StoreHostedEventGuideButton.show(
                    binding.rcvStoreAll,
                    binding.btnStoreHostedEventGuide
                )
            }
        }

        // Null messages are skipped; any other value is shown as a toast.
        viewModel.errorMsg.observe(this) {
            it?.let {
                showToast(it)
            }
        }

        // flowWithLifecycle with its default state collects only while the activity is at least
        // STARTED. Events emitted while it is stopped are not acted on here.
        storeOpenNotificationViewModel.subscribeStoreOpenNotificationEvent
            .flowWithLifecycle(lifecycle)
            .onEach { event ->
                when (event) {
                    is SubscribeStoreOpenNotificationEvent.Loading -> showCancelableLoadingDialog()
                    is SubscribeStoreOpenNotificationEvent.AlreadyOpen -> {
                        dismissCancelableLoadingDialog()
                        // The dialog's OK button opens the store held in
                        // viewModel.reopenNoticeTargetStore, which startPostReopenNotice stored.
                        alreadyOpenStoreDialog.show()
                    }
                    is SubscribeStoreOpenNotificationEvent.Success -> {
                        dismissCancelableLoadingDialog()
                        // Asks the view model to reload reopen state, which comes back through the
                        // reopenSentStores observer below.
                        viewModel.callReopenStores()
                    }
                    is SubscribeStoreOpenNotificationEvent.Failure -> dismissCancelableLoadingDialog()
                }
            }
            .launchIn(lifecycleScope)

        viewModel.stores.observe(this) {
            // The loading dialog is dismissed on every emission, including null, so a pre-store
            // toggle or a reload always ends its spinner.
            dismissCancelableLoadingDialog()
            it?.let { storeList ->
                val isEmpty = viewModel.page == 1 && storeList.isEmpty()
                // The empty view appears only when the first page is empty. For example, an empty
                // list while page is 2 keeps the list visible and hides the empty view.
                binding.emptyViewStore.isVisible = isEmpty
                binding.rcvStoreAll.isVisible = !isEmpty
                storesAdapter.stores.set(storeList.toMutableList())
            }
        }

        viewModel.reopenSentStores.observe(this) {
            it?.let {
                // A non-blank target means the refresh came from a notice request, so the adapter
                // also refreshes that store's row. Clearing the id afterwards makes later
                // emissions take the plain setReopenList path.
                if (viewModel.reopenNoticeTargetStore.isNotBlank()) {
                    storesAdapter.setReopenListAndRefresh(it, viewModel.reopenNoticeTargetStore)
                    viewModel.reopenNoticeTargetStore = ""
                } else {
                    storesAdapter.setReopenList(it)
                }
            }
        }

        viewModel.toastMsg.observe(this) {
            // Dismisses the loading dialog even when the message is null or empty and no toast is
            // shown.
            dismissCancelableLoadingDialog()
            if (!it.isNullOrEmpty()) {
                showToast(it)
            }
        }

        // 새 맵뷰일 때 지도 버튼 등장 애니메이션
        viewModel.isNewMapView.flowWithLifecycle(lifecycle).onEach { isNewMap ->
            if (isNewMap && viewModel.isMapViewVisible()) {
                // The catch only covers starting the coroutine. The 600 ms delay and the animation
                // run later inside lifecycleScope, which cancels them if the activity is destroyed
                // first.
                try {
                    lifecycleScope.launch {
                        delay(600)
                        startMapViewButtonMoveAnimation()
                    }
                } catch (e: Exception) {
                    binding.cardMap.visibility = View.VISIBLE
                }
            }
        }.launchIn(lifecycleScope)

        // Orbit delivers each FilterSortState to render and each side effect to handleSideEffect,
        // tied to this activity's lifecycle.
        storeFilterAndSortViewModel.observe(
            lifecycleOwner = this,
            state = ::render,
            sideEffect = ::handleSideEffect
        )
    }
    private fun render(filterSortState: FilterSortState) {
        // The chip row is fully driven by view model state, and each state replaces the adapter
        // list.
        filterSortAdapter.submitList(filterSortState.filterSortList)
    }
    private fun handleSideEffect(filterSortSideEffect: FilterSortSideEffect) {
        when (filterSortSideEffect) {
            is FilterSortSideEffect.AfterInitialization -> {
                lifecycleScope.launch {
                    // Posting waits until the submitted list is laid out before scrolling. indexOf
                    // returns -1 when the selected item is not in the current list.
                    binding.rvFilter.post {
                        val itemPosition = filterSortAdapter.currentList.indexOf(filterSortSideEffect.storeFilterAndSort)
                        // Leaves the target chip 52dp from the row's start edge instead of flush
                        // against it.
                        val itemOffset = 52.dp(this@AllStoreActivity)
                        val layoutManager = binding.rvFilter.layoutManager as? LinearLayoutManager
                        layoutManager?.scrollToPositionWithOffset(itemPosition, itemOffset)
                    }
                }

                // Extras are read only after initialization, because
                // updateFilterSelectionByLegacySortStatus is given the request list that
                // initialization produced.
                getIntentDataAfterTransferredDataSet()
            }

            is FilterSortSideEffect.AfterFilterSortChange -> {
                // Any change to a chip restarts the store list with the new request parameters.
                viewModel.resetStoreList(storeFilterAndSortViewModel.storeFilterAndSortRequestMapperDTOList)
            }

            else -> {}
        }
    }

    private fun animateGradientFilterText(position: Int) =
        binding.rvFilter.post {
            // findViewHolderForAdapterPosition returns null when the chip at that position is not
            // laid out. The safe casts then skip both animations instead of throwing.
            try {
                val lastItemViewHolder =
                    binding.rvFilter.findViewHolderForAdapterPosition(position) as? StoreFilterAndSortViewHolder
                lastItemViewHolder?.animateGradientFilterText(
                    filterGradientAnimation = StoreFilterAndSortGradientAnimation.STORE_HOSTED_EVENT_FILTER
                )
                lastItemViewHolder?.animateFilterIcon(
                    icon = R.raw.ic_store_hosted_event_filter
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * The store-hosted event filter can be reached from two places, the guide button here and the
     * chip itself; both hide the guide button.
     */
    override fun setClickEvent() {
        super.setClickEvent()
        binding.btnConfirmStoredHostedEvent.setOnSingleClickListener {
            UserActionUtil.recordAction(
                recordType = UserActionRecordType.TOUCH,
                actionName = "더보기-매장이벤트 안내 영역 터치",
                currentPage = "더보기 페이지"
            )
            sendGAEvent("touch_store_list_more_hevent_guide_btn")

            // 안내 영역 숨기기
            StoreHostedEventGuideButton.hide(
                binding.rcvStoreAll,
                binding.btnStoreHostedEventGuide
            )

            // 해당 필터 위치로 RecyclerView Scroll Smooth 하게 이동시키기
            val position = filterSortAdapter.currentList.indexOfFirst { it is StoreFilterAndSort.StoreFilter.QuickFilter.StoreEvent }

            // indexOfFirst gives -1 when no StoreEvent chip exists, and then nothing scrolls, no
            // tooltip appears and no animation runs.
            if (position >= 0) {
                // Through calculateDtToFit, the scroller stops with the chip 90 from the row
                // start, not at the nearest visible edge.
                smoothScroller.targetPosition = position

                // RecyclerView 상위 패딩 값을 제외한 가장 상단 위치로 이동
                binding.rvFilter.layoutManager?.startSmoothScroll(smoothScroller)

                // Scroll Smooth 이동 이후 툴팁, 그레디언트 애니메이션 처리
                binding.rvFilter.post {
                    // 리스트 필터 아래 안내 툴팁 보여주기
                    StoreHostedEventGuideTooltip.showOrHideStoreHostedEventTooltip(
                        tooltip = binding.tooltipStoreHostedEvent,
                        isShow = true
                    )

                    // The call posts again, so the animation looks up the view holder one more
                    // message later than the tooltip is shown.
                    animateGradientFilterText(position)
                }
            }
        }

        // The map screen gets the current chip state as a query map, the pre-store flag, the
        // coordinates and fixed new-map and referral flags. Calling finish() means going back from
        // the map does not return here.
        binding.cardMap.setOnSingleClickListener {
            lifecycleScope.launch {
                sendGAEvent("touch_store_more_map_btn")
                startActivity(
                    Intent(this@AllStoreActivity, StoreMapActivity::class.java).apply {
                        putExtra("storeFilterSortList", storeFilterAndSortViewModel.container.stateFlow.value.filterSortList.toTransferQueryMap())
                        putExtra("is_pre_store_filter", viewModel.isPreStoreFilter)
                        putExtra("latitude", viewModel.locationInfo?.latitude)
                        putExtra("longitude", viewModel.locationInfo?.longitude)
                        putExtra("is_new_map", true)
                        putExtra("referral", "store_more")
                    }
                )
                finish()
            }
        }
        binding.btnPreStore.setOnSingleClickListener {
            // The button's new selection is written to the view model before the reload, so the
            // request is built with the toggled pre-store value.
            val isSelected = !binding.btnPreStore.isSelected
            viewModel.isPreStoreFilter = isSelected

            binding.btnPreStore.isSelected = isSelected

            showCancelableLoadingDialog()
            viewModel.resetStoreList(
                storeFilterSortList = storeFilterAndSortViewModel.storeFilterAndSortRequestMapperDTOList
            )
        }

        // Clears all chips, then reloads the list with the request list that results from the
        // reset.
        binding.emptyViewStore.setOnBtnSingleClick {
            storeFilterAndSortViewModel.resetFilterAndSort()
            viewModel.resetStoreList(
                storeFilterSortList = storeFilterAndSortViewModel.storeFilterAndSortRequestMapperDTOList
            )
        }
    }

    /**
     * Created lazily on the first AlreadyOpen event. The store id is read when OK is pressed and
     * then cleared, and Cancel leaves it unchanged.
     */
    private val alreadyOpenStoreDialog: PassOrderTwoButtonDialog by lazy {
        PassOrderTwoButtonDialog(
            binding.root.context,
            "조금 전 매장이\n오픈되었어요",
            "메뉴를 주문하러 가볼까요?",
            "매장이동",
            "취소"
        ).apply {
            setOnDialogClickListener(object : PassOrderTwoButtonDialog.ClickListener {
                override fun setOnClickOk(dialog: Dialog) {
                    dialog.dismiss()
                    val intent = Intent(
                        binding.root.context,
                        StoreActivityKt::class.java
                    ).apply {
                        putExtra("company_id", viewModel.reopenNoticeTargetStore)
                    }
                    startActivity(intent)
                    viewModel.reopenNoticeTargetStore = ""
                }

                override fun setOnClickCancel(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
        }
    }

    /**
     * viewModels() resolves lazily on first access, so the use in onCreate happens after the
     * activity is attached.
     */
    private val viewModel: AllStoreViewModel by viewModels()

    private val storeFilterAndSortViewModel: StoreFilterAndSortViewModel by viewModels()

    /**
     * Runs only after the filter view model reports AfterInitialization. position defaults to 0
     * when the extra is missing. API 33 and higher use the typed getSerializableExtra; older
     * versions cast the untyped result.
     */
    private fun getIntentDataAfterTransferredDataSet() {
        intent.apply {
            viewModel.run {
                val position = getIntExtra(
                    "position",
                    0
                )

                val storeFilterSortList =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getSerializableExtra(
                            "storeFilterSortList",
                            HashMap::class.java
                        )
                    } else {
                        (getSerializableExtra("storeFilterSortList") as? HashMap<*, *>) as? Serializable
                    }

                updateFilterSelectionByLegacySortStatus(position, storeFilterAndSortViewModel.storeFilterAndSortRequestMapperDTOList)
                // searchQuery is null when the intent has no "search_query" extra.
                searchQuery = getStringExtra("search_query")
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Any touch anywhere hides a visible tooltip. The event is still passed on, so the touch
        // reaches its target as usual.
        if (binding.tooltipStoreHostedEvent.alpha > 0) {
            StoreHostedEventGuideTooltip.showOrHideStoreHostedEventTooltip(
                tooltip = binding.tooltipStoreHostedEvent,
                isShow = false
            )
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun initToolbar() {
        binding.toolbar.initAsBaseToolbar(ToolbarMode.Back)
        // The title depends on the view model, so the view model is created here before initView
        // runs.
        binding.toolbar.setToolbarTitle(viewModel.getToolbarTitle())
    }

    private fun initView() {
        initStoreFilterAdapter()
        initStoreRcv()
    }

    private fun initStoreFilterAdapter() {
        // Starts from the chip set that includes the store-hosted event filter. The intent's
        // serialized map is cast to Map<String, List<String>>? without checking its element types,
        // and a missing extra gives null.
        storeFilterAndSortViewModel.initFilterSortList(
            filterSortList = StoreFilterAndSortList.includeStoreHostedEventFilter,
            transferQueryParamsMap = intent.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializableExtra(
                        "storeFilterSortList",
                        HashMap::class.java
                    )
                } else {
                    (it.getSerializableExtra("storeFilterSortList") as? HashMap<*, *>) as? Serializable
                }
            } as Map<String, List<String>>?
        )

        // Reset and quick-filter clicks go straight to the filter view model. Sort and
        // max-travel-time clicks open a bottom sheet, whose callback sends the user's choice to
        // the view model.
        filterSortAdapter = StoreFilterAndSortAdapter { storeFilterAndSort ->
            when (storeFilterAndSort) {
                is StoreFilterAndSort.Reset -> {
                    storeFilterAndSortViewModel.resetFilterAndSort()
                }
                is StoreFilterAndSort.StoreSort -> {
                    val sortOptionsBottomSheet = SortOptionsBottomSheet.newInstance(storeFilterAndSort.selectedSort)
                    sortOptionsBottomSheet.setSortKindSelectedListener(
                        object : SortOptionsBottomSheet.SortKindSelectedListener {
                            override fun onSortKindSelected(sortKind: StoreFilterAndSort.StoreSort.SortKind) {
                                storeFilterAndSortViewModel.selectSort(sortKind)
                            }
                        }
                    )
                    sortOptionsBottomSheet.show(supportFragmentManager, "sort_options_bottom_sheet")
                }
                is StoreFilterAndSort.StoreFilter.QuickFilter -> {
                    // For the store-event chip, the item's current isSelected is logged and stored
                    // in the view model before switchQuickFilter is called.
                    if (storeFilterAndSort is StoreFilterAndSort.StoreFilter.QuickFilter.StoreEvent) {
                        UserActionUtil.recordAction(
                            recordType = UserActionRecordType.TOUCH,
                            actionName = "더보기-검색 필터 터치",
                            currentPage = "더보기 페이지",
                            metadata = {
                                string("매장이벤트 필터", if (storeFilterAndSort.isSelected) "선택" else "미선택")
                            }
                        )
                        sendGAEvent("touch_store_list_more_hevent_filter")
                        viewModel.setIsClickedStoreHostedEventFilter(storeFilterAndSort.isSelected)
                        // Touching the store-event chip itself also hides the guide button, just
                        // as the guide's own button does.
                        StoreHostedEventGuideButton.hide(
                            binding.rcvStoreAll,
                            binding.btnStoreHostedEventGuide
                        )
                    }
                    storeFilterAndSortViewModel.switchQuickFilter(storeFilterAndSort)
                }
                is StoreFilterAndSort.StoreFilter.DependentFilter -> {
                    when (storeFilterAndSort) {
                        is StoreFilterAndSort.StoreFilter.DependentFilter.MaxTravelTime -> {
                            // The sheet opens with the current MaxTravelTime item, and the chosen
                            // value is passed to selectDependentFilter.
                            MaxTravelTimeBottomSheet.newInstance(storeFilterAndSort).apply {
                                setMaxTravelTimeSelectedListener(
                                    object : MaxTravelTimeBottomSheet.MaxTravelTimeSelectedListener {
                                        override fun onMaxTravelTimeSelected(
                                            maxTravelTime: StoreFilterAndSort.StoreFilter.DependentFilter.MaxTravelTime
                                        ) {
                                            storeFilterAndSortViewModel.selectDependentFilter(maxTravelTime)
                                        }
                                    }
                                )
                                show(supportFragmentManager, "max_travel_time_bottom_sheet")
                            }
                        }
                    }
                }
            }
        }

        binding.rvFilter.apply {
            adapter = filterSortAdapter
            // With no item animator, changes from submitList are shown without change animations.
            itemAnimator = null
            addItemDecoration(BaseLinearRcvItemDeco(0, 0, 8, 8, 16, 0, 16))
        }

        // The button starts from the view model's flag, so a recreated activity shows the same
        // toggle state.
        binding.btnPreStore.isSelected = viewModel.isPreStoreFilter
    }

    /**
     * Created lazily when first used in initStoreRcv; the stores and reopenSentStores observers
     * also use it.
     */
    private val storesAdapter by lazy { PreviewStoreAdapter() }

    private fun initStoreRcv() {
        storesAdapter.setOnStoreClickListener(object : MainStoreListClickListener {
            override fun clickStoreListItem(storeUUID: String, storeInfo: StoreModel) {
                // Sets the global referral before the store screen starts, so an order placed from
                // there is attributed to this list.
                PassOrderApplication.ORDER_COMPLETE_REFERRAL = "store_list_more"
                startActivity(
                    Intent(this@AllStoreActivity, if (storeInfo.isPreStore) PreStoreActivity::class.java else StoreActivityKt::class.java).apply {
                        putExtra("company_id", storeUUID)
                        if (!storeInfo.isPreStore) {
                            putExtra("mileage_market_refferal", "store_detail")
                        }
                        putExtra("store_ref", "store_list_more")
                    }
                )
                openActivitySlideAnimation()
            }

            override fun clickReopenNotification(view: TextView, storeUUID: String, position: Int) {
                // Only the store id is used; the view and position arguments are ignored.
                startPostReopenNotice(storeUUID)
            }

            // Bookmark taps do nothing on this screen.
            override fun clickBookMarkIcon(storeInfo: StoreModel, position: Int) { }
        })
        binding.rcvStoreAll.apply {
            adapter = storesAdapter
            addItemDecoration(
                BaseGridRcvItemDeco(12, 16, 2)
            )
            itemAnimator = null

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Becomes true when a drag starts and false only when scrolling goes idle.
                // SETTLING is not handled, so a fling after a drag still counts, while a
                // programmatic scroll that starts from idle does not.
                private var isScrolling = false

                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            isScrolling = false
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            isScrolling = true
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Total vertical scroll in pixels. The guide button uses it for its own
                    // movement and as the threshold for showing again.
                    val offsetY = recyclerView.computeVerticalScrollOffset().toFloat()

                    // 스크롤 하향일 경우의 버튼 숨기기 처리
                    if (isScrolling) {
                        // A downward drag hides the guide button; an upward drag shows it again
                        // only within 52dp of the top.
                        if (dy > 0) {
                            StoreHostedEventGuideButton.showOrHideWithScroll(
                                guideButton = binding.btnStoreHostedEventGuide,
                                scrollY = offsetY,
                                isShow = false
                            )
                        }

                        // 스크롤 상향일 경우의 버튼 보이기 처리 (Threshold 처리)
                        if (dy < 0 && offsetY < 52.dp(this@AllStoreActivity)) {
                            StoreHostedEventGuideButton.showOrHideWithScroll(
                                guideButton = binding.btnStoreHostedEventGuide,
                                scrollY = offsetY,
                                isShow = true
                            )
                        }
                    }

                    // Paging trigger: when the last completely visible item is the adapter's last
                    // item, the next page is requested. With an empty list both sides are -1, so
                    // the request fires. It can also fire on several scroll callbacks in a row
                    // while the last item stays fully visible.
                    val layoutManager = binding.rcvStoreAll.layoutManager as LinearLayoutManager
                    val lastPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    if (lastPosition == storesAdapter.stores.size() - 1) {
                        viewModel.getStoreList(
                            storeFilterSortList = storeFilterAndSortViewModel.storeFilterAndSortRequestMapperDTOList
                        )
                    }
                }
            })
        }
    }

    private val smoothScroller by lazy {
        // calculateDtToFit returns the distance that moves the item's start to boxStart plus
        // 90.dp. For example, with boxStart 0, viewStart 400 and 90.dp giving 270 pixels, it
        // returns -130.
        object : LinearSmoothScroller(this) {
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
                return (boxStart + 90.dp) - viewStart // RecyclerView 의 start point 에서 90dp 떨어진 위치에 맞춤
            }
        }
    }

    private fun startPostReopenNotice(storeUUID: String) {
        // The id is stored before the sheet opens, so the AlreadyOpen dialog and the
        // reopenSentStores observer can later tell which store the request was for.
        viewModel.reopenNoticeTargetStore = storeUUID
        storeOpenNotificationBottomSheet.apply {
            setStoreIdentifier(
                identifier = storeUUID,
                referral = "store_open_noti"
            )
        }.show(supportFragmentManager, "store_open_noti")
    }

    private fun startMapViewButtonMoveAnimation() {
        // Uses the whole display height from the system resources, not this window's height, so
        // the card starts fully below the screen.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val originalTranslationY = binding.cardMap.translationY

        binding.cardMap.translationY = screenHeight.toFloat()
        binding.cardMap.visibility = View.VISIBLE

        // Animates from the off-screen offset back to the translation it had before, over 500 ms,
        // with an overshoot tension of 0.7 that briefly passes the end point.
        val animator = ObjectAnimator.ofFloat(binding.cardMap, "translationY", originalTranslationY).apply {
            duration = 500
            interpolator = OvershootInterpolator(0.7f)
        }
        animator.start()
    }
}
