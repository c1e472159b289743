/*
 * Runs the store search result list: Compose renders StoreSearchRoute from the filter/sort and
 * autocomplete ViewModel states, and its callbacks route back into this activity. Launch extras
 * seed the filters, call-store flag, keyword and location through
 * setTransferredDataAndSearchIfNeeded, and the map screen later returns the same kinds of extras
 * through storeSearchMapActivityResult. Each search goes through searchStore, which snapshots the
 * current keyword and filter list at call time. Location comes from a saved place or from
 * PassOrderGps, whose outcomes update the search ViewModel and can reset filters. The bottom
 * sheets and permission results feed back into the same location and search paths.
 */
package com.ralrarix.feature.search

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.core.view.WindowCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.naver.maps.geometry.LatLng
import com.ralrarix.core.common.gps.GpsFailCallbackListener
import com.ralrarix.core.common.gps.PassOrderGps
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.model.location.UpdateLocationBottomSheetRef
import com.ralrarix.core_ui.model.store.StoreFilterAndSort
import com.ralrarix.core_ui.model.store.StoreFilterAndSortList
import com.ralrarix.core_ui.model.store.toTransferQueryMap
import com.ralrarix.core_ui.navigator.ActivityNavigator
import com.ralrarix.core_ui.util.PermissionUtils
import com.ralrarix.core_ui.util.ext.showToastLong
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.feature.location.bottomsheet.UpdateLocationBottomSheet
import com.ralrarix.feature.search.ui.autocomplete.AutoCompleteViewModel
import com.ralrarix.feature.search.ui.bottomsheet.MaxTravelTimeBottomSheet
import com.ralrarix.feature.search.ui.bottomsheet.SortOptionsBottomSheet
import com.ralrarix.feature.search.ui.filtersort.FilterSortSideEffect
import com.ralrarix.feature.search.ui.filtersort.StoreFilterAndSortViewModel
import com.ralrarix.feature.useraction.UserActionUtil
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Hilt generates the Hilt_StoreSearchActivity base, so injected fields are filled during
 * super.onCreate and must not be read before it.
 */
@AndroidEntryPoint
class StoreSearchActivity : Hilt_StoreSearchActivity() {

    /**
     * Builds the Intents for the map, store and pre-store screens; this activity then adds its own
     * extras before launching them.
     */
    @Inject
    lateinit var activityNavigator: ActivityNavigator

    /**
     * Compose 화면에서 사용할 ViewModel들
     */
    internal val storeSearchViewModel: StoreSearchViewModel by viewModels()
    /**
     * Kept internal rather than private so the sort and max-travel-time listener classes can reach
     * the ViewModels and searchStore.
     */
    internal val autoCompleteViewModel: AutoCompleteViewModel by viewModels()
    internal val storeFilterAndSortViewModel: StoreFilterAndSortViewModel by viewModels()

    /**
     * Lazy, so PassOrderGps is created with this activity only on the first runGps call, and the
     * same instance is reused for every later run.
     */
    private val passOrderGps: PassOrderGps by lazy {
        PassOrderGps(this)
    }

    /**
     * Starts enabled, so every back press goes through onBackPressedCalled instead of the default
     * dispatch.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressedCalled()
        }
    }

    /**
     * Records the touch before finishing, so the action is logged even though the activity is
     * closing.
     */
    internal fun onBackPressedCalled() {
        UserActionUtil.recordAction(
            UserActionRecordType.TOUCH,
            actionName = "뒤로가기 터치",
        )
        finish()
    }

