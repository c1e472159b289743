/*
 * Extension on GiftUseCase that just runs sharedRepo.refreshUserToken() and returns Unit.
 */
package com.ralrarix.domain.usecase

suspend fun GiftUseCase.presentCardListRefreshToken() {
    sharedRepo.refreshUserToken()
}
