/*
 * Extension on GiftUseCase that only delegates to sharedRepo.refreshUserToken() and returns Unit.
 */
package com.ralrarix.domain.usecase

suspend fun GiftUseCase.editPresentRefreshToken() {
    sharedRepo.refreshUserToken()
}
