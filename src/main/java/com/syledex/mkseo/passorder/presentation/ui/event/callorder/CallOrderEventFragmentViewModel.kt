/*
 * Loads call order event coupons page by page from the store repository, drops ended stores that
 * have no usable coupon, and fetches the total coupon count. The list and the count are state
 * flows the UI observes, while one-off outcomes go out through uiEvent. page and isEnd are shared
 * paging state: page points at the next page to request and moves only after a successful
 * response, so a failed page is requested again on the next call. Both loads run once at creation,
 * coupons first.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.callorder

import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.store.EnumPreStoreStatus
import com.ralrarix.domain.model.coupon.CallOrderEventCoupon
import com.ralrarix.domain.repository.StoreRepository
import com.ralrarix.domain.util.ApiResult
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CallOrderEventFragmentViewModel @Inject constructor(
    @Named("Store") private val storeRepository: StoreRepository
) : BaseViewModel() {

    /**
     * No replay or buffer is set, so an event emitted while nothing collects is not delivered
     * later.
     */
    private val _uiEvent = MutableSharedFlow<CallOrderEventFragmentUiEvent>()
    val uiEvent: SharedFlow<CallOrderEventFragmentUiEvent> = _uiEvent.asSharedFlow()

    private val _callOrderEventCouponList = MutableStateFlow<List<CallOrderEventCoupon>>(emptyList())
    val callOrderEventCouponList: StateFlow<List<CallOrderEventCoupon>> = _callOrderEventCouponList.asStateFlow()

    private val _callOrderEventCouponCnt = MutableStateFlow(0)
    val callOrderEventCouponCnt: StateFlow<Int> = _callOrderEventCouponCnt.asStateFlow()

    private var page = 1
    private var isEnd = false
    val bannerPath = "advance-store/banner/callordereventBanner_375.png"

    /**
     * Both calls run in order in one coroutine, so the count request starts only after the coupon
     * request has finished and emitted its event.
     */
    init {
        viewModelScope.launch {
            getCallOrderEventCoupons()
            getCallOrderEventCouponCount()
        }
    }

    suspend fun getCallOrderEventCoupons(
       isRefresh : Boolean = false
    ){

        // A refresh restarts from page 1 and clears isEnd, so it reaches the request even after
        // the last page was loaded.
        if(isRefresh){
            page = 1
            isEnd = false
        }
        // Once the last page has been seen, non-refresh calls return with no request and no event.
        if(isEnd){
            return
        }

        // Only non-refresh loads announce Loading.
        if(!isRefresh){
            _uiEvent.emit(CallOrderEventFragmentUiEvent.Loading)
        }

        when (val apiResult = storeRepository.getCallOrderEventCoupons(page)) {
                is ApiResult.Success -> {
                    val pageData = apiResult.value
                    // isLastPage comes from the unfiltered page, so it follows the server's
                    // paging, not what survives the filter.
                    isEnd = pageData.isLastPage
                    
                    // ADVANCE_STORE_STATUS가 TERMINATION 또는 FORMAL_STORE_COMPLETED이면서
                    // 사용 가능한 쿠폰이 없는 항목 제외
                    val filteredList = pageData.data.filter { coupon ->
                        val shouldExclude = (coupon.advanceStoreStatus == EnumPreStoreStatus.TERMINATION.code ||
                                coupon.advanceStoreStatus == EnumPreStoreStatus.FORMAL_STORE_COMPLETED.code) &&
                                !coupon.isUsableCouponExists
                        
                        // A coupon is dropped only when its store status is TERMINATION or
                        // FORMAL_STORE_COMPLETED and no usable coupon exists; a terminated store
                        // that still has a usable coupon stays.
                        !shouldExclude
                    }
                    
                    // Page 1, which every refresh requests, replaces the whole list; later pages
                    // append.
                    if(page == 1){
                        _callOrderEventCouponList.value = filteredList
                    } else {
                        // 필터링 후 새 데이터가 없으면 isEnd를 체크하고 다음 페이지 시도
                        if (!isEnd && filteredList.isEmpty()) {
                        
                            // Example: page 3 filters down to nothing and is not last, so page
                            // becomes 4 and the list is unchanged. If it were last, the code would
                            // fall through, append nothing and still emit GetCoupon.
                            page++
                            _uiEvent.emit(CallOrderEventFragmentUiEvent.Success.GetCallOrderEventCouponsFilteredDataEmpty)
                            return
                        }
                        
                        // The appended copy is assigned as a new value; when nothing was added it
                        // equals the old list and the StateFlow emits nothing new.
                        val currentList = _callOrderEventCouponList.value.toMutableList()
                        currentList.addAll(filteredList)
                        _callOrderEventCouponList.value = currentList
                    }
                    // page advances only on success, either here or in the filtered-empty branch.
                    page++
                    _uiEvent.emit(CallOrderEventFragmentUiEvent.Success.GetCoupon)

                }
                is ApiResult.HttpError -> {
                    // page is left unchanged on either failure, so the next call retries the same
                    // page.
                    val code = apiResult.code
                    val exception = apiResult.exception
                    Dlog.e(exception?.message.toString())
                    _uiEvent.emit(
                        CallOrderEventFragmentUiEvent.Failure.GetCoupon(
                            code = code)
                    )
                }
                is ApiResult.Error -> {
                    val exception = apiResult.exception
                    Dlog.e(exception?.message.toString())

                    _uiEvent.emit(
                        CallOrderEventFragmentUiEvent.Failure.GetCoupon()
                    )
                }
                else -> {}
            }

    }

    /**
     * Runs apart from paging; on failure the previous count stays (0 at start) and a GetCouponCnt
     * failure is emitted.
     */
    suspend fun getCallOrderEventCouponCount(
    ){
        when (val apiResult = storeRepository.getCallOrderEventCouponCount()) {
            is ApiResult.Success -> {
                val count = apiResult.value
                _callOrderEventCouponCnt.value = count
            }
            is ApiResult.HttpError -> {
                val code = apiResult.code
                val exception = apiResult.exception
                Dlog.e(exception?.message.toString())
                _uiEvent.emit(
                    CallOrderEventFragmentUiEvent.Failure.GetCouponCnt(
                        code = code)
                )
            }
            is ApiResult.Error -> {
                val exception = apiResult.exception
                Dlog.e(exception?.message.toString())

                _uiEvent.emit(
                    CallOrderEventFragmentUiEvent.Failure.GetCouponCnt()
                )
            }
            else -> {}
        }

    }
}
