/*
 * Refreshes the user token through the shared repository, doing nothing else.
 */
package com.ralrarix.domain.usecase

suspend fun GiftUseCase.refreshUserTokenAfterPresentByPhone() {
    sharedRepo.refreshUserToken()
}
