/*
 * Fetches whether an issued gift can be refunded and maps the data source response to a refundable
 * state.
 */
package com.ralrarix.data.repository

internal class CheckIssuedGiftRefundableCall(
    private val repository: GiftCardRepositoryImpl,
    private val issuedGiftIdentifier: String,
) {
    suspend operator fun invoke() = repository.giftCardDataSource
        .getIssuedGiftRefundable(issuedGiftIdentifier)
        .toIssuedGiftProductRefundableState()
}
