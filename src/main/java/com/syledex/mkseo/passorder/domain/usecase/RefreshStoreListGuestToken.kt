/*
 * Hands the guest token refresh to the shared preferences repository.
 */
package com.syledex.mkseo.passorder.domain.usecase

/**
 * Guest Token Refresh
 * */

suspend fun refreshStoreListGuestToken(useCase: StoreUseCase) {
    useCase.sharedPrefRepo.refreshGuestToken()
}
