/*
 * Defines the one-shot events for two operations, loading the normal billing cards and converting
 * them to passmoney cards, each reported as Loading, then Success or Failure.
 */
package com.ralrarix.feature.passmoney.ui

import com.ralrarix.domain.serialized.card.ResponseCardInfo

sealed interface PassmoneyCardTransitionUiEvent {
    sealed interface GetNormalBillingCardEvent : PassmoneyCardTransitionUiEvent {
        data object Loading : GetNormalBillingCardEvent
        data class Success(val billingCardList: List<ResponseCardInfo>) : GetNormalBillingCardEvent
        /**
         * code holds the HTTP status when the failure came from an HttpException, and is null for
         * any other error.
         */
        data class Failure(val code: Int?) : GetNormalBillingCardEvent
    }

    sealed interface ChangeNormalToPassmoneyBillingCardEvent : PassmoneyCardTransitionUiEvent {
        data object Loading : ChangeNormalToPassmoneyBillingCardEvent
        data object Success : ChangeNormalToPassmoneyBillingCardEvent
        data class Failure(val code: Int?) : ChangeNormalToPassmoneyBillingCardEvent
    }
}
