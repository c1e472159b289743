/*
 * Refreshes the user token in the shared preference repository and returns nothing.
 */
package com.ralrarix.data.repository

internal class ExtendIssuedGiftExpiryDateRefreshToken(
    private val repository: GiftCardRepositoryImpl,
) {
    suspend operator fun invoke() {
        repository.sharedPrefRepo.refreshUserToken()
    }
}
