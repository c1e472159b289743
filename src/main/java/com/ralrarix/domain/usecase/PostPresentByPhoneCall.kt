/*
 * Sends a gift to a phone contact through the gift repository and returns the resulting present
 * data, dropping card fields when card mode is off.
 */
package com.ralrarix.domain.usecase

import com.ralrarix.domain.model.togethermileage.ContactMileageGiftUserData
import com.ralrarix.domain.model.togethermileage.MileagePresentData

/**
 * Example: with cardModeActive false, a chosen card identifier and message both reach the
 * repository as null.
 */
suspend fun GiftUseCase.postPresentByPhoneCall(
    orderIdentifier: String,
    sentUserName: String,
    isSentUserPhoneOpen: Boolean,
    receiverData: ContactMileageGiftUserData,
    cardModeActive: Boolean,
    selectedCardIdentifier: String?,
    cardMessage: String?,
): MileagePresentData {
    // Card fields are only sent when card mode is active
    return giftRepo.postRenewalPresentByPhone(
        orderIdentifier,
        sentUserName,
        isSentUserPhoneOpen,
        receiverData,
        if (cardModeActive) selectedCardIdentifier else null,
        if (cardModeActive) cardMessage else null
    )
}
