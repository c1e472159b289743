/*
 * Models the monthly reward total's states; Error holds an HTTP status code, or null for failures
 * that are not HTTP errors.
 */
package com.ralrarix.receiptevent.event

import com.ralrarix.domain.model.event.receiptevent.SpecificMonthReceiptEventReward

sealed interface TotalRewardUiState {
    data object Loading : TotalRewardUiState

    data class Success(
        val data: SpecificMonthReceiptEventReward
    ): TotalRewardUiState

    data class Error(
        val errorCode: Int?
    ) : TotalRewardUiState
}
