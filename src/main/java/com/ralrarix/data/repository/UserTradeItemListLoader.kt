/*
 * Loads a user's trade items from the mileage market data source and maps each to a
 * MileageTradeItem, flagged by whether that user is the session user.
 */
package com.ralrarix.data.repository

import com.ralrarix.domain.model.mileagemarket.MileageTradeItem

internal class UserTradeItemListLoader(
    private val repository: MileageMarketRepositoryImpl,
    private val userIdentifier: String,
    private val page: Int?,
    private val limit: Int?,
    private val saleStatus: List<Int>?
) {

    suspend operator fun invoke(): List<MileageTradeItem> {

        // Read once before the request, so every mapped item uses the same value.
        val sessionUserUUID = repository.sharedRepo.getSharedPrefUserUUID()

        return repository.mileageMarketDataSource.getUserTradeItemResponseList(
            userIdentifier,
            page,
            limit,
            saleStatus
        ).map {
            // True only when userIdentifier equals the stored UUID, so another user's list gives
            // false for every item.
            it.toMileageTradeItem(userIdentifier == sessionUserUUID)
        }
    }
}
