/*
 * Delegates straight to the shared repository's user token refresh, adding no logic.
 */
package com.ralrarix.data.repository

suspend fun MileageMarketRepositoryImpl.refreshTokenForPassBankBalance() {
    sharedRepo.refreshUserToken()
}
