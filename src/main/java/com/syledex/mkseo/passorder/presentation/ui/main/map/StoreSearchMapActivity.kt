/*
 * Shows a store search result on a Naver map, with a horizontal store card list and a row of
 * filter and sort chips, and hands the current search back to the list screen when asked. Three
 * view models feed it: StoreSearchMapViewModel holds location, location mode and the call-store
 * flag, AutoCompleteViewModel holds the keyword and suggestions, and StoreFilterAndSortViewModel
 * holds the chip selection. Most user actions end in StoreMapHelper.filteringStoreList with the
 * current flag, filter DTOs and keyword. StoreMapHelper is built lazily by setStoreMapHelper on
 * the first known location and reports results back through callbacks that drive the cards and the
 * bottom bar. Extras from the starting intent are applied once and then removed, so later calls
 * keep the current selection.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.map

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.LocationTrackingMode
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.overlay.Marker
import com.ralrarix.core.common.gps.GpsFailCallbackListener
import com.ralrarix.core.common.gps.PassOrderGps
import com.ralrarix.core_ui.decorator.BaseLinearRcvItemDeco
import com.ralrarix.core_ui.model.location.PassorderLatLng
import com.ralrarix.core_ui.model.location.UpdateLocationBottomSheetRef
import com.ralrarix.core_ui.model.store.StoreFilterAndSort
import com.ralrarix.core_ui.model.store.StoreFilterAndSortList
import com.ralrarix.core_ui.model.store.toTransferQueryMap
import com.ralrarix.core_ui.util.PermissionUtils
import com.ralrarix.core_ui.util.SwipeAnimationUtil
import com.ralrarix.core_ui.util.ext.showToastLong
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.util.dp
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.domain.serialized.store.StoreSummary
import com.ralrarix.feature.location.bottomsheet.UpdateLocationBottomSheet
import com.ralrarix.feature.search.LocationModeState
import com.ralrarix.feature.search.ui.autocomplete.AutoCompleteSideEffect
import com.ralrarix.feature.search.ui.autocomplete.AutoCompleteState
import com.ralrarix.feature.search.ui.autocomplete.AutoCompleteViewModel
import com.ralrarix.feature.search.ui.bottomsheet.MaxTravelTimeBottomSheet
import com.ralrarix.feature.search.ui.bottomsheet.SortOptionsBottomSheet
import com.ralrarix.feature.search.ui.composable.AutoCompleteList
import com.ralrarix.feature.search.ui.filtersort.FilterSortSideEffect
import com.ralrarix.feature.search.ui.filtersort.FilterSortState
import com.ralrarix.feature.search.ui.filtersort.StoreFilterAndSortViewModel
import com.ralrarix.feature.search.ui.loading.MapLoadingDialog
import com.ralrarix.feature.useraction.UserActionUtil
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.activity.main.fragment.home.activity.storemap.common.StoreBottomBarHelper
import com.syledex.mkseo.passorder.activity.main.fragment.home.activity.storemap.common.StoreMapAdapter
import com.syledex.mkseo.passorder.activity.main.fragment.home.activity.storemap.common.StoreMapHelper
import com.syledex.mkseo.passorder.databinding.ActivityStoreSearchMapBinding
import com.syledex.mkseo.passorder.gateway.java_di.ReceiptEventDIAdapter
import com.syledex.mkseo.passorder.gateway.java_di.StoreDIAdapter
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.adapter.main.StoreFilterAndSortAdapter
import com.syledex.mkseo.passorder.presentation.ui.store.PreStoreActivity
import com.syledex.mkseo.passorder.presentation.ui.store.StoreActivityKt
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Implements StoreMapHelper.MapReadyObserver and registers itself on the helper it builds, so
 * onMapReady below runs once the Naver map is ready.
 */
@AndroidEntryPoint
class StoreSearchMapActivity : Hilt_StoreSearchMapActivity<ActivityStoreSearchMapBinding>(R.layout.activity_store_search_map), StoreMapHelper.MapReadyObserver {

    /**
     * Both injected adapters are only passed on to the StoreMapHelper constructor in
     * setStoreMapHelper.
     */
    @Inject
    lateinit var receiptEventDIAdapter: ReceiptEventDIAdapter

    @Inject
    lateinit var storeDIAdapter: StoreDIAdapter

    private val storeSearchMapViewModel by viewModels<StoreSearchMapViewModel>()
    private val autoCompleteViewModel by viewModels<AutoCompleteViewModel>()
    /**
     * The filter and sort state lives here; renderFilterSortState and handleFilterSortSideEffect
     * receive its state and side effects through the orbit observe call in setObserve.
     */
    internal val storeFilterAndSortViewModel by viewModels<StoreFilterAndSortViewModel>()

    /**
     * Assigned in initView, so showCancelableLoadingDialog and dismissCancelableLoadingDialog must
     * not run before onCreate has called initView.
     */
    private lateinit var mapLoadingDialog: MapLoadingDialog
    /**
     * Stays null until setStoreMapHelper gets its first location; every use goes through ?. so
     * calls made before that, such as a filter change, start no request.
     */
    private var storeMapHelper: StoreMapHelper? = null
    /**
     * Guards initBottomRecyclerView: after the first list setup, later store results only refresh
     * the existing adapter.
     */
    var hasInitiated: Boolean = false
    /**
     * Set when the card list starts a user drag and cleared once it settles, so only drags, not
     * programmatic scrollTo calls, select a store on the map.
     */
    private var isUserDrag = false
    /**
     * Becomes true after the first pass of setTransferredDataAndSearchIfNeeded; from then on a
     * call with no transferred filter map leaves the current chips untouched.
     */
    private var isFilterSortListInitialized = false

    /**
     * Created together with the first StoreMapHelper, so showDescription is only reachable from
     * callbacks registered after that point.
     */
    private lateinit var storeBottomBarHelper: StoreBottomBarHelper

    private lateinit var filterSortAdapter: StoreFilterAndSortAdapter
    /**
     * Lazy, so the GPS helper is first created on the first runGps call.
     */
    private val passOrderGps by lazy { PassOrderGps(this) }
    /**
     * Lazy because binding views are needed; it is first built when a marker group needs the left
     * swipe animation.
     */
    private val swipeAnimationUtil by lazy {
        SwipeAnimationUtil(binding.rcvMain, binding.ctnDescription)
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) { // true: 기본 백 버튼 동작 비활성화
        override fun handleOnBackPressed() {
            onBackPressedCalled()
        }
    }

