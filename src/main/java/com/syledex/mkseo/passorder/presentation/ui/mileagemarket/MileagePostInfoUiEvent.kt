/*
 * Models the loading, success and failure events for fetching a collecting-market sharing link;
 * success carries the UI model, and failures expose an optional integer code.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket

import com.ralrarix.feature.mileagemarket.model.karrot.GetCollectingMarketSharingLinkUiModel

sealed interface MileagePostInfoUiEvent{

    data object Loading : MileagePostInfoUiEvent

    sealed interface Success : MileagePostInfoUiEvent {
        data class GetCollectingMarketSharingLink(val getCollectingMarketSharingLinkUiModel: GetCollectingMarketSharingLinkUiModel): Success
    }

    sealed class Fail (open val code: Int? = null) : MileagePostInfoUiEvent {
        sealed class GetCollectingMarketSharingLink(override val code: Int? = null) : Fail(code) {
            /**
             * Requires a non-null code, unlike GeneralError, whose code may stay null.
             */
            data class  AlreadyShared(override val code: Int): GetCollectingMarketSharingLink()

            data class GeneralError(override val code: Int? = null): GetCollectingMarketSharingLink(code)
        }
    }
}
