/*
 * Asks the gift repository to receive this present and returns its Boolean result.
 */
package com.ralrarix.domain.usecase

suspend fun GiftUseCase.postPresentReceiveCall(
    presentIdentifier: String
): Boolean {
    return giftRepo.postPresentReceive(presentIdentifier)
}
