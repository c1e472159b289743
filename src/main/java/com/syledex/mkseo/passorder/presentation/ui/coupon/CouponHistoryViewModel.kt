/*
 * Loads a store's or franchise's mileage history one month at a time and exposes it, with a month
 * label, an expiry title and a store title, as observable UI state. The selected month lives in
 * `calendar`; `page` and `_isInfiniteScroll` track paging within that month. Moving to another
 * month clears the list, resets paging and reloads through `getHistoryAPI(true)`, which also
 * refreshes expiry data. `storeUUID` or `franchiseUUID` must be set before any load.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.store.EnumStoreMileageWay
import com.ralrarix.domain.serialized.mileage.ResponseMileageExpiry
import com.ralrarix.domain.serialized.mileage.ResponseStoreMileageHistory
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.domain.util.formatMoney
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import java.util.Calendar
import java.util.GregorianCalendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import retrofit2.HttpException

class CouponHistoryViewModel @Inject constructor(
    private val userUseCase: UserUseCase
) : BaseViewModel() {
    /**
     * Holds the selected month and is replaced by the calendar returned from
     * `changeCalendarMonth`, so every later request uses the new month.
     */
    private var calendar = GregorianCalendar()

    /**
     * `Calendar.MONTH` is zero-based, hence the +1; the label is not zero-padded, and `init`
     * overwrites it with the use case's own format.
     */
    private val _dateCalendar = MutableStateFlow("${calendar.get(Calendar.YEAR)}.${(calendar.get(Calendar.MONTH) + 1)}")
    val dateCalendar: StateFlow<String> = _dateCalendar

    private val _mileageHistoryList = ListLiveData<ResponseStoreMileageHistory>()
    val mileageHistoryListLiveData: LiveData<List<ResponseStoreMileageHistory>> = _mileageHistoryList.map {
        it!!
    }

    private val _mileageExpiry = MutableLiveData<ResponseMileageExpiry>()
    /**
     * Yields an empty title when there is no data, when `expiryPoint` is zero or negative, or when
     * the kind is neither POINT nor STAMP; those two kinds each get their own wording with the
     * formatted amount.
     */
    val mileageExpiryTitle = _mileageExpiry.map {
        var tempTitle = ""

        it?.let {
            tempTitle += when (it.expiryPoint > 0) {
                true -> {
                    when (it.pointKind) {
                        EnumStoreMileageWay.POINT -> {
                            "만료 예정 ${it.expiryPoint.formatMoney()}P"
                        }
                        EnumStoreMileageWay.STAMP -> {
                            "만료 예정 스탬프 ${it.expiryPoint.formatMoney()}개"
                        }
                        else -> {
                            ""
                        }
                    }
                }
                false -> {
                    ""
                }
            }
        }
        tempTitle
    }

    private val _title = MutableLiveData<String>()
    val titleLiveData: LiveData<String>
        get() = _title
    fun setStoreName(storeName: String) = run { this._title.value = storeName }


    /**
     * A non-blank `franchiseUUID` sends history loads to the franchise endpoint; `storeUUID` is
     * always used for expiry data.
     */
    var storeUUID = ""
    var franchiseUUID = ""

    /**
     * `page` is the next 1-based page to request. Once `_isInfiniteScroll` is false, further loads
     * do nothing until a month change resets it.
     */
    private var page = 1
    private var _isInfiniteScroll = true

    /**
     * Offset 0 keeps the current month and only replaces the initial label with the use case's
     * formatting.
     */
    init {
        viewModelScope.launch {
            _dateCalendar.emit(userUseCase.changeCalendarMonth(calendar, 0).second)
        }
    }
    fun plusCalendarMonth() {
        // The list is cleared at once, before the coroutine fetches the new month, so old rows
        // disappear right away.
        _mileageHistoryList.clear()
        viewModelScope.launch {
            val result = userUseCase.changeCalendarMonth(calendar, 1)
            calendar = result.first
            _dateCalendar.emit(result.second)
            page = 1
            _isInfiniteScroll = true
            getHistoryAPI(true)
        }
    }

    /**
     * Mirrors `plusCalendarMonth` with an offset of -1.
     */
    fun minusCalendarMonth() {
        _mileageHistoryList.clear()
        viewModelScope.launch {
            val result = userUseCase.changeCalendarMonth(calendar, -1)
            calendar = result.first
            _dateCalendar.emit(result.second)
            page = 1
            _isInfiniteScroll = true
            getHistoryAPI(true)
        }
    }

    /**
     * Requests pages of 10. Page 1 replaces the list and later pages append to it. For results of
     * 10, 10 and then 4 rows, three calls fill 24 rows, leave `page` at 4 and stop paging.
     */
    private fun getMileageHistory() {
        if(_isInfiniteScroll) {
            viewModelScope.launch {
                val result = userUseCase.getStoreMileageHistory(storeUUID, page, 10, calendar)
                // The list is updated on the main thread.
                withContext(Dispatchers.Main) {
                    if(page == 1) {
                        _mileageHistoryList.value = result.toMutableList()
                    } else {
                        _mileageHistoryList.addAll(result.toMutableList())
                    }
                }
                // A short page means there is nothing more to load
                if(result.isEmpty() || result.size < 10) {
                    _isInfiniteScroll = false
                }
                // The page number advances after every load, including a short final one.
                page++
            }
        }
    }

    /**
     * Same paging as `getMileageHistory`, but it queries by `franchiseUUID`.
     */
    private fun getFranchiseMileageHistory() {
        if(_isInfiniteScroll) {
            viewModelScope.launch {
                val result =
                    userUseCase.getFranchiseMileageHistory(franchiseUUID, page, 10, calendar)
                withContext(Dispatchers.Main) {
                    if(page == 1) {
                        _mileageHistoryList.value = result.toMutableList()
                    } else {
                        _mileageHistoryList.addAll(result.toMutableList())
                    }
                }
                if(result.isEmpty() || result.size < 10) {
                    _isInfiniteScroll = false
                }
                page ++
            }
        }
    }

    fun getHistoryAPI(isRefresh: Boolean = false) {
        // Only refreshes (month changes or explicit `true`) reload expiry data, so plain scroll
        // loads do not repeat that request.
        if (isRefresh) getMileageExpiry()

        if(franchiseUUID.isBlank()) {
            getMileageHistory()
        } else {
            getFranchiseMileageHistory()
        }
    }

    /**
     * Flow exceptions are handled by `catch`, and failed `ApiResult`s by `collect`. In both paths
     * an HTTP failure reports its status code and anything else gets a generic message through
     * `baseErrorMsg`.
     */
    private fun getMileageExpiry() {
        viewModelScope.launch {
            Dlog.i("storeUUID : $storeUUID")
            userUseCase.getStoreMileageExpiryFlow(storeUUID)
                .catch {
                    if (it is HttpException) {
                        baseErrorMsg.postValue("만료 예정 데이터를 불러오는데 실패했습니다.err:${it.code()}")
                    } else {
                        baseErrorMsg.postValue("서버 불안정으로 인해 만료 예정 데이터를 불러오는데 실패했습니다. 잠시 후 다시 시도해주세요.")
                    }
                }.collect { result ->
                    when (result) {
                        is ApiResult.Success -> {
                            // `postValue` is used because collection is not forced onto the main
                            // thread.
                            _mileageExpiry.postValue(result.value)
                        }
                        is ApiResult.HttpError -> {
                            baseErrorMsg.postValue("만료 예정 데이터를 불러오는데 실패했습니다.err:${result.code}")
                        }
                        else -> {
                            baseErrorMsg.postValue("서버 불안정으로 인해 만료 예정 데이터를 불러오는데 실패했습니다. 잠시 후 다시 시도해주세요.")
                        }
                    }
                }
        }
    }
}
