/*
 * Fetches one page of store summaries with the locally saved guest token, ten stores per page.
 */
package com.syledex.mkseo.passorder.domain.usecase

import com.ralrarix.domain.serialized.store.ResponseStoreSummary

suspend fun getStoreListPage(useCase: StoreUseCase, page: Int): List<ResponseStoreSummary> {
    val guestToken = useCase.sharedPrefRepo.sharedPrefGuestTokenLocal

    return useCase.storeRepo.getStoreList(guestToken, page, 10)
}
