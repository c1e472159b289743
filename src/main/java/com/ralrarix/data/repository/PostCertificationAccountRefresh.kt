/*
 * Asks sharedPrefRepo to refresh the user token; returns nothing.
 */
package com.ralrarix.data.repository

suspend fun AuthsRepositoryImpl.postCertificationAccountRefresh(){
    sharedPrefRepo.refreshUserToken()
}
