/*
 * Extension on UserUseCase returning userRepo's mileage expiry response for one store UUID, with
 * no extra handling.
 */
package com.syledex.mkseo.passorder.domain.usecase

import com.ralrarix.domain.serialized.mileage.ResponseMileageExpiry

suspend fun UserUseCase.fetchStoreMileageExpiry(storeUUID: String): ResponseMileageExpiry =
    userRepo.getStoreMileageExpiry(storeUUID)
