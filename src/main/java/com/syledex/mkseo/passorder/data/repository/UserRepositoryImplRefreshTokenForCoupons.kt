/*
 * Only suspends on sharedRepo.refreshUserToken; any exception it throws reaches the caller.
 */
package com.syledex.mkseo.passorder.data.repository

internal suspend fun UserRepositoryImpl.refreshTokenForCouponsFlow() {
    sharedRepo.refreshUserToken()
}
