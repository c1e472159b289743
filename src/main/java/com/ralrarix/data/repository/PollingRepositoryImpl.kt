/*
 * Polls an order's status on a schedule of delays and turns it into a polling outcome. For each
 * entry of intervalList, it suspends for that many milliseconds and then fetches the status
 * through CoroutineApi. A settled status or any error ends the call at once; otherwise WAITING is
 * recorded and the next delay begins. When the list runs out, the last recorded result is
 * returned.
 */
package com.ralrarix.data.repository

import com.ralrarix.data.datasource.OrderDataSource
import com.ralrarix.domain.enumset.order.EnumOrderStatus
import com.ralrarix.domain.enumset.order.EnumPollingStatus
import com.ralrarix.domain.repository.PollingRepository
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.domain.util.CoroutineApi
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.delay

@Singleton
class PollingRepositoryImpl @Inject constructor(
    private val orderDataSource: OrderDataSource,
) : PollingRepository {

    override suspend fun pollingOrderComplete(
        intervalList: List<Long>,
        orderIdentifier: String
    ): ApiResult<EnumPollingStatus> {
        // Stays Empty if intervalList is empty or every fetch yields Empty, so callers get Empty
        // rather than WAITING in those cases.
        var result: ApiResult<EnumPollingStatus> = ApiResult.Empty

        intervalList.forEach { time ->
            delay(time)
            when (val apiResult =
                CoroutineApi { EnumOrderStatus.findStatus(orderDataSource.getOrderStatus(orderIdentifier).status) }.ApiBuilder()
                    .build()) {
                is ApiResult.Success -> {
                    // Polling stops as soon as the order reaches a settled status
                    when {
                        // Enums compare by declaration order, so this matches every status
                        // declared from WAITING through RECEIVE inclusive. Because forEach is
                        // inline, the return exits the whole function, not just the lambda.
                        apiResult.value <= EnumOrderStatus.RECEIVE &&
                                apiResult.value >= EnumOrderStatus.WAITING -> {
                            return ApiResult.Success(EnumPollingStatus.SUCCESS)
                        }

                        // Same declaration-order range test, covering TIMEOUT_CANCEL through
                        // PAYMENT_FAIL, mapped to FAIL.
                        apiResult.value <= EnumOrderStatus.PAYMENT_FAIL &&
                                apiResult.value >= EnumOrderStatus.TIMEOUT_CANCEL -> {
                            return ApiResult.Success(EnumPollingStatus.FAIL)
                        }

                        else -> {
                            // Overwritten each round: with intervals [1000, 2000] and two
                            // unsettled statuses, about three seconds pass and WAITING is
                            // returned.
                            result = ApiResult.Success(EnumPollingStatus.WAITING)
                        }
                    }
                }

                is ApiResult.HttpError -> {
                    // HTTP and other errors stop polling immediately, skipping any remaining
                    // delays.
                    result = ApiResult.HttpError(apiResult.code, apiResult.exception)
                    return result
                }

                is ApiResult.Error -> {
                    result = ApiResult.Error(apiResult.exception)
                    return result
                }

                is ApiResult.Empty -> Unit
            }
        }
        return result
    }
}
