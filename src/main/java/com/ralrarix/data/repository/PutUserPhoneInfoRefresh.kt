/*
 * Refresh step for phone updates; refreshes the user token via sharedPrefRepo.
 */
package com.ralrarix.data.repository

suspend fun AuthsRepositoryImpl.putUserPhoneInfoRefresh() {
    sharedPrefRepo.refreshUserToken()
}
