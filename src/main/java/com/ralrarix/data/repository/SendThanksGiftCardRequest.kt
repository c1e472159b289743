/*
 * Posts a thank-you message tied to a gift order product and a gift card through the data source,
 * returning nothing.
 */
package com.ralrarix.data.repository

class SendThanksGiftCardRequest(
    private val giftCardRepository: GiftCardRepositoryImpl,
    private val giftOrderProductIdentifier: String,
    private val giftCardIdentifier: String,
    private val message: String,
) {
    suspend operator fun invoke() {
        // Any result of postThanksGiftCard is discarded, so failures reach the caller only as
        // exceptions.
        giftCardRepository.giftCardDataSource.postThanksGiftCard(
            giftOrderProductIdentifier, giftCardIdentifier, message
        )
    }
}
