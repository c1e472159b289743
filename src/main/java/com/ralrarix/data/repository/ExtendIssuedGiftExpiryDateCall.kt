/*
 * Requests an expiration date extension for one issued gift and returns the data source's response
 * unchanged.
 */
package com.ralrarix.data.repository

internal class ExtendIssuedGiftExpiryDateCall(
    private val repository: GiftCardRepositoryImpl,
    private val issuedGiftIdentifier: String,
) {
    suspend operator fun invoke() = repository.giftCardDataSource
        .putIssuedGiftExtendExpirationDate(issuedGiftIdentifier)
}