    /** 출입 **/

    private fun onBackPressedCalled() {
        // Back press logs the touch and finishes without calling setResult, so the caller gets the
        // default RESULT_CANCELED, the same as the ivBack button.
        UserActionUtil.recordAction(
            recordType = UserActionRecordType.TOUCH,
            actionName = "뒤로가기 터치",
            currentPage = "검색결과_지도"
        )
        finish()
    }

    /**
     * Order matters: initView seeds the filter list and creates filterSortAdapter and
     * mapLoadingDialog before the transferred extras are applied and before any state is rendered
     * into them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
        val intent = getIntent()
        // Applies the filter map, call-store flag, location and query handed over by the starting
        // activity, and starts the first search.
        setTransferredDataAndSearchIfNeeded(intent)


        UserActionUtil.recordAction(
            recordType = UserActionRecordType.VIEW,
            actionName = "검색 지도 결과 진입",
            currentPage = "검색결과_지도",
            referral = getIntent().getStringExtra("referral")
        )
        // Logs the search result event with the keyword and filter string as they stand right
        // after the synchronous part of the transfer.
        recordSearchResultResponseUserAction()
        // A missing referral extra is sent as an empty string rather than null.
        sendGAEvent("view_map_view_result_app", intent.getStringExtra("referral") ?: "")

        // Bound to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * Called from onCreate and again after every successful GPS fix; it removes its extras once a
     * saved location exists, so a second call with no filter extra keeps the current chips and
     * just searches again.
     */
    private fun setTransferredDataAndSearchIfNeeded(intent: Intent) {
        /** 타 액티비티 전달 값 **/

        @Suppress("UNCHECKED_CAST")
        val filterSortList: HashMap<String, List<String>>? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and up the typed overload is used; the result is cast unchecked, so
                // the map's value types are not verified here.
                intent.getSerializableExtra(
                    "storeFilterSortList",
                    HashMap::class.java
                ) as HashMap<String, List<String>>?
            } else {
                // Before API 33 the deprecated overload is used, and as? yields null when the
                // extra is missing or is not a HashMap.
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("storeFilterSortList") as? HashMap<String, List<String>>
            }
        // Only the strings true or false, in any letter case, become a Boolean; a missing extra or
        // any other text stays null and leaves the view model's flag unchanged.
        val isCallingStoreLikeValue =
            intent.getStringExtra("isCallStoreActivated")
                ?.lowercase(Locale.ROOT)?.toBooleanStrictOrNull()
        val query = intent.getStringExtra("query")

        // Both branches merge the preselected map and replace the list that initFilterAdapter
        // seeded with transferQueryParamsMap = null.
        if (filterSortList == null && isFilterSortListInitialized) {
            // Nothing was transferred this time, so the current selection is kept.
        } else if (storeSearchMapViewModel.getIsStore100EventAvailable()) {
            // Chosen when the event check passes; the transferred map, which may be null, is
            // merged into the event-specific filter list.
            storeFilterAndSortViewModel.initFilterSortList(
                filterSortList = StoreFilterAndSortList.oneHundredWonTargetFilterList,
                transferQueryParamsMap = filterSortList
            )
        } else {
            storeFilterAndSortViewModel.initFilterSortList(
                filterSortList = StoreFilterAndSortList.commonFilterList,
                transferQueryParamsMap = filterSortList
            )
        }

        // Set after either branch so that later calls without a transferred map fall into the
        // empty first branch.
        isFilterSortListInitialized = true

        isCallingStoreLikeValue?.let {
            storeSearchMapViewModel.setCallStoreActivated(it)
        }

