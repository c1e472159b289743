/*
 * Validates a reorder by its order UUID through orderRepo and returns that response.
 */
package com.syledex.mkseo.passorder.domain.usecase

import com.ralrarix.domain.serialized.order.ResponseValidationReorder

internal suspend fun OrderUseCase.requestValidationReorder(
    orderUUID: String
): ResponseValidationReorder = orderRepo.postValidationReorder(orderUUID)