    /**
     * Every exit path calls this override: back press, onAutoCompleteFinish and a cancelled map
     * result. All of them play the same slide-out animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right)
    }

    /**
     * Order matters here: observers first, then the intent data that sets the keyword, then the
     * delayed search that reads that keyword.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this activity as the LifecycleOwner, so the dispatcher removes the
        // callback when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // View 진입 유저액션 전송
        recordUserActionView()
        // 파이어베이스 이벤트 전송
        sendGAEvent("view_list_view_result_app")

        // setObserve()가 setTransferredDataAndSearchIfNeeded(intent, false)보다 앞에
        setObserve()

        // isFromMap = false makes the filter ViewModel build its list from scratch with
        // initFilterSortList instead of merging into an existing one.
        setTransferredDataAndSearchIfNeeded(intent, isFromMap = false)
        // Runs after the intent keyword has been applied, so a launch with a "query" extra can
        // trigger the first search.
        searchStoreWhenInit()

        // A deeplink can skip the list and open the map at once. A missing "query" extra passes
        // null, which makes openStoreSearchMapActivity fall back to the current search query.
        if (intent.getBooleanExtra("needToNavigateToMap", false)) {
            openStoreSearchMapActivity(referral = "deeplink", query = intent.getStringExtra("query"))
        }

        // Any exception from setting the orientation is swallowed, so creation continues in
        // whatever orientation the system allows.
        runCatching {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Content draws edge to edge behind the system bars, so the Compose tree has to handle the
        // insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            // collectAsState()로 상태를 수집
            val filterSortState by storeFilterAndSortViewModel.container.stateFlow.collectAsState()
            val autoCompleteState by autoCompleteViewModel.container.stateFlow.collectAsState()
            // Holds the filter or sort that a bottom sheet should open with; null means no sheet
            // is pending. The show callbacks clear it right after showing a sheet.
            var selectedSortKind by remember { mutableStateOf<StoreFilterAndSort?>(null) }
            // Both sheet-opening side effects write the same variable. The sort case stores the
            // selected sort, and the travel-time case stores the dependent filter; other effects
            // are ignored here.
            storeFilterAndSortViewModel.collectSideEffect {
                when (it) {
                    is FilterSortSideEffect.OpenSortOptionsBottomSheet -> {
                        selectedSortKind = it.selectedSort
                    }
                    is FilterSortSideEffect.OpenMaxTravelTimeBottomSheet -> {
                        selectedSortKind = it.selectedDependentFilter
                    }
                    else -> {}
                }
            }

            // In onSearchStoreEssentials, the keyword is pushed to the autocomplete ViewModel and
            // then passed to searchStore explicitly instead of through the default. In
            // onFilterClicked, the event is recorded with the tapped filter before it is toggled,
            // so the log shows what was touched.
            PassOrderTheme {
                StoreSearchRoute(
                    filterSortState = filterSortState,
                    passOrderState = autoCompleteState,
                    selectedSortKind = selectedSortKind,
                    onAutoCompleteEditFocused = { searchQuery ->
                        openStoreSearchMapActivity(referral = "search", query = searchQuery)
                    },
                    onAutoCompleteFinish = { finish() },
                    onRunGps = { isLocationChanged -> runGps(isLocationChanged) },
                    onOpenStoreSearchMapActivity = { openStoreSearchMapActivity() },
                    onSearchStoreEssentials = { changeOrInitKeyword, changeFilterSort, selectedKeyword ->
                        autoCompleteViewModel.onSearchKeywordChanged(selectedKeyword)
                        autoCompleteViewModel.getAutoCompleteSuggestions(false)
                        searchStore(changeOrInitKeyword, changeFilterSort, selectedKeyword)
                    },
                    onFilterClicked = { selectedFilterAndSort ->
                        recordFilterUserActionEvent(selectedFilterAndSort)
                        storeFilterAndSortViewModel.selectOrUnselectFilter(selectedFilterAndSort)
                        searchStore(changeFilterSort = true)
                    },
                    onEntireFilterReset = {
                        storeFilterAndSortViewModel.resetFilterAndSort(true)
                        searchStore(changeFilterSort = true)
                    },
                    onOpenMaxTravelTimeBottomSheet = { selectedDependentFilter ->
                        storeFilterAndSortViewModel.openMaxTravelTimeBottomSheet(selectedDependentFilter)
                    },
                    onShowSortOptionsBottomSheet = { selectedSort ->
                        val sortOptionsBottomSheet = SortOptionsBottomSheet.newInstance(selectedSort)
                        sortOptionsBottomSheet.show(supportFragmentManager, "sort_options_bottom_sheet")
                        val listener = StoreSearchSortKindListener(this@StoreSearchActivity)
                        sortOptionsBottomSheet.setSortKindSelectedListener(listener)
                        selectedSortKind = null
                    },
                    onShowMaxTravelTimeBottomSheet = { selectedDependentFilter ->
                        val bottomSheet = MaxTravelTimeBottomSheet.newInstance(selectedDependentFilter)
                        bottomSheet.show(supportFragmentManager, "max_travel_time_bottom_sheet")
                        val listener = StoreSearchMaxTravelTimeListener(this@StoreSearchActivity)
                        bottomSheet.setMaxTravelTimeSelectedListener(listener)
                        selectedSortKind = null
                    },
                    onShowBottomSheetMenu = { showUpdateLocationBottomSheet() },
                    onShowToast = { showToastLong(it) },
                    onActivityNavigate = { openStoreActivity(it) }
                )
            }
        }

        // distinctUntilChanged sits after flowWithLifecycle, so one collection spans stop and
        // start. If the upstream re-emits the same FindGps value on restart, the duplicate is
        // dropped and GPS does not run again.
        storeSearchViewModel.locationModeState
            .flowWithLifecycle(lifecycle)
            .distinctUntilChanged()
            .onEach {
                // Fixed mode keeps the stored location, so only FindGps starts a GPS lookup.
                when (it) {
                    is LocationModeState.FindGps -> runGps(it.isLocationChanged)
                    LocationModeState.Fixed -> {}
                }
            }
            .launchIn(lifecycleScope)

        // Each distinct LocationInfo asks the ViewModel for nearby stores at its coordinates;
        // Empty does nothing.
        storeSearchViewModel.locationInfoState
            .flowWithLifecycle(lifecycle)
            .distinctUntilChanged()
            .onEach {
                when (it) {
                    is LocationInfoState.Empty -> {}
                    is LocationInfoState.LocationInfo -> {
                        // Latitude is passed first and longitude second, which is the same order
                        // the LatLng holds them.
                        storeSearchViewModel.getNearStore(
                            it.location.latitude,
                            it.location.longitude
                        )
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * The default searchKeyword is evaluated at each call, so callers that omit it get the
     * autocomplete query of that moment. The filter list and filter string are read when the call
     * is made, before the coroutine starts. changeFilterSort is passed on as
     * changeFilterSortExceptCallStore.
     */
    internal fun searchStore(
        changeOrInitKeyword: Boolean = false,
        changeFilterSort: Boolean,
        searchKeyword: String = autoCompleteViewModel.searchQuery
    ) {
        lifecycleScope.launch {
            storeSearchViewModel.searchStore(
                searchKeyword = searchKeyword,
                changeOrInitKeyword = changeOrInitKeyword,
                changeFilterSortExceptCallStore = changeFilterSort,
                storeFilterAndSortList = storeFilterAndSortViewModel.storeFilterAndSortRequestMapperDTOList,
                userActionFilterStr = storeFilterAndSortViewModel.userActionSelectedFilterStr
            )
        }
    }

