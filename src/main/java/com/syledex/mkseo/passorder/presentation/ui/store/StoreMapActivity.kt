/*
 * Shows stores on a Naver map together with a horizontal list of store cards and a row of filter
 * and sort chips, and keeps the markers, cards and chips in step. The filter view model sends its
 * state to the chip adapter through render. Its side effects call clearMarkersAndFilterStores,
 * which asks StoreMapHelper to filter again. The helper reports back through its OnStoresFound,
 * OnSelect and tracking-mode callbacks, and these drive the card list, the bottom bar and the
 * guide views. The map's reference point can come from a saved location, GPS, the location bottom
 * sheet or a returning activity, and each of these routes ends in setMapMarker or a camera move on
 * the helper. The event-dependent layout (banner, tooltips, logo margin) is chosen from
 * isStore100EventAvailable, and fold-state callbacks that are registered between onStart and
 * onStop rescale the banner.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Pair
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.window.java.layout.WindowInfoTrackerCallbackAdapter
import androidx.window.layout.WindowInfoTracker
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.material.color.MaterialColors
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.LocationTrackingMode
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.overlay.Marker
import com.ralrarix.core.common.gps.GpsFailCallbackListener
import com.ralrarix.core.common.gps.PassOrderGps
import com.ralrarix.core.common.url.S3ImageBaseUrl
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.component.button.event.StoreHostedEventGuideButton
import com.ralrarix.core_ui.component.button.event.StoreHostedEventGuideTooltip
import com.ralrarix.core_ui.decorator.BaseLinearRcvItemDeco
import com.ralrarix.core_ui.dialog.CustomDialog
import com.ralrarix.core_ui.model.location.PassorderLatLng
import com.ralrarix.core_ui.model.location.UpdateLocationBottomSheetRef
import com.ralrarix.core_ui.model.store.StoreFilterAndSort
import com.ralrarix.core_ui.model.store.StoreFilterAndSortList
import com.ralrarix.core_ui.toast.BlackToast
import com.ralrarix.core_ui.util.FoldingStateChangeCallback
import com.ralrarix.core_ui.util.GpsHelper
import com.ralrarix.core_ui.util.SwipeAnimationUtil
import com.ralrarix.core_ui.util.defaultSwipeInterpolator
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.designsystem.util.dp
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.domain.serialized.store.StoreSummary
import com.ralrarix.domain.usecase.location.GetCurrentLocalLocationUseCase
import com.ralrarix.feature.location.bottomsheet.UpdateLocationBottomSheet
import com.ralrarix.feature.location.bottomsheet.model.UpdateLocationBottomSheetResult
import com.ralrarix.feature.search.ui.bottomsheet.MaxTravelTimeBottomSheet
import com.ralrarix.feature.search.ui.bottomsheet.SortOptionsBottomSheet
import com.ralrarix.feature.search.ui.filtersort.FilterSortSideEffect
import com.ralrarix.feature.search.ui.filtersort.FilterSortState
import com.ralrarix.feature.search.ui.filtersort.StoreFilterAndSortViewModel
import com.ralrarix.feature.useraction.UserActionUtil
import com.ralrarix.receiptevent.store.ReceiptEventStoresActivity
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.activity.main.common.RoomAdapter
import com.syledex.mkseo.passorder.activity.main.fragment.home.activity.storemap.common.StoreBottomBarHelper
import com.syledex.mkseo.passorder.activity.main.fragment.home.activity.storemap.common.StoreMapAdapter
import com.syledex.mkseo.passorder.activity.main.fragment.home.activity.storemap.common.StoreMapHelper
import com.syledex.mkseo.passorder.activity.main.fragment.home.activity.storemap.common.StoreMapHelper.StoreGroupForMarker
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.common.util.AccessHelper
import com.syledex.mkseo.passorder.databinding.ActivityStoreMapBinding
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.domain.util.sendGAEvent as sendDomainGAEvent
import com.syledex.mkseo.passorder.gateway.java_di.EventStoreDIAdapter
import com.syledex.mkseo.passorder.gateway.java_di.ReceiptEventDIAdapter
import com.syledex.mkseo.passorder.gateway.java_di.StoreDIAdapter
import com.syledex.mkseo.passorder.model.NaverAddressWrapper
import com.syledex.mkseo.passorder.network.common.NetService
import com.syledex.mkseo.passorder.network.common.NetworkListener
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.adapter.defaultGlide
import com.syledex.mkseo.passorder.presentation.adapter.main.StoreFilterAndSortAdapter
import com.syledex.mkseo.passorder.presentation.adapter.main.StoreFilterAndSortGradientAnimation
import com.syledex.mkseo.passorder.presentation.adapter.main.StoreFilterAndSortViewHolder
import com.syledex.mkseo.passorder.presentation.ui.locationselect.LocationListActivity
import com.syledex.mkseo.passorder.presentation.ui.locationselect.LocationSearchActivity
import com.syledex.mkseo.passorder.presentation.ui.main.map.StoreMapViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Hosts the map screen and also acts as the helper's map-ready observer. It is registered in
 * initMapHelper and removed in onDestroy.
 */
