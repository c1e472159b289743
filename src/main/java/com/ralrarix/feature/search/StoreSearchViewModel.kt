/*
 * Holds the state of a store keyword search screen: where the user is searching from, the paged
 * list of matching stores, nearby top stores and related fallback results. A location is resolved
 * first, from an explicit point, the saved current location, or by asking the UI to find GPS. The
 * resolved coordinates are then used by both the nearby-stores call and every search request.
 * searchStore is the one path that loads results: a reset rewinds the page counter and bumps a
 * generation number, while appendStore loads the following pages. Results and UI signals are
 * published as read-only views over private mutable flows.
 */
package com.ralrarix.feature.search

import androidx.lifecycle.viewModelScope
import com.naver.maps.geometry.LatLng
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.domain.model.store.StoreFilterAndSortRequestMapperDTO
import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.domain.usecase.search.ChangeStoreSearchPreStoreFilterUseCase
import com.ralrarix.domain.usecase.search.GetStoreSearchPreStoreFilterFlowUseCase
import com.ralrarix.domain.usecase.store.GetFilterStoreListUseCase
import com.ralrarix.domain.usecase.store.GetSearchSubResultUseCase
import com.ralrarix.domain.usecase.store.GetTop10NearbyStoresUseCase
import com.ralrarix.feature.useraction.UserActionUtil
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Constructor-injected; the shared preferences repository is selected by the "SharedPref"
 * qualifier and is read synchronously for the saved and default locations.
 */