    /**
     * Waits 200 ms, then searches with changeOrInitKeyword = true only if a keyword is present. A
     * launch without a keyword shows no search here.
     */
    private fun searchStoreWhenInit() {
        lifecycleScope.launch {
            delay(200L)
            if (autoCompleteViewModel.searchQuery.isNotBlank()) {
                searchStore(changeOrInitKeyword = true, changeFilterSort = false)
            }
        }
    }

    /**
     * 유저 액션 View 전송
     */
    private fun recordUserActionView() {
        // Runs on creation and again on every return from the map screen; the referral always
        // comes from the launch intent.
        UserActionUtil.recordAction(
            UserActionRecordType.VIEW,
            actionName = "검색 리스트 결과 진입",
            currentPage = "검색결과_리스트",
            referral = intent.getStringExtra("referral"),
        )
    }

    /**
     * The filter type is always logged; the filter value is added only when eventTypeValue is not
     * null.
     */
    internal fun recordFilterUserActionEvent(selectedFilterAndSort: StoreFilterAndSort) {
        UserActionUtil.recordAction(
            UserActionRecordType.TOUCH,
            actionName = "검색 필터 터치",
            metadata = {
                string(
                    "필터 타입",
                    selectedFilterAndSort.eventTypeName
                )

                selectedFilterAndSort.eventTypeValue?.let { v ->
                    string(
                        "필터 값",
                        v
                    )
                }
            },
            currentPage = "검색결과_리스트",
        )
    }

