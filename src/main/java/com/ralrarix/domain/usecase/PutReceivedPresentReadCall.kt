/*
 * Calls the repository's received-present read update, then returns 0 without using any result.
 */
package com.ralrarix.domain.usecase

suspend fun GiftUseCase.putReceivedPresentReadCall() : Int {
    giftRepo.putReceivedPresentRead()
    return 0
}
