/*
 * Passes the friend identifier straight to giftRepo.getFriendship and returns its result
 * unchanged.
 */
package com.ralrarix.domain.usecase

suspend fun GiftUseCase.getFriendshipCall(presentFriendIdentifier: String) =
    giftRepo.getFriendship(presentFriendIdentifier)
