/*
 * Asks sharedPrefRepo to refresh the user token for received gift cards.
 */
package com.ralrarix.data.repository

internal suspend fun GiftCardRepositoryImpl.refreshReceivedGiftCardToken() {
    sharedPrefRepo.refreshUserToken()
}
