/*
 * Suspends while sharedRepo refreshes the user token; nothing is passed in or returned.
 */
package com.ralrarix.domain.usecase

internal suspend fun GiftUseCase.refreshTokenForSendableMileageItems() {
    sharedRepo.refreshUserToken()
}
