/*
 * Suspends until sharedPrefRepo has refreshed the user token, and gives no return value.
 */
package com.ralrarix.data.repository

private suspend fun GiftCardRepositoryImpl.refreshTokenForGiftCardListFlow() {
    sharedPrefRepo.refreshUserToken()
}
