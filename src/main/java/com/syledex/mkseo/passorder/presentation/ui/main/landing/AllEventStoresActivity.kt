/*
 * Shows the stores taking part in an event in two ways: a two-column paged grid, and a map with a
 * horizontally snapping strip of store cards under a bottom bar. getIntentDataFromBase reads the
 * event type and an optional franchise list into EventStoresViewModel, then sets up the grid, its
 * pagination and the analytics events. setObserve links ViewModel LiveData and flows to the UI.
 * Each non-null location runs initMap, which builds StoreMapHelper and StoreBottomBarHelper once
 * and wires their callbacks, so stores found on the map drive the card strip and the expand or
 * collapse of the bottom bar. Choosing a location, through the bottom sheet, the permission result
 * for code 111 or a GPS fix, always ends by assigning eventStoresViewModel.locationInfo. The
 * reopen-notice flow checks marketing consent, saves the request, then reacts to status LiveData
 * with dialogs.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.landing

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.LocationTrackingMode
import com.naver.maps.map.MapFragment
import com.naver.maps.map.overlay.Marker
import com.ralrarix.core.common.gps.PassOrderGps
import com.ralrarix.core_ui.decorator.HeaderGridItemDeco
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.core_ui.model.location.UpdateLocationBottomSheetRef
import com.ralrarix.core_ui.rcv.layoutmanager.HeaderGridLayoutManager
import com.ralrarix.core_ui.toast.BlackToast
import com.ralrarix.core_ui.util.GpsHelper
import com.ralrarix.core_ui.util.SwipeAnimationUtil
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.enumset.event.EnumEventStore
import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.domain.serialized.store.StoreSummary
import com.ralrarix.feature.location.bottomsheet.UpdateLocationBottomSheet
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.activity.main.fragment.home.activity.storemap.common.StoreBottomBarHelper
import com.syledex.mkseo.passorder.activity.main.fragment.home.activity.storemap.common.StoreMapAdapter
import com.syledex.mkseo.passorder.activity.main.fragment.home.activity.storemap.common.StoreMapHelper
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.databinding.ActivityAllEventStoresBinding
import com.syledex.mkseo.passorder.domain.listener.MainStoreListClickListener
import com.syledex.mkseo.passorder.domain.util.setGridLimitPagination
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.gateway.java_di.EventStoreDIAdapter
import com.syledex.mkseo.passorder.gateway.java_di.StoreDIAdapter
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.adapter.store.PreviewStoreAdapter
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.PassOrderOneButtonBottomSheet
import com.syledex.mkseo.passorder.presentation.ui.locationselect.LocationSearchActivity
import com.syledex.mkseo.passorder.presentation.ui.store.PreStoreActivity
import com.syledex.mkseo.passorder.presentation.ui.store.StoreActivityKt
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Hilt-injected activity whose generated base class receives the layout id and supplies binding
 * and the base hooks overridden below.
 */
