/*
 * Loads a store's expiring-mileage history one page at a time and exposes the accumulated rows as
 * LiveData. Each call to getExpiryMileageHistory collects one result from StoreUseCase, replaces
 * the list for page 1 or appends for later pages, then advances the page counter. A short page
 * marks the end, so later calls return without a request.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.serialized.mileage.ResponseStoreMileageHistory
import com.ralrarix.domain.util.ApiResult
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import retrofit2.HttpException

class CouponExpiryHistoryViewModel @Inject constructor(private val storeUseCase: StoreUseCase) : BaseViewModel() {

    private var _isPageEnd = false
    private val _mileageHistoryList = ListLiveData<ResponseStoreMileageHistory>()
    val mileageHistoryListLiveData: LiveData<List<ResponseStoreMileageHistory>> =
        _mileageHistoryList.map { it!! }

    /**
     * Sent with every request, so it must be set before the first load.
     */
    var storeUUID = ""
    /**
     * Advances only on success, so a failed page is requested again on the next call.
     */
    private var page = 1

    fun getExpiryMileageHistory(){
        if(_isPageEnd) {
            return
        }
        viewModelScope.launch {
            storeUseCase.getStoreExpiryMileageHistoryFlow(storeUUID,page,
                Config.PASSORDER_POINT_HISTORY_LOAD_LIMIT
            ).catch { e ->
                if (e is HttpException) {
                    // Thrown HTTP failures carry their status code into the message; any other
                    // throwable gets the generic server message.
                    baseErrorMsg.postValue("히스토리를 불러오는데 실패했습니다." + "err:" + e.code())
                } else {
                    baseErrorMsg.postValue("서버 문제로 인해 히스토리를 불러오는데 실패했습니다. 잠시 후 다시 확인해주세요.")
                }
            }.collect {
                when (it) {
                    is ApiResult.Success -> {
                        val list = it.value.toMutableList()
                        if(page == 1) {
                            // Page 1 replaces the whole list, dropping any earlier rows.
                            _mileageHistoryList.postValue(list)
                        } else {
                            _mileageHistoryList.addAll(list)
                        }
                        // A short page means there is nothing more to load
                        if (list.size < Config.PASSORDER_POINT_HISTORY_LOAD_LIMIT) {
                            // With a limit of 20, a page of 7 rows ends paging, while a full page
                            // of 20 allows another request.
                            _isPageEnd = true
                        }
                        page++
                    }
                    is ApiResult.HttpError -> {
                        // Failures returned as ApiResult values are reported here, separately from
                        // exceptions thrown by the flow.
                        baseErrorMsg.postValue("히스토리를 불러오는데 실패했습니다." + "err:" + it.code)
                    }
                    else -> {
                        baseErrorMsg.postValue("서버 문제로 인해 히스토리를 불러오는데 실패했습니다. 잠시 후 다시 확인해주세요.")
                    }
                }
            }
        }
    }

}
