/*
 * Shows stores on a Naver map as markers with name tooltips, alongside a horizontal ViewPager2 of
 * store cards that stays in step with the map. When the camera comes to rest, the fragment asks
 * the shared view model for stores within the visible width. The store-group LiveData it gets back
 * rebuilds both the markers and the card list. Tapping a marker or its tooltip moves the pager,
 * and swiping the pager focuses the matching marker; the view model's focus LiveData then moves
 * the camera and redraws the tooltips. Flags such as isMarkerSelect, isMarkerFocusingEnabled and
 * pageSelectedCallbackActive stop a move made in code from starting another reload or focus
 * change. The fragment also shows a timed empty-result notice and an "other stores" tooltip, and
 * cycles the location tracking mode.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.home

import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.activityViewModels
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
import com.ralrarix.core_ui.base.BaseFragment
import com.ralrarix.core_ui.bindingadapter.setBgColorHex
import com.ralrarix.core_ui.bindingadapter.setImagePathWithBaseUrl
import com.ralrarix.core_ui.model.common.StoreNameStyleTypeInMap
import com.ralrarix.core_ui.model.location.PassorderLatLng
import com.ralrarix.core_ui.util.SwipeAnimationUtil
import com.ralrarix.core_ui.util.ext.buildStoreNameByType
import com.ralrarix.core_ui.util.ext.getStoreNameStyleTypeByZoom
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.model.common.Notice
import com.ralrarix.domain.model.mileagemarket.MileageMarketMapMarkerItem
import com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem
import com.ralrarix.domain.room.SaveLocalData
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.FragmentMileageMarketStoreMapBinding
import com.syledex.mkseo.passorder.databinding.HolderInfowindowBinding
import com.syledex.mkseo.passorder.domain.util.getColorContextCompat
import com.syledex.mkseo.passorder.domain.util.getDp
import com.syledex.mkseo.passorder.domain.util.setGlideDrawable
import com.syledex.mkseo.passorder.presentation.adapter.mileagemarket.MileageMarketMapListAdapter
import com.syledex.mkseo.passorder.presentation.ui.web.landing.WebLandingActivity
import com.ralrarix.feature.mileagemarket.ui.home.MileageMarketHomeViewModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MileageMarketStoreMapFragment: BaseFragment<FragmentMileageMarketStoreMapBinding>(R.layout.fragment_mileage_market_store_map), OnMapReadyCallback {

    /**
     * Request code given to FusedLocationSource in onMapReady for its location permission request.
     */
    private val LOCATION_PERMISSION_REQUEST_CODE = 1000
    /**
     * Time in milliseconds the empty-store notice stays fully visible before it fades out.
     */
    private val EMPTY_TOAST_LENGTH = 1500L
    /**
     * Scoped to the host activity, so markers, focus state and store lists are shared with it
     * rather than owned by this fragment.
     */
    private val viewModel: MileageMarketHomeViewModel by activityViewModels()
    private val storeViewPagerAdapter: MileageMarketMapListAdapter by lazy { MileageMarketMapListAdapter() }
    /**
     * Lazy because binding views exist only once the view has been created.
     */
    private val swipeAnimationUtil by lazy { SwipeAnimationUtil(binding.vpStore, binding.ctnDescription) }
    private val showEmptyStateAnim by lazy { AnimationUtils.loadAnimation(context, R.anim.fade_in) }
    /**
     * Once the fade-out ends the card is set to GONE, which startStoreEmptyMessage checks so that
     * the next notice fades in again.
     */
    private val hideEmptyStateAnim by lazy { AnimationUtils.loadAnimation(context, R.anim.fade_out).apply {
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {}
            override fun onAnimationEnd(p0: Animation?) { binding.cardEmptyNotice.visibility = View.GONE }
            override fun onAnimationRepeat(p0: Animation?) {}
        })
    } }

    /**
     * Stays null until onMapReady, and every use goes through ?., so map calls made before then do
     * nothing.
     */
    private var naverMapObject: NaverMap? = null
    private var fusedLocationSource: FusedLocationSource? = null
    /**
     * Set by marker clicks and pager scroll-state changes, and consumed by onPageSelected to
     * decide whether a page change should refocus a marker. Camera idle clears it.
     */
    private var isMarkerFocusingEnabled: Boolean = false
    /**
     * Lets the first emission of the store list pass without showing the empty notice.
     */
    private var isFirstListObserving: Boolean = true
    /**
     * Set just before the camera moves to a marker. The next camera idle then skips the
     * nearby-store reload, and map clicks are ignored while it is set.
     */
    private var isMarkerSelect = false
    /**
     * True while the user is dragging the pager, which keeps the "other stores" tooltip hidden.
     */
    private var isUserDrag: Boolean = false
    /**
     * Stays false until the first onPageSelected, and is reset whenever moveStoreListPosition
     * changes the page in code, so those selections don't re-link a marker.
     */
    private var pageSelectedCallbackActive = false

    /**
     * Starts at 0.0, so the first camera change always counts as a zoom change.
     */
    private var lastZoomLevel: Double = 0.0
    /**
     * Style of the most recently built tooltip name. It is written in createAndOpenInfoWindow and
     * read by onChangedZoomLevel.
     */
    private var lastStoreNameStyleType: StoreNameStyleTypeInMap? = null

    private var emptyStoreAnimationJob: Job? = null
    /**
     * Created LAZY so that setting up this property doesn't start the three-second timer.
     * Cancelling a job that was never started is harmless.
     */
    private var tooltipAnimatingJob: Job = startTooltipAnimation(CoroutineStart.LAZY)
    /**
     * Screen width in pixels, later turned into metres of map (for example 1080 px × 2.5 m/px =
     * 2700).
     */
    private var displayWidthPixel = 0

    override fun onCreateViewFromBase() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this
        binding.viewModel = viewModel
        binding.parents = activity as? MileageMarketHomeActivity

        // Read once here for the radius sent with every nearby-store request.
        displayWidthPixel = resources.displayMetrics.widthPixels

        initStoreViewPager()

        val fragmentMapId = R.id.fragment_map

        // Reuses the MapFragment in R.id.fragment_map. A new one is created and committed only
        // when the lookup or cast throws.
        val fm = kotlin.runCatching { childFragmentManager.findFragmentById(fragmentMapId) as MapFragment? }
            .recoverCatching { MapFragment.newInstance().also { newInstance->
                childFragmentManager.beginTransaction().add(fragmentMapId, newInstance).commit()
            } }

        // The NaverMap reaches onMapReady asynchronously, and all map setup waits for it.
        fm.getOrNull()?.getMapAsync(this)
    }

    override fun onResume() {
        super.onResume()
        // Sends the analytics screen event on every resume, not only the first.
        viewModel.sendEventGAParamFromBase("view_cmarket_home_app")
    }

    override fun setObserve() {
        super.setObserve()
        // A newly chosen location redraws the pin, drops marker focus and moves the camera. The
        // camera idle that follows loads that area's stores.
        viewModel.nowSelectLocalDataLiveData.observe(viewLifecycleOwner) { localData ->
            localData?.let {
                displayNowLocationMarker(localData)
                viewModel.clearFocusMarker()
                moveNaverMapCamera(localData.y, localData.x)
            }
        }

        // Markers are rebuilt before the cards, so a card selection can find its marker.
        viewModel.mapStoreGroupListLiveData.observe(viewLifecycleOwner) { mapStoreGroupList ->
            makeStoreMarker()

            // Flattens groups into one card per store.
            val storeItemList = mapStoreGroupList.flatMap { it.stores }.toMutableList()

            /** 주변 가게 리스트가 비어있으면 포커스된 마커에 딸려있는 가게들을 표시해 줍니다. */
            if (storeItemList.isEmpty()) viewModel.focusedMarkerItem?.stores?.takeIf { it.isNullOrEmpty().not() }?.let { storeItemList.addAll(it) }

            // Keeps the previously focused store's card after a reload. Example: the focused id is
            // third in the new list, so the pager opens at index 2. When it is not found (-1), the
            // pager opens at 0.
            val storeIndex = storeItemList.map { it.storeIdentifier }.indexOf(viewModel.focusedStoreSummaryItem.value?.storeIdentifier)
            // The jump to the page is passed to setItemList as its callback, and the false
            // argument skips the scroll animation.
            storeViewPagerAdapter.setItemList(storeItemList) {
                binding.vpStore.setCurrentItem(if (storeIndex == -1) 0 else storeIndex, false)
            }

            // An empty result shows the timed notice. A non-empty one hides the card at once and
            // cancels any pending fade.
            if (mapStoreGroupList.isEmpty()) startStoreEmptyMessage()
            else {
                binding.cardEmptyNotice.visibility = View.GONE
                cancelStoreEmptyMessage()
            }

            // Dismisses the loading dialog that the camera-idle listener showed before the
            // request.
            baseActivity?.dismissCancelableLoadingDialog()
        }

        // The camera centres on the store on the pager's current page, and that store becomes the
        // focused store item.
        viewModel.focusedMapMarkerLiveData.observe(viewLifecycleOwner) { marker ->
            marker?.run {
                val storePosition = binding.vpStore.currentItem
                val currentFocusedStore = storeViewPagerAdapter.getItemAtPosition(storePosition)

                moveMapCameraToMarker(this, currentFocusedStore)
                currentFocusedStore?.let { viewModel.setFocusStoreItem(it) }
            }
        }

        /** 포커스된 가게의 마커 툴팁을 선택 상태로 다시 그립니다. */
        viewModel.focusedStoreSummaryItem.observe(viewLifecycleOwner) { item ->
            val storeIdentifier = item?.storeIdentifier

            // Replaces the marker's tooltip with a selected (black) one carrying the focused
            // store's name and the group size.
            lifecycleScope.launch {
                val marker = viewModel.findMatchedMarker(storeIdentifier ?: "")
                val markerItem = viewModel.findMileageMarketSummaryItem(marker, storeIdentifier)
                val markerGroupItem = marker?.tag as? MileageMarketMapMarkerItem
                val infoWindow = marker?.infoWindow

                if (marker != null && infoWindow != null) {
                    infoWindow.close()
                    // When the marker has no group tag, the count falls to 0, which
                    // createAndOpenInfoWindow shows as a plain name.
                    createAndOpenInfoWindow(marker, markerItem?.storeName, markerGroupItem?.stores?.size ?: 0, true)
                }
            }
        }

        // Shows the count followed by the Korean counter "개".
        viewModel.etcStoresCnt.observe(viewLifecycleOwner) { etcCnt -> binding.txtCount.text = "${etcCnt}개" }
        // The tooltip shows only when the view model allows it and the user isn't dragging the
        // pager.
        viewModel.isEtcStoresDescVisible.observe(viewLifecycleOwner) { isVisible ->
            val isVisibleFinal = isVisible && !isUserDrag
            binding.ctnDescription.visibility = if (isVisibleFinal) View.VISIBLE else View.GONE

            if (isVisibleFinal) {
                // Restarts the three-second auto-hide timer and slides the cards left to hint that
                // there are more stores.
                if (tooltipAnimatingJob.isActive) tooltipAnimatingJob.cancel()
                tooltipAnimatingJob = startTooltipAnimation()

                swipeAnimationUtil.animateVpStoreToLeft()
            }
            else tooltipAnimatingJob.cancel()
        }

        // On any non-null result, marker focus is dropped and the camera re-centres on its current
        // target, which also passes that point to the card adapter.
        viewModel.exceptionEmptyPostStoreLiveData.observe(viewLifecycleOwner) { isSuccessed ->
            if (isSuccessed != null) {
                viewModel.clearFocusMarker()

                naverMapObject?.let {
                    val mapCenterLatLng = it.cameraPosition.target
                    moveNaverMapCamera(mapCenterLatLng.latitude, mapCenterLatLng.longitude)
                }
            }
        }

        // flowWithLifecycle collects only while the lifecycle is at least STARTED, so banner
        // updates arriving in the background wait until the fragment is visible.
        viewModel.mapBanner
            .flowWithLifecycle(lifecycle)
            .onEach { banner ->
                banner?.let {
                    binding.imgMileageMarketBanner.run {
                        setBgColorHex(banner.backgroundColor)
                        setImagePathWithBaseUrl(banner.imagePath, null)
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    override fun setClickEvent() {
        super.setClickEvent()

        // Logs the banner tap, then opens the web landing screen with a Notice built from the
        // current banner's id, which may be null.
        binding.cardBanner.setOnSingleClickListener {
            viewModel.sendEventGAParamFromBase("touch_cmarket_home_banner", "적립마켓 지도")
            startActivity(Intent(binding.root.context, WebLandingActivity::class.java).apply {
                putExtra("notice", Notice(viewModel.mapBanner.value?.noticeIdentifier))
            })
        }

        binding.btnSaleMileage.setOnSingleClickListener {
            (activity as? MileageMarketHomeActivity)?.openSaleMileageActivity()
        }
    }

    override fun onMapReady(naverMap: NaverMap) {
        this.naverMapObject = naverMap
        // The location source is created here, so nothing tracks location before the map exists.
        fusedLocationSource = FusedLocationSource(this@MileageMarketStoreMapFragment, LOCATION_PERMISSION_REQUEST_CODE)

        naverMapObject?.run {
            isIndoorEnabled = false
            locationSource = fusedLocationSource
            // Tracking starts off, and changeAndDisplayTrackingMode cycles it from this state.
            locationTrackingMode = LocationTrackingMode.None

            uiSettings.run {
                isScaleBarEnabled = false
                isZoomControlEnabled = false
                isCompassEnabled = false
                isLocationButtonEnabled = false
            }

            addOnOptionChangeListener { }

            // Every camera change refreshes the location button icon. Tooltips are re-evaluated
            // only when the zoom differs, for example going from 15.0 to 15.3.
            addOnCameraChangeListener { reason, animated ->
                displayTrackingMode(locationTrackingMode)

                val currentZoomLevel = naverMapObject?.cameraPosition?.zoom
                if (currentZoomLevel != lastZoomLevel) {
                    onChangedZoomLevel()
                    lastZoomLevel = currentZoomLevel ?: 0.0
                }
            }

            // Camera idle ends any pending marker-focus permission.
            addOnCameraIdleListener {
                isMarkerFocusingEnabled = false

                // A camera move that came from a marker selection skips one reload and clears the
                // flag.
                if (isMarkerSelect) {
                    isMarkerSelect = false
                } else {
                    naverMapObject?.let {
                        baseActivity?.showCancelableLoadingDialog()

                        val center = it.cameraPosition.target
                        // The third argument is the visible map width in metres, derived from the
                        // screen width and the current metres-per-pixel.
                        viewModel.getNearStoreMapList(center.latitude.toFloat(), center.longitude.toFloat(), (displayWidthPixel * it.projection.metersPerPixel).toInt())
                    }
                }
            }

            // An empty map tap clears focus. Open stores go back to unselected tooltips, and
            // closed stores lose theirs.
            setOnMapClickListener { _, _ ->
                if (isMarkerSelect) return@setOnMapClickListener

                viewModel.mapMarkerList.forEach { marker ->
                    viewModel.clearFocusMarker()

                    // Markers whose tag isn't a MileageMarketMapMarkerItem are skipped.
                    val item = kotlin.runCatching { marker.tag as MileageMarketMapMarkerItem }.getOrNull() ?: return@forEach

                    when {
                        item.isOpen() -> makeMarkerInfoWindow(marker, false)
                        else -> marker.infoWindow?.close()
                    }
                }
            }

            // Applies a location chosen before the map was ready, and sets zoom 15 for that first
            // view.
            viewModel.nowSelectLocalData?.let {
                displayNowLocationMarker(it)
                moveNaverMapCamera(it.y, it.x)
                moveCamera(CameraUpdate.zoomTo(15.0))
            }
        }
    }

    /** 지도 화면의 줌 레벨 변화에 따라 마커의 텍스트 사이즈를 조절합니다. */
    private fun onChangedZoomLevel() {
        // The style type is derived from the current zoom, so small zoom steps often map to the
        // same style.
        val currentZoomMode = naverMapObject.getStoreNameStyleTypeByZoom(activity)

        // Tooltips are rebuilt only when the style changes, not on every zoom step.
        if (lastStoreNameStyleType == currentZoomMode) return

        // Closing and reopening each tooltip makes its adapter build the name again at the new
        // zoom, which also updates lastStoreNameStyleType.
        try {
            viewModel.mapMarkerList.forEach { marker ->
                marker.infoWindow?.run {
                    close()
                    open(marker)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun displayNowLocationMarker(localData: SaveLocalData) {
        // Removes the previous pin from the map so that only one location pin is shown.
        viewModel.userLocateMarker?.map = null

        Marker().apply {
            // SaveLocalData.y is used as latitude and x as longitude here and in
            // moveNaverMapCamera.
            position = LatLng(localData.y, localData.x)
            icon = OverlayImage.fromResource(R.drawable.drawable_map_pin_fill_orange)
            width = 32.getDp()
            height = 32.getDp()
            map = naverMapObject
        }.also { viewModel.setUserLocateMarket(it) }
    }

    private fun moveNaverMapCamera(latitude: Double, longitude: Double) {
        val latLng = LatLng(latitude, longitude)

        // Passes the new point to the card adapter before the camera scrolls there.
        storeViewPagerAdapter.refreshCurrentPosition(PassorderLatLng(latitude, longitude))
        naverMapObject?.moveCamera(CameraUpdate.scrollTo(latLng))
    }

    private fun moveMapCameraToMarker(marker: Marker?, focusedStore: MileageMarketSummaryItem?) {
        if (marker == null) return

        val item = kotlin.runCatching { marker.tag as MileageMarketMapMarkerItem }.getOrNull() ?: return
        // Set before the camera moves so that the idle listener skips the reload.
        isMarkerSelect = true

        // Uses the focused store's coordinates, falling back to the first store in the marker's
        // group.
        val latLng = LatLng(
            focusedStore?.latitude ?: item.stores[0].latitude,
            focusedStore?.longitude ?: item.stores[0].longitude)

        naverMapObject?.moveCamera(CameraUpdate.scrollTo(latLng).animate(CameraAnimation.Easing))

        // Reselecting the same marker only moves the camera. Otherwise the new marker gets a
        // selected tooltip and the previous one goes back to unselected or closed.
        if (viewModel.prevMarker == marker) return
        makeMarkerInfoWindow(marker, true, focusedStore?.storeName)
        makeMarkerInfoWindow(viewModel.prevMarker, false)
    }

    private fun makeStoreMarker() {
        // Removes every marker except the focused one from the map, clears the list, and rebuilds
        // a marker per group.
        lifecycleScope.launch {
            val stores = viewModel.mapStoreGroupListLiveData.value ?: emptyList()

            viewModel.mapMarkerList.forEach { marker ->
                if (viewModel.focusedMarker != marker) marker.map = null
            }
            viewModel.clearMapMarker()

            stores.forEach { item ->
                val itemSummary = item.stores[0]
                // A group with the same sorted store ids as the focused group gets no new marker.
                // Example: focused [A, B] and new [B, A] both sort to [A, B], so the group is
                // skipped.
                val currentIdentifierList = viewModel.focusedMarkerItem?.stores?.sortedBy { it.storeIdentifier }?.map { it.storeIdentifier }
                val newIdentifierList = item.stores.sortedBy { it.storeIdentifier }.map { it.storeIdentifier }
                if (currentIdentifierList == newIdentifierList) return@forEach

                val marker = Marker()
                marker.run {
                    position = LatLng(itemSummary.latitude, itemSummary.longitude)

                    // The icon depends on whether this is a single store or a group, and on
                    // whether it is open or closed.
                    icon = when (item.stores.size) {
                        1 -> when (item.isOpen()) {
                            true -> OverlayImage.fromResource(R.drawable.ic_idopen_fill_white_24)
                            false -> OverlayImage.fromResource(R.drawable.ic_idclose_fill_darkgrey_32)
                        }
                        else -> when (item.isOpen()) {
                            true -> OverlayImage.fromResource(R.drawable.img_idopen_fill_white)
                            false -> OverlayImage.fromResource(R.drawable.img_idopen_fill_darkgrey)
                        }
                    }
                    // The group item is stored as the tag, and every tag read in this file casts
                    // it back.
                    tag = item
                    map = naverMapObject
                }
                viewModel.addMapMarker(marker)

                if (item.isOpen()) makeMarkerInfoWindow(marker, false)
                else marker.infoWindow?.close()
                // Enables the page change to refocus the marker, then moves the pager. Returning
                // true marks the click as handled.
                marker.setOnClickListener {
                    isMarkerFocusingEnabled = true
                    moveStoreListPosition(marker)
                    true
                }
            }
        }
    }

    /** 가게(/그룹) 마커 아이콘 툴팁 set/display 담당. */
    private fun makeMarkerInfoWindow(marker: Marker?, isSelected: Boolean, shownStoreName: String? = null) {
        // A tooltip is shown for open stores, and for closed stores only while they are selected.
        if (marker == null) return
        val item = kotlin.runCatching { marker.tag as MileageMarketMapMarkerItem }.getOrNull() ?: return
        val isDisplayInfoTextWindow = item.isOpen() || isSelected

        if (!isDisplayInfoTextWindow) {
            marker.infoWindow?.close()
            return
        }

        // An explicit name wins over the first store's name. Group size is passed so that the "외
        // N" suffix can be added.
        createAndOpenInfoWindow(marker, shownStoreName ?: item.stores[0].storeName, item.stores.size, isSelected)
    }

    /** 마커에 가게 이름 툴팁(InfoWindow)을 만들어 엽니다. */
    internal fun createAndOpenInfoWindow(marker: Marker, shownStoreName: String?, groupedStoresCnt: Int, isSelected: Boolean) {
        // A fresh InfoWindow is created on each call and opened on the marker before its adapter
        // is set.
        val shapeBubble = InfoWindow()
        shapeBubble.open(marker)

        shapeBubble.adapter = object : InfoWindow.ViewAdapter() {
            override fun getView(infoWindow: InfoWindow): View {
                val markerHolderBinding = HolderInfowindowBinding.inflate(layoutInflater)

                markerHolderBinding.txtName.run {
                    // The name is shortened or styled for the current zoom, and the chosen style
                    // is recorded for onChangedZoomLevel. Example: a group of 3 shows "name 외 2".
                    val (buildedName, styleType) = naverMapObject.buildStoreNameByType(activity, shownStoreName ?: "")
                    lastStoreNameStyleType = styleType

                    text = if (groupedStoresCnt > 1) "${buildedName} 외 ${groupedStoresCnt-1}" else buildedName
                    setTextColor(binding.root.context.getColorContextCompat(if (isSelected) R.color.white else R.color.black))
                    setBackgroundResource(if (isSelected) R.drawable.img_speech_bubble_black else R.drawable.img_speech_bubble_white)
                }

                return markerHolderBinding.root
            }
        }

        // A selected tooltip draws above unselected ones.
        shapeBubble.zIndex = if (isSelected) 2 else 1
        // Tapping a tooltip moves the pager like a marker tap, but doesn't set
        // isMarkerFocusingEnabled itself.
        shapeBubble.setOnClickListener {
            moveStoreListPosition(marker)
            true
        }
    }

    private fun initStoreViewPager() {
        // The item listener is attached only when the host is MileageMarketHomeActivity.
        val activity = kotlin.runCatching { activity as MileageMarketHomeActivity }.getOrNull()
        activity?.let { storeViewPagerAdapter.setItemListener(it.getStoreItemListener()) }

        // Each page is shifted by -position × 40dp, so a neighbour at position 1 moves 40dp left
        // and peeks into view.
        val offsetPx = 40.getDp()
        binding.vpStore.run {
            adapter = storeViewPagerAdapter
            offscreenPageLimit = 1
            setPageTransformer { page, position -> page.translationX = -position * offsetPx }

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    val currentStore = storeViewPagerAdapter.getItemAtPosition(position)

                    lifecycleScope.launch {
                        val gonnaFocusedMarker = viewModel.findMatchedMarker(currentStore?.storeIdentifier ?: "")

                        // Marker focus changes only after the first selection, for selections not
                        // made by moveStoreListPosition, when focusing is enabled and a matching
                        // marker exists.
                        if (pageSelectedCallbackActive && gonnaFocusedMarker != null) {
                            if (isMarkerFocusingEnabled) {
                                isMarkerFocusingEnabled = false
                                viewModel.linkItemToMarker(gonnaFocusedMarker)
                                viewModel.setFocusStoreItem(currentStore)
                            }
                        }

                        // Set after the check, so the first selection never refocuses and later
                        // ones can.
                        pageSelectedCallbackActive = true
                    }
                }
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // Any scroll state change, including one from setCurrentItem in code, allows
                    // the next selection to refocus.
                    isMarkerFocusingEnabled = true

                    when(state) {
                        ViewPager2.SCROLL_STATE_IDLE -> isUserDrag = false
                        ViewPager2.SCROLL_STATE_DRAGGING -> {
                            isUserDrag = true
                            // Starting a drag hides the "other stores" tooltip.
                            viewModel.isEtcStoresDescVisible.value = false
                        }
                    }
                }
            })
        }
    }

    private fun moveStoreListPosition(marker: Marker?) {
        if (marker == null) return

        // Stops the page change that follows from re-linking a marker.
        pageSelectedCallbackActive = false
        val storeIds = storeViewPagerAdapter.getStoreIdentifierList()

        // Posted so the view model computes the position against the adapter's current ids after
        // pending layout work has run.
        binding.vpStore.post {
            val focusedStorePosition = viewModel.getSelectMarkerStorePosition(marker, storeIds)

            binding.vpStore.setCurrentItem(focusedStorePosition, false)
            viewModel.changeCurrentFocusedMarker(marker)
        }
    }

    private fun startStoreEmptyMessage() {
        // The first observation is ignored, so the notice can't appear before the first real
        // search.
        if (isFirstListObserving) {
            isFirstListObserving = false
            return
        }

        cancelStoreEmptyMessage()

        // Runs in the view lifecycle scope, so the job is cancelled together with the view.
        emptyStoreAnimationJob = viewLifecycleOwner.lifecycleScope.launch {
            // Fades in only from GONE, so a notice that is already showing is not restarted.
            if (binding.cardEmptyNotice.visibility == View.GONE) binding.cardEmptyNotice.startAnimation(showEmptyStateAnim)
            binding.cardEmptyNotice.visibility = View.VISIBLE

            delay(EMPTY_TOAST_LENGTH)
            binding.cardEmptyNotice.startAnimation(hideEmptyStateAnim)
        }
    }

    private fun cancelStoreEmptyMessage() {
        if (emptyStoreAnimationJob?.isActive == true) emptyStoreAnimationJob?.cancel()
    }

    /** 이하 위치 추적 모드 관련 */
    private fun displayTrackingMode(naverMapTrackingMode: LocationTrackingMode?) = binding.btnLocationConfig.run {
        // Chooses the button icon for the tracking mode, using the default icon for null or any
        // other mode.
        when(naverMapTrackingMode) {
            LocationTrackingMode.None -> {
                setGlideDrawable(R.drawable.drawable_location_default)
            }
            LocationTrackingMode.NoFollow -> {
                setGlideDrawable(R.drawable.drawable_location_active)
            }
            LocationTrackingMode.Follow -> {
                setGlideDrawable(R.drawable.drawable_location_follow)
            }
            LocationTrackingMode.Face -> {
                setGlideDrawable(R.drawable.drawable_location_face)
            }
            else -> setGlideDrawable(R.drawable.drawable_location_default)
        }
    }

    /**
     * Cycles None → NoFollow → Follow → Face → None, then reads the mode back from the map to draw
     * the icon.
     */
    fun changeAndDisplayTrackingMode() {
        val trackingMode = when (naverMapObject?.locationTrackingMode) {
            LocationTrackingMode.None -> LocationTrackingMode.NoFollow
            LocationTrackingMode.NoFollow -> LocationTrackingMode.Follow
            LocationTrackingMode.Follow -> LocationTrackingMode.Face
            else -> LocationTrackingMode.None
        }

        naverMapObject?.locationTrackingMode = trackingMode
        naverMapObject?.locationTrackingMode?.let { displayTrackingMode(it) }
    }

    /**
     * After three seconds, slides the tooltip down. The job is kept so it can be cancelled or
     * restarted.
     */
    private fun startTooltipAnimation(start: CoroutineStart = CoroutineStart.DEFAULT) = lifecycleScope.launch(start = start) {
        delay(3000L)
        slideDownTooltip()
    }
    /**
     * The tooltip is set to GONE when the slide-down animation ends.
     */
    private fun slideDownTooltip() = AnimationUtils.loadAnimation(binding.root.context, R.anim.anim_etc_stores_tooltip_slide_down).apply {
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {}
            override fun onAnimationEnd(p0: Animation?) { binding.ctnDescription.visibility = View.GONE }
            override fun onAnimationRepeat(p0: Animation?) {}
        })
    }.also { binding.ctnDescription.startAnimation(it) }
}
