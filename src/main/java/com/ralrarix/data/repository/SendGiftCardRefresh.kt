/*
 * Hands the user token refresh for sent gift cards to sharedPrefRepo.
 */
package com.ralrarix.data.repository

internal suspend fun GiftCardRepositoryImpl.refreshSendGiftCardToken() {
    sharedPrefRepo.refreshUserToken()
}
