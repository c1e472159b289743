/*
 * A single suspend call that polls an order's completion using a list of Long intervals and
 * returns an EnumPollingStatus.
 */
package com.ralrarix.domain.repository

import com.ralrarix.domain.enumset.order.EnumPollingStatus
import com.ralrarix.domain.util.ApiResult

interface PollingRepository {
    suspend fun pollingOrderComplete(
        intervalList  : List<Long>,
        orderIdentifier : String
    ) : ApiResult<EnumPollingStatus>
}
