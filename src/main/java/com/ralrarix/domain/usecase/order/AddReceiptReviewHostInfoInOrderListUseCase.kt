/*
 * Enriches an order list with receipt-review event data for CALL orders. It gathers their distinct
 * store identifiers, fetches host info for all of them in one repository call, then rebuilds the
 * list in its original order. Each CALL order with a matching entry is replaced by a copy carrying
 * the remaining participation count, reward state and host identifier. Any exception, including
 * one from the repository, becomes a failed Result.
 */
package com.ralrarix.domain.usecase.order

import com.ralrarix.domain.enumset.order.EnumOrderType
import com.ralrarix.domain.model.event.receiptevent.store.PreStoreReceiptReviewHostInfo
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.repository.review.ReceiptReviewEventRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AddReceiptReviewHostInfoInOrderListUseCase @Inject constructor(
    private val receiptReviewEventRepository: ReceiptReviewEventRepository
) {
    suspend operator fun invoke(orders: List<Order>): Result<List<Order>> {
        return runCatching {
            val updatedOrders = mutableListOf<Order>()

            // Kinds are compared by ordinal, so reordering EnumOrderType changes which orders
            // match. The toSet step drops duplicates, so three orders from one store yield one
            // identifier.
            val preStoreIdentifiers =
                orders.filter { it.kind == EnumOrderType.CALL.ordinal }.map { it.store_identifier }
                    .toSet().toList()

            val preStoresHostInfo: List<PreStoreReceiptReviewHostInfo> =
                receiptReviewEventRepository.getPreStoresHostInfo(preStoreIdentifiers)

            orders.forEach { order ->
                if (order.kind != EnumOrderType.CALL.ordinal) {
                    updatedOrders.add(order)
                    return@forEach
                }

                // If the repository returns several entries for one store, the first one wins.
                val preStoreInfo = preStoresHostInfo.firstOrNull { it.storeIdentifier == order.store_identifier }

                // An order whose store has no host info is kept unchanged.
                if (preStoreInfo == null) {
                    updatedOrders.add(order)
                    return@forEach
                }

                order.copy().apply {
                    this.receiptReviewEventRemainCount = preStoreInfo.remainParticipationCount
                    this.receiptReviewState = preStoreInfo.rewardState
                    this.receiptReviewHostIdentifier = preStoreInfo.hostIdentifier
                }.let {
                    updatedOrders.add(it)
                }
            }

            updatedOrders
        }
    }
}
