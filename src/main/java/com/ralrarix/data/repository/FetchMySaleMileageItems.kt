/*
 * Fetches the stored user's sale items for a page and limit and maps each response with the flag
 * true.
 */
package com.ralrarix.data.repository

import com.ralrarix.data.entity.response.mileagemarket.MileageTradeItemResponse
import com.ralrarix.domain.model.mileagemarket.MileageTradeItem

suspend fun MileageMarketRepositoryImpl.fetchMySaleMileageItems(
    page : Int?, limit : Int?
): List<MileageTradeItem> {
    val uuid: String = sharedRepo.getSharedPrefUserUUID()
    val items : List<MileageTradeItemResponse> =
        mileageMarketDataSource.getUserTradeItemResponseList(
            uuid,page, limit, listOf(-1,1,2))
    return items.map {
        it.toMileageTradeItem(true)
    }
}
