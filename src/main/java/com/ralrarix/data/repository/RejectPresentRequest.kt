/*
 * Sends a reject for one gift order product through the data source, keeping no response data.
 */
package com.ralrarix.data.repository

class RejectPresentRequest(
    private val giftCardRepository: GiftCardRepositoryImpl,
    private val giftOrderIdentifier: String,
    private val giftOrderProductIdentifier: String,
) {
    suspend operator fun invoke(): Boolean {
        giftCardRepository.giftCardDataSource.putRejectPresent(
            giftOrderIdentifier, giftOrderProductIdentifier
        )
        // True comes back whenever putRejectPresent completes, and a thrown exception skips this
        // line, so false is never returned.
        return true
    }
}
