/*
 * Backs a map-and-list screen of reward-event stores. It holds a reward-tier filter, a location
 * mode read from shared preferences, marker groups fetched for a map position and radius, the map
 * info windows for those groups with at most one focused window, and a cursor-paged store list.
 * Map fetches read the current filter and the focused marker, and list fetches read the selected
 * location and the filter, so filter or location changes take effect only on the next fetch. Focus
 * lives in `_focusedInfoWindowState`: the focused window's tag carries a ReceiptEventStoreMarker,
 * and the focused store summary is derived from that tag. Windows must be registered through
 * addInfoWindow before changeFocusedStore can find a store in them.
 */
package com.ralrarix.receiptevent.store

import androidx.lifecycle.viewModelScope
import com.naver.maps.map.overlay.InfoWindow
import com.ralrarix.core.common.singleton.ReceiptReviewRewardSingleton
import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.review.EnumStoreReceiptReviewRewardState
import com.ralrarix.domain.model.common.BaseCursor
import com.ralrarix.domain.model.event.receiptevent.store.ReceiptEventStoreMarker
import com.ralrarix.domain.model.event.receiptevent.store.ReceiptEventStoreSummary
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.domain.usecase.event.receiptreview.ChangeEventStoreFilterUseCase
import com.ralrarix.domain.usecase.event.receiptreview.IsShowReceiptReviewPromotionUseCase
import com.ralrarix.domain.usecase.event.receiptreview.store.AddReceiptEventStoreMarkerInListUseCase
import com.ralrarix.domain.usecase.event.receiptreview.store.ChangeFocusedStoreInReceiptEventStoreMarkerUseCase
import com.ralrarix.domain.usecase.event.receiptreview.store.CheckIsSameReceiptEventStoreMarkerUseCase
import com.ralrarix.domain.usecase.event.receiptreview.store.GetReceiptEventStoreListUseCase
import com.ralrarix.domain.usecase.event.receiptreview.store.GetReceiptEventStoresMapGroupUseCase
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.HttpException

/**
 * A const val is inlined, so code using it must be recompiled after a change.
 */
const val LIST_RECEIPT_EVENT_STORE_LIMIT: Int = 10