@AndroidEntryPoint
class StoreMapActivity : Hilt_StoreMapActivity<ActivityStoreMapBinding>(
    R.layout.activity_store_map
), StoreMapHelper.MapReadyObserver {

    /**
     * Holds the pre-store flag and whether the store-event filter was ever tapped. Both are read
     * when filtering and when deciding whether to show the guide button.
     */
    private val storeMapViewModel: StoreMapViewModel by viewModels()
    internal val storeFilterAndSortViewModel: StoreFilterAndSortViewModel by viewModels()

    /**
     * Relative banner paths that are appended to S3ImageBaseUrl.default in
     * displayPreStoreMarketingView. bannerPath starts on the review banner, and
     * store100EventSetting switches it together with bannerBgColor.
     */
    private val reviewEventBannerMapStorePath = "map-banner/call-order-event-new.png"
    private val store100EventBannerPath = "map-banner/event_100_map.png"
    private var bannerPath = reviewEventBannerMapStorePath
    /**
     * Hex colours parsed with Color.parseColor. They are applied as the banner background only
     * when the 100-won event is available.
     */
    private val reviewEventBannerBgColor = "#ECF2E6"
    private val store100EventBannerBgColor = "#FFF4E6"
    private var bannerBgColor = reviewEventBannerBgColor

    var hasManagerInit: Boolean = false

    // map
    private var map: MapFragment? = null
    /**
     * Created once in initMapHelper and null until then, so every use goes through a safe call. It
     * owns the markers, the filtering and the camera.
     */
    private var storeMapHelper: StoreMapHelper? = null
    /**
     * Created in onCreate, and created again on demand in findGpsLocation if it is missing.
     */
    private var passOrderGps: PassOrderGps? = null

    // rcv
    private var manager: LinearLayoutManager? = null
    /**
     * The layout manager and the adapter are both created on the first non-empty store result in
     * initRecyclerView and reused afterwards.
     */
    private var adapter: StoreMapAdapter? = null

    // rcv - filter
    private lateinit var filterSortAdapter: StoreFilterAndSortAdapter

    // location
    private var currentPosition: PassorderLatLng? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback?= null
    /**
     * Short address from the last successful reverse geocode in setAddressText.
     */
    private var selectedAddress: String? = null
    /**
     * Read once when the activity object is constructed, so a change to the stored flag only takes
     * effect for a new instance. Every event-dependent branch in this class reads this field
     * rather than the preference.
     */
    private val isStore100EventAvailable = SharedPrefModule.isStore100EventAvailable()

    /**
     * Request code for the fine-location permission asked for in callRequestLocation and matched
     * in onRequestPermissionsResult.
     */
    private val locationPermissionCode = 1000

    //region 매장별 스낵바, 버튼
    private lateinit var showEmptyStoreToggleAnimation: Animation
    private lateinit var hideEmptyStoreToggleAnimation: Animation
    /**
     * The show and hide runnables are queued on separate main-thread handlers. This lets
     * showCustomToast and hideCustomToast cancel each one on its own.
     */
    private var showToggleHandler = Handler(Looper.getMainLooper())
    private var hideToggleHandler = Handler(Looper.getMainLooper())
    private var showToggleRunnable: Runnable? = null
    private var hideToggleRunnable: Runnable? = null
    private var txtStoreEmptyToggle: TextView? = null

    /**
     * Maps the three fold states to banner scaling. Only a fully flat foldable gets CENTER_INSIDE;
     * normal phones and half-open devices get CENTER_CROP.
     */
    private val foldingStateChangeCallback = FoldingStateChangeCallback(
        activity = this,
        onNormalPhone = {
            displayPreStoreMarketingView(false)
        },
        onHalfOpened = {
            displayPreStoreMarketingView(false)
        },
        onFlatten = {
            displayPreStoreMarketingView(true)
        },
    )
    /**
     * Created in onCreate. Its listener is added in onStart and removed in onStop, so fold
     * callbacks arrive only while the activity is started.
     */
    private var windowInfoTracker: WindowInfoTrackerCallbackAdapter? = null
    //endregion

    private val snapHelper: SnapHelper = PagerSnapHelper()
    /**
     * Built lazily the first time the guide button uses it, then reused. Its target position is
     * set again before each scroll.
     */
    private val smoothScroller: RecyclerView.SmoothScroller by lazy { StoreMapSmoothScroller(activity = this) }
    /**
     * Created in onCreate over the card list and the description view. onSelect asks it to animate
     * to the left when the chosen card is not the first one.
     */
    private var swipeAnimationUtil: SwipeAnimationUtil? = null

    //region 하단 정보화면 뷰 (Horizontal Linear Opener 컴포넌트, 프리오더 마케팅 배너)
    private var storeBottomBarHelper: StoreBottomBarHelper? = null

    /**
     * Found by id in initBottomBarHelper. The fold callbacks reload and rescale this view.
     */
    private var preStoreBannerImage: ImageView? = null
    //endregion

    private var isUserDrag = false

    /**
     * Both launchers are registered in onCreate, because the Activity Result API requires
     * registration before the activity is started. They are launched from the location bottom
     * sheet result listener.
     */
    private var requestLocalEditActivityIntent: ActivityResultLauncher<Intent>? = null
    private var requestLocationSearchActivity: ActivityResultLauncher<Intent>? = null

    /**
     * Field-injected by Hilt during super.onCreate, so these are ready for everything that runs
     * after that call.
     */
    @Inject
    lateinit var getCurrentLocalLocationUseCase: GetCurrentLocalLocationUseCase
    @Inject
    lateinit var roomAdapter: RoomAdapter
    @Inject
    lateinit var storeDIAdapter: StoreDIAdapter
    @Inject
    lateinit var receiptEventDIAdapter: ReceiptEventDIAdapter
    @Inject
    lateinit var eventStoreDIAdapter: EventStoreDIAdapter

    /**
     * Builds the chip adapter, whose click handler splits chips by kind. Reset and quick filters
     * change the view model at once, behind a cancelable loading dialog. Max-travel-time and sort
     * chips instead open bottom sheets whose listeners report back later. Quick filters also log
     * analytics, and the store-event filter additionally marks itself as tapped in the map view
     * model.
     */
    private fun initStoreFilterAdapter() {
        filterSortAdapter = StoreFilterAndSortAdapter(
            onItemClicked = { filter ->
                when (filter) {
                    is StoreFilterAndSort.Reset -> {
                        showCancelableLoadingDialog()
                        storeFilterAndSortViewModel.resetFilterAndSort()
                    }
                    is StoreFilterAndSort.StoreFilter.QuickFilter -> {
                        showCancelableLoadingDialog()
                        storeFilterAndSortViewModel.switchQuickFilter(filter)
                        // The analytics call receives the same filter object that was just passed
                        // to switchQuickFilter.
                        if (filter is StoreFilterAndSort.StoreFilter.QuickFilter.Store100Event) {
                            recordStore100GAEventFilter(originalStore100Event = filter)
                        } else if (filter is StoreFilterAndSort.StoreFilter.QuickFilter.StoreEvent) {
                            // Logs whether the store-event chip's isSelected was true or false at
                            // the moment of the tap.
                            UserActionUtil.recordAction(
                                recordType = UserActionRecordType.TOUCH,
                                actionName = "지도로 주문-검색 필터 터치",
                                metadata = {
                                    string(
                                        key = "매장이벤트 필터",
                                        value = if (filter.isSelected) "선택" else "미선택"
                                    )
                                },
                                currentPage = "지도로 주문"
                            )
                            sendGAEvent("touch_map_order_hevent_filter")
                            // Once this is set, showOrHideStoreHostedEventGuideButton no longer
                            // shows the guide button for this view model.
                            storeMapViewModel.setIsClickedStoreHostedEventFilter()
                        }
                    }
                    is StoreFilterAndSort.StoreFilter.DependentFilter -> {
                        when (filter) {
                            is StoreFilterAndSort.StoreFilter.DependentFilter.MaxTravelTime -> {
                                // Only the max-travel-time dependent filter opens a sheet; any
                                // other dependent filter does nothing here.
                                val bottomSheet = MaxTravelTimeBottomSheet.newInstance(filter)
                                bottomSheet.setMaxTravelTimeSelectedListener(
                                    listener = StoreMapMaxTravelTimeListener(activity = this)
                                )
                                bottomSheet.show(supportFragmentManager, "max_travel_time_bottom_sheet")
                            }
                            else -> {}
                        }
                    }
                    is StoreFilterAndSort.StoreSort -> {
                        val bottomSheet = SortOptionsBottomSheet.newInstance(
                            sortKind = filter.selectedSort
                        )
                        bottomSheet.setSortKindSelectedListener(
                            listener = StoreMapSortKindListener(activity = this)
                        )
                        bottomSheet.show(supportFragmentManager, "sort_options_bottom_sheet")
                    }
                    else -> {}
                }
            }
        )
        // The item animator is turned off so submitList swaps chips without animation. Dragging
        // the chip row by hand hides the 100-won tooltip.
        with(binding.rvFilter) {
            itemAnimator = null
            addItemDecoration(BaseLinearRcvItemDeco(0, 0, 8, 8, 16, 0, 16))
            adapter = filterSortAdapter
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            binding.tooltipStoreMap100Event?.visibility = View.GONE
                        }
                    }
                }
            )
        }
    }

    private fun initLocationTextView() {
        binding.btnSearchLocation.setTextMaxWidth(maxWidth = 72)
    }

    /**
     * Subscribes to the filter view model's orbit container for the activity lifecycle. Every
     * state goes to render and every side effect goes to handleSideEffect.
     */
    override fun setObserve() {
        super.setObserve()
        storeFilterAndSortViewModel.observe(
            lifecycleOwner = this,
            state = { render(state = it) },
            sideEffect = { handleSideEffect(sideEffect = it) }
        )
    }

    /**
     * Handles one-off events. After initialization it positions the chip row and the tooltip, then
     * runs the first filter. After any later change it only filters the map again.
     */
    internal fun handleSideEffect(sideEffect: FilterSortSideEffect) {
        when (sideEffect) {
            is FilterSortSideEffect.AfterInitialization -> {
                // While the 100-won tooltip still needs showing, the chip row stays at its start.
                // Otherwise it scrolls inside a post, after layout, so that the chip named in the
                // side effect sits 52dp from the left edge.
                if (!needToShowTooltipStoreMap100Event()) {
                    binding.rvFilter.post {
                        val indexOfStoreFilterAndSort = filterSortAdapter
                            .currentList
                            .indexOf(sideEffect.storeFilterAndSort)
                        (binding.rvFilter.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                            indexOfStoreFilterAndSort,
                            52.dp(this)
                        )
                    }
                }
                // When the list contains a Reset chip, the tooltip's left margin becomes 100dp and
                // the layout is requested again. Otherwise the margin stays as inflated.
                val params = (binding.tooltipStoreMap100Event!!.layoutParams as ViewGroup.MarginLayoutParams)
                if (storeFilterAndSortViewModel.container.stateFlow.value.filterSortList.contains(StoreFilterAndSort.Reset)) {
                    params.leftMargin = 100.dp(this)
                    binding.tooltipStoreMap100Event!!.layoutParams = params
                    binding.tooltipStoreMap100Event!!.requestLayout()
                }
                // The first map filtering for this screen is triggered here, once the filter list
                // has been initialized, and not directly in onCreate.
                clearMarkersAndFilterStores()
            }
            is FilterSortSideEffect.AfterFilterSortChange -> clearMarkersAndFilterStores()
            else -> {}
        }
    }

    /**
     * Hands the whole list to the diffing adapter; only changed chips are rebound.
     */
    internal fun render(state: FilterSortState) {
        filterSortAdapter.submitList(state.filterSortList)
    }

    /**
     * Drops any selected marker first, then filters again with the current pre-store flag and the
     * request DTO list that the filter view model keeps.
     */
    private fun clearMarkersAndFilterStores() {
        with(storeMapHelper) {
            this?.clearSelectionWithFilter()
            this?.filteringStoreList(
                storeMapViewModel.isPreStoreFilter,
                storeFilterAndSortViewModel.storeFilterAndSortRequestMapperDTOList,
                null,
                null,
                false
            )
        }
    }

    /**
     * Hides the old pre-store switch, shows the chip area and seeds the filter view model. A
     * caller may pass query parameters as a HashMap under storeFilterSortList. That map is read
     * with the typed getter on API 33 and above and with a cast below that, then cast unchecked to
     * Map<String, List<String>>; a missing extra gives null. The chip set depends on whether the
     * 100-won event is on.
     */
    private fun initFilters(isStore100EventAvailable: Boolean) {
        binding.switchFilterPreStore.visibility = View.GONE
        binding.clFilter.visibility = View.VISIBLE
        val existingFilterSorts = if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("storeFilterSortList", HashMap::class.java)
        } else {
            intent.getSerializableExtra("storeFilterSortList") as? HashMap<*, *>
        }
        if (isStore100EventAvailable) {
            storeFilterAndSortViewModel.initFilterSortList(
                filterSortList = StoreFilterAndSortList.oneHundredWonTargetWithStoreHostedEvent,
                transferQueryParamsMap = existingFilterSorts as? Map<String, List<String>>
            )
        } else {
            storeFilterAndSortViewModel.initFilterSortList(
                filterSortList = StoreFilterAndSortList.includeStoreHostedEventFilter,
                transferQueryParamsMap = existingFilterSorts as? Map<String, List<String>>
            )
        }
    }

    /**
     * Sends "on" when the given filter's isSelected is false and "off" when it is true. Both cases
     * use the same event name and the store_100won label.
     */
    private fun recordStore100GAEventFilter(
        originalStore100Event: StoreFilterAndSort.StoreFilter.QuickFilter.Store100Event
    ) {
        if (!originalStore100Event.isSelected) {
            sendGAEvent(
                "touch_home_map_filter_btn",
                "store_100won",
                "on"
            )
        } else {
            sendGAEvent(
                "touch_home_map_filter_btn",
                "store_100won",
                "off"
            )
        }
    }

    /**
     * The setup order matters here. The helpers, filters and result launchers have to exist before
     * the map, filter and location callbacks start calling into them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UserActionUtil.recordAction(
            recordType = UserActionRecordType.VIEW,
            actionName = "지도로 주문 페이지 진입",
            currentPage = "지도로 주문"
        )
        passOrderGps = PassOrderGps(this)
        // Two back callbacks are added. The dispatcher only runs the most recently added enabled
        // one, so back presses are handled by the second callback, which finishes with
        // anim_nothing transitions.
        onBackPressedDispatcher.addCallback(this, object  : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
                overridePendingTransition(0, 0)
            }
        })
        // The result is 0 (canceled) until setMapMarker or a returned location sets it to
        // RESULT_FIRST_USER. This lets the caller tell whether a location was set here.
        setResult(0)

        initLocationTextView()

        initStoreFilterAdapter()

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                    overridePendingTransition(R.anim.anim_nothing, R.anim.anim_nothing)
                }
            }
        )

        // region 폴드 폰 설정
        windowInfoTracker = WindowInfoTrackerCallbackAdapter(WindowInfoTracker.getOrCreate(this))
        // 폴드 폰 설정 endregion

        Thread(Runnable {
            // The worker thread only posts to the main queue. As a result, setLocationConfigure
            // runs after onCreate has returned, when the map helper, bottom bar and filters are
            // already initialized.
            runOnUiThread {
                setLocationConfigure()
            }
        }).start()

        // 매장 스낵바, 버튼 초기화
        showEmptyStoreToggleAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in)
        // When the fade-out ends, the empty-store text is hidden; the fade-in below only runs if
        // the text was hidden.
        hideEmptyStoreToggleAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out)
        hideEmptyStoreToggleAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) { }

            override fun onAnimationEnd(animation: Animation) {
                binding.txtEmptyStore.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) { }
        })
        // Shows the empty-store text, fading it in only when it was gone, and queues the hide for
        // 5000 ms later. Because showCustomToast cancels both runnables first, a new empty result
        // restarts the 5-second window.
        showToggleRunnable = Runnable {
            runOnUiThread {
                if (binding.txtEmptyStore.visibility == View.GONE) {
                    binding.txtEmptyStore.startAnimation(showEmptyStoreToggleAnimation)
                }
                binding.txtEmptyStore.visibility = View.VISIBLE
                hideToggleRunnable?.let { hideToggleHandler.postDelayed(it, 5000) }
            }
        }
        // Only starts the fade-out; the animation listener above sets the view to GONE when it
        // ends.
        hideToggleRunnable = Runnable { binding.txtEmptyStore.startAnimation(hideEmptyStoreToggleAnimation) }

        setClickEvent()

        // Restores the pre-store button from the view model, which survives configuration changes.
        binding.btnPreStore.isSelected = storeMapViewModel.isPreStoreFilter
        // After the activity is recreated, the fragment manager already holds the map fragment.
        // Reusing it avoids adding a second map on top of the first.
        val temp = supportFragmentManager.findFragmentById(R.id.map)
        map = if (temp is MapFragment) temp else null
        if (map == null) {
            map = MapFragment.newInstance()
            supportFragmentManager.beginTransaction().add(R.id.map, map!!).commit()
        }

        swipeAnimationUtil = SwipeAnimationUtil(
            listView = binding.rcvMain,
            descriptionView = binding.ctnDescription,
            animationDistance = 16,
            repeatCount = 3,
            swipeInterpolator = defaultSwipeInterpolator,
            swipeDuration = 240L
        )

        // Must run before initFilters, so that the filter side effects find a helper to filter
        // with.
        initMapHelper()

        initBottomBarHelper()

        initFilters(isStore100EventAvailable = isStore100EventAvailable)

        // Sets the banner path and colour before onStart, where the fold callbacks first load the
        // banner.
        store100EventSetting(isStore100EventAvailable = isStore100EventAvailable)

        setUpdateLocationBottomSheetResultListener()

        // On RESULT_OK from the saved-location list, the location is read again from preferences
        // and a confirmation toast is shown. Any other result changes nothing.
        requestLocalEditActivityIntent =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == RESULT_OK) {
                    setLocationConfigure()
                    BlackToast(
                        view = binding.layoutContainer,
                        message = "편집이 완료되었어요",
                        visibleIcon = true,
                        icon = R.drawable.ic_check_circle_stroke_white_20dp,
                        verticalMargin = 24,
                        duration = 3000
                    ).show()
                }
            }
        // Same flow for the location search screen, but the toast uses the string-resource
        // message.
        requestLocationSearchActivity =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == RESULT_OK) {
                    setLocationConfigure()
                    BlackToast(
                        view = binding.layoutContainer,
                        message = getString(R.string.success_setting_location),
                        visibleIcon = true,
                        icon = R.drawable.ic_check_circle_stroke_white_20dp,
                        verticalMargin = 24,
                        duration = 3000
                    ).show()
                }
            }
    }

    /**
     * Any touch on the screen first hides the store-event tooltip if it is visible (alpha above
     * 0). The event is then dispatched normally, so the touch still reaches its target.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (binding.tooltipStoreHostedEvent!!.alpha > 0f) {
            StoreHostedEventGuideTooltip.showOrHideStoreHostedEventTooltip(
                tooltip = binding.tooltipStoreHostedEvent!!,
                isShow = false
            )
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Receives the choice made in UpdateLocationBottomSheet through the fragment result API, tied
     * to this activity's lifecycle. The enum is read with the typed getter on API 33 and above. A
     * missing value, or one of another type, yields null, and then nothing happens.
     */
    private fun setUpdateLocationBottomSheetResultListener() {
        supportFragmentManager.setFragmentResultListener(
            "UPDATE_LOCATION_BOTTOM_SHEET_REQUEST_KEY",
            this
        ) { _, bundle ->
            when (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(
                        "UPDATE_LOCATION_BOTTOM_SHEET_RESULT_KEY",
                        UpdateLocationBottomSheetResult::class.java
                    )
                } else {
                    bundle.getSerializable(
                        "UPDATE_LOCATION_BOTTOM_SHEET_RESULT_KEY"
                    ) as? UpdateLocationBottomSheetResult
                }
            ) {
                UpdateLocationBottomSheetResult.SELECT_LOCAL -> {
                    // Uses the current saved local location; if there is none, the sheet result is
                    // ignored. The marker is placed at lat = y and lng = x.
                    val currentLocal = getCurrentLocalLocationUseCase()
                    if (currentLocal != null) {
                        binding.btnSearchLocation.setBtnText(currentLocal.localNickName)
                        BlackToast(
                            view = binding.layoutContainer,
                            message = getString(R.string.success_setting_location),
                            visibleIcon = true,
                            icon = R.drawable.ic_check_circle_stroke_white_20dp,
                            verticalMargin = 24,
                            duration = 3000
                        ).show()
                        setMapMarker(
                            lat = currentLocal.y,
                            lng = currentLocal.x
                        )
                    }
                }
                UpdateLocationBottomSheetResult.SELECT_CURRENT -> {
                    // Only when permission is granted and GPS is on does this clear the saved
                    // location to an empty string, which makes later setLocationConfigure calls
                    // choose GPS, and then start a GPS fix.
                    if (clickGpsMode()) {
                        SharedPrefModule.setCurrentLocation("")
                        findGpsLocation()
                    }
                }
                UpdateLocationBottomSheetResult.ADD_LOCAL -> {
                    requestLocationSearchActivity?.launch(Intent(this, LocationSearchActivity::class.java))
                }
                UpdateLocationBottomSheetResult.EDIT_LOCAL -> {
                    requestLocalEditActivityIntent?.launch(Intent(this, LocationListActivity::class.java))
                }
                null -> {}
            }
        }
    }

    /**
     * The tooltip display count is stored in preferences. Counts 0, 1 and 2 return true, so the
     * 100-won tooltip is shown on at most three screen openings, as counted by
     * store100EventSetting.
     */
    private fun needToShowTooltipStoreMap100Event() = SharedPrefModule.getStore100EventGuideTooltipShowCnt() < 3

    /**
     * In event mode this turns the pre-store switch off. While the count is under three, it shows
     * the tooltip and increments the count. It also swaps the banner path and colour to the event
     * pair.
     */
    private fun store100EventSetting(isStore100EventAvailable: Boolean) {
        if (isStore100EventAvailable) {
            binding.switchFilterPreStore.isChecked = false
            if (needToShowTooltipStoreMap100Event()) {
                binding.tooltipStoreMap100Event?.visibility = View.VISIBLE
                SharedPrefModule.addStore100EventGuideTooltipShowCnt()
            }
            bannerPath = store100EventBannerPath
            bannerBgColor = store100EventBannerBgColor
        }
    }

    override fun onStart() {
        super.onStart()
        // The inline executor runs each fold callback immediately on the thread that delivers it,
        // instead of posting it.
        windowInfoTracker?.addWindowLayoutInfoListener(
            this,
            { runnable: Runnable -> runnable.run() },
            foldingStateChangeCallback
        )
    }

    override fun onStop() {
        super.onStop()
        windowInfoTracker?.removeWindowLayoutInfoListener(foldingStateChangeCallback)
    }

    /**
     * Resolves the map's reference point. A saved location JSON in preferences wins; otherwise GPS
     * is tried if permission and GPS allow it. It also binds the location button to open the
     * bottom sheet, and each call replaces the previous listener.
     */
    fun setLocationConfigure() {
        val recentLocation = SharedPrefModule.getCurrentLocation()

        var nickName: String? = null
        var latitude: Double = 0.0
        var longitude: Double = 0.0

        if (recentLocation.isNotEmpty()) {
            // SaveLocalData carries x and y. After the local variables below, the marker ends up
            // at lat = y and lng = x, the same mapping the SELECT_LOCAL branch uses.
            val currentLocation = Gson().fromJson(recentLocation, SaveLocalData::class.java)
            nickName = currentLocation.localNickName
            latitude = currentLocation.x
            longitude = currentLocation.y
            binding.btnSearchLocation.setBtnText(nickName)
            setMapMarker(lat = longitude, lng = latitude)
        } else {
            if (clickGpsMode()) {
                findGpsLocation()
            }
        }
        binding.btnSearchLocation.setOnSingleClickListener {
            val bottomSheet = UpdateLocationBottomSheet.newInstance(UpdateLocationBottomSheetRef.Home)
            bottomSheet.setListener(listener = StoreMapLocationListener(activity = this))
            bottomSheet.show(supportFragmentManager, "")
        }
    }

    /**
     * Starts a GPS fix behind a cancelable loading dialog, and each failure callback as well as
     * the success callback dismisses that dialog. Success places the marker. GPS off first opens
     * the location settings. Denied permission and a failed fix only close the dialog.
     */
    fun findGpsLocation() {
        if (passOrderGps == null) {
            passOrderGps = PassOrderGps(this)
        }

        showCancelableLoadingDialog()

        passOrderGps?.setOnGpsSuccess { latitude, longitude ->
            setMapMarker(latitude, longitude)
            dismissLoadingDialog()
        }?.setOnGpsFail(object : GpsFailCallbackListener {
            override fun onLocationPermissionDenied() {
                dismissLoadingDialog()
            }

            override fun onGpsOff() {
                callGpsSettingActivity()
                dismissLoadingDialog()
            }

            override fun onFailGpsLocation() {
                dismissLoadingDialog()
            }
        })?.run()
    }

    /**
     * Single entry point for a new reference location. It stores the point for card distances,
     * registers it with AccessHelper as a Google Maps LatLng and marks the result
     * RESULT_FIRST_USER. If the helper exists, it then clears the selection, moves the camera
     * there and draws the standard position marker; before initMapHelper only the first three
     * steps happen.
     */
    fun setMapMarker(lat: Double, lng: Double) {
        val location = LatLng(lat, lng)
        currentPosition = PassorderLatLng(lat, lng)
        AccessHelper.getAccessHelper().register(com.google.android.gms.maps.model.LatLng(lat, lng))

        setResult(RESULT_FIRST_USER)
        storeMapHelper?.let {
            it.clearSelectedMarker()
            it.move(location)
            it.addStandardPositionMarker(location)
        }
    }

    /**
     * Called once the Naver map is ready. Indoor maps are turned off and the helper's move is
     * called with 16.0.
     */
    override fun onMapReady(naverMap: NaverMap) {
        naverMap.isIndoorEnabled = false
        storeMapHelper?.move(16.0)
        if (isStore100EventAvailable) {
            // Touching the map hides the 100-won tooltip. Returning false leaves the touch to the
            // map, so panning still works.
            map?.mapView?.setOnTouchListener { _, _ ->
                if (binding.tooltipStoreMap100Event?.visibility == View.VISIBLE) {
                    binding.tooltipStoreMap100Event?.visibility = View.GONE
                }
                false
            }
        }
        if (isStore100EventAvailable) {
            // Logo margins change only in event mode, and the values are converted from dp to
            // pixels.
            naverMap.uiSettings.setLogoMargin(
                0,
                Utils.dpToPx(56),
                Utils.dpToPx(8),
                0
            )
        }
    }

    /**
     * Returns true only when location permission is granted and GPS is on, after setting the
     * button to the current-location label. Otherwise it starts the settings screen or the
     * permission request and returns false, so callers skip the GPS lookup for now. If the
     * permission is later granted, onRequestPermissionsResult resumes the lookup.
     */
    fun clickGpsMode(): Boolean {
        if (GpsHelper.locationPermissionCheck(this)) {
            if (GpsHelper.checkBaseGpsOnOff()) {
                binding.btnSearchLocation.setBtnText("현재 위치")
                return true
            } else {
                callGpsSettingActivity()
            }
        } else {
            binding.btnSearchLocation.setBtnText("위치 권한이 필요해요.")
            callRequestLocation()
        }

        return false
    }

    /**
     * Updates the button text and shows the toast at once, then opens the system location settings
     * 1500 ms later. The background thread only creates a main-looper handler, so startActivity
     * runs on the main thread.
     */
    private fun callGpsSettingActivity() {
        binding.btnSearchLocation.setBtnText("GPS가 꺼져있어요")
        showToast("GPS를 켜주세요")

        Thread {
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    var gpsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(gpsIntent)
                },
                1500
            )
        }.start()
    }


    /**
     * The answer arrives in onRequestPermissionsResult with locationPermissionCode.
     */
    private fun callRequestLocation() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
            locationPermissionCode
        )
    }

    /**
     * [StoreSummary.isStoreHostedEvent]를 이용해 매장이벤트 안내 영역을 노출할지 숨길지 결정한다.
     * 1. 100원 매장 온보딩 영역을 노출해야 하는 경우 매장이벤트 안내 영역을 보여주지 않는다.
     * 2. 매장이벤트 필터를 직접 클릭한 경우에도 안내 영역을 보여주지 않는다.
     * 3. 두 조건이 모두 충족되지 않고 표출된 매장이벤트가 있는 매장이 하나라도 있는 경우 매장이벤트 안내 영역을 노출한다.
     */
    private fun showOrHideStoreHostedEventGuideButton(
        stores: List<StoreSummary>?
    ) {
        with(binding.btnStoreHostedEventGuide!!) {
            var needToShow = false
            if ((!needToShowTooltipStoreMap100Event() || !isStore100EventAvailable)
                && !storeMapViewModel.hasBeenClickedStoreHostEventFilter
            ) {
                // ifEmpty turns an empty list into null, so both a null and an empty list give
                // false. Otherwise, a single store with isStoreHostedEvent true is enough to show
                // the button.
                needToShow =
                    stores
                        ?.ifEmpty { null }
                        ?.any { store -> store.isStoreHostedEvent == true } == true
            }

            if (needToShow) {
                StoreHostedEventGuideButton.show(
                    guideButton = this
                )
            } else {
                StoreHostedEventGuideButton.hide(
                    guideButton = this
                )
            }

            // 화면에 표출된 경우 로그 남기기
            if (needToShow) {
                // Logged on every store result that shows the button, not only the first one.
                UserActionUtil.recordAction(
                    recordType = UserActionRecordType.VIEW,
                    actionName = "지도로 주문-매장이벤트 안내 영역 노출",
                    currentPage = "지도로 주문"
                )
                sendGAEvent("view_map_order_hevent_guide")
            }
        }
    }

    /**
     * Reverse-geocodes a coordinate through NetService and writes the short address into the
     * location button. A null coordinate or a failed request leaves the button text unchanged.
     */
    private fun setAddressText(latLng: LatLng?){
        if (latLng != null) {
            NetService.getAddresses(latLng, object : NetworkListener.NaverAddressWrapperListener {
                override fun good(wrapper: NaverAddressWrapper?) {
                    // The wrapper is asserted non-null, so a null success value throws here.
                    selectedAddress = wrapper!!.getAddressNameShort()
                    setAddressText(selectedAddress)
                }

                override fun bad(t: Throwable?) {
                }

                override fun bad(integer: Int?) {
                }

            })
        }
    }

    /**
     * Null addresses are logged and otherwise ignored.
     */
    private fun setAddressText(address: String?){
        if(address == null) {
            Dlog.e("setAddressText Failed: Address is null")
            return
        }
        with(binding.btnSearchLocation) {
            setBtnText(address)
        }
    }

    /**
     * Builds the map helper from the latitude and longitude extras, which default to 0.0 when
     * absent, connects it to the map fragment and registers every helper callback. The helper
     * itself is created only when it does not exist yet.
     */
    private fun initMapHelper(){
        val longitude = intent.getDoubleExtra("longitude", 0.0)
        val latitude = intent.getDoubleExtra("latitude", 0.0)

        AccessHelper.getAccessHelper().register(com.google.android.gms.maps.model.LatLng(latitude, longitude))
        if(storeMapHelper == null)
            storeMapHelper = StoreMapHelper(
                this,
                StoreMapHelper.StoresType.NORMAL,
                LatLng(latitude, longitude),
                receiptEventDIAdapter,
                storeDIAdapter
            )

        // The helper is handed to getMapAsync and also registered as the observer, which routes
        // the ready map to onMapReady in this activity.
        storeMapHelper?.let { map?.getMapAsync(it) }
            storeMapHelper?.addMapReadyObserver(this)
            storeMapHelper?.addOnStoresFound(object : StoreMapHelper.OnStoresFound {
                // Store results drive the bottom area. An empty result shows the empty-store text
                // and collapses the bar. A non-empty result expands the bar only if a marker was
                // tapped and the bar is collapsed; otherwise it collapses the bar. The marketing
                // banner is shown only when NAVER_REVIEW_EVENT_ENABLE is set and this callback has
                // collapsed the bar.
                override fun onStoresFound(stores: List<StoreSummary>?, selectedStore: StoreSummary?) {
                    if (stores.isNullOrEmpty()) {
                        showCustomToast()
                        storeBottomBarHelper?.collapsed()
                        if (PassOrderApplication.NAVER_REVIEW_EVENT_ENABLE) {
                            binding.bottomStoreMapMarketing.visibility = View.VISIBLE
                        }
                    } else {
                        hideCustomToast()
                        if (storeMapHelper?.clickedMarker == true) {
                            if (storeBottomBarHelper?.expandState == StoreBottomBarHelper.ExpandState.COLLAPSE) {
                                storeBottomBarHelper?.expand()
                                binding.bottomStoreMapMarketing.visibility = View.GONE
                            }
                        } else {
                            storeBottomBarHelper?.collapsed()
                            if (PassOrderApplication.NAVER_REVIEW_EVENT_ENABLE) {
                                binding.bottomStoreMapMarketing.visibility = View.VISIBLE
                            }
                        }
                    }

                    // Cards are built or refreshed only for non-empty lists, but the guide button
                    // is evaluated for every result.
                    if (!stores.isNullOrEmpty()) {
                        initRecyclerView(
                            pStoreList = stores,
                            selectedStore = selectedStore
                        )
                    }

                    showOrHideStoreHostedEventGuideButton(stores = stores)
                }

                // Names longer than 10 characters are cut to 10 characters plus an ellipsis. For
                // example, a 14-character name shows its first 10 characters, then the ellipsis,
                // then the return suffix.
                override fun selectedStoreCameraOut(selectedStore: StoreSummary) {
                    Dlog.i("해당 매장이 카메라 밖에 존재합니다.")
                    var selectedName = selectedStore.name
                    if (selectedStore.name.length > 10) {
                        selectedName = selectedStore.name.substring(0, 10) + "…"
                    }
                    binding.btnComebackStoreLocation.text = selectedName + "(으)로 돌아가기"
                    binding.btnComebackStoreLocation.visibility = View.VISIBLE
                }

                override fun selectedStoreCameraIn() {
                    Dlog.i("해당 매장이 카메라 안에 존재합니다.")
                    binding.btnComebackStoreLocation.visibility = View.GONE
                }
            })

            binding.btnComebackStoreLocation.setOnClickListener {
                storeMapHelper?.moveToSelectedStore()
            }

            // A human tap scrolls the cards to the group's selected store, expands the bar and
            // hides the banner. The description index is only set when the helper's
            // clickMarkerFlag is on and the marker carries a group tag.
            storeMapHelper?.addOnSelect(object : StoreMapHelper.OnSelect {
                override fun onSelect(marker: Marker, isFromHumanInteraction: Boolean) {
                    val groupForMarker = marker.tag as StoreGroupForMarker?

                    if (isFromHumanInteraction) {
                        if (groupForMarker != null) {
                            scrollTo(groupForMarker.selectedStore)
                        }
                        storeBottomBarHelper?.expand()
                        binding.bottomStoreMapMarketing.visibility = View.GONE
                    }

                    if (storeMapHelper == null || !storeMapHelper!!.clickMarkerFlag) return
                    if (groupForMarker == null) return

                    // A group that needs a bottom description points at its last card; for
                    // example, 3 stores give index 2. Any index above 0 also plays the left swipe
                    // hint; otherwise index 0 is shown without animation.
                    val index =
                        if (groupForMarker.isBottomDescriptionNeeded) (groupForMarker.storesCount - 1)
                        else 0

                    storeBottomBarHelper?.showDescription(index)
                    if (index > 0) {
                        swipeAnimationUtil?.animateVpStoreToLeft()
                    }
                }

                override fun onSelectNoMarker() {
                    storeBottomBarHelper?.collapsed()
                    if (PassOrderApplication.NAVER_REVIEW_EVENT_ENABLE) {
                        binding.bottomStoreMapMarketing.visibility = View.VISIBLE
                    }
                }
            })
            storeMapHelper?.addOnTrackingModeChanged(object : StoreMapHelper.OnTrackingModeChanged {
                // Mirrors each tracking mode in the button icon; a null mode leaves the icon
                // unchanged.
                override fun onTrackingModeChanged(changed: LocationTrackingMode?) {
                    when(changed) {
                        LocationTrackingMode.None -> binding.btnCurrentLocation.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@StoreMapActivity,
                                R.drawable.drawable_location_default
                            )
                        )
                        LocationTrackingMode.NoFollow -> binding.btnCurrentLocation.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@StoreMapActivity,
                                R.drawable.drawable_location_active
                            )
                        )
                        LocationTrackingMode.Follow -> binding.btnCurrentLocation.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@StoreMapActivity,
                                R.drawable.drawable_location_follow
                            )
                        )
                        LocationTrackingMode.Face -> binding.btnCurrentLocation.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@StoreMapActivity,
                                R.drawable.drawable_location_face
                            )
                        )
                        else -> return
                    }
                }

            })
    }

    /**
     * Creates the bottom bar helper once and sets up the marketing banner. In event mode the
     * banner gets a transparent ripple and an empty click listener. Otherwise a tap logs analytics
     * and shows a dialog; after 1000 ms the dialog closes and the receipt-event store list opens
     * with a referral extra. The banner starts hidden until a store result or a deselection shows
     * it.
     */
    private fun initBottomBarHelper() {
        if (storeBottomBarHelper == null)
            storeBottomBarHelper = StoreBottomBarHelper(this)


        preStoreBannerImage = findViewById(R.id.img_banner)

        if (isStore100EventAvailable) {
            binding.bottomStoreMapMarketing.rippleColor = ColorStateList.valueOf(Color.TRANSPARENT)
            binding.bottomStoreMapMarketing.setOnClickListener {
            }
        } else {
            val rippleColor = MaterialColors.getColor(binding.bottomStoreMapMarketing, R.attr.colorControlHighlight)
            binding.bottomStoreMapMarketing.rippleColor = ColorStateList.valueOf(rippleColor)
            binding.bottomStoreMapMarketing.setOnClickListener {
                sendDomainGAEvent("touch_home_naver_review_bnr", "map_order")
                val customDialog = CustomDialog(this)
                customDialog.setCancelable(true)
                customDialog.setCanceledOnTouchOutside(true)
                customDialog.show()
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        customDialog.dismiss()
                        val intent = Intent(this, ReceiptEventStoresActivity::class.java)
                        intent.putExtra("referral", "naver_review_map_bnr")
                        startActivity(intent)
                    },
                    1000
                )
            }
        }

        binding.bottomStoreMapMarketing.visibility = View.GONE
    }

    /**
     * Picks the banner scale from the fold state and applies the event background colour in event
     * mode. It then loads S3ImageBaseUrl.default plus bannerPath with defaultGlide. It is only
     * called from the fold callbacks.
     */
    private fun displayPreStoreMarketingView(isFoldFlatState: Boolean) {
        if (isFoldFlatState) {
            preStoreBannerImage?.scaleType = ImageView.ScaleType.CENTER_INSIDE
        } else {
            preStoreBannerImage?.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        if (isStore100EventAvailable) {
            preStoreBannerImage?.setBackgroundColor(Color.parseColor(bannerBgColor))
        }
        preStoreBannerImage?.let {
            defaultGlide(
                it,
                S3ImageBaseUrl.default + bannerPath,
                null
            )
        }
    }

    /**
     * On the first call this creates the horizontal layout manager and its scroll listener. It
     * then either creates the adapter with the given stores or refreshes the existing one.
     * Distances use the last position set here, falling back to the helper's current position.
     */
    private fun initRecyclerView(
        pStoreList: List<StoreSummary>?,
        selectedStore: StoreSummary?
    ) {
        if (manager == null) {
            manager = StoreMapLayoutManager(this).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }

            binding.rcvMain.layoutManager = manager


            binding.rcvMain.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // Only a scroll that began as a user drag syncs back to the map. On idle, the
                    // store of the first fully visible card is selected on the map with
                    // clickedMarker set, so onStoresFound keeps the bar expanded. Programmatic
                    // scrolls leave isUserDrag false and select nothing.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && isUserDrag) {
                        val targetPosition = manager!!.findFirstCompletelyVisibleItemPosition()

                        // NO_POSITION, which means no card is fully visible, skips the selection
                        // but still clears the drag flag.
                        if (targetPosition != RecyclerView.NO_POSITION) {
                            storeMapHelper?.clickedMarker = true
                            // 현재 보이는 아이템의 위치
                            adapter?.stores?.getOrNull(targetPosition)?.let {
                                storeMapHelper?.select(it)
                            }
                        }
                        isUserDrag = false
                    } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        // Starting a drag resets the description to index 0 and hides the
                        // description view.
                        isUserDrag = true
                        storeBottomBarHelper?.showDescription(0)
                        binding.ctnDescription.visibility = View.GONE
                    }
                }
            })
        }

        val positionFinal = currentPosition ?: storeMapHelper?.currentPassOrderPosition

        // pStoreList is only passed when the adapter is first built. Later calls use refresh() and
        // then scroll to selectedStore.
        if (adapter == null) {
            // init adapter
            adapter = StoreMapAdapter(pStoreList).apply {
                // set position
                refreshCurrentPosition(positionFinal)
            }

            binding.rcvMain.adapter = adapter

            // Attached once, together with the first adapter, so a fling settles on a single card.
            snapHelper.attachToRecyclerView(binding.rcvMain)

        } else {
            adapter?.run {
                // refresh position
                refreshCurrentPosition(positionFinal)
                // refresh data
                refresh()
            }

            // scroll to the selected store
            (binding.rcvMain.adapter as? StoreMapAdapter)?.scrollTo(selectedStore)
        }
    }

    private fun scrollTo(store: StoreSummary?){
        adapter?.scrollTo(store)
    }

    private fun setPreStoreFilterCheckListener() {
        binding.switchFilterPreStore.setOnCheckedChangeListener { compoundButton: CompoundButton?, bool: Boolean ->
            storeMapHelper?.filteringStoreList(bool)
        }
    }

    override fun onPause() {
        super.onPause()

        locationCallback?.let {
            fusedLocationClient?.removeLocationUpdates(it)
        }
    }

    /**
     * Handles two request codes. Code 130 with result 1 and a latlng double array ([0] latitude,
     * [1] longitude) registers that point, clears the selection, moves the camera there, resolves
     * the address text and draws the marker. Code 136 reads the location again through the main
     * queue.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 130) {
            if (resultCode == 1 && data != null) {
                var latLngTemp = data.getDoubleArrayExtra("latlng")
                if (latLngTemp != null) {
                    // An exception while building the position is logged to Crashlytics, and
                    // currentPosition keeps its old value.
                    try {
                        currentPosition = PassorderLatLng(latLngTemp[0], latLngTemp[1])
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().log(e.toString())
                    }
                }

                if (latLngTemp != null) {
                    AccessHelper.getAccessHelper().register(com.google.android.gms.maps.model.LatLng(latLngTemp[0], latLngTemp[1]))
                }
                setResult(RESULT_FIRST_USER)
                storeMapHelper?.let {
                    it.clearSelectedMarker()
                    if (latLngTemp != null) {
                        it.move(LatLng(latLngTemp[0], latLngTemp[1]))
                    }
                }
                if (latLngTemp != null) {
                    setAddressText(LatLng(latLngTemp[0], latLngTemp[1]))
                }
                if (latLngTemp != null) {
                    storeMapHelper?.addStandardPositionMarker(LatLng(latLngTemp[0], latLngTemp[1]))
                }
            }
        }
        if (requestCode == 136) {
            // Posted to the main queue in the same way as in onCreate.
            Thread(Runnable {
                runOnUiThread {
                    setLocationConfigure()
                }
            }).start()
        }
    }

    /**
     * The helper sees every permission result first. After that, code 1000 with a granted first
     * entry restarts the GPS lookup. A denial, or an empty result from a cancelled request, shows
     * a toast instead.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        storeMapHelper?.OnRequestPermission(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == locationPermissionCode) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                findGpsLocation()
            } else {
                showToast(
                    "권한을 허용해야 정확한 내 위치를 찾을 수 있어요."
                )
            }
        }
    }

    /**
     * Cancels any queued show and hide before posting show, so back-to-back empty results restart
     * the 5-second hide timer instead of stacking timers. Does nothing until both runnables exist,
     * which happens in onCreate.
     */
    private fun showCustomToast() {
        showToggleRunnable?.let { showToggleRunnable ->
            hideToggleRunnable?.let { hideToggleRunnable ->
                showToggleHandler.removeCallbacks(showToggleRunnable)
                hideToggleHandler.removeCallbacks(hideToggleRunnable)
                showToggleHandler.post(showToggleRunnable)
            }
        }
    }

    /**
     * Cancels the pending runnables and hides the text at once, without the fade.
     */
    private fun hideCustomToast() {
        showToggleRunnable?.let { showToggleHandler.removeCallbacks(it) }
        hideToggleRunnable?.let { hideToggleHandler.removeCallbacks(it) }
        binding.txtEmptyStore.visibility = View.GONE
        txtStoreEmptyToggle?.visibility = View.GONE
    }

    /**
     * Posted so the view holder is looked up after pending layout. If the position is not laid
     * out, the holder is null and nothing animates; exceptions are only printed. Returns whether
     * the post was queued.
     */
    private fun animateGradientFilterText(position: Int): Boolean {
        return binding.rvFilter.post {
            try {
                (binding.rvFilter.findViewHolderForAdapterPosition(position) as? StoreFilterAndSortViewHolder)
                    ?.run {
                        animateGradientFilterText(
                            StoreFilterAndSortGradientAnimation.STORE_HOSTED_EVENT_FILTER
                        )
                        animateFilterIcon(
                            R.raw.ic_store_hosted_event_filter
                        )
                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Binds all button actions. The store-event guide button logs, hides itself and scrolls the
     * chip row to the first StoreEvent chip. It then animates that chip's text and icon and shows
     * the tooltip after the next layout. If there is no such chip, only the hide happens.
     */
    override fun setClickEvent() {
        binding.btnConfirmStoredHostedEvent?.setOnSingleClickListener {
            UserActionUtil.recordAction(
                recordType = UserActionRecordType.TOUCH,
                actionName = "지도로 주문-매장이벤트 안내 영역 터치",
                currentPage = "지도로 주문"
            )
            sendGAEvent("touch_map_order_hevent_guide_btn")
            StoreHostedEventGuideButton.hide(
                guideButton = binding.btnStoreHostedEventGuide!!
            )
            val storeHostedEventFilterPosition = filterSortAdapter.currentList.indexOfFirst {
                it is StoreFilterAndSort.StoreFilter.QuickFilter.StoreEvent
            }
            if (storeHostedEventFilterPosition >= 0) {
                smoothScroller.targetPosition = storeHostedEventFilterPosition
                binding.rvFilter.layoutManager?.startSmoothScroll(smoothScroller)
                animateGradientFilterText(position = storeHostedEventFilterPosition)
                binding.rvFilter.post {
                    StoreHostedEventGuideTooltip.showOrHideStoreHostedEventTooltip(
                        tooltip = binding.tooltipStoreHostedEvent!!,
                        isShow = true
                    )
                }
            }
        }
        // Cycles None to NoFollow to Follow to Face and back to None. A second single-click
        // listener is bound to this same button further down.
        binding.btnCurrentLocation.setOnClickListener {
            storeMapHelper?.setTrackingMode(
                when (storeMapHelper?.trackingMode) {
                    LocationTrackingMode.None -> LocationTrackingMode.NoFollow
                    LocationTrackingMode.NoFollow -> LocationTrackingMode.Follow
                    LocationTrackingMode.Follow -> LocationTrackingMode.Face
                    else -> LocationTrackingMode.None
                }
            )
        }
        // Flips the pre-store filter, logs it, stores it in the view model, shows the loading
        // dialog and filters the map again.
        binding.btnPreStore.setOnClickListener {
            val state = !binding.btnPreStore.isSelected
            sendGAEvent("touch_map_order_pre_store", if (state) "on" else "off")
            binding.btnPreStore.isSelected = state
            storeMapViewModel.isPreStoreFilter = state
            showLoadingDialog()
            clearMarkersAndFilterStores()
        }
        // Leaves the screen by finishing with no transition animation.
        binding.btnList.setOnSingleClickListener {
            Utils.sendEventToFA(this@StoreMapActivity, "touch_home_list_order_btn")
            finish()
            overridePendingTransition(0, 0)
        }
        // Toggles between Follow and NoFollow; any mode other than Follow goes to Follow.
        binding.btnCurrentLocation.setOnSingleClickListener {
            storeMapHelper?.setTrackingMode(
                if (storeMapHelper?.trackingMode == LocationTrackingMode.Follow) {
                    LocationTrackingMode.NoFollow
                } else {
                    LocationTrackingMode.Follow
                }
            )
        }
        // openStoreSearch runs in lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        binding.btnSearchQuery.setOnSingleClickListener {
            lifecycleScope.launch {
                openStoreSearch(
                    activity = this@StoreMapActivity
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the observer that initMapHelper added.
        storeMapHelper?.removeMapReadyObserver(this)
    }

    /**
     * Starts another activity with each pair put as a Serializable extra; a value that is not
     * Serializable makes the cast throw. If no key contains external_link and this activity was
     * started with one, that link is forwarded. For example, extras (storeId, 5) plus an incoming
     * external_link yield both extras.
     */
    fun openActivity(destinationActivity: Class<*>, vararg extras: Pair<String, *>) {
        val intent = Intent(this, destinationActivity)
        var hasExternalLink = false
        for (extra in extras) {
            intent.putExtra(extra.first, extra.second as Serializable)
            hasExternalLink = hasExternalLink || extra.first.contains("external_link")
        }
        if (!hasExternalLink && getExternalLinkFromIntent() != null) intent.putExtra(
            "external_link",
            getExternalLinkFromIntent()
        )
        startActivity(intent)
    }

    private fun getExternalLinkFromIntent(): String? {
        return this.intent?.getStringExtra("external_link")
    }
}
