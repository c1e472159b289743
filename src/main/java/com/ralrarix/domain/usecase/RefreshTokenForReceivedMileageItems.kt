/*
 * Delegates to sharedRepo to refresh the user token and returns nothing to the caller.
 */
package com.ralrarix.domain.usecase

internal suspend fun GiftUseCase.refreshTokenForReceivedMileageItems() {
    sharedRepo.refreshUserToken()
}
