/*
 * Delegates to sharedRepo.refreshUserToken, with no return value or extra handling.
 */
package com.syledex.mkseo.passorder.data.repository

internal suspend fun UserRepositoryImpl.refreshTokenForPointsFlow() {
    sharedRepo.refreshUserToken()
}
