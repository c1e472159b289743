/*
 * Returns only the total balance from the user's pass bank balance response.
 */
package com.ralrarix.data.repository

suspend fun MileageMarketRepositoryImpl.fetchPassBankBalance(userIdentifier : String): Int {
    return passBankDataSource
        .getUserPassBankBalance(userIdentifier)
        .totalBalance
}
