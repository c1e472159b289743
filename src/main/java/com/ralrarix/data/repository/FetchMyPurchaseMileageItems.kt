/*
 * Fetches the stored user's purchase items for a page and limit, mapping each response to a domain
 * item.
 */
package com.ralrarix.data.repository

import com.ralrarix.data.entity.response.mileagemarket.MileageTradeItemResponse
import com.ralrarix.domain.model.mileagemarket.MileageTradeItem

suspend fun MileageMarketRepositoryImpl.fetchMyPurchaseMileageItems(
    page : Int?, limit : Int?
): List<MileageTradeItem> {
    val uuid : String = sharedRepo.getSharedPrefUserUUID()
    val items : List<MileageTradeItemResponse> =
        mileageMarketDataSource.getUserPurchaseItemResponseList(uuid,page, limit)
    return items.map {
        // The flag is false here, while the sale listing passes true.
        it.toMileageTradeItem(false)
    }
}
