/*
 * Looks up the detail of a received, issued gift product through the GiftCardRepository bound
 * under the name "Present". It uses whichever of three optional identifiers is supplied, and any
 * thrown error comes back as a failed Result.
 */
package com.ralrarix.domain.usecase.gift

import com.ralrarix.domain.model.giftcard.ReceiveIssuedGiftProductDetail
import com.ralrarix.domain.repository.GiftCardRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class GetReceivedIssuedGiftProductDetailUseCase @Inject constructor(
    @Named("Present") private val giftCardRepository: GiftCardRepository
) {
    suspend operator fun invoke(
        issuedCertificateIdentifier: String?,
        giftOrderProductIdentifier: String?,
        serialNumber: String?
    ): Result<ReceiveIssuedGiftProductDetail> {
        return runCatching {
            // Keys are tried in a fixed order and the first non-blank one wins. For example, a
            // certificate of " ", a null order product and a serial of "A1" use the serial lookup.
            // If all three are blank, the IllegalArgumentException becomes a failed Result.
            if (!issuedCertificateIdentifier.isNullOrBlank())
                giftCardRepository.getIssuedGiftProductDetailByIssuedCertificateId(issuedCertificateIdentifier)
            else if (!giftOrderProductIdentifier.isNullOrBlank())
                giftCardRepository.getIssuedGiftProductDetailByGiftOrderProductIdentifier(giftOrderProductIdentifier)
            else if (!serialNumber.isNullOrBlank())
                giftCardRepository.getIssuedGiftProductDetailBySerialNumber(serialNumber)
            else throw IllegalArgumentException("Invalid parameter")
        }
    }
}
