/*
 * Same delegation to the shared token refresh as the other refresh helpers.
 */
package com.ralrarix.data.repository

suspend fun MileageMarketRepositoryImpl.refreshTokenForPurchaseMileageItems() {
    sharedRepo.refreshUserToken()
}
