/*
 * Hands the user token refresh for the friend search to sharedPrefRepo.
 */
package com.ralrarix.data.repository

internal suspend fun GiftCardRepositoryImpl.refreshSearchFriendToken() {
    sharedPrefRepo.refreshUserToken()
}
