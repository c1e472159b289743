/*
 * Copies a gift card search result into the view model as a mutable list. Success, HTTP error and
 * other errors all raise the loaded flag.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard

import com.ralrarix.domain.model.giftcard.SearchGiftCardData
import com.ralrarix.domain.util.ApiResult

class GiftCardListResultHandler(
    private val model: GiftCardViewModel
) {
    fun handle(result: ApiResult<SearchGiftCardData>) {
        if (result is ApiResult.Success<SearchGiftCardData>) {
            model._giftCardList.value = result.value.data.toMutableList()
            model._isGiftCardListState.value = true
        }
        // On failure the previous list stays, but the flag still flips so waiting observers stop.
        if (result is ApiResult.HttpError) {
            val error = result.exception
            model._isGiftCardListState.value = true
        } else if (result is ApiResult.Error) {
            val error = result.exception
            model._isGiftCardListState.value = true
        }
    }
}
