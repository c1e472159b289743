/*
 * Refreshes the user's token for OrderUseCase through sharedRepo.
 */
package com.syledex.mkseo.passorder.domain.usecase

internal suspend fun OrderUseCase.refreshUserToken() {
    sharedRepo.refreshUserToken()
}
