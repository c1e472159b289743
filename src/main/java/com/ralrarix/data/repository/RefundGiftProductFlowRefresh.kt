/*
 * Invoking this object only calls refreshUserToken on the giftCardRepository's sharedPrefRepo and
 * returns nothing.
 */
package com.ralrarix.data.repository

class RefundGiftProductFlowRefresh(
    private val giftCardRepository: GiftCardRepositoryImpl,
) {
    suspend operator fun invoke() {
        giftCardRepository.sharedPrefRepo.refreshUserToken()
    }
}
