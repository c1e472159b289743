/*
 * Suspends while sharedRepo refreshes the user token; it takes no input and returns nothing.
 */
package com.ralrarix.domain.usecase

internal suspend fun GiftUseCase.refreshTokenForPresentDetailData() {
    sharedRepo.refreshUserToken()
}
