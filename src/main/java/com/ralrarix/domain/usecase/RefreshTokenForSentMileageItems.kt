/*
 * Asks sharedRepo to refresh the user token, suspending until done and returning nothing.
 */
package com.ralrarix.domain.usecase

internal suspend fun GiftUseCase.refreshTokenForSentMileageItems() {
    sharedRepo.refreshUserToken()
}
