/*
 * Refreshes the user token held by the shared preference repository and returns nothing.
 */
package com.ralrarix.data.repository

internal class CheckIssuedGiftProcessingOrderRefreshToken(
    private val repository: GiftCardRepositoryImpl,
) {
    suspend operator fun invoke() {
        repository.sharedPrefRepo.refreshUserToken()
    }
}