    /**
     * Saves GPS mode before starting the lookup, then attaches the callbacks and calls run. The
     * callbacks replace any that were set on the shared PassOrderGps instance by an earlier call.
     */
    private fun runGps(isLocationChanged: Boolean) {
        storeSearchViewModel.saveLocationModeGPS()
        // With a blank query, only the location label and position change. With a query, the
        // ViewModel searches again at the new coordinates.
        passOrderGps.setOnGpsSuccess { latitude, longitude ->
            if (autoCompleteViewModel.searchQuery.isBlank()) {
                storeSearchViewModel.setLocationText("현재 위치")
                storeSearchViewModel.setLocation(LatLng(latitude, longitude))
            } else {
                storeSearchViewModel.updateSearchLocation(
                    searchKeyword = autoCompleteViewModel.searchQuery,
                    location = LatLng(latitude, longitude),
                    storeFilterAndSortList = storeFilterAndSortViewModel.storeFilterAndSortRequestMapperDTOList,
                    userActionFilterStr = storeFilterAndSortViewModel.userActionSelectedFilterStr,
                    isLocationChanged = isLocationChanged
                )

                // The filter list given to updateSearchLocation is read before this reset.
                // isLocationChanged is true from the current-location button and false after a
                // permission grant.
                if (isLocationChanged) {
                    storeFilterAndSortViewModel.resetFilterAndSort(true)
                }
            }
        }
            .setOnGpsFail(object : GpsFailCallbackListener {
                // The permission answer arrives in onRequestPermissionsResult, which runs GPS
                // again once every permission is granted.
                override fun onLocationPermissionDenied() {
                    storeSearchViewModel.setLocationText("위치 권한이 필요해요")
                    PermissionUtils.requestLocationPermission(this@StoreSearchActivity)
                }

                // The default location is applied at once. The system location settings open after
                // 1.5 s, inside lifecycleScope, so the launch is cancelled if the activity is
                // destroyed first.
                override fun onGpsOff() {
                    storeSearchViewModel.setLocationText("GPS가 꺼져있어요")
                    storeSearchViewModel.setDefaultLocation()

                    lifecycleScope.launch {
                        delay(1500L)
                        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }
                }

                // A failed fix falls back to the default location, but the user is not sent to the
                // settings screen.
                override fun onFailGpsLocation() {
                    storeSearchViewModel.setLocationText("초기 위치")
                    storeSearchViewModel.setDefaultLocation()
                }
            }).run()
    }

    /**
     * Registered as a property initializer so registration happens before the activity is started,
     * which the Activity Result API requires.
     */
    private val storeSearchMapActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        recordUserActionView()
        // RESULT_OK with data re-applies the map's filters, call-store flag and location.
        // RESULT_CANCELED closes this list too. Other codes only record the view.
        when (it.resultCode) {
            Activity.RESULT_OK -> {
                it.data?.let { result ->
                    setTransferredDataAndSearchIfNeeded(result, isFromMap = true)

                    // The call-store flag is read here as a Boolean extra that defaults to false.
                    // This runs after setTransferredDataAndSearchIfNeeded, so it comes last.
                    storeSearchViewModel.changeCallStoreFilterActivation(
                        searchKeyword = autoCompleteViewModel.searchQuery,
                        isActivated = result.getBooleanExtra("isCallStoreActivated", false),
                        storeFilterAndSortList = storeFilterAndSortViewModel.storeFilterAndSortRequestMapperDTOList,
                        userActionFilterStr = storeFilterAndSortViewModel.userActionSelectedFilterStr
                    )

                    // The typed getSerializableExtra exists only from API 33. Older versions use
                    // the untyped form with a safe cast, so a wrong type yields null and the
                    // location is left alone.
                    val locationData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        result.getSerializableExtra("location", SaveLocalData::class.java)
                    } else {
                        result.getSerializableExtra("location") as? SaveLocalData
                    }
                    locationData?.let { mapLocation ->
                        storeSearchViewModel.setMapLocation(mapLocation)
                    }
                }
            }

