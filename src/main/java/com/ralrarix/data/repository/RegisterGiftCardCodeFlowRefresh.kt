/*
 * A suspend invoke that just calls refreshUserToken on the repository's sharedPrefRepo.
 */
package com.ralrarix.data.repository

class RegisterGiftCardCodeFlowRefresh(
    private val giftCardRepository: GiftCardRepositoryImpl,
) {
    suspend operator fun invoke() {
        giftCardRepository.sharedPrefRepo.refreshUserToken()
    }
}
