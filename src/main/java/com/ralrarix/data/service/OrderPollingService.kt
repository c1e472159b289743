/*
 * Declares one Retrofit GET that reads an order's status by order identifier, using the same path
 * and parameters as getOrderStatus in OrderService.
 */
package com.ralrarix.data.service

import com.ralrarix.core.annotation.GsonData
import com.ralrarix.data.entity.response.order.ResponseOrderStatus
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface OrderPollingService {

    /**
     * 주문 상태를 조회하는 API
     */
    @GsonData
    @GET("orders/{order_identifier}/status")
    suspend fun getOrderStatus(
        @Header("Authorization") token: String,
        @Path("order_identifier") orderIdentifier: String
    ): ResponseOrderStatus
}
