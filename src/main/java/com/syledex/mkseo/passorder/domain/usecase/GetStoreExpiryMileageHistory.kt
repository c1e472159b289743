/*
 * Passes the store UUID and optional page and limit straight to the store repository, returning
 * its expiry mileage history unchanged.
 */
package com.syledex.mkseo.passorder.domain.usecase

import com.ralrarix.domain.serialized.mileage.ResponseStoreMileageHistory

suspend fun getStoreExpiryMileageHistory(
    useCase: StoreUseCase,
    storeUUID: String,
    page: Int?,
    limit: Int?
): List<ResponseStoreMileageHistory> {
    return useCase.storeRepo.getStoreExpiryMileageHistory(storeUUID, page, limit)
}
