/*
 * Shows one user's mileage trade posts as paged data, filtered by the selected tab, and handles
 * deleting them. The target user is read from saved state, either as a deeplink id looked up
 * through the repository or as a sales-user extra copied as is. Each tab change rebuilds the paged
 * flow, first resolving the target user if it is still missing. That flow is cached, then combined
 * with a set of locally deleted ids so removed posts vanish without a reload. Trade counts and
 * deletions run in viewModelScope, and delete outcomes are sent out as one-shot UI events.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.tradehistory

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter

import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageSaleState
import com.ralrarix.domain.model.mileagemarket.MileagePostItem
import com.ralrarix.domain.model.mileagemarket.MileageTradeCount
import com.ralrarix.domain.model.mileagemarket.MileageTradeItem
import com.ralrarix.domain.model.mileagemarket.MileageTradeUserInfo
import com.ralrarix.domain.repository.MileageMarketRepository
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.util.ApiResult

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

import retrofit2.HttpException

@HiltViewModel
class UserMileageTradeHistoryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val mileageMarketRepo: MileageMarketRepository,
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository
) : BaseViewModel() {

    // region Extras
    private val deeplinkUserId: String? = savedStateHandle["deeplink_user_identifier"]

    /**
     * Used only when the deeplink id is null or blank.
     */
    private val extrasUserInfo: MileagePostItem.SalesUserItem? = savedStateHandle["sales_user"]
    // endregion

    // region Result
    private val _targetUser = MutableStateFlow<MileageTradeUserInfo?>(null)
    val targetUser: StateFlow<MileageTradeUserInfo?> = _targetUser.asStateFlow()

    private val _currentTab = MutableStateFlow(UserMileageTradeTab.ALL)
    internal val currentTab: StateFlow<UserMileageTradeTab> = _currentTab.asStateFlow()

    private val _tradeItemCount = MutableStateFlow(MileageTradeCount.DEFAULT)
    val tradeItemCountLiveData: StateFlow<MileageTradeCount> = _tradeItemCount.asStateFlow()

    private val _userMileageTradeUiEvent = MutableSharedFlow<UserMileageTradeUiEvent>()
    internal val userMileageTradeUiEvent: SharedFlow<UserMileageTradeUiEvent> =
        _userMileageTradeUiEvent.asSharedFlow()

    // endregion

    // region Data
    private val targetUserId: String?
        get() = _targetUser.value?.identifier

    /**
     * Decides which sale states getSaleStatusByTab requests, so the owner sees more of their own
     * posts than other viewers do.
     */
    val isMyTrade: Boolean
        get() = targetUserId == sharedPrefRepository.getSharedPrefUserUUID()

    val userNickname: String
        get() = _targetUser.value?.name.orEmpty()

    /**
     * If the deeplink lookup fails, _targetUser stays null, so the next tab emission retries it.
     * The count is refreshed on both paths, with an empty id when no user resolved.
     */
    private suspend fun initTargetUser() {
        if (deeplinkUserId.isNullOrBlank()) {
            _targetUser.value =
                extrasUserInfo?.let { MileageTradeUserInfo(it.identifier, it.name, it.profileUrl) }
            getUserTradeItemCount()
            return
        }
        val result = mileageMarketRepo.getMileageTradeUserInfo(deeplinkUserId)
        if (result is ApiResult.Success) {
            _targetUser.value = result.value
        }
        getUserTradeItemCount()
    }

    /**
     * 삭제된 마일리지 아이디
     */
    private val deletedMileagesIds = MutableStateFlow(emptySet<String>())
    /**
     * Resets the filter, so posts hidden locally show again from the cached pages.
     */
    fun clearDeletedMileage() {
        deletedMileagesIds.value = emptySet()
    }

    /**
     * Assigning a new set makes the StateFlow emit. Adding an id already present gives an equal
     * set, so nothing is re-emitted.
     */
    fun addDeleteMileage(mileageId: String) {
        deletedMileagesIds.value += mileageId
    }
    // endregion

    // region Event
    internal fun changeTab(tab: UserMileageTradeTab) {
        _currentTab.value = tab
    }

    /**
     * The catch covers only exceptions thrown while building the flow, not errors raised later
     * during page loads.
     */
    private fun getMileageTrades(tab: UserMileageTradeTab): Flow<PagingData<MileageTradeItem>> {
        return try {
            mileageMarketRepo.getMileageTradePagingFlow(
                targetUserId ?: "",
                getSaleStatusByTab(tab)
            )
        } catch (e: Exception) {
            flowOf(PagingData.empty())
        }
    }

    /**
     * For example, on the NOW_SALE tab the owner gets CREATE_WAIT and NOW_SALE, while any other
     * viewer gets only NOW_SALE, so posts awaiting creation are listed only for their owner.
     */
    private fun getSaleStatusByTab(tab: UserMileageTradeTab): List<Int> {
        return when (tab) {
            UserMileageTradeTab.ALL -> {
                if (isMyTrade) {
                    listOf(
                        EnumMileageSaleState.CREATE_WAIT.state,
                        EnumMileageSaleState.NOW_SALE.state,
                        EnumMileageSaleState.SUCCESS_SALE.state
                    )
                } else {
                    listOf(
                        EnumMileageSaleState.NOW_SALE.state,
                        EnumMileageSaleState.SUCCESS_SALE.state
                    )
                }
            }

            UserMileageTradeTab.NOW_SALE -> {
                if (isMyTrade) {
                    listOf(
                        EnumMileageSaleState.CREATE_WAIT.state,
                        EnumMileageSaleState.NOW_SALE.state
                    )
                } else {
                    listOf(
                        EnumMileageSaleState.NOW_SALE.state
                    )
                }
            }

            UserMileageTradeTab.SUCCESS_SALE -> {
                listOf(EnumMileageSaleState.SUCCESS_SALE.state)
            }
        }
    }

    /**
     * Runs on its own. On failure the count keeps its last value, which starts as
     * MileageTradeCount.DEFAULT.
     */
    fun getUserTradeItemCount() {
        viewModelScope.launch {
            mileageMarketRepo.getMileageTradeCount(targetUserId ?: "").onSuccess {
                _tradeItemCount.value = it
            }
        }
    }

    /**
     * 마일리지 판매글 삭제
     *
     * - 마일리지 판매글 아이디로 삭제한다.
     * - 삭제 성공 시, 삭제 완료 이벤트를 전송한다.
     * - 통신 오류 시, 오류 코드와 함께 삭제 실패 이벤트를 전송한다.
     */
    fun deleteMileageTrade(mileageTradeId: String) {
        viewModelScope.launch {
            val result = mileageMarketRepo.deleteMileageTrade(mileageTradeId)
            result.onSuccess {
                // A false result is not treated as a deletion, and no event is sent.
                if (it) {
                    getUserTradeItemCount()
                    // The combined paging flow filters this id out at once.
                    deletedMileagesIds.value += mileageTradeId
                    // A SharedFlow without replay drops events emitted while nothing collects.
                    _userMileageTradeUiEvent.emit(UserMileageTradeUiEvent.SuccessDelete)
                }
            }
            result.exceptionOrNull()?.let {
                // Non-HTTP failures give a null code.
                val errorCode = (it as? HttpException)?.code()
                _userMileageTradeUiEvent.emit(UserMileageTradeUiEvent.FailDelete(errorCode))
            }
        }
    }
    // endregion

    // region UI State
    // 대상 사용자가 아직 없으면 먼저 불러온 뒤 목록을 조회한다.
    val userMileageTradeFlow: Flow<PagingData<MileageTradeItem>> =
        currentTab.flatMapLatest { tab ->
            if (targetUser.value == null) {
                // Suspends inside flatMapLatest, so the first page waits for the user lookup and
                // the count request.
                initTargetUser()
            }
            getMileageTrades(tab)
        }.cachedIn(viewModelScope).combine(deletedMileagesIds) { data, deletedMileages ->
            data.filter {
                // Filtering happens after cachedIn, so a change to the deleted set re-filters
                // cached pages and makes no new page request.
                !deletedMileages.contains(it.postIdentifier)
            }
        }

    /**
     * Falls back to an empty string when the key is absent.
     */
    val recentMoveStoreIdentifier: String = savedStateHandle["recent_store_identifier"] ?: ""
    // endregion
}
