/*
 * Wraps two order endpoints for the signed-in user: reading an order's status through the polling
 * service and confirming a payment through the order service. Both calls read the stored auth
 * token each time they run, so a sign-in must have stored one first.
 */
package com.ralrarix.data.datasource

import com.ralrarix.data.entity.request.giftcard.RequestPayment
import com.ralrarix.data.entity.response.order.ResponseConfirmPayment
import com.ralrarix.data.entity.response.order.ResponseOrderStatus
import com.ralrarix.data.service.OrderPollingService
import com.ralrarix.data.service.OrderService
import com.ralrarix.data.sharedpreference.SharedPrefModule
import javax.inject.Inject

class OrderDataSource @Inject constructor(private val orderPollingService: OrderPollingService, private val orderService: OrderService) {
    suspend fun getOrderStatus(orderIdentifier: String): ResponseOrderStatus = orderPollingService.getOrderStatus(SharedPrefModule.authUserToken, orderIdentifier)
    /**
     * Packs the key and amount into one request body, while the token and order identifier go as
     * separate arguments.
     */
    suspend fun putOrderConfirmPayment(orderIdentifier: String, paymentKey: String, paymentAmount: Int): ResponseConfirmPayment =
        orderService.putOrderConfirmPayment(SharedPrefModule.authUserToken, orderIdentifier, RequestPayment(paymentKey, paymentAmount))
}