            Activity.RESULT_CANCELED -> finish()
        }
    }

    /**
     * An explicit query wins; otherwise the current autocomplete query is sent, so the map opens
     * with the same keyword and filters as the list.
     */
    private fun openStoreSearchMapActivity(referral: String = "search", query: String? = null) {
        // Inside apply, this is the Intent, so launch(this) starts the map screen.
        // overridePendingTransition still resolves to the activity and turns off the open
        // animation.
        activityNavigator.navigateToStoreSearchMapActivity().apply {
            if (query != null) {
                putExtra("search_query", query)
            } else {
                putExtra("search_query", autoCompleteViewModel.searchQuery)
            }

            putExtra("isCallStoreActivated", storeSearchViewModel.isCallStoreFilterActivated.value)

            // The cast below throws ClassCastException unless toTransferQueryMap returns a
            // Serializable map. setTransferredDataAndSearchIfNeeded reads that map back as a
            // HashMap.
            val exportedHashMap = storeFilterAndSortViewModel.container.stateFlow.value.filterSortList.toTransferQueryMap()
            putExtra("storeFilterSortList", exportedHashMap as Serializable)
            putExtra("referral", referral)
            storeSearchMapActivityResult.launch(this)
            overridePendingTransition(0, 0)
        }
    }

    /**
     * A pre-store is opened without an identifier argument and gets it as "company_id". A regular
     * store gets the identifier through the navigator plus a mileage referral extra. Both get
     * store_ref "search".
     */
    internal fun openStoreActivity(storeModel: StoreModel) {
        val intent = if (storeModel.isPreStore) activityNavigator.navigateToPreStoreActivity() else activityNavigator.navigateToStoreActivity(
            storeModel.identifier
        )
        if (storeModel.isPreStore) {
            intent.putExtra("company_id", storeModel.identifier)
        } else {
            intent.putExtra("mileage_market_refferal", "store_detail")
        }

        intent.putExtra("store_ref", "search")

        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_left, R.anim.anim_nothing)
    }

    /**
     * Every callback ends in a search or a GPS run, and any path that changes the location also
     * resets filters and sort.
     */
    internal fun showUpdateLocationBottomSheet() {
        val bottomSheetFragment = UpdateLocationBottomSheet.newInstance(UpdateLocationBottomSheetRef.StoreSearchList)

        // 리스너 설정
        bottomSheetFragment.setListener(object : UpdateLocationBottomSheet.UpdateLocationBottomSheetListener {
            // Always counts as a location change, so a successful fix with a keyword resets the
            // filters.
            override fun onCurrentLocationClick() {
                runGps(isLocationChanged = true)
            }

            // The edit callback searches again with the reported change flag, and resets filters
            // and sort only when the location changed.
            override fun onLocationEdited(isChanged: Boolean) {
                // 주소지 수정 완료 시 처리
                storeSearchViewModel.handleLocationChange(
                    autoCompleteViewModel.searchQuery,
                    storeFilterAndSortViewModel.storeFilterAndSortRequestMapperDTOList,
                    isChanged,
                    storeFilterAndSortViewModel.userActionSelectedFilterStr
                )

                if (isChanged) {
                    storeFilterAndSortViewModel.resetFilterAndSort(true)
                }
            }

            // An added or changed saved place is always treated as a location change, so filters
            // and sort are reset after the search request.
            override fun onLocationAddedAndChanged(changedLocation: SaveLocalData?) {
                // 저장 장소 추가 및 변경 완료 시 처리
                // 위치가 바뀜 -> 필터 초기화 필요
                storeSearchViewModel.handleLocationChange(autoCompleteViewModel.searchQuery, storeFilterAndSortViewModel.storeFilterAndSortRequestMapperDTOList, isLocationChanged = true, storeFilterAndSortViewModel.userActionSelectedFilterStr)
                storeFilterAndSortViewModel.resetFilterAndSort(true)
            }

            // Picking a saved place follows the same path as adding one: search again with
            // isLocationChanged = true, then reset.
            override fun onSelectLocalClick(selectedLocation: SaveLocalData) {
                // 위치가 바뀜 -> 필터 초기화 필요
                storeSearchViewModel.handleLocationChange(autoCompleteViewModel.searchQuery, storeFilterAndSortViewModel.storeFilterAndSortRequestMapperDTOList, isLocationChanged = true, storeFilterAndSortViewModel.userActionSelectedFilterStr)
                // reset filter and sort
                storeFilterAndSortViewModel.resetFilterAndSort(true)
            }
        })

        // 바텀시트 표시
        bottomSheetFragment.show(supportFragmentManager, "location_bottom_sheet")
    }

    /**
     * Only the location request code is handled. One denied entry sets the default location and
     * returns, while full approval retries GPS without counting it as a location change.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // 위치 권한 요청 코드
        if (requestCode == PermissionUtils.PERMISSION_LOCATION) {
            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    storeSearchViewModel.setLocationText("위치 권한이 필요해요")
                    storeSearchViewModel.setDefaultLocation()
                    return
                }
            }

            runGps(isLocationChanged = false)
        }
    }

    /**
     * Only Fail events are handled here; every other event is left to other observers.
     */
    private fun setObserve() {
        storeSearchViewModel.searchStoreEvent
            .flowWithLifecycle(lifecycle)
            .onEach {
                when (it) {
                    is SearchStoreEvent.Fail -> {
                        // A non-null code is shown in parentheses after the message; for example,
                        // 500 becomes "(500)". A null code adds nothing.
                        val errorCodeStr = it.errorCode?.let { code ->
                            "(${code})"
                        } ?: ""
                        this.showToastLong("일시적인 오류가 발생했습니다.\u00A0\uD83D\uDE25\n잠시 후 다시 시도해 주세요.${errorCodeStr}")
                    }
                    else -> {
                    }
                }
            }.launchIn(lifecycleScope)
    }

    /**
     * The same method serves the launch intent and the map result; isFromMap picks merge or init.
     * It reads three extras, rebuilds the filters on a base list, applies the location and
     * keyword, then logs the view.
     */
    private fun setTransferredDataAndSearchIfNeeded(intent: Intent, isFromMap: Boolean) {
        // get filter data
        val transferredStoreFilterSortList = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The map comes back raw and is cast to Map<String, List<String>>? without checking
            // its elements, so a value of another type fails only when it is read.
            intent.getSerializableExtra("storeFilterSortList", HashMap::class.java)
        } else {
            intent.getSerializableExtra("storeFilterSortList") as? HashMap<String, Any>
        }) as Map<String, List<String>>?

        val transferredCallStoreActivation = intent
            .getStringExtra("isCallStoreActivated")?.toBoolean()

        // Read before the filters are rebuilt, and used by both the keyword logic and the logged
        // metadata.
        val transferredSearchKeyword = intent.getStringExtra("query")

        Dlog.d("transferredStoreFilterSortList: ${transferredStoreFilterSortList}")
        Dlog.d("transferredCallStoreActivation: ${transferredCallStoreActivation}")
        Dlog.d("transferredSearchKeyword: ${transferredSearchKeyword}")

        // 필터/정렬 목록 초기화
        val initFilterAndSort = if (storeSearchViewModel.getIsStore100EventAvailable()) {
            StoreFilterAndSortList.oneHundredWonTargetWithStoreHostedEvent
        } else {
            StoreFilterAndSortList.includeStoreHostedEventFilter
        }

        // From the map, the transferred filters update the existing list; at launch, they
        // initialise a new one.
        if (isFromMap) {
            storeFilterAndSortViewModel.updateToTransferredFilterAndSort(
                initFilterAndSort,
                transferredStoreFilterSortList
            )
        } else {
            storeFilterAndSortViewModel.initFilterSortList(
                initFilterAndSort,
                transferredStoreFilterSortList
            )
        }

        // get location data
        storeSearchViewModel.initCallStoreFilterActivated(transferredCallStoreActivation)

        // A location extra overrides the map location the ViewModel holds; a missing extra leaves
        // it unchanged.
        val locationData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("location", SaveLocalData::class.java)
        } else {
            intent.getSerializableExtra("location") as? SaveLocalData
        }
        locationData?.let { mapLocation ->
            storeSearchViewModel.setMapLocation(mapLocation)
        }

        // search
        if (storeFilterAndSortViewModel.container.stateFlow.value.filterSortList.any { it.isSelected }) {
            autoCompleteViewModel.onSearchKeywordChanged(transferredSearchKeyword ?: autoCompleteViewModel.searchQuery)
            autoCompleteViewModel.getAutoCompleteSuggestions(isFromUser = false)
        } else {
            // A call-store flag that is present acts like a selected filter, so the keyword is set
            // even when it is blank.
            if (transferredCallStoreActivation == null) {
                // 검색어는 있으나 필터 없는 경우
                // 검색어 없으면 자동완성 필요 x
                if (!transferredSearchKeyword.isNullOrBlank()) {
                    autoCompleteViewModel.onSearchKeywordChanged(transferredSearchKeyword ?: autoCompleteViewModel.searchQuery)
                    autoCompleteViewModel.getAutoCompleteSuggestions(isFromUser = false)
                }
            } else {
                autoCompleteViewModel.onSearchKeywordChanged(transferredSearchKeyword ?: autoCompleteViewModel.searchQuery)
                autoCompleteViewModel.getAutoCompleteSuggestions(isFromUser = false)
            }
        }

        // UserAction referral_page
        val referralPage = intent.getStringExtra("referral")
        // This second VIEW record carries the keyword, when one was sent, and the selected filter
        // string after the rebuild above.
        UserActionUtil.recordAction(
            UserActionRecordType.VIEW,
            actionName = "검색 리스트 결과 진입",
            metadata = {
                // 검색어가 없을수도 있음
                transferredSearchKeyword?.let { k ->
                    string(
                        "키워드",
                        k
                    )
                }

                string("필터", storeFilterAndSortViewModel.userActionSelectedFilterStr)
            },
            currentPage = "검색결과_리스트",
            referral = referralPage,
        )
    }

}