class StoreSearchViewModel @Inject constructor(
    private val getStoreSearchPreStoreFilterFlowUseCase: GetStoreSearchPreStoreFilterFlowUseCase,
    private val getTop10NearbyStoresUseCase: GetTop10NearbyStoresUseCase,
    private val changeStoreSearchPreStoreFilterUseCase: ChangeStoreSearchPreStoreFilterUseCase,
    private val getFilterStoreListUseCase: GetFilterStoreListUseCase,
    private val getSearchSubResultUseCase: GetSearchSubResultUseCase,
    @Named("SharedPref") private val sharedPrefRepo: SharedPrefRepository,
) : BaseViewModel() {

    /**
     * Coordinates used by search and nearby-store requests, set by getNearStore, setMapLocation
     * and updateSearchLocation. They stay null until one of those runs, and a search started
     * before then is sent with null user coordinates.
     */
    var latitude: Double? = null
        private set
    var longitude: Double? = null
        private set

    private val _locationText = MutableStateFlow("현재 위치")
    val locationText = _locationText.asStateFlow()

    /**
     * Read at request time by searchStore, so it must be updated before a search that should use
     * the new value is started.
     */
    private val _isCallStoreFilterActivated = MutableStateFlow(true)
    val isCallStoreFilterActivated = _isCallStoreFilterActivated.asStateFlow()

    private val _locationModeState = MutableStateFlow<LocationModeState>(LocationModeState.Fixed)
    val locationModeState = _locationModeState.asStateFlow()

    private val _locationInfoState = MutableStateFlow<LocationInfoState>(LocationInfoState.Empty)
    val locationInfoState = _locationInfoState.asStateFlow()

    private val _top10NearbyStoresState = MutableStateFlow<List<StoreModel>>(listOf())
    val top10NearbyStoresState = _top10NearbyStoresState.asStateFlow()

    private val _searchResultStoresState = MutableStateFlow<List<StoreModel>>(listOf())
    val searchResultStoresState = _searchResultStoresState.asStateFlow()

    private val _searchSubResultStores = MutableStateFlow<List<StoreModel>>(listOf())
    val searchSubResultStores = _searchSubResultStores.asStateFlow()

    /**
     * Created with no replay, so a scroll-to-top emitted while nothing is collecting is not
     * delivered later.
     */
    private val _scrollingEvent = MutableSharedFlow<ScrollingEvent>()
    val scrollingEvent = _scrollingEvent.asSharedFlow()

    /**
     * Kept as a StateFlow, so the latest loading, success or failure state is replayed to new
     * collectors, and an equal consecutive value is not delivered twice.
     */
    private val _searchStoreEvent =
        MutableStateFlow<SearchStoreEvent>(SearchStoreEvent.Nothing)
    val searchStoreEvent = _searchStoreEvent.asStateFlow()

    private val _needToShowSubOrNearStores = MutableStateFlow(false)
    val needToShowSubOrNearStores =
        _needToShowSubOrNearStores.asStateFlow()

    private val _isSearchLastPage = MutableStateFlow(false)
    val isSearchLastPage = _isSearchLastPage.asStateFlow()

    /**
     * Next page to request. At 1 the next response replaces the list; after a first page it
     * becomes 2, and each appended page adds one.
     */
    private var page = 1

    /**
     * Incremented on every reset so that responses from a superseded search are ignored. Example:
     * a request starts at generation 3, the keyword changes and the counter becomes 4, so the
     * older response returns without touching any state.
     */
    private var searchGeneration = 0

    /**
     * Tracks the running pagination request so appendStore does not start a second one while it is
     * active.
     */
    private var appendJob: Job? = null

    init {
        // Resolves the saved location, or requests a GPS lookup, without flagging it as a location
        // change.
        getCurrentLocationMode(false)
    }

    /**
     * A non-null argument is applied directly. Passing null instead loads the stored preference by
     * taking the first value of its flow. The default false turns the filter off for callers that
     * pass nothing.
     */
    fun initCallStoreFilterActivated(isCallStoreFilterActivated: Boolean? = false) {
        if (isCallStoreFilterActivated != null) _isCallStoreFilterActivated.value = isCallStoreFilterActivated
        else {
            viewModelScope.launch {
                _isCallStoreFilterActivated.value =
                    getStoreSearchPreStoreFilterFlowUseCase().first()
            }
        }
    }

    private fun updateIsSearchLastPage(isLastPage: Boolean) {
        _isSearchLastPage.value = isLastPage
    }

    /**
     * With no saved current location the UI is asked to find GPS; otherwise its nickname and point
     * are published. Saved locations keep latitude in y and longitude in x.
     */
    private fun getCurrentLocationMode(isLocationChanged: Boolean) {
        val currentLocation = sharedPrefRepo.currentLocation
        if (currentLocation == null) _locationModeState.value =
            LocationModeState.FindGps(isLocationChanged)
        else {
            _locationText.value = currentLocation.localNickName
            setLocation(LatLng(currentLocation.y, currentLocation.x))
        }
    }

    /**
     * Only publishes the default point to locationInfoState; latitude and longitude are left
     * unchanged.
     */
    fun setDefaultLocation() {
        val defaultLocation = sharedPrefRepo.defaultLocation
        setLocation(LatLng(defaultLocation.y, defaultLocation.x))
    }

    fun setLocation(location: LatLng) {
        _locationInfoState.value = LocationInfoState.LocationInfo(location)
    }

    fun setLocationText(text: String) {
        _locationText.value = text
    }

    /**
     * Clearing the saved location makes later location resolution fall through to the GPS lookup.
     */
    fun saveLocationModeGPS() {
        sharedPrefRepo.currentLocation = null
    }

    /**
     * Stores the coordinates for later searches, then loads nearby stores. Only a successful
     * result replaces the list, so a failure leaves the previous list in place.
     */
    fun getNearStore(latitude: Double, longitude: Double) {
        this.latitude = latitude
        this.longitude = longitude
        viewModelScope.launch {
            getTop10NearbyStoresUseCase(latitude, longitude).onSuccess {
                _top10NearbyStoresState.value = it
            }
        }
    }

    private fun updateCallStoreFilterActivated(isCallStoreFilterActivated: Boolean) {
        _isCallStoreFilterActivated.value = isCallStoreFilterActivated
    }

    /**
     * Sets the coordinates and label without publishing locationInfoState or starting any request.
     */
    fun setMapLocation(saveLocalData: SaveLocalData) {
        latitude = saveLocalData.y
        longitude = saveLocalData.x
        _locationText.value = saveLocalData.localNickName
    }

    /**
     * Resolves the search point in order: an explicit location, then the saved current location.
     * If neither exists it only requests a GPS lookup and returns, so no search runs until a
     * location arrives. Otherwise nearby stores are refreshed, the list is cleared and a reset
     * search starts from page 1.
     */
    fun updateSearchLocation(
        searchKeyword: String,
        location: LatLng? = null,
        storeFilterAndSortList: List<StoreFilterAndSortRequestMapperDTO>,
        userActionFilterStr: String,
        isLocationChanged: Boolean,
    ) {
        val currentLocation = sharedPrefRepo.currentLocation
        if (location != null) {
            _locationText.value = "현재 위치"
            latitude = location.latitude
            longitude = location.longitude
        } else {
            if (currentLocation == null) {
                _locationText.value = "현재 위치"
                _locationModeState.value = LocationModeState.FindGps(isLocationChanged)
                return
            } else {
                _locationText.value = currentLocation.localNickName
                val latLng = LatLng(currentLocation.y, currentLocation.x)
                latitude = latLng.latitude
                longitude = latLng.longitude
            }
        }
        // Both fields were just set on every path that reaches here, so this only unwraps the
        // nullable types.
        latitude?.let { lat ->
            longitude?.let { lon ->
                getNearStore(lat, lon)
            }
        }
        clearSearchStore()
        viewModelScope.launch {
            searchStore(
                searchKeyword,
                false,
                true,
                storeFilterAndSortList,
                userActionFilterStr
            )
        }
    }

    fun clearSearchStore() {
        _searchResultStoresState.value = listOf()
    }

    /**
     * Reset flags rewind paging before the last-page check, so a reset always issues a request
     * when the keyword is non-empty. The first page asks for 50 items, later pages for 20.
     */
    suspend fun searchStore(
        searchKeyword: String,
        changeOrInitKeyword: Boolean = false,
        changeFilterSortExceptCallStore: Boolean,
        storeFilterAndSortList: List<StoreFilterAndSortRequestMapperDTO>,
        userActionFilterStr: String
    ) {
        // 필터나 검색어가 변경되면 첫 페이지부터 다시 불러오기 (페이지 1로 재설정)
        if (changeFilterSortExceptCallStore || changeOrInitKeyword) {
            updateIsLastPage(false)
            setScrollToTopEvent()
            page = 1
            searchGeneration += 1
        }

        // 마지막 페이지이거나 검색어가 없으면 종료
        if (isSearchLastPage.value || searchKeyword.isEmpty()) {
            _searchStoreEvent.value = SearchStoreEvent.Nothing
            return
        }
        // Captured before the suspending call so the callbacks can compare it with the counter
        // once the response arrives.
        val generation = searchGeneration
        if (page == 1) changeSearchEventStateToResetLoading()
        else changeSearchEventStateToPaginationLoading()
        getFilterStoreListUseCase(
            userLatitude = latitude,
            userLongitude = longitude,
            distance = null,
            storeFilterSortList = storeFilterAndSortList,
            isCallStoreFilterActivated = isCallStoreFilterActivated.value,
            page = page,
            firstPageLimit = 50,
            limit = 20,
            query = searchKeyword
        ).onSuccess { result ->
            if (generation != searchGeneration) return@onSuccess
            // The server's last-page flag blocks further appendStore calls until the next reset.
            updateIsLastPage(result.isLastPage)
            // Appends only when both the response and the local counter are past page 1; every
            // other combination replaces the list. Example: after a reset, page is 1, so the
            // response replaces the list and page becomes 2; the next append requests page 2,
            // appends its items and page becomes 3.
            if (result.currentPage != 1 && (page != 1)) {
                sendEventGAParamFromBase(
                    "complete_get_search_store_more",
                    page.toString()
                )
                // 다음 페이지는 기존 결과 뒤에 이어붙인다
                val appendedList =
                    _searchResultStoresState.value.toMutableList().apply {
                        addAll(result.data)
                    }
                UserActionUtil.recordAction(
                    recordType = UserActionRecordType.VIEW,
                    actionName = "검색결과 추가 호출",
                    metadata = {
                        string("키워드", searchKeyword)
                        number("페이지", page)
                    },
                    "검색결과_리스트"
                )
                _searchResultStoresState.value = appendedList
                page += 1
            } else {
                _searchResultStoresState.value = result.data
                UserActionUtil.recordAction(
                    recordType = UserActionRecordType.RESPONSE,
                    actionName = "검색결과 호출",
                    metadata = {
                        string("키워드", searchKeyword)
                        result.totalResults?.also {
                            number("검색 결과수", it)
                        }
                        string("필터", userActionFilterStr)
                    },
                    "검색결과_리스트"
                )

                // This branch treats the response as a fresh first page, so the next request is
                // page 2.
                page = 2
            }
            // Emitted before the related-results call, so the list is shown without waiting for
            // it.
            _searchStoreEvent.emit(SearchStoreEvent.Success)

            // 검색어가 바뀌었을 때만 연관 검색어 호출
            if (changeOrInitKeyword) {
                // Related results are only fetched for a keyword change, and only when fewer than
                // 10 stores came back. The keyword itself is sent as searchKeyword.
                if (_searchResultStoresState.value.size >= 10) updateNeedToShowSubOrNearStores(
                    false
                )
                else getSearchSubResultUseCase(
                    searchKeyword = searchKeyword,
                    latitude = latitude,
                    longitude = longitude,
                ).also {
                    // Related results are shown only when the call succeeds; a failure clears them
                    // and hides the section.
                    it.onSuccess { searchSubResult ->
                        _searchSubResultStores.value = searchSubResult
                        updateNeedToShowSubOrNearStores(true)
                    }
                    it.onFailure {
                        _searchSubResultStores.value = listOf()
                        updateNeedToShowSubOrNearStores(false)
                    }
                }
            }

        }.onFailure {
            // A failure marks the search as being on its last page, so scrolling does not retry
            // until a reset clears the flag. The event carries the HTTP status when the error is
            // an HttpException, otherwise null.
            if (generation != searchGeneration) return@onFailure
            updateIsLastPage(true)
            _searchStoreEvent.emit(SearchStoreEvent.Fail(if (it is HttpException) it.code() else null))
        }

    }

    private fun updateIsLastPage(isLastPage: Boolean) {
        _isSearchLastPage.value = isLastPage
    }

    fun appendStore(
        searchKeyword: String,
        storeFilterAndSortList: List<StoreFilterAndSortRequestMapperDTO>,
        userActionFilterStr: String,
    ) {
        // Skipped when no pages remain or a previous append is still running.
        if (isSearchLastPage.value || appendJob?.isActive == true) return
        appendJob = viewModelScope.launch {
            searchStore(
                searchKeyword,
                false,
                false,
                storeFilterAndSortList,
                userActionFilterStr
            )
        }
    }

    private fun changeSearchEventStateToResetLoading() {
        _searchStoreEvent.value = SearchStoreEvent.Loading.ResetLoading
    }

    /**
     * Emits from a new coroutine, unlike ResetLoading, which is set in place.
     */
    private fun changeSearchEventStateToPaginationLoading() {
        viewModelScope.launch {
            _searchStoreEvent.emit(SearchStoreEvent.Loading.PaginationLoading)
        }
    }

    fun changeCallStoreFilterActivation(
        searchKeyword: String,
        isActivated: Boolean,
        storeFilterAndSortList: List<StoreFilterAndSortRequestMapperDTO>,
        userActionFilterStr: String
    ) {
        viewModelScope.launch {
            // The in-memory flag changes first because searchStore reads it when building the
            // request. The preference is then persisted, and a reset search runs with the new
            // filter.
            updateCallStoreFilterActivated(isActivated)
            changeStoreSearchPreStoreFilterUseCase(isActivated)
            searchStore(
                searchKeyword,
                changeOrInitKeyword = false,
                changeFilterSortExceptCallStore = true,
                storeFilterAndSortList = storeFilterAndSortList,
                userActionFilterStr = userActionFilterStr
            )
        }
    }

    fun handleLocationChange(
        searchKeyword: String,
        storeFilterAndSortList: List<StoreFilterAndSortRequestMapperDTO>,
        isLocationChanged: Boolean,
        userActionFilterStr: String
    ) {
        // A blank keyword only resolves the location. Otherwise the search is rerun from the saved
        // location, since no explicit point is passed.
        return if (searchKeyword.isBlank()) getCurrentLocationMode(isLocationChanged)
        else updateSearchLocation(
            searchKeyword = searchKeyword,
            storeFilterAndSortList = storeFilterAndSortList,
            isLocationChanged = isLocationChanged,
            userActionFilterStr = userActionFilterStr,
        )
    }

    /**
     * Launched so callers need not suspend; emit on this SharedFlow waits until its collectors
     * have received the event.
     */
    private fun setScrollToTopEvent() {
        viewModelScope.launch {
            _scrollingEvent.emit(ScrollingEvent.ScrollToTop)
        }
    }

    /**
     * Read from shared preferences on every call.
     */
    fun getIsStore100EventAvailable() = sharedPrefRepo.getIsStore100EventAvailable()

    /**
     * Controls whether the related-results section is shown below the search list.
     */
    private fun updateNeedToShowSubOrNearStores(isRequired: Boolean) {
        _needToShowSubOrNearStores.value = isRequired
    }
}
