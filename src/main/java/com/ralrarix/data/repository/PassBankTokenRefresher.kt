/*
 * Refreshes the user token through the repository's shared repo.
 */
package com.ralrarix.data.repository

internal class PassBankTokenRefresher(
    private val repository: MileageMarketRepositoryImpl
) {

    suspend operator fun invoke() {
        repository.sharedRepo.refreshUserToken()
    }
}
