/*
 * Handles one page of sent-gift mileage history for TogetherMileageViewModel. A successful result
 * is pushed to the UI on the main dispatcher. The page counter then advances, or paging is closed.
 * Any failure also closes paging. Finally, the sent-items empty state can be refreshed.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift

import com.ralrarix.domain.model.togethermileage.GiftMileageInfo
import com.ralrarix.domain.util.ApiResult
import com.syledex.mkseo.passorder.presentation.adapter.gift.TogetherMileageHistoryAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TogetherMileageViewModel.applySentMileageItemList(
    limit:Int,
    isStateChangeEnabled:Boolean,
    apiResult: ApiResult<List<GiftMileageInfo>>
) {
    var list = emptyList<GiftMileageInfo>()
    when (apiResult) {
        is ApiResult.Success -> {
            list += apiResult.value
            withContext(Dispatchers.Main) {
                SentMileageItemsUpdate(this@applySentMileageItemList, list).invoke(this)
            }

            // A short page means nothing is left to fetch. For example, with limit 20, a page of
            // 12 items sets sentItemsEnd, while a full page of 20 moves to the next page.
            if (list.size < limit) {
                sentItemsEnd = true
            }
            else {
                sentItemsPage++
            }
        }

        is ApiResult.HttpError -> {
            sentItemsEnd = true
        }

        else -> {
            sentItemsEnd = true
        }
    }

    // This also runs after a failure, and then passes the still-empty list.
    if (isStateChangeEnabled) {
        changeMileageHistoryEmptyState(
            TogetherMileageHistoryAdapter.Position.SENT_ITEM,
            list)
    }
}
