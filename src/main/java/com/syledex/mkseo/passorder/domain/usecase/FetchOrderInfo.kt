/*
 * Fetches one order's details through the order repository, passing the access token and order
 * identifier straight through.
 */
package com.syledex.mkseo.passorder.domain.usecase

import com.ralrarix.domain.model.order.Order
import com.syledex.mkseo.passorder.data.repository.OrderRepository

class FetchOrderInfo(
    private val orderRepo: OrderRepository
) {
    suspend fun exec(
        accessToken: String?,
        orderIdentifier: String
    ): Order {
        // accessToken must be non-null here; the !! throws NullPointerException before the
        // repository is called.
        return orderRepo.getOrderInfo(
            accessToken!!, orderIdentifier
        )
    }
}
