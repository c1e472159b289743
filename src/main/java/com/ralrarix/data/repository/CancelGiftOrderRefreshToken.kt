/*
 * Refreshes the stored user token through the shared preference repository.
 */
package com.ralrarix.data.repository

internal class CancelGiftOrderRefreshToken(private val repository: GiftCardRepositoryImpl) {
    suspend operator fun invoke() {
        repository.sharedPrefRepo.refreshUserToken()
    }
}