@AndroidEntryPoint
class AllEventStoresActivity :
    Hilt_AllEventStoresActivity<ActivityAllEventStoresBinding>(R.layout.activity_all_event_stores) {
    companion object {
        /**
         * Intent extra holding a serialized EnumEventStore; when it is absent or of another type,
         * getIntentDataFromBase falls back to STORE100_100WON_EVENT.
         */
        const val KEY_EVENT_TYPE_ENUM = "show_event_stores"
        const val KEY_O2O_STORE_GA_REF = "o2o_store_ga_ref"
    }

    /**
     * Injected here and handed to StoreMapHelper, together with eventStoreDIAdapter, when the map
     * is first built in initMap.
     */
    @Inject lateinit var storeDIAdapter: StoreDIAdapter
    @Inject lateinit var eventStoreDIAdapter: EventStoreDIAdapter
    /**
     * Also bound to the layout as binding.viewModel in onCreate, so the XML can read its state
     * directly.
     */
    private val eventStoresViewModel: EventStoresViewModel by viewModels()

    /**
     * Grid adapter with a header enabled; setObserve pushes the banner path, the banner background
     * colour, the store list and the reopen lists into it.
     */
    private val storesAdapter by lazy {
        PreviewStoreAdapter(
            showHeader = true
        )
    }
    /**
     * Created alongside storeMapHelper on the first initMap run; the scroll listener and the map
     * callbacks assume it already exists.
     */
    private lateinit var storeBottomBarHelper: StoreBottomBarHelper
    /**
     * Its isInitialized state is the one-time guard in initMap, so the map helper, its callbacks
     * and the location button are set up just once.
     */
    private lateinit var storeMapHelper: StoreMapHelper
    /**
     * Lazy so that binding is ready before the helper captures rcvMain and ctnDescription.
     */
    private val swipeAnimationUtil by lazy { SwipeAnimationUtil(binding.rcvMain, binding.ctnDescription) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = eventStoresViewModel
        // The close icon sets RESULT_OK before finishing, the same outcome as the back-press
        // callback in setClickEvent.
        initBaseToolbar(
            binding.layoutToolbar,
            R.drawable.ic_close_line_black_24,
            {
                setResult(RESULT_OK)
                finish()
            }
        )
    }

    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()
        // API 33 and above use the typed getSerializableExtra overload; older versions use the
        // deprecated untyped call with a safe cast, so a value of the wrong type becomes null and
        // takes the default.
        val eventStores = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(KEY_EVENT_TYPE_ENUM, EnumEventStore::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(KEY_EVENT_TYPE_ENUM) as? EnumEventStore
        } ?: EnumEventStore.STORE100_100WON_EVENT
        // Whether this list is present picks the mode below: brand stores filtered by these
        // identifiers, or plain event stores.
        val franchiseIdentifiers = intent.getStringArrayListExtra("franchise_identifiers")

        franchiseIdentifiers?.let {
            eventStoresViewModel.setBrand100EventStoresVisible(
                showBrand100EventStores = eventStores,
                franchiseIdentifiers = it.toList()
            )
        } ?: run {
            eventStoresViewModel.setEventStoreState(eventStores)
        }
        // Runs after the ViewModel state is set, so the empty view, the grid and the pagination
        // callback start against the chosen event type.
        initEmptyView()
        initStoresRcv()
        initInfiniteScroll()
        sendGAEvent()
    }

    /**
     * Uses the activity's lifecycleScope, so a pending three-second hide of the empty label is
     * cancelled when the activity is destroyed.
     */
    private val emptyToggleScope = lifecycleScope
    /**
     * Kept so each new onStoresFound result can cancel the previous hide; otherwise an older job
     * could hide a label that a newer empty result had just shown.
     */
    private var emptyToggleJob: Job? = null
    /**
     * Set once the card strip has been built; after that, initBottomRecyclerView only refreshes
     * the existing StoreMapAdapter.
     */
    var hasInitiated = false

    // 아래 리사이클러뷰 초기화
    private fun initBottomRecyclerView(
        stores: List<StoreSummary>,
        storeMapHelper: StoreMapHelper,
    ) {
        // On repeat calls the stores argument is not handed on; only refresh() runs. This keeps
        // the snap helper and the scroll listener from being attached a second time.
        if (hasInitiated) {
            (binding.rcvMain.adapter as? StoreMapAdapter)?.refresh()
            return
        }
        val mLayoutManager = object : LinearLayoutManager(this) {
            override fun smoothScrollToPosition(
                recyclerView: RecyclerView,
                state: RecyclerView.State,
                position: Int,
            ) {
                // Custom scroller for smoothScrollToPosition; speed is 5 ms per inch divided by
                // densityDpi, e.g. at 480 dpi about 0.0104 ms per pixel, so a 1080 px move takes
                // roughly 11 ms.
                val smoothScroller = object : LinearSmoothScroller(applicationContext) {
                    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?) =
                        5.0f / displayMetrics!!.densityDpi
                }
                smoothScroller.targetPosition = position
                startSmoothScroll(smoothScroller)
            }
            // Used here to force every laid-out card's width to the RecyclerView width minus 64
            // dp. For example, 1080 px wide at density 3 gives 1080 − 192 = 888 px. Returning true
            // accepts all params; until hasInitiated is set, the list is also pinned to position
            // 0.
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                lp?.width = width - Utils.dpToPx(64)
                if (!hasInitiated) {
                    binding.rcvMain.scrollToPosition(0)
                }
                return true
            }
        }

        // Card click handler: the order referral is set only for regular stores, and identifier!!
        // throws if the adapter passes a null identifier.
        val adapter = StoreMapAdapter(
            stores,
            { identifier, _, isPreStore ->
                if (!isPreStore) {
                    PassOrderApplication.ORDER_COMPLETE_REFERRAL = "map_order"
                }
                openStore(identifier!!, isPreStore)
            }
        )

        // Snaps flings to a single card; attaching a second PagerSnapHelper to the same
        // RecyclerView would throw, which the hasInitiated early return prevents.
        PagerSnapHelper().attachToRecyclerView(binding.rcvMain)
        mLayoutManager.orientation = RecyclerView.HORIZONTAL
        binding.rcvMain.apply {
            layoutManager = mLayoutManager
            this.adapter = adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Only a scroll that a user drag started, once settled, selects a store, so
                    // programmatic scrollTo calls do not feed back into map selection.
                    // findFirstCompletelyVisibleItemPosition gives -1 when no card is fully
                    // visible, and then nothing is selected.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && isUserDrag) {
                        val viewPosition = mLayoutManager.findFirstCompletelyVisibleItemPosition()
                        if (viewPosition != -1) {
                            // Set before select() so that a following onStoresFound takes the
                            // expand branch instead of collapsing the bottom bar.
                            storeMapHelper.clickedMarker = true
                            storeMapHelper.select(adapter.stores[viewPosition])
                        }
                        isUserDrag = false
                    }
                    // The start of a drag marks the scroll as user-driven and resets the
                    // description to index 0.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        isUserDrag = true
                        storeBottomBarHelper.showDescription(0)
                    }
                }
            })
        }
        // Set last, so checkLayoutParams keeps scrolling to 0 during the first layout pass only.
        hasInitiated = true
    }

    private fun setBottomBannerVisible(isVisible: Boolean) {
        binding.ctn100LandingBanner.isVisible = isVisible
    }

    private var isSendO2OGaEvent = false
    /**
     * True from the start of a drag until the strip settles idle; read and cleared by the scroll
     * listener in initBottomRecyclerView.
     */
    private var isUserDrag = false
    /**
     * Runs on every non-null mLocationInfo emission; it does nothing while locationInfo is null.
     * Only the first run builds the helpers, while every run recentres the camera and adds the
     * standard-position marker.
     */
    private fun initMap() {
        eventStoresViewModel.locationInfo?.let {
            // y is passed as latitude and x as longitude, matching SaveLocalData built with
            // (longitude, latitude) in getGpsLocation; e.g. x 127.0, y 37.5 gives LatLng(37.5,
            // 127.0).
            val position = LatLng(it.y, it.x)
            if (!::storeMapHelper.isInitialized) {
                storeBottomBarHelper = StoreBottomBarHelper(this)
                // The stores type is taken from the event state when the helper is built and is
                // not updated by later state changes.
                val mapHelper = StoreMapHelper(
                    StoreMapHelper.StoresType.fromEnumEventStore(eventStoresViewModel.showEventStoresState.value),
                    this,
                    position,
                    eventStoreDIAdapter,
                    storeDIAdapter,
                    eventStoresViewModel.franchiseIdentifiers
                ).apply {
                    addOnStoresFound(
                        object : StoreMapHelper.OnStoresFound {
                            override fun onStoresFound(
                                stores: List<StoreSummary>?,
                                selectedStore: StoreSummary?,
                            ) {
                                // Any pending hide is cancelled first, whatever the new result is.
                                emptyToggleJob?.cancel()
                                // Null or empty result: show the empty label for 3000 ms, collapse
                                // the bar, show the landing banner, and return before the card
                                // strip is touched.
                                if (stores == null || stores.isEmpty()) {
                                    emptyToggleJob = emptyToggleScope.launch {
                                        binding.txtEmptyStore.isVisible = true
                                        delay(3000)
                                        binding.txtEmptyStore.isVisible = false
                                    }
                                    storeBottomBarHelper.collapsed()
                                    setBottomBannerVisible(true)
                                    return
                                }
                                binding.txtEmptyStore.isVisible = false

                                // clickedMarker belongs to this StoreMapHelper through the apply
                                // receiver. When it is set, a collapsed bar expands and the banner
                                // is hidden; otherwise the bar collapses and the banner shows.
                                if (clickedMarker) {
                                    if (storeBottomBarHelper.expandState == StoreBottomBarHelper.ExpandState.COLLAPSE) {
                                        storeBottomBarHelper.expand()
                                        setBottomBannerVisible(false)
                                    }
                                } else {
                                    storeBottomBarHelper.collapsed()
                                    setBottomBannerVisible(true)
                                }
                                // The strip is built or refreshed first, then scrolled to the
                                // helper's selected store.
                                initBottomRecyclerView(stores, this@apply)
                                (binding.rcvMain.adapter as? StoreMapAdapter)?.scrollTo(selectedStore)
                            }
                            override fun selectedStoreCameraIn() {
                            }
                            override fun selectedStoreCameraOut(selectedStore: StoreSummary?) {
                            }
                        }
                    )
                    addOnSelect(
                        object : StoreMapHelper.OnSelect {
                            override fun onSelect(marker: Marker?, isHumanInteraction: Boolean) {
                                (marker ?.tag as? StoreMapHelper.StoreGroupForMarker)?.let {
                                    // For user taps, the card strip follows the marker and the bar
                                    // opens, hiding the banner.
                                    if (isHumanInteraction) {
                                        (binding.rcvMain.adapter as? StoreMapAdapter)?.scrollTo(it.selectedStore)
                                        storeBottomBarHelper.expand()
                                        setBottomBannerVisible(false)
                                    }
                                    // The description index is the last store in the group when a
                                    // bottom description is needed (3 stores gives index 2),
                                    // otherwise 0; only the first case also runs the swipe
                                    // animation.
                                    if (storeMapHelper.clickMarkerFlag) {
                                        storeBottomBarHelper.showDescription(
                                            if (it.isBottomDescriptionNeeded) it.storesCount - 1 else 0
                                        )
                                        if (it.isBottomDescriptionNeeded) {
                                            swipeAnimationUtil.animateVpStoreToLeft()
                                        }
                                    }
                                }
                            }

                            // With no marker selected, the bar collapses and the banner is shown,
                            // the same as setBottomBannerVisible(true).
                            override fun onSelectNoMarker() {
                                storeBottomBarHelper.collapsed()
                                binding.ctn100LandingBanner.visibility = View.VISIBLE
                            }
                        }
                    )
                    // None and any other mode not listed fall to the default icon.
                    addOnTrackingModeChanged {
                        // 추적 모드에 맞는 현재 위치 버튼 아이콘
                        binding.btnCurrentLocation.setImageDrawable(
                            ContextCompat.getDrawable(
                                applicationContext,
                                when (it) {
                                    LocationTrackingMode.NoFollow -> R.drawable.drawable_location_active
                                    LocationTrackingMode.Follow -> R.drawable.drawable_location_follow
                                    LocationTrackingMode.Face -> R.drawable.drawable_location_face
                                    else -> R.drawable.drawable_location_default
                                }
                            )
                        )
                    }
                }

                // 지도 로딩
                val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as? MapFragment
                // mapHelper is the map-ready callback; if the fragment is missing, the map is
                // never loaded.
                mapFragment?.getMapAsync(mapHelper)

                // 현재 위치 버튼
                binding.btnCurrentLocation.setOnClickListener {
                    // Each tap cycles None → NoFollow → Follow → Face → None.
                    mapHelper.trackingMode = when (mapHelper.trackingMode) {
                        LocationTrackingMode.None -> LocationTrackingMode.NoFollow
                        LocationTrackingMode.NoFollow -> LocationTrackingMode.Follow
                        LocationTrackingMode.Follow -> LocationTrackingMode.Face
                        LocationTrackingMode.Face -> LocationTrackingMode.None
                    }
                }

                // Assigned only after wiring, which makes the isInitialized guard true for every
                // later initMap call.
                this.storeMapHelper = mapHelper

                // 브랜드100 매장이면 리스트로 시작
                if (eventStoresViewModel.showEventStoresState.value == EnumEventStore.BRAND100_EVENT) {
                    eventStoresViewModel.selectTabContent(0)
                }
            }
            // Runs on every call, including the first, so each new location moves the camera and
            // adds its marker.
            storeMapHelper.move(position)
            storeMapHelper.addStandardPositionMarker(position)
        }
    }

    override fun setObserve() {
        super.setObserve()
        // New store lists always replace the adapter's contents. The full notify, the scroll to
        // top and the end of the refresh state happen only while a refresh is in progress.
        eventStoresViewModel.eventStores.observe(this) { stores ->
            dismissCancelableLoadingDialog()
            stores?.let {
                storesAdapter.stores.set(it.toMutableList())
                if (eventStoresViewModel.isRefreshStoreState.value) {
                    storesAdapter.notifyDataSetChanged()
                    fullUpScreen()
                    eventStoresViewModel.endRefreshState()
                }
            }
        }
        // flowWithLifecycle stops collecting below STARTED and resumes on return, so banner
        // updates are applied only while visible.
        eventStoresViewModel.listTabEventBannerPath
            .flowWithLifecycle(lifecycle)
            .onEach { storesAdapter.setOneHundredWonEventBannerPath(it) }
            .launchIn(lifecycleScope)
        eventStoresViewModel.bannerBgColor
            .flowWithLifecycle(lifecycle)
            .onEach { storesAdapter.setOneHundredWonEventBannerBgColor(it) }
            .launchIn(lifecycleScope)

        eventStoresViewModel.mLocationInfo.observe(this) {
            dismissCancelableLoadingDialog()
            // initMap reads eventStoresViewModel.locationInfo rather than the emitted value.
            it?.let {
                initMap()
            }
        }
        eventStoresViewModel.selectedTabIndex.observe(this) {
            it?.let {
                setTab(it)
            }
        }

        eventStoresViewModel.reopenSentStores.observe(this) {
            dismissCancelableLoadingDialog()
            // When a reopen notice is pending, the new list is applied with a refresh for that
            // store, and the pending id is then cleared so later lists take the plain path.
            if (it != null) {
                if (eventStoresViewModel.reopenNoticeTargetStore.isNotBlank()) {
                    storesAdapter.setReopenListAndRefresh(
                        it,
                        eventStoresViewModel.reopenNoticeTargetStore
                    )
                    eventStoresViewModel.reopenNoticeTargetStore = ""
                } else {
                    storesAdapter.setReopenList(it)
                }
            }
        }
        eventStoresViewModel.reopenNoticeStatus.observe(this) {
            dismissCancelableLoadingDialog()
            // Success reloads the reopen list before the confirmation dialog shows; the observer
            // above then consumes reopenNoticeTargetStore.
            if (it == true) {
                eventStoresViewModel.callReopenStores()
                reopenSuccessDialog.show()
            }
        }
        eventStoresViewModel.alreadyOpenStatus.observe(this) {
            dismissCancelableLoadingDialog()
            if (it == true) {
                // alreadyOpenStoreDialog reads reopenNoticeTargetStore on OK, so the id must still
                // be set when this fires.
                alreadyOpenStoreDialog.show()
            }
        }
        eventStoresViewModel.isSuccessSaveLocalData.observe(this) { isSuccess ->
            dismissCancelableLoadingDialog()

            // Successful save continues into setLocationConfigure, which either uses the current
            // location or requests permission.
            if (isSuccess == true) {
                setLocationConfigure()
            }
        }
        eventStoresViewModel.errorMsg.observe(this) {
            it?.let { this.showToast(it) }
            dismissCancelableLoadingDialog()
        }
        eventStoresViewModel.toastMsg.observe(this) {
            it?.let { this.showToast(it) }
            dismissCancelableLoadingDialog()
        }
    }

    /**
     * Both launchers are registered in setOnActivityResultFromBase; callers check isInitialized
     * before launching.
     */
    private lateinit var resultLocalAddActivityIntent: ActivityResultLauncher<Intent>
    private lateinit var resultLocationConfigure: ActivityResultLauncher<Intent>

    override fun setOnActivityResultFromBase() {
        super.setOnActivityResultFromBase()
        resultLocalAddActivityIntent = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            when (it.resultCode) {
            }
        }
        resultLocationConfigure = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Returning from the system location settings re-requests permission only while no
            // current location is known.
            if (eventStoresViewModel.currentLocation == null) checkGpsAvailable()
        }
    }

    private fun initEmptyView() {
        binding.layoutEmpty.apply {
            imgEmpty.setImageDrawable(ContextCompat.getDrawable(this@AllEventStoresActivity, R.drawable.ic_positioningpin_fill_orange400))
            txtEmpty.text = getString(R.string.one_hundred_stores_empty_body)
            btnEmptyView.text = getString(R.string.one_hundred_stores_empty_view_btn)
            btnEmptyView.setOnSingleClickListener {
                // Tapping before the launcher is registered does nothing.
                if (this@AllEventStoresActivity::resultLocalAddActivityIntent.isInitialized) {
                    resultLocalAddActivityIntent.launch(Intent(this@AllEventStoresActivity, LocationSearchActivity::class.java))
                    openActivitySlideAnimation()
                }
            }
        }
    }

    private fun initStoresRcv() {
        storesAdapter.setOnStoreClickListener(
            object : MainStoreListClickListener {
                override fun clickReopenNotification(view: TextView, storeUUID: String, position: Int) {
                    startPostReopenNotice(storeUUID)
                }
                override fun clickStoreListItem(storeUUID: String, storeInfo: StoreModel) {
                    PassOrderApplication.ORDER_COMPLETE_REFERRAL = "100won_store_list"
                    openStore(storeInfo.identifier, storeInfo.isPreStore)
                }

                override fun clickBookMarkIcon(storeInfo: StoreModel, position: Int) {
                    // 사용 안 함.
                }
            }
        )
        binding.rcv100HundredStores.apply {
            adapter = storesAdapter
            // Two columns, matching spanCount 2 given to the item decoration.
            layoutManager = HeaderGridLayoutManager(this@AllEventStoresActivity, 2)
            // Item animations are turned off for this grid.
            itemAnimator = null
            addItemDecoration(
                HeaderGridItemDeco(
                    horizontalSpace = 12,
                    verticalSpace = 16,
                    spanCount = 2,
                    headerBottomSpace = 16,
                    contentsPadding = 16
                )
            )
        }
    }
    private fun initInfiniteScroll() {
        binding.rcv100HundredStores.setGridLimitPagination(10) {
            // Loads the next page only until the ViewModel reports the end; the loading dialog is
            // dismissed by the eventStores observer.
            if (!eventStoresViewModel.isPaginationEnd) {
                showCancelableLoadingDialog()
                eventStoresViewModel.getStores()
            }
        }
    }

    private fun startPostReopenNotice(storeUUID: String) {
        showCancelableLoadingDialog()
        // The target id is stored first, because the reopenSentStores observer and
        // alreadyOpenStoreDialog read it later.
        eventStoresViewModel.apply {
            reopenNoticeTargetStore = storeUUID
            // Without consent, the loading dialog is dismissed and the consent sheet is shown;
            // agreeing there calls agreeMarketingUserInfo instead of insertReopenStoreInRoom.
            if (checkMarketingAgree()) {
                insertReopenStoreInRoom()
            } else {
                dismissCancelableLoadingDialog()
                reopenPushBottomSheet.show(supportFragmentManager, "marketing_agree")
            }
        }
    }

    /**
     * Index 0 highlights the list label; any other index highlights the map label.
     */
    private fun setTab(index: Int) {
        binding.txtList.setTextColor(
            ContextCompat.getColor(
                this,
                if (index == 0) R.color.grey800 else R.color.grey500
            )
        )
        binding.txtMap.setTextColor(
            ContextCompat.getColor(
                this,
                if (index == 0) R.color.grey500 else R.color.grey800
            )
        )
    }

    /**
     * Only requests ACCESS_FINE_LOCATION; the result comes back to onRequestPermissionsResult
     * under request code 111.
     */
    private fun checkGpsAvailable() {
        ActivityCompat.requestPermissions(
            this@AllEventStoresActivity,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            111
        )
    }

    /**
     * On a fix, stores a location with id 0 and fixed labels, with longitude before latitude,
     * which initMap reads back as x and y.
     */
    private fun getGpsLocation() {
        passOrderGps
            .setOnGpsSuccess { latitude, longitude ->
                eventStoresViewModel.locationInfo = SaveLocalData(0, "현재 위치", "현재 위치", "현재 위치", longitude, latitude)
            }
            .run()
    }

    private fun setLocationConfigure() {
        showCancelableLoadingDialog()
        // A known current location is used directly; otherwise the permission flow supplies one
        // later.
        val currentLocation = eventStoresViewModel.currentLocation
        if (currentLocation == null) checkGpsAvailable()
        else eventStoresViewModel.locationInfo = currentLocation
    }

    private fun fullUpScreen() {
        // canScrollVertically(-1) is true only when the grid is not already at the top.
        if (binding.rcv100HundredStores.canScrollVertically(-1)) {
            binding.rcv100HundredStores.scrollToPosition(0)
        }
    }

    private fun sendGAEvent() {
        // Two independent events: each is sent only when its extra is present and not blank, so
        // both, one or neither may fire.
        intent.getStringExtra("referral")?.let { referral ->
            if (referral.isNotBlank()) {
                val mBundle = Bundle()
                mBundle.putString("referral", referral)
                eventStoresViewModel.sendEventGAFromBase(this@AllEventStoresActivity, "view_100won_store_list", mBundle)
            }
        }

        intent.getStringExtra("brand100event_stores_referral")?.let { gaReferral ->
            if (gaReferral.isNotBlank()) {
                eventStoresViewModel.sendEventGAParamFromBase("view_brand100won_store_list", gaReferral)
            }
        }
    }

    /**
     * Pre-stores open PreStoreActivity and the rest open StoreActivityKt; only the latter gets the
     * mileage referral extra.
     */
    private fun openStore(storeIdentifier: String, isPreStore: Boolean) {
        val intent = Intent(this@AllEventStoresActivity,
            if (isPreStore) PreStoreActivity::class.java
            else StoreActivityKt::class.java
        )
        intent.putExtra("company_id", storeIdentifier)
        if (!isPreStore) intent.putExtra("mileage_market_refferal", "store_detail")
        startActivity(intent)
        openActivitySlideAnimation()
    }

    /**
     * Lazy, so it is built on the first show; OK dismisses the sheet, shows loading, logs the
     * consent event, then asks the ViewModel to record consent.
     */
    private val reopenPushBottomSheet by lazy {
        PassOrderOneButtonBottomSheet(
            title = "패써님에게 안내 드릴\n최소한의 연락 수단이 필요해요",
            contents = getString(R.string.reopen_marketing_popup_body),
            btnOkText = "동의할게요"
        ).apply {
            setOkBtnListener(
                object : PassOrderOneButtonBottomSheet.ClickOkListener {
                    override fun clickOk(bottomSheet: BottomSheetDialogFragment) {
                        bottomSheet.dismiss()
                        showCancelableLoadingDialog()
                        eventStoresViewModel.sendEventGAFromBase(this@AllEventStoresActivity, "agree_marketing_agreement", Bundle().apply { putString("referral", "store_open_noti") })
                        eventStoresViewModel.agreeMarketingUserInfo()
                    }
                }
            )
        }
    }

    private val reopenSuccessDialog by lazy {
        PassOrderOneButtonDialog(
            this,
            "알림 요청이\n완료되었어요",
            getString(R.string.restock_dialog_contents)
        ).apply {
            setOnDialogClickListener(
                object : PassOrderOneButtonDialog.ClickListener {
                    override fun setOnClickOk(dialog: Dialog) {
                        dialog.dismiss()
                    }
                }
            )
        }
    }

    /**
     * OK opens StoreActivityKt for the pending reopen store and clears the id afterwards; Cancel
     * leaves the id in place.
     */
    private val alreadyOpenStoreDialog by lazy {
        PassOrderTwoButtonDialog(
            binding.root.context,
            "조금 전 매장이\n오픈되었어요",
            "메뉴를 주문하러 가볼까요?",
            "매장이동",
            "취소"
        ).apply {
            setOnDialogClickListener(
                object : PassOrderTwoButtonDialog.ClickListener {
                    override fun setOnClickOk(dialog: Dialog) {
                        dialog.dismiss()
                        val intent = Intent(binding.root.context, StoreActivityKt::class.java)
                        intent.putExtra(
                            "company_id",
                            eventStoresViewModel.reopenNoticeTargetStore
                        )
                        startActivity(intent)
                        eventStoresViewModel.reopenNoticeTargetStore = ""
                    }

                    override fun setOnClickCancel(dialog: Dialog) {
                        dialog.dismiss()
                    }
                }
            )
        }
    }

    /**
     * Created on first use by getGpsLocation.
     */
    private val passOrderGps by lazy { PassOrderGps(this) }

    private fun showUpdateLocationBottomSheet() {
        val updateLocationBottomSheet =
            UpdateLocationBottomSheet.newInstance(
                referral = UpdateLocationBottomSheetRef.Event
            )
        updateLocationBottomSheet.setListener(object :
            UpdateLocationBottomSheet.UpdateLocationBottomSheetListener {
            // With GPS on, permission is requested. With GPS off, the settings screen opens
            // through resultLocationConfigure, whose callback re-checks; if that launcher is not
            // yet registered, it falls back to the permission request.
            override fun onCurrentLocationClick() {
                showCancelableLoadingDialog()
                if (GpsHelper.checkBaseGpsOnOff()) {
                    checkGpsAvailable()
                } else {
                    if (::resultLocationConfigure.isInitialized) {
                        this@AllEventStoresActivity.showToast("GPS를 켜주세요")
                        resultLocationConfigure.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    } else checkGpsAvailable()
                }
            }

            override fun onSelectLocalClick(selectedLocation: SaveLocalData) {
                showCancelableLoadingDialog()
                BlackToast(
                    binding.root,
                    updateLocationBottomSheet.getString(R.string.success_setting_location),
                    visibleIcon = true
                ).show()
                // Selecting a saved location replaces locationInfo, the same field the GPS and
                // permission paths write.
                eventStoresViewModel.locationInfo = selectedLocation
            }

            // Only a real edit reloads the saved list and shows the toast.
            override fun onLocationEdited(isChanged: Boolean) {
                if (isChanged) {
                    eventStoresViewModel.getSavedLocalList()
                    BlackToast(binding.root, "편집이 완료되었어요", visibleIcon = true).show()
                }
            }

            // changedLocation is not used here; the saved list is reloaded and a confirmation is
            // shown.
            override fun onLocationAddedAndChanged(changedLocation: SaveLocalData?) {
                eventStoresViewModel.getSavedLocalList()
                BlackToast(
                    binding.root,
                    updateLocationBottomSheet.getString(R.string.success_setting_location),
                    visibleIcon = true
                ).show()
            }

        })
        updateLocationBottomSheet.show(supportFragmentManager, "")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only code 111 is handled. grantResults can be empty if the request was interrupted,
        // which counts as denied.
        when (requestCode) {
            111 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Granted with GPS off, or denied, still assigns a location, with labels and
                    // coordinates of -1.0, -1.0 in place of a real position.
                    if (GpsHelper.checkBaseGpsOnOff()) getGpsLocation()
                    else eventStoresViewModel.locationInfo = SaveLocalData(0, "GPS가 꺼져있어요", "GPS가 꺼져있어요", "GPS가 꺼져있어요", -1.0, -1.0)
                } else {
                    this.showToast("권한을 허용해야 정확한 내 위치를 찾을 수 있어요.")
                    eventStoresViewModel.locationInfo = SaveLocalData(0, "위치 권한이 필요해요", "위치 권한이 필요해요", "위치 권한이 필요해요", -1.0, -1.0)
                }
            }
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()
        binding.btnSearchLocation.setOnSingleClickListener {
            showUpdateLocationBottomSheet()
        }
        // The back press ends the same way as the toolbar close: RESULT_OK, then finish.
        this.onBackPressedDispatcher.addCallback {
            setResult(RESULT_OK)
            finish()
        }
    }
}
