/*
 * Passes the user token refresh on to the repository's sharedRepo.
 */
package com.ralrarix.data.repository

internal class RefreshUserTokenAction(
    private val repository : MileageMarketRepositoryImpl
) {

    suspend operator fun invoke() {
        repository.sharedRepo.refreshUserToken()
    }
}
