/*
 * Hands the user token refresh to the shared preferences repository.
 */
package com.syledex.mkseo.passorder.domain.usecase

suspend fun refreshStoreExpiryUserToken(useCase: StoreUseCase) {
    useCase.sharedPrefRepo.refreshUserToken()
}
