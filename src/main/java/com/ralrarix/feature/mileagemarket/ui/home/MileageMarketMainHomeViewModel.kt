/*
 * Holds the state behind the mileage market home screen, where one refresh call starts six
 * concurrent fetches that each write into their own StateFlow before a completion event is
 * emitted. Each fetch writes only on a success result, so a failed call leaves the previous list
 * or dashboard in place rather than clearing it. The free mileage count is handed to a use case
 * rather than stored here, and freeMileageItemCountState reads it from the use case's flow. A
 * remote config flag read at construction drives both the bulk sale button state and a one-off max
 * revenue fetch.
 */
package com.ralrarix.feature.mileagemarket.ui.home

import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.model.mileagemarket.HotSellMileageItem
import com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem
import com.ralrarix.domain.model.mileagemarket.MileagePostItem
import com.ralrarix.domain.model.mileagemarket.MySaleMileageDashBoard
import com.ralrarix.domain.model.mileagemarket.MySellableMileageItem
import com.ralrarix.domain.model.mileagemarket.RecentVisitStoreItem
import com.ralrarix.domain.repository.MileageMarketRepository
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.StoreRepository
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.domain.usecase.reward.GetFreeMileageCountFlowUseCase
import com.ralrarix.domain.usecase.reward.SetFreeMileageCountUseCase
import com.ralrarix.domain.util.ApiResult
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class MileageMarketMainHomeViewModel @Inject constructor(
    private val mileageMarketRepository: MileageMarketRepository,
    @Named("Store")
    private val storeRepository: StoreRepository,
    @Named("SharedPref")
    private val sharedPrefRepo: SharedPrefRepository,
    private val getFreeMileageCountFlowUseCase: GetFreeMileageCountFlowUseCase,
    private val setFreeMileageCountUseCase: SetFreeMileageCountUseCase
): BaseViewModel() {
    private val _sellableMileageItems = MutableStateFlow<List<MySellableMileageItem>>(listOf())
    val sellableMileageItems = _sellableMileageItems.asStateFlow()

    private val _hotMileageItems = MutableStateFlow<List<HotSellMileageItem>>(listOf())
    val hotMileageItems = _hotMileageItems.asStateFlow()

    private val _nearStoreItems = MutableStateFlow<List<MileageMarketSummaryItem>>(listOf())
    val nearStoreItems = _nearStoreItems.asStateFlow()

    private val _recentVisitedStoreItems = MutableStateFlow<List<RecentVisitStoreItem>>(listOf())
    val recentVisitStoreItems = _recentVisitedStoreItems.asStateFlow()

    private val _mySaleMileageDashBoardState = MutableStateFlow(
        MySaleMileageDashBoard()
    )
    val mySaleMileageDashBoardState = _mySaleMileageDashBoardState.asStateFlow()

    /**
     * Stays 0 unless the remote config flag is on and the max revenue request succeeds.
     */
    private val _totalSellableMileagePrice = MutableStateFlow(0)
    val totalSellableMileagePrice = _totalSellableMileagePrice.asStateFlow()

    /**
     * Starts at 0 until the flow emits, and keeps the upstream collection alive for 5000 ms after
     * the last subscriber leaves, so a short screen rotation does not restart it.
     */
    val freeMileageItemCountState =
        getFreeMileageCountFlowUseCase()
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                0
            )

    /**
     * Created with no replay and no buffer, so an event emitted while nothing is collecting is
     * dropped, and emit suspends until every active collector has taken it.
     */
    private val _mileageMarketUiEvent = MutableSharedFlow<MileageMarketUiEvent>()
    val mileageMarketUiEvent = _mileageMarketUiEvent.asSharedFlow()


    private val _bulkSaleButtonABTestState = MutableStateFlow(false)
    val bulkSaleButtonABTestState: StateFlow<Boolean> = _bulkSaleButtonABTestState.asStateFlow()

    init {
        // The flag value and the follow-up fetch are set inside the callback, so
        // bulkSaleButtonABTestState reads false until the callback runs.
        FirebaseRemoteConfigUtil.getRemoteConfig { remoteConfig ->
            val isBulkSaleABTestActivated = remoteConfig.getBoolean("is_shown_bulk_sell_expected_max_revenue")
            _bulkSaleButtonABTestState.value = isBulkSaleABTestActivated

            // Without the flag, getMileageMarketMaxRevenue is never called and
            // totalSellableMileagePrice keeps its initial 0.
            if (isBulkSaleABTestActivated) {
                getMileageMarketMaxRevenue()
            }
        }
    }

    fun refreshMileageAndStore(location: SaveLocalData?) {
        // The child jobs are launched in this coroutine's scope, so joinAll waits for all six
        // before the second event is emitted.
        viewModelScope.launch {
            _mileageMarketUiEvent.emit(MileageMarketUiEvent.Loading)
            listOf(
                launch { fetchSellableMileageItems() },             // 판매가능 마일리지 or 물품관리
                launch { getMileageSaleDashBoard() },               // 나의 마일리지 판매 현황 대시보드
                launch { getHotSaleMileageList(location = location) }, // 인기 마일리지 - 판매 급등
                launch { getNearMileageMarketStoreList(location = location) }, // 우리동네 이 가게 마일리지도 판매해요
                launch { getRecentVisitStoreList() },               // 최근 방분한 가게
                launch {getFreeMileageCountInMyArea(location = location)},
            ).joinAll()
            // This is still emitted when some fetches returned non-success results, because those
            // results are ignored rather than thrown. It waits for the store list flow collected
            // in getNearMileageMarketStoreList to complete.
            _mileageMarketUiEvent.emit(MileageMarketUiEvent.SuccessRefresh)
        }
    }

    /**
     * Public and suspending, so it can be awaited alone to refresh just this list outside
     * refreshMileageAndStore.
     */
    suspend fun fetchSellableMileageItems() {
        val result = mileageMarketRepository.getMySellableMileageItemList()
        result.onSuccess {
            _sellableMileageItems.value = it
        }
    }


    /**
     * Runs in its own coroutine from init and is not part of the refresh fan-out, so
     * pull-to-refresh does not recompute it.
     */
    private fun getMileageMarketMaxRevenue() {
        viewModelScope.launch {
            val result = mileageMarketRepository.getMileageMaxRevenue()
            if (result is ApiResult.Success<*>) {
                _totalSellableMileagePrice.value = result.value as Int
            }
        }
    }

    suspend fun getMileageSaleDashBoard() {
        val result = mileageMarketRepository.getMySaleMileageDashBoardInfo()
        if (result is ApiResult.Success) {
            _mySaleMileageDashBoardState.value = result.value
        }
    }

    suspend fun getHotSaleMileageList(
        location: SaveLocalData?
    ) {
        // A null location becomes coordinates 0.0, 0.0 for the request. Note that y supplies
        // latitude and x supplies longitude.
        val latitude = location?.y ?: 0.0
        val longitude = location?.x ?: 0.0

        val result = mileageMarketRepository.getHotSaleMileageItemList(
            latitude = latitude,
            longitude = longitude,
        )
        if (result is ApiResult.Success<*>) {
            _hotMileageItems.value = result.value as List<HotSellMileageItem>
        }
    }

    suspend fun getNearMileageMarketStoreList(
        location: SaveLocalData?
    ) {
        // Unlike the hot list and the free count, a missing location is passed on as null here,
        // not replaced with 0.0.
        val longitude = location?.x
        val latitude = location?.y

        // Requests only the first page of 10 stores within a maxDistance of 3000.0. The filter and
        // sort codes are passed through unchanged.
        storeRepository.getMileageMarketStoreList(
            query = null,
            latitude = latitude,
            longitude = longitude,
            page = 1,
            limit = 10,
            filter = 2,
            sort = 1,
            maxDistance = 3000.0
        ).collectLatest { result ->
            when (result) {
                is ApiResult.Success<List<MileageMarketSummaryItem>> -> {
                    _nearStoreItems.value = result.value
                }
                else -> {}
            }
        }
    }

    suspend fun getRecentVisitStoreList() {
        val result = mileageMarketRepository.getRecentVisitStoreList()
        if (result is ApiResult.Success) {
            _recentVisitedStoreItems.value = result.value
        }
    }

    /**
     * Uses the same 0.0 fallback as getHotSaleMileageList when the location is null.
     */
    suspend fun getFreeMileageCountInMyArea(location: SaveLocalData?) {
        val latitude = location?.y ?: 0.0
        val longitude = location?.x ?: 0.0

        val result = mileageMarketRepository.getFreeSaleMileageCount(
            latitude = latitude,
            longitude = longitude
        )
        if (result is ApiResult.Success) {
            val count = result.value
            // The count is stored only through the use case. This ViewModel exposes it via
            // freeMileageItemCountState, not through a field of its own.
            setFreeMileageCountUseCase(count)
        }
    }

    /**
     * The user identifier is used unless it is blank (empty or whitespace only), in which case the
     * token identifier is used instead. isActive is always true.
     */
    fun getMySalesUserItem(): MileagePostItem.SalesUserItem {
        // The stored token info supplies the fallback identifier when the user info identifier is
        // blank. For example, an identifier of " " gives way to the token's identifier.
        val myUserInfo = sharedPrefRepo.sharedPrefUserInfo
        val myStoreInfo = sharedPrefRepo.sharedPrefToken
        return MileagePostItem.SalesUserItem(
            identifier = myUserInfo.identifier.ifBlank { myStoreInfo.identifier },
            name = myUserInfo.nickname,
            profileUrl = myUserInfo.profile_media,
            isActive = true
        )
    }
}
