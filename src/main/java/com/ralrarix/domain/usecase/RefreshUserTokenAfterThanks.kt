/*
 * Triggers the shared repository's user token refresh as its single step.
 */
package com.ralrarix.domain.usecase

suspend fun GiftUseCase.refreshUserTokenAfterThanks() {
    sharedRepo.refreshUserToken()
}