        // Read with the same API-level split as the filter map; a missing or mistyped extra leaves
        // the map where it was.
        val transferredLocation: SaveLocalData? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    "location",
                    SaveLocalData::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("location") as? SaveLocalData
            }
        // Builds the map helper, or just moves it, using y as latitude and x as longitude, the
        // same order used for every LatLng in this class.
        transferredLocation?.let {
            setStoreMapHelper(LatLng(it.y, it.x))
        }

        /** 자동 완성 검색 바 변경 **/

        // 기존에 있던 기록 보여주기
        lifecycleScope.launch {
            // Reads the filter state synchronously from the state flow, after the
            // initFilterSortList calls above.
            val currentFilterSortList =
                storeFilterAndSortViewModel.container.stateFlow.value.filterSortList
            // A transferred query is restored only when at least one chip is selected or the
            // call-store extra was present; for example, with no chip selected and no call-store
            // extra, a query extra is ignored.
            if (currentFilterSortList.any {
                    it.isSelected
                } || isCallingStoreLikeValue != null) {
                // 엑스트라로 키워드를 담아 다시 돌아오는 경우가 있고,
                // 필터가 덤으로 하나라도 적용됬을 경우 다시 검색을 수행한다.
                query?.let {

                    // Blank queries are skipped; suggestions are requested with isFromUser = false
                    // because the keyword came from the intent and not from typing.
                    if (query.isNotBlank()) {
                        autoCompleteViewModel.onSearchKeywordChanged(query)
                        autoCompleteViewModel.getAutoCompleteSuggestions(isFromUser = false)
                    }
                }
            }

            // 내 위치 연결
            delay(100)
            // The 100 ms delay runs before this read; with no saved location nothing below runs,
            // and the extras stay on the intent for the next call.
            storeSearchMapViewModel.savedLocalData.value?.let { location ->
                setStoreMapHelper(LatLng(location.y, location.x))

                // First search around the saved location with the default radius;
                // filteringStoreList receives the same flag, DTO list and keyword that the other
                // search paths pass.
                storeMapHelper?.filteringStoreList(
                    storeSearchMapViewModel.isCallStoreActivated,
                    storeFilterAndSortViewModel.storeFilterAndSortRequestMapperDTOList,
                    autoCompleteViewModel.searchQuery, storeSearchMapViewModel.defaultSearchRadiusMeter,
                    true
                )

                // 전달받은 값 사용 후 삭제
                intent.removeExtra("storeFilterSortList")
                // All three transfer extras are removed only after a search has been issued, so
                // the next call treats the intent as carrying nothing.
                intent.removeExtra("isCallStoreActivated")
                intent.removeExtra("query")
            }
        }
    }

    /**
     * Hosts the Compose suggestion list inside the view hierarchy and recomposes from the
     * autocomplete state flow.
     */
    private fun initAutoCompleteView() {
        binding.composeViewAutoComplete.setContent {
            val coreState by autoCompleteViewModel.container.stateFlow.collectAsState()

            // Nothing is composed while the list is hidden; renderAutoCompleteState also sets the
            // ComposeView to GONE in that case.
            if (coreState.isAutoCompleteListVisible) {
                AutoCompleteList(
                    autoCompleteSuggestionList = coreState.autoCompleteSuggestionList,
                    highlightText = coreState.searchKeyword,
                    currentPage = "검색결과_지도",
                    onPress = {
                        // 키보드를 숨기고 검색창 포커스를 해제한다.
                        hideSoftKeyBoard()
                        binding.etSearch.editText?.let {
                            it.clearFocus()
                        }
                    },
                    onItemClick = {
                        // 검색 수행
                        searchAction(it.keyword)
                        sendGAEvent("touch_autocomplete_keyword_btn", it.keyword)

                        UserActionUtil.recordAction(
                            recordType = UserActionRecordType.TOUCH,
                            actionName = "자동완성 키워드 터치",
                            metadata = {
                                string("키워드", autoCompleteViewModel.searchQuery)
                                string("키워드 타입", "자동완성")
                                string(
                                    "위치 정보(위도, 경도)",
                                    "${storeSearchMapViewModel.savedLocalData.value?.y}, ${storeSearchMapViewModel.savedLocalData.value?.x}"
                                )
                            },
                            currentPage = "검색결과_지도"
                        )
                    }
                )
            }
        }
    }

    /**
     * Clears the current map selection, optionally re-centres on the saved location, then requests
     * stores for the given keyword with the default radius.
     */
    private fun changeKeywordAndSearch(
        keyword: String,
        isNeedToChangeDefaultScale: Boolean = false
    ) {
        // Selection is cleared first so no marker stays selected across the new result.
        storeMapHelper?.clearSelectionWithFilter()

        val location = storeSearchMapViewModel.savedLocalData.value
        // The map is moved only when asked and when a saved location exists; otherwise the search
        // runs at the current camera.
        if (isNeedToChangeDefaultScale && location != null) {
            // 지도 변경 추가
            setStoreMapHelper(LatLng(location.y, location.x))
        }

        // 매장 정보 요청
        storeMapHelper?.filteringStoreList(
            storeSearchMapViewModel.isCallStoreActivated,
            storeFilterAndSortViewModel.storeFilterAndSortRequestMapperDTOList,
            keyword, storeSearchMapViewModel.defaultSearchRadiusMeter, true
        )
    }

    /**
     * Wires all view model output to the screen: location mode, location info, saved location, and
     * the orbit state and side effects of both search view models.
     */
    override fun setObserve() {
        super.setObserve()

        // 위치 모드 변경
        storeSearchMapViewModel.locationModeState
            .flowWithLifecycle(lifecycle)
            .distinctUntilChanged()
            .onEach {
                // distinctUntilChanged comes after flowWithLifecycle, so if the upstream repeats
                // its value when collection restarts on return to STARTED, FindGps does not start
                // GPS a second time.
                when (it) {
                    is LocationModeState.FindGps -> {
                        // GPS 찾기 후 위치 API 까지 마무리
                        runGps()
                    }
                    LocationModeState.Fixed -> {
                        // 변한 것 없음
                    }
                }
            }
            .launchIn(lifecycleScope)

        // 위치 정보 변경
        storeSearchMapViewModel.locationInfoState
            .flowWithLifecycle(lifecycle)
            .distinctUntilChanged()
            .onEach {
                // A new location updates the label, moves the map and searches with a null radius
                // and false, unlike the default-radius searches used for keywords.
                when (it) {
                    is GetLocationState.Init -> {
                        // 없음
                    }
                    is GetLocationState.LocationInfo -> {
                        binding.tvLocation.text = it.location.localNickName
                        // 해당 위치로 지도 바꿈
                        setStoreMapHelper(LatLng(it.location.y, it.location.x))
                        // 새롭게 요청
                        storeMapHelper?.filteringStoreList(
                            storeSearchMapViewModel.isCallStoreActivated,
                            storeFilterAndSortViewModel.storeFilterAndSortRequestMapperDTOList,
                            autoCompleteViewModel.searchQuery,
                            null,
                            false
                        )
                    }
                }
            }
            .launchIn(lifecycleScope)

        // Every new saved location is pushed to the card adapter so card distances follow it; a
        // null value changes nothing.
        storeSearchMapViewModel.savedLocalData
            .flowWithLifecycle(lifecycle)
            .onEach {
                it?.let {
                    (binding.rcvMain.adapter as? StoreMapAdapter)?.refreshCurrentPosition(
                        PassorderLatLng(it.y, it.x)
                    )
                }
            }
            .launchIn(lifecycleScope)

        // filter 상태 감시
        storeFilterAndSortViewModel.observe(this, state = { state ->
            renderFilterSortState(state)
        }, sideEffect = { sideEffect ->
            handleFilterSortSideEffect(sideEffect)
        })

        // Keyword text and list visibility are rendered from this state; the saved-keyword side
        // effect starts a fresh store search.
        autoCompleteViewModel.observe(this, state = { state ->
            renderAutoCompleteState(state)
        }, sideEffect = { sideEffect ->
            handleAutoCompleteSideEffect(sideEffect)
        })
    }

    /**
     * Needs filterSortAdapter, which initView creates before any state can be rendered.
     */
    internal fun renderFilterSortState(filterSortState: FilterSortState) {
        filterSortAdapter.submitList(filterSortState.filterSortList)
    }

    /**
     * Reacts to filter view model events: scrolling the chip row after init, and deciding after a
     * chip change whether to search again, restore the keyword, or just refilter.
     */
    internal fun handleFilterSortSideEffect(filterSortSideEffect: FilterSortSideEffect) {
        when (filterSortSideEffect) {
            // 초기화가 완료되었다는 사이드 이펙트를 받는다.
            is FilterSortSideEffect.AfterInitialization -> {
                // Posted so the scroll runs after the chip row has laid out the newly submitted
                // list; indexOf looks up the chip named by the side effect.
                binding.rvFilter.post {  // RecyclerView가 처음에 렌더링된 후에 수행되도록 설정
                    val scrollTo = filterSortAdapter.currentList.indexOf(filterSortSideEffect.storeFilterAndSort)
                    val layoutManager = binding.rvFilter.layoutManager as? LinearLayoutManager
                    layoutManager?.scrollToPositionWithOffset(scrollTo, 52.dp(this))
                }
            }
            is FilterSortSideEffect.AfterFilterSortChange -> {
                // A search-again change, as sent by searchAction through resetFilterAndSort, uses
                // the event's keyword or falls back to the current query, and re-centres the map
                // on the saved location.
                if (filterSortSideEffect.isSearchingAgain) {
                    filterSortSideEffect.keyword?.let{
                        changeKeywordAndSearch(it, isNeedToChangeDefaultScale = true)
                    } ?: changeKeywordAndSearch(autoCompleteViewModel.searchQuery, isNeedToChangeDefaultScale = true)
                } else if (autoCompleteViewModel.searchQuery.isBlank()) {

                    // With an empty search box, the keyword the map helper last searched with is
                    // put back into the view model; this branch starts no request itself.
                    storeMapHelper?.searchQuery?.let {
                        autoCompleteViewModel.setSearchKeywordToSavedKeyword(it)
                    }
                } else {
                    // With a keyword present, the chip change reruns the current search without
                    // moving the camera.
                    clearMarkersAndFilterStores()
                }

                // 필터 선택 userAction 기록
                filterSortSideEffect.selectedStoreFilterAndSort?.let {
                    recordFilterUserActionEvent(it)
                }
            }
            // The filter and sort sheets are opened directly from the chip clicks.
            else -> {}
        }
    }

    /**
     * Pushes the view model keyword into the EditText only when it differs, because setText fires
     * the TextWatcher in setClickEvent, which would otherwise feed the same text back in.
     */
    internal fun renderAutoCompleteState(autoCompleteState: AutoCompleteState) {
        // 검색어 EditText 변경
        binding.etSearch.editText?.let {

            // 기존 입력값과 다를 경우에만 적용
            if (autoCompleteState.searchKeyword != it.text.toString()) {
                // setText resets the selection, so the old cursor is saved first and restored
                // below.
                val cursorPosition = it.selectionStart

                it.setText(autoCompleteState.searchKeyword)

                // 커서 위치 계산
                val newCursorPosition = cursorPosition.coerceAtMost(autoCompleteState.searchKeyword.length)
                // The cursor is clamped to the new text; for example a cursor at 7 with a new
                // keyword of length 4 lands at 4.
                it.setSelection(newCursorPosition)
            }
        }

        // 자동 검색 띄움
        binding.composeViewAutoComplete.visibility = if (autoCompleteState.isAutoCompleteListVisible) View.VISIBLE else View.GONE
    }

    /**
     * The saved-keyword event triggers the same clear-and-refilter path as a chip change with a
     * keyword.
     */
    internal fun handleAutoCompleteSideEffect(autoCompleteSideEffect: AutoCompleteSideEffect) {
        when (autoCompleteSideEffect) {
            AutoCompleteSideEffect.OnSavedKeywordSet -> {
                clearMarkersAndFilterStores()
            }
        }
    }

    /**
     * Registers all click and text handlers; each search path below ends in filteringStoreList,
     * either directly or through the filter view model.
     */
    override fun setClickEvent() {
        super.setClickEvent()

        binding.clLocation.setOnSingleClickListener {
            UserActionUtil.recordAction(
                recordType = UserActionRecordType.TOUCH,
                actionName = "위치 터치",
                currentPage = "검색결과_지도"
            )
            showUpdateLocationBottomSheet()
        }

        // The button's selected state is the toggle: the new value is the inverse of the current
        // one and is written back before the search.
        binding.btnPreStore.setOnSingleClickListener {
            val isActivated = !binding.btnPreStore.isSelected
            sendGAEvent("touch_map_order_pre_store", if (isActivated) "on" else "off")

            UserActionUtil.recordAction(
                recordType = UserActionRecordType.TOUCH,
                actionName = "검색 필터 터치",
                currentPage = "검색결과_리스트",
                metadata = {
                    string("필터 타입", "전화매장")
                    string("필터 값", if (isActivated) "선택" else "미선택")
                }
            )

            binding.btnPreStore.isSelected = isActivated
            storeSearchMapViewModel.setCallStoreActivated(isActivated)
            // The loading dialog is shown before the request; dismissCancelableLoadingDialog hides
            // it when called, and a second show is skipped while it is visible.
            showCancelableLoadingDialog()
            storeMapHelper?.clearSelectionWithFilter()
            // 매장 정보 요청
            storeMapHelper?.filteringStoreList(
                storeSearchMapViewModel.isCallStoreActivated,
                storeFilterAndSortViewModel.storeFilterAndSortRequestMapperDTOList,
                autoCompleteViewModel.searchQuery,
                null,
                false
            )
        }

        binding.btnComebackStoreLocation.setOnSingleClickListener {
            // 매장 카메라 이동 코드
            storeMapHelper?.moveToSelectedStore()
        }

        // Every edit, including text set by renderAutoCompleteState, is forwarded to the view
        // model; null or empty text becomes an empty keyword.
        binding.etSearch.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                if (!p0.isNullOrEmpty()) {
                    autoCompleteViewModel.onSearchKeywordChanged(p0.toString())
                } else {
                    autoCompleteViewModel.onSearchKeywordChanged("")
                }

                // Suggestions are requested only when the edited text differs from searchQuery as
                // read after the update above, and marked as user-driven.
                if (p0.toString() != autoCompleteViewModel.searchQuery) {
                    autoCompleteViewModel.getAutoCompleteSuggestions(isFromUser = true)
                }
            }
        })

        // Switching to the list view returns the whole search state to the calling activity
        // instead of starting a new one.
        binding.cardList.setOnSingleClickListener {
            sendGAEvent("touch_search_change_view_btn", "list_view")

            UserActionUtil.recordAction(
                recordType = UserActionRecordType.TOUCH,
                actionName = "리스트 보기 선택 터치",
                currentPage = "검색결과_지도"
            )
            // The starting intent is reused, so its own extras travel back along with the ones set
            // here.
            val intent = getIntent()

            if (autoCompleteViewModel.searchQuery.isNotBlank()) {
                intent.putExtra("query", autoCompleteViewModel.searchQuery)
            }
            intent.putExtra("isCallStoreActivated", storeSearchMapViewModel.isCallStoreActivated)

            // The filter list is flattened to its transfer query map, the same form
            // setTransferredDataAndSearchIfNeeded reads back as storeFilterSortList.
            val filterSortSerialized = storeFilterAndSortViewModel.container.stateFlow.value.filterSortList.toTransferQueryMap() as Serializable
            intent.putExtra("storeFilterSortList", filterSortSerialized)
            intent.putExtra("referral", "search_map")

            storeSearchMapViewModel.savedLocalData.value?.let {
                intent.putExtra("location", it as Serializable)
            }

            // RESULT_OK marks that the caller should apply the returned search; finish runs
            // immediately after.
            setResult(RESULT_OK, intent)
            finish()
            // Zero resources disable the exit animation for this switch.
            overridePendingTransition( 0, 0);
        }

        // The explicit back button reports RESULT_CANCELED, so the caller keeps its own state.
        binding.ivBack.setOnSingleClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }

        // Only the IME search action is handled; returning true consumes it, returning false lets
        // the editor handle it as usual.
        binding.etSearch.editText?.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    UserActionUtil.recordAction(
                        recordType = UserActionRecordType.TOUCH,
                        actionName = "키패드 리턴 터치",
                        metadata = {
                            string("키워드", autoCompleteViewModel.searchQuery)
                            string("키워드 타입", "직접입력")
                            string(
                                "위치 정보(위도, 경도)",
                                "${storeSearchMapViewModel.savedLocalData.value?.y}, ${storeSearchMapViewModel.savedLocalData.value?.x}"
                            )
                        },
                        currentPage = "검색결과_지도"
                    )

                    // A blank keyword shows a toast and does not search.
                    if (autoCompleteViewModel.searchQuery.isBlank()) {
                        showToastLong("검색어를 입력해주세요")
                        false
                    } else {
                        searchAction(autoCompleteViewModel.searchQuery)
                        true
                    }
                }
                else -> false
            }
        }
    }

    /**
     * Commits a keyword: hides the keyboard and suggestions, then resets filters with
     * isSearchingAgain = true, the flag handleFilterSortSideEffect checks before calling
     * changeKeywordAndSearch.
     */
    private fun searchAction(keyword: String) {
        hideSoftKeyBoard()
        binding.etSearch.editText?.clearFocus()
        // The search is not started here; it is requested through the filter reset, so a new
        // keyword always comes with reset chips.
        storeFilterAndSortViewModel.resetFilterAndSort(
            isSearchingAgain = true,
            keyword = keyword
        )

        // The keyword is passed along as the list is hidden.
        autoCompleteViewModel.hideAutoCompleteList(keyword)

        recordSearchResultResponseUserAction()
    }

    /**
     * Only request code 103 is handled; any other code just goes to the superclass.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            103 -> {
                // One denied entry is enough to show the toast, fall back to the default location
                // and stop; an empty result array passes the loop and still runs GPS.
                grantResults.forEach {
                    if (it != PackageManager.PERMISSION_GRANTED) {
                        showBlackToast("권한을 허용해야 정확한 내 위치를 찾을 수 있어요.")
                        storeSearchMapViewModel.setDefaultLocation("위치 권한이 필요해요")
                        return
                    }
                }

                // 권한 허용 되고나서 로직
                runGps()
            }
        }
    }

    /**
     * Sets up views that must exist before any state arrives: hidden bottom list, chip adapter,
     * suggestion list, loading dialog and the call-store button state.
     */
    private fun initView() {
        setBottomListVisible(false)

        initFilterAdapter()
        initAutoCompleteView()

        mapLoadingDialog = MapLoadingDialog(this)
        // The button starts out showing the view model's flag, before any transferred extra
        // changes it.
        binding.btnPreStore.isSelected = storeSearchMapViewModel.isCallStoreActivated

        // Intent로 전달된 스트링 값 받기
        val searchKeywordFromIntent = intent.getStringExtra("search_query")
        // A search_query extra only fills the keyword and suggestions; unlike the query extra it
        // starts no store search.
        searchKeywordFromIntent?.let {
            autoCompleteViewModel.onSearchKeywordChanged(it)
            // 스트링 값으로 인해 최근 검색 데이터가 보여진다.
            autoCompleteViewModel.getAutoCompleteSuggestions(false)
        }

        // 사용자 클릭 이벤트
        binding.etSearch.setOnTapOccurListener {
            // 사용자 커서 클릭 이벤트 후 최근 검색 데이터가 보여진다.
            autoCompleteViewModel.clickSearchBar(autoCompleteViewModel.searchQuery)

            UserActionUtil.recordAction(
                recordType = UserActionRecordType.TOUCH,
                actionName = "검색바 터치",
                currentPage = "검색결과_지도"
            )
        }
        // Clearing the keyword is only logged here; the text change itself reaches the view model
        // through the TextWatcher.
        binding.etSearch.setOnClearClick {
            UserActionUtil.recordAction(
                recordType = UserActionRecordType.TOUCH,
                actionName = "키워드 지우기 터치",
                currentPage = "검색결과_지도"
            )
        }
    }

    /**
     * Seeds the filter list with no transferred map, then builds the chip adapter whose click
     * handler sends each chip kind to the view model or a bottom sheet.
     */
    private fun initFilterAdapter() {
        // transferQueryParamsMap = Bundle 기능에 따른 필터 상태 전환 지원
        storeFilterAndSortViewModel.initFilterSortList(transferQueryParamsMap = null)

        // Reset and quick filters change the view model directly; travel time and sort chips open
        // bottom sheets whose listeners get this activity.
        filterSortAdapter = StoreFilterAndSortAdapter { filterSort ->
            when (filterSort) {
                is StoreFilterAndSort.Reset -> {
                    storeFilterAndSortViewModel.resetFilterAndSort()
                }
                is StoreFilterAndSort.StoreFilter.QuickFilter -> {
                    storeFilterAndSortViewModel.switchQuickFilter(
                        quickFilter = filterSort
                    )
                }
                is StoreFilterAndSort.StoreFilter.DependentFilter -> {
                    when (filterSort) {
                        // 누적이동시간 클릭
                        is StoreFilterAndSort.StoreFilter.DependentFilter.MaxTravelTime -> {
                            // 바텀쉬트 생성
                            val maxTravelTimeBottomSheet = MaxTravelTimeBottomSheet.newInstance(filterSort)

                            // The listener is handed this activity so its selection can reach the
                            // activity's view models once chosen.
                            maxTravelTimeBottomSheet.setMaxTravelTimeSelectedListener(MaxTravelTimeListener(this@StoreSearchMapActivity))
                            maxTravelTimeBottomSheet.show(supportFragmentManager, "max_travel_time_bottom_sheet")
                        }

                        else -> {}
                    }
                }
                is StoreFilterAndSort.StoreSort -> {
                    // 바텀쉬트 생성
                    val sortOptionsBottomSheet =
                        SortOptionsBottomSheet.newInstance(filterSort.selectedSort)

                    sortOptionsBottomSheet.setSortKindSelectedListener(SortKindListener(this@StoreSearchMapActivity))
                    sortOptionsBottomSheet.show(supportFragmentManager, "sort_options_bottom_sheet")
                }
            }
        }

        // itemAnimator is cleared so resubmitting the chip list does not animate every chip
        // change.
        with(binding.rvFilter) {
            adapter = filterSortAdapter
            itemAnimator = null

            addItemDecoration(BaseLinearRcvItemDeco(0, 0, 8, 8, 12, 0, 16))
        }
    }

    /**
     * Skips showing when already visible or finishing; runCatching swallows any exception thrown
     * by show.
     */
    override fun showCancelableLoadingDialog() {
        if(!mapLoadingDialog.isShowing && !isFinishing) {
            runCatching { mapLoadingDialog.show() }
        }
    }

    /**
     * Only dismisses a visible dialog, and any exception from dismiss is swallowed as well.
     */
    override fun dismissCancelableLoadingDialog() {
        if(mapLoadingDialog.isShowing) {
            runCatching { mapLoadingDialog.dismiss() }
        }
    }

    /**
     * Shows loading, clears the map selection, logs the request and refilters with the current
     * keyword at the current camera, with a null radius and false.
     */
    private fun clearMarkersAndFilterStores() {
        showCancelableLoadingDialog()

        // 선택 해제
        storeMapHelper?.clearSelectionWithFilter()

        recordSearchResultResponseUserAction()

        // 매장 정보 요청
        storeMapHelper?.filteringStoreList(
            storeSearchMapViewModel.isCallStoreActivated,
            storeFilterAndSortViewModel.storeFilterAndSortRequestMapperDTOList,
            autoCompleteViewModel.searchQuery,
            null,
            false
        )
    }

    /**
     * Logs the keyword and selected filter string as they are at the time of the call, so it is
     * called after the state it reports has been set.
     */
    private fun recordSearchResultResponseUserAction() {
        UserActionUtil.recordAction(
            recordType = UserActionRecordType.RESPONSE,
            actionName = "검색결과 호출",
            metadata = {
                string("키워드", autoCompleteViewModel.searchQuery)
                string("필터", storeFilterAndSortViewModel.userActionSelectedFilterStr)
            },
            currentPage = "검색결과_지도"
        )
    }

    /**
     * Marks the location mode as GPS first, then runs a single lookup whose outcome either updates
     * the location or falls back to a default.
     */
    private fun runGps() {
        // 일단 이렇게 등록해주고
        storeSearchMapViewModel.saveLocationModeGPS()

        passOrderGps
            .setOnGpsSuccess { lat, lng ->
                binding.tvLocation.text = "현재 위치"
                // The fix becomes a location labelled as current position; lng is passed before
                // lat.
                storeSearchMapViewModel.updateLocation(
                    SaveLocalData(0, "현재 위치", "", "", lng, lat)
                )

                // Re-runs the transfer-and-search path; once the extras are gone this keeps the
                // current chips and searches again around the saved location.
                setTransferredDataAndSearchIfNeeded(intent)
            }
            .setOnGpsFail(object : GpsFailCallbackListener {
                // A missing permission triggers a request; the answer comes back through
                // onRequestPermissionsResult.
                override fun onLocationPermissionDenied() {
                    // 위치 권한 거부로 인한 GPS 조회 실패
                    PermissionUtils.requestLocationPermission(this@StoreSearchMapActivity)
                }

                override fun onGpsOff() {
                    showBlackToast("GPS를 켜주세요")
                    storeSearchMapViewModel.setDefaultLocation("GPS가 꺼져있어요")

                    lifecycleScope.launch {
                        // onGpsOff suspends, so it runs in lifecycleScope and ends with
                        // the activity's lifecycle.
                        this@StoreSearchMapActivity.onGpsOff()
                    }
                }

                // A failed lookup with GPS on only falls back to the default location, without a
                // toast.
                override fun onFailGpsLocation() {
                    // GPS 위치 조회 실패
                    storeSearchMapViewModel.setDefaultLocation("초기 위치")
                }
            })
            .run()
    }

    /**
     * Builds the map helper, its fragment and every callback on the first call only; each call,
     * including the first, moves the camera to the location and places the standard position
     * marker there.
     */
    private fun setStoreMapHelper(location: LatLng) {
        if (storeMapHelper == null) {
            storeBottomBarHelper = StoreBottomBarHelper(this)
            val mapHelper = StoreMapHelper(
                this,
                StoreMapHelper.StoresType.NORMAL,
                location,
                receiptEventDIAdapter,
                storeDIAdapter
            )
            // Registering here makes onMapReady run for this helper's map.
            mapHelper.addMapReadyObserver(this@StoreSearchMapActivity)

            val fragmentId = R.id.fragment_map

            // The cast as MapFragment? yields null without throwing when no fragment has the id;
            // recoverCatching adds a new MapFragment only when the lookup or cast throws.
            kotlin.runCatching {
                supportFragmentManager.findFragmentById(fragmentId) as MapFragment?
            }.recoverCatching {
                MapFragment.newInstance().also {
                    supportFragmentManager
                        .beginTransaction()
                        .add(fragmentId, it)
                        .commit()
                }
            }.getOrNull()?.run {
                // Any touch on the map hides the keyboard and drops the search focus; mapView?.
                // means this is set only when the view already exists.
                mapView?.setOnTouchListener { v, event ->
                    hideSoftKeyBoard()
                    binding.etSearch.editText?.clearFocus()
                    return@setOnTouchListener false  // 지도 이동 제스쳐 이벤트도 계속 전파하기 위함
                }
                // The helper itself is the map callback, so it receives the NaverMap when ready.
                getMapAsync(mapHelper)
            }

            // Store results drive the empty message, the bottom card list and the card scroll
            // position.
            mapHelper.addOnStoresFound(object : StoreMapHelper.OnStoresFound {
                override fun onStoresFound(
                    stores: List<StoreSummary>?,
                    selectedStore: StoreSummary?
                ) {
                    // A null list is treated the same as an empty one.
                    if (!stores.isNullOrEmpty()) {
                        binding.tvEmptyStore.visibility = View.GONE

                        // After a marker click the bottom bar stays visible; otherwise both bottom
                        // areas are hidden until a store is selected.
                        if (mapHelper.clickedMarker) {
                            binding.ctnBottom.visibility = View.VISIBLE
                        } else setBottomListVisible(false)

                        initBottomRecyclerView(stores, mapHelper)

                        val adapter =
                            binding.rcvMain.adapter as? StoreMapAdapter
                        adapter?.scrollTo(selectedStore)
                    } else {
                        // 매장이 없는 경우 처리
                        lifecycleScope.launch {
                            showEmptyStoreMessage()
                        }
                        setBottomListVisible(false)
                    }
                }

                override fun selectedStoreCameraOut(selectedStore: StoreSummary?) {
                    // 매장 화면 이동 버튼을 보여준다.
                    selectedStore?.let {
                        // 10글자 초과 시 뒷단에서 말줄임 처리
                        val storeName =
                            if (selectedStore.name.length > 10) {
                                // Names longer than 10 characters keep the first 10 plus an
                                // ellipsis; a 12-character name shows its first 10 characters
                                // followed by the ellipsis, while one of exactly 10 is kept whole.
                                val shortText = selectedStore.name.substring(0, 10)
                                "$shortText…"
                            } else {
                                selectedStore.name
                            }
                        binding.btnComebackStoreLocation.text =
                            "$storeName(으)로 돌아가기"
                        binding.btnComebackStoreLocation.visibility = View.VISIBLE
                    }
                }

                override fun selectedStoreCameraIn() {
                    // 매장 화면 이동 버튼을 숨긴다.
                    binding.btnComebackStoreLocation.visibility = View.GONE
                }
            })

            mapHelper.addOnSelect(object : StoreMapHelper.OnSelect {
                override fun onSelect(marker: Marker?, isFromHumanInteraction: Boolean) {
                    // Only markers tagged with a store group are handled; a null marker or another
                    // tag does nothing.
                    val tags = marker?.tag as? StoreMapHelper.StoreGroupForMarker
                    tags?.let {
                        // 사람의 인터렉션에 의해 발생했을 때
                        if (isFromHumanInteraction) {
                            // 해당 시점의 StoresGroupForMarker 의 대표 매장을 추출한다.
                            val adapter = binding.rcvMain.adapter as? StoreMapAdapter
                            adapter?.scrollTo(tags.selectedStore)

                            // 추출한 대표 매장을 토대로, bottom BAR 정보를 변경한다.
                            binding.ctnBottom.visibility = View.VISIBLE
                        }

                        // 마커 클릭 시 하단 설명 영역 갱신
                        storeMapHelper?.let {
                            // The description index is storesCount minus one for groups needing
                            // it, else 0; a group of 3 shows index 2 and then animates the card
                            // area to the left.
                            if(it.clickMarkerFlag) {
                                storeBottomBarHelper.showDescription(
                                    if(tags.isBottomDescriptionNeeded) tags.storesCount - 1 else 0
                                )
                                if(tags.isBottomDescriptionNeeded) { swipeAnimationUtil.animateVpStoreToLeft() }
                            }
                        }
                    }
                }

                override fun onSelectNoMarker() {
                    setBottomListVisible(false)
                }
            })

            // Each tracking mode gets its own button icon; None and any other mode show the
            // default icon.
            mapHelper.addOnTrackingModeChanged {
                val btnCurrentLocation = binding.btnCurrentLocation
                when (it) {
                    LocationTrackingMode.NoFollow -> {
                        btnCurrentLocation.setImageDrawable(
                            ContextCompat.getDrawable(
                                applicationContext,
                                R.drawable.drawable_location_active
                            )
                        )
                    }
                    LocationTrackingMode.Follow -> {
                        btnCurrentLocation.setImageDrawable(
                            ContextCompat.getDrawable(
                                applicationContext,
                                R.drawable.drawable_location_follow
                            )
                        )
                    }
                    LocationTrackingMode.Face -> {
                        btnCurrentLocation.setImageDrawable(
                            ContextCompat.getDrawable(
                                applicationContext,
                                R.drawable.drawable_location_face
                            )
                        )
                    }
                    else -> {
                        btnCurrentLocation.setImageDrawable(
                            ContextCompat.getDrawable(
                                applicationContext,
                                R.drawable.drawable_location_default
                            )
                        )
                    }
                }
            }

            // Each tap moves to the next mode: None, NoFollow, Follow, Face, then back to None.
            binding.btnCurrentLocation.setOnClickListener {
                when (mapHelper.trackingMode) {
                    LocationTrackingMode.None -> {
                        mapHelper.trackingMode = LocationTrackingMode.NoFollow
                    }
                    LocationTrackingMode.NoFollow -> {
                        mapHelper.trackingMode = LocationTrackingMode.Follow
                    }
                    LocationTrackingMode.Follow -> {
                        mapHelper.trackingMode = LocationTrackingMode.Face
                    }
                    LocationTrackingMode.Face -> {
                        mapHelper.trackingMode = LocationTrackingMode.None
                    }
                }
            }

            // Assigned last, after all callbacks are registered, so storeMapHelper stays null
            // while the helper is being set up.
            storeMapHelper = mapHelper
        }

        // 카메라 이동
        storeMapHelper?.move(location)
        storeMapHelper?.addStandardPositionMarker(location)
    }

    /**
     * Builds the snapping horizontal card list once; later calls ignore the stores argument and
     * only call refresh() on the existing adapter.
     */
    private fun initBottomRecyclerView(stores: List<StoreSummary>, storeMapHelper: StoreMapHelper) {
        if (hasInitiated) {
            val adapter = binding.rcvMain.adapter as StoreMapAdapter
            adapter.refresh()
            return
        }

        val storeListLayoutManager = BottomLayoutManager(this)
        val recyclerView = binding.rcvMain

        // A card click opens the store; storeIdentifier and storeName must be non-null here.
        val storeAdapter = StoreMapAdapter(stores) { storeIdentifier, storeName, isOrderRef ->
            if(!isOrderRef) { // 지도보기에서 선불 미진입 케이스
                PassOrderApplication.ORDER_COMPLETE_REFERRAL = "map_order"
            }

            // isOrderRef decides the target: true opens PreStoreActivity, false opens
            // StoreActivityKt with extra referral extras.
            openStore(storeIdentifier!!, storeName!!, isOrderRef)
        }
        storeSearchMapViewModel.savedLocalData.value?.let {
            storeAdapter.refreshCurrentPosition(PassorderLatLng(it.y, it.x))
        }

        // 매장 뷰페이저 넘기는 애니메이션 구현 코드
        PagerSnapHelper().attachToRecyclerView(recyclerView)

        // RecyclerView  관련 설정
        with(recyclerView) {
            // Set before the layout manager is attached, together with the PagerSnapHelper above,
            // so cards scroll sideways one at a time.
            storeListLayoutManager.orientation = RecyclerView.HORIZONTAL
            layoutManager = storeListLayoutManager
            adapter = storeAdapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        // 사용자 드래그로 스크롤이 멈춘 경우, 완전히 보이는 첫 매장을 지도에서 선택한다.
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // Only a drag sets isUserDrag, so programmatic scrolls that settle
                            // here do not select a store on the map again.
                            if (isUserDrag) {
                                val position = storeListLayoutManager.findFirstCompletelyVisibleItemPosition()
                                // NO_POSITION means no card is fully visible; then nothing is
                                // selected, but the drag flag is still cleared.
                                if(position != RecyclerView.NO_POSITION) {
                                    storeMapHelper.clickedMarker = true
                                    storeMapHelper.select(storeAdapter.stores[position])
                                }
                                isUserDrag = false
                            }
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            // 사용자가 드래그 중인 상태를 기록하고 설명 영역을 초기화한다.
                            isUserDrag = true

                            storeBottomBarHelper.showDescription(0)
                        }
                    }
                }
            })
        }

        hasInitiated = true
    }

    /**
     * The bottom card container and the description area are always shown or hidden together.
     */
    private fun setBottomListVisible(isVisible: Boolean) {
        binding.ctnBottom.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.ctnDescription.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Opens the location sheet; only the current-location choice runs GPS here, the other three
     * ask the view model to reload the location mode with isLocationChanged = true.
     */
    private fun showUpdateLocationBottomSheet() {
        val locationSettingBottomSheet = UpdateLocationBottomSheet.newInstance(referral = UpdateLocationBottomSheetRef.StoreSearchMap)
        locationSettingBottomSheet.setListener(object : UpdateLocationBottomSheet.UpdateLocationBottomSheetListener{
            override fun onCurrentLocationClick() {
                // GPS 기반으로 현재 위치 업데이트
                runGps()
            }

            // Edits to saved locations only reload the location mode, with no toast.
            override fun onLocationEdited(isChanged: Boolean) {
                // 즐겨찾기 된 위치에 변경 일어남
                storeSearchMapViewModel.getCurrentLocationMode(isLocationChanged = true)
            }

            // The passed location is not used; the view model reloads the current location itself.
            override fun onLocationAddedAndChanged(changedLocation: SaveLocalData?) {
                // 위치 추가했으면서, 저장된 위치가 현재 위치로 변경되었을 때
                showBlackToast(locationSettingBottomSheet.getString(R.string.success_setting_location))

                // 하단 위치, 현재 화면 이동, 각종 데이터 호출
                storeSearchMapViewModel.getCurrentLocationMode(isLocationChanged = true)
            }

            override fun onSelectLocalClick(selectedLocation: SaveLocalData) {
                // 즐겨찾기 된 위치 선택
                showBlackToast(locationSettingBottomSheet.getString(R.string.success_setting_location))

                // 하단 위치, 현재 화면 이동, 각종 데이터 호출
                storeSearchMapViewModel.getCurrentLocationMode(isLocationChanged = true)
            }
        })
        locationSettingBottomSheet.show(supportFragmentManager, "update_location_bottom_sheet")
    }

    /**
     * Starts the store screen, then logs the card touch and sends the analytics event, and ends
     * with the slide animation.
     */
    private fun openStore(storeIdentifier: String, storeName: String, isPreStore: Boolean) {
        val intent = Intent(this, if (isPreStore) PreStoreActivity::class.java else StoreActivityKt::class.java).apply {
            putExtra("company_id", storeIdentifier)

            if(!isPreStore) {
                putExtra("mileage_market_refferal", "store_detail")
                putExtra("store_ref", "search")
            }
        }
        // The activity is started before logging, so the log records the keyword and filters still
        // current on this screen.
        startActivity(intent)
        UserActionUtil.recordAction(
            recordType = UserActionRecordType.TOUCH,
            actionName = "매장 카드 선택 터치",
            metadata = {
                string("키워드", autoCompleteViewModel.searchQuery)
                string("필터", storeFilterAndSortViewModel.userActionSelectedFilterStr)
                string("매장 식별자", storeIdentifier)
            }
        )
        sendGAEvent("touch_store_card_in_map_btn", storeIdentifier, storeName)

        openActivitySlideAnimation()
    }

    /**
     * The filter value is logged only when the chip carries one; a chip without a value logs just
     * its type.
     */
    private fun recordFilterUserActionEvent(filterAndSort: StoreFilterAndSort) {
        UserActionUtil.recordAction(
            recordType = UserActionRecordType.TOUCH,
            actionName = "검색 필터 터치",
            metadata = {
                string("필터 타입", filterAndSort.eventTypeName)

                // eventTypeValue 가 null 이 아닐 경우(bottomsheet 선택 메뉴인 경우)
                filterAndSort.eventTypeValue?.let {
                    string("필터 값", it)
                }
            },
            currentPage = "검색결과_지도"
        )
    }

    /**
     * Indoor maps are turned off only once the helper exists, and this activity only registers as
     * an observer on that helper.
     */
    override fun onMapReady(naverMap: NaverMap) {
        storeMapHelper?.let {
            // 실내 지도 비활성화
            naverMap.isIndoorEnabled = false
        }
    }
}
