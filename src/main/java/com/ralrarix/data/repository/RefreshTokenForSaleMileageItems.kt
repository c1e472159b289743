/*
 * Another thin wrapper; the shared repository alone performs the user token refresh.
 */
package com.ralrarix.data.repository

suspend fun MileageMarketRepositoryImpl.refreshTokenForSaleMileageItems() {
    sharedRepo.refreshUserToken()
}
