/*
 * Refreshes the user token through the repository's shared repo; takes no arguments.
 */
package com.ralrarix.data.repository

internal class StoreTerminationTokenRefresher(
    private val repository: MileageMarketRepositoryImpl
) {

    suspend operator fun invoke() {
        repository.sharedRepo.refreshUserToken()
    }
}
