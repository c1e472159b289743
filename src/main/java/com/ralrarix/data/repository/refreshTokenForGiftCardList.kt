/*
 * Delegates to sharedPrefRepo to refresh the user token, and passes no result back.
 */
package com.ralrarix.data.repository

private suspend fun GiftCardRepositoryImpl.refreshTokenForGiftCardList() {
    sharedPrefRepo.refreshUserToken()
}
