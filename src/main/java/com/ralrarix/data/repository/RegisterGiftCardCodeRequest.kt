/*
 * Registers a gift card code through the data source and returns the issued certificate identifier
 * from its response.
 */
package com.ralrarix.data.repository

class RegisterGiftCardCodeRequest(
    private val giftCardRepository: GiftCardRepositoryImpl,
    private val giftCardCode: String,
) {
    suspend operator fun invoke(): String {
        // The code is uppercased first, so "ab12" is sent as "AB12".
        val response = giftCardRepository.giftCardDataSource.putGiftCardRegister(
            giftCardCode.uppercase()
        )
        return response.issuedGiftCertificateIdentifier
    }
}
