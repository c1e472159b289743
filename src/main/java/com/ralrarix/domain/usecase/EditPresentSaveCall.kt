/*
 * Forwards all five edit values unchanged to giftRepo.putEditPresent and returns its result; card
 * identifier and message may be null.
 */
package com.ralrarix.domain.usecase

suspend fun GiftUseCase.editPresentSaveCall(
    presentIdentifier: String,
    sentUserName: String,
    isOpenPhone: Boolean,
    cardIdentifier: String?,
    cardMessage: String?
) =
    giftRepo.putEditPresent(
        presentIdentifier,
        sentUserName,
        isOpenPhone,
        cardIdentifier,
        cardMessage
    )
