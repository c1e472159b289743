/*
 * One Retrofit call that posts a webpay trade order body; unlike the other services here, it sends
 * no Authorization header.
 */
package com.ralrarix.data.service.kicc

import com.ralrarix.data.entity.response.kicc.PostKiccOrderResponse
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.PostKiccOrderRequest

interface KiccService {

    @POST("api/v2/trades/webpay")
    suspend fun postKiccOrder(
        @Body request: PostKiccOrderRequest
    ): PostKiccOrderResponse
}
