/*
 * Posts an order request through KiccRepository and wraps the outcome in a Result, so a thrown
 * exception comes back as a failure value instead of propagating to the caller.
 */
package com.ralrarix.domain.usecase.kicc

import com.ralrarix.domain.model.kicc.PostKiccOrderRequestModel
import com.ralrarix.domain.model.kicc.PostKiccOrderResponseModel
import com.ralrarix.domain.repository.kicc.KiccRepository

import javax.inject.Inject

class PostKiccOrderUseCase @Inject constructor(
    private val kiccRepository: KiccRepository
) {
    suspend operator fun invoke(request: PostKiccOrderRequestModel): Result<PostKiccOrderResponseModel> {
        return runCatching { kiccRepository.postKiccOrder(request = request) }
    }
}
