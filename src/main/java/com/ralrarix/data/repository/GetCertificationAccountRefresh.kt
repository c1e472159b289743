/*
 * Has the repository's sharedPrefRepo refresh the user token; the call returns nothing.
 */
package com.ralrarix.data.repository

internal class GetCertificationAccountRefresh(
    private val repository: AuthsRepositoryImpl
) {

    suspend operator fun invoke() {
        repository.sharedPrefRepo.refreshUserToken()
    }

}
