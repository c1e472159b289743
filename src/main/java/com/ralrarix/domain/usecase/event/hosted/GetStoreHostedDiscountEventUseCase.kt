/*
 * Fetches all of a store's hosted events but keeps only the discount-event list. Any exception
 * becomes a failed Result.
 */
package com.ralrarix.domain.usecase.event.hosted

import com.ralrarix.domain.model.event.storehosted.StoreHostedEventDiscountModel
import com.ralrarix.domain.repository.event.StoreHostedEventRepository
import javax.inject.Inject

class GetStoreHostedDiscountEventUseCase @Inject constructor(
    private val storeHostedEventRepository: StoreHostedEventRepository
) {

    suspend operator fun invoke(
        storeId: String,
        orderTogetherMemberId: String? = null
    ): Result<List<StoreHostedEventDiscountModel>> {
        return runCatching {
            // The optional order-together member ID defaults to null here and is forwarded as is.
            storeHostedEventRepository.getStoreHostedEvents(
                storeId = storeId,
                orderTogetherMemberId = orderTogetherMemberId
            ).storeHostedDiscountEvent
        }
    }

}
