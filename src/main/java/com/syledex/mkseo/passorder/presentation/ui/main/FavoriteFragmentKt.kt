/*
 * Shows the user's favorite stores in a two-column grid, topped by a looping notice banner and a
 * payment-card recommendation card that shrinks and pins under the toolbar as the page scrolls.
 * onCreateViewFromBase binds the view models and registers the result launchers, the store grid
 * and the scroll listener, while setObserve pushes LiveData and StateFlow updates into the views.
 * The banner page is shared through mainViewModel.favoriteBannerCurrentPosition: the pager
 * callback writes it, the auto-scroll coroutine advances it, and an observer moves the pager to
 * match. Each NestedScrollView scroll updates the toolbar title, resizes or reparents the
 * recommendation card and may request more stores. Tapping the card leads through a fingerprint or
 * pay-password check to card registration, and the launchers handle each returned result.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.base.BaseFragment
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.util.dp
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.datatransfer.auth.CheckPayPasswordEntryType
import com.ralrarix.domain.datatransfer.auth.CheckPayPasswordUiType
import com.ralrarix.domain.enumset.common.AutoBannerType
import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.domain.room.RoomReopen
import com.ralrarix.domain.serialized.common.ResponseNoticeBanner
import com.ralrarix.feature.passmoney.ui.PassmoneyCardTransitionActivity
import com.ralrarix.feature.passmoney.ui.utils.getCardRegisterTwoBtnDialog
import com.ralrarix.feature.passmoney.ui.utils.getCardTransitionTwoBtnDialog
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.activity.main.fragment.impasser.fragment.setting.activity.card_add.CardAddActivity
import com.syledex.mkseo.passorder.activity.pay.paypassword_check.CheckPayPasswordActivity
import com.syledex.mkseo.passorder.databinding.FragmentFavoriteKtBinding
import com.syledex.mkseo.passorder.domain.listener.MainStoreListClickListener
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.adapter.main.MainNoticeBannerAdapter
import com.syledex.mkseo.passorder.presentation.adapter.store.PreviewStoreAdapter
import com.syledex.mkseo.passorder.presentation.custom.BaseGridRcvItemDeco
import com.syledex.mkseo.passorder.presentation.ui.order.FingerPrintDialog
import com.syledex.mkseo.passorder.presentation.ui.store.PreStoreActivity
import com.syledex.mkseo.passorder.presentation.ui.store.StoreActivityKt
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

class FavoriteFragmentKt :
    BaseFragment<FragmentFavoriteKtBinding>(R.layout.fragment_favorite_kt) {

    /**
     * Both view models are scoped to the host activity, so banner position, store list and
     * recommendation state outlive this fragment's view and are shared with any other fragment of
     * that activity.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    val favoriteViewModel: FavoriteViewModel by activityViewModels()

    // 배너
    private var autoScrollJob: Job? = null
    /**
     * Created on first access, which happens when the first non-null banner list arrives. It then
     * stays with the fragment instance, so a recreated view reuses the same adapter.
     */
    private val bannerAdapter: MainNoticeBannerAdapter by lazy {
        return@lazy MainNoticeBannerAdapter(activity, AutoBannerType.FAVORITE)
    }

    // 즐겨찾기 매장 want_reopen
    val favoriteStoresAdapter: PreviewStoreAdapter by lazy {
        // Built once per fragment instance with favorite = true and reused by
        // initFavoriteStoresRecyclerView and refreshReopen.
        return@lazy PreviewStoreAdapter(
            favorite = true
        )
    }
    /**
     * UUID of the store whose reopen-notification button was tapped last. It stays empty until the
     * first tap and is passed to every setReopenListAndRefresh call.
     */
    private var reopenTargetStoreUUID: String = ""


    /**
     * These three launchers are lateinit and are assigned only in initResultLauncher. Launching
     * one before that runs throws UninitializedPropertyAccessException.
     */
    private lateinit var passMoneyCardTransitionResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var requestCardAddActivity: ActivityResultLauncher<Intent>
    private lateinit var requestCheckPasswordCardAddActivity: ActivityResultLauncher<Intent>


    /**
     * Sets up data binding with mainViewModel as the layout's viewModel, then wires the launchers,
     * the store grid and the scroll listener.
     */
    override fun onCreateViewFromBase() {

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = mainViewModel

        // Runs in the fragment's lifecycleScope. The Compose Lottie content is attached only after
        // getBillingCardListAndSetCardRecommendState returns, so until then the Lottie view is
        // empty.
        lifecycleScope.launch {
            favoriteViewModel.getBillingCardListAndSetCardRecommendState()
            initLottieComposeUI()
        }

        initResultLauncher()
        initFavoriteStoresRecyclerView()
        initScrollListener()
    }

    override fun onStart() {
        super.onStart()

        // Starts a new auto-scroll loop on every start. onStop cancels it, so at most one loop
        // from this fragment runs while it is visible.
        initBannerAutoScroll()

    }

    override fun onResume() {
        super.onResume()
        // Logs a bookmark-view analytics event on every resume, not only the first.
        mainViewModel.sendEventGAFromBase(binding.root.context, "view_bookmark")

        // Re-enables banner auto-advance after onPause cleared it. The page also returns to the
        // top and the store list is reloaded on each resume.
        mainViewModel.favoriteBannerAutoScroll = true
        fullScroll()
        mainViewModel.refreshFavoriteStores()
    }

    override fun onPause() {
        super.onPause()
        Dlog.i("call")
        // Only stops the auto-scroll loop from advancing. The coroutine keeps ticking until onStop
        // cancels it.
        mainViewModel.favoriteBannerAutoScroll = false
    }

    override fun onStop() {
        super.onStop()
        // Ends the loop so it does not run while stopped. onStart launches a fresh one.
        autoScrollJob?.cancel()
    }

    override fun setClickEvent() {
        super.setClickEvent()

        // The refresh spinner is cleared by the favoriteStoreList observer, so it stops only when
        // a new list emission arrives.
        binding.swpMain.setOnRefreshListener {
            mainViewModel.refreshFavoriteStores()
        }

        // Besides the analytics event, the event list opens only when the host is MainActivityKt.
        binding.layoutFavoriteBannerIndicator.setOnSingleClickListener {
            sendGAEvent("touch_banner_all_events_btn", "bookmark")
            (activity as? MainActivityKt)?.openEventListActivity()
        }

        binding.cardViewPassmoneyCardRecommend.setOnSingleClickListener {
            // Branches on the current recommendation state. A null state ignores the tap,
            // Transition opens the card transition screen with a bookmark referral, and Register
            // goes through the fingerprint check first.
            when (val state = favoriteViewModel.passmoneyCardRecommendState.value) {
                null -> {}
                is FavoriteViewModel.PassmoneyCardRecommend.Transition -> {
                    val intent = Intent(
                        context,
                        PassmoneyCardTransitionActivity::class.java
                    ).apply {
                        putExtra("referral", "bookmark")
                    }
                    passMoneyCardTransitionResultLauncher.launch(intent)
                }
                is FavoriteViewModel.PassmoneyCardRecommend.Register -> {
                    showFingerPrintDialogAndOpenCardAddActivity()
                }
            }
        }
    }

    override fun setObserve() {
        super.setObserve()

        // Null emissions are skipped. Each non-null list runs initBanner again with the new data.
        mainViewModel.noticeBannerList.observe(viewLifecycleOwner) {
            if (it != null) {
                initBanner(it)
            }
        }
        mainViewModel.favoriteStoreList.observe(viewLifecycleOwner) {
            // Any emission, null included, stops the pull-to-refresh spinner.
            binding.swpMain.isRefreshing = false
            Dlog.i("자주가요 등록 매장 사이즈 : ${it?.size}")

            if (it != null) {
                // The adapter update runs in a coroutine tied to the view lifecycle, so it is
                // dropped once the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    favoriteStoresAdapter.stores.set(it)
                }
                // The empty-state layout shows only for a non-null empty list. A null list hides
                // it along with a non-empty one.
                binding.layoutEmpty.visibility = if (it.isNotEmpty()) View.GONE else View.VISIBLE
            } else {
                binding.layoutEmpty.visibility = View.GONE
            }
        }

        // 배너 포지션 viewpager 포지션 변경 viewmodel와 연동
        mainViewModel.favoriteBannerCurrentPosition.observe(viewLifecycleOwner) {
            // Moves the pager to the shared position. This is how the auto-scroll loop's postValue
            // turns pages, and it also triggers onPageSelected, which writes the same value back.
            if (it != null) {
                binding.viewpagerBanner.currentItem = it
            }
        }

        /**
         * 패스머니 카드 추천 관련
         */
        favoriteViewModel.passmoneyCardRecommendState
            .flowWithLifecycle(lifecycle)
            .onEach { data ->
                binding.layoutPassmoneyCardRecommend.visibility =
                    if (data != null) View.VISIBLE else View.GONE
                // For a non-null state, the card is laid out for the current scroll offset at once
                // instead of waiting for the next scroll. The state's Lottie resource is also
                // pushed to the Compose content.
                data?.let {
                    changePassmoneyCardTransitionView(data, binding.nestedScrollView.scrollY)
                    favoriteViewModel.updateLottieAnimationResId(data.lottieRes)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // 추천 상태 최초 1회 수신
        favoriteViewModel.passmoneyCardRecommendState
            .flowWithLifecycle(lifecycle)
            .filter { it != null }
            .take(1)
            .onEach { }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // 스크롤 상태별 로띠 재생
        favoriteViewModel.passmoneyCardRecommendScrollUIState
            .flowWithLifecycle(lifecycle)
            .onEach {
                // Scroll states that arrive while the view is not resumed are dropped, so no
                // animation starts in the background.
                if(!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return@onEach

                // Initial always triggers a play when resumed.
                if (it == PassmoneyCardRecommendUIState.Initial) {
                    favoriteViewModel.playLottieAnimation()
                }

                // Folded and Expanded replay the animation only for non-infinite states. With a
                // null recommendation state the fallback is true, so nothing replays.
                if (it == PassmoneyCardRecommendUIState.Folded || it == PassmoneyCardRecommendUIState.Expanded) {
                    val isInfinitePlay =
                        favoriteViewModel.passmoneyCardRecommendState.value?.isInfinitePlay ?: true
                    if (!isInfinitePlay) {
                        favoriteViewModel.playLottieAnimation()
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Registers the three activity-result handlers used by the recommendation-card flow.
     */
    private fun initResultLauncher() {
        passMoneyCardTransitionResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Only RESULT_OK stores the card as the last payment method and shows the dialog.
                // Its show-stores action switches to the home tab with nearby stores.
                if (it.resultCode == Activity.RESULT_OK) {
                    favoriteViewModel.setLocalLastMethodOfPaymentToPassmoneyCard()
                    getCardTransitionTwoBtnDialog("bookmark",
                        onShowStoresClick = {
                            mainViewModel.moveToHomeTabAndOpenStores(TargetStoreType.NEAR)
                        }).show(childFragmentManager, "")
                }
            }

        requestCardAddActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // The card add screen is checked for result code 1, not RESULT_OK. The returned
                // card_identifier is saved only if the result intent carries one.
                if (it.resultCode == 1) {
                    favoriteViewModel.setLocalLastMethodOfPaymentToPassmoneyCard()
                    it.data?.getStringExtra("card_identifier")?.let { id ->
                        favoriteViewModel.setLocalLastCardId(id)
                    }
                    getCardRegisterTwoBtnDialog(
                        onShowStoresClick = {
                            mainViewModel.moveToHomeTabAndOpenStores(TargetStoreType.NEAR)
                        }).show(childFragmentManager, "")
                }
            }

        requestCheckPasswordCardAddActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // A password check returning code 1 continues to card registration. Any other code
                // ends the flow.
                if (it.resultCode == 1) {
                    openAddPassmoneyBillingCardActivity()
                }
            }
    }

    /**
     * Hosts Compose content inside the binding's Lottie view. The composition is disposed when the
     * view tree's lifecycle is destroyed.
     */
    private fun initLottieComposeUI() {
        binding.lottiePassmoneyCardRecommend.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                //Lottie 및 상태
                val lottieResId =
                    favoriteViewModel.lottieAnimationResId.collectAsState().value
                // Reloads the composition whenever the view model publishes a different raw
                // resource id.
                val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(lottieResId))
                val isLottiePlaying = favoriteViewModel.isLottiePlaying.collectAsState()
                val isLottieProgress = favoriteViewModel.lottieProgress.collectAsState()

                // 재생 여부 변경 시
                LaunchedEffect(isLottiePlaying.value, composition.value) {
                    val lottieComposition = composition.value
                    if (isLottiePlaying.value && lottieComposition != null) {
                        favoriteViewModel.animateLottieProgress(lottieComposition.duration)
                    }
                }

                // ON_PAUSE && ON_RESUME 이벤트 처리
                DisposableEffect(Unit) {
                    val observer = LifecycleEventObserver { _, event ->
                        when (event) {
                            Lifecycle.Event.ON_PAUSE -> {
                                favoriteViewModel.resetLottieProgress()
                                favoriteViewModel.endLottieAnimation()
                            }
                            Lifecycle.Event.ON_RESUME -> {
                                lifecycleScope.launch {
                                    favoriteViewModel.playLottieAnimation()
                                }
                            }
                            else -> {}
                        }
                    }
                    viewLifecycleOwner.lifecycle.addObserver(observer)
                    onDispose {
                        viewLifecycleOwner.lifecycle.removeObserver(observer)
                    }
                }

                // Progress is passed as a lambda, so the value is read when the frame is drawn
                // rather than on each recomposition.
                LottieAnimation(
                    composition = composition.value,
                    progress = { isLottieProgress.value },
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }

    /**
     * Connects the adapter and click listener, loads the banners, then sets a large starting page
     * so the pager can be swiped in both directions.
     */
    private fun initBanner(bannerList: List<ResponseNoticeBanner>) {
        (activity as? MainActivityKt)?.getMainNoticeClickListener()?.let {
            bannerAdapter.setMainNoticeClickListener(it)
        }
        // A mutable copy of the list is handed to the adapter's diff holder.
        bannerAdapter.noticeBannerDiffUtil.set(bannerList.toMutableList())
        binding.viewpagerBanner.apply {
            adapter = bannerAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    mainViewModel.favoriteBannerAutoScroll = true
                    // Each selected page re-enables auto-advance and stores its position. The
                    // label is 1-based modulo the list size, so with 3 banners page 1073741824
                    // shows "2".
                    mainViewModel.favoriteBannerCurrentPosition.value = position
                    binding.txtBannerPosition.text =
                        if (bannerList.isNotEmpty()) {
                            "${(position % bannerList.size) + 1}"
                        } else "${position + 1}"

                }

                // 페이지 스크롤 상태 변경 시
                override fun onPageScrollStateChanged(state: Int) {
                    // Dragging pauses auto-advance and disables pull-to-refresh so a sideways
                    // swipe cannot start a refresh. Becoming idle re-enables both.
                    when (state) {
                        ViewPager2.SCROLL_STATE_IDLE -> {  // 멈춘 상태
                            mainViewModel.favoriteBannerAutoScroll = true
                            binding.swpMain.isEnabled = true
                        }
                        ViewPager2.SCROLL_STATE_DRAGGING -> { // 드래그하고 있는 상태
                            mainViewModel.favoriteBannerAutoScroll = false
                            binding.swpMain.isEnabled = false
                        }
                        else -> {
                            super.onPageScrollStateChanged(state)
                        }
                    }
                }
            })
        }
        // 무한 스크롤을 위해 중간 지점에서 시작
        if (bannerList.size > 1) {
            // The start is a multiple of the size, so the label begins at "1". With 3 banners,
            // 2147483647 / 2 / 3 is 357913941, times 3 gives page 1073741823. With 0 or 1 banner
            // the pager stays where it is.
            binding.viewpagerBanner.currentItem = (Int.MAX_VALUE / 2 / bannerList.size) * bannerList.size
        }
    }

    /**
     * After a 7-second delay, each 7-second tick posts position + 1 while auto-advance is on. At
     * Integer.MAX_VALUE it wraps to 0, and a null position skips the tick. The observer then moves
     * the pager.
     */
    private fun initBannerAutoScroll() {
        autoScrollJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(7000L)

            while (true) {
                if (mainViewModel.favoriteBannerAutoScroll) {
                    try {
                        mainViewModel.favoriteBannerCurrentPosition.value?.apply {
                            if (this == Integer.MAX_VALUE) {
                                mainViewModel.favoriteBannerCurrentPosition.postValue(0)
                            } else {
                                mainViewModel.favoriteBannerCurrentPosition.postValue(this.plus(1))
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Any exception cancels this coroutine, so auto-scroll stops until the
                        // next onStart.
                        this.cancel()
                    }
                }

                delay(7000L)
            }
        }
    }

    private fun initFavoriteStoresRecyclerView() {

        val adapter = favoriteStoresAdapter
        // Loads the saved reopen list once for the view; later changes arrive through
        // refreshReopen, which refreshes the adapter with the last tapped store.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.setReopenListAndRefresh(mainViewModel.getLocalReopenData(), reopenTargetStoreUUID)
        }
        // Handles the grid's three actions: reopen notification, store open and bookmark removal.
        adapter.setOnStoreClickListener(object : MainStoreListClickListener {
            override fun clickReopenNotification(
                view: TextView,
                storeUUID: String,
                position: Int
            ) {
                // Remembered so a later refreshReopen refreshes the adapter around this store.
                reopenTargetStoreUUID = storeUUID
                (activity as? MainActivityKt)?.getOpenNotificationStoreBottomSheet()?.apply {
                    // The notification bottom sheet is shown only when the host is MainActivityKt
                    // and supplies one.
                    setStoreIdentifier(storeUUID, "store_open_noti")
                    show(this@FavoriteFragmentKt.childFragmentManager, "")
                }
            }

            override fun clickStoreListItem(storeUUID: String, storeInfo: StoreModel) {
                // Marks later order completions as coming from bookmarks. This is a static field
                // that any other screen setting it will overwrite.
                PassOrderApplication.ORDER_COMPLETE_REFERRAL = "bookmark"
                // Pre-stores open PreStoreActivity. Only regular stores also get the mileage
                // referral extra.
                val intent: Intent = if (storeInfo.isPreStore) {
                    Intent(context, PreStoreActivity::class.java)
                } else Intent(
                    context,
                    StoreActivityKt::class.java
                )
                intent.putExtra("company_id", storeUUID)
                if(!storeInfo.isPreStore) {
                    intent.putExtra("mileage_market_refferal", "store_detail")
                }
                startActivity(intent)
                (activity as? BaseActivity<*>)?.openActivitySlideAnimation()
            }

            override fun clickBookMarkIcon(storeInfo: StoreModel, position: Int) {
                // Unbookmarking is delegated to the view model. The grid updates only when
                // favoriteStoreList emits again.
                mainViewModel.cancelFavoriteStore(storeInfo)
            }

        })

        binding.rcvFavoriteStore.apply {
            this.adapter = adapter
            // With no item animator, replacing the store list does not animate item changes.
            this.itemAnimator = null
            addItemDecoration(BaseGridRcvItemDeco(12, 16, 2))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // 목록 끝에 닿으면 다음 목록 요청
                    if (!this@apply.canScrollVertically(1)) {
                        mainViewModel.getFavoritStoreList()
                    }
                }
            })
        }
    }

    /**
     * Every scroll change updates the toolbar, lays out the recommendation card if there is a
     * recommendation state, and checks for load-more.
     */
    private fun initScrollListener() {
        binding.nestedScrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            changeToolbarUI(scrollY)
            favoriteViewModel.passmoneyCardRecommendState.value?.let {
                changePassmoneyCardTransitionView(it, scrollY)
            }
            loadMoreFavoriteStores(scrollY)
        }
    }

    /**
     * The toolbar title and divider show only once the page has scrolled away from the top, and
     * the large title shows only at the top.
     */
    private fun changeToolbarUI(scrollY: Int) {
        if (scrollY > 0) {
            binding.toolbar.titleTextView.text = "자주가요"
            binding.txtTitle.visibility = View.GONE
            binding.toolbar.changeDividerShown(true)
        } else {
            binding.toolbar.titleTextView.text = ""
            binding.txtTitle.visibility = View.VISIBLE
            binding.toolbar.changeDividerShown(false)
        }
    }

    private fun loadMoreFavoriteStores(scrollY: Int) {
        // Requests more only when the last child's bottom exactly equals the viewport bottom. For
        // example, bottom 2400, height 1800 and scrollY 600 give 0 and trigger a request, while
        // any non-zero gap does not.
        if (binding.nestedScrollView.getChildAt(binding.nestedScrollView.childCount - 1).bottom - (binding.nestedScrollView.height + scrollY) == 0) {
            mainViewModel.getFavoritStoreList()
        }
    }

    /**
     * Interpolates the card between expanded and folded over a scroll band that starts at the card
     * layout's y and is 32dp long, the difference between the two card heights. Halfway through,
     * the card is 76 - 32 × 0.5 = 60dp tall with a radius of 12 + 10 × 0.5 = 17dp. Lottie size,
     * margins and text follow the same fraction.
     */
    private fun changePassmoneyCardTransitionView(
        passmoneyCardRecommendState: FavoriteViewModel.PassmoneyCardRecommend,
        scrollY: Int
    ) {
        val layoutStartY = binding.layoutPassmoneyCardRecommend.y

        binding.root.context.apply {
            val expandedCardH = 76.dp(this)
            val foldedCardH = 44.dp(this)
            val freezeCardHeight = expandedCardH - foldedCardH

            val expandedRadius = 12.dp(this).toFloat()
            val shortRadius = 22.dp(this).toFloat()
            val freezeRadius = shortRadius - expandedRadius

            val originalLottieH = passmoneyCardRecommendState.originalLottieHeight.dp(this)
            val shortLottieH = passmoneyCardRecommendState.shortLottieHeight.dp(this)
            val freezeLottieH = originalLottieH - shortLottieH

            val originalLottieW = passmoneyCardRecommendState.originalLottieWidth.dp(this)
            val shortLottieW = passmoneyCardRecommendState.targetLottieWidth.dp(this)
            val freezeLottieW = originalLottieW - shortLottieW

            val originalLottieMS = passmoneyCardRecommendState.originalLottieMarginStart.dp(this)
            val shortLottieMS = passmoneyCardRecommendState.shortLottieMarginStart.dp(this)
            val freezeLottieMS = originalLottieMS - shortLottieMS

            val originalTxtMS = passmoneyCardRecommendState.originalLottieMarginEnd.dp(this)
            val shortTxtMS = passmoneyCardRecommendState.shortLottieMarginEnd.dp(this)
            val freezeTxtMS = originalTxtMS - shortTxtMS

            // The band ends one height difference below the layout's top, so its length in pixels
            // equals the card's shrink.
            val changeEndY = layoutStartY + expandedCardH - foldedCardH

            // Runs on every call, before any resizing, so the card's parent always matches the
            // current scroll offset.
            movePassmoneyCardTransitionView(scrollY, changeEndY)

            when {
                // Inside the band the fraction goes from 0 at layoutStartY to 1 at changeEndY.
                scrollY.toFloat() in layoutStartY..changeEndY -> {
                    // 스크롤이 전환 구간 사이일 경우의 처리
                    val scrollPercentage =
                        (scrollY - layoutStartY) / (changeEndY - layoutStartY)

                    binding.cardViewPassmoneyCardRecommend.layoutParams.height =
                        (expandedCardH - freezeCardHeight * scrollPercentage).toInt()
                    binding.lottiePassmoneyCardRecommend.layoutParams.height =
                        (originalLottieH - freezeLottieH * scrollPercentage).toInt()
                    binding.lottiePassmoneyCardRecommend.layoutParams.width =
                        (originalLottieW - freezeLottieW * scrollPercentage).toInt()
                    (binding.lottiePassmoneyCardRecommend.layoutParams as ViewGroup.MarginLayoutParams).let {
                        it.marginStart =
                            (originalLottieMS - freezeLottieMS * scrollPercentage).toInt()
                        binding.lottiePassmoneyCardRecommend.layoutParams = it
                    }
                    (binding.txtPassmoneyCardRecommend.layoutParams as ViewGroup.MarginLayoutParams).let {
                        it.marginStart = (originalTxtMS - freezeTxtMS * scrollPercentage).toInt()
                        binding.txtPassmoneyCardRecommend.layoutParams = it
                    }
                    binding.cardViewPassmoneyCardRecommend.radius =
                        expandedRadius + freezeRadius * scrollPercentage
                    binding.txtPassmoneyCardRecommend.text = favoriteViewModel.passmoneyCardRecommendState.value?.originalText
                    binding.txtPassmoneyCardRecommend.setTextAppearance(R.style.Nanum_extraB_14dp)
                }

                // Above the band the card takes its full expanded values and reports Expanded,
                // which can replay a non-infinite animation.
                scrollY < layoutStartY -> {
                    // 전환 구간 이전일 경우의 처리 (확장 상태)
                    binding.cardViewPassmoneyCardRecommend.radius = expandedRadius
                    binding.lottiePassmoneyCardRecommend.layoutParams.height = originalLottieH
                    binding.lottiePassmoneyCardRecommend.layoutParams.width = originalLottieW
                    binding.cardViewPassmoneyCardRecommend.layoutParams.height = expandedCardH
                    binding.txtPassmoneyCardRecommend.setTextAppearance(R.style.Nanum_extraB_14dp)
                    (binding.lottiePassmoneyCardRecommend.layoutParams as ViewGroup.MarginLayoutParams).let {
                        it.marginStart = originalLottieMS
                        binding.lottiePassmoneyCardRecommend.layoutParams = it
                    }
                    (binding.txtPassmoneyCardRecommend.layoutParams as ViewGroup.MarginLayoutParams).let {
                        it.marginStart = originalTxtMS
                        binding.txtPassmoneyCardRecommend.layoutParams = it
                    }
                    binding.txtPassmoneyCardRecommend.text = passmoneyCardRecommendState.originalText
                    favoriteViewModel.updatePassmoneyCardRecommendScrollUIState(PassmoneyCardRecommendUIState.Expanded)
                }

                else -> {
                    // 전환 구간 이후일 경우의 처리 (축소 상태)
                    binding.cardViewPassmoneyCardRecommend.radius = shortRadius
                    binding.cardViewPassmoneyCardRecommend.layoutParams.height = foldedCardH
                    binding.lottiePassmoneyCardRecommend.layoutParams.height = shortLottieH
                    binding.lottiePassmoneyCardRecommend.layoutParams.width = shortLottieW
                    binding.txtPassmoneyCardRecommend.setTextAppearance(R.style.Nanum_extraB_12dp)
                    (binding.lottiePassmoneyCardRecommend.layoutParams as ViewGroup.MarginLayoutParams).let {
                        it.marginStart = shortLottieMS
                        binding.lottiePassmoneyCardRecommend.layoutParams = it
                    }
                    (binding.txtPassmoneyCardRecommend.layoutParams as ViewGroup.MarginLayoutParams).let {
                        it.marginStart = shortTxtMS
                        binding.txtPassmoneyCardRecommend.layoutParams = it
                    }
                    binding.txtPassmoneyCardRecommend.text = passmoneyCardRecommendState.shortText
                    // Past the band the card takes its folded values and reports Folded.
                    favoriteViewModel.updatePassmoneyCardRecommendScrollUIState(PassmoneyCardRecommendUIState.Folded)
                }
            }
        }

    }

    /**
     * Posted to the root view, so it runs after the current call returns. The card is detached and
     * then re-added either to layoutOuter, pinned 12dp below the toolbar, once scrollY reaches
     * changeEndY, or back into its own layout with vertical bias 1, which keeps it bottom-aligned.
     */
    private fun movePassmoneyCardTransitionView(
        scrollY: Int,
        changeEndY: Float
    ) {
        try {
            binding.root.post {
                (binding.cardViewPassmoneyCardRecommend.parent as? ViewGroup)?.removeView(
                    binding.cardViewPassmoneyCardRecommend
                )

                if (scrollY >= changeEndY) {
                    // Once reparented outside the scroll content, the folded card stays fixed
                    // under the toolbar while the list scrolls.
                    binding.layoutOuter.addView(binding.cardViewPassmoneyCardRecommend)
                    ConstraintSet().apply {
                        clone(binding.layoutOuter)
                        connect(
                            binding.cardViewPassmoneyCardRecommend.id,
                            ConstraintSet.TOP,
                            binding.toolbar.id,
                            ConstraintSet.BOTTOM,
                            12.dp(binding.root.context)
                        )
                        applyTo(binding.layoutOuter)
                    }
                } else {
                    binding.layoutPassmoneyCardRecommend.addView(binding.cardViewPassmoneyCardRecommend)
                    ConstraintSet().apply {
                        clone(binding.layoutPassmoneyCardRecommend)
                        connect(
                            binding.cardViewPassmoneyCardRecommend.id,
                            ConstraintSet.TOP,
                            binding.layoutPassmoneyCardRecommend.id,
                            ConstraintSet.TOP
                        )
                        connect(
                            binding.cardViewPassmoneyCardRecommend.id,
                            ConstraintSet.BOTTOM,
                            binding.layoutPassmoneyCardRecommend.id,
                            ConstraintSet.BOTTOM
                        )
                        setVerticalBias(binding.cardViewPassmoneyCardRecommend.id, 1f)

                        applyTo(binding.layoutPassmoneyCardRecommend)
                    }
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Public, so callers outside this fragment can also reset the page to the top. onResume calls
     * it on every resume.
     */
    fun fullScroll() {
        binding.nestedScrollView.smoothScrollTo(0, 0)
    }

    /**
     * Refreshes reopen markers with the given list, keeping the last tapped store as the target.
     */
    fun refreshReopen(reopenStores: List<RoomReopen>) {
        favoriteStoresAdapter.setReopenListAndRefresh(reopenStores, reopenTargetStoreUUID)
    }

    private fun openAddPassmoneyBillingCardActivity() {
        val intent = Intent(context, CardAddActivity::class.java).apply {
            // The priority extra is the number of billing cards already loaded in the view model.
            putExtra("priority", favoriteViewModel.passmoneyBillingCards.value.size)
            putExtra("referral", "bookmark")
        }
        requestCardAddActivity.launch(intent)
    }

    /**
     * A verified fingerprint goes straight to card registration. Asking for a password opens the
     * pay-password check, whose code-1 result then opens card registration. Nothing happens when
     * the fragment has no context.
     */
    private fun showFingerPrintDialogAndOpenCardAddActivity() {
        context?.let { mContext ->
            FingerPrintDialog(
                context = mContext,
                callingThisDialogView = null, //필요시 주입
                listener = object : FingerPrintDialog.OnRequestTypePassword {
                    override fun onVerified() {
                        openAddPassmoneyBillingCardActivity()
                    }

                    override fun onRequestTypePassword() {
                        openCheckPasswordActivity()
                    }
                }
            ).showAndReturn()
        }
    }

    /**
     * Opens the pay-password screen in CHECK entry with the normal UI. Its result is handled by
     * requestCheckPasswordCardAddActivity.
     */
    fun openCheckPasswordActivity() {
        val intent = Intent(context, CheckPayPasswordActivity::class.java).apply {
            putExtra("entry", CheckPayPasswordEntryType.CHECK)
            putExtra("uitype", CheckPayPasswordUiType.NORMAL)
            putExtra("referral", "bookmark")
        }
        requestCheckPasswordCardAddActivity.launch(intent)
    }


}
