/*
 * One Retrofit call that submits several collecting-market sales posts in a single request.
 */
package com.ralrarix.data.service.mileagemarket

import com.ralrarix.data.entity.request.mileagemarket.bulksale.PostBulkSaleRequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface MileageSaleService {
    /**
     * Has no return type, so Retrofit yields Unit and discards the body; a non-2xx status still
     * throws HttpException.
     */
    @POST("points/collecting-markets/sales-posts/bulk")
    suspend fun postMileageBulkSale(
        @Header("Authorization") accessToken: String,
        @Body requestBody: PostBulkSaleRequestBody,
    )
}
