/*
 * Handles one page of received gift mileage. On success it pushes the items to the view model on
 * the main thread, then either marks the list as ended or moves to the next page. A failed result
 * always ends paging.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift

import com.ralrarix.domain.model.togethermileage.GiftMileageInfo
import com.ralrarix.domain.util.ApiResult
import com.syledex.mkseo.passorder.presentation.adapter.gift.TogetherMileageHistoryAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ReceivedMileageItemsLoader(private val limit: Int, private val model: TogetherMileageViewModel, private val stateChange: Boolean) {
  suspend operator fun invoke(result: ApiResult<List<GiftMileageInfo>>) {
    // A failed result becomes an empty list, so the empty-state call below still receives a list.
    val receiveItems = result.run { if (this is ApiResult.Success) value.toMutableList() else listOf() }
    if (result is ApiResult.Success) {
      // Runs before the page counter changes, so the update still sees the current page; with
      // limit 20, 12 items set the end flag, while 20 items advance to the next page.
      withContext(Dispatchers.Main) { ReceivedMileageItemsUpdate(model, receiveItems).invoke(this) }
    /** 끝 */
      if (receiveItems.size < limit) model.receivedItemsEnd = true
      /** 페이징 */
      else model.receivedItemsPage ++
    }
    /** 끝 */
    else model.receivedItemsEnd = true

    // Runs after paging on both success and failure.
    if (stateChange) model.changeMileageHistoryEmptyState(TogetherMileageHistoryAdapter.Position.RECEIVED_ITEM, receiveItems)
  }

}
