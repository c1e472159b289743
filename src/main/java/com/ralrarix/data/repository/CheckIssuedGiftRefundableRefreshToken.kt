/*
 * Triggers a user token refresh through the shared preference repository and returns Unit.
 */
package com.ralrarix.data.repository

internal class CheckIssuedGiftRefundableRefreshToken(
    private val repository: GiftCardRepositoryImpl,
) {
    suspend operator fun invoke() {
        repository.sharedPrefRepo.refreshUserToken()
    }
}
