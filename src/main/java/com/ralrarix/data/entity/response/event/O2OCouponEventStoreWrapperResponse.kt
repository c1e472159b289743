/*
 * Decodes a page of coupon-event stores and turns it into the domain wrapper, keeping each store's
 * issuable count and summary and flagging the last page.
 */
package com.ralrarix.data.entity.response.event

import com.ralrarix.domain.model.event.O2OCouponEventStore
import com.ralrarix.domain.model.event.O2OCouponEventStoresWrapper
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class O2OCouponEventStoreWrapperResponse(
    val data: List<O2OCouponEventStoreResponse> = listOf(),
    @SerialName("total_data_count")
    val totalDataCount: Long = 0,
    @SerialName("max_page")
    val maxPage: Long = 0,
) {
    fun toO2OCouponEventStoreWrapper(page: Long): O2OCouponEventStoresWrapper {
        // The page is the last one only when it equals max_page exactly. For example, page 3 with
        // max 3 is last, but with an absent max_page (0) no positive page is last.
        val isLastPage = maxPage == page
        val storeList = mutableListOf<O2OCouponEventStore>()
        // Stores keep their response order, and identifier, visibility and status are dropped.
        data.forEach { response ->
            storeList.add(
                O2OCouponEventStore(
                    couponCount = response.issuableCount,
                    storeInfo = response.store,
                )
            )
        }
        return O2OCouponEventStoresWrapper(
            isEndPage = isLastPage,
            stores = storeList,
        )
    }
}
