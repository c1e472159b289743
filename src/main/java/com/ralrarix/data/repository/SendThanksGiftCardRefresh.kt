/*
 * Its only work is calling refreshUserToken on the repository's sharedPrefRepo when invoked.
 */
package com.ralrarix.data.repository

class SendThanksGiftCardRefresh(
    private val giftCardRepository: GiftCardRepositoryImpl,
) {
    suspend operator fun invoke() {
        giftCardRepository.sharedPrefRepo.refreshUserToken()
    }
}
