/*
 * Sends an order request to the data source and returns its response model as is, so this layer
 * does no mapping in either direction.
 */
package com.ralrarix.data.repository.kicc

import com.ralrarix.data.datasource.kicc.KiccDataSource
import com.ralrarix.domain.model.kicc.PostKiccOrderRequestModel
import com.ralrarix.domain.model.kicc.PostKiccOrderResponseModel
import com.ralrarix.domain.repository.kicc.KiccRepository
import javax.inject.Inject

class KiccRepositoryImpl @Inject constructor(
    private val kiccDataSource: KiccDataSource
) : KiccRepository {

    override suspend fun postKiccOrder(
        request: PostKiccOrderRequestModel
    ): PostKiccOrderResponseModel {
        return kiccDataSource.postKiccOrder(request)
    }
}
