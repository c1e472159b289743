/*
 * Posts a thanks message for one present and returns the repository's Boolean result.
 */
package com.ralrarix.domain.usecase

suspend fun GiftUseCase.postThanksCall(
    presentIdentifier: String,
    message: String
) : Boolean {
    return giftRepo.postThanks(presentIdentifier, message)
}
