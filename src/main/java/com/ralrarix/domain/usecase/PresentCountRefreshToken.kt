/*
 * Only triggers sharedRepo.refreshUserToken(); nothing from that call is returned to the caller.
 */
package com.ralrarix.domain.usecase

suspend fun GiftUseCase.presentCountRefreshToken() {
    sharedRepo.refreshUserToken()
}
