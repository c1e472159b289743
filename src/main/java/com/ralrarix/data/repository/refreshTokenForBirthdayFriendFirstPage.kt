/*
 * Suspends while the shared preferences repository refreshes the user token, and returns nothing.
 */
package com.ralrarix.data.repository

private suspend fun GiftCardRepositoryImpl.refreshTokenForBirthdayFriendFirstPage() {
    sharedPrefRepo.refreshUserToken()
}
