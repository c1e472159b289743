/*
 * Shows receipt-event stores on a Naver map as info-window pins, with a swipeable card pager kept
 * in step with focus state held in the activity-scoped ViewModel. When the camera goes idle,
 * getNewStoreList asks the ViewModel for stores around the camera centre, using the screen width
 * in metres as the radius; the marker UI state then redraws the info windows and refills the card
 * adapter. Clicking an info window changes focus in the ViewModel, and the focused-window flow
 * then restyles windows, scrolls the pager and animates the camera. The isMovingToFocusInfoWindow
 * flag stops that camera move from fetching again, and one-shot flags suppress the first store
 * call, the first filter emission and the first page selection.
 */
package com.ralrarix.receiptevent.store

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.CameraAnimation
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.LocationTrackingMode
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.OnMapReadyCallback
import com.naver.maps.map.overlay.InfoWindow
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.OverlayImage
import com.naver.maps.map.util.FusedLocationSource
import com.ralrarix.core.common.singleton.ReceiptReviewRewardSingleton
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.base.BaseFragment
import com.ralrarix.core_ui.bindingadapter.setDrawableRes
import com.ralrarix.core_ui.bindingadapter.setGlideImageResource
import com.ralrarix.core_ui.bindingadapter.setImagePathWithBaseUrl
import com.ralrarix.core_ui.model.common.StoreNameStyleTypeInMap
import com.ralrarix.core_ui.util.SwipeAnimationUtil
import com.ralrarix.core_ui.util.ext.buildStoreNameByType
import com.ralrarix.core_ui.util.ext.getStoreNameStyleTypeByZoom
import com.ralrarix.designsystem.util.dp
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.enumset.review.EnumStoreReceiptReviewRewardState
import com.ralrarix.domain.model.common.Notice
import com.ralrarix.domain.model.event.receiptevent.store.ReceiptEventStoreMarker
import com.ralrarix.domain.model.event.receiptevent.store.ReceiptEventStoreSummary
import com.ralrarix.feature.receiptevent.R
import com.ralrarix.feature.receiptevent.databinding.FragmentReceiptEventStoresMapBinding
import com.ralrarix.feature.receiptevent.databinding.ItemReceiptEventStoreWindowInfoBinding
import com.ralrarix.receiptevent.push.ReceiptEventPushViewModel
import com.ralrarix.receiptevent.push.ReservePreStoreReceiptEventNoticeEvent
import com.ralrarix.receiptevent.store.adapter.ReceiptEventStoreMapCardListAdapter
import com.ralrarix.receiptevent.ui.listener.ReceiptEventStoreCardClickListener
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Request code handed to FusedLocationSource for its location permission request; only its
 * identity matters.
 */
private const val NAVER_MAP_TRACKING_PERMISSION_CODE = 1000

