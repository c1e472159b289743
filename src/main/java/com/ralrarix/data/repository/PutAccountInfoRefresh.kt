/*
 * Refresh step for account updates; refreshes the user token via sharedPrefRepo.
 */
package com.ralrarix.data.repository

suspend fun AuthsRepositoryImpl.putAccountInfoRefresh() {
    sharedPrefRepo.refreshUserToken()
}
