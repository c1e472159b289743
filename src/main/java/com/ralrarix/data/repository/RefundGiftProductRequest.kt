/*
 * Holds the refund details fixed at construction and, when invoked, posts them through the
 * repository's giftCardDataSource, then maps the response with toGiftProductRefundResult.
 */
package com.ralrarix.data.repository

import com.ralrarix.domain.model.giftcard.GiftProductRefundResult
import com.ralrarix.domain.serialized.passmoney.BankType

class RefundGiftProductRequest(
    private val giftCardRepository: GiftCardRepositoryImpl,
    private val issuedGiftIdentifier: String,
    private val bank: BankType,
    private val accountNumber: String,
    private val owner: String,
) {
    suspend operator fun invoke(): GiftProductRefundResult {
        // Arguments pass in constructor order, and any exception from the data source reaches the
        // caller unchanged.
        return giftCardRepository.giftCardDataSource.postGiftProductRefund(
            issuedGiftIdentifier, bank, accountNumber, owner
        ).toGiftProductRefundResult()
    }
}
