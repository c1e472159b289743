/*
 * Calls the shared preferences repository's token refresh and returns Unit once it completes.
 */
package com.ralrarix.data.repository

private suspend fun GiftCardRepositoryImpl.refreshTokenForGiftOrderProductDetailFlow() {
    sharedPrefRepo.refreshUserToken()
}
