/*
 * Only calls sharedRepo.refreshUserToken(); the block body makes this extension return Unit.
 */
package com.ralrarix.domain.usecase

suspend fun GiftUseCase.getFriendshipRefreshToken() {
    sharedRepo.refreshUserToken()
}
