/*
 * Passes the data source's user trade count response through unchanged, with no mapping.
 */
package com.ralrarix.data.repository

import com.ralrarix.data.entity.response.mileagemarket.MileageTradeCountResponse

suspend fun MileageMarketRepositoryImpl.fetchDashBoardTradeCount(): MileageTradeCountResponse {
    return mileageMarketDataSource.getUserTradeCountResponse()
}
