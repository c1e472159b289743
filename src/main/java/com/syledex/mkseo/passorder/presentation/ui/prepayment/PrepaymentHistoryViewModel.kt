/*
 * A view model keeps one selected calendar month, shows its labels and loads two things for it: a
 * paged list of pass-money history entries and a benefit total. Changing the month resets paging,
 * bumps a generation counter and cancels the running history job before reloading both. Each
 * callHistories call fetches the next page of ten, replacing the list on page 1 and appending
 * later pages, until the last page sets a stop flag. Rewards come from a flow collected on the IO
 * dispatcher.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.domain.serialized.passmoney.PassMoneyHistory
import com.ralrarix.domain.usecase.passmoney.GetPassMoneyHistoriesUseCase
import com.ralrarix.domain.util.formatDateString
import com.ralrarix.core.common.util.formatMoney
import com.syledex.mkseo.passorder.domain.usecase.PassMoneyUseCase

import java.util.Calendar
import java.util.GregorianCalendar

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

import retrofit2.HttpException

class PrepaymentHistoryViewModel @Inject constructor(
    private val passMoneyUseCase: PassMoneyUseCase,
    private val getPassMoneyHistoriesUseCase: GetPassMoneyHistoriesUseCase
) : ViewModel() {

    // Start of the selected month
    private val date =
        GregorianCalendar().apply {
            set(Calendar.DATE, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 1)
        }

    // Last moment of the selected month
    private val endDate = GregorianCalendar().apply {
        set(Calendar.DATE, getActualMaximum(Calendar.DATE))
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 0)
    }

    /**
     * Set once the last page arrives; callHistories then does nothing until displayMonth or
     * refreshActivity clears it.
     */
    private var isHistoryEmpty = false
    /**
     * Next page to request, starting at 1; page 1 replaces the list instead of appending.
     */
    var page = 1
    // Bumped on each month change so responses for a previously selected month are ignored.
    private var historyGeneration = 0
    /**
     * Only one history load runs at a time, because callHistories returns early while this job is
     * active.
     */
    private var historyJob: Job? = null

    private val _displayDate = MutableLiveData<String>()
    val displayDateText: LiveData<String>
        get() = _displayDate

    private val _month = MutableLiveData<String>()
    val calendarMonthText = _month

    val contentsMonthText = calendarMonthText.map {
        it?.let { "${it}월 패스머니로 받은 혜택" } ?: "00월 패스머니로 받은 혜택"
    }

    fun addMonth() {
        date.add(Calendar.MONTH, 1)
        endDate.add(Calendar.MONTH, 1)
        // Resetting to the last day stops drift: January 31 plus one month gives February 28, and
        // adding another would give March 28 instead of March 31.
        endDate.set(Calendar.DATE, endDate.getActualMaximum(Calendar.DATE))
        displayMonth()
        callHistories()
        callPassMoneyRewards()
    }

    fun minusMonth() {
        date.add(Calendar.MONTH, -1)
        endDate.add(Calendar.MONTH, -1)
        endDate.set(Calendar.DATE, endDate.getActualMaximum(Calendar.DATE))
        displayMonth()
        callHistories()
        callPassMoneyRewards()
    }

    private fun displayMonth() {
        page = 1
        isHistoryEmpty = false
        // Bumping the generation and cancelling the job means a load for the old month can neither
        // write results nor block the new load through the isActive check.
        historyGeneration++
        historyJob?.cancel()
        _month.value = date.formatDateString("MM")
        // If formatting fails, the label is set to an empty string.
        kotlin.runCatching {
            date.formatDateString("yyyy.MM")
        }.onSuccess {
            _displayDate.value = it
        }.onFailure {
            _displayDate.value = ""
        }
    }

    private val _benefitPrice = MutableLiveData<Int?>()
    val benefitPriceText = _benefitPrice.map {
        "${it?.let { formatMoney(it) + "P" } ?: "0P"}"
    }

    private val _usageHistoryList = ListLiveData<PassMoneyHistory>()
    val usageHistoryList: LiveData<List<PassMoneyHistory>> =
        _usageHistoryList.map {
            it!!
        }

    /**
     * The labels are set first so both loads start for the current month.
     */
    init {
        displayMonth()
        callHistories()
        callPassMoneyRewards()
    }

    fun callHistories() {
        if (historyJob?.isActive == true) return
        historyJob = viewModelScope.launch {
            if (isHistoryEmpty) return@launch
            // The generation is captured before the request so it can be compared once the
            // response arrives.
            val requestGeneration = historyGeneration
            getPassMoneyHistoriesUseCase(
                startDate = date,
                endDate = endDate,
                page = page,
                limit = 10
            ).getOrNull()?.let { pageSerializer ->
                // A response for a month that is no longer selected is dropped.
                if (requestGeneration != historyGeneration) return@launch

                // The list is updated on the main thread: page 1 is posted as a whole, and later
                // pages are appended.
                withContext(Dispatchers.Main) {
                    if (page == 1) {
                        _usageHistoryList.postValue(pageSerializer.data.toMutableList())
                    } else {
                        _usageHistoryList.addAll(pageSerializer.data.toMutableList())
                    }
                }
                // The page advances only after a successful response, so a failed request leaves
                // the page unchanged and the next call asks for it again.
                page++
                if (pageSerializer.isLastPage) {
                    page = 1
                    isHistoryEmpty = true
                }
            }
        }
    }

    private fun callPassMoneyRewards() {
        viewModelScope.launch(Dispatchers.IO) {
            passMoneyUseCase.getPassMoneyRewardsApi(date, endDate)
                .catch { t ->
                    if (t is HttpException) {
                        // Errors are only logged, as an HTTP status code or the exception text,
                        // and the benefit value is left unchanged.
                        Dlog.e(t.code().toString())
                    } else {
                        Dlog.e(t.toString())
                    }
                }
                .collect {
                    _benefitPrice.postValue(it)
                }
        }
    }

    /**
     * Keeps the selected month and generation while restarting history from page 1.
     */
    fun refreshActivity() {
        page = 1
        historyJob?.cancel()
        isHistoryEmpty = false
        callHistories()
        callPassMoneyRewards()
    }
}
