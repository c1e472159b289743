/*
 * Wraps an upstream paging flow of trade item responses and turns each page into domain trade
 * items as it is collected. Nothing runs until a collector subscribes, and each collection
 * collects the upstream again. Every item gets the same flag, which is true only when userId
 * equals myUserId.
 */
package com.ralrarix.data.repository

import androidx.paging.PagingData
import androidx.paging.map
import com.ralrarix.data.entity.response.mileagemarket.MileageTradeItemResponse
import com.ralrarix.domain.model.mileagemarket.MileageTradeItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/* Paging flow 에 적용할 model mapping 용 flow class */
private class MileageTradePagingFlow(
    private val upstream: Flow<PagingData<MileageTradeItemResponse>>,
    private val userId: String,
    private val myUserId: String,
) : Flow<PagingData<MileageTradeItem>> {

    /**
     * PagingData.map converts items lazily as the page is consumed, not when it is emitted here.
     */
    override suspend fun collect(collector: FlowCollector<PagingData<MileageTradeItem>>) {
        // upstream 소비
        upstream.collect { value: PagingData<MileageTradeItemResponse> ->
            // 모델 변환 후 전달
            collector.emit(value.map { it.toMileageTradeItem(userId == myUserId) })
        }
    }
}
