/*
 * Models the reward history list's states; Error carries the items loaded before the failure and
 * an HTTP code, or null.
 */
package com.ralrarix.receiptevent.event

import com.ralrarix.domain.model.event.receiptevent.ReceiptRewardHistoryItem

sealed interface RewardHistoryUiState {

    data object Loading : RewardHistoryUiState

    data class Success(
        val data: List<ReceiptRewardHistoryItem>
    ) : RewardHistoryUiState

    data class Error(
        val errorCode: Int?,
        val remainData: List<ReceiptRewardHistoryItem>
    ) : RewardHistoryUiState
}
