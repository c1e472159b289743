/*
 * Reports whether an issued gift has an order in progress, returning only that flag from the data
 * source response.
 */
package com.ralrarix.data.repository

internal class CheckIssuedGiftProcessingOrderCall(
    private val repository: GiftCardRepositoryImpl,
    private val issuedGiftIdentifier: String,
) {
    suspend operator fun invoke() = repository.giftCardDataSource
        .getIssuedGiftProgressingOrder(issuedGiftIdentifier)
        .isProgressingOrderExists
}
