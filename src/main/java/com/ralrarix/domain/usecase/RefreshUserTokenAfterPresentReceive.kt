/*
 * Delegates only to the shared repository's user token refresh, returning nothing.
 */
package com.ralrarix.domain.usecase

suspend fun GiftUseCase.refreshUserTokenAfterPresentReceive() {
    sharedRepo.refreshUserToken()
}