class ReceiptEventStoresViewModel @Inject constructor(
    private val changeEventStoreFilterUseCase: ChangeEventStoreFilterUseCase,
    private val getReceiptEventStoresMapGroupUseCase: GetReceiptEventStoresMapGroupUseCase,
    private val addReceiptEventStoreMarkerInListUseCase: AddReceiptEventStoreMarkerInListUseCase,
    private val changeFocusedStoreInReceiptEventStoreMarkerUseCase: ChangeFocusedStoreInReceiptEventStoreMarkerUseCase,
    private val checkIsSameReceiptEventStoreMarkerUseCase: CheckIsSameReceiptEventStoreMarkerUseCase,
    private val getStoreListUseCase: GetReceiptEventStoreListUseCase,
    private val isShowReceiptReviewPromotionUseCase: IsShowReceiptReviewPromotionUseCase,
    @Named("SharedPref") private val sharedPrefRepo: SharedPrefRepository,
) : BaseViewModel() {

    /**
     * Starts with all three tiers selected, so the first map and list requests include every tier.
     * Both changeEventStoreFilter overloads replace the whole list.
     */
    private val _eventStoreFilterState: MutableStateFlow<List<EnumStoreReceiptReviewRewardState>> =
        MutableStateFlow(
            listOf(
                EnumStoreReceiptReviewRewardState.GOLD,
                EnumStoreReceiptReviewRewardState.SILVER,
                EnumStoreReceiptReviewRewardState.BRONZE,
            )
        )
    val eventStoreFilterState: StateFlow<List<EnumStoreReceiptReviewRewardState>> =
        _eventStoreFilterState.asStateFlow()


    ////////////////////////////////////// --------------- 지역 관련 START --------------- //////////////////////////////////////
    private val _localModeState =
        MutableStateFlow<GetLocationEventState>(GetLocationEventState.Loading)
    /**
     * Stays Loading until getCurrentLocationMode resolves it to GpsMode when no location is saved,
     * or to FixedMode carrying the saved one.
     */
    val localModeState: StateFlow<GetLocationEventState> = _localModeState.asStateFlow()

    private val _selectedLocalState = MutableStateFlow<SaveLocalData?>(null)
    /**
     * Null until a location is chosen; while it is null, getStoresInList sends 0.0 for both
     * coordinates.
     */
    val selectedLocalState: StateFlow<SaveLocalData?> = _selectedLocalState.asStateFlow()
    ////////////////////////////////////// --------------- 지역 관련 END --------------- //////////////////////////////////////


    ////////////////////////////////////// --------------- 지도 관련 START --------------- //////////////////////////////////////
    private val _eventStoreMarkerState =
        MutableStateFlow<GetReceiptEventStoreInMapUiState>(GetReceiptEventStoreInMapUiState.Empty)
    /**
     * Holds Empty, Loading, Success with the merged marker list, or Fail with an HTTP status code
     * or null; only getEventStoreListInMap writes it.
     */
    val eventStoreMarkerState: StateFlow<GetReceiptEventStoreInMapUiState> =
        _eventStoreMarkerState.asStateFlow()

    /**
     * This is a plain list, not observable, that the UI fills through addInfoWindow. The public
     * getter returns a copy, so changeFocusedStore iterates a snapshot that later adds cannot
     * disturb.
     */
    private val _infoWindowList: MutableList<InfoWindow> = mutableListOf()
    val infoWindowList: List<InfoWindow>
        get() = _infoWindowList.toList()

    private val _focusedInfoWindowState: MutableStateFlow<InfoWindow?> = MutableStateFlow(null)
    val focusedInfoWindowState: StateFlow<InfoWindow?> = _focusedInfoWindowState.asStateFlow()

    val focusedInfoWindow: InfoWindow?
        get() = _focusedInfoWindowState.value

    /**
     * Null when nothing is focused or when the focused window's tag is not a
     * ReceiptEventStoreMarker.
     */
    val focusedReceiptEventStoreMarker: ReceiptEventStoreMarker?
        get() = focusedInfoWindow?.tag as? ReceiptEventStoreMarker

    /**
     * Recomputed only when a different value reaches `_focusedInfoWindowState`. Because StateFlow
     * drops equal values, changeFocusedStore passes through null before re-setting the same
     * retagged window. Upstream collection runs only while this flow has subscribers, and its
     * initial value is null.
     */
    val focusedStoreSummaryItem: StateFlow<ReceiptEventStoreSummary?> =
        _focusedInfoWindowState.map {
            (it?.tag as? ReceiptEventStoreMarker)?.focusedStore
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            null
        )

    private val _isShowMapStoreCardListState = MutableStateFlow(false)
    val isShowMapStoreCardListState: StateFlow<Boolean> = _isShowMapStoreCardListState.asStateFlow()

    /**
     * Writes go straight into the state flow, so collectors of isShowMapStoreCardListState see
     * every change made through this property.
     */
    var isShowMapStoreCardList: Boolean
        get() = _isShowMapStoreCardListState.value
        set(value) = _isShowMapStoreCardListState.update { value }


    /**
     * No replay and no buffer: emit waits for active collectors, and an event emitted while nobody
     * collects is lost.
     */
    private val _getStoreListEvent: MutableSharedFlow<GetStoreListUiEvent> = MutableSharedFlow()
    val getStoreListEvent: SharedFlow<GetStoreListUiEvent> = _getStoreListEvent.asSharedFlow()

    private val _storeListState: MutableStateFlow<List<ReceiptEventStoreSummary>> =
        MutableStateFlow(listOf())
    val storeListState: StateFlow<List<ReceiptEventStoreSummary>> = _storeListState.asStateFlow()
    /**
     * Holds the last page response. Its nextCursor is sent with the next request, and isLastPage
     * stops further non-reset calls.
     */
    private var cursorWrapper: BaseCursor = BaseCursor(isLastPage = false)
    private var storeListJob: Job? = null


    /**
     * Set to true by changeFocusedStore when focus moves to a different marker group, or set
     * directly through setVisibleDescriptionState.
     */
    var isVisibleEtcCardSlideRecommendView = false
        private set
    var isForceUpdateMap = false
        private set
    /**
     * Captures the focused window just before a map fetch or a focus change; clearFocus leaves it
     * untouched.
     */
    var prevInfoWindow: InfoWindow? = null
        private set

    private val _isShowPromotionPopupState = MutableStateFlow(false)
    val isShowPromotionPopupState: StateFlow<Boolean> = _isShowPromotionPopupState.asStateFlow()

    /**
     * Suspends until the remote config callback delivers. The isActive check avoids resuming a
     * continuation that was already cancelled. The Long value is truncated with toInt, and if the
     * callback never fires, the call stays suspended until it is cancelled.
     */
    suspend fun getMapDefaultRadius(): Int {

        return suspendCancellableCoroutine { continuation ->

            FirebaseRemoteConfigUtil.getRemoteConfig { remoteConfig ->

                if (continuation.isActive) {

                    continuation.resume(remoteConfig.getLong("naver_review_store_map_radius").toInt())
                }
            }
        }
    }

    init {
        viewModelScope.launch {

            // The popup shows only when the promotion is active and the use case also returns
            // true; every other path sets it to false.
            if (ReceiptReviewRewardSingleton.isActivePromotion) {

                _isShowPromotionPopupState.value = isShowReceiptReviewPromotionUseCase()
            } else {

                _isShowPromotionPopupState.value = false
            }
        }
    }


    fun changeEventStoreFilter(filterList: List<EnumStoreReceiptReviewRewardState>) {

        _eventStoreFilterState.value = filterList
    }

    /**
     * The new list is whatever the use case computes from the current list and the given tier. No
     * request is made here, so callers must refetch for the change to show.
     */
    fun changeEventStoreFilter(filter: EnumStoreReceiptReviewRewardState) {

        _eventStoreFilterState.value = changeEventStoreFilterUseCase(
            _eventStoreFilterState.value,
            filter
        )
    }

    fun getCurrentLocationMode() {

        _localModeState.value = GetLocationEventState.Loading
        // The card list is hidden whenever the location mode is re-read.
        _isShowMapStoreCardListState.value = false

        sharedPrefRepo.currentLocation.let {

            if (it == null) {

                // A null saved location is how GPS mode is stored; see saveLocationModeGPS.
                _localModeState.value = GetLocationEventState.GpsMode
            } else {

                _localModeState.value = GetLocationEventState.FixedMode(it)
            }
        }
    }

    fun changeLocation(location: SaveLocalData) {

        // 같은 지역이어도 다시 방출되도록 null 로 먼저 초기화
        _selectedLocalState.value = null
        // Collectors of selectedLocalState can therefore receive a brief null between two
        // locations and must not treat it as a cleared location.
        _selectedLocalState.value = location
    }

    fun setDefaultLocation() {

        changeLocation(sharedPrefRepo.defaultLocation)
    }

    fun saveLocationModeGPS() {

        // Storing null is what getCurrentLocationMode later reads back as GpsMode.
        sharedPrefRepo.currentLocation = null
    }

    fun saveLocationModeFixed(location: SaveLocalData) {

        sharedPrefRepo.currentLocation = location
    }

    fun getEventStoreListInMap(latitude: Double, longitude: Double, distance: Int) {
        // Taken synchronously, before the coroutine starts, so it records the focus as it was when
        // the fetch was requested.
        prevInfoWindow = focusedInfoWindow

        viewModelScope.launch {
            _eventStoreMarkerState.value = GetReceiptEventStoreInMapUiState.Loading

            // The filter is read when the coroutine runs, not when the call is made.
            getReceiptEventStoresMapGroupUseCase(
                latitude = latitude,
                longitude = longitude,
                filter = _eventStoreFilterState.value,
                distance = distance,
            ).onSuccess {
                if (it.isEmpty()) {
                    _eventStoreMarkerState.update { GetReceiptEventStoreInMapUiState.Empty }
                } else {
                    // The currently focused marker is passed along with the new groups, and only
                    // the use case's itemList reaches the state.
                    val list = addReceiptEventStoreMarkerInListUseCase(
                        itemList = it,
                        item = focusedReceiptEventStoreMarker
                    )
                    _eventStoreMarkerState.update {
                        GetReceiptEventStoreInMapUiState.Success(list.itemList)
                    }
                }
            }.onFailure { error ->
                if (error is HttpException) {
                    _eventStoreMarkerState.update {
                        GetReceiptEventStoreInMapUiState.Fail(
                            error.code()
                        )
                    }
                } else {
                    _eventStoreMarkerState.update {
                        GetReceiptEventStoreInMapUiState.Fail(
                            null
                        )
                    }
                }
            }
        }
    }

    fun getStoresInList(reset: Boolean = false) {

        // The reset happens before the last-page check, so a reset call always sends a request,
        // even after the last page was reached.
        if (reset) {

            storeListJob?.cancel()
            cursorWrapper = BaseCursor(isLastPage = false)
        }

        if (cursorWrapper.isLastPage) {

            return
        }

        if (storeListJob?.isActive == true) return

        storeListJob = viewModelScope.launch {

            // Every request emits Loading first, then Success or Error.
            _getStoreListEvent.emit(GetStoreListUiEvent.Loading)

            // Asks for 10 items per page, starting from the cursor of the previous response, or
            // from the initial cursor after a reset.
            getStoreListUseCase(
                latitude = _selectedLocalState.value?.y ?: 0.0,
                longitude = _selectedLocalState.value?.x ?: 0.0,
                filter = _eventStoreFilterState.value,
                cursor = cursorWrapper.nextCursor,
                limit = LIST_RECEIPT_EVENT_STORE_LIMIT,
            ).onSuccess {

                ensureActive()
                cursorWrapper = it
                _getStoreListEvent.emit(GetStoreListUiEvent.Success)
                // A reset replaces the list; otherwise the new page is appended, so two pages of
                // 10 give 20 items.
                val list = if (reset) {

                    it.data
                } else {

                    _storeListState.value.toMutableList().apply {

                        addAll(it.data)
                    }
                }
                _storeListState.update { list }
            }.onFailure {

                ensureActive()
                // A failure marks the list as finished, so later non-reset calls return early
                // until a reset call is made.
                cursorWrapper = BaseCursor(isLastPage = true)
                _getStoreListEvent.emit(GetStoreListUiEvent.Error((it as? HttpException)?.code()))
            }
        }
    }

    /**
     * Clears all registered windows except the focused one, so focus survives a marker redraw.
     */
    fun resetInfoWindowWithoutFocused() {

        _infoWindowList.clear()
        val focused = focusedInfoWindow ?: return
        _infoWindowList.add(focused)
    }

    fun addInfoWindow(infoWindow: InfoWindow) {

        _infoWindowList.add(infoWindow)
    }

    fun changeFocusInfoWindow(infoWindow: InfoWindow) {

        // The outgoing focus is recorded before the new window replaces it.
        prevInfoWindow = focusedInfoWindow
        _focusedInfoWindowState.value = infoWindow
    }

    fun clearFocus() {

        _focusedInfoWindowState.value = null
    }

    fun changeFocusedStore(newFocusedStore: ReceiptEventStoreSummary) {

        // Checks the windows in registration order and acts on the first window whose marker group
        // contains a store with the same storeIdentifier. If no window matches, nothing changes.
        infoWindowList.forEach {

            val tagItem = it.tag

            if (tagItem !is ReceiptEventStoreMarker) return@forEach

            val newFocusedStoreId = newFocusedStore.storeIdentifier

            val findItem = tagItem.stores.any { store ->

                store.storeIdentifier == newFocusedStoreId
            }

            if (findItem) {

                val newTagItem = changeFocusedStoreInReceiptEventStoreMarkerUseCase(
                    storeMarker = tagItem,
                    focusedStore = newFocusedStore,
                )
                // This runs before the window is retagged, so the new marker is compared with the
                // marker that was focused before this call.
                val isSameMarker = isSameFocusedAndPrevFocuses(
                    newExpectedMarker = newTagItem,
                    focusedReceiptEventStoreMarker = focusedReceiptEventStoreMarker
                )
                isVisibleEtcCardSlideRecommendView = !isSameMarker

                it.tag = newTagItem

                // If the window is already focused, setting it again would be dropped as equal, so
                // the value passes through null to make focusedStoreSummaryItem recompute.
                // Otherwise, focus moves and prevInfoWindow is updated.
                if (focusedInfoWindow == it) {

                    _focusedInfoWindowState.value = null
                    _focusedInfoWindowState.value = it
                } else {

                    changeFocusInfoWindow(it)
                }
                return
            }
        }
    }


    /**
     * Returns true when either marker is null, so the recommend view flag ends up false when
     * nothing was focused before.
     */
    private fun isSameFocusedAndPrevFocuses(
        newExpectedMarker: ReceiptEventStoreMarker?,
        focusedReceiptEventStoreMarker: ReceiptEventStoreMarker?
    ): Boolean {

        newExpectedMarker ?: return true
        focusedReceiptEventStoreMarker ?: return true

        return checkIsSameReceiptEventStoreMarkerUseCase(
            eventStoreMaker1 = newExpectedMarker,
            eventStoreMaker2 = focusedReceiptEventStoreMarker
        )
    }

    /**
     * Only sets the flag; whatever reads isForceUpdateMap must call clearForceMapUpdate after it
     * acts on it.
     */
    fun activeForceMapUpdate() {

        isForceUpdateMap = true
    }

    fun clearForceMapUpdate() {

        isForceUpdateMap = false
    }

    /**
     * Overrides whatever changeFocusedStore last decided for the recommend view flag.
     */
    fun setVisibleDescriptionState(isVisible: Boolean) {

        isVisibleEtcCardSlideRecommendView = isVisible
    }
}
