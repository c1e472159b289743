/*
 * Requests amounts for the single code 3 and returns the first history entry, or null if none.
 */
package com.ralrarix.data.repository

import com.ralrarix.data.entity.response.passbank.GetPassbankAmountResponse

suspend fun MileageMarketRepositoryImpl.fetchPassbankTransitionAmount(): GetPassbankAmountResponse.PassbankHistoryAmountResponse? {
    return passBankDataSource
        .getPassbankTotalAmount(listOf(3))
        .historyList
        .firstOrNull()
}
