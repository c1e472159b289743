/*
 * Places a KICC order by converting the domain request model with toRequest, posting it through
 * KiccService, and mapping the response back to a domain model with toModel.
 */
package com.ralrarix.data.datasource.kicc

import com.ralrarix.data.entity.response.kicc.toModel
import com.ralrarix.data.service.kicc.KiccService
import com.ralrarix.domain.model.kicc.PostKiccOrderRequestModel
import com.ralrarix.domain.model.kicc.PostKiccOrderResponseModel
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.toRequest

@Singleton
class KiccDataSource @Inject constructor(
    private val kiccService: KiccService
) {
    suspend fun postKiccOrder(request: PostKiccOrderRequestModel): PostKiccOrderResponseModel {
        return kiccService.postKiccOrder(request.toRequest()).toModel()
    }
}
