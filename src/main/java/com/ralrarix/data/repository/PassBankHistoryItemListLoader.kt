/*
 * Fetches one user's pass bank history from the repository's data source and maps each entry to a
 * PassBankHistoryItem, keeping the source order.
 */
package com.ralrarix.data.repository

import com.ralrarix.domain.model.passbank.PassBankHistoryItem

internal class PassBankHistoryItemListLoader(
    private val repository: MileageMarketRepositoryImpl,
    private val userIdentifier: String,
    private val page: Int?,
    private val limit: Int?,
    private val requestFilterList: List<Int>?
) {

    /**
     * Null page, limit or filter values are passed on unchanged.
     */
    suspend operator fun invoke(): List<PassBankHistoryItem> =
        repository.passBankDataSource.getUserPassBankHistories(
            userIdentifier,
            page,
            limit,
            requestFilterList
        ).map {
            it.toPassBankHistoryItem()
        }
}
