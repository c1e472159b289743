/*
 * Refreshes the user token through the repository's shared repo; holds no state.
 */
package com.ralrarix.data.repository

internal class UserTradeItemTokenRefresher(
    private val repository: MileageMarketRepositoryImpl
) {

    suspend operator fun invoke() {
        repository.sharedRepo.refreshUserToken()
    }
}
