/*
 * When invoked, it calls refreshUserToken on the giftCardRepository's sharedPrefRepo and nothing
 * else.
 */
package com.ralrarix.data.repository

class UsableGiftCardListFlowRefresh(
    private val giftCardRepository: GiftCardRepositoryImpl,
) {
    suspend operator fun invoke() {
        giftCardRepository.sharedPrefRepo.refreshUserToken()
    }
}
