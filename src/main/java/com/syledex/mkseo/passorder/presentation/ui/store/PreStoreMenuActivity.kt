/*
 * Shows the menu of a pre-registered store: it reads a PreStoreInfo from the launching intent,
 * passes it to PreStoreMenuViewModel, and renders the menu categories in a RecyclerView kept in
 * step with a TabLayout, under a collapsible app bar that holds a horizontal strip of menu photo
 * previews. Each change to the search query waits 500 ms on searchMenuJob before calling
 * viewModel.searchMenu(). The results come back through searchedStoreMenuLiveData, which either
 * builds the list the first time or replaces the list and rebuilds the tabs. The shared flag
 * viewModel.isUserScrolling sets which way the sync runs: while the user drags, the list selects
 * tabs, and otherwise a selected tab scrolls the list. The submission, photo-list and call actions
 * go through performIfStoreNotNull, so they only run once preStoreInfo is loaded.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.decorator.BaseLinearRcvItemDeco
import com.ralrarix.core_ui.rcv.layoutmanager.LinearLayoutManagerWithSmoothScroller
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.util.dp
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.model.store.PreStoreInfo
import com.ralrarix.feature.submission.menu.MenuPhotoSubmissionActivity
import com.ralrarix.feature.submission.phone.PhoneNumberSubmissionActivity
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityPreStoreMenuBinding
import com.syledex.mkseo.passorder.domain.listener.CheckBoxBottomSheetClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.model.deeplink.Action
import com.syledex.mkseo.passorder.presentation.adapter.store.PreStoreMenuListAdapter
import com.syledex.mkseo.passorder.presentation.adapter.store.PreStoreMenuPhotoPreviewAdapter
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.PhoneOrderNoticeBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import gun0912.tedkeyboardobserver.TedKeyboardObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * onCreate sets up the views first and calls getIntentData last, so the loading dialog and data
 * loading start only after the bottom sheet, empty layouts, app bar listener and photo strip are
 * wired.
 */
