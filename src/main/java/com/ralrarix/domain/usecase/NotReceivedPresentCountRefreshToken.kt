/*
 * Delegates to sharedRepo.refreshUserToken() and returns Unit, whatever the repository call
 * yields.
 */
package com.ralrarix.domain.usecase

suspend fun GiftUseCase.notReceivedPresentCountRefreshToken() {
    sharedRepo.refreshUserToken()
}
