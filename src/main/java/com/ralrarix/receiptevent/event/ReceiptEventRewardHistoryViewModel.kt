/*
 * Loads a paged reward history and a monthly reward total for a given date, and exposes each to
 * the UI as a state flow. getHistoryItems fetches one page per call, appends it to the list
 * gathered so far and advances the page counter. resetPagination cancels any page request in
 * flight and clears the paging state, so the next getHistoryItems call starts again at page 1.
 * getMonthReward runs on its own and is not tracked by historyJob. calendarState holds the
 * selected date, which is set through the calendar property.
 */
package com.ralrarix.receiptevent.event

import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.model.event.receiptevent.ReceiptRewardHistoryItem
import com.ralrarix.domain.usecase.event.receiptreview.GetReceiptEventRewardHistoryUseCase
import com.ralrarix.domain.usecase.event.receiptreview.GetReceiptEventTotalRewardSpecificDateUseCase
import java.util.GregorianCalendar
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ReceiptEventRewardHistoryViewModel @Inject constructor(
    private val getReceiptEventRewardHistoryUseCase: GetReceiptEventRewardHistoryUseCase,
    private val getReceiptEventTotalRewardSpecificDateUseCase: GetReceiptEventTotalRewardSpecificDateUseCase
) : BaseViewModel() {

    private val _historyItemListState: MutableStateFlow<RewardHistoryUiState> = MutableStateFlow(
        RewardHistoryUiState.Loading)
    val historyItemListState = _historyItemListState.asStateFlow()
    private var historyItemList: List<ReceiptRewardHistoryItem> = emptyList()

    private val _monthRewardState: MutableStateFlow<TotalRewardUiState> = MutableStateFlow(
        TotalRewardUiState.Loading
    )
    val monthRewardState = _monthRewardState.asStateFlow()

    private val _calendarState: MutableStateFlow<GregorianCalendar> = MutableStateFlow(
        GregorianCalendar()
    )
    val calendarState = _calendarState.asStateFlow()
    /**
     * Only assigning a new calendar emits to collectors of calendarState; changing the returned
     * calendar in place does not emit.
     */
    var calendar: GregorianCalendar
        set(value) {
            _calendarState.value = value
        }
        get() = _calendarState.value

    private var page = 1
    private var isEndPage = false
    private var historyJob: Job? = null

    /**
     * Cancelling historyJob here matters because its callbacks return early once the job is
     * inactive, so an older page cannot be appended to the cleared list.
     */
    fun resetPagination() {
        historyJob?.cancel()
        historyJob = null
        page = 1
        isEndPage = false
        historyItemList = emptyList()
        _historyItemListState.value = RewardHistoryUiState.Loading
        _monthRewardState.value = TotalRewardUiState.Loading
    }

    fun getMonthReward(date: GregorianCalendar) {
        viewModelScope.launch {
            // This coroutine is not kept in historyJob, so resetPagination cannot cancel it and
            // only sets its state back to Loading.
            getReceiptEventTotalRewardSpecificDateUseCase(date)
                .onSuccess {
                    _monthRewardState.value = TotalRewardUiState.Success(it)
                }
                .onFailure {
                    _monthRewardState.value = TotalRewardUiState.Error(
                        errorCode = if (it is HttpException) it.code() else null
                    )
                }
        }
    }

    fun getHistoryItems(date: GregorianCalendar) {
        // Skips the call while a page is loading, after the last page, or after a failure.
        if (isEndPage || historyJob?.isActive == true) return
        historyJob = viewModelScope.launch {
            getReceiptEventRewardHistoryUseCase(page, date)
                .onSuccess {
                    if (!isActive) return@launch
                    historyItemList = historyItemList.toMutableList().apply {
                        addAll(it.data)
                    }
                    _historyItemListState.value = RewardHistoryUiState.Success(historyItemList)
                    // The page only advances on success; for example, if page 1 returns with
                    // isLastPage false, the next call requests page 2.
                    isEndPage = it.isLastPage
                    page++
                }
                .onFailure {
                    if (!isActive) return@launch
                    it.printStackTrace()
                    // A failure ends paging until resetPagination is called, and the items loaded
                    // so far are kept in the error state.
                    isEndPage = true
                    _historyItemListState.value =
                        RewardHistoryUiState.Error(
                            if (it is HttpException) it.code() else null,
                            historyItemList
                        )
                }
        }
    }
}
