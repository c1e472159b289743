/*
 * Declares one suspend call that posts an order request model and returns the response model.
 */
package com.ralrarix.domain.repository.kicc

import com.ralrarix.domain.model.kicc.PostKiccOrderRequestModel
import com.ralrarix.domain.model.kicc.PostKiccOrderResponseModel

interface KiccRepository {
    suspend fun postKiccOrder(request: PostKiccOrderRequestModel): PostKiccOrderResponseModel
}
