/*
 * Suspends until sharedRepo has refreshed the user token, with no arguments and no result.
 */
package com.ralrarix.domain.usecase

internal suspend fun GiftUseCase.refreshTokenForPresentFriends() {
    sharedRepo.refreshUserToken()
}
