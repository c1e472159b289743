/*
 * Invoking it delegates to sharedPrefRepo.refreshUserToken on the injected repository, returning
 * nothing.
 */
package com.ralrarix.data.repository

class RejectPresentFlowRefresh(
    private val giftCardRepository: GiftCardRepositoryImpl,
) {
    suspend operator fun invoke() {
        giftCardRepository.sharedPrefRepo.refreshUserToken()
    }
}