class ReceiptEventStoresMapFragment :
    BaseFragment<FragmentReceiptEventStoresMapBinding>(R.layout.fragment_receipt_event_stores_map),
    OnMapReadyCallback {

    /**
     * Assigned only at the end of onMapReady, so every map-dependent step checks for null and does
     * nothing before the map is ready.
     */
    private var naverMapObject: NaverMap? = null
    /**
     * Pin for the selected local location; displayLocationMarker detaches the old one before
     * creating a new one, so at most one is on the map.
     */
    private var nowLocationMarker: Marker? = null
    /**
     * Scoped to the host activity, so focus, info-window list, filter and card-visibility state
     * are shared with the activity and outlive this fragment's view.
     */
    private val receiptEventStoresViewModel: ReceiptEventStoresViewModel by activityViewModels()
    private val receiptEventPushViewModel: ReceiptEventPushViewModel by activityViewModels()
    private val storeCardListAdapter: ReceiptEventStoreMapCardListAdapter by lazy { ReceiptEventStoreMapCardListAdapter() }
    /**
     * Screen width in pixels; multiplied by metres per pixel, it gives the ground distance the
     * screen spans, which is used as a search radius and a zoom target.
     */
    private val widthDisplay: Int by lazy { resources.displayMetrics.widthPixels }
    /**
     * Becomes true once setDefaultZoomLevel finds a zoom, after which new local selections only
     * scroll the camera and keep the user's zoom.
     */
    private var isCompleteSettingZoomLevel = false
    private val isUserDrag = false
    /**
     * Compared in the camera-change listener so onChangedZoomLevel runs only when the zoom
     * actually differs from the last seen value.
     */
    private var lastZoomLevel = 0.0
    /**
     * Starts true. onPageSelected consumes it with getAndSet(false), so exactly one page selection
     * after it is set does not change focus; info-window clicks set it again before the pager is
     * scrolled programmatically.
     */
    private val isBlockingCardListPageCallback = AtomicBoolean(true)
    /**
     * The first getNewStoreList call, from whichever caller reaches it first, is dropped.
     */
    private var skipFirstCallStore = true
    /**
     * The first filter value the collector sees is ignored, so only later filter changes clear
     * focus and reload stores.
     */
    private var skipFirstCallStoreByFilter = true
    /**
     * Written by each info-window view build; onChangedZoomLevel compares against it to reopen
     * windows only when the zoom maps to a different name style.
     */
    private var lastStoreNameStyleType: StoreNameStyleTypeInMap? = null
    /**
     * Kept so a new empty toast cancels the pending hide of the previous one.
     */
    private var emptyToastAnimationJob: Job? = null
    private var etcStoreDescriptionHideAnimationJob: Job? = null

    /**
     * Lazy because it needs the binding; first built when showEtcCardDescription plays the swipe
     * hint.
     */
    private val swipeAnimationUtil by lazy {
        SwipeAnimationUtil(
            binding.vpStore,
            binding.ctnDescription,
        )
    }

    /**
     * If the lookup or its cast throws, a new MapFragment is created and added to the container
     * instead; getOrNull turns a failure there into null, which skips getMapAsync.
     */
    override fun onCreateViewFromBase() {
        val mapFragment = runCatching { childFragmentManager.findFragmentById(R.id.fragment_map) as MapFragment? }
            .recoverCatching {
                MapFragment.newInstance().also {
                    childFragmentManager.beginTransaction().add(R.id.fragment_map, it).commit()
                }
            }.getOrNull()
        // Registers this fragment as the callback, so onMapReady configures the map once it is
        // available.
        mapFragment?.getMapAsync(this)

        initStoreCardList()
        displayEventBanner()

        // Promotion button visibility is read once per view creation and is not observed
        // afterwards.
        binding.btnShowPromotion.isVisible = ReceiptReviewRewardSingleton.isActivePromotion
    }

    override fun setObserve() {
        super.setObserve()

        // Keeps the come-back button label on the focused store's name, or blank when nothing is
        // focused.
        receiptEventStoresViewModel.focusedStoreSummaryItem
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                binding.txtComeBackStoreName.text = it?.storeName ?: ""
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Collected only while resumed. Null focus and a window equal to the previous focus are
        // ignored, so only a real focus change restyles windows and moves the camera.
        receiptEventStoresViewModel.focusedInfoWindowState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .distinctUntilChanged()
            .onEach { focusInfoWindow ->
                if (focusInfoWindow != null && receiptEventStoresViewModel.prevInfoWindow != focusInfoWindow) {
                    reDrawFocusInfoWindow()

                    // If no store is focused, the handler returns; if the store is not among the
                    // current cards, getPosition gives null and neither the pager nor the camera
                    // moves.
                    storeCardListAdapter.getPosition(
                        receiptEventStoresViewModel.focusedReceiptEventStoreMarker?.focusedStore ?: return@onEach
                    )?.let { cardPosition ->
                        if (isBlockingCardListPageCallback.get()) {
                            // Scrolls only while the block flag is set, which is the case after an
                            // info-window click; a focus change that came from swiping already has
                            // the pager on that card.
                            lifecycleScope.launch {
                                scrollStorePager(binding.vpStore, cardPosition)
                            } // prevent onPageSelected callback
                        }

                        // Set before the camera animation so the camera-idle callback it triggers
                        // clears the flag instead of fetching stores again.
                        isMovingToFocusInfoWindow = true
                        receiptEventStoresViewModel.focusedReceiptEventStoreMarker?.let {
                            // Other stores in the same marker, for example a marker holding 4
                            // stores gives 3.
                            showEtcCardDescription(etcCardCount = it.stores.size - 1)

                            val cameraUpdate =
                                CameraUpdate.scrollTo(LatLng(it.latitude, it.longitude))
                                    .animate(CameraAnimation.Easing)
                            naverMapObject?.moveCamera(cameraUpdate)
                        }
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        receiptEventStoresViewModel.eventStoreMarkerState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .distinctUntilChanged()
            .onEach {
                when (it) {
                    // Clears the map and the cards and hides the pager; the loading dialog opened
                    // by Loading is dismissed first.
                    GetReceiptEventStoreInMapUiState.Empty -> {
                        (activity as? BaseActivity<*>)?.dismissCancelableLoadingDialog()

                        showEmptyStoreToast()
                        // An empty list still runs the reset, which closes every info window
                        // except the focused one.
                        displayEventStoresMapInfoWindowInNaverMap(emptyList())
                        storeCardListAdapter.submitList(emptyList())
                        receiptEventStoresViewModel.isShowMapStoreCardList = false
                    }

                    GetReceiptEventStoreInMapUiState.Loading -> {
                        (activity as? BaseActivity<*>)?.showCancelableLoadingDialog()
                    }

                    is GetReceiptEventStoreInMapUiState.Success -> {
                        (activity as? BaseActivity<*>)?.dismissCancelableLoadingDialog()
                        // Info windows are rebuilt per marker, while cards list every store of
                        // every marker flattened in marker order, for example markers with 2 and 3
                        // stores give 5 cards.
                        displayEventStoresMapInfoWindowInNaverMap(it.storeList)

                        // The list is emptied first and then refilled with the new stores.
                        storeCardListAdapter.submitList(emptyList())
                        storeCardListAdapter.submitList(it.storeList.flatMap { marker -> marker.stores })

                        // A successful load stops any pending empty-store toast and hides it at
                        // once.
                        cancelStoreToastAnimation()
                        binding.txtEmptyStore.visibility = View.GONE
                    }

                    is GetReceiptEventStoreInMapUiState.Fail -> {
                        (activity as? BaseActivity<*>)?.run {
                            dismissCancelableLoadingDialog()
                            // The error code is prefixed to a fixed failure message in the toast.
                            showBlackToast("${it.errorCode} - 매장 조회에 실패했습니다.")
                        }
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Selected location; y is latitude and x is longitude, as the LatLng order shows.
        receiptEventStoresViewModel.selectedLocalState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .distinctUntilChanged()
            .onEach {
                it?.let { local ->
                    val nowLatLng = LatLng(local.y, local.x)

                    // The first location sets the zoom from the default radius; if the map is not
                    // ready yet, setDefaultZoomLevel returns early and the flag stays false, so
                    // the next location tries again.
                    if (!isCompleteSettingZoomLevel) {
                        setDefaultZoomLevel(nowLatLng)
                    } else {
                        naverMapObject?.moveCamera(CameraUpdate.scrollTo(nowLatLng))
                    }

                    displayLocationMarker(nowLatLng)
                    // Cards measure their distance from this base location, so it is updated with
                    // each new local selection.
                    storeCardListAdapter.updateBaseLocation(
                        latitude = local.y,
                        longitude = local.x,
                    )
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        receiptEventStoresViewModel.eventStoreFilterState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .distinctUntilChanged()
            .onEach {
                if (skipFirstCallStoreByFilter) {
                    skipFirstCallStoreByFilter = false
                    return@onEach
                }

                // A filter change drops focus and hides the cards before refetching around the
                // current camera position.
                receiptEventStoresViewModel.clearFocus()
                receiptEventStoresViewModel.isShowMapStoreCardList = false
                binding.btnComeBackFocusedStore.isGone = true
                // This can itself be dropped if skipFirstCallStore has not been consumed yet.
                getNewStoreList(naverMapObject)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        receiptEventStoresViewModel.isShowMapStoreCardListState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .distinctUntilChanged()
            .onEach {
                // Card visibility follows ViewModel state, so every path that sets
                // isShowMapStoreCardList updates the pager through this collector.
                visibleStoreCardList(it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        receiptEventPushViewModel.subscribeReceiptEventNoticeEvent
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { event ->
                if (event is ReservePreStoreReceiptEventNoticeEvent.Success) {
                    // Only successful subscription events mark the matching card as subscribed.
                    storeCardListAdapter.updateToSubscribedStoreItem(event.preStoreHostIdentifier)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Events from this flow carry a host identifier directly and always update the matching
        // card.
        receiptEventPushViewModel.updateRequiredEvent
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { hostIdentifier ->
                storeCardListAdapter.updateToSubscribedStoreItem(hostIdentifier)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.btnShowPromotion.setOnSingleClickListener {
            (activity as? ReceiptEventStoresActivity)?.showPromotionPopup(isVisibleOneWeekButton = false)
        }

        binding.btnLocationConfig.setOnSingleClickListener {
            changeAndDisplayTrackingMode()
        }

        // Forcing an update makes the next camera-idle callback fetch stores even though the focus
        // move sets isMovingToFocusInfoWindow; performClick then runs the focused window's own
        // click listener.
        binding.btnComeBackFocusedStore.setOnSingleClickListener {
            receiptEventStoresViewModel.activeForceMapUpdate()
            receiptEventStoresViewModel.focusedInfoWindow?.performClick()
        }

        binding.cardBanner.setOnSingleClickListener {
            (activity as? BaseActivity<*>)?.run {
                startActivity(
                    activityNavigator.navigateToWebViewActivity().apply {
                        // Opens the web view with a fixed notice identifier.
                        putExtra("notice", Notice("acd1e69d-bc8a-41dc-aa01-8634314e0484"))
                    }
                )
            }
        }
    }

    override fun onMapReady(naverMap: NaverMap) {
        naverMap.apply {
            isIndoorEnabled = false
            // FusedLocationSource is given this fragment so it can request location permission
            // with the request code above.
            locationSource = FusedLocationSource(
                this@ReceiptEventStoresMapFragment,
                NAVER_MAP_TRACKING_PERMISSION_CODE
            )
            // Tracking starts off; the location button cycles modes through
            // changeAndDisplayTrackingMode.
            locationTrackingMode = LocationTrackingMode.None

            with(uiSettings) {
                isScaleBarEnabled = false
                isZoomControlEnabled = false // 줌 컨트롤러 비활성
                isCompassEnabled = false // 나침반 비활성
                isLocationButtonEnabled = false // 현위치로 이동하기 버튼 비활성
                isTiltGesturesEnabled = false // 기울이기 비활성
                isRotateGesturesEnabled = false
            }

            // Tapping empty map restores the focused window to its first store, drops focus, and
            // hides both the come-back button and the cards.
            setOnMapClickListener { _, _ ->
                reDrawFocusInfoWindow(false)
                receiptEventStoresViewModel.clearFocus()
                binding.btnComeBackFocusedStore.isGone = true
                receiptEventStoresViewModel.isShowMapStoreCardList = false
            }

            // Three cases on idle: a forced update clears both flags and fetches; a focus-driven
            // move only clears its flag; any other move, such as a user pan, fetches stores for
            // the new view.
            addOnCameraIdleListener {
                when {
                    receiptEventStoresViewModel.isForceUpdateMap -> {
                        isMovingToFocusInfoWindow = false
                        receiptEventStoresViewModel.clearForceMapUpdate()

                        getNewStoreList(naverMap)
                    }
                    isMovingToFocusInfoWindow -> { isMovingToFocusInfoWindow = false }
                    else -> getNewStoreList(naverMap)
                }
            }

            addOnCameraChangeListener { reason, _ ->
                if (reason == -1) { // by gesture (pan, tilt, zoom)
                    // A gesture hides cards and banner, and the come-back button appears only
                    // while some info window is still focused.
                    receiptEventStoresViewModel.isShowMapStoreCardList = false
                    binding.cardBanner.isGone = true
                    if (receiptEventStoresViewModel.focusedInfoWindow != null) {
                        binding.btnComeBackFocusedStore.isVisible = true
                    }
                }

                // Zoom is null only while naverMapObject is unset; null counts as a change and
                // stores 0.0.
                val zoom = this@ReceiptEventStoresMapFragment.naverMapObject?.cameraPosition?.zoom
                if (zoom != lastZoomLevel) {
                    onChangedZoomLevel()
                    lastZoomLevel = zoom ?: 0.0
                }
            }
        }
        // Stored only after all listeners are attached, so the other methods see a fully
        // configured map.
        naverMapObject = naverMap

        receiptEventStoresViewModel.getCurrentLocationMode()
    }

    private fun onChangedZoomLevel() {
        // The style type is derived from the current zoom; a change here decides whether info
        // windows need to be shown again.
        val newStoreNameStyleType = naverMapObject.getStoreNameStyleTypeByZoom(activity)

        if (lastStoreNameStyleType == newStoreNameStyleType) {
            return
        }

        try {
            // Every tracked window is closed and reopened on the map; lastStoreNameStyleType is
            // not set here but by the view builder.
            receiptEventStoresViewModel.infoWindowList.forEach { infoWindow ->
                infoWindow.close()
                naverMapObject?.let {
                    infoWindow.open(it)
                }
            }
        } catch (e: Exception) {
            // Any exception stops the loop and is only printed, so windows after the failing one
            // stay as they were.
            e.printStackTrace()
        }
    }

    /**
     * Searches from zoom 21 downward in steps of 0.1 for the first level where metres per pixel
     * times screen width reaches the default radius, which is the most zoomed-in view that spans
     * it. For example, with a 1080 px screen and a 3000 m radius, it stops at the first zoom
     * giving at least about 2.78 m per pixel. If no level down to 0 qualifies, or an exception is
     * caught, the camera does not move and the flag stays false.
     */
    private fun setDefaultZoomLevel(latLng: LatLng) {
        val naverMap = naverMapObject ?: return
        lifecycleScope.launch {
            val defaultRadius = receiptEventStoresViewModel.getMapDefaultRadius()
            runCatching {
                // zoom out step by step until the screen width covers the default radius
                var zoomLevel = 21.0
                while (zoomLevel >= 0.0) {
                    if ((naverMap.projection.getMetersPerPixel(latLng.latitude,
                            zoomLevel) * widthDisplay).toInt() >= defaultRadius
                    ) {
                        isCompleteSettingZoomLevel = true
                        naverMap.moveCamera(CameraUpdate.scrollAndZoomTo(latLng, zoomLevel))
                        break
                    }
                    zoomLevel -= 0.1
                }
            }
        }
    }

    /**
     * The radius sent is the full screen width in metres at the current zoom, for example 2 m per
     * pixel on a 1080 px screen gives 2160.
     */
    private fun getNewStoreList(naverMap: NaverMap?) {
        if (skipFirstCallStore) {
            skipFirstCallStore = false
            return
        }

        naverMap ?: return

        val cameraPosition = naverMap.cameraPosition.target
        val radius = (naverMap.projection.metersPerPixel * widthDisplay).toInt()

        with(cameraPosition) {
            receiptEventStoresViewModel.getEventStoreListInMap(
                latitude = latitude,
                longitude = longitude,
                distance = radius,
            )
        }
    }

    private fun initStoreCardList() {
        // Card offset in pixels that the page transformer uses to shift neighbouring pages.
        val cardWidth = 40.dp(binding.root.context)
        // Each card action first logs an analytics event tagged "map", then opens the store, the
        // review page or the subscription sheet.
        storeCardListAdapter.setStoreCardClickListener(object : ReceiptEventStoreCardClickListener {
            override fun onClickCard(store: ReceiptEventStoreSummary) {
                receiptEventStoresViewModel.sendEventGAParamFromBase(
                    "touch_naver_review_store_list_callstore",
                    "map",
                )
                (activity as? BaseActivity<*>)?.run {
                    this@ReceiptEventStoresMapFragment.startActivity(
                        Intent(activityNavigator.navigateToPreStoreActivity()).apply {
                            putExtra("company_id", store.storeIdentifier)
                        }
                    )
                    openActivitySlideAnimation()
                }
            }

            override fun onClickReview(store: ReceiptEventStoreSummary) {
                receiptEventStoresViewModel.sendEventGAParamFromBase(
                    "touch_naver_review_store_list_review_btn",
                    "map",
                )
                (activity as? ReceiptEventStoresActivity)?.openNaverReviewPage(
                    storeSummary = store,
                    referral = "naver_review_store_map"
                )
            }

            override fun subscribeNotice(store: ReceiptEventStoreSummary) {
                receiptEventStoresViewModel.sendEventGAParamFromBase(
                    "touch_naver_review_store_list_noti_btn",
                    "map",
                )
                (activity as? ReceiptEventStoresActivity)?.showSubscribeNotiBottomSheet(store)
            }
        })

        binding.vpStore.apply {
            adapter = storeCardListAdapter
            // One offscreen page on each side keeps neighbours laid out so the translation can
            // pull them into view.
            offscreenPageLimit = 1
            setPageTransformer { page, position ->
                page.translationX = cardWidth * -position
            }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Consumes the block flag; a selection caused by a programmatic scroll or an
                    // adapter refill right after it was set does not change focus.
                    if (isBlockingCardListPageCallback.getAndSet(false)) return
                    // Only user swipes reach this point, moving focus to the swiped card's store,
                    // which the focus flow turns into a restyled window and a camera move.
                    storeCardListAdapter.getItemAtPosition(position)?.let {
                        receiptEventStoresViewModel.changeFocusedStore(it)
                    }
                }
            })
        }
    }

    private fun displayEventBanner() {
        binding.cardBanner.setCardBackgroundColor(Color.parseColor("#ECF2E6"))
        // The image path is relative to the base URL used by the binding adapter.
        binding.imgEventBanner.setImagePathWithBaseUrl("map-banner/call-order-event-new.png", requestOptions = null)
    }

    private fun displayLocationMarker(latLng: LatLng) {
        // Detaching the old pin first keeps only one location marker on the map.
        nowLocationMarker?.map = null
        nowLocationMarker = Marker().apply {
            position = latLng
            icon = OverlayImage.fromResource(R.drawable.drawable_map_pin_fill_orange)
            width = 32.dp(binding.root.context)
            height = 32.dp(binding.root.context)
            // If the map is not ready, the marker is created but not attached.
            map = naverMapObject
        }
    }

    private fun displayTrackingMode(newMode: LocationTrackingMode?) {
        Dlog.i("change mode : $newMode")
        // None and any unlisted mode fall back to the default icon.
        when (newMode) {
            LocationTrackingMode.NoFollow ->
                binding.btnLocationConfig.setGlideImageResource(R.drawable.drawable_location_active)

            LocationTrackingMode.Follow ->
                binding.btnLocationConfig.setGlideImageResource(R.drawable.drawable_location_follow)

            LocationTrackingMode.Face ->
                binding.btnLocationConfig.setGlideImageResource(R.drawable.drawable_location_face)

            else ->
                binding.btnLocationConfig.setGlideImageResource(R.drawable.drawable_location_default)
        }
    }

    private fun changeAndDisplayTrackingMode() {
        // Cycles None to NoFollow to Follow to Face and back to None; any other mode also goes to
        // None.
        naverMapObject?.let { naverMap ->
            naverMap.locationTrackingMode = when (naverMap.locationTrackingMode) {
                LocationTrackingMode.None -> LocationTrackingMode.NoFollow
                LocationTrackingMode.NoFollow -> LocationTrackingMode.Follow
                LocationTrackingMode.Follow -> LocationTrackingMode.Face
                else -> LocationTrackingMode.None
            }
        }

        // The icon follows the mode read back from the map after the change.
        naverMapObject?.locationTrackingMode?.let {
            displayTrackingMode(it)
        }
    }

    private fun displayEventStoresMapInfoWindowInNaverMap(
        receiptEventStoreMarkerList: List<ReceiptEventStoreMarker>,
    ) {
        // Runs on the view lifecycle scope, so the redraw is dropped if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
            resetNaverMapInfoWindow()

            for (receiptEventStoreMarker in receiptEventStoreMarkerList) {
                // The focused marker is skipped because the reset keeps its window open and
                // tracked, and redrawing it would add a duplicate.
                if (receiptEventStoreMarker.identifier == receiptEventStoresViewModel.focusedReceiptEventStoreMarker?.identifier) continue
                // Markers with no first store get no window.
                val focusStore = receiptEventStoreMarker.firstStore ?: continue
                val infoWindow = InfoWindow().apply {
                    position =
                        LatLng(receiptEventStoreMarker.latitude, receiptEventStoreMarker.longitude)

                    adapter = createEventStoreInfoWindowView(
                        receiptEventStoreMarker,
                        focusStore,
                        false
                    )
                    // The tag keeps the marker so reDrawFocusInfoWindow can read it back and
                    // rebuild the view; normal windows sit at z-index 1 and the focused one at 2.
                    tag = receiptEventStoreMarker
                    zIndex = 1

                    // Clicking shows the cards and sets the block flag so the next pager selection
                    // is consumed rather than treated as a swipe.
                    setOnClickListener {
                        receiptEventStoresViewModel.isShowMapStoreCardList = true

                        binding.btnComeBackFocusedStore.isGone = true
                        isBlockingCardListPageCallback.set(true)

                        if (receiptEventStoreMarker.identifier != receiptEventStoresViewModel.focusedReceiptEventStoreMarker?.identifier) {
                            receiptEventStoresViewModel.setVisibleDescriptionState(isVisible = true)
                            receiptEventStoresViewModel.changeFocusInfoWindow(this)
                        } else {
                            receiptEventStoresViewModel.setVisibleDescriptionState(isVisible = false)
                            receiptEventStoresViewModel.clearFocus()
                            receiptEventStoresViewModel.changeFocusInfoWindow(this)
                        }
                        // Returning true marks the click as handled.
                        true
                    }
                }

                // If the map is missing, the window is neither opened nor added to the tracked
                // list.
                naverMapObject?.let {
                    infoWindow.open(it)
                } ?: continue

                receiptEventStoresViewModel.addInfoWindow(infoWindow)
            }
        }
    }

    /**
     * Restyles the newly focused window as selected (or shows its first store when useFocusedStore
     * is false) and turns the previous focus back to a plain window at z-index 1; each tag is
     * replaced with a marker copy that records the store shown.
     */
    private fun reDrawFocusInfoWindow(useFocusedStore: Boolean = true) {
        // enable focus
        receiptEventStoresViewModel.focusedInfoWindow?.let { focusInfoWindow ->
            val receiptEventStoreMarker = focusInfoWindow.tag as? ReceiptEventStoreMarker ?: return@let
            val focusedStore =
                if (useFocusedStore) receiptEventStoreMarker.focusedStore
                else receiptEventStoreMarker.firstStore

            if (focusedStore == null) {
                // This return leaves the whole method, so the previous window is not restyled in
                // this case; the same holds when the previous marker has no first store.
                return
            }
            focusInfoWindow.adapter = createEventStoreInfoWindowView(
                receiptEventStoreMarker,
                focusedStore,
                useFocusedStore
            )
            // With useFocusedStore false, the window shows its first store in the unselected style
            // but stays at z-index 2.
            focusInfoWindow.zIndex = 2
            focusInfoWindow.tag = receiptEventStoreMarker.copy(
                focusedStore = if (useFocusedStore) {
                    receiptEventStoreMarker.focusedStore
                } else receiptEventStoreMarker.firstStore
            )
        }

        // disable prev focus
        receiptEventStoresViewModel.prevInfoWindow?.let { infoWindow ->
            val receiptEventStoreMarker = infoWindow.tag as? ReceiptEventStoreMarker ?: return@let
            val focusedStore = receiptEventStoreMarker.firstStore
                ?: return

            infoWindow.adapter = createEventStoreInfoWindowView(
                receiptEventStoreMarker,
                focusedStore,
                false
            )
            infoWindow.zIndex = 1
            infoWindow.tag =
                receiptEventStoreMarker.copy(focusedStore = receiptEventStoreMarker.firstStore)
        }
    }

    private fun createEventStoreInfoWindowView(
        receiptEventStoreMarker: ReceiptEventStoreMarker,
        focusedStore: ReceiptEventStoreSummary,
        isSelected: Boolean,
    ) = object : InfoWindow.ViewAdapter() {
        // A new view is inflated on each call; building the name also records the zoom-based style
        // in lastStoreNameStyleType, which onChangedZoomLevel compares against.
        override fun getView(infoWindow: InfoWindow): View {
            val infoWindowBinding = ItemReceiptEventStoreWindowInfoBinding.inflate(
                layoutInflater
            )
            val context = binding.root.context

            val (storeName, storeNameStyleType) = naverMapObject.buildStoreNameByType(
                activity = activity,
                storeName = focusedStore.storeName
            )
            lastStoreNameStyleType = storeNameStyleType

            infoWindowBinding.txtStoreName.text = storeName
            infoWindowBinding.txtStoreName.setTextColor(
                ContextCompat.getColor(context, if (isSelected) R.color.white else R.color.grey800)
            )
            infoWindowBinding.viewBackground.background =
                ContextCompat.getDrawable(
                    context,
                    if (isSelected) R.drawable.img_store_window_info_selected
                    else R.drawable.img_store_window_info
                )
            infoWindowBinding.imgGrade.setDrawableRes(
                when (focusedStore.rewardState) {
                    EnumStoreReceiptReviewRewardState.GOLD -> R.drawable.img_receipt_event_reward_gold
                    EnumStoreReceiptReviewRewardState.SILVER -> R.drawable.img_receipt_event_reward_silver
                    EnumStoreReceiptReviewRewardState.BRONZE -> R.drawable.img_receipt_event_reward_bronze
                    else -> R.drawable.img_pre_store_receipt_event_disable
                }
            )

            // Counts the other stores in the marker, for example 3 stores gives "+2", shown only
            // when the marker holds more than one.
            infoWindowBinding.badgeGroupCount.text =
                "+" + (receiptEventStoreMarker.stores.size - 1)
            infoWindowBinding.badgeGroupCount.isVisible =
                receiptEventStoreMarker.stores.size > 1

            infoWindowBinding.imgNewBadge.isVisible = focusedStore.isNew

            return infoWindowBinding.root
        }
    }

    private fun resetNaverMapInfoWindow() {
        // Every window except the focused one is closed on the map, and the ViewModel then drops
        // those windows from its list.
        receiptEventStoresViewModel.infoWindowList.forEach { infoWindow ->
            if (infoWindow != receiptEventStoresViewModel.focusedInfoWindow) {
                infoWindow.close()
            }
        }

        receiptEventStoresViewModel.resetInfoWindowWithoutFocused()
    }

    private fun visibleStoreCardList(isVisible: Boolean) {
        if (!isVisible) {
            // Hiding the cards also hides the description. Showing hides the banner and makes
            // the pager visible again.
            binding.vpStore.isGone = true
            binding.ctnDescription.isGone = true
        } else {
            binding.vpStore.isVisible = true
            binding.cardBanner.isGone = true
        }
    }

    /**
     * Set by the focus flow before it animates the camera and cleared by the next camera-idle
     * callback or by a forced update.
     */
    private var isMovingToFocusInfoWindow = false
    /**
     * The hint appears only when the ViewModel allows it and at least one other store shares the
     * marker; it then hides itself after 3 seconds and the pager plays a swipe hint. Otherwise any
     * pending hide is cancelled and the hint is hidden at once.
     */
    private fun showEtcCardDescription(etcCardCount: Int) {
        val isShowDescription =
            receiptEventStoresViewModel.isVisibleEtcCardSlideRecommendView && etcCardCount >= 1
        Dlog.i("isShowDescription : $isShowDescription")
        Dlog.i("count : $etcCardCount, " +
            "visible : ${receiptEventStoresViewModel.isVisibleEtcCardSlideRecommendView}"
        )

        // The count label is set even when the hint stays hidden.
        binding.txtCount.text = "${etcCardCount}개"

        if (isShowDescription && isUserDrag.not()) {
            binding.ctnDescription.isVisible = true
            hideEtcDescription()
            swipeAnimationUtil.animateVpStoreToLeft()
        } else {
            cancelEtcDescriptionAnimation()
            binding.ctnDescription.isGone = true
        }
    }

    private fun hideEtcDescription() {
        // A new call cancels the pending hide, so the 3-second delay restarts from the latest
        // show.
        cancelEtcDescriptionAnimation()

        val hideAnimation = object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            // The container is hidden only when the slide animation ends.
            override fun onAnimationEnd(animation: Animation) {
                binding.ctnDescription.isGone = true
            }
            override fun onAnimationRepeat(animation: Animation) {}
        }
        val slideUpAnim = AnimationUtils.loadAnimation(
            binding.root.context,
            R.anim.anim_etc_stores_tooltip_slide_down
        ).apply {
            setAnimationListener(hideAnimation)
        }

        // Uses the fragment's lifecycleScope, not the view's; after the delay it animates only if
        // the hint is still visible, since a hide in between makes the animation pointless.
        etcStoreDescriptionHideAnimationJob = lifecycleScope.launch {
            delay(3000)
            if (binding.ctnDescription.isVisible) {
                binding.ctnDescription.startAnimation(slideUpAnim)
            }
        }
    }

    private fun cancelEtcDescriptionAnimation() {
        etcStoreDescriptionHideAnimationJob?.cancel()
        etcStoreDescriptionHideAnimationJob = null
    }

    private fun showEmptyStoreToast() {
        cancelStoreToastAnimation()
        // Shows the empty-store toast for 3 seconds; a repeated Empty state cancels the old timer,
        // so the full delay restarts.
        emptyToastAnimationJob = lifecycleScope.launch {
            binding.txtEmptyStore.isVisible = true
            delay(3000)
            binding.txtEmptyStore.isGone = true
        }
    }

    private fun cancelStoreToastAnimation() {
        emptyToastAnimationJob?.cancel()
        emptyToastAnimationJob = null
    }
}