@AndroidEntryPoint
class PreStoreMenuActivity :
    Hilt_PreStoreMenuActivity<ActivityPreStoreMenuBinding>(R.layout.activity_pre_store_menu) {
    internal val viewModel: PreStoreMenuViewModel by viewModels()

    private val menuPhotoPreviewAdapter by lazy { PreStoreMenuPhotoPreviewAdapter() }
    private val menuListAdapter by lazy { PreStoreMenuListAdapter(lifecycleScope) }
    /**
     * This is the same instance attached to rcvMenuList in initMenuListRcv, and the scroll
     * listener reads the first visible position from it, so both uses must refer to this one
     * object.
     */
    internal val linearLayoutManager by lazy { LinearLayoutManagerWithSmoothScroller(this) }
    /**
     * One bottom sheet instance is reused for every call tap, and its OK listener is set once in
     * onCreate.
     */
    private val phoneOrderNoticeBottomSheet by lazy { PhoneOrderNoticeBottomSheet() }
    /**
     * This is a scope on the main dispatcher rather than a Job. Its children are cancelled on
     * every query change to debounce the search, and the whole scope is cancelled in onDestroy
     * because it is not tied to lifecycleScope.
     */
    private val searchMenuJob = CoroutineScope(Dispatchers.Main)
    /**
     * The job is created with LAZY start, so the 3-second auto-fade begins only when initData's
     * callback calls start(). A Job runs at most once, and it is cancelled together with
     * lifecycleScope when the activity is destroyed.
     */
    private val tooltipAnimatingJob: Job =
        lifecycleScope.launch(start = CoroutineStart.LAZY) {
            delay(3000)
            fadeOutTooltip()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting lifecycleOwner lets the binding expressions that use viewModel observe LiveData
        // and refresh the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        initCallOrderCautionBottomSheet()
        initEmptyLayout()
        initPhotoAppbar()
        initMenuPhotoRcv()
        getIntentData()

        // Back simply finishes the activity. The toolbar's navigation button calls onBackPressed,
        // which is routed to this callback.
        onBackPressedDispatcher.addCallback {
            finish()
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()

        // The dialer does not open here. The notice bottom sheet is shown first, and its OK
        // handler, set in initCallOrderCautionBottomSheet, opens the dialer.
        binding.layoutBtnCall.setOnSingleClickListener {
            viewModel.sendEventGAParamFromBase("touch_callstore_call_btn", "menu_list")
            phoneOrderNoticeBottomSheet.show(supportFragmentManager, "call_order_notice")
        }

        binding.toolbarMenu.setNavigationOnClickListener {
            onBackPressed()
        }

        // Scrolls instantly to the top and selects the first tab. The expand calls must come after
        // select(): selecting a tab while not dragging collapses the photo app bar in the tab
        // listener, so the reverse order would leave it collapsed.
        binding.fabPreStoreMenuTop.setOnClickListener {
            binding.rcvMenuList.scrollToPosition(0)

            if (binding.tablayoutMenu.tabCount > 0) {
                binding.tablayoutMenu.getTabAt(0)?.select()
            }

            binding.appbarPreStoreMenuMenuPhoto.setExpanded(true, true)
            binding.appbarPreStoreMenuContainer.setExpanded(true, true)
        }

        binding.btnStoreMenuPreStoreSubmit.setOnSingleClickListener {
            sendGAEvent(
                "touch_callstore_submit_menu_images",
                "menu_list",
            )

            // All three launches that depend on the store pass the same "advance_store_name" and
            // "advance_store_id" extras, which are taken from the loaded PreStoreInfo.
            performIfStoreNotNull { store ->
                val intent =
                    Intent(this, MenuPhotoSubmissionActivity::class.java).apply {
                        putExtra("advance_store_name", store.name)
                        putExtra("advance_store_id", store.identifier)
                    }

                startActivity(intent)
                openActivitySlideAnimation()
            }
        }

        binding.btnStoreMenuPreStoreMenuSeeAll.setOnSingleClickListener {
            sendGAEvent("touch_callstore_menu_image_list")

            performIfStoreNotNull { store ->
                val intent =
                    Intent(this, PreStoreMenuPhotosActivity::class.java).apply {
                        putExtra("advance_store_name", store.name)
                        putExtra("advance_store_id", store.identifier)
                        putExtra("virtual_phone_num", store.virtualPhone)
                    }

                startActivity(intent)
            }
        }

        binding.layoutInformPhoneNum.txtPreStoreInform.setOnSingleClickListener {
            sendGAEvent(
                "touch_callstore_submit_phone_number",
                "menu_list",
            )

            performIfStoreNotNull { store ->
                val intent =
                    Intent(this, PhoneNumberSubmissionActivity::class.java).apply {
                        putExtra("advance_store_name", store.name)
                        putExtra("advance_store_id", store.identifier)
                    }

                startActivity(intent)
                openActivitySlideAnimation()
            }
        }

        binding.imgStoreMenuPreStoreMenuTooltip.setOnClickListener {
            // Cancelling the pending timer stops fadeOutTooltip from running a second time after
            // the timer ends.
            if (tooltipAnimatingJob.isActive) {
                tooltipAnimatingJob.cancel()
            }
            fadeOutTooltip()
        }
    }

    /**
     * The view is made non-clickable when the fade starts, so extra taps during the animation do
     * not start it again. It is set to GONE at the end, so it no longer takes up layout space.
     */
    private fun fadeOutTooltip() {
        val animationListener =
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    binding.imgStoreMenuPreStoreMenuTooltip.isClickable = false
                }

                override fun onAnimationEnd(p0: Animation?) {
                    binding.imgStoreMenuPreStoreMenuTooltip.visibility = View.GONE
                }

                override fun onAnimationRepeat(p0: Animation?) {}
            }

        AnimationUtils.loadAnimation(
            this,
            R.anim.submission_tooltip_fade_out,
        ).apply {
            setAnimationListener(animationListener)
        }.let {
            binding.imgStoreMenuPreStoreMenuTooltip.startAnimation(it)
        }
    }

    /**
     * Runs the action only when preStoreInfo has a value. If it is still null, a toast says the
     * store info is being fetched and nothing else happens, so taps made before loading finishes
     * are dropped rather than queued.
     */
    private fun performIfStoreNotNull(onStoreNotNull: (storeInfo: PreStoreInfo) -> Unit) {
        if (viewModel.preStoreInfo.value == null) {
            showBlackToast("상점 정보를 가져오는 중입니다.")
            return
        }

        viewModel.preStoreInfo.value?.let { onStoreNotNull(it) }
    }

    /**
     * The offset is 0 when the bar is fully expanded and -totalScrollRange when it is fully
     * collapsed. For a range of 300, an offset of -300 gives abs 300 >= 300, so the top button
     * shows only once the photo bar is fully collapsed.
     */
    private fun initPhotoAppbar() {
        binding.appbarPreStoreMenuMenuPhoto.addOnOffsetChangedListener { appBarLayout, offset ->
            binding.fabPreStoreMenuTop.visibility =
                if (abs(offset) >= appBarLayout.totalScrollRange) View.VISIBLE else View.GONE
        }
    }

    override fun setObserve() {
        super.setObserve()

        // flowWithLifecycle collects only while the activity is at least STARTED, so UI events are
        // handled only while the screen is visible.
        viewModel.uiEvent.flowWithLifecycle(lifecycle).onEach { uiEvent ->
            handleUiEvent(uiEvent)
        }.launchIn(lifecycleScope)

        // When the keyboard shows, the clear-query button appears and the photo bar collapses to
        // make room for the results. When it hides, focus is cleared from the whole layout.
        TedKeyboardObserver(this).listen { isShowing ->
            binding.btnQueryDelete.visibility = if (isShowing) View.VISIBLE else View.GONE

            if (isShowing) {
                binding.appbarPreStoreMenuMenuPhoto.setExpanded(false, true)
            } else {
                binding.root.clearFocus()
            }
        }

        // A null value means no result yet. Any result dismisses the cancelable loading dialog,
        // and false also shows a toast and closes the screen.
        viewModel.isSuccessGetStoreMenuLiveData.observe(this) {
            it?.let {
                dismissCancelableLoadingDialog()

                if (!it) {
                    showToast("메뉴 불러오기 실패, 다시 확인해주세요")
                    finish()
                }
            }
        }

        // With no virtual phone, the call button is disabled and the phone-number notice bar is
        // shown. The 52dp bottom padding lets the last menu rows scroll clear of that bar. The
        // first non-empty result builds the RecyclerView, and later results replace its contents.
        viewModel.searchedStoreMenuLiveData.observe(this) { menuList ->
            if (menuList.isNotEmpty()) {
                binding.tablayoutMenu.visibility = View.VISIBLE

                if (viewModel.preStoreInfo.value?.virtualPhone == null) {
                    val paddingBottom = 52.dp(this)

                    binding.layoutBtnCall.isEnabled = false
                    binding.layoutInformPhoneNum.root.visibility = View.VISIBLE
                    binding.rcvMenuList.setPadding(
                        binding.rcvMenuList.paddingLeft,
                        binding.rcvMenuList.paddingTop,
                        binding.rcvMenuList.paddingRight,
                        paddingBottom,
                    )
                }

                if (binding.rcvMenuList.adapter == null) {
                    initMenuListRcv(menuList.size)
                } else {
                    Dlog.i("search menu observe : ${menuList.map { it.foods?.map { it.name } }}")
                    // Submitting null first empties the adapter, so the next list is added as new
                    // items rather than diffed against the old one.
                    menuListAdapter.submitList(null)
                    menuListAdapter.submitList(menuList.toMutableList())
                    refreshTab()
                }
            } else if (viewModel.searchQueryLiveData.value.isNullOrBlank()) {
                binding.tablayoutMenu.visibility = View.GONE
            }
        }

        // Each non-null query cancels any pending search and schedules a new one. Typing "abc"
        // quickly therefore runs only one search, for "abc", 500 ms after the last key.
        viewModel.searchQueryLiveData.observe(this) {
            if (it != null) {
                searchMenuJob.coroutineContext.cancelChildren()

                val searchDelayMs: Long = 500
                searchMenuJob.launch {
                    delay(searchDelayMs) // 마지막 검색 후 0.5초가 지나면 (추가 검색이 없다는 의미 = 사용자가 검색을 끝냈다는 의미)
                    viewModel.searchMenu()
                }
            }

            setCollapseScrollFlag(it.length > 0)
        }

        viewModel.menuPhotoList.flowWithLifecycle(lifecycle).onEach {
            menuPhotoPreviewAdapter.submitList(it)
        }.launchIn(lifecycleScope)
    }

    override fun onDestroy() {
        super.onDestroy()
        // searchMenuJob is not bound to the lifecycle, so it is cancelled here to drop any search
        // still waiting after the activity is destroyed.
        searchMenuJob.cancel()
    }

    /**
     * Runs only while rcvMenuList has no adapter. The data is submitted before the adapter is
     * attached, and the 200 ms delay gives it time to be applied. The item animator is removed and
     * the view cache is sized to the number of categories, so every category row stays cached
     * instead of being rebound.
     */
    private fun initMenuListRcv(listSize: Int) {
        lifecycleScope.launch {
            menuListAdapter.submitList(viewModel.searchedStoreMenuLiveData.value?.toMutableList() ?: mutableListOf())
            delay(200) // 서브밋 후 렌더링 해야 하기때문에 약간의 딜레이를 줌

            binding.rcvMenuList.run {
                itemAnimator = null
                setHasFixedSize(true)
                setItemViewCacheSize(listSize)
                adapter = menuListAdapter
                layoutManager = linearLayoutManager

                // The loading dialog is dismissed on the first layout after the adapter is
                // attached, and the listener then removes itself so it runs only once.
                viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            dismissLoadingDialog()
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    },
                )
            }

            // The tabs are built only after the list is attached, because tab selection scrolls
            // rcvMenuList.
            setMenuCategoryTab()

            binding.rcvMenuList.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int,
                    ) {
                        super.onScrolled(recyclerView, dx, dy)

                        // The tab follows the list only while isUserScrolling is true, so a scroll
                        // caused by the app selecting a tab does not select tabs again.
                        val lastCompletelyVisibleItemPosition =
                            (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                        val lastItemPosition = recyclerView.adapter?.itemCount?.minus(1)

                        if (viewModel.isUserScrolling) {
                            val newPosition = linearLayoutManager.findFirstVisibleItemPosition()

                            if (binding.tablayoutMenu.selectedTabPosition != newPosition) {
                                binding.tablayoutMenu.getTabAt(newPosition)?.select()
                            }

                            // Short final categories may never become the first visible item. With
                            // five categories and the last two fitting on screen, the first
                            // visible position stops at 3, so this check is the only way tab 4
                            // gets selected.
                            if (lastItemPosition != null && lastCompletelyVisibleItemPosition == lastItemPosition) {
                                binding.tablayoutMenu.getTabAt(binding.tablayoutMenu.tabCount - 1)?.select()
                            }
                        }
                    }

                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int,
                    ) {
                        // SETTLING is not handled, so during a fling after a drag the flag stays
                        // true and tabs keep following the list until the scroll comes to rest.
                        when (newState) {
                            RecyclerView.SCROLL_STATE_DRAGGING -> {
                                viewModel.isUserScrolling = true
                            }

                            RecyclerView.SCROLL_STATE_IDLE -> {
                                viewModel.isUserScrolling = false
                            }
                        }
                    }
                },
            )
        }
    }

    /**
     * Both item animations are off, and the decoration spaces the preview items.
     */
    private fun initMenuPhotoRcv() {
        with(binding.rcvStoreMenuPreStoreMenuPhotos) {
            itemAnimator = null
            adapter = menuPhotoPreviewAdapter
            addItemDecoration(BaseLinearRcvItemDeco(0, 0, 8, 8, 0, 0, 0))
        }

        menuPhotoPreviewAdapter.setPhotoPreviewClickListener(
            object : PreStoreMenuPhotoPreviewAdapter.PhotoPreviewClickListener {
                override fun onMenuPhotoImgClick(idx: Int) {
                    sendGAEvent(
                        "touch_callstore_menu_image_detail",
                        "menu_list",
                    )
                    // The detail screen receives the current photo list, the paging state (page,
                    // limit, end flag), the tapped index and the total count, so it can open at
                    // that photo and keep loading pages.
                    val menuPhotoIntent =
                        PreStoreMenuPhotoDetailActivity.getIntent(
                            this@PreStoreMenuActivity,
                            viewModel.menuPhotoList.value,
                            viewModel.preStoreInfo.value?.identifier,
                            viewModel.menuPhotoPage,
                            viewModel.menuPhotoLimit,
                            viewModel.menuPhotoResultsEnd,
                            idx,
                            viewModel.totalPhotoCnt.value!!.toInt(),
                        )

                    startActivity(menuPhotoIntent)
                }
            },
        )
    }

    /**
     * Called once from initMenuListRcv, so the listener is added once. Later calls to refreshTab
     * only rebuild the tabs. Reselect works like select, so tapping the current tab scrolls back
     * to the start of its category.
     */
    private fun setMenuCategoryTab() {
        refreshTab()
        binding.tablayoutMenu.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (viewModel.isUserScrolling.not()) {
                        binding.rcvMenuList.smoothScrollToPosition(tab?.position ?: 0)
                        binding.appbarPreStoreMenuMenuPhoto.setExpanded(false, true)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    if (viewModel.isUserScrolling.not()) {
                        binding.rcvMenuList.smoothScrollToPosition(tab?.position ?: 0)
                        binding.appbarPreStoreMenuMenuPhoto.setExpanded(false, true)
                    }
                }
            },
        )
    }

    /**
     * Rebuilds one tab per category of the current search result. A name longer than 10 characters
     * is cut to its first 10 plus "⋯", so a 12-character name shows 10 characters and the mark. A
     * null name gives an empty tab.
     */
    private fun refreshTab() {
        if (binding.tablayoutMenu.tabCount > 0) {
            binding.tablayoutMenu.removeAllTabs()
        }

        viewModel.searchedStoreMenuLiveData.value?.forEach { menu ->
            var menuName = menu.name ?: ""
            if (menuName.length > 10) {
                menuName = menuName.substring(0, 10) + "⋯"
            }
            binding.tablayoutMenu.addTab(binding.tablayoutMenu.newTab().setText(menuName))
        }

        // Margins are applied after the tabs are added because they are set on the tab views
        // themselves.
        initTabPaddings()
    }

    private fun getIntentData() {
        showCancelableLoadingDialog()

        // From API 33 the typed getSerializableExtra is used; older versions use a safe cast. In
        // both cases a missing or wrong-typed extra gives null.
        val storeInfo =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("store", PreStoreInfo::class.java)
            } else {
                intent.getSerializableExtra("store") as? PreStoreInfo
            }

        // A null storeInfo makes the cast throw, so the failure branch runs: it shows a toast and
        // prints the stack trace, and neither initData nor the title is set.
        runCatching {
            storeInfo as PreStoreInfo
        }.onSuccess {
            // initData reports through its callback whether the tooltip timer should start.
            viewModel.initData(it) { isStartJob ->
                if (isStartJob) tooltipAnimatingJob.start()
            }
            binding.txtPreStoreMenuTitle.text = it.name
        }.onFailure {
            showToast("메뉴 정보를 불러오는데 실패했어요. 잠시 후 다시 시도해주세요")
            it.printStackTrace()
        }

        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("action", Action.Type::class.java)
            } else {
                intent.getSerializableExtra("action") as? Action.Type
            }
        }.onSuccess {
            // A deep-link action can open the photo list right away. If preStoreInfo is not yet
            // set at this point, performIfStoreNotNull shows the loading toast instead.
            if (it == Action.Type.SHOW_PRE_STORE_MENU_PHOTOS) {
                performIfStoreNotNull { store ->
                    val intent =
                        Intent(this, PreStoreMenuPhotosActivity::class.java).apply {
                            putExtra("advance_store_name", store.name)
                            putExtra("advance_store_id", store.identifier)
                            putExtra("virtual_phone_num", store.virtualPhone)
                        }

                    startActivity(intent)
                }
            }
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call. A
     * null or blank number gives a toast instead.
     */
    private fun openDefaultCallActivity() {
        val storeTelNum = viewModel.parseStoreNumber

        if (storeTelNum != null && storeTelNum.isNotBlank()) {
            val intent =
                Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse(storeTelNum)
                }
            startActivity(intent)
        } else {
            showBlackToast("매장의 번호가 존재하지 않습니다.")
        }
    }

    // 전화 연결 안내를 위한 바텀시트
    private fun initCallOrderCautionBottomSheet() {
        phoneOrderNoticeBottomSheet.setBottomListener(
            object : CheckBoxBottomSheetClickListener {
                override fun setClickOk(isNeverShow: Boolean) {
                    openDefaultCallActivity()
                }
            },
        )
    }

    /**
     * Both empty states use the same image, and only the empty-search one gets a transparent
     * container background.
     */
    private fun initEmptyLayout() {
        binding.layoutEmpty.run {
            imgEmpty.setImageDrawable(ContextCompat.getDrawable(this@PreStoreMenuActivity, R.drawable.img_search_menu))
            txtEmpty.text = "아직 해당 매장의 메뉴 정보를\n확인하지 못했어요"
        }

        binding.layoutEmptySearchMenu.run {
            imgEmpty.setImageDrawable(ContextCompat.getDrawable(this@PreStoreMenuActivity, R.drawable.img_search_menu))
            txtEmpty.text = "검색한 메뉴가 없어요\n다른 메뉴를 검색해 주세요"
            layoutContainer.setBackgroundColor(ContextCompat.getColor(this@PreStoreMenuActivity, android.R.color.transparent))
        }
    }

    /**
     * With a non-empty query, NO_SCROLL keeps the collapse layout fixed. Without a query, SCROLL
     * plus ENTER_ALWAYS lets it scroll away and come back on any downward scroll. layoutParams is
     * assigned again so the view applies the new flags.
     */
    private fun setCollapseScrollFlag(isHaveQuery: Boolean) {
        with(binding.layoutCollapse) {
            val params =
                (layoutParams as AppBarLayout.LayoutParams)
                    .apply {
                        scrollFlags =
                            if (isHaveQuery) {
                                AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
                            } else {
                                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                            }
                    }
            layoutParams = params
        }
    }

    /**
     * Only the GetMenuPhoto failure is handled. A non-null code is added in parentheses, so code
     * 404 ends the message with "(404) ", and a null code adds nothing.
     */
    private fun handleUiEvent(uiEvent: PreStoreMenuUiEvent) {
        when (uiEvent) {
            is PreStoreMenuUiEvent.Failure -> {
                when (uiEvent) {
                    is PreStoreMenuUiEvent.Failure.GetMenuPhoto -> {
                        val code = uiEvent.code
                        showBlackToast(
                            "메뉴판 이미지 가져오기에 실패했습니다.${code?.let { "($it)" } ?: ""} ",
                        )
                    }
                }
            }
        }
    }

    /**
     * The first child of the TabLayout is expected to be the strip that holds the tab views. For
     * three tabs the margins are 16 before the first tab, 8 after the first and second, and 16
     * after the last. A single tab gets 16 on both sides.
     */
    private fun initTabPaddings() {
        val tabContainer: View? = binding.tablayoutMenu.getChildAt(0)

        // If the first child in "tabLayout" isn't a ViewGroup, return
        if (tabContainer !is ViewGroup) {
            return
        }

        // Apply margins to each tab
        for (idx in 0 until tabContainer.childCount) {
            val child = tabContainer.getChildAt(idx)
            val params = child.layoutParams

            // The loop stops at the first tab whose params are not LinearLayout params, so the
            // tabs after it keep their margins.
            if (params !is LinearLayout.LayoutParams) return

            if (idx == 0) {
                // Left margin of first child
                params.marginStart = 16.dp(this)
            }

            if (idx == tabContainer.childCount - 1) {
                // Right margin of last child
                params.marginEnd = 16.dp(this)
            } else {
                // Child's margin
                params.marginEnd = 8.dp(this)
            }

            child.layoutParams = params
        }

        // requestLayout makes the TabLayout measure again with the changed margins.
        binding.tablayoutMenu.requestLayout()
    }
}
