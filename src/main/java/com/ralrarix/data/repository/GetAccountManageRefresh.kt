/*
 * Has the repository's sharedPrefRepo refresh the user token; returns nothing.
 */
package com.ralrarix.data.repository

internal class GetAccountManageRefresh(
    private val repository: AuthsRepositoryImpl
) {

    suspend operator fun invoke() {
        repository.sharedPrefRepo.refreshUserToken()
    }

}
