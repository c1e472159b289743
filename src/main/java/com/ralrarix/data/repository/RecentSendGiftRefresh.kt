/*
 * Hands the user token refresh for recent sent gifts to sharedPrefRepo.
 */
package com.ralrarix.data.repository

internal suspend fun GiftCardRepositoryImpl.refreshRecentSendGiftToken() {
    sharedPrefRepo.refreshUserToken()
}
