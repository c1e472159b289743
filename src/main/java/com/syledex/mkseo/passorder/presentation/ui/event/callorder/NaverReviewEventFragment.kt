/*
 * Shows a review-reward event screen with an auto-advancing looped image banner, a location-based
 * title and a list of store groups where the event applies. State comes from an activity-scoped
 * view model, whose flows setObserve collects against the view lifecycle. The location mode flow
 * picks the path: fixed mode requests data directly, while GPS mode checks permission and GPS,
 * reads a fix through PassOrderGps or falls back to the default location. Each path then asks the
 * view model for store groups and the region name. Banner auto-scroll is a coroutine started in
 * onResume and cancelled in onPause or while the user drags.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.callorder

import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.ralrarix.core.common.gps.GpsFailCallbackListener
import com.ralrarix.core.common.gps.PassOrderGps
import com.ralrarix.core_ui.base.BaseFragment
import com.ralrarix.core_ui.base.ToolbarMode
import com.ralrarix.core_ui.decorator.BaseLinearRcvItemDeco
import com.ralrarix.core_ui.util.GpsHelper
import com.ralrarix.core_ui.util.ext.setMultipleHighlightedText
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.enumset.review.EnumStoreReceiptReviewRewardState
import com.ralrarix.domain.enumset.review.isActiveReward
import com.ralrarix.domain.model.common.Notice
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.domain.util.formatMoney
import com.ralrarix.domain.util.getEmojiByUnicode
import com.ralrarix.receiptevent.banner.ReviewEventBannerAdapter
import com.ralrarix.receiptevent.event.NearReceiptEventStoreGroupListAdapter
import com.ralrarix.receiptevent.event.ReceiptEventParticipateHistoryActivity
import com.ralrarix.receiptevent.store.ReceiptEventStoresActivity
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.FragmentNaverReviewEventBinding
import com.syledex.mkseo.passorder.presentation.ui.event.SearchEventAvailableStoreActivity
import com.syledex.mkseo.passorder.presentation.ui.web.landing.WebLandingActivity
import kotlin.math.ceil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class NaverReviewEventFragment :
    BaseFragment<FragmentNaverReviewEventBinding>(R.layout.fragment_naver_review_event) {
    /**
     * Scoped to the host activity, so the selected location and loaded data outlive this
     * fragment's view and are shared with other fragments of that activity.
     */
    private val naverReviewEventViewModel: NaverReviewEventViewModel by activityViewModels()

    /**
     * Handle to the running auto-scroll coroutine; at most one runs, because each start cancels
     * the previous job first.
     */
    private var infiniteScrollJob: Job? = null

    //이미지배너어댑터
    private val bannerImageAdapter : ReviewEventBannerAdapter by lazy {
        ReviewEventBannerAdapter()
    }
    // 접수 이벤트 적용 가능 gps 인식
    private var passOrderGps: PassOrderGps? = null
    // 이벤트 적용 가능 리스트
    private val receiptEventStoreGroupAdapter: NearReceiptEventStoreGroupListAdapter by lazy {
        NearReceiptEventStoreGroupListAdapter()
    }

    /**
     * The binding gets the view lifecycle owner and the view model so layout binding expressions
     * can observe it.
     */
    override fun onCreateViewFromBase() {
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = naverReviewEventViewModel
        }

        activity?.let {
            passOrderGps = PassOrderGps(it)
        }

        // 초기 셋팅 , 설정
        initView()
        initBanner()
        initEventStoreGroupRecyclerView()
    }

    override fun setObserve() {
        super.setObserve()
        // Each collection is bound to the view lifecycle and launched in the view's scope, so it
        // ends when the view is destroyed.
        naverReviewEventViewModel.regionName
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                // A blank region name gives the generic title; otherwise the name sits on its own
                // line above the title.
                binding.txtLocationTitle.text = if(it.isNotBlank()) {
                    "$it\n이벤트 참여 가능 매장"
                } else "근처 이벤트 참여 가능 매장"
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        naverReviewEventViewModel.uiEvent
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                handleEvent(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // distinctUntilChanged sits after flowWithLifecycle, so a mode re-emitted when the view
        // becomes active again is dropped and only a real mode change reaches setLocation and
        // triggers new requests.
        naverReviewEventViewModel.locationModeState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .distinctUntilChanged()
            .onEach { state ->
                setLocation(state) // 내부에서 ViewModel 상태 업데이트
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        naverReviewEventViewModel.receiptEventStoreGroupUiState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .distinctUntilChanged()
            .onEach { uiState ->
                when(uiState) {
                    // Initial state with nothing to render.
                    ReceiptEventStoreGroupUiState.Nothing -> { }
                    is ReceiptEventStoreGroupUiState.Failure -> {
                        baseActivity?.showBlackToast("${uiState.code} - 이벤트 참여 가능 매장 호출에 실패했습니다")
                    }
                    is ReceiptEventStoreGroupUiState.Success -> {
                        receiptEventStoreGroupAdapter.submitList(uiState.storeGroup)
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * 설명: 전화주문 이벤트 화면에서 발생하는 ui 변화 이벤트를 처리합니다.
     *
     * @param uiEvent 전화주문 이벤트 화면에서 발생하는 ui 변화 이벤트를 감지합니다.
     */
    private fun handleEvent(uiEvent: NaverReviewEventUiEvent) {
        when(uiEvent) {
            is NaverReviewEventUiEvent.Loading -> {
                baseActivity?.showCancelableLoadingDialog()
            }

            is NaverReviewEventUiEvent.Success -> {
                baseActivity?.dismissCancelableLoadingDialog()
            }

            is NaverReviewEventUiEvent.Failure -> {
                // A code of 500 becomes "(500)" appended to the toast; a null code appends
                // nothing.
                val code = uiEvent.code?.let { "($it)" } ?: ""
                // Only the recent-order and near-store failures dismiss the loading dialog. The
                // participation-analysis failure only shows a toast, and the near-store failure
                // shows no toast.
                when(uiEvent) {
                    is NaverReviewEventUiEvent.Failure.GetRecentCallOrders -> {
                        baseActivity?.dismissCancelableLoadingDialog()
                        baseActivity?.showBlackToast("최근 전화주문 매장 조회에 실패했습니다.$code")
                    }
                    is NaverReviewEventUiEvent.Failure.GetParticipationAnalysis -> {
                        baseActivity?.showBlackToast("이벤트 분석 조회에 실패했습니다.$code")
                    }
                    is NaverReviewEventUiEvent.Failure.GetNearCallOrderStores -> {
                        baseActivity?.dismissCancelableLoadingDialog()
                    }
                }
            }
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()
        binding.apply {
            // 이벤트 매장 검색 클릭
            cardSearchEventStore.setOnSingleClickListener {
                val intent = Intent(root.context, SearchEventAvailableStoreActivity::class.java)
                // Passes the currently selected location, which may be null when none has been
                // chosen yet.
                intent.putExtra("location", naverReviewEventViewModel.getNowSelectedLocation())
                startActivity(intent)
                openActivitySlideAnimation()
            }
            // 이벤트 매장 지도 클릭
            cardShowEventStoreMap.setOnSingleClickListener {
                val intent = Intent(root.context, ReceiptEventStoresActivity::class.java)
                intent.putExtra("key_navigation_icon", ToolbarMode.Back)
                intent.putExtra("referral", "event_map_view")
                startActivity(intent)
                openActivitySlideAnimation()
            }
            // 이벤트 참여내역 보기
            btnShowDetail.setOnSingleClickListener {
                startActivity(Intent(root.context, ReceiptEventParticipateHistoryActivity::class.java))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Auto-scroll runs only while the fragment is resumed.
        startInfiniteBannerScroll()
    }

    override fun onPause() {
        super.onPause()
        stopInfiniteBannerScroll()
    }

    private fun initView() {
        binding.apply {
           // Nickname is read from shared preferences once, when the view is built.
           txtNaverReviewRewardTitleNickname.text = SharedPrefModule.userInfo.getNickname()
        }
        initSwipeRefreshLayout()
        initInquiryText()
    }

    private fun initBanner() {
        bannerImageAdapter.setOnClickBanner {
            val intent = Intent(binding.root.context, WebLandingActivity::class.java)
            intent.putExtra("notice", Notice(it.landingIdentifier))
            startActivity(intent)
        }

        // The pager starts near the middle of the Int range so the user can swipe both ways. With
        // 3 images, ceil(3/2)=2 and the start is 1073741823-2=1073741821; 1073741821 % 3 = 1, so
        // the page text reads "2/3".
        binding.vpReviewEventBanner.apply {
            adapter = bannerImageAdapter
            // 무한스크롤을 위한 현재 페이지 시작점 변경
            setCurrentItem(
                (Int.MAX_VALUE / 2) - ceil(bannerImageAdapter.getImageListSize().toDouble() / 2).toInt(),
                false
            )
            setBannerPageText(currentItem)

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    // Dragging pauses auto-scroll, and any other state restarts it. The restart
                    // resets the delay, so the next automatic advance comes 3 seconds after a
                    // manual swipe settles.
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING)
                        stopInfiniteBannerScroll()
                    else
                        startInfiniteBannerScroll()

                    super.onPageScrollStateChanged(state)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    setBannerPageText(position)
                }
            })
        }
    }

    /**
     * Maps the virtual pager position to a 1-based image index; position 7 with 3 images gives 7 %
     * 3 = 1, shown as "2/3".
     */
    private fun setBannerPageText(currentPosition: Int) {
        val listSize = bannerImageAdapter.getImageListSize()
        binding.txtBannerPage.text = "${(currentPosition % listSize) + 1}/$listSize"
    }

    private fun initEventStoreGroupRecyclerView() {
        receiptEventStoreGroupAdapter.setOnItemClickListener(object : NearReceiptEventStoreGroupListAdapter.ItemClickListener{
            // A group with stores opens the store screen filtered to that group's reward state.
            override fun onClickStoreGroup(rewardState: EnumStoreReceiptReviewRewardState) {
                val intent = Intent(binding.root.context, ReceiptEventStoresActivity::class.java)
                intent.putExtra("key_reward_filter", rewardState)
                intent.putExtra("key_navigation_icon", ToolbarMode.Back)
                intent.putExtra("referral", "event_participating_store")
                startActivity(intent)
                openActivitySlideAnimation()
            }

            // An empty group opens the store screen without a reward filter. Only for an active
            // reward state does it pass a toast message saying that reward amount near the user
            // has run out.
            override fun onClickEmptyStoreGroup(
                rewardState: EnumStoreReceiptReviewRewardState,
                reward: Int
            ) {
                val intent = Intent(binding.root.context, ReceiptEventStoresActivity::class.java)
                intent.putExtra("key_navigation_icon", ToolbarMode.Back)
                intent.putExtra("referral", "event_participating_store")
                if(rewardState.isActiveReward()) {
                    intent.putExtra(
                        "key_default_toast_message",
                        "근처 ${reward.formatMoney()}원 혜택 매장이 선착순 마감되었어요 ${128546.getEmojiByUnicode()}"
                    )
                }
                startActivity(intent)
                openActivitySlideAnimation()
            }
        })

        binding.rcvEventStoreGroup.apply {
            adapter = receiptEventStoreGroupAdapter
            addItemDecoration(BaseLinearRcvItemDeco(16, 16, 16, 16, 24))
        }
    }

    private fun startInfiniteBannerScroll() {
        stopInfiniteBannerScroll()
        // Uses the fragment's scope rather than the view's, so it relies on onPause to cancel it.
        // Every 3000 ms it moves the banner one page forward with the pager's default smooth
        // scroll.
        infiniteScrollJob = lifecycleScope.launch {
            while (true) {
                delay(3000)
                binding.vpReviewEventBanner.setCurrentItem(binding.vpReviewEventBanner.currentItem + 1)
            }
        }
    }

    private fun stopInfiniteBannerScroll() {
        infiniteScrollJob?.cancel()
        infiniteScrollJob = null
    }

    /**
     * [위치 사용 여부](GPS), [고정 지역] 에 따라 이벤트 매장 정보를 요청함.
     *
     * @param locationModeState - GPS OR 고정 지역에 대한 상태
     */
    private fun setLocation(locationModeState: LocationModeState){
        when(locationModeState) {
            // No mode decided yet, so nothing is requested.
            LocationModeState.Empty -> {
            }
            LocationModeState.FixedMode -> {
                naverReviewEventViewModel.getReceiptEventStoreGroup()
                naverReviewEventViewModel.getRegionNameFromCoordinates()
            }
            LocationModeState.GPSMode -> {
                // GPS is used only when location permission is granted and GPS is on. Otherwise
                // the default location is selected before the same two requests run.
                if (GpsHelper.locationPermissionCheck(binding.root.context) && GpsHelper.checkBaseGpsOnOff()) { // 위치 권한이 허용되고 GPS 가 켜진 경우
                    getGpsLocation()
                } else { // 위치 권한이 없거나 GPS 가 꺼진 경우 기본 위치 사용
                    naverReviewEventViewModel.setSelectedLocationToDefault()
                    naverReviewEventViewModel.getReceiptEventStoreGroup()
                    naverReviewEventViewModel.getRegionNameFromCoordinates()
                }
            }
        }
    }

    /**
     * [현재 위치]를 가져오기 위한 기능
     * 1. GPS 가 켜져 있어야 하고 ,
     * 2. 위치 권한이 허용되어 있어야 함
     */
    private fun getGpsLocation() {
        context ?: return
        // If a location was already selected, this path does nothing, so no new fix or store
        // request is made.
        if (naverReviewEventViewModel.getNowSelectedLocation() == null) { // 기존에 불러온 위치 값이 없을 때
            // On a fix, a "current location" entry is built from the coordinates and stored as
            // both the selected and the default location before the store-group and region-name
            // requests run.
            passOrderGps?.setOnGpsSuccess { longitude, latitude -> // 수신 가능한 위치 반환
                val data = SaveLocalData(
                    0,
                    "현재 위치",
                    "",
                    "",
                    latitude,
                    longitude
                )
                naverReviewEventViewModel.setSelectedAndDefaultGPSLocation(data)
                naverReviewEventViewModel.getReceiptEventStoreGroup()
                naverReviewEventViewModel.getRegionNameFromCoordinates()
            }?.setOnGpsFail(
                object : GpsFailCallbackListener {
                    override fun onLocationPermissionDenied() {
                        naverReviewEventViewModel.setSelectedLocationToDefault()
                        naverReviewEventViewModel.getReceiptEventStoreGroup()
                        naverReviewEventViewModel.getRegionNameFromCoordinates()
                    }

                    override fun onGpsOff() {
                        naverReviewEventViewModel.setSelectedLocationToDefault()
                        naverReviewEventViewModel.getReceiptEventStoreGroup()
                        naverReviewEventViewModel.getRegionNameFromCoordinates()
                    }

                    override fun onFailGpsLocation() {
                        naverReviewEventViewModel.setSelectedLocationToDefault()
                        naverReviewEventViewModel.getReceiptEventStoreGroup()
                        naverReviewEventViewModel.getRegionNameFromCoordinates()
                    }
                }
            )?.run()
        }
    }

    private fun initSwipeRefreshLayout() {
        with(binding){
            srlNaverReviewEvent.setOnRefreshListener {
                // The spinner is cleared only after initData returns inside the view's scope.
                viewLifecycleOwner.lifecycleScope.launch {
                    naverReviewEventViewModel.initData()
                    srlNaverReviewEvent.isRefreshing = false
                }
            }
        }
    }

    private fun initInquiryText() {
        with(binding){
            // Without a context, the fallback of two empty strings keeps indexes 0 and 1 valid.
            // The resource array must have at least two entries, and the second entry is
            // highlighted within the first.
            val stringArray = context?.resources?.getStringArray(R.array.call_order_inquiry) ?: arrayOf("", "")
            layoutCallOrderInquiryGuide.txtCallOrderInquiryFirstLine.setMultipleHighlightedText(
                stringArray[0], arrayOf(stringArray[1]), color = R.color.grey800
            )
        }
    }
}
