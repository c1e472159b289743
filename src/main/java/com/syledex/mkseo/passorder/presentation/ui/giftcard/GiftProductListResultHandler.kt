/*
 * Applies one page of gift product groups to the view model. The group list is replaced by this
 * page, and reaching the last page sets the paging-done flag.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard

import com.ralrarix.domain.model.giftcard.SearchGiftGroupData
import com.ralrarix.domain.util.ApiResult

class GiftProductListResultHandler(
    private val model: GiftCardViewModel,
) {
    fun handle(result: ApiResult<SearchGiftGroupData>) {
        if (result is ApiResult.Success<SearchGiftGroupData>) {
            // Plain equality: with maxPage 3, the flag is set only when currentPage is exactly 3.
            if(result.value.maxPage == model.currentPage) {
                model.isPageFinish = true
            }
            model._giftProductGroupList.value = result.value.data.toMutableList()
            model._isGiftProductGroupListState.value = true
        }

        // Failures keep the list but still set the loaded flag.
        if (result is ApiResult.HttpError) {
            val error = result.exception
            model._isGiftProductGroupListState.value = true
        } else if (result is ApiResult.Error) {
            val error = result.exception
            model._isGiftProductGroupListState.value = true
        }
    }
}
