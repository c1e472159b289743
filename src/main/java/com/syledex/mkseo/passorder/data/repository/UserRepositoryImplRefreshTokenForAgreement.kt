/*
 * Forwards to sharedRepo.refreshUserToken and adds no logic of its own.
 */
package com.syledex.mkseo.passorder.data.repository

internal suspend fun UserRepositoryImpl.refreshTokenForAgreementInfo() {
    sharedRepo.refreshUserToken()
}
