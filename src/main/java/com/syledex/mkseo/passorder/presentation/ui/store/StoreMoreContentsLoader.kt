/*
 * Loads the next page of the store screen's contents list when the user scrolls to its end. It
 * reads the last completely visible row and checks which content type the adapter shows. For
 * stories, store news or sales mileage items it fetches more from the view models and appends them
 * to the adapter. Each branch loads only when that row is exactly one past the branch's current
 * item count.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import androidx.recyclerview.widget.LinearLayoutManager

import com.ralrarix.domain.model.mileagemarket.SalesMileageItem
import com.ralrarix.domain.util.ApiResult
import com.syledex.mkseo.passorder.presentation.adapter.store.StoreCoordinateListAdapter

internal suspend fun StoreActivityKt.loadMoreContents() {
    val position = (binding.rcvContainer.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
    when (contentsRcvAdapter.contentsType) {
        // With 10 stories loaded, loading triggers only at position 11.
        StoreCoordinateListAdapter.Position.STORY -> if (position == contentsRcvAdapter.storeStoryDiffUtil.size + 1) {
            val mContentsEndPage = contentsRcvAdapter.isStoryEndPage
            if (!mContentsEndPage) {
                // The page is advanced before the request, so an empty reply marks the end with
                // the counter already moved on.
                contentsRcvAdapter.storyPage++
                val storesNews = storeViewModel.getStoreStories(contentsRcvAdapter.storyPage)
                if (storesNews.isEmpty()) {
                    contentsRcvAdapter.isStoryEndPage = true
                    return
                }
                contentsRcvAdapter.storeStoryDiffUtil.addAll(storesNews.toMutableList())
                // New rows are announced from the triggering position, so position 11 with 5 new
                // stories notifies rows 11 to 15.
                contentsRcvAdapter.notifyItemRangeInserted(position, storesNews.size)
            }
        }

        StoreCoordinateListAdapter.Position.STORE_NEWS -> {
            if (position == contentsRcvAdapter.getStoreNews().size + 1) {
                val storesNews = storeNewsViewModel.getStoreNews()
                if (storesNews != null) {
                    contentsRcvAdapter.appendStoreNews(storesNews)
                }
            }
        }

        StoreCoordinateListAdapter.Position.SALES_MILEAGE -> {
            if (position == contentsRcvAdapter.getSalesMileageList().size + 1) {
                // Starts empty so an error result, or no sold-out items, appends nothing.
                var list: List<SalesMileageItem> = emptyList()

                when (val ret = storeViewModel.getSalesMileageItemList(refresh = false)) {
                    is ApiResult.Empty -> {
                        // No more items on sale: continue with sold-out items unless the footer is shown
                        if (!contentsRcvAdapter.isShowMileageItemMoreFooter) {
                            (storeViewModel.getSoldOutMileageItemList(refresh = false) as? ApiResult.Success)?.let { soldItems ->
                                list = soldItems.value
                            }
                        }
                    }

                    is ApiResult.Success -> {
                        list = ret.value
                    }

                    else -> { /* Do nothing */
                    }
                }
                // Runs for every result, passing an empty list when nothing was fetched.
                contentsRcvAdapter.appendSalesMileageItemList(list.toMutableList())
            }
        }

        else -> { /* Do nothing */ }
    }
}
