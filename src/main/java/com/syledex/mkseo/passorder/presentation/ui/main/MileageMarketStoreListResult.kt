/*
 * Forwards a successful mileage market store list response to the ViewModel's LiveData.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem
import com.ralrarix.domain.util.ApiResult

/**
 * 마일리지 마켓 매장리스트 조회 응답
 * */
fun MainViewModel.mileageMarketStoreListResult(result: ApiResult<List<MileageMarketSummaryItem>>) {
    if (result is ApiResult.Success) {
        // The list is posted as a mutable copy; failed results leave the LiveData unchanged.
        _saleMileageStoreListLivedata.postValue(result.value.toMutableList())
    }
}
