/*
 * Fetches one page of a user's trade item responses from the mileage market data source.
 */
package com.ralrarix.data.repository

import com.ralrarix.data.entity.response.mileagemarket.MileageTradeItemResponse

private class UserTradeItemListAction(
    private val repository: MileageMarketRepositoryImpl
) {

    /**
     * offset is sent as page and idList as saleStatus, and the response list is returned
     * unchanged.
     */
    suspend operator fun invoke(
        userId: String,
        offset: Int,
        limit: Int,
        idList: List<Int>,
    ): List<MileageTradeItemResponse> = repository.mileageMarketDataSource.getUserTradeItemResponseList(
        userIdentifier = userId,
        page = offset,
        limit = limit,
        saleStatus = idList,
    )
}
