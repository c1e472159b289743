/*
 * Cancels one gift order through the gift card data source.
 */
package com.ralrarix.data.repository

internal class CancelGiftOrderCall(
    private val repository: GiftCardRepositoryImpl,
    private val giftOrderIdentifier: String,
    private val giftOrderProductIdentifier: String,
) {
    suspend operator fun invoke() {
        // Both identifiers are passed as given, and any value this call returns is dropped.
        repository.giftCardDataSource.putGiftOrderCancel(
            giftOrderIdentifier,
            giftOrderProductIdentifier,
        )
    }
}
