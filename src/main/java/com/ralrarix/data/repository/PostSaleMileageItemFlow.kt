/*
 * Runs postSaleMileageItemSingle inside CoroutineApi, with refreshSharedUserToken as the refresh
 * hook. The built ApiResult is emitted to the given collector. Only after that emit returns is the
 * sold user property set.
 */
package com.ralrarix.data.repository

import com.ralrarix.domain.model.mileagemarket.EnumCollectingMarketChannelKind
import com.ralrarix.domain.model.mileagemarket.SaleableMileageItem
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.domain.util.CoroutineApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

suspend fun MileageMarketRepositoryImpl.postSaleMileageItemFlow(
    emit: FlowCollector<ApiResult<String>>,
    item: SaleableMileageItem,
    saleItemQuantity: Int,
    channelKind: EnumCollectingMarketChannelKind,
    price: Int,
    isContainFreeItem: Boolean,
    isContainReserveItem: Boolean,
    otherMileage: SaleableMileageItem?,
) {
    // This is the flow's only emission, so collectors see a single ApiResult per call.
    emit.emit(CoroutineApi<String> {
        postSaleMileageItemSingle(
            item = item,
            price = price,
            channelKind = channelKind,
            saleItemQuantity = saleItemQuantity,
            isContainFreeItem = isContainFreeItem,
            isContainReserveItem = isContainReserveItem,
            otherMileage = otherMileage,
        )
    }.ApiBuilder()
        .refresh {
            refreshSharedUserToken()
        }.build())
    // The join holds this function until the property call finishes. markSoldMileageProperty wraps
    // its work in runCatching, so a failure there is not thrown here.
    CoroutineScope(Dispatchers.IO).launch {
        markSoldMileageProperty()
    }.join()
}
